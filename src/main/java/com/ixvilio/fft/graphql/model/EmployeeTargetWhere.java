package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Filter of the employee target report: the date range (yyyy-MM-dd), the target status and the
 * employee's uid (null for the signed-in staff).
 */
public class EmployeeTargetWhere {

    @Expose
    @SerializedName("startDate")
    private String startDate;

    @Expose
    @SerializedName("endDate")
    private String endDate;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("employee")
    private String employee;

    public EmployeeTargetWhere(String startDate, String endDate, String status, String employee) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
        this.employee = employee;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStatus() {
        return status;
    }

    public String getEmployee() {
        return employee;
    }
}
