package maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The Maps SDK's map fragment (a Google host): hands the callback its map once the main thread
 * runs, as the SDK does once the map is loaded; one map per fragment.
 */
@Implements(value = SupportMapFragment.class, isInAndroidSdk = false)
public class ShadowSupportMapFragment {
    private GoogleMap map;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = MapsStandIn.newMap();
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
