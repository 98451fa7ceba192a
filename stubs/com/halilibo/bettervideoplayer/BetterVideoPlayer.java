/*
 * Stand-in for the player library's view, written from FullscreenActivity's calls: a toolbar over
 * the framework's VideoView, which plays the source.
 */
package com.halilibo.bettervideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class BetterVideoPlayer extends FrameLayout implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener {

    private final VideoView videoView;
    private final Toolbar toolbar;
    private boolean autoPlay;
    private boolean hideControlsOnPlay;
    private Window window;
    private BetterVideoCallback callback;

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        toolbar = new Toolbar(context);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
    }

    public void setSource(Uri source) {
        videoView.setVideoURI(source);
        if (callback != null) callback.onPreparing(this);
    }

    /** With true, playback starts as soon as the source is prepared. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /** With true, the toolbar is hidden while the video plays. */
    public void setHideControlsOnPlay(boolean hideControlsOnPlay) {
        this.hideControlsOnPlay = hideControlsOnPlay;
    }

    /** Keeps the window that swipe gestures would adjust; this stand-in has no gestures. */
    public void enableSwipeGestures(Window window) {
        this.window = window;
    }

    public void setCallback(BetterVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setOnBufferingUpdateListener(this);
        if (callback != null) callback.onPrepared(this);
        // Without autoPlay nothing in this stub ever starts playback, unlike the library's player,
        // which offers its own play button and a start method.
        if (autoPlay) {
            videoView.start();
            if (callback != null) callback.onStarted(this);
            if (hideControlsOnPlay) showControls(false);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (hideControlsOnPlay) showControls(true);
        if (callback != null) callback.onCompletion(this);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (callback != null) callback.onError(this, new Exception("Playback error " + what + ", " + extra));
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        if (callback != null) callback.onBuffering(percent);
    }

    /**
     * This stub shows or hides only the toolbar, and only on autoplay start and completion; the
     * library's player also hides its own playback controls and toggles them when the view is
     * tapped.
     */
    private void showControls(boolean showing) {
        toolbar.setVisibility(showing ? VISIBLE : INVISIBLE);
        if (callback != null) callback.onToggleControls(this, showing);
    }
}
