package com.ixvilio.haddu.cloud.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the roads service: the path's points snapped to roads.
 */
@Keep
public class RoadData {
    @SerializedName("snappedPoints")
    private List<SnappedPoint> snappedPoints;
}
