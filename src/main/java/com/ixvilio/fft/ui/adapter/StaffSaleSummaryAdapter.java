/*
 * Shows sales invoices as summary cards, each bound to its invoice and to the click listener set
 * through setClickListener.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CardDetailBinding;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class StaffSaleSummaryAdapter extends BindingListAdapter<SalesInvoice, CardDetailBinding> {

    private final DataBindingComponent bindingComponent;
    private ResultHandler<SalesInvoice> clickListener;

    public StaffSaleSummaryAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(SalesInvoice oldItem, SalesInvoice newItem) {
        // Invoices are matched by uid, so a reloaded invoice with the same uid is the same item
        // even if it is a new object.
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean areContentsTheSame(SalesInvoice oldItem, SalesInvoice newItem) {
        // Contents are compared with equals, so an invoice whose other fields change under the
        // same uid is rebound.
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(CardDetailBinding binding, SalesInvoice item) {
        // The listener is read on each bind, so setClickListener reaches only cards bound after
        // it; before that the cards get null.
        binding.setCallback(clickListener);
        binding.setItem(item);
    }

    @Override
    protected CardDetailBinding createBinding(ViewGroup parent) {
        // Cards come from the dms_staff_sale_summary layout, inflated with the shared binding
        // component.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.dms_staff_sale_summary,
                parent,
                false,
                bindingComponent);
    }

    public void setClickListener(ResultHandler<SalesInvoice> clickListener) {
        this.clickListener = clickListener;
    }
}
