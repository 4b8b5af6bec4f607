/*
 * Runs the data cleanup as a foreground service and also exposes it through a binder. A start
 * command shows the ongoing notification. Unless the intent carries ui_clean set to true, it then
 * queues the delete tasks in DataDeleteUtility and stores the next weekend as the next clean date.
 * A bound client instead registers a DataClearCallBack through the stub, which also starts the
 * delete tasks so that client receives progress; unregistering only drops the callback.
 */
package com.ixvilio.fft.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.DataClearCallBack;
import com.ixvilio.fft.DataClearInterface;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.MainActivity;
import com.ixvilio.fft.R;
import com.ixvilio.fft.util.DateUtils;

public class AutoCleanUp extends Service {

    private static final String CHANNEL_ID = "com.ixvilio.fft";
    public static final int NOTIFICATION_ID = 1111223;
    public static String AUTO_CLEAN_DATE = "AUTO_CLEAN_DATE";

    /**
     * Registering sets the callback before createDeleteTask runs, so the refreshes and the final
     * onFinished reach this client.
     */
    private DataClearInterface.DataClearInterfaceStub dataClearInterFace =
            new DataClearInterface.DataClearInterfaceStub() {
                @Override
                public void registerCallback(final DataClearCallBack cb) throws RemoteException {
                    DataDeleteUtility.getInstance().setDeleteCallBack(cb);
                    final FFT fft = (FFT) getApplication();
                    DataDeleteUtility.getInstance().createDeleteTask(fft);
                }

                @Override
                public void unRegisterCallback(final DataClearCallBack cb) throws RemoteException {
                    DataDeleteUtility.getInstance().setDeleteCallBack(null);
                }
            };

    /**
     * Builds the notification used by startForeground; tapping it opens MainActivity.
     * FLAG_IMMUTABLE is added only from API 23, where the flag exists.
     */
    public static Notification getNotification(Context context) {
        Intent notificationIntent = new Intent(context, MainActivity.class);
        PendingIntent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = PendingIntent.getActivity(context, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            intent = PendingIntent.getActivity(context, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.setOngoing(true);
        builder.setContentTitle("Data Cleaning");
        builder.setContentText("");
        builder.setSmallIcon(R.drawable.delete);
        builder.setAutoCancel(true);
        builder.setContentIntent(intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }
        return builder.build();
    }


    /**
     * Only from Android O does this create the channel and call startForeground; below O the
     * service runs as a plain started service.
     */
    private void showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ServerDataUpdate.createNotificationChannel(getApplicationContext());
            startForeground(NOTIFICATION_ID, getNotification(getApplicationContext()));
        }
    }

    /**
     * On O and later, ContextCompat.startForegroundService requires the service to call
     * startForeground soon after starting, which onStartCommand does through showNotification.
     */
    public synchronized static void startService(Context context) {
        Intent dataDelete = new Intent(context, AutoCleanUp.class);
        dataDelete.putExtra("getInput", "Clean Up In Progress");
        ContextCompat.startForegroundService(context, dataDelete);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return dataClearInterFace;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        showNotification();
        boolean uiClean = false;
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                try {
                    // A missing key unboxes null, and a non-boolean value fails the cast; both end
                    // in the catch and count as false.
                    uiClean = (boolean) bundle.get("ui_clean");
                } catch (Exception e) {
                    uiClean = false;
                }
            }
        }

        if (!uiClean) {
            final FFT fft = (FFT) getApplication();
            DataDeleteUtility.getInstance().createDeleteTask(fft);
            PrefsManager.getInstance().putLong(AUTO_CLEAN_DATE, DateUtils.getNextWeekEndUtc());
        }
        // START_REDELIVER_INTENT makes the system restart the service with the same intent if it
        // is killed before stopping, so the cleanup is requested again.
        return START_REDELIVER_INTENT;
    }
}
