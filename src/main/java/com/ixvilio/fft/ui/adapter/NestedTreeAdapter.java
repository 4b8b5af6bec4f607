/*
 * Shows beat summaries as chart cards for one level of a tree. The indent level, expand flag and
 * three handlers are adapter-wide settings made through the setters and copied into every row at
 * bind, so they should be set before items are submitted. Each bind first builds the item's chart
 * data, then indents the card by a left margin taken from the item.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ChartSummaryBinding;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class NestedTreeAdapter extends BindingListAdapter<BeatSummary, ChartSummaryBinding> {
    private final DataBindingComponent bindingComponent;
    private int indentLevel;
    private boolean expandable;
    private ResultHandler<BeatSummary> clickCallback;
    private ResultHandler<BeatSummary> toggleCallback;
    private ResultHandler<BeatSummary> selectCallback;

    public NestedTreeAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(BeatSummary oldItem, BeatSummary newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(BeatSummary oldItem, BeatSummary newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(ChartSummaryBinding binding, BeatSummary item) {
        binding.setTertiaryHandler(selectCallback);
        // The indent level goes in as the selected index and the expand flag as the expanded
        // state.
        binding.setSelectedIndex(indentLevel);
        binding.setExpanded(expandable);
        binding.setSecondaryHandler(clickCallback);
        binding.setPrimaryHandler(toggleCallback);
        // Built before setChartData so the binding reads the finished chart values.
        item.buildChartData();
        binding.setChartData(item);
        // shift the card to the right by the item's left offset
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.chartCard.getLayoutParams();
        // The margin is in pixels and replaces all four margins: a count of 24 gives a 24 px left
        // margin and zero on the other sides.
        layoutParams.setMargins(item.getAdHocCount(), 0, 0, 0);
        // Reassigning the params makes the card lay out again with the new margin.
        binding.chartCard.setLayoutParams(layoutParams);
    }

    @Override
    protected ChartSummaryBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(inflater, R.layout.channel_activity_report, parent, false, bindingComponent);
    }

    public void setToggleCallback(ResultHandler<BeatSummary> callback) {
        this.toggleCallback = callback;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public void setClickCallback(ResultHandler<BeatSummary> callback) {
        this.clickCallback = callback;
    }

    public void setSelectCallback(ResultHandler<BeatSummary> selectCallback) {
        this.selectCallback = selectCallback;
    }

    public void setIndentLevel(int level) {
        this.indentLevel = level;
    }
}
