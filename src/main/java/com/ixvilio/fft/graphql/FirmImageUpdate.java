package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.BaseFirmImage;

import java.util.List;

/**
 * the "updateFirmImageList" key is read as a list of BaseFirmImage entries; null when absent.
 */
public class FirmImageUpdate {
    @Expose
    @SerializedName("updateFirmImageList")
    private List<BaseFirmImage> firmImageList;

    public List<BaseFirmImage> getFirmImageList() {
        return firmImageList;
    }

    public void setFirmImageList(List<BaseFirmImage> firmImageList) {
        this.firmImageList = firmImageList;
    }
}
