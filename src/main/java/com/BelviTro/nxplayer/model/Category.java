/*
 * A mutable name holder; RowAdaptersTest shows VideoAdapter titling its row with the name's file
 * part minus its extension.
 */
package com.BelviTro.nxplayer.model;

/**
 * One entry of a video list: its name is the video's absolute path.
 */
public class Category {

    private String name;
    private int count;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
