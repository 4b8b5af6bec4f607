package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A row of a report query: a label and its value.
 */
public class ReportRow {
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("value")
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
