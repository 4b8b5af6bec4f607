/*
 * Channel activity entry that keeps a StaffGroup in its own field and passes the same object to
 * setChannelActivity.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;

public class DeliveryAssignment extends ChannelActivityEntry {

    private StaffGroup assignment;

    public void setGroup(StaffGroup assignment) {
        this.assignment = assignment;
        setChannelActivity(assignment);
    }
}
