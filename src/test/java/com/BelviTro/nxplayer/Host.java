/*
 * Helpers the Gallery, OpenGallery and StartGallery runs share. They register files with
 * MediaProvider, read back the texts on screen, and send a down and an up to a row's centre,
 * running the main looper in between.
 */
package com.BelviTro.nxplayer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;

import org.robolectric.android.controller.ContentProviderController;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part for tests: video files served by the media-store stand-in, and a finger on a list.
 */
final class Host {

    /** Creates the files under root and serves root as the device's media store. */
    static void videos(File root, String... paths) throws IOException {
        // Paths are relative to root and may name folders, e.g. "Movies/a.mp4".
        for (String path : paths) {
            File file = new File(root, path);
            file.getParentFile().mkdirs();
            // Files stay empty, because MediaProvider picks videos by extension only.
            file.createNewFile();
        }
        // Registered for authority "media". MediaProvider scans root at each query, so files made
        // later are seen too.
        ContentProviderController.of(new MediaProvider(root)).create("media");
    }

    /** The text of view id in each row of the list, top down. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only laid-out children are counted, so rows out of view are missing from the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** All text shown under view, joined by spaces. */
    static String shown(View view) {
        if (view instanceof TextView) {
            // The trailing space keeps neighbouring texts apart once they are joined.
            return ((TextView) view).getText() + " ";
        }
        StringBuilder text = new StringBuilder();
        // The instanceof check comes first in the condition, so a view that is neither a TextView
        // nor a ViewGroup adds nothing and is never cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    static void tap(RecyclerView list, int row) {
        touch(list, row, 0);
    }

    static void longPress(RecyclerView list, int row) {
        // Holding 100 ms past the long-press timeout lets the long press fire before the finger
        // lifts.
        touch(list, row, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void touch(RecyclerView list, int row, long holdMillis) {
        View child = list.getChildAt(row);
        // Row centre in the list's own coordinates, which dispatchTouchEvent expects.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // idleFor moves the clock and runs the tasks that fall due; for a tap, 0 ms, the up
        // follows at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        // The up keeps the down time, so both events form one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
