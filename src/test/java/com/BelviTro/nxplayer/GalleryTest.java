/*
 * Robolectric tests of the start screen. Video files are made under a temporary folder and served
 * as the media store. Gallery is then started, and its folder rows, ad area and delete dialog are
 * read back. Each test registers the files with Host.videos before calling start, so Gallery's
 * first query already sees them.
 */
package com.BelviTro.nxplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * setup() stops at visible; the extra idle runs what Gallery posted to the main looper
     * meanwhile, so its rows exist before a test reads them.
     */
    static Gallery start() {
        Gallery gallery = Robolectric.buildActivity(Gallery.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    @Test
    public void startListsFoldersByNameWithCountsAndAdAreaByNetwork() throws Exception {
        Host.videos(tmp.getRoot(), "Movies/a.mp4", "Movies/b.mp4", "Camera/c.mp4");
        RelativeLayout ads = start().findViewById(R.id.relative_google);
        // On Robolectric's default connected network, the ad area shows and holds an AdView as its
        // first child.
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertTrue(ads.getChildAt(0) instanceof AdView);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // From here on getActiveNetworkInfo gives null, which counts as offline, and a fresh
        // Gallery is started to meet it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Gallery gallery = start();
        RecyclerView list = gallery.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Camera", "Movies"), Host.texts(list, R.id.title));
        // The noun takes an s only when the count is above one.
        assertEquals(Arrays.asList("1 video", "2 videos"), Host.texts(list, R.id.txt_count_size));
        // INVISIBLE, not GONE, so the area keeps its place in the layout.
        assertEquals(View.INVISIBLE, gallery.findViewById(R.id.relative_google).getVisibility());
    }

    @Test
    public void longPressOnAFolderDeletesItsDirectoryOnlyOnOk() throws Exception {
        // notes.txt is not a video, so the store lists Camera with one video while the folder
        // still holds a second file.
        Host.videos(tmp.getRoot(), "Movies/a.mp4", "Camera/c.mp4", "Camera/notes.txt");
        Gallery gallery = start();
        RecyclerView list = gallery.findViewById(R.id.recycler_view);
        // The folder list lives in this first fragment, whose dialog field the test presses.
        VideoFolderFragment fragment = (VideoFolderFragment) gallery.getSupportFragmentManager().getFragments().get(0);

        Host.longPress(list, 0);
        String dialogText = Host.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Row 0 is Camera. Host.shown ends each text with a space, so "\nCamera " finds the name
        // on its own line of the message.
        assertTrue(dialogText, dialogText.startsWith("Delete ") && dialogText.contains("\nCamera "));
        // Cancel closes the dialog and leaves the folder, its file and the rows as they were.
        fragment.dialog.getNegativeButton().performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new File(tmp.getRoot(), "Camera/notes.txt").exists());
        assertEquals(Arrays.asList("Camera", "Movies"), Host.texts(list, R.id.title));

        Host.longPress(list, 0);
        fragment.dialog.getPositiveButton().performClick();
        // Runs what the OK click posted, so the deletion and the list refresh finish before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The whole directory goes, the non-video file included, while Movies is untouched.
        assertFalse(new File(tmp.getRoot(), "Camera").exists());
        assertTrue(new File(tmp.getRoot(), "Movies/a.mp4").exists());
        assertEquals(Collections.singletonList("Movies"), Host.texts(list, R.id.title));
        assertEquals(Collections.singletonList("1 video"), Host.texts(list, R.id.txt_count_size));
    }
}
