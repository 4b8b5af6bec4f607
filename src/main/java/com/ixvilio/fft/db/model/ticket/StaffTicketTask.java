/*
 * Records one staff member's work session on a ticket task: the staff, ticket and task uids, start
 * and end times with coordinates and addresses, images, inputs and a status string. Gson maps the
 * @Expose fields by their JSON names. The formatting methods turn startTime and endTime into
 * display strings, and computeTimeSpent derives timeSpent from both times, so it can run only
 * after both are set.
 */
package com.ixvilio.fft.db.model.ticket;

import android.os.SystemClock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.core.util.TimeUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;

import java.util.Date;
import java.util.List;

public class StaffTicketTask {

    private int position;
    private long id;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("staffUid")
    @Expose
    private String staffUid;

    @SerializedName("ticketUid")
    @Expose
    private String ticketUid;

    @SerializedName("ticketTaskUid")
    @Expose
    private String ticketTaskUid;

    @SerializedName("startTime")
    @Expose
    private Date startTime;

    @SerializedName("endTime")
    @Expose
    private Date endTime;

    @SerializedName("startLat")
    @Expose
    private double startLat;

    @SerializedName("endLat")
    @Expose
    private double endLat;

    @SerializedName("startLng")
    @Expose
    private double startLng;

    @SerializedName("endLng")
    @Expose
    private double endLng;

    @SerializedName("accuracy")
    @Expose
    private double accuracy;

    @SerializedName("startAddress")
    @Expose
    private String startAddress;

    @SerializedName("endAddress")
    @Expose
    private String endAddress;

    /**
     * Milliseconds between startTime and endTime once computeTimeSpent has run; it stays 0 until
     * then unless set directly.
     */
    @SerializedName("timeSpent")
    @Expose
    private long timeSpent;

    /**
     * serialize = false here and on updatedAt: Gson reads these timestamps from JSON but leaves
     * them out when writing this object.
     */
    @SerializedName("createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    @SerializedName("images")
    @Expose
    private List<TaskImage> images;

    @SerializedName("inputs")
    @Expose
    private List<TaskInput> inputs;

    /**
     * The embedded ticket, ticketTask and staff are read from JSON only; written JSON refers to
     * them through ticketUid, ticketTaskUid and staffUid.
     */
    @SerializedName("ticket")
    @Expose(serialize = false)
    private Ticket ticket;

    @SerializedName("ticketTask")
    @Expose(serialize = false)
    private TicketTask ticketTask;

    @SerializedName("staff")
    @Expose(serialize = false)
    private Staff staff;

    private String remarks;

    /**
     * New objects, and JSON without a status key, start as "IN PROGRESS", since Gson builds this
     * class through its no-argument constructor and so runs this initializer.
     */
    @SerializedName("status")
    @Expose
    private String status = "IN PROGRESS";
    private String category;
    private Date startedAt;
    private Date stoppedAt;

    public String getTicketUid() {
        return ticketUid;
    }

    public long getTimeSpent() {
        return timeSpent;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImages(List<TaskImage> images) {
        this.images = images;
    }

    public void setInputs(List<TaskInput> inputs) {
        this.inputs = inputs;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    public void setTicketTask(TicketTask ticketTask) {
        this.ticketTask = ticketTask;
    }

    public void setTicketTaskUid(String ticketTaskUid) {
        this.ticketTaskUid = ticketTaskUid;
    }

    public void setTicketUid(String ticketUid) {
        this.ticketUid = ticketUid;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setTimeSpent(long timeSpent) {
        this.timeSpent = timeSpent;
    }

    /**
     * Puts the end time first, then a blank line, then the start time, each in TIME_RANGE_FORMAT;
     * a missing time becomes an empty string, so with no endTime the result begins with the two
     * newlines.
     */
    public String formatTimeRange() {
        return (endTime != null ? DateFormats.TIME_RANGE_FORMAT.format(endTime) : "")
                + "\n" + "\n"
                + (startTime != null ? DateFormats.TIME_RANGE_FORMAT.format(startTime) : "");
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String formatDuration() {
        // Without a start time there is nothing to measure, so the result is empty.
        if (startTime == null) return "";
        // A task still running from before the start of the day shows no duration
        if (endTime == null && startTime.before(new Date(TimeUtils.startOfDay(System.currentTimeMillis())))) {
            return "";
        }
        // A task without endTime is still running, so its duration runs up to now; a start at
        // 09:00 read at 10:30 passes 5,400,000 ms to formatHms. The check above has already
        // returned for running tasks that started before TimeUtils.startOfDay of now.
        long et = endTime != null ? endTime.getTime() : System.currentTimeMillis();
        long st = startTime != null ? startTime.getTime() : et;
        return DateUtils.formatHms(et - st);
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    // Start time expressed on the SystemClock.elapsedRealtime() clock
    public Long getStartElapsedTime() {
        // With no uid the method returns 0 without reading startTime.
        if (uid == null) return 0L;
        // Subtracts the wall-clock age of startTime from elapsedRealtime: with elapsedRealtime at
        // 500,000 ms and startTime 120,000 ms before now, the result is 380,000. startTime must be
        // set whenever uid is.
        return SystemClock.elapsedRealtime() - (System.currentTimeMillis() - startTime.getTime());
    }

    public void computeTimeSpent() {
        // Needs both endTime and startTime set; a session from 10:00 to 10:45 stores 2,700,000 ms.
        timeSpent = endTime.getTime() - startTime.getTime();
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public long getId() {
        return id;
    }

    public List<TaskImage> getImages() {
        return images;
    }

    public List<TaskInput> getInputs() {
        return inputs;
    }

    public Staff getStaff() {
        return staff;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getFormattedStartTime() {
        // Empty string when startTime is unset, otherwise START_TIME_FORMAT of it.
        return startTime != null ? DateFormats.START_TIME_FORMAT.format(startTime) : "";
    }

    public String getStatus() {
        return status;
    }

    public int getStatusIconRes() {
        // Only "IN PROGRESS" gets the notifications icon; "COMPLETED" and any other status get
        // ic_close. status must be non-null here, since equals is called on it.
        if (status.equals("IN PROGRESS")) return R.drawable.ic_notifications;
        if (status.equals("COMPLETED")) return R.drawable.ic_close;
        return R.drawable.ic_close;
    }

    public int getPosition() {
        return position;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public TicketTask getTicketTask() {
        return ticketTask;
    }

    public String getTicketTaskUid() {
        return ticketTaskUid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Date getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(Date startedAt) {
        this.startedAt = startedAt;
    }

    public Date getStoppedAt() {
        return stoppedAt;
    }

    public void setStoppedAt(Date stoppedAt) {
        this.stoppedAt = stoppedAt;
    }
}
