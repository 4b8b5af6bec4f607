package com.ixvilio.haddu.cloud.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A snapped point's coordinates.
 */
@Keep
public class PointLocation {
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
}
