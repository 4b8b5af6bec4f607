/*
 * Implements the app's Room database on top of the Schema helper. Each DAO accessor builds its
 * implementation on the first call and then reuses it. The invalidation tracker watches a fixed
 * list of table names merged with the names Schema reports. The open helper sends table creation,
 * dropping and the open-time schema check to Schema, and the check only adds columns and then
 * accepts the file. clearAllTables empties every table named by Schema in a single transaction,
 * then checkpoints the write-ahead log and vacuums.
 */
package com.ixvilio.fft;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.ixvilio.fft.migration.Schema;

import com.ixvilio.fft.dao.BeatPlanDao;
import com.ixvilio.fft.dao.BillDaoImpl;
import com.ixvilio.fft.dao.BookingOrderDao;
import com.ixvilio.fft.dao.CollectionDao;
import com.ixvilio.fft.dao.DailyRecordDao;
import com.ixvilio.fft.dao.DataSyncRepository;
import com.ixvilio.fft.dao.ExpenseDao;
import com.ixvilio.fft.dao.ExpenseDaoImpl;
import com.ixvilio.fft.dao.FftMetricDao;
import com.ixvilio.fft.dao.MasterDao;
import com.ixvilio.fft.dao.MasterSync;
import com.ixvilio.fft.dao.RouteDao;
import com.ixvilio.fft.dao.ScheduleRepository;
import com.ixvilio.fft.dao.StaffAttendanceDaoImpl;
import com.ixvilio.fft.dao.StaffActivityDao;
import com.ixvilio.fft.dao.StaffDao;
import com.ixvilio.fft.dao.StaffDaoImpl;
import com.ixvilio.fft.dao.RouteDaoImpl;
import com.ixvilio.fft.dao.StaffLeaveDao;
import com.ixvilio.fft.dao.SyncDao;
import com.ixvilio.fft.dao.TaskTicketDao;
import com.ixvilio.fft.dao.UpsertableDao;
import java.util.HashMap;
import java.util.Set;

// Holds the lazily created DAO accessors and the table list that the database reports when it is opened.
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is assigned at most once under the instance lock; volatile
  // makes that write visible to the unlocked first read in other threads.
  private volatile StaffDao _staffDao;

  private volatile RouteDao _routeDao;

  private volatile DailyRecordDao _dailyRecordDao;

  private volatile FftMetricDao _fftMetricDao;

  private volatile ScheduleRepository _scheduleRepository;

  private volatile DataSyncRepository _dataSyncRepository;

  private volatile MasterSync _masterSync;

  private volatile CollectionDao _collectionDao;

  private volatile SyncDao _syncDao;

  private volatile ExpenseDao _expenseDao;

  private volatile UpsertableDao _upsertableDao;

  // Uses double-checked locking: the unlocked read serves later calls, and the second null check
  // inside the lock stops two threads that both saw null from building two RouteDaoImpl objects.
  @Override
  public RouteDao routeDao() {
    if (_routeDao != null) {
      return _routeDao;
    } else {
      synchronized(this) {
        if(_routeDao == null) {
          _routeDao = new RouteDaoImpl(this);
        }
        return _routeDao;
      }
    }
  }

  // Same lazy pattern; the DailyRecordDao handed out is a StaffAttendanceDaoImpl bound to this
  // database.
  @Override
  public DailyRecordDao dailyRecordDao() {
    if (_dailyRecordDao != null) {
      return _dailyRecordDao;
    } else {
      synchronized(this) {
        if(_dailyRecordDao == null) {
          _dailyRecordDao = new StaffAttendanceDaoImpl(this);
        }
        return _dailyRecordDao;
      }
    }
  }

  // Every accessor locks on this same instance, so a first call to one briefly blocks first calls
  // to the others; here the DataSyncRepository is a BookingOrderDao.
  @Override
  public DataSyncRepository dataSyncRepository() {
    if (_dataSyncRepository != null) {
      return _dataSyncRepository;
    } else {
      synchronized(this) {
        if(_dataSyncRepository == null) {
          _dataSyncRepository = new BookingOrderDao(this);
        }
        return _dataSyncRepository;
      }
    }
  }

  // The CollectionDao returned is a BillDaoImpl, created once.
  @Override
  public CollectionDao collectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new BillDaoImpl(this);
        }
        return _collectionDao;
      }
    }
  }

  // The ExpenseDao returned is an ExpenseDaoImpl, created once.
  @Override
  public ExpenseDao expenseDao() {
    if (_expenseDao != null) {
      return _expenseDao;
    } else {
      synchronized(this) {
        if(_expenseDao == null) {
          _expenseDao = new ExpenseDaoImpl(this);
        }
        return _expenseDao;
      }
    }
  }

  // The MasterSync returned is a MasterDao, created once.
  @Override
  public MasterSync masterSync() {
    if (_masterSync != null) {
      return _masterSync;
    } else {
      synchronized(this) {
        if(_masterSync == null) {
          _masterSync = new MasterDao(this);
        }
        return _masterSync;
      }
    }
  }

  // The UpsertableDao returned is a BeatPlanDao, created once.
  @Override
  public UpsertableDao upsertableDao() {
    if (_upsertableDao != null) {
      return _upsertableDao;
    } else {
      synchronized(this) {
        if(_upsertableDao == null) {
          _upsertableDao = new BeatPlanDao(this);
        }
        return _upsertableDao;
      }
    }
  }

  // The ScheduleRepository returned is a StaffActivityDao, created once.
  @Override
  public ScheduleRepository scheduleRepository() {
    if (_scheduleRepository != null) {
      return _scheduleRepository;
    } else {
      synchronized(this) {
        if(_scheduleRepository == null) {
          _scheduleRepository = new StaffActivityDao(this);
        }
        return _scheduleRepository;
      }
    }
  }

  // The SyncDao returned is a TaskTicketDao, created once.
  @Override
  public SyncDao syncDao() {
    if (_syncDao != null) {
      return _syncDao;
    } else {
      synchronized(this) {
        if(_syncDao == null) {
          _syncDao = new TaskTicketDao(this);
        }
        return _syncDao;
      }
    }
  }

  // The StaffDao returned is a StaffDaoImpl, created once.
  @Override
  public StaffDao staffDao() {
    if (_staffDao != null) {
      return _staffDao;
    } else {
      synchronized(this) {
        if(_staffDao == null) {
          _staffDao = new StaffDaoImpl(this);
        }
        return _staffDao;
      }
    }
  }

  // The FftMetricDao returned is a StaffLeaveDao, created once.
  @Override
  public FftMetricDao fftMetricDao() {
    if (_fftMetricDao != null) {
      return _fftMetricDao;
    } else {
      synchronized(this) {
        if(_fftMetricDao == null) {
          _fftMetricDao = new StaffLeaveDao(this);
        }
        return _fftMetricDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Maps each full-text table to its content table, so Room reports writes to the content table
    // as changes to the mapped table, and its observers are notified.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(2);
    _shadowTablesMap.put("SKU_SEARCH_MAPPING", "SKU_SEARCH_MAPPING_content");
    _shadowTablesMap.put("PARENT_MAPPING", "PARENT_MAPPING_content");
    // No views are registered, so no view depends on any tracked table.
    HashMap<String, Set<String>> _viewTablesMap = new HashMap<String, Set<String>>(0);
    // Tables missing from this list would never trigger observers; withSchemaTables appends any
    // Schema table the literal list lacks.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTablesMap, withSchemaTables("STAFF","STAFF_LOCATION","STAFF_ATTENDANCE","STAFF_LEAVE","CHANNEL","DESIGNATION","CHANNEL_ACTIVITY","CHANNEL_ACTIVITY_INPUT","STAFF_CHANNEL_ACTIVITY_INPUT","DESIGNATION_ACTIVITY","CONFIGURATION","STAFF_CHANNEL_ACTIVITY_FEEDBACK","BEAT","BEAT_PLAN","STATE","FIRM","FIRM_IMAGE","STAFF_EVENT","STAFF_ACTIVITY","STAFF_LEAVE_APPROVAL","STAFF_ACTIVITY_IMAGE","STAFF_CHANNEL_ACTIVITY","STAFF_CHANNEL_ACTIVITY_IMAGE","PRODUCT","HSN","BOOKING_ORDER","BOOKING_ORDER_ITEM","CHANNEL_RATE","BANK","PAYMENT_MODE","BILL","PAYMENT","DELIVERY","DELIVERY_ITEM","COUNTRY","COMMUNICATION_BALANCE","COMMUNICATION_DEBIT","TAX_CONFIGURATION","TICKET_TYPE","TICKET","TICKET_ASSIGNEE","TICKET_REMARK","TICKET_TASK","STAFF_TICKET_TASK","SLAB","SLAB_RATE","SKU_SEARCH_MAPPING","FIRM_PROMOTER","FIRM_PROMOTER_SUMMARY","FIRM_PROMOTER_SALES_PURCHASE","SCHEME","SCHEME_INPUT","TEAM","CHAIN","CREDIT_NOTE","PRODUCT_FIELD","EMPLOYEE_TARGET","PARENT_MAPPING","MAPPED_FIRM","RECIBO_SUPPORT","UNIT","EXPENSE_TYPE","EXPENSE","EXPENSE_APPROVAL","STAFF_BEAT","IMAGE","CATALOGUE","STOCK_TRANSFER","STOCK_TRANSFER_ITEM","TRANSACTION","TRANSACTION_ITEM","PRODUCT_INVENTORY","PROMOTER_FIELD","PRODUCT_IMAGE","DIVISION","FIRM_FIELD","BEAT_FREQUENCY","LEAVE_TYPE","Quiz","QuizQuestion","QuizUserResponse","QuizUserQuiz","FIRM_TO_FIRM","FIRM_CATEGORY_INFO","ORDER_CART","PROMOTER_CUSTOMER","PROMOTER_SALE","PROMOTER_SALE_ITEM","NOTIFICATION","CLOSING_STOCK","CLOSING_STOCK_ITEM","SCHEME_INPUT_OFFER","GREEN_CALL_TARGET","TASK_TYPE","TASK","TASK_INPUTS","STAFF_TASK","STAFF_TASK_INPUT","STAFF_SEARCH_MAPPING"));
  }

  /** The schema version; DatabaseMigrations brings older files up to it step by step. */
  static final int SCHEMA_VERSION = 86;

  /** Written into room_master_table on creation and checked on every open. */
  static final String IDENTITY_HASH = "ixvilio-fft-schema-86";

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
        new RoomOpenHelper.Delegate(SCHEMA_VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        AppDatabase_Impl.createAllTables(_db);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Observers' onDestructiveMigration hooks run only after Schema has dropped the tables;
        // the null check covers a database built with no callbacks.
        Schema.dropAllTables(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the tracker started before user onOpen callbacks run, so those
        // callbacks can already query through this database and be observed.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Tables and columns are added, never checked against a fixed list: an older file that
      // has extra columns still opens.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Runs the same column pass as createAllTables, so a file kept from an older version gains
        // the newer columns before any DAO reads it.
        Schema.addMissingColumns(_db);
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
        .builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the configured factory, so the database name and context from the
    // configuration decide which file is opened.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /** Creates every table the DAOs use that is not there yet; the migrations call this too. */
  public static void createAllTables(SupportSQLiteDatabase _db) {
    Schema.createAllTables(_db);
    // Called after table creation, so newly created tables and existing ones both go through the
    // same column additions.
    Schema.addMissingColumns(_db);
  }

  @Override
  public void clearAllTables() {
    // The deletes and VACUUM block on disk I/O, so the method refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All the deletes share one transaction, so a failure partway through leaves every table as
      // it was.
      for (String table : Schema.tableNames()) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction without setTransactionSuccessful rolls back; the WAL checkpoint and
      // VACUUM still run afterwards.
      super.endTransaction();
      // The checkpoint writes the log back into the main file before vacuuming; the returned
      // cursor is closed at once to release it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller holds an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  private static String[] withSchemaTables(String... listed) {
    // A LinkedHashSet keeps the listed order and drops exact duplicates; Schema names are appended
    // after the listed ones.
    java.util.LinkedHashSet<String> names = new java.util.LinkedHashSet<>(java.util.Arrays.asList(listed));
    for (String name : Schema.tableNames()) {
      boolean present = false;
      for (String n : names) {
        // Matching ignores case: with "Quiz" listed, a Schema name "QUIZ" counts as present and is
        // not added, so the tracker never sees one table twice under two spellings.
        if (n.equalsIgnoreCase(name)) {
          present = true;
          break;
        }
      }
      if (!present) {
        names.add(name);
      }
    }
    // Returns listed names first, then only Schema names missing from the list; with an empty list
    // the result is just Schema's names in order.
    return names.toArray(new String[0]);
  }
}
