/*
 * Models one field activity, such as a staff member's customer visit, as a record with a localId
 * and a synced flag and as a Gson-mapped JSON object. Exposed fields travel both ways. Fields
 * marked serialize = false are read from JSON but not written: timestamps, the related firm, staff
 * and beat plan, and the image, feedback and input lists. Unannotated fields such as localId,
 * title and tasks stay out of JSON when Gson keeps only @Expose fields. The start and end
 * coordinates feed computeDeviation, which the deviation icon and description getters call lazily
 * while deviation is empty, and startTime drives the duration and timer getters. Many alias
 * accessors read or write the same few fields under other names.
 */
package com.ixvilio.fft.db.model.fft;

import android.os.SystemClock;
import android.text.TextUtils;

import app.location.util.DistanceUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.core.util.TimeUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.BeatDetails;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.StaffActivityDetails;
import com.ixvilio.fft.db.model.master.UidWrapper;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.model.BatchStats;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FieldActivity {
    private long localId;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    @Expose
    @SerializedName("beatStaffUid")
    private String beatStaffUid;

    @Expose
    @SerializedName("channelActivityUid")
    private String channelActivityUid;

    @Expose
    @SerializedName("staffActivityUid")
    private String staffActivityUid;

    @Expose
    @SerializedName("staffAttendanceUid")
    private String staffAttendanceUid;

    @Expose
    @SerializedName("beatPlanUid")
    private String beatPlanUid;

    @Expose
    @SerializedName("firmUid")
    private String firmUid;

    /**
     * Read by getScheduledTimeText, getDate and getScheduledDate; a null value gives an empty
     * schedule text.
     */
    @Expose
    @SerializedName("scheduledTime")
    private Date scheduledTime;

    /**
     * Also read and written as the check-in time (getCheckinTime, setCheckinTime,
     * getActivityDate). getRunningTime, getElapsedTime and computeTimeSpent use it without a null
     * check, so it must be set before they run.
     */
    @Expose
    @SerializedName("startTime")
    private Date startTime;

    /**
     * Null while the activity is open: getRunningTime, getDurationText and getDuration branch on
     * that. setActivityTime writes this field and getCheckOutTime reads it.
     */
    @Expose
    @SerializedName("endTime")
    private Date endTime;

    @Expose
    @SerializedName("startRemark")
    private String startRemark;

    @Expose
    @SerializedName("endRemark")
    private String endRemark;

    /**
     * A coordinate of exactly 0 counts as untagged: computeDeviation and getStartLatLng skip a
     * point when either of its coordinates is 0. setLatitude and setCheckinLatitude also write
     * here.
     */
    @Expose
    @SerializedName("startLat")
    private double startLat;

    /**
     * Fallback point for computeDeviation and getStartLatLng when the start point is untagged.
     */
    @Expose
    @SerializedName("endLat")
    private double endLat;

    @Expose
    @SerializedName("startLng")
    private double startLng;

    @Expose
    @SerializedName("endLng")
    private double endLng;

    @Expose
    @SerializedName("startAddress")
    private String startAddress;

    @Expose
    @SerializedName("endAddress")
    private String endAddress;

    @Expose
    @SerializedName("bpStartTime")
    private String bpStartTime;

    @Expose
    @SerializedName("bpEndTime")
    private String bpEndTime;

    /**
     * Also written by setFrequency, setBeatFrequency and setBpFrequencyTime.
     */
    @Expose
    @SerializedName("bpFrequency")
    private String bpFrequency;


    @Expose
    @SerializedName("bpDayOfVisit")
    private String bpDayOfVisit;

    @Expose
    @SerializedName("dayOfVisit")
    private String dayOfVisit;

    public String getDayOfVisit() {
        return dayOfVisit;
    }

    public void setDayOfVisit(String dayOfVisit) {
        this.dayOfVisit = dayOfVisit;
    }

    public String getBpDayOfVisit() {
        return bpDayOfVisit;
    }

    public void setBpDayOfVisit(String bpDayOfVisit) {
        this.bpDayOfVisit = bpDayOfVisit;
    }

    public String getBpStartTime() {
        return bpStartTime;
    }

    public void setBpStartTime(String bpStartTime) {
        this.bpStartTime = bpStartTime;
    }

    public String getBpEndTime() {
        return bpEndTime;
    }

    public void setBpEndTime(String bpEndTime) {
        this.bpEndTime = bpEndTime;
    }

    public String getBpFrequency() {
        return bpFrequency;
    }

    public void setBpFrequency(String bpFrequency) {
        this.bpFrequency = bpFrequency;
    }

    /**
     * Starts as "IN PROGRESS". The deviation, icon and text getters compare it with fixed strings
     * ("SCHEDULED", "IN PROGRESS", "IN COMPLETE", "COMPLETED", "Customer task activity").
     * setActivityName overwrites it with the chosen activity name, so other values fall to each
     * getter's default branch.
     */
    @Expose
    @SerializedName("status")
    private String status = "IN PROGRESS";

    /**
     * Numeric code that getStatusIconRes and getTypeIconRes check before status (1, 2, 3, 4, 12
     * and 13, plus 9 for the type icon); getStatusText checks it for 15. Any other value leaves
     * the choice to status. setActivityType and setActivityCode also write it.
     */
    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("bookingOrder")
    private int bookingOrder;

    //实际上指 周
    @Expose
    @SerializedName("bpWeekOfVisit")
    private int bpWeekOfVisit = 1;

    /**
     * Keeps the first non-zero accuracy: once it is set, later calls, including those through
     * setAccuracy, change nothing. computeDeviation subtracts this value from the measured
     * distance, and a positive distance once cached is not recomputed, so the accuracy must be set
     * before the first computation to have any effect.
     */
    public void setAccuracyIfUnset(double accuracy) {
        if (this.accuracy == 0) {
            this.accuracy = accuracy;
        }
    }

    /**
     * -1 marks a distance not yet computed, and isDeviated then ignores the label.
     * computeDeviation runs again whenever this is not positive (-1, 0 or NaN), so only a positive
     * distance is kept across calls.
     */
    @Expose
    @SerializedName("deviationDistance")
    private double deviationDistance = -1;

    public double getDeviationDistance() {
        return deviationDistance;
    }

    public void setDeviationDistance(double deviationDistance) {
        this.deviationDistance = deviationDistance;
    }

    /**
     * Empty until computed; the icon and description getters treat empty or null as the cue to
     * call computeDeviation. computeDeviation writes "Deviation", "No Deviation", "Activity Not
     * Tagged" or "Customer Not Tagged". Any other value stored through setDeviation maps to the
     * default icon and an empty description.
     */
    @Expose
    @SerializedName("deviation")
    private String deviation = "";

    /**
     * Returns the elapsedRealtime() reading that matches startTime, by subtracting the wall-clock
     * time since the start from the current elapsed time. For example, an activity started 90,000
     * ms ago, read at elapsedRealtime 500,000, gives 410,000. Only an open activity with a uid
     * gets this value, and its startTime must be set; any other activity returns 0.
     */
    public Long getRunningTime() {
        if (this.uid != null && this.endTime == null) {
            return SystemClock.elapsedRealtime() - (System.currentTimeMillis() - this.startTime.getTime());
        }
        return 0L;
    }

    /**
     * SCHEDULED, IN PROGRESS and IN COMPLETE never count. For any other status, a distance of 1500
     * or more counts, and so does a computed label other than "No Deviation". So "Activity Not
     * Tagged" with distance 0 is deviated, while any label with the distance still at -1 is not.
     */
    public boolean isDeviated() {
        if (!status.equals("SCHEDULED") && !status.equals("IN PROGRESS") && !status.equals("IN COMPLETE")) {
            return deviationDistance >= 1500 || (deviation != null && !deviation.equals("No Deviation") && deviationDistance != -1);
        } else {
            return false;
        }
    }

    /**
     * Appends the distance only above 1500, in kilometres. For example, 2345 gives deviation + " :
     * " + roundToTwoDecimals(2.345) + " KM". At 1500 or below, or while the distance is -1, only
     * the label comes back.
     */
    public String getDeviationLabel() {
        if (deviationDistance > 1500) {
            if (deviationDistance >= 1000) {
                return deviation + " : " + DecimalUtils.roundToTwoDecimals(deviationDistance / 1000) + " KM";
            } else {
                return deviation + " : " + DecimalUtils.roundToTwoDecimals(deviationDistance) + " M";
            }
        } else {
            return deviation;
        }
    }

    /**
     * Does nothing without a firm, or once a positive distance is cached. A firm with either
     * coordinate at 0 yields "Customer Not Tagged", and an activity whose start and end points are
     * both untagged yields "Activity Not Tagged"; both cases set the distance to 0.
     */
    public void computeDeviation() {
        if (firm != null && !(deviationDistance > 0)) {
            double firmLat = firm.getLatitude();
            double firmLng = firm.getLongitude();

            if (firmLat != 0 && firmLng != 0) {
                // A point counts as untagged when either of its coordinates is 0, so this branch
                // is taken only when both points are untagged.
                if ((startLat == 0 || startLng == 0) && (endLat == 0 || endLng == 0)) {
                    deviationDistance = 0.0;
                    deviation = "Activity Not Tagged";
                } else {
                    // Prefer the start location; the GPS accuracy is subtracted before the 1500 m threshold
                    if (startLat != 0 && startLng != 0) {
                        // The distance is measured with "M" units. For example, 1,700 measured
                        // with accuracy 300 gives 1,400, which is "No Deviation"; 1,900 with
                        // accuracy 300 gives 1,600, which is "Deviation". The clamp stops an
                        // accuracy larger than the distance from making it negative.
                        deviationDistance = DistanceUtils.distance(startLat, startLng, firmLat, firmLng, "M");
                        deviationDistance = Math.max(deviationDistance - accuracy, 0);
                        if (deviationDistance > 1500) {
                            deviation = "Deviation";
                        } else {
                            deviation = "No Deviation";
                        }
                    } else {
                        deviationDistance = DistanceUtils.distance(endLat, endLng, firmLat, firmLng, "M");
                        deviationDistance = Math.max(deviationDistance - accuracy, 0);
                        if (deviationDistance > 1500) {
                            deviation = "Deviation";
                        } else {
                            deviation = "No Deviation";
                        }
                    }
                    // Math.max passes NaN through, so a NaN distance reaches this check. Resetting
                    // it to 0 labels the activity "No Deviation", and the next call recomputes it
                    // because 0 is not positive.
                    if (Double.isNaN(deviationDistance)) {
                        deviationDistance = 0;
                        deviation = "No Deviation";
                    }
                }
            } else {
                deviationDistance = 0.0;
                deviation = "Customer Not Tagged";
            }
        }
    }

    /**
     * Computes lazily while deviation is empty, except for SCHEDULED and IN COMPLETE; unlike
     * isDeviated, this computes for IN PROGRESS activities too. Each known label has its own icon,
     * and null or any other value gets ic_thumb_up_outline. getDeviationIcon returns this.
     */
    public int getDeviationIconRes() {
        if (TextUtils.isEmpty(deviation) && !status.equals("SCHEDULED") && !status.equals("IN COMPLETE")) {
            computeDeviation();
        }
        if (deviation == null) {
            return R.drawable.ic_thumb_up_outline;
        }
        if (deviation.equals("No Deviation")) {
            return R.drawable.ic_thumb_up_black_24dp;
        } else if (deviation.equals("Deviation")) {
            return R.drawable.ic_thumb_down_black_24dp;
        } else if (deviation.equals("Activity Not Tagged")) {
            return R.drawable.ic_alert_24dp;
        } else if (deviation.equals("Customer Not Tagged")) {
            return R.drawable.ic_account_alert_24dp;
        } else {
            return R.drawable.ic_thumb_up_outline;
        }
    }

    /**
     * Runs the same lazy computation as getDeviationIconRes, then returns a fixed phrase for each
     * known label; null or an unknown label gives an empty string.
     */
    public String getDeviationDescription() {
        if (TextUtils.isEmpty(deviation) && !status.equals("SCHEDULED") && !status.equals("IN COMPLETE")) {
            computeDeviation();
        }
        if (deviation == null) {
            return "";
        }
        if (deviation.equals("No Deviation")) {
            return "Non Deviated call";
        } else if (deviation.equals("Deviation")) {
            return "Deviated call";
        } else if (deviation.equals("Activity Not Tagged")) {
            return "Not tagged activity";
        } else if (deviation.equals("Customer Not Tagged")) {
            return "Not geo tagged customer";
        } else {
            return "";
        }
    }

    /**
     * Reads a stored value of 0 or less as 1; getWeekOfMonth returns the stored value unchanged.
     */
    public int getBpWeekOfVisit() {
        return bpWeekOfVisit <= 0 ? 1 : bpWeekOfVisit;
    }

    public void setBpWeekOfVisit(int bpWeekOfVisit) {
        this.bpWeekOfVisit = bpWeekOfVisit;
    }

    /**
     * Stores the span in milliseconds: 09:00 to 10:30 gives 5,400,000. Both startTime and endTime
     * must be set; calculateDuration calls this.
     */
    public void computeTimeSpent() {
        this.timeSpent = this.endTime.getTime() - this.startTime.getTime();
    }

    @Expose
    @SerializedName("routeDeviationReason")
    private String routeDeviationReason;

    @SerializedName("synced")
    private int synced;
    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    @Expose()
    @SerializedName("attendanceDetails")
    private UidWrapper attendanceDetails;

    @Expose
    @SerializedName("activityChoice")
    private String activityChoice;

    public String getActivityChoice() {
        return activityChoice;
    }

    public void setActivityChoice(String activityChoice) {
        this.activityChoice = activityChoice;
    }

    @Expose()
    @SerializedName("staffActivityDetails")
    private StaffActivityDetails staffActivityDetails;

    @Expose()
    @SerializedName("beatDetails")
    private BeatDetails beatDetails;


    @Expose()
    @SerializedName("checkinActivityUid")
    private String checkinActivityUid;


    @Expose(serialize = false)
    @SerializedName("staffChannelActivityImages")
    private List<StaffChannelActivityImage> staffChannelActivityImages;

    @Expose(serialize = false)
    @SerializedName("staffChannelActivityFeedbacks")
    private List<StaffChannelActivityFeedback> staffChannelActivityFeedbacks;

    @Expose(serialize = false)
    @SerializedName("channelActivity")
    private ChannelActivity channelActivity;

    /**
     * computeDeviation does nothing while this is null, so the firm must be attached before any
     * deviation is asked for.
     */
    @Expose(serialize = false)
    @SerializedName("firm")
    private Firm firm;

    @Expose(serialize = false)
    @SerializedName("beatPlan")
    private VisitSchedule beatPlan;

    @Expose(serialize = false)
    @SerializedName("staff")
    private Staff staff;

    public String getAssignedTaskUid() {
        return assignedTaskUid;
    }

    public void setAssignedTaskUid(String assignedTaskUid) {
        this.assignedTaskUid = assignedTaskUid;
    }

    @SerializedName("assignedTaskUid")
    @Expose()
    private String assignedTaskUid;

    public double getAccuracy() {
        return accuracy;
    }

    @Expose()
    @SerializedName("accuracy")
    private double accuracy;

    private String title;
    private List<BatchStats> tasks;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public String getBeatStaffUid() {
        return beatStaffUid;
    }

    public void setBeatStaffUid(String beatStaffUid) {
        this.beatStaffUid = beatStaffUid;
    }

    public String getChannelActivityUid() {
        return channelActivityUid;
    }

    public void setChannelActivityUid(String channelActivityUid) {
        this.channelActivityUid = channelActivityUid;
    }

    public String getStaffActivityUid() {
        return staffActivityUid;
    }

    public void setStaffActivityUid(String staffActivityUid) {
        this.staffActivityUid = staffActivityUid;
    }

    public String getStaffAttendanceUid() {
        return staffAttendanceUid;
    }

    public void setStaffAttendanceUid(String staffAttendanceUid) {
        this.staffAttendanceUid = staffAttendanceUid;
    }

    public String getBeatPlanUid() {
        return beatPlanUid;
    }

    public void setBeatPlanUid(String beatPlanUid) {
        this.beatPlanUid = beatPlanUid;
    }

    public String getFirmUid() {
        return firmUid;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public String getDeviation() {
        return deviation;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }

    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    /**
     * Falls back to the end point when the start point is untagged, and returns null when neither
     * point is tagged, so callers must handle null.
     */
    public LatLng getStartLatLng() {
        if (startLat != 0 && startLng != 0) {
            return new LatLng(startLat, startLng);
        } else if (endLat != 0 && endLng != 0) {
            return new LatLng(endLat, endLng);
        } else {
            return null;
        }
    }

    public double getEndLat() {
        return endLat;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    /**
     * A null schedule gives empty text instead of a formatted value.
     */
    public String getScheduledTimeText() {
        if (scheduledTime == null) {
            return "";
        } else {
            return DateFormats.scheduleFormat.format(scheduledTime);
        }
    }

    /**
     * Puts the end time first and the start time after two line breaks, and leaves blank any time
     * that is missing. An open activity therefore yields two newlines followed by its start time.
     */
    public String getTimeRangeText() {
        return (endTime != null ? DateFormats.timeFormat.format(endTime) : "") +
                "\n" + "\n" +
                (startTime != null ? DateFormats.timeFormat.format(startTime) : "");
    }

    public String getStartTimeText() {
        return startTime != null ? DateFormats.timeFormat.format(startTime) : "";
    }

    public String getDurationText() {
        if (startTime != null) {
            // An unfinished activity that started before today shows no duration
            if (endTime != null || !startTime.before(new Date(TimeUtils.getStartOfDay(System.currentTimeMillis())))) {

                // These locals shadow the fields. An open activity measures up to now: started at
                // 09:00 today and read at 10:30, it passes 5,400,000 ms to formatHms.
                long endTime = this.endTime != null ? this.endTime.getTime() : System.currentTimeMillis();
                long startTime = this.startTime != null ? this.startTime.getTime() : endTime;
                long durationInMs = endTime - startTime;
                return com.ixvilio.fft.util.DateUtils.formatHms(durationInMs);
            }
        }
        return "";
    }

    /**
     * Returns empty text unless both times are set, so unlike getDurationText it never counts up
     * to the current time; getStatusText uses it.
     */
    public String getDuration() {
        if (startTime == null) return "";
        if (endTime == null) return "";

        long endTime = this.endTime != null ? this.endTime.getTime() : System.currentTimeMillis();
        long startTime = this.startTime != null ? this.startTime.getTime() : endTime;
        long durationInMs = endTime - startTime;
        return com.ixvilio.fft.util.DateUtils.formatHms(durationInMs);
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getStartRemark() {
        return startRemark;
    }

    public void setStartRemark(String startRemark) {
        this.startRemark = startRemark;
    }

    public String getEndRemark() {
        return endRemark;
    }

    /**
     * Shows the duration only for type 15 with an end time, as status + "(" + getDuration() + ")";
     * every other case returns the bare status. getDescription returns this.
     */
    public String getStatusText() {
        if (type == 15 && endTime != null)
            return status + "(" + getDuration() + ")";

        return status;
    }

    public void setEndRemark(String endRemark) {
        this.endRemark = endRemark;
    }

    /**
     * Type codes take precedence over status. For other types, status picks the icon, and any
     * unlisted status gets ic_assignment_turned_in_black_24dp, including names stored by
     * setActivityName such as "Order Booked".
     */
    public int getStatusIconRes() {
        if (type == 1) {
            return R.drawable.ic_autorenew_black_24dp;
        } else if (type == 3) {
            return R.drawable.ic_assignment_pending_black_24dp;
        } else if (type == 2) {
            return R.drawable.ic_assignment_pending_outline_24dp;
        } else if (type == 4) {
            return R.drawable.ic_autorenew_outline_24dp;
        } else if (type == 12) {
            return R.drawable.ic_assignment_turned_in_black_24;
        } else if (type == 13) {
            return R.drawable.ic_motion;
        }
        if (status.equals("IN PROGRESS")) {
            return R.drawable.ic_in_progress_24dp;
        } else if (status.equals("COMPLETED")) {
            return R.drawable.ic_assignment_turned_in_black_24dp;
        } else if (status.equals("IN COMPLETE")) {
            return R.drawable.ic_assignment_late_black_24dp;
        } else if (status.equals("SCHEDULED")) {
            return R.drawable.ic_scheduled_24dp;
        } else if (status.equals("Customer task activity")) {
            return R.drawable.ic_customer_task_24dp;
        } else {
            return R.drawable.ic_assignment_turned_in_black_24dp;
        }
    }

    /**
     * Follows the same type-first order as getStatusIconRes, with type 9 added. Unlike that method
     * it checks status for null, and a null or unlisted status gets
     * ic_assignment_done_outline_24dp.
     */
    public int getTypeIconRes() {
        if (type == 1) {
            return R.drawable.ic_call_black_24dp;
        } else if (type == 3) {
            return R.drawable.ic_assignment_black_24dp;
        } else if (type == 2) {
            return R.drawable.ic_assignment_outline_24dp;
        } else if (type == 4) {
            return R.drawable.ic_call_outline_24dp;
        } else if (type == 9) {
            return R.drawable.ic_account_star_variant_black_24dp;
        } else if (type == 12) {
            return R.drawable.ic_assignment_turned_in_outline_24dp;
        } else if (type == 13) {
            return R.drawable.ic_motion;
        } else if (status != null) {
            switch (status) {
                case "IN PROGRESS":
                    return R.drawable.ic_in_progress_outline_24dp;
                case "IN COMPLETE":
                    return R.drawable.ic_assignment_late_black_24dp;
                case "SCHEDULED":
                    return R.drawable.ic_scheduled_outline_24dp;
                default:
                    return R.drawable.ic_assignment_done_outline_24dp;
            }
        } else {
            return R.drawable.ic_assignment_done_outline_24dp;
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getBookingOrder() {
        return bookingOrder;
    }

    public void setBookingOrder(int bookingOrder) {
        this.bookingOrder = bookingOrder;
    }

    public UidWrapper getAttendanceDetails() {
        return attendanceDetails;
    }

    public void setAttendanceDetails(UidWrapper attendanceDetails) {
        this.attendanceDetails = attendanceDetails;
    }

    public StaffActivityDetails getStaffActivityDetails() {
        return staffActivityDetails;
    }

    public void setStaffActivityDetails(StaffActivityDetails staffActivityDetails) {
        this.staffActivityDetails = staffActivityDetails;
    }

    /**
     * Uses the same clock conversion as getRunningTime but skips the endTime check, so a finished
     * activity still yields its start on the elapsedRealtime clock. Only a null uid gives 0, and
     * startTime must be set otherwise. getMillisecond returns this.
     */
    public Long getElapsedTime() {
        if (uid == null) {
            return 0L;
        }
        return SystemClock.elapsedRealtime() - (System.currentTimeMillis() - startTime.getTime());
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(Date scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }


    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;


    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }





    public String getRouteDeviationReason() {
        return routeDeviationReason;
    }

    public void setRouteDeviationReason(String routeDeviationReason) {
        this.routeDeviationReason = routeDeviationReason;
    }

    public String getCheckinActivityUid() {
        return checkinActivityUid;
    }

    public void setCheckinActivityUid(String checkinActivityUid) {
        this.checkinActivityUid = checkinActivityUid;
    }

    public long getTimeSpent() {
        return timeSpent;
    }

    public void setTimeSpent(long timeSpent) {
        this.timeSpent = timeSpent;
    }


    @Expose
    @SerializedName("timeSpent")
    private long timeSpent;



    @Expose(serialize = false)
    @SerializedName("staffChannelActivityInputs")
    private List<ChannelActivityEntry> staffChannelActivityInputs = new ArrayList<>();
    @Expose
    @SerializedName("day")
    private String day;
    @Expose
    @SerializedName("previousActivityUid")
    private String previousActivityUid;
    @Expose
    @SerializedName("taskUid")
    private String taskUid;
    @Expose
    @SerializedName("staffTaskUid")
    private String staffTaskUid;
    @Expose
    @SerializedName("beatPlanName")
    private String beatPlanName;
    @Expose
    @SerializedName("routeName")
    private String routeName;
    @Expose
    @SerializedName("beatStartDate")
    private Date beatStartDate;
    @Expose
    @SerializedName("beatEndDate")
    private Date beatEndDate;

    public List<BatchStats> getTasks() {
        return tasks;
    }

    public void setTasks(List<BatchStats> tasks) {
        this.tasks = tasks;
    }

    public List<StaffChannelActivityImage> getStaffChannelActivityImages() {
        return staffChannelActivityImages;
    }

    public void setStaffChannelActivityImages(List<StaffChannelActivityImage> staffChannelActivityImages) {
        this.staffChannelActivityImages = staffChannelActivityImages;
    }

    public List<StaffChannelActivityFeedback> getStaffChannelActivityFeedbacks() {
        return staffChannelActivityFeedbacks;
    }

    public void setStaffChannelActivityFeedbacks(List<StaffChannelActivityFeedback> staffChannelActivityFeedbacks) {
        this.staffChannelActivityFeedbacks = staffChannelActivityFeedbacks;
    }

    public List<ChannelActivityEntry> getStaffChannelActivityInputs() {
        return staffChannelActivityInputs;
    }

    public void setStaffChannelActivityInputs(List<ChannelActivityEntry> staffChannelActivityInputs) {
        this.staffChannelActivityInputs = staffChannelActivityInputs;
    }

    public ChannelActivity getChannelActivity() {
        return channelActivity;
    }

    public void setChannelActivity(ChannelActivity channelActivity) {
        this.channelActivity = channelActivity;
    }

    public Firm getFirm() {
        return firm;
    }

    public void setFirm(Firm firm) {
        this.firm = firm;
    }

    public Staff getStaff() {
        return staff;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public VisitSchedule getBeatPlan() {
        return beatPlan;
    }

    public void setBeatPlan(VisitSchedule beatPlan) {
        this.beatPlan = beatPlan;
    }

    public BeatDetails getBeatDetails() {
        return beatDetails;
    }

    public void setBeatDetails(BeatDetails beatDetails) {
        this.beatDetails = beatDetails;
    }

    public long getId() {
        return localId;
    }

    public void setId(long id) {
        this.localId = id;
    }

    /**
     * The check-in time is startTime under another name.
     */
    public Date getCheckinTime() {
        return startTime;
    }

    public void setCheckinTime(Date checkinTime) {
        this.startTime = checkinTime;
    }

    /**
     * getLatitude, getLongitude, their setters and setCheckinLatitude/setCheckinLongitude all
     * address the start point, not the end point.
     */
    public double getLatitude() {
        return startLat;
    }

    public void setLatitude(double latitude) {
        this.startLat = latitude;
    }

    public double getLongitude() {
        return startLng;
    }

    public void setLongitude(double longitude) {
        this.startLng = longitude;
    }

    public void setCheckinLatitude(double latitude) {
        this.startLat = latitude;
    }

    public void setCheckinLongitude(double longitude) {
        this.startLng = longitude;
    }

    public String getLocation() {
        return startAddress;
    }

    public Date getCreatedTime() {
        return createdAt;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdAt = createdTime;
    }

    public Date getDate() {
        return scheduledTime;
    }

    public Date getScheduledDate() {
        return scheduledTime;
    }

    public Date getActivityDate() {
        return startTime;
    }

    /**
     * Writes endTime, the same field getCheckOutTime reads.
     */
    public void setActivityTime(Date activityTime) {
        this.endTime = activityTime;
    }

    public String getActivityUid() {
        return uid;
    }

    /** A stored visit is the check-in at its customer: its own uid. */
    public String getCheckInUid() {
        return uid;
    }

    public void setCheckInActivityUid(String checkInActivityUid) {
        this.checkinActivityUid = checkInActivityUid;
    }

    public Date getCheckOutTime() {
        return endTime;
    }

    public void setAttendanceUid(String attendanceUid) {
        this.staffAttendanceUid = attendanceUid;
    }

    /**
     * setFrequency, setBeatFrequency and setBpFrequencyTime all store into bpFrequency.
     */
    public void setFrequency(String frequency) {
        this.bpFrequency = frequency;
    }

    public void setBeatFrequency(String beatFrequency) {
        this.bpFrequency = beatFrequency;
    }

    public void setBpFrequencyTime(String bpFrequencyTime) {
        this.bpFrequency = bpFrequencyTime;
    }

    /**
     * Stores the raw value; getBpWeekOfVisit later reads values of 0 or less as 1, but
     * getWeekOfMonth does not.
     */
    public void setWeekOfVisit(int weekOfVisit) {
        this.bpWeekOfVisit = weekOfVisit;
    }

    public int getWeekOfMonth() {
        return bpWeekOfVisit;
    }

    /**
     * Delegates to setAccuracyIfUnset, so any non-zero value after the first is ignored.
     */
    public void setAccuracy(double accuracy) {
        setAccuracyIfUnset(accuracy);
    }

    /**
     * Writes timeSpent directly, whereas calculateDuration derives it from startTime and endTime.
     */
    public void setDuration(long duration) {
        this.timeSpent = duration;
    }

    public void calculateDuration() {
        computeTimeSpent();
    }

    /**
     * setActivityType and setActivityCode both write type.
     */
    public void setActivityType(int activityType) {
        this.type = activityType;
    }

    public void setActivityCode(int activityCode) {
        this.type = activityCode;
    }

    public String getName() {
        return getTitle();
    }

    /**
     * The activity done at the customer (the visit type picked, "Order Booked", ...): shown as its title, uploaded as its
     * choice, and the visit's status, as the lists and counts read it (STATUS = 'Order Booked', 'Customer task activity').
     */
    public void setActivityName(String activityName) {
        setTitle(activityName);
        setActivityChoice(activityName);
        setStatus(activityName);
    }

    /**
     * Sets only the title and leaves activityChoice and status as they were, unlike
     * setActivityName.
     */
    public void setChannelActivityName(String channelActivityName) {
        setTitle(channelActivityName);
    }

    public String getDescription() {
        return getStatusText();
    }

    public String getDetail() {
        return getTimeRangeText();
    }

    public ChannelActivity getChannel() {
        return getChannelActivity();
    }

    public int getStatusIcon() {
        return getStatusIconRes();
    }

    public int getTypeIcon() {
        return getTypeIconRes();
    }

    public int getDeviationIcon() {
        return getDeviationIconRes();
    }

    public Long getMillisecond() {
        return getElapsedTime();
    }

    /**
     * getTimerActive and timerReset both return getDurationText, and neither changes any state.
     */
    public String getTimerActive() {
        return getDurationText();
    }

    public String timerReset() {
        return getDurationText();
    }

    /**
     * day is a separate field from dayOfVisit and bpDayOfVisit; no method here links them.
     */
    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getPreviousActivityUid() {
        return previousActivityUid;
    }

    public void setPreviousActivityUid(String previousActivityUid) {
        this.previousActivityUid = previousActivityUid;
    }

    public String getTaskUid() {
        return taskUid;
    }

    public void setTaskUid(String taskUid) {
        this.taskUid = taskUid;
    }

    public String getStaffTaskUid() {
        return staffTaskUid;
    }

    public void setStaffTaskUid(String staffTaskUid) {
        this.staffTaskUid = staffTaskUid;
    }

    public String getBeatPlanName() {
        return beatPlanName;
    }

    public void setBeatPlanName(String beatPlanName) {
        this.beatPlanName = beatPlanName;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public Date getBeatStartDate() {
        return beatStartDate;
    }

    public void setBeatStartDate(Date beatStartDate) {
        this.beatStartDate = beatStartDate;
    }

    public Date getBeatEndDate() {
        return beatEndDate;
    }

    public void setBeatEndDate(Date beatEndDate) {
        this.beatEndDate = beatEndDate;
    }
}
