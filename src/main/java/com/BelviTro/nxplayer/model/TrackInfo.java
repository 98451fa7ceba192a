package com.BelviTro.nxplayer.model;

/**
 * The text that PropertiesDialog shows for one file.
 */
public class TrackInfo {

    private String path;
    private String genre;
    private String title;
    private String artist;
    private String year;

    public TrackInfo(String path, String genre, String title, String artist, String year) {
        this.path = path;
        this.genre = genre;
        this.title = title;
        this.artist = artist;
        this.year = year;
    }

    public String getPath() {
        return path;
    }

    public String getGenre() {
        return genre;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getYear() {
        return year;
    }
}
