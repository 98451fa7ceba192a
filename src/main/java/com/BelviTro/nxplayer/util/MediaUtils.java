/*
 * Stateless text formatting for sizes, file names and playback times. Numbers are formatted with
 * Locale.US, so the decimal mark is a dot on every device.
 */
package com.BelviTro.nxplayer.util;

import java.io.File;
import java.util.Locale;

public class MediaUtils {

    private static final String[] UNITS = {"KB", "MB", "GB"};

    /**
     * Bytes below 1024 stay in B; larger sizes take KB, MB or GB with one decimal, e.g. 1536 gives
     * "1.5 KB".
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double size = bytes / 1024.0;
        int unit = 0;
        // The unit stops at GB, so 2048 GiB gives "2048.0 GB" and no larger unit.
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, UNITS[unit]);
    }

    /**
     * The file name of a path without its extension: "/x/clip.mp4" gives "clip". A name without
     * '.' comes back whole.
     */
    public static String nameWithoutExtension(String path) {
        // Only the last dot and what follows it are removed: "clip.v2.mp4" gives "clip.v2", and
        // ".mp4" gives an empty string.
        return new File(path).getName().replaceFirst("\\.[^.]*$", "");
    }

    /**
     * m:ss below an hour, h:mm:ss from an hour on, e.g. 65000 gives "1:05" and 3600000 "1:00:00".
     */
    public static String formatDuration(long milliseconds) {
        // Integer division drops leftover milliseconds, so 59999 gives "0:59", not "1:00".
        long seconds = milliseconds / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            // Minutes wrap at 60 here, so 3661000 gives "1:01:01".
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
