package app.location.tracking;

import com.ixvilio.fft.R;

/**
 * Texts of the tracking library.
 */
public class Strings {
    public static final int geofence_transition_invalid_type = R.string.geofence_transition_invalid_type;
}
