/*
 * Fills list rows for MediaItem entries and reuses row views through a FileViewHolder stored as
 * each view's tag. Each row shows an image loaded by Glide, the item's directory as its title, and
 * its size and duration formatted by MediaUtils.
 */
package com.BelviTro.nxplayer.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.BelviTro.nxplayer.R;
import com.BelviTro.nxplayer.model.MediaItem;
import com.BelviTro.nxplayer.util.MediaUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class FileAdapter extends ArrayAdapter<MediaItem> {

    Activity activity;
    private LayoutInflater inflater;

    public FileAdapter(Activity activity, int textViewResourceId, ArrayList<MediaItem> files) {
        super(activity, textViewResourceId, files);
        this.activity = activity;

        inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View rowView = convertView;
        FileViewHolder viewHolder;

        // A row is inflated only when there is no view to reuse, and its holder is attached with
        // setTag so that later reuse skips the view lookups.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.video_list_item, parent, false);
            viewHolder = new FileViewHolder(rowView, position);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (FileViewHolder) rowView.getTag();
            // A reused holder still carries the position it was first bound to, so it is updated
            // here.
            viewHolder.position = position;
        }

        MediaItem item = getItem(position);
        // With no thumbnail, Glide loads the album value instead and shows the folder icon both
        // while loading and on error.
        if (item.getThumbnail() == null) {
            Glide.with(activity).load(item.getAlbum()).crossFade().placeholder(R.drawable.ic_folder_black_24dp_1).centerCrop().error(R.drawable.ic_folder_black_24dp_1).into(viewHolder.iconView);

        } else {
            Glide.with(activity).load(item.getThumbnail()).centerCrop().into(viewHolder.iconView);
        }
        viewHolder.titleView.setText(item.getDirectory());
        // A TextView set to marquee ellipsizing only scrolls long titles while it is selected.
        viewHolder.titleView.setSelected(true);
        viewHolder.sizeView.setText(" Size: " + MediaUtils.formatSize(item.getSize()));
        viewHolder.durationView.setText(MediaUtils.formatDuration(item.getDuration()));

        return rowView;
    }


}
