/*
 * Calls Host.videos with no paths, so no files are made and the folder is served as it stands. The
 * rows are then read the same way the tests read them.
 */
package com.BelviTro.nxplayer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/**
 * The start example, not a test (surefire runs it only when named): does the host's part, serving
 * the folder named by -Dfolder as the device's media store, starts Gallery as the launcher does,
 * and prints the folder rows that Gallery shows.
 * Run: mvn -q test -Dtest=StartGallery -Dfolder=/path/to/videos
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h20000dp") // tall enough that every folder row is laid out
public class StartGallery {

    @Test
    public void start() throws Exception {
        // Without -Dfolder the property is null, and new File(null) throws NullPointerException
        // before Gallery starts.
        Host.videos(new File(System.getProperty("folder")));
        Gallery gallery = Robolectric.buildActivity(Gallery.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = gallery.findViewById(R.id.recycler_view);
        // Both lists come from the same laid-out rows, so index i pairs a folder name with its
        // count.
        List<String> names = Host.texts(list, R.id.title);
        List<String> counts = Host.texts(list, R.id.txt_count_size);
        for (int i = 0; i < names.size(); i++) {
            // Prints lines such as "Movies: 2 videos".
            System.out.println(names.get(i) + ": " + counts.get(i));
        }
    }
}
