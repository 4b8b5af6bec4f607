/*
 * Debounces network-change broadcasts. Each broadcast that carries an action restarts a
 * five-second timer. When the timer fires, the receiver starts ServerDataUpdate if the network is
 * available, or stops it if it is running while the network is not.
 */
package com.ixvilio.fft.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.service.ServerDataUpdate;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private Context context;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        this.context = context;
        final String action = intent.getAction();
        if (action == null) {
            return;
        }
        // Removing the pending runnable before posting again means a burst of broadcasts leads to
        // one check, 5000 ms after the last one.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5 * 1000);
    }

    Runnable runnable = new Runnable() {
        public void run() {
            if (SyncManager.isNetworkAvailable(context)) {
                ServerDataUpdate.startService(context);
            } else {
                if (ServerDataUpdate.isServiceRunning(context)) {
                    Intent update_intent = new Intent(context, ServerDataUpdate.class);
                    context.stopService(update_intent);
                }

            }
        }
    };

    Handler handler = new Handler();
}
