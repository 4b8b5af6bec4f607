package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.firm.view.TicketFirmNote;

/**
 * A ticket as the ticket list shows it, which holds the fields of TicketFirmNote.
 */
public class TicketListItem extends TicketFirmNote {
}
