/*
 * Binds Customer rows into the customer list layout and hands each row a Customer result handler
 * as its navigator.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CustomerListBinding;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class SelectableItemAdapter extends BindingListAdapter<Customer, CustomerListBinding> {
    private final DataBindingComponent bindingComponent;
    /**
     * Null until setSelectedListener is called. Rows read whatever value this field holds when
     * they are bound.
     */
    private ResultHandler<Customer> selectedListener;

    public SelectableItemAdapter(DataBindingComponent bc) {
        bindingComponent = bc;
    }

    @Override
    protected boolean areItemsTheSame(Customer oldItem, Customer newItem) {
        // Identity rests on getId(); content is compared with equals(), so changed fields rebind.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(Customer oldItem, Customer newItem) {
        // Whether an edited field counts as a change depends entirely on Customer.equals.
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(CustomerListBinding binding, Customer item) {
        binding.setItem(item);
        // Set on every bind, so a recycled row always picks up the current listener.
        binding.setNavigator(selectedListener);
    }

    @Override
    protected CustomerListBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.customer_list, parent, false, bindingComponent);
    }

    /**
     * Does not rebind rows that are already bound.
     */
    public void setSelectedListener(ResultHandler<Customer> selectedListener) {
        this.selectedListener = selectedListener;
    }
}
