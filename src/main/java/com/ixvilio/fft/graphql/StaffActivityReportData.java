/*
 * Binds the staffActivityReport key to a list of StaffActivityGroup, so each report entry is read
 * as a group rather than as a single StaffActivity; a missing key leaves the list null.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.StaffActivityGroup;

import java.util.List;

public class StaffActivityReportData {

    @SerializedName("staffActivityReport")
    @Expose
    private List<StaffActivityGroup> staffActivityReports;


    public List<StaffActivityGroup> getStaffActivityReports() {
        return staffActivityReports;
    }

    public void setStaffActivityReports(List<StaffActivityGroup> staffActivityReports) {
        this.staffActivityReports = staffActivityReports;
    }
}
