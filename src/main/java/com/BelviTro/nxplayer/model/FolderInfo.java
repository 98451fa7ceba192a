/*
 * A folder row's values, fixed at construction; FolderAdapter shows FolderInfo("Movies", 3) as the
 * name "Movies" with the count "3 videos".
 */
package com.BelviTro.nxplayer.model;

/**
 * A folder's name and how many files it holds.
 */
public class FolderInfo {

    private String name;
    private int fileCount;

    public FolderInfo(String name, int fileCount) {
        this.name = name;
        this.fileCount = fileCount;
    }

    public String getName() {
        return name;
    }

    public int getFileCount() {
        return fileCount;
    }
}
