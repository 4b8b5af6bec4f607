package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FirmItemBinding;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class FirmSelectionAdapter extends BindingListAdapter<Firm, FirmItemBinding> {

    private final DataBindingComponent bindingComponent;
    private ResultHandler<Firm> clickListener;

    public FirmSelectionAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(Firm oldItem, Firm newItem) {
        // The images are compared by reference, so a firm whose image list was replaced by a new
        // object counts as a different item, even with the same uid. The uid of the old item must
        // not be null.
        return oldItem.getUid().equals(newItem.getUid()) &&
                oldItem.getFirmImages() == newItem.getFirmImages();
    }

    @Override
    protected boolean areContentsTheSame(Firm oldItem, Firm newItem) {
        // Once two items match, contents are judged by uid alone. Changes to other firm fields do
        // not cause a rebind.
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected void bindItem(FirmItemBinding binding, Firm item) {
        // The handler is read at bind time, so a listener set later reaches a row only when that
        // row is bound again.
        binding.setHandler(clickListener);
        binding.setFirm(item);
    }

    @Override
    protected FirmItemBinding createBinding(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(layoutInflater, R.layout.firm_selection, parent, false, bindingComponent);
    }

    public void setClickListener(ResultHandler<Firm> clickListener) {
        this.clickListener = clickListener;
    }

}
