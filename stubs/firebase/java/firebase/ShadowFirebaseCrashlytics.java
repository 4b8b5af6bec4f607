package firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for Firebase Crashlytics, a Google host: the crash reporter that the app tags with the
 * signed-in staff member keeps that user id on this machine and sends nothing.
 */
@Implements(value = FirebaseCrashlytics.class, isInAndroidSdk = false)
public class ShadowFirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = Shadow.newInstanceOf(FirebaseCrashlytics.class);

    /** The user id that reports would carry. */
    public static String userId;

    @Implementation
    protected static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    @Implementation
    protected void setUserId(String identifier) {
        userId = identifier;
    }
}
