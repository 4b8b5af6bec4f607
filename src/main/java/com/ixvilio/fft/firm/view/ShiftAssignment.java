/*
 * Activity feedback that keeps a StaffRecord in staff3 and passes it to setStaff.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.fft.StaffChannelActivityFeedback;

public class ShiftAssignment extends StaffChannelActivityFeedback {

    private StaffRecord staff3;

    public void setShiftStaff(StaffRecord staff3) {
        this.staff3 = staff3;
        setStaff(staff3);
    }
}
