/*
 * Stand-in for the ad SDK's banner view: a plain view that keeps its size and unit id, and loads
 * and shows nothing (an empty view group, as before a load).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** A stand-in has no ad server, so nothing is requested. */
    public void loadAd(AdRequest request) {
    }
}
