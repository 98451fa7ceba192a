/*
 * Robolectric tests of the per-folder video list. Each test starts Gallery over three videos, taps
 * the Movies row and checks the intent Gallery produced. It then builds OpenGallery from that
 * intent by hand, because Robolectric records started activities without launching them. The tests
 * then cover the rows, the back row, playing a video, and deleting one through the confirm dialog.
 */
package com.BelviTro.nxplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OpenGalleryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Kept in a field so a test can pause and resume Gallery after leaving it.
     */
    private ActivityController<Gallery> gallery;

    /** Starts Gallery over Camera/c.mp4, Movies/b.mp4 and Movies/a.mp4, and taps the Movies row. */
    private OpenGallery openMovies() throws Exception {
        Host.videos(tmp.getRoot(), "Camera/c.mp4", "Movies/b.mp4", "Movies/a.mp4");
        gallery = Robolectric.buildActivity(Gallery.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Movies is row 1, below Camera.
        Host.tap((RecyclerView) gallery.get().findViewById(R.id.recycler_view), 1);
        // Reads the recorded intent; nothing is launched, which is why OpenGallery is built from
        // it below.
        Intent intent = shadowOf(gallery.get()).getNextStartedActivity();
        assertEquals(OpenGallery.class.getName(), intent.getComponent().getClassName());
        assertEquals("Movies", intent.getStringExtra("Title"));
        assertEquals("Videos", intent.getStringExtra("FROM"));
        OpenGallery open = Robolectric.buildActivity(OpenGallery.class, intent).setup().get();
        // Idling lets OpenGallery fill its list before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return open;
    }

    @Test
    public void tapOnAFolderListsItsVideosAndBackRowCloses() throws Exception {
        OpenGallery open = openMovies();
        assertEquals("Movies", ((TextView) open.findViewById(R.id.txt_Title)).getText().toString());
        RecyclerView list = open.findViewById(R.id.recycler_view);
        // The rows show file names without their extensions.
        assertEquals(Arrays.asList("a", "b"), Host.texts(list, R.id.txt_file_name));

        open.findViewById(R.id.rel_back).performClick();
        assertTrue(open.isFinishing());
    }

    @Test
    public void tapOnAVideoPlaysItAndCountsTheSelection() throws Exception {
        OpenGallery open = openMovies();
        // Row 1 is b.mp4.
        Host.tap((RecyclerView) open.findViewById(R.id.recycler_view), 1);

        Intent intent = shadowOf(open).getNextStartedActivity();
        assertEquals(FullscreenActivity.class.getName(), intent.getComponent().getClassName());
        // Video_Path carries the absolute path, and Name the file name with its extension.
        assertEquals(new File(tmp.getRoot(), "Movies/b.mp4").getPath(), intent.getStringExtra("Video_Path"));
        assertEquals("b.mp4", intent.getStringExtra("Name"));
        // selectedCount is a static field on Gallery, so the play counted from OpenGallery is read
        // straight from the class.
        assertEquals(1, Gallery.selectedCount);
        // Pausing and resuming Gallery makes it show the count, "1", as its title.
        gallery.pause().resume();
        assertEquals("1", gallery.get().getTitle().toString());
    }

    @Test
    public void longPressOnAVideoDeletesItOnlyOnOk() throws Exception {
        OpenGallery open = openMovies();
        RecyclerView list = open.findViewById(R.id.recycler_view);

        Host.longPress(list, 0);
        // The message names the file with its extension on a line of its own; the trailing space
        // comes from Host.shown.
        assertTrue(Host.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("\na.mp4 "));
        // Cancel leaves the file and both rows in place.
        open.deleteDialog.getNegativeButton().performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new File(tmp.getRoot(), "Movies/a.mp4").exists());
        assertEquals(Arrays.asList("a", "b"), Host.texts(list, R.id.txt_file_name));

        Host.longPress(list, 0);
        open.deleteDialog.getPositiveButton().performClick();
        // Runs the work the OK click posted before the file and rows are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(new File(tmp.getRoot(), "Movies/a.mp4").exists());
        assertEquals(Collections.singletonList("b"), Host.texts(list, R.id.txt_file_name));
    }
}
