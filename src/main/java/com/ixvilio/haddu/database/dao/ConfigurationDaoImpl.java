/*
 * Implements the tracking-settings store on a Room database over the CONFIGURATION table, with
 * hand-written SQL for every operation. The constructor prepares one insertion adapter, one
 * whole-row update adapter and three shared statements, all bound to the same database. Each write
 * method starts with assertNotSuspendingTransaction, runs in its own transaction, and commits only
 * if its statement finished without throwing. The three narrow updates have no WHERE clause, so
 * they rewrite every row. Both reads map only the first row of an unordered select into a
 * TrackingSettings, or yield null. getConfiguration reads once on the caller's thread, while
 * getConfigurationLive wraps the same mapping in a LiveData that Room recomputes whenever
 * CONFIGURATION changes.
 */
package com.ixvilio.haddu.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvilio.haddu.model.TrackingSettings;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigurationDaoImpl implements ConfigurationDao {
    // The database that every adapter and statement below is bound to; all transactions and
    // queries in this class go through it.
    private final RoomDatabase database;

    // Builds and binds the 20-column INSERT OR ABORT for a whole TrackingSettings, and is used by
    // insert.
    private final EntityInsertionAdapter<TrackingSettings> insertionAdapter;

    // Rewrites every column of the one row whose ID matches the entity; parameter 21 is that WHERE
    // key.
    private final EntityDeletionOrUpdateAdapter<TrackingSettings> updateAdapter;

    // Reusable statement that writes TRACKING and STATUS on all rows; updateTracking acquires and
    // releases it.
    private final SharedSQLiteStatement updateTrackingStatement;

    // Reusable statement that writes both location interval columns on all rows;
    // updateLocationInterval acquires and releases it.
    private final SharedSQLiteStatement updateLocationIntervalStatement;

    // Reusable statement that writes ALERT on all rows; updateAlert acquires and releases it.
    private final SharedSQLiteStatement updateAlertStatement;

    // Each adapter and shared statement gets its SQL through createQuery and keeps one compiled
    // statement for reuse, which acquire hands out and release gives back.
    public ConfigurationDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TrackingSettings>(database) {
            @Override
            public String createQuery() {
                // The column list must stay in the same order as bind positions 1 to 20 below, so
                // adding or reordering a column means changing both. OR ABORT makes a constraint
                // failure, such as a clash on a unique or primary key, abort this one statement
                // and throw.
                return "INSERT OR ABORT INTO `CONFIGURATION` (`ID`,`UID`,`ACCURACY_LEVEL`,`DISPLACEMENT`,`LOCATION_UPDATE_INTERVAL`,`LOCATION_UPDATE_FAST_INTERVAL`,`LOCATION_ACCURACY`,`WEEK_DAYS`,`FROM_TIME`,`TO_TIME`,`BACKGROUND`,`BACKGROUND_INTERVAL`,`BACKGROUND_OFF_INTERVAL`,`GEO_TAG`,`TRACKING`,`ENABLE_ROUTE_COMPARISON`,`LOCATION_PROVIDER`,`STATUS`,`TYPE`,`ALERT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TrackingSettings entity) {
                // ID is bound exactly as held, with no nullif, so an entity whose ID is 0 is
                // written with ID 0.
                statement.bindLong(1, entity.getId());
                // Nullable text columns need an explicit bindNull because bindString rejects null
                // with IllegalArgumentException; the same check guards WEEK_DAYS, FROM_TIME and
                // TO_TIME.
                if (entity.getUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUid());
                }
                statement.bindLong(3, entity.getAccuracyLevel());
                // DISPLACEMENT and LOCATION_ACCURACY are written as doubles, but the reads below
                // take them back with getFloat.
                statement.bindDouble(4, entity.getDisplacement());
                statement.bindLong(5, entity.getUpdateInterval());
                statement.bindLong(6, entity.getFastUpdateInterval());
                statement.bindDouble(7, entity.getLocationAccuracy());
                if (entity.getWeekDays() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getWeekDays());
                }
                if (entity.getFromTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getFromTime());
                }
                if (entity.getToTime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getToTime());
                }
                // Positions 11 to 20 are whole numbers bound through bindLong; the reads take them
                // back with getInt, so they round-trip unchanged only within int range.
                statement.bindLong(11, entity.getBackground());
                statement.bindLong(12, entity.getBackgroundInterval());
                statement.bindLong(13, entity.getBackgroundOffInterval());
                statement.bindLong(14, entity.getGeoTag());
                statement.bindLong(15, entity.getTracking());
                statement.bindLong(16, entity.getRouteComparisonEnabled());
                statement.bindLong(17, entity.getLocationProvider());
                statement.bindLong(18, entity.getStatus());
                statement.bindLong(19, entity.getType());
                statement.bindLong(20, entity.getAlert());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TrackingSettings>(database) {
            @Override
            public String createQuery() {
                // The SET list and bind positions 1 to 20 must stay in the same order, with
                // position 21 feeding the WHERE clause.
                return "UPDATE OR ABORT `CONFIGURATION` SET `ID` = ?,`UID` = ?,`ACCURACY_LEVEL` = ?,`DISPLACEMENT` = ?,`LOCATION_UPDATE_INTERVAL` = ?,`LOCATION_UPDATE_FAST_INTERVAL` = ?,`LOCATION_ACCURACY` = ?,`WEEK_DAYS` = ?,`FROM_TIME` = ?,`TO_TIME` = ?,`BACKGROUND` = ?,`BACKGROUND_INTERVAL` = ?,`BACKGROUND_OFF_INTERVAL` = ?,`GEO_TAG` = ?,`TRACKING` = ?,`ENABLE_ROUTE_COMPARISON` = ?,`LOCATION_PROVIDER` = ?,`STATUS` = ?,`TYPE` = ?,`ALERT` = ? WHERE `ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TrackingSettings entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUid());
                }
                statement.bindLong(3, entity.getAccuracyLevel());
                statement.bindDouble(4, entity.getDisplacement());
                statement.bindLong(5, entity.getUpdateInterval());
                statement.bindLong(6, entity.getFastUpdateInterval());
                statement.bindDouble(7, entity.getLocationAccuracy());
                if (entity.getWeekDays() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getWeekDays());
                }
                if (entity.getFromTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getFromTime());
                }
                if (entity.getToTime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getToTime());
                }
                statement.bindLong(11, entity.getBackground());
                statement.bindLong(12, entity.getBackgroundInterval());
                statement.bindLong(13, entity.getBackgroundOffInterval());
                statement.bindLong(14, entity.getGeoTag());
                statement.bindLong(15, entity.getTracking());
                statement.bindLong(16, entity.getRouteComparisonEnabled());
                statement.bindLong(17, entity.getLocationProvider());
                statement.bindLong(18, entity.getStatus());
                statement.bindLong(19, entity.getType());
                statement.bindLong(20, entity.getAlert());
                // Position 21 reuses the entity's own ID, so parameter 1 sets ID to the value it
                // already has; an entity whose ID matches no row changes nothing.
                statement.bindLong(21, entity.getId());
            }
        };
        this.updateTrackingStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every CONFIGURATION row gets the same TRACKING and STATUS,
                // and an empty table is left empty.
                final String _query = "update CONFIGURATION set TRACKING = ?,STATUS= ?;";
                return _query;
            }
        };
        this.updateLocationIntervalStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Both interval columns take one caller value, and every row is updated.
                final String _query = "update CONFIGURATION set LOCATION_UPDATE_INTERVAL = ?,LOCATION_UPDATE_FAST_INTERVAL= ?;";
                return _query;
            }
        };
        this.updateAlertStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Applies one ALERT value to every row, with nothing changed when the table is
                // empty.
                final String _query = "update CONFIGURATION set ALERT = ?;";
                return _query;
            }
        };
    }

    // Returns an empty list because every column maps straight to a primitive or a String, so no
    // TypeConverter is involved.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(final TrackingSettings settings) {
        // Rejects a call made from inside a coroutine-based Room transaction, where this blocking
        // call could deadlock.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the SQLite rowid of the new row. If the insert aborts, the exception skips
            // setTransactionSuccessful and the finally block rolls the transaction back.
            long _result = this.insertionAdapter.insertAndReturnId(settings);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateAlert(final int alert) {
        this.database.assertNotSuspendingTransaction();
        // Takes the shared statement; if another caller already holds it, Room hands out a
        // separate statement, so overlapping calls never share bindings.
        final SupportSQLiteStatement _stmt = this.updateAlertStatement.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction opens, and the single placeholder takes the new
        // alert value.
        _stmt.bindLong(_argIndex, alert);
        this.database.beginTransaction();
        try {
            // The count of changed rows is discarded. For example, with one settings row, alert 1
            // sets ALERT to 1 on that row.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The release comes after endTransaction inside finally, so the shared statement goes
            // back even when the update throws.
            this.updateAlertStatement.release(_stmt);
        }
    }

    @Override
    public void updateLocationInterval(final long locationInterval) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateLocationIntervalStatement.acquire();
        int _argIndex = 1;
        // The same value goes to both placeholders: passing 30000 sets LOCATION_UPDATE_INTERVAL
        // and LOCATION_UPDATE_FAST_INTERVAL to 30000 on every row.
        _stmt.bindLong(_argIndex, locationInterval);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, locationInterval);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateLocationIntervalStatement.release(_stmt);
        }
    }

    @Override
    public TrackingSettings getConfiguration() {
        // There is no ORDER BY, so when several rows exist SQLite decides which one comes first,
        // and only that one is read.
        final String _sql = "select * from CONFIGURATION;";
        // Borrows a pooled query object with zero arguments; the finally block gives it back
        // through release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // false uses the cursor as returned instead of copying it into memory, and null means the
        // query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are resolved by name once, before any row is read;
            // getColumnIndexOrThrow throws if the table lacks any listed column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfAccuracyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCURACY_LEVEL");
            final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLACEMENT");
            final int _cursorIndexOfLocationUpdateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_UPDATE_INTERVAL");
            final int _cursorIndexOfLocationUpdateFastInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_UPDATE_FAST_INTERVAL");
            final int _cursorIndexOfLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_ACCURACY");
            final int _cursorIndexOfWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "WEEK_DAYS");
            final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_TIME");
            final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_TIME");
            final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND");
            final int _cursorIndexOfBackgroundInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND_INTERVAL");
            final int _cursorIndexOfBackgroundOffInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND_OFF_INTERVAL");
            final int _cursorIndexOfGeoTag = CursorUtil.getColumnIndexOrThrow(_cursor, "GEO_TAG");
            final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "TRACKING");
            final int _cursorIndexOfEnableRouteComparison = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_ROUTE_COMPARISON");
            final int _cursorIndexOfLocationProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_PROVIDER");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
            final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "ALERT");
            final TrackingSettings _result;
            // Only the first row is mapped, and an empty table yields null, so callers must check
            // for it.
            if (_cursor.moveToFirst()) {
                _result = new TrackingSettings();
                final int _tmpId;
                // getInt keeps only a 32-bit value, as with every int column below.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpUId;
                // UID, WEEK_DAYS, FROM_TIME and TO_TIME are tested with isNull so that SQL NULL
                // becomes Java null, not an empty or default string.
                if (_cursor.isNull(_cursorIndexOfUId)) {
                    _tmpUId = null;
                } else {
                    _tmpUId = _cursor.getString(_cursorIndexOfUId);
                }
                _result.setUid(_tmpUId);
                final int _tmpAccuracyLevel;
                _tmpAccuracyLevel = _cursor.getInt(_cursorIndexOfAccuracyLevel);
                _result.setAccuracyLevel(_tmpAccuracyLevel);
                final float _tmpDisplacement;
                // Read as a float, so a double written by insert is narrowed on the way back;
                // LOCATION_ACCURACY is handled the same way.
                _tmpDisplacement = _cursor.getFloat(_cursorIndexOfDisplacement);
                _result.setDisplacement(_tmpDisplacement);
                final long _tmpLocationUpdateInterval;
                // Both interval columns are read as long, matching the bindLong used to write
                // them.
                _tmpLocationUpdateInterval = _cursor.getLong(_cursorIndexOfLocationUpdateInterval);
                _result.setUpdateInterval(_tmpLocationUpdateInterval);
                final long _tmpLocationUpdateFastInterval;
                _tmpLocationUpdateFastInterval = _cursor.getLong(_cursorIndexOfLocationUpdateFastInterval);
                _result.setFastUpdateInterval(_tmpLocationUpdateFastInterval);
                final float _tmpLocationAccuracy;
                _tmpLocationAccuracy = _cursor.getFloat(_cursorIndexOfLocationAccuracy);
                _result.setLocationAccuracy(_tmpLocationAccuracy);
                final String _tmpWeekDays;
                if (_cursor.isNull(_cursorIndexOfWeekDays)) {
                    _tmpWeekDays = null;
                } else {
                    _tmpWeekDays = _cursor.getString(_cursorIndexOfWeekDays);
                }
                _result.setWeekDays(_tmpWeekDays);
                final String _tmpFromTime;
                if (_cursor.isNull(_cursorIndexOfFromTime)) {
                    _tmpFromTime = null;
                } else {
                    _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
                }
                _result.setFromTime(_tmpFromTime);
                final String _tmpToTime;
                if (_cursor.isNull(_cursorIndexOfToTime)) {
                    _tmpToTime = null;
                } else {
                    _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
                }
                _result.setToTime(_tmpToTime);
                final int _tmpBackground;
                _tmpBackground = _cursor.getInt(_cursorIndexOfBackground);
                _result.setBackground(_tmpBackground);
                final int _tmpBackgroundInterval;
                _tmpBackgroundInterval = _cursor.getInt(_cursorIndexOfBackgroundInterval);
                _result.setBackgroundInterval(_tmpBackgroundInterval);
                final int _tmpBackgroundOffInterval;
                _tmpBackgroundOffInterval = _cursor.getInt(_cursorIndexOfBackgroundOffInterval);
                _result.setBackgroundOffInterval(_tmpBackgroundOffInterval);
                final int _tmpGeoTag;
                _tmpGeoTag = _cursor.getInt(_cursorIndexOfGeoTag);
                _result.setGeoTag(_tmpGeoTag);
                final int _tmpTracking;
                _tmpTracking = _cursor.getInt(_cursorIndexOfTracking);
                _result.setTracking(_tmpTracking);
                final int _tmpEnableRouteComparison;
                _tmpEnableRouteComparison = _cursor.getInt(_cursorIndexOfEnableRouteComparison);
                _result.setRouteComparisonEnabled(_tmpEnableRouteComparison);
                final int _tmpLocationProvider;
                _tmpLocationProvider = _cursor.getInt(_cursorIndexOfLocationProvider);
                _result.setLocationProvider(_tmpLocationProvider);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final int _tmpAlert;
                _tmpAlert = _cursor.getInt(_cursorIndexOfAlert);
                _result.setAlert(_tmpAlert);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object returns to the pool, on both the normal
            // and the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateTracking(final int tracking) {
        // Same coroutine-transaction guard as the other writes.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateTrackingStatement.acquire();
        int _argIndex = 1;
        // Both placeholders receive the same value, so TRACKING and STATUS end up equal after this
        // call. For example, tracking 0 sets both columns to 0 on every row.
        _stmt.bindLong(_argIndex, tracking);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tracking);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateTrackingStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<TrackingSettings> getConfigurationLive() {
        // Same unordered select as getConfiguration, but the query object is created once here and
        // reused by every recomputation.
        final String _sql = "select * from CONFIGURATION;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's invalidation tracker watches CONFIGURATION and runs the callable again after each
        // change to that table while the LiveData has observers. false means each run is not
        // wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"CONFIGURATION"}, false, new Callable<TrackingSettings>() {
            @Override
            public TrackingSettings call() throws Exception {
                // This runs on Room's query executor, not on the caller's thread, and uses the
                // outer class's database field.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
                    final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
                    final int _cursorIndexOfAccuracyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCURACY_LEVEL");
                    final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLACEMENT");
                    final int _cursorIndexOfLocationUpdateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_UPDATE_INTERVAL");
                    final int _cursorIndexOfLocationUpdateFastInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_UPDATE_FAST_INTERVAL");
                    final int _cursorIndexOfLocationAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_ACCURACY");
                    final int _cursorIndexOfWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "WEEK_DAYS");
                    final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_TIME");
                    final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_TIME");
                    final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND");
                    final int _cursorIndexOfBackgroundInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND_INTERVAL");
                    final int _cursorIndexOfBackgroundOffInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND_OFF_INTERVAL");
                    final int _cursorIndexOfGeoTag = CursorUtil.getColumnIndexOrThrow(_cursor, "GEO_TAG");
                    final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "TRACKING");
                    final int _cursorIndexOfEnableRouteComparison = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_ROUTE_COMPARISON");
                    final int _cursorIndexOfLocationProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_PROVIDER");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
                    final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "ALERT");
                    final TrackingSettings _result;
                    // As in getConfiguration, only the first row is mapped, and an empty table
                    // publishes null to observers.
                    if (_cursor.moveToFirst()) {
                        _result = new TrackingSettings();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpUId;
                        if (_cursor.isNull(_cursorIndexOfUId)) {
                            _tmpUId = null;
                        } else {
                            _tmpUId = _cursor.getString(_cursorIndexOfUId);
                        }
                        _result.setUid(_tmpUId);
                        final int _tmpAccuracyLevel;
                        _tmpAccuracyLevel = _cursor.getInt(_cursorIndexOfAccuracyLevel);
                        _result.setAccuracyLevel(_tmpAccuracyLevel);
                        final float _tmpDisplacement;
                        _tmpDisplacement = _cursor.getFloat(_cursorIndexOfDisplacement);
                        _result.setDisplacement(_tmpDisplacement);
                        final long _tmpLocationUpdateInterval;
                        _tmpLocationUpdateInterval = _cursor.getLong(_cursorIndexOfLocationUpdateInterval);
                        _result.setUpdateInterval(_tmpLocationUpdateInterval);
                        final long _tmpLocationUpdateFastInterval;
                        _tmpLocationUpdateFastInterval = _cursor.getLong(_cursorIndexOfLocationUpdateFastInterval);
                        _result.setFastUpdateInterval(_tmpLocationUpdateFastInterval);
                        final float _tmpLocationAccuracy;
                        _tmpLocationAccuracy = _cursor.getFloat(_cursorIndexOfLocationAccuracy);
                        _result.setLocationAccuracy(_tmpLocationAccuracy);
                        final String _tmpWeekDays;
                        if (_cursor.isNull(_cursorIndexOfWeekDays)) {
                            _tmpWeekDays = null;
                        } else {
                            _tmpWeekDays = _cursor.getString(_cursorIndexOfWeekDays);
                        }
                        _result.setWeekDays(_tmpWeekDays);
                        final String _tmpFromTime;
                        if (_cursor.isNull(_cursorIndexOfFromTime)) {
                            _tmpFromTime = null;
                        } else {
                            _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
                        }
                        _result.setFromTime(_tmpFromTime);
                        final String _tmpToTime;
                        if (_cursor.isNull(_cursorIndexOfToTime)) {
                            _tmpToTime = null;
                        } else {
                            _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
                        }
                        _result.setToTime(_tmpToTime);
                        final int _tmpBackground;
                        _tmpBackground = _cursor.getInt(_cursorIndexOfBackground);
                        _result.setBackground(_tmpBackground);
                        final int _tmpBackgroundInterval;
                        _tmpBackgroundInterval = _cursor.getInt(_cursorIndexOfBackgroundInterval);
                        _result.setBackgroundInterval(_tmpBackgroundInterval);
                        final int _tmpBackgroundOffInterval;
                        _tmpBackgroundOffInterval = _cursor.getInt(_cursorIndexOfBackgroundOffInterval);
                        _result.setBackgroundOffInterval(_tmpBackgroundOffInterval);
                        final int _tmpGeoTag;
                        _tmpGeoTag = _cursor.getInt(_cursorIndexOfGeoTag);
                        _result.setGeoTag(_tmpGeoTag);
                        final int _tmpTracking;
                        _tmpTracking = _cursor.getInt(_cursorIndexOfTracking);
                        _result.setTracking(_tmpTracking);
                        final int _tmpEnableRouteComparison;
                        _tmpEnableRouteComparison = _cursor.getInt(_cursorIndexOfEnableRouteComparison);
                        _result.setRouteComparisonEnabled(_tmpEnableRouteComparison);
                        final int _tmpLocationProvider;
                        _tmpLocationProvider = _cursor.getInt(_cursorIndexOfLocationProvider);
                        _result.setLocationProvider(_tmpLocationProvider);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _result.setStatus(_tmpStatus);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final int _tmpAlert;
                        _tmpAlert = _cursor.getInt(_cursorIndexOfAlert);
                        _result.setAlert(_tmpAlert);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every run, including when mapping throws.
                    _cursor.close();
                }
            }

            // The query is shared by every recomputation, so it is released only when the callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
