/*
 * Lists video paths as a sorted list and plays or deletes them on touch. onCreate reads the Title
 * and FROM extras, copies the paths from VideoFolderFragment unless FROM is "Images", and calls
 * setupList. setupList builds one Category per sorted path, so videoItems and videoPaths share
 * indexes. RecyclerTouchListener turns taps and long presses into callbacks on VideoClickListener.
 * A tap records the path in the static selectedPaths and opens FullscreenActivity. A long press
 * asks for confirmation, deletes from disk, then removes the entry from both lists.
 */
package com.BelviTro.nxplayer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.BelviTro.nxplayer.adapter.VideoAdapter;
import com.BelviTro.nxplayer.model.Category;
import com.BelviTro.nxplayer.utils.AdManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import me.drakeet.materialdialog.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OpenGallery extends AppCompatActivity {

        private VideoAdapter adapter;
        private RecyclerView recyclerView;
        /**
         * Source paths. After sorting, index i here matches index i in videoItems.
         */
        private List<String> videoPaths = new ArrayList<String>();
        private List<Category> videoItems = new ArrayList<Category>();
        private List<String> pendingPaths = new ArrayList<String>();
        public static String sourceType;
        /**
         * Static selection state shared with Gallery, which clears both lists. A tap replaces
         * selectedPaths with one path.
         */
        public static ArrayList<String> selectedPaths = new ArrayList<String>() ;
        public static List<Boolean> selectedFlags = new ArrayList<Boolean>();
        private RelativeLayout backLayout;
        RelativeLayout adContainer;

        private TextView titleText;
        MaterialDialog deleteDialog;

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_open_gallery);

            titleText           = findViewById(R.id.txt_Title);
            backLayout          = findViewById(R.id.rel_back);
            backLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // String concatenation turns a missing Title extra into the text "null".
            titleText.setText("" + getIntent().getStringExtra("Title"));

            adContainer = findViewById(R.id.relative_google);
            if(AdManager.isNetworkAvailable(getApplicationContext()))
            {
                loadAd();
            }
            else
            {
                adContainer.setVisibility(View.INVISIBLE);
            }
            sourceType          = getIntent().getExtras().getString("FROM");
            videoPaths.clear();

            // Any FROM value other than "Images" loads the video paths. For "Images" the list
            // stays empty.
            if(!sourceType.equals("Images")) {
                videoPaths.addAll(VideoFolderFragment.videoPaths);
            }



            setupList();

        }

        private void setupList() {

            // Sorts before building the items, which is what makes the two lists line up by index.
            Collections.sort(videoPaths);
            for (int i =0; i < videoPaths.size(); i++) {
                Category category = new Category();
                category.setName(videoPaths.get(i));
                videoItems.add(category);
            }

            adapter             = new VideoAdapter(videoItems, getApplicationContext());
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView        = findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            // The touch listener gets this activity as its context, which its GestureDetector
            // needs.
            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(OpenGallery.this, recyclerView, new VideoClickListener()));
        }

    class VideoClickListener implements OpenGallery.ItemClickListener {

            @Override
            public void onItemClick(final View view, final int position) {

                try {

                    // Leaves at most one selected path: the one just tapped.
                    if(selectedPaths.size() > 0)
                        selectedPaths.clear();

                        selectedPaths.add(videoPaths.get(position));


                        String strVideoPath = videoPaths.get(position);
                        // Takes the text after the last slash. "/sdcard/Movies/clip.mp4" has its
                        // last slash at index 14, so the name is "clip.mp4". A path with no slash
                        // gives -1 + 1 = 0, which keeps the whole string.
                        String strVideoName = strVideoPath.substring(strVideoPath.lastIndexOf("/") + 1);

                        Intent intent = new Intent(OpenGallery.this, FullscreenActivity.class);
                        intent.putExtra("Video_Path", strVideoPath);
                        intent.putExtra("Name", strVideoName);
                        startActivity(intent);

                }catch(Exception ex){

                }

                // Runs even if the try block threw. The count is 1 after a successful add and 0 if
                // the list was cleared first, and Gallery shows it when it resumes.
                Gallery.selectedCount = selectedPaths.size();
            }

            @Override
            public void onItemLongClick(final View view, final int position) {

                // The position is the adapter position of the child under the press.
                showDeleteDialog(position);

            }
        }

    private void showDeleteDialog(final int position) {
        // Reads the path from videoItems, whose names are the paths themselves.
        String strVideoPath = videoItems.get(position).getName();
        String strVideoName = strVideoPath.substring(strVideoPath.lastIndexOf("/") + 1);
        // The OK handler captures position when the dialog is built. It dismisses through the
        // deleteDialog field, which is set below before show.
        MaterialDialog dialog = new MaterialDialog(this)
                .setTitle("Delete")
                .setMessage("Following file will be deleted permanently..\n" + strVideoName)
                .setPositiveButton("OK", new View.OnClickListener() { @Override public void onClick(View v) {

                    // The file goes first. The list entry stays if deleteFile fails.
                    if (!deleteFile(new File(videoItems.get(position).getName()))) {
                        deleteDialog.dismiss();
                        return;
                    }

                    videoItems.remove(position);
                    // keep the click paths in step with the displayed items
                    videoPaths.remove(position);
                    // A full data refresh, because an item was removed from the middle of the
                    // list.
                    adapter.notifyDataSetChanged();
                    deleteDialog.dismiss();

                }});
                    // Stores the dialog returned by setNegativeButton, so both buttons dismiss the
                    // same instance.
                    deleteDialog = dialog.setNegativeButton("CANCEL", new DismissClickListener());
        deleteDialog.show();
    }

    class DismissClickListener implements View.OnClickListener {
        @Override public void onClick(View v) {

            deleteDialog.dismiss();
        }
    }

    @Override
        public void onBackPressed()
        {
            super.onBackPressed();

            finish();

        }

    /**
     * Recursively removes a file or a directory tree and reports whether the top-level delete
     * succeeded.
     */
    public static Boolean deleteFile(File fileOrDirectory) {
        // For a path that does not exist, the final delete runs and returns false.
        if (fileOrDirectory.exists()) {
            if (fileOrDirectory.isDirectory()) {
                // a directory has to be emptied before it can be deleted
                File[] children = fileOrDirectory.listFiles();
                if (children != null) {
                    for (File child : children) {
                        deleteFile(child);
                    }
                }
            } else {
                // A plain file is deleted here, and its result is returned directly.
                return fileOrDirectory.delete();
            }
        }
        // For a directory this runs after the children pass. The results of the child deletions
        // are ignored, so any leftover child makes this delete return false.
        return fileOrDirectory.delete();
    }

        /**
         * Callbacks receive the touched child view and its adapter position.
         */
        public static interface ItemClickListener {

            void onItemClick(View view, int position);

            void onItemLongClick(View view, int position);
        }

        /**
         * Every event goes through a GestureDetector. A tap on a child reports onItemClick, and a
         * long press on a child reports onItemLongClick. Events are never consumed, so the
         * RecyclerView still scrolls.
         */
        public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

            private GestureDetector gestureDetector;
            private OpenGallery.ItemClickListener listener;

            public RecyclerTouchListener(final Context context, final RecyclerView recyclerView, final OpenGallery.ItemClickListener listener) {
                this.listener = listener;
                gestureDetector = new GestureDetector(context,
                        new GestureDetector.SimpleOnGestureListener() {

                            // Looks up the child under the press coordinates. A press over empty
                            // space reports nothing.
                            public void onLongPress(final MotionEvent e) {
                                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                                if (child != null && listener != null) {
                                    listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                                }
                            }

                            // reports a tap so the intercepted event counts as a click
                            @Override
                            public boolean onSingleTapUp(final MotionEvent e) {
                                return true;
                            }
                        });
            }

            @Override
            public boolean onInterceptTouchEvent(final RecyclerView rv, final MotionEvent e) {

                View child = rv.findChildViewUnder(e.getX(), e.getY());
                // onTouchEvent returns true only when the detector reports a single tap up.
                // Because of that, the click fires when the finger lifts over a child, not when it
                // goes down.
                if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
                    listener.onItemClick(child, rv.getChildAdapterPosition(child));
                }
                // Returning false means the RecyclerView never hands the gesture to onTouchEvent
                // here, so that empty method is not reached by these gestures.
                return false;
            }

            @Override
            public void onTouchEvent(final RecyclerView rv, final MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(final boolean disallowIntercept) {

            }
        }

    /**
     * Same banner setup as in Gallery. It is only called when a network is available.
     */
    private void loadAd() {
        final AdView adView = new AdView(getApplicationContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        final AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(request);
        adContainer.addView(adView);


    }

}
