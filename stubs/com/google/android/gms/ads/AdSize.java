/*
 * Stand-in for the ad SDK's ad size, with the banner size that the app asks for.
 */
package com.google.android.gms.ads;

public class AdSize {

    /**
     * Carries no dimensions here; the SDK's BANNER is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
