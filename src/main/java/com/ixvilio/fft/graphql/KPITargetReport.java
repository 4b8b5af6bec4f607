/*
 * Binds the KpiTargetReport key of a response to a list of BaseKpiTarget. The field stays null
 * when the key is absent, and the accessors pass the same list reference in and out.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.BaseKpiTarget;

import java.util.List;

public class KPITargetReport  {

    @SerializedName("KpiTargetReport")
    @Expose
    private List<BaseKpiTarget> kpiTargetsReport;


    public List<BaseKpiTarget> getKpiTargetsReport() {
        return kpiTargetsReport;
    }

    public void setKpiTargetsReport(List<BaseKpiTarget> kpiTargetsReport) {
        this.kpiTargetsReport = kpiTargetsReport;
    }
}
