/*
 * Foreground location-tracking service. On creation it posts its ongoing notification, through
 * startForeground on Android O and later and as a plain notification before that. It also starts a
 * ping that logs device health to EventsManager every 15 minutes. Each start command reposts the
 * foreground notification, loads TrackingSettings from the repository and hands them to
 * TrackingManager. onDestroy stops the ping and removes the notification.
 */
package com.ixvilio.haddu.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Keep;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleService;

import app.location.TrackingComponent;
import app.location.TrackingManager;
import app.events.EventsManager;
import app.location.tracking.logging.Logger;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.haddu.database.LocationRepository;
import com.ixvilio.haddu.events.devicehealth.DeviceHealth;
import com.ixvilio.haddu.model.TrackingSettings;

@Keep
public class LocationTrackingService extends LifecycleService {
    public static final String LOCATION_TRACKING_SERVICE = "com.ixvilio.haddu.service.LocationTrackingService";
    private static final String TAG = "LocationTrackingService";
    public static final String CHANNEL_ID = "com.ixvilio.fft";
    public static final String CHANNEL_NAME = "Huddu Location Service";
    /**
     * Used by startForeground, notify and cancel alike, so onDestroy removes the same notification
     * that was posted.
     */
    public static final int NOTIFICATION_ID = 11111;
    /**
     * Ping interval in milliseconds: 900000 ms is 15 minutes.
     */
    public static final int PING_TIME = 900000;


    private final Handler pingHandler = new Handler();
    /**
     * Reposts itself after each successful log. One post in onCreate therefore keeps it repeating
     * until onDestroy removes the callback.
     */
    private final Runnable pingRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                DeviceHealth deviceHealth = DeviceHealth.getInstance(getApplication());
                EventsManager.getInstance().logLocationServicesAlive(deviceHealth.getData());
                pingHandler.postDelayed(this, PING_TIME);
            }catch (Exception e) {
                Logger.error(TAG, "Error Ping Task", e);
            }
        }
    };

    /**
     * Creates the channel only when no channel with CHANNEL_ID is registered yet, so repeated
     * calls leave the existing channel as it is. NotificationChannel needs API 26; within this
     * class it is only reached on Android O and later.
     */
    public static void createNotificationChannel(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            // Created at IMPORTANCE_NONE, the lowest importance a channel can have.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_NONE);
            channel.setLightColor(Color.BLUE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static Notification getNotification(Context context) {
        Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("footprints://recibo"));
        // Android 12 (S) and later require an explicit mutability flag, so FLAG_IMMUTABLE is used
        // there and no flag before.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                0, notificationIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setOngoing(true)
                .setContentTitle("Updating...")
                .setContentText("").setAutoCancel(false)
                .setLights(Color.RED, 500, 500)
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setOngoing(true)
                .setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification.setChannelId(CHANNEL_ID);
        }
        return notification.build();
    }

    /**
     * The channel is created before startForeground because a notification can only be posted to
     * an existing channel. Below Android O this method does nothing.
     */
    private void showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = getNotification(getApplicationContext());
            createNotificationChannel(getApplicationContext());
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only as a started service.
        super.onBind(intent);
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Before Android O the notification is posted directly and the service is not promoted to
        // the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            showNotification();
        } else {
            Notification notification = getNotification(getApplicationContext());
            NotificationManagerCompat.from(getApplicationContext()).notify(NOTIFICATION_ID, notification);
        }

        TrackingComponent trackingComponent = (TrackingComponent) getApplication();
        // Called only for its effect; the returned manager is not kept.
        trackingComponent.getLocationManager();
        pingHandler.postDelayed(pingRunnable, PING_TIME);

        Logger.info(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        Logger.info(TAG, "onDestroy");
        // Removes the pending ping so it does not run after the service is destroyed.
        pingHandler.removeCallbacks(pingRunnable);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_ID);
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Logger.info(TAG, "onTaskRemoved");
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        showNotification();
        Logger.debug(TAG, "onStartCommand");
        TrackingComponent trackingComponent = (TrackingComponent) getApplication();
        LocationRepository repository = trackingComponent.getDatabase();
        // Tracking starts when the repository delivers the settings. START_STICKY, returned below,
        // asks the system to recreate the service if it is killed.
        repository.loadConfiguration(new ResultHandler<TrackingSettings>() {
            @Override
            public void setResult(TrackingSettings trackingSettings) {
                TrackingManager.getInstance().startTracking(getApplicationContext(), repository, trackingSettings);
            }
        });
        return START_STICKY;
    }



}
