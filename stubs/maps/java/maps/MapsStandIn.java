package maps;

import android.graphics.Point;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.VisibleRegion;

import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * Stand-in for the Google Maps SDK (a Google host that does not run here). The map that
 * {@code SupportMapFragment.getMapAsync} hands out is a {@link GoogleMap} whose state lives in
 * {@link ShadowGoogleMap}: its markers, camera and listeners. The SDK's own classes reach the
 * parts this stand-in does not keep (ui settings, polylines, styles) through a delegate that does
 * nothing. A run moves the camera as a user's pan or zoom would ({@link #pan}, {@link #zoom}) and taps markers
 * ({@link #tap}).
 */
public class MapsStandIn {
    private static final LatLng SW = new LatLng(-85, -180), NE = new LatLng(85, 179.99);
    static GoogleMap lastMap;

    /** The map last handed to an OnMapReadyCallback. */
    public static GoogleMap lastMap() {
        return lastMap;
    }

    public static List<Marker> markers(GoogleMap map) {
        return ((ShadowGoogleMap) Shadow.extract(map)).markers;
    }

    /** The user pans the map so that its camera looks at the point. */
    public static void pan(GoogleMap map, LatLng target) {
        ShadowGoogleMap shadow = Shadow.extract(map);
        shadow.move(c -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    /** The user zooms the map to this level. */
    public static void zoom(GoogleMap map, float zoom) {
        ShadowGoogleMap shadow = Shadow.extract(map);
        shadow.move(c -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    /** The user taps the marker. */
    public static boolean tap(GoogleMap map, Marker marker) {
        ShadowGoogleMap shadow = Shadow.extract(map);
        return shadow.markerClickListener != null && shadow.markerClickListener.onMarkerClick(marker);
    }

    static GoogleMap newMap() {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (name, args) -> ObjectWrapper.wrap(cameraChange(name, args))));
        BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zzi.class, (name, args) -> ObjectWrapper.wrap(name)));
        lastMap = new GoogleMap(proxy(IGoogleMapDelegate.class, null));
        return lastMap;
    }

    /** A camera update as the change it makes to the camera. */
    private static UnaryOperator<CameraPosition> cameraChange(String name, Object[] args) {
        switch (name) {
            case "newCameraPosition":
                return c -> (CameraPosition) args[0];
            case "newLatLng":
                return c -> new CameraPosition((LatLng) args[0], c.zoom, c.tilt, c.bearing);
            case "newLatLngZoom":
                return c -> new CameraPosition((LatLng) args[0], (Float) args[1], c.tilt, c.bearing);
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize":
                return c -> new CameraPosition(((LatLngBounds) args[0]).getCenter(), c.zoom, c.tilt, c.bearing);
            case "zoomTo":
                return c -> new CameraPosition(c.target, (Float) args[0], c.tilt, c.bearing);
            case "zoomBy":
            case "zoomByWithFocus":
                return c -> new CameraPosition(c.target, c.zoom + (Float) args[0], c.tilt, c.bearing);
            case "zoomIn":
                return c -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing);
            case "zoomOut":
                return c -> new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing);
            default:
                return c -> c;
        }
    }

    @SuppressWarnings("unchecked")
    static UnaryOperator<CameraPosition> change(CameraUpdate update) {
        return (UnaryOperator<CameraPosition>) ObjectWrapper.unwrap(update.zza());
    }

    interface Answer {
        Object answer(String name, Object[] args);
    }

    /**
     * An SDK delegate: the answer given, or else one that does nothing (a delegate of the same
     * kind for an interface, the whole world for a visible region).
     */
    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(MapsStandIn.class.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            Class<?> returns = method.getReturnType();
            if (answer != null) return answer.answer(method.getName(), args);
            if (method.getName().equals("equals")) return self == args[0];
            if (method.getName().equals("hashCode")) return System.identityHashCode(self);
            if (returns == IObjectWrapper.class) return ObjectWrapper.wrap(new Point());
            if (returns == VisibleRegion.class) return new VisibleRegion(new LatLng(SW.latitude, SW.longitude), new LatLng(SW.latitude, NE.longitude),
                    new LatLng(NE.latitude, SW.longitude), NE, new LatLngBounds(SW, NE));
            if (returns == LatLng.class) return new LatLng(0, 0);
            if (returns.isInterface()) return proxy(returns, null);
            if (returns == boolean.class) return false;
            if (returns == int.class) return 0;
            if (returns == float.class) return 0f;
            if (returns == double.class) return 0d;
            if (returns == long.class) return 0L;
            if (returns == String.class) return "";
            return null;
        });
    }
}
