package playupdate;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for Google Play's in-app updates, a Google host: the update manager is the library's
 * own FakeAppUpdateManager, one per run, which answers "no update" until a test's own call makes
 * one available.
 */
@Implements(value = AppUpdateManagerFactory.class, isInAndroidSdk = false)
public class ShadowAppUpdateManagerFactory {

    private static FakeAppUpdateManager manager;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        if (manager == null) {
            manager = new FakeAppUpdateManager(context);
        }
        return manager;
    }

    /** The manager that the app was handed. */
    public static FakeAppUpdateManager manager() {
        return manager;
    }

    @Resetter
    public static void reset() {
        manager = null;
    }
}
