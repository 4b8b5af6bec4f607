/*
 * Gson model for a JSON reply with geocoded waypoints, routes and a status string. @Keep keeps
 * shrinking from removing it, and SerializedName ties each field to its JSON key.
 */
package com.ixvilio.haddu.cloud.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Direction {
    @SerializedName("geocoded_waypoints")
    private List<?> geoCodedWayPoints;
    @SerializedName("routes")
    private List<Route> routes;
    @SerializedName("status")
    private String status;

    public List<?> getGeoCodedWayPoints() {
        return geoCodedWayPoints;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    public String getStatus() {
        return status;
    }

    public void setGeoCodedWayPoints(List<?> geoCodedWayPoints) {
        this.geoCodedWayPoints = geoCodedWayPoints;
    }

    public void setRoutes(List<Route> routes) {
        this.routes = routes;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
