/*
 * Carries five promoter report breakdowns from one response, each under its own key and each a
 * list of FirmPromoterSummary. Because every list shares one element type, an entry's grouping
 * (chain, firm, product, staff or state) is known only from the key it came under, not from its
 * type. Gson sets the fields directly, so a key missing from the response leaves its list null,
 * and the accessors pass the same list reference in and out.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.data.report.FirmPromoterSummary;

import java.util.List;

public class PromoterReportData {

    /**
     * The keys are singular (for example chainPromoterReport) while the field and accessor names
     * are plural; renaming a key means changing the annotation, not the field.
     */
    @SerializedName("chainPromoterReport")
    @Expose
    private List<FirmPromoterSummary> chainPromoterReports;

    @SerializedName("firmPromoterReport")
    @Expose
    private List<FirmPromoterSummary> firmPromoterReports;

    @SerializedName("productPromoterReport")
    @Expose
    private List<FirmPromoterSummary> productPromoterReports;

    @SerializedName("staffPromoterReport")
    @Expose
    private List<FirmPromoterSummary> staffPromoterReports;

    @SerializedName("statePromoterReport")
    @Expose
    private List<FirmPromoterSummary> statePromoterReports;

    public List<FirmPromoterSummary> getChainPromoterReports() {
        return chainPromoterReports;
    }

    public List<FirmPromoterSummary> getFirmPromoterReports() {
        return firmPromoterReports;
    }

    public List<FirmPromoterSummary> getProductPromoterReports() {
        return productPromoterReports;
    }

    public List<FirmPromoterSummary> getStaffPromoterReports() {
        return staffPromoterReports;
    }

    public List<FirmPromoterSummary> getStatePromoterReports() {
        return statePromoterReports;
    }

    public void setChainPromoterReports(List<FirmPromoterSummary> chainPromoterReports) {
        this.chainPromoterReports = chainPromoterReports;
    }

    public void setFirmPromoterReports(List<FirmPromoterSummary> firmPromoterReports) {
        this.firmPromoterReports = firmPromoterReports;
    }

    public void setProductPromoterReports(List<FirmPromoterSummary> productPromoterReports) {
        this.productPromoterReports = productPromoterReports;
    }

    public void setStaffPromoterReports(List<FirmPromoterSummary> staffPromoterReports) {
        this.staffPromoterReports = staffPromoterReports;
    }

    public void setStatePromoterReports(List<FirmPromoterSummary> statePromoterReports) {
        this.statePromoterReports = statePromoterReports;
    }
}
