package com.ixvilio.fft.db.model.fft;

import com.google.android.gms.maps.model.LatLng;

/**
 * A staff member's visit to a firm: one STAFF_CHANNEL_ACTIVITY row, which holds the fields of FieldActivity; its place is where it started.
 */
public class StaffChannelActivity extends FieldActivity {
    public LatLng getLatLng() {
        return getStartLatLng();
    }
}
