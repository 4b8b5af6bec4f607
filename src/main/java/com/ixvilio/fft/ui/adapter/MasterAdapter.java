/*
 * Binds each BaseKpiTarget as the entity of a kpi_item_list row, with no callbacks.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TextGuidelinesBinding;
import com.ixvilio.fft.db.model.master.BaseKpiTarget;
import com.ixvilio.fft.ui.common.BindingListAdapter;

/**
 * Rows for BaseKpiTarget records shown with the product_master_item layout.
 */
public class MasterAdapter extends BindingListAdapter<BaseKpiTarget, TextGuidelinesBinding> {

    @Override
    protected void bindItem(TextGuidelinesBinding binding, BaseKpiTarget value) {
        binding.setEntity(value);
    }

    @Override
    protected TextGuidelinesBinding createBinding(ViewGroup parent) {
        // The row is inflated without a DataBindingComponent, so only the default binding
        // component applies.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.kpi_item_list, parent, false);

    }

    /**
     * Both comparisons return false, so records are never matched across lists.
     */
    @Override
    protected boolean areItemsTheSame(BaseKpiTarget oldItem, BaseKpiTarget newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BaseKpiTarget oldItem, BaseKpiTarget newItem) {
        return false;
    }
}
