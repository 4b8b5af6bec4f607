/*
 * Shows staff activity records as read-only summary report rows, binding each record to its row
 * and nothing else.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ItemBinding;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class ListItemAdapter extends BindingListAdapter<StaffActivity, ItemBinding> {

    private final DataBindingComponent bindingComponent;

    public ListItemAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(StaffActivity oldItem, StaffActivity newItem) {
        // No old record is ever matched to a new one, and areContentsTheSame likewise reports
        // every pair as different, so each list update treats every record as new.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(StaffActivity oldItem, StaffActivity newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemBinding binding, StaffActivity item) {
        binding.setFftRecord(item);
    }

    @Override
    protected ItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.staff_activity_summary_report,
                parent,
                false,
                bindingComponent
        );
    }
}
