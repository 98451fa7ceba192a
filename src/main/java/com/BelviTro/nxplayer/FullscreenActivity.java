/*
 * Plays one local video full screen and hides the action bar and system bars on a timer. onCreate
 * reads the path and name extras and configures the player. onPostCreate starts the first hide
 * countdown, and each touch on the player restarts it. When the countdown ends, hideControls hides
 * the action bar and, after a further fade delay, applies the immersive system UI flags. All
 * timing goes through one main-thread Handler, so the tasks may touch views directly.
 */
package com.BelviTro.nxplayer;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;

import java.io.File;

public class FullscreenActivity extends AppCompatActivity {
    /**
     * Delays are in milliseconds. A touch restarts a 3000 ms countdown, the first hide comes 100
     * ms after creation, and system bars are hidden 300 ms after the action bar.
     */
    private static final int  DELAY           = 3000,
                              AUTOHIDE_DELAY  = 100,
                              FADE_OUT_TIME   = 300,
                              SYSTEM_UI_FLAGS = View.SYSTEM_UI_FLAG_LOW_PROFILE
                                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    /**
     * Created while the activity is constructed on the main thread, so posted tasks run on that
     * thread.
     */
    private final Handler handler = new Handler();
    private final Runnable    systemUiTask    = new Runnable() {
                                                    @Override
                                                    @SuppressLint("InlinedApi")
                                                    public void run() {
                                                      // IMMERSIVE_STICKY together with the hide flags
                                                      // keeps the status and navigation bars hidden. A
                                                      // swipe only shows them briefly.
                                                      videoPlayer.setSystemUiVisibility(SYSTEM_UI_FLAGS);
                                                     }
                                                };
    private final Runnable    actionBarTask   = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                      final ActionBar actionBar = getSupportActionBar();
                                                      if (actionBar != null) actionBar.show();
                                                    }
                                                };
    private final Runnable    hideControlsTask = new Runnable() {
                                                     @Override
                                                     public void run() {
                                                       hideControls();
                                                     }
                                                 };
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
                                                    @Override
                                                    public boolean onTouch(final View view, final MotionEvent motionEvent) {
                                                      // Cancels any pending hide and starts a new one. A
                                                      // touch at 0 ms schedules a hide at 3000 ms, and
                                                      // another touch at 2000 ms moves it to 5000 ms.
                                                      scheduleHideControls(DELAY);
                                                      // Returns false so the touch still reaches the
                                                      // player's own handling.
                                                      return false;
                                                    }
                                                };
    private BetterVideoPlayer videoPlayer;
    private boolean           controlsVisible;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_fullscreen);
      // The caller supplies the file path in the Video_Path extra.
      String Video_Path = getIntent().getStringExtra("Video_Path");
      controlsVisible = true;
      videoPlayer = findViewById(R.id.bvp);
      videoPlayer.setOnTouchListener(touchListener);

      // The path is wrapped as a file URI, which escapes '#', '?' and '%'. A missing extra turns
      // into the literal path "null".
      Uri video = Uri.fromFile(new File(String.valueOf(Video_Path)));
      videoPlayer.setSource(video);
      videoPlayer.setAutoPlay(true);
      // The title comes from the Name extra. OpenGallery sets it to the file name after the last
      // slash.
      videoPlayer.getToolbar().setTitle(getIntent().getStringExtra("Name"));
      // Turns the player toolbar's navigation icon into a back arrow that behaves like the system
      // back button.
      videoPlayer.getToolbar().setNavigationIcon(R.drawable.abc_ic_ab_back_material);
      videoPlayer.getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
        @Override public void onClick(final View view) {
          onBackPressed();
        }
      });
      videoPlayer.setHideControlsOnPlay(true);
      videoPlayer.enableSwipeGestures(getWindow());

      videoPlayer.setCallback(new com.halilibo.bettervideoplayer.BetterVideoCallback() {
        @Override public void onStarted(final BetterVideoPlayer player) {
        }

        @Override public void onToggleControls(final BetterVideoPlayer player, final boolean isShowing) {

        }

        @Override public void onPaused(final BetterVideoPlayer player) {

        }

        @Override public void onPreparing(final BetterVideoPlayer player) {

        }

        @Override public void onBuffering(final int percent) {

        }

        @Override public void onError(final BetterVideoPlayer player, final Exception e) {

        }

        @Override public void onCompletion(final BetterVideoPlayer player) {
        }

        @Override public void onPrepared(final BetterVideoPlayer player) {

        }
      });
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      // Runs after onCreate has finished, so the first hide happens 100 ms after the views are
      // ready.
      scheduleHideControls(AUTOHIDE_DELAY);
    }

    /**
     * Hides the action bar at once but sets the system flags only after FADE_OUT_TIME, so the two
     * steps are staggered.
     */
    private void hideControls() {
      final ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) actionBar.hide();
      controlsVisible = false;
      // Drops any pending action-bar show, so the bar does not reappear after this hide.
      handler.removeCallbacks(actionBarTask);
      handler.postDelayed(systemUiTask, FADE_OUT_TIME);
    }

    private void scheduleHideControls(int millis) {
      // Removing first keeps at most one pending hide at any time.
      handler.removeCallbacks(hideControlsTask);
      handler.postDelayed(hideControlsTask, millis);
    }
  }
