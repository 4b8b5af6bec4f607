package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvilio.fft.converter.AppThemeConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.db.model.fft.StaffEvent;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.Team;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.StaffRecord;
import com.ixvilio.fft.firm.view.StateAssignment;
import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of StaffDao. The signed-in staff member is the STAFF row with id 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StaffDaoImpl extends StaffDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Staff> __insertionAdapterOfStaff;
  private final EntityInsertionAdapter<Staff> __insertionAdapterOfStaff_1;
  private final EntityDeletionOrUpdateAdapter<Staff> __updateAdapterOfStaff;

  public StaffDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaff = new EntityInsertionAdapter<Staff>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `STAFF` (`id`,`UID`,`FIRST_NAME`,`LAST_NAME`,`PHONE`,`COUNTRY_CODE`,`PASSWORD`,`SELECTED`,`EMAIL`,`ADDRESS`,`OWN_BIKE_KM_ALLOWANCE`,`WORKING_STATES`,`NIGHT_OUT_ALLOWANCE`,`OWN_CAR_KM_ALLOWANCE`,`TRAVEL_ALLOWANCE`,`REPORTING`,`APPROVAL_LEVEL`,`DIVISION`,`REPORTEES`,`FULL_ACCESS`,`ACCESS_TOKEN`,`APP_THEME`,`EMPLOYEE_CODE`,`MIS_ADMIN`,`ACTIVE`,`LOGIN_TIME`,`LOGOUT_TIME`,`DAILY_ALLOWANCE`,`MOBILE_ALLOWANCE`,`KM_ALLOWANCE`,`COMPANY_USER`,`FOOTPRINTS_TYPE`,`IMAGE_URL`,`FIRMS`,`PIN_CODE`,`FIRM_UID`,`STATE_UID`,`TEAM_UID`,`CITY`,`ROUTE`,`REPORTING_MANAGER_UID`,`DESIGNATION_UID`,`APIENDPOINT`,`INVOICE_PREFIX`,`OUTSTATION_ALLOWANCE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Staff value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        stmt.bindLong(6, value.getCountryCode());
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        stmt.bindLong(8, value.getSelected() ? 1 : 0);
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress());
        }
        stmt.bindDouble(11, value.getOwnBikeKmAllowance());
        final String _tmp12 = DateConverter.toJson(value.getWorkingStates());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp12);
        }
        stmt.bindDouble(13, value.getNightOutAllowance());
        stmt.bindDouble(14, value.getOwnCarKmAllowance());
        stmt.bindDouble(15, value.getTravelAllowance());
        if (value.getReporting() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReporting());
        }
        stmt.bindLong(17, value.getApprovalLevel());
        final String _tmp18 = DateConverter.toJson(value.getDivision());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp18);
        }
        final String _tmp19 = DateConverter.toJson(value.getReportees());
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp19);
        }
        stmt.bindLong(20, value.getFullAccess());
        if (value.getAccessToken() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAccessToken());
        }
        final String _tmp22 = AppThemeConverter.toJson(value.getAppTheme());
        if (_tmp22 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp22);
        }
        if (value.getEmployeeCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmployeeCode());
        }
        stmt.bindLong(24, value.isMisAdmin() ? 1 : 0);
        stmt.bindLong(25, value.getActive());
        final Long _tmp26 = DateConverter.toMillis(value.getLoginTime());
        if (_tmp26 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp26);
        }
        final Long _tmp27 = DateConverter.toMillis(value.getLogoutTime());
        if (_tmp27 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp27);
        }
        stmt.bindDouble(28, value.getDailyAllowance());
        stmt.bindDouble(29, value.getMobileAllowance());
        stmt.bindDouble(30, value.getKmAllowance());
        stmt.bindLong(31, value.isCompanyUser() ? 1 : 0);
        if (value.getFootprintsType() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getFootprintsType());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getImageUrl());
        }
        final String _tmp34 = DateConverter.toJson(value.getFirms());
        if (_tmp34 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp34);
        }
        if (value.getPinCode() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPinCode());
        }
        if (value.getFirmUid() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFirmUid());
        }
        if (value.getStateUid() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getStateUid());
        }
        if (value.getTeamUid() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTeamUid());
        }
        if (value.getCity() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCity());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getRoute());
        }
        if (value.getReportingManagerUid() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getReportingManagerUid());
        }
        if (value.getDesignationUid() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDesignationUid());
        }
        if (value.getApiEndPoint() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getApiEndPoint());
        }
        if (value.getInvoicePrefix() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getInvoicePrefix());
        }
        stmt.bindDouble(45, value.getOutstationAllowance());
      }
    };
    this.__insertionAdapterOfStaff_1 = new EntityInsertionAdapter<Staff>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `STAFF` (`id`,`UID`,`FIRST_NAME`,`LAST_NAME`,`PHONE`,`COUNTRY_CODE`,`PASSWORD`,`SELECTED`,`EMAIL`,`ADDRESS`,`OWN_BIKE_KM_ALLOWANCE`,`WORKING_STATES`,`NIGHT_OUT_ALLOWANCE`,`OWN_CAR_KM_ALLOWANCE`,`TRAVEL_ALLOWANCE`,`REPORTING`,`APPROVAL_LEVEL`,`DIVISION`,`REPORTEES`,`FULL_ACCESS`,`ACCESS_TOKEN`,`APP_THEME`,`EMPLOYEE_CODE`,`MIS_ADMIN`,`ACTIVE`,`LOGIN_TIME`,`LOGOUT_TIME`,`DAILY_ALLOWANCE`,`MOBILE_ALLOWANCE`,`KM_ALLOWANCE`,`COMPANY_USER`,`FOOTPRINTS_TYPE`,`IMAGE_URL`,`FIRMS`,`PIN_CODE`,`FIRM_UID`,`STATE_UID`,`TEAM_UID`,`CITY`,`ROUTE`,`REPORTING_MANAGER_UID`,`DESIGNATION_UID`,`APIENDPOINT`,`INVOICE_PREFIX`,`OUTSTATION_ALLOWANCE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Staff value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        stmt.bindLong(6, value.getCountryCode());
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        stmt.bindLong(8, value.getSelected() ? 1 : 0);
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress());
        }
        stmt.bindDouble(11, value.getOwnBikeKmAllowance());
        final String _tmp12 = DateConverter.toJson(value.getWorkingStates());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp12);
        }
        stmt.bindDouble(13, value.getNightOutAllowance());
        stmt.bindDouble(14, value.getOwnCarKmAllowance());
        stmt.bindDouble(15, value.getTravelAllowance());
        if (value.getReporting() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReporting());
        }
        stmt.bindLong(17, value.getApprovalLevel());
        final String _tmp18 = DateConverter.toJson(value.getDivision());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp18);
        }
        final String _tmp19 = DateConverter.toJson(value.getReportees());
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp19);
        }
        stmt.bindLong(20, value.getFullAccess());
        if (value.getAccessToken() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAccessToken());
        }
        final String _tmp22 = AppThemeConverter.toJson(value.getAppTheme());
        if (_tmp22 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp22);
        }
        if (value.getEmployeeCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmployeeCode());
        }
        stmt.bindLong(24, value.isMisAdmin() ? 1 : 0);
        stmt.bindLong(25, value.getActive());
        final Long _tmp26 = DateConverter.toMillis(value.getLoginTime());
        if (_tmp26 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp26);
        }
        final Long _tmp27 = DateConverter.toMillis(value.getLogoutTime());
        if (_tmp27 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp27);
        }
        stmt.bindDouble(28, value.getDailyAllowance());
        stmt.bindDouble(29, value.getMobileAllowance());
        stmt.bindDouble(30, value.getKmAllowance());
        stmt.bindLong(31, value.isCompanyUser() ? 1 : 0);
        if (value.getFootprintsType() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getFootprintsType());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getImageUrl());
        }
        final String _tmp34 = DateConverter.toJson(value.getFirms());
        if (_tmp34 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp34);
        }
        if (value.getPinCode() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPinCode());
        }
        if (value.getFirmUid() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFirmUid());
        }
        if (value.getStateUid() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getStateUid());
        }
        if (value.getTeamUid() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTeamUid());
        }
        if (value.getCity() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCity());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getRoute());
        }
        if (value.getReportingManagerUid() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getReportingManagerUid());
        }
        if (value.getDesignationUid() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDesignationUid());
        }
        if (value.getApiEndPoint() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getApiEndPoint());
        }
        if (value.getInvoicePrefix() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getInvoicePrefix());
        }
        stmt.bindDouble(45, value.getOutstationAllowance());
      }
    };
    this.__updateAdapterOfStaff = new EntityDeletionOrUpdateAdapter<Staff>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `STAFF` SET `id` = ?,`UID` = ?,`FIRST_NAME` = ?,`LAST_NAME` = ?,`PHONE` = ?,`COUNTRY_CODE` = ?,`PASSWORD` = ?,`SELECTED` = ?,`EMAIL` = ?,`ADDRESS` = ?,`OWN_BIKE_KM_ALLOWANCE` = ?,`WORKING_STATES` = ?,`NIGHT_OUT_ALLOWANCE` = ?,`OWN_CAR_KM_ALLOWANCE` = ?,`TRAVEL_ALLOWANCE` = ?,`REPORTING` = ?,`APPROVAL_LEVEL` = ?,`DIVISION` = ?,`REPORTEES` = ?,`FULL_ACCESS` = ?,`ACCESS_TOKEN` = ?,`APP_THEME` = ?,`EMPLOYEE_CODE` = ?,`MIS_ADMIN` = ?,`ACTIVE` = ?,`LOGIN_TIME` = ?,`LOGOUT_TIME` = ?,`DAILY_ALLOWANCE` = ?,`MOBILE_ALLOWANCE` = ?,`KM_ALLOWANCE` = ?,`COMPANY_USER` = ?,`FOOTPRINTS_TYPE` = ?,`IMAGE_URL` = ?,`FIRMS` = ?,`PIN_CODE` = ?,`FIRM_UID` = ?,`STATE_UID` = ?,`TEAM_UID` = ?,`CITY` = ?,`ROUTE` = ?,`REPORTING_MANAGER_UID` = ?,`DESIGNATION_UID` = ?,`APIENDPOINT` = ?,`INVOICE_PREFIX` = ?,`OUTSTATION_ALLOWANCE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Staff value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        stmt.bindLong(6, value.getCountryCode());
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        stmt.bindLong(8, value.getSelected() ? 1 : 0);
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress());
        }
        stmt.bindDouble(11, value.getOwnBikeKmAllowance());
        final String _tmp12 = DateConverter.toJson(value.getWorkingStates());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp12);
        }
        stmt.bindDouble(13, value.getNightOutAllowance());
        stmt.bindDouble(14, value.getOwnCarKmAllowance());
        stmt.bindDouble(15, value.getTravelAllowance());
        if (value.getReporting() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReporting());
        }
        stmt.bindLong(17, value.getApprovalLevel());
        final String _tmp18 = DateConverter.toJson(value.getDivision());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp18);
        }
        final String _tmp19 = DateConverter.toJson(value.getReportees());
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp19);
        }
        stmt.bindLong(20, value.getFullAccess());
        if (value.getAccessToken() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAccessToken());
        }
        final String _tmp22 = AppThemeConverter.toJson(value.getAppTheme());
        if (_tmp22 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp22);
        }
        if (value.getEmployeeCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmployeeCode());
        }
        stmt.bindLong(24, value.isMisAdmin() ? 1 : 0);
        stmt.bindLong(25, value.getActive());
        final Long _tmp26 = DateConverter.toMillis(value.getLoginTime());
        if (_tmp26 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp26);
        }
        final Long _tmp27 = DateConverter.toMillis(value.getLogoutTime());
        if (_tmp27 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp27);
        }
        stmt.bindDouble(28, value.getDailyAllowance());
        stmt.bindDouble(29, value.getMobileAllowance());
        stmt.bindDouble(30, value.getKmAllowance());
        stmt.bindLong(31, value.isCompanyUser() ? 1 : 0);
        if (value.getFootprintsType() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getFootprintsType());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getImageUrl());
        }
        final String _tmp34 = DateConverter.toJson(value.getFirms());
        if (_tmp34 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp34);
        }
        if (value.getPinCode() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPinCode());
        }
        if (value.getFirmUid() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFirmUid());
        }
        if (value.getStateUid() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getStateUid());
        }
        if (value.getTeamUid() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTeamUid());
        }
        if (value.getCity() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCity());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getRoute());
        }
        if (value.getReportingManagerUid() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getReportingManagerUid());
        }
        if (value.getDesignationUid() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDesignationUid());
        }
        if (value.getApiEndPoint() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getApiEndPoint());
        }
        if (value.getInvoicePrefix() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getInvoicePrefix());
        }
        stmt.bindDouble(45, value.getOutstationAllowance());
        stmt.bindLong(46, value.getId());
      }
    };
  }

  @Override
  public Staff findStaffByUid(final String uid) {
    final String _sql = "select * from `STAFF` where UID = ? limit 1";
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
      final Staff _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Staff(_cursor);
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
  public long getStaffIdByUid(final String uid) {
    final String _sql = "select id from `STAFF` where UID = ?";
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
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StaffRecord getCurrentStaffInfo() {
    final String _sql = "select * from STAFF where id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StaffRecord _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StaffRecord(_cursor);
        __fetchRelations(_result);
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
  public long insertStaff(final Staff staff) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfStaff.insertAndReturnId(staff);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countStaff(final Staff entry) {
    final String _sql = "select count(*) from STAFF where UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (entry.getUid() == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, String.valueOf(entry.getUid()));
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public Object findByName(final String arg0) {
    final String _sql = "select * from STAFF where FIRST_NAME = ? limit 1";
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
      final Staff _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Staff(_cursor);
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
  public Staff findByUid(final String arg0) {
    final String _sql = "select * from `STAFF` where UID = ? limit 1";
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
      final Staff _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Staff(_cursor);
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
  public Staff getCurrentStaff() {
    final String _sql = "select * from STAFF where id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Staff _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Staff(_cursor);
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
  public long getIdByUid(final String arg0) {
    final String _sql = "select id from STAFF where UID = ?";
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
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StaffEvent> getUnsyncedEvents() {
    final String _sql = "select * from `STAFF_EVENT` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffEvent> _result = new ArrayList<StaffEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffEvent _item = __entityCursorConverter_StaffEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StaffLocation> getUnsyncedLocations() {
    final String _sql = "select * from `STAFF_LOCATION` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffLocation> _result = new ArrayList<StaffLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffLocation _item = __entityCursorConverter_StaffLocation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertOrUpdate(final Staff arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      saveStaff(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final Staff arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaff_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Staff arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStaff.handle(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private Staff __entityCursorConverter_Staff(Cursor cursor) {
    final Staff _entity = new Staff();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "FIRST_NAME");
    if (_cursorIndexOfFirstName != -1) {
      _entity.setFirstName(cursor.isNull(_cursorIndexOfFirstName) ? null : cursor.getString(_cursorIndexOfFirstName));
    }
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "LAST_NAME");
    if (_cursorIndexOfLastName != -1) {
      _entity.setLastName(cursor.isNull(_cursorIndexOfLastName) ? null : cursor.getString(_cursorIndexOfLastName));
    }
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "PHONE");
    if (_cursorIndexOfPhone != -1) {
      _entity.setPhone(cursor.isNull(_cursorIndexOfPhone) ? null : cursor.getString(_cursorIndexOfPhone));
    }
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "COUNTRY_CODE");
    if (_cursorIndexOfCountryCode != -1) {
      _entity.setCountryCode(cursor.getInt(_cursorIndexOfCountryCode));
    }
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(cursor, "PASSWORD");
    if (_cursorIndexOfPassword != -1) {
      _entity.setPassword(cursor.isNull(_cursorIndexOfPassword) ? null : cursor.getString(_cursorIndexOfPassword));
    }
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(cursor, "SELECTED");
    if (_cursorIndexOfSelected != -1) {
      _entity.setSelected(cursor.getInt(_cursorIndexOfSelected) != 0);
    }
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "EMAIL");
    if (_cursorIndexOfEmail != -1) {
      _entity.setEmail(cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail));
    }
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "ADDRESS");
    if (_cursorIndexOfAddress != -1) {
      _entity.setAddress(cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress));
    }
    final int _cursorIndexOfOwnBikeKmAllowance = CursorUtil.getColumnIndex(cursor, "OWN_BIKE_KM_ALLOWANCE");
    if (_cursorIndexOfOwnBikeKmAllowance != -1) {
      _entity.setOwnBikeKmAllowance(cursor.getDouble(_cursorIndexOfOwnBikeKmAllowance));
    }
    final int _cursorIndexOfWorkingStates = CursorUtil.getColumnIndex(cursor, "WORKING_STATES");
    if (_cursorIndexOfWorkingStates != -1) {
      _entity.setWorkingStates(DateConverter.fromJson(cursor.isNull(_cursorIndexOfWorkingStates) ? null : cursor.getString(_cursorIndexOfWorkingStates)));
    }
    final int _cursorIndexOfNightOutAllowance = CursorUtil.getColumnIndex(cursor, "NIGHT_OUT_ALLOWANCE");
    if (_cursorIndexOfNightOutAllowance != -1) {
      _entity.setNightOutAllowance(cursor.getDouble(_cursorIndexOfNightOutAllowance));
    }
    final int _cursorIndexOfOwnCarKmAllowance = CursorUtil.getColumnIndex(cursor, "OWN_CAR_KM_ALLOWANCE");
    if (_cursorIndexOfOwnCarKmAllowance != -1) {
      _entity.setOwnCarKmAllowance(cursor.getDouble(_cursorIndexOfOwnCarKmAllowance));
    }
    final int _cursorIndexOfTravelAllowance = CursorUtil.getColumnIndex(cursor, "TRAVEL_ALLOWANCE");
    if (_cursorIndexOfTravelAllowance != -1) {
      _entity.setTravelAllowance(cursor.getDouble(_cursorIndexOfTravelAllowance));
    }
    final int _cursorIndexOfReporting = CursorUtil.getColumnIndex(cursor, "REPORTING");
    if (_cursorIndexOfReporting != -1) {
      _entity.setReporting(cursor.isNull(_cursorIndexOfReporting) ? null : cursor.getString(_cursorIndexOfReporting));
    }
    final int _cursorIndexOfApprovalLevel = CursorUtil.getColumnIndex(cursor, "APPROVAL_LEVEL");
    if (_cursorIndexOfApprovalLevel != -1) {
      _entity.setApprovalLevel(cursor.getInt(_cursorIndexOfApprovalLevel));
    }
    final int _cursorIndexOfDivision = CursorUtil.getColumnIndex(cursor, "DIVISION");
    if (_cursorIndexOfDivision != -1) {
      _entity.setDivision(DateConverter.fromJson(cursor.isNull(_cursorIndexOfDivision) ? null : cursor.getString(_cursorIndexOfDivision)));
    }
    final int _cursorIndexOfReportees = CursorUtil.getColumnIndex(cursor, "REPORTEES");
    if (_cursorIndexOfReportees != -1) {
      _entity.setReportees(DateConverter.fromJson(cursor.isNull(_cursorIndexOfReportees) ? null : cursor.getString(_cursorIndexOfReportees)));
    }
    final int _cursorIndexOfFullAccess = CursorUtil.getColumnIndex(cursor, "FULL_ACCESS");
    if (_cursorIndexOfFullAccess != -1) {
      _entity.setFullAccess(cursor.getInt(_cursorIndexOfFullAccess));
    }
    final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndex(cursor, "ACCESS_TOKEN");
    if (_cursorIndexOfAccessToken != -1) {
      _entity.setAccessToken(cursor.isNull(_cursorIndexOfAccessToken) ? null : cursor.getString(_cursorIndexOfAccessToken));
    }
    final int _cursorIndexOfAppTheme = CursorUtil.getColumnIndex(cursor, "APP_THEME");
    if (_cursorIndexOfAppTheme != -1) {
      _entity.setAppTheme(AppThemeConverter.fromJson(cursor.isNull(_cursorIndexOfAppTheme) ? null : cursor.getString(_cursorIndexOfAppTheme)));
    }
    final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndex(cursor, "EMPLOYEE_CODE");
    if (_cursorIndexOfEmployeeCode != -1) {
      _entity.setEmployeeCode(cursor.isNull(_cursorIndexOfEmployeeCode) ? null : cursor.getString(_cursorIndexOfEmployeeCode));
    }
    final int _cursorIndexOfMisAdmin = CursorUtil.getColumnIndex(cursor, "MIS_ADMIN");
    if (_cursorIndexOfMisAdmin != -1) {
      _entity.setMisAdmin(cursor.getInt(_cursorIndexOfMisAdmin) != 0);
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndex(cursor, "LOGIN_TIME");
    if (_cursorIndexOfLoginTime != -1) {
      _entity.setLoginTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfLoginTime) ? null : cursor.getLong(_cursorIndexOfLoginTime)));
    }
    final int _cursorIndexOfLogoutTime = CursorUtil.getColumnIndex(cursor, "LOGOUT_TIME");
    if (_cursorIndexOfLogoutTime != -1) {
      _entity.setLogoutTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfLogoutTime) ? null : cursor.getLong(_cursorIndexOfLogoutTime)));
    }
    final int _cursorIndexOfDailyAllowance = CursorUtil.getColumnIndex(cursor, "DAILY_ALLOWANCE");
    if (_cursorIndexOfDailyAllowance != -1) {
      _entity.setDailyAllowance(cursor.getDouble(_cursorIndexOfDailyAllowance));
    }
    final int _cursorIndexOfMobileAllowance = CursorUtil.getColumnIndex(cursor, "MOBILE_ALLOWANCE");
    if (_cursorIndexOfMobileAllowance != -1) {
      _entity.setMobileAllowance(cursor.getDouble(_cursorIndexOfMobileAllowance));
    }
    final int _cursorIndexOfKmAllowance = CursorUtil.getColumnIndex(cursor, "KM_ALLOWANCE");
    if (_cursorIndexOfKmAllowance != -1) {
      _entity.setKmAllowance(cursor.getDouble(_cursorIndexOfKmAllowance));
    }
    final int _cursorIndexOfCompanyUser = CursorUtil.getColumnIndex(cursor, "COMPANY_USER");
    if (_cursorIndexOfCompanyUser != -1) {
      _entity.setCompanyUser(cursor.getInt(_cursorIndexOfCompanyUser) != 0);
    }
    final int _cursorIndexOfFootprintsType = CursorUtil.getColumnIndex(cursor, "FOOTPRINTS_TYPE");
    if (_cursorIndexOfFootprintsType != -1) {
      _entity.setFootprintsType(cursor.isNull(_cursorIndexOfFootprintsType) ? null : cursor.getString(_cursorIndexOfFootprintsType));
    }
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(cursor, "IMAGE_URL");
    if (_cursorIndexOfImageUrl != -1) {
      _entity.setImageUrl(cursor.isNull(_cursorIndexOfImageUrl) ? null : cursor.getString(_cursorIndexOfImageUrl));
    }
    final int _cursorIndexOfFirms = CursorUtil.getColumnIndex(cursor, "FIRMS");
    if (_cursorIndexOfFirms != -1) {
      _entity.setFirms(DateConverter.fromJson(cursor.isNull(_cursorIndexOfFirms) ? null : cursor.getString(_cursorIndexOfFirms)));
    }
    final int _cursorIndexOfPinCode = CursorUtil.getColumnIndex(cursor, "PIN_CODE");
    if (_cursorIndexOfPinCode != -1) {
      _entity.setPinCode(cursor.isNull(_cursorIndexOfPinCode) ? null : cursor.getString(_cursorIndexOfPinCode));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfStateUid = CursorUtil.getColumnIndex(cursor, "STATE_UID");
    if (_cursorIndexOfStateUid != -1) {
      _entity.setStateUid(cursor.isNull(_cursorIndexOfStateUid) ? null : cursor.getString(_cursorIndexOfStateUid));
    }
    final int _cursorIndexOfTeamUid = CursorUtil.getColumnIndex(cursor, "TEAM_UID");
    if (_cursorIndexOfTeamUid != -1) {
      _entity.setTeamUid(cursor.isNull(_cursorIndexOfTeamUid) ? null : cursor.getString(_cursorIndexOfTeamUid));
    }
    final int _cursorIndexOfCity = CursorUtil.getColumnIndex(cursor, "CITY");
    if (_cursorIndexOfCity != -1) {
      _entity.setCity(cursor.isNull(_cursorIndexOfCity) ? null : cursor.getString(_cursorIndexOfCity));
    }
    final int _cursorIndexOfRoute = CursorUtil.getColumnIndex(cursor, "ROUTE");
    if (_cursorIndexOfRoute != -1) {
      _entity.setRoute(cursor.isNull(_cursorIndexOfRoute) ? null : cursor.getString(_cursorIndexOfRoute));
    }
    final int _cursorIndexOfReportingManagerUid = CursorUtil.getColumnIndex(cursor, "REPORTING_MANAGER_UID");
    if (_cursorIndexOfReportingManagerUid != -1) {
      _entity.setReportingManagerUid(cursor.isNull(_cursorIndexOfReportingManagerUid) ? null : cursor.getString(_cursorIndexOfReportingManagerUid));
    }
    final int _cursorIndexOfDesignationUid = CursorUtil.getColumnIndex(cursor, "DESIGNATION_UID");
    if (_cursorIndexOfDesignationUid != -1) {
      _entity.setDesignationUid(cursor.isNull(_cursorIndexOfDesignationUid) ? null : cursor.getString(_cursorIndexOfDesignationUid));
    }
    final int _cursorIndexOfApiEndPoint = CursorUtil.getColumnIndex(cursor, "APIENDPOINT");
    if (_cursorIndexOfApiEndPoint != -1) {
      _entity.setApiEndPoint(cursor.isNull(_cursorIndexOfApiEndPoint) ? null : cursor.getString(_cursorIndexOfApiEndPoint));
    }
    final int _cursorIndexOfInvoicePrefix = CursorUtil.getColumnIndex(cursor, "INVOICE_PREFIX");
    if (_cursorIndexOfInvoicePrefix != -1) {
      _entity.setInvoicePrefix(cursor.isNull(_cursorIndexOfInvoicePrefix) ? null : cursor.getString(_cursorIndexOfInvoicePrefix));
    }
    final int _cursorIndexOfOutstationAllowance = CursorUtil.getColumnIndex(cursor, "OUTSTATION_ALLOWANCE");
    if (_cursorIndexOfOutstationAllowance != -1) {
      _entity.setOutstationAllowance(cursor.getDouble(_cursorIndexOfOutstationAllowance));
    }
    return _entity;
  }

  /**
   * Attaches the staff's designation, state, firm and team, found by DESIGNATION_UID, STATE_UID,
   * FIRM_UID and TEAM_UID through the relation queries the expense DAO runs for a staff.
   */
  private void __fetchRelations(final StaffRecord staff) {
    final ExpenseDaoImpl _relations = new ExpenseDaoImpl(__db);
    final ArrayMap<String, Designation> _designation = new ArrayMap<String, Designation>();
    final ArrayMap<String, StateAssignment> _state = new ArrayMap<String, StateAssignment>();
    final ArrayMap<String, FirmProfile> _firm = new ArrayMap<String, FirmProfile>();
    final ArrayMap<String, Team> _team = new ArrayMap<String, Team>();
    if (staff.getDesignationUid() != null) {
      _designation.put(staff.getDesignationUid(), null);
      _relations.__fetchRelationshipDesignationAscomIxvilioFftDbModelMasterDesignation(_designation);
      staff.setDesignationRef(_designation.get(staff.getDesignationUid()));
    }
    if (staff.getStateUid() != null) {
      _state.put(staff.getStateUid(), null);
      _relations.__fetchRelationshipStateAscomIxvilioFftRoomEntityRelationStateAssignment(_state);
      staff.setStateRef(_state.get(staff.getStateUid()));
    }
    if (staff.getFirmUid() != null) {
      _firm.put(staff.getFirmUid(), null);
      _relations.__fetchRelationshipFirmAscomIxvilioFftRoomEntityRelationFirmProfile(_firm);
      staff.setHomeFirm(_firm.get(staff.getFirmUid()));
    }
    if (staff.getTeamUid() != null) {
      _team.put(staff.getTeamUid(), null);
      _relations.__fetchRelationshipTeamAscomIxvilioFftDbModelMasterTeam(_team);
      staff.setTeamRef(_team.get(staff.getTeamUid()));
    }
  }

  private StaffRecord __entityCursorConverter_StaffRecord(Cursor cursor) {
    final StaffRecord _entity = new StaffRecord();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "FIRST_NAME");
    if (_cursorIndexOfFirstName != -1) {
      _entity.setFirstName(cursor.isNull(_cursorIndexOfFirstName) ? null : cursor.getString(_cursorIndexOfFirstName));
    }
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "LAST_NAME");
    if (_cursorIndexOfLastName != -1) {
      _entity.setLastName(cursor.isNull(_cursorIndexOfLastName) ? null : cursor.getString(_cursorIndexOfLastName));
    }
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "PHONE");
    if (_cursorIndexOfPhone != -1) {
      _entity.setPhone(cursor.isNull(_cursorIndexOfPhone) ? null : cursor.getString(_cursorIndexOfPhone));
    }
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "COUNTRY_CODE");
    if (_cursorIndexOfCountryCode != -1) {
      _entity.setCountryCode(cursor.getInt(_cursorIndexOfCountryCode));
    }
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(cursor, "PASSWORD");
    if (_cursorIndexOfPassword != -1) {
      _entity.setPassword(cursor.isNull(_cursorIndexOfPassword) ? null : cursor.getString(_cursorIndexOfPassword));
    }
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(cursor, "SELECTED");
    if (_cursorIndexOfSelected != -1) {
      _entity.setSelected(cursor.getInt(_cursorIndexOfSelected) != 0);
    }
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "EMAIL");
    if (_cursorIndexOfEmail != -1) {
      _entity.setEmail(cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail));
    }
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "ADDRESS");
    if (_cursorIndexOfAddress != -1) {
      _entity.setAddress(cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress));
    }
    final int _cursorIndexOfOwnBikeKmAllowance = CursorUtil.getColumnIndex(cursor, "OWN_BIKE_KM_ALLOWANCE");
    if (_cursorIndexOfOwnBikeKmAllowance != -1) {
      _entity.setOwnBikeKmAllowance(cursor.getDouble(_cursorIndexOfOwnBikeKmAllowance));
    }
    final int _cursorIndexOfWorkingStates = CursorUtil.getColumnIndex(cursor, "WORKING_STATES");
    if (_cursorIndexOfWorkingStates != -1) {
      _entity.setWorkingStates(DateConverter.fromJson(cursor.isNull(_cursorIndexOfWorkingStates) ? null : cursor.getString(_cursorIndexOfWorkingStates)));
    }
    final int _cursorIndexOfNightOutAllowance = CursorUtil.getColumnIndex(cursor, "NIGHT_OUT_ALLOWANCE");
    if (_cursorIndexOfNightOutAllowance != -1) {
      _entity.setNightOutAllowance(cursor.getDouble(_cursorIndexOfNightOutAllowance));
    }
    final int _cursorIndexOfOwnCarKmAllowance = CursorUtil.getColumnIndex(cursor, "OWN_CAR_KM_ALLOWANCE");
    if (_cursorIndexOfOwnCarKmAllowance != -1) {
      _entity.setOwnCarKmAllowance(cursor.getDouble(_cursorIndexOfOwnCarKmAllowance));
    }
    final int _cursorIndexOfTravelAllowance = CursorUtil.getColumnIndex(cursor, "TRAVEL_ALLOWANCE");
    if (_cursorIndexOfTravelAllowance != -1) {
      _entity.setTravelAllowance(cursor.getDouble(_cursorIndexOfTravelAllowance));
    }
    final int _cursorIndexOfReporting = CursorUtil.getColumnIndex(cursor, "REPORTING");
    if (_cursorIndexOfReporting != -1) {
      _entity.setReporting(cursor.isNull(_cursorIndexOfReporting) ? null : cursor.getString(_cursorIndexOfReporting));
    }
    final int _cursorIndexOfApprovalLevel = CursorUtil.getColumnIndex(cursor, "APPROVAL_LEVEL");
    if (_cursorIndexOfApprovalLevel != -1) {
      _entity.setApprovalLevel(cursor.getInt(_cursorIndexOfApprovalLevel));
    }
    final int _cursorIndexOfDivision = CursorUtil.getColumnIndex(cursor, "DIVISION");
    if (_cursorIndexOfDivision != -1) {
      _entity.setDivision(DateConverter.fromJson(cursor.isNull(_cursorIndexOfDivision) ? null : cursor.getString(_cursorIndexOfDivision)));
    }
    final int _cursorIndexOfReportees = CursorUtil.getColumnIndex(cursor, "REPORTEES");
    if (_cursorIndexOfReportees != -1) {
      _entity.setReportees(DateConverter.fromJson(cursor.isNull(_cursorIndexOfReportees) ? null : cursor.getString(_cursorIndexOfReportees)));
    }
    final int _cursorIndexOfFullAccess = CursorUtil.getColumnIndex(cursor, "FULL_ACCESS");
    if (_cursorIndexOfFullAccess != -1) {
      _entity.setFullAccess(cursor.getInt(_cursorIndexOfFullAccess));
    }
    final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndex(cursor, "ACCESS_TOKEN");
    if (_cursorIndexOfAccessToken != -1) {
      _entity.setAccessToken(cursor.isNull(_cursorIndexOfAccessToken) ? null : cursor.getString(_cursorIndexOfAccessToken));
    }
    final int _cursorIndexOfAppTheme = CursorUtil.getColumnIndex(cursor, "APP_THEME");
    if (_cursorIndexOfAppTheme != -1) {
      _entity.setAppTheme(AppThemeConverter.fromJson(cursor.isNull(_cursorIndexOfAppTheme) ? null : cursor.getString(_cursorIndexOfAppTheme)));
    }
    final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndex(cursor, "EMPLOYEE_CODE");
    if (_cursorIndexOfEmployeeCode != -1) {
      _entity.setEmployeeCode(cursor.isNull(_cursorIndexOfEmployeeCode) ? null : cursor.getString(_cursorIndexOfEmployeeCode));
    }
    final int _cursorIndexOfMisAdmin = CursorUtil.getColumnIndex(cursor, "MIS_ADMIN");
    if (_cursorIndexOfMisAdmin != -1) {
      _entity.setMisAdmin(cursor.getInt(_cursorIndexOfMisAdmin) != 0);
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndex(cursor, "LOGIN_TIME");
    if (_cursorIndexOfLoginTime != -1) {
      _entity.setLoginTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfLoginTime) ? null : cursor.getLong(_cursorIndexOfLoginTime)));
    }
    final int _cursorIndexOfLogoutTime = CursorUtil.getColumnIndex(cursor, "LOGOUT_TIME");
    if (_cursorIndexOfLogoutTime != -1) {
      _entity.setLogoutTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfLogoutTime) ? null : cursor.getLong(_cursorIndexOfLogoutTime)));
    }
    final int _cursorIndexOfDailyAllowance = CursorUtil.getColumnIndex(cursor, "DAILY_ALLOWANCE");
    if (_cursorIndexOfDailyAllowance != -1) {
      _entity.setDailyAllowance(cursor.getDouble(_cursorIndexOfDailyAllowance));
    }
    final int _cursorIndexOfMobileAllowance = CursorUtil.getColumnIndex(cursor, "MOBILE_ALLOWANCE");
    if (_cursorIndexOfMobileAllowance != -1) {
      _entity.setMobileAllowance(cursor.getDouble(_cursorIndexOfMobileAllowance));
    }
    final int _cursorIndexOfKmAllowance = CursorUtil.getColumnIndex(cursor, "KM_ALLOWANCE");
    if (_cursorIndexOfKmAllowance != -1) {
      _entity.setKmAllowance(cursor.getDouble(_cursorIndexOfKmAllowance));
    }
    final int _cursorIndexOfCompanyUser = CursorUtil.getColumnIndex(cursor, "COMPANY_USER");
    if (_cursorIndexOfCompanyUser != -1) {
      _entity.setCompanyUser(cursor.getInt(_cursorIndexOfCompanyUser) != 0);
    }
    final int _cursorIndexOfFootprintsType = CursorUtil.getColumnIndex(cursor, "FOOTPRINTS_TYPE");
    if (_cursorIndexOfFootprintsType != -1) {
      _entity.setFootprintsType(cursor.isNull(_cursorIndexOfFootprintsType) ? null : cursor.getString(_cursorIndexOfFootprintsType));
    }
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(cursor, "IMAGE_URL");
    if (_cursorIndexOfImageUrl != -1) {
      _entity.setImageUrl(cursor.isNull(_cursorIndexOfImageUrl) ? null : cursor.getString(_cursorIndexOfImageUrl));
    }
    final int _cursorIndexOfFirms = CursorUtil.getColumnIndex(cursor, "FIRMS");
    if (_cursorIndexOfFirms != -1) {
      _entity.setFirms(DateConverter.fromJson(cursor.isNull(_cursorIndexOfFirms) ? null : cursor.getString(_cursorIndexOfFirms)));
    }
    final int _cursorIndexOfPinCode = CursorUtil.getColumnIndex(cursor, "PIN_CODE");
    if (_cursorIndexOfPinCode != -1) {
      _entity.setPinCode(cursor.isNull(_cursorIndexOfPinCode) ? null : cursor.getString(_cursorIndexOfPinCode));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfStateUid = CursorUtil.getColumnIndex(cursor, "STATE_UID");
    if (_cursorIndexOfStateUid != -1) {
      _entity.setStateUid(cursor.isNull(_cursorIndexOfStateUid) ? null : cursor.getString(_cursorIndexOfStateUid));
    }
    final int _cursorIndexOfTeamUid = CursorUtil.getColumnIndex(cursor, "TEAM_UID");
    if (_cursorIndexOfTeamUid != -1) {
      _entity.setTeamUid(cursor.isNull(_cursorIndexOfTeamUid) ? null : cursor.getString(_cursorIndexOfTeamUid));
    }
    final int _cursorIndexOfCity = CursorUtil.getColumnIndex(cursor, "CITY");
    if (_cursorIndexOfCity != -1) {
      _entity.setCity(cursor.isNull(_cursorIndexOfCity) ? null : cursor.getString(_cursorIndexOfCity));
    }
    final int _cursorIndexOfRoute = CursorUtil.getColumnIndex(cursor, "ROUTE");
    if (_cursorIndexOfRoute != -1) {
      _entity.setRoute(cursor.isNull(_cursorIndexOfRoute) ? null : cursor.getString(_cursorIndexOfRoute));
    }
    final int _cursorIndexOfReportingManagerUid = CursorUtil.getColumnIndex(cursor, "REPORTING_MANAGER_UID");
    if (_cursorIndexOfReportingManagerUid != -1) {
      _entity.setReportingManagerUid(cursor.isNull(_cursorIndexOfReportingManagerUid) ? null : cursor.getString(_cursorIndexOfReportingManagerUid));
    }
    final int _cursorIndexOfDesignationUid = CursorUtil.getColumnIndex(cursor, "DESIGNATION_UID");
    if (_cursorIndexOfDesignationUid != -1) {
      _entity.setDesignationUid(cursor.isNull(_cursorIndexOfDesignationUid) ? null : cursor.getString(_cursorIndexOfDesignationUid));
    }
    final int _cursorIndexOfApiEndPoint = CursorUtil.getColumnIndex(cursor, "APIENDPOINT");
    if (_cursorIndexOfApiEndPoint != -1) {
      _entity.setApiEndPoint(cursor.isNull(_cursorIndexOfApiEndPoint) ? null : cursor.getString(_cursorIndexOfApiEndPoint));
    }
    final int _cursorIndexOfInvoicePrefix = CursorUtil.getColumnIndex(cursor, "INVOICE_PREFIX");
    if (_cursorIndexOfInvoicePrefix != -1) {
      _entity.setInvoicePrefix(cursor.isNull(_cursorIndexOfInvoicePrefix) ? null : cursor.getString(_cursorIndexOfInvoicePrefix));
    }
    final int _cursorIndexOfOutstationAllowance = CursorUtil.getColumnIndex(cursor, "OUTSTATION_ALLOWANCE");
    if (_cursorIndexOfOutstationAllowance != -1) {
      _entity.setOutstationAllowance(cursor.getDouble(_cursorIndexOfOutstationAllowance));
    }
    return _entity;
  }

  private StaffEvent __entityCursorConverter_StaffEvent(Cursor cursor) {
    final StaffEvent _entity = new StaffEvent();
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
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "DATA");
    if (_cursorIndexOfData != -1) {
      _entity.setData(cursor.isNull(_cursorIndexOfData) ? null : cursor.getString(_cursorIndexOfData));
    }
    final int _cursorIndexOfEventTime = CursorUtil.getColumnIndex(cursor, "EVENT_TIME");
    if (_cursorIndexOfEventTime != -1) {
      _entity.setEventTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfEventTime) ? null : cursor.getLong(_cursorIndexOfEventTime)));
    }
    final int _cursorIndexOfEventType = CursorUtil.getColumnIndex(cursor, "EVENT_TYPE");
    if (_cursorIndexOfEventType != -1) {
      _entity.setEventType(cursor.isNull(_cursorIndexOfEventType) ? null : cursor.getString(_cursorIndexOfEventType));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "SYNCED");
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
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "NOTE");
    if (_cursorIndexOfNote != -1) {
      _entity.setNote(cursor.isNull(_cursorIndexOfNote) ? null : cursor.getString(_cursorIndexOfNote));
    }
    return _entity;
  }

  private StaffLocation __entityCursorConverter_StaffLocation(Cursor cursor) {
    final StaffLocation _entity = new StaffLocation();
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
    final int _cursorIndexOfStaffAttendanceUid = CursorUtil.getColumnIndex(cursor, "STAFF_ATTENDANCE_UID");
    if (_cursorIndexOfStaffAttendanceUid != -1) {
      _entity.setStaffAttendanceUid(cursor.isNull(_cursorIndexOfStaffAttendanceUid) ? null : cursor.getString(_cursorIndexOfStaffAttendanceUid));
    }
    final int _cursorIndexOfActivityTime = CursorUtil.getColumnIndex(cursor, "ACTIVITY_TIME");
    if (_cursorIndexOfActivityTime != -1) {
      _entity.setActivityTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfActivityTime) ? null : cursor.getLong(_cursorIndexOfActivityTime)));
    }
    final int _cursorIndexOfActivityType = CursorUtil.getColumnIndex(cursor, "ACTIVITY_TYPE");
    if (_cursorIndexOfActivityType != -1) {
      _entity.setActivityType(cursor.isNull(_cursorIndexOfActivityType) ? null : cursor.getString(_cursorIndexOfActivityType));
    }
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "LATITUDE");
    if (_cursorIndexOfLatitude != -1) {
      _entity.setLatitude(cursor.getDouble(_cursorIndexOfLatitude));
    }
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "LONGITUDE");
    if (_cursorIndexOfLongitude != -1) {
      _entity.setLongitude(cursor.getDouble(_cursorIndexOfLongitude));
    }
    final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndex(cursor, "ACCURACY");
    if (_cursorIndexOfAccuracy != -1) {
      _entity.setAccuracy(cursor.getDouble(_cursorIndexOfAccuracy));
    }
    final int _cursorIndexOfSpeed = CursorUtil.getColumnIndex(cursor, "SPEED");
    if (_cursorIndexOfSpeed != -1) {
      _entity.setSpeed(cursor.getDouble(_cursorIndexOfSpeed));
    }
    final int _cursorIndexOfProvider = CursorUtil.getColumnIndex(cursor, "PROVIDER");
    if (_cursorIndexOfProvider != -1) {
      _entity.setProvider(cursor.isNull(_cursorIndexOfProvider) ? null : cursor.getString(_cursorIndexOfProvider));
    }
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "ADDRESS");
    if (_cursorIndexOfAddress != -1) {
      _entity.setAddress(cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress));
    }
    final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndex(cursor, "GPS_STATUS");
    if (_cursorIndexOfGpsStatus != -1) {
      _entity.setGpsStatus(cursor.isNull(_cursorIndexOfGpsStatus) ? null : cursor.getString(_cursorIndexOfGpsStatus));
    }
    final int _cursorIndexOfWifiStatus = CursorUtil.getColumnIndex(cursor, "WIFI_STATUS");
    if (_cursorIndexOfWifiStatus != -1) {
      _entity.setWifiStatus(cursor.isNull(_cursorIndexOfWifiStatus) ? null : cursor.getString(_cursorIndexOfWifiStatus));
    }
    final int _cursorIndexOfInternetStatus = CursorUtil.getColumnIndex(cursor, "INTERNET_STATUS");
    if (_cursorIndexOfInternetStatus != -1) {
      _entity.setInternetStatus(cursor.isNull(_cursorIndexOfInternetStatus) ? null : cursor.getString(_cursorIndexOfInternetStatus));
    }
    final int _cursorIndexOfNetworkState = CursorUtil.getColumnIndex(cursor, "NETWORK_STATE");
    if (_cursorIndexOfNetworkState != -1) {
      _entity.setNetworkState(cursor.isNull(_cursorIndexOfNetworkState) ? null : cursor.getString(_cursorIndexOfNetworkState));
    }
    final int _cursorIndexOfBatteryState = CursorUtil.getColumnIndex(cursor, "BATTERY_STATE");
    if (_cursorIndexOfBatteryState != -1) {
      _entity.setBatteryState(cursor.isNull(_cursorIndexOfBatteryState) ? null : cursor.getString(_cursorIndexOfBatteryState));
    }
    final int _cursorIndexOfBatteryOptimization = CursorUtil.getColumnIndex(cursor, "BATTERY_OPTIMIZATION");
    if (_cursorIndexOfBatteryOptimization != -1) {
      _entity.setBatteryOptimization(cursor.isNull(_cursorIndexOfBatteryOptimization) ? null : cursor.getString(_cursorIndexOfBatteryOptimization));
    }
    final int _cursorIndexOfOperator = CursorUtil.getColumnIndex(cursor, "OPERATOR");
    if (_cursorIndexOfOperator != -1) {
      _entity.setOperator(cursor.isNull(_cursorIndexOfOperator) ? null : cursor.getString(_cursorIndexOfOperator));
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
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "NOTE");
    if (_cursorIndexOfNote != -1) {
      _entity.setNote(cursor.isNull(_cursorIndexOfNote) ? null : cursor.getString(_cursorIndexOfNote));
    }
    final int _cursorIndexOfNetworkStatus = CursorUtil.getColumnIndex(cursor, "NETWORK_STATUS");
    if (_cursorIndexOfNetworkStatus != -1) {
      _entity.setNetworkStatus(cursor.getInt(_cursorIndexOfNetworkStatus));
    }
    final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndex(cursor, "UPDATED_ON");
    if (_cursorIndexOfUpdatedOn != -1) {
      _entity.setUpdatedOn(cursor.isNull(_cursorIndexOfUpdatedOn) ? null : cursor.getString(_cursorIndexOfUpdatedOn));
    }
    return _entity;
  }

}
