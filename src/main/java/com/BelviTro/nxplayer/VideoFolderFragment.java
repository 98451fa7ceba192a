/*
 * Lists the device's video folders and lets the user open or delete one. onCreate calls
 * loadFolders, which reads every video row from MediaStore and keeps one name and one existing
 * file path per bucket name. onCreateView then sorts the folders by name, calls loadVideos once
 * per folder to count its files, and hands the three parallel lists to AlbumAdapter. A tap reloads
 * that folder's files into the static videoPaths and checkedStates and starts OpenGallery, while a
 * long press asks before deleting the folder's directory from disk. loadFolders must run before
 * setupRecyclerView, and the fragment lifecycle gives this order by calling onCreate before
 * onCreateView.
 */
package com.BelviTro.nxplayer;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.BelviTro.nxplayer.adapter.AlbumAdapter;

import me.drakeet.materialdialog.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VideoFolderFragment extends Fragment {

    /**
     * Each folder row carries its bucket name and one video's full file path; the directory
     * holding that path is what deletion removes.
     */
    private final String[] folderProjection = {"bucket_display_name", MediaStore.Files.FileColumns.DATA};
    private final String[] videoProjection = {MediaStore.Files.FileColumns.DATA, MediaStore.Images.Media.DISPLAY_NAME};
    /**
     * Static, so it outlives any single fragment instance; loadVideos appends one entry per call,
     * and the adapter reads it by row position alongside folderNames.
     */
    public static List<Integer> videoCounts = new ArrayList<>();
    private List<String> folderPaths = new ArrayList<>();
    private List<String> folderNames = new ArrayList<>();
    private static RecyclerView recyclerView;
    private AlbumAdapter albumAdapter;
    /**
     * Holds one false entry per file in videoPaths; loadVideos clears and refills both together.
     */
    public static List<Boolean> checkedStates = new ArrayList<>();
    public static List<String> videoPaths = new ArrayList<>();

    public VideoFolderFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        folderNames.clear();
        folderPaths.clear();
        // videoPaths is static, so it is emptied here to drop paths left by an earlier fragment
        // instance.
        videoPaths.clear();
        loadFolders();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_one, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        setupRecyclerView();

        return rootView;
    }

    private void setupRecyclerView() {

        // Counts are rebuilt from scratch: the loop below appends one per folder in sorted name
        // order, so index i of videoCounts matches index i of folderNames.
        videoCounts.clear();
        // keep each folder's path paired with its name while sorting by name
        List<String> unsortedNames = new ArrayList<>(folderNames);
        List<String> unsortedPaths = new ArrayList<>(folderPaths);
        Collections.sort(folderNames);
        Collections.sort(videoCounts);
        folderPaths.clear();
        for (String name : folderNames) {
            // indexOf finds the right path because loadFolders keeps each name once; e.g. names
            // [Movies, Camera] with paths [p1, p2] sort to [Camera, Movies], and the paths become
            // [p2, p1].
            folderPaths.add(unsortedPaths.get(unsortedNames.indexOf(name)));
        }

        for (int i = 0; i < folderNames.size(); i++) {
            loadVideos(folderNames.get(i));
        }

        albumAdapter = new AlbumAdapter(folderNames, folderPaths, videoCounts, getContext());
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayout.VERTICAL));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(albumAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new FolderClickListener()));
        albumAdapter.notifyDataSetChanged();

    }

    /**
     * Collects the distinct video files that still exist in the bucket with this name, newest
     * first, into videoPaths and appends their count to videoCounts. Matching is by bucket display
     * name, so same-named directories in different locations are counted together. Each call
     * replaces videoPaths and checkedStates but only adds to videoCounts.
     */
    public void loadVideos(String name) {
        checkedStates.clear();
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, "bucket_display_name=?", new String[]{name}, "date_added DESC");
        ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
        Set<String> tempSet = new HashSet<String>();
        if (cursor.moveToFirst()) {
            int data = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            do {
                String dataName = cursor.getString(data);
                if (new File(dataName).exists() && !tempSet.contains(dataName)) {
                    arrayList.add(dataName);
                    tempSet.add(dataName);
                    checkedStates.add(false);
                } ;
            } while (cursor.moveToNext());
        }
        cursor.close();
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        videoPaths.clear();
        videoPaths.addAll(arrayList);
        videoCounts.add(videoPaths.size());

    }

    /**
     * Reads all video rows newest first and keeps the first row whose file exists for each bucket
     * name, so each folder's path is its newest existing video. A later row with the same name is
     * ignored even if it is in another directory. Results replace folderNames and folderPaths in
     * place, keeping the two lists index-aligned.
     */
    public void loadFolders() {

        Cursor cursor = getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, folderProjection, null, null, "date_added DESC");
        List<String> folder = new ArrayList<>(cursor.getCount());
        List<String> paths = new ArrayList<>(cursor.getCount());
        Set<String> tempSet = new HashSet<String>();
        String folderName, folderPath;

        if (cursor.moveToFirst()) {
            int folderIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
            int folderPathIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            do {
                folderName = cursor.getString(folderIndex);
                folderPath = cursor.getString(folderPathIndex);

                if (new File(folderPath).exists() && !tempSet.contains(folderName)) {
                    folder.add(folderName);
                    paths.add(folderPath);
                    tempSet.add(folderName);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();

        if (folder == null) {
            folderNames = new ArrayList<>();
        }
        folderNames.clear();
        folderPaths.clear();
        folderNames.addAll(folder);
        folderPaths.addAll(paths);
    }

    class FolderClickListener implements RecyclerClickListener {
        @Override
        public void onItemClick(View view, int position) {
            // Refreshes the static videoPaths and checkedStates for the tapped folder before the
            // gallery starts.
            loadVideos(folderNames.get(position));
            Intent i = new Intent(getContext(), OpenGallery.class);
            i.putExtra("Title", folderNames.get(position));
            i.putExtra("FROM", "Videos");
            startActivity(i);
        }

        @Override
        public void onItemLongClick(View view, int position) {
            showDeleteDialog(position);
        }
    }

    /**
     * Deletes the files and subdirectories inside folder, then folder itself. The result only says
     * whether folder itself was removed; File.delete fails on a non-empty directory, so any child
     * left behind makes it false. A folder that cannot be listed yields false and nothing is
     * deleted.
     */
    public static boolean deleteRecursively(File folder) {
        if (!folder.exists()) {
            return folder.delete();
        }
        File[] files = folder.listFiles();
        if (files == null) {
            return false; // listFiles() returns null when the folder can't be listed
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                deleteRecursively(files[i]);
            } else {
                files[i].delete();
            }
        }
        return folder.delete();
    }

    /**
     * Kept in a field so the button listeners, which are created before the dialog is assigned,
     * can still dismiss it.
     */
    MaterialDialog dialog;

    private void showDeleteDialog(final int position) {
        dialog = new MaterialDialog(getActivity())
                .setTitle("Delete")
                .setMessage("Following file will be deleted permanently..\n" + folderNames.get(position))
                .setPositiveButton("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored path is a video file, so its parent is the folder's
                        // directory; on failure the lists stay as they are and the dialog just
                        // closes.
                        if (!deleteRecursively(new File(new File(folderPaths.get(position)).getParent()))) {
                            dialog.dismiss();
                            return;
                        }
                        // All three parallel lists lose the same index, so names, paths and counts
                        // stay aligned when the adapter redraws.
                        folderNames.remove(position);
                        folderPaths.remove(position);
                        videoCounts.remove(position);
                        albumAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("CANCEL", new CancelClickListener());
        dialog.show();
    }

    class CancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    /**
     * Turns raw touch events into item taps and long presses by feeding them to a GestureDetector.
     */
    public static class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private RecyclerClickListener listener;

        public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, RecyclerClickListener mListener) {

            this.listener = mListener;

            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes the detector report a finished tap, which
                    // onInterceptTouchEvent turns into onItemClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && listener != null) {
                        listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Because the condition short-circuits, the detector only sees events over a row when
            // a listener is set; it returns true just for the event that ends a single tap.
            if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
                listener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // It never intercepts, so the RecyclerView keeps scrolling normally and onTouchEvent
            // below is never called.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    public interface RecyclerClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
