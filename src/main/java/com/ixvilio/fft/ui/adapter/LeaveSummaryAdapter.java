/*
 * Displays StaffLeaveSummary entries from the leave_summary_list layout, with each row bound only
 * to its summary.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.LeaveSummaryBinding;
import com.ixvilio.fft.graphql.StaffLeaveSummary;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class LeaveSummaryAdapter extends BindingListAdapter<StaffLeaveSummary, LeaveSummaryBinding> {

    @Override
    protected boolean areItemsTheSame(StaffLeaveSummary oldItem, StaffLeaveSummary newItem) {
        // equals serves as both the identity and the content test, so a summary whose fields
        // change is treated as a new item, and two equal summaries count as the same row.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(StaffLeaveSummary oldItem, StaffLeaveSummary newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(LeaveSummaryBinding binding, StaffLeaveSummary value) {
        binding.setLeaveSummary(value);

    }

    @Override
    protected LeaveSummaryBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.leave_summary_list, parent, false);
    }
}
