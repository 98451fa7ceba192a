/*
 * Stand-in for the player library's callback, under the short names FullscreenActivity uses.
 * Each method reports one event of BetterVideoPlayer:
 *   a(player)            playback started
 *   b(player)            playback paused (this stand-in has no pause control, so it never comes)
 *   c(player)            a source is being prepared
 *   d(player)            the source is prepared
 *   a(percent)           buffering progress, in percent
 *   a(player, exception) playback failed
 *   e(player)            playback reached the end
 *   a(player, showing)   the controls were shown (true) or hidden (false)
 */
package com.halilibo.bettervideoplayer;

public interface a_2 {

    void a(BetterVideoPlayer player);

    void b(BetterVideoPlayer player);

    void c(BetterVideoPlayer player);

    void d(BetterVideoPlayer player);

    void a(int percent);

    void a(BetterVideoPlayer player, Exception e);

    void e(BetterVideoPlayer player);

    void a(BetterVideoPlayer player, boolean showing);
}
