/*
 * Reads the "brandWiseProductivityDashboard" key into a list of BrandProductivityData, one per
 * entry in the response. The list is null when the key is missing.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandProductivityReport {
    @Expose
    @SerializedName("brandWiseProductivityDashboard")
    private List<BrandProductivityData> brandProductivityData;

    public List<BrandProductivityData> getBrandProductivityData() {
        return brandProductivityData;
    }

    public void setBrandProductivityData(List<BrandProductivityData> brandProductivityData) {
        this.brandProductivityData = brandProductivityData;
    }
}
