/*
 * Holds four lists of DataCount entries that Gson maps from the JSON keys login, attendance,
 * schedule and beat. It also holds two groups of string constants, which this class itself never
 * reads.
 */
package com.ixvilio.fft.db.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Dashboard {

    /**
     * LOGIN, ATTENDANCE and SCHEDULE match three of the four JSON list keys except for letter
     * case, while the constants after them form a separate group of labels.
     */
    public static final String LOGIN = "Login";
    public static final String ATTENDANCE = "Attendance";
    public static final String SCHEDULE = "Schedule";

    public static final String LOGGED_IN = "Logged In";
    public static final String NOT_LOGGED_IN = "Not Logged In";
    public static final String PRESENT = "Present";
    public static final String VISIT = "On Visit";
    public static final String STAFF = "Staff";
    public static final String BEAT = "Beat";

    /**
     * None of the four lists has an initializer, so each getter returns null until its setter runs
     * or Gson fills it from its key. A key absent from the JSON leaves that list null rather than
     * empty.
     */
    @SerializedName("login")
    @Expose
    private List<DataCount> loginCounts;
    @SerializedName("attendance")
    @Expose
    private List<DataCount> attendanceCounts;
    @SerializedName("schedule")
    @Expose
    private List<DataCount> scheduleCounts;
    @SerializedName("beat")
    @Expose
    private List<DataCount> beatCounts;

    public List<DataCount> getAttendanceCounts() {
        return attendanceCounts;
    }

    public List<DataCount> getBeatCounts() {
        return beatCounts;
    }

    public List<DataCount> getLoginCounts() {
        return loginCounts;
    }

    public List<DataCount> getScheduleCounts() {
        return scheduleCounts;
    }

    public void setAttendanceCounts(List<DataCount> attendanceCounts) {
        this.attendanceCounts = attendanceCounts;
    }

    public void setBeatCounts(List<DataCount> beatCounts) {
        this.beatCounts = beatCounts;
    }

    public void setLoginCounts(List<DataCount> loginCounts) {
        this.loginCounts = loginCounts;
    }

    public void setScheduleCounts(List<DataCount> scheduleCounts) {
        this.scheduleCounts = scheduleCounts;
    }


}
