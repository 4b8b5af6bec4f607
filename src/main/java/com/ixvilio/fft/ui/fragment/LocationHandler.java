/*
 * Makes a one-shot location request with a timeout. requestLocation registers with the app's
 * location updater and posts a timeout on a Handler. Whichever happens first, a non-null fix or
 * the timeout, goes through notifyLocation, which unregisters, tells the listener, cancels the
 * timeout and drops the listener. notifyLocation is synchronized because both the updater callback
 * and the timeout runnable reach it.
 */
package com.ixvilio.fft.ui.fragment;

import android.location.Location;
import android.os.Handler;

import app.location.AppLocationManager;
import app.location.LocationUpdater;

import com.ixvilio.fft.FFT;

public class LocationHandler implements AppLocationManager.TrackerListener {

    /**
     * A Handler created with no Looper uses the creating thread's looper, so the instance must be
     * built on a looper thread, and the timeout runs there.
     */
    private Handler handler = new Handler();
    private LocationUpdater locationManager;
    private LocationListener locationListener;
    /**
     * Kept in a field so that removeCallbacks can remove the same instance that was posted.
     */
    private final Runnable timeoutRunnable = this::onTimeout;

    private void onTimeout() {
        notifyLocation(null);
    }

    // a null location reports a timeout to the listener
    private synchronized void notifyLocation(Location location) {
        // Unregistering before the listener call keeps further fixes from arriving.
        locationManager.removeTracker(this);
        if (location != null) {
            if (locationListener != null) {
                locationListener.onLocation(location);
            }
        } else {
            if (locationListener != null) {
                locationListener.onLocationTimeout();
            }
        }

        handler.removeCallbacks(timeoutRunnable);
        // With the listener cleared, a later call such as a fix arriving after the timeout reaches
        // no listener.
        locationListener = null;
    }

    /**
     * The timeout is given in seconds, so 5 becomes 5000 ms; each call replaces the listener and
     * posts another timeout.
     */
    public void requestLocation(FFT app, int timeoutSeconds, LocationListener callback) {
        locationManager = app.getTrackingComponent().getLocationManager().getLocationUpdater();
        locationListener = callback;
        locationManager.requestLastLocation(this);
        handler.postDelayed(timeoutRunnable, timeoutSeconds * 1000);
    }

    @Override
    public void onLocation(Location location) {
        // Null fixes are ignored, so a request can end without a location only through the
        // timeout.
        if (location != null) {
            notifyLocation(location);
        }
    }

    @Override
    public boolean isTrackerListener() {
        return false;
    }

    public interface LocationListener {
        void onLocation(Location location);

        void onLocationTimeout();
    }
}
