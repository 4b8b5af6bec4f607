/*
 * Lists support numbers as cards on the recibo support layout. Each card gets its support number
 * as card info and one adapter-wide handler as its state value.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.SupportNumber;
import com.ixvilio.fft.binding.CardBinding;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class SupportNumberAdapter extends BindingListAdapter<SupportNumber, CardBinding> {

    private final DataBindingComponent bindingComponent;

    private ResultHandler<SupportNumber> callback;

    public SupportNumberAdapter(DataBindingComponent component) {
        this.bindingComponent = component;
    }

    @Override
    protected boolean areContentsTheSame(SupportNumber oldItem, SupportNumber newItem) {
        // Both checks compare only uids, so a number whose other fields change under the same uid
        // counts as unchanged content.
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean areItemsTheSame(SupportNumber oldItem, SupportNumber newItem) {
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected void bindItem(CardBinding binding, SupportNumber item) {
        // The handler is read from the field at bind time, so one set after binding reaches a row
        // only when that row is bound again.
        binding.setState(callback);
        binding.setCardInfo(item);
    }

    @Override
    protected CardBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.recibo_support, parent, false, bindingComponent);
    }

    public void setCallback(ResultHandler<SupportNumber> callback) {
        this.callback = callback;
    }
}
