/*
 * Room database singleton whose queries run on the disk IO executor. getInstance builds it once
 * under a class lock, opens it at once, then checks for the database file. databaseExists becomes
 * true at that check, or later from PopulateRunnable once the defaults are inserted, so observers
 * can wait until data is ready.
 */
package com.ixvilio.haddu.database;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.haddu.database.dao.ConfigurationDao;
import com.ixvilio.haddu.database.dao.GeoFenceDao;
import com.ixvilio.haddu.database.dao.LocationRecordDao;

import java.io.File;

public abstract class LocationDatabase extends RoomDatabase {
    /**
     * volatile lets the double-checked locking in getInstance see a fully built instance.
     */
    private static volatile LocationDatabase instance;

    public abstract ConfigurationDao locationDao();

    public abstract GeoFenceDao historyDao();

    public abstract LocationRecordDao favoriteDao();

    private final MutableLiveData<Boolean> databaseExists = new MutableLiveData<>();

    private static LocationDatabase buildDatabase(final Context context, final AppExecutors executors) {
        return Room.databaseBuilder(context, LocationDatabase.class, "location_db")
                .setQueryExecutor(executors.getDiskIoExecutor())
                .addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4)
                .addCallback(new PopulateCallback(executors, context)).build();
    }

    public static LocationDatabase getInstance(final Context context, final AppExecutors executors) {
        if (instance == null) {
            synchronized (LocationDatabase.class) {
                if (instance == null) {
                    // Assigned before the database is opened, so the populate runnable, which
                    // calls getInstance from another thread, gets this same object.
                    instance = buildDatabase(context.getApplicationContext(), executors);
                    // Opening the writable database now runs migrations 1 through 4 or, on a new
                    // file, PopulateCallback.onCreate.
                    instance.getOpenHelper().getWritableDatabase();

                    instance.checkDatabaseExists(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    final void notifyDatabaseExists() {
        // postValue is used because this is also called from the disk IO thread.
        databaseExists.postValue(true);
    }

    // An existing database file means it was already created and populated earlier.
    private void checkDatabaseExists(Context context) {
        File databasePath = context.getDatabasePath("location_db");

        if (databasePath.exists())
            notifyDatabaseExists();
    }

    public MutableLiveData<Boolean> getDatabaseExists() {
        return databaseExists;
    }
}
