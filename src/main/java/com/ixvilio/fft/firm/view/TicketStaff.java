/*
 * Ticket assignee that keeps a StaffRecord in staff5 and passes it to setStaff.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.ticket.TicketAssignee;

public class TicketStaff extends TicketAssignee {

    private StaffRecord staff5;

    public void setStaffRef(StaffRecord staff5) {
        this.staff5 = staff5;
        setStaff(staff5);
    }
}
