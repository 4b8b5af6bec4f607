package com.ixvilio.fft.dao;
import com.ixvilio.fft.db.model.fft.StaffLeave;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.db.model.master.LeaveType;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.MasterEntryListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the STAFF_LEAVE table, plus one read of LEAVE_TYPE. Every method blocks the calling
 * thread except observeMetrics, which returns LiveData.
 */
public final class StaffLeaveDao extends FftMetricDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LeaveRequest> __insertionAdapterOfLeaveRequest;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSynced;

  /**
   * Both the adapter and the update statement are tied to this database. Each compiles its SQL
   * from createQuery when it is first acquired.
   */
  public StaffLeaveDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeaveRequest = new EntityInsertionAdapter<LeaveRequest>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid to a new
        // request. A nonzero id that already exists, or any other unique-constraint clash,
        // replaces the old row through INSERT OR REPLACE rather than failing.
        return "INSERT OR REPLACE INTO `STAFF_LEAVE` (`id`,`UID`,`STAFF_UID`,`REQUEST_TIME`,`REQUEST_TYPE`,`FROM_DATE`,`TO_DATE`,`FROM_PERIOD`,`TO_PERIOD`,`DAYS`,`REMARK`,`SYNCED`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LeaveRequest value) {
        // Positions 1 to 14 follow the column list in createQuery. Adding or reordering a column
        // means changing both in step.
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getStaffUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStaffUid());
        }
        // Each date is stored as the Long that DateConverter returns. A null result is written as
        // SQL NULL.
        final Long _tmp = DateConverter.dateToTimestamp(value.getRequestTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getRequestType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRequestType());
        }
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getFromDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getToDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getFromPeriod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFromPeriod());
        }
        if (value.getToPeriod() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getToPeriod());
        }
        // DAYS is bound as a double, so a fractional value such as 1.5 is stored unchanged.
        stmt.bindDouble(10, value.getDays());
        if (value.getRemark() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemark());
        }
        stmt.bindLong(12, value.getSynced());
        final Long _tmp_3 = DateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        final Long _tmp_4 = DateConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
      }
    };
    this.__preparedStmtOfUpdateSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One compiled statement is shared across calls. deleteMetric acquires it and must always
        // release it.
        final String _query = "update STAFF_LEAVE set SYNCED=1 where UID = ?";
        return _query;
      }
    };
    }

  /**
   * Returns the shared immutable empty list from Collections. Adding to it throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  /**
   * The insert runs in its own transaction, so it either commits whole or not at all.
   */
  @Override
  public void insertMetric(final LeaveRequest leaveRequest) {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLeaveRequest.insert(leaveRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks the leave request with the given UID as synced.
  @Override
  public void deleteMetric(final String uid) {
    // The row is kept, not deleted: only SYNCED changes, which drops it from findAllMetrics and
    // countMetrics. A null uid binds NULL, and UID = NULL matches no row, so nothing is updated.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSynced.acquire();
    if (uid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSynced.release(_stmt);
    }
  }

  /**
   * Returns one request of the given type that overlaps the date range, or null when none does. A
   * null type matches nothing, because REQUEST_TYPE = NULL is never true.
   */
  @Override
  public LeaveRequest findMetric(final String requestType, final Date fromDate, final Date toDate) {
    // A row matches when its start or its end falls inside the window, with both bounds inclusive.
    // For a window of 10..20, a request of 5..12 matches on TO_DATE and one of 18..30 matches on
    // FROM_DATE. Each bound is therefore bound twice, at positions 2 to 5.
    final String _sql = "select * from STAFF_LEAVE where REQUEST_TYPE=? AND (FROM_DATE between ? AND ? OR TO_DATE between ? AND ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (requestType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestType);
    }
    _argIndex = 2;
    // If either date is null, the BETWEEN that uses it yields NULL, never true, so no row matches
    // and the method returns null.
    final Long _tmp = DateConverter.dateToTimestamp(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = DateConverter.dateToTimestamp(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final Long _tmp_2 = DateConverter.dateToTimestamp(fromDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 5;
    final Long _tmp_3 = DateConverter.dateToTimestamp(toDate);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name. If the table lacks one, getColumnIndexOrThrow throws
      // IllegalArgumentException rather than letting the code read a wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "REQUEST_TIME");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "REQUEST_TYPE");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_DATE");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_DATE");
      final int _cursorIndexOfFromPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_PERIOD");
      final int _cursorIndexOfToPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_PERIOD");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "DAYS");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final LeaveRequest _result;
      // Only the first row is read. With no ORDER BY, SQLite decides which row is returned when
      // several match.
      if (_cursor.moveToFirst()) {
        _result = new LeaveRequest();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUID;
        if (_cursor.isNull(_cursorIndexOfUID)) {
          _tmpUID = null;
        } else {
          _tmpUID = _cursor.getString(_cursorIndexOfUID);
        }
        _result.setUid(_tmpUID);
        final String _tmpStaffUid;
        if (_cursor.isNull(_cursorIndexOfStaffUid)) {
          _tmpStaffUid = null;
        } else {
          _tmpStaffUid = _cursor.getString(_cursorIndexOfStaffUid);
        }
        _result.setStaffUid(_tmpStaffUid);
        final Date _tmpRequestTime;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRequestTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfRequestTime);
        }
        _tmpRequestTime = DateConverter.fromTimestamp(_tmp_4);
        _result.setRequestTime(_tmpRequestTime);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _result.setRequestType(_tmpRequestType);
        final Date _tmpFromDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFromDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfFromDate);
        }
        _tmpFromDate = DateConverter.fromTimestamp(_tmp_5);
        _result.setFromDate(_tmpFromDate);
        final Date _tmpToDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfToDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfToDate);
        }
        _tmpToDate = DateConverter.fromTimestamp(_tmp_6);
        _result.setToDate(_tmpToDate);
        final String _tmpFromPeriod;
        if (_cursor.isNull(_cursorIndexOfFromPeriod)) {
          _tmpFromPeriod = null;
        } else {
          _tmpFromPeriod = _cursor.getString(_cursorIndexOfFromPeriod);
        }
        _result.setFromPeriod(_tmpFromPeriod);
        final String _tmpToPeriod;
        if (_cursor.isNull(_cursorIndexOfToPeriod)) {
          _tmpToPeriod = null;
        } else {
          _tmpToPeriod = _cursor.getString(_cursorIndexOfToPeriod);
        }
        _result.setToPeriod(_tmpToPeriod);
        final double _tmpDays;
        _tmpDays = _cursor.getDouble(_cursorIndexOfDays);
        _result.setDays(_tmpDays);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
        final int _tmpSynced;
        _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
        _result.setSynced(_tmpSynced);
        final Date _tmpCreatedAt;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.fromTimestamp(_tmp_7);
        _result.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_8);
        _result.setUpdatedAt(_tmpUpdatedAt);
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
   * Returns every request of one staff member whose start or end falls inside [from, to], with
   * both bounds inclusive. from and to are compared raw, so they must be on the same scale as the
   * values DateConverter stores. A null staffUid yields an empty list.
   */
  @Override
  public List<LeaveRequest> findMetrics(final String staffUid, final long from, final long to) {
    final String _sql = "select * from STAFF_LEAVE where STAFF_UID = ? AND (FROM_DATE between ? AND ? OR TO_DATE between ? AND ?);";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, from);
    _argIndex = 3;
    _statement.bindLong(_argIndex, to);
    _argIndex = 4;
    _statement.bindLong(_argIndex, from);
    _argIndex = 5;
    _statement.bindLong(_argIndex, to);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "REQUEST_TIME");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "REQUEST_TYPE");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_DATE");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_DATE");
      final int _cursorIndexOfFromPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_PERIOD");
      final int _cursorIndexOfToPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_PERIOD");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "DAYS");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      // The list is sized to the row count, so it does not grow while it is filled.
      final List<LeaveRequest> _result = new ArrayList<LeaveRequest>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LeaveRequest _item;
        _item = new LeaveRequest();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUID;
        if (_cursor.isNull(_cursorIndexOfUID)) {
          _tmpUID = null;
        } else {
          _tmpUID = _cursor.getString(_cursorIndexOfUID);
        }
        _item.setUid(_tmpUID);
        final String _tmpStaffUid;
        if (_cursor.isNull(_cursorIndexOfStaffUid)) {
          _tmpStaffUid = null;
        } else {
          _tmpStaffUid = _cursor.getString(_cursorIndexOfStaffUid);
        }
        _item.setStaffUid(_tmpStaffUid);
        final Date _tmpRequestTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRequestTime);
        }
        _tmpRequestTime = DateConverter.fromTimestamp(_tmp);
        _item.setRequestTime(_tmpRequestTime);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.setRequestType(_tmpRequestType);
        final Date _tmpFromDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
        }
        _tmpFromDate = DateConverter.fromTimestamp(_tmp_1);
        _item.setFromDate(_tmpFromDate);
        final Date _tmpToDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfToDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfToDate);
        }
        _tmpToDate = DateConverter.fromTimestamp(_tmp_2);
        _item.setToDate(_tmpToDate);
        final String _tmpFromPeriod;
        if (_cursor.isNull(_cursorIndexOfFromPeriod)) {
          _tmpFromPeriod = null;
        } else {
          _tmpFromPeriod = _cursor.getString(_cursorIndexOfFromPeriod);
        }
        _item.setFromPeriod(_tmpFromPeriod);
        final String _tmpToPeriod;
        if (_cursor.isNull(_cursorIndexOfToPeriod)) {
          _tmpToPeriod = null;
        } else {
          _tmpToPeriod = _cursor.getString(_cursorIndexOfToPeriod);
        }
        _item.setToPeriod(_tmpToPeriod);
        final double _tmpDays;
        _tmpDays = _cursor.getDouble(_cursorIndexOfDays);
        _item.setDays(_tmpDays);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final int _tmpSynced;
        _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
        _item.setSynced(_tmpSynced);
        final Date _tmpCreatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.fromTimestamp(_tmp_3);
        _item.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_4);
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This is the observable form of findMetrics. The arguments are bound once, here, and the same
   * query reruns with them whenever STAFF_LEAVE is invalidated, so a different staff member or
   * range needs a new LiveData.
   */
  @Override
  public LiveData<List<LeaveRequest>> observeMetrics(final String staffUid, final long from,
      final long to) {
    final String _sql = "select * from STAFF_LEAVE where STAFF_UID = ? AND (FROM_DATE between ? AND ? OR TO_DATE between ? AND ?);";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, from);
    _argIndex = 3;
    _statement.bindLong(_argIndex, to);
    _argIndex = 4;
    _statement.bindLong(_argIndex, from);
    _argIndex = 5;
    _statement.bindLong(_argIndex, to);
    // Passing false runs the query outside a transaction on each refresh.
    return __db.getInvalidationTracker().createLiveData(new String[] {"STAFF_LEAVE"}, false, new Callable<List<LeaveRequest>>() {
      @Override
      public List<LeaveRequest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
          final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "REQUEST_TIME");
          final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "REQUEST_TYPE");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_DATE");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_DATE");
          final int _cursorIndexOfFromPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_PERIOD");
          final int _cursorIndexOfToPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_PERIOD");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "DAYS");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
          final List<LeaveRequest> _result = new ArrayList<LeaveRequest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LeaveRequest _item;
            _item = new LeaveRequest();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUID;
            if (_cursor.isNull(_cursorIndexOfUID)) {
              _tmpUID = null;
            } else {
              _tmpUID = _cursor.getString(_cursorIndexOfUID);
            }
            _item.setUid(_tmpUID);
            final String _tmpStaffUid;
            if (_cursor.isNull(_cursorIndexOfStaffUid)) {
              _tmpStaffUid = null;
            } else {
              _tmpStaffUid = _cursor.getString(_cursorIndexOfStaffUid);
            }
            _item.setStaffUid(_tmpStaffUid);
            final Date _tmpRequestTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRequestTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRequestTime);
            }
            _tmpRequestTime = DateConverter.fromTimestamp(_tmp);
            _item.setRequestTime(_tmpRequestTime);
            final String _tmpRequestType;
            if (_cursor.isNull(_cursorIndexOfRequestType)) {
              _tmpRequestType = null;
            } else {
              _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
            }
            _item.setRequestType(_tmpRequestType);
            final Date _tmpFromDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
            }
            _tmpFromDate = DateConverter.fromTimestamp(_tmp_1);
            _item.setFromDate(_tmpFromDate);
            final Date _tmpToDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfToDate);
            }
            _tmpToDate = DateConverter.fromTimestamp(_tmp_2);
            _item.setToDate(_tmpToDate);
            final String _tmpFromPeriod;
            if (_cursor.isNull(_cursorIndexOfFromPeriod)) {
              _tmpFromPeriod = null;
            } else {
              _tmpFromPeriod = _cursor.getString(_cursorIndexOfFromPeriod);
            }
            _item.setFromPeriod(_tmpFromPeriod);
            final String _tmpToPeriod;
            if (_cursor.isNull(_cursorIndexOfToPeriod)) {
              _tmpToPeriod = null;
            } else {
              _tmpToPeriod = _cursor.getString(_cursorIndexOfToPeriod);
            }
            _item.setToPeriod(_tmpToPeriod);
            final double _tmpDays;
            _tmpDays = _cursor.getDouble(_cursorIndexOfDays);
            _item.setDays(_tmpDays);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            _item.setRemark(_tmpRemark);
            final int _tmpSynced;
            _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
            _item.setSynced(_tmpSynced);
            final Date _tmpCreatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = DateConverter.fromTimestamp(_tmp_3);
            _item.setCreatedAt(_tmpCreatedAt);
            final Date _tmpUpdatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_4);
            _item.setUpdatedAt(_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement must survive for later reruns.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is collected, since the LiveData may
      // rerun the query until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Latest TO_DATE of the given leave type for the staff member with id 1.
  @Override
  public Date getMetricDate(final String requestType, final long from, final long to) {
    // max() always yields exactly one row. When nothing matches, or when STAFF has no row with id
    // 1 (the subquery then gives NULL), the value is NULL and reaches DateConverter as null.
    final String _sql = "select max(TO_DATE) from STAFF_LEAVE where REQUEST_TYPE=? AND (FROM_DATE between ? AND ? OR TO_DATE between ? AND ?) And STAFF_UID = (select UID from STAFF where id = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (requestType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestType);
    }
    _argIndex = 2;
    // These bounds are raw longs compared directly with the stored values, so they must use the
    // same scale that DateConverter writes for dates.
    _statement.bindLong(_argIndex, from);
    _argIndex = 3;
    _statement.bindLong(_argIndex, to);
    _argIndex = 4;
    _statement.bindLong(_argIndex, from);
    _argIndex = 5;
    _statement.bindLong(_argIndex, to);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = DateConverter.fromTimestamp(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Total leave days of the given type for the staff member with id 1.
  @Override
  public double sumMetric(final Date from, final Date to, final String requestType) {
    // The parameters come in the order from, to, requestType, but the type is bound first because
    // it comes first in the SQL. sum() always yields one row. When nothing matches, its value is
    // NULL and is read with getDouble without the isNull check that getMetricDate makes.
    final String _sql = "select sum(DAYS) from STAFF_LEAVE where REQUEST_TYPE=? AND (FROM_DATE between ? AND ? OR TO_DATE between ? AND ?) And STAFF_UID = (select UID from STAFF where id = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (requestType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestType);
    }
    _argIndex = 2;
    // Here the bounds go through DateConverter, while getMetricDate takes raw longs for the same
    // columns.
    final Long _tmp = DateConverter.dateToTimestamp(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = DateConverter.dateToTimestamp(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final Long _tmp_2 = DateConverter.dateToTimestamp(from);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 5;
    final Long _tmp_3 = DateConverter.dateToTimestamp(to);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        final double _tmp_4;
        _tmp_4 = _cursor.getDouble(0);
        _result = _tmp_4;
      } else {
        // This branch runs only for an empty cursor, which an aggregate query without GROUP BY
        // never returns.
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only unsynced requests. A row leaves this list once deleteMetric sets SYNCED to 1. Any
   * SYNCED value other than 0 is excluded as well.
   */
  @Override
  public List<LeaveRequest> findAllMetrics() {
    final String _sql = "select * from STAFF_LEAVE where SYNCED =0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "REQUEST_TIME");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "REQUEST_TYPE");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_DATE");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_DATE");
      final int _cursorIndexOfFromPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_PERIOD");
      final int _cursorIndexOfToPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_PERIOD");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "DAYS");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final List<LeaveRequest> _result = new ArrayList<LeaveRequest>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LeaveRequest _item;
        _item = new LeaveRequest();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUID;
        if (_cursor.isNull(_cursorIndexOfUID)) {
          _tmpUID = null;
        } else {
          _tmpUID = _cursor.getString(_cursorIndexOfUID);
        }
        _item.setUid(_tmpUID);
        final String _tmpStaffUid;
        if (_cursor.isNull(_cursorIndexOfStaffUid)) {
          _tmpStaffUid = null;
        } else {
          _tmpStaffUid = _cursor.getString(_cursorIndexOfStaffUid);
        }
        _item.setStaffUid(_tmpStaffUid);
        final Date _tmpRequestTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRequestTime);
        }
        _tmpRequestTime = DateConverter.fromTimestamp(_tmp);
        _item.setRequestTime(_tmpRequestTime);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.setRequestType(_tmpRequestType);
        final Date _tmpFromDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
        }
        _tmpFromDate = DateConverter.fromTimestamp(_tmp_1);
        _item.setFromDate(_tmpFromDate);
        final Date _tmpToDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfToDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfToDate);
        }
        _tmpToDate = DateConverter.fromTimestamp(_tmp_2);
        _item.setToDate(_tmpToDate);
        final String _tmpFromPeriod;
        if (_cursor.isNull(_cursorIndexOfFromPeriod)) {
          _tmpFromPeriod = null;
        } else {
          _tmpFromPeriod = _cursor.getString(_cursorIndexOfFromPeriod);
        }
        _item.setFromPeriod(_tmpFromPeriod);
        final String _tmpToPeriod;
        if (_cursor.isNull(_cursorIndexOfToPeriod)) {
          _tmpToPeriod = null;
        } else {
          _tmpToPeriod = _cursor.getString(_cursorIndexOfToPeriod);
        }
        _item.setToPeriod(_tmpToPeriod);
        final double _tmpDays;
        _tmpDays = _cursor.getDouble(_cursorIndexOfDays);
        _item.setDays(_tmpDays);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final int _tmpSynced;
        _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
        _item.setSynced(_tmpSynced);
        final Date _tmpCreatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.fromTimestamp(_tmp_3);
        _item.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_4);
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This count uses the same SYNCED = 0 filter as findAllMetrics, so the two must change together.
   * count(*) always yields one row, so the 0 fallback is only defensive.
   */
  @Override
  public int countMetrics() {
    final String _sql = "select count(*) from STAFF_LEAVE where SYNCED =0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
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
   * If several rows share a UID, the first one SQLite returns is used. A null uid matches no row
   * and gives null.
   */
  @Override
  public LeaveRequest findMetricByUid(final String uid) {
    final String _sql = "select * from STAFF_LEAVE where UID=?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "REQUEST_TIME");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "REQUEST_TYPE");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_DATE");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_DATE");
      final int _cursorIndexOfFromPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_PERIOD");
      final int _cursorIndexOfToPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "TO_PERIOD");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "DAYS");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final LeaveRequest _result;
      if (_cursor.moveToFirst()) {
        _result = new LeaveRequest();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUID;
        if (_cursor.isNull(_cursorIndexOfUID)) {
          _tmpUID = null;
        } else {
          _tmpUID = _cursor.getString(_cursorIndexOfUID);
        }
        _result.setUid(_tmpUID);
        final String _tmpStaffUid;
        if (_cursor.isNull(_cursorIndexOfStaffUid)) {
          _tmpStaffUid = null;
        } else {
          _tmpStaffUid = _cursor.getString(_cursorIndexOfStaffUid);
        }
        _result.setStaffUid(_tmpStaffUid);
        final Date _tmpRequestTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRequestTime);
        }
        _tmpRequestTime = DateConverter.fromTimestamp(_tmp);
        _result.setRequestTime(_tmpRequestTime);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _result.setRequestType(_tmpRequestType);
        final Date _tmpFromDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
        }
        _tmpFromDate = DateConverter.fromTimestamp(_tmp_1);
        _result.setFromDate(_tmpFromDate);
        final Date _tmpToDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfToDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfToDate);
        }
        _tmpToDate = DateConverter.fromTimestamp(_tmp_2);
        _result.setToDate(_tmpToDate);
        final String _tmpFromPeriod;
        if (_cursor.isNull(_cursorIndexOfFromPeriod)) {
          _tmpFromPeriod = null;
        } else {
          _tmpFromPeriod = _cursor.getString(_cursorIndexOfFromPeriod);
        }
        _result.setFromPeriod(_tmpFromPeriod);
        final String _tmpToPeriod;
        if (_cursor.isNull(_cursorIndexOfToPeriod)) {
          _tmpToPeriod = null;
        } else {
          _tmpToPeriod = _cursor.getString(_cursorIndexOfToPeriod);
        }
        _result.setToPeriod(_tmpToPeriod);
        final double _tmpDays;
        _tmpDays = _cursor.getDouble(_cursorIndexOfDays);
        _result.setDays(_tmpDays);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
        final int _tmpSynced;
        _tmpSynced = _cursor.getInt(_cursorIndexOfSynced);
        _result.setSynced(_tmpSynced);
        final Date _tmpCreatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.fromTimestamp(_tmp_3);
        _result.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_4);
        _result.setUpdatedAt(_tmpUpdatedAt);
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
   * Reads LEAVE_TYPE, not STAFF_LEAVE, and only rows whose ACTIVE is exactly 1.
   */
  @Override
  public List<LeaveType> findAllConfigs() {
    final String _sql = "select * from LEAVE_TYPE where ACTIVE = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfLeaveDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LEAVE_DETAILS");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final List<LeaveType> _result = new ArrayList<LeaveType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LeaveType _item;
        _item = new LeaveType();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLeaveDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLeaveDetails);
        }
        // LEAVE_DETAILS is stored as one string and turned into a list by
        // MasterEntryListConverter. A NULL column is passed to it as null.
        _item.setLeaveDetails(MasterEntryListConverter.fromJson(_tmp));
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final Date _tmpCreatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.fromTimestamp(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.fromTimestamp(_tmp_2);
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StaffLeave> findLeavesInRange(final String arg0, final long arg1, final long arg2) {
    final String _sql = "select * from STAFF_LEAVE where STAFF_UID = ? AND FROM_DATE between ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, arg1);
    _argIndex++;
    _statement.bindLong(_argIndex, arg2);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffLeave> _result = new ArrayList<StaffLeave>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffLeave _item = __entityCursorConverter_StaffLeave(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LeaveRequest> getUnsyncedLeaves() {
    final String _sql = "select * from `STAFF_LEAVE` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LeaveRequest> _result = new ArrayList<LeaveRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LeaveRequest _item = __entityCursorConverter_LeaveRequest(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object listMetrics() {
    final String _sql = "select * from STAFF_LEAVE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.isNull(0) ? null : _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<StaffLeave>> observeLeaves(final String arg0, final long arg1, final long arg2) {
    final String _sql = "select * from STAFF_LEAVE where STAFF_UID = ? AND FROM_DATE between ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, arg1);
    _argIndex++;
    _statement.bindLong(_argIndex, arg2);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"STAFF_LEAVE"}, false, new Callable<List<StaffLeave>>() {
      @Override
      public List<StaffLeave> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StaffLeave> _result = new ArrayList<StaffLeave>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffLeave _item = __entityCursorConverter_StaffLeave(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private StaffLeave __entityCursorConverter_StaffLeave(Cursor cursor) {
    final StaffLeave _entity = new StaffLeave();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndex(cursor, "REQUEST_TIME");
    if (_cursorIndexOfRequestTime != -1) {
      _entity.setRequestTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfRequestTime) ? null : cursor.getLong(_cursorIndexOfRequestTime)));
    }
    final int _cursorIndexOfRequestType = CursorUtil.getColumnIndex(cursor, "REQUEST_TYPE");
    if (_cursorIndexOfRequestType != -1) {
      _entity.setRequestType(cursor.isNull(_cursorIndexOfRequestType) ? null : cursor.getString(_cursorIndexOfRequestType));
    }
    final int _cursorIndexOfFromDate = CursorUtil.getColumnIndex(cursor, "FROM_DATE");
    if (_cursorIndexOfFromDate != -1) {
      _entity.setFromDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfFromDate) ? null : cursor.getLong(_cursorIndexOfFromDate)));
    }
    final int _cursorIndexOfToDate = CursorUtil.getColumnIndex(cursor, "TO_DATE");
    if (_cursorIndexOfToDate != -1) {
      _entity.setToDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfToDate) ? null : cursor.getLong(_cursorIndexOfToDate)));
    }
    final int _cursorIndexOfDays = CursorUtil.getColumnIndex(cursor, "DAYS");
    if (_cursorIndexOfDays != -1) {
      _entity.setDays(cursor.getDouble(_cursorIndexOfDays));
    }
    final int _cursorIndexOfRemark = CursorUtil.getColumnIndex(cursor, "REMARK");
    if (_cursorIndexOfRemark != -1) {
      _entity.setRemark(cursor.isNull(_cursorIndexOfRemark) ? null : cursor.getString(_cursorIndexOfRemark));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfFromPeriod = CursorUtil.getColumnIndex(cursor, "FROM_PERIOD");
    if (_cursorIndexOfFromPeriod != -1) {
      _entity.setFromPeriod(cursor.isNull(_cursorIndexOfFromPeriod) ? null : cursor.getString(_cursorIndexOfFromPeriod));
    }
    final int _cursorIndexOfToPeriod = CursorUtil.getColumnIndex(cursor, "TO_PERIOD");
    if (_cursorIndexOfToPeriod != -1) {
      _entity.setToPeriod(cursor.isNull(_cursorIndexOfToPeriod) ? null : cursor.getString(_cursorIndexOfToPeriod));
    }
    return _entity;
  }

  private LeaveRequest __entityCursorConverter_LeaveRequest(Cursor cursor) {
    final LeaveRequest _entity = new LeaveRequest();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndex(cursor, "REQUEST_TIME");
    if (_cursorIndexOfRequestTime != -1) {
      _entity.setRequestTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfRequestTime) ? null : cursor.getLong(_cursorIndexOfRequestTime)));
    }
    final int _cursorIndexOfRequestType = CursorUtil.getColumnIndex(cursor, "REQUEST_TYPE");
    if (_cursorIndexOfRequestType != -1) {
      _entity.setRequestType(cursor.isNull(_cursorIndexOfRequestType) ? null : cursor.getString(_cursorIndexOfRequestType));
    }
    final int _cursorIndexOfFromDate = CursorUtil.getColumnIndex(cursor, "FROM_DATE");
    if (_cursorIndexOfFromDate != -1) {
      _entity.setFromDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfFromDate) ? null : cursor.getLong(_cursorIndexOfFromDate)));
    }
    final int _cursorIndexOfToDate = CursorUtil.getColumnIndex(cursor, "TO_DATE");
    if (_cursorIndexOfToDate != -1) {
      _entity.setToDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfToDate) ? null : cursor.getLong(_cursorIndexOfToDate)));
    }
    final int _cursorIndexOfDays = CursorUtil.getColumnIndex(cursor, "DAYS");
    if (_cursorIndexOfDays != -1) {
      _entity.setDays(cursor.getDouble(_cursorIndexOfDays));
    }
    final int _cursorIndexOfRemark = CursorUtil.getColumnIndex(cursor, "REMARK");
    if (_cursorIndexOfRemark != -1) {
      _entity.setRemark(cursor.isNull(_cursorIndexOfRemark) ? null : cursor.getString(_cursorIndexOfRemark));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfFromPeriod = CursorUtil.getColumnIndex(cursor, "FROM_PERIOD");
    if (_cursorIndexOfFromPeriod != -1) {
      _entity.setFromPeriod(cursor.isNull(_cursorIndexOfFromPeriod) ? null : cursor.getString(_cursorIndexOfFromPeriod));
    }
    final int _cursorIndexOfToPeriod = CursorUtil.getColumnIndex(cursor, "TO_PERIOD");
    if (_cursorIndexOfToPeriod != -1) {
      _entity.setToPeriod(cursor.isNull(_cursorIndexOfToPeriod) ? null : cursor.getString(_cursorIndexOfToPeriod));
    }
    return _entity;
  }
}
