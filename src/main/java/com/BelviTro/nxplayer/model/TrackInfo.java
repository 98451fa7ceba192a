/*
 * Every field is text the caller has already formatted. PropertiesDialog shows each field
 * unchanged, except that its title is the path's file name without its extension.
 */
package com.BelviTro.nxplayer.model;

/**
 * The text that PropertiesDialog shows for one file.
 */
public class TrackInfo {

    /**
     * A path with no extension gives its whole file name as the title, so "/sdcard/Movies/clip"
     * also gives "clip".
     */
    private String path;
    private String location;
    private String duration;
    private String size;
    private String resolution;

    public TrackInfo(String path, String location, String duration, String size, String resolution) {
        this.path = path;
        this.location = location;
        this.duration = duration;
        this.size = size;
        this.resolution = resolution;
    }

    public String getPath() {
        return path;
    }

    public String getLocation() {
        return location;
    }

    public String getDuration() {
        return duration;
    }

    public String getSize() {
        return size;
    }

    public String getResolution() {
        return resolution;
    }
}
