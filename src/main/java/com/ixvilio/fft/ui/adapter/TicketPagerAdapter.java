package com.ixvilio.fft.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.ui.fragment.TicketTaskFormFragment;
import com.ixvilio.fft.ui.fragment.TicketTaskImageFragment;

/**
 * Two fixed pages whose fragments are created with the adapter, or taken from the host's restored
 * child fragments. createFragment returns these instances, so refreshForm and setImageCallback act
 * on the pages shown. Positions 0 and 1 must
 * match getItemCount.
 */
public class TicketPagerAdapter extends FragmentStateAdapter {

    private TicketTaskFormFragment formFragment = new TicketTaskFormFragment();
    private TicketTaskImageFragment imageFragment = new TicketTaskImageFragment();

    public TicketPagerAdapter(Fragment fragment) {
        super(fragment);
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof TicketTaskFormFragment) {
                formFragment = (TicketTaskFormFragment) child;
            } else if (child instanceof TicketTaskImageFragment) {
                imageFragment = (TicketTaskImageFragment) child;
            }
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return formFragment;
            case 1:
                return imageFragment;
        }
        return null;

    }

    @Override
    public int getItemCount() {
        return 2;
    }

    public void refreshForm() {
        formFragment.refreshInputs();
    }

    public void setImageCallback(ResultHandler<String> callback) {
        this.imageFragment.setResultCallback(callback);
    }
}
