/*
 * Holds two sales reports from one response, under salesReport and salesVolumeReport, both as
 * lists of StaffSalesSummary. Because the two lists share an element type, which report an entry
 * belongs to is known only from the list it sits in. Either list is null when its key is absent.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.StaffSalesSummary;

import java.util.List;

public class SalesReportData {

    @SerializedName("salesReport")
    @Expose
    private List<StaffSalesSummary> salesReport;

    @SerializedName("salesVolumeReport")
    @Expose
    private List<StaffSalesSummary> salesVolumeReport;

    public List<StaffSalesSummary> getSalesReport() {
        return salesReport;
    }

    public List<StaffSalesSummary> getSalesVolumeReport() {
        return salesVolumeReport;
    }

    public void setSalesReport(List<StaffSalesSummary> salesReport) {
        this.salesReport = salesReport;
    }

    public void setSalesVolumeReport(List<StaffSalesSummary> salesVolumeReport) {
        this.salesVolumeReport = salesVolumeReport;
    }
}
