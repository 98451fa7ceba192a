/*
 * Stand-in for the ad SDK's ad request and its builder `c_2.a`, under the short names the app
 * calls: the builder keeps the test device ids, and the request carries them.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

    private final List<String> testDevices;

    private c_2(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class a {

        private final List<String> testDevices = new ArrayList<>();

        /** Adds a test device id. */
        public a b(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        /** Builds the request. */
        public c_2 a() {
            return new c_2(testDevices);
        }
    }
}
