/*
 * Concrete Room database for one EVENT table: it builds the SQLite open helper, whose delegate
 * creates, drops, validates and opens the schema, and it lazily makes one shared EventDaoImpl.
 * Room's open helper drives the delegate. createAllTables and onCreate run on a new file,
 * onPreMigrate and onPostMigrate run around migrations, and onOpen runs once the connection is
 * ready. onOpen stores the live database and starts invalidation tracking before any registered
 * callback sees it. clearAllTables and the invalidation tracker both name EVENT directly, so they
 * must follow any change to that table.
 */
package com.ixvilio.haddu.events.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
 * one without the others fails the open-time check in onValidateSchema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDatabase_Impl extends EventDatabase {
    // Cached DAO. It is volatile so that the unlocked first check in eventDao sees a fully built
    // instance published by another thread.
    private volatile EventDao _eventDao;

    @Override
    public EventDao eventDao() {
        // Double-checked locking: once the DAO exists, the fast path skips the lock. The second
        // check under the lock stops two racing threads from each building one.
        if (_eventDao != null) {
            return _eventDao;
        } else {
            synchronized(this) {
                if(_eventDao == null) {
                    _eventDao = new EventDaoImpl(this);
                }
                return _eventDao;
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1. The two hash strings passed after the delegate
        // are the identity hash, which must equal the value written into room_master_table, and
        // the legacy hash.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // AUTOINCREMENT stops SQLite from reusing the id of a deleted row. TIME_STAMP and
                // SYNCED are NOT NULL, while the three text columns accept null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `EVENT` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UID` TEXT, `DATA` TEXT, `EVENT_TYPE` TEXT, `TIME_STAMP` INTEGER NOT NULL, `SYNCED` INTEGER NOT NULL)");
                // A second row with the same non-null UID is rejected. SQLite treats NULLs as
                // distinct, so several rows may still have a null UID.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `EVENT_UID` ON `EVENT` (`UID`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room compares this stored identity hash on open to detect a schema mismatch.
                // INSERT OR REPLACE keeps it as a single row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7a1ecf3d25a4fccec8178ab0a599495')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // EVENT is dropped first, then each callback is called in list order.
                _db.execSQL("DROP TABLE IF EXISTS `EVENT`");
                if (EventDatabase_Impl.this.mCallbacks != null) {
                    int _size = EventDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EventDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (EventDatabase_Impl.this.mCallbacks != null) {
                    int _size = EventDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EventDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before the tracker is initialised and before callbacks
                // run, so that both can use the open connection.
                EventDatabase_Impl.this.mDatabase = _db;
                EventDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (EventDatabase_Impl.this.mCallbacks != null) {
                    int _size = EventDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EventDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops Room's FTS content-sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected table shape column by column. Each Column takes the name,
                // type affinity, not-null flag, primary-key position (1 for ID, 0 otherwise),
                // default value and, last, a created-from marker.
                final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(6);
                _columnsEvent.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
                _columnsEvent.put("UID", new TableInfo.Column("UID", "TEXT", false, 0, null, 1));
                _columnsEvent.put("DATA", new TableInfo.Column("DATA", "TEXT", false, 0, null, 1));
                _columnsEvent.put("EVENT_TYPE", new TableInfo.Column("EVENT_TYPE", "TEXT", false, 0, null, 1));
                _columnsEvent.put("TIME_STAMP", new TableInfo.Column("TIME_STAMP", "INTEGER", true, 0, null, 1));
                _columnsEvent.put("SYNCED", new TableInfo.Column("SYNCED", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(1);
                // The expected index is named EVENT_UID, is unique and covers UID alone. A renamed
                // or extra index on the live table fails the comparison.
                _indicesEvent.add(new TableInfo.Index("EVENT_UID", true, Arrays.asList("UID")));
                final TableInfo _infoEvent = new TableInfo("EVENT", _columnsEvent, _foreignKeysEvent, _indicesEvent);
                // Reads the live table's columns, foreign keys and indices from SQLite metadata,
                // so a missing or altered table fails the equals check.
                final TableInfo _existingEvent = TableInfo.read(_db, "EVENT");
                if (! _infoEvent.equals(_existingEvent)) {
                    // The message names the entity class and prints both shapes side by side. Room
                    // turns a false result into an exception instead of opening the database.
                    return new RoomOpenHelper.ValidationResult(false, "EVENT(com.ixvilio.haddu.events.model.Event).\n"
                            + " Expected:\n" + _infoEvent + "\n"
                            + " Found:\n" + _existingEvent);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a7a1ecf3d25a4fccec8178ab0a599495", "2d243b2b4a3470e4c779455db26e9380");
        // The file name and Room's callback go to whichever helper factory the configuration
        // supplies, so that factory, not this class, opens the file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // The delete does blocking I/O. This check fails on the main thread unless the
        // configuration allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Defers foreign-key checks to commit time, so the order in which tables are emptied
            // cannot trip a constraint midway.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // DELETE keeps the table and its AUTOINCREMENT counter. For example, after rows 1 to 5
            // are cleared, the next insert gets id 6.
            _db.execSQL("DELETE FROM `EVENT`");
            super.setTransactionSuccessful();
        } finally {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back, leaving the rows intact.
            super.endTransaction();
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only EVENT is observed; the empty maps mean there are no shadow tables or views to
        // translate. Observers are notified when writes through this database touch EVENT.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EVENT");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO uses no type converters, so an empty list is registered under its interface.
        _typeConvertersMap.put(EventDao.class, EventDaoImpl.requiredConverters());
        return _typeConvertersMap;
    }
}
