package com.ixvilio.haddu.database;

import androidx.room.d0;
import androidx.room.d1.h_2;
import androidx.room.k0;
import androidx.room.u0;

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

/**
 * Room database implementation over four tables: CONFIGURATION, LOCATION, GEO_FENCE and
 * GEO_FENCE_EVENT. Each DAO is created lazily, once per database instance.
 */
public final class LocationDatabase_Impl extends LocationDatabase {
  private volatile ConfigurationDao configurationDao;

  private volatile GeoFenceDao geoFenceDao;

  private volatile LocationRecordDao locationDao;

  @Override
  protected b.t.a.c_2 f(d0 configuration) {
    // The schema version 4 must match the target of the last migration in DatabaseMigrations
    // (MIGRATION_3_4). Otherwise an existing file cannot be brought up to date.
    final u0 _openCallback = new u0(configuration, new u0.a_2(4) {
      @Override
      public void a(b.t.a.b_2 _db) {
        // Unlike the other three tables, CONFIGURATION.ID has no AUTOINCREMENT, so every insert
        // must supply the ID. ALERT is NOT NULL here; the 3-to-4 migration adds it with default 0
        // so that older rows satisfy this.
        _db.w("CREATE TABLE IF NOT EXISTS `CONFIGURATION` (`ID` INTEGER NOT NULL, `UID` TEXT, `ACCURACY_LEVEL` INTEGER NOT NULL, `DISPLACEMENT` REAL NOT NULL, `LOCATION_UPDATE_INTERVAL` INTEGER NOT NULL, `LOCATION_UPDATE_FAST_INTERVAL` INTEGER NOT NULL, `LOCATION_ACCURACY` REAL NOT NULL, `WEEK_DAYS` TEXT, `FROM_TIME` TEXT, `TO_TIME` TEXT, `BACKGROUND` INTEGER NOT NULL, `BACKGROUND_INTERVAL` INTEGER NOT NULL, `BACKGROUND_OFF_INTERVAL` INTEGER NOT NULL, `GEO_TAG` INTEGER NOT NULL, `TRACKING` INTEGER NOT NULL, `ENABLE_ROUTE_COMPARISON` INTEGER NOT NULL, `LOCATION_PROVIDER` INTEGER NOT NULL, `STATUS` INTEGER NOT NULL, `TYPE` INTEGER NOT NULL, `ALERT` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // UID is nullable, and SQLite treats NULLs as distinct in a unique index. So any number of
        // rows may have a NULL UID, but a repeated non-null UID makes the insert fail.
        _db.w("CREATE UNIQUE INDEX IF NOT EXISTS `CONFIGURATION_UID` ON `CONFIGURATION` (`UID`)");
        _db.w("CREATE TABLE IF NOT EXISTS `LOCATION` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UID` TEXT, `LATITUDE` REAL NOT NULL, `LONGITUDE` REAL NOT NULL, `LOCATION_TIME` INTEGER NOT NULL, `SPEED` REAL NOT NULL, `ACTIVITY` INTEGER NOT NULL, `ACTIVITY_CONFIDENCE` INTEGER NOT NULL, `ACCURACY` REAL NOT NULL, `PROVIDER` TEXT, `ALTITUDE` REAL NOT NULL, `BEARING` REAL NOT NULL, `GPS_STATUS` TEXT, `WIFI_STATUS` TEXT, `INTERNET_STATUS` TEXT, `NETWORK_STATE` TEXT, `BATTERY_STATE` TEXT, `BATTERY_OPTIMIZATION` TEXT, `OPERATOR` TEXT, `SYNCED` INTEGER NOT NULL)");
        _db.w("CREATE UNIQUE INDEX IF NOT EXISTS `LOCATION_UID` ON `LOCATION` (`UID`)");
        _db.w("CREATE TABLE IF NOT EXISTS `GEO_FENCE` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UID` TEXT, `EXPIRATION_DURATION` INTEGER NOT NULL, `START_TIME` TEXT, `END_TIME` TEXT, `RADIUS` REAL NOT NULL, `LATITUDE` REAL NOT NULL, `LONGITUDE` REAL NOT NULL, `LOITERING_DELAY` INTEGER NOT NULL, `NOTIFICATION_RESPONSIVENESS` INTEGER NOT NULL, `TRANSITION_TYPES` INTEGER NOT NULL, `STATUS` INTEGER NOT NULL)");
        // This unique index on GEO_FENCE.UID is what lets GEO_FENCE_EVENT reference UID as a
        // foreign-key parent. SQLite requires the parent key to be unique.
        _db.w("CREATE UNIQUE INDEX IF NOT EXISTS `GEO_FENCE_UID` ON `GEO_FENCE` (`UID`)");
        _db.w("CREATE TABLE IF NOT EXISTS `GEO_FENCE_EVENT` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UID` TEXT, `GEO_FENCE_UID` TEXT, `GEO_FENCE_TRANSITION` INTEGER NOT NULL, `SYNCED` INTEGER NOT NULL, FOREIGN KEY(`GEO_FENCE_UID`) REFERENCES `GEO_FENCE`(`UID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.w("CREATE UNIQUE INDEX IF NOT EXISTS `GEO_FENCE_EVENT_UID` ON `GEO_FENCE_EVENT` (`UID`)");
        // This non-unique index on the child column spares SQLite a full scan of GEO_FENCE_EVENT
        // each time a parent fence is deleted or updated.
        _db.w("CREATE INDEX IF NOT EXISTS `GEO_FENCE_EVENT_GEO_FENCE_UID` ON `GEO_FENCE_EVENT` (`GEO_FENCE_UID`)");
        _db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stored hash must be the same string passed as the first hash argument after the
        // callback. Any change to the CREATE statements here must update both, and the expected
        // schema in g(), together.
        _db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37628d883fefb5f9800690e6d6b3da09')");
      }

      @Override
      public void b(b.t.a.b_2 _db) {
        _db.w("DROP TABLE IF EXISTS `CONFIGURATION`");
        _db.w("DROP TABLE IF EXISTS `LOCATION`");
        _db.w("DROP TABLE IF EXISTS `GEO_FENCE`");
        _db.w("DROP TABLE IF EXISTS `GEO_FENCE_EVENT`");
        // Each entry of h, if present, gets b(_db) only after all four tables are dropped.
        if (LocationDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = LocationDatabase_Impl.this.h.size(); _i < _size; _i++) {
            LocationDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(b.t.a.b_2 _db) {
        if (LocationDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = LocationDatabase_Impl.this.h.size(); _i < _size; _i++) {
            LocationDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(b.t.a.b_2 _db) {
        LocationDatabase_Impl.this.a = _db;
        // SQLite keeps foreign-key enforcement off by default, per connection. It is therefore
        // switched on at every open, not only when the tables are created.
        _db.w("PRAGMA foreign_keys = ON");
        LocationDatabase_Impl.this.r(_db);
        if (LocationDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = LocationDatabase_Impl.this.h.size(); _i < _size; _i++) {
            LocationDatabase_Impl.this.h.get(_i).c(_db);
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

      // Validates the opened file against the schema above, table by table. The first mismatch
      // returns false with the expected and found descriptions, and later tables are not checked.
      // Only when all four match is true returned.
      @Override
      protected u0.b_2 g(b.t.a.b_2 _db) {
        // The capacity 20 equals the column count. Every name, type and NOT NULL flag here must
        // mirror the CREATE statement for CONFIGURATION exactly, or validation fails.
        final HashMap<String, h_2.a_2> _columnsConfiguration = new HashMap<String, h_2.a_2>(20);
        // ID is the only column given 1 in the fourth argument, matching it being the single
        // PRIMARY KEY column. Every other column gets 0.
        _columnsConfiguration.put("ID", new h_2.a_2("ID", "INTEGER", true, 1, null, 1));
        _columnsConfiguration.put("UID", new h_2.a_2("UID", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("ACCURACY_LEVEL", new h_2.a_2("ACCURACY_LEVEL", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("DISPLACEMENT", new h_2.a_2("DISPLACEMENT", "REAL", true, 0, null, 1));
        _columnsConfiguration.put("LOCATION_UPDATE_INTERVAL", new h_2.a_2("LOCATION_UPDATE_INTERVAL", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("LOCATION_UPDATE_FAST_INTERVAL", new h_2.a_2("LOCATION_UPDATE_FAST_INTERVAL", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("LOCATION_ACCURACY", new h_2.a_2("LOCATION_ACCURACY", "REAL", true, 0, null, 1));
        _columnsConfiguration.put("WEEK_DAYS", new h_2.a_2("WEEK_DAYS", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("FROM_TIME", new h_2.a_2("FROM_TIME", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("TO_TIME", new h_2.a_2("TO_TIME", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("BACKGROUND", new h_2.a_2("BACKGROUND", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("BACKGROUND_INTERVAL", new h_2.a_2("BACKGROUND_INTERVAL", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("BACKGROUND_OFF_INTERVAL", new h_2.a_2("BACKGROUND_OFF_INTERVAL", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("GEO_TAG", new h_2.a_2("GEO_TAG", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("TRACKING", new h_2.a_2("TRACKING", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("ENABLE_ROUTE_COMPARISON", new h_2.a_2("ENABLE_ROUTE_COMPARISON", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("LOCATION_PROVIDER", new h_2.a_2("LOCATION_PROVIDER", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("STATUS", new h_2.a_2("STATUS", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("TYPE", new h_2.a_2("TYPE", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("ALERT", new h_2.a_2("ALERT", "INTEGER", true, 0, null, 1));
        // CONFIGURATION declares no foreign keys, so an empty set is expected; any foreign key
        // found in the file causes a mismatch.
        final HashSet<h_2.b_2> _foreignKeysConfiguration = new HashSet<h_2.b_2>(0);
        final HashSet<h_2.d_2> _indicesConfiguration = new HashSet<h_2.d_2>(1);
        _indicesConfiguration.add(new h_2.d_2("CONFIGURATION_UID", true, Arrays.asList("UID")));
        final h_2 _infoConfiguration = new h_2("CONFIGURATION", _columnsConfiguration, _foreignKeysConfiguration, _indicesConfiguration);
        final h_2 _existingConfiguration = h_2.a(_db, "CONFIGURATION");
        // Comparing with equals covers columns, foreign keys and indices at once. One extra or
        // missing column in the file is enough to fail.
        if (!_infoConfiguration.equals(_existingConfiguration)) {
          return new u0.b_2(false, "CONFIGURATION(com.ixvilio.haddu.model.Configuration).\n"
                  + " Expected:\n" + _infoConfiguration + "\n"
                  + " Found:\n" + _existingConfiguration);
        }
        final HashMap<String, h_2.a_2> _columnsLocation = new HashMap<String, h_2.a_2>(20);
        _columnsLocation.put("ID", new h_2.a_2("ID", "INTEGER", true, 1, null, 1));
        _columnsLocation.put("UID", new h_2.a_2("UID", "TEXT", false, 0, null, 1));
        _columnsLocation.put("LATITUDE", new h_2.a_2("LATITUDE", "REAL", true, 0, null, 1));
        _columnsLocation.put("LONGITUDE", new h_2.a_2("LONGITUDE", "REAL", true, 0, null, 1));
        _columnsLocation.put("LOCATION_TIME", new h_2.a_2("LOCATION_TIME", "INTEGER", true, 0, null, 1));
        _columnsLocation.put("SPEED", new h_2.a_2("SPEED", "REAL", true, 0, null, 1));
        _columnsLocation.put("ACTIVITY", new h_2.a_2("ACTIVITY", "INTEGER", true, 0, null, 1));
        _columnsLocation.put("ACTIVITY_CONFIDENCE", new h_2.a_2("ACTIVITY_CONFIDENCE", "INTEGER", true, 0, null, 1));
        _columnsLocation.put("ACCURACY", new h_2.a_2("ACCURACY", "REAL", true, 0, null, 1));
        _columnsLocation.put("PROVIDER", new h_2.a_2("PROVIDER", "TEXT", false, 0, null, 1));
        _columnsLocation.put("ALTITUDE", new h_2.a_2("ALTITUDE", "REAL", true, 0, null, 1));
        _columnsLocation.put("BEARING", new h_2.a_2("BEARING", "REAL", true, 0, null, 1));
        _columnsLocation.put("GPS_STATUS", new h_2.a_2("GPS_STATUS", "TEXT", false, 0, null, 1));
        _columnsLocation.put("WIFI_STATUS", new h_2.a_2("WIFI_STATUS", "TEXT", false, 0, null, 1));
        _columnsLocation.put("INTERNET_STATUS", new h_2.a_2("INTERNET_STATUS", "TEXT", false, 0, null, 1));
        _columnsLocation.put("NETWORK_STATE", new h_2.a_2("NETWORK_STATE", "TEXT", false, 0, null, 1));
        _columnsLocation.put("BATTERY_STATE", new h_2.a_2("BATTERY_STATE", "TEXT", false, 0, null, 1));
        _columnsLocation.put("BATTERY_OPTIMIZATION", new h_2.a_2("BATTERY_OPTIMIZATION", "TEXT", false, 0, null, 1));
        _columnsLocation.put("OPERATOR", new h_2.a_2("OPERATOR", "TEXT", false, 0, null, 1));
        _columnsLocation.put("SYNCED", new h_2.a_2("SYNCED", "INTEGER", true, 0, null, 1));
        final HashSet<h_2.b_2> _foreignKeysLocation = new HashSet<h_2.b_2>(0);
        final HashSet<h_2.d_2> _indicesLocation = new HashSet<h_2.d_2>(1);
        _indicesLocation.add(new h_2.d_2("LOCATION_UID", true, Arrays.asList("UID")));
        final h_2 _infoLocation = new h_2("LOCATION", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final h_2 _existingLocation = h_2.a(_db, "LOCATION");
        if (!_infoLocation.equals(_existingLocation)) {
          return new u0.b_2(false, "LOCATION(com.ixvilio.haddu.model.AppLocation).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        final HashMap<String, h_2.a_2> _columnsGeoFence = new HashMap<String, h_2.a_2>(12);
        _columnsGeoFence.put("ID", new h_2.a_2("ID", "INTEGER", true, 1, null, 1));
        _columnsGeoFence.put("UID", new h_2.a_2("UID", "TEXT", false, 0, null, 1));
        _columnsGeoFence.put("EXPIRATION_DURATION", new h_2.a_2("EXPIRATION_DURATION", "INTEGER", true, 0, null, 1));
        _columnsGeoFence.put("START_TIME", new h_2.a_2("START_TIME", "TEXT", false, 0, null, 1));
        _columnsGeoFence.put("END_TIME", new h_2.a_2("END_TIME", "TEXT", false, 0, null, 1));
        _columnsGeoFence.put("RADIUS", new h_2.a_2("RADIUS", "REAL", true, 0, null, 1));
        _columnsGeoFence.put("LATITUDE", new h_2.a_2("LATITUDE", "REAL", true, 0, null, 1));
        _columnsGeoFence.put("LONGITUDE", new h_2.a_2("LONGITUDE", "REAL", true, 0, null, 1));
        _columnsGeoFence.put("LOITERING_DELAY", new h_2.a_2("LOITERING_DELAY", "INTEGER", true, 0, null, 1));
        _columnsGeoFence.put("NOTIFICATION_RESPONSIVENESS", new h_2.a_2("NOTIFICATION_RESPONSIVENESS", "INTEGER", true, 0, null, 1));
        _columnsGeoFence.put("TRANSITION_TYPES", new h_2.a_2("TRANSITION_TYPES", "INTEGER", true, 0, null, 1));
        _columnsGeoFence.put("STATUS", new h_2.a_2("STATUS", "INTEGER", true, 0, null, 1));
        final HashSet<h_2.b_2> _foreignKeysGeoFence = new HashSet<h_2.b_2>(0);
        final HashSet<h_2.d_2> _indicesGeoFence = new HashSet<h_2.d_2>(1);
        _indicesGeoFence.add(new h_2.d_2("GEO_FENCE_UID", true, Arrays.asList("UID")));
        final h_2 _infoGeoFence = new h_2("GEO_FENCE", _columnsGeoFence, _foreignKeysGeoFence, _indicesGeoFence);
        final h_2 _existingGeoFence = h_2.a(_db, "GEO_FENCE");
        if (!_infoGeoFence.equals(_existingGeoFence)) {
          return new u0.b_2(false, "GEO_FENCE(com.ixvilio.haddu.model.GeoFence).\n"
                  + " Expected:\n" + _infoGeoFence + "\n"
                  + " Found:\n" + _existingGeoFence);
        }
        final HashMap<String, h_2.a_2> _columnsGeoFenceEvent = new HashMap<String, h_2.a_2>(5);
        _columnsGeoFenceEvent.put("ID", new h_2.a_2("ID", "INTEGER", true, 1, null, 1));
        _columnsGeoFenceEvent.put("UID", new h_2.a_2("UID", "TEXT", false, 0, null, 1));
        // GEO_FENCE_UID is expected to be nullable (false), matching the CREATE statement, so
        // events without a fence are valid.
        _columnsGeoFenceEvent.put("GEO_FENCE_UID", new h_2.a_2("GEO_FENCE_UID", "TEXT", false, 0, null, 1));
        _columnsGeoFenceEvent.put("GEO_FENCE_TRANSITION", new h_2.a_2("GEO_FENCE_TRANSITION", "INTEGER", true, 0, null, 1));
        _columnsGeoFenceEvent.put("SYNCED", new h_2.a_2("SYNCED", "INTEGER", true, 0, null, 1));
        final HashSet<h_2.b_2> _foreignKeysGeoFenceEvent = new HashSet<h_2.b_2>(1);
        // The expected foreign key must mirror the DDL: parent GEO_FENCE, NO ACTION on delete and
        // update, and child GEO_FENCE_UID mapped to parent UID.
        _foreignKeysGeoFenceEvent.add(new h_2.b_2("GEO_FENCE", "NO ACTION", "NO ACTION", Arrays.asList("GEO_FENCE_UID"), Arrays.asList("UID")));
        final HashSet<h_2.d_2> _indicesGeoFenceEvent = new HashSet<h_2.d_2>(2);
        _indicesGeoFenceEvent.add(new h_2.d_2("GEO_FENCE_EVENT_UID", true, Arrays.asList("UID")));
        // false marks this index as non-unique, matching the plain CREATE INDEX. The UID index
        // above is unique (true).
        _indicesGeoFenceEvent.add(new h_2.d_2("GEO_FENCE_EVENT_GEO_FENCE_UID", false, Arrays.asList("GEO_FENCE_UID")));
        final h_2 _infoGeoFenceEvent = new h_2("GEO_FENCE_EVENT", _columnsGeoFenceEvent, _foreignKeysGeoFenceEvent, _indicesGeoFenceEvent);
        final h_2 _existingGeoFenceEvent = h_2.a(_db, "GEO_FENCE_EVENT");
        if (!_infoGeoFenceEvent.equals(_existingGeoFenceEvent)) {
          return new u0.b_2(false, "GEO_FENCE_EVENT(com.ixvilio.haddu.model.GeoFenceEvent).\n"
                  + " Expected:\n" + _infoGeoFenceEvent + "\n"
                  + " Found:\n" + _existingGeoFenceEvent);
        }
        return new u0.b_2(true, null);
      }
    }, "37628d883fefb5f9800690e6d6b3da09", "52a99838ad71b9c73f38ccecf93b2651");
    // The helper configuration combines configuration.b, configuration.c and the open callback
    // above, so every open runs these validation and creation steps.
    final b.t.a.c_2.b_2 _sqliteConfig = b.t.a.c_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
    final b.t.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected k0 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because the database has no shadow tables or views. Only these four
    // table names are tracked.
    return new k0(this, _shadowTablesMap, _viewTables, "CONFIGURATION","LOCATION","GEO_FENCE","GEO_FENCE_EVENT");
  }

  /**
   * Double-checked locking. The field is volatile so a thread reading it outside the lock never
   * sees a partly constructed DAO. All three getters lock on this.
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
   * Maps each DAO interface to the converter classes its implementation reports as required.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> l() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConfigurationDao.class, ConfigurationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LocationRecordDao.class, LocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GeoFenceDao.class, GeoFenceDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
