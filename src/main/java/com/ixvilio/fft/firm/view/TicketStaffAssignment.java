package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.ticket.StaffTicketTask;

/**
 * Staff ticket task that keeps a StaffRecord in staff4 and passes it to setStaff.
 */
public class TicketStaffAssignment extends StaffTicketTask {

    private StaffRecord staff4;

    public void setTicketStaff(StaffRecord staff4) {
        this.staff4 = staff4;
        setStaff(staff4);
    }
}
