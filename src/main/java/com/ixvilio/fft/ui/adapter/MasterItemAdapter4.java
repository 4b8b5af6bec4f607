package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Language2;
import com.ixvilio.fft.binding.CardBinding;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class MasterItemAdapter4 extends BindingListAdapter<Language2, CardBinding> {

    private final DataBindingComponent bindingComponent;

    private ResultHandler<Language2> callback;

    public MasterItemAdapter4(DataBindingComponent component) {
        this.bindingComponent = component;
    }

    /**
     * Both checks compare only the uid, so an item whose other fields change but keeps its uid is
     * not rebound by the diff.
     */
    @Override
    protected boolean areContentsTheSame(Language2 oldItem, Language2 newItem) {
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean areItemsTheSame(Language2 oldItem, Language2 newItem) {
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected void bindItem(CardBinding binding, Language2 item) {
        // The callback is read at bind time. setCallback does not notify, so rows already on
        // screen keep the handler they were bound with.
        binding.setState(callback);
        binding.setCardInfo(item);
    }

    @Override
    protected CardBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.recibo_support, parent, false, bindingComponent);
    }

    public void setCallback(ResultHandler<Language2> callback) {
        this.callback = callback;
    }
}
