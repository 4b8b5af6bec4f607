/*
 * Shows per-staff closing stock summaries as cards on the dms staff closing stock layout. Each
 * card binds its summary as the report and one shared handler as the settings value.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.SummaryCardBinding;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class StaffClosingStockAdapter extends BindingListAdapter<SaleSummary, SummaryCardBinding> {

    private final DataBindingComponent bindingComponent;

    private ResultHandler<SaleSummary> callback;

    public StaffClosingStockAdapter(DataBindingComponent component) {
        this.bindingComponent = component;
    }

    /**
     * The item check compares only the uid; the contents check compares the whole summary, so a
     * summary whose figures change under the same uid is rebound by the diff.
     */
    @Override
    protected boolean areContentsTheSame(SaleSummary oldItem, SaleSummary newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areItemsTheSame(SaleSummary oldItem, SaleSummary newItem) {
        // Identity is the summary uid; the old summary's uid must be non-null because equals is
        // called on it.
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected void bindItem(SummaryCardBinding binding, SaleSummary item) {
        binding.setSettings(callback);
        binding.setReport(item);
    }

    @Override
    protected SummaryCardBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.dms_staff_closing_stock, parent, false, bindingComponent);
    }

    /**
     * Only rows bound after this call get the new handler; rows already on screen keep the
     * previous one until they are bound again.
     */
    public void setCallback(ResultHandler<SaleSummary> callback) {
        this.callback = callback;
    }
}
