package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.dashboard.Dashboard;

public class DashboardData {
    @SerializedName("dashboard")
    @Expose
    private Dashboard dashboard;

    public Dashboard getDashboard() {
        return dashboard;
    }

    public void setDashboard(Dashboard dashboard) {
        this.dashboard = dashboard;
    }
}
