/*
 * Lists field activities in staff_channel_list_activity rows, binding each activity and an
 * activity callback shared by all rows.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.StaffChannelListActivityBinding;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class StaffChannelAdapter extends BindingListAdapter<FieldActivity, StaffChannelListActivityBinding> {
    private final DataBindingComponent bindingComponent;
    private ResultHandler<FieldActivity> callback;

    public StaffChannelAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    /**
     * Returns false for every pair, so no old activity is ever matched with a new one.
     */
    @Override
    protected boolean areItemsTheSame(FieldActivity oldItem, FieldActivity newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(FieldActivity oldItem, FieldActivity newItem) {
        return false;
    }

    @Override
    protected void bindItem(StaffChannelListActivityBinding binding, FieldActivity item) {
        // The callback goes into the row's serviceModel variable and is read at bind time, so one
        // set later reaches only rows bound afterwards.
        binding.setServiceModel(callback);
        binding.setStaffChannelActivity(item);
    }

    @Override
    protected StaffChannelListActivityBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(inflater, R.layout.staff_channel_list_activity, parent, false, bindingComponent);
    }

    /**
     * Call before submitting items so every row gets it.
     */
    public void setCallback(ResultHandler<FieldActivity> callback) {
        this.callback = callback;
    }
}
