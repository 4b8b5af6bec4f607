package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.binding.ItemSummaryCardBinding;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class FootprintAdapter  extends BindingListAdapter<Voucher, ItemSummaryCardBinding> {

    private final DataBindingComponent bindingComponent;
    private ResultHandler<Voucher> clickListener;

    public FootprintAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(Voucher oldItem, Voucher newItem) {
        // Matching on uid means a refreshed voucher with the same uid is updated in place instead
        // of being removed and inserted. The uid of the old voucher must not be null.
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean areContentsTheSame(Voucher oldItem, Voucher newItem) {
        // Contents compare the whole voucher, so a voucher whose other fields change is rebound.
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(ItemSummaryCardBinding binding, Voucher item) {
        // The handler is read at bind time, so it should be set before the list is submitted.
        binding.setHandler(clickListener);
        binding.setViewModel(item);
    }

    @Override
    protected ItemSummaryCardBinding createBinding(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The layout is given as a literal resource id, and it is inflated through the shared
        // binding component without being attached to the parent.
        return DataBindingUtil.inflate(layoutInflater, 2131492989, parent, false, bindingComponent);
    }

    public void setClickListener(ResultHandler<Voucher> clickListener) {
        this.clickListener = clickListener;
    }
}
