package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.data.report.StockSummary2;

import java.util.List;

public class PromoterReportData {

    /**
     * Keys are singular ("...PromoterReport") while the fields are plural. Any key the response
     * omits leaves its list null.
     */
    @SerializedName("chainPromoterReport")
    @Expose
    private List<StockSummary2> chainPromoterReports;

    @SerializedName("firmPromoterReport")
    @Expose
    private List<StockSummary2> firmPromoterReports;

    @SerializedName("productPromoterReport")
    @Expose
    private List<StockSummary2> productPromoterReports;

    @SerializedName("staffPromoterReport")
    @Expose
    private List<StockSummary2> staffPromoterReports;

    @SerializedName("statePromoterReport")
    @Expose
    private List<StockSummary2> statePromoterReports;

    public List<StockSummary2> getChainPromoterReports() {
        return chainPromoterReports;
    }

    public List<StockSummary2> getFirmPromoterReports() {
        return firmPromoterReports;
    }

    public List<StockSummary2> getProductPromoterReports() {
        return productPromoterReports;
    }

    public List<StockSummary2> getStaffPromoterReports() {
        return staffPromoterReports;
    }

    public List<StockSummary2> getStatePromoterReports() {
        return statePromoterReports;
    }

    public void setChainPromoterReports(List<StockSummary2> chainPromoterReports) {
        this.chainPromoterReports = chainPromoterReports;
    }

    public void setFirmPromoterReports(List<StockSummary2> firmPromoterReports) {
        this.firmPromoterReports = firmPromoterReports;
    }

    public void setProductPromoterReports(List<StockSummary2> productPromoterReports) {
        this.productPromoterReports = productPromoterReports;
    }

    public void setStaffPromoterReports(List<StockSummary2> staffPromoterReports) {
        this.staffPromoterReports = staffPromoterReports;
    }

    public void setStatePromoterReports(List<StockSummary2> statePromoterReports) {
        this.statePromoterReports = statePromoterReports;
    }
}
