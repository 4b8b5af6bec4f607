/*
 * Builds the open helper for a four-table schema at version 4. On first open it creates the tables
 * and stores an identity hash; on later opens it checks each table against an expected layout.
 * Every open turns on foreign keys and starts change tracking before user callbacks run. Each DAO
 * getter builds its implementation once and shares it, clearAllTables empties all four tables in
 * one transaction, and the invalidation tracker watches the same four names so LiveData queries
 * rerun after writes.
 */
package com.ixvilio.haddu.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixvilio.haddu.database.dao.ConfigurationDao;
import com.ixvilio.haddu.database.dao.ConfigurationDaoImpl;
import com.ixvilio.haddu.database.dao.GeoFenceDao;
import com.ixvilio.haddu.database.dao.GeoFenceDaoImpl;
import com.ixvilio.haddu.database.dao.LocationDaoImpl;
import com.ixvilio.haddu.database.dao.LocationRecordDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocationDatabase_Impl extends LocationDatabase {
  /**
   * Volatile so the unlocked first read in each getter sees a DAO that another thread has fully
   * built under the lock; the other two DAO fields follow the same pattern.
   */
  private volatile ConfigurationDao configurationDao;

  private volatile GeoFenceDao geoFenceDao;

  private volatile LocationRecordDao locationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 matches the end version of MIGRATION_3_4. An older file has to reach this number
    // through migrations before its tables are validated against the layout in onValidateSchema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Unlike the other three tables, ID here is a plain INTEGER primary key without
        // AUTOINCREMENT. ALERT is NOT NULL, the same shape MIGRATION_3_4 gives an upgraded file,
        // so new and migrated databases pass the same check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CONFIGURATION` (`ID` INTEGER NOT NULL, `UID` TEXT, `ACCURACY_LEVEL` INTEGER NOT NULL, `DISPLACEMENT` REAL NOT NULL, `LOCATION_UPDATE_INTERVAL` INTEGER NOT NULL, `LOCATION_UPDATE_FAST_INTERVAL` INTEGER NOT NULL, `LOCATION_ACCURACY` REAL NOT NULL, `WEEK_DAYS` TEXT, `FROM_TIME` TEXT, `TO_TIME` TEXT, `BACKGROUND` INTEGER NOT NULL, `BACKGROUND_INTERVAL` INTEGER NOT NULL, `BACKGROUND_OFF_INTERVAL` INTEGER NOT NULL, `GEO_TAG` INTEGER NOT NULL, `TRACKING` INTEGER NOT NULL, `ENABLE_ROUTE_COMPARISON` INTEGER NOT NULL, `LOCATION_PROVIDER` INTEGER NOT NULL, `STATUS` INTEGER NOT NULL, `TYPE` INTEGER NOT NULL, `ALERT` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // SQLite treats NULLs as distinct in a unique index, so several rows with a NULL UID are
        // allowed, while two equal non-null UIDs make the insert fail.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `CONFIGURATION_UID` ON `CONFIGURATION` (`UID`)");
        // GPS_STATUS through OPERATOR are the nullable TEXT columns that MIGRATION_2_3 appends; a
        // column added here without a matching migration step would leave upgraded files failing
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LOCATION` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UID` TEXT, `LATITUDE` REAL NOT NULL, `LONGITUDE` REAL NOT NULL, `LOCATION_TIME` INTEGER NOT NULL, `SPEED` REAL NOT NULL, `ACTIVITY` INTEGER NOT NULL, `ACTIVITY_CONFIDENCE` INTEGER NOT NULL, `ACCURACY` REAL NOT NULL, `PROVIDER` TEXT, `ALTITUDE` REAL NOT NULL, `BEARING` REAL NOT NULL, `GPS_STATUS` TEXT, `WIFI_STATUS` TEXT, `INTERNET_STATUS` TEXT, `NETWORK_STATE` TEXT, `BATTERY_STATE` TEXT, `BATTERY_OPTIMIZATION` TEXT, `OPERATOR` TEXT, `SYNCED` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `LOCATION_UID` ON `LOCATION` (`UID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GEO_FENCE` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UID` TEXT, `EXPIRATION_DURATION` INTEGER NOT NULL, `START_TIME` TEXT, `END_TIME` TEXT, `RADIUS` REAL NOT NULL, `LATITUDE` REAL NOT NULL, `LONGITUDE` REAL NOT NULL, `LOITERING_DELAY` INTEGER NOT NULL, `NOTIFICATION_RESPONSIVENESS` INTEGER NOT NULL, `TRANSITION_TYPES` INTEGER NOT NULL, `STATUS` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `GEO_FENCE_UID` ON `GEO_FENCE` (`UID`)");
        // GEO_FENCE_UID points at GEO_FENCE.UID, which has the unique index created just above, as
        // SQLite requires of a parent key. The constraint is checked only on connections where
        // onOpen has set foreign_keys on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GEO_FENCE_EVENT` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UID` TEXT, `GEO_FENCE_UID` TEXT, `GEO_FENCE_TRANSITION` INTEGER NOT NULL, `SYNCED` INTEGER NOT NULL, FOREIGN KEY(`GEO_FENCE_UID`) REFERENCES `GEO_FENCE`(`UID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `GEO_FENCE_EVENT_UID` ON `GEO_FENCE_EVENT` (`UID`)");
        // Non-unique because many events can name the same fence; it also lets SQLite find child
        // rows quickly when a GEO_FENCE row changes.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `GEO_FENCE_EVENT_GEO_FENCE_UID` ON `GEO_FENCE_EVENT` (`GEO_FENCE_UID`)");
        // Room reads this table on later opens to compare the stored identity hash with the one
        // this helper was given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stored hash must be the same string passed as the first hash argument after the
        // callback. Any change to the CREATE statements here must update both, and the expected
        // schema in onValidateSchema(), together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37628d883fefb5f9800690e6d6b3da09')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every table this schema creates but leaves room_master_table in place; Room calls
        // this when it rebuilds the database instead of migrating it.
        _db.execSQL("DROP TABLE IF EXISTS `CONFIGURATION`");
        _db.execSQL("DROP TABLE IF EXISTS `LOCATION`");
        _db.execSQL("DROP TABLE IF EXISTS `GEO_FENCE`");
        _db.execSQL("DROP TABLE IF EXISTS `GEO_FENCE_EVENT`");
        // Each callback, if any, gets onDestructiveMigration only after all four tables are dropped.
        if (LocationDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocationDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            LocationDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a file that had no tables, letting each registered callback seed or adjust
        // it; the list may be null when no callbacks were added.
        if (LocationDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocationDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            LocationDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection first so that the tracker setup and the callbacks below, and any
        // query they start, see this open database.
        LocationDatabase_Impl.this.mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection, so LiveData results from the DAOs are
        // refreshed after writes to the four tables listed in createInvalidationTracker.
        LocationDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (LocationDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocationDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            LocationDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before migration SQL runs; the tables created
        // above define none.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table as found in the file with the expected layout, in the order
      // CONFIGURATION, LOCATION, GEO_FENCE, GEO_FENCE_EVENT. It returns at the first mismatch with
      // an Expected/Found message. The column, index and foreign key lists here must agree with
      // createAllTables.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsConfiguration = new HashMap<String, TableInfo.Column>(20);
        // The arguments are name, SQL type, NOT NULL, primary-key position and default. ID is the
        // only column at position 1; every other column has 0.
        _columnsConfiguration.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsConfiguration.put("UID", new TableInfo.Column("UID", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("ACCURACY_LEVEL", new TableInfo.Column("ACCURACY_LEVEL", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("DISPLACEMENT", new TableInfo.Column("DISPLACEMENT", "REAL", true, 0, null, 1));
        _columnsConfiguration.put("LOCATION_UPDATE_INTERVAL", new TableInfo.Column("LOCATION_UPDATE_INTERVAL", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("LOCATION_UPDATE_FAST_INTERVAL", new TableInfo.Column("LOCATION_UPDATE_FAST_INTERVAL", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("LOCATION_ACCURACY", new TableInfo.Column("LOCATION_ACCURACY", "REAL", true, 0, null, 1));
        _columnsConfiguration.put("WEEK_DAYS", new TableInfo.Column("WEEK_DAYS", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("FROM_TIME", new TableInfo.Column("FROM_TIME", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("TO_TIME", new TableInfo.Column("TO_TIME", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("BACKGROUND", new TableInfo.Column("BACKGROUND", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("BACKGROUND_INTERVAL", new TableInfo.Column("BACKGROUND_INTERVAL", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("BACKGROUND_OFF_INTERVAL", new TableInfo.Column("BACKGROUND_OFF_INTERVAL", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("GEO_TAG", new TableInfo.Column("GEO_TAG", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("TRACKING", new TableInfo.Column("TRACKING", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("ENABLE_ROUTE_COMPARISON", new TableInfo.Column("ENABLE_ROUTE_COMPARISON", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("LOCATION_PROVIDER", new TableInfo.Column("LOCATION_PROVIDER", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", true, 0, null, 1));
        // ALERT must read as NOT NULL here; MIGRATION_3_4 declares it not null with a default, so
        // an upgraded file matches.
        _columnsConfiguration.put("ALERT", new TableInfo.Column("ALERT", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfiguration = new HashSet<TableInfo.Index>(1);
        // The index name, uniqueness and column list must match the CREATE UNIQUE INDEX statement,
        // or validation fails even when all columns agree.
        _indicesConfiguration.add(new TableInfo.Index("CONFIGURATION_UID", true, Arrays.asList("UID")));
        final TableInfo _infoConfiguration = new TableInfo("CONFIGURATION", _columnsConfiguration, _foreignKeysConfiguration, _indicesConfiguration);
        // Reads the columns, foreign keys and indices of the table as it exists in the file being
        // opened.
        final TableInfo _existingConfiguration = TableInfo.read(_db, "CONFIGURATION");
        // RoomOpenHelper turns a false result into an exception carrying this message, so both
        // layouts appear side by side.
        if (!_infoConfiguration.equals(_existingConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "CONFIGURATION(com.ixvilio.haddu.model.Configuration).\n"
                  + " Expected:\n" + _infoConfiguration + "\n"
                  + " Found:\n" + _existingConfiguration);
        }
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(20);
        _columnsLocation.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsLocation.put("UID", new TableInfo.Column("UID", "TEXT", false, 0, null, 1));
        _columnsLocation.put("LATITUDE", new TableInfo.Column("LATITUDE", "REAL", true, 0, null, 1));
        _columnsLocation.put("LONGITUDE", new TableInfo.Column("LONGITUDE", "REAL", true, 0, null, 1));
        _columnsLocation.put("LOCATION_TIME", new TableInfo.Column("LOCATION_TIME", "INTEGER", true, 0, null, 1));
        _columnsLocation.put("SPEED", new TableInfo.Column("SPEED", "REAL", true, 0, null, 1));
        _columnsLocation.put("ACTIVITY", new TableInfo.Column("ACTIVITY", "INTEGER", true, 0, null, 1));
        _columnsLocation.put("ACTIVITY_CONFIDENCE", new TableInfo.Column("ACTIVITY_CONFIDENCE", "INTEGER", true, 0, null, 1));
        _columnsLocation.put("ACCURACY", new TableInfo.Column("ACCURACY", "REAL", true, 0, null, 1));
        _columnsLocation.put("PROVIDER", new TableInfo.Column("PROVIDER", "TEXT", false, 0, null, 1));
        _columnsLocation.put("ALTITUDE", new TableInfo.Column("ALTITUDE", "REAL", true, 0, null, 1));
        _columnsLocation.put("BEARING", new TableInfo.Column("BEARING", "REAL", true, 0, null, 1));
        // These seven nullable TEXT columns match what MIGRATION_2_3 adds with ALTER TABLE, which
        // leaves each of them NULL in old rows.
        _columnsLocation.put("GPS_STATUS", new TableInfo.Column("GPS_STATUS", "TEXT", false, 0, null, 1));
        _columnsLocation.put("WIFI_STATUS", new TableInfo.Column("WIFI_STATUS", "TEXT", false, 0, null, 1));
        _columnsLocation.put("INTERNET_STATUS", new TableInfo.Column("INTERNET_STATUS", "TEXT", false, 0, null, 1));
        _columnsLocation.put("NETWORK_STATE", new TableInfo.Column("NETWORK_STATE", "TEXT", false, 0, null, 1));
        _columnsLocation.put("BATTERY_STATE", new TableInfo.Column("BATTERY_STATE", "TEXT", false, 0, null, 1));
        _columnsLocation.put("BATTERY_OPTIMIZATION", new TableInfo.Column("BATTERY_OPTIMIZATION", "TEXT", false, 0, null, 1));
        _columnsLocation.put("OPERATOR", new TableInfo.Column("OPERATOR", "TEXT", false, 0, null, 1));
        _columnsLocation.put("SYNCED", new TableInfo.Column("SYNCED", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(1);
        _indicesLocation.add(new TableInfo.Index("LOCATION_UID", true, Arrays.asList("UID")));
        final TableInfo _infoLocation = new TableInfo("LOCATION", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "LOCATION");
        if (!_infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "LOCATION(com.ixvilio.haddu.model.AppLocation).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsGeoFence = new HashMap<String, TableInfo.Column>(12);
        _columnsGeoFence.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsGeoFence.put("UID", new TableInfo.Column("UID", "TEXT", false, 0, null, 1));
        _columnsGeoFence.put("EXPIRATION_DURATION", new TableInfo.Column("EXPIRATION_DURATION", "INTEGER", true, 0, null, 1));
        _columnsGeoFence.put("START_TIME", new TableInfo.Column("START_TIME", "TEXT", false, 0, null, 1));
        _columnsGeoFence.put("END_TIME", new TableInfo.Column("END_TIME", "TEXT", false, 0, null, 1));
        _columnsGeoFence.put("RADIUS", new TableInfo.Column("RADIUS", "REAL", true, 0, null, 1));
        _columnsGeoFence.put("LATITUDE", new TableInfo.Column("LATITUDE", "REAL", true, 0, null, 1));
        _columnsGeoFence.put("LONGITUDE", new TableInfo.Column("LONGITUDE", "REAL", true, 0, null, 1));
        _columnsGeoFence.put("LOITERING_DELAY", new TableInfo.Column("LOITERING_DELAY", "INTEGER", true, 0, null, 1));
        _columnsGeoFence.put("NOTIFICATION_RESPONSIVENESS", new TableInfo.Column("NOTIFICATION_RESPONSIVENESS", "INTEGER", true, 0, null, 1));
        _columnsGeoFence.put("TRANSITION_TYPES", new TableInfo.Column("TRANSITION_TYPES", "INTEGER", true, 0, null, 1));
        _columnsGeoFence.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeoFence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeoFence = new HashSet<TableInfo.Index>(1);
        _indicesGeoFence.add(new TableInfo.Index("GEO_FENCE_UID", true, Arrays.asList("UID")));
        final TableInfo _infoGeoFence = new TableInfo("GEO_FENCE", _columnsGeoFence, _foreignKeysGeoFence, _indicesGeoFence);
        final TableInfo _existingGeoFence = TableInfo.read(_db, "GEO_FENCE");
        if (!_infoGeoFence.equals(_existingGeoFence)) {
          return new RoomOpenHelper.ValidationResult(false, "GEO_FENCE(com.ixvilio.haddu.model.GeoFence).\n"
                  + " Expected:\n" + _infoGeoFence + "\n"
                  + " Found:\n" + _existingGeoFence);
        }
        final HashMap<String, TableInfo.Column> _columnsGeoFenceEvent = new HashMap<String, TableInfo.Column>(5);
        _columnsGeoFenceEvent.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsGeoFenceEvent.put("UID", new TableInfo.Column("UID", "TEXT", false, 0, null, 1));
        _columnsGeoFenceEvent.put("GEO_FENCE_UID", new TableInfo.Column("GEO_FENCE_UID", "TEXT", false, 0, null, 1));
        _columnsGeoFenceEvent.put("GEO_FENCE_TRANSITION", new TableInfo.Column("GEO_FENCE_TRANSITION", "INTEGER", true, 0, null, 1));
        _columnsGeoFenceEvent.put("SYNCED", new TableInfo.Column("SYNCED", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeoFenceEvent = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are parent table, ON DELETE, ON UPDATE, child columns and parent columns.
        // They mirror the REFERENCES clause in createAllTables, so GEO_FENCE_UID maps to
        // GEO_FENCE.UID with NO ACTION both ways.
        _foreignKeysGeoFenceEvent.add(new TableInfo.ForeignKey("GEO_FENCE", "NO ACTION", "NO ACTION", Arrays.asList("GEO_FENCE_UID"), Arrays.asList("UID")));
        final HashSet<TableInfo.Index> _indicesGeoFenceEvent = new HashSet<TableInfo.Index>(2);
        _indicesGeoFenceEvent.add(new TableInfo.Index("GEO_FENCE_EVENT_UID", true, Arrays.asList("UID")));
        // The event table expects two indices: the unique one on UID and this plain one on
        // GEO_FENCE_UID, as the false flag shows.
        _indicesGeoFenceEvent.add(new TableInfo.Index("GEO_FENCE_EVENT_GEO_FENCE_UID", false, Arrays.asList("GEO_FENCE_UID")));
        final TableInfo _infoGeoFenceEvent = new TableInfo("GEO_FENCE_EVENT", _columnsGeoFenceEvent, _foreignKeysGeoFenceEvent, _indicesGeoFenceEvent);
        final TableInfo _existingGeoFenceEvent = TableInfo.read(_db, "GEO_FENCE_EVENT");
        if (!_infoGeoFenceEvent.equals(_existingGeoFenceEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "GEO_FENCE_EVENT(com.ixvilio.haddu.model.GeoFenceEvent).\n"
                  + " Expected:\n" + _infoGeoFenceEvent + "\n"
                  + " Found:\n" + _existingGeoFenceEvent);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "37628d883fefb5f9800690e6d6b3da09", "52a99838ad71b9c73f38ccecf93b2651");
    // The helper configuration combines the context, the name and the open callback
    // above, so every open runs these validation and creation steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration builds the helper without opening the file. The database
    // opens, and the callback runs, on the first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties all four tables but keeps their structure, in one transaction. assertNotMainThread
   * refuses a call on the main thread unless main-thread queries were allowed.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Child events go before the fences they reference, so no dangling reference remains when
      // the transaction commits.
      _db.execSQL("DELETE FROM `GEO_FENCE_EVENT`");
      _db.execSQL("DELETE FROM `GEO_FENCE`");
      _db.execSQL("DELETE FROM `CONFIGURATION`");
      _db.execSQL("DELETE FROM `LOCATION`");
      // Marks the work for commit; if any DELETE throws, this line is skipped and endTransaction
      // in finally rolls every table back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text tables and no views, so the tracker
    // watches only the four tables named below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A write to any of these tables notifies observers such as the LiveData queries behind the
    // repository's observe methods; a table left off this list would never trigger a refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CONFIGURATION","LOCATION","GEO_FENCE","GEO_FENCE_EVENT");
  }

  /**
   * Returns one shared ConfigurationDaoImpl per database object. The unlocked check serves every
   * call after the first. Under the lock the field is checked again, so if two threads both see
   * null, the first builds the DAO and the second finds it set and returns the same object.
   */
  @Override
  public ConfigurationDao locationDao() {
    if (configurationDao != null) {
      return configurationDao;
    } else {
      synchronized(this) {
        if(configurationDao == null) {
          configurationDao = new ConfigurationDaoImpl(this);
        }
        return configurationDao;
      }
    }
  }

  /**
   * Same lazy pattern as locationDao, building a GeoFenceDaoImpl once and returning it on every
   * later call.
   */
  @Override
  public GeoFenceDao historyDao() {
    if (geoFenceDao != null) {
      return geoFenceDao;
    } else {
      synchronized(this) {
        if(geoFenceDao == null) {
          geoFenceDao = new GeoFenceDaoImpl(this);
        }
        return geoFenceDao;
      }
    }
  }

  /**
   * Same lazy pattern again, here returning one LocationDaoImpl typed as LocationRecordDao.
   */
  @Override
  public LocationRecordDao favoriteDao() {
    if (locationDao != null) {
      return locationDao;
    } else {
      synchronized(this) {
        if(locationDao == null) {
          locationDao = new LocationDaoImpl(this);
        }
        return locationDao;
      }
    }
  }

  /**
   * Tells Room which converter classes each DAO implementation needs, keyed by DAO interface; Room
   * checks the converters given to the builder against this map.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConfigurationDao.class, ConfigurationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LocationRecordDao.class, LocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GeoFenceDao.class, GeoFenceDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
