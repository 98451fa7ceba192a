/*
 * Holds one list row's title, size, duration and icon views, looked up once when the row is
 * inflated, plus the position it was last bound to, which FileAdapter updates on reuse.
 */
package com.BelviTro.nxplayer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.BelviTro.nxplayer.R;

public class FileViewHolder {

    TextView titleView;
    TextView sizeView;
    TextView durationView;
    ImageView iconView;
    int position;


    FileViewHolder(View view, int position) {
        titleView = view.findViewById(R.id.txtTitle);
        sizeView = view.findViewById(R.id.txtSize);
        durationView = view.findViewById(R.id.txtduration);
        iconView = view.findViewById(R.id.imgIcon);
        this.position = position;
    }
}
