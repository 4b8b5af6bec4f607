/*
 * Pages through a list of image URLs. A new ImageViewFragment is created for each position and
 * receives its URL in the "imageUrl" argument.
 */
package com.ixvilio.fft.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixvilio.fft.ui.fragment.ImageViewFragment;

import java.util.List;

public class ImagePagerAdapter extends  FragmentStatePagerAdapter {
        private List<String> imageUrls;

        public ImagePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            // A null list, which is the state before setImageUrls is called, shows no pages.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new ImageViewFragment();
            Bundle args = new Bundle();
            args.putString("imageUrl", imageUrls.get(position));
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Returning POSITION_NONE for every fragment makes notifyDataSetChanged rebuild all pages.
         * A new URL list therefore replaces the old images instead of leaving stale fragments in
         * place.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
            notifyDataSetChanged();
        }

}
