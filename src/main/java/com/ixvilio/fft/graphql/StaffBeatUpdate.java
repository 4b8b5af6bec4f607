/*
 * Binds the updateStaffBeats key to a list of BeatAssignment, so both the field name and the
 * element type differ from the key; a missing key leaves the list null.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.BeatAssignment;

import java.util.List;

public class StaffBeatUpdate {

    @SerializedName("updateStaffBeats")
    @Expose
    private List<BeatAssignment> staffBeats;

    public List<BeatAssignment> getStaffBeats() {
        return staffBeats;
    }

    public void setStaffBeats(List<BeatAssignment> staffBeats) {
        this.staffBeats = staffBeats;
    }
}
