/*
 * Lists stock batches as exchange rows, passing each row the batch, the type string given at
 * construction and the current callback.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.AbstractStockEntryBinding;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class MasterItemAdapter extends BindingListAdapter<StockBatch, AbstractStockEntryBinding> {

    private final DataBindingComponent bindingComponent;
    private final String type;
    private ResultHandler<StockBatch> callback;

    public MasterItemAdapter(DataBindingComponent bindingComponent, String type) {
        this.bindingComponent = bindingComponent;
        // Fixed for the adapter's life, so every row gets the same type.
        this.type = type;
    }

    @Override
    protected boolean areItemsTheSame(StockBatch oldItem, StockBatch newItem) {
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean areContentsTheSame(StockBatch oldItem, StockBatch newItem) {
        // Contents are compared by uid alone, the same test as identity, so a batch that keeps its
        // uid is always reported unchanged whatever its other fields hold.
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected void bindItem(AbstractStockEntryBinding binding, StockBatch item) {
        binding.setModel(item);
        binding.setType(type);
        // The callback is read at bind time, so setCallback reaches only rows bound after it is
        // called.
        binding.setCallback(callback);
    }

    @Override
    protected AbstractStockEntryBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.inventory_exchange_item,
                parent,
                false,
                bindingComponent
        );
    }

    public void setCallback(ResultHandler<StockBatch> callback) {
        this.callback = callback;
    }
}
