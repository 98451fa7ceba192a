/*
 * Values are fixed at construction. RowAdaptersTest shows FileAdapter titling the row with the
 * directory, showing a folder icon when the thumbnail is null, and formatting size and duration
 * the way MediaUtils does.
 */
package com.BelviTro.nxplayer.model;

/**
 * One media file as FileAdapter shows it.
 */
public class MediaItem {

    private String thumbnail;
    private String album;
    private String directory;
    /**
     * In bytes: 1536 shows as " Size: 1.5 KB".
     */
    private long size;
    /**
     * In milliseconds: 65000 shows as "1:05".
     */
    private long duration;

    public MediaItem(String thumbnail, String album, String directory, long size, long duration) {
        this.thumbnail = thumbnail;
        this.album = album;
        this.directory = directory;
        this.size = size;
        this.duration = duration;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getAlbum() {
        return album;
    }

    public String getDirectory() {
        return directory;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }
}
