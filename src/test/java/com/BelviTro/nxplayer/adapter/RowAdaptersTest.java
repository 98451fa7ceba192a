package com.BelviTro.nxplayer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.BelviTro.nxplayer.R;
import com.BelviTro.nxplayer.model.FolderInfo;
import com.BelviTro.nxplayer.model.MediaItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RowAdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ListView parent = new ListView(activity);

    @Test
    public void fileRowShowsDirectorySizeAndDurationAndKeepsItsHolderWhenRecycled() {
        FileAdapter adapter = new FileAdapter(activity, 0, new ArrayList<>(Arrays.asList(
                new MediaItem(null, null, "Movies", 1536, 65000),
                new MediaItem(null, null, "Camera", 3 * 1024 * 1024, 3661000))));

        View row = adapter.getView(0, null, parent);
        assertEquals("Movies", text(row, R.id.txtTitle));
        assertEquals(" Size: 1.5 KB", text(row, R.id.txtSize));
        assertEquals("1:05", text(row, R.id.txtduration));

        Object holder = row.getTag();
        assertSame(row, adapter.getView(1, row, parent));
        assertSame(holder, row.getTag());
        assertEquals(1, ((FileViewHolder) holder).position);
        assertEquals("Camera", text(row, R.id.txtTitle));
        assertEquals(" Size: 3.0 MB", text(row, R.id.txtSize));
        assertEquals("1:01:01", text(row, R.id.txtduration));
    }

    @Test
    public void folderRowShowsNameAndCountWithPluralAboveOne() {
        FolderAdapter adapter = new FolderAdapter(activity, 0, new ArrayList<>(Arrays.asList(
                new FolderInfo("Camera", 1), new FolderInfo("Movies", 3))), "video", new ArrayList<>());

        View first = adapter.getView(0, null, parent);
        assertEquals("Camera", text(first, R.id.folder_name));
        assertEquals("1 video", text(first, R.id.no_of_videos));
        assertEquals("3 videos", text(adapter.getView(1, null, parent), R.id.no_of_videos));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
