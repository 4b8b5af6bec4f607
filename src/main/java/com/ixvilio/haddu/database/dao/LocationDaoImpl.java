package com.ixvilio.haddu.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvilio.haddu.model.LocationFix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * LocationRecordDao over the LOCATION table; SYNCED is the status that getRecordsByStatus selects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDaoImpl implements LocationRecordDao {
    private static final String LATEST = "select * from LOCATION order by LOCATION_TIME desc limit 1";

    private final RoomDatabase database;

    private final EntityInsertionAdapter<LocationFix> insertionAdapter;

    private final SharedSQLiteStatement deleteByUidStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    public LocationDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<LocationFix>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `LOCATION` (`UID`,`LATITUDE`,`LONGITUDE`,`LOCATION_TIME`,`SPEED`,`ACTIVITY`,`ACTIVITY_CONFIDENCE`,`ACCURACY`,`PROVIDER`,`ALTITUDE`,`BEARING`,`GPS_STATUS`,`WIFI_STATUS`,`INTERNET_STATUS`,`NETWORK_STATE`,`BATTERY_STATE`,`BATTERY_OPTIMIZATION`,`OPERATOR`,`SYNCED`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LocationFix entity) {
                bindString(statement, 1, entity.getUid());
                statement.bindDouble(2, entity.getLatitude());
                statement.bindDouble(3, entity.getLongitude());
                statement.bindLong(4, entity.getTimestamp());
                statement.bindDouble(5, entity.getSpeed());
                statement.bindLong(6, entity.getActivity());
                statement.bindLong(7, entity.getActivityConfidence());
                statement.bindDouble(8, entity.getAccuracy());
                bindString(statement, 9, entity.getProvider());
                statement.bindDouble(10, entity.getAltitude());
                statement.bindDouble(11, entity.getBearing());
                bindString(statement, 12, entity.getGpsStatus());
                bindString(statement, 13, entity.getWifiStatus());
                bindString(statement, 14, entity.getInternetStatus());
                bindString(statement, 15, entity.getNetworkState());
                bindString(statement, 16, entity.getBatteryState());
                bindString(statement, 17, entity.getBatteryOptimization());
                bindString(statement, 18, entity.getOperator());
                statement.bindLong(19, entity.getSynced());
            }
        };
        this.deleteByUidStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from LOCATION where UID = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from LOCATION";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public long insert(final LocationFix fix) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long id = this.insertionAdapter.insertAndReturnId(fix);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByUid(final String uid) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByUidStatement.acquire();
        bindString(_stmt, 1, uid);
        execute(this.deleteByUidStatement, _stmt);
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        execute(this.deleteAllStatement, this.deleteAllStatement.acquire());
    }

    private void execute(SharedSQLiteStatement shared, SupportSQLiteStatement _stmt) {
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            shared.release(_stmt);
        }
    }

    @Override
    public LocationFix getLatestRecord() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(LATEST, 0);
        this.database.assertNotSuspendingTransaction();
        try {
            List<LocationFix> rows = query(_statement);
            return rows.isEmpty() ? null : rows.get(0);
        } finally {
            _statement.release();
        }
    }

    @Override
    public List<LocationFix> getRecordsByStatus(final int status) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from LOCATION where SYNCED = ?", 1);
        _statement.bindLong(1, status);
        this.database.assertNotSuspendingTransaction();
        try {
            return query(_statement);
        } finally {
            _statement.release();
        }
    }

    /**
     * Emits the latest fix, again after each write to LOCATION.
     */
    @Override
    public LiveData<LocationFix> getLocationRecordsLive() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(LATEST, 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"LOCATION"}, false, () -> {
            List<LocationFix> rows = query(_statement);
            return rows.isEmpty() ? null : rows.get(0);
        });
    }

    private List<LocationFix> query(RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int uid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int latitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
            final int longitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
            final int time = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_TIME");
            final int speed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            final int activity = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY");
            final int confidence = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_CONFIDENCE");
            final int accuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCURACY");
            final int provider = CursorUtil.getColumnIndexOrThrow(_cursor, "PROVIDER");
            final int altitude = CursorUtil.getColumnIndexOrThrow(_cursor, "ALTITUDE");
            final int bearing = CursorUtil.getColumnIndexOrThrow(_cursor, "BEARING");
            final int gps = CursorUtil.getColumnIndexOrThrow(_cursor, "GPS_STATUS");
            final int wifi = CursorUtil.getColumnIndexOrThrow(_cursor, "WIFI_STATUS");
            final int internet = CursorUtil.getColumnIndexOrThrow(_cursor, "INTERNET_STATUS");
            final int network = CursorUtil.getColumnIndexOrThrow(_cursor, "NETWORK_STATE");
            final int battery = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_STATE");
            final int optimization = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_OPTIMIZATION");
            final int operator = CursorUtil.getColumnIndexOrThrow(_cursor, "OPERATOR");
            final int synced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
            final List<LocationFix> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocationFix fix = new LocationFix();
                fix.setUid(_cursor.getString(uid));
                fix.setLatitude(_cursor.getDouble(latitude));
                fix.setLongitude(_cursor.getDouble(longitude));
                fix.setTimestamp(_cursor.getLong(time));
                fix.setSpeed(_cursor.getFloat(speed));
                fix.setActivity(_cursor.getInt(activity));
                fix.setActivityConfidence(_cursor.getInt(confidence));
                fix.setAccuracy(_cursor.getFloat(accuracy));
                fix.setProvider(_cursor.getString(provider));
                fix.setAltitude(_cursor.getDouble(altitude));
                fix.setBearing(_cursor.getFloat(bearing));
                fix.setGpsStatus(_cursor.getString(gps));
                fix.setWifiStatus(_cursor.getString(wifi));
                fix.setInternetStatus(_cursor.getString(internet));
                fix.setNetworkState(_cursor.getString(network));
                fix.setBatteryState(_cursor.getString(battery));
                fix.setBatteryOptimization(_cursor.getString(optimization));
                fix.setOperator(_cursor.getString(operator));
                fix.setSynced(_cursor.getInt(synced));
                _result.add(fix);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
