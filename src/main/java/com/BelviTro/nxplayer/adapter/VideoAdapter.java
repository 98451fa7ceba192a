/*
 * Shows Category items whose names are file paths. Each row's text is that name without its
 * extension, and its image is a thumbnail that Glide decodes from the file.
 */
package com.BelviTro.nxplayer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.BelviTro.nxplayer.R;
import com.BelviTro.nxplayer.model.Category;
import com.BelviTro.nxplayer.util.MediaUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Category> items;
    private Context context;

    public VideoAdapter(List<Category> items, Context ctx) {
        this.items = items;
        context = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        return new VideoViewHolder(layoutInflater.inflate(R.layout.media_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Category item = items.get(holder.getAdapterPosition());

        VideoViewHolder vHolder = (VideoViewHolder) holder;

            File path = new File(item.getName());
            String fileName = MediaUtils.nameWithoutExtension(item.getName());
            vHolder.fileNameView.setText(fileName);

            // Thumbnails are decoded at 153 by 160 and center-cropped; skipMemoryCache(true) keeps
            // these bitmaps out of Glide's memory cache, so a row that is bound again loads its
            // image anew.
            Glide.with(context).load(path)
                    .override(153, 160).centerCrop().crossFade().dontAnimate().skipMemoryCache(true).into(vHolder.thumbnail);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each distinct count becomes its own view type, so RecyclerView only reuses holders
        // between items with equal counts, even though onCreateViewHolder inflates the same layout
        // for every type.
        return items.get(position).getCount();
    }


    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView fileNameView;


        public VideoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.image);
            fileNameView = view.findViewById(R.id.txt_file_name);
        }
    }
}
