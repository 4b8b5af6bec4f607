package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.SalesTarget;
import com.ixvilio.fft.db.model.master.EmployeeTarget;
import com.ixvilio.fft.db.model.task.TaskStaff;

import java.util.List;

/**
 * three lists from one response, each with its own element type: EmployeeTarget for
 * "employeeTarget", SalesTarget for "greenCallTargets" and TaskStaff for "staffs". Any missing key
 * leaves its list null.
 */
public class EmployeeTargets {

    /**
     * the key is the singular "employeeTarget" although it holds a list.
     */
    @Expose
    @SerializedName("employeeTarget")
    private List<EmployeeTarget> employeeTargets;

    @Expose
    @SerializedName("greenCallTargets")
    private List<SalesTarget> greenCallTargets;

    @Expose
    @SerializedName("staffs")
    private List<TaskStaff> staffList;

    public List<EmployeeTarget> getEmployeeTargets() {
        return employeeTargets;
    }

    public List<SalesTarget> getGreenCallTargets() {
        return greenCallTargets;
    }

    public List<TaskStaff> getStaffList() {
        return staffList;
    }

    public void setEmployeeTargets(List<EmployeeTarget> employeeTargets) {
        this.employeeTargets = employeeTargets;
    }

    public void setGreenCallTargets(List<SalesTarget> greenCallTargets) {
        this.greenCallTargets = greenCallTargets;
    }

    public void setStaffList(List<TaskStaff> staffList) {
        this.staffList = staffList;
    }
}
