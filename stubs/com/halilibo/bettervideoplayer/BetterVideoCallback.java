/*
 * Stand-in for the player library's callback. Each method reports one event of BetterVideoPlayer;
 * this stand-in has no pause control, so onPaused never comes.
 */
package com.halilibo.bettervideoplayer;

public interface BetterVideoCallback {

    void onStarted(BetterVideoPlayer player);

    void onPaused(BetterVideoPlayer player);

    void onPreparing(BetterVideoPlayer player);

    void onPrepared(BetterVideoPlayer player);

    void onBuffering(int percent);

    void onError(BetterVideoPlayer player, Exception e);

    void onCompletion(BetterVideoPlayer player);

    void onToggleControls(BetterVideoPlayer player, boolean isShowing);
}
