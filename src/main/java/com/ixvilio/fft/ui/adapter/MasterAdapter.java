package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TextGuidelinesBinding;
import com.ixvilio.fft.db.model.master.SalesTarget2;
import com.ixvilio.fft.ui.common.BindingListAdapter;

/**
 * Rows for SalesTarget2 records shown with the product_master_item layout.
 */
public class MasterAdapter extends BindingListAdapter<SalesTarget2, TextGuidelinesBinding> {

    @Override
    protected void bindItem(TextGuidelinesBinding binding, SalesTarget2 value) {
        binding.setEntity(value);
    }

    @Override
    protected TextGuidelinesBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.kpi_item_list, parent, false);

    }

    @Override
    protected boolean areItemsTheSame(SalesTarget2 oldItem, SalesTarget2 newItem) {
        // False for every pair, so no record is ever matched to a previous one.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SalesTarget2 oldItem, SalesTarget2 newItem) {
        return false;
    }
}
