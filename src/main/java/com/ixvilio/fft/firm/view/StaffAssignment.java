/*
 * Beat assignment that keeps its StaffRecord in a field and passes it to setStaff.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.master.BeatAssignment;

public class StaffAssignment extends BeatAssignment {

    private StaffRecord staffRecord;

    public void setStaffRecord(StaffRecord staffRecord) {
        this.staffRecord = staffRecord;
        setStaff(staffRecord);
    }
}
