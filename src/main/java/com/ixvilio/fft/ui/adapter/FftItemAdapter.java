/*
 * Shows StaffLocation rows from the staff_location layout with shared click and long-click
 * handlers. Row identity and content both use StaffLocation.equals, so a changed location counts
 * as a different item rather than an updated one.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.DetailFragmentBinding;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class FftItemAdapter extends BindingListAdapter<StaffLocation, DetailFragmentBinding> {

    private DataBindingComponent component;
    private ResultHandler<StaffLocation> clickListener;
    private ResultHandler<StaffLocation> longClickListener;

    public FftItemAdapter(DataBindingComponent component) {
        this.component = component;
    }

    @Override
    protected boolean areItemsTheSame(StaffLocation oldItem, StaffLocation newItem) {
        // With equals as the identity test, any field change makes a diff built on this see a
        // removal plus an insertion instead of a change in place.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(StaffLocation oldItem, StaffLocation newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(DetailFragmentBinding binding, StaffLocation value) {
        binding.setItem(value);
        // The fields cross over: clickListener is bound as the secondary callback and
        // longClickListener as the main callback.
        binding.setSecondaryCallback(clickListener);
        binding.setCallback(longClickListener);
    }

    @Override
    protected DetailFragmentBinding createBinding(ViewGroup parent) {
        DetailFragmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.staff_location, parent, false, component);
        return binding;
    }

    public void setLongClickListener(ResultHandler<StaffLocation> longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setClickListener(ResultHandler<StaffLocation> clickListener) {
        this.clickListener = clickListener;
    }
}
