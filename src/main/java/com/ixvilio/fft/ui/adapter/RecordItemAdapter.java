/*
 * Binds FieldActivity records into the customer activity row layout. Rows are matched and compared
 * through FieldActivity.equals.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.InvoiceSummaryBinding;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class RecordItemAdapter extends BindingListAdapter<FieldActivity, InvoiceSummaryBinding> {
    private final DataBindingComponent bindingComponent;

    public RecordItemAdapter(DataBindingComponent bc) {
        this.bindingComponent = bc;
    }

    @Override
    protected boolean areItemsTheSame(FieldActivity oldItem, FieldActivity newItem) {
        // Identity and content both rest on equals, so an edited record counts as a different item
        // rather than an updated one.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(FieldActivity oldItem, FieldActivity newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(InvoiceSummaryBinding binding, FieldActivity item) {
        // Only the record is bound. This adapter sets no listener on the row.
        binding.setInvoice(item);
    }

    @Override
    protected InvoiceSummaryBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.customer_activity_item, parent, false, bindingComponent);
    }
}
