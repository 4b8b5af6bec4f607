/*
 * Turns incoming push messages into system notifications. onMessageReceived first rebroadcasts
 * every message inside the app. For messages with a non-empty data map, it then posts
 * showNotification to the main thread with the data's title, body and image entries.
 * showNotification builds a notification whose tap opens MainActivity with the message attached.
 * Without an image the notification is posted at once; with one it goes through
 * showImageNotification, which posts it only after the bitmap has loaded. onNewToken clears the
 * stored sync time and starts a token sync.
 */
package com.ixvilio.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.MainActivity;
import com.ixvilio.fft.cloud.S3Uploader;

import java.util.Map;
import java.util.UUID;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    FFT fftApp =  (FFT) getApplication();


    /**
     * Glide loads asynchronously, so this method returns before any notification exists; the
     * builder is finished and posted in onResourceReady.
     */
    private void showImageNotification(final NotificationCompat.Builder noti, final NotificationManager notificationManager, String url) {
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (notificationManager == null) return;
                        // Passing a null bitmap to bigLargeIcon hides the large icon while the
                        // notification is expanded, so the picture is not shown twice. When
                        // collapsed, the bitmap still shows as the large icon.
                        noti.setStyle(
                                new NotificationCompat.BigPictureStyle()
                                        .bigPicture(bitmap)
                                        .bigLargeIcon((Bitmap) null))
                                .setLargeIcon(bitmap);

                        // A random id keeps each message as a separate notification instead of
                        // replacing an earlier one.
                        notificationManager.notify(UUID.randomUUID().hashCode(), noti.build());
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    private void showNotification(String title, String body, String click_action, String image, RemoteMessage remoteMessage) {

        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("message", remoteMessage);

        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists only from API 23 (M), hence the version check before adding it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }

        // Each notification gets its own request code, so FLAG_UPDATE_CURRENT never hands one
        // notification's PendingIntent the extras of a later message.
        int requestCode = UUID.randomUUID().hashCode();
        pendingIntent = PendingIntent.getActivity(getApplicationContext(), requestCode, intent, flags);


        String channelId = getString(2131886288);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder noti = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(2131231246)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            noti.setPriority(NotificationCompat.PRIORITY_HIGH);
        } else {
            noti.setPriority(NotificationCompat.PRIORITY_MAX);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


        // The image entry goes through getPresignedUrl, and Glide loads the URL it returns.
        if (image != null)
            this.showImageNotification(noti, notificationManager, S3Uploader.getInstance((FFT) getApplicationContext()).getPresignedUrl(image));
        else
            notificationManager.notify(UUID.randomUUID().hashCode(), noti.build());
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // This broadcast goes out on every call, before any check on the message. setPackage
        // limits it to receivers inside this app.
        Intent intent = new Intent();
        intent.putExtra("message", remoteMessage);
        intent.setAction("com.ixvilio.firebase.AppFirebaseMessagingService");
        intent.setPackage(getPackageName());
        this.sendBroadcast(intent);

        if (remoteMessage != null) {
            // A message whose data map is empty posts no notification here.
            if (remoteMessage.getData().size() > 0) {
                Map<String, String> data = remoteMessage.getData();
                remoteMessage.getPriority();

                // Firebase onMessageRecived 실행 스레드는  Main 스레드가 아니다.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override public void run() {
                        showNotification(data.get("title"), data.get("body"), data.get("click_action"), data.get("image"),remoteMessage );
                    }
                });
            }

            if (remoteMessage.getNotification() != null) {
                remoteMessage.getNotification().getClickAction();
                remoteMessage.getNotification().getBody();
                remoteMessage.getNotification().getBodyLocalizationArgs();
                remoteMessage.getNotification().getBodyLocalizationKey();
            }
        } // if (remoteMessage != null)
    }


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Zero is earlier than any current time, so syncFcmToken treats the sync as due. With a
        // null registration it fetches and stores the token but sends nothing.
        PrefsManager.getInstance().putLong("FCM_TOKEN_SYNC", 0L);
        FcmTokenSync.syncFcmToken(((FFT)getApplication()).getCloudClient(), null);
    }
}
