/*
 * Binds the reportingManagers key to a list of Staff, the same element type Master uses for
 * staffs, so each entry takes the Staff field layout; a missing key leaves the list null.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.List;

public class ReportingManager {

    @SerializedName("reportingManagers")
    @Expose
    private List<Staff> reportingManagers;


    public List<Staff> getReportingManagers() {
        return reportingManagers;
    }

    public void setReportingManagers(List<Staff> reportingManagers) {
        this.reportingManagers = reportingManagers;
    }
}
