/*
 * Shows ticket types as a data-bound filter list, and each row gets its ticket type through the
 * binding. Rows are matched by equals for both identity and content.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TicketTypeFilterBinding;
import com.ixvilio.fft.db.model.ticket.BaseTicketType;
import com.ixvilio.fft.ui.common.BindingListAdapter;

class TicketAdapter extends BindingListAdapter<BaseTicketType, TicketTypeFilterBinding> {

    /**
     * Given to each inflate so the row layout can use the binding adapters it supplies.
     */
    private final DataBindingComponent bindingComponent;

    public TicketAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(BaseTicketType item1, BaseTicketType item2) {
        // Identity and content use the same equality, so an item whose equality changes shows as a
        // removal plus an insertion, never as an update in place.
        return item1.equals(item2);
    }

    @Override
    protected boolean areContentsTheSame(BaseTicketType item1, BaseTicketType item2) {
        return item1.equals(item2);
    }

    @Override
    protected void bindItem(TicketTypeFilterBinding binding, BaseTicketType item) {
        binding.setTicket(item);
    }

    @Override
    protected TicketTypeFilterBinding createBinding(ViewGroup parent) {
        // Inflated with attachToParent false, because the RecyclerView attaches the row view
        // itself.
        TicketTypeFilterBinding binding = DataBindingUtil
                .inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.ticket_type_filter,
                        parent, false, bindingComponent);
        return binding;
    }
}
