/*
 * Wraps one DashboardSchedule object that Gson reads from the "dashboardScheduleData" key of a
 * response. It stays null when that key is absent.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardScheduleData {

    @Expose
    @SerializedName("dashboardScheduleData")
    private DashboardSchedule dashboardSchedule;

    public DashboardSchedule getDashboardSchedule() {
        return dashboardSchedule;
    }

    public void setDashboardSchedule(DashboardSchedule dashboardSchedule) {
        this.dashboardSchedule = dashboardSchedule;
    }
}
