/*
 * Binds sale summaries into closing rows and decides per row whether the overdue callback is
 * attached. Each bind computes a cutoff of the current moment minus daysThreshold days; summaries
 * dated after it get the overdue callback, and others get null. The threshold and the overdue
 * callback are read at bind time, so setting them affects only rows bound afterwards.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.PromoterClosingBinding;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.ui.common.BindingListAdapter;

import java.util.Calendar;
import java.util.Date;

public class DateAdapter extends BindingListAdapter<SaleSummary, PromoterClosingBinding> {

    private final DataBindingComponent bindingComponent;
    private ResultHandler<SaleSummary> itemCallback;
    private ResultHandler<SaleSummary> headerCallback;
    private ResultHandler<SaleSummary> overdueCallback;
    /**
     * Defaults to 0, so until setDaysThreshold is called the cutoff is the moment of binding and
     * only summaries dated later than that qualify.
     */
    private int daysThreshold;

    public DateAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(SaleSummary oldItem, SaleSummary newItem) {
        // Rows are matched by uid. Contents compare the whole summary, so a changed summary that
        // keeps its uid is redrawn by the diff.
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean areContentsTheSame(SaleSummary oldItem, SaleSummary newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(PromoterClosingBinding binding, SaleSummary item) {
        Calendar itemDate = Calendar.getInstance();
        itemDate.setTime(item.getDate());
        Calendar cutoff = Calendar.getInstance();
        cutoff.setTime(new Date());
        // With daysThreshold 7 the cutoff is seven days before now: a summary dated six days ago
        // is after it and qualifies, and one dated eight days ago does not.
        cutoff.add(Calendar.DATE, -daysThreshold);

        binding.setThirdValue(headerCallback);
        // The comparison is strict, so a summary dated exactly at the cutoff does not qualify.
        if (itemDate.getTime().after(cutoff.getTime())) {
            // Set only for qualifying items and cleared otherwise, so a rebound row does not keep
            // a previous item's callback.
            binding.setSecondValue(overdueCallback);
        } else {
            binding.setSecondValue(null);
        }
        binding.setFirstValue(itemCallback);
        binding.setCardModel(item);
    }

    @Override
    protected PromoterClosingBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.promoter_closing,
                parent,
                false,
                bindingComponent
        );
    }

    public void setOverdueCallback(ResultHandler<SaleSummary> overdueCallback) {
        this.overdueCallback = overdueCallback;
    }

    public void setDaysThreshold(int daysThreshold) {
        this.daysThreshold = daysThreshold;
    }
}
