/*
 * Reads and writes expense rows in a Room-managed SQLite database, and builds expense reports that
 * carry their staff member, expense type and approvals. Writes go through adapters and shared
 * statements set up in the constructor, and each write runs inside a transaction on the same
 * database. Reads bind their arguments to pooled queries and map each cursor row field by field,
 * converting dates and JSON text through the converter classes. Report reads load relations in two
 * passes: they collect foreign keys from the main cursor, fill keyed maps with batched IN queries
 * that can recurse into deeper relations, then rewind the cursor and attach the loaded objects.
 */
package com.ixvilio.fft.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.db.model.expense.ExpenseApproval;
import com.ixvilio.fft.db.model.fft.FirmDivisionDetail;
import com.ixvilio.fft.db.model.fft.FirmToFirm;
import com.ixvilio.fft.db.model.master.ActivityType;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Country;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.FirmImage;
import com.ixvilio.fft.db.model.master.SalesChain;
import com.ixvilio.fft.db.model.master.Team;
import com.ixvilio.fft.converter.AppThemeConverter;
import com.ixvilio.fft.converter.ChannelConfigurationConverter;
import com.ixvilio.fft.converter.ChannelVisibilityConverter;
import com.ixvilio.fft.converter.CountryDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.DueNotificationConverter;
import com.ixvilio.fft.converter.MasterRecordConverter;
import com.ixvilio.fft.converter.FeedbackListConverter;
import com.ixvilio.fft.converter.MasterBeatListConverter;
import com.ixvilio.fft.converter.FootprintsPermissionConverter;
import com.ixvilio.fft.converter.ImageListConverter;
import com.ixvilio.fft.converter.InputDetailsListConverter;
import com.ixvilio.fft.converter.MasterRecordListConverter;
import com.ixvilio.fft.converter.MasterConfigConverter;
import com.ixvilio.fft.firm.view.ExpenseApprovalRecord;
import com.ixvilio.fft.firm.view.ExpenseReport;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.StaffRecord;
import com.ixvilio.fft.firm.view.StateAssignment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Concrete ExpenseDao. Each public method binds its arguments, runs one SQL statement or query
 * against __db, and maps the result into model objects. The private fetch helpers near the end are
 * shared by the report queries and call one another, so one report read can reach from EXPENSE
 * through STAFF, FIRM and STATE down to COUNTRY.
 */
public final class ExpenseDaoImpl extends ExpenseDao {
  /**
   * Database that owns every statement and query in this class. All adapters are bound to it, and
   * every transaction begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert built once for EXPENSE rows. Each insert call acquires the statement, runs bind for the
   * entity, executes it and releases it, so callers never handle the statement directly.
   */
  private final EntityInsertionAdapter<Expense> __insertionAdapterOfExpense;

  /**
   * Insert for EXPENSE_APPROVAL rows. It uses replace-on-conflict, so inserting an approval whose
   * key already exists overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<ExpenseApproval> __insertionAdapterOfExpenseApproval;

  /**
   * Update that rewrites every EXPENSE column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<Expense> __updateAdapterOfExpense;

  private final SharedSQLiteStatement __preparedStmtOfMarkSynced;

  /**
   * Reusable delete-by-UID statement. Calls to acquire and release must pair so that later calls
   * can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpense;

  /**
   * Only creates adapter objects. Each one supplies its SQL through createQuery when it is first
   * acquired, so building this DAO runs no SQL.
   */
  public ExpenseDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpense = new EntityInsertionAdapter<Expense>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes used below: 1 is id and 18 is SYNCED. nullif(?,
        // 0) turns an id of 0 into NULL so the table picks the key itself. For example, an Expense
        // with id 0 gets a new key, while one with id 42 is stored as 42. OR ABORT makes any
        // constraint conflict throw.
        return "INSERT OR ABORT INTO `EXPENSE` (`id`,`UID`,`EXPENSE_DATE`,`AMOUNT`,`KM_ALLOWANCE`,`DAILY_ALLOWANCE`,`TRAVEL_ALLOWANCE`,`CREATED_TYPE`,`STATUS`,`DESCRIPTION`,`INPUT_DETAILS`,`FEEDBACKS`,`IMAGES`,`STAFF_UID`,`EXPENSE_TYPE_UID`,`CREATED_AT`,`UPDATED_AT`,`SYNCED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Expense entity) {
        // id is bound without a null branch. The value 0 is the one nullif above replaces.
        statement.bindLong(1, entity.getId());
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        // toTimestamp returns a nullable Long, and a null result is stored as SQL NULL rather than
        // a number, so a missing date stays separate from any stored value.
        final Long _tmp = DateConverter.toTimestamp(entity.getExpenseDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // The amount and the three allowances are bound as doubles with no null branch, so these
        // columns always get a numeric value from the entity.
        statement.bindDouble(4, entity.getAmount());
        statement.bindDouble(5, entity.getKmAllowance());
        statement.bindDouble(6, entity.getDailyAllowance());
        statement.bindDouble(7, entity.getTravelAllowance());
        if (entity.getCreatedType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreatedType());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStatus());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDescription());
        }
        // List fields are written as JSON text by their converters, and a null result becomes SQL
        // NULL. The read methods reverse this with the matching fromJson calls.
        final String _tmp_1 = InputDetailsListConverter.toJson(entity.getInputDetails());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        final String _tmp_2 = FeedbackListConverter.toJson(entity.getFeedbacks());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3 = ImageListConverter.toJson(entity.getImages());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        if (entity.getStaffUid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getStaffUid());
        }
        if (entity.getExpenseTypeUid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getExpenseTypeUid());
        }
        final Long _tmp_4 = DateConverter.toTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_4);
        }
        final Long _tmp_5 = DateConverter.toTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_5);
        }
        // SYNCED is stored as given. findAllExpenses and countExpenses select only rows where it
        // is 0, so an Expense inserted with 1 never shows up in them.
        statement.bindLong(18, entity.getSynced());
      }
    };
    this.__insertionAdapterOfExpenseApproval = new EntityInsertionAdapter<ExpenseApproval>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes bind indexes 1 to 9. As with expenses, an id of 0 is inserted as
        // NULL. OR REPLACE deletes any row that conflicts on a unique key before it inserts this
        // one.
        return "INSERT OR REPLACE INTO `EXPENSE_APPROVAL` (`id`,`UID`,`DATE`,`STATUS`,`REJECTION_REASON`,`STAFF_UID`,`EXPENSE_UID`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ExpenseApproval entity) {
        // With 0 the database chooses the key. Any other id is stored as given and can replace an
        // existing approval with that key.
        statement.bindLong(1, entity.getId());
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        // The approval date goes through the same DateConverter used for expense dates, and a null
        // result is stored as NULL.
        final Long _tmp = DateConverter.toTimestamp(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStatus());
        }
        if (entity.getRejectionReason() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRejectionReason());
        }
        if (entity.getStaffUid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStaffUid());
        }
        if (entity.getExpenseUid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getExpenseUid());
        }
        // CREATED_AT and UPDATED_AT are converted the same way, so a missing timestamp stays NULL.
        final Long _tmp_1 = DateConverter.toTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.toTimestamp(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfExpense = new EntityDeletionOrUpdateAdapter<Expense>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id itself, so an update writes the whole object.
        // Any field left null or 0 on the entity overwrites the stored value. OR ABORT makes a
        // constraint conflict throw.
        return "UPDATE OR ABORT `EXPENSE` SET `id` = ?,`UID` = ?,`EXPENSE_DATE` = ?,`AMOUNT` = ?,`KM_ALLOWANCE` = ?,`DAILY_ALLOWANCE` = ?,`TRAVEL_ALLOWANCE` = ?,`CREATED_TYPE` = ?,`STATUS` = ?,`DESCRIPTION` = ?,`INPUT_DETAILS` = ?,`FEEDBACKS` = ?,`IMAGES` = ?,`STAFF_UID` = ?,`EXPENSE_TYPE_UID` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`SYNCED` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Expense entity) {
        // id is bound twice: here as the new value of the id column, and at the last index for the
        // WHERE clause. Because both are the same value, the row keeps its id.
        statement.bindLong(1, entity.getId());
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        // The remaining binds repeat the insert's layout at the same positions 2 to 18, so the two
        // queries must keep the same column order.
        final Long _tmp = DateConverter.toTimestamp(entity.getExpenseDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindDouble(4, entity.getAmount());
        statement.bindDouble(5, entity.getKmAllowance());
        statement.bindDouble(6, entity.getDailyAllowance());
        statement.bindDouble(7, entity.getTravelAllowance());
        if (entity.getCreatedType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreatedType());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStatus());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDescription());
        }
        final String _tmp_1 = InputDetailsListConverter.toJson(entity.getInputDetails());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        final String _tmp_2 = FeedbackListConverter.toJson(entity.getFeedbacks());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3 = ImageListConverter.toJson(entity.getImages());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        if (entity.getStaffUid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getStaffUid());
        }
        if (entity.getExpenseTypeUid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getExpenseTypeUid());
        }
        final Long _tmp_4 = DateConverter.toTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_4);
        }
        final Long _tmp_5 = DateConverter.toTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_5);
        }
        statement.bindLong(18, entity.getSynced());
        // Index 19 fills WHERE id = ?. An entity whose id matches no row updates nothing and
        // raises no error.
        statement.bindLong(19, entity.getId());
      }
    };
    this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update EXPENSE set SYNCED=1 where UID=?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExpense = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with this UID, so if UIDs repeat, all copies are removed in one call.
        final String _query = "delete from EXPENSE where UID=?;";
        return _query;
      }
    };
      }

  /**
   * Inserts one Expense in its own transaction. If the insert throws, endTransaction runs without
   * the success mark, the write is rolled back, and the exception goes on to the caller.
   */
  @Override
  public void insertExpense(final Expense expense) {
    // Makes Room throw if this blocking call runs inside a suspending, coroutine-based transaction
    // on the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExpense.insert(expense);
      // Setting success before the finally block is what lets endTransaction commit. When the
      // caller already holds a transaction, the commit waits for the outermost one to end.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Protected, so only ExpenseDao and its subclasses can insert approvals. It uses the same
   * transaction steps as insertExpense, which means a failed replace leaves the table unchanged.
   */
  @Override
  protected void insertApproval(final ExpenseApproval approval) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExpenseApproval.insert(approval);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates by id in its own transaction. handle returns the number of changed rows, and this
   * method discards it, so a caller cannot tell a missing row from a successful update.
   */
  @Override
  public void updateExpense(final Expense expense) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle acquires the update statement, binds through the adapter above, runs it and
      // releases it.
      __updateAdapterOfExpense.handle(expense);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by UID inside a transaction, reusing the shared compiled statement.
   */
  @Override
  public void deleteExpense(final String uid) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when no other caller holds it, and otherwise
    // compiles a fresh one. Either way the statement must go back through release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpense.acquire();
    // SQL evaluates UID=NULL as unknown, so a null uid deletes no rows.
    if (uid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uid);
    }
    // The argument is bound before the transaction opens. Only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Pairs with acquire above. If the statement were never released, every later delete would
      // compile a new statement instead of reusing the cached one.
      __preparedStmtOfDeleteExpense.release(_stmt);
    }
  }

  /**
   * Returns the first EXPENSE row with this UID, or null when no row matches. A null uid therefore
   * also gives null.
   */
  @Override
  public Expense findExpenseByUid(final String uid) {
    final String _sql = "select * from EXPENSE where UID=?;";
    // acquire takes a query object from a shared pool, sized here for one argument. The release in
    // finally returns it, so the object must not be used after this method ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil for the cursor as it is, without an in-memory copy. This method reads it
    // in a single pass and runs no other queries while it is open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // makes getColumnIndexOrThrow throw IllegalArgumentException instead of reading the wrong
      // field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfExpenseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPENSE_DATE");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "AMOUNT");
      final int _cursorIndexOfKmAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "KM_ALLOWANCE");
      final int _cursorIndexOfDailyAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "DAILY_ALLOWANCE");
      final int _cursorIndexOfTravelAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_ALLOWANCE");
      final int _cursorIndexOfCreatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_TYPE");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfInputDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "INPUT_DETAILS");
      final int _cursorIndexOfFeedbacks = CursorUtil.getColumnIndexOrThrow(_cursor, "FEEDBACKS");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES");
      final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfExpenseTypeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPENSE_TYPE_UID");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      final Expense _result;
      // Only the first row is mapped, and other rows with the same UID are ignored. An empty
      // cursor gives null.
      if (_cursor.moveToFirst()) {
        _result = new Expense();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        // Each nullable text column is checked with isNull first, so SQL NULL becomes Java null on
        // the model.
        _result.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
        final Date _tmpExpenseDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfExpenseDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExpenseDate);
        }
        // EXPENSE_DATE is stored as a long and turned back into a Date by DateConverter.toDate,
        // the reverse of the toTimestamp used on insert and update.
        _tmpExpenseDate = DateConverter.toDate(_tmp);
        _result.setExpenseDate(_tmpExpenseDate);
        _result.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
        _result.setKmAllowance(_cursor.getDouble(_cursorIndexOfKmAllowance));
        _result.setDailyAllowance(_cursor.getDouble(_cursorIndexOfDailyAllowance));
        _result.setTravelAllowance(_cursor.getDouble(_cursorIndexOfTravelAllowance));
        _result.setCreatedType(_cursor.isNull(_cursorIndexOfCreatedType) ? null : _cursor.getString(_cursorIndexOfCreatedType));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInputDetails)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInputDetails);
        }
        // JSON text columns go through the same converters used when writing, so a stored list
        // reads back as a list, and NULL is passed on as null.
        _result.setInputDetails(InputDetailsListConverter.fromJson(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFeedbacks)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFeedbacks);
        }
        _result.setFeedbacks(FeedbackListConverter.fromJson(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        _result.setImages(ImageListConverter.fromJson(_tmp_3));
        _result.setStaffUid(_cursor.isNull(_cursorIndexOfStaffUid) ? null : _cursor.getString(_cursorIndexOfStaffUid));
        _result.setExpenseTypeUid(_cursor.isNull(_cursorIndexOfExpenseTypeUid) ? null : _cursor.getString(_cursorIndexOfExpenseTypeUid));
        final Date _tmpCreatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.toDate(_tmp_4);
        _result.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.toDate(_tmp_5);
        _result.setUpdatedAt(_tmpUpdatedAt);
        // SYNCED comes back as an int. 0 marks a row that the SYNCED = 0 queries still return.
        _result.setSynced(_cursor.getInt(_cursorIndexOfSynced));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the query to the pool, on both the normal
      // path and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the EXPENSE_TYPE row whose UID equals 1 into an ActivityType, or returns null when no
   * such row exists.
   */
  @Override
  public ActivityType getSettingsDao() {
    final String _sql = "select * from EXPENSE_TYPE WHERE UID = 1;";
    // The filter value is written into the SQL text, so the pooled query is acquired with zero
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
      final int _cursorIndexOfInputDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "INPUT_DETAILS");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "PHOTO");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final int _cursorIndexOfAutoCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTO_CALCULATION");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "REPEAT");
      final int _cursorIndexOfAllowancePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWANCE_PERMISSION");
      final ActivityType _result;
      if (_cursor.moveToFirst()) {
        _result = new ActivityType();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
        _result.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        // ACTIVE, PHOTO, AUTO_CALCULATION and REPEAT are read as ints with no null check.
        _result.setActive(_cursor.getInt(_cursorIndexOfActive));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfInputDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfInputDetails);
        }
        // INPUT_DETAILS uses the same list converter as the expense column of the same name.
        _result.setInputDetails(InputDetailsListConverter.fromJson(_tmp));
        _result.setPhoto(_cursor.getInt(_cursorIndexOfPhoto));
        final Date _tmpCreatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.toDate(_tmp_1);
        _result.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
        _result.setUpdatedAt(_tmpUpdatedAt);
        _result.setAutoCalculation(_cursor.getInt(_cursorIndexOfAutoCalculation));
        _result.setRepeat(_cursor.getInt(_cursorIndexOfRepeat));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllowancePermission)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAllowancePermission);
        }
        // ALLOWANCE_PERMISSION is JSON decoded by MasterConfigConverter, and a NULL column is
        // passed to fromJson as null.
        _result.setAllowancePermission(MasterConfigConverter.fromJson(_tmp_3));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one expense for a staff member inside a date window, limited to rows with CREATED_TYPE
   * 'AUTO' and EXPENSE_TYPE_UID '1'. Returns the first match or null.
   */
  @Override
  public Expense findExpense(final long startDate, final long endDate, final String uid) {
    // BETWEEN includes both ends. With startDate 1000 and endDate 2000, EXPENSE_DATE values 1000,
    // 1500 and 2000 match but 2001 does not. Both bounds must use the long form that
    // DateConverter.toTimestamp stores.
    final String _sql = "select * from EXPENSE WHERE CREATED_TYPE = 'AUTO' AND EXPENSE_TYPE_UID = '1' AND EXPENSE_DATE between ? AND ? AND STAFF_UID =?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound in placeholder order: start, end, then staff UID.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfExpenseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPENSE_DATE");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "AMOUNT");
      final int _cursorIndexOfKmAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "KM_ALLOWANCE");
      final int _cursorIndexOfDailyAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "DAILY_ALLOWANCE");
      final int _cursorIndexOfTravelAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_ALLOWANCE");
      final int _cursorIndexOfCreatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_TYPE");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfInputDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "INPUT_DETAILS");
      final int _cursorIndexOfFeedbacks = CursorUtil.getColumnIndexOrThrow(_cursor, "FEEDBACKS");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES");
      final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfExpenseTypeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPENSE_TYPE_UID");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      final Expense _result;
      // The query has no ORDER BY, so when several rows match, which one comes first is up to
      // SQLite.
      if (_cursor.moveToFirst()) {
        _result = new Expense();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
        final Date _tmpExpenseDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfExpenseDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExpenseDate);
        }
        _tmpExpenseDate = DateConverter.toDate(_tmp);
        _result.setExpenseDate(_tmpExpenseDate);
        _result.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
        _result.setKmAllowance(_cursor.getDouble(_cursorIndexOfKmAllowance));
        _result.setDailyAllowance(_cursor.getDouble(_cursorIndexOfDailyAllowance));
        _result.setTravelAllowance(_cursor.getDouble(_cursorIndexOfTravelAllowance));
        _result.setCreatedType(_cursor.isNull(_cursorIndexOfCreatedType) ? null : _cursor.getString(_cursorIndexOfCreatedType));
        _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInputDetails)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInputDetails);
        }
        _result.setInputDetails(InputDetailsListConverter.fromJson(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFeedbacks)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFeedbacks);
        }
        _result.setFeedbacks(FeedbackListConverter.fromJson(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        _result.setImages(ImageListConverter.fromJson(_tmp_3));
        _result.setStaffUid(_cursor.isNull(_cursorIndexOfStaffUid) ? null : _cursor.getString(_cursorIndexOfStaffUid));
        _result.setExpenseTypeUid(_cursor.isNull(_cursorIndexOfExpenseTypeUid) ? null : _cursor.getString(_cursorIndexOfExpenseTypeUid));
        final Date _tmpCreatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.toDate(_tmp_4);
        _result.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.toDate(_tmp_5);
        _result.setUpdatedAt(_tmpUpdatedAt);
        _result.setSynced(_cursor.getInt(_cursorIndexOfSynced));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the latest UPDATED_AT across all expenses as a Date.
   */
  @Override
  public Date getExpenseDate() {
    // An aggregate without GROUP BY gives exactly one row, even on an empty table. That row holds
    // NULL when no expense has an UPDATED_AT.
    final String _sql = "select MAX(UPDATED_AT) from EXPENSE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        // MAX skips NULLs, so a NULL here means there is no timestamp at all. That null is passed
        // on to DateConverter.toDate.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = DateConverter.toDate(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every EXPENSE row whose SYNCED is 0, in the order SQLite yields them. If no row
   * matches, the result is an empty list, not null.
   */
  @Override
  public List<Expense> findAllExpenses() {
    final String _sql = "select * from EXPENSE where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfExpenseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPENSE_DATE");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "AMOUNT");
      final int _cursorIndexOfKmAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "KM_ALLOWANCE");
      final int _cursorIndexOfDailyAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "DAILY_ALLOWANCE");
      final int _cursorIndexOfTravelAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_ALLOWANCE");
      final int _cursorIndexOfCreatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_TYPE");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfInputDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "INPUT_DETAILS");
      final int _cursorIndexOfFeedbacks = CursorUtil.getColumnIndexOrThrow(_cursor, "FEEDBACKS");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES");
      final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfExpenseTypeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPENSE_TYPE_UID");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      // The list is sized up front from the cursor's row count. getCount can make the cursor count
      // all rows before the loop begins.
      final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while (_cursor.moveToNext()) {
        final Expense _item;
        _item = new Expense();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final Date _tmpExpenseDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfExpenseDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExpenseDate);
        }
        _tmpExpenseDate = DateConverter.toDate(_tmp);
        _item.setExpenseDate(_tmpExpenseDate);
        _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
        _item.setKmAllowance(_cursor.getDouble(_cursorIndexOfKmAllowance));
        _item.setDailyAllowance(_cursor.getDouble(_cursorIndexOfDailyAllowance));
        _item.setTravelAllowance(_cursor.getDouble(_cursorIndexOfTravelAllowance));
        final String _tmpCreatedType;
        if (_cursor.isNull(_cursorIndexOfCreatedType)) {
          _tmpCreatedType = null;
        } else {
          _tmpCreatedType = _cursor.getString(_cursorIndexOfCreatedType);
        }
        _item.setCreatedType(_tmpCreatedType);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInputDetails)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInputDetails);
        }
        _item.setInputDetails(InputDetailsListConverter.fromJson(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFeedbacks)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFeedbacks);
        }
        _item.setFeedbacks(FeedbackListConverter.fromJson(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        _item.setImages(ImageListConverter.fromJson(_tmp_3));
        final String _tmpStaffUid;
        if (_cursor.isNull(_cursorIndexOfStaffUid)) {
          _tmpStaffUid = null;
        } else {
          _tmpStaffUid = _cursor.getString(_cursorIndexOfStaffUid);
        }
        _item.setStaffUid(_tmpStaffUid);
        final String _tmpExpenseTypeUid;
        if (_cursor.isNull(_cursorIndexOfExpenseTypeUid)) {
          _tmpExpenseTypeUid = null;
        } else {
          _tmpExpenseTypeUid = _cursor.getString(_cursorIndexOfExpenseTypeUid);
        }
        _item.setExpenseTypeUid(_tmpExpenseTypeUid);
        final Date _tmpCreatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.toDate(_tmp_4);
        _item.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.toDate(_tmp_5);
        _item.setUpdatedAt(_tmpUpdatedAt);
        _item.setSynced(_cursor.getInt(_cursorIndexOfSynced));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows still marked SYNCED = 0, the same set that findAllExpenses returns.
   */
  @Override
  public int countExpenses() {
    final String _sql = "select count(*) from EXPENSE where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always returns one row, so the 0 in the else branch is only a guard. An empty
      // table already reads 0 here.
      if (_cursor.moveToFirst()) {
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
   * Returns the id of the row with this UID, or 0 when no row matches. With duplicate UIDs, the
   * first row the cursor yields wins.
   */
  @Override
  public long getExpenseId(final String uid) {
    // SQLite column names ignore case, so ID reads the `id` column.
    final String _sql = "select ID from EXPENSE where UID = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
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
   * Returns a LiveData that re-runs the report query whenever a table it reads changes. The result
   * holds each expense of one staff member in a date range, with its staff record, expense type
   * and approvals attached.
   */
  @Override
  public LiveData<List<ExpenseReport>> observeApprovals(final long startDate, final long endDate, final String uid) {
    // Newest expense first. The date range includes both ends, as in findExpense.
    final String _sql = "select * from EXPENSE where EXPENSE_DATE between ? and ? and STAFF_UID =? ORDER BY EXPENSE_DATE DESC";
    // This query object belongs to the LiveData's callable and is reused on every recomputation,
    // so its bound arguments never change. It is released only from finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The table list names every table read anywhere in the nested relation chain, so a change to
    // a team, state or country row also refreshes the report. The true flag makes the callable run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DESIGNATION","COUNTRY","STATE","CHAIN","CHANNEL","FIRM_IMAGE","FIRM_TO_FIRM","FIRM_CATEGORY_INFO","FIRM","TEAM","STAFF","EXPENSE_TYPE","EXPENSE_APPROVAL","EXPENSE"}, true, new Callable<List<ExpenseReport>>() {
      @Override
      public List<ExpenseReport> call() throws Exception {
        // The main query and every relation query run in one transaction, so they all read the
        // same database state.
        __db.beginTransaction();
        try {
          // true lets DBUtil copy a small result into an in-memory cursor before the relation
          // queries run on top of it.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfExpenseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPENSE_DATE");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "AMOUNT");
            final int _cursorIndexOfKmAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "KM_ALLOWANCE");
            final int _cursorIndexOfDailyAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "DAILY_ALLOWANCE");
            final int _cursorIndexOfTravelAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_ALLOWANCE");
            final int _cursorIndexOfCreatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_TYPE");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
            final int _cursorIndexOfInputDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "INPUT_DETAILS");
            final int _cursorIndexOfFeedbacks = CursorUtil.getColumnIndexOrThrow(_cursor, "FEEDBACKS");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES");
            final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
            final int _cursorIndexOfExpenseTypeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPENSE_TYPE_UID");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
            // Lookup maps keyed by foreign key. Staff and expense type start with null values for
            // the fetch helpers to fill, and approvals start with empty lists for them to append
            // to.
            final ArrayMap<String, StaffRecord> _collectionStaff = new ArrayMap<String, StaffRecord>();
            final ArrayMap<String, ActivityType> _collectionExpenseType = new ArrayMap<String, ActivityType>();
            final ArrayMap<String, ArrayList<ExpenseApprovalRecord>> _collectionExpenseApproval = new ArrayMap<String, ArrayList<ExpenseApprovalRecord>>();
            // The first pass only collects distinct keys. Putting an existing key into an ArrayMap
            // keeps a single entry, so ten expenses of one staff member lead to one staff lookup.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfStaffUid)) {
                _collectionStaff.put(_cursor.getString(_cursorIndexOfStaffUid), null);
              }
              if (!_cursor.isNull(_cursorIndexOfExpenseTypeUid)) {
                _collectionExpenseType.put(_cursor.getString(_cursorIndexOfExpenseTypeUid), null);
              }
              if (!_cursor.isNull(_cursorIndexOfUid)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUid);
                // The list is created once per UID, so expenses that share a UID would share one
                // approvals list.
                if (_collectionExpenseApproval.get(_tmpKey_2) == null) {
                  _collectionExpenseApproval.put(_tmpKey_2, new ArrayList<ExpenseApprovalRecord>());
                }
              }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
            // Without it, that loop would find no rows.
            _cursor.moveToPosition(-1);
            // Each helper runs batched IN queries and writes its results into the map in place.
            // Keys with no matching row keep their null value or empty list.
            __fetchRelationshipStaffAscomIxvilioFftRoomEntityRelationStaffRecord(_collectionStaff);
            __fetchRelationshipExpenseTypeAscomIxvilioFftDbModelMasterActivityType(_collectionExpenseType);
            __fetchRelationshipExpenseApprovalAscomIxvilioFftRoomEntityRelationExpenseApprovalRecord(_collectionExpenseApproval);
            final List<ExpenseReport> _result = new ArrayList<ExpenseReport>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ExpenseReport _item;
              // A staff key that matched no STAFF row stays null in the map, so the report gets a
              // null staff record rather than an error.
              final StaffRecord _tmpStaffRecord = _cursor.isNull(_cursorIndexOfStaffUid) ? null : _collectionStaff.get(_cursor.getString(_cursorIndexOfStaffUid));
              final ActivityType _tmpExpenseType = _cursor.isNull(_cursorIndexOfExpenseTypeUid) ? null : _collectionExpenseType.get(_cursor.getString(_cursorIndexOfExpenseTypeUid));
              // Expenses with a NULL UID never got an approvals entry. They, and any whose lookup
              // misses, get a fresh empty list, so setApprovals is never passed null.
              ArrayList<ExpenseApprovalRecord> _tmpExpenseApprovalsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfUid)) {
                _tmpExpenseApprovalsCollection = _collectionExpenseApproval.get(_cursor.getString(_cursorIndexOfUid));
              }
              if (_tmpExpenseApprovalsCollection == null) {
                _tmpExpenseApprovalsCollection = new ArrayList<ExpenseApprovalRecord>();
              }
              // Scalar fields are copied the same way as in findAllExpenses. The three relations
              // are attached at the end.
              _item = new ExpenseReport();
              _item.setId(_cursor.getLong(_cursorIndexOfId));
              final String _tmpUid;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
              }
              _item.setUid(_tmpUid);
              final Date _tmpExpenseDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfExpenseDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfExpenseDate);
              }
              _tmpExpenseDate = DateConverter.toDate(_tmp);
              _item.setExpenseDate(_tmpExpenseDate);
              _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
              _item.setKmAllowance(_cursor.getDouble(_cursorIndexOfKmAllowance));
              _item.setDailyAllowance(_cursor.getDouble(_cursorIndexOfDailyAllowance));
              _item.setTravelAllowance(_cursor.getDouble(_cursorIndexOfTravelAllowance));
              final String _tmpCreatedType;
              if (_cursor.isNull(_cursorIndexOfCreatedType)) {
                _tmpCreatedType = null;
              } else {
                _tmpCreatedType = _cursor.getString(_cursorIndexOfCreatedType);
              }
              _item.setCreatedType(_tmpCreatedType);
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfInputDetails)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfInputDetails);
              }
              _item.setInputDetails(InputDetailsListConverter.fromJson(_tmp_1));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFeedbacks)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfFeedbacks);
              }
              _item.setFeedbacks(FeedbackListConverter.fromJson(_tmp_2));
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfImages)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfImages);
              }
              _item.setImages(ImageListConverter.fromJson(_tmp_3));
              final String _tmpStaffUid;
              if (_cursor.isNull(_cursorIndexOfStaffUid)) {
                _tmpStaffUid = null;
              } else {
                _tmpStaffUid = _cursor.getString(_cursorIndexOfStaffUid);
              }
              _item.setStaffUid(_tmpStaffUid);
              final String _tmpExpenseTypeUid;
              if (_cursor.isNull(_cursorIndexOfExpenseTypeUid)) {
                _tmpExpenseTypeUid = null;
              } else {
                _tmpExpenseTypeUid = _cursor.getString(_cursorIndexOfExpenseTypeUid);
              }
              _item.setExpenseTypeUid(_tmpExpenseTypeUid);
              final Date _tmpCreatedAt;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = DateConverter.toDate(_tmp_4);
              _item.setCreatedAt(_tmpCreatedAt);
              final Date _tmpUpdatedAt;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = DateConverter.toDate(_tmp_5);
              _item.setUpdatedAt(_tmpUpdatedAt);
              _item.setSynced(_cursor.getInt(_cursorIndexOfSynced));
              // The same StaffRecord or ActivityType object is shared by every report that points
              // at the same key.
              _item.setStaff(_tmpStaffRecord);
              _item.setExpenseType(_tmpExpenseType);
              _item.setApprovals(_tmpExpenseApprovalsCollection);
              _result.add(_item);
            }
            // Success is set only after the whole list is built. If an exception is thrown, this
            // is skipped and endTransaction ends the read without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query when the callable is garbage collected. Until then the LiveData
      // can recompute, and each recomputation needs the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the expense with this UID as an ExpenseReport with staff, expense type and approvals
   * attached, or returns null when no row matches.
   */
  @Override
  public ExpenseReport findApproval(final String uid) {
    final String _sql = "select * from EXPENSE where UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    // Uses the same two-pass pattern inside a transaction as observeApprovals, but runs at once on
    // the calling thread.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
        final int _cursorIndexOfExpenseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPENSE_DATE");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "AMOUNT");
        final int _cursorIndexOfKmAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "KM_ALLOWANCE");
        final int _cursorIndexOfDailyAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "DAILY_ALLOWANCE");
        final int _cursorIndexOfTravelAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_ALLOWANCE");
        final int _cursorIndexOfCreatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_TYPE");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
        final int _cursorIndexOfInputDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "INPUT_DETAILS");
        final int _cursorIndexOfFeedbacks = CursorUtil.getColumnIndexOrThrow(_cursor, "FEEDBACKS");
        final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES");
        final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
        final int _cursorIndexOfExpenseTypeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPENSE_TYPE_UID");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
        final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
        final ArrayMap<String, StaffRecord> _collectionStaff = new ArrayMap<String, StaffRecord>();
        final ArrayMap<String, ActivityType> _collectionExpenseType = new ArrayMap<String, ActivityType>();
        final ArrayMap<String, ArrayList<ExpenseApprovalRecord>> _collectionExpenseApproval = new ArrayMap<String, ArrayList<ExpenseApprovalRecord>>();
        // Keys are gathered from every matching row, so with duplicate UIDs the relations are
        // fetched for all of them even though only the first row is returned.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfStaffUid)) {
            _collectionStaff.put(_cursor.getString(_cursorIndexOfStaffUid), null);
          }
          if (!_cursor.isNull(_cursorIndexOfExpenseTypeUid)) {
            _collectionExpenseType.put(_cursor.getString(_cursorIndexOfExpenseTypeUid), null);
          }
          if (!_cursor.isNull(_cursorIndexOfUid)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUid);
            if (_collectionExpenseApproval.get(_tmpKey_2) == null) {
              _collectionExpenseApproval.put(_tmpKey_2, new ArrayList<ExpenseApprovalRecord>());
            }
          }
        }
        // Rewinds so that moveToFirst below reads the first row again after the key pass.
        _cursor.moveToPosition(-1);
        __fetchRelationshipStaffAscomIxvilioFftRoomEntityRelationStaffRecord(_collectionStaff);
        __fetchRelationshipExpenseTypeAscomIxvilioFftDbModelMasterActivityType(_collectionExpenseType);
        __fetchRelationshipExpenseApprovalAscomIxvilioFftRoomEntityRelationExpenseApprovalRecord(_collectionExpenseApproval);
        final ExpenseReport _result;
        // Only the first row becomes the result. An empty cursor gives null.
        if (_cursor.moveToFirst()) {
          final StaffRecord _tmpStaffRecord;
          if (!_cursor.isNull(_cursorIndexOfStaffUid)) {
            _tmpStaffRecord = _collectionStaff.get(_cursor.getString(_cursorIndexOfStaffUid));
          } else {
            _tmpStaffRecord = null;
          }
          final ActivityType _tmpExpenseType;
          if (!_cursor.isNull(_cursorIndexOfExpenseTypeUid)) {
            _tmpExpenseType = _collectionExpenseType.get(_cursor.getString(_cursorIndexOfExpenseTypeUid));
          } else {
            _tmpExpenseType = null;
          }
          final ArrayList<ExpenseApprovalRecord> _tmpExpenseApprovalsCollection;
          if (!_cursor.isNull(_cursorIndexOfUid)) {
            _tmpExpenseApprovalsCollection = _collectionExpenseApproval.get(_cursor.getString(_cursorIndexOfUid));
          } else {
            _tmpExpenseApprovalsCollection = null;
          }
          // Falls back to an empty list when no approvals entry exists, so a found report never
          // has null approvals.
          ArrayList<ExpenseApprovalRecord> _tmpExpenseApprovalsCollection_1 = null;
          if (_tmpExpenseApprovalsCollection == null) {
            _tmpExpenseApprovalsCollection_1 = new ArrayList<ExpenseApprovalRecord>();
          } else {
            _tmpExpenseApprovalsCollection_1 = _tmpExpenseApprovalsCollection;
          }
          _result = new ExpenseReport();
          _result.setId(_cursor.getLong(_cursorIndexOfId));
          _result.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
          final Date _tmpExpenseDate;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfExpenseDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfExpenseDate);
          }
          _tmpExpenseDate = DateConverter.toDate(_tmp);
          _result.setExpenseDate(_tmpExpenseDate);
          _result.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
          _result.setKmAllowance(_cursor.getDouble(_cursorIndexOfKmAllowance));
          _result.setDailyAllowance(_cursor.getDouble(_cursorIndexOfDailyAllowance));
          _result.setTravelAllowance(_cursor.getDouble(_cursorIndexOfTravelAllowance));
          _result.setCreatedType(_cursor.isNull(_cursorIndexOfCreatedType) ? null : _cursor.getString(_cursorIndexOfCreatedType));
          _result.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
          _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfInputDetails)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfInputDetails);
          }
          _result.setInputDetails(InputDetailsListConverter.fromJson(_tmp_1));
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfFeedbacks)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfFeedbacks);
          }
          _result.setFeedbacks(FeedbackListConverter.fromJson(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfImages);
          }
          _result.setImages(ImageListConverter.fromJson(_tmp_3));
          _result.setStaffUid(_cursor.isNull(_cursorIndexOfStaffUid) ? null : _cursor.getString(_cursorIndexOfStaffUid));
          _result.setExpenseTypeUid(_cursor.isNull(_cursorIndexOfExpenseTypeUid) ? null : _cursor.getString(_cursorIndexOfExpenseTypeUid));
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toDate(_tmp_4);
          _result.setCreatedAt(_tmpCreatedAt);
          final Date _tmpUpdatedAt;
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toDate(_tmp_5);
          _result.setUpdatedAt(_tmpUpdatedAt);
          _result.setSynced(_cursor.getInt(_cursorIndexOfSynced));
          _result.setStaff(_tmpStaffRecord);
          _result.setExpenseType(_tmpExpenseType);
          _result.setApprovals(_tmpExpenseApprovalsCollection_1);
        } else {
          _result = null;
        }
        // Success is set even when the result is null, because finding no match is a normal
        // outcome and not a failure.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The pooled query is released here, inside the transaction, before the outer finally
        // calls endTransaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets each key of _map to the TEAM row whose TEAM column equals that key. Keys with no such row
   * keep their null value. The staff fetch calls it with STAFF.TEAM_UID values as the keys.
   */
  void __fetchRelationshipTeamAscomIxvilioFftDbModelMasterTeam(
      final ArrayMap<String, Team> _map) {
    // An empty map would produce IN () with nothing to bind, so the method returns at once.
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks so the number of bound arguments stays within SQLite's limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // With Room's limit of 999, 2,500 keys are split into inner maps of 999, 999 and 502. Each
      // inner map goes through a recursive call, which takes the direct query path because it fits
      // within the limit. putAll then copies the filled values back into _map.
      ArrayMap<String, Team> _tmpInnerMap = new ArrayMap<String, Team>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // _tmpIndex counts keys in the current chunk, while _mapIndex walks the whole map. _limit is
      // read once, and putAll only overwrites keys that already exist, so the size does not change
      // during the loop.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTeamAscomIxvilioFftDbModelMasterTeam(_tmpInnerMap);
          // The raw Map cast only satisfies putAll's parameter type. Both maps hold the same key
          // and value types.
          _map.putAll((Map) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Team>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, 502 keys in the example above. It is skipped when the key
      // count is an exact multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipTeamAscomIxvilioFftDbModelMasterTeam(_tmpInnerMap);
        _map.putAll((Map) _tmpInnerMap);
      }
      return;
    }
    // Builds SELECT ... IN (...) with one placeholder per key. For three keys, appendPlaceholders
    // writes ?,?,?.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`TEAM`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT` FROM `TEAM` WHERE `TEAM` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in ArrayMap index order, which matches placeholder positions 1 to n.
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // false: this cursor is read once and opens no nested queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the key column is missing from the result. The method then
      // returns and leaves _map unchanged instead of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "TEAM");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "TEAM");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      while (_cursor.moveToNext()) {
        // A row with a NULL key cannot match a requested key, so it is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose key is not in the map are skipped, so only requested teams are built.
          if (_map.containsKey(_tmpKey)) {
            final Team _item_1 = new Team();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setTeam(_cursor.isNull(_cursorIndexOfTeam) ? null : _cursor.getString(_cursorIndexOfTeam));
            _item_1.setActive(_cursor.getInt(_cursorIndexOfActive));
            _item_1.setCreatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt)));
            _item_1.setUpdatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt)));
            // put replaces the null placeholder. If two TEAM rows share a key, the later row wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * The same batched lookup for sales chains, matching keys against the CHAIN column. The firm
   * fetch calls it with FIRM.CHAIN_UID values.
   */
  private void __fetchRelationshipChainAscomIxvilioFftDbModelMasterSalesChain(
      final ArrayMap<String, SalesChain> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same chunking as the team lookup. Each chunk's results are copied back with putAll, because
    // these values are single objects created by the recursive call.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, SalesChain> _tmpInnerMap = new ArrayMap<String, SalesChain>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipChainAscomIxvilioFftDbModelMasterSalesChain(_tmpInnerMap);
          _map.putAll((Map) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, SalesChain>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipChainAscomIxvilioFftDbModelMasterSalesChain(_tmpInnerMap);
        _map.putAll((Map) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`CHAIN`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT` FROM `CHAIN` WHERE `CHAIN` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Keyed by the CHAIN column, which is also the value matched in the IN list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "CHAIN");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAIN");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final SalesChain _item_1 = new SalesChain();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setChain(_cursor.isNull(_cursorIndexOfChain) ? null : _cursor.getString(_cursorIndexOfChain));
            _item_1.setActive(_cursor.getInt(_cursorIndexOfActive));
            _item_1.setCreatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt)));
            _item_1.setUpdatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt)));
            // Replaces the placeholder. With duplicate CHAIN values, the last row read wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Batched lookup of CHANNEL rows by UID for the firm fetch. Each row is mapped field by field,
   * and several JSON columns are decoded by their own converters.
   */
  private void __fetchRelationshipChannelAscomIxvilioFftDbModelMasterChannel(
      final ArrayMap<String, Channel> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, Channel> _tmpInnerMap = new ArrayMap<String, Channel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipChannelAscomIxvilioFftDbModelMasterChannel(_tmpInnerMap);
          _map.putAll((Map) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Channel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipChannelAscomIxvilioFftDbModelMasterChannel(_tmpInnerMap);
        _map.putAll((Map) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This column list and the getColumnIndexOrThrow calls below must name the same columns, or
    // the lookup throws.
    _stringBuilder.append("SELECT `id`,`UID`,`CHANNEL`,`CHANNEL_CODE`,`SALES_TYPE`,`GSTIN_MANDATORY`,`PAN_MANDATORY`,`EMAIL_MANDATORY`,`PHONE_MANDATORY`,`AUTO_ACCEPT`,`LEVEL`,`MAX_LEVEL`,`START_LEVEL`,`MAIL_EAT_DAYS`,`PARENT_CHANNEL_UID`,`ALLOWED_CHANNEL_CLASSES`,`ALLOWED_CHANNEL_TYPES`,`ALLOWED_BILLING_CHANNELS`,`CREATED_AT`,`UPDATED_AT`,`FOOTPRINTS_PERMISSION`,`DUE_NOTIFICATION`,`CHANNEL_CONFIGURATION`,`CHANNEL_VISIBILITY`,`RETAIL` FROM `CHANNEL` WHERE `UID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "UID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL");
      final int _cursorIndexOfChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_CODE");
      final int _cursorIndexOfSalesType = CursorUtil.getColumnIndexOrThrow(_cursor, "SALES_TYPE");
      final int _cursorIndexOfGstinMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "GSTIN_MANDATORY");
      final int _cursorIndexOfPanMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "PAN_MANDATORY");
      final int _cursorIndexOfEmailMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL_MANDATORY");
      final int _cursorIndexOfPhoneMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "PHONE_MANDATORY");
      final int _cursorIndexOfAutoAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTO_ACCEPT");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "LEVEL");
      final int _cursorIndexOfMaxLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_LEVEL");
      final int _cursorIndexOfStartLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "START_LEVEL");
      final int _cursorIndexOfMailEatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "MAIL_EAT_DAYS");
      final int _cursorIndexOfParentChannelUid = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_CHANNEL_UID");
      final int _cursorIndexOfAllowedChannelClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWED_CHANNEL_CLASSES");
      final int _cursorIndexOfAllowedChannelTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWED_CHANNEL_TYPES");
      final int _cursorIndexOfAllowedBillingChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWED_BILLING_CHANNELS");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final int _cursorIndexOfFootprintsPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "FOOTPRINTS_PERMISSION");
      final int _cursorIndexOfDueNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "DUE_NOTIFICATION");
      final int _cursorIndexOfChannelConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_CONFIGURATION");
      final int _cursorIndexOfChannelVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_VISIBILITY");
      final int _cursorIndexOfRetail = CursorUtil.getColumnIndexOrThrow(_cursor, "RETAIL");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final Channel _item_1 = new Channel();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
            _item_1.setChannel(_cursor.isNull(_cursorIndexOfChannel) ? null : _cursor.getString(_cursorIndexOfChannel));
            _item_1.setChannelCode(_cursor.isNull(_cursorIndexOfChannelCode) ? null : _cursor.getString(_cursorIndexOfChannelCode));
            _item_1.setSalesType(_cursor.isNull(_cursorIndexOfSalesType) ? null : _cursor.getString(_cursorIndexOfSalesType));
            // The mandatory flags, levels and day counts are read as ints with no null check.
            _item_1.setGstinMandatory(_cursor.getInt(_cursorIndexOfGstinMandatory));
            _item_1.setPanMandatory(_cursor.getInt(_cursorIndexOfPanMandatory));
            _item_1.setEmailMandatory(_cursor.getInt(_cursorIndexOfEmailMandatory));
            _item_1.setPhoneMandatory(_cursor.getInt(_cursorIndexOfPhoneMandatory));
            _item_1.setAutoAccept(_cursor.getInt(_cursorIndexOfAutoAccept));
            _item_1.setLevel(_cursor.getInt(_cursorIndexOfLevel));
            _item_1.setMaxLevel(_cursor.getInt(_cursorIndexOfMaxLevel));
            _item_1.setStartLevel(_cursor.getInt(_cursorIndexOfStartLevel));
            _item_1.setMailEatDays(_cursor.getInt(_cursorIndexOfMailEatDays));
            _item_1.setParentChannelUid(_cursor.isNull(_cursorIndexOfParentChannelUid) ? null : _cursor.getString(_cursorIndexOfParentChannelUid));
            _item_1.setAllowedChannelClasses(_cursor.isNull(_cursorIndexOfAllowedChannelClasses) ? null : _cursor.getString(_cursorIndexOfAllowedChannelClasses));
            _item_1.setAllowedChannelTypes(_cursor.isNull(_cursorIndexOfAllowedChannelTypes) ? null : _cursor.getString(_cursorIndexOfAllowedChannelTypes));
            // ALLOWED_BILLING_CHANNELS is text that DateConverter.toStringList turns into a list.
            _item_1.setAllowedBillingChannels(DateConverter.toStringList(_cursor.isNull(_cursorIndexOfAllowedBillingChannels) ? null : _cursor.getString(_cursorIndexOfAllowedBillingChannels)));
            _item_1.setCreatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt)));
            _item_1.setUpdatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt)));
            // Each JSON configuration column goes through its own converter, and NULL columns are
            // passed in as null.
            _item_1.setFootprintsPermission(FootprintsPermissionConverter.fromJson(_cursor.isNull(_cursorIndexOfFootprintsPermission) ? null : _cursor.getString(_cursorIndexOfFootprintsPermission)));
            _item_1.setDueNotification(DueNotificationConverter.fromJson(_cursor.isNull(_cursorIndexOfDueNotification) ? null : _cursor.getString(_cursorIndexOfDueNotification)));
            _item_1.setChannelConfiguration(ChannelConfigurationConverter.fromJson(_cursor.isNull(_cursorIndexOfChannelConfiguration) ? null : _cursor.getString(_cursorIndexOfChannelConfiguration)));
            _item_1.setChannelVisibility(ChannelVisibilityConverter.fromJson(_cursor.isNull(_cursorIndexOfChannelVisibility) ? null : _cursor.getString(_cursorIndexOfChannelVisibility)));
            _item_1.setRetail(_cursor.getInt(_cursorIndexOfRetail));
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Batched lookup of COUNTRY rows keyed by NAME. The state fetch calls it with STATE.COUNTRY_NAME
   * values. This is the deepest level of the chain and loads no further relations.
   */
  private void __fetchRelationshipCountryAscomIxvilioFftDbModelMasterCountry(
      final ArrayMap<String, Country> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, Country> _tmpInnerMap = new ArrayMap<String, Country>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCountryAscomIxvilioFftDbModelMasterCountry(_tmpInnerMap);
          _map.putAll((Map) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Country>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipCountryAscomIxvilioFftDbModelMasterCountry(_tmpInnerMap);
        _map.putAll((Map) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Countries are matched by NAME text rather than by a numeric key, so a state's COUNTRY_NAME
    // must be spelled exactly as COUNTRY.NAME to link.
    _stringBuilder.append("SELECT `id`,`NAME`,`COUNTRY_CODE`,`ACTIVE`,`DETAILS`,`LANGUAGES` FROM `COUNTRY` WHERE `NAME` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "NAME");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "DETAILS");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "LANGUAGES");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final Country _item_1 = new Country();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item_1.setCountryCode(_cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode));
            _item_1.setActive(_cursor.getInt(_cursorIndexOfActive));
            // DETAILS and LANGUAGES are JSON columns decoded by their converters.
            _item_1.setDetails(CountryDetailsConverter.fromJson(_cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails)));
            _item_1.setLanguages(MasterRecordListConverter.fromJson(_cursor.isNull(_cursorIndexOfLanguages) ? null : _cursor.getString(_cursorIndexOfLanguages)));
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Batched lookup of DESIGNATION rows by UID. The staff fetch calls it with STAFF.DESIGNATION_UID
   * values.
   */
  void __fetchRelationshipDesignationAscomIxvilioFftDbModelMasterDesignation(
      final ArrayMap<String, Designation> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, Designation> _tmpInnerMap = new ArrayMap<String, Designation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipDesignationAscomIxvilioFftDbModelMasterDesignation(_tmpInnerMap);
          _map.putAll((Map) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Designation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDesignationAscomIxvilioFftDbModelMasterDesignation(_tmpInnerMap);
        _map.putAll((Map) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`UID`,`DESIGNATION`,`DESIGNATION_CODE`,`DEPARTMENT`,`RESTRICTED_CHANNEL_UID`,`FULL_ACCESS`,`STATE_LOCK`,`TYPE`,`ACTIVE`,`ALLOWED_CHANNELS`,`ALLOWED_PARENT_CHANNELS`,`CREATED_AT`,`UPDATED_AT`,`FOOTPRINTS_PERMISSION`,`EDIT_CUSTOMER_PERMISSION` FROM `DESIGNATION` WHERE `UID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The UID column is both the IN filter and the map key.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "UID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "DESIGNATION");
      final int _cursorIndexOfDesignationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "DESIGNATION_CODE");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "DEPARTMENT");
      final int _cursorIndexOfRestrictedChannelUid = CursorUtil.getColumnIndexOrThrow(_cursor, "RESTRICTED_CHANNEL_UID");
      final int _cursorIndexOfFullAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "FULL_ACCESS");
      final int _cursorIndexOfStateLock = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_LOCK");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
      final int _cursorIndexOfAllowedChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWED_CHANNELS");
      final int _cursorIndexOfAllowedParentChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWED_PARENT_CHANNELS");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final int _cursorIndexOfFootprintsPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "FOOTPRINTS_PERMISSION");
      final int _cursorIndexOfEditCustomerPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "EDIT_CUSTOMER_PERMISSION");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final Designation _item_1 = new Designation();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
            _item_1.setDesignation(_cursor.isNull(_cursorIndexOfDesignation) ? null : _cursor.getString(_cursorIndexOfDesignation));
            _item_1.setDesignationCode(_cursor.isNull(_cursorIndexOfDesignationCode) ? null : _cursor.getString(_cursorIndexOfDesignationCode));
            _item_1.setDepartment(_cursor.isNull(_cursorIndexOfDepartment) ? null : _cursor.getString(_cursorIndexOfDepartment));
            _item_1.setRestrictedChannelUid(_cursor.isNull(_cursorIndexOfRestrictedChannelUid) ? null : _cursor.getString(_cursorIndexOfRestrictedChannelUid));
            _item_1.setFullAccess(_cursor.getInt(_cursorIndexOfFullAccess));
            _item_1.setStateLock(_cursor.getInt(_cursorIndexOfStateLock));
            _item_1.setType(_cursor.getInt(_cursorIndexOfType));
            _item_1.setActive(_cursor.getInt(_cursorIndexOfActive));
            // ALLOWED_CHANNELS and ALLOWED_PARENT_CHANNELS are text columns that
            // DateConverter.toStringList turns into string lists.
            _item_1.setAllowedChannels(DateConverter.toStringList(_cursor.isNull(_cursorIndexOfAllowedChannels) ? null : _cursor.getString(_cursorIndexOfAllowedChannels)));
            _item_1.setAllowedParentChannels(DateConverter.toStringList(_cursor.isNull(_cursorIndexOfAllowedParentChannels) ? null : _cursor.getString(_cursorIndexOfAllowedParentChannels)));
            _item_1.setCreatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt)));
            _item_1.setUpdatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt)));
            _item_1.setFootprintsPermission(FootprintsPermissionConverter.fromJson(_cursor.isNull(_cursorIndexOfFootprintsPermission) ? null : _cursor.getString(_cursorIndexOfFootprintsPermission)));
            // EDIT_CUSTOMER_PERMISSION is JSON decoded by MasterRecordConverter.
            _item_1.setEditCustomerPermission(MasterRecordConverter.fromJson(_cursor.isNull(_cursorIndexOfEditCustomerPermission) ? null : _cursor.getString(_cursorIndexOfEditCustomerPermission)));
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each expense UID's list every EXPENSE_APPROVAL row whose EXPENSE_UID equals that
   * UID, with the approving staff record attached. The lists must already exist in _map, and rows
   * whose key has no list are dropped.
   */
  private void __fetchRelationshipExpenseApprovalAscomIxvilioFftRoomEntityRelationExpenseApprovalRecord(
      final ArrayMap<String, ArrayList<ExpenseApprovalRecord>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ExpenseApprovalRecord>> _tmpInnerMap = new ArrayMap<String, ArrayList<ExpenseApprovalRecord>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks carry the caller's own list objects, so the recursive call appends straight into
        // them. Unlike the single-object helpers, no putAll back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipExpenseApprovalAscomIxvilioFftRoomEntityRelationExpenseApprovalRecord(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ExpenseApprovalRecord>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipExpenseApprovalAscomIxvilioFftRoomEntityRelationExpenseApprovalRecord(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on EXPENSE_UID, which links approvals to EXPENSE.UID, not to EXPENSE.id.
    _stringBuilder.append("SELECT `id`,`UID`,`DATE`,`STATUS`,`REJECTION_REASON`,`STAFF_UID`,`EXPENSE_UID`,`CREATED_AT`,`UPDATED_AT` FROM `EXPENSE_APPROVAL` WHERE `EXPENSE_UID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is read twice around a nested staff fetch, and true lets DBUtil copy a small
    // result into memory first.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "EXPENSE_UID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfRejectionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "REJECTION_REASON");
      final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfExpenseUid = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPENSE_UID");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      // Approvals carry their own staff relation, so this helper runs the two-pass pattern itself:
      // gather STAFF_UID keys, fetch staff, rewind, then build records.
      final ArrayMap<String, StaffRecord> _collectionStaff = new ArrayMap<String, StaffRecord>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfStaffUid)) {
          _collectionStaff.put(_cursor.getString(_cursorIndexOfStaffUid), null);
        }
      }
      // Rewinds to before row 0 so the building loop below sees every approval row.
      _cursor.moveToPosition(-1);
      __fetchRelationshipStaffAscomIxvilioFftRoomEntityRelationStaffRecord(_collectionStaff);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          // Looks up the list for this EXPENSE_UID. Each matching row adds one record, in cursor
          // order, so two approvals of one expense give a list of two.
          final ArrayList<ExpenseApprovalRecord> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
          if (_tmpRelation != null) {
            final ExpenseApprovalRecord _item_1;
            final StaffRecord _tmpStaff = _cursor.isNull(_cursorIndexOfStaffUid) ? null : _collectionStaff.get(_cursor.getString(_cursorIndexOfStaffUid));
            _item_1 = new ExpenseApprovalRecord();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            _item_1.setDate(_tmpDate);
            _item_1.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
            _item_1.setRejectionReason(_cursor.isNull(_cursorIndexOfRejectionReason) ? null : _cursor.getString(_cursorIndexOfRejectionReason));
            _item_1.setStaffUid(_cursor.isNull(_cursorIndexOfStaffUid) ? null : _cursor.getString(_cursorIndexOfStaffUid));
            _item_1.setExpenseUid(_cursor.isNull(_cursorIndexOfExpenseUid) ? null : _cursor.getString(_cursorIndexOfExpenseUid));
            final Date _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = DateConverter.toDate(_tmp_1);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final Date _tmpUpdatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            // The staff record comes from the lookup filled above. It is null when STAFF_UID is
            // NULL or matches no STAFF row.
            _item_1.setStaff(_tmpStaff);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Batched lookup of EXPENSE_TYPE rows by UID into ActivityType objects, mapping the same columns
   * that getSettingsDao reads.
   */
  private void __fetchRelationshipExpenseTypeAscomIxvilioFftDbModelMasterActivityType(
      final ArrayMap<String, ActivityType> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ActivityType> _tmpInnerMap = new ArrayMap<String, ActivityType>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipExpenseTypeAscomIxvilioFftDbModelMasterActivityType(_tmpInnerMap);
          _map.putAll((Map) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ActivityType>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipExpenseTypeAscomIxvilioFftDbModelMasterActivityType(_tmpInnerMap);
        _map.putAll((Map) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`UID`,`TYPE`,`ACTIVE`,`INPUT_DETAILS`,`PHOTO`,`CREATED_AT`,`UPDATED_AT`,`AUTO_CALCULATION`,`REPEAT`,`ALLOWANCE_PERMISSION` FROM `EXPENSE_TYPE` WHERE `UID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // false: the cursor is read once and opens no nested queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "UID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
      final int _cursorIndexOfInputDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "INPUT_DETAILS");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "PHOTO");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final int _cursorIndexOfAutoCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTO_CALCULATION");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "REPEAT");
      final int _cursorIndexOfAllowancePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOWANCE_PERMISSION");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final ActivityType _item_1;
            _item_1 = new ActivityType();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
            _item_1.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            _item_1.setActive(_cursor.getInt(_cursorIndexOfActive));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfInputDetails)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfInputDetails);
            }
            _item_1.setInputDetails(InputDetailsListConverter.fromJson(_tmp));
            _item_1.setPhoto(_cursor.getInt(_cursorIndexOfPhoto));
            final Date _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = DateConverter.toDate(_tmp_1);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final Date _tmpUpdatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            _item_1.setAutoCalculation(_cursor.getInt(_cursorIndexOfAutoCalculation));
            _item_1.setRepeat(_cursor.getInt(_cursorIndexOfRepeat));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAllowancePermission)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAllowancePermission);
            }
            _item_1.setAllowancePermission(MasterConfigConverter.fromJson(_tmp_3));
            // Replaces the null placeholder. With duplicate UIDs, the last row read wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Batched lookup of FIRM rows by UID into FirmProfile objects. Each profile gets its state,
   * chain, channel, images, firm-to-firm links and division details. The staff fetch calls it with
   * STAFF.FIRM_UID values.
   */
  void __fetchRelationshipFirmAscomIxvilioFftRoomEntityRelationFirmProfile(
      final ArrayMap<String, FirmProfile> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, FirmProfile> _tmpInnerMap = new ArrayMap<String, FirmProfile>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFirmAscomIxvilioFftRoomEntityRelationFirmProfile(_tmpInnerMap);
          _map.putAll((Map) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, FirmProfile>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipFirmAscomIxvilioFftRoomEntityRelationFirmProfile(_tmpInnerMap);
        _map.putAll((Map) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This column list and the index lookups below must stay in step. PINCODE and PIN_CODE are
    // both selected and are read as different types.
    _stringBuilder.append("SELECT `id`,`UID`,`STATE_UID`,`CHANNEL_UID`,`NAME`,`FIRM_CODE`,`FIRM_CLASS`,`FIRM_TYPE`,`GSTIN`,`PAN`,`CLUSTER`,`MARKET`,`ROUTE`,`DISTRICT`,`SUB_DISTRICT`,`CITY`,`PLACE`,`PINCODE`,`PIN_CODE`,`ADDRESS`,`SALES_REPORT_MAPPING`,`PHONE`,`LANDLINE`,`EMAIL`,`PARENTS`,`CONTACT_PERSON`,`ACTIVE`,`COUNTRY_CODE`,`LATITUDE`,`LONGITUDE`,`SALES_CONTACT_UID`,`LICENSE_NO`,`DIVISION`,`FIRM_BEAT_UID`,`CREATED_AT`,`UPDATED_AT`,`SLAB_UID`,`CHAIN_UID`,`FLOOR_AREA`,`FIRM_FIELDS`,`FIRM_TEAM`,`MASTER_DEALER_UID`,`SYNCED`,`FIRM_TO_FIRM`,`FIRM_DIVISION_DETAILS`,`TCS_APPLIED` FROM `FIRM` WHERE `UID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is read twice around six nested fetches, and true lets DBUtil copy a small result
    // into memory first.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "UID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_UID");
      final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_UID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfFirmCode = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_CODE");
      final int _cursorIndexOfFirmClass = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_CLASS");
      final int _cursorIndexOfFirmType = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_TYPE");
      final int _cursorIndexOfGstin = CursorUtil.getColumnIndexOrThrow(_cursor, "GSTIN");
      final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "PAN");
      final int _cursorIndexOfCluster = CursorUtil.getColumnIndexOrThrow(_cursor, "CLUSTER");
      final int _cursorIndexOfMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "MARKET");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTRICT");
      final int _cursorIndexOfSubDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_DISTRICT");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "PLACE");
      final int _cursorIndexOfPincodeOld = CursorUtil.getColumnIndexOrThrow(_cursor, "PINCODE");
      final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PIN_CODE");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfSalesReportMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "SALES_REPORT_MAPPING");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "PHONE");
      final int _cursorIndexOfLandline = CursorUtil.getColumnIndexOrThrow(_cursor, "LANDLINE");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfParents = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENTS");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTACT_PERSON");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfSalesContactUid = CursorUtil.getColumnIndexOrThrow(_cursor, "SALES_CONTACT_UID");
      final int _cursorIndexOfLicenseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "LICENSE_NO");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "DIVISION");
      final int _cursorIndexOfBeatUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_BEAT_UID");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final int _cursorIndexOfSlabUid = CursorUtil.getColumnIndexOrThrow(_cursor, "SLAB_UID");
      final int _cursorIndexOfChainUid = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAIN_UID");
      final int _cursorIndexOfFloorArea = CursorUtil.getColumnIndexOrThrow(_cursor, "FLOOR_AREA");
      final int _cursorIndexOfFirmFields = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_FIELDS");
      final int _cursorIndexOfFirmTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_TEAM");
      final int _cursorIndexOfMasterDealerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "MASTER_DEALER_UID");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      final int _cursorIndexOfFirms = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_TO_FIRM");
      final int _cursorIndexOfCategoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_DIVISION_DETAILS");
      final int _cursorIndexOfTcsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "TCS_APPLIED");
      // Single-object relations (state, chain, channel) start as null placeholders. List relations
      // start as empty lists keyed by the firm's UID.
      final ArrayMap<String, StateAssignment> _collectionState = new ArrayMap<String, StateAssignment>();
      final ArrayMap<String, SalesChain> _collectionChain = new ArrayMap<String, SalesChain>();
      final ArrayMap<String, Channel> _collectionChannel = new ArrayMap<String, Channel>();
      final ArrayMap<String, ArrayList<FirmImage>> _collectionFirmImage = new ArrayMap<String, ArrayList<FirmImage>>();
      final ArrayMap<String, ArrayList<FirmToFirm>> _collectionFirmToFirm = new ArrayMap<String, ArrayList<FirmToFirm>>();
      final ArrayMap<String, ArrayList<FirmDivisionDetail>> _collectionFirmDivisionDetail = new ArrayMap<String, ArrayList<FirmDivisionDetail>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfStateUid)) {
          _collectionState.put(_cursor.getString(_cursorIndexOfStateUid), null);
        }
        if (!_cursor.isNull(_cursorIndexOfChainUid)) {
          _collectionChain.put(_cursor.getString(_cursorIndexOfChainUid), null);
        }
        if (!_cursor.isNull(_cursorIndexOfChannelUid)) {
          _collectionChannel.put(_cursor.getString(_cursorIndexOfChannelUid), null);
        }
        // All three list maps are keyed by the firm's own UID, so a firm with a NULL UID gets no
        // images, links or division details.
        if (!_cursor.isNull(_cursorIndexOfUid)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfUid);
          if (_collectionFirmImage.get(_tmpKey) == null) {
            _collectionFirmImage.put(_tmpKey, new ArrayList<FirmImage>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfUid)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUid);
          if (_collectionFirmToFirm.get(_tmpKey_1) == null) {
            _collectionFirmToFirm.put(_tmpKey_1, new ArrayList<FirmToFirm>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfUid)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUid);
          if (_collectionFirmDivisionDetail.get(_tmpKey_2) == null) {
            _collectionFirmDivisionDetail.put(_tmpKey_2, new ArrayList<FirmDivisionDetail>());
          }
        }
      }
      // Rewinds after the key pass. Each relation is then loaded once for all firms in this batch.
      _cursor.moveToPosition(-1);
      // The state fetch goes one level deeper, into COUNTRY. The other five helpers read only
      // their own table.
      __fetchRelationshipStateAscomIxvilioFftRoomEntityRelationStateAssignment(_collectionState);
      __fetchRelationshipChainAscomIxvilioFftDbModelMasterSalesChain(_collectionChain);
      __fetchRelationshipChannelAscomIxvilioFftDbModelMasterChannel(_collectionChannel);
      __fetchRelationshipFirmImageAscomIxvilioFftDbModelMasterFirmImage(_collectionFirmImage);
      __fetchRelationshipFirmToFirmAscomIxvilioFftDbModelFftFirmToFirm(_collectionFirmToFirm);
      __fetchRelationshipFirmCategoryInfoAscomIxvilioFftDbModelFftFirmDivisionDetail(_collectionFirmDivisionDetail);
      // The second pass builds profiles only for rows whose UID was requested in _map.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_3)) {
            final StateAssignment _tmpState = _cursor.isNull(_cursorIndexOfStateUid) ? null : _collectionState.get(_cursor.getString(_cursorIndexOfStateUid));
            final SalesChain _tmpChain = _cursor.isNull(_cursorIndexOfChainUid) ? null : _collectionChain.get(_cursor.getString(_cursorIndexOfChainUid));
            final Channel _tmpChannel = _cursor.isNull(_cursorIndexOfChannelUid) ? null : _collectionChannel.get(_cursor.getString(_cursorIndexOfChannelUid));
            // A missed lookup falls back to an empty list, so each FirmProfile gets non-null
            // lists.
            ArrayList<FirmImage> _tmpFirmImages = _cursor.isNull(_cursorIndexOfUid) ? null : _collectionFirmImage.get(_cursor.getString(_cursorIndexOfUid));
            if (_tmpFirmImages == null) {
              _tmpFirmImages = new ArrayList<FirmImage>();
            }
            ArrayList<FirmToFirm> _tmpFirmToFirms = _cursor.isNull(_cursorIndexOfUid) ? null : _collectionFirmToFirm.get(_cursor.getString(_cursorIndexOfUid));
            if (_tmpFirmToFirms == null) {
              _tmpFirmToFirms = new ArrayList<FirmToFirm>();
            }
            ArrayList<FirmDivisionDetail> _tmpFirmDivisionDetails = _cursor.isNull(_cursorIndexOfUid) ? null : _collectionFirmDivisionDetail.get(_cursor.getString(_cursorIndexOfUid));
            if (_tmpFirmDivisionDetails == null) {
              _tmpFirmDivisionDetails = new ArrayList<FirmDivisionDetail>();
            }
            final FirmProfile _item_1 = new FirmProfile();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
            _item_1.setStateUid(_cursor.isNull(_cursorIndexOfStateUid) ? null : _cursor.getString(_cursorIndexOfStateUid));
            _item_1.setChannelUid(_cursor.isNull(_cursorIndexOfChannelUid) ? null : _cursor.getString(_cursorIndexOfChannelUid));
            _item_1.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            _item_1.setFirmCode(_cursor.isNull(_cursorIndexOfFirmCode) ? null : _cursor.getString(_cursorIndexOfFirmCode));
            _item_1.setFirmClass(_cursor.isNull(_cursorIndexOfFirmClass) ? null : _cursor.getString(_cursorIndexOfFirmClass));
            _item_1.setFirmType(_cursor.isNull(_cursorIndexOfFirmType) ? null : _cursor.getString(_cursorIndexOfFirmType));
            _item_1.setGstin(_cursor.isNull(_cursorIndexOfGstin) ? null : _cursor.getString(_cursorIndexOfGstin));
            _item_1.setPan(_cursor.isNull(_cursorIndexOfPan) ? null : _cursor.getString(_cursorIndexOfPan));
            _item_1.setCluster(_cursor.isNull(_cursorIndexOfCluster) ? null : _cursor.getString(_cursorIndexOfCluster));
            _item_1.setMarket(_cursor.isNull(_cursorIndexOfMarket) ? null : _cursor.getString(_cursorIndexOfMarket));
            _item_1.setRoute(_cursor.isNull(_cursorIndexOfRoute) ? null : _cursor.getString(_cursorIndexOfRoute));
            _item_1.setDistrict(_cursor.isNull(_cursorIndexOfDistrict) ? null : _cursor.getString(_cursorIndexOfDistrict));
            _item_1.setSubDistrict(_cursor.isNull(_cursorIndexOfSubDistrict) ? null : _cursor.getString(_cursorIndexOfSubDistrict));
            _item_1.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
            _item_1.setPlace(_cursor.isNull(_cursorIndexOfPlace) ? null : _cursor.getString(_cursorIndexOfPlace));
            // PINCODE is read as an int, while PIN_CODE is read as text, and both are kept on the
            // profile.
            _item_1.setPincodeOld(_cursor.getInt(_cursorIndexOfPincodeOld));
            _item_1.setPinCode(_cursor.isNull(_cursorIndexOfPinCode) ? null : _cursor.getString(_cursorIndexOfPinCode));
            _item_1.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
            _item_1.setSalesReportMapping(_cursor.isNull(_cursorIndexOfSalesReportMapping) ? null : _cursor.getString(_cursorIndexOfSalesReportMapping));
            _item_1.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
            _item_1.setLandline(_cursor.isNull(_cursorIndexOfLandline) ? null : _cursor.getString(_cursorIndexOfLandline));
            _item_1.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
            _item_1.setParents(_cursor.isNull(_cursorIndexOfParents) ? null : _cursor.getString(_cursorIndexOfParents));
            _item_1.setContactPerson(_cursor.isNull(_cursorIndexOfContactPerson) ? null : _cursor.getString(_cursorIndexOfContactPerson));
            _item_1.setActive(_cursor.getInt(_cursorIndexOfActive));
            // COUNTRY_CODE is read as an int here and is not used for any lookup. The country link
            // comes from the state's COUNTRY_NAME.
            _item_1.setCountryCode(_cursor.getInt(_cursorIndexOfCountryCode));
            _item_1.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _item_1.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _item_1.setSalesContactUid(_cursor.isNull(_cursorIndexOfSalesContactUid) ? null : _cursor.getString(_cursorIndexOfSalesContactUid));
            _item_1.setLicenseNo(_cursor.isNull(_cursorIndexOfLicenseNo) ? null : _cursor.getString(_cursorIndexOfLicenseNo));
            // DIVISION is text that DateConverter.toStringList turns into a list.
            _item_1.setDivision(DateConverter.toStringList(_cursor.isNull(_cursorIndexOfDivision) ? null : _cursor.getString(_cursorIndexOfDivision)));
            _item_1.setBeatUid(_cursor.isNull(_cursorIndexOfBeatUid) ? null : _cursor.getString(_cursorIndexOfBeatUid));
            _item_1.setCreatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt)));
            _item_1.setUpdatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt)));
            _item_1.setSlabUid(_cursor.isNull(_cursorIndexOfSlabUid) ? null : _cursor.getString(_cursorIndexOfSlabUid));
            _item_1.setChainUid(_cursor.isNull(_cursorIndexOfChainUid) ? null : _cursor.getString(_cursorIndexOfChainUid));
            _item_1.setFloorArea(_cursor.getDouble(_cursorIndexOfFloorArea));
            // FIRM_FIELDS is JSON decoded by MasterBeatListConverter.
            _item_1.setFirmFields(MasterBeatListConverter.fromJson(_cursor.isNull(_cursorIndexOfFirmFields) ? null : _cursor.getString(_cursorIndexOfFirmFields)));
            _item_1.setFirmTeam(_cursor.isNull(_cursorIndexOfFirmTeam) ? null : _cursor.getString(_cursorIndexOfFirmTeam));
            _item_1.setMasterDealerUid(_cursor.isNull(_cursorIndexOfMasterDealerUid) ? null : _cursor.getString(_cursorIndexOfMasterDealerUid));
            _item_1.setSynced(_cursor.getInt(_cursorIndexOfSynced));
            _item_1.setFirms(_cursor.isNull(_cursorIndexOfFirms) ? null : _cursor.getString(_cursorIndexOfFirms));
            _item_1.setCategoryInfo(_cursor.isNull(_cursorIndexOfCategoryInfo) ? null : _cursor.getString(_cursorIndexOfCategoryInfo));
            _item_1.setTcsApplied(_cursor.getInt(_cursorIndexOfTcsApplied));
            _item_1.setState(_tmpState);
            _item_1.setChain(_tmpChain);
            _item_1.setChannel(_tmpChannel);
            // Images are copied into a new list, so the profile's list is separate from the lookup
            // map's list. The firm-to-firm and division lists are passed on as the same objects.
            _item_1.setFirmImages(new ArrayList<>(_tmpFirmImages));
            _item_1.setFirmToFirms(_tmpFirmToFirms);
            _item_1.setFirmDivisionDetails(_tmpFirmDivisionDetails);
            // Replaces the null placeholder. With duplicate FIRM UIDs, the later row wins.
            _map.put(_tmpKey_3, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends FIRM_CATEGORY_INFO rows to the division-detail list of the firm whose UID equals
   * FIRM_UID. Chunks pass the caller's lists through, so nothing is copied back.
   */
  private void __fetchRelationshipFirmCategoryInfoAscomIxvilioFftDbModelFftFirmDivisionDetail(
      final ArrayMap<String, ArrayList<FirmDivisionDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<FirmDivisionDetail>> _tmpInnerMap = new ArrayMap<String, ArrayList<FirmDivisionDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFirmCategoryInfoAscomIxvilioFftDbModelFftFirmDivisionDetail(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FirmDivisionDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipFirmCategoryInfoAscomIxvilioFftDbModelFftFirmDivisionDetail(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`FIRM_UID`,`DIVISION_NAME`,`FIRM_CLASS`,`FIRM_TYPE` FROM `FIRM_CATEGORY_INFO` WHERE `FIRM_UID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // FIRM_UID is both the filter column and the key used to find the list to append to.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "FIRM_UID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_UID");
      final int _cursorIndexOfDivisionName = CursorUtil.getColumnIndexOrThrow(_cursor, "DIVISION_NAME");
      final int _cursorIndexOfFirmClass = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_CLASS");
      final int _cursorIndexOfFirmType = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_TYPE");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final ArrayList<FirmDivisionDetail> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
          if (_tmpRelation != null) {
            final FirmDivisionDetail _item_1 = new FirmDivisionDetail();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setFirmUid(_cursor.isNull(_cursorIndexOfFirmUid) ? null : _cursor.getString(_cursorIndexOfFirmUid));
            _item_1.setDivisionName(_cursor.isNull(_cursorIndexOfDivisionName) ? null : _cursor.getString(_cursorIndexOfDivisionName));
            _item_1.setFirmClass(_cursor.isNull(_cursorIndexOfFirmClass) ? null : _cursor.getString(_cursorIndexOfFirmClass));
            _item_1.setFirmType(_cursor.isNull(_cursorIndexOfFirmType) ? null : _cursor.getString(_cursorIndexOfFirmType));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends FIRM_IMAGE rows, in cursor order, to the image list of the firm named in FIRM_UID.
   */
  private void __fetchRelationshipFirmImageAscomIxvilioFftDbModelMasterFirmImage(
      final ArrayMap<String, ArrayList<FirmImage>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<FirmImage>> _tmpInnerMap = new ArrayMap<String, ArrayList<FirmImage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks reuse the caller's list objects, so images appended by the recursive call are
        // already in place.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFirmImageAscomIxvilioFftDbModelMasterFirmImage(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FirmImage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipFirmImageAscomIxvilioFftDbModelMasterFirmImage(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`UID`,`IMAGE_URL`,`FIRM_UID`,`DESCRIPTION`,`CREATED_AT`,`UPDATED_AT`,`SYNCED` FROM `FIRM_IMAGE` WHERE `FIRM_UID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "FIRM_UID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_URL");
      final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_UID");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final ArrayList<FirmImage> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
          if (_tmpRelation != null) {
            final FirmImage _item_1 = new FirmImage();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
            _item_1.setImageUrl(_cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl));
            _item_1.setFirmUid(_cursor.isNull(_cursorIndexOfFirmUid) ? null : _cursor.getString(_cursorIndexOfFirmUid));
            _item_1.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
            _item_1.setCreatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt)));
            _item_1.setUpdatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt)));
            _item_1.setSynced(_cursor.getInt(_cursorIndexOfSynced));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends FIRM_TO_FIRM links to the list of the firm named in FIRM_UID. START_DATE is converted
   * back from its stored long.
   */
  private void __fetchRelationshipFirmToFirmAscomIxvilioFftDbModelFftFirmToFirm(
      final ArrayMap<String, ArrayList<FirmToFirm>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<FirmToFirm>> _tmpInnerMap = new ArrayMap<String, ArrayList<FirmToFirm>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFirmToFirmAscomIxvilioFftDbModelFftFirmToFirm(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FirmToFirm>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipFirmToFirmAscomIxvilioFftDbModelFftFirmToFirm(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`FIRM_UID`,`PARENT_FIRM_UID`,`START_DATE`,`ACTIVE` FROM `FIRM_TO_FIRM` WHERE `FIRM_UID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "FIRM_UID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_UID");
      final int _cursorIndexOfParentFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_FIRM_UID");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "START_DATE");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          // Rows whose FIRM_UID has no list in the map are dropped.
          final ArrayList<FirmToFirm> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
          if (_tmpRelation != null) {
            final FirmToFirm _item_1 = new FirmToFirm();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setFirmUid(_cursor.isNull(_cursorIndexOfFirmUid) ? null : _cursor.getString(_cursorIndexOfFirmUid));
            _item_1.setParentFirmUid(_cursor.isNull(_cursorIndexOfParentFirmUid) ? null : _cursor.getString(_cursorIndexOfParentFirmUid));
            _item_1.setStartDate(DateConverter.toDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getLong(_cursorIndexOfStartDate)));
            _item_1.setActive(_cursor.getInt(_cursorIndexOfActive));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Batched lookup of STAFF rows by UID into StaffRecord objects, used for an expense's staff and
   * for each approver. Each record gets its designation, state, firm and team, so one call can
   * reach FIRM, STATE and COUNTRY.
   */
  private void __fetchRelationshipStaffAscomIxvilioFftRoomEntityRelationStaffRecord(
      final ArrayMap<String, StaffRecord> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same chunking with copy-back as the other single-object lookups. Each chunk's nested fetches
    // run again for that chunk's keys only.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, StaffRecord> _tmpInnerMap = new ArrayMap<String, StaffRecord>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipStaffAscomIxvilioFftRoomEntityRelationStaffRecord(_tmpInnerMap);
          _map.putAll((Map) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, StaffRecord>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipStaffAscomIxvilioFftRoomEntityRelationStaffRecord(_tmpInnerMap);
        _map.putAll((Map) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The mapping below reads each selected column by name, so this list and the
    // getColumnIndexOrThrow calls must name the same columns.
    _stringBuilder.append("SELECT `id`,`UID`,`EMAIL`,`APIENDPOINT`,`PASSWORD`,`FIRST_NAME`,`LAST_NAME`,`COUNTRY_CODE`,`KM_ALLOWANCE`,`PHONE`,`IMAGE_URL`,`ACCESS_TOKEN`,`ADDRESS`,`DESIGNATION_UID`,`FIRM_UID`,`ROUTE`,`FOOTPRINTS_TYPE`,`DIVISION`,`FIRMS`,`REPORTEES`,`FULL_ACCESS`,`DAILY_ALLOWANCE`,`TRAVEL_ALLOWANCE`,`ACTIVE`,`APPROVAL_LEVEL`,`MIS_ADMIN`,`COMPANY_USER`,`STATE_UID`,`WORKING_STATES`,`CITY`,`PIN_CODE`,`EMPLOYEE_CODE`,`APP_THEME`,`INVOICE_PREFIX`,`OUT_STATION_ALLOWANCE`,`MOBILE_ALLOWANCE`,`NIGHT_OUT_ALLOWANCE`,`OWN_BIKE_ALLOWANCE`,`OWN_CAR_ALLOWANCE`,`TEAM_UID` FROM `STAFF` WHERE `UID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is read twice around four nested fetches, and true lets DBUtil copy a small
    // result into memory first.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "UID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfApiEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "APIENDPOINT");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "PASSWORD");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_NAME");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
      final int _cursorIndexOfKmAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "KM_ALLOWANCE");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "PHONE");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_URL");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCESS_TOKEN");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfDesignationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "DESIGNATION_UID");
      final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRM_UID");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE");
      final int _cursorIndexOfFootprintsType = CursorUtil.getColumnIndexOrThrow(_cursor, "FOOTPRINTS_TYPE");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "DIVISION");
      final int _cursorIndexOfFirms = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRMS");
      final int _cursorIndexOfReportees = CursorUtil.getColumnIndexOrThrow(_cursor, "REPORTEES");
      final int _cursorIndexOfFullAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "FULL_ACCESS");
      final int _cursorIndexOfDailyAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "DAILY_ALLOWANCE");
      final int _cursorIndexOfTravelAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_ALLOWANCE");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
      final int _cursorIndexOfApprovalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "APPROVAL_LEVEL");
      final int _cursorIndexOfMisAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "MIS_ADMIN");
      final int _cursorIndexOfCompanyUser = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPANY_USER");
      final int _cursorIndexOfStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE_UID");
      final int _cursorIndexOfWorkingStates = CursorUtil.getColumnIndexOrThrow(_cursor, "WORKING_STATES");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "CITY");
      final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PIN_CODE");
      final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EMPLOYEE_CODE");
      final int _cursorIndexOfAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_THEME");
      final int _cursorIndexOfInvoicePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "INVOICE_PREFIX");
      final int _cursorIndexOfOutstationAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "OUT_STATION_ALLOWANCE");
      final int _cursorIndexOfMobileAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE_ALLOWANCE");
      final int _cursorIndexOfNightOutAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "NIGHT_OUT_ALLOWANCE");
      final int _cursorIndexOfOwnBikeKmAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "OWN_BIKE_ALLOWANCE");
      final int _cursorIndexOfOwnCarKmAllowance = CursorUtil.getColumnIndexOrThrow(_cursor, "OWN_CAR_ALLOWANCE");
      final int _cursorIndexOfTeamUid = CursorUtil.getColumnIndexOrThrow(_cursor, "TEAM_UID");
      final ArrayMap<String, Designation> _collectionDesignation = new ArrayMap<String, Designation>();
      final ArrayMap<String, StateAssignment> _collectionState = new ArrayMap<String, StateAssignment>();
      final ArrayMap<String, FirmProfile> _collectionFirm = new ArrayMap<String, FirmProfile>();
      final ArrayMap<String, Team> _collectionTeam = new ArrayMap<String, Team>();
      // The first pass collects distinct foreign keys for four relations. Staff rows that share a
      // designation or team cause one lookup each.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfDesignationUid)) {
          _collectionDesignation.put(_cursor.getString(_cursorIndexOfDesignationUid), null);
        }
        if (!_cursor.isNull(_cursorIndexOfStateUid)) {
          _collectionState.put(_cursor.getString(_cursorIndexOfStateUid), null);
        }
        if (!_cursor.isNull(_cursorIndexOfFirmUid)) {
          _collectionFirm.put(_cursor.getString(_cursorIndexOfFirmUid), null);
        }
        if (!_cursor.isNull(_cursorIndexOfTeamUid)) {
          _collectionTeam.put(_cursor.getString(_cursorIndexOfTeamUid), null);
        }
      }
      // Rewinds so the building loop starts again at row 0.
      _cursor.moveToPosition(-1);
      // The firm fetch calls the state fetch, and the state fetch calls the country fetch, so the
      // nesting runs from staff to firm to state to country. The state fetch here handles the
      // staff's own state separately.
      __fetchRelationshipDesignationAscomIxvilioFftDbModelMasterDesignation(_collectionDesignation);
      __fetchRelationshipStateAscomIxvilioFftRoomEntityRelationStateAssignment(_collectionState);
      __fetchRelationshipFirmAscomIxvilioFftRoomEntityRelationFirmProfile(_collectionFirm);
      __fetchRelationshipTeamAscomIxvilioFftDbModelMasterTeam(_collectionTeam);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
          // Only requested staff UIDs are built. Other rows in the result are skipped.
          if (_map.containsKey(_tmpKey_4)) {
            final StaffRecord _item_1;
            final Designation _tmpStaffDesignation = _cursor.isNull(_cursorIndexOfDesignationUid) ? null : _collectionDesignation.get(_cursor.getString(_cursorIndexOfDesignationUid));
            final StateAssignment _tmpStaffState = _cursor.isNull(_cursorIndexOfStateUid) ? null : _collectionState.get(_cursor.getString(_cursorIndexOfStateUid));
            final FirmProfile _tmpStaffFirm = _cursor.isNull(_cursorIndexOfFirmUid) ? null : _collectionFirm.get(_cursor.getString(_cursorIndexOfFirmUid));
            final Team _tmpStaffTeam = _cursor.isNull(_cursorIndexOfTeamUid) ? null : _collectionTeam.get(_cursor.getString(_cursorIndexOfTeamUid));
            _item_1 = new StaffRecord();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item_1.setUid(_tmpUid);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item_1.setEmail(_tmpEmail);
            final String _tmpApiEndPoint;
            if (_cursor.isNull(_cursorIndexOfApiEndPoint)) {
              _tmpApiEndPoint = null;
            } else {
              _tmpApiEndPoint = _cursor.getString(_cursorIndexOfApiEndPoint);
            }
            _item_1.setApiEndPoint(_tmpApiEndPoint);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _item_1.setPassword(_tmpPassword);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item_1.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item_1.setLastName(_tmpLastName);
            _item_1.setCountryCode(_cursor.getInt(_cursorIndexOfCountryCode));
            _item_1.setKmAllowance(_cursor.getDouble(_cursorIndexOfKmAllowance));
            _item_1.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item_1.setImageUrl(_tmpImageUrl);
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            _item_1.setAccessToken(_tmpAccessToken);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item_1.setAddress(_tmpAddress);
            _item_1.setDesignationUid(_cursor.isNull(_cursorIndexOfDesignationUid) ? null : _cursor.getString(_cursorIndexOfDesignationUid));
            _item_1.setFirmUid(_cursor.isNull(_cursorIndexOfFirmUid) ? null : _cursor.getString(_cursorIndexOfFirmUid));
            final String _tmpRoute;
            if (_cursor.isNull(_cursorIndexOfRoute)) {
              _tmpRoute = null;
            } else {
              _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
            }
            _item_1.setRoute(_tmpRoute);
            final String _tmpFootprintsType;
            if (_cursor.isNull(_cursorIndexOfFootprintsType)) {
              _tmpFootprintsType = null;
            } else {
              _tmpFootprintsType = _cursor.getString(_cursorIndexOfFootprintsType);
            }
            _item_1.setFootprintsType(_tmpFootprintsType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDivision)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDivision);
            }
            // DIVISION, FIRMS, REPORTEES and WORKING_STATES are text columns that
            // DateConverter.toStringList turns into string lists.
            final List<String> _tmpDivision = DateConverter.toStringList(_tmp);
            _item_1.setDivision(_tmpDivision);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFirms)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFirms);
            }
            final List<String> _tmpFirms = DateConverter.toStringList(_tmp_1);
            _item_1.setFirms(_tmpFirms);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReportees)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReportees);
            }
            final List<String> _tmpReportees = DateConverter.toStringList(_tmp_2);
            _item_1.setReportees(_tmpReportees);
            _item_1.setFullAccess(_cursor.getInt(_cursorIndexOfFullAccess));
            _item_1.setDailyAllowance(_cursor.getDouble(_cursorIndexOfDailyAllowance));
            _item_1.setTravelAllowance(_cursor.getDouble(_cursorIndexOfTravelAllowance));
            _item_1.setActive(_cursor.getInt(_cursorIndexOfActive));
            _item_1.setApprovalLevel(_cursor.getInt(_cursorIndexOfApprovalLevel));
            final boolean _tmpMisAdmin;
            // MIS_ADMIN and COMPANY_USER are stored as integers. Any nonzero value reads as true,
            // and 0 reads as false.
            _tmpMisAdmin = _cursor.getInt(_cursorIndexOfMisAdmin) != 0;
            _item_1.setMisAdmin(_tmpMisAdmin);
            final boolean _tmpCompanyUser;
            _tmpCompanyUser = _cursor.getInt(_cursorIndexOfCompanyUser) != 0;
            _item_1.setCompanyUser(_tmpCompanyUser);
            _item_1.setStateUid(_cursor.isNull(_cursorIndexOfStateUid) ? null : _cursor.getString(_cursorIndexOfStateUid));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWorkingStates)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWorkingStates);
            }
            final List<String> _tmpWorkingState = DateConverter.toStringList(_tmp_3);
            _item_1.setWorkingStates(_tmpWorkingState);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _item_1.setCity(_tmpCity);
            final String _tmpPinCode;
            if (_cursor.isNull(_cursorIndexOfPinCode)) {
              _tmpPinCode = null;
            } else {
              _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            }
            _item_1.setPinCode(_tmpPinCode);
            final String _tmpEmployeeCode;
            if (_cursor.isNull(_cursorIndexOfEmployeeCode)) {
              _tmpEmployeeCode = null;
            } else {
              _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
            }
            _item_1.setEmployeeCode(_tmpEmployeeCode);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAppTheme)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAppTheme);
            }
            // APP_THEME holds JSON decoded by AppThemeConverter.
            _item_1.setAppTheme(AppThemeConverter.fromJson(_tmp_4));
            final String _tmpInvoicePrefix;
            if (_cursor.isNull(_cursorIndexOfInvoicePrefix)) {
              _tmpInvoicePrefix = null;
            } else {
              _tmpInvoicePrefix = _cursor.getString(_cursorIndexOfInvoicePrefix);
            }
            _item_1.setInvoicePrefix(_tmpInvoicePrefix);
            // The allowance columns are read as doubles with no null check.
            _item_1.setOutstationAllowance(_cursor.getDouble(_cursorIndexOfOutstationAllowance));
            _item_1.setMobileAllowance(_cursor.getDouble(_cursorIndexOfMobileAllowance));
            _item_1.setNightOutAllowance(_cursor.getDouble(_cursorIndexOfNightOutAllowance));
            _item_1.setOwnBikeKmAllowance(_cursor.getDouble(_cursorIndexOfOwnBikeKmAllowance));
            _item_1.setOwnCarKmAllowance(_cursor.getDouble(_cursorIndexOfOwnCarKmAllowance));
            _item_1.setTeamUid(_cursor.isNull(_cursorIndexOfTeamUid) ? null : _cursor.getString(_cursorIndexOfTeamUid));
            _item_1.setDesignation(_tmpStaffDesignation);
            _item_1.setState(_tmpStaffState);
            _item_1.setFirm(_tmpStaffFirm);
            _item_1.setTeam(_tmpStaffTeam);
            // Replaces the null placeholder. If several STAFF rows share a UID, the last one read
            // wins.
            _map.put(_tmpKey_4, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Batched lookup of STATE rows keyed by the STATE column. The staff and firm fetches call it
   * with their STATE_UID values. Each result gets its Country attached.
   */
  void __fetchRelationshipStateAscomIxvilioFftRoomEntityRelationStateAssignment(
      final ArrayMap<String, StateAssignment> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, StateAssignment> _tmpInnerMap = new ArrayMap<String, StateAssignment>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipStateAscomIxvilioFftRoomEntityRelationStateAssignment(_tmpInnerMap);
          _map.putAll((Map) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, StateAssignment>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipStateAscomIxvilioFftRoomEntityRelationStateAssignment(_tmpInnerMap);
        _map.putAll((Map) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches keys against the STATE column, so a STATE_UID must equal that column's text to link.
    _stringBuilder.append("SELECT `id`,`STATE`,`REGION`,`CODE`,`GSTIN_CODE`,`COUNTRY_NAME`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT` FROM `STATE` WHERE `STATE` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is read twice around the nested country fetch, and true lets DBUtil copy a small
    // result into memory first.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "STATE");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
      final int _cursorIndexOfGstinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "GSTIN_CODE");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_NAME");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      // Countries are keyed by STATE.COUNTRY_NAME and fetched in one batch after a first pass over
      // the states.
      final ArrayMap<String, Country> _collectionCountry = new ArrayMap<String, Country>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfCountryName)) {
          _collectionCountry.put(_cursor.getString(_cursorIndexOfCountryName), null);
        }
      }
      // Rewinds so the second loop rebuilds from row 0 once the countries are loaded.
      _cursor.moveToPosition(-1);
      __fetchRelationshipCountryAscomIxvilioFftDbModelMasterCountry(_collectionCountry);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            // Null when COUNTRY_NAME is NULL or names no COUNTRY row.
            final Country _tmpCountry = _cursor.isNull(_cursorIndexOfCountryName) ? null : _collectionCountry.get(_cursor.getString(_cursorIndexOfCountryName));
            final StateAssignment _item_1 = new StateAssignment();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
            _item_1.setRegion(_cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion));
            _item_1.setCode(_cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode));
            _item_1.setGstinCode(_cursor.isNull(_cursorIndexOfGstinCode) ? null : _cursor.getString(_cursorIndexOfGstinCode));
            _item_1.setCountryName(_cursor.isNull(_cursorIndexOfCountryName) ? null : _cursor.getString(_cursorIndexOfCountryName));
            _item_1.setActive(_cursor.getInt(_cursorIndexOfActive));
            _item_1.setCreatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt)));
            _item_1.setUpdatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt)));
            _item_1.setCountry(_tmpCountry);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Empty, because every converter in this class is called through static methods, so none has to
   * be supplied to the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Sets SYNCED to 1 for every expense whose UID is in uids, using one statement inside a
   * transaction. Afterwards those rows no longer appear in findAllExpenses or countExpenses.
   */
  @Override
  public void markExpensesSynced(final List<String> uids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update EXPENSE set SYNCED = 1 where UID in ");
    _stringBuilder.append("(");
    // A null list counts as empty. Zero placeholders give IN (), which SQLite accepts and which
    // matches no row.
    final int _inputSize0 = uids == null ? 0 : uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the list size, so a new statement is compiled on each call instead
    // of using a shared one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (uids != null) {
      // Placeholders and bindings follow the list's iteration order. A null element binds NULL,
      // which matches no UID.
      for (String _item : uids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    // Binding happens before the transaction starts. Only the update itself runs inside it, and it
    // commits when success is set.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
