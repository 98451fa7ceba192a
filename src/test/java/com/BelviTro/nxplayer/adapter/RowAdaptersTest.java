/*
 * Robolectric tests that build rows straight from the three adapters, with a bare Activity as
 * context. FileAdapter and FolderAdapter rows come from getView on a ListView parent. VideoAdapter
 * rows come from a RecyclerView measured and laid out by hand. The tests check each row's text for
 * given model values, the plural rule, and FileAdapter's reuse of a recycled row and its holder.
 */
package com.BelviTro.nxplayer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.BelviTro.nxplayer.R;
import com.BelviTro.nxplayer.model.Category;
import com.BelviTro.nxplayer.model.FolderInfo;
import com.BelviTro.nxplayer.model.MediaItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RowAdaptersTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and parent.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Serves only as the parent passed to getView.
     */
    private final ListView parent = new ListView(activity);

    @Test
    public void fileRowShowsDirectorySizeAndDurationAndKeepsItsHolderWhenRecycled() {
        FileAdapter adapter = new FileAdapter(activity, 0, new ArrayList<>(Arrays.asList(
                new MediaItem(null, null, "Movies", 1536, 65000),
                new MediaItem("/sdcard/thumbs/camera.png", null, "Camera", 3 * 1024 * 1024, 3661000))));

        View row = adapter.getView(0, null, parent);
        ImageView icon = row.findViewById(R.id.imgIcon);
        // Idling lets any icon work posted by getView finish before the drawable is read.
        shadowOf(Looper.getMainLooper()).idle();
        Drawable folderIcon = icon.getDrawable();
        assertNotNull(folderIcon);
        assertEquals("Movies", text(row, R.id.txtTitle));
        assertEquals(" Size: 1.5 KB", text(row, R.id.txtSize));
        assertEquals("1:05", text(row, R.id.txtduration));

        Object holder = row.getTag();
        // Passing the row back as convertView must return that same view, keep its tag holder and
        // move the holder's position to 1.
        assertSame(row, adapter.getView(1, row, parent));
        assertSame(holder, row.getTag());
        assertEquals(1, ((FileViewHolder) holder).position);
        assertEquals("Camera", text(row, R.id.txtTitle));
        // 3 * 1024 * 1024 bytes gives 3.0 MB, and 3661000 ms is 1 h 1 min 1 s.
        assertEquals(" Size: 3.0 MB", text(row, R.id.txtSize));
        assertEquals("1:01:01", text(row, R.id.txtduration));
        assertNotSame(folderIcon, icon.getDrawable());
    }

    @Test
    public void videoRowShowsTheFileNameWithoutItsExtension() {
        Category clip = new Category();
        // With two dots, only the last dot and the extension go.
        clip.setName("/sdcard/Movies/clip.v2.mp4");
        Category noExtension = new Category();
        noExtension.setName("/sdcard/Movies/clip");
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new VideoAdapter(Arrays.asList(clip, noExtension), activity));
        // A RecyclerView creates its children only once measured and laid out; 2000 px tall leaves
        // room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        assertEquals("clip.v2", text(list.getChildAt(0), R.id.txt_file_name));
        assertEquals("clip", text(list.getChildAt(1), R.id.txt_file_name));
    }

    @Test
    public void folderRowShowsNameAndCountWithPluralAboveOne() {
        FolderAdapter adapter = new FolderAdapter(activity, 0, new ArrayList<>(Arrays.asList(
                new FolderInfo("Camera", 1), new FolderInfo("Movies", 3))), "video", new ArrayList<>());

        View first = adapter.getView(0, null, parent);
        assertEquals("Camera", text(first, R.id.folder_name));
        assertEquals("1 video", text(first, R.id.no_of_videos));
        // A null convertView gives a fresh row.
        assertEquals("3 videos", text(adapter.getView(1, null, parent), R.id.no_of_videos));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
