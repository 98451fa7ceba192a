package com.BelviTro.nxplayer;

import android.content.Context;
import android.support.c.a;
import android.support.c.b;

public class MyApp extends b {

    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, before onCreate.
        a.a(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
