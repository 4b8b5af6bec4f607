package com.ixvilio.haddu.events.database.dao;

import android.database.Cursor;

import androidx.room.d1.c_2;
import androidx.room.g0;
import androidx.room.s0;
import androidx.room.v0;
import androidx.room.z0;

import b.t.a.f_2;

import com.ixvilio.haddu.events.model.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class EventDaoImpl implements EventDao {
    private final s0 __db;

    private final g0<Event> __insertionAdapterOfEvent;

    private final z0 __preparedStmtOfMarkSynced;

    public EventDaoImpl(s0 __db) {
        this.__db = __db;
        this.__insertionAdapterOfEvent = new g0<Event>(__db) {
            @Override
            public String d() {
                // nullif turns an id of 0 into NULL, so SQLite assigns the key; e.g. id 0 gets the
                // next ID, while id 7 is stored as 7. OR ABORT makes a duplicate ID or UID fail
                // with a constraint error.
                return "INSERT OR ABORT INTO `EVENT` (`ID`,`UID`,`DATA`,`EVENT_TYPE`,`TIME_STAMP`,`SYNCED`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void g(f_2 stmt, Event value) {
                stmt.b0(1, value.getId());
                // Null strings are bound as SQL NULL rather than as text.
                if (value.getUid() == null) {
                    stmt.G(2);
                } else {
                    stmt.y(2, value.getUid());
                }
                if (value.getData() == null) {
                    stmt.G(3);
                } else {
                    stmt.y(3, value.getData());
                }
                if (value.getEventType() == null) {
                    stmt.G(4);
                } else {
                    stmt.y(4, value.getEventType());
                }
                // Both are written as plain numbers and are never NULL, matching the NOT NULL
                // columns.
                stmt.b0(5, value.getTimeStamp());
                stmt.b0(6, value.getSynced());
            }
        };
        this.__preparedStmtOfMarkSynced = new z0(__db) {
            @Override
            public String d() {
                // Flags every row with this UID; the unique index limits that to at most one.
                final String _query = "update EVENT set SYNCED = 1 where UID=?;";
                return _query;
            }
        };
    }

    @Override
    public void insert(Event event) {
        __db.b();
        __db.c();
        try {
            // If the insert throws, B is skipped, but g in finally still runs.
            __insertionAdapterOfEvent.i(event);
            __db.B();
        } finally {
            __db.g();
        }
    }

    @Override
    public List<Event> findBySynced(int syncStat) {
        final String _sql = "select * from EVENT where SYNCED = ?;";
        final v0 _statement = v0.h(_sql, 1);
        int _argIndex = 1;
        // syncStat is compared directly with SYNCED; rows flagged by markSynced hold 1.
        _statement.b0(_argIndex, syncStat);
        __db.b();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.d1.b_2.e(_cursor, "ID");
            final int _cursorIndexOfUid = androidx.room.d1.b_2.e(_cursor, "UID");
            final int _cursorIndexOfData = androidx.room.d1.b_2.e(_cursor, "DATA");
            final int _cursorIndexOfEventType = androidx.room.d1.b_2.e(_cursor, "EVENT_TYPE");
            final int _cursorIndexOfTimeStamp = androidx.room.d1.b_2.e(_cursor, "TIME_STAMP");
            final int _cursorIndexOfSynced = androidx.room.d1.b_2.e(_cursor, "SYNCED");
            // Sized from the row count. No matches yields an empty list, never null.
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
                // UID and EVENT_TYPE go through the constructor; the other fields are set
                // afterwards.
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
            // The cursor is closed and the statement released even if reading a row throws.
            _cursor.close();
            _statement.l0();
        }
    }

    @Override
    public void markSynced(String uid) {
        __db.b();
        // The shared statement taken here is handed back in finally, so every take is paired with
        // a return.
        final f_2 _stmt = __preparedStmtOfMarkSynced.a();
        int _argIndex = 1;
        if (uid == null) {
            _stmt.G(_argIndex);
        } else {
            _stmt.y(_argIndex, uid);
        }
        __db.c();
        try {
            // Matching no row is not an error; the table is simply left unchanged.
            _stmt.A();
            __db.B();
        } finally {
            __db.g();
            __preparedStmtOfMarkSynced.f(_stmt);
        }
    }

    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }
}
