/*
 * Wraps Ticket records under the JSON key "tickets", the same key and element type that Tickets
 * uses, so one JSON body can be read into either class.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.ticket.Ticket;

import java.util.List;

public class TicketUpdate {
    @SerializedName("tickets")
    @Expose
    private List<Ticket> tickets;

    public List<Ticket> getTickets() {
        return tickets;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }
}
