/*
 * Shows dashboard counts as rows, each bound to its DataCount and to the click handler set through
 * setOnItemClick.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.DataCountBinding;
import com.ixvilio.fft.db.model.dashboard.DataCount;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class DataCountListAdapter extends BindingListAdapter<DataCount, DataCountBinding> {

    private final DataBindingComponent bindingComponent;

    private ResultHandler<DataCount> onItemClick;

    public DataCountListAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(DataCount oldItem, DataCount newItem) {
        // No pair is ever reported as the same item, whatever its fields; contents alone are
        // compared with DataCount.equals.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(DataCount oldItem, DataCount newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(DataCountBinding binding, DataCount item) {
        binding.setDataCount(item);
        // The handler is read on every bind, so setting it later affects only rows bound
        // afterwards; until it is set the rows get null.
        binding.setListener(onItemClick);
    }

    @Override
    protected DataCountBinding createBinding(ViewGroup parent) {
        // Rows come from the dashboard_attendance layout, inflated with the shared binding
        // component.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.dashboard_attendance,
                parent,
                false,
                bindingComponent);
    }

    public void setOnItemClick(ResultHandler<DataCount> onItemClick) {
        this.onItemClick = onItemClick;
    }
}
