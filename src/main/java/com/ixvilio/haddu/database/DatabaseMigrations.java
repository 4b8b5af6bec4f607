/*
 * Holds the three Room migrations that step the database from version 1 to 4. Each runs raw SQL on
 * the open database and touches only the table it names, so applied in order they give an old file
 * the columns that the version-4 schema check expects.
 */
package com.ixvilio.haddu.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DatabaseMigrations {

    public static final Migration MIGRATION_1_2 = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // With no WHERE clause, every CONFIGURATION row gets 60*1000, that is 60000.
            database.execSQL("update CONFIGURATION set LOCATION_UPDATE_INTERVAL="+60*1000);
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER table LOCATION add column GPS_STATUS TEXT;");
            database.execSQL("ALTER table LOCATION add column WIFI_STATUS TEXT;");
            database.execSQL("ALTER table LOCATION add column INTERNET_STATUS TEXT;");
            database.execSQL("ALTER table LOCATION add column NETWORK_STATE TEXT;");
            database.execSQL("ALTER table LOCATION add column BATTERY_STATE TEXT;");
            database.execSQL("ALTER table LOCATION add column BATTERY_OPTIMIZATION TEXT;");
            database.execSQL("ALTER table LOCATION add column OPERATOR TEXT;");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite rejects adding a NOT NULL column without a default, so the default gives
            // existing rows 0.
            database.execSQL("ALTER table CONFIGURATION add column ALERT INTEGER not null default 0;");
        }
    };
}
