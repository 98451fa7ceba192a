/*
 * Checks both formatters exactly at their switching points.
 */
package com.BelviTro.nxplayer.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MediaUtilsTest {

    @Test
    public void formatsAtUnitAndHourBoundaries() {
        assertEquals("1023 B", MediaUtils.formatSize(1023));
        // 1024 is the first value given in KB.
        assertEquals("1.0 KB", MediaUtils.formatSize(1024));
        assertEquals("1.0 MB", MediaUtils.formatSize(1024 * 1024));
        assertEquals("1.0 GB", MediaUtils.formatSize(1024L * 1024 * 1024));
        // Past GB there is no larger unit, so the number keeps growing.
        assertEquals("2048.0 GB", MediaUtils.formatSize(2048L * 1024 * 1024 * 1024));

        // Leftover milliseconds are dropped, never rounded up.
        assertEquals("0:59", MediaUtils.formatDuration(59999));
        assertEquals("59:59", MediaUtils.formatDuration(3599999));
        // One hour is where h:mm:ss takes over.
        assertEquals("1:00:00", MediaUtils.formatDuration(3600000));
    }
}
