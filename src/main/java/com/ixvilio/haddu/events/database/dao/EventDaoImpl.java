/*
 * Implements the event data-access object over a Room database with prepared SQL. The constructor
 * builds an insertion adapter and a shared update statement once, both tied to the given database.
 * Each write borrows one of them per call and runs inside a transaction that rolls back if it
 * throws. The read binds the sync value into a pooled query, maps each cursor row into an Event,
 * and then frees the cursor and the query. All three DAO methods first refuse to run inside Room's
 * suspending transaction.
 */
package com.ixvilio.haddu.events.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvilio.haddu.events.model.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class EventDaoImpl implements EventDao {
    /**
     * The database that every statement runs on and whose transactions wrap the writes.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

    private final SharedSQLiteStatement __preparedStmtOfMarkSynced;

    public EventDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next
                // AUTOINCREMENT id, while any other id is stored as given. For example, id 0 gets
                // a new id, and id 7 is inserted as 7 or fails if row 7 exists. OR ABORT makes a
                // duplicate UID raise an error and undo the statement.
                return "INSERT OR ABORT INTO `EVENT` (`ID`,`UID`,`DATA`,`EVENT_TYPE`,`TIME_STAMP`,`SYNCED`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Event value) {
                // Bind positions 1 to 6 follow the column list in createQuery, so reordering
                // either one silently mismaps fields.
                stmt.bindLong(1, value.getId());
                // A null UID binds SQL NULL, which the unique index allows on many rows.
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getData() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getData());
                }
                if (value.getEventType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEventType());
                }
                stmt.bindLong(5, value.getTimeStamp());
                stmt.bindLong(6, value.getSynced());
            }
        };
        this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Because UID is unique, at most one row changes. A null UID matches nothing,
                // since = compared with NULL is never true.
                final String _query = "update EVENT set SYNCED = 1 where UID=?;";
                return _query;
            }
        };
    }

    @Override
    public void insert(Event event) {
        // These methods block, so calls made inside a suspending transaction are rejected here.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A duplicate UID makes this throw. setTransactionSuccessful is then skipped, and
            // endTransaction rolls back.
            __insertionAdapterOfEvent.insert(event);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Event> findBySynced(int syncStat) {
        final String _sql = "select * from EVENT where SYNCED = ?;";
        // Borrows a pooled query sized for one argument. The finally block must release it back to
        // the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // For example, passing 1 returns the rows markSynced has updated, plus any that were
        // inserted with SYNCED already 1.
        _statement.bindLong(_argIndex, syncStat);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up once by name, so the column order of SELECT * does not matter.
            // A missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "EVENT_TYPE");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_STAMP");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
            final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                final String _tmpEventType;
                if (_cursor.isNull(_cursorIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
                }
                // The constructor takes only UID and EVENT_TYPE, so the remaining columns are
                // applied through setters afterwards.
                final Event _item = new Event(_tmpUid,_tmpEventType);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                _item.setData(_tmpData);
                _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
                _item.setSynced(_cursor.getInt(_cursorIndexOfSynced));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping throws, so the cursor never leaks and the query is returned to
            // its pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void markSynced(String uid) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement when it is free; otherwise a new one is compiled. It
        // must be released so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSynced.acquire();
        int _argIndex = 1;
        if (uid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uid);
        }
        // Binding happens before the transaction starts; only the update and the commit run inside
        // it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released only after the transaction has ended, on success or failure.
            __preparedStmtOfMarkSynced.release(_stmt);
        }
    }

    /**
     * Called by the database when it registers converter needs; the empty list states that this
     * DAO needs none.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }
}
