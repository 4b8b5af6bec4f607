package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.DataClearBinding;
import com.ixvilio.fft.service.DataClear;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class DataClearAdapter extends BindingListAdapter<DataClear, DataClearBinding> {
    private final DataBindingComponent bindingComponent;

    public DataClearAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(DataClear oldItem, DataClear newItem) {
        // No two items are ever reported as the same. Submitting a new list therefore makes the
        // diff remove and re-insert every row, rather than update rows in place.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(DataClear oldItem, DataClear newItem) {
        return false;
    }

    @Override
    protected void bindItem(DataClearBinding binding, DataClear item) {
        binding.setDataClear(item);
    }

    @Override
    protected DataClearBinding createBinding(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The row is not attached to the parent here, because RecyclerView does that when it lays
        // out the row.
        return DataBindingUtil.inflate(layoutInflater, R.layout.data_clean_item, parent, false, bindingComponent);
    }

}
