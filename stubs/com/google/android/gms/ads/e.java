/*
 * Stand-in for the ad SDK's banner view, under the short name the app calls: a plain view that
 * keeps its size and unit id, and loads and shows nothing (an empty view group, as before a load).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class e extends FrameLayout {

    private d_2 adSize;
    private String adUnitId;

    public e(Context context) {
        super(context);
    }

    public void setAdSize(d_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Load: a stand-in has no ad server, so nothing is requested. */
    public void a(c_2 request) {
    }
}
