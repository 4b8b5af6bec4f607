/*
 * Turns each FirmPromoterSummary into a dashboard card. bindItem builds a two-slice ChartData from
 * the summary's sales value and target shortfall and stores it on the summary. It then hands the
 * card the shared listeners and position and shifts the card by the summary's own position value.
 * The listener and position fields are shared by every row, so a setter only affects rows bound
 * after it is called.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.DashboardCardBinding;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.db.model.dashboard.DataCount;
import com.ixvilio.fft.ui.common.BindingListAdapter;

import java.util.ArrayList;

/**
 * One dashboard card per FirmPromoterSummary, each with a half-pie chart of achieved against balance.
 */
public class ChartAdapter extends BindingListAdapter<FirmPromoterSummary, DashboardCardBinding> {

    private final DataBindingComponent component;
    private ResultHandler<FirmPromoterSummary> detailListener;
    /**
     * One value given to every card, not the row's adapter position; it reaches a row only when
     * that row is next bound.
     */
    private int position;
    private ResultHandler<FirmPromoterSummary> clickListener;

    public ChartAdapter(DataBindingComponent component) {
        this.component = component;
    }

    @Override
    protected void bindItem(DashboardCardBinding binding, FirmPromoterSummary value) {

        // A new ChartData is built and stored on the summary at every bind, replacing any chart
        // the summary carried before.
        ChartData data = new ChartData();

        ArrayList<DataCount> counts = new ArrayList<>();
        DataCount count = new DataCount();
        count.setStatus("Balance");
        count.setCount((int) value.getTargetShortfall());

        DataCount achieved = new DataCount();
        achieved.setStatus("Achieved");
        achieved.setCount((int) value.getSalesValue());

        // Achieved goes in before Balance, and the colour array set below lists its two colours in
        // that same order.
        counts.add(achieved);
        counts.add(count);
        data.setDataCounts(counts);
        data.setShowTotal(false);
        data.setMaterialColors(new int[]{ColorTemplate.rgb("#2ecc71"), ColorTemplate.rgb("#e74c3c")});
        data.setHalfPie(true);
        value.setChartData(data);

        binding.setAccount(clickListener);
        binding.setPosition(position);
        binding.setSettings(detailListener);
        binding.setSummary(value);
        // The cast needs cardView's layout params to be RecyclerView.LayoutParams, i.e. cardView
        // is the row's root. Otherwise it throws.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.cardView.getLayoutParams();
        // setMargins takes pixels, so getPosition becomes a left margin in pixels; a summary with
        // 16 gets a 16 px left inset and no other margin.
        layoutParams.setMargins(value.getPosition(), 0, 0, 0);
        binding.cardView.setLayoutParams(layoutParams);

    }

    @Override
    protected DashboardCardBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.promoter_report, parent, false, component);
    }

    public void setDetailListener(ResultHandler<FirmPromoterSummary> detailListener) {
        this.detailListener = detailListener;
    }


    public void setClickListener(ResultHandler<FirmPromoterSummary> clickListener) {
        this.clickListener = clickListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returning false from both comparisons means no old summary is ever matched with a new one,
     * so any diff built on them treats every card as replaced.
     */
    @Override
    protected boolean areItemsTheSame(FirmPromoterSummary oldItem, FirmPromoterSummary newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(FirmPromoterSummary oldItem, FirmPromoterSummary newItem) {
        return false;
    }
}
