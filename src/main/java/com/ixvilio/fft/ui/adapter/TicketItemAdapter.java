/*
 * Binds StaffTicketTask records into the ticket task layout and passes each row a detail handler
 * held by the adapter.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TicketTaskBinding;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class TicketItemAdapter extends BindingListAdapter<StaffTicketTask, TicketTaskBinding> {
    private DataBindingComponent bindingComponent;
    private ResultHandler<StaffTicketTask> detailListener;

    public TicketItemAdapter(DataBindingComponent bc) {
        this.bindingComponent = bc;
    }

    @Override
    protected boolean areItemsTheSame(StaffTicketTask oldItem, StaffTicketTask newItem) {
        // Identity and content both rest on equals, so an edited task is treated as a different
        // item, not an updated row.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(StaffTicketTask oldItem, StaffTicketTask newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(TicketTaskBinding binding, StaffTicketTask item) {
        binding.setTicketRecord(item);
        // The detail listener is read at bind time. It stays null until setDetailListener has been
        // called.
        binding.setServiceModel(detailListener);
    }

    @Override
    protected TicketTaskBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.ticket_task, parent, false, bindingComponent);
    }

    /**
     * Only stores the reference. Rows already bound keep the earlier listener until they are bound
     * again.
     */
    public void setDetailListener(ResultHandler<StaffTicketTask> detailListener) {
        this.detailListener = detailListener;
    }
}
