/*
 * Describes a leave type by its name, a list of leave periods and an active flag, with creation
 * and update times that are read from JSON but not written back. The type name doubles as the uid,
 * and setId writes the same recordId as setRecordId.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class LeaveType {
    private long recordId;
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Null when the JSON lacks the key, because Gson leaves missing fields at their initial value;
     * callers that iterate it must allow for that.
     */
    @Expose
    @SerializedName("leaveDetails")
    private List<LeavePeriod> leaveDetails;

    @Expose
    @SerializedName("active")
    private int active;

    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    public int getActive() {
        return active;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getRecordId() {
        return recordId;
    }

    public List<LeavePeriod> getLeaveDetails() {
        return leaveDetails;
    }

    public String getType() {
        return type;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setLeaveDetails(List<LeavePeriod> leaveDetails) {
        this.leaveDetails = leaveDetails;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * No separate uid field; the type string is returned as the identifier.
     */
    public String getUid() {
        return type;
    }

    public void setId(long id) {
        this.recordId = id;
    }
}
