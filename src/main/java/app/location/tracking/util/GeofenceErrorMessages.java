package app.location.tracking.util;

import android.content.Context;

import com.google.android.gms.location.GeofenceStatusCodes;

/**
 * Readable text of a geofencing error code.
 */
public class GeofenceErrorMessages {
    public static String getErrorString(Context context, int errorCode) {
        return GeofenceStatusCodes.getStatusCodeString(errorCode);
    }
}
