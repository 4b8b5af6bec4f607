/*
 * Groups three lists from one response, each under its own key: beats, staff beat assignments and
 * "staffBeatPlans", which are read as VisitSchedule entries. Gson fills each list on its own, so
 * any one of them may be null while the others are set.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.BeatAssignment;
import com.ixvilio.fft.db.model.master.VisitSchedule;

import java.util.List;

public class Beats {

    @Expose
    @SerializedName("beats")
    private List<Beat> beats;

    @Expose
    @SerializedName("staffBeats")
    private List<BeatAssignment> staffBeats;

    @Expose
    @SerializedName("staffBeatPlans")
    private List<VisitSchedule> staffBeatPlans;

    public List<Beat> getBeats() {
        return beats;
    }

    public List<VisitSchedule> getStaffBeatPlans() {
        return staffBeatPlans;
    }

    public List<BeatAssignment> getStaffBeats() {
        return staffBeats;
    }

    public void setBeats(List<Beat> beats) {
        this.beats = beats;
    }

    public void setStaffBeatPlans(List<VisitSchedule> staffBeatPlans) {
        this.staffBeatPlans = staffBeatPlans;
    }

    public void setStaffBeats(List<BeatAssignment> staffBeats) {
        this.staffBeats = staffBeats;
    }
}
