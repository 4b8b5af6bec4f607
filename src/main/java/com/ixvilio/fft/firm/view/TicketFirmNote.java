/*
 * Ticket whose customer is a FirmProfile and whose assignees are TicketStaff entries, each kept
 * here and passed to the inherited setters.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.ticket.Ticket;

import java.util.ArrayList;
import java.util.List;

public class TicketFirmNote extends Ticket {

    private List<TicketStaff> items;
    private FirmProfile ticketFirm;

    public List<TicketStaff> getItems() {
        return items;
    }

    public void setTicketFirm(FirmProfile ticketFirm) {
        this.ticketFirm = ticketFirm;
        setCustomer(ticketFirm);
    }

    public void setItemList(List<TicketStaff> items) {
        this.items = items;
        // setTicketAssignees gets a new ArrayList copy, while getItems returns the caller's
        // original list.
        setTicketAssignees(new ArrayList<>(items));
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
}
