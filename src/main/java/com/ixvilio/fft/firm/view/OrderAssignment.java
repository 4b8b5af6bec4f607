/*
 * Staff activity whose StaffRecord is kept in a field and passed to setTaggedStaff.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.fft.StaffActivity;

public class OrderAssignment extends StaffActivity {

    private StaffRecord staff;

    public void setStaff(StaffRecord staff) {
        this.staff = staff;
        setTaggedStaff(staff);
    }
}
