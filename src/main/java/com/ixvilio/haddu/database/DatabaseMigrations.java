package com.ixvilio.haddu.database;

import androidx.room.b1.a_2;

public class DatabaseMigrations {

    /**
     * Sets LOCATION_UPDATE_INTERVAL to 60000 (60 * 1000) in every CONFIGURATION row, since there
     * is no WHERE clause.
     */
    public static final a_2 MIGRATION_1_2 = new a_2(1,2) {
        @Override
        public void a(b.t.a.b_2 database) {
            database.w("update CONFIGURATION set LOCATION_UPDATE_INTERVAL="+60*1000);
        }
    };

    public static final a_2 MIGRATION_2_3 = new a_2(2, 3) {
        @Override
        public void a(b.t.a.b_2 database) {
            // The added columns are nullable TEXT, so existing rows get NULL, matching the
            // expected schema.
            database.w("ALTER table LOCATION add column GPS_STATUS TEXT;");
            database.w("ALTER table LOCATION add column WIFI_STATUS TEXT;");
            database.w("ALTER table LOCATION add column INTERNET_STATUS TEXT;");
            database.w("ALTER table LOCATION add column NETWORK_STATE TEXT;");
            database.w("ALTER table LOCATION add column BATTERY_STATE TEXT;");
            database.w("ALTER table LOCATION add column BATTERY_OPTIMIZATION TEXT;");
            database.w("ALTER table LOCATION add column OPERATOR TEXT;");
        }
    };

    public static final a_2 MIGRATION_3_4 = new a_2(3, 4) {
        @Override
        public void a(b.t.a.b_2 database) {
            // SQLite needs a default to add a NOT NULL column; existing rows get 0.
            database.w("ALTER table CONFIGURATION add column ALERT INTEGER not null default 0;");
        }
    };
}
