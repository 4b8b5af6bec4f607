/*
 * Carries one geofence transition event: its own uid, the transition type and the uid of the
 * geofence it belongs to. It also holds row bookkeeping in id, count and synced.
 */
package com.ixvilio.haddu.model;

import com.google.gson.annotations.SerializedName;

public class GeofenceTransition {

    private transient int version;
    @SerializedName("UID")
    private String uid;

    @SerializedName("GEO_FENCE_TRANSITION")
    private int transitionType;

    @SerializedName("GEO_FENCE_UID")
    private String geofenceUid;

    /**
     * count, id and synced have no setter in this class. A new instance holds 0 in each unless
     * they are filled by other means, such as Gson reading keys named after the fields.
     */
    private int count;

    /**
     * Row id of GEO_FENCE_EVENT; 0 lets the table assign it.
     */
    private int id;

    private int synced;

    public int getId() {
        return id;
    }

    public int getSynced() {
        return synced;
    }


    public String getGeofenceUid() {
        return geofenceUid;
    }

    public int getTransitionType() {
        return transitionType;
    }

    public int getVersion() {
        return version;
    }

    public int getCount() {
        return count;
    }

    public String getUid() {
        return uid;
    }


    public void setGeofenceUid(String geofenceUid) {
        this.geofenceUid = geofenceUid;
    }

    public void setTransitionType(int transitionType) {
        this.transitionType = transitionType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
