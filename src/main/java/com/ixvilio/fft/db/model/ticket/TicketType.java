package com.ixvilio.fft.db.model.ticket;

/**
 * A kind of ticket staff can raise: one TICKET_TYPE row, which holds the fields of BaseTicketType.
 */
public class TicketType extends BaseTicketType {
}
