package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.data.model.view.BeatPlanItem;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.BeatAssignment;
import com.ixvilio.fft.firm.view.OrderGroup;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.firm.view.StaffAssignment;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of UpsertableDao: staff beats (STAFF_BEAT) and the beats and plans they cover.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BeatPlanDao extends UpsertableDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BeatAssignment> __insertionAdapterOfBeatAssignment;
  private final EntityDeletionOrUpdateAdapter<BeatAssignment> __updateAdapterOfBeatAssignment;

  public BeatPlanDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeatAssignment = new EntityInsertionAdapter<BeatAssignment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `STAFF_BEAT` (`UID`,`STAFF_UID`,`BEAT_UID`,`ASSIGNED_DATE`,`UNASSIGNED_DATE`,`STATUS`,`TAGGED_STAFF`,`CREATED_AT`,`UPDATED_AT`,`POSITION`,`id`,`SYNCED`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeatAssignment value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getStaffUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStaffUid());
        }
        if (value.getBeatUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeatUid());
        }
        final Long _tmp4 = DateConverter.toMillis(value.getAssignedDate());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = DateConverter.toMillis(value.getUnassignedDate());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.getTaggedStaff());
        final Long _tmp8 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
        final Long _tmp9 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp9);
        }
        stmt.bindLong(10, value.getPosition());
        stmt.bindLong(11, value.getRowId());
        stmt.bindLong(12, value.getSynced());
      }
    };
    this.__updateAdapterOfBeatAssignment = new EntityDeletionOrUpdateAdapter<BeatAssignment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `STAFF_BEAT` SET `UID` = ?,`STAFF_UID` = ?,`BEAT_UID` = ?,`ASSIGNED_DATE` = ?,`UNASSIGNED_DATE` = ?,`STATUS` = ?,`TAGGED_STAFF` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`POSITION` = ?,`id` = ?,`SYNCED` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeatAssignment value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getStaffUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStaffUid());
        }
        if (value.getBeatUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeatUid());
        }
        final Long _tmp4 = DateConverter.toMillis(value.getAssignedDate());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = DateConverter.toMillis(value.getUnassignedDate());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.getTaggedStaff());
        final Long _tmp8 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
        final Long _tmp9 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp9);
        }
        stmt.bindLong(10, value.getPosition());
        stmt.bindLong(11, value.getRowId());
        stmt.bindLong(12, value.getSynced());
        stmt.bindLong(13, value.getRowId());
      }
    };
  }

  @Override
  public List<String> findUidsByFirm(final String key) {
    final String _sql = "select BEAT_UID from BEAT_PLAN where FIRM_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderGroup> findEntriesByFirm(final String key) {
    final String _sql = "select * from BEAT where UID in (select BEAT_UID from BEAT_PLAN where FIRM_UID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderGroup> _result = new ArrayList<OrderGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderGroup _item = __entityCursorConverter_OrderGroup(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<StaffAssignment>> observeItems(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    return __db.getInvalidationTracker().createLiveData(new String[]{"STAFF_BEAT","BEAT","BEAT_PLAN","FIRM"}, false, new Callable<List<StaffAssignment>>() {
      @Override
      public List<StaffAssignment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<StaffAssignment> _result = new ArrayList<StaffAssignment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffAssignment _item = __entityCursorConverter_StaffAssignment(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<SalesCart>> observeCarts(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    return __db.getInvalidationTracker().createLiveData(new String[]{"STAFF_BEAT","BEAT","BEAT_PLAN","FIRM"}, false, new Callable<List<SalesCart>>() {
      @Override
      public List<SalesCart> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<SalesCart> _result = new ArrayList<SalesCart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalesCart _item = __entityCursorConverter_SalesCart(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<Beat> findMasterItems(final String key, final String staffUid) {
    final String _sql = "select * from BEAT where UID in (select BEAT_UID from BEAT_PLAN where FIRM_UID = ?) AND UID in (select BEAT_UID from STAFF_BEAT where STAFF_UID = ? AND STATUS = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex++;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Beat> _result = new ArrayList<Beat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Beat _item = __entityCursorConverter_Beat(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Beat> findItemsByUid(final String uid) {
    final String _sql = "select * from BEAT where UID in (select BEAT_UID from STAFF_BEAT where STAFF_UID = ? and STATUS = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Beat> _result = new ArrayList<Beat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Beat _item = __entityCursorConverter_Beat(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertEntry(final BeatAssignment entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeatAssignment.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUid(final String key) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_BEAT where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntry(final BeatAssignment entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBeatAssignment.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BeatAssignment findByUid(final String uid) {
    final String _sql = "select * from `STAFF_BEAT` where UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BeatAssignment _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_BeatAssignment(_cursor);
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
  public BeatAssignment findByKeys(final String firm, final String staffUid) {
    final String _sql = "select * from STAFF_BEAT where BEAT_UID = ? AND STAFF_UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (firm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firm);
    }
    _argIndex++;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BeatAssignment _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_BeatAssignment(_cursor);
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
  public Integer countByKeys(final String firmUid, final String staffUid) {
    final String _sql = "select count(*) from STAFF_BEAT where BEAT_UID = ? AND STAFF_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (firmUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firmUid);
    }
    _argIndex++;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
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
  public Integer countByFirm(final String firmUid) {
    final String _sql = "select count(*) from BEAT_PLAN where FIRM_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (firmUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firmUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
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
  public Integer countItems(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Integer countMatches(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<String> findUidsByStatus(final String key, final String staffUid, final int status) {
    final String _sql = "select UID from STAFF_BEAT where BEAT_UID = ? AND STAFF_UID = ? AND STATUS = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex++;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, status);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> findUidsForQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void insertEntryDetails(final String uid, final String status, final String remark, final int position, final String remarks, final int synced) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_BEAT set STATUS = ?, POSITION = ?, SYNCED = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, position);
    _argIndex++;
    _stmt.bindLong(_argIndex, synced);
    _argIndex++;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEntryWithNote(final String uid, final String status, final String remark, final int position, final String remarks, final int synced, final String note) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_BEAT set STATUS = ?, POSITION = ?, SYNCED = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, position);
    _argIndex++;
    _stmt.bindLong(_argIndex, synced);
    _argIndex++;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEntryWithAmount(final String uid, final String status, final String remark, final int position, final String remarks, final long amount, final int synced) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_BEAT set STATUS = ?, POSITION = ?, SYNCED = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, position);
    _argIndex++;
    _stmt.bindLong(_argIndex, synced);
    _argIndex++;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEntryFull(final String uid, final String status, final String remark, final int position, final String remarks, final long amount, final int synced, final String note) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_BEAT set STATUS = ?, POSITION = ?, SYNCED = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex++;
    _stmt.bindLong(_argIndex, position);
    _argIndex++;
    _stmt.bindLong(_argIndex, synced);
    _argIndex++;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countByQuery(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Integer countByUid(final String arg0) {
    final String _sql = "select count(*) from BEAT_PLAN where BEAT_UID = ? AND STATUS = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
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
  public Object getByBeatUid(final String arg0) {
    final String _sql = "select * from `BEAT` where UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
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
  public LiveData<List<BeatPlanItem>> observeEntries(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    return __db.getInvalidationTracker().createLiveData(new String[]{"STAFF_BEAT","BEAT","BEAT_PLAN","FIRM"}, true, new Callable<List<BeatPlanItem>>() {
      @Override
      public List<BeatPlanItem> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
          try {
            final List<BeatPlanItem> _result = new ArrayList<BeatPlanItem>(_cursor.getCount());
            final androidx.collection.ArrayMap<String, com.ixvilio.fft.firm.view.FirmProfile> _firms = new androidx.collection.ArrayMap<>();
            while(_cursor.moveToNext()) {
              final BeatPlanItem _item = __entityCursorConverter_BeatPlanItem(_cursor);
              _firms.put(_item.getFirmUid(), null);
              _result.add(_item);
            }
            // Each plan carries its firm, as findBeatPlanRecord's plan does.
            new ExpenseDaoImpl(__db).__fetchRelationshipFirmAscomIxvilioFftRoomEntityRelationFirmProfile(_firms);
            for (BeatPlanItem _item : _result) {
              _item.setCartFirm(_firms.get(_item.getFirmUid()));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  private OrderGroup __entityCursorConverter_OrderGroup(Cursor cursor) {
    final OrderGroup _entity = new OrderGroup();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfBeatName = CursorUtil.getColumnIndex(cursor, "BEAT_NAME");
    if (_cursorIndexOfBeatName != -1) {
      _entity.setBeatName(cursor.isNull(_cursorIndexOfBeatName) ? null : cursor.getString(_cursorIndexOfBeatName));
    }
    final int _cursorIndexOfBeatCode = CursorUtil.getColumnIndex(cursor, "BEAT_CODE");
    if (_cursorIndexOfBeatCode != -1) {
      _entity.setBeatCode(cursor.isNull(_cursorIndexOfBeatCode) ? null : cursor.getString(_cursorIndexOfBeatCode));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
    final int _cursorIndexOfTags = CursorUtil.getColumnIndex(cursor, "TAGS");
    if (_cursorIndexOfTags != -1) {
      _entity.setTags(DateConverter.fromJson(cursor.isNull(_cursorIndexOfTags) ? null : cursor.getString(_cursorIndexOfTags)));
    }
    final int _cursorIndexOfTagText = CursorUtil.getColumnIndex(cursor, "TAG_TEXT");
    if (_cursorIndexOfTagText != -1) {
      _entity.setTagText(cursor.isNull(_cursorIndexOfTagText) ? null : cursor.getString(_cursorIndexOfTagText));
    }
    final int _cursorIndexOfAreaName = CursorUtil.getColumnIndex(cursor, "AREA_NAME");
    if (_cursorIndexOfAreaName != -1) {
      _entity.setAreaName(cursor.isNull(_cursorIndexOfAreaName) ? null : cursor.getString(_cursorIndexOfAreaName));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfCityNames = CursorUtil.getColumnIndex(cursor, "CITY_NAMES");
    if (_cursorIndexOfCityNames != -1) {
      _entity.setCityNames(DateConverter.fromJson(cursor.isNull(_cursorIndexOfCityNames) ? null : cursor.getString(_cursorIndexOfCityNames)));
    }
    return _entity;
  }

  private StaffAssignment __entityCursorConverter_StaffAssignment(Cursor cursor) {
    final StaffAssignment _entity = new StaffAssignment();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfBeatUid = CursorUtil.getColumnIndex(cursor, "BEAT_UID");
    if (_cursorIndexOfBeatUid != -1) {
      _entity.setBeatUid(cursor.isNull(_cursorIndexOfBeatUid) ? null : cursor.getString(_cursorIndexOfBeatUid));
    }
    final int _cursorIndexOfAssignedDate = CursorUtil.getColumnIndex(cursor, "ASSIGNED_DATE");
    if (_cursorIndexOfAssignedDate != -1) {
      _entity.setAssignedDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfAssignedDate) ? null : cursor.getLong(_cursorIndexOfAssignedDate)));
    }
    final int _cursorIndexOfUnassignedDate = CursorUtil.getColumnIndex(cursor, "UNASSIGNED_DATE");
    if (_cursorIndexOfUnassignedDate != -1) {
      _entity.setUnassignedDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUnassignedDate) ? null : cursor.getLong(_cursorIndexOfUnassignedDate)));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfTaggedStaff = CursorUtil.getColumnIndex(cursor, "TAGGED_STAFF");
    if (_cursorIndexOfTaggedStaff != -1) {
      _entity.setTaggedStaff(cursor.getInt(_cursorIndexOfTaggedStaff));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfRowId != -1) {
      _entity.setRowId(cursor.getLong(_cursorIndexOfRowId));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    return _entity;
  }

  private SalesCart __entityCursorConverter_SalesCart(Cursor cursor) {
    final SalesCart _entity = new SalesCart();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfDayChoices = CursorUtil.getColumnIndex(cursor, "DAY_CHOICES");
    if (_cursorIndexOfDayChoices != -1) {
      _entity.setDayChoices(DateConverter.fromJson(cursor.isNull(_cursorIndexOfDayChoices) ? null : cursor.getString(_cursorIndexOfDayChoices)));
    }
    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndex(cursor, "FREQUENCY");
    if (_cursorIndexOfFrequency != -1) {
      _entity.setFrequency(cursor.isNull(_cursorIndexOfFrequency) ? null : cursor.getString(_cursorIndexOfFrequency));
    }
    final int _cursorIndexOfWeekOfVisit = CursorUtil.getColumnIndex(cursor, "WEEK_OF_VISIT");
    if (_cursorIndexOfWeekOfVisit != -1) {
      _entity.setWeekOfVisit(cursor.getInt(_cursorIndexOfWeekOfVisit));
    }
    final int _cursorIndexOfDayOfVisit = CursorUtil.getColumnIndex(cursor, "DAY_OF_VISIT");
    if (_cursorIndexOfDayOfVisit != -1) {
      _entity.setDayOfVisit(cursor.isNull(_cursorIndexOfDayOfVisit) ? null : cursor.getString(_cursorIndexOfDayOfVisit));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "START_TIME");
    if (_cursorIndexOfStartTime != -1) {
      _entity.setStartTime(cursor.isNull(_cursorIndexOfStartTime) ? null : cursor.getString(_cursorIndexOfStartTime));
    }
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "END_TIME");
    if (_cursorIndexOfEndTime != -1) {
      _entity.setEndTime(cursor.isNull(_cursorIndexOfEndTime) ? null : cursor.getString(_cursorIndexOfEndTime));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfBeatUid = CursorUtil.getColumnIndex(cursor, "BEAT_UID");
    if (_cursorIndexOfBeatUid != -1) {
      _entity.setBeatUid(cursor.isNull(_cursorIndexOfBeatUid) ? null : cursor.getString(_cursorIndexOfBeatUid));
    }
    final int _cursorIndexOfUpdaterUid = CursorUtil.getColumnIndex(cursor, "UPDATER_UID");
    if (_cursorIndexOfUpdaterUid != -1) {
      _entity.setUpdaterUid(cursor.isNull(_cursorIndexOfUpdaterUid) ? null : cursor.getString(_cursorIndexOfUpdaterUid));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfLastCompletedDate = CursorUtil.getColumnIndex(cursor, "LAST_COMPLETED_DATE");
    if (_cursorIndexOfLastCompletedDate != -1) {
      _entity.setLastCompletedDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfLastCompletedDate) ? null : cursor.getLong(_cursorIndexOfLastCompletedDate)));
    }
    final int _cursorIndexOfLastScheduleDate = CursorUtil.getColumnIndex(cursor, "LAST_SCHEDULE_DATE");
    if (_cursorIndexOfLastScheduleDate != -1) {
      _entity.setLastScheduleDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfLastScheduleDate) ? null : cursor.getLong(_cursorIndexOfLastScheduleDate)));
    }
    final int _cursorIndexOfNextScheduleDate = CursorUtil.getColumnIndex(cursor, "NEXT_SCHEDULE_DATE");
    if (_cursorIndexOfNextScheduleDate != -1) {
      _entity.setNextScheduleDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfNextScheduleDate) ? null : cursor.getLong(_cursorIndexOfNextScheduleDate)));
    }
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(cursor, "SELECTED");
    if (_cursorIndexOfSelected != -1) {
      _entity.setSelected(cursor.getInt(_cursorIndexOfSelected) != 0);
    }
    final int _cursorIndexOfDateOfVisit = CursorUtil.getColumnIndex(cursor, "DATE_OF_VISIT");
    if (_cursorIndexOfDateOfVisit != -1) {
      _entity.setDateOfVisit(DateConverter.fromJson(cursor.isNull(_cursorIndexOfDateOfVisit) ? null : cursor.getString(_cursorIndexOfDateOfVisit)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfRouteName = CursorUtil.getColumnIndex(cursor, "ROUTE_NAME");
    if (_cursorIndexOfRouteName != -1) {
      _entity.setRouteName(cursor.isNull(_cursorIndexOfRouteName) ? null : cursor.getString(_cursorIndexOfRouteName));
    }
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "START_DATE");
    if (_cursorIndexOfStartDate != -1) {
      _entity.setStartDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartDate) ? null : cursor.getLong(_cursorIndexOfStartDate)));
    }
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "END_DATE");
    if (_cursorIndexOfEndDate != -1) {
      _entity.setEndDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfEndDate) ? null : cursor.getLong(_cursorIndexOfEndDate)));
    }
    final int _cursorIndexOfPlanType = CursorUtil.getColumnIndex(cursor, "PLAN_TYPE");
    if (_cursorIndexOfPlanType != -1) {
      _entity.setPlanType(cursor.getInt(_cursorIndexOfPlanType));
    }
    final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndex(cursor, "VISIT_DATE");
    if (_cursorIndexOfVisitDate != -1) {
      _entity.setVisitDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfVisitDate) ? null : cursor.getLong(_cursorIndexOfVisitDate)));
    }
    final int _cursorIndexOfDateList = CursorUtil.getColumnIndex(cursor, "DATE_LIST");
    if (_cursorIndexOfDateList != -1) {
      _entity.setDateList(DateConverter.fromJson(cursor.isNull(_cursorIndexOfDateList) ? null : cursor.getString(_cursorIndexOfDateList)));
    }
    final int _cursorIndexOfDay = CursorUtil.getColumnIndex(cursor, "DAY");
    if (_cursorIndexOfDay != -1) {
      _entity.setDay(cursor.getInt(_cursorIndexOfDay));
    }
    final int _cursorIndexOfStaff = CursorUtil.getColumnIndex(cursor, "STAFF");
    if (_cursorIndexOfStaff != -1) {
      _entity.setStaff(cursor.isNull(_cursorIndexOfStaff) ? null : cursor.getString(_cursorIndexOfStaff));
    }
    final int _cursorIndexOfUserUid = CursorUtil.getColumnIndex(cursor, "USER_UID");
    if (_cursorIndexOfUserUid != -1) {
      _entity.setUserUid(cursor.isNull(_cursorIndexOfUserUid) ? null : cursor.getString(_cursorIndexOfUserUid));
    }
    final int _cursorIndexOfDatesOfVisit = CursorUtil.getColumnIndex(cursor, "DATES_OF_VISIT");
    if (_cursorIndexOfDatesOfVisit != -1) {
      _entity.setDatesOfVisit(cursor.isNull(_cursorIndexOfDatesOfVisit) ? null : cursor.getString(_cursorIndexOfDatesOfVisit));
    }
    return _entity;
  }

  private Beat __entityCursorConverter_Beat(Cursor cursor) {
    final Beat _entity = new Beat();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfBeatName = CursorUtil.getColumnIndex(cursor, "BEAT_NAME");
    if (_cursorIndexOfBeatName != -1) {
      _entity.setBeatName(cursor.isNull(_cursorIndexOfBeatName) ? null : cursor.getString(_cursorIndexOfBeatName));
    }
    final int _cursorIndexOfBeatCode = CursorUtil.getColumnIndex(cursor, "BEAT_CODE");
    if (_cursorIndexOfBeatCode != -1) {
      _entity.setBeatCode(cursor.isNull(_cursorIndexOfBeatCode) ? null : cursor.getString(_cursorIndexOfBeatCode));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
    final int _cursorIndexOfTags = CursorUtil.getColumnIndex(cursor, "TAGS");
    if (_cursorIndexOfTags != -1) {
      _entity.setTags(DateConverter.fromJson(cursor.isNull(_cursorIndexOfTags) ? null : cursor.getString(_cursorIndexOfTags)));
    }
    final int _cursorIndexOfTagText = CursorUtil.getColumnIndex(cursor, "TAG_TEXT");
    if (_cursorIndexOfTagText != -1) {
      _entity.setTagText(cursor.isNull(_cursorIndexOfTagText) ? null : cursor.getString(_cursorIndexOfTagText));
    }
    final int _cursorIndexOfAreaName = CursorUtil.getColumnIndex(cursor, "AREA_NAME");
    if (_cursorIndexOfAreaName != -1) {
      _entity.setAreaName(cursor.isNull(_cursorIndexOfAreaName) ? null : cursor.getString(_cursorIndexOfAreaName));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfCityNames = CursorUtil.getColumnIndex(cursor, "CITY_NAMES");
    if (_cursorIndexOfCityNames != -1) {
      _entity.setCityNames(DateConverter.fromJson(cursor.isNull(_cursorIndexOfCityNames) ? null : cursor.getString(_cursorIndexOfCityNames)));
    }
    return _entity;
  }

  private BeatAssignment __entityCursorConverter_BeatAssignment(Cursor cursor) {
    final BeatAssignment _entity = new BeatAssignment();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfBeatUid = CursorUtil.getColumnIndex(cursor, "BEAT_UID");
    if (_cursorIndexOfBeatUid != -1) {
      _entity.setBeatUid(cursor.isNull(_cursorIndexOfBeatUid) ? null : cursor.getString(_cursorIndexOfBeatUid));
    }
    final int _cursorIndexOfAssignedDate = CursorUtil.getColumnIndex(cursor, "ASSIGNED_DATE");
    if (_cursorIndexOfAssignedDate != -1) {
      _entity.setAssignedDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfAssignedDate) ? null : cursor.getLong(_cursorIndexOfAssignedDate)));
    }
    final int _cursorIndexOfUnassignedDate = CursorUtil.getColumnIndex(cursor, "UNASSIGNED_DATE");
    if (_cursorIndexOfUnassignedDate != -1) {
      _entity.setUnassignedDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUnassignedDate) ? null : cursor.getLong(_cursorIndexOfUnassignedDate)));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfTaggedStaff = CursorUtil.getColumnIndex(cursor, "TAGGED_STAFF");
    if (_cursorIndexOfTaggedStaff != -1) {
      _entity.setTaggedStaff(cursor.getInt(_cursorIndexOfTaggedStaff));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfRowId != -1) {
      _entity.setRowId(cursor.getLong(_cursorIndexOfRowId));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    return _entity;
  }

  private BeatPlanItem __entityCursorConverter_BeatPlanItem(Cursor cursor) {
    final BeatPlanItem _entity = new BeatPlanItem();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfDayChoices = CursorUtil.getColumnIndex(cursor, "DAY_CHOICES");
    if (_cursorIndexOfDayChoices != -1) {
      _entity.setDayChoices(DateConverter.fromJson(cursor.isNull(_cursorIndexOfDayChoices) ? null : cursor.getString(_cursorIndexOfDayChoices)));
    }
    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndex(cursor, "FREQUENCY");
    if (_cursorIndexOfFrequency != -1) {
      _entity.setFrequency(cursor.isNull(_cursorIndexOfFrequency) ? null : cursor.getString(_cursorIndexOfFrequency));
    }
    final int _cursorIndexOfWeekOfVisit = CursorUtil.getColumnIndex(cursor, "WEEK_OF_VISIT");
    if (_cursorIndexOfWeekOfVisit != -1) {
      _entity.setWeekOfVisit(cursor.getInt(_cursorIndexOfWeekOfVisit));
    }
    final int _cursorIndexOfDayOfVisit = CursorUtil.getColumnIndex(cursor, "DAY_OF_VISIT");
    if (_cursorIndexOfDayOfVisit != -1) {
      _entity.setDayOfVisit(cursor.isNull(_cursorIndexOfDayOfVisit) ? null : cursor.getString(_cursorIndexOfDayOfVisit));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "START_TIME");
    if (_cursorIndexOfStartTime != -1) {
      _entity.setStartTime(cursor.isNull(_cursorIndexOfStartTime) ? null : cursor.getString(_cursorIndexOfStartTime));
    }
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "END_TIME");
    if (_cursorIndexOfEndTime != -1) {
      _entity.setEndTime(cursor.isNull(_cursorIndexOfEndTime) ? null : cursor.getString(_cursorIndexOfEndTime));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfBeatUid = CursorUtil.getColumnIndex(cursor, "BEAT_UID");
    if (_cursorIndexOfBeatUid != -1) {
      _entity.setBeatUid(cursor.isNull(_cursorIndexOfBeatUid) ? null : cursor.getString(_cursorIndexOfBeatUid));
    }
    final int _cursorIndexOfUpdaterUid = CursorUtil.getColumnIndex(cursor, "UPDATER_UID");
    if (_cursorIndexOfUpdaterUid != -1) {
      _entity.setUpdaterUid(cursor.isNull(_cursorIndexOfUpdaterUid) ? null : cursor.getString(_cursorIndexOfUpdaterUid));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfLastCompletedDate = CursorUtil.getColumnIndex(cursor, "LAST_COMPLETED_DATE");
    if (_cursorIndexOfLastCompletedDate != -1) {
      _entity.setLastCompletedDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfLastCompletedDate) ? null : cursor.getLong(_cursorIndexOfLastCompletedDate)));
    }
    final int _cursorIndexOfLastScheduleDate = CursorUtil.getColumnIndex(cursor, "LAST_SCHEDULE_DATE");
    if (_cursorIndexOfLastScheduleDate != -1) {
      _entity.setLastScheduleDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfLastScheduleDate) ? null : cursor.getLong(_cursorIndexOfLastScheduleDate)));
    }
    final int _cursorIndexOfNextScheduleDate = CursorUtil.getColumnIndex(cursor, "NEXT_SCHEDULE_DATE");
    if (_cursorIndexOfNextScheduleDate != -1) {
      _entity.setNextScheduleDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfNextScheduleDate) ? null : cursor.getLong(_cursorIndexOfNextScheduleDate)));
    }
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(cursor, "SELECTED");
    if (_cursorIndexOfSelected != -1) {
      _entity.setSelected(cursor.getInt(_cursorIndexOfSelected) != 0);
    }
    final int _cursorIndexOfDateOfVisit = CursorUtil.getColumnIndex(cursor, "DATE_OF_VISIT");
    if (_cursorIndexOfDateOfVisit != -1) {
      _entity.setDateOfVisit(DateConverter.fromJson(cursor.isNull(_cursorIndexOfDateOfVisit) ? null : cursor.getString(_cursorIndexOfDateOfVisit)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfRouteName = CursorUtil.getColumnIndex(cursor, "ROUTE_NAME");
    if (_cursorIndexOfRouteName != -1) {
      _entity.setRouteName(cursor.isNull(_cursorIndexOfRouteName) ? null : cursor.getString(_cursorIndexOfRouteName));
    }
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "START_DATE");
    if (_cursorIndexOfStartDate != -1) {
      _entity.setStartDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartDate) ? null : cursor.getLong(_cursorIndexOfStartDate)));
    }
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "END_DATE");
    if (_cursorIndexOfEndDate != -1) {
      _entity.setEndDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfEndDate) ? null : cursor.getLong(_cursorIndexOfEndDate)));
    }
    final int _cursorIndexOfPlanType = CursorUtil.getColumnIndex(cursor, "PLAN_TYPE");
    if (_cursorIndexOfPlanType != -1) {
      _entity.setPlanType(cursor.getInt(_cursorIndexOfPlanType));
    }
    final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndex(cursor, "VISIT_DATE");
    if (_cursorIndexOfVisitDate != -1) {
      _entity.setVisitDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfVisitDate) ? null : cursor.getLong(_cursorIndexOfVisitDate)));
    }
    final int _cursorIndexOfDateList = CursorUtil.getColumnIndex(cursor, "DATE_LIST");
    if (_cursorIndexOfDateList != -1) {
      _entity.setDateList(DateConverter.fromJson(cursor.isNull(_cursorIndexOfDateList) ? null : cursor.getString(_cursorIndexOfDateList)));
    }
    final int _cursorIndexOfDay = CursorUtil.getColumnIndex(cursor, "DAY");
    if (_cursorIndexOfDay != -1) {
      _entity.setDay(cursor.getInt(_cursorIndexOfDay));
    }
    final int _cursorIndexOfStaff = CursorUtil.getColumnIndex(cursor, "STAFF");
    if (_cursorIndexOfStaff != -1) {
      _entity.setStaff(cursor.isNull(_cursorIndexOfStaff) ? null : cursor.getString(_cursorIndexOfStaff));
    }
    final int _cursorIndexOfUserUid = CursorUtil.getColumnIndex(cursor, "USER_UID");
    if (_cursorIndexOfUserUid != -1) {
      _entity.setUserUid(cursor.isNull(_cursorIndexOfUserUid) ? null : cursor.getString(_cursorIndexOfUserUid));
    }
    final int _cursorIndexOfDatesOfVisit = CursorUtil.getColumnIndex(cursor, "DATES_OF_VISIT");
    if (_cursorIndexOfDatesOfVisit != -1) {
      _entity.setDatesOfVisit(cursor.isNull(_cursorIndexOfDatesOfVisit) ? null : cursor.getString(_cursorIndexOfDatesOfVisit));
    }
    return _entity;
  }

}
