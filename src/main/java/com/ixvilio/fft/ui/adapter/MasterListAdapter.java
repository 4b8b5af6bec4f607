/*
 * Shows stock batches as inventory rows, and can wire a selection handler given at construction
 * into each row.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.MasterDetailBinding;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class MasterListAdapter extends BindingListAdapter<StockBatch, MasterDetailBinding> {
    private final DataBindingComponent bindingComponent;
    private final ResultHandler<StockBatch> selectionHandler;

    public MasterListAdapter(DataBindingComponent bindingComponent, ResultHandler<StockBatch> selectionHandler) {
        this.bindingComponent = bindingComponent;
        this.selectionHandler = selectionHandler;
    }

    @Override
    protected boolean areItemsTheSame(StockBatch oldItem, StockBatch newItem) {
        // With both checks false, every submitted list is treated as all new rows, so each update
        // rebinds everything.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(StockBatch oldItem, StockBatch newItem) {
        return false;
    }

    @Override
    protected void bindItem(MasterDetailBinding binding, StockBatch item) {
        binding.setMaster(item);
        // When showSelection is false the handler is not set, and a recycled binding keeps
        // whatever handler an earlier bind gave it.
        if(showSelection) binding.setSettings(selectionHandler);
    }

    @Override
    protected MasterDetailBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.inventory_item, parent, false, bindingComponent);
    }

    /**
     * Defaults to true; a change applies only to rows bound afterwards.
     */
    private boolean showSelection=true;
    public void setShowSelection(boolean showSelection) {
        this.showSelection = showSelection;
    }
}
