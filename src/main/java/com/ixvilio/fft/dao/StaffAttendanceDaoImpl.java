/*
 * Reads and writes staff attendance rows in a Room SQLite database, and also serves staff
 * location, promoter transaction, staff activity and firm image data through the same
 * RoomDatabase. The constructor builds insert and update adapters and reusable shared statements
 * once. Each write method acquires one of them, runs it inside a database transaction and releases
 * it. Most attendance queries narrow rows to the staff whose STAFF row has ID 1 through a
 * subquery, and they rebuild each StaffAttendance column by column, turning stored longs back into
 * Date values through DateConverter. The SYNCED column is the state these methods share:
 * row-changing statements set it to 0, the UID statement sets it to 1, and the unsynced queries
 * read the rows where it is 0. Observe methods return LiveData that reruns its query whenever the
 * listed tables change.
 */
package com.ixvilio.fft.dao;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import com.ixvilio.fft.converter.MasterTagListConverter;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.firm.view.OrderAssignment;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.converter.DateConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements DailyRecordDao's query and write methods directly against the tables. The class is
 * final, and every field is assigned once in the constructor: the database handle plus prepared
 * adapters and shared statements. Read methods build a fresh entity or list on each call. Write
 * methods wrap their work in a transaction so that a failure leaves the table unchanged.
 */
public final class StaffAttendanceDaoImpl extends DailyRecordDao {
  /**
   * Writes FIRM_PROMOTER_SALES_PURCHASE rows with INSERT OR REPLACE. A row that clashes on a
   * unique or primary key is therefore replaced instead of making the insert fail.
   * insert(PromoterTransaction) is the only method that uses it.
   */
  private final EntityInsertionAdapter<PromoterTransaction> __insertionAdapterOfPromoterTransaction;
  /**
   * Writes STAFF_ACTIVITY rows with INSERT OR ABORT, so a key clash throws instead of overwriting.
   * insertStaffActivity is the only method that uses it.
   */
  private final EntityInsertionAdapter<StaffActivity> __insertionAdapterOfStaffActivity;
  /**
   * Every query, transaction, shared statement and LiveData in this class runs against this one
   * database. The same instance is handed to each adapter in the constructor, so all of them share
   * its connection and invalidation tracker.
   */
  private final RoomDatabase database;

  /**
   * Inserts one StaffAttendance with INSERT OR ABORT. insertRecord wraps it in a transaction and
   * passes back the new row id.
   */
  private final EntityInsertionAdapter<StaffAttendance> insertionAdapter;

  /**
   * Rewrites all 24 columns of the STAFF_ATTENDANCE row whose id matches the entity. A matching
   * row is overwritten in full, so any field left unset on the entity replaces the stored value.
   * An entity whose id matches no row changes nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<StaffAttendance> updateAdapter;

  /**
   * Sets SYNCED to 1 on the row with a given UID. deleteRecord is the method that runs it, so no
   * row is removed.
   */
  private final SharedSQLiteStatement markSyncedStatement;

  private final SharedSQLiteStatement updateStatusStatement;

  /**
   * Zeroes negative DISTANCE values on the current staff's rows and marks those rows unsynced.
   * deleteAllRecords is the method that runs it.
   */
  private final SharedSQLiteStatement resetDistanceStatement;

  private final SharedSQLiteStatement resetAllDistanceStatement;

  /**
   * Writes SELFIE_PIC on the attendance row chosen by UID and clears SYNCED so the row shows up
   * again in the unsynced queries. updateRecordStatus runs it.
   */
  private final SharedSQLiteStatement updateSelfiePicStatement;

  /**
   * Works on the FIRM_IMAGE table, not STAFF_ATTENDANCE. It sets IMAGE_URL and clears SYNCED on
   * one FIRM_IMAGE row chosen by UID. updateRecordNote runs it.
   */
  private final SharedSQLiteStatement updateFirmImageUrlStatement;

  /**
   * Creates every adapter and shared statement up front, but no SQL is compiled here. Each
   * createQuery is called only when its statement is first acquired, so a typo in one of the SQL
   * strings surfaces on first use, not at construction.
   */
  public StaffAttendanceDaoImpl(final RoomDatabase database) {
    this.database = database;
    // The INSERT statement for STAFF_ATTENDANCE. Its bind method is called once per entity and
    // fills placeholders in the same order as the column list.
    this.insertionAdapter = new EntityInsertionAdapter<StaffAttendance>(database) {
      @Override
      public String createQuery() {
        // The 24 column names must stay in the same order as the bind calls below, because
        // placeholders are filled by position. nullif(?, 0) turns an id of 0 into NULL, so a new
        // entity that still carries the default id gets a key chosen by the table. It does not
        // collide on 0. OR ABORT makes a constraint clash throw and undoes only this statement.
        return "INSERT OR ABORT INTO `STAFF_ATTENDANCE` (`id`,`UID`,`STAFF_UID`,`ATTENDANCE_DATE`,`LOGIN_TIME`,`LOGOUT_TIME`,`NON_DEVIATION_CALL_TIME`,`STATUS`,`WORKING_TIME`,`TRAVEL_REIMBURSEMENT`,`VISITS`,`KM_ALLOWANCE`,`MAP_URL`,`ALL_LOC_PL`,`ROUTE_LOC_PL`,`ROUTE_PL`,`SYNCED`,`SELFIE_PIC`,`LOGIN_ADDRESS`,`LOGOUT_ADDRESS`,`DISTANCE`,`LOGOUT_TYPE`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final StaffAttendance entity) {
        // The id is bound as-is. A value of 0 is the case the nullif in the SQL turns into a
        // generated key, and any other value is stored literally.
        statement.bindLong(1, entity.getId());
        // Each nullable String is tested first because bindString expects a non-null value. A null
        // field becomes SQL NULL instead.
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        if (entity.getStaffUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStaffUid());
        }
        final Long _tmp;
        // Dates are stored as longs produced by DateConverter. When the converter returns null the
        // column is bound as NULL, and the queries' "is null" tests depend on that, most of all
        // LOGIN_TIME and LOGOUT_TIME.
        _tmp = DateConverter.dateToTimestamp(entity.getAttendanceDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(entity.getLoginTime());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Long _tmp_2;
        // A null logout time is stored as NULL. findLatestRecord, getCurrentAttendance,
        // observeRecord and saveNoDeviationTime all select rows by LOGOUT_TIME being null.
        _tmp_2 = DateConverter.dateToTimestamp(entity.getLogoutTime());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.dateToTimestamp(entity.getNonDeviationCallTime());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        // STATUS is free text in this table, unlike the integer STATUS of the promoter transaction
        // table.
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        // Primitive fields are bound with no null path. WORKING_TIME, TRAVEL_REIMBURSEMENT and
        // VISITS go in as integers and KM_ALLOWANCE as a double, matching the getLong, getInt and
        // getDouble calls the readers use.
        statement.bindLong(9, entity.getWorkingTime());
        statement.bindLong(10, entity.getTravelReimbursement());
        statement.bindLong(11, entity.getVisits());
        statement.bindDouble(12, entity.getKmAllowance());
        if (entity.getMapUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMapUrl());
        }
        if (entity.getAllLocPl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAllLocPl());
        }
        if (entity.getRouteLocPl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getRouteLocPl());
        }
        if (entity.getRoutePl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getRoutePl());
        }
        // A new row keeps whatever SYNCED value the entity carries. After that, the shared
        // statements switch it between 0 and 1 by UID.
        statement.bindLong(17, entity.getSynced());
        if (entity.getSelfiePic() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSelfiePic());
        }
        if (entity.getLoginAddress() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLoginAddress());
        }
        if (entity.getLogoutAddress() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLogoutAddress());
        }
        // DISTANCE is an integer column. Negative values are what findRecords() selects and what
        // the distance reset turns into 0.
        statement.bindLong(21, entity.getDistance());
        if (entity.getLogoutType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getLogoutType());
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_5);
        }
      }
    };
    // The UPDATE statement for STAFF_ATTENDANCE. It repeats the insert adapter's 24 bindings and
    // adds the id once more as placeholder 25 for the WHERE clause.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<StaffAttendance>(database) {
      @Override
      public String createQuery() {
        // SET also lists id, which is rebound to the value the WHERE clause matches, so the key
        // stays the same. With OR ABORT, a constraint clash throws and the rest of the update is
        // not applied.
        return "UPDATE OR ABORT `STAFF_ATTENDANCE` SET `id` = ?,`UID` = ?,`STAFF_UID` = ?,`ATTENDANCE_DATE` = ?,`LOGIN_TIME` = ?,`LOGOUT_TIME` = ?,`NON_DEVIATION_CALL_TIME` = ?,`STATUS` = ?,`WORKING_TIME` = ?,`TRAVEL_REIMBURSEMENT` = ?,`VISITS` = ?,`KM_ALLOWANCE` = ?,`MAP_URL` = ?,`ALL_LOC_PL` = ?,`ROUTE_LOC_PL` = ?,`ROUTE_PL` = ?,`SYNCED` = ?,`SELFIE_PIC` = ?,`LOGIN_ADDRESS` = ?,`LOGOUT_ADDRESS` = ?,`DISTANCE` = ?,`LOGOUT_TYPE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final StaffAttendance entity) {
        // Placeholder 1 sets id and placeholder 25 selects the row. Both come from getId, so this
        // adapter can never move a row to a different key.
        statement.bindLong(1, entity.getId());
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        if (entity.getStaffUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStaffUid());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(entity.getAttendanceDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(entity.getLoginTime());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(entity.getLogoutTime());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.dateToTimestamp(entity.getNonDeviationCallTime());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        statement.bindLong(9, entity.getWorkingTime());
        statement.bindLong(10, entity.getTravelReimbursement());
        statement.bindLong(11, entity.getVisits());
        statement.bindDouble(12, entity.getKmAllowance());
        if (entity.getMapUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMapUrl());
        }
        if (entity.getAllLocPl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAllLocPl());
        }
        if (entity.getRouteLocPl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getRouteLocPl());
        }
        if (entity.getRoutePl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getRoutePl());
        }
        statement.bindLong(17, entity.getSynced());
        if (entity.getSelfiePic() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSelfiePic());
        }
        if (entity.getLoginAddress() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLoginAddress());
        }
        if (entity.getLogoutAddress() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLogoutAddress());
        }
        statement.bindLong(21, entity.getDistance());
        if (entity.getLogoutType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getLogoutType());
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_5);
        }
        // Binds the WHERE id. If no stored row has this id, the update affects zero rows and
        // returns normally.
        statement.bindLong(25, entity.getId());
      }
    };
    // Shared statement that marks a single UID as synced.
    this.markSyncedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        // The only placeholder is the UID. Rows with other UIDs are untouched, and a NULL UID
        // matches nothing because = never equals NULL.
        _stringBuilder.append("update STAFF_ATTENDANCE set SYNCED=1 where UID = ?");
        return _stringBuilder.toString();
      }
    };
    this.updateStatusStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("update STAFF_ATTENDANCE set STATUS = ?, SYNCED = 0 where ATTENDANCE_DATE between ? AND ?; ");
        return _stringBuilder.toString();
      }
    };
    // Shared statement that clears negative distances on the current staff's rows.
    this.resetDistanceStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        // The subquery picks the UID of the STAFF row whose ID is 1. If no such row exists, it
        // yields NULL and no attendance row matches. Example: a row at DISTANCE -1 becomes
        // DISTANCE 0 and SYNCED 0, while a row already at 5 stays untouched.
        _stringBuilder.append("update STAFF_ATTENDANCE set DISTANCE = 0,SYNCED =0 where DISTANCE < 0 AND STAFF_UID = (select UID from STAFF where ID = 1) ;");
        return _stringBuilder.toString();
      }
    };
    this.resetAllDistanceStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("update STAFF_ATTENDANCE set DISTANCE=-1;");
        return _stringBuilder.toString();
      }
    };
    // Shared statement that stores a selfie picture value on one attendance row.
    this.updateSelfiePicStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        // Placeholder 1 fills SELFIE_PIC and placeholder 2 is compared with UID. SYNCED=0 returns
        // the row to the unsynced queries.
        _stringBuilder.append("update STAFF_ATTENDANCE set SELFIE_PIC=?,SYNCED=0 where UID=?;");
        return _stringBuilder.toString();
      }
    };
    // Shared statement for FIRM_IMAGE, held in this DAO alongside the attendance statements.
    this.updateFirmImageUrlStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        // Placeholder 1 fills IMAGE_URL and placeholder 2 is compared with UID. SYNCED=0 flags the
        // FIRM_IMAGE row as changed.
        _stringBuilder.append("update FIRM_IMAGE set IMAGE_URL=?,SYNCED=0 where UID=?;");
        return _stringBuilder.toString();
      }
    };
      // The INSERT statement for promoter transactions. It binds 17 columns by position.
      this.__insertionAdapterOfPromoterTransaction = new EntityInsertionAdapter<PromoterTransaction>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that clashes on a unique or primary key, then inserts this
        // one. Saving an entity with an existing id therefore overwrites it instead of throwing.
        // nullif(?, 0) again lets an id of 0 become a new key.
        return "INSERT OR REPLACE INTO `FIRM_PROMOTER_SALES_PURCHASE` (`id`,`UID`,`FIRM_UID`,`PRODUCT_UID`,`TRANSACTION_UID`,`DATE`,`QUANTITY`,`UNIT_PRICE`,`UNIT_MRP`,`UNIT_DP`,`TYPE`,`CUSTOM_FIELDS`,`STATUS`,`CREATED_AT`,`UPDATED_AT`,`SYNCED`,`MRP`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromoterTransaction value) {
        // A non-zero id that already exists is exactly the case OR REPLACE overwrites.
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getFirmUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirmUid());
        }
        if (value.getProductUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductUid());
        }
        if (value.getTransactionUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTransactionUid());
        }
        // This adapter converts dates with DateConverter.toMillis, not dateToTimestamp as the
        // attendance adapters do. A null result still binds NULL.
        final Long _tmp6 = DateConverter.toMillis(value.getDate());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        // QUANTITY and TYPE go in as integers, and the three unit prices as doubles. TYPE is the
        // value findRecords later filters on through its status argument.
        stmt.bindLong(7, value.getQuantity());
        stmt.bindDouble(8, value.getUnitPrice());
        stmt.bindDouble(9, value.getUnitMRP());
        stmt.bindDouble(10, value.getUnitDP());
        stmt.bindLong(11, value.getType());
        // The custom field list is stored as one JSON text produced by MasterTagListConverter. A
        // null result leaves the column NULL, and the reader turns the text back with fromJson.
        final String _tmp12 = MasterTagListConverter.toJson(value.getCustomFields());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp12);
        }
        // STATUS is an integer in this table, bound with no null path.
        stmt.bindLong(13, value.getStatus());
        final Long _tmp14 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp14);
        }
        final Long _tmp15 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp15);
        }
        stmt.bindLong(16, value.getSynced());
        // MRP is the last of the 17 placeholders. PROMOTER_FIELD and SELLING_PRICE, which the
        // transaction reader can fill, are not written here.
        stmt.bindDouble(17, value.getMrp());
      }
    };
    // The INSERT statement for staff activities. It binds 27 columns by position.
    this.__insertionAdapterOfStaffActivity = new EntityInsertionAdapter<StaffActivity>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a clash throw, and the transaction in insertStaffActivity then rolls back
        // so nothing is kept.
        return "INSERT OR ABORT INTO `STAFF_ACTIVITY` (`id`,`UID`,`STAFF_UID`,`TAGGED_STAFF_UID`,`DESIGNATION_ACTIVITY_UID`,`STAFF_ATTENDANCE_UID`,`START_TIME`,`END_TIME`,`START_REMARK`,`END_REMARK`,`START_LAT`,`END_LAT`,`START_LNG`,`END_LNG`,`START_ADDRESS`,`END_ADDRESS`,`ACTIVITY_CHOICE`,`TIME_SPENT`,`SYNCED`,`CREATED_AT`,`UPDATED_AT`,`STATUS`,`ROLE_UID`,`NAME`,`ROLE`,`FOLLOW_UP`,`ELAPSED_TIME`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffActivity value) {
        // The id comes from getLocalId. When it is 0, nullif turns it into a newly generated key.
        stmt.bindLong(1, value.getLocalId());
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
        if (value.getTaggedStaffUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaggedStaffUid());
        }
        if (value.getDesignationActivityUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesignationActivityUid());
        }
        if (value.getStaffAttendanceUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStaffAttendanceUid());
        }
        // Start and end times are stored as longs through DateConverter.toMillis. A null time is
        // stored as NULL.
        final Long _tmp7 = DateConverter.toMillis(value.getStartTime());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        final Long _tmp8 = DateConverter.toMillis(value.getEndTime());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
        if (value.getStartRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartRemark());
        }
        if (value.getEndRemark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEndRemark());
        }
        // Coordinates are bound as doubles in the order start lat, end lat, start lng, end lng,
        // matching the column list, not a start pair followed by an end pair.
        stmt.bindDouble(11, value.getStartLat());
        stmt.bindDouble(12, value.getEndLat());
        stmt.bindDouble(13, value.getStartLng());
        stmt.bindDouble(14, value.getEndLng());
        if (value.getStartAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStartAddress());
        }
        if (value.getEndAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEndAddress());
        }
        if (value.getActivityChoice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getActivityChoice());
        }
        // TIME_SPENT and SYNCED are integers with no null handling.
        stmt.bindLong(18, value.getTimeSpent());
        stmt.bindLong(19, value.getSynced());
        final Long _tmp20 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp20);
        }
        final Long _tmp21 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp21 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp21);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatus());
        }
        if (value.getRoleUid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRoleUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getName());
        }
        if (value.getRole() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRole());
        }
        if (value.getFollowUp() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFollowUp());
        }
        // ELAPSED_TIME goes through the same date converter as the clock times. It is a long in
        // the table and a Date on the entity, and the OrderAssignment reader restores it with
        // fromTimestamp.
        final Long _tmp27 = DateConverter.toMillis(value.getElapsedTime());
        if (_tmp27 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp27);
        }
      }
    };
      }

  // This DAO needs no type converters from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the current staff's attendance rows that still lack an address: either LOGIN_ADDRESS
   * is null, or the row has a LOGOUT_TIME but no LOGOUT_ADDRESS. Example: a row with a login
   * address, a logout time and a null logout address is returned, but the same row with a null
   * logout time is not. The list is empty when nothing matches, and rows come in the table's
   * natural order.
   */
  @Override
  public List<StaffAttendance> findAllRecords() {
    // The subquery limits rows to the STAFF_UID of the STAFF row with ID 1. With no such row, the
    // comparison is against NULL and the list is empty.
    final String _sql = "select * from STAFF_ATTENDANCE where STAFF_UID = (select UID from STAFF where ID = 1) AND (LOGIN_ADDRESS is null OR (LOGOUT_ADDRESS is null AND LOGOUT_TIME is not null)) ";
    // acquire takes the SQL and the number of placeholders, here 0. It hands out a pooled query
    // that must be released once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard that throws if this blocking query is called from inside a suspending
    // transaction.
    database.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first. No cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws if select
      // * did not return the name, so a renamed column fails loudly instead of reading the wrong
      // field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfSTAFFUID = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfATTENDANCEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_DATE");
      final int _cursorIndexOfLOGINTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_TIME");
      final int _cursorIndexOfLOGOUTTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TIME");
      final int _cursorIndexOfNONDEVIATIONCALLTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "NON_DEVIATION_CALL_TIME");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfWORKINGTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "WORKING_TIME");
      final int _cursorIndexOfTRAVELREIMBURSEMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_REIMBURSEMENT");
      final int _cursorIndexOfVISITS = CursorUtil.getColumnIndexOrThrow(_cursor, "VISITS");
      final int _cursorIndexOfKMALLOWANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "KM_ALLOWANCE");
      final int _cursorIndexOfMAPURL = CursorUtil.getColumnIndexOrThrow(_cursor, "MAP_URL");
      final int _cursorIndexOfALLLOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ALL_LOC_PL");
      final int _cursorIndexOfROUTELOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_LOC_PL");
      final int _cursorIndexOfROUTEPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_PL");
      final int _cursorIndexOfSYNCED = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      final int _cursorIndexOfSELFIEPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "SELFIE_PIC");
      final int _cursorIndexOfLOGINADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_ADDRESS");
      final int _cursorIndexOfLOGOUTADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_ADDRESS");
      final int _cursorIndexOfDISTANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfLOGOUTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TYPE");
      final int _cursorIndexOfCREATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUPDATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      // getCount sizes the list up front. The loop below reads the cursor forward once.
      final List<StaffAttendance> _result = new ArrayList<StaffAttendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StaffAttendance _item;
        _item = new StaffAttendance();
        final long _tmpId;
        // id is a primitive long read without an isNull check, then stored through setId.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUID;
        // Each nullable text column is tested with isNull so that SQL NULL becomes a Java null,
        // not an empty string.
        if (_cursor.isNull(_cursorIndexOfUID)) {
          _tmpUID = null;
        } else {
          _tmpUID = _cursor.getString(_cursorIndexOfUID);
        }
        _item.setUid(_tmpUID);
        final String _tmpSTAFFUID;
        if (_cursor.isNull(_cursorIndexOfSTAFFUID)) {
          _tmpSTAFFUID = null;
        } else {
          _tmpSTAFFUID = _cursor.getString(_cursorIndexOfSTAFFUID);
        }
        _item.setStaffUid(_tmpSTAFFUID);
        final Date _tmpATTENDANCEDATE;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfATTENDANCEDATE)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfATTENDANCEDATE);
        }
        // The stored long, or null when the column is NULL, goes through
        // DateConverter.fromTimestamp to rebuild the Date.
        _tmpATTENDANCEDATE = DateConverter.fromTimestamp(_tmp);
        _item.setAttendanceDate(_tmpATTENDANCEDATE);
        final Date _tmpLOGINTIME;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLOGINTIME)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLOGINTIME);
        }
        _tmpLOGINTIME = DateConverter.fromTimestamp(_tmp_1);
        _item.setLoginTime(_tmpLOGINTIME);
        final Date _tmpLOGOUTTIME;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLOGOUTTIME)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLOGOUTTIME);
        }
        _tmpLOGOUTTIME = DateConverter.fromTimestamp(_tmp_2);
        _item.setLogoutTime(_tmpLOGOUTTIME);
        final Date _tmpNONDEVIATIONCALLTIME;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNONDEVIATIONCALLTIME)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfNONDEVIATIONCALLTIME);
        }
        _tmpNONDEVIATIONCALLTIME = DateConverter.fromTimestamp(_tmp_3);
        _item.setNonDeviationCallTime(_tmpNONDEVIATIONCALLTIME);
        final String _tmpSTATUS;
        if (_cursor.isNull(_cursorIndexOfSTATUS)) {
          _tmpSTATUS = null;
        } else {
          _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
        }
        _item.setStatus(_tmpSTATUS);
        final long _tmpWORKINGTIME;
        // Primitive columns are read directly without isNull, so their fields never receive null.
        _tmpWORKINGTIME = _cursor.getLong(_cursorIndexOfWORKINGTIME);
        _item.setWorkingTime(_tmpWORKINGTIME);
        final int _tmpTRAVELREIMBURSEMENT;
        _tmpTRAVELREIMBURSEMENT = _cursor.getInt(_cursorIndexOfTRAVELREIMBURSEMENT);
        _item.setTravelReimbursement(_tmpTRAVELREIMBURSEMENT);
        final int _tmpVISITS;
        _tmpVISITS = _cursor.getInt(_cursorIndexOfVISITS);
        _item.setVisits(_tmpVISITS);
        final double _tmpKMALLOWANCE;
        _tmpKMALLOWANCE = _cursor.getDouble(_cursorIndexOfKMALLOWANCE);
        _item.setKmAllowance(_tmpKMALLOWANCE);
        final String _tmpMAPURL;
        if (_cursor.isNull(_cursorIndexOfMAPURL)) {
          _tmpMAPURL = null;
        } else {
          _tmpMAPURL = _cursor.getString(_cursorIndexOfMAPURL);
        }
        _item.setMapUrl(_tmpMAPURL);
        final String _tmpALLLOCPL;
        if (_cursor.isNull(_cursorIndexOfALLLOCPL)) {
          _tmpALLLOCPL = null;
        } else {
          _tmpALLLOCPL = _cursor.getString(_cursorIndexOfALLLOCPL);
        }
        _item.setAllLocPl(_tmpALLLOCPL);
        final String _tmpROUTELOCPL;
        if (_cursor.isNull(_cursorIndexOfROUTELOCPL)) {
          _tmpROUTELOCPL = null;
        } else {
          _tmpROUTELOCPL = _cursor.getString(_cursorIndexOfROUTELOCPL);
        }
        _item.setRouteLocPl(_tmpROUTELOCPL);
        final String _tmpROUTEPL;
        if (_cursor.isNull(_cursorIndexOfROUTEPL)) {
          _tmpROUTEPL = null;
        } else {
          _tmpROUTEPL = _cursor.getString(_cursorIndexOfROUTEPL);
        }
        _item.setRoutePl(_tmpROUTEPL);
        final int _tmpSYNCED;
        _tmpSYNCED = _cursor.getInt(_cursorIndexOfSYNCED);
        _item.setSynced(_tmpSYNCED);
        final String _tmpSELFIEPIC;
        if (_cursor.isNull(_cursorIndexOfSELFIEPIC)) {
          _tmpSELFIEPIC = null;
        } else {
          _tmpSELFIEPIC = _cursor.getString(_cursorIndexOfSELFIEPIC);
        }
        _item.setSelfiePic(_tmpSELFIEPIC);
        final String _tmpLOGINADDRESS;
        if (_cursor.isNull(_cursorIndexOfLOGINADDRESS)) {
          _tmpLOGINADDRESS = null;
        } else {
          _tmpLOGINADDRESS = _cursor.getString(_cursorIndexOfLOGINADDRESS);
        }
        _item.setLoginAddress(_tmpLOGINADDRESS);
        final String _tmpLOGOUTADDRESS;
        if (_cursor.isNull(_cursorIndexOfLOGOUTADDRESS)) {
          _tmpLOGOUTADDRESS = null;
        } else {
          _tmpLOGOUTADDRESS = _cursor.getString(_cursorIndexOfLOGOUTADDRESS);
        }
        _item.setLogoutAddress(_tmpLOGOUTADDRESS);
        final long _tmpDISTANCE;
        _tmpDISTANCE = _cursor.getLong(_cursorIndexOfDISTANCE);
        _item.setDistance(_tmpDISTANCE);
        final String _tmpLOGOUTTYPE;
        if (_cursor.isNull(_cursorIndexOfLOGOUTTYPE)) {
          _tmpLOGOUTTYPE = null;
        } else {
          _tmpLOGOUTTYPE = _cursor.getString(_cursorIndexOfLOGOUTTYPE);
        }
        _item.setLogoutType(_tmpLOGOUTTYPE);
        final Date _tmpCREATEDAT;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCREATEDAT)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDAT);
        }
        _tmpCREATEDAT = DateConverter.fromTimestamp(_tmp_4);
        _item.setCreatedAt(_tmpCREATEDAT);
        final Date _tmpUPDATEDAT;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUPDATEDAT)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUPDATEDAT);
        }
        _tmpUPDATEDAT = DateConverter.fromTimestamp(_tmp_5);
        _item.setUpdatedAt(_tmpUPDATEDAT);
        // Each fully built row is appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, so a failed
      // column lookup still frees them. A released query must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns uid's attendance rows whose ATTENDANCE_DATE lies between from and to, both ends
   * included, sorted by date. The SQL also requires STAFF_UID to equal the UID of the STAFF row
   * with ID 1, so passing any other staff's uid gives an empty list. Example: from 1000 and to
   * 2000 match rows dated 1000, 1500 and 2000 but not 2001.
   */
  @Override
  public List<StaffAttendance> findRecordsInRange(final String uid, final long from, final long to) {
    final String _sql = "select * from STAFF_ATTENDANCE where STAFF_UID = ? AND ATTENDANCE_DATE BETWEEN ? and ? AND STAFF_UID = (select UID from STAFF where ID = 1) order by ATTENDANCE_DATE;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null uid binds NULL. STAFF_UID = ? never matches that, so the result is empty.
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    // from and to are raw longs bound directly without DateConverter. They must use the same unit
    // as the stored ATTENDANCE_DATE values, or the range will miss every row.
    _statement.bindLong(2, from);
    _statement.bindLong(3, to);
    // Checked only after binding, right before the blocking query runs.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // The same strict, name-checked column lookup as the other list readers. A missing column
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfSTAFFUID = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfATTENDANCEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_DATE");
      final int _cursorIndexOfLOGINTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_TIME");
      final int _cursorIndexOfLOGOUTTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TIME");
      final int _cursorIndexOfNONDEVIATIONCALLTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "NON_DEVIATION_CALL_TIME");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfWORKINGTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "WORKING_TIME");
      final int _cursorIndexOfTRAVELREIMBURSEMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_REIMBURSEMENT");
      final int _cursorIndexOfVISITS = CursorUtil.getColumnIndexOrThrow(_cursor, "VISITS");
      final int _cursorIndexOfKMALLOWANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "KM_ALLOWANCE");
      final int _cursorIndexOfMAPURL = CursorUtil.getColumnIndexOrThrow(_cursor, "MAP_URL");
      final int _cursorIndexOfALLLOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ALL_LOC_PL");
      final int _cursorIndexOfROUTELOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_LOC_PL");
      final int _cursorIndexOfROUTEPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_PL");
      final int _cursorIndexOfSYNCED = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      final int _cursorIndexOfSELFIEPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "SELFIE_PIC");
      final int _cursorIndexOfLOGINADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_ADDRESS");
      final int _cursorIndexOfLOGOUTADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_ADDRESS");
      final int _cursorIndexOfDISTANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfLOGOUTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TYPE");
      final int _cursorIndexOfCREATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUPDATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      // The capacity comes from the row count, which is already limited by the date range and
      // staff filters.
      final List<StaffAttendance> _result = new ArrayList<StaffAttendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StaffAttendance _item;
        _item = new StaffAttendance();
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
        final String _tmpSTAFFUID;
        if (_cursor.isNull(_cursorIndexOfSTAFFUID)) {
          _tmpSTAFFUID = null;
        } else {
          _tmpSTAFFUID = _cursor.getString(_cursorIndexOfSTAFFUID);
        }
        _item.setStaffUid(_tmpSTAFFUID);
        final Date _tmpATTENDANCEDATE;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfATTENDANCEDATE)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfATTENDANCEDATE);
        }
        // ATTENDANCE_DATE is rebuilt into the Date that callers sort and compare on. A NULL date
        // gives a null field.
        _tmpATTENDANCEDATE = DateConverter.fromTimestamp(_tmp);
        _item.setAttendanceDate(_tmpATTENDANCEDATE);
        final Date _tmpLOGINTIME;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLOGINTIME)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLOGINTIME);
        }
        _tmpLOGINTIME = DateConverter.fromTimestamp(_tmp_1);
        _item.setLoginTime(_tmpLOGINTIME);
        final Date _tmpLOGOUTTIME;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLOGOUTTIME)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLOGOUTTIME);
        }
        _tmpLOGOUTTIME = DateConverter.fromTimestamp(_tmp_2);
        _item.setLogoutTime(_tmpLOGOUTTIME);
        final Date _tmpNONDEVIATIONCALLTIME;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNONDEVIATIONCALLTIME)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfNONDEVIATIONCALLTIME);
        }
        _tmpNONDEVIATIONCALLTIME = DateConverter.fromTimestamp(_tmp_3);
        _item.setNonDeviationCallTime(_tmpNONDEVIATIONCALLTIME);
        final String _tmpSTATUS;
        if (_cursor.isNull(_cursorIndexOfSTATUS)) {
          _tmpSTATUS = null;
        } else {
          _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
        }
        _item.setStatus(_tmpSTATUS);
        final long _tmpWORKINGTIME;
        // WORKING_TIME is read as a long to match the bindLong that wrote it.
        _tmpWORKINGTIME = _cursor.getLong(_cursorIndexOfWORKINGTIME);
        _item.setWorkingTime(_tmpWORKINGTIME);
        final int _tmpTRAVELREIMBURSEMENT;
        _tmpTRAVELREIMBURSEMENT = _cursor.getInt(_cursorIndexOfTRAVELREIMBURSEMENT);
        _item.setTravelReimbursement(_tmpTRAVELREIMBURSEMENT);
        final int _tmpVISITS;
        _tmpVISITS = _cursor.getInt(_cursorIndexOfVISITS);
        _item.setVisits(_tmpVISITS);
        final double _tmpKMALLOWANCE;
        _tmpKMALLOWANCE = _cursor.getDouble(_cursorIndexOfKMALLOWANCE);
        _item.setKmAllowance(_tmpKMALLOWANCE);
        final String _tmpMAPURL;
        if (_cursor.isNull(_cursorIndexOfMAPURL)) {
          _tmpMAPURL = null;
        } else {
          _tmpMAPURL = _cursor.getString(_cursorIndexOfMAPURL);
        }
        _item.setMapUrl(_tmpMAPURL);
        final String _tmpALLLOCPL;
        if (_cursor.isNull(_cursorIndexOfALLLOCPL)) {
          _tmpALLLOCPL = null;
        } else {
          _tmpALLLOCPL = _cursor.getString(_cursorIndexOfALLLOCPL);
        }
        _item.setAllLocPl(_tmpALLLOCPL);
        final String _tmpROUTELOCPL;
        if (_cursor.isNull(_cursorIndexOfROUTELOCPL)) {
          _tmpROUTELOCPL = null;
        } else {
          _tmpROUTELOCPL = _cursor.getString(_cursorIndexOfROUTELOCPL);
        }
        _item.setRouteLocPl(_tmpROUTELOCPL);
        final String _tmpROUTEPL;
        if (_cursor.isNull(_cursorIndexOfROUTEPL)) {
          _tmpROUTEPL = null;
        } else {
          _tmpROUTEPL = _cursor.getString(_cursorIndexOfROUTEPL);
        }
        _item.setRoutePl(_tmpROUTEPL);
        final int _tmpSYNCED;
        _tmpSYNCED = _cursor.getInt(_cursorIndexOfSYNCED);
        _item.setSynced(_tmpSYNCED);
        final String _tmpSELFIEPIC;
        if (_cursor.isNull(_cursorIndexOfSELFIEPIC)) {
          _tmpSELFIEPIC = null;
        } else {
          _tmpSELFIEPIC = _cursor.getString(_cursorIndexOfSELFIEPIC);
        }
        _item.setSelfiePic(_tmpSELFIEPIC);
        final String _tmpLOGINADDRESS;
        if (_cursor.isNull(_cursorIndexOfLOGINADDRESS)) {
          _tmpLOGINADDRESS = null;
        } else {
          _tmpLOGINADDRESS = _cursor.getString(_cursorIndexOfLOGINADDRESS);
        }
        _item.setLoginAddress(_tmpLOGINADDRESS);
        final String _tmpLOGOUTADDRESS;
        if (_cursor.isNull(_cursorIndexOfLOGOUTADDRESS)) {
          _tmpLOGOUTADDRESS = null;
        } else {
          _tmpLOGOUTADDRESS = _cursor.getString(_cursorIndexOfLOGOUTADDRESS);
        }
        _item.setLogoutAddress(_tmpLOGOUTADDRESS);
        final long _tmpDISTANCE;
        _tmpDISTANCE = _cursor.getLong(_cursorIndexOfDISTANCE);
        _item.setDistance(_tmpDISTANCE);
        final String _tmpLOGOUTTYPE;
        if (_cursor.isNull(_cursorIndexOfLOGOUTTYPE)) {
          _tmpLOGOUTTYPE = null;
        } else {
          _tmpLOGOUTTYPE = _cursor.getString(_cursorIndexOfLOGOUTTYPE);
        }
        _item.setLogoutType(_tmpLOGOUTTYPE);
        final Date _tmpCREATEDAT;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCREATEDAT)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDAT);
        }
        _tmpCREATEDAT = DateConverter.fromTimestamp(_tmp_4);
        _item.setCreatedAt(_tmpCREATEDAT);
        final Date _tmpUPDATEDAT;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUPDATEDAT)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUPDATEDAT);
        }
        _tmpUPDATEDAT = DateConverter.fromTimestamp(_tmp_5);
        _item.setUpdatedAt(_tmpUPDATEDAT);
        _result.add(_item);
      }
      // The list is sorted by date because of the ORDER BY. An empty range returns an empty list,
      // never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits one current-staff attendance row. It is either a row dated within startDate and toDate,
   * or a row whose login came before startDate and which has no logout yet. The second branch
   * keeps an unfinished session from an earlier day visible. Example: with startDate today at
   * 00:00, a row dated yesterday with LOGIN_TIME yesterday 22:00 and no LOGOUT_TIME still matches.
   */
  @Override
  public LiveData<StaffAttendance> observeRecord(final Date startDate, final Date toDate) {
    // Placeholders 1 and 2 bound the date range, both ends included, and placeholder 3 is compared
    // with LOGIN_TIME. Placeholders 1 and 3 both come from startDate.
    final String _sql = "select * from STAFF_ATTENDANCE where (ATTENDANCE_DATE between ? and ? OR (LOGIN_TIME is not null And LOGIN_TIME<? AND LOGOUT_TIME is null)) AND STAFF_UID = (select UID from STAFF where ID = 1);";
    // The query is bound once here and reused by every rerun of the LiveData. That is why it is
    // not released at the end of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    final Long _tmp;
    _tmp = DateConverter.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = DateConverter.dateToTimestamp(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp_1);
    }
    final Long _tmp_2;
    // startDate is converted a second time for placeholder 3. With a null startDate, placeholders
    // 1 and 3 are NULL, and neither branch of the WHERE can then be true.
    _tmp_2 = DateConverter.dateToTimestamp(startDate);
    if (_tmp_2 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, _tmp_2);
    }
    // The LiveData reruns call() whenever STAFF_ATTENDANCE or STAFF changes. STAFF is watched
    // because the subquery reads it, so a change to the staff with ID 1 refreshes the result.
    // false means the query does not run inside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"STAFF_ATTENDANCE","STAFF"}, false, new Callable<StaffAttendance>() {
      @Override
      public StaffAttendance call() throws Exception {
        // call() runs on Room's query executor each time the data is refreshed. It reuses the
        // already bound statement.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfSTAFFUID = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
          final int _cursorIndexOfATTENDANCEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_DATE");
          final int _cursorIndexOfLOGINTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_TIME");
          final int _cursorIndexOfLOGOUTTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TIME");
          final int _cursorIndexOfNONDEVIATIONCALLTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "NON_DEVIATION_CALL_TIME");
          final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
          final int _cursorIndexOfWORKINGTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "WORKING_TIME");
          final int _cursorIndexOfTRAVELREIMBURSEMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_REIMBURSEMENT");
          final int _cursorIndexOfVISITS = CursorUtil.getColumnIndexOrThrow(_cursor, "VISITS");
          final int _cursorIndexOfKMALLOWANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "KM_ALLOWANCE");
          final int _cursorIndexOfMAPURL = CursorUtil.getColumnIndexOrThrow(_cursor, "MAP_URL");
          final int _cursorIndexOfALLLOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ALL_LOC_PL");
          final int _cursorIndexOfROUTELOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_LOC_PL");
          final int _cursorIndexOfROUTEPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_PL");
          final int _cursorIndexOfSYNCED = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
          final int _cursorIndexOfSELFIEPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "SELFIE_PIC");
          final int _cursorIndexOfLOGINADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_ADDRESS");
          final int _cursorIndexOfLOGOUTADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_ADDRESS");
          final int _cursorIndexOfDISTANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
          final int _cursorIndexOfLOGOUTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TYPE");
          final int _cursorIndexOfCREATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
          final int _cursorIndexOfUPDATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
          final StaffAttendance _result;
          // Only the first row is mapped. If several rows match, for example an open session from
          // yesterday and a row dated today, there is no ORDER BY and SQLite decides which comes
          // first.
          if (_cursor.moveToFirst()) {
            _result = new StaffAttendance();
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
            final String _tmpSTAFFUID;
            if (_cursor.isNull(_cursorIndexOfSTAFFUID)) {
              _tmpSTAFFUID = null;
            } else {
              _tmpSTAFFUID = _cursor.getString(_cursorIndexOfSTAFFUID);
            }
            _result.setStaffUid(_tmpSTAFFUID);
            final Date _tmpATTENDANCEDATE;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfATTENDANCEDATE)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfATTENDANCEDATE);
            }
            _tmpATTENDANCEDATE = DateConverter.fromTimestamp(_tmp);
            _result.setAttendanceDate(_tmpATTENDANCEDATE);
            final Date _tmpLOGINTIME;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLOGINTIME)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLOGINTIME);
            }
            _tmpLOGINTIME = DateConverter.fromTimestamp(_tmp_1);
            _result.setLoginTime(_tmpLOGINTIME);
            final Date _tmpLOGOUTTIME;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLOGOUTTIME)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLOGOUTTIME);
            }
            _tmpLOGOUTTIME = DateConverter.fromTimestamp(_tmp_2);
            _result.setLogoutTime(_tmpLOGOUTTIME);
            final Date _tmpNONDEVIATIONCALLTIME;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNONDEVIATIONCALLTIME)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfNONDEVIATIONCALLTIME);
            }
            _tmpNONDEVIATIONCALLTIME = DateConverter.fromTimestamp(_tmp_3);
            _result.setNonDeviationCallTime(_tmpNONDEVIATIONCALLTIME);
            final String _tmpSTATUS;
            if (_cursor.isNull(_cursorIndexOfSTATUS)) {
              _tmpSTATUS = null;
            } else {
              _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
            }
            _result.setStatus(_tmpSTATUS);
            final long _tmpWORKINGTIME;
            _tmpWORKINGTIME = _cursor.getLong(_cursorIndexOfWORKINGTIME);
            _result.setWorkingTime(_tmpWORKINGTIME);
            final int _tmpTRAVELREIMBURSEMENT;
            _tmpTRAVELREIMBURSEMENT = _cursor.getInt(_cursorIndexOfTRAVELREIMBURSEMENT);
            _result.setTravelReimbursement(_tmpTRAVELREIMBURSEMENT);
            final int _tmpVISITS;
            _tmpVISITS = _cursor.getInt(_cursorIndexOfVISITS);
            _result.setVisits(_tmpVISITS);
            final double _tmpKMALLOWANCE;
            _tmpKMALLOWANCE = _cursor.getDouble(_cursorIndexOfKMALLOWANCE);
            _result.setKmAllowance(_tmpKMALLOWANCE);
            final String _tmpMAPURL;
            if (_cursor.isNull(_cursorIndexOfMAPURL)) {
              _tmpMAPURL = null;
            } else {
              _tmpMAPURL = _cursor.getString(_cursorIndexOfMAPURL);
            }
            _result.setMapUrl(_tmpMAPURL);
            final String _tmpALLLOCPL;
            if (_cursor.isNull(_cursorIndexOfALLLOCPL)) {
              _tmpALLLOCPL = null;
            } else {
              _tmpALLLOCPL = _cursor.getString(_cursorIndexOfALLLOCPL);
            }
            _result.setAllLocPl(_tmpALLLOCPL);
            final String _tmpROUTELOCPL;
            if (_cursor.isNull(_cursorIndexOfROUTELOCPL)) {
              _tmpROUTELOCPL = null;
            } else {
              _tmpROUTELOCPL = _cursor.getString(_cursorIndexOfROUTELOCPL);
            }
            _result.setRouteLocPl(_tmpROUTELOCPL);
            final String _tmpROUTEPL;
            if (_cursor.isNull(_cursorIndexOfROUTEPL)) {
              _tmpROUTEPL = null;
            } else {
              _tmpROUTEPL = _cursor.getString(_cursorIndexOfROUTEPL);
            }
            _result.setRoutePl(_tmpROUTEPL);
            final int _tmpSYNCED;
            _tmpSYNCED = _cursor.getInt(_cursorIndexOfSYNCED);
            _result.setSynced(_tmpSYNCED);
            final String _tmpSELFIEPIC;
            if (_cursor.isNull(_cursorIndexOfSELFIEPIC)) {
              _tmpSELFIEPIC = null;
            } else {
              _tmpSELFIEPIC = _cursor.getString(_cursorIndexOfSELFIEPIC);
            }
            _result.setSelfiePic(_tmpSELFIEPIC);
            final String _tmpLOGINADDRESS;
            if (_cursor.isNull(_cursorIndexOfLOGINADDRESS)) {
              _tmpLOGINADDRESS = null;
            } else {
              _tmpLOGINADDRESS = _cursor.getString(_cursorIndexOfLOGINADDRESS);
            }
            _result.setLoginAddress(_tmpLOGINADDRESS);
            final String _tmpLOGOUTADDRESS;
            if (_cursor.isNull(_cursorIndexOfLOGOUTADDRESS)) {
              _tmpLOGOUTADDRESS = null;
            } else {
              _tmpLOGOUTADDRESS = _cursor.getString(_cursorIndexOfLOGOUTADDRESS);
            }
            _result.setLogoutAddress(_tmpLOGOUTADDRESS);
            final long _tmpDISTANCE;
            _tmpDISTANCE = _cursor.getLong(_cursorIndexOfDISTANCE);
            _result.setDistance(_tmpDISTANCE);
            final String _tmpLOGOUTTYPE;
            if (_cursor.isNull(_cursorIndexOfLOGOUTTYPE)) {
              _tmpLOGOUTTYPE = null;
            } else {
              _tmpLOGOUTTYPE = _cursor.getString(_cursorIndexOfLOGOUTTYPE);
            }
            _result.setLogoutType(_tmpLOGOUTTYPE);
            final Date _tmpCREATEDAT;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCREATEDAT)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDAT);
            }
            _tmpCREATEDAT = DateConverter.fromTimestamp(_tmp_4);
            _result.setCreatedAt(_tmpCREATEDAT);
            final Date _tmpUPDATEDAT;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUPDATEDAT)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUPDATEDAT);
            }
            _tmpUPDATEDAT = DateConverter.fromTimestamp(_tmp_5);
            _result.setUpdatedAt(_tmpUPDATEDAT);
          } else {
            // No match yields null, which the LiveData delivers to observers as its value.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed. The statement stays bound for the next refresh.
          _cursor.close();
        }
      }

      // The query is released only once the LiveData's callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits uid's rows dated between from and to, sorted by date, and refreshes on any
   * STAFF_ATTENDANCE change. Unlike findRecordsInRange, there is no current-staff subquery, so any
   * staff's uid returns its rows, and changes to STAFF do not trigger a refresh.
   */
  @Override
  public LiveData<List<StaffAttendance>> observeRecords(final String uid, final long from, final long to) {
    final String _sql = "select * from STAFF_ATTENDANCE where STAFF_UID = ? AND ATTENDANCE_DATE BETWEEN ? and ? order by ATTENDANCE_DATE;";
    // Three placeholders: uid, then the two range bounds as raw longs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    _statement.bindLong(2, from);
    _statement.bindLong(3, to);
    // Only STAFF_ATTENDANCE is watched, matching the single table the SQL reads.
    return database.getInvalidationTracker().createLiveData(new String[]{"STAFF_ATTENDANCE"}, false, new Callable<List<StaffAttendance>>() {
      @Override
      public List<StaffAttendance> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfSTAFFUID = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
          final int _cursorIndexOfATTENDANCEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_DATE");
          final int _cursorIndexOfLOGINTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_TIME");
          final int _cursorIndexOfLOGOUTTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TIME");
          final int _cursorIndexOfNONDEVIATIONCALLTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "NON_DEVIATION_CALL_TIME");
          final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
          final int _cursorIndexOfWORKINGTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "WORKING_TIME");
          final int _cursorIndexOfTRAVELREIMBURSEMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_REIMBURSEMENT");
          final int _cursorIndexOfVISITS = CursorUtil.getColumnIndexOrThrow(_cursor, "VISITS");
          final int _cursorIndexOfKMALLOWANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "KM_ALLOWANCE");
          final int _cursorIndexOfMAPURL = CursorUtil.getColumnIndexOrThrow(_cursor, "MAP_URL");
          final int _cursorIndexOfALLLOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ALL_LOC_PL");
          final int _cursorIndexOfROUTELOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_LOC_PL");
          final int _cursorIndexOfROUTEPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_PL");
          final int _cursorIndexOfSYNCED = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
          final int _cursorIndexOfSELFIEPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "SELFIE_PIC");
          final int _cursorIndexOfLOGINADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_ADDRESS");
          final int _cursorIndexOfLOGOUTADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_ADDRESS");
          final int _cursorIndexOfDISTANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
          final int _cursorIndexOfLOGOUTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TYPE");
          final int _cursorIndexOfCREATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
          final int _cursorIndexOfUPDATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
          // A new list is built on every run, so observers get a fresh object after each table
          // change.
          final List<StaffAttendance> _result = new ArrayList<StaffAttendance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StaffAttendance _item;
            _item = new StaffAttendance();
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
            final String _tmpSTAFFUID;
            if (_cursor.isNull(_cursorIndexOfSTAFFUID)) {
              _tmpSTAFFUID = null;
            } else {
              _tmpSTAFFUID = _cursor.getString(_cursorIndexOfSTAFFUID);
            }
            _item.setStaffUid(_tmpSTAFFUID);
            final Date _tmpATTENDANCEDATE;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfATTENDANCEDATE)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfATTENDANCEDATE);
            }
            _tmpATTENDANCEDATE = DateConverter.fromTimestamp(_tmp);
            _item.setAttendanceDate(_tmpATTENDANCEDATE);
            final Date _tmpLOGINTIME;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLOGINTIME)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLOGINTIME);
            }
            _tmpLOGINTIME = DateConverter.fromTimestamp(_tmp_1);
            _item.setLoginTime(_tmpLOGINTIME);
            final Date _tmpLOGOUTTIME;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLOGOUTTIME)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLOGOUTTIME);
            }
            _tmpLOGOUTTIME = DateConverter.fromTimestamp(_tmp_2);
            _item.setLogoutTime(_tmpLOGOUTTIME);
            final Date _tmpNONDEVIATIONCALLTIME;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNONDEVIATIONCALLTIME)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfNONDEVIATIONCALLTIME);
            }
            _tmpNONDEVIATIONCALLTIME = DateConverter.fromTimestamp(_tmp_3);
            _item.setNonDeviationCallTime(_tmpNONDEVIATIONCALLTIME);
            final String _tmpSTATUS;
            if (_cursor.isNull(_cursorIndexOfSTATUS)) {
              _tmpSTATUS = null;
            } else {
              _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
            }
            _item.setStatus(_tmpSTATUS);
            final long _tmpWORKINGTIME;
            _tmpWORKINGTIME = _cursor.getLong(_cursorIndexOfWORKINGTIME);
            _item.setWorkingTime(_tmpWORKINGTIME);
            final int _tmpTRAVELREIMBURSEMENT;
            _tmpTRAVELREIMBURSEMENT = _cursor.getInt(_cursorIndexOfTRAVELREIMBURSEMENT);
            _item.setTravelReimbursement(_tmpTRAVELREIMBURSEMENT);
            final int _tmpVISITS;
            _tmpVISITS = _cursor.getInt(_cursorIndexOfVISITS);
            _item.setVisits(_tmpVISITS);
            final double _tmpKMALLOWANCE;
            _tmpKMALLOWANCE = _cursor.getDouble(_cursorIndexOfKMALLOWANCE);
            _item.setKmAllowance(_tmpKMALLOWANCE);
            final String _tmpMAPURL;
            if (_cursor.isNull(_cursorIndexOfMAPURL)) {
              _tmpMAPURL = null;
            } else {
              _tmpMAPURL = _cursor.getString(_cursorIndexOfMAPURL);
            }
            _item.setMapUrl(_tmpMAPURL);
            final String _tmpALLLOCPL;
            if (_cursor.isNull(_cursorIndexOfALLLOCPL)) {
              _tmpALLLOCPL = null;
            } else {
              _tmpALLLOCPL = _cursor.getString(_cursorIndexOfALLLOCPL);
            }
            _item.setAllLocPl(_tmpALLLOCPL);
            final String _tmpROUTELOCPL;
            if (_cursor.isNull(_cursorIndexOfROUTELOCPL)) {
              _tmpROUTELOCPL = null;
            } else {
              _tmpROUTELOCPL = _cursor.getString(_cursorIndexOfROUTELOCPL);
            }
            _item.setRouteLocPl(_tmpROUTELOCPL);
            final String _tmpROUTEPL;
            if (_cursor.isNull(_cursorIndexOfROUTEPL)) {
              _tmpROUTEPL = null;
            } else {
              _tmpROUTEPL = _cursor.getString(_cursorIndexOfROUTEPL);
            }
            _item.setRoutePl(_tmpROUTEPL);
            final int _tmpSYNCED;
            _tmpSYNCED = _cursor.getInt(_cursorIndexOfSYNCED);
            _item.setSynced(_tmpSYNCED);
            final String _tmpSELFIEPIC;
            if (_cursor.isNull(_cursorIndexOfSELFIEPIC)) {
              _tmpSELFIEPIC = null;
            } else {
              _tmpSELFIEPIC = _cursor.getString(_cursorIndexOfSELFIEPIC);
            }
            _item.setSelfiePic(_tmpSELFIEPIC);
            final String _tmpLOGINADDRESS;
            if (_cursor.isNull(_cursorIndexOfLOGINADDRESS)) {
              _tmpLOGINADDRESS = null;
            } else {
              _tmpLOGINADDRESS = _cursor.getString(_cursorIndexOfLOGINADDRESS);
            }
            _item.setLoginAddress(_tmpLOGINADDRESS);
            final String _tmpLOGOUTADDRESS;
            if (_cursor.isNull(_cursorIndexOfLOGOUTADDRESS)) {
              _tmpLOGOUTADDRESS = null;
            } else {
              _tmpLOGOUTADDRESS = _cursor.getString(_cursorIndexOfLOGOUTADDRESS);
            }
            _item.setLogoutAddress(_tmpLOGOUTADDRESS);
            final long _tmpDISTANCE;
            _tmpDISTANCE = _cursor.getLong(_cursorIndexOfDISTANCE);
            _item.setDistance(_tmpDISTANCE);
            final String _tmpLOGOUTTYPE;
            if (_cursor.isNull(_cursorIndexOfLOGOUTTYPE)) {
              _tmpLOGOUTTYPE = null;
            } else {
              _tmpLOGOUTTYPE = _cursor.getString(_cursorIndexOfLOGOUTTYPE);
            }
            _item.setLogoutType(_tmpLOGOUTTYPE);
            final Date _tmpCREATEDAT;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCREATEDAT)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDAT);
            }
            _tmpCREATEDAT = DateConverter.fromTimestamp(_tmp_4);
            _item.setCreatedAt(_tmpCREATEDAT);
            final Date _tmpUPDATEDAT;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUPDATEDAT)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUPDATEDAT);
            }
            _tmpUPDATEDAT = DateConverter.fromTimestamp(_tmp_5);
            _item.setUpdatedAt(_tmpUPDATEDAT);
            _result.add(_item);
          }
          // A range with no rows emits an empty list rather than null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only once the LiveData's callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts rows with SYNCED = 0 across all staff, since no STAFF subquery is applied. count(*)
   * always returns exactly one row, so the 0 fallback covers only a cursor that unexpectedly has
   * none.
   */
  @Override
  public int countRecords() {
    final String _sql = "select count(*) from STAFF_ATTENDANCE where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // count(*) is the only column, so it is read by position 0 instead of by name.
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
   * Returns the current staff's rows that have a LOGOUT_TIME and a negative DISTANCE.
   * deleteAllRecords later sets negative distances to 0, so these rows drop out of this list once
   * it runs.
   */
  @Override
  public List<StaffAttendance> findRecords() {
    // The trailing space in the SQL is harmless. Rows still missing LOGOUT_TIME are excluded even
    // when their DISTANCE is negative.
    final String _sql = "select * from STAFF_ATTENDANCE where STAFF_UID = (select UID from STAFF where ID = 1) AND LOGOUT_TIME is not null AND DISTANCE < 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfSTAFFUID = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfATTENDANCEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_DATE");
      final int _cursorIndexOfLOGINTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_TIME");
      final int _cursorIndexOfLOGOUTTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TIME");
      final int _cursorIndexOfNONDEVIATIONCALLTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "NON_DEVIATION_CALL_TIME");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfWORKINGTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "WORKING_TIME");
      final int _cursorIndexOfTRAVELREIMBURSEMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_REIMBURSEMENT");
      final int _cursorIndexOfVISITS = CursorUtil.getColumnIndexOrThrow(_cursor, "VISITS");
      final int _cursorIndexOfKMALLOWANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "KM_ALLOWANCE");
      final int _cursorIndexOfMAPURL = CursorUtil.getColumnIndexOrThrow(_cursor, "MAP_URL");
      final int _cursorIndexOfALLLOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ALL_LOC_PL");
      final int _cursorIndexOfROUTELOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_LOC_PL");
      final int _cursorIndexOfROUTEPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_PL");
      final int _cursorIndexOfSYNCED = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      final int _cursorIndexOfSELFIEPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "SELFIE_PIC");
      final int _cursorIndexOfLOGINADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_ADDRESS");
      final int _cursorIndexOfLOGOUTADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_ADDRESS");
      final int _cursorIndexOfDISTANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfLOGOUTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TYPE");
      final int _cursorIndexOfCREATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUPDATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      // An empty list comes back when the staff has no such rows or when STAFF has no ID 1.
      final List<StaffAttendance> _result = new ArrayList<StaffAttendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StaffAttendance _item;
        _item = new StaffAttendance();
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
        final String _tmpSTAFFUID;
        if (_cursor.isNull(_cursorIndexOfSTAFFUID)) {
          _tmpSTAFFUID = null;
        } else {
          _tmpSTAFFUID = _cursor.getString(_cursorIndexOfSTAFFUID);
        }
        _item.setStaffUid(_tmpSTAFFUID);
        final Date _tmpATTENDANCEDATE;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfATTENDANCEDATE)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfATTENDANCEDATE);
        }
        _tmpATTENDANCEDATE = DateConverter.fromTimestamp(_tmp);
        _item.setAttendanceDate(_tmpATTENDANCEDATE);
        final Date _tmpLOGINTIME;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLOGINTIME)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLOGINTIME);
        }
        _tmpLOGINTIME = DateConverter.fromTimestamp(_tmp_1);
        _item.setLoginTime(_tmpLOGINTIME);
        final Date _tmpLOGOUTTIME;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLOGOUTTIME)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLOGOUTTIME);
        }
        _tmpLOGOUTTIME = DateConverter.fromTimestamp(_tmp_2);
        _item.setLogoutTime(_tmpLOGOUTTIME);
        final Date _tmpNONDEVIATIONCALLTIME;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNONDEVIATIONCALLTIME)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfNONDEVIATIONCALLTIME);
        }
        _tmpNONDEVIATIONCALLTIME = DateConverter.fromTimestamp(_tmp_3);
        _item.setNonDeviationCallTime(_tmpNONDEVIATIONCALLTIME);
        final String _tmpSTATUS;
        if (_cursor.isNull(_cursorIndexOfSTATUS)) {
          _tmpSTATUS = null;
        } else {
          _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
        }
        _item.setStatus(_tmpSTATUS);
        final long _tmpWORKINGTIME;
        _tmpWORKINGTIME = _cursor.getLong(_cursorIndexOfWORKINGTIME);
        _item.setWorkingTime(_tmpWORKINGTIME);
        final int _tmpTRAVELREIMBURSEMENT;
        _tmpTRAVELREIMBURSEMENT = _cursor.getInt(_cursorIndexOfTRAVELREIMBURSEMENT);
        _item.setTravelReimbursement(_tmpTRAVELREIMBURSEMENT);
        final int _tmpVISITS;
        _tmpVISITS = _cursor.getInt(_cursorIndexOfVISITS);
        _item.setVisits(_tmpVISITS);
        final double _tmpKMALLOWANCE;
        _tmpKMALLOWANCE = _cursor.getDouble(_cursorIndexOfKMALLOWANCE);
        _item.setKmAllowance(_tmpKMALLOWANCE);
        final String _tmpMAPURL;
        if (_cursor.isNull(_cursorIndexOfMAPURL)) {
          _tmpMAPURL = null;
        } else {
          _tmpMAPURL = _cursor.getString(_cursorIndexOfMAPURL);
        }
        _item.setMapUrl(_tmpMAPURL);
        final String _tmpALLLOCPL;
        if (_cursor.isNull(_cursorIndexOfALLLOCPL)) {
          _tmpALLLOCPL = null;
        } else {
          _tmpALLLOCPL = _cursor.getString(_cursorIndexOfALLLOCPL);
        }
        _item.setAllLocPl(_tmpALLLOCPL);
        final String _tmpROUTELOCPL;
        if (_cursor.isNull(_cursorIndexOfROUTELOCPL)) {
          _tmpROUTELOCPL = null;
        } else {
          _tmpROUTELOCPL = _cursor.getString(_cursorIndexOfROUTELOCPL);
        }
        _item.setRouteLocPl(_tmpROUTELOCPL);
        final String _tmpROUTEPL;
        if (_cursor.isNull(_cursorIndexOfROUTEPL)) {
          _tmpROUTEPL = null;
        } else {
          _tmpROUTEPL = _cursor.getString(_cursorIndexOfROUTEPL);
        }
        _item.setRoutePl(_tmpROUTEPL);
        final int _tmpSYNCED;
        _tmpSYNCED = _cursor.getInt(_cursorIndexOfSYNCED);
        _item.setSynced(_tmpSYNCED);
        final String _tmpSELFIEPIC;
        if (_cursor.isNull(_cursorIndexOfSELFIEPIC)) {
          _tmpSELFIEPIC = null;
        } else {
          _tmpSELFIEPIC = _cursor.getString(_cursorIndexOfSELFIEPIC);
        }
        _item.setSelfiePic(_tmpSELFIEPIC);
        final String _tmpLOGINADDRESS;
        if (_cursor.isNull(_cursorIndexOfLOGINADDRESS)) {
          _tmpLOGINADDRESS = null;
        } else {
          _tmpLOGINADDRESS = _cursor.getString(_cursorIndexOfLOGINADDRESS);
        }
        _item.setLoginAddress(_tmpLOGINADDRESS);
        final String _tmpLOGOUTADDRESS;
        if (_cursor.isNull(_cursorIndexOfLOGOUTADDRESS)) {
          _tmpLOGOUTADDRESS = null;
        } else {
          _tmpLOGOUTADDRESS = _cursor.getString(_cursorIndexOfLOGOUTADDRESS);
        }
        _item.setLogoutAddress(_tmpLOGOUTADDRESS);
        final long _tmpDISTANCE;
        _tmpDISTANCE = _cursor.getLong(_cursorIndexOfDISTANCE);
        // DISTANCE is read as a long. Every row returned here holds a value below zero.
        _item.setDistance(_tmpDISTANCE);
        final String _tmpLOGOUTTYPE;
        if (_cursor.isNull(_cursorIndexOfLOGOUTTYPE)) {
          _tmpLOGOUTTYPE = null;
        } else {
          _tmpLOGOUTTYPE = _cursor.getString(_cursorIndexOfLOGOUTTYPE);
        }
        _item.setLogoutType(_tmpLOGOUTTYPE);
        final Date _tmpCREATEDAT;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCREATEDAT)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDAT);
        }
        _tmpCREATEDAT = DateConverter.fromTimestamp(_tmp_4);
        _item.setCreatedAt(_tmpCREATEDAT);
        final Date _tmpUPDATEDAT;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUPDATEDAT)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUPDATEDAT);
        }
        _tmpUPDATEDAT = DateConverter.fromTimestamp(_tmp_5);
        _item.setUpdatedAt(_tmpUPDATEDAT);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the STAFF_LOCATION row of one attendance UID with the earliest ACTIVITY_TIME, or null
   * when that attendance has no points. Example: points at 09:00, 09:15 and 17:40 give the 09:00
   * point. findEntryByKey is the same query in descending order.
   */
  @Override
  public StaffLocation findEntry(final String uid) {
    // In ascending order SQLite sorts NULL first. A location row with no ACTIVITY_TIME therefore
    // wins over every timed one.
    final String _sql = "select * from STAFF_LOCATION where STAFF_ATTENDANCE_UID = ? order by ACTIVITY_TIME ASC LIMIT 1";
    // One placeholder, the attendance UID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uid == null) {
      // A null uid matches nothing and the method returns null.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // These names belong to STAFF_LOCATION, not STAFF_ATTENDANCE, and each must exist in the
      // table or the lookup throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfSTAFFUID = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfSTAFFATTENDANCEUID = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_ATTENDANCE_UID");
      final int _cursorIndexOfACTIVITYTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_TIME");
      final int _cursorIndexOfACTIVITYTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_TYPE");
      final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfACCURACY = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCURACY");
      final int _cursorIndexOfSPEED = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfPROVIDER = CursorUtil.getColumnIndexOrThrow(_cursor, "PROVIDER");
      final int _cursorIndexOfADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfGPSSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "GPS_STATUS");
      final int _cursorIndexOfWIFISTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "WIFI_STATUS");
      final int _cursorIndexOfINTERNETSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "INTERNET_STATUS");
      final int _cursorIndexOfNETWORKSTATE = CursorUtil.getColumnIndexOrThrow(_cursor, "NETWORK_STATE");
      final int _cursorIndexOfBATTERYSTATE = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_STATE");
      final int _cursorIndexOfBATTERYOPTIMIZATION = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_OPTIMIZATION");
      final int _cursorIndexOfOPERATOR = CursorUtil.getColumnIndexOrThrow(_cursor, "OPERATOR");
      final int _cursorIndexOfSYNCED = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      final int _cursorIndexOfCREATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUPDATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final StaffLocation _result;
      // LIMIT 1 means at most one row, so moveToFirst decides between an entity and null.
      if (_cursor.moveToFirst()) {
        _result = new StaffLocation();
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
        final String _tmpSTAFFUID;
        if (_cursor.isNull(_cursorIndexOfSTAFFUID)) {
          _tmpSTAFFUID = null;
        } else {
          _tmpSTAFFUID = _cursor.getString(_cursorIndexOfSTAFFUID);
        }
        _result.setStaffUid(_tmpSTAFFUID);
        final String _tmpSTAFFATTENDANCEUID;
        if (_cursor.isNull(_cursorIndexOfSTAFFATTENDANCEUID)) {
          _tmpSTAFFATTENDANCEUID = null;
        } else {
          _tmpSTAFFATTENDANCEUID = _cursor.getString(_cursorIndexOfSTAFFATTENDANCEUID);
        }
        _result.setStaffAttendanceUid(_tmpSTAFFATTENDANCEUID);
        final Date _tmpACTIVITYTIME;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfACTIVITYTIME)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfACTIVITYTIME);
        }
        _tmpACTIVITYTIME = DateConverter.fromTimestamp(_tmp);
        _result.setActivityTime(_tmpACTIVITYTIME);
        final String _tmpACTIVITYTYPE;
        if (_cursor.isNull(_cursorIndexOfACTIVITYTYPE)) {
          _tmpACTIVITYTYPE = null;
        } else {
          _tmpACTIVITYTYPE = _cursor.getString(_cursorIndexOfACTIVITYTYPE);
        }
        _result.setActivityType(_tmpACTIVITYTYPE);
        final double _tmpLATITUDE;
        // Latitude, longitude, accuracy and speed are read as doubles without isNull checks.
        _tmpLATITUDE = _cursor.getDouble(_cursorIndexOfLATITUDE);
        _result.setLatitude(_tmpLATITUDE);
        final double _tmpLONGITUDE;
        _tmpLONGITUDE = _cursor.getDouble(_cursorIndexOfLONGITUDE);
        _result.setLongitude(_tmpLONGITUDE);
        final double _tmpACCURACY;
        _tmpACCURACY = _cursor.getDouble(_cursorIndexOfACCURACY);
        _result.setAccuracy(_tmpACCURACY);
        final double _tmpSPEED;
        _tmpSPEED = _cursor.getDouble(_cursorIndexOfSPEED);
        _result.setSpeed(_tmpSPEED);
        final String _tmpPROVIDER;
        if (_cursor.isNull(_cursorIndexOfPROVIDER)) {
          _tmpPROVIDER = null;
        } else {
          _tmpPROVIDER = _cursor.getString(_cursorIndexOfPROVIDER);
        }
        _result.setProvider(_tmpPROVIDER);
        final String _tmpADDRESS;
        if (_cursor.isNull(_cursorIndexOfADDRESS)) {
          _tmpADDRESS = null;
        } else {
          _tmpADDRESS = _cursor.getString(_cursorIndexOfADDRESS);
        }
        _result.setAddress(_tmpADDRESS);
        final String _tmpGPSSTATUS;
        if (_cursor.isNull(_cursorIndexOfGPSSTATUS)) {
          _tmpGPSSTATUS = null;
        } else {
          _tmpGPSSTATUS = _cursor.getString(_cursorIndexOfGPSSTATUS);
        }
        _result.setGpsStatus(_tmpGPSSTATUS);
        final String _tmpWIFISTATUS;
        if (_cursor.isNull(_cursorIndexOfWIFISTATUS)) {
          _tmpWIFISTATUS = null;
        } else {
          _tmpWIFISTATUS = _cursor.getString(_cursorIndexOfWIFISTATUS);
        }
        _result.setWifiStatus(_tmpWIFISTATUS);
        final String _tmpINTERNETSTATUS;
        if (_cursor.isNull(_cursorIndexOfINTERNETSTATUS)) {
          _tmpINTERNETSTATUS = null;
        } else {
          _tmpINTERNETSTATUS = _cursor.getString(_cursorIndexOfINTERNETSTATUS);
        }
        _result.setInternetStatus(_tmpINTERNETSTATUS);
        final String _tmpNETWORKSTATE;
        if (_cursor.isNull(_cursorIndexOfNETWORKSTATE)) {
          _tmpNETWORKSTATE = null;
        } else {
          _tmpNETWORKSTATE = _cursor.getString(_cursorIndexOfNETWORKSTATE);
        }
        _result.setNetworkState(_tmpNETWORKSTATE);
        final String _tmpBATTERYSTATE;
        if (_cursor.isNull(_cursorIndexOfBATTERYSTATE)) {
          _tmpBATTERYSTATE = null;
        } else {
          _tmpBATTERYSTATE = _cursor.getString(_cursorIndexOfBATTERYSTATE);
        }
        _result.setBatteryState(_tmpBATTERYSTATE);
        final String _tmpBATTERYOPTIMIZATION;
        if (_cursor.isNull(_cursorIndexOfBATTERYOPTIMIZATION)) {
          _tmpBATTERYOPTIMIZATION = null;
        } else {
          _tmpBATTERYOPTIMIZATION = _cursor.getString(_cursorIndexOfBATTERYOPTIMIZATION);
        }
        _result.setBatteryOptimization(_tmpBATTERYOPTIMIZATION);
        final String _tmpOPERATOR;
        if (_cursor.isNull(_cursorIndexOfOPERATOR)) {
          _tmpOPERATOR = null;
        } else {
          _tmpOPERATOR = _cursor.getString(_cursorIndexOfOPERATOR);
        }
        _result.setOperator(_tmpOPERATOR);
        final int _tmpSYNCED;
        _tmpSYNCED = _cursor.getInt(_cursorIndexOfSYNCED);
        _result.setSynced(_tmpSYNCED);
        final Date _tmpCREATEDAT;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCREATEDAT)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCREATEDAT);
        }
        _tmpCREATEDAT = DateConverter.fromTimestamp(_tmp_1);
        _result.setCreatedAt(_tmpCREATEDAT);
        final Date _tmpUPDATEDAT;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUPDATEDAT)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUPDATEDAT);
        }
        _tmpUPDATEDAT = DateConverter.fromTimestamp(_tmp_2);
        _result.setUpdatedAt(_tmpUPDATEDAT);
      } else {
        _result = null;
      }
      // Null is returned when the attendance UID has no location rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the latest STAFF_LOCATION row of one attendance UID, or null. Example: points at
   * 09:00, 09:15 and 17:40 give the 17:40 point.
   */
  @Override
  public StaffLocation findEntryByKey(final String uid) {
    // Descending order puts NULL ACTIVITY_TIME values last. An untimed point comes back only when
    // no timed point exists.
    final String _sql = "select * from STAFF_LOCATION where STAFF_ATTENDANCE_UID = ? order by ACTIVITY_TIME DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfSTAFFUID = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfSTAFFATTENDANCEUID = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_ATTENDANCE_UID");
      final int _cursorIndexOfACTIVITYTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_TIME");
      final int _cursorIndexOfACTIVITYTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_TYPE");
      final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfACCURACY = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCURACY");
      final int _cursorIndexOfSPEED = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfPROVIDER = CursorUtil.getColumnIndexOrThrow(_cursor, "PROVIDER");
      final int _cursorIndexOfADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfGPSSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "GPS_STATUS");
      final int _cursorIndexOfWIFISTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "WIFI_STATUS");
      final int _cursorIndexOfINTERNETSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "INTERNET_STATUS");
      final int _cursorIndexOfNETWORKSTATE = CursorUtil.getColumnIndexOrThrow(_cursor, "NETWORK_STATE");
      final int _cursorIndexOfBATTERYSTATE = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_STATE");
      final int _cursorIndexOfBATTERYOPTIMIZATION = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_OPTIMIZATION");
      final int _cursorIndexOfOPERATOR = CursorUtil.getColumnIndexOrThrow(_cursor, "OPERATOR");
      final int _cursorIndexOfSYNCED = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      final int _cursorIndexOfCREATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUPDATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final StaffLocation _result;
      // Same single-row decision as findEntry: one entity when a row exists, else null.
      if (_cursor.moveToFirst()) {
        _result = new StaffLocation();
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
        final String _tmpSTAFFUID;
        if (_cursor.isNull(_cursorIndexOfSTAFFUID)) {
          _tmpSTAFFUID = null;
        } else {
          _tmpSTAFFUID = _cursor.getString(_cursorIndexOfSTAFFUID);
        }
        _result.setStaffUid(_tmpSTAFFUID);
        final String _tmpSTAFFATTENDANCEUID;
        if (_cursor.isNull(_cursorIndexOfSTAFFATTENDANCEUID)) {
          _tmpSTAFFATTENDANCEUID = null;
        } else {
          _tmpSTAFFATTENDANCEUID = _cursor.getString(_cursorIndexOfSTAFFATTENDANCEUID);
        }
        _result.setStaffAttendanceUid(_tmpSTAFFATTENDANCEUID);
        final Date _tmpACTIVITYTIME;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfACTIVITYTIME)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfACTIVITYTIME);
        }
        _tmpACTIVITYTIME = DateConverter.fromTimestamp(_tmp);
        _result.setActivityTime(_tmpACTIVITYTIME);
        final String _tmpACTIVITYTYPE;
        if (_cursor.isNull(_cursorIndexOfACTIVITYTYPE)) {
          _tmpACTIVITYTYPE = null;
        } else {
          _tmpACTIVITYTYPE = _cursor.getString(_cursorIndexOfACTIVITYTYPE);
        }
        _result.setActivityType(_tmpACTIVITYTYPE);
        final double _tmpLATITUDE;
        _tmpLATITUDE = _cursor.getDouble(_cursorIndexOfLATITUDE);
        _result.setLatitude(_tmpLATITUDE);
        final double _tmpLONGITUDE;
        _tmpLONGITUDE = _cursor.getDouble(_cursorIndexOfLONGITUDE);
        _result.setLongitude(_tmpLONGITUDE);
        final double _tmpACCURACY;
        _tmpACCURACY = _cursor.getDouble(_cursorIndexOfACCURACY);
        _result.setAccuracy(_tmpACCURACY);
        final double _tmpSPEED;
        _tmpSPEED = _cursor.getDouble(_cursorIndexOfSPEED);
        _result.setSpeed(_tmpSPEED);
        final String _tmpPROVIDER;
        if (_cursor.isNull(_cursorIndexOfPROVIDER)) {
          _tmpPROVIDER = null;
        } else {
          _tmpPROVIDER = _cursor.getString(_cursorIndexOfPROVIDER);
        }
        _result.setProvider(_tmpPROVIDER);
        final String _tmpADDRESS;
        if (_cursor.isNull(_cursorIndexOfADDRESS)) {
          _tmpADDRESS = null;
        } else {
          _tmpADDRESS = _cursor.getString(_cursorIndexOfADDRESS);
        }
        _result.setAddress(_tmpADDRESS);
        final String _tmpGPSSTATUS;
        if (_cursor.isNull(_cursorIndexOfGPSSTATUS)) {
          _tmpGPSSTATUS = null;
        } else {
          _tmpGPSSTATUS = _cursor.getString(_cursorIndexOfGPSSTATUS);
        }
        _result.setGpsStatus(_tmpGPSSTATUS);
        final String _tmpWIFISTATUS;
        if (_cursor.isNull(_cursorIndexOfWIFISTATUS)) {
          _tmpWIFISTATUS = null;
        } else {
          _tmpWIFISTATUS = _cursor.getString(_cursorIndexOfWIFISTATUS);
        }
        _result.setWifiStatus(_tmpWIFISTATUS);
        final String _tmpINTERNETSTATUS;
        if (_cursor.isNull(_cursorIndexOfINTERNETSTATUS)) {
          _tmpINTERNETSTATUS = null;
        } else {
          _tmpINTERNETSTATUS = _cursor.getString(_cursorIndexOfINTERNETSTATUS);
        }
        _result.setInternetStatus(_tmpINTERNETSTATUS);
        final String _tmpNETWORKSTATE;
        if (_cursor.isNull(_cursorIndexOfNETWORKSTATE)) {
          _tmpNETWORKSTATE = null;
        } else {
          _tmpNETWORKSTATE = _cursor.getString(_cursorIndexOfNETWORKSTATE);
        }
        _result.setNetworkState(_tmpNETWORKSTATE);
        final String _tmpBATTERYSTATE;
        if (_cursor.isNull(_cursorIndexOfBATTERYSTATE)) {
          _tmpBATTERYSTATE = null;
        } else {
          _tmpBATTERYSTATE = _cursor.getString(_cursorIndexOfBATTERYSTATE);
        }
        _result.setBatteryState(_tmpBATTERYSTATE);
        final String _tmpBATTERYOPTIMIZATION;
        if (_cursor.isNull(_cursorIndexOfBATTERYOPTIMIZATION)) {
          _tmpBATTERYOPTIMIZATION = null;
        } else {
          _tmpBATTERYOPTIMIZATION = _cursor.getString(_cursorIndexOfBATTERYOPTIMIZATION);
        }
        _result.setBatteryOptimization(_tmpBATTERYOPTIMIZATION);
        final String _tmpOPERATOR;
        if (_cursor.isNull(_cursorIndexOfOPERATOR)) {
          _tmpOPERATOR = null;
        } else {
          _tmpOPERATOR = _cursor.getString(_cursorIndexOfOPERATOR);
        }
        _result.setOperator(_tmpOPERATOR);
        final int _tmpSYNCED;
        _tmpSYNCED = _cursor.getInt(_cursorIndexOfSYNCED);
        _result.setSynced(_tmpSYNCED);
        final Date _tmpCREATEDAT;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCREATEDAT)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCREATEDAT);
        }
        _tmpCREATEDAT = DateConverter.fromTimestamp(_tmp_1);
        _result.setCreatedAt(_tmpCREATEDAT);
        final Date _tmpUPDATEDAT;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUPDATEDAT)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUPDATEDAT);
        }
        _tmpUPDATEDAT = DateConverter.fromTimestamp(_tmp_2);
        _result.setUpdatedAt(_tmpUPDATEDAT);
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
   * Returns the current staff's row that has a LOGIN_TIME but no LOGOUT_TIME, or null. There is no
   * ORDER BY, so with several such rows the one returned is whichever SQLite yields first.
   * getCurrentAttendance runs the same filter but maps through the lenient converter.
   */
  @Override
  public StaffAttendance findLatestRecord() {
    // Both null tests are needed: a row with neither time is skipped, and so is one that is
    // already logged out.
    final String _sql = "select * from STAFF_ATTENDANCE where LOGOUT_TIME is null AND LOGIN_TIME is not null AND STAFF_UID = (select UID from STAFF where ID = 1);";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfSTAFFUID = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfATTENDANCEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_DATE");
      final int _cursorIndexOfLOGINTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_TIME");
      final int _cursorIndexOfLOGOUTTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TIME");
      final int _cursorIndexOfNONDEVIATIONCALLTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "NON_DEVIATION_CALL_TIME");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfWORKINGTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "WORKING_TIME");
      final int _cursorIndexOfTRAVELREIMBURSEMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_REIMBURSEMENT");
      final int _cursorIndexOfVISITS = CursorUtil.getColumnIndexOrThrow(_cursor, "VISITS");
      final int _cursorIndexOfKMALLOWANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "KM_ALLOWANCE");
      final int _cursorIndexOfMAPURL = CursorUtil.getColumnIndexOrThrow(_cursor, "MAP_URL");
      final int _cursorIndexOfALLLOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ALL_LOC_PL");
      final int _cursorIndexOfROUTELOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_LOC_PL");
      final int _cursorIndexOfROUTEPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_PL");
      final int _cursorIndexOfSYNCED = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      final int _cursorIndexOfSELFIEPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "SELFIE_PIC");
      final int _cursorIndexOfLOGINADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_ADDRESS");
      final int _cursorIndexOfLOGOUTADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_ADDRESS");
      final int _cursorIndexOfDISTANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfLOGOUTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TYPE");
      final int _cursorIndexOfCREATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUPDATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final StaffAttendance _result;
      // Only the first row is read even if more match.
      if (_cursor.moveToFirst()) {
        _result = new StaffAttendance();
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
        final String _tmpSTAFFUID;
        if (_cursor.isNull(_cursorIndexOfSTAFFUID)) {
          _tmpSTAFFUID = null;
        } else {
          _tmpSTAFFUID = _cursor.getString(_cursorIndexOfSTAFFUID);
        }
        _result.setStaffUid(_tmpSTAFFUID);
        final Date _tmpATTENDANCEDATE;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfATTENDANCEDATE)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfATTENDANCEDATE);
        }
        _tmpATTENDANCEDATE = DateConverter.fromTimestamp(_tmp);
        _result.setAttendanceDate(_tmpATTENDANCEDATE);
        final Date _tmpLOGINTIME;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLOGINTIME)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLOGINTIME);
        }
        _tmpLOGINTIME = DateConverter.fromTimestamp(_tmp_1);
        _result.setLoginTime(_tmpLOGINTIME);
        final Date _tmpLOGOUTTIME;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLOGOUTTIME)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLOGOUTTIME);
        }
        _tmpLOGOUTTIME = DateConverter.fromTimestamp(_tmp_2);
        _result.setLogoutTime(_tmpLOGOUTTIME);
        final Date _tmpNONDEVIATIONCALLTIME;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNONDEVIATIONCALLTIME)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfNONDEVIATIONCALLTIME);
        }
        _tmpNONDEVIATIONCALLTIME = DateConverter.fromTimestamp(_tmp_3);
        _result.setNonDeviationCallTime(_tmpNONDEVIATIONCALLTIME);
        final String _tmpSTATUS;
        if (_cursor.isNull(_cursorIndexOfSTATUS)) {
          _tmpSTATUS = null;
        } else {
          _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
        }
        _result.setStatus(_tmpSTATUS);
        final long _tmpWORKINGTIME;
        _tmpWORKINGTIME = _cursor.getLong(_cursorIndexOfWORKINGTIME);
        _result.setWorkingTime(_tmpWORKINGTIME);
        final int _tmpTRAVELREIMBURSEMENT;
        _tmpTRAVELREIMBURSEMENT = _cursor.getInt(_cursorIndexOfTRAVELREIMBURSEMENT);
        _result.setTravelReimbursement(_tmpTRAVELREIMBURSEMENT);
        final int _tmpVISITS;
        _tmpVISITS = _cursor.getInt(_cursorIndexOfVISITS);
        _result.setVisits(_tmpVISITS);
        final double _tmpKMALLOWANCE;
        _tmpKMALLOWANCE = _cursor.getDouble(_cursorIndexOfKMALLOWANCE);
        _result.setKmAllowance(_tmpKMALLOWANCE);
        final String _tmpMAPURL;
        if (_cursor.isNull(_cursorIndexOfMAPURL)) {
          _tmpMAPURL = null;
        } else {
          _tmpMAPURL = _cursor.getString(_cursorIndexOfMAPURL);
        }
        _result.setMapUrl(_tmpMAPURL);
        final String _tmpALLLOCPL;
        if (_cursor.isNull(_cursorIndexOfALLLOCPL)) {
          _tmpALLLOCPL = null;
        } else {
          _tmpALLLOCPL = _cursor.getString(_cursorIndexOfALLLOCPL);
        }
        _result.setAllLocPl(_tmpALLLOCPL);
        final String _tmpROUTELOCPL;
        if (_cursor.isNull(_cursorIndexOfROUTELOCPL)) {
          _tmpROUTELOCPL = null;
        } else {
          _tmpROUTELOCPL = _cursor.getString(_cursorIndexOfROUTELOCPL);
        }
        _result.setRouteLocPl(_tmpROUTELOCPL);
        final String _tmpROUTEPL;
        if (_cursor.isNull(_cursorIndexOfROUTEPL)) {
          _tmpROUTEPL = null;
        } else {
          _tmpROUTEPL = _cursor.getString(_cursorIndexOfROUTEPL);
        }
        _result.setRoutePl(_tmpROUTEPL);
        final int _tmpSYNCED;
        _tmpSYNCED = _cursor.getInt(_cursorIndexOfSYNCED);
        _result.setSynced(_tmpSYNCED);
        final String _tmpSELFIEPIC;
        if (_cursor.isNull(_cursorIndexOfSELFIEPIC)) {
          _tmpSELFIEPIC = null;
        } else {
          _tmpSELFIEPIC = _cursor.getString(_cursorIndexOfSELFIEPIC);
        }
        _result.setSelfiePic(_tmpSELFIEPIC);
        final String _tmpLOGINADDRESS;
        if (_cursor.isNull(_cursorIndexOfLOGINADDRESS)) {
          _tmpLOGINADDRESS = null;
        } else {
          _tmpLOGINADDRESS = _cursor.getString(_cursorIndexOfLOGINADDRESS);
        }
        _result.setLoginAddress(_tmpLOGINADDRESS);
        final String _tmpLOGOUTADDRESS;
        if (_cursor.isNull(_cursorIndexOfLOGOUTADDRESS)) {
          _tmpLOGOUTADDRESS = null;
        } else {
          _tmpLOGOUTADDRESS = _cursor.getString(_cursorIndexOfLOGOUTADDRESS);
        }
        _result.setLogoutAddress(_tmpLOGOUTADDRESS);
        final long _tmpDISTANCE;
        _tmpDISTANCE = _cursor.getLong(_cursorIndexOfDISTANCE);
        _result.setDistance(_tmpDISTANCE);
        final String _tmpLOGOUTTYPE;
        if (_cursor.isNull(_cursorIndexOfLOGOUTTYPE)) {
          _tmpLOGOUTTYPE = null;
        } else {
          _tmpLOGOUTTYPE = _cursor.getString(_cursorIndexOfLOGOUTTYPE);
        }
        _result.setLogoutType(_tmpLOGOUTTYPE);
        final Date _tmpCREATEDAT;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCREATEDAT)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDAT);
        }
        _tmpCREATEDAT = DateConverter.fromTimestamp(_tmp_4);
        _result.setCreatedAt(_tmpCREATEDAT);
        final Date _tmpUPDATEDAT;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUPDATEDAT)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUPDATEDAT);
        }
        _tmpUPDATEDAT = DateConverter.fromTimestamp(_tmp_5);
        _result.setUpdatedAt(_tmpUPDATEDAT);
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
   * Maps an attendance UID to its local id. It returns 0 when no row has that UID, and a null uid
   * also gives 0 because UID = NULL never matches. If several rows share the UID, the first one
   * SQLite yields is used.
   */
  @Override
  public long getRecordId(final String uid) {
    // ID and id name the same column, since SQLite column names are case-insensitive.
    final String _sql = "select ID from STAFF_ATTENDANCE where UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // The only column is read by position 0.
        _result = _cursor.getLong(0);
      } else {
        // 0 serves as the not-found value. Callers cannot tell it apart from a row stored with id
        // 0.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the location points of one attendance UID whose ACTIVITY_TIME lies between from and
   * to, both ends included, oldest first. Example: from 09:00 to 12:00 keeps points at 09:00 and
   * 12:00 and drops one at 12:01. If either date is null, NULL is bound, the comparison cannot be
   * true, and the list is empty.
   */
  @Override
  public List<StaffLocation> findEntriesInRange(final String uid, final Date from, final Date to) {
    final String _sql = "select * from STAFF_LOCATION where STAFF_ATTENDANCE_UID = ? and ACTIVITY_TIME >= ? and ACTIVITY_TIME <= ? order by ACTIVITY_TIME asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    final Long _tmp;
    // Bounds go through dateToTimestamp, the same converter that the location reader reverses with
    // fromTimestamp.
    _tmp = DateConverter.dateToTimestamp(from);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = DateConverter.dateToTimestamp(to);
    if (_tmp_1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, _tmp_1);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfSTAFFUID = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfSTAFFATTENDANCEUID = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_ATTENDANCE_UID");
      final int _cursorIndexOfACTIVITYTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_TIME");
      final int _cursorIndexOfACTIVITYTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVITY_TYPE");
      final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfACCURACY = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCURACY");
      final int _cursorIndexOfSPEED = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
      final int _cursorIndexOfPROVIDER = CursorUtil.getColumnIndexOrThrow(_cursor, "PROVIDER");
      final int _cursorIndexOfADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfGPSSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "GPS_STATUS");
      final int _cursorIndexOfWIFISTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "WIFI_STATUS");
      final int _cursorIndexOfINTERNETSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "INTERNET_STATUS");
      final int _cursorIndexOfNETWORKSTATE = CursorUtil.getColumnIndexOrThrow(_cursor, "NETWORK_STATE");
      final int _cursorIndexOfBATTERYSTATE = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_STATE");
      final int _cursorIndexOfBATTERYOPTIMIZATION = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_OPTIMIZATION");
      final int _cursorIndexOfOPERATOR = CursorUtil.getColumnIndexOrThrow(_cursor, "OPERATOR");
      final int _cursorIndexOfSYNCED = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      final int _cursorIndexOfCREATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUPDATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      // The list is sized from the filtered row count, and the ORDER BY keeps it in time order.
      final List<StaffLocation> _result = new ArrayList<StaffLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StaffLocation _item;
        _item = new StaffLocation();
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
        final String _tmpSTAFFUID;
        if (_cursor.isNull(_cursorIndexOfSTAFFUID)) {
          _tmpSTAFFUID = null;
        } else {
          _tmpSTAFFUID = _cursor.getString(_cursorIndexOfSTAFFUID);
        }
        _item.setStaffUid(_tmpSTAFFUID);
        final String _tmpSTAFFATTENDANCEUID;
        if (_cursor.isNull(_cursorIndexOfSTAFFATTENDANCEUID)) {
          _tmpSTAFFATTENDANCEUID = null;
        } else {
          _tmpSTAFFATTENDANCEUID = _cursor.getString(_cursorIndexOfSTAFFATTENDANCEUID);
        }
        _item.setStaffAttendanceUid(_tmpSTAFFATTENDANCEUID);
        final Date _tmpACTIVITYTIME;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfACTIVITYTIME)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfACTIVITYTIME);
        }
        _tmpACTIVITYTIME = DateConverter.fromTimestamp(_tmp_2);
        _item.setActivityTime(_tmpACTIVITYTIME);
        final String _tmpACTIVITYTYPE;
        if (_cursor.isNull(_cursorIndexOfACTIVITYTYPE)) {
          _tmpACTIVITYTYPE = null;
        } else {
          _tmpACTIVITYTYPE = _cursor.getString(_cursorIndexOfACTIVITYTYPE);
        }
        _item.setActivityType(_tmpACTIVITYTYPE);
        final double _tmpLATITUDE;
        // Coordinates and speed are doubles with no null path, as in the single-point readers.
        _tmpLATITUDE = _cursor.getDouble(_cursorIndexOfLATITUDE);
        _item.setLatitude(_tmpLATITUDE);
        final double _tmpLONGITUDE;
        _tmpLONGITUDE = _cursor.getDouble(_cursorIndexOfLONGITUDE);
        _item.setLongitude(_tmpLONGITUDE);
        final double _tmpACCURACY;
        _tmpACCURACY = _cursor.getDouble(_cursorIndexOfACCURACY);
        _item.setAccuracy(_tmpACCURACY);
        final double _tmpSPEED;
        _tmpSPEED = _cursor.getDouble(_cursorIndexOfSPEED);
        _item.setSpeed(_tmpSPEED);
        final String _tmpPROVIDER;
        if (_cursor.isNull(_cursorIndexOfPROVIDER)) {
          _tmpPROVIDER = null;
        } else {
          _tmpPROVIDER = _cursor.getString(_cursorIndexOfPROVIDER);
        }
        _item.setProvider(_tmpPROVIDER);
        final String _tmpADDRESS;
        if (_cursor.isNull(_cursorIndexOfADDRESS)) {
          _tmpADDRESS = null;
        } else {
          _tmpADDRESS = _cursor.getString(_cursorIndexOfADDRESS);
        }
        _item.setAddress(_tmpADDRESS);
        final String _tmpGPSSTATUS;
        if (_cursor.isNull(_cursorIndexOfGPSSTATUS)) {
          _tmpGPSSTATUS = null;
        } else {
          _tmpGPSSTATUS = _cursor.getString(_cursorIndexOfGPSSTATUS);
        }
        _item.setGpsStatus(_tmpGPSSTATUS);
        final String _tmpWIFISTATUS;
        if (_cursor.isNull(_cursorIndexOfWIFISTATUS)) {
          _tmpWIFISTATUS = null;
        } else {
          _tmpWIFISTATUS = _cursor.getString(_cursorIndexOfWIFISTATUS);
        }
        _item.setWifiStatus(_tmpWIFISTATUS);
        final String _tmpINTERNETSTATUS;
        if (_cursor.isNull(_cursorIndexOfINTERNETSTATUS)) {
          _tmpINTERNETSTATUS = null;
        } else {
          _tmpINTERNETSTATUS = _cursor.getString(_cursorIndexOfINTERNETSTATUS);
        }
        _item.setInternetStatus(_tmpINTERNETSTATUS);
        final String _tmpNETWORKSTATE;
        if (_cursor.isNull(_cursorIndexOfNETWORKSTATE)) {
          _tmpNETWORKSTATE = null;
        } else {
          _tmpNETWORKSTATE = _cursor.getString(_cursorIndexOfNETWORKSTATE);
        }
        _item.setNetworkState(_tmpNETWORKSTATE);
        final String _tmpBATTERYSTATE;
        if (_cursor.isNull(_cursorIndexOfBATTERYSTATE)) {
          _tmpBATTERYSTATE = null;
        } else {
          _tmpBATTERYSTATE = _cursor.getString(_cursorIndexOfBATTERYSTATE);
        }
        _item.setBatteryState(_tmpBATTERYSTATE);
        final String _tmpBATTERYOPTIMIZATION;
        if (_cursor.isNull(_cursorIndexOfBATTERYOPTIMIZATION)) {
          _tmpBATTERYOPTIMIZATION = null;
        } else {
          _tmpBATTERYOPTIMIZATION = _cursor.getString(_cursorIndexOfBATTERYOPTIMIZATION);
        }
        _item.setBatteryOptimization(_tmpBATTERYOPTIMIZATION);
        final String _tmpOPERATOR;
        if (_cursor.isNull(_cursorIndexOfOPERATOR)) {
          _tmpOPERATOR = null;
        } else {
          _tmpOPERATOR = _cursor.getString(_cursorIndexOfOPERATOR);
        }
        _item.setOperator(_tmpOPERATOR);
        final int _tmpSYNCED;
        _tmpSYNCED = _cursor.getInt(_cursorIndexOfSYNCED);
        _item.setSynced(_tmpSYNCED);
        final Date _tmpCREATEDAT;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCREATEDAT)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCREATEDAT);
        }
        _tmpCREATEDAT = DateConverter.fromTimestamp(_tmp_3);
        _item.setCreatedAt(_tmpCREATEDAT);
        final Date _tmpUPDATEDAT;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUPDATEDAT)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUPDATEDAT);
        }
        _tmpUPDATEDAT = DateConverter.fromTimestamp(_tmp_4);
        _item.setUpdatedAt(_tmpUPDATEDAT);
        _result.add(_item);
      }
      // An empty list, never null, is returned when no point falls in the window.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form of findRecordInRange. It emits the first current-staff row dated within
   * startDate and endDate, or null, and reruns on STAFF_ATTENDANCE or STAFF changes. It has no
   * open-session branch like observeRecord, so a row dated before startDate never appears even if
   * it is still open.
   */
  @Override
  public LiveData<StaffAttendance> observeRecordInRange(final Date startDate, final Date endDate) {
    // Two placeholders, both ends of BETWEEN, and both included.
    final String _sql = "select * from STAFF_ATTENDANCE where ATTENDANCE_DATE between ? and ?  AND STAFF_UID = (select UID from STAFF where ID = 1);";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final Long _tmp;
    _tmp = DateConverter.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = DateConverter.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp_1);
    }
    // STAFF is watched because the subquery depends on it.
    return database.getInvalidationTracker().createLiveData(new String[]{"STAFF_ATTENDANCE","STAFF"}, false, new Callable<StaffAttendance>() {
      @Override
      public StaffAttendance call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfSTAFFUID = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
          final int _cursorIndexOfATTENDANCEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_DATE");
          final int _cursorIndexOfLOGINTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_TIME");
          final int _cursorIndexOfLOGOUTTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TIME");
          final int _cursorIndexOfNONDEVIATIONCALLTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "NON_DEVIATION_CALL_TIME");
          final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
          final int _cursorIndexOfWORKINGTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "WORKING_TIME");
          final int _cursorIndexOfTRAVELREIMBURSEMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_REIMBURSEMENT");
          final int _cursorIndexOfVISITS = CursorUtil.getColumnIndexOrThrow(_cursor, "VISITS");
          final int _cursorIndexOfKMALLOWANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "KM_ALLOWANCE");
          final int _cursorIndexOfMAPURL = CursorUtil.getColumnIndexOrThrow(_cursor, "MAP_URL");
          final int _cursorIndexOfALLLOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ALL_LOC_PL");
          final int _cursorIndexOfROUTELOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_LOC_PL");
          final int _cursorIndexOfROUTEPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_PL");
          final int _cursorIndexOfSYNCED = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
          final int _cursorIndexOfSELFIEPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "SELFIE_PIC");
          final int _cursorIndexOfLOGINADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_ADDRESS");
          final int _cursorIndexOfLOGOUTADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_ADDRESS");
          final int _cursorIndexOfDISTANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
          final int _cursorIndexOfLOGOUTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TYPE");
          final int _cursorIndexOfCREATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
          final int _cursorIndexOfUPDATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
          final StaffAttendance _result;
          // Only the first matching row becomes the emitted value. With several rows in range and
          // no ORDER BY, SQLite decides which one.
          if (_cursor.moveToFirst()) {
            _result = new StaffAttendance();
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
            final String _tmpSTAFFUID;
            if (_cursor.isNull(_cursorIndexOfSTAFFUID)) {
              _tmpSTAFFUID = null;
            } else {
              _tmpSTAFFUID = _cursor.getString(_cursorIndexOfSTAFFUID);
            }
            _result.setStaffUid(_tmpSTAFFUID);
            final Date _tmpATTENDANCEDATE;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfATTENDANCEDATE)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfATTENDANCEDATE);
            }
            _tmpATTENDANCEDATE = DateConverter.fromTimestamp(_tmp);
            _result.setAttendanceDate(_tmpATTENDANCEDATE);
            final Date _tmpLOGINTIME;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLOGINTIME)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLOGINTIME);
            }
            _tmpLOGINTIME = DateConverter.fromTimestamp(_tmp_1);
            _result.setLoginTime(_tmpLOGINTIME);
            final Date _tmpLOGOUTTIME;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLOGOUTTIME)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLOGOUTTIME);
            }
            _tmpLOGOUTTIME = DateConverter.fromTimestamp(_tmp_2);
            _result.setLogoutTime(_tmpLOGOUTTIME);
            final Date _tmpNONDEVIATIONCALLTIME;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNONDEVIATIONCALLTIME)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfNONDEVIATIONCALLTIME);
            }
            _tmpNONDEVIATIONCALLTIME = DateConverter.fromTimestamp(_tmp_3);
            _result.setNonDeviationCallTime(_tmpNONDEVIATIONCALLTIME);
            final String _tmpSTATUS;
            if (_cursor.isNull(_cursorIndexOfSTATUS)) {
              _tmpSTATUS = null;
            } else {
              _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
            }
            _result.setStatus(_tmpSTATUS);
            final long _tmpWORKINGTIME;
            _tmpWORKINGTIME = _cursor.getLong(_cursorIndexOfWORKINGTIME);
            _result.setWorkingTime(_tmpWORKINGTIME);
            final int _tmpTRAVELREIMBURSEMENT;
            _tmpTRAVELREIMBURSEMENT = _cursor.getInt(_cursorIndexOfTRAVELREIMBURSEMENT);
            _result.setTravelReimbursement(_tmpTRAVELREIMBURSEMENT);
            final int _tmpVISITS;
            _tmpVISITS = _cursor.getInt(_cursorIndexOfVISITS);
            _result.setVisits(_tmpVISITS);
            final double _tmpKMALLOWANCE;
            _tmpKMALLOWANCE = _cursor.getDouble(_cursorIndexOfKMALLOWANCE);
            _result.setKmAllowance(_tmpKMALLOWANCE);
            final String _tmpMAPURL;
            if (_cursor.isNull(_cursorIndexOfMAPURL)) {
              _tmpMAPURL = null;
            } else {
              _tmpMAPURL = _cursor.getString(_cursorIndexOfMAPURL);
            }
            _result.setMapUrl(_tmpMAPURL);
            final String _tmpALLLOCPL;
            if (_cursor.isNull(_cursorIndexOfALLLOCPL)) {
              _tmpALLLOCPL = null;
            } else {
              _tmpALLLOCPL = _cursor.getString(_cursorIndexOfALLLOCPL);
            }
            _result.setAllLocPl(_tmpALLLOCPL);
            final String _tmpROUTELOCPL;
            if (_cursor.isNull(_cursorIndexOfROUTELOCPL)) {
              _tmpROUTELOCPL = null;
            } else {
              _tmpROUTELOCPL = _cursor.getString(_cursorIndexOfROUTELOCPL);
            }
            _result.setRouteLocPl(_tmpROUTELOCPL);
            final String _tmpROUTEPL;
            if (_cursor.isNull(_cursorIndexOfROUTEPL)) {
              _tmpROUTEPL = null;
            } else {
              _tmpROUTEPL = _cursor.getString(_cursorIndexOfROUTEPL);
            }
            _result.setRoutePl(_tmpROUTEPL);
            final int _tmpSYNCED;
            _tmpSYNCED = _cursor.getInt(_cursorIndexOfSYNCED);
            _result.setSynced(_tmpSYNCED);
            final String _tmpSELFIEPIC;
            if (_cursor.isNull(_cursorIndexOfSELFIEPIC)) {
              _tmpSELFIEPIC = null;
            } else {
              _tmpSELFIEPIC = _cursor.getString(_cursorIndexOfSELFIEPIC);
            }
            _result.setSelfiePic(_tmpSELFIEPIC);
            final String _tmpLOGINADDRESS;
            if (_cursor.isNull(_cursorIndexOfLOGINADDRESS)) {
              _tmpLOGINADDRESS = null;
            } else {
              _tmpLOGINADDRESS = _cursor.getString(_cursorIndexOfLOGINADDRESS);
            }
            _result.setLoginAddress(_tmpLOGINADDRESS);
            final String _tmpLOGOUTADDRESS;
            if (_cursor.isNull(_cursorIndexOfLOGOUTADDRESS)) {
              _tmpLOGOUTADDRESS = null;
            } else {
              _tmpLOGOUTADDRESS = _cursor.getString(_cursorIndexOfLOGOUTADDRESS);
            }
            _result.setLogoutAddress(_tmpLOGOUTADDRESS);
            final long _tmpDISTANCE;
            _tmpDISTANCE = _cursor.getLong(_cursorIndexOfDISTANCE);
            _result.setDistance(_tmpDISTANCE);
            final String _tmpLOGOUTTYPE;
            if (_cursor.isNull(_cursorIndexOfLOGOUTTYPE)) {
              _tmpLOGOUTTYPE = null;
            } else {
              _tmpLOGOUTTYPE = _cursor.getString(_cursorIndexOfLOGOUTTYPE);
            }
            _result.setLogoutType(_tmpLOGOUTTYPE);
            final Date _tmpCREATEDAT;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCREATEDAT)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDAT);
            }
            _tmpCREATEDAT = DateConverter.fromTimestamp(_tmp_4);
            _result.setCreatedAt(_tmpCREATEDAT);
            final Date _tmpUPDATEDAT;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUPDATEDAT)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUPDATEDAT);
            }
            _tmpUPDATEDAT = DateConverter.fromTimestamp(_tmp_5);
            _result.setUpdatedAt(_tmpUPDATEDAT);
          } else {
            // No row in range emits null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only once the LiveData's callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row with SYNCED = 0 for all staff, since no STAFF subquery is applied. A row
   * leaves this list once deleteRecord sets SYNCED to 1 for its UID, and comes back whenever a
   * shared statement clears SYNCED again.
   */
  @Override
  public List<StaffAttendance> findUnsyncedRecords() {
    final String _sql = "select * from STAFF_ATTENDANCE where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfSTAFFUID = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfATTENDANCEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_DATE");
      final int _cursorIndexOfLOGINTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_TIME");
      final int _cursorIndexOfLOGOUTTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TIME");
      final int _cursorIndexOfNONDEVIATIONCALLTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "NON_DEVIATION_CALL_TIME");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfWORKINGTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "WORKING_TIME");
      final int _cursorIndexOfTRAVELREIMBURSEMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_REIMBURSEMENT");
      final int _cursorIndexOfVISITS = CursorUtil.getColumnIndexOrThrow(_cursor, "VISITS");
      final int _cursorIndexOfKMALLOWANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "KM_ALLOWANCE");
      final int _cursorIndexOfMAPURL = CursorUtil.getColumnIndexOrThrow(_cursor, "MAP_URL");
      final int _cursorIndexOfALLLOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ALL_LOC_PL");
      final int _cursorIndexOfROUTELOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_LOC_PL");
      final int _cursorIndexOfROUTEPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_PL");
      final int _cursorIndexOfSYNCED = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      final int _cursorIndexOfSELFIEPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "SELFIE_PIC");
      final int _cursorIndexOfLOGINADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_ADDRESS");
      final int _cursorIndexOfLOGOUTADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_ADDRESS");
      final int _cursorIndexOfDISTANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfLOGOUTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TYPE");
      final int _cursorIndexOfCREATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUPDATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      // Rows are mapped with strict, name-checked lookups. getUnSyncedAttendance reads the same
      // rows through the lenient converter.
      final List<StaffAttendance> _result = new ArrayList<StaffAttendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StaffAttendance _item;
        _item = new StaffAttendance();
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
        final String _tmpSTAFFUID;
        if (_cursor.isNull(_cursorIndexOfSTAFFUID)) {
          _tmpSTAFFUID = null;
        } else {
          _tmpSTAFFUID = _cursor.getString(_cursorIndexOfSTAFFUID);
        }
        _item.setStaffUid(_tmpSTAFFUID);
        final Date _tmpATTENDANCEDATE;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfATTENDANCEDATE)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfATTENDANCEDATE);
        }
        _tmpATTENDANCEDATE = DateConverter.fromTimestamp(_tmp);
        _item.setAttendanceDate(_tmpATTENDANCEDATE);
        final Date _tmpLOGINTIME;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLOGINTIME)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLOGINTIME);
        }
        _tmpLOGINTIME = DateConverter.fromTimestamp(_tmp_1);
        _item.setLoginTime(_tmpLOGINTIME);
        final Date _tmpLOGOUTTIME;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLOGOUTTIME)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLOGOUTTIME);
        }
        _tmpLOGOUTTIME = DateConverter.fromTimestamp(_tmp_2);
        _item.setLogoutTime(_tmpLOGOUTTIME);
        final Date _tmpNONDEVIATIONCALLTIME;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNONDEVIATIONCALLTIME)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfNONDEVIATIONCALLTIME);
        }
        _tmpNONDEVIATIONCALLTIME = DateConverter.fromTimestamp(_tmp_3);
        _item.setNonDeviationCallTime(_tmpNONDEVIATIONCALLTIME);
        final String _tmpSTATUS;
        if (_cursor.isNull(_cursorIndexOfSTATUS)) {
          _tmpSTATUS = null;
        } else {
          _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
        }
        _item.setStatus(_tmpSTATUS);
        final long _tmpWORKINGTIME;
        _tmpWORKINGTIME = _cursor.getLong(_cursorIndexOfWORKINGTIME);
        _item.setWorkingTime(_tmpWORKINGTIME);
        final int _tmpTRAVELREIMBURSEMENT;
        _tmpTRAVELREIMBURSEMENT = _cursor.getInt(_cursorIndexOfTRAVELREIMBURSEMENT);
        _item.setTravelReimbursement(_tmpTRAVELREIMBURSEMENT);
        final int _tmpVISITS;
        _tmpVISITS = _cursor.getInt(_cursorIndexOfVISITS);
        _item.setVisits(_tmpVISITS);
        final double _tmpKMALLOWANCE;
        _tmpKMALLOWANCE = _cursor.getDouble(_cursorIndexOfKMALLOWANCE);
        _item.setKmAllowance(_tmpKMALLOWANCE);
        final String _tmpMAPURL;
        if (_cursor.isNull(_cursorIndexOfMAPURL)) {
          _tmpMAPURL = null;
        } else {
          _tmpMAPURL = _cursor.getString(_cursorIndexOfMAPURL);
        }
        _item.setMapUrl(_tmpMAPURL);
        final String _tmpALLLOCPL;
        if (_cursor.isNull(_cursorIndexOfALLLOCPL)) {
          _tmpALLLOCPL = null;
        } else {
          _tmpALLLOCPL = _cursor.getString(_cursorIndexOfALLLOCPL);
        }
        _item.setAllLocPl(_tmpALLLOCPL);
        final String _tmpROUTELOCPL;
        if (_cursor.isNull(_cursorIndexOfROUTELOCPL)) {
          _tmpROUTELOCPL = null;
        } else {
          _tmpROUTELOCPL = _cursor.getString(_cursorIndexOfROUTELOCPL);
        }
        _item.setRouteLocPl(_tmpROUTELOCPL);
        final String _tmpROUTEPL;
        if (_cursor.isNull(_cursorIndexOfROUTEPL)) {
          _tmpROUTEPL = null;
        } else {
          _tmpROUTEPL = _cursor.getString(_cursorIndexOfROUTEPL);
        }
        _item.setRoutePl(_tmpROUTEPL);
        final int _tmpSYNCED;
        _tmpSYNCED = _cursor.getInt(_cursorIndexOfSYNCED);
        _item.setSynced(_tmpSYNCED);
        final String _tmpSELFIEPIC;
        if (_cursor.isNull(_cursorIndexOfSELFIEPIC)) {
          _tmpSELFIEPIC = null;
        } else {
          _tmpSELFIEPIC = _cursor.getString(_cursorIndexOfSELFIEPIC);
        }
        _item.setSelfiePic(_tmpSELFIEPIC);
        final String _tmpLOGINADDRESS;
        if (_cursor.isNull(_cursorIndexOfLOGINADDRESS)) {
          _tmpLOGINADDRESS = null;
        } else {
          _tmpLOGINADDRESS = _cursor.getString(_cursorIndexOfLOGINADDRESS);
        }
        _item.setLoginAddress(_tmpLOGINADDRESS);
        final String _tmpLOGOUTADDRESS;
        if (_cursor.isNull(_cursorIndexOfLOGOUTADDRESS)) {
          _tmpLOGOUTADDRESS = null;
        } else {
          _tmpLOGOUTADDRESS = _cursor.getString(_cursorIndexOfLOGOUTADDRESS);
        }
        _item.setLogoutAddress(_tmpLOGOUTADDRESS);
        final long _tmpDISTANCE;
        _tmpDISTANCE = _cursor.getLong(_cursorIndexOfDISTANCE);
        _item.setDistance(_tmpDISTANCE);
        final String _tmpLOGOUTTYPE;
        if (_cursor.isNull(_cursorIndexOfLOGOUTTYPE)) {
          _tmpLOGOUTTYPE = null;
        } else {
          _tmpLOGOUTTYPE = _cursor.getString(_cursorIndexOfLOGOUTTYPE);
        }
        _item.setLogoutType(_tmpLOGOUTTYPE);
        final Date _tmpCREATEDAT;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCREATEDAT)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCREATEDAT);
        }
        _tmpCREATEDAT = DateConverter.fromTimestamp(_tmp_4);
        _item.setCreatedAt(_tmpCREATEDAT);
        final Date _tmpUPDATEDAT;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUPDATEDAT)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUPDATEDAT);
        }
        _tmpUPDATEDAT = DateConverter.fromTimestamp(_tmp_5);
        _item.setUpdatedAt(_tmpUPDATEDAT);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking form of observeRecordInRange. It returns the first current-staff row with
   * ATTENDANCE_DATE between startDate and endDate, both included, or null. Example: a range from
   * 00:00 to 23:59:59.999 of one day finds that day's row. A null date binds NULL and makes the
   * method return null.
   */
  @Override
  public StaffAttendance findRecordInRange(final Date startDate, final Date endDate) {
    final String _sql = "select * from STAFF_ATTENDANCE where ATTENDANCE_DATE between ? and ? AND STAFF_UID = (select UID from STAFF where ID = 1);";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final Long _tmp;
    // Dates are converted with dateToTimestamp. findAttendanceBetween runs the same SQL using
    // toMillis.
    _tmp = DateConverter.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = DateConverter.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp_1);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfSTAFFUID = CursorUtil.getColumnIndexOrThrow(_cursor, "STAFF_UID");
      final int _cursorIndexOfATTENDANCEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_DATE");
      final int _cursorIndexOfLOGINTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_TIME");
      final int _cursorIndexOfLOGOUTTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TIME");
      final int _cursorIndexOfNONDEVIATIONCALLTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "NON_DEVIATION_CALL_TIME");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfWORKINGTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "WORKING_TIME");
      final int _cursorIndexOfTRAVELREIMBURSEMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAVEL_REIMBURSEMENT");
      final int _cursorIndexOfVISITS = CursorUtil.getColumnIndexOrThrow(_cursor, "VISITS");
      final int _cursorIndexOfKMALLOWANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "KM_ALLOWANCE");
      final int _cursorIndexOfMAPURL = CursorUtil.getColumnIndexOrThrow(_cursor, "MAP_URL");
      final int _cursorIndexOfALLLOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ALL_LOC_PL");
      final int _cursorIndexOfROUTELOCPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_LOC_PL");
      final int _cursorIndexOfROUTEPL = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUTE_PL");
      final int _cursorIndexOfSYNCED = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNCED");
      final int _cursorIndexOfSELFIEPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "SELFIE_PIC");
      final int _cursorIndexOfLOGINADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_ADDRESS");
      final int _cursorIndexOfLOGOUTADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_ADDRESS");
      final int _cursorIndexOfDISTANCE = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
      final int _cursorIndexOfLOGOUTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGOUT_TYPE");
      final int _cursorIndexOfCREATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_AT");
      final int _cursorIndexOfUPDATEDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_AT");
      final StaffAttendance _result;
      // Only the first row is mapped, so a second row on the same day is never seen through this
      // method.
      if (_cursor.moveToFirst()) {
        _result = new StaffAttendance();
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
        final String _tmpSTAFFUID;
        if (_cursor.isNull(_cursorIndexOfSTAFFUID)) {
          _tmpSTAFFUID = null;
        } else {
          _tmpSTAFFUID = _cursor.getString(_cursorIndexOfSTAFFUID);
        }
        _result.setStaffUid(_tmpSTAFFUID);
        final Date _tmpATTENDANCEDATE;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfATTENDANCEDATE)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfATTENDANCEDATE);
        }
        _tmpATTENDANCEDATE = DateConverter.fromTimestamp(_tmp_2);
        _result.setAttendanceDate(_tmpATTENDANCEDATE);
        final Date _tmpLOGINTIME;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLOGINTIME)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLOGINTIME);
        }
        _tmpLOGINTIME = DateConverter.fromTimestamp(_tmp_3);
        _result.setLoginTime(_tmpLOGINTIME);
        final Date _tmpLOGOUTTIME;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLOGOUTTIME)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfLOGOUTTIME);
        }
        _tmpLOGOUTTIME = DateConverter.fromTimestamp(_tmp_4);
        _result.setLogoutTime(_tmpLOGOUTTIME);
        final Date _tmpNONDEVIATIONCALLTIME;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNONDEVIATIONCALLTIME)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfNONDEVIATIONCALLTIME);
        }
        _tmpNONDEVIATIONCALLTIME = DateConverter.fromTimestamp(_tmp_5);
        _result.setNonDeviationCallTime(_tmpNONDEVIATIONCALLTIME);
        final String _tmpSTATUS;
        if (_cursor.isNull(_cursorIndexOfSTATUS)) {
          _tmpSTATUS = null;
        } else {
          _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
        }
        _result.setStatus(_tmpSTATUS);
        final long _tmpWORKINGTIME;
        _tmpWORKINGTIME = _cursor.getLong(_cursorIndexOfWORKINGTIME);
        _result.setWorkingTime(_tmpWORKINGTIME);
        final int _tmpTRAVELREIMBURSEMENT;
        _tmpTRAVELREIMBURSEMENT = _cursor.getInt(_cursorIndexOfTRAVELREIMBURSEMENT);
        _result.setTravelReimbursement(_tmpTRAVELREIMBURSEMENT);
        final int _tmpVISITS;
        _tmpVISITS = _cursor.getInt(_cursorIndexOfVISITS);
        _result.setVisits(_tmpVISITS);
        final double _tmpKMALLOWANCE;
        _tmpKMALLOWANCE = _cursor.getDouble(_cursorIndexOfKMALLOWANCE);
        _result.setKmAllowance(_tmpKMALLOWANCE);
        final String _tmpMAPURL;
        if (_cursor.isNull(_cursorIndexOfMAPURL)) {
          _tmpMAPURL = null;
        } else {
          _tmpMAPURL = _cursor.getString(_cursorIndexOfMAPURL);
        }
        _result.setMapUrl(_tmpMAPURL);
        final String _tmpALLLOCPL;
        if (_cursor.isNull(_cursorIndexOfALLLOCPL)) {
          _tmpALLLOCPL = null;
        } else {
          _tmpALLLOCPL = _cursor.getString(_cursorIndexOfALLLOCPL);
        }
        _result.setAllLocPl(_tmpALLLOCPL);
        final String _tmpROUTELOCPL;
        if (_cursor.isNull(_cursorIndexOfROUTELOCPL)) {
          _tmpROUTELOCPL = null;
        } else {
          _tmpROUTELOCPL = _cursor.getString(_cursorIndexOfROUTELOCPL);
        }
        _result.setRouteLocPl(_tmpROUTELOCPL);
        final String _tmpROUTEPL;
        if (_cursor.isNull(_cursorIndexOfROUTEPL)) {
          _tmpROUTEPL = null;
        } else {
          _tmpROUTEPL = _cursor.getString(_cursorIndexOfROUTEPL);
        }
        _result.setRoutePl(_tmpROUTEPL);
        final int _tmpSYNCED;
        _tmpSYNCED = _cursor.getInt(_cursorIndexOfSYNCED);
        _result.setSynced(_tmpSYNCED);
        final String _tmpSELFIEPIC;
        if (_cursor.isNull(_cursorIndexOfSELFIEPIC)) {
          _tmpSELFIEPIC = null;
        } else {
          _tmpSELFIEPIC = _cursor.getString(_cursorIndexOfSELFIEPIC);
        }
        _result.setSelfiePic(_tmpSELFIEPIC);
        final String _tmpLOGINADDRESS;
        if (_cursor.isNull(_cursorIndexOfLOGINADDRESS)) {
          _tmpLOGINADDRESS = null;
        } else {
          _tmpLOGINADDRESS = _cursor.getString(_cursorIndexOfLOGINADDRESS);
        }
        _result.setLoginAddress(_tmpLOGINADDRESS);
        final String _tmpLOGOUTADDRESS;
        if (_cursor.isNull(_cursorIndexOfLOGOUTADDRESS)) {
          _tmpLOGOUTADDRESS = null;
        } else {
          _tmpLOGOUTADDRESS = _cursor.getString(_cursorIndexOfLOGOUTADDRESS);
        }
        _result.setLogoutAddress(_tmpLOGOUTADDRESS);
        final long _tmpDISTANCE;
        _tmpDISTANCE = _cursor.getLong(_cursorIndexOfDISTANCE);
        _result.setDistance(_tmpDISTANCE);
        final String _tmpLOGOUTTYPE;
        if (_cursor.isNull(_cursorIndexOfLOGOUTTYPE)) {
          _tmpLOGOUTTYPE = null;
        } else {
          _tmpLOGOUTTYPE = _cursor.getString(_cursorIndexOfLOGOUTTYPE);
        }
        _result.setLogoutType(_tmpLOGOUTTYPE);
        final Date _tmpCREATEDAT;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCREATEDAT)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfCREATEDAT);
        }
        _tmpCREATEDAT = DateConverter.fromTimestamp(_tmp_6);
        _result.setCreatedAt(_tmpCREATEDAT);
        final Date _tmpUPDATEDAT;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUPDATEDAT)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfUPDATEDAT);
        }
        _tmpUPDATEDAT = DateConverter.fromTimestamp(_tmp_7);
        _result.setUpdatedAt(_tmpUPDATEDAT);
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
   * Inserts a new attendance row inside its own transaction and returns the row id that
   * insertAndReturnId reports. If OR ABORT hits a constraint, the exception skips
   * setTransactionSuccessful, and endTransaction rolls back so nothing is stored.
   */
  @Override
  public long insertRecord(final StaffAttendance record) {
    database.assertNotSuspendingTransaction();
    // Starting a transaction here means a failed insert leaves no partial row behind.
    database.beginTransaction();
    try {
      final long _result = insertionAdapter.insertAndReturnId(record);
      // Must come after the insert and before endTransaction. Without it, the finally block would
      // roll back even a good insert.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path. It commits only when the transaction was marked successful.
      database.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row whose id equals record's id, inside a transaction. The
   * affected-row count from handle is ignored, so updating an id that does not exist returns
   * quietly.
   */
  @Override
  public void updateRecord(final StaffAttendance record) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. An exception here skips the success mark, so
      // the transaction rolls back.
      updateAdapter.handle(record);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the distance reset and no DELETE. On the current staff's rows, it sets every negative
   * DISTANCE to 0 and SYNCED to 0. Other rows stay unchanged.
   */
  @Override
  public void deleteAllRecords() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction. The compiled statement can then be handed to the next caller.
    final SupportSQLiteStatement _stmt = resetDistanceStatement.acquire();
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is discarded here.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      resetDistanceStatement.release(_stmt);
    }
  }

  /**
   * Runs the shared selfie statement in a transaction. The statement sets SELFIE_PIC and clears
   * SYNCED on one row chosen by UID.
   */
  @Override
  public void updateRecordStatus(final String selfiePicUID, final String uid) {
    database.assertNotSuspendingTransaction();
    // The statement belongs to this call from acquire until release. Its parameters are bound
    // before the transaction starts.
    final SupportSQLiteStatement _stmt = updateSelfiePicStatement.acquire();
    if (uid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uid);
    }
    // A null argument binds SQL NULL instead of calling bindString.
    if (selfiePicUID == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, selfiePicUID);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Releasing after endTransaction returns the statement for reuse even when execution threw.
      updateSelfiePicStatement.release(_stmt);
    }
  }

  /**
   * Writes to FIRM_IMAGE, not STAFF_ATTENDANCE. It sets IMAGE_URL and clears SYNCED on one
   * FIRM_IMAGE row chosen by UID, inside a transaction.
   */
  @Override
  public void updateRecordNote(final String firmImageUID, final String uid) {
    database.assertNotSuspendingTransaction();
    // Uses the FIRM_IMAGE shared statement, with the same acquire, bind, execute and release order
    // as the other writes.
    final SupportSQLiteStatement _stmt = updateFirmImageUrlStatement.acquire();
    if (uid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uid);
    }
    if (firmImageUID == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, firmImageUID);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released in finally so a failed update does not hold on to the shared statement.
      updateFirmImageUrlStatement.release(_stmt);
    }
  }

  /**
   * Marks one attendance row as synced by setting SYNCED to 1 for its UID. Nothing is removed. A
   * null uid binds NULL and matches no row.
   */
  @Override
  public void deleteRecord(final String uid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = markSyncedStatement.acquire();
    if (uid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uid);
    }
    database.beginTransaction();
    try {
      // If no row has that UID, zero rows change and no error is raised.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      markSyncedStatement.release(_stmt);
    }
  }

  /**
   * Applies the same filter as findRecordInRange, but the dates go through DateConverter.toMillis.
   * The row is mapped by the lenient converter, which skips any column the cursor lacks. The
   * method returns the first match or null.
   */
  @Override
  public StaffAttendance findAttendanceBetween(final Date arg0, final Date arg1) {
    final String _sql = "select * from STAFF_ATTENDANCE where ATTENDANCE_DATE between ? and ? AND STAFF_UID = (select UID from STAFF where ID = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // _argIndex counts placeholders from 1. It is advanced after each bind so the values follow
    // the order of the question marks in the SQL.
    int _argIndex = 1;
    final Long _tmp0 = DateConverter.toMillis(arg0);
    if (_tmp0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp0);
    }
    _argIndex++;
    final Long _tmp1 = DateConverter.toMillis(arg1);
    if (_tmp1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp1);
    }
    _argIndex++;
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final StaffAttendance _result;
      if(_cursor.moveToFirst()) {
        // The lenient converter reads the current row only, so it has to run after moveToFirst has
        // succeeded.
        _result = __entityCursorConverter_StaffAttendance(_cursor);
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
   * Returns the current staff's row that has a login and no logout, mapped leniently, or null when
   * there is none. It uses the same filter as findLatestRecord.
   */
  @Override
  public StaffAttendance getCurrentAttendance() {
    final String _sql = "select * from STAFF_ATTENDANCE where LOGOUT_TIME is null AND LOGIN_TIME is not null AND STAFF_UID = (select UID from STAFF where ID = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final StaffAttendance _result;
      if(_cursor.moveToFirst()) {
        // With several open rows, only the one SQLite yields first is returned.
        _result = __entityCursorConverter_StaffAttendance(_cursor);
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
   * Returns every SYNCED = 0 row for all staff, each mapped through the lenient converter.
   * findUnsyncedRecords selects the same rows with strict lookups.
   */
  @Override
  public List<StaffAttendance> getUnSyncedAttendance() {
    final String _sql = "select * from `STAFF_ATTENDANCE` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<StaffAttendance> _result = new ArrayList<StaffAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The converter reads only the row under the cursor, so it is called once per loop step.
        final StaffAttendance _item = __entityCursorConverter_StaffAttendance(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Saves one promoter transaction inside a transaction. Because the adapter uses OR REPLACE, a
   * row with the same key is overwritten instead of raising an error.
   */
  @Override
  public void insert(final PromoterTransaction arg0) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // insert ignores the new row id, unlike insertRecord, which returns it.
      __insertionAdapterOfPromoterTransaction.insert(arg0);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Inserts one activity row inside a transaction. A constraint clash throws and the transaction
   * rolls back.
   */
  @Override
  public void insertStaffActivity(final StaffActivity arg0) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfStaffActivity.insert(arg0);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Turns a caller-built query into LiveData of OrderAssignment rows. Room knows only the table
   * names passed here, so the LiveData reruns when FIRM changes and not when other tables the
   * query reads change. The caller owns arg0. It is not a pooled RoomSQLiteQuery, so nothing here
   * releases it.
   */
  @Override
  public LiveData<List<OrderAssignment>> observeRawQuery(final SimpleSQLiteQuery arg0) {
    database.assertNotSuspendingTransaction();
    // "FIRM" is the only invalidation source. A query over other tables would still run, but it
    // would not refresh when those tables change.
    return database.getInvalidationTracker().createLiveData(new String[]{"FIRM"}, false, new Callable<List<OrderAssignment>>() {
      @Override
      public List<OrderAssignment> call() throws Exception {
        // The raw query runs as given on every refresh, with whatever bindings the caller put in
        // it.
        final Cursor _cursor = DBUtil.query(database, arg0, false, null);
        try {
          final List<OrderAssignment> _result = new ArrayList<OrderAssignment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Each row is mapped leniently, so the query may select any subset of the known
            // columns. Columns it leaves out keep OrderAssignment's defaults.
            final OrderAssignment _item = __entityCursorConverter_OrderAssignment(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Stamps NON_DEVIATION_CALL_TIME on every row, for any staff, that has no LOGOUT_TIME and no
   * value in that column yet. A row that was already stamped keeps its first time. Example: calls
   * at 10:00 and again at 11:00 leave 10:00 in place.
   */
  @Override
  public void saveNoDeviationTime(final Date arg0) {
    database.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_ATTENDANCE set NON_DEVIATION_CALL_TIME = ? where LOGOUT_TIME is null AND NON_DEVIATION_CALL_TIME is null";
    // The statement is compiled for this call alone instead of using a shared statement, so it
    // must be closed in finally.
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    final Long _tmp0 = DateConverter.toMillis(arg0);
    if (_tmp0 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp0);
    }
    _argIndex++;
    database.beginTransaction();
    try {
      // If the WHERE matches nothing, the statement changes zero rows and the transaction still
      // commits.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // close declares IOException through Closeable. The exception is swallowed here, so a failed
      // close cannot replace an exception already thrown by the update.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * Builds a StaffAttendance from the current cursor row. It uses getColumnIndex, which returns -1
   * for a missing column, and sets each field only when its column is present. A query that
   * selects fewer columns therefore leaves the other fields at the entity's defaults instead of
   * throwing. The id column goes to setLocalId here, while the strict readers call setId.
   */
  private StaffAttendance __entityCursorConverter_StaffAttendance(Cursor cursor) {
    final StaffAttendance _entity = new StaffAttendance();
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "id");
    // -1 means the column is not in this cursor, and the field is skipped.
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.getLong(_cursorIndexOfLocalId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      // A NULL value maps to a Java null, and non-null text is copied as-is.
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndex(cursor, "ATTENDANCE_DATE");
    if (_cursorIndexOfAttendanceDate != -1) {
      // A NULL date passes null into fromTimestamp, and a stored date passes its long.
      _entity.setAttendanceDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfAttendanceDate) ? null : cursor.getLong(_cursorIndexOfAttendanceDate)));
    }
    final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndex(cursor, "LOGIN_TIME");
    if (_cursorIndexOfLoginTime != -1) {
      _entity.setLoginTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfLoginTime) ? null : cursor.getLong(_cursorIndexOfLoginTime)));
    }
    final int _cursorIndexOfLogoutTime = CursorUtil.getColumnIndex(cursor, "LOGOUT_TIME");
    if (_cursorIndexOfLogoutTime != -1) {
      _entity.setLogoutTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfLogoutTime) ? null : cursor.getLong(_cursorIndexOfLogoutTime)));
    }
    final int _cursorIndexOfNonDeviationCallTime = CursorUtil.getColumnIndex(cursor, "NON_DEVIATION_CALL_TIME");
    if (_cursorIndexOfNonDeviationCallTime != -1) {
      _entity.setNonDeviationCallTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfNonDeviationCallTime) ? null : cursor.getLong(_cursorIndexOfNonDeviationCallTime)));
    }
    final int _cursorIndexOfWorkingTime = CursorUtil.getColumnIndex(cursor, "WORKING_TIME");
    if (_cursorIndexOfWorkingTime != -1) {
      // Primitive fields are read without isNull, as in the strict readers.
      _entity.setWorkingTime(cursor.getLong(_cursorIndexOfWorkingTime));
    }
    final int _cursorIndexOfTravelReimbursement = CursorUtil.getColumnIndex(cursor, "TRAVEL_REIMBURSEMENT");
    if (_cursorIndexOfTravelReimbursement != -1) {
      _entity.setTravelReimbursement(cursor.getInt(_cursorIndexOfTravelReimbursement));
    }
    final int _cursorIndexOfVisits = CursorUtil.getColumnIndex(cursor, "VISITS");
    if (_cursorIndexOfVisits != -1) {
      _entity.setVisits(cursor.getInt(_cursorIndexOfVisits));
    }
    final int _cursorIndexOfKmAllowance = CursorUtil.getColumnIndex(cursor, "KM_ALLOWANCE");
    if (_cursorIndexOfKmAllowance != -1) {
      _entity.setKmAllowance(cursor.getDouble(_cursorIndexOfKmAllowance));
    }
    final int _cursorIndexOfMapUrl = CursorUtil.getColumnIndex(cursor, "MAP_URL");
    if (_cursorIndexOfMapUrl != -1) {
      _entity.setMapUrl(cursor.isNull(_cursorIndexOfMapUrl) ? null : cursor.getString(_cursorIndexOfMapUrl));
    }
    final int _cursorIndexOfAllLocPl = CursorUtil.getColumnIndex(cursor, "ALL_LOC_PL");
    if (_cursorIndexOfAllLocPl != -1) {
      _entity.setAllLocPl(cursor.isNull(_cursorIndexOfAllLocPl) ? null : cursor.getString(_cursorIndexOfAllLocPl));
    }
    final int _cursorIndexOfRouteLocPl = CursorUtil.getColumnIndex(cursor, "ROUTE_LOC_PL");
    if (_cursorIndexOfRouteLocPl != -1) {
      _entity.setRouteLocPl(cursor.isNull(_cursorIndexOfRouteLocPl) ? null : cursor.getString(_cursorIndexOfRouteLocPl));
    }
    final int _cursorIndexOfRoutePl = CursorUtil.getColumnIndex(cursor, "ROUTE_PL");
    if (_cursorIndexOfRoutePl != -1) {
      _entity.setRoutePl(cursor.isNull(_cursorIndexOfRoutePl) ? null : cursor.getString(_cursorIndexOfRoutePl));
    }
    final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndex(cursor, "STATUS_CODE");
    if (_cursorIndexOfStatusCode != -1) {
      _entity.setStatusCode(cursor.getInt(_cursorIndexOfStatusCode));
    }
    final int _cursorIndexOfSelfiePic = CursorUtil.getColumnIndex(cursor, "SELFIE_PIC");
    if (_cursorIndexOfSelfiePic != -1) {
      _entity.setSelfiePic(cursor.isNull(_cursorIndexOfSelfiePic) ? null : cursor.getString(_cursorIndexOfSelfiePic));
    }
    final int _cursorIndexOfLoginAddress = CursorUtil.getColumnIndex(cursor, "LOGIN_ADDRESS");
    if (_cursorIndexOfLoginAddress != -1) {
      _entity.setLoginAddress(cursor.isNull(_cursorIndexOfLoginAddress) ? null : cursor.getString(_cursorIndexOfLoginAddress));
    }
    final int _cursorIndexOfLogoutAddress = CursorUtil.getColumnIndex(cursor, "LOGOUT_ADDRESS");
    if (_cursorIndexOfLogoutAddress != -1) {
      _entity.setLogoutAddress(cursor.isNull(_cursorIndexOfLogoutAddress) ? null : cursor.getString(_cursorIndexOfLogoutAddress));
    }
    final int _cursorIndexOfLogoutType = CursorUtil.getColumnIndex(cursor, "LOGOUT_TYPE");
    if (_cursorIndexOfLogoutType != -1) {
      _entity.setLogoutType(cursor.isNull(_cursorIndexOfLogoutType) ? null : cursor.getString(_cursorIndexOfLogoutType));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    // Lookups are by name, so the order of these blocks does not need to follow the table's column
    // order.
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(cursor, "DISTANCE");
    if (_cursorIndexOfDistance != -1) {
      _entity.setDistance(cursor.getLong(_cursorIndexOfDistance));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    return _entity;
  }

  /**
   * Maps a row from a raw query to OrderAssignment by column name, with the same present-or-skip
   * rule. Its 27 names match the STAFF_ACTIVITY insert's column list, so a select * over that
   * table fills every field.
   */
  private OrderAssignment __entityCursorConverter_OrderAssignment(Cursor cursor) {
    final OrderAssignment _entity = new OrderAssignment();
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfLocalId != -1) {
      // The id column is stored through setLocalId, the counterpart of getLocalId in the activity
      // insert adapter.
      _entity.setLocalId(cursor.getLong(_cursorIndexOfLocalId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfTaggedStaffUid = CursorUtil.getColumnIndex(cursor, "TAGGED_STAFF_UID");
    if (_cursorIndexOfTaggedStaffUid != -1) {
      _entity.setTaggedStaffUid(cursor.isNull(_cursorIndexOfTaggedStaffUid) ? null : cursor.getString(_cursorIndexOfTaggedStaffUid));
    }
    final int _cursorIndexOfDesignationActivityUid = CursorUtil.getColumnIndex(cursor, "DESIGNATION_ACTIVITY_UID");
    if (_cursorIndexOfDesignationActivityUid != -1) {
      _entity.setDesignationActivityUid(cursor.isNull(_cursorIndexOfDesignationActivityUid) ? null : cursor.getString(_cursorIndexOfDesignationActivityUid));
    }
    final int _cursorIndexOfStaffAttendanceUid = CursorUtil.getColumnIndex(cursor, "STAFF_ATTENDANCE_UID");
    if (_cursorIndexOfStaffAttendanceUid != -1) {
      _entity.setStaffAttendanceUid(cursor.isNull(_cursorIndexOfStaffAttendanceUid) ? null : cursor.getString(_cursorIndexOfStaffAttendanceUid));
    }
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "START_TIME");
    if (_cursorIndexOfStartTime != -1) {
      // Start and end times are rebuilt with fromTimestamp, reversing the toMillis conversion the
      // activity insert used.
      _entity.setStartTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartTime) ? null : cursor.getLong(_cursorIndexOfStartTime)));
    }
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "END_TIME");
    if (_cursorIndexOfEndTime != -1) {
      _entity.setEndTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfEndTime) ? null : cursor.getLong(_cursorIndexOfEndTime)));
    }
    final int _cursorIndexOfStartRemark = CursorUtil.getColumnIndex(cursor, "START_REMARK");
    if (_cursorIndexOfStartRemark != -1) {
      _entity.setStartRemark(cursor.isNull(_cursorIndexOfStartRemark) ? null : cursor.getString(_cursorIndexOfStartRemark));
    }
    final int _cursorIndexOfEndRemark = CursorUtil.getColumnIndex(cursor, "END_REMARK");
    if (_cursorIndexOfEndRemark != -1) {
      _entity.setEndRemark(cursor.isNull(_cursorIndexOfEndRemark) ? null : cursor.getString(_cursorIndexOfEndRemark));
    }
    final int _cursorIndexOfStartLat = CursorUtil.getColumnIndex(cursor, "START_LAT");
    if (_cursorIndexOfStartLat != -1) {
      // Coordinates are read as doubles with no isNull test, so a NULL position is not turned into
      // a Java null.
      _entity.setStartLat(cursor.getDouble(_cursorIndexOfStartLat));
    }
    final int _cursorIndexOfEndLat = CursorUtil.getColumnIndex(cursor, "END_LAT");
    if (_cursorIndexOfEndLat != -1) {
      _entity.setEndLat(cursor.getDouble(_cursorIndexOfEndLat));
    }
    final int _cursorIndexOfStartLng = CursorUtil.getColumnIndex(cursor, "START_LNG");
    if (_cursorIndexOfStartLng != -1) {
      _entity.setStartLng(cursor.getDouble(_cursorIndexOfStartLng));
    }
    final int _cursorIndexOfEndLng = CursorUtil.getColumnIndex(cursor, "END_LNG");
    if (_cursorIndexOfEndLng != -1) {
      _entity.setEndLng(cursor.getDouble(_cursorIndexOfEndLng));
    }
    final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndex(cursor, "START_ADDRESS");
    if (_cursorIndexOfStartAddress != -1) {
      _entity.setStartAddress(cursor.isNull(_cursorIndexOfStartAddress) ? null : cursor.getString(_cursorIndexOfStartAddress));
    }
    final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndex(cursor, "END_ADDRESS");
    if (_cursorIndexOfEndAddress != -1) {
      _entity.setEndAddress(cursor.isNull(_cursorIndexOfEndAddress) ? null : cursor.getString(_cursorIndexOfEndAddress));
    }
    final int _cursorIndexOfActivityChoice = CursorUtil.getColumnIndex(cursor, "ACTIVITY_CHOICE");
    if (_cursorIndexOfActivityChoice != -1) {
      _entity.setActivityChoice(cursor.isNull(_cursorIndexOfActivityChoice) ? null : cursor.getString(_cursorIndexOfActivityChoice));
    }
    final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndex(cursor, "TIME_SPENT");
    if (_cursorIndexOfTimeSpent != -1) {
      _entity.setTimeSpent(cursor.getLong(_cursorIndexOfTimeSpent));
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
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfRoleUid = CursorUtil.getColumnIndex(cursor, "ROLE_UID");
    if (_cursorIndexOfRoleUid != -1) {
      _entity.setRoleUid(cursor.isNull(_cursorIndexOfRoleUid) ? null : cursor.getString(_cursorIndexOfRoleUid));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfRole = CursorUtil.getColumnIndex(cursor, "ROLE");
    if (_cursorIndexOfRole != -1) {
      _entity.setRole(cursor.isNull(_cursorIndexOfRole) ? null : cursor.getString(_cursorIndexOfRole));
    }
    final int _cursorIndexOfFollowUp = CursorUtil.getColumnIndex(cursor, "FOLLOW_UP");
    if (_cursorIndexOfFollowUp != -1) {
      _entity.setFollowUp(cursor.isNull(_cursorIndexOfFollowUp) ? null : cursor.getString(_cursorIndexOfFollowUp));
    }
    final int _cursorIndexOfElapsedTime = CursorUtil.getColumnIndex(cursor, "ELAPSED_TIME");
    if (_cursorIndexOfElapsedTime != -1) {
      // ELAPSED_TIME is restored as a Date, because it was stored through the date converter.
      _entity.setElapsedTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfElapsedTime) ? null : cursor.getLong(_cursorIndexOfElapsedTime)));
    }
    return _entity;
  }

  /**
   * Returns promoter transactions whose FIRM_UID equals the mobile argument and whose TYPE equals
   * status, dated between from and to with both ends included, newest first. A null mobile or a
   * null date binds NULL and gives an empty list.
   */
  @Override
  public List<PromoterTransaction> findRecords(final String mobile, final int status, final Date from, final Date to) {
    // A firm's promoter transactions of one type (0 sales, 1 inward, 2 sales return, 3 damage).
    final String _sql = "select * from FIRM_PROMOTER_SALES_PURCHASE where FIRM_UID = ? and TYPE = ? and DATE between ? and ? order by DATE desc";
    // Four placeholders, bound in the SQL's order of FIRM_UID, TYPE, start date and end date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    _argIndex++;
    // status is bound to the TYPE placeholder, the second question mark.
    _statement.bindLong(_argIndex, status);
    _argIndex++;
    // The date bounds use toMillis, like the promoter insert adapter, so stored and bound values
    // agree.
    final Long _tmp2 = DateConverter.toMillis(from);
    if (_tmp2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp2);
    }
    _argIndex++;
    final Long _tmp3 = DateConverter.toMillis(to);
    if (_tmp3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp3);
    }
    _argIndex++;
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Each row is mapped through the lenient promoter converter, and DATE desc keeps the newest
      // first.
      final List<PromoterTransaction> _result = new ArrayList<PromoterTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PromoterTransaction _item = __entityCursorConverter_PromoterTransaction(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Present-or-skip mapping for promoter transactions. Each field is set only when the cursor has
   * its column. PROMOTER_FIELD and SELLING_PRICE are read only if the query supplies them, and the
   * insert adapter never writes them.
   */
  private PromoterTransaction __entityCursorConverter_PromoterTransaction(Cursor cursor) {
    final PromoterTransaction _entity = new PromoterTransaction();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfProductUid = CursorUtil.getColumnIndex(cursor, "PRODUCT_UID");
    if (_cursorIndexOfProductUid != -1) {
      _entity.setProductUid(cursor.isNull(_cursorIndexOfProductUid) ? null : cursor.getString(_cursorIndexOfProductUid));
    }
    final int _cursorIndexOfTransactionUid = CursorUtil.getColumnIndex(cursor, "TRANSACTION_UID");
    if (_cursorIndexOfTransactionUid != -1) {
      _entity.setTransactionUid(cursor.isNull(_cursorIndexOfTransactionUid) ? null : cursor.getString(_cursorIndexOfTransactionUid));
    }
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "DATE");
    if (_cursorIndexOfDate != -1) {
      // DATE is rebuilt from its stored long. A NULL date gives a null field.
      _entity.setDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getLong(_cursorIndexOfDate)));
    }
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(cursor, "QUANTITY");
    if (_cursorIndexOfQuantity != -1) {
      _entity.setQuantity(cursor.getInt(_cursorIndexOfQuantity));
    }
    final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndex(cursor, "UNIT_PRICE");
    if (_cursorIndexOfUnitPrice != -1) {
      _entity.setUnitPrice(cursor.getDouble(_cursorIndexOfUnitPrice));
    }
    final int _cursorIndexOfUnitMRP = CursorUtil.getColumnIndex(cursor, "UNIT_MRP");
    if (_cursorIndexOfUnitMRP != -1) {
      _entity.setUnitMRP(cursor.getDouble(_cursorIndexOfUnitMRP));
    }
    final int _cursorIndexOfUnitDP = CursorUtil.getColumnIndex(cursor, "UNIT_DP");
    if (_cursorIndexOfUnitDP != -1) {
      _entity.setUnitDP(cursor.getDouble(_cursorIndexOfUnitDP));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.getInt(_cursorIndexOfType));
    }
    final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndex(cursor, "CUSTOM_FIELDS");
    if (_cursorIndexOfCustomFields != -1) {
      // The CUSTOM_FIELDS text is parsed back with MasterTagListConverter.fromJson, and a NULL
      // column passes null to it.
      _entity.setCustomFields(MasterTagListConverter.fromJson(cursor.isNull(_cursorIndexOfCustomFields) ? null : cursor.getString(_cursorIndexOfCustomFields)));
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
    final int _cursorIndexOfMrp = CursorUtil.getColumnIndex(cursor, "MRP");
    if (_cursorIndexOfMrp != -1) {
      _entity.setMrp(cursor.getDouble(_cursorIndexOfMrp));
    }
    final int _cursorIndexOfPromoterField = CursorUtil.getColumnIndex(cursor, "PROMOTER_FIELD");
    if (_cursorIndexOfPromoterField != -1) {
      // PROMOTER_FIELD goes through the same JSON converter as CUSTOM_FIELDS.
      _entity.setPromoterField(MasterTagListConverter.fromJson(cursor.isNull(_cursorIndexOfPromoterField) ? null : cursor.getString(_cursorIndexOfPromoterField)));
    }
    final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndex(cursor, "SELLING_PRICE");
    if (_cursorIndexOfSellingPrice != -1) {
      // SELLING_PRICE is a double with no null path, set only when present.
      _entity.setSellingPrice(cursor.getDouble(_cursorIndexOfSellingPrice));
    }
    return _entity;
  }
}
