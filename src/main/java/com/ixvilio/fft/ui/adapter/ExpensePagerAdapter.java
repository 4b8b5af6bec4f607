/*
 * Supplies a three-page fragment pager whose pages, in order, are expense details, feedback and
 * image. The three fragments are created once in the constructor and handed out by getItem, while
 * instantiateItem swaps in whatever instance the FragmentManager actually returns, so the fields
 * point at the pages on screen. A result callback given to setResultCallback is stored and pushed
 * to the image and details fragments, both at once and again whenever one of them is instantiated.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.fragment.ExpenseFeedBackFragment;
import com.ixvilio.fft.ui.fragment.ExpenseImageFragment;
import com.ixvilio.fft.ui.fragment.ExpenseInputDetailsFragment;

public class ExpensePagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private ExpenseImageFragment imageFragment;
    private ExpenseInputDetailsFragment inputDetailsFragment;
    private ExpenseFeedBackFragment feedbackFragment;
    private ResultHandler<String> resultCallback;

    public ExpensePagerAdapter(FragmentManager fragmentManager, Context context) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; off-screen
        // pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.imageFragment = new ExpenseImageFragment();
        this.inputDetailsFragment = new ExpenseInputDetailsFragment();
        this.feedbackFragment = new ExpenseFeedBackFragment();
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the same position order as getItem; a position outside 0 to 2 gets an
        // empty title.
        switch (position) {
            case 0:
                return context.getString(R.string.form_details);
            case 1:
                return context.getString(R.string.feedback_label);
            case 2:
                return context.getString(R.string.image_label);
        }

        return "";
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return inputDetailsFragment;
            case 1:
                return feedbackFragment;
            case 2:
                return imageFragment;
        }

        return null;
    }

    public void setResultCallback(ResultHandler<String> callback) {
        // Kept so instantiateItem can reapply it to restored instances; the feedback fragment
        // receives no callback.
        this.resultCallback = callback;
        imageFragment.setResultCallback(callback);
        inputDetailsFragment.setResultCallback(callback);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // After recreation the FragmentManager hands back its restored instance without calling getItem.
        if (item instanceof ExpenseImageFragment) {
            imageFragment = (ExpenseImageFragment) item;
            if (resultCallback != null) imageFragment.setResultCallback(resultCallback);
        } else if (item instanceof ExpenseInputDetailsFragment) {
            inputDetailsFragment = (ExpenseInputDetailsFragment) item;
            if (resultCallback != null) inputDetailsFragment.setResultCallback(resultCallback);
        } else if (item instanceof ExpenseFeedBackFragment) {
            feedbackFragment = (ExpenseFeedBackFragment) item;
        }
        return item;
    }

    @Override
    public int getCount() {
        // Must match the three cases in getItem and getPageTitle.
        return 3;
    }
}
