/*
 * Turns each staff sales summary into a half-pie chart card with an "Achieved" slice and a
 * "Balance" slice, built fresh on every bind. The showAchieved flag decides whether both slices
 * come from sales value or from sales volume, and it also decides the color order. The flags and
 * listeners are set through the setters and are read only when a row binds, so a change shows only
 * on rows bound after it. The chart data is stored on the item itself before the item is handed to
 * the layout binding.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.PieChartCardBinding;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.db.model.dashboard.DataCount;
import com.ixvilio.fft.db.model.fft.StaffSalesSummary;
import com.ixvilio.fft.ui.common.BindingListAdapter;

import java.util.ArrayList;

public class BalanceChartAdapter extends BindingListAdapter<StaffSalesSummary, PieChartCardBinding> {

    /**
     * Passed to every inflate so the card layout can use the binding adapters this component
     * supplies.
     */
    private final DataBindingComponent bindingComponent;

    private ResultHandler<StaffSalesSummary> primaryListener;

    private ResultHandler<StaffSalesSummary> secondaryListener;

    /**
     * Starts true and is forwarded unchanged to the binding's loading flag on each bind.
     */
    private boolean showAmount = true;

    /**
     * Starts true, which selects the sales value figures; false switches the chart to the sales
     * volume figures.
     */
    private boolean showAchieved = true;

    public BalanceChartAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(StaffSalesSummary item1, StaffSalesSummary item2) {
        // Identity and content both rest on equals, so a summary that stops being equal to its old
        // self is handled as a removal plus an insertion, not as an update.
        return item1.equals(item2);
    }

    @Override
    protected boolean areContentsTheSame(StaffSalesSummary item1, StaffSalesSummary item2) {
        return item1.equals(item2);
    }

    @Override
    protected void bindItem(PieChartCardBinding binding, StaffSalesSummary item) {
        ChartData chartData = new ChartData();
        ArrayList<DataCount> dataCounts = new ArrayList<>();
        DataCount balance = new DataCount();
        balance.setStatus("Balance");

        DataCount achieved = new DataCount();
        achieved.setStatus("Achieved");

        // The int casts drop the fraction: a sales value of 1500.7 with a shortfall of 499.2 gives
        // slices of 1500 and 499.
        if (showAchieved) {
            achieved.setCount((int) item.getSalesValue());
            balance.setCount((int) item.getSalesValueShortfall());
        } else {
            achieved.setCount((int) item.getSalesVolume());
            balance.setCount((int) item.getSalesVolumeShortfall());
        }
        // Achieved is added first, so it takes the first color of the array set below and Balance
        // takes the second.
        dataCounts.add(achieved);
        dataCounts.add(balance);
        chartData.setDataCounts(dataCounts);
        chartData.setShowTotal(false);
        // When the achieved figure is exactly zero the color pair is swapped, so the balance slice
        // gets the color the achieved slice gets otherwise; a value of 0 with a shortfall of 2000
        // takes the first branch.
        if (showAchieved) {
            if (item.getSalesValue() == 0) {
                chartData.setMaterialColors(new int[]{com.github.mikephil.charting.utils.ColorTemplate.rgb("#e74c3c"),
                        com.github.mikephil.charting.utils.ColorTemplate.rgb("#2ecc71")});
            } else {
                chartData.setMaterialColors(new int[]{com.github.mikephil.charting.utils.ColorTemplate.rgb("#2ecc71"),
                        com.github.mikephil.charting.utils.ColorTemplate.rgb("#e74c3c")});
            }
        } else {
            // Same color rule, tested on the sales volume instead of the sales value.
            if (item.getSalesVolume() == 0) {
                chartData.setMaterialColors(new int[]{com.github.mikephil.charting.utils.ColorTemplate.rgb("#e74c3c"),
                        com.github.mikephil.charting.utils.ColorTemplate.rgb("#2ecc71")});
            } else {
                chartData.setMaterialColors(new int[]{com.github.mikephil.charting.utils.ColorTemplate.rgb("#2ecc71"),
                        com.github.mikephil.charting.utils.ColorTemplate.rgb("#e74c3c")});
            }
        }

        chartData.setHalfPie(true);
        // The chart data is written back onto the item, so the layout reaches it through the
        // record set below.
        item.setChartData(chartData);
        binding.setPageState(primaryListener);
        binding.setClickHandler(secondaryListener);
        binding.setLoadingFlag(showAmount);
        binding.setEmptyFlag(showAchieved);
        binding.setFftRecord(item);
        // The cast requires the card's layout params to be RecyclerView.LayoutParams; any other
        // params type throws ClassCastException here.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) binding.chartCard.getLayoutParams();
        // The item's position value becomes the left margin in pixels, for example 24 moves the
        // card 24 px right, and the top, right and bottom margins are forced to zero.
        params.setMargins(item.getPosition(), 0, 0, 0);
        binding.chartCard.setLayoutParams(params);
    }

    @Override
    protected PieChartCardBinding createBinding(ViewGroup parent) {
        // Inflated with attachToParent false, because the RecyclerView attaches the row view
        // itself.
        PieChartCardBinding binding = DataBindingUtil
                .inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.sales_report,
                        parent, false, bindingComponent);
        return binding;
    }

    public void setPrimaryListener(ResultHandler<StaffSalesSummary> primaryListener) {
        this.primaryListener = primaryListener;
    }

    public void setSecondaryListener(ResultHandler<StaffSalesSummary> secondaryListener) {
        this.secondaryListener = secondaryListener;
    }

    public void setShowAmount(boolean showAmount) {
        this.showAmount = showAmount;
    }

    public void setShowAchieved(boolean showAchieved) {
        this.showAchieved = showAchieved;
    }
}
