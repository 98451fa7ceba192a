/*
 * Robolectric tests of the full-screen player. An intent carrying a path and a name starts
 * FullscreenActivity, and the tests read back the uri given to the player's VideoView and the
 * toolbar title. The first test also drives the main looper's clock by hand. It pins down when the
 * action bar hides, when the immersive flags follow, and what a touch schedules. The second test
 * checks that a path with URI-special characters comes through intact.
 */
package com.BelviTro.nxplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {

    @Test
    public void playsTheFileUnderItsNameAndHidesControlsOnTimers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullscreenActivity.class)
                .putExtra("Video_Path", "/sdcard/Movies/clip.mp4").putExtra("Name", "clip.mp4");
        // Stopping after postCreate lets the start time be read before resume, so the delays below
        // are measured from creation.
        ActivityController<FullscreenActivity> controller = Robolectric.buildActivity(FullscreenActivity.class, intent)
                .create().start().postCreate(null);
        long created = SystemClock.uptimeMillis();
        FullscreenActivity activity = controller.resume().visible().get();
        BetterVideoPlayer player = activity.findViewById(R.id.bvp);
        // The VideoView is the player's first child, and its shadow records the uri it was given.
        VideoView video = (VideoView) player.getChildAt(0);
        assertEquals("file:///sdcard/Movies/clip.mp4", shadowOf(video).getVideoURIString());
        Toolbar toolbar = player.getToolbar();
        assertEquals("clip.mp4", toolbar.getTitle().toString());

        // The bar must still show 99 ms after creation and be hidden at 100 ms, which pins the
        // first hide to exactly 100 ms.
        idleTo(created + 99);
        assertTrue(activity.getSupportActionBar().isShowing());
        idleTo(created + 100);
        assertFalse(activity.getSupportActionBar().isShowing());
        // the bar's hide animation runs on Robolectric's clock, so the flags are checked 300 ms on
        assertEquals(0, player.getSystemUiVisibility());
        idleTo(SystemClock.uptimeMillis() + 300);
        assertEquals(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, player.getSystemUiVisibility());

        // Zero means the main looper holds no task: once everything is hidden, nothing more is
        // queued.
        assertEquals(0, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
        long touched = SystemClock.uptimeMillis();
        // A touch on the player must queue a task exactly 3000 ms later, against the 100 ms used
        // right after creation.
        player.dispatchTouchEvent(MotionEvent.obtain(touched, touched, MotionEvent.ACTION_DOWN, 10, 200, 0));
        assertEquals(touched + 3000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());

        // Every ImageButton in the toolbar is clicked, so whichever one is the back button, the
        // activity must end up finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playsAFileWhoseNameHoldsUriCharacters() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullscreenActivity.class)
                .putExtra("Video_Path", "/sdcard/Movies/50% #1?.mp4");
        // setup() runs create, start, postCreate, resume and visible in one call.
        FullscreenActivity activity = Robolectric.buildActivity(FullscreenActivity.class, intent).setup().get();
        VideoView video = (VideoView) ((BetterVideoPlayer) activity.findViewById(R.id.bvp)).getChildAt(0);
        assertEquals("/sdcard/Movies/50% #1?.mp4", Uri.parse(shadowOf(video).getVideoURIString()).getPath());
    }

    /**
     * Runs the main looper up to an absolute uptime by idling for the gap from now, so every task
     * due by then has run.
     */
    private static void idleTo(long uptimeMillis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptimeMillis - SystemClock.uptimeMillis()));
    }
}
