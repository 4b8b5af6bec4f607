package app.location.util;

import android.location.Location;

/**
 * Distance between two points on the earth's surface, in metres, or in kilometres for unit "K".
 */
public class DistanceUtils {
    public static double distance(double lat1, double lng1, double lat2, double lng2, String unit) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return "K".equalsIgnoreCase(unit) ? results[0] / 1000.0 : results[0];
    }

    public static double calculateDistance(double lat1, double lng1, double lat2, double lng2, String unit) {
        return distance(lat1, lng1, lat2, lng2, unit);
    }

    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2, String unit) {
        return distance(lat1, lng1, lat2, lng2, unit);
    }
}
