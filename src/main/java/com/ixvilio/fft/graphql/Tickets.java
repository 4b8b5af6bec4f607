/*
 * Holds Ticket records under the JSON key "tickets". The field is package-private, so same-package
 * code can reach it without the accessors.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.ticket.Ticket;

import java.util.List;

public class Tickets {
    @SerializedName("tickets")
    @Expose
    List<Ticket> tickets;

    public List<Ticket> getTickets() {
        return tickets;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }
}
