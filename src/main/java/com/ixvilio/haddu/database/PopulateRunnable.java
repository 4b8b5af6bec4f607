/*
 * Runs on the disk IO executor after creation. It fetches the singleton database, stores one
 * default TrackingSettings row through locationDao, then marks the database as existing.
 */
package com.ixvilio.haddu.database;

import android.content.Context;

import com.ixvilio.haddu.model.TrackingSettings;

// Inserts the default tracking settings into a newly created database.
class PopulateRunnable implements Runnable {
    final PopulateCallback callback;

    PopulateRunnable(PopulateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Context context = callback.context;
        final LocationDatabase database = LocationDatabase.getInstance(context, callback.appExecutors);
        TrackingSettings settings = new TrackingSettings();
        database.locationDao().insert(settings);
        // Posting only after the insert means observers of getDatabaseExists see true once the
        // defaults are stored.
        database.notifyDatabaseExists();
    }
}
