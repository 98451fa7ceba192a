/*
 * Stand-in for the ad SDK's ad size, under the short name the app calls; `a` is the banner size.
 */
package com.google.android.gms.ads;

public class d_2 {

    public static final d_2 a = new d_2();
}
