/*
 * Shows each FolderInfo as a row with its name and file count, followed by the unit word given to
 * the constructor.
 */
package com.BelviTro.nxplayer.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.BelviTro.nxplayer.R;
import com.BelviTro.nxplayer.model.FolderInfo;
import com.BelviTro.nxplayer.model.MediaItem;

import java.util.ArrayList;

public class FolderAdapter extends ArrayAdapter<FolderInfo> {

    String unitLabel;
    Activity activity;
    ArrayList<ArrayList<MediaItem>> videoLists = new ArrayList<>();

    public FolderAdapter(Activity activity, int textViewResourceId, ArrayList<FolderInfo> files, String unitLabel, ArrayList<ArrayList<MediaItem>> videoLists) {
        super(activity, textViewResourceId, files);
        this.unitLabel = unitLabel;
        this.activity = activity;
        this.videoLists = videoLists;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call; the view passed in is never reused.
        View v = LayoutInflater.from(activity).inflate(R.layout.folder_list_item, parent, false);
        FolderViewHolder holder = new FolderViewHolder(v);

        FolderInfo info = getItem(position);
        holder.nameView.setText(info.getName());

        String units = " " + unitLabel;
        // The unit gets an "s" only for counts above one: with unitLabel "video", 1 gives "1
        // video" and 3 gives "3 videos".
        if (info.getFileCount() > 1) units += "s";
        holder.countView.setText(info.getFileCount() + units);

        return v;
    }

    static class FolderViewHolder {
        TextView nameView;
        TextView countView;

        public FolderViewHolder(View view) {
            nameView = view.findViewById(R.id.folder_name);
            countView = view.findViewById(R.id.no_of_videos);
        }
    }
}
