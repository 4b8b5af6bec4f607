/*
 * Lists payments, copying the adapter's current click and long-click callbacks, search text and
 * selection flag into each row's binding as the row is bound. Changing one of these through its
 * setter reaches only rows bound afterwards; rows already on screen keep the old values until they
 * are rebound.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.binding.PaymentItemBindingBase;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class PaymentAdapter extends BindingListAdapter<Payment, PaymentItemBindingBase> {
    private ResultHandler<Payment> clickCallback;
    private ResultHandler<Payment> longClickCallback;
    /**
     * This boxed flag stays null until setSelectionEnabled is called, and that null reaches the
     * binding as it is.
     */
    private Boolean selectionEnabled;
    private String searchText;

    private final DataBindingComponent bindingComponent;
    public PaymentAdapter(DataBindingComponent bindingComponent){
        this.bindingComponent=bindingComponent;
    }
    @Override
    protected boolean areItemsTheSame(Payment oldItem, Payment newItem) {
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean areContentsTheSame(Payment oldItem, Payment newItem) {
        // Rows match by uid, but contents are never reported equal, so a payment with an existing
        // uid is still treated as changed.
        return false;
    }
    @Override
    protected PaymentItemBindingBase createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.payment_list, parent, false, bindingComponent);
    }

    @Override
    protected void bindItem(PaymentItemBindingBase binding, Payment item) {
        binding.setClickCallback(clickCallback);
        binding.setLongClickCallback(longClickCallback);
        // The same search text goes to every row; a null is passed on when none has been set.
        binding.setSearchText(searchText);
        binding.setSelectionEnabled(selectionEnabled);
        binding.setPayment(item);
    }

    public void setClickCallback(ResultHandler<Payment> clickCallback) {
        this.clickCallback = clickCallback;
    }
    public void setSelectionEnabled(Boolean selectionEnabled) {
        this.selectionEnabled=selectionEnabled;
    }
    public void setLongClickCallback(ResultHandler<Payment> longClickCallback) {
        this.longClickCallback = longClickCallback;
    }
    public void setSearchText(String text){
        this.searchText=text;
    }
}
