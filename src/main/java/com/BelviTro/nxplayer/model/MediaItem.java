package com.BelviTro.nxplayer.model;

/**
 * One media file as FileAdapter shows it.
 */
public class MediaItem {

    private String thumbnail;
    private String album;
    private String directory;
    private long duration;
    private long position;

    public MediaItem(String thumbnail, String album, String directory, long duration, long position) {
        this.thumbnail = thumbnail;
        this.album = album;
        this.directory = directory;
        this.duration = duration;
        this.position = position;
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

    public long getDuration() {
        return duration;
    }

    public long getPosition() {
        return position;
    }
}
