package maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.UnaryOperator;

/**
 * The Maps SDK's map (a Google host): keeps its markers, camera and listeners. A camera change
 * lands at once; the idle listener hears of it once the main thread runs, as after a pan.
 */
@Implements(value = GoogleMap.class, isInAndroidSdk = false)
public class ShadowGoogleMap {
    final List<Marker> markers = new CopyOnWriteArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    GoogleMap.OnMarkerClickListener markerClickListener;
    private GoogleMap.OnCameraIdleListener idleListener;
    private GoogleMap.OnCameraMoveListener moveListener;
    private GoogleMap.OnMapClickListener mapClickListener;
    private GoogleMap.InfoWindowAdapter infoWindowAdapter;
    private GoogleMap.OnInfoWindowClickListener infoWindowClickListener;

    /** A new run starts with no map handed out. */
    @Resetter
    public static void reset() {
        MapsStandIn.lastMap = null;
    }

    void move(UnaryOperator<CameraPosition> change) {
        camera = change.apply(camera);
        if (moveListener != null) moveListener.onCameraMove();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (idleListener != null) idleListener.onCameraIdle();
        });
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(MapsStandIn.proxy(com.google.android.gms.internal.maps.zzx.class, null));
        ((ShadowMarker) Shadow.extract(marker)).init(options, markers);
        markers.add(marker);
        return marker;
    }

    @Implementation
    protected void clear() {
        markers.clear();
    }

    @Implementation
    protected CameraPosition getCameraPosition() {
        return camera;
    }

    @Implementation
    protected void moveCamera(CameraUpdate update) {
        move(MapsStandIn.change(update));
    }

    @Implementation
    protected void animateCamera(CameraUpdate update) {
        move(MapsStandIn.change(update));
    }

    @Implementation
    protected void animateCamera(CameraUpdate update, GoogleMap.CancelableCallback callback) {
        move(MapsStandIn.change(update));
        if (callback != null) callback.onFinish();
    }

    @Implementation
    protected void animateCamera(CameraUpdate update, int durationMs, GoogleMap.CancelableCallback callback) {
        animateCamera(update, callback);
    }

    @Implementation
    protected void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    @Implementation
    protected void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
        idleListener = listener;
    }

    @Implementation
    protected void setOnCameraMoveListener(GoogleMap.OnCameraMoveListener listener) {
        moveListener = listener;
    }

    @Implementation
    protected void setOnMapClickListener(GoogleMap.OnMapClickListener listener) {
        mapClickListener = listener;
    }

    @Implementation
    protected void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    @Implementation
    protected void setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }
}
