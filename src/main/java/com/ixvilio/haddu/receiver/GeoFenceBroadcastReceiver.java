/*
 * Forwards each geofence broadcast, unchanged, to GeoFenceTransitionsIntentService's work queue,
 * so the event is processed there instead of in onReceive.
 */
package com.ixvilio.haddu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.ixvilio.haddu.service.GeoFenceTransitionsIntentService;

@Keep
public class GeoFenceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        GeoFenceTransitionsIntentService.enqueueWork(context, intent);
    }

}
