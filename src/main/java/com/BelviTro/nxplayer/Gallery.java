/*
 * Hosts a view pager that shows the video folder list, plus an optional banner ad. Creating it
 * resets the selection state shared with OpenGallery: the static count here and OpenGallery's
 * static path and flag lists. OpenGallery writes the count when an item is tapped, and this
 * activity shows it as the title when it resumes.
 */
package com.BelviTro.nxplayer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.BelviTro.nxplayer.utils.AdManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Gallery extends AppCompatActivity {
        /**
         * Static count shared with OpenGallery. It is reset to 0 on every creation and updated
         * after a tap there.
         */
        public static int selectedCount;

        private ViewPager viewPager;
        private RelativeLayout adContainer;
        /**
         * Keeps fragments and titles in two lists that are extended together, so a title shares
         * its fragment's index. Pages are served by position from the fragment list.
         */
        class TitledFragmentAdapter extends FragmentPagerAdapter {
            private final List<Fragment> fragments = new ArrayList<>();
            private final List<String> titles = new ArrayList<>();

            public TitledFragmentAdapter(final FragmentManager fm) {
                super(fm);
            }

            @Override
            public Fragment getItem(final int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            public void addFragment(final Fragment fragment, final String title) {
                fragments.add(fragment);
                titles.add(title);
            }
        }

        @Override
        protected void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_gallery);

            selectedCount = 0;

            adContainer = findViewById(R.id.relative_google);
            // The ad is requested only when a network is available. Otherwise the container is
            // made INVISIBLE, which still keeps its layout space.
            if(AdManager.isNetworkAvailable(getApplicationContext()))
            {
                loadAd();
            }
            else
            {
                adContainer.setVisibility(View.INVISIBLE);
            }

            viewPager = findViewById(R.id.viewpager);
            setupViewPager(viewPager);

            // Clears the lists OpenGallery left from earlier visits, matching the count reset
            // above.
            OpenGallery.selectedFlags.clear();
            OpenGallery.selectedPaths.clear();
        }

        private void loadAd() {
            final AdView adView = new AdView(getApplicationContext());
            adView.setAdSize(AdSize.BANNER);
            // Builds a new banner and adds it to the container on each call. The request also
            // registers a test device.
            adView.setAdUnitId("YOUR_AD_UNIT_ID");
            final AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
            adView.loadAd(request);
            adContainer.addView(adView);


        }

        @Override
        protected void onPostResume() {
            super.onPostResume();
            // The title changes only when at least one path is selected, so a count of 0 leaves
            // the existing title.
            if(Gallery.selectedCount > 0)
               setTitle(String.valueOf(Gallery.selectedCount));
        }

        private void setupViewPager(final ViewPager viewPager) {
            final TitledFragmentAdapter adapter = new TitledFragmentAdapter(getSupportFragmentManager());
            // Only one page is added, so the pager has a count of 1.
            adapter.addFragment(new VideoFolderFragment(), "Videos");
           viewPager.setAdapter(adapter);
     }
   }
