/*
 * Robolectric test of PropertiesDialog built from a TrackInfo. The dialog shows itself at once,
 * puts each field into its own text view, takes the file name without extension as its title, and
 * closes on OK.
 */
package com.BelviTro.nxplayer.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.BelviTro.nxplayer.R;
import com.BelviTro.nxplayer.model.TrackInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PropertiesDialogTest {

    @Test
    public void showsTheTrackInfoAndOkCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The constructor alone shows the dialog; no show() is called.
        PropertiesDialog dialog = new PropertiesDialog(activity,
                new TrackInfo("/sdcard/Movies/clip.mp4", "/sdcard/Movies", "1:05", "1.5 MB", "640x480"));
        assertTrue(dialog.isShowing());
        // Only the title is derived; the other fields appear exactly as given.
        assertEquals("clip", text(dialog, R.id.dialog_title));
        assertEquals("/sdcard/Movies/clip.mp4", text(dialog, R.id.file_name));
        assertEquals("/sdcard/Movies", text(dialog, R.id.file_location));
        assertEquals("1:05", text(dialog, R.id.file_duration));
        assertEquals("1.5 MB", text(dialog, R.id.file_size));
        assertEquals("640x480", text(dialog, R.id.file_resolution));

        dialog.findViewById(R.id.ok_button).performClick();
        assertFalse(dialog.isShowing());

        // Empty fields and a path without an extension still give the title "clip".
        dialog = new PropertiesDialog(activity, new TrackInfo("/sdcard/Movies/clip", "/sdcard/Movies", "", "", ""));
        assertEquals("clip", text(dialog, R.id.dialog_title));
    }

    private static String text(PropertiesDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
