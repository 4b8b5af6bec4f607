/*
 * Gson model for one snapped point: its location and the index of the input point it came from.
 */
package com.ixvilio.haddu.cloud.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SnappedPoint {

    @SerializedName("location")
    private PointLocation location;

    @SerializedName("originalIndex")
    private int originalIndex = -1;

    public PointLocation getLocation() {
        return location;
    }

    public int getOriginalIndex() {
        return originalIndex;
    }

    public void setLocation(PointLocation location) {
        this.location = location;
    }

    public void setOriginalIndex(int originalIndex) {
        this.originalIndex = originalIndex;
    }
}
