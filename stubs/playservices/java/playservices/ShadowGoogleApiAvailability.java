package playservices;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Google Play services' availability check: Play services is a host here, present on this
 * machine, so the check answers that it is available.
 */
@Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
public class ShadowGoogleApiAvailability {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
