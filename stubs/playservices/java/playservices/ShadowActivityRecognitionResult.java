package playservices;

import android.content.Intent;

import com.google.android.gms.location.ActivityRecognitionResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Reads the result that PlayServicesStandIn.detectActivities put into the intent.
 */
@Implements(value = ActivityRecognitionResult.class, isInAndroidSdk = false)
public class ShadowActivityRecognitionResult {

    @Implementation
    protected static ActivityRecognitionResult extractResult(Intent intent) {
        return intent.getParcelableExtra(PlayServicesStandIn.EXTRA_ACTIVITY_RESULT);
    }
}
