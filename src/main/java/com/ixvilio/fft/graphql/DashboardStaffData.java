/*
 * Wraps one DashboardStaff object that Gson reads from the "dashboardStaffData" key. It is null
 * when the response lacks that key.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardStaffData {
    @Expose
    @SerializedName("dashboardStaffData")
    private DashboardStaff dashboardStaff;

    public DashboardStaff getDashboardStaff() {
        return dashboardStaff;
    }

    public void setDashboardStaff(DashboardStaff dashboardStaff) {
        this.dashboardStaff = dashboardStaff;
    }
}
