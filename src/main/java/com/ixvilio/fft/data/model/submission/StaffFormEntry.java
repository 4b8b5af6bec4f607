package com.ixvilio.fft.data.model.submission;

import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;

/**
 * A staff member's entry in a form, which holds the fields of ChannelActivityEntry and the uid
 * of the staff who made it.
 */
public class StaffFormEntry extends ChannelActivityEntry {

    private String staffUid;

    public String getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }
}
