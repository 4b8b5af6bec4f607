/*
 * Holds the filter values for selecting tasks, which Gson maps to the keys firmUid, updatedAt,
 * taskUid and assignedStaffUid. Two filters are plain strings and two are comparison objects, and
 * each field starts as null and is set on its own.
 */
package com.ixvilio.fft.graphql.taskmanagement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.graphql.model.GreaterThanEquals;
import com.ixvilio.fft.graphql.model.In;

public class TaskWhere {

    @Expose
    @SerializedName(value = "firmUid")
    private String firmUid;

    @Expose
    @SerializedName(value = "updatedAt")
    private GreaterThanEquals updatedAt;

    @Expose
    @SerializedName(value = "taskUid")
    private In taskUid;

    /**
     * The field is named assignedStaff, its JSON key is assignedStaffUid, and its accessors are
     * getStaffUid and setStaffUid; all three names refer to this one field.
     */
    @Expose
    @SerializedName(value = "assignedStaffUid")
    private String assignedStaff;

    public String getFirmUid() {
        return firmUid;
    }

    public String getStaffUid() {
        return assignedStaff;
    }

    public In getTaskUid() {
        return taskUid;
    }

    public GreaterThanEquals getUpdatedAt() {
        return updatedAt;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public void setStaffUid(String assignedStaff) {
        this.assignedStaff = assignedStaff;
    }

    public void setTaskUid(In taskUid) {
        this.taskUid = taskUid;
    }

    public void setUpdatedAt(GreaterThanEquals updatedAt) {
        this.updatedAt = updatedAt;
    }
}
