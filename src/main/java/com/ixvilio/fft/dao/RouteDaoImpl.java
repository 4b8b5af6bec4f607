/*
 * Keeps staff location samples and staff events in two SQLite tables through Room, and tracks a
 * SYNCED flag on each row that is 0 or 1. Writers add rows through the insertion adapters, readers
 * pull the rows still at SYNCED = 0, the mark methods then set the flag to 1, and the delete and
 * clear methods remove rows at 1 or empty a table. The SharedSQLiteStatement fields are compiled
 * once for each instance and reused through acquire and release, while the later methods compile a
 * new statement on every call. Each write runs in its own transaction that commits only once
 * setTransactionSuccessful is reached, and each read closes its cursor and releases its query in a
 * finally block.
 */
package com.ixvilio.fft.dao;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvilio.fft.db.model.fft.StaffEvent;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.converter.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Every method here runs its SQL directly on the RoomDatabase given to the constructor, so all of
 * them share that database's connection pool and transaction state.
 */
public final class RouteDaoImpl extends RouteDao {
    /**
     * Used for the thread checks, for transactions and for every query and compiled statement in
     * this class.
     */
    private final RoomDatabase database;

    /**
     * Adds a location row and fails on any constraint conflict instead of overwriting the row;
     * only insertLocation uses it.
     */
    private final EntityInsertionAdapter<StaffLocation> insertLocationAbortAdapter;

    /**
     * Adds a location row or overwrites the row it conflicts with; saveLocation uses it.
     */
    private final EntityInsertionAdapter<StaffLocation> replaceLocationAdapter;

    /**
     * Adds an event row or overwrites the row it conflicts with; saveEvent uses it.
     */
    private final EntityInsertionAdapter<StaffEvent> replaceEventAdapter;

    /**
     * The address takes part in the match, so a row whose address changed after it was read keeps
     * SYNCED at 0.
     */
    private final SharedSQLiteStatement markLocationSyncedStatement;

    /**
     * Needed alongside the statement above because in SQL "ADDRESS = NULL" is never true, so rows
     * without an address would never match there.
     */
    private final SharedSQLiteStatement markLocationSyncedNoAddressStatement;

    /**
     * Writes the new address and also puts SYNCED back to 0, so the row counts as unsynced again.
     */
    private final SharedSQLiteStatement updateLocationAddressStatement;

    private final SharedSQLiteStatement markEventSyncedStatement;

    /**
     * Removes only rows already marked with SYNCED = 1; rows at 0 stay in place.
     */
    private final SharedSQLiteStatement deleteSyncedLocationsStatement;

    private final SharedSQLiteStatement deleteSyncedEventsStatement;

    /**
     * Builds each adapter and shared statement once; their SQL is compiled lazily by Room the
     * first time each one is acquired.
     */
    public RouteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertLocationAbortAdapter = new EntityInsertionAdapter<StaffLocation>(database) {
            // Uses INSERT OR ABORT, so a row that breaks a unique or primary key constraint makes
            // the statement fail with an exception instead of replacing what is stored.
            @Override
            public String createQuery() {
                // nullif(?, 0) lets an id of 0 be replaced by a generated row id
                return "INSERT OR ABORT INTO `STAFF_LOCATION` (`id`,`UID`,`STAFF_UID`,`STAFF_ATTENDANCE_UID`,`ACTIVITY_TIME`,`ACTIVITY_TYPE`,`LATITUDE`,`LONGITUDE`,`ACCURACY`,`SPEED`,`PROVIDER`,`ADDRESS`,`GPS_STATUS`,`WIFI_STATUS`,`INTERNET_STATUS`,`NETWORK_STATE`,`BATTERY_STATE`,`BATTERY_OPTIMIZATION`,`OPERATOR`,`SYNCED`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameter indexes 1 to 22 follow the column list of the INSERT in order, so a new
            // column has to be added to the SQL and here at the same position.
            @Override
            public void bind(SupportSQLiteStatement stmt, StaffLocation value) {
                // The id is bound as a raw long; the nullif in the SQL turns 0 into NULL, and that
                // makes SQLite pick the next row id.
                stmt.bindLong(1, value.getId());
                // Each reference-typed field gets the same test: a null value binds SQL NULL,
                // anything else binds its text.
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStaffUid());
                }
                if (value.getStaffAttendanceUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStaffAttendanceUid());
                }
                // The date goes through DateConverter.toMillis; when that returns null the column
                // gets NULL, otherwise it gets the long value returned.
                Long _tmp = DateConverter.toMillis(value.getActivityTime());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp.longValue());
                }
                if (value.getActivityType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getActivityType());
                }
                // Latitude, longitude, accuracy and speed are primitive doubles here with no null
                // branch, so each one always receives a number.
                stmt.bindDouble(7, value.getLatitude());
                stmt.bindDouble(8, value.getLongitude());
                stmt.bindDouble(9, value.getAccuracy());
                stmt.bindDouble(10, value.getSpeed());
                if (value.getProvider() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getProvider());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAddress());
                }
                if (value.getGpsStatus() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getGpsStatus());
                }
                if (value.getWifiStatus() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getWifiStatus());
                }
                if (value.getInternetStatus() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getInternetStatus());
                }
                if (value.getNetworkState() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getNetworkState());
                }
                if (value.getBatteryState() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBatteryState());
                }
                if (value.getBatteryOptimization() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getBatteryOptimization());
                }
                if (value.getOperator() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getOperator());
                }
                // The sync flag is stored as an integer; the delete and mark statements in this
                // class treat 1 as synced and the count and list queries treat 0 as unsynced.
                stmt.bindLong(20, value.getSynced());
                Long _tmp_1 = DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_1.longValue());
                }
                Long _tmp_2 = DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, _tmp_2.longValue());
                }
            }
        };
        // Binds exactly the same 22 parameters as the adapter above; only the conflict clause of
        // the SQL is different.
        this.replaceLocationAdapter = new EntityInsertionAdapter<StaffLocation>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite delete any existing row that conflicts on a unique key,
                // such as a row with the same non-zero id, before it inserts this one, so saving a
                // row read back with its id overwrites that row.
                return "INSERT OR REPLACE INTO `STAFF_LOCATION` (`id`,`UID`,`STAFF_UID`,`STAFF_ATTENDANCE_UID`,`ACTIVITY_TIME`,`ACTIVITY_TYPE`,`LATITUDE`,`LONGITUDE`,`ACCURACY`,`SPEED`,`PROVIDER`,`ADDRESS`,`GPS_STATUS`,`WIFI_STATUS`,`INTERNET_STATUS`,`NETWORK_STATE`,`BATTERY_STATE`,`BATTERY_OPTIMIZATION`,`OPERATOR`,`SYNCED`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StaffLocation value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStaffUid());
                }
                if (value.getStaffAttendanceUid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStaffAttendanceUid());
                }
                Long _tmp = DateConverter.toMillis(value.getActivityTime());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.getActivityType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getActivityType());
                }
                stmt.bindDouble(7, value.getLatitude());
                stmt.bindDouble(8, value.getLongitude());
                stmt.bindDouble(9, value.getAccuracy());
                stmt.bindDouble(10, value.getSpeed());
                if (value.getProvider() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getProvider());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAddress());
                }
                if (value.getGpsStatus() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getGpsStatus());
                }
                if (value.getWifiStatus() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getWifiStatus());
                }
                if (value.getInternetStatus() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getInternetStatus());
                }
                if (value.getNetworkState() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getNetworkState());
                }
                if (value.getBatteryState() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBatteryState());
                }
                if (value.getBatteryOptimization() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getBatteryOptimization());
                }
                if (value.getOperator() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getOperator());
                }
                stmt.bindLong(20, value.getSynced());
                Long _tmp_1 = DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_1.longValue());
                }
                Long _tmp_2 = DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, _tmp_2.longValue());
                }
            }
        };
        // Event counterpart of the replacing location adapter, writing the nine STAFF_EVENT
        // columns.
        this.replaceEventAdapter = new EntityInsertionAdapter<StaffEvent>(database) {
            @Override
            public String createQuery() {
                // As with locations, an id of 0 becomes NULL through nullif and gets a generated
                // row id, while a non-zero id replaces the row that holds it.
                return "INSERT OR REPLACE INTO `STAFF_EVENT` (`id`,`UID`,`STAFF_UID`,`DATA`,`EVENT_TIME`,`EVENT_TYPE`,`SYNCED`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StaffEvent value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getStaffUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStaffUid());
                }
                if (value.getData() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getData());
                }
                Long _tmp = DateConverter.toMillis(value.getEventTime());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.getEventType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEventType());
                }
                // The event's status value is what fills the SYNCED column; getUnsyncedEvents
                // reads it back into the same field through setStatus.
                stmt.bindLong(7, value.getStatus());
                Long _tmp_1 = DateConverter.toMillis(value.getCreatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
                Long _tmp_2 = DateConverter.toMillis(value.getUpdatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_2);
                }
            }
        };
        // The UID is bound first and the address second, matching the order of the placeholders in
        // the WHERE clause.
        this.markLocationSyncedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update STAFF_LOCATION set SYNCED=1 where UID = ? AND ADDRESS = ?";
            }
        };
        this.markLocationSyncedNoAddressStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update STAFF_LOCATION set SYNCED=1 where UID = ? AND ADDRESS is null";
            }
        };
        // Parameter 1 is the address and parameter 2 the UID, which is the opposite of the order
        // used by the mark statement above.
        this.updateLocationAddressStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update STAFF_LOCATION set ADDRESS=?,SYNCED=0 where UID = ?";
            }
        };
        // Matches on UID only; any event rows that share the UID are all marked.
        this.markEventSyncedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update STAFF_EVENT set SYNCED=1 where UID = ?";
            }
        };
        // The same rows clear(Date) targets, but without the time cutoff.
        this.deleteSyncedLocationsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM STAFF_LOCATION where SYNCED =1 ";
            }
        };
        this.deleteSyncedEventsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM STAFF_EVENT where SYNCED =1 ";
            }
        };
          }

    /**
     * Returns an empty list because DateConverter is called through class-qualified static calls
     * in the binding and reading code, so Room has no converter instance to supply.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns the row id SQLite assigned; for an id of 0 this is the newly generated id, which
     * callers can store back on the object.
     */
    @Override
    public long insertLocation(final StaffLocation staffLocation) {
        // Room throws here when called on the main thread unless the database was built to allow
        // that, so callers have to run this method on a background thread.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // On a constraint conflict this call throws, setTransactionSuccessful is skipped, and
            // the finally block ends the transaction without committing.
            long l = this.insertLocationAbortAdapter.insertAndReturnId(staffLocation);
            this.database.setTransactionSuccessful();
            return l;
        } finally {
            // Sits in finally so the transaction is closed on both paths; it commits only when
            // setTransactionSuccessful ran first.
            this.database.endTransaction();
        }
    }

    /**
     * Unlike insertLocation this neither fails on a conflict nor returns an id; a clashing row is
     * overwritten.
     */
    @Override
    public void saveLocation(final StaffLocation staffLocation) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.replaceLocationAdapter.insert(staffLocation);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same replace-and-commit pattern as saveLocation, applied to the event table.
     */
    @Override
    public void saveEvent(final StaffEvent staffEvent) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.replaceEventAdapter.insert(staffEvent);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Counts location rows whose SYNCED is still 0.
     */
    @Override
    public int countUnsyncedLocations() {
        int count = 0;
        // The second argument is the number of bind parameters, 0 here because the SQL has no
        // placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from STAFF_LOCATION where SYNCED =0 ", 0);
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // An aggregate count returns one row even for an empty table, giving 0; the default of
            // 0 covers the case where no row comes back at all.
            if (_cursor.moveToFirst()) {
                count = _cursor.getInt(0);
            }
            return count;
        } finally {
            _cursor.close();
            // Releases the pooled RoomSQLiteQuery so Room can reuse it; this happens after the
            // cursor is closed and on every path out of the method.
            _statement.release();
        }
    }

    /**
     * Same counting pattern as countUnsyncedLocations, applied to STAFF_EVENT.
     */
    @Override
    public int countUnsyncedEvents() {
        int count = 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from STAFF_EVENT where SYNCED =0", 0);
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                count = _cursor.getInt(0);
            }
            return count;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds the latest ACTIVITY_TIME for one attendance UID inside a closed range; start and end
     * must use the same units that DateConverter.toMillis stores.
     */
    @Override
    public Date getLastActivityTime(String uid, long start , long end ) {
        // BETWEEN includes both ends: with start 1000, end 2000 and stored times 1500, 2000 and
        // 2500, MAX picks 2000.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select MAX(ACTIVITY_TIME) from STAFF_LOCATION where STAFF_ATTENDANCE_UID = ? AND ACTIVITY_TIME between ? and ?;", 3);
        // Binding NULL makes the equality test unknown for every row, so MAX has nothing to
        // aggregate and the method returns null.
        if (uid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uid);
        }
        _statement.bindLong( 2, start);
        _statement.bindLong(3, end);
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            Long _tmp;
            Date _result;
            // MAX yields one row even when nothing matches, with NULL in column 0; that NULL
            // becomes a null Long before it reaches the converter.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = Long.valueOf(_cursor.getLong(0));
                }
                // The Date that DateConverter.fromMillis builds from the raw value is returned.
                _result = DateConverter.fromMillis(_tmp);
                return _result;
            }
            // Reached only when the cursor holds no row.
            _result = null;
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads every location row with SYNCED = 0 into new StaffLocation objects; unlike
     * getUnsyncedEvents there is no LIMIT, so the whole backlog comes back in one list.
     */
    @Override
    public List<StaffLocation> getUnsyncedLocations() {
        // With no ORDER BY, the order of the rows in the list is whatever SQLite returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from STAFF_LOCATION where SYNCED =0 ", 0);
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            StaffLocation _item;
            // Column positions are looked up by name once, before the loop, and
            // getColumnIndexOrThrow throws if the table lacks one of these columns.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
            int _cursorIndexOfStaffAttendanceUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_ATTENDANCE_UID");
            int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_TIME");
            int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_TYPE");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
            int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCURACY");
            int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "PROVIDER");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
            int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "GPS_STATUS");
            int _cursorIndexOfWifiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "WIFI_STATUS");
            int _cursorIndexOfInternetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "INTERNET_STATUS");
            int _cursorIndexOfNetworkState = CursorUtil.getColumnIndexOrThrow(_cursor, "NETWORK_STATE");
            int _cursorIndexOfBatteryState = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_STATE");
            int _cursorIndexOfBatteryOptimization = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_OPTIMIZATION");
            int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "OPERATOR");
            int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            // These two locals hold the same indexes as the INTERNET_STATUS and UPDATED_AT lookups
            // and are the ones read inside the loop.
            int i = _cursorIndexOfInternetStatus;
            int _cursorIndexOfUpdatedAt2 = _cursorIndexOfUpdatedAt;
            // getCount sizes the list up front; an empty result gives an empty list, never null.
            List<StaffLocation> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _item = new StaffLocation();
                // Each row becomes a new object, and reference-typed columns that are NULL become
                // null fields through the isNull checks below.
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                String _tmpUid = null;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                String _tmpStaffUid = null;
                if (_cursor.isNull(_cursorIndexOfStaffUid)) {
                    _tmpStaffUid = null;
                } else {
                    _tmpStaffUid = _cursor.getString(_cursorIndexOfStaffUid);
                }
                _item.setStaffUid(_tmpStaffUid);
                String _tmpStaffAttendanceUid = null;
                if (_cursor.isNull(_cursorIndexOfStaffAttendanceUid)) {
                    _tmpStaffAttendanceUid = null;
                } else {
                    _tmpStaffAttendanceUid = _cursor.getString(_cursorIndexOfStaffAttendanceUid);
                }
                _item.setStaffAttendanceUid(_tmpStaffAttendanceUid);
                // A NULL ACTIVITY_TIME passes null into DateConverter.fromMillis; a stored value
                // is boxed into a Long first.
                _item.setActivityTime(DateConverter
                        .fromMillis(
                                _cursor.isNull(_cursorIndexOfActivityTime)
                                        ? null
                                        : Long.valueOf(_cursor.getLong(_cursorIndexOfActivityTime))
                        ));
                String _tmpActivityType = null;
                if (_cursor.isNull(_cursorIndexOfActivityType)) {
                    _tmpActivityType = null;
                } else {
                    _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
                }
                _item.setActivityType(_tmpActivityType);
                // These coordinate and measurement columns are read with getDouble and have no
                // null check, unlike the text columns.
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                _item.setAccuracy(_cursor.getDouble(_cursorIndexOfAccuracy));
                _item.setSpeed(_cursor.getDouble(_cursorIndexOfSpeed));
                String _tmpProvider = null;
                if (_cursor.isNull(_cursorIndexOfProvider)) {
                    _tmpProvider = null;
                } else {
                    _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
                }
                _item.setProvider(_tmpProvider);
                String _tmpAddress = null;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);
                String _tmpGpsStatus = null;
                if (_cursor.isNull(_cursorIndexOfGpsStatus)) {
                    _tmpGpsStatus = null;
                } else {
                    _tmpGpsStatus = _cursor.getString(_cursorIndexOfGpsStatus);
                }
                _item.setGpsStatus(_tmpGpsStatus);
                String _tmpWifiStatus = null;
                if (_cursor.isNull(_cursorIndexOfWifiStatus)) {
                    _tmpWifiStatus = null;
                } else {
                    _tmpWifiStatus = _cursor.getString(_cursorIndexOfWifiStatus);
                }
                _item.setWifiStatus(_tmpWifiStatus);
                String _tmpInternetStatus = null;
                if (_cursor.isNull(i)) {
                    _tmpInternetStatus = null;
                } else {
                    _tmpInternetStatus = _cursor.getString(i);
                }
                _item.setInternetStatus(_tmpInternetStatus);
                String _tmpNetworkState = null;
                if (_cursor.isNull(_cursorIndexOfNetworkState)) {
                    _tmpNetworkState = null;
                } else {
                    _tmpNetworkState = _cursor.getString(_cursorIndexOfNetworkState);
                }
                _item.setNetworkState(_tmpNetworkState);
                String _tmpBatteryState = null;
                if (_cursor.isNull(_cursorIndexOfBatteryState)) {
                    _tmpBatteryState = null;
                } else {
                    _tmpBatteryState = _cursor.getString(_cursorIndexOfBatteryState);
                }
                _item.setBatteryState(_tmpBatteryState);
                String _tmpBatteryOptimization = null;
                if (_cursor.isNull(_cursorIndexOfBatteryOptimization)) {
                    _tmpBatteryOptimization = null;
                } else {
                    _tmpBatteryOptimization = _cursor.getString(_cursorIndexOfBatteryOptimization);
                }
                _item.setBatteryOptimization(_tmpBatteryOptimization);
                String _tmpOperator = null;
                if (_cursor.isNull(_cursorIndexOfOperator)) {
                    _tmpOperator = null;
                } else {
                    _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
                }
                _item.setOperator(_tmpOperator);
                // The 0 or 1 flag is copied back as it is, so objects in this list carry 0.
                _item.setSynced(_cursor.getInt(_cursorIndexOfSynced));
                _item.setCreatedAt(DateConverter
                        .fromMillis(
                                _cursor.isNull(_cursorIndexOfCreatedAt)
                                        ? null
                                        : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt))
                        ));
                _item.setUpdatedAt(DateConverter
                        .fromMillis(
                                _cursor.isNull(_cursorIndexOfUpdatedAt2)
                                        ? null
                                        : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt2))
                        ));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns unsynced events in batches of at most 1000 rows; a caller that marks each batch
     * synced and calls again works through a larger backlog, for example 2500 rows in three calls
     * of 1000, 1000 and 500.
     */
    @Override
    public List<StaffEvent> getUnsyncedEvents() {
        // There is no ORDER BY, so which 1000 rows make up a batch is left to SQLite.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from STAFF_EVENT where SYNCED =0 LIMIT 1000", 0);
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            StaffEvent _item;
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
            int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA");
            int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EVENT_TIME");
            int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "EVENT_TYPE");
            int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            // The list is sized from the cursor and is empty, not null, when no event is pending.
            List<StaffEvent> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _item = new StaffEvent();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                String _tmpUid = null;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                String _tmpStaffUid = null;
                if (_cursor.isNull(_cursorIndexOfStaffUid)) {
                    _tmpStaffUid = null;
                } else {
                    _tmpStaffUid = _cursor.getString(_cursorIndexOfStaffUid);
                }
                _item.setStaffUid(_tmpStaffUid);
                String _tmpData = null;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                _item.setData(_tmpData);
                _item.setEventTime(DateConverter
                        .fromMillis(
                                _cursor.isNull(_cursorIndexOfEventTime)
                                        ? null
                                        : Long.valueOf(_cursor.getLong(_cursorIndexOfEventTime))
                        ));
                String _tmpEventType = null;
                if (_cursor.isNull(_cursorIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
                }
                _item.setEventType(_tmpEventType);
                // The SYNCED column goes into the event's status field, which mirrors how the
                // replacing event adapter writes it.
                _item.setStatus(_cursor.getInt(_cursorIndexOfSynced));
                _item.setCreatedAt(DateConverter
                        .fromMillis(
                                _cursor.isNull(_cursorIndexOfCreatedAt)
                                        ? null
                                        : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt))
                        ));
                _item.setUpdatedAt(DateConverter
                        .fromMillis(
                                _cursor.isNull(_cursorIndexOfUpdatedAt)
                                        ? null
                                        : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt))
                        ));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every location row for one attendance UID, synced or not, in the order SQLite
     * returns them.
     */
    @Override
    public List<StaffLocation> getLocationsByAttendance(String uid) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from STAFF_LOCATION where STAFF_ATTENDANCE_UID = ?", 1);
        // A null uid binds NULL, which no row equals, so the result is an empty list.
        if (uid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uid);
        }
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            StaffLocation _item;
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
            int _cursorIndexOfStaffAttendanceUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_ATTENDANCE_UID");
            int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_TIME");
            int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_TYPE");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
            int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCURACY");
            int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "PROVIDER");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
            int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "GPS_STATUS");
            int _cursorIndexOfWifiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "WIFI_STATUS");
            int _cursorIndexOfInternetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "INTERNET_STATUS");
            int _cursorIndexOfNetworkState = CursorUtil.getColumnIndexOrThrow(_cursor, "NETWORK_STATE");
            int _cursorIndexOfBatteryState = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_STATE");
            int _cursorIndexOfBatteryOptimization = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_OPTIMIZATION");
            int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "OPERATOR");
            int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            // Rows are mapped the same way as in getUnsyncedLocations, one new StaffLocation for
            // each row.
            List<StaffLocation> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _item = new StaffLocation();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                String _tmpUid = null;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                String _tmpStaffUid = null;
                if (_cursor.isNull(_cursorIndexOfStaffUid)) {
                    _tmpStaffUid = null;
                } else {
                    _tmpStaffUid = _cursor.getString(_cursorIndexOfStaffUid);
                }
                _item.setStaffUid(_tmpStaffUid);
                String _tmpStaffAttendanceUid = null;
                if (_cursor.isNull(_cursorIndexOfStaffAttendanceUid)) {
                    _tmpStaffAttendanceUid = null;
                } else {
                    _tmpStaffAttendanceUid = _cursor.getString(_cursorIndexOfStaffAttendanceUid);
                }
                _item.setStaffAttendanceUid(_tmpStaffAttendanceUid);
                _item.setActivityTime(DateConverter
                        .fromMillis(
                                _cursor.isNull(_cursorIndexOfActivityTime)
                                        ? null
                                        : Long.valueOf(_cursor.getLong(_cursorIndexOfActivityTime))
                        ));
                String _tmpActivityType = null;
                if (_cursor.isNull(_cursorIndexOfActivityType)) {
                    _tmpActivityType = null;
                } else {
                    _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
                }
                _item.setActivityType(_tmpActivityType);
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                _item.setAccuracy(_cursor.getDouble(_cursorIndexOfAccuracy));
                _item.setSpeed(_cursor.getDouble(_cursorIndexOfSpeed));
                String _tmpProvider = null;
                if (_cursor.isNull(_cursorIndexOfProvider)) {
                    _tmpProvider = null;
                } else {
                    _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
                }
                _item.setProvider(_tmpProvider);
                String _tmpAddress = null;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);
                String _tmpGpsStatus = null;
                if (_cursor.isNull(_cursorIndexOfGpsStatus)) {
                    _tmpGpsStatus = null;
                } else {
                    _tmpGpsStatus = _cursor.getString(_cursorIndexOfGpsStatus);
                }
                _item.setGpsStatus(_tmpGpsStatus);
                String _tmpWifiStatus = null;
                if (_cursor.isNull(_cursorIndexOfWifiStatus)) {
                    _tmpWifiStatus = null;
                } else {
                    _tmpWifiStatus = _cursor.getString(_cursorIndexOfWifiStatus);
                }
                _item.setWifiStatus(_tmpWifiStatus);
                String _tmpInternetStatus = null;
                if (_cursor.isNull(_cursorIndexOfInternetStatus)) {
                    _tmpInternetStatus = null;
                } else {
                    _tmpInternetStatus = _cursor.getString(_cursorIndexOfInternetStatus);
                }
                _item.setInternetStatus(_tmpInternetStatus);
                String _tmpNetworkState = null;
                if (_cursor.isNull(_cursorIndexOfNetworkState)) {
                    _tmpNetworkState = null;
                } else {
                    _tmpNetworkState = _cursor.getString(_cursorIndexOfNetworkState);
                }
                _item.setNetworkState(_tmpNetworkState);
                String _tmpBatteryState = null;
                if (_cursor.isNull(_cursorIndexOfBatteryState)) {
                    _tmpBatteryState = null;
                } else {
                    _tmpBatteryState = _cursor.getString(_cursorIndexOfBatteryState);
                }
                _item.setBatteryState(_tmpBatteryState);
                String _tmpBatteryOptimization = null;
                if (_cursor.isNull(_cursorIndexOfBatteryOptimization)) {
                    _tmpBatteryOptimization = null;
                } else {
                    _tmpBatteryOptimization = _cursor.getString(_cursorIndexOfBatteryOptimization);
                }
                _item.setBatteryOptimization(_tmpBatteryOptimization);
                String _tmpOperator = null;
                if (_cursor.isNull(_cursorIndexOfOperator)) {
                    _tmpOperator = null;
                } else {
                    _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
                }
                _item.setOperator(_tmpOperator);
                _item.setSynced(_cursor.getInt(_cursorIndexOfSynced));
                _item.setCreatedAt(DateConverter
                        .fromMillis(
                                _cursor.isNull(_cursorIndexOfCreatedAt)
                                        ? null
                                        : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt))
                        ));
                _item.setUpdatedAt(DateConverter
                        .fromMillis(
                                _cursor.isNull(_cursorIndexOfUpdatedAt)
                                        ? null
                                        : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt))
                        ));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one location by attendance UID and exact ACTIVITY_TIME, returning null when nothing
     * matches.
     */
    @Override
    public StaffLocation getLocation(String staffAttendanceUid, Date activityTime) {
        // The time test is exact equality on the stored value, so a Date has to convert to the
        // same stored number as the one written.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from STAFF_LOCATION where STAFF_ATTENDANCE_UID = ? AND ACTIVITY_TIME = ?", 2);
        if (staffAttendanceUid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, staffAttendanceUid);
        }
        // A null activityTime binds NULL, and "= NULL" matches no row, so the method returns null.
        Long _tmp = DateConverter.toMillis(activityTime);
        if (_tmp == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, _tmp);
        }
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            StaffLocation _result;
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
            int _cursorIndexOfStaffAttendanceUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_ATTENDANCE_UID");
            int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_TIME");
            int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_TYPE");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
            int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCURACY");
            int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "PROVIDER");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
            int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "GPS_STATUS");
            int _cursorIndexOfWifiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "WIFI_STATUS");
            int _cursorIndexOfInternetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "INTERNET_STATUS");
            int _cursorIndexOfNetworkState = CursorUtil.getColumnIndexOrThrow(_cursor, "NETWORK_STATE");
            int _cursorIndexOfBatteryState = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_STATE");
            int _cursorIndexOfBatteryOptimization = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_OPTIMIZATION");
            int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "OPERATOR");
            int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            // Only the first row is read; when several rows share the UID and time, the others are
            // ignored.
            if (_cursor.moveToFirst()) {
                StaffLocation _item = new StaffLocation();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                String _tmpUid = null;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                String _tmpStaffUid = null;
                if (_cursor.isNull(_cursorIndexOfStaffUid)) {
                    _tmpStaffUid = null;
                } else {
                    _tmpStaffUid = _cursor.getString(_cursorIndexOfStaffUid);
                }
                _item.setStaffUid(_tmpStaffUid);
                String _tmpStaffAttendanceUid = null;
                if (_cursor.isNull(_cursorIndexOfStaffAttendanceUid)) {
                    _tmpStaffAttendanceUid = null;
                } else {
                    _tmpStaffAttendanceUid = _cursor.getString(_cursorIndexOfStaffAttendanceUid);
                }
                _item.setStaffAttendanceUid(_tmpStaffAttendanceUid);
                _item.setActivityTime(DateConverter
                        .fromMillis(
                                _cursor.isNull(_cursorIndexOfActivityTime)
                                        ? null
                                        : Long.valueOf(_cursor.getLong(_cursorIndexOfActivityTime))
                        ));
                String _tmpActivityType = null;
                if (_cursor.isNull(_cursorIndexOfActivityType)) {
                    _tmpActivityType = null;
                } else {
                    _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
                }
                _item.setActivityType(_tmpActivityType);
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                _item.setAccuracy(_cursor.getDouble(_cursorIndexOfAccuracy));
                _item.setSpeed(_cursor.getDouble(_cursorIndexOfSpeed));
                String _tmpProvider = null;
                if (_cursor.isNull(_cursorIndexOfProvider)) {
                    _tmpProvider = null;
                } else {
                    _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
                }
                _item.setProvider(_tmpProvider);
                String _tmpAddress = null;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);
                String _tmpGpsStatus = null;
                if (_cursor.isNull(_cursorIndexOfGpsStatus)) {
                    _tmpGpsStatus = null;
                } else {
                    _tmpGpsStatus = _cursor.getString(_cursorIndexOfGpsStatus);
                }
                _item.setGpsStatus(_tmpGpsStatus);
                String _tmpWifiStatus = null;
                if (_cursor.isNull(_cursorIndexOfWifiStatus)) {
                    _tmpWifiStatus = null;
                } else {
                    _tmpWifiStatus = _cursor.getString(_cursorIndexOfWifiStatus);
                }
                _item.setWifiStatus(_tmpWifiStatus);
                String _tmpInternetStatus = null;
                if (_cursor.isNull(_cursorIndexOfInternetStatus)) {
                    _tmpInternetStatus = null;
                } else {
                    _tmpInternetStatus = _cursor.getString(_cursorIndexOfInternetStatus);
                }
                _item.setInternetStatus(_tmpInternetStatus);
                String _tmpNetworkState = null;
                if (_cursor.isNull(_cursorIndexOfNetworkState)) {
                    _tmpNetworkState = null;
                } else {
                    _tmpNetworkState = _cursor.getString(_cursorIndexOfNetworkState);
                }
                _item.setNetworkState(_tmpNetworkState);
                String _tmpBatteryState = null;
                if (_cursor.isNull(_cursorIndexOfBatteryState)) {
                    _tmpBatteryState = null;
                } else {
                    _tmpBatteryState = _cursor.getString(_cursorIndexOfBatteryState);
                }
                _item.setBatteryState(_tmpBatteryState);
                String _tmpBatteryOptimization = null;
                if (_cursor.isNull(_cursorIndexOfBatteryOptimization)) {
                    _tmpBatteryOptimization = null;
                } else {
                    _tmpBatteryOptimization = _cursor.getString(_cursorIndexOfBatteryOptimization);
                }
                _item.setBatteryOptimization(_tmpBatteryOptimization);
                String _tmpOperator = null;
                if (_cursor.isNull(_cursorIndexOfOperator)) {
                    _tmpOperator = null;
                } else {
                    _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
                }
                _item.setOperator(_tmpOperator);
                _item.setSynced(_cursor.getInt(_cursorIndexOfSynced));
                _item.setCreatedAt(DateConverter
                        .fromMillis(
                                _cursor.isNull(_cursorIndexOfCreatedAt)
                                        ? null
                                        : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt))
                        ));
                _item.setUpdatedAt(DateConverter
                        .fromMillis(
                                _cursor.isNull(_cursorIndexOfUpdatedAt)
                                        ? null
                                        : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt))
                        ));
                _result = _item;
            } else {
                // No matching row gives null rather than an empty object.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Changes the address of every location row with this UID and sets those rows back to SYNCED =
     * 0, so they are counted and listed as unsynced again.
     */
    @Override
    public void updateAddress(String uid, String address) {
        this.database.assertNotMainThread();
        // acquire hands out the cached compiled statement, or a new one when it is already in use;
        // release in the finally block returns it to the cache.
        final SupportSQLiteStatement _stmt = this.updateLocationAddressStatement.acquire();
        // Parameters are bound before the transaction opens; a null value binds SQL NULL.
        if (address == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, address);
        }
        if (uid == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, uid);
        }
        // The single UPDATE still runs inside an explicit transaction that commits only when
        // executeUpdateDelete returns normally.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement goes back to the shared cache after the transaction ends, on both the
            // success and the failure path.
            this.updateLocationAddressStatement.release(_stmt);
        }
    }

    /**
     * Sets SYNCED to 1 on event rows with this UID; an unknown or null UID updates nothing.
     */
    @Override
    public void markEventSynced(String uid) {
        this.database.assertNotMainThread();
        final SupportSQLiteStatement _stmt = this.markEventSyncedStatement.acquire();
        if (uid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, uid);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.markEventSyncedStatement.release(_stmt);
        }
    }

    /**
     * Marks a location synced only while its stored address still equals the given one; for
     * example, after updateAddress changes the address to a new text, a call with the old address
     * leaves the row at 0 so it is picked up again.
     */
    @Override
    public void markLocationSynced(String uid, String address) {
        this.database.assertNotMainThread();
        final SupportSQLiteStatement _stmt = this.markLocationSyncedStatement.acquire();
        if (uid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, uid);
        }
        // A null address binds NULL, and "ADDRESS = NULL" matches no row, so rows without an
        // address need markLocationSyncedWithoutAddress instead.
        if (address == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, address);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.markLocationSyncedStatement.release(_stmt);
        }
    }

    /**
     * Marks rows with this UID only while their ADDRESS is still NULL; once an address has been
     * written the row stays unsynced.
     */
    @Override
    public void markLocationSyncedWithoutAddress(String uid) {
        this.database.assertNotMainThread();
        final SupportSQLiteStatement _stmt = this.markLocationSyncedNoAddressStatement.acquire();
        if (uid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, uid);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.markLocationSyncedNoAddressStatement.release(_stmt);
        }
    }

    /**
     * Deletes every event row at SYNCED = 1 and returns how many rows were deleted.
     */
    @Override
    public int deleteSyncedEvents() {
        this.database.assertNotMainThread();
        final SupportSQLiteStatement _stmt = this.deleteSyncedEventsStatement.acquire();
        this.database.beginTransaction();
        try {
            // executeUpdateDelete reports the number of rows changed, and that count is returned
            // after the commit is flagged.
            int r = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return r;
        } finally {
            this.database.endTransaction();
            this.deleteSyncedEventsStatement.release(_stmt);
        }
    }

    /**
     * Same purge as deleteSyncedEvents but for locations, and it returns no count.
     */
    @Override
    public void deleteSyncedLocations() {
        this.database.assertNotMainThread();
        final SupportSQLiteStatement _stmt = this.deleteSyncedLocationsStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteSyncedLocationsStatement.release(_stmt);
        }
    }

  /**
   * Deletes synced location rows whose ACTIVITY_TIME is strictly before the given date; with a
   * cutoff of 1000, a synced row at 999 goes, one at 1000 stays, and an unsynced row at 500 stays.
   */
  @Override
  public void clear(final Date arg0) {
    // This later group of methods uses Room's suspending-transaction check in place of the
    // main-thread check used above.
    database.assertNotSuspendingTransaction();
    // The statement is compiled on every call from the database rather than taken from a shared
    // statement field.
    final String _sql = "delete from STAFF_LOCATION where SYNCED = 1 and ACTIVITY_TIME < ?";
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    // A null date binds NULL, and "ACTIVITY_TIME < NULL" is never true, so nothing is deleted.
    final Long _tmp0 = DateConverter.toMillis(arg0);
    if (_tmp0 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp0);
    }
    _argIndex++;
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the same count of location rows at SYNCED = 0 as countUnsyncedLocations, giving 0 when
   * the cursor has no row.
   */
  @Override
  public int countActiveEntries() {
    final String _sql = "select count(*) from STAFF_LOCATION where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every event row whatever its SYNCED value, so events not yet marked synced are removed
   * as well.
   */
  @Override
  public void deleteStaffEvents() {
    database.assertNotSuspendingTransaction();
    final String _sql = "delete from `STAFF_EVENT`";
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes every location row whatever its SYNCED value, pending rows included.
   */
  @Override
  public void deleteStaffLocations() {
    database.assertNotSuspendingTransaction();
    final String _sql = "delete from `STAFF_LOCATION`";
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns either null or a List of StaffLocation behind an Object type, so callers have to check
   * for null and cast the result.
   */
  @Override
  public Object getEntries() {
    final String _sql = "select * from STAFF_LOCATION where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<StaffLocation> _result;
      // The first query serves only as a check for whether at least one unsynced row exists.
      if(_cursor.moveToFirst()) {
        // When a row exists, the full list is loaded by a second query through
        // getUnsyncedLocations, while the first cursor stays open until the finally block.
        _result = getUnsyncedLocations();
      } else {
        // No unsynced rows gives null here, whereas getUnsyncedLocations would give an empty list.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes a new address for every row with this UID but, unlike updateAddress, leaves SYNCED as
   * it is, so a synced row stays synced.
   */
  @Override
  public void updateLocationAddress(final String uid, final String address) {
    database.assertNotSuspendingTransaction();
    // Parameter 1 is the address and parameter 2 the UID; the binding below follows that order.
    final String _sql = "update STAFF_LOCATION set ADDRESS = ? where UID = ?";
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    _argIndex++;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex++;
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Marks many location rows synced in one UPDATE by building an IN list with one placeholder for
   * each UID.
   */
  @Override
  public void markLocationsSynced(final List<String> uids) {
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update STAFF_LOCATION set SYNCED = 1 where UID in ");
    _stringBuilder.append("(");
    // A null list is treated like an empty one, giving zero placeholders.
    final int _inputSize0 = uids == null ? 0 : uids.size();
    // For three UIDs the SQL becomes "update STAFF_LOCATION set SYNCED = 1 where UID in (?,?,?)";
    // with zero, SQLite accepts the empty "()" and updates no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Each placeholder counts against SQLite's limit on bound parameters, so a very long list can
    // make compiling this statement fail.
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    if (uids != null) {
      // Binds in list order from index 1, so the first UID fills the first placeholder; a null
      // entry binds NULL and matches no row.
      for (String _item : uids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    // All matched rows change in one statement inside one transaction, so either all of them are
    // marked or, on failure, none are.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
