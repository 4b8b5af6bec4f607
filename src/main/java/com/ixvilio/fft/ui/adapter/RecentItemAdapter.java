/*
 * Lists SalesInvoice rows and decides per row whether the edit callback is offered, based on how
 * old the sale is against daysBack. Rows are matched by uid and rebound when the invoice differs.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.SalesItemBinding;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.ui.common.BindingListAdapter;

import java.util.Calendar;
import java.util.Date;

public class RecentItemAdapter extends BindingListAdapter<SalesInvoice, SalesItemBinding> {

    private ResultHandler<SalesInvoice> editListener;
    private ResultHandler<SalesInvoice> deleteListener;
    private ResultHandler<SalesInvoice> clickListener;
    private final DataBindingComponent component;
    /**
     * Defaults to 0, which puts the edit cut-off at the current moment.
     */
    private int daysBack;

    public RecentItemAdapter(DataBindingComponent component) {
        this.component = component;
    }

    @Override
    protected boolean areItemsTheSame(SalesInvoice oldItem, SalesInvoice newItem) {
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean areContentsTheSame(SalesInvoice oldItem, SalesInvoice newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(SalesItemBinding binding, SalesInvoice value) {

        // The cut-off is now minus daysBack days. With daysBack 3 at noon on the 10th, it is noon
        // on the 7th, so a sale at 13:00 on the 7th can be edited and one at 11:00 cannot.
        // getSalesTime must not be null.
        Calendar min = Calendar.getInstance();
        min.setTime(value.getSalesTime());
        Calendar limit = Calendar.getInstance();
        limit.setTime(new Date());
        limit.add(Calendar.DAY_OF_MONTH, -daysBack);

        binding.setHandler(clickListener);
        // editing is only offered for invoices newer than the allowed number of days
        if (min.getTime().after(limit.getTime())) {
            binding.setCallback(editListener);
        } else {
            // Clearing the callback matters because rows are recycled; otherwise an old invoice
            // could keep the edit callback of a newer one bound earlier in the same row.
            binding.setCallback(null);
        }
        binding.setListener(deleteListener);
        binding.setItem(value);
    }

    @Override
    protected SalesItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.promoter_sale, parent, false, component);
    }

    public void setEditListener(ResultHandler<SalesInvoice> editListener) {
        this.editListener = editListener;
    }

    public void setDaysBack(int daysBack) {
        this.daysBack = daysBack;
    }
}
