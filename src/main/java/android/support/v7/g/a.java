/*
 * Holds integer constants grouped into nested classes. The arrays in b list attribute identifiers,
 * and the index constants beside them give positions in those arrays, so a styled-attribute lookup
 * made with an array can be read back by index. a_2 holds plain named int constants and has no
 * arrays.
 */
package android.support.v7.g;

public final class a {
  /**
   * Each index constant is a position in the array whose name forms its prefix. For example,
   * RecyclerView_spanCount = 9 selects RecyclerView[9], the tenth of that array's eleven entries.
   */
  public static final class b {
    /**
     * The indexes follow the order of entries in the array, not the order in which the constants
     * are declared. For FontFamilyFont, android_font is 0, android_fontWeight is 1 and
     * android_fontStyle is 2, even though fontStyle is declared before fontWeight.
     */
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_font = 3;
    public static final int FontFamilyFont_fontStyle = 4;
    public static final int FontFamilyFont_fontWeight = 5;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 2;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
    public static final int RecyclerView_layoutManager = 7;
    public static final int RecyclerView_reverseLayout = 8;
    public static final int RecyclerView_spanCount = 9;
    public static final int RecyclerView_stackFromEnd = 10;
    /**
     * Six entries in ascending numeric order, addressed by the FontFamily_ indexes 0 to 5.
     * Reordering entries would make those indexes point at the wrong attribute.
     */
    public static final int[] FontFamily = {
      2130968832, 
      2130968833, 
      2130968834, 
      2130968835, 
      2130968836, 
      2130968837
    };
    /**
     * Six entries in ascending order. The three android_ names take indexes 0 to 2 and the plain
     * names take 3 to 5.
     */
    public static final int[] FontFamilyFont = {
      16844082, 
      16844083, 
      16844095, 
      2130968830, 
      2130968838, 
      2130968839
    };
    /**
     * Eleven entries in ascending order, matching the RecyclerView_ indexes 0 to 10. The first two
     * belong to the android_ names.
     */
    public static final int[] RecyclerView = {
      16842948, 
      16842993, 
      2130968824, 
      2130968825, 
      2130968826, 
      2130968827, 
      2130968828, 
      2130968877, 
      2130969010, 
      2130969038, 
      2130969058
    };
  }

  /**
   * Only flat int constants, unlike b, with no arrays or index constants.
   */
  public static final class a_2 {
    public static final int compat_button_inset_horizontal_material = 2131165303;
    public static final int compat_button_inset_vertical_material = 2131165304;
    public static final int compat_button_padding_horizontal_material = 2131165305;
    public static final int compat_button_padding_vertical_material = 2131165306;
    public static final int compat_control_corner_material = 2131165307;
    public static final int fastscroll_default_thickness = 2131165355;
    public static final int fastscroll_margin = 2131165356;
    public static final int fastscroll_minimum_range = 2131165357;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165365;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165366;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165367;
    public static final int notification_action_icon_size = 2131165376;
    public static final int notification_action_text_size = 2131165377;
    public static final int notification_big_circle_margin = 2131165378;
    public static final int notification_content_margin_start = 2131165379;
    public static final int notification_large_icon_height = 2131165380;
    public static final int notification_large_icon_width = 2131165381;
    public static final int notification_main_column_padding_top = 2131165382;
    public static final int notification_media_narrow_margin = 2131165383;
    public static final int notification_right_icon_size = 2131165384;
    public static final int notification_right_side_padding_top = 2131165385;
    public static final int notification_small_icon_background_padding = 2131165386;
    public static final int notification_small_icon_size_as_large = 2131165387;
    public static final int notification_subtext_size = 2131165388;
    public static final int notification_top_pad = 2131165389;
    public static final int notification_top_pad_large_text = 2131165390;
  }
}
