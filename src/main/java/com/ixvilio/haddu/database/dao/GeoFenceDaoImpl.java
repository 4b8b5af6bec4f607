/*
 * Implements the geofence store on a Room database with hand-written SQL over the GEO_FENCE and
 * GEO_FENCE_EVENT tables. The constructor prepares one insertion adapter for each table.
 * insertEvent writes one transition row inside its own transaction. getGeoFencesByStatus maps
 * every GEO_FENCE row with a matching STATUS into a Geofence list. Both inserts send an ID of 0 as
 * NULL so SQLite can choose the key.
 */
package com.ixvilio.haddu.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvilio.haddu.model.Geofence;
import com.ixvilio.haddu.model.GeofenceTransition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeoFenceDaoImpl implements GeoFenceDao {
    // The database that both adapters are bound to and that every transaction and query here runs
    // on.
    private final RoomDatabase database;

    // Builds and binds the 12-column insert into GEO_FENCE.
    private final EntityInsertionAdapter<Geofence> geoFenceInsertionAdapter;

    // Builds and binds the 5-column insert into GEO_FENCE_EVENT, and is used by insertEvent.
    private final EntityInsertionAdapter<GeofenceTransition> geoFenceEventInsertionAdapter;

    public GeoFenceDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.geoFenceInsertionAdapter = new EntityInsertionAdapter<Geofence>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an ID of 0 into NULL and passes any other ID through, for
                // example 0 becomes NULL and 12 stays 12. The columns follow bind positions 1 to
                // 12.
                return "INSERT OR ABORT INTO `GEO_FENCE` (`ID`,`UID`,`EXPIRATION_DURATION`,`START_TIME`,`END_TIME`,`RADIUS`,`LATITUDE`,`LONGITUDE`,`LOITERING_DELAY`,`NOTIFICATION_RESPONSIVENESS`,`TRANSITION_TYPES`,`STATUS`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Geofence entity) {
                statement.bindLong(1, entity.getId());
                // UID, START_TIME and END_TIME are nullable, so a null goes through bindNull,
                // because bindString rejects null.
                if (entity.getUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUid());
                }
                statement.bindLong(3, entity.getExpirationDuration());
                if (entity.getStartTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getStartTime());
                }
                if (entity.getEndTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getEndTime());
                }
                // Radius and coordinates are bound as doubles and read back with getDouble, so
                // they keep full double precision.
                statement.bindDouble(6, entity.getRadius());
                statement.bindDouble(7, entity.getLatitude());
                statement.bindDouble(8, entity.getLongitude());
                statement.bindLong(9, entity.getLoiteringDelay());
                statement.bindLong(10, entity.getNotificationResponsiveness());
                statement.bindLong(11, entity.getTransitionTypes());
                statement.bindLong(12, entity.getStatus());
            }
        };
        this.geoFenceEventInsertionAdapter = new EntityInsertionAdapter<GeofenceTransition>(database) {
            @Override
            public String createQuery() {
                // The event's ID follows the same nullif rule, and positions 1 to 5 match the
                // column list.
                return "INSERT OR ABORT INTO `GEO_FENCE_EVENT` (`ID`,`UID`,`GEO_FENCE_UID`,`GEO_FENCE_TRANSITION`,`SYNCED`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GeofenceTransition entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUid());
                }
                // A null GEO_FENCE_UID is stored as SQL NULL, and nothing here checks that the
                // value names an existing GEO_FENCE row.
                if (entity.getGeofenceUid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getGeofenceUid());
                }
                statement.bindLong(4, entity.getTransitionType());
                statement.bindLong(5, entity.getSynced());
            }
        };
    }

    // Returns an empty list because every column maps straight to a primitive or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertEvent(final GeofenceTransition geofenceEvent) {
        // Rejects a call made from inside a coroutine-based Room transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The new row id is not returned. A constraint failure throws before
            // setTransactionSuccessful, so endTransaction rolls the transaction back.
            this.geoFenceEventInsertionAdapter.insert(geofenceEvent);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Geofence> getGeoFencesByStatus(final int status) {
        // The status is passed as a bound parameter, not joined into the SQL text.
        final String _sql = "select * from GEO_FENCE where STATUS = ? ";
        // Pooled query object sized for one argument; the finally block gives it back through
        // release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, status);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are resolved by name once, and a column missing from GEO_FENCE
            // makes the lookup throw.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfExpirationDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRATION_DURATION");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "RADIUS");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
            final int _cursorIndexOfLoiteringDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "LOITERING_DELAY");
            final int _cursorIndexOfNotificationResponsiveness = CursorUtil.getColumnIndexOrThrow(_cursor, "NOTIFICATION_RESPONSIVENESS");
            final int _cursorIndexOfTransitionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSITION_TYPES");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            // Presized to the cursor's row count. A status with no matches returns an empty list,
            // never null.
            final List<Geofence> _result = new ArrayList<Geofence>(_cursor.getCount());
            // moveToNext starts before the first row and visits every match; with no ORDER BY,
            // SQLite decides the order.
            while (_cursor.moveToNext()) {
                final Geofence _item;
                _item = new Geofence();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUId;
                if (_cursor.isNull(_cursorIndexOfUId)) {
                    _tmpUId = null;
                } else {
                    _tmpUId = _cursor.getString(_cursorIndexOfUId);
                }
                _item.setUid(_tmpUId);
                final long _tmpExpirationDuration;
                // Read as long, matching the bindLong used on insert.
                _tmpExpirationDuration = _cursor.getLong(_cursorIndexOfExpirationDuration);
                _item.setExpirationDuration(_tmpExpirationDuration);
                final String _tmpStartTime;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStartTime = null;
                } else {
                    _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                }
                _item.setStartTime(_tmpStartTime);
                final String _tmpEndTime;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEndTime = null;
                } else {
                    _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                }
                _item.setEndTime(_tmpEndTime);
                final double _tmpRadius;
                _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
                _item.setRadius(_tmpRadius);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _item.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _item.setLongitude(_tmpLongitude);
                final int _tmpLoiteringDelay;
                // LOITERING_DELAY, NOTIFICATION_RESPONSIVENESS, TRANSITION_TYPES and STATUS are
                // read with getInt, so they keep only a 32-bit value.
                _tmpLoiteringDelay = _cursor.getInt(_cursorIndexOfLoiteringDelay);
                _item.setLoiteringDelay(_tmpLoiteringDelay);
                final int _tmpNotificationResponsiveness;
                _tmpNotificationResponsiveness = _cursor.getInt(_cursorIndexOfNotificationResponsiveness);
                _item.setNotificationResponsiveness(_tmpNotificationResponsiveness);
                final int _tmpTransitionTypes;
                _tmpTransitionTypes = _cursor.getInt(_cursorIndexOfTransitionTypes);
                _item.setTransitionTypes(_tmpTransitionTypes);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object returns to the pool, on both the normal
            // and the exception path.
            _cursor.close();
            _statement.release();
        }
    }
}
