/*
 * Shows StockTransferSummary entries in rows inflated from quiz_result_list. Each summary is set
 * as the report model of a StatsBinding, together with the itemListener handler. areItemsTheSame
 * rejects every pair, so no old item is ever taken as the same item as a new one. Content equality
 * falls back to StockTransferSummary.equals.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.StatsBinding;
import com.ixvilio.fft.firm.view.StockTransferSummary;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class ChoiceItemAdapter extends BindingListAdapter<StockTransferSummary, StatsBinding> {
    private final DataBindingComponent bindingComponent;
    private ResultHandler<StockTransferSummary> itemListener;

    public ChoiceItemAdapter(DataBindingComponent bindingComponent) {
        super();
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(StockTransferSummary oldItem, StockTransferSummary newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(StockTransferSummary oldItem, StockTransferSummary newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(StatsBinding binding, StockTransferSummary item) {
        binding.setReportModel(item);
        // Runs the pending bindings now, so the row's views show this summary during this bind
        // call and not on the next frame. Only after that is the status handler set.
        binding.executePendingBindings();
        binding.setStatusValue(itemListener);

    }

    @Override
    protected StatsBinding createBinding(ViewGroup parent) {
        StatsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.quiz_result_list, parent, false, bindingComponent);
        return binding;
    }

}
