package playservices;

import android.content.Context;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Hands the app the stand-in's activity-recognition client.
 */
@Implements(value = ActivityRecognition.class, isInAndroidSdk = false)
public class ShadowActivityRecognition {
    private static final ActivityRecognitionClient CLIENT = new StandInActivityRecognitionClient();

    @Implementation
    protected static ActivityRecognitionClient getClient(Context context) {
        return CLIENT;
    }
}
