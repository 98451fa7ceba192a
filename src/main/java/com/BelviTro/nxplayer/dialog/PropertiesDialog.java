/*
 * Shows a file's properties from a TrackInfo in a centered dialog with an OK button. The
 * constructor calls show(), which runs onCreate the first time, so creating the object is enough
 * to put it on screen. info is assigned before that call because onCreate reads it.
 */
package com.BelviTro.nxplayer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.BelviTro.nxplayer.R;
import com.BelviTro.nxplayer.model.TrackInfo;
import com.BelviTro.nxplayer.util.MediaUtils;

public class PropertiesDialog extends Dialog implements View.OnClickListener {

    public Activity activity;
    TrackInfo info;

    public PropertiesDialog(Activity activity, TrackInfo info) {
        super(activity);
        this.activity = activity;
        this.info = info;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature has to be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.media_file_properties_dialog);
        findViewById(R.id.ok_button).setOnClickListener(this);

        showFileInfo(info);
        setDialogWidth();
        setCancelable(true);
    }

    /**
     * The title comes from the path through MediaUtils; the other five fields show the TrackInfo
     * values as given.
     */
    public void showFileInfo(TrackInfo info) {

        ((TextView) findViewById(R.id.dialog_title)).setText(MediaUtils.nameWithoutExtension(info.getPath()));
        ((TextView) findViewById(R.id.file_name)).setText(info.getPath());
        ((TextView) findViewById(R.id.file_location)).setText(info.getLocation());
        ((TextView) findViewById(R.id.file_duration)).setText(info.getDuration());
        ((TextView) findViewById(R.id.file_size)).setText(info.getSize());
        ((TextView) findViewById(R.id.file_resolution)).setText(info.getResolution());
    }

    public void setDialogWidth(){
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the screen width less 8 percent, using integer division: on a 1080-pixel
        // screen, 8 * 1080 / 100 = 86, so the dialog is 994 pixels wide.
        int width = activity.getResources().getDisplayMetrics().widthPixels - (8 * activity.getResources().getDisplayMetrics().widthPixels) / 100;
        params.width = width;
        window.setAttributes(params);
    }


    @Override
    public void onClick(View v) {
        // Only the OK button is registered with this listener, and it just closes the dialog.
        switch (v.getId()) {
            case R.id.ok_button:
                dismiss();
                break;
        }
    }
}
