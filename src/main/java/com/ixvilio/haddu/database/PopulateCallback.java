/*
 * Room callback for first creation of the database. It hands the insert of default settings to the
 * disk IO executor as a PopulateRunnable, which reads this object's executors and context.
 */
package com.ixvilio.haddu.database;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixvilio.core.AppExecutors;

class PopulateCallback extends RoomDatabase.Callback {
    final AppExecutors appExecutors;
    final Context context;

    PopulateCallback(AppExecutors appExecutors, Context context) {
        this.appExecutors = appExecutors;
        this.context = context;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        super.onCreate(db);

        appExecutors.getDiskIoExecutor().execute(new PopulateRunnable(this));
    }
}
