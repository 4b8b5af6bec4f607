package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TicketBinding;
import com.ixvilio.fft.db.model.ticket.Ticket2;
import com.ixvilio.fft.ui.common.BindingListAdapter;

class TicketAdapter extends BindingListAdapter<Ticket2, TicketBinding> {

    private final DataBindingComponent bindingComponent;

    public TicketAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(Ticket2 item1, Ticket2 item2) {
        return item1.equals(item2);
    }

    @Override
    protected boolean areContentsTheSame(Ticket2 item1, Ticket2 item2) {
        return item1.equals(item2);
    }

    @Override
    protected void bindItem(TicketBinding binding, Ticket2 item) {
        binding.setTicket(item);
    }

    @Override
    protected TicketBinding createBinding(ViewGroup parent) {
        TicketBinding binding = DataBindingUtil
                .inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.ticket_type_filter,
                        parent, false, bindingComponent);
        return binding;
    }
}
