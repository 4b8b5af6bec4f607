/*
 * Records device power-off broadcasts through EventsManager. It passes true for the standard
 * shutdown action and false for the quick-boot power-off action.
 */
package com.ixvilio.haddu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import app.events.EventsManager;

@Keep
public class ShutdownReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            // EventsManager is initialized for any non-null action, even one that matches neither
            // branch below.
            EventsManager.getInstance().initialize(context);
            if (action.equals(Intent.ACTION_SHUTDOWN)) {
                EventsManager.getInstance().logPowerState(true);
            } else if (action.equals("android.intent.action.QUICKBOOT_POWEROFF")) {
                EventsManager.getInstance().logPowerState(false);
            }
        }
    }
}
