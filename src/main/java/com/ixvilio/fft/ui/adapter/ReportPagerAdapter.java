/*
 * Feeds a list of report fragments to a view pager and names each tab. The list comes in through
 * setFragments and is used as it is. getPageTitle checks the fragment's class in turn and resolves
 * that class's string resource through the stored context, with an empty title for any other
 * class. The behavior flag given to the superclass lets only the current page be resumed.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.fragment.BookingOrderReportFragment;
import com.ixvilio.fft.ui.fragment.BrandProductivityFragment;
import com.ixvilio.fft.ui.fragment.DashboardFragment;
import com.ixvilio.fft.ui.fragment.PromoterReportFragment;
import com.ixvilio.fft.ui.fragment.SalesDashboardFragment;
import com.ixvilio.fft.ui.fragment.StaffActivityReportFragment;
import com.ixvilio.fft.ui.fragment.StaffChannelActivityReportFragment;
import com.ixvilio.fft.ui.fragment.StaffScoreBoardFragment;

import java.util.List;

public class ReportPagerAdapter extends FragmentPagerAdapter {

    /**
     * Null until setFragments is called; getCount reports zero until then.
     */
    private List<BaseFragment> fragments;

    private Context context;

    public ReportPagerAdapter(FragmentManager fm, Context context) {
        // With this flag only the current page reaches the resumed state, and the other pages stop
        // at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The first matching class check wins, which matters only when one of these fragment
        // classes extends another.
        if (fragments.get(position) instanceof DashboardFragment) {
            return context.getString(((DashboardFragment) fragments.get(position)).getTitleResId());
        } else if (fragments.get(position) instanceof BookingOrderReportFragment) {
            return context.getString(((BookingOrderReportFragment) fragments.get(position)).getTitleRes());
        } else if (fragments.get(position) instanceof SalesDashboardFragment) {
            return context.getString(((SalesDashboardFragment) fragments.get(position)).getTitleResId());
        } else if (fragments.get(position) instanceof StaffChannelActivityReportFragment) {
            // This class supplies its tab title through getThemeResId.
            return context.getString(((StaffChannelActivityReportFragment) fragments.get(position)).getThemeResId());
        } else if (fragments.get(position) instanceof StaffActivityReportFragment) {
            return context.getString(((StaffActivityReportFragment) fragments.get(position)).getTitleResId());
        } else if (fragments.get(position) instanceof PromoterReportFragment) {
            // This class supplies its tab title through getLayoutResId.
            return context.getString(((PromoterReportFragment) fragments.get(position)).getLayoutResId());
        } else if (fragments.get(position) instanceof StaffScoreBoardFragment) {
            return context.getString(((StaffScoreBoardFragment) fragments.get(position)).getTitleResId());
        } else if (fragments.get(position) instanceof BrandProductivityFragment) {
            return context.getString(((BrandProductivityFragment) fragments.get(position)).getTitleResId());
        } else {
            // Fragment types not listed above get an empty tab title rather than an exception.
            return "";
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Assumes setFragments has been called, since a null list throws here.
        return fragments.get(position);
    }

    /**
     * No change notice is sent here, so a pager that is already showing pages is not told about
     * the new list.
     */
    public void setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
    }
}
