/*
 * Shows progress entries as data-bound detail rows, one entry per row.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ProgressInfoBinding;
import com.ixvilio.fft.db.model.billing.ProgressInfo;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class ProgressAdapter extends BindingListAdapter<ProgressInfo, ProgressInfoBinding> {

    private final DataBindingComponent bindingComponent;

    public ProgressAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(ProgressInfo oldItem, ProgressInfo newItem) {
        // Identity and contents both use ProgressInfo.equals, so an entry that changes and stops
        // being equal is treated as a removal of the old entry plus an insertion of the new one
        // rather than an update.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(ProgressInfo oldItem, ProgressInfo newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(ProgressInfoBinding binding, ProgressInfo item) {
        binding.setProgressInfo(item);
    }

    @Override
    protected ProgressInfoBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.progress_details_layout,
                parent,
                false,
                bindingComponent
        );
    }
}
