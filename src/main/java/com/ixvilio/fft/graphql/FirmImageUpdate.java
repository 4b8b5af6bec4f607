package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Activity2;

import java.util.List;

/**
 * the "updateFirmImageList" key is read as a list of Activity2 entries; null when absent.
 */
public class FirmImageUpdate {
    @Expose
    @SerializedName("updateFirmImageList")
    private List<Activity2> firmImageList;

    public List<Activity2> getFirmImageList() {
        return firmImageList;
    }

    public void setFirmImageList(List<Activity2> firmImageList) {
        this.firmImageList = firmImageList;
    }
}
