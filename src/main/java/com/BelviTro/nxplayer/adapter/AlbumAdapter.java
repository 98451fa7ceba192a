/*
 * Shows one row per folder from three lists supplied by the caller, reading the title and the
 * count at the same position. The lists are held by reference, so changes the caller makes appear
 * once it calls notifyDataSetChanged.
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

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter {

    private List<String> titles;
    private List<String> paths;
    private List<Integer> counts = new ArrayList<>();
    private Context context;



    /**
     * counts needs an entry at every index that titles has, because binding reads both by position
     * and the row count comes from titles alone.
     */
    public AlbumAdapter(List<String> titles, List<String> paths, List<Integer> noVideoList, Context context) {
        this.titles = titles;
        this.paths = paths;
        this.counts = noVideoList;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAlbumViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAlbumViewHolder((AlbumViewHolder) holder, position);
    }

    public AlbumViewHolder createAlbumViewHolder(ViewGroup parent, int viewType) {
        // inflate the row layout from xml when needed
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.album_item, parent, false));
    }

    public void bindAlbumViewHolder(AlbumViewHolder holder, int position) {

        holder.titleView.setText(titles.get(position));
        // Only a count of exactly one uses the singular, as in "1 video"; any other count,
        // including 0, reads like "0 videos".
        if(counts.get(position) == 1){
            holder.countView.setText(String.valueOf(counts.get(position)) + " video");
        }else {
            holder.countView.setText(String.valueOf(counts.get(position)) + " videos");
        }

    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, countView;
        public ImageView thumbnailView;

        public AlbumViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            countView = view.findViewById(R.id.txt_count_size);
            thumbnailView = view.findViewById(R.id.image);
        }

    }
}
