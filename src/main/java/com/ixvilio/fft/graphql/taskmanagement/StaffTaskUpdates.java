/*
 * Carries two lists of assigned tasks that Gson fills from two separate JSON keys, one for fetched
 * assignments and one for updated ones.
 */
package com.ixvilio.fft.graphql.taskmanagement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.task.AssignedTask;

import java.util.List;

public class StaffTaskUpdates {


    @Expose
    @SerializedName(value = "getAssignedTask")
    private List<AssignedTask> assignedTasks;

    /**
     * Same element type as assignedTasks; only the JSON key differs, so which list gets filled
     * depends on which key the payload holds.
     */
    @Expose
    @SerializedName(value = "updateAssignedTask")
    private List<AssignedTask> staffTasks;

    public List<AssignedTask> getAssignedTasks() {
        return assignedTasks;
    }

    public List<AssignedTask> getStaffTasks() {
        return staffTasks;
    }

    public void setAssignedTasks(List<AssignedTask> assignedTasks) {
        this.assignedTasks = assignedTasks;
    }

    public void setStaffTasks(List<AssignedTask> staffTasks) {
        this.staffTasks = staffTasks;
    }
}
