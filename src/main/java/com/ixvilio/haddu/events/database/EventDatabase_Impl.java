package com.ixvilio.haddu.events.database;

import androidx.room.d0;
import androidx.room.d1.h_2;
import androidx.room.k0;
import androidx.room.u0;

import com.ixvilio.haddu.events.database.dao.EventDao;
import com.ixvilio.haddu.events.database.dao.EventDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema, identity hash and column checks below must all describe the same EVENT table; changing
 * one without the others fails the open-time check in g.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDatabase_Impl extends EventDatabase {
    // Volatile so a thread taking the unlocked fast path in eventDao sees a fully constructed
    // EventDaoImpl.
    private volatile EventDao _eventDao;

    @Override
    public EventDao eventDao() {
        if (_eventDao != null) {
            return _eventDao;
        } else {
            // Null is re-checked under the lock so two racing callers still create only one
            // EventDaoImpl.
            synchronized(this) {
                if(_eventDao == null) {
                    _eventDao = new EventDaoImpl(this);
                }
                return _eventDao;
            }
        }
    }

    @Override
    protected b.t.a.c_2 f(d0 configuration) {
        final u0 _openCallback = new u0(configuration, new u0.a_2(1) {
            @Override
            public void a(b.t.a.b_2 _db) {
                // ID is AUTOINCREMENT, so an insert passing NULL for ID gets the next key.
                // TIME_STAMP and SYNCED reject NULL; UID, DATA and EVENT_TYPE accept it.
                _db.w("CREATE TABLE IF NOT EXISTS `EVENT` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UID` TEXT, `DATA` TEXT, `EVENT_TYPE` TEXT, `TIME_STAMP` INTEGER NOT NULL, `SYNCED` INTEGER NOT NULL)");
                // The unique index makes a second row with the same non-null UID fail. SQLite
                // treats NULLs as distinct, so many rows may have a NULL UID.
                _db.w("CREATE UNIQUE INDEX IF NOT EXISTS `EVENT_UID` ON `EVENT` (`UID`)");
                _db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay equal to the first string passed after the callback; both
                // are currently the same literal.
                _db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7a1ecf3d25a4fccec8178ab0a599495')");
            }

            @Override
            public void b(b.t.a.b_2 _db) {
                // EVENT is dropped first, then each entry in h is called in list order.
                _db.w("DROP TABLE IF EXISTS `EVENT`");
                if (EventDatabase_Impl.this.h != null) {
                    int _size = EventDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EventDatabase_Impl.this.h.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void c(b.t.a.b_2 _db) {
                if (EventDatabase_Impl.this.h != null) {
                    int _size = EventDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EventDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(b.t.a.b_2 _db) {
                EventDatabase_Impl.this.a = _db;
                EventDatabase_Impl.this.r(_db);
                if (EventDatabase_Impl.this.h != null) {
                    int _size = EventDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EventDatabase_Impl.this.h.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(b.t.a.b_2 _db) {
            }

            @Override
            public void f(b.t.a.b_2 _db) {
                androidx.room.d1.c_2.a(_db);
            }

            // Builds the expected table from the declarations below and compares it with what the
            // file holds. A mismatch returns false with both descriptions, naming the table and
            // its model class.
            @Override
            protected u0.b_2 g(b.t.a.b_2 _db) {
                final HashMap<String, h_2.a_2> _columnsEvent = new HashMap<String, h_2.a_2>(6);
                // Only ID, TIME_STAMP and SYNCED are flagged true, matching the NOT NULL columns
                // in the CREATE TABLE.
                _columnsEvent.put("ID", new h_2.a_2("ID", "INTEGER", true, 1, null, 1));
                _columnsEvent.put("UID", new h_2.a_2("UID", "TEXT", false, 0, null, 1));
                _columnsEvent.put("DATA", new h_2.a_2("DATA", "TEXT", false, 0, null, 1));
                _columnsEvent.put("EVENT_TYPE", new h_2.a_2("EVENT_TYPE", "TEXT", false, 0, null, 1));
                _columnsEvent.put("TIME_STAMP", new h_2.a_2("TIME_STAMP", "INTEGER", true, 0, null, 1));
                _columnsEvent.put("SYNCED", new h_2.a_2("SYNCED", "INTEGER", true, 0, null, 1));
                final HashSet<h_2.b_2> _foreignKeysEvent = new HashSet<h_2.b_2>(0);
                final HashSet<h_2.d_2> _indicesEvent = new HashSet<h_2.d_2>(1);
                // Must match the CREATE UNIQUE INDEX above: same name, unique flag and single UID
                // column.
                _indicesEvent.add(new h_2.d_2("EVENT_UID", true, Arrays.asList("UID")));
                final h_2 _infoEvent = new h_2("EVENT", _columnsEvent, _foreignKeysEvent, _indicesEvent);
                final h_2 _existingEvent = h_2.a(_db, "EVENT");
                if (! _infoEvent.equals(_existingEvent)) {
                    return new u0.b_2(false, "EVENT(com.ixvilio.haddu.events.model.Event).\n"
                            + " Expected:\n" + _infoEvent + "\n"
                            + " Found:\n" + _existingEvent);
                }
                return new u0.b_2(true, null);
            }
        }, "a7a1ecf3d25a4fccec8178ab0a599495", "2d243b2b4a3470e4c779455db26e9380");
        final b.t.a.c_2.b_2 _sqliteConfig = b.t.a.c_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
        final b.t.a.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected k0 e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // EVENT is the only table listed. The shadow-table and view maps stay empty because the
        // schema declares neither.
        return new k0(this, _shadowTablesMap, _viewTables, "EVENT");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> l() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // EventDao needs no type converters; the list is empty.
        _typeConvertersMap.put(EventDao.class, EventDaoImpl.requiredConverters());
        return _typeConvertersMap;
    }
}
