package com.ixvilio.fft.db.model.task;

import com.ixvilio.fft.firm.view.TicketFirmNote;

/**
 * A ticket with its firm as the ticket search lists it, which holds the fields of TicketFirmNote.
 */
public class TaskSummary extends TicketFirmNote {
}
