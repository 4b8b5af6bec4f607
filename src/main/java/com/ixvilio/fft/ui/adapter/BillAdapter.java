/*
 * Shows a list of bills. Each row is inflated from the bill layout with the supplied data binding
 * component, and the Bill object is handed to the row binding.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.DeliveredBillBinding;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class BillAdapter extends BindingListAdapter<Bill, DeliveredBillBinding> {
    private final DataBindingComponent bindingComponent;

    public BillAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    /**
     * Returns false for every pair, so no old bill is ever reported as the same item as a new one,
     * whatever its uid.
     */
    @Override
    protected boolean areItemsTheSame(Bill oldItem, Bill newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Bill oldItem, Bill newItem) {
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected void bindItem(DeliveredBillBinding binding, Bill item) {
        binding.setBill(item);
    }

    @Override
    protected DeliveredBillBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bill, parent, false, bindingComponent);
    }
}
