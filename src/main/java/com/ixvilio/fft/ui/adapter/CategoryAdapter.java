/*
 * Shows staff activity summaries as data-bound rows, each row given the adapter's shared callback.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.RecordSummaryBinding;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class CategoryAdapter extends BindingListAdapter<StaffActivity, RecordSummaryBinding> {

    private final DataBindingComponent bindingComponent;
    private ResultHandler<FieldActivity> callback;

    public CategoryAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(StaffActivity oldItem, StaffActivity newItem) {
        // Rows are matched by uid, and areContentsTheSame always reports a difference, so every
        // matched row counts as changed on each list update.
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean areContentsTheSame(StaffActivity oldItem, StaffActivity newItem) {
        return false;
    }

    @Override
    protected void bindItem(RecordSummaryBinding binding, StaffActivity item) {
        // The callback field is read at each bind, so a row takes whatever value the field holds
        // when it is bound.
        binding.setCallback(callback);
        binding.setStaffActivity(item);
    }

    @Override
    protected RecordSummaryBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.staff_activity,
                parent,
                false,
                bindingComponent
        );
    }
}
