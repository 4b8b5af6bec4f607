package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each flag defaults to true, so a missing key keeps its item shown. The JSON keys differ from the
 * field names.
 */
public class DisplaySettings {

    @SerializedName("ImageTime")
    @Expose
    private boolean showImageTime = true;

    @SerializedName("FirmName")
    @Expose
    private boolean showFirmName = true;

    @SerializedName("ActivityName")
    @Expose
    private boolean showActivityName = true;


    public boolean getShowActivityName() {
        return showActivityName;
    }

    public boolean getShowFirmName() {
        return showFirmName;
    }

    public boolean getShowImageTime() {
        return showImageTime;
    }
}
