/*
 * Stand-in for the device's media store (the host's part, for runs and tests only, never in the
 * manifest): registered for authority "media", it answers the app's video queries from the real
 * video files under one folder, scanned at each query. A file's bucket is its folder's name.
 * Selection: none, or "bucket_display_name=?"; rows come newest first, as "date_added DESC" asks.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class MediaProvider extends ContentProvider {

    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList(
            "3gp", "avi", "flv", "m4v", "mkv", "mov", "mp4", "mpeg", "mpg", "ts", "webm", "wmv");

    private final File root;

    public MediaProvider(File root) {
        this.root = root;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (selection != null && !selection.equals("bucket_display_name=?")) {
            throw new IllegalArgumentException("Unsupported selection: " + selection);
        }
        List<File> videos = new ArrayList<>();
        scan(root, videos);
        // sortOrder is ignored here, and rows always come newest first by file modification time;
        // the platform's media provider sorts as the caller asks.
        videos.sort(Comparator.comparingLong(File::lastModified).reversed());
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File video : videos) {
            String bucket = video.getParentFile().getName();
            if (selection != null && !bucket.equals(selectionArgs[0])) {
                continue;
            }
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : projection) {
                switch (column) {
                    case "_data": row.add(video.getAbsolutePath()); break;
                    case "bucket_display_name": row.add(bucket); break;
                    case "_display_name": row.add(video.getName()); break;
                    default: throw new IllegalArgumentException("Unsupported column: " + column);
                }
            }
        }
        return cursor;
    }

    private static void scan(File folder, List<File> videos) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                scan(file, videos);
            } else if (VIDEO_EXTENSIONS.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT))) {
                videos.add(file);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        // Always null here; the platform's media provider reports a MIME type for its uris.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes throw here; the platform's media provider accepts inserts, updates and deletes.
        throw new UnsupportedOperationException("read-only stand-in");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only stand-in");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only stand-in");
    }
}
