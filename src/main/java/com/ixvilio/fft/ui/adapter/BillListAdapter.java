/*
 * Shows bills in a list. Each row inflates the collection layout and gets its bill plus one result
 * handler that all rows share. The handler is read only when a row is bound, so setCallback must
 * run before binding for rows to receive it.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.BillBinding;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class BillListAdapter extends BindingListAdapter<Bill, BillBinding> {

    private final DataBindingComponent bindingComponent;
    private ResultHandler<Bill> callback;

    public BillListAdapter(DataBindingComponent component) {
        bindingComponent = component;
    }


    @Override
    protected boolean areContentsTheSame(Bill oldItem, Bill newItem) {
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean areItemsTheSame(Bill oldItem, Bill newItem) {
        // Returns false for every pair, even for two bills with the same uid. Only
        // areContentsTheSame looks at the uid.
        return false;
    }

    @Override
    protected void bindItem(BillBinding binding, Bill item) {
        binding.setCallback(callback);
        binding.setBill(item);
    }

    @Override
    protected BillBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.collection, parent, false, bindingComponent);
    }

    public void setCallback(ResultHandler<Bill> callback) {
        this.callback = callback;
    }
}
