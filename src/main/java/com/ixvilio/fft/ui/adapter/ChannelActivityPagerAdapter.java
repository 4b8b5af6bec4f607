/*
 * Serves three channel activity pages to a pager: forms, feedbacks and images, in that order.
 * getItem hands out the fragments created with the adapter. instantiateItem replaces a field with
 * whatever fragment the pager actually attaches at that position and gives it the stored callback.
 * refreshAll and the two setters then act on the field's current fragment. Callbacks are kept in
 * fields as well as passed on, so a fragment that replaces the first instance still gets them.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.fragment.ChannelActivityFeedbackFragment;
import com.ixvilio.fft.ui.fragment.ChannelActivityFormFragment;
import com.ixvilio.fft.ui.fragment.ChannelActivityImageFragment;

/**
 * The three pages are kept in fields, which instantiateItem points at the pages actually shown,
 * including ones restored by the fragment manager. refreshAll and the callback setters reach them
 * through these fields.
 */
public class ChannelActivityPagerAdapter extends FragmentStatePagerAdapter {
    private ChannelActivityImageFragment imageFragment = new ChannelActivityImageFragment();
    private ChannelActivityFeedbackFragment feedbackFragment = new ChannelActivityFeedbackFragment();
    private ChannelActivityFormFragment formFragment = new ChannelActivityFormFragment();
    private Context context;
    private ResultHandler<String> imageCallback;
    private ResultHandler<String> formCallback;

    public ChannelActivityPagerAdapter(FragmentManager fm, Context context) {
        // Only the page on screen is moved to resumed; the others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Must match the three cases in getPageTitle and getItem, which cover positions 0 to 2.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.forms);
            case 1:
                return context.getString(R.string.feedbacks);
            case 2:
                return context.getString(R.string.images);
        }
        // Reached only for a position outside 0 to 2.
        return "";
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return formFragment;
            case 1:
                return feedbackFragment;
            case 2:
                return imageFragment;
        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns a fragment the manager already holds for this position, such as
        // one restored from saved state, or else the one from getItem.
        Object item = super.instantiateItem(container, position);
        // When the returned fragment is already the one in the field, nothing is replaced; its
        // callback was set directly by setFormCallback.
        if (item instanceof ChannelActivityFormFragment && item != formFragment) {
            formFragment = (ChannelActivityFormFragment) item;
            if (formCallback != null) {
                formFragment.setResultCallback(formCallback);
            }
        } else if (item instanceof ChannelActivityFeedbackFragment) {
            feedbackFragment = (ChannelActivityFeedbackFragment) item;
        } else if (item instanceof ChannelActivityImageFragment && item != imageFragment) {
            imageFragment = (ChannelActivityImageFragment) item;
            if (imageCallback != null) {
                imageFragment.setImageNameCallback(imageCallback);
            }
        }
        return item;
    }

    /**
     * Acts on the fragments the fields hold now, which before any instantiateItem call are the
     * ones created with the adapter.
     */
    public void refreshAll() {
        formFragment.refreshActivityChoices();
        feedbackFragment.refreshActivities();
        imageFragment.refreshImages();
    }

    public void setImageCallback(ResultHandler<String> callback) {
        imageCallback = callback;
        // Storing the callback first means a fragment swapped in later by instantiateItem receives
        // the same one.
        imageFragment.setImageNameCallback(callback);
    }

    public void setFormCallback(ResultHandler<String> callback) {
        formCallback = callback;
        formFragment.setResultCallback(callback);
    }
}
