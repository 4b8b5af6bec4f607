/*
 * Records one approval given to a task: the approver's level, first name and uid, and the time in
 * epoch milliseconds. Task.toggleApproval creates these entries, and Task.hasApprovalFrom and
 * getApprovalSummary read them back.
 */
package com.ixvilio.fft.db.model.task;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ApprovalLog {

    /**
     * Compared with a staff member's approval level to decide whether an approval at that level
     * already exists.
     */
    @SerializedName("approvalLevel")
    @Expose
    private int approvalLevel;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("staffUid")
    @Expose
    private String staffUid;
    /**
     * Milliseconds since the epoch, taken from new Date().getTime() when Task.toggleApproval adds
     * the entry.
     */
    @SerializedName("time")
    @Expose
    private long time;

    /**
     * 
     * @return
     *     The approvalLevel
     */
    public int getApprovalLevel() {
        return approvalLevel;
    }

    /**
     * 
     * @param approvalLevel
     *     The approvalLevel
     */
    public void setApprovalLevel(int approvalLevel) {
        this.approvalLevel = approvalLevel;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The staffUid
     */
    public String getStaffUid() {
        return staffUid;
    }

    /**
     * 
     * @param staffUid
     *     The staffUid
     */
    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    /**
     * 
     * @return
     *     The time
     */
    public long getTime() {
        return time;
    }

    /**
     * 
     * @param time
     *     The time
     */
    public void setTime(long time) {
        this.time = time;
    }

}
