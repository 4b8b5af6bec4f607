/*
 * Reads the "staffBeat" key of a response into a list of BeatAssignment entries. The list stays
 * null when the key is missing.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.BeatAssignment;

import java.util.List;

public class BeatPlanData {
    @Expose
    @SerializedName("staffBeat")
    private List<BeatAssignment> staffBeat;

    public List<BeatAssignment> getStaffBeat() {
        return staffBeat;
    }

    public void setStaffBeat(List<BeatAssignment> staffBeat) {
        this.staffBeat = staffBeat;
    }
}
