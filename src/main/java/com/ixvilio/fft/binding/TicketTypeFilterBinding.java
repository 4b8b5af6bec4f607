package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.ticket.BaseTicketType;

/**
 * Declares no view fields; the ticket variable is its only state.
 */
abstract public class TicketTypeFilterBinding extends ViewDataBinding {

    /**
     * Null is accepted and clears the ticket.
     */
    abstract public void setTicket(@Nullable BaseTicketType ticket);

    // variables

    @Nullable
    protected BaseTicketType ticket;

    protected TicketTypeFilterBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }


}
