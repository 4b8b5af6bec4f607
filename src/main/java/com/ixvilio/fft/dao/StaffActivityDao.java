package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.BeatTeamListConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.MasterDetailConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.converter.UnitConverter;
import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffActivityImage;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityFeedback;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.ActivityMaster;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.DesignationActivity;
import com.ixvilio.fft.db.model.master.FieldActivityConfig;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.firm.view.DeliveryAssignment;
import com.ixvilio.fft.firm.view.OrderAssignment;
import com.ixvilio.fft.firm.view.OrderDetailSheet;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.firm.view.StaffGroup;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ScheduleRepository: staff activities (plans), their channel visits, remarks, images and the attendance rows they hang on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StaffActivityDao extends ScheduleRepository {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StaffChannelActivityFeedback> __insertionAdapterOfStaffChannelActivityFeedback;
  private final EntityInsertionAdapter<StaffActivity> __insertionAdapterOfStaffActivity;
  private final EntityInsertionAdapter<StaffAttendance> __insertionAdapterOfStaffAttendance;
  private final EntityInsertionAdapter<FieldActivity> __insertionAdapterOfFieldActivity;
  private final EntityInsertionAdapter<ChannelActivityEntry> __insertionAdapterOfChannelActivityEntry;
  private final EntityDeletionOrUpdateAdapter<VisitSchedule> __updateAdapterOfVisitSchedule;
  private final EntityDeletionOrUpdateAdapter<StaffActivity> __updateAdapterOfStaffActivity;
  private final EntityDeletionOrUpdateAdapter<StaffAttendance> __updateAdapterOfStaffAttendance;
  private final EntityDeletionOrUpdateAdapter<FieldActivity> __updateAdapterOfFieldActivity;
  private final EntityDeletionOrUpdateAdapter<ChannelActivityEntry> __updateAdapterOfChannelActivityEntry;
  private final EntityInsertionAdapter<StaffActivityImage> __insertionAdapterOfStaffActivityImage;
  private final EntityInsertionAdapter<StaffChannelActivityImage> __insertionAdapterOfStaffChannelActivityImage;
  private final EntityInsertionAdapter<StaffLocation> __insertionAdapterOfStaffLocation;
  private final EntityInsertionAdapter<StaffActivityImage> __insertionAdapterOfStaffActivityImage_1;

  public StaffActivityDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaffChannelActivityFeedback = new EntityInsertionAdapter<StaffChannelActivityFeedback>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `STAFF_CHANNEL_ACTIVITY_FEEDBACK` (`id`,`UID`,`MESSAGE`,`FEEDBACK_TIME`,`STAFF_CHANNEL_ACTIVITY_UID`,`STAFF_UID`,`CREATED_AT`,`UPDATED_AT`,`SYNCED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffChannelActivityFeedback value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        final Long _tmp4 = DateConverter.toMillis(value.getFeedbackTime());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        if (value.getStaffChannelActivityUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStaffChannelActivityUid());
        }
        if (value.getStaffUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStaffUid());
        }
        final Long _tmp7 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        final Long _tmp8 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
        stmt.bindLong(9, value.getPosition());
      }
    };
    this.__insertionAdapterOfStaffActivity = new EntityInsertionAdapter<StaffActivity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `STAFF_ACTIVITY` (`id`,`UID`,`STAFF_UID`,`TAGGED_STAFF_UID`,`DESIGNATION_ACTIVITY_UID`,`STAFF_ATTENDANCE_UID`,`START_TIME`,`END_TIME`,`START_REMARK`,`END_REMARK`,`START_LAT`,`END_LAT`,`START_LNG`,`END_LNG`,`START_ADDRESS`,`END_ADDRESS`,`ACTIVITY_CHOICE`,`TIME_SPENT`,`SYNCED`,`CREATED_AT`,`UPDATED_AT`,`STATUS`,`ROLE_UID`,`NAME`,`ROLE`,`FOLLOW_UP`,`ELAPSED_TIME`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffActivity value) {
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
        final Long _tmp27 = DateConverter.toMillis(value.getElapsedTime());
        if (_tmp27 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp27);
        }
      }
    };
    this.__insertionAdapterOfStaffAttendance = new EntityInsertionAdapter<StaffAttendance>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `STAFF_ATTENDANCE` (`id`,`UID`,`STAFF_UID`,`ATTENDANCE_DATE`,`LOGIN_TIME`,`LOGOUT_TIME`,`NON_DEVIATION_CALL_TIME`,`WORKING_TIME`,`TRAVEL_REIMBURSEMENT`,`VISITS`,`KM_ALLOWANCE`,`MAP_URL`,`ALL_LOC_PL`,`ROUTE_LOC_PL`,`ROUTE_PL`,`STATUS_CODE`,`SELFIE_PIC`,`LOGIN_ADDRESS`,`LOGOUT_ADDRESS`,`LOGOUT_TYPE`,`CREATED_AT`,`UPDATED_AT`,`STATUS`,`DISTANCE`,`SYNCED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffAttendance value) {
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
        final Long _tmp4 = DateConverter.toMillis(value.getAttendanceDate());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = DateConverter.toMillis(value.getLoginTime());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getLogoutTime());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        final Long _tmp7 = DateConverter.toMillis(value.getNonDeviationCallTime());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        stmt.bindLong(8, value.getWorkingTime());
        stmt.bindLong(9, value.getTravelReimbursement());
        stmt.bindLong(10, value.getVisits());
        stmt.bindDouble(11, value.getKmAllowance());
        if (value.getMapUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMapUrl());
        }
        if (value.getAllLocPl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAllLocPl());
        }
        if (value.getRouteLocPl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRouteLocPl());
        }
        if (value.getRoutePl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRoutePl());
        }
        stmt.bindLong(16, value.getStatusCode());
        if (value.getSelfiePic() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSelfiePic());
        }
        if (value.getLoginAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLoginAddress());
        }
        if (value.getLogoutAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLogoutAddress());
        }
        if (value.getLogoutType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLogoutType());
        }
        final Long _tmp21 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp21 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp21);
        }
        final Long _tmp22 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp22 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp22);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStatus());
        }
        stmt.bindLong(24, value.getDistance());
        stmt.bindLong(25, value.getSynced());
      }
    };
    this.__insertionAdapterOfFieldActivity = new EntityInsertionAdapter<FieldActivity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `STAFF_CHANNEL_ACTIVITY` (`id`,`UID`,`STAFF_UID`,`BEAT_STAFF_UID`,`CHANNEL_ACTIVITY_UID`,`STAFF_ACTIVITY_UID`,`STAFF_ATTENDANCE_UID`,`BEAT_PLAN_UID`,`FIRM_UID`,`SCHEDULED_TIME`,`START_TIME`,`END_TIME`,`START_REMARK`,`END_REMARK`,`START_LAT`,`END_LAT`,`START_LNG`,`END_LNG`,`START_ADDRESS`,`END_ADDRESS`,`BP_START_TIME`,`BP_END_TIME`,`BP_FREQUENCY_TIME`,`BP_DAY_OF_VISIT`,`DAY_OF_VISIT`,`STATUS`,`TYPE`,`BOOKING_ORDER`,`BP_WEEK_OF_VISIT`,`DEVIATION_DISTANCE`,`DEVIATION`,`ROUTE_DEVIATION_REASON`,`SYNCED`,`UPDATED_AT`,`ATTENDANCE_DETAILS`,`ACTIVITY_CHOICE`,`STAFF_ACTIVITY_DETAILS`,`BEAT_DETAILS`,`CHECK_IN_ACTIVITY_UID`,`STAFF_TASK_UID`,`ACCURACY`,`TITLE`,`CREATED_AT`,`TIME_SPENT`,`DAY`,`PREVIOUS_ACTIVITY_UID`,`TASK_UID`,`BEAT_PLAN_NAME`,`ROUTE_NAME`,`BEAT_START_DATE`,`BEAT_END_DATE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldActivity value) {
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
        if (value.getBeatStaffUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBeatStaffUid());
        }
        if (value.getChannelActivityUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChannelActivityUid());
        }
        if (value.getStaffActivityUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStaffActivityUid());
        }
        if (value.getStaffAttendanceUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStaffAttendanceUid());
        }
        if (value.getBeatPlanUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBeatPlanUid());
        }
        if (value.getFirmUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirmUid());
        }
        final Long _tmp10 = DateConverter.toMillis(value.getScheduledTime());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10);
        }
        final Long _tmp11 = DateConverter.toMillis(value.getStartTime());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp11);
        }
        final Long _tmp12 = DateConverter.toMillis(value.getEndTime());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        if (value.getStartRemark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStartRemark());
        }
        if (value.getEndRemark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEndRemark());
        }
        stmt.bindDouble(15, value.getStartLat());
        stmt.bindDouble(16, value.getEndLat());
        stmt.bindDouble(17, value.getStartLng());
        stmt.bindDouble(18, value.getEndLng());
        if (value.getStartAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStartAddress());
        }
        if (value.getEndAddress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEndAddress());
        }
        if (value.getBpStartTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBpStartTime());
        }
        if (value.getBpEndTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBpEndTime());
        }
        if (value.getBpFrequency() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBpFrequency());
        }
        if (value.getBpDayOfVisit() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBpDayOfVisit());
        }
        if (value.getDayOfVisit() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDayOfVisit());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStatus());
        }
        stmt.bindLong(27, value.getType());
        stmt.bindLong(28, value.getBookingOrder());
        stmt.bindLong(29, value.getBpWeekOfVisit());
        stmt.bindDouble(30, value.getDeviationDistance());
        if (value.getDeviation() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDeviation());
        }
        if (value.getRouteDeviationReason() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRouteDeviationReason());
        }
        stmt.bindLong(33, value.getSynced());
        final Long _tmp34 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp34 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp34);
        }
        final String _tmp35 = MasterDetailConverter.toJson(value.getAttendanceDetails());
        if (_tmp35 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp35);
        }
        if (value.getActivityChoice() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getActivityChoice());
        }
        final String _tmp37 = StaffActivityConverter.toJson(value.getStaffActivityDetails());
        if (_tmp37 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp37);
        }
        final String _tmp38 = BeatDetailsConverter.toJson(value.getBeatDetails());
        if (_tmp38 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp38);
        }
        if (value.getCheckinActivityUid() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCheckinActivityUid());
        }
        if (value.getAssignedTaskUid() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAssignedTaskUid());
        }
        stmt.bindDouble(41, value.getAccuracy());
        if (value.getTitle() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTitle());
        }
        final Long _tmp43 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp43 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp43);
        }
        stmt.bindLong(44, value.getTimeSpent());
        if (value.getDay() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getDay());
        }
        if (value.getPreviousActivityUid() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getPreviousActivityUid());
        }
        if (value.getTaskUid() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getTaskUid());
        }
        if (value.getBeatPlanName() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getBeatPlanName());
        }
        if (value.getRouteName() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getRouteName());
        }
        final Long _tmp50 = DateConverter.toMillis(value.getBeatStartDate());
        if (_tmp50 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmp50);
        }
        final Long _tmp51 = DateConverter.toMillis(value.getBeatEndDate());
        if (_tmp51 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, _tmp51);
        }
      }
    };
    this.__insertionAdapterOfChannelActivityEntry = new EntityInsertionAdapter<ChannelActivityEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `STAFF_CHANNEL_ACTIVITY_INPUT` (`id`,`UID`,`VALUE`,`CHANNEL_ACTIVITY_INPUT_UID`,`STAFF_CHANNEL_ACTIVITY_UID`,`CREATED_AT`,`UPDATED_AT`,`SEQUENCE`,`LABEL`,`COUNT`,`GROUP_INPUT`,`FILE_URL`,`SYNCED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelActivityEntry value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getChannelActivityInputUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelActivityInputUid());
        }
        if (value.getStaffChannelActivityUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStaffChannelActivityUid());
        }
        final Long _tmp6 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        final Long _tmp7 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        stmt.bindLong(8, value.getSequence());
        if (value.getLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLabel());
        }
        stmt.bindLong(10, value.getCount());
        stmt.bindLong(11, value.getGroupInput());
        if (value.getFileUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileUrl());
        }
        stmt.bindLong(13, value.getSynced());
      }
    };
    this.__updateAdapterOfVisitSchedule = new EntityDeletionOrUpdateAdapter<VisitSchedule>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BEAT_PLAN` SET `id` = ?,`DAY_CHOICES` = ?,`FREQUENCY` = ?,`WEEK_OF_VISIT` = ?,`DAY_OF_VISIT` = ?,`STATUS` = ?,`START_TIME` = ?,`END_TIME` = ?,`SYNCED` = ?,`UID` = ?,`BEAT_UID` = ?,`UPDATER_UID` = ?,`FIRM_UID` = ?,`LAST_COMPLETED_DATE` = ?,`LAST_SCHEDULE_DATE` = ?,`NEXT_SCHEDULE_DATE` = ?,`SELECTED` = ?,`DATE_OF_VISIT` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`ROUTE_NAME` = ?,`START_DATE` = ?,`END_DATE` = ?,`PLAN_TYPE` = ?,`VISIT_DATE` = ?,`DATE_LIST` = ?,`DAY` = ?,`STAFF` = ?,`USER_UID` = ?,`DATES_OF_VISIT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitSchedule value) {
        stmt.bindLong(1, value.getId());
        final String _tmp2 = DateConverter.toJson(value.getDayChoices());
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp2);
        }
        if (value.getFrequency() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrequency());
        }
        stmt.bindLong(4, value.getWeekOfVisit());
        if (value.getDayOfVisit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDayOfVisit());
        }
        stmt.bindLong(6, value.getStatus());
        if (value.getStartTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEndTime());
        }
        stmt.bindLong(9, value.getSynced());
        if (value.getUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUid());
        }
        if (value.getBeatUid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBeatUid());
        }
        if (value.getUpdaterUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdaterUid());
        }
        if (value.getFirmUid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFirmUid());
        }
        final Long _tmp14 = DateConverter.toMillis(value.getLastCompletedDate());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp14);
        }
        final Long _tmp15 = DateConverter.toMillis(value.getLastScheduleDate());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp15);
        }
        final Long _tmp16 = DateConverter.toMillis(value.getNextScheduleDate());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp16);
        }
        stmt.bindLong(17, value.isSelected() ? 1 : 0);
        final String _tmp18 = DateConverter.toJson(value.getDateOfVisit());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp18);
        }
        final Long _tmp19 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp19);
        }
        final Long _tmp20 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp20);
        }
        if (value.getRouteName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRouteName());
        }
        final Long _tmp23 = DateConverter.toMillis(value.getStartDate());
        if (_tmp23 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp23);
        }
        final Long _tmp24 = DateConverter.toMillis(value.getEndDate());
        if (_tmp24 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp24);
        }
        stmt.bindLong(24, value.getPlanType());
        final Long _tmp26 = DateConverter.toMillis(value.getVisitDate());
        if (_tmp26 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp26);
        }
        final String _tmp27 = DateConverter.toJson(value.getDateList());
        if (_tmp27 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp27);
        }
        stmt.bindLong(27, value.getDay());
        if (value.getStaff() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStaff());
        }
        if (value.getUserUid() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUserUid());
        }
        if (value.getDatesOfVisit() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDatesOfVisit());
        }
        stmt.bindLong(31, value.getId());
      }
    };
    this.__updateAdapterOfStaffActivity = new EntityDeletionOrUpdateAdapter<StaffActivity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `STAFF_ACTIVITY` SET `id` = ?,`UID` = ?,`STAFF_UID` = ?,`TAGGED_STAFF_UID` = ?,`DESIGNATION_ACTIVITY_UID` = ?,`STAFF_ATTENDANCE_UID` = ?,`START_TIME` = ?,`END_TIME` = ?,`START_REMARK` = ?,`END_REMARK` = ?,`START_LAT` = ?,`END_LAT` = ?,`START_LNG` = ?,`END_LNG` = ?,`START_ADDRESS` = ?,`END_ADDRESS` = ?,`ACTIVITY_CHOICE` = ?,`TIME_SPENT` = ?,`SYNCED` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`STATUS` = ?,`ROLE_UID` = ?,`NAME` = ?,`ROLE` = ?,`FOLLOW_UP` = ?,`ELAPSED_TIME` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffActivity value) {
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
        final Long _tmp27 = DateConverter.toMillis(value.getElapsedTime());
        if (_tmp27 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp27);
        }
        stmt.bindLong(28, value.getLocalId());
      }
    };
    this.__updateAdapterOfStaffAttendance = new EntityDeletionOrUpdateAdapter<StaffAttendance>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `STAFF_ATTENDANCE` SET `id` = ?,`UID` = ?,`STAFF_UID` = ?,`ATTENDANCE_DATE` = ?,`LOGIN_TIME` = ?,`LOGOUT_TIME` = ?,`NON_DEVIATION_CALL_TIME` = ?,`WORKING_TIME` = ?,`TRAVEL_REIMBURSEMENT` = ?,`VISITS` = ?,`KM_ALLOWANCE` = ?,`MAP_URL` = ?,`ALL_LOC_PL` = ?,`ROUTE_LOC_PL` = ?,`ROUTE_PL` = ?,`STATUS_CODE` = ?,`SELFIE_PIC` = ?,`LOGIN_ADDRESS` = ?,`LOGOUT_ADDRESS` = ?,`LOGOUT_TYPE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`STATUS` = ?,`DISTANCE` = ?,`SYNCED` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffAttendance value) {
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
        final Long _tmp4 = DateConverter.toMillis(value.getAttendanceDate());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = DateConverter.toMillis(value.getLoginTime());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getLogoutTime());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        final Long _tmp7 = DateConverter.toMillis(value.getNonDeviationCallTime());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        stmt.bindLong(8, value.getWorkingTime());
        stmt.bindLong(9, value.getTravelReimbursement());
        stmt.bindLong(10, value.getVisits());
        stmt.bindDouble(11, value.getKmAllowance());
        if (value.getMapUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMapUrl());
        }
        if (value.getAllLocPl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAllLocPl());
        }
        if (value.getRouteLocPl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRouteLocPl());
        }
        if (value.getRoutePl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRoutePl());
        }
        stmt.bindLong(16, value.getStatusCode());
        if (value.getSelfiePic() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSelfiePic());
        }
        if (value.getLoginAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLoginAddress());
        }
        if (value.getLogoutAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLogoutAddress());
        }
        if (value.getLogoutType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLogoutType());
        }
        final Long _tmp21 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp21 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp21);
        }
        final Long _tmp22 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp22 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp22);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStatus());
        }
        stmt.bindLong(24, value.getDistance());
        stmt.bindLong(25, value.getSynced());
        stmt.bindLong(26, value.getLocalId());
      }
    };
    this.__updateAdapterOfFieldActivity = new EntityDeletionOrUpdateAdapter<FieldActivity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `STAFF_CHANNEL_ACTIVITY` SET `id` = ?,`UID` = ?,`STAFF_UID` = ?,`BEAT_STAFF_UID` = ?,`CHANNEL_ACTIVITY_UID` = ?,`STAFF_ACTIVITY_UID` = ?,`STAFF_ATTENDANCE_UID` = ?,`BEAT_PLAN_UID` = ?,`FIRM_UID` = ?,`SCHEDULED_TIME` = ?,`START_TIME` = ?,`END_TIME` = ?,`START_REMARK` = ?,`END_REMARK` = ?,`START_LAT` = ?,`END_LAT` = ?,`START_LNG` = ?,`END_LNG` = ?,`START_ADDRESS` = ?,`END_ADDRESS` = ?,`BP_START_TIME` = ?,`BP_END_TIME` = ?,`BP_FREQUENCY_TIME` = ?,`BP_DAY_OF_VISIT` = ?,`DAY_OF_VISIT` = ?,`STATUS` = ?,`TYPE` = ?,`BOOKING_ORDER` = ?,`BP_WEEK_OF_VISIT` = ?,`DEVIATION_DISTANCE` = ?,`DEVIATION` = ?,`ROUTE_DEVIATION_REASON` = ?,`SYNCED` = ?,`UPDATED_AT` = ?,`ATTENDANCE_DETAILS` = ?,`ACTIVITY_CHOICE` = ?,`STAFF_ACTIVITY_DETAILS` = ?,`BEAT_DETAILS` = ?,`CHECK_IN_ACTIVITY_UID` = ?,`STAFF_TASK_UID` = ?,`ACCURACY` = ?,`TITLE` = ?,`CREATED_AT` = ?,`TIME_SPENT` = ?,`DAY` = ?,`PREVIOUS_ACTIVITY_UID` = ?,`TASK_UID` = ?,`BEAT_PLAN_NAME` = ?,`ROUTE_NAME` = ?,`BEAT_START_DATE` = ?,`BEAT_END_DATE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldActivity value) {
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
        if (value.getBeatStaffUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBeatStaffUid());
        }
        if (value.getChannelActivityUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChannelActivityUid());
        }
        if (value.getStaffActivityUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStaffActivityUid());
        }
        if (value.getStaffAttendanceUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStaffAttendanceUid());
        }
        if (value.getBeatPlanUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBeatPlanUid());
        }
        if (value.getFirmUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirmUid());
        }
        final Long _tmp10 = DateConverter.toMillis(value.getScheduledTime());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10);
        }
        final Long _tmp11 = DateConverter.toMillis(value.getStartTime());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp11);
        }
        final Long _tmp12 = DateConverter.toMillis(value.getEndTime());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        if (value.getStartRemark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStartRemark());
        }
        if (value.getEndRemark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEndRemark());
        }
        stmt.bindDouble(15, value.getStartLat());
        stmt.bindDouble(16, value.getEndLat());
        stmt.bindDouble(17, value.getStartLng());
        stmt.bindDouble(18, value.getEndLng());
        if (value.getStartAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStartAddress());
        }
        if (value.getEndAddress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEndAddress());
        }
        if (value.getBpStartTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBpStartTime());
        }
        if (value.getBpEndTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBpEndTime());
        }
        if (value.getBpFrequency() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBpFrequency());
        }
        if (value.getBpDayOfVisit() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBpDayOfVisit());
        }
        if (value.getDayOfVisit() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDayOfVisit());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStatus());
        }
        stmt.bindLong(27, value.getType());
        stmt.bindLong(28, value.getBookingOrder());
        stmt.bindLong(29, value.getBpWeekOfVisit());
        stmt.bindDouble(30, value.getDeviationDistance());
        if (value.getDeviation() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDeviation());
        }
        if (value.getRouteDeviationReason() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRouteDeviationReason());
        }
        stmt.bindLong(33, value.getSynced());
        final Long _tmp34 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp34 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp34);
        }
        final String _tmp35 = MasterDetailConverter.toJson(value.getAttendanceDetails());
        if (_tmp35 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp35);
        }
        if (value.getActivityChoice() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getActivityChoice());
        }
        final String _tmp37 = StaffActivityConverter.toJson(value.getStaffActivityDetails());
        if (_tmp37 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp37);
        }
        final String _tmp38 = BeatDetailsConverter.toJson(value.getBeatDetails());
        if (_tmp38 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp38);
        }
        if (value.getCheckinActivityUid() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCheckinActivityUid());
        }
        if (value.getAssignedTaskUid() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAssignedTaskUid());
        }
        stmt.bindDouble(41, value.getAccuracy());
        if (value.getTitle() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTitle());
        }
        final Long _tmp43 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp43 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp43);
        }
        stmt.bindLong(44, value.getTimeSpent());
        if (value.getDay() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getDay());
        }
        if (value.getPreviousActivityUid() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getPreviousActivityUid());
        }
        if (value.getTaskUid() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getTaskUid());
        }
        if (value.getBeatPlanName() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getBeatPlanName());
        }
        if (value.getRouteName() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getRouteName());
        }
        final Long _tmp50 = DateConverter.toMillis(value.getBeatStartDate());
        if (_tmp50 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmp50);
        }
        final Long _tmp51 = DateConverter.toMillis(value.getBeatEndDate());
        if (_tmp51 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, _tmp51);
        }
        stmt.bindLong(52, value.getLocalId());
      }
    };
    this.__updateAdapterOfChannelActivityEntry = new EntityDeletionOrUpdateAdapter<ChannelActivityEntry>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `STAFF_CHANNEL_ACTIVITY_INPUT` SET `id` = ?,`UID` = ?,`VALUE` = ?,`CHANNEL_ACTIVITY_INPUT_UID` = ?,`STAFF_CHANNEL_ACTIVITY_UID` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`SEQUENCE` = ?,`LABEL` = ?,`COUNT` = ?,`GROUP_INPUT` = ?,`FILE_URL` = ?,`SYNCED` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelActivityEntry value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getChannelActivityInputUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelActivityInputUid());
        }
        if (value.getStaffChannelActivityUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStaffChannelActivityUid());
        }
        final Long _tmp6 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        final Long _tmp7 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        stmt.bindLong(8, value.getSequence());
        if (value.getLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLabel());
        }
        stmt.bindLong(10, value.getCount());
        stmt.bindLong(11, value.getGroupInput());
        if (value.getFileUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileUrl());
        }
        stmt.bindLong(13, value.getSynced());
        stmt.bindLong(14, value.getId());
      }
    };
    this.__insertionAdapterOfStaffActivityImage = new EntityInsertionAdapter<StaffActivityImage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `STAFF_ACTIVITY_IMAGE` (`id`,`UID`,`STAFF_UID`,`STAFF_ACTIVITY_UID`,`IMAGE_URL`,`CAPTURE_TIME`,`DESCRIPTION`,`SYNC_STATUS`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffActivityImage value) {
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
        if (value.getStaffActivityUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStaffActivityUid());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        final Long _tmp6 = DateConverter.toMillis(value.getCaptureTime());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        stmt.bindLong(8, value.getSyncStatus());
        final Long _tmp9 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp9);
        }
        final Long _tmp10 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10);
        }
      }
    };
    this.__insertionAdapterOfStaffChannelActivityImage = new EntityInsertionAdapter<StaffChannelActivityImage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `STAFF_CHANNEL_ACTIVITY_IMAGE` (`id`,`UID`,`IMAGE_URL`,`CAPTURE_TIME`,`STAFF_CHANNEL_ACTIVITY_UID`,`STAFF_UID`,`DESCRIPTION`,`CREATED_AT`,`UPDATED_AT`,`SYNCED`,`IMAGE_PATH`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffChannelActivityImage value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        final Long _tmp4 = DateConverter.toMillis(value.getCaptureTime());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        if (value.getStaffChannelActivityUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStaffChannelActivityUid());
        }
        if (value.getStaffUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStaffUid());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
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
        if (value.getImagePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImagePath());
        }
      }
    };
    this.__insertionAdapterOfStaffLocation = new EntityInsertionAdapter<StaffLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `STAFF_LOCATION` (`id`,`UID`,`STAFF_UID`,`STAFF_ATTENDANCE_UID`,`ACTIVITY_TIME`,`ACTIVITY_TYPE`,`LATITUDE`,`LONGITUDE`,`ACCURACY`,`SPEED`,`PROVIDER`,`ADDRESS`,`GPS_STATUS`,`WIFI_STATUS`,`INTERNET_STATUS`,`NETWORK_STATE`,`BATTERY_STATE`,`BATTERY_OPTIMIZATION`,`OPERATOR`,`SYNCED`,`CREATED_AT`,`UPDATED_AT`,`NOTE`,`NETWORK_STATUS`,`UPDATED_ON`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffLocation value) {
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
        if (value.getStaffAttendanceUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStaffAttendanceUid());
        }
        final Long _tmp5 = DateConverter.toMillis(value.getActivityTime());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        if (value.getActivityType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActivityType());
        }
        stmt.bindDouble(7, value.getLatitude());
        stmt.bindDouble(8, value.getLongitude());
        stmt.bindDouble(9, value.getAccuracy());
        stmt.bindDouble(10, value.getSpeed());
        if (value.getProvider() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProvider());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        if (value.getGpsStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGpsStatus());
        }
        if (value.getWifiStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWifiStatus());
        }
        if (value.getInternetStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInternetStatus());
        }
        if (value.getNetworkState() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNetworkState());
        }
        if (value.getBatteryState() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBatteryState());
        }
        if (value.getBatteryOptimization() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBatteryOptimization());
        }
        if (value.getOperator() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOperator());
        }
        stmt.bindLong(20, value.getSynced());
        final Long _tmp21 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp21 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp21);
        }
        final Long _tmp22 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp22 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp22);
        }
        if (value.getNote() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNote());
        }
        stmt.bindLong(24, value.getNetworkStatus());
        if (value.getUpdatedOn() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUpdatedOn());
        }
      }
    };
    this.__insertionAdapterOfStaffActivityImage_1 = new EntityInsertionAdapter<StaffActivityImage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `STAFF_ACTIVITY_IMAGE` (`id`,`UID`,`STAFF_UID`,`STAFF_ACTIVITY_UID`,`IMAGE_URL`,`CAPTURE_TIME`,`DESCRIPTION`,`SYNC_STATUS`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffActivityImage value) {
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
        if (value.getStaffActivityUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStaffActivityUid());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        final Long _tmp6 = DateConverter.toMillis(value.getCaptureTime());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        stmt.bindLong(8, value.getSyncStatus());
        final Long _tmp9 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp9);
        }
        final Long _tmp10 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10);
        }
      }
    };
  }

  @Override
  public StaffActivity getCurrentPlan() {
    final String _sql = "select * from STAFF_ACTIVITY where STATUS = 'IN PROGRESS' order by START_TIME desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StaffActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StaffActivity(_cursor);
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
  public int countAddedFirms(final String staffUid, final long startTime, final long endTime) {
    final String _sql = "select count(*) from FIRM where ACTIVE = 1 and CREATED_AT between ? and ? and (SALES_CONTACT_UID = ? or ? is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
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
  public StaffActivity findPlanByStore(final String storeUid) {
    final String _sql = "select * from `STAFF_ACTIVITY` where UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storeUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StaffActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StaffActivity(_cursor);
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
  public LiveData<List<OrderDetailSheet>> observeVisits(final String staffUid, final long startTime, final long endTime) {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY where STAFF_UID = ? and START_TIME between ? and ? and STATUS != 'SCHEDULED' order by START_TIME desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"STAFF_CHANNEL_ACTIVITY"}, false, new Callable<List<OrderDetailSheet>>() {
      @Override
      public List<OrderDetailSheet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OrderDetailSheet> _result = new ArrayList<OrderDetailSheet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderDetailSheet _item = __entityCursorConverter_OrderDetailSheet(_cursor);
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

  @Override
  public OrderDetailSheet getOpenVisit() {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY where STATUS = 'IN PROGRESS' order by START_TIME desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OrderDetailSheet _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_OrderDetailSheet(_cursor);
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
  public void insertItem(final StaffChannelActivityFeedback item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaffChannelActivityFeedback.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer countByStatusAndType(final String staffActivityUid, final String status, final long startTime, final long endTime) {
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY where STAFF_ACTIVITY_UID = ? and STATUS = ? and START_TIME between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (staffActivityUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffActivityUid);
    }
    _argIndex++;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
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
  public void insertPlan(final StaffActivity plan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaffActivity.insert(plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DesignationActivity findStoreByUid(final String activityUid) {
    final String _sql = "select * from `DESIGNATION_ACTIVITY` where UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (activityUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DesignationActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_DesignationActivity(_cursor);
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
  public void insertTask(final StaffAttendance task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaffAttendance.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countFirmVisits(final String staffUid, final long startTime, final long endTime) {
    final String _sql = "select count(distinct FIRM_UID) from STAFF_CHANNEL_ACTIVITY where STAFF_UID = ? and (START_TIME between ? and ? or SCHEDULED_TIME between ? and ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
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
  public void insertVisit(final FieldActivity visit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFieldActivity.insert(visit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<OrderDetailSheet>> observeAllVisitsInRange(final String staffUid, final long startTime, final long endTime) {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY where STAFF_UID = ? and (START_TIME between ? and ? or SCHEDULED_TIME between ? and ?) order by START_TIME desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"STAFF_CHANNEL_ACTIVITY"}, false, new Callable<List<OrderDetailSheet>>() {
      @Override
      public List<OrderDetailSheet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OrderDetailSheet> _result = new ArrayList<OrderDetailSheet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderDetailSheet _item = __entityCursorConverter_OrderDetailSheet(_cursor);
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

  @Override
  public void insertRemark(final ChannelActivityEntry remark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelActivityEntry.insert(remark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** The firm's channel, under which its visit activity is found (findCustomerByUid). */
  @Override
  public String getCustomerUidForFirm(final String firmUid) {
    final String _sql = "select CHANNEL_UID from FIRM where UID = ? or FIRM_CODE = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (firmUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firmUid);
    }
    _argIndex++;
    if (firmUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firmUid);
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
  public void clearAllData() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_CHANNEL_ACTIVITY";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Firm findFirmByName(final String staffUid, final String name, final long startTime, final long endTime) {
    final String _sql = "select FIRM.* from FIRM inner join STAFF_CHANNEL_ACTIVITY on STAFF_CHANNEL_ACTIVITY.FIRM_UID = FIRM.UID where STAFF_CHANNEL_ACTIVITY.STAFF_UID = ? and FIRM.NAME = ? and STAFF_CHANNEL_ACTIVITY.START_TIME between ? and ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Firm _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Firm(_cursor);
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
  public Date getLastSyncDate() {
    final String _sql = "select max(UPDATED_AT) from STAFF_ACTIVITY where SYNCED = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        _result = DateConverter.fromTimestamp(_cursor.isNull(0) ? null : _cursor.getLong(0));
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
  void insertDailyTasks(final String taskUid, final long distance, final Date updatedAt) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_ATTENDANCE set DISTANCE = ?, UPDATED_AT = ?, SYNCED = 1 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, distance);
    _argIndex++;
    final Long _tmp2 = DateConverter.toMillis(updatedAt);
    if (_tmp2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp2);
    }
    _argIndex++;
    if (taskUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskUid);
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
  protected Cursor queryVisitTimes() {
    final String _sql = "select (select ifnull(max(LOGIN_TIME), 0) from STAFF_ATTENDANCE), (select ifnull(max(START_TIME), 0) from STAFF_CHANNEL_ACTIVITY)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return __db.query(_statement);
  }

  @Override
  void insertWeeklyTasks(final String taskUid, final long distance) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_ATTENDANCE set DISTANCE = ?, SYNCED = 1 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, distance);
    _argIndex++;
    if (taskUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskUid);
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
  public FieldActivity findVisitInRange(final String uid, final long startTime, final long endTime) {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY where UID = ? and START_TIME between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FieldActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FieldActivity(_cursor);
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
  protected StaffActivity findPlanByRef(final String staffUid, final long localId) {
    final String _sql = "select * from STAFF_ACTIVITY where STAFF_UID = ? and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, localId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StaffActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StaffActivity(_cursor);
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
  protected long getPlanDate(final String staffUid) {
    final String _sql = "select ifnull(max(START_TIME), 0) from STAFF_ACTIVITY where STAFF_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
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
  protected void updateFirmSchedule(final VisitSchedule planFirm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVisitSchedule.handle(planFirm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<OrderDetailSheet> observeVisitByUid(final String uid) {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY where UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"STAFF_CHANNEL_ACTIVITY"}, false, new Callable<OrderDetailSheet>() {
      @Override
      public OrderDetailSheet call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final OrderDetailSheet _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_OrderDetailSheet(_cursor);
          } else {
            _result = null;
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

  @Override
  public void deleteVisitRow(final String uid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_CHANNEL_ACTIVITY where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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
  public int countVisitsBetween(final String staffActivityUid, final String status, final long startTime, final long endTime) {
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY where STAFF_ACTIVITY_UID = ? and STATUS = ? and START_TIME between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (staffActivityUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffActivityUid);
    }
    _argIndex++;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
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
  public void deleteVisitsForPlan(final String staffActivityUid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_CHANNEL_ACTIVITY where STAFF_ACTIVITY_UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (staffActivityUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffActivityUid);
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
  public Integer countVisitsByUid(final String firmUid) {
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY where FIRM_UID = ?";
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
  public void updateVisitStatus(final String uid, final String status) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_CHANNEL_ACTIVITY set STATUS = ?, SYNCED = 0 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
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
  public FieldActivity findLatestVisit(final String beatPlanUid) {
    final String _sql = "select * from `STAFF_CHANNEL_ACTIVITY` where BEAT_PLAN_UID = ? order by START_TIME desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (beatPlanUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beatPlanUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FieldActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FieldActivity(_cursor);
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
  public void updateVisitRemark(final String uid, final String orderRefId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_CHANNEL_ACTIVITY set BOOKING_ORDER = ?, SYNCED = 0 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (orderRefId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderRefId);
    }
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
  public Integer countVisitsForFirm(final String firmUid) {
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY where FIRM_UID = ? and STATUS = 'COMPLETED'";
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
  public void deleteVisitsByPlan(final String staffActivityUid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_CHANNEL_ACTIVITY where STAFF_ACTIVITY_UID = ? and STATUS = 'SCHEDULED'";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (staffActivityUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffActivityUid);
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
  public int countCompletedByType(final String staffUid, final String type, final long startTime, final long endTime) {
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY where STAFF_UID = ? and TYPE = ? and STATUS = 'COMPLETED' and START_TIME between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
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
  void updateVisitStaffActivity(final String uid, final String staffActivityUid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_CHANNEL_ACTIVITY set STAFF_ACTIVITY_UID = ?, SYNCED = 0 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (staffActivityUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffActivityUid);
    }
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
  public List<StaffActivity> getPlansForSync() {
    final String _sql = "select * from `STAFF_ACTIVITY`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffActivity> _result = new ArrayList<StaffActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffActivity _item = __entityCursorConverter_StaffActivity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void refreshVisitCounts() {
    __db.getInvalidationTracker().refreshVersionsAsync();
  }

  @Override
  protected LiveData<List<OrderAssignment>> observeDayPlan(final String staffUid, final long itemStartTime, final long itemEndTime) {
    final String _sql = "select * from STAFF_ACTIVITY where STAFF_UID = ? and START_TIME between ? and ? order by START_TIME desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, itemStartTime);
    _argIndex++;
    _statement.bindLong(_argIndex, itemEndTime);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"STAFF_ACTIVITY"}, false, new Callable<List<OrderAssignment>>() {
      @Override
      public List<OrderAssignment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OrderAssignment> _result = new ArrayList<OrderAssignment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderAssignment _item = __entityCursorConverter_OrderAssignment(_cursor);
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

  @Override
  public void updatePlan(final StaffActivity plan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStaffActivity.handle(plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long getLatestPlanDate(final String uid) {
    final String _sql = "select ifnull(max(id), 0) from STAFF_ACTIVITY where UID = ?";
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
  public void updateStoreLocation(final String uid, final double lat, final double lng) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_ACTIVITY set START_LAT = ?, START_LNG = ?, SYNCED = 0 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, lat);
    _argIndex++;
    _stmt.bindDouble(_argIndex, lng);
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
  public List<StaffActivityImage> getStoreContacts(final String uid) {
    final String _sql = "select * from STAFF_ACTIVITY_IMAGE where STAFF_ACTIVITY_UID = ?";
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
      final List<StaffActivityImage> _result = new ArrayList<StaffActivityImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffActivityImage _item = __entityCursorConverter_StaffActivityImage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteFirmSchedules(final String uid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `FIRM` where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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
  public StaffAttendance findAttendanceByRange(final String staffUid, final long startTime, final long endTime) {
    final String _sql = "select * from STAFF_ATTENDANCE where STAFF_UID = ? and ATTENDANCE_DATE between ? and ? order by LOGIN_TIME desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StaffAttendance _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public void updateFirmLocation(final String uid, final double lat, final double lng) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update FIRM set LATITUDE = ?, LONGITUDE = ?, SYNCED = 0 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, lat);
    _argIndex++;
    _stmt.bindDouble(_argIndex, lng);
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
  protected long getLatestTaskDate(final String uid) {
    final String _sql = "select ifnull(max(id), 0) from STAFF_ATTENDANCE where UID = ?";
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
  protected void updateTask(final StaffAttendance task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStaffAttendance.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetState() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_ACTIVITY set STATUS = 'COMPLETED', SYNCED = 0 where STATUS = 'IN PROGRESS'";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FieldActivity> getAllVisits() {
    final String _sql = "select * from `STAFF_CHANNEL_ACTIVITY`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FieldActivity> _result = new ArrayList<FieldActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldActivity _item = __entityCursorConverter_FieldActivity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateVisit(final FieldActivity visit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFieldActivity.handle(visit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlansOlderThan(final long date) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_ACTIVITY where SYNCED = 1 and START_TIME < ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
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
  public LiveData<List<OrderDetailSheet>> observeAllVisits(final String staffUid, final long startTime, final long endTime) {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY where STAFF_UID = ? and (START_TIME between ? and ? or SCHEDULED_TIME between ? and ?) order by START_TIME desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"STAFF_CHANNEL_ACTIVITY"}, false, new Callable<List<OrderDetailSheet>>() {
      @Override
      public List<OrderDetailSheet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OrderDetailSheet> _result = new ArrayList<OrderDetailSheet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderDetailSheet _item = __entityCursorConverter_OrderDetailSheet(_cursor);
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

  @Override
  public void updateVisitLocation(final String uid, final double latitude, final double longitude, final String address, final double meterRange) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_CHANNEL_ACTIVITY set START_LAT = ?, START_LNG = ?, DEVIATION = ?, DEVIATION_DISTANCE = ?, SYNCED = 0 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, latitude);
    _argIndex++;
    _stmt.bindDouble(_argIndex, longitude);
    _argIndex++;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    _argIndex++;
    _stmt.bindDouble(_argIndex, meterRange);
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
  public void deleteRemarksOlderThan(final long date) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_CHANNEL_ACTIVITY_INPUT where SYNCED = 1 and CREATED_AT < ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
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
  public LiveData<List<OrderDetailSheet>> observeVisitsByStatus(final String staffUid, final String status, final long startTime, final long endTime) {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY where STAFF_UID = ? and STATUS = ? and START_TIME between ? and ? order by START_TIME desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"STAFF_CHANNEL_ACTIVITY"}, false, new Callable<List<OrderDetailSheet>>() {
      @Override
      public List<OrderDetailSheet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OrderDetailSheet> _result = new ArrayList<OrderDetailSheet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderDetailSheet _item = __entityCursorConverter_OrderDetailSheet(_cursor);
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

  @Override
  public void clearTemporaryData() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_CHANNEL_ACTIVITY where STATUS = 'SCHEDULED' and SYNCED = 1";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTasksOlderThan(final long date) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_ATTENDANCE where SYNCED = 1 and ATTENDANCE_DATE < ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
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
  public OrderDetailSheet findVisitSheetByUid(final String uid) {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY where UID = ?";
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
      final OrderDetailSheet _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_OrderDetailSheet(_cursor);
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
  public void updateRemark(final ChannelActivityEntry remark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChannelActivityEntry.handle(remark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVisitsOlderThan(final long date) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_CHANNEL_ACTIVITY where SYNCED = 1 and START_TIME < ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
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
  public long getLastVisitTime(final String firmUid) {
    final String _sql = "select ifnull(max(id), 0) from STAFF_CHANNEL_ACTIVITY where UID = ?";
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
  public void deleteAllRemarks() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_CHANNEL_ACTIVITY_INPUT";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void refreshLiveData() {
    __db.getInvalidationTracker().refreshVersionsAsync();
  }

  @Override
  public List<StaffChannelActivityImage> getVisitDetails(final String planUid) {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY_IMAGE where STAFF_CHANNEL_ACTIVITY_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (planUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffChannelActivityImage> _result = new ArrayList<StaffChannelActivityImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffChannelActivityImage _item = __entityCursorConverter_StaffChannelActivityImage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertVisitLocation(final String uid, final double latitude, final double longitude, final String address, final double meterRange) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_CHANNEL_ACTIVITY set END_LAT = ?, END_LNG = ?, END_ADDRESS = ?, ACCURACY = ?, SYNCED = 0 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, latitude);
    _argIndex++;
    _stmt.bindDouble(_argIndex, longitude);
    _argIndex++;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    _argIndex++;
    _stmt.bindDouble(_argIndex, meterRange);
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
  public ChannelActivityEntry findRemarkByUid(final String uid) {
    final String _sql = "select * from `STAFF_CHANNEL_ACTIVITY_INPUT` where UID = ? limit 1";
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
      final ChannelActivityEntry _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ChannelActivityEntry(_cursor);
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
  public void deleteVisitByUid(final String uid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_CHANNEL_ACTIVITY where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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
  public LiveData<List<OrderAssignment>> observeRawQuery(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    return __db.getInvalidationTracker().createLiveData(new String[]{"FIRM"}, false, new Callable<List<OrderAssignment>>() {
      @Override
      public List<OrderAssignment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<OrderAssignment> _result = new ArrayList<OrderAssignment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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

  @Override
  public void updateTaskStatus(final String uid, final String status) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_CHANNEL_ACTIVITY set STATUS = ?, SYNCED = 0 where STAFF_TASK_UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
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
  public void deletePlanByUid(final String uid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_ACTIVITY where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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
  public void deleteTaskByUid(final String uid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `TASK` where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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
  public void deleteRemarkByUid(final String uid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_CHANNEL_ACTIVITY_INPUT where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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
  protected void refreshVisitList() {
    __db.getInvalidationTracker().refreshVersionsAsync();
  }

  @Override
  public void deleteVisitsByUids(final List<String> uids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from STAFF_CHANNEL_ACTIVITY where UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = uids == null ? 0 : uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (uids != null) {
      for (String _item : uids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<OrderDetailSheet>> observeVisitsByStatuses(final String staffUid, final String[] statuses, final long startTime, final long endTime) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from STAFF_CHANNEL_ACTIVITY where STAFF_UID = ? and STATUS in ");
    _stringBuilder.append("(");
    final int _inputSize1 = statuses == null ? 0 : statuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    _stringBuilder.append(" and START_TIME between ? and ? order by START_TIME desc");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + 1 + _inputSize1 + 2);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    if (statuses != null) {
      for (String _item : statuses) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"STAFF_CHANNEL_ACTIVITY"}, false, new Callable<List<OrderDetailSheet>>() {
      @Override
      public List<OrderDetailSheet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OrderDetailSheet> _result = new ArrayList<OrderDetailSheet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderDetailSheet _item = __entityCursorConverter_OrderDetailSheet(_cursor);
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

  @Override
  public int countVisitsByStatusList(final String staffUid, final List<String> statuses, final long startTime, final long endTime) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select count(*) from STAFF_CHANNEL_ACTIVITY where STAFF_UID = ? and STATUS in ");
    _stringBuilder.append("(");
    final int _inputSize1 = statuses == null ? 0 : statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    _stringBuilder.append(" and START_TIME between ? and ?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + 1 + _inputSize1 + 2);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    if (statuses != null) {
      for (String _item : statuses) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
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
  public FieldActivity findVisitByUid(final String uid) {
    final String _sql = "select * from `STAFF_CHANNEL_ACTIVITY` where UID = ? limit 1";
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
      final FieldActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FieldActivity(_cursor);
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
  public void insertContact(final StaffActivityImage contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaffActivityImage.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected int countRaw(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
  public List<String> getFirmUidsForPlan(final long startTime, final long endTime, final String staffUid) {
    final String _sql = "select distinct FIRM_UID from STAFF_CHANNEL_ACTIVITY where START_TIME between ? and ? and STAFF_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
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
  protected int countVisitedFirms(final String staffUid, final long startTime, final long endTime) {
    final String _sql = "select count(distinct FIRM_UID) from STAFF_CHANNEL_ACTIVITY where STAFF_UID = ? and STATUS = 'COMPLETED' and START_TIME between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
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
  public List<StaffActivity> getAllStaffActivities() {
    final String _sql = "select * from `STAFF_ACTIVITY`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffActivity> _result = new ArrayList<StaffActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffActivity _item = __entityCursorConverter_StaffActivity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Date getCurrentDate() {
    final String _sql = "select max(START_TIME) from STAFF_ACTIVITY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        _result = DateConverter.fromTimestamp(_cursor.isNull(0) ? null : _cursor.getLong(0));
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
  public int countAllTasks() {
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY_INPUT where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public void insertUserItem(final StaffChannelActivityFeedback staffItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaffChannelActivityFeedback.insert(staffItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countVisitsByStatus(final String staffUid, final String status, final long startTime, final long endTime) {
    // the visit's state ("IN PROGRESS", ...) or the activity done at it ("Order Booked", "Sales", ...), kept as its choice
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY where STAFF_UID = ? and ? in (STATUS, ACTIVITY_CHOICE) and START_TIME between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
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
  public int countAllVisits() {
    final String _sql = "select count(*) from STAFF_ACTIVITY_IMAGE where SYNC_STATUS = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public void insertVisitDetail(final StaffChannelActivityImage visitDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaffChannelActivityImage.insert(visitDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countVisitsByStatuses(final String staffUid, final String[] status, final long startTime, final long endTime) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select count(*) from STAFF_CHANNEL_ACTIVITY where STAFF_UID = ? and STATUS in ");
    _stringBuilder.append("(");
    final int _inputSize1 = status == null ? 0 : status.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    _stringBuilder.append(" and START_TIME between ? and ?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + 1 + _inputSize1 + 2);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    if (status != null) {
      for (String _item : status) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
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
  public int countDirtyVisits() {
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY_IMAGE where IMAGE_URL is null or IMAGE_URL = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public DesignationActivity getCurrentStore() {
    final String _sql = "select * from DESIGNATION_ACTIVITY where UID = (select DESIGNATION_ACTIVITY_UID from STAFF_ACTIVITY where STATUS = 'IN PROGRESS' order by START_TIME desc limit 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DesignationActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_DesignationActivity(_cursor);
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
  public List<FieldActivity> getPendingVisits() {
    final String _sql = "select * from `STAFF_CHANNEL_ACTIVITY`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FieldActivity> _result = new ArrayList<FieldActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldActivity _item = __entityCursorConverter_FieldActivity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertSchedule(final StaffLocation location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaffLocation.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SalesCart> getPlansByFirm(final String uid) {
    final String _sql = "select BEAT_PLAN.*, FIRM.NAME as NAME, BEAT.BEAT_NAME as ROUTE_NAME from BEAT_PLAN left join FIRM on FIRM.UID = BEAT_PLAN.FIRM_UID left join BEAT on BEAT.UID = BEAT_PLAN.BEAT_UID where BEAT_PLAN.BEAT_UID = ? and BEAT_PLAN.STATUS = 1";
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
      final List<SalesCart> _result = new ArrayList<SalesCart>(_cursor.getCount());
      final androidx.collection.ArrayMap<String, com.ixvilio.fft.firm.view.FirmProfile> _firms = new androidx.collection.ArrayMap<>();
      while(_cursor.moveToNext()) {
        final SalesCart _item = __entityCursorConverter_SalesCart(_cursor);
        _firms.put(_item.getFirmUid(), null);
        _result.add(_item);
      }
      // The beat's plans, each with its firm, whose active flag the scheduling reads.
      new ExpenseDaoImpl(__db).__fetchRelationshipFirmAscomIxvilioFftRoomEntityRelationFirmProfile(_firms);
      for (SalesCart _item : _result) {
        _item.setCartFirm(_firms.get(_item.getFirmUid()));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countVisitsPending() {
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY_FEEDBACK where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public List<SalesCart> getPlanFirms(final String staffUid) {
    final String _sql = "select BEAT_PLAN.*, FIRM.NAME as NAME, BEAT.BEAT_NAME as ROUTE_NAME from BEAT_PLAN left join FIRM on FIRM.UID = BEAT_PLAN.FIRM_UID left join BEAT on BEAT.UID = BEAT_PLAN.BEAT_UID where BEAT_PLAN.STATUS = 1 and BEAT_PLAN.BEAT_UID in (select BEAT_UID from STAFF_BEAT where STAFF_UID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SalesCart> _result = new ArrayList<SalesCart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesCart _item = __entityCursorConverter_SalesCart(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAllFirms() {
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public OrderDetailSheet getCompletedVisit() {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY where STATUS = 'PENDING' order by START_TIME desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OrderDetailSheet _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_OrderDetailSheet(_cursor);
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
  public int countAllRemarks() {
    final String _sql = "select count(*) from STAFF_ACTIVITY where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public ChannelActivity findCustomerByUid(final String uid) {
    final String _sql = "select * from `CHANNEL_ACTIVITY` where CHANNEL_UID = ? and VISIT_ACTIVITY = 1 limit 1";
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
      final ChannelActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ChannelActivity(_cursor);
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
  public List<StaffChannelActivityFeedback> getAllItems() {
    final String _sql = "select * from `STAFF_CHANNEL_ACTIVITY_FEEDBACK`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffChannelActivityFeedback> _result = new ArrayList<StaffChannelActivityFeedback>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffChannelActivityFeedback _item = __entityCursorConverter_StaffChannelActivityFeedback(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countVisitsInRange(final String staffActivityUid, final long startTime, final long endTime) {
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY where STAFF_ACTIVITY_UID = ? and START_TIME between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (staffActivityUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffActivityUid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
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
  public List<StaffActivityImage> getAllContacts() {
    final String _sql = "select * from `STAFF_ACTIVITY_IMAGE`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffActivityImage> _result = new ArrayList<StaffActivityImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffActivityImage _item = __entityCursorConverter_StaffActivityImage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<OrderDetailSheet>> observeCompletedVisits(final String staffUid, final long startTime, final long endTime) {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY where STAFF_UID = ? and STATUS = 'COMPLETED' and START_TIME between ? and ? order by START_TIME desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"STAFF_CHANNEL_ACTIVITY"}, false, new Callable<List<OrderDetailSheet>>() {
      @Override
      public List<OrderDetailSheet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OrderDetailSheet> _result = new ArrayList<OrderDetailSheet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderDetailSheet _item = __entityCursorConverter_OrderDetailSheet(_cursor);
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

  @Override
  public List<DeliveryAssignment> computePendingNotes() {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY_INPUT where SYNCED = 0 and (FILE_URL is null or FILE_URL = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DeliveryAssignment> _result = new ArrayList<DeliveryAssignment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeliveryAssignment _item = __entityCursorConverter_DeliveryAssignment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StaffActivity getLatestPlan() {
    final String _sql = "select * from STAFF_ACTIVITY order by START_TIME desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StaffActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StaffActivity(_cursor);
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
  public List<StaffChannelActivityImage> getAllVisitDetails() {
    final String _sql = "select * from `STAFF_CHANNEL_ACTIVITY_IMAGE`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffChannelActivityImage> _result = new ArrayList<StaffChannelActivityImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffChannelActivityImage _item = __entityCursorConverter_StaffChannelActivityImage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countActivitiesInRange(final String arg0, final String arg1, final long arg2, final long arg3) {
    final String _sql = "select count(*) from STAFF_ACTIVITY where STAFF_UID = ? and DESIGNATION_ACTIVITY_UID = ? and START_TIME between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    if (arg1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg1);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, arg2);
    _argIndex++;
    _statement.bindLong(_argIndex, arg3);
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
  public int countByFirm(final String arg0) {
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY where FIRM_UID = ?";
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
  public int countVisitsByStaff(final String arg0, final long arg1, final long arg2) {
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY where STAFF_UID = ? and START_TIME between ? and ?";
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
  public Integer countVisitsForFirms(final String arg0, final List<String> arg1, final long arg2, final long arg3) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select count(*) from STAFF_CHANNEL_ACTIVITY where STAFF_UID = ? and FIRM_UID in ");
    _stringBuilder.append("(");
    final int _inputSize1 = arg1 == null ? 0 : arg1.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    _stringBuilder.append(" and START_TIME between ? and ?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + 1 + _inputSize1 + 2);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    if (arg1 != null) {
      for (String _item : arg1) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, arg2);
    _argIndex++;
    _statement.bindLong(_argIndex, arg3);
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
  public void deleteActivity(final String arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_ACTIVITY where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (arg0 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, arg0);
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
  public void deleteChannelActivitiesBefore(final String arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `CHANNEL` where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (arg0 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, arg0);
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
  public void deleteChannelActivityFeedbacksBefore(final String arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `CHANNEL_ACTIVITY` where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (arg0 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, arg0);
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
  public void deleteChannelActivityImagesBefore(final String arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `CHANNEL_ACTIVITY` where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (arg0 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, arg0);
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
  public void deleteChannelActivityInputsBefore(final String arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `CHANNEL_ACTIVITY_INPUT` where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (arg0 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, arg0);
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
  public void deleteFeedbackByUid(final String arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `FEEDBACK` where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (arg0 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, arg0);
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
  public void deleteStaffActivities() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `STAFF`";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStoreContacts(final String arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_ACTIVITY_IMAGE where STAFF_ACTIVITY_UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (arg0 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, arg0);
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
  public ChannelActivity findChannelActivity(final String arg0) {
    final String _sql = "select * from `CHANNEL_ACTIVITY` where UID = ? limit 1";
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
      final ChannelActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ChannelActivity(_cursor);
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
  public ChannelActivity findChannelUidByFirm(final String arg0) {
    final String _sql = "select * from `CHANNEL_ACTIVITY` where UID = ? limit 1";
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
      final ChannelActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ChannelActivity(_cursor);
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
  public FieldActivity findFieldActivity(final String arg0) {
    final String _sql = "select * from `STAFF_CHANNEL_ACTIVITY` where UID = ? limit 1";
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
      final FieldActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FieldActivity(_cursor);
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
  public FieldActivityConfig findFirstActivity() {
    final String _sql = "select * from CHANNEL_ACTIVITY order by id limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FieldActivityConfig _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FieldActivityConfig(_cursor);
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
  public StaffAttendance findTaskByRange(final String arg0, final long arg1, final long arg2) {
    final String _sql = "select * from STAFF_ATTENDANCE where STAFF_UID = ? and LOGIN_TIME between ? and ? order by LOGIN_TIME desc limit 1";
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
      final StaffAttendance _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public FieldActivity findVisitByFirm(final String arg0, final long arg1, final long arg2) {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY where FIRM_UID = ? and START_TIME between ? and ? order by START_TIME desc limit 1";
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
      final FieldActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FieldActivity(_cursor);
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
  public List<StaffActivity> getAllPlans() {
    final String _sql = "select * from `STAFF_ACTIVITY`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffActivity> _result = new ArrayList<StaffActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffActivity _item = __entityCursorConverter_StaffActivity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeliveryAssignment> getAllStatuses() {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY_INPUT order by SEQUENCE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DeliveryAssignment> _result = new ArrayList<DeliveryAssignment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeliveryAssignment _item = __entityCursorConverter_DeliveryAssignment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StaffGroup> listChannelActivityInputs(final String channelActivityUid) {
    final String _sql = "select * from `CHANNEL_ACTIVITY_INPUT` where CHANNEL_ACTIVITY_UID = ? order by POSITION";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (channelActivityUid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, channelActivityUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffGroup> _result = new ArrayList<StaffGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffGroup _item = new StaffGroup();
        _item.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _item.setUid(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "UID")));
        _item.setInputKey(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "INPUT_KEY")));
        _item.setDescription(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION")));
        _item.setInputType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "INPUT_TYPE")));
        _item.setInputChoices(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "INPUT_CHOICES")));
        _item.setMandatory(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "MANDATORY")));
        _item.setPosition(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "POSITION")));
        _item.setChannelActivityUid(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_ACTIVITY_UID")));
        _item.setGroup(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP")));
        _item.setRepeat(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "REPEAT")));
        _item.setActive(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StaffAttendance getAttendance(final String arg0, final long arg1, final long arg2) {
    final String _sql = "select * from STAFF_ATTENDANCE where STAFF_UID = ? and ATTENDANCE_DATE between ? and ? limit 1";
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
      final StaffAttendance _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public StaffActivity getByUid(final String arg0) {
    final String _sql = "select * from STAFF_ACTIVITY where UID = ?";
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
      final StaffActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StaffActivity(_cursor);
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
  public ChannelActivity getChannelActivity(final String arg0) {
    final String _sql = "select * from `CHANNEL_ACTIVITY` where CHANNEL_UID = ? limit 1";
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
      final ChannelActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ChannelActivity(_cursor);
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
  public ActivityMaster getCurrentActivity() {
    final String _sql = "select * from STAFF_ACTIVITY where STATUS = 'IN PROGRESS' order by START_TIME desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ActivityMaster _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ActivityMaster(_cursor);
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
  public StaffActivity getCurrentStaffActivity() {
    final String _sql = "select * from STAFF_ACTIVITY where STATUS = 'IN PROGRESS' order by START_TIME desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StaffActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StaffActivity(_cursor);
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
  public Date getLastActivityTime() {
    final String _sql = "select max(START_TIME) from STAFF_ACTIVITY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        _result = DateConverter.fromTimestamp(_cursor.isNull(0) ? null : _cursor.getLong(0));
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
  public FieldActivity getLastFieldActivity() {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY order by START_TIME desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FieldActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FieldActivity(_cursor);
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
  public List<StaffChannelActivityFeedback> getUnSyncedChannelActivityFeedbacks() {
    final String _sql = "select * from `STAFF_CHANNEL_ACTIVITY_FEEDBACK` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffChannelActivityFeedback> _result = new ArrayList<StaffChannelActivityFeedback>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffChannelActivityFeedback _item = __entityCursorConverter_StaffChannelActivityFeedback(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StaffChannelActivityImage> getUnSyncedChannelActivityImages() {
    final String _sql = "select * from `STAFF_CHANNEL_ACTIVITY_IMAGE` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffChannelActivityImage> _result = new ArrayList<StaffChannelActivityImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffChannelActivityImage _item = __entityCursorConverter_StaffChannelActivityImage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StaffActivity> getUnSyncedStaffActivities() {
    final String _sql = "select * from `STAFF_ACTIVITY` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffActivity> _result = new ArrayList<StaffActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffActivity _item = __entityCursorConverter_StaffActivity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StaffActivityImage> getUnsyncedActivityImages() {
    final String _sql = "select * from `STAFF_ACTIVITY_IMAGE` where SYNC_STATUS = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffActivityImage> _result = new ArrayList<StaffActivityImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffActivityImage _item = __entityCursorConverter_StaffActivityImage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FieldActivity> getUnsyncedChannelActivities() {
    final String _sql = "select * from `STAFF_CHANNEL_ACTIVITY` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FieldActivity> _result = new ArrayList<FieldActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldActivity _item = __entityCursorConverter_FieldActivity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertFieldActivity(final FieldActivity arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFieldActivity.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChannelActivityEntry> listUnsyncedActivityInputs() {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY_INPUT where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ChannelActivityEntry> _result = new ArrayList<ChannelActivityEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChannelActivityEntry _item = __entityCursorConverter_ChannelActivityEntry(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveStoreContact(final StaffActivityImage arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaffActivityImage_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFieldActivity(final FieldActivity arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A visit not stored yet (local id 0) is inserted; a stored one is updated in place.
      if (arg0.getLocalId() == 0) {
        arg0.setLocalId(__insertionAdapterOfFieldActivity.insertAndReturnId(arg0));
      } else {
        __updateAdapterOfFieldActivity.handle(arg0);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePlanStatus(final String arg0, final String arg1) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_ACTIVITY set STATUS = ?, SYNCED = 0 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (arg1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, arg1);
    }
    _argIndex++;
    if (arg0 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, arg0);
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
  public ChannelActivity findChannelActivityByUid(final ChannelActivity arg0) {
    final String _sql = "select * from CHANNEL_ACTIVITY where UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (arg0.getUid() == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, String.valueOf(arg0.getUid()));
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ChannelActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ChannelActivity(_cursor);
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
  public StaffActivity findStaffActivity(final String arg0) {
    final String _sql = "select * from `STAFF_ACTIVITY` where UID = ? limit 1";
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
      final StaffActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StaffActivity(_cursor);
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
  public StaffActivity findStaffActivityByUid(final String arg0) {
    final String _sql = "select * from `STAFF_ACTIVITY` where UID = ? limit 1";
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
      final StaffActivity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StaffActivity(_cursor);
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
  public String getRole(final String roleUid) {
    final String _sql = "select ACTIVITY_NAME from DESIGNATION_ACTIVITY where UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roleUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roleUid);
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
  public void markFeedbacksSynced(final List<String> uids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update STAFF_CHANNEL_ACTIVITY_FEEDBACK set SYNCED = 1 where UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = uids == null ? 0 : uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (uids != null) {
      for (String _item : uids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markActivityInputsSynced(final List<String> uids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update STAFF_CHANNEL_ACTIVITY_INPUT set SYNCED = 1 where UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = uids == null ? 0 : uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (uids != null) {
      for (String _item : uids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markActivityImagesSynced(final List<String> uids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update STAFF_ACTIVITY_IMAGE set SYNC_STATUS = 1 where UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = uids == null ? 0 : uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (uids != null) {
      for (String _item : uids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChannelImageUrl(final String uid, final String imageUrl) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_CHANNEL_ACTIVITY_IMAGE set IMAGE_URL = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (imageUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageUrl);
    }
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

  private StaffActivity __entityCursorConverter_StaffActivity(Cursor cursor) {
    final StaffActivity _entity = new StaffActivity();
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfLocalId != -1) {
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
      _entity.setElapsedTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfElapsedTime) ? null : cursor.getLong(_cursorIndexOfElapsedTime)));
    }
    return _entity;
  }

  private OrderDetailSheet __entityCursorConverter_OrderDetailSheet(Cursor cursor) {
    final OrderDetailSheet _entity = new OrderDetailSheet();
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfLocalId != -1) {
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
    final int _cursorIndexOfBeatStaffUid = CursorUtil.getColumnIndex(cursor, "BEAT_STAFF_UID");
    if (_cursorIndexOfBeatStaffUid != -1) {
      _entity.setBeatStaffUid(cursor.isNull(_cursorIndexOfBeatStaffUid) ? null : cursor.getString(_cursorIndexOfBeatStaffUid));
    }
    final int _cursorIndexOfChannelActivityUid = CursorUtil.getColumnIndex(cursor, "CHANNEL_ACTIVITY_UID");
    if (_cursorIndexOfChannelActivityUid != -1) {
      _entity.setChannelActivityUid(cursor.isNull(_cursorIndexOfChannelActivityUid) ? null : cursor.getString(_cursorIndexOfChannelActivityUid));
    }
    final int _cursorIndexOfStaffActivityUid = CursorUtil.getColumnIndex(cursor, "STAFF_ACTIVITY_UID");
    if (_cursorIndexOfStaffActivityUid != -1) {
      _entity.setStaffActivityUid(cursor.isNull(_cursorIndexOfStaffActivityUid) ? null : cursor.getString(_cursorIndexOfStaffActivityUid));
    }
    final int _cursorIndexOfStaffAttendanceUid = CursorUtil.getColumnIndex(cursor, "STAFF_ATTENDANCE_UID");
    if (_cursorIndexOfStaffAttendanceUid != -1) {
      _entity.setStaffAttendanceUid(cursor.isNull(_cursorIndexOfStaffAttendanceUid) ? null : cursor.getString(_cursorIndexOfStaffAttendanceUid));
    }
    final int _cursorIndexOfBeatPlanUid = CursorUtil.getColumnIndex(cursor, "BEAT_PLAN_UID");
    if (_cursorIndexOfBeatPlanUid != -1) {
      _entity.setBeatPlanUid(cursor.isNull(_cursorIndexOfBeatPlanUid) ? null : cursor.getString(_cursorIndexOfBeatPlanUid));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfScheduledTime = CursorUtil.getColumnIndex(cursor, "SCHEDULED_TIME");
    if (_cursorIndexOfScheduledTime != -1) {
      _entity.setScheduledTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfScheduledTime) ? null : cursor.getLong(_cursorIndexOfScheduledTime)));
    }
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "START_TIME");
    if (_cursorIndexOfStartTime != -1) {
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
    final int _cursorIndexOfBpStartTime = CursorUtil.getColumnIndex(cursor, "BP_START_TIME");
    if (_cursorIndexOfBpStartTime != -1) {
      _entity.setBpStartTime(cursor.isNull(_cursorIndexOfBpStartTime) ? null : cursor.getString(_cursorIndexOfBpStartTime));
    }
    final int _cursorIndexOfBpEndTime = CursorUtil.getColumnIndex(cursor, "BP_END_TIME");
    if (_cursorIndexOfBpEndTime != -1) {
      _entity.setBpEndTime(cursor.isNull(_cursorIndexOfBpEndTime) ? null : cursor.getString(_cursorIndexOfBpEndTime));
    }
    final int _cursorIndexOfBpFrequency = CursorUtil.getColumnIndex(cursor, "BP_FREQUENCY_TIME");
    if (_cursorIndexOfBpFrequency != -1) {
      _entity.setBpFrequency(cursor.isNull(_cursorIndexOfBpFrequency) ? null : cursor.getString(_cursorIndexOfBpFrequency));
    }
    final int _cursorIndexOfBpDayOfVisit = CursorUtil.getColumnIndex(cursor, "BP_DAY_OF_VISIT");
    if (_cursorIndexOfBpDayOfVisit != -1) {
      _entity.setBpDayOfVisit(cursor.isNull(_cursorIndexOfBpDayOfVisit) ? null : cursor.getString(_cursorIndexOfBpDayOfVisit));
    }
    final int _cursorIndexOfDayOfVisit = CursorUtil.getColumnIndex(cursor, "DAY_OF_VISIT");
    if (_cursorIndexOfDayOfVisit != -1) {
      _entity.setDayOfVisit(cursor.isNull(_cursorIndexOfDayOfVisit) ? null : cursor.getString(_cursorIndexOfDayOfVisit));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.getInt(_cursorIndexOfType));
    }
    final int _cursorIndexOfBookingOrder = CursorUtil.getColumnIndex(cursor, "BOOKING_ORDER");
    if (_cursorIndexOfBookingOrder != -1) {
      _entity.setBookingOrder(cursor.getInt(_cursorIndexOfBookingOrder));
    }
    final int _cursorIndexOfBpWeekOfVisit = CursorUtil.getColumnIndex(cursor, "BP_WEEK_OF_VISIT");
    if (_cursorIndexOfBpWeekOfVisit != -1) {
      _entity.setBpWeekOfVisit(cursor.getInt(_cursorIndexOfBpWeekOfVisit));
    }
    final int _cursorIndexOfDeviationDistance = CursorUtil.getColumnIndex(cursor, "DEVIATION_DISTANCE");
    if (_cursorIndexOfDeviationDistance != -1) {
      _entity.setDeviationDistance(cursor.getDouble(_cursorIndexOfDeviationDistance));
    }
    final int _cursorIndexOfDeviation = CursorUtil.getColumnIndex(cursor, "DEVIATION");
    if (_cursorIndexOfDeviation != -1) {
      _entity.setDeviation(cursor.isNull(_cursorIndexOfDeviation) ? null : cursor.getString(_cursorIndexOfDeviation));
    }
    final int _cursorIndexOfRouteDeviationReason = CursorUtil.getColumnIndex(cursor, "ROUTE_DEVIATION_REASON");
    if (_cursorIndexOfRouteDeviationReason != -1) {
      _entity.setRouteDeviationReason(cursor.isNull(_cursorIndexOfRouteDeviationReason) ? null : cursor.getString(_cursorIndexOfRouteDeviationReason));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfAttendanceDetails = CursorUtil.getColumnIndex(cursor, "ATTENDANCE_DETAILS");
    if (_cursorIndexOfAttendanceDetails != -1) {
      _entity.setAttendanceDetails(MasterDetailConverter.fromJson(cursor.isNull(_cursorIndexOfAttendanceDetails) ? null : cursor.getString(_cursorIndexOfAttendanceDetails)));
    }
    final int _cursorIndexOfActivityChoice = CursorUtil.getColumnIndex(cursor, "ACTIVITY_CHOICE");
    if (_cursorIndexOfActivityChoice != -1) {
      _entity.setActivityChoice(cursor.isNull(_cursorIndexOfActivityChoice) ? null : cursor.getString(_cursorIndexOfActivityChoice));
    }
    final int _cursorIndexOfStaffActivityDetails = CursorUtil.getColumnIndex(cursor, "STAFF_ACTIVITY_DETAILS");
    if (_cursorIndexOfStaffActivityDetails != -1) {
      _entity.setStaffActivityDetails(StaffActivityConverter.fromJson(cursor.isNull(_cursorIndexOfStaffActivityDetails) ? null : cursor.getString(_cursorIndexOfStaffActivityDetails)));
    }
    final int _cursorIndexOfBeatDetails = CursorUtil.getColumnIndex(cursor, "BEAT_DETAILS");
    if (_cursorIndexOfBeatDetails != -1) {
      _entity.setBeatDetails(BeatDetailsConverter.fromJson(cursor.isNull(_cursorIndexOfBeatDetails) ? null : cursor.getString(_cursorIndexOfBeatDetails)));
    }
    final int _cursorIndexOfCheckinActivityUid = CursorUtil.getColumnIndex(cursor, "CHECK_IN_ACTIVITY_UID");
    if (_cursorIndexOfCheckinActivityUid != -1) {
      _entity.setCheckinActivityUid(cursor.isNull(_cursorIndexOfCheckinActivityUid) ? null : cursor.getString(_cursorIndexOfCheckinActivityUid));
    }
    final int _cursorIndexOfAssignedTaskUid = CursorUtil.getColumnIndex(cursor, "STAFF_TASK_UID");
    if (_cursorIndexOfAssignedTaskUid != -1) {
      _entity.setAssignedTaskUid(cursor.isNull(_cursorIndexOfAssignedTaskUid) ? null : cursor.getString(_cursorIndexOfAssignedTaskUid));
    }
    final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndex(cursor, "ACCURACY");
    if (_cursorIndexOfAccuracy != -1) {
      _entity.setAccuracy(cursor.getDouble(_cursorIndexOfAccuracy));
    }
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "TITLE");
    if (_cursorIndexOfTitle != -1) {
      _entity.setTitle(cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndex(cursor, "TIME_SPENT");
    if (_cursorIndexOfTimeSpent != -1) {
      _entity.setTimeSpent(cursor.getLong(_cursorIndexOfTimeSpent));
    }
    final int _cursorIndexOfDay = CursorUtil.getColumnIndex(cursor, "DAY");
    if (_cursorIndexOfDay != -1) {
      _entity.setDay(cursor.isNull(_cursorIndexOfDay) ? null : cursor.getString(_cursorIndexOfDay));
    }
    final int _cursorIndexOfPreviousActivityUid = CursorUtil.getColumnIndex(cursor, "PREVIOUS_ACTIVITY_UID");
    if (_cursorIndexOfPreviousActivityUid != -1) {
      _entity.setPreviousActivityUid(cursor.isNull(_cursorIndexOfPreviousActivityUid) ? null : cursor.getString(_cursorIndexOfPreviousActivityUid));
    }
    final int _cursorIndexOfTaskUid = CursorUtil.getColumnIndex(cursor, "TASK_UID");
    if (_cursorIndexOfTaskUid != -1) {
      _entity.setTaskUid(cursor.isNull(_cursorIndexOfTaskUid) ? null : cursor.getString(_cursorIndexOfTaskUid));
    }
    final int _cursorIndexOfBeatPlanName = CursorUtil.getColumnIndex(cursor, "BEAT_PLAN_NAME");
    if (_cursorIndexOfBeatPlanName != -1) {
      _entity.setBeatPlanName(cursor.isNull(_cursorIndexOfBeatPlanName) ? null : cursor.getString(_cursorIndexOfBeatPlanName));
    }
    final int _cursorIndexOfRouteName = CursorUtil.getColumnIndex(cursor, "ROUTE_NAME");
    if (_cursorIndexOfRouteName != -1) {
      _entity.setRouteName(cursor.isNull(_cursorIndexOfRouteName) ? null : cursor.getString(_cursorIndexOfRouteName));
    }
    final int _cursorIndexOfBeatStartDate = CursorUtil.getColumnIndex(cursor, "BEAT_START_DATE");
    if (_cursorIndexOfBeatStartDate != -1) {
      _entity.setBeatStartDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfBeatStartDate) ? null : cursor.getLong(_cursorIndexOfBeatStartDate)));
    }
    final int _cursorIndexOfBeatEndDate = CursorUtil.getColumnIndex(cursor, "BEAT_END_DATE");
    if (_cursorIndexOfBeatEndDate != -1) {
      _entity.setBeatEndDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfBeatEndDate) ? null : cursor.getLong(_cursorIndexOfBeatEndDate)));
    }
    return _entity;
  }

  private DesignationActivity __entityCursorConverter_DesignationActivity(Cursor cursor) {
    final DesignationActivity _entity = new DesignationActivity();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfActivityName = CursorUtil.getColumnIndex(cursor, "ACTIVITY_NAME");
    if (_cursorIndexOfActivityName != -1) {
      _entity.setActivityName(cursor.isNull(_cursorIndexOfActivityName) ? null : cursor.getString(_cursorIndexOfActivityName));
    }
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "PHOTO");
    if (_cursorIndexOfPhoto != -1) {
      _entity.setPhoto(cursor.getInt(_cursorIndexOfPhoto));
    }
    final int _cursorIndexOfStaffTagging = CursorUtil.getColumnIndex(cursor, "STAFF_TAGGING");
    if (_cursorIndexOfStaffTagging != -1) {
      _entity.setStaffTagging(cursor.getInt(_cursorIndexOfStaffTagging));
    }
    final int _cursorIndexOfDesignationUid = CursorUtil.getColumnIndex(cursor, "DESIGNATION_UID");
    if (_cursorIndexOfDesignationUid != -1) {
      _entity.setDesignationUid(cursor.isNull(_cursorIndexOfDesignationUid) ? null : cursor.getString(_cursorIndexOfDesignationUid));
    }
    final int _cursorIndexOfActivityChoice = CursorUtil.getColumnIndex(cursor, "ACTIVITY_CHOICE");
    if (_cursorIndexOfActivityChoice != -1) {
      _entity.setActivityChoice(cursor.isNull(_cursorIndexOfActivityChoice) ? null : cursor.getString(_cursorIndexOfActivityChoice));
    }
    final int _cursorIndexOfFromDate = CursorUtil.getColumnIndex(cursor, "FROM_DATE");
    if (_cursorIndexOfFromDate != -1) {
      _entity.setFromDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfFromDate) ? null : cursor.getLong(_cursorIndexOfFromDate)));
    }
    final int _cursorIndexOfToDate = CursorUtil.getColumnIndex(cursor, "TO_DATE");
    if (_cursorIndexOfToDate != -1) {
      _entity.setToDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfToDate) ? null : cursor.getLong(_cursorIndexOfToDate)));
    }
    final int _cursorIndexOfBeatActivity = CursorUtil.getColumnIndex(cursor, "BEAT_ACTIVITY");
    if (_cursorIndexOfBeatActivity != -1) {
      _entity.setBeatActivity(cursor.getInt(_cursorIndexOfBeatActivity));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    return _entity;
  }

  private Firm __entityCursorConverter_Firm(Cursor cursor) {
    final Firm _entity = new Firm();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfMasterDealerUid = CursorUtil.getColumnIndex(cursor, "MASTER_DEALER_UID");
    if (_cursorIndexOfMasterDealerUid != -1) {
      _entity.setMasterDealerUid(cursor.isNull(_cursorIndexOfMasterDealerUid) ? null : cursor.getString(_cursorIndexOfMasterDealerUid));
    }
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "COUNTRY_CODE");
    if (_cursorIndexOfCountryCode != -1) {
      _entity.setCountryCode(cursor.getInt(_cursorIndexOfCountryCode));
    }
    final int _cursorIndexOfBeatUid = CursorUtil.getColumnIndex(cursor, "FIRM_BEAT_UID");
    if (_cursorIndexOfBeatUid != -1) {
      _entity.setBeatUid(cursor.isNull(_cursorIndexOfBeatUid) ? null : cursor.getString(_cursorIndexOfBeatUid));
    }
    final int _cursorIndexOfFirmTeam = CursorUtil.getColumnIndex(cursor, "FIRM_TEAM");
    if (_cursorIndexOfFirmTeam != -1) {
      _entity.setFirmTeam(cursor.isNull(_cursorIndexOfFirmTeam) ? null : cursor.getString(_cursorIndexOfFirmTeam));
    }
    final int _cursorIndexOfAssignedRoute = CursorUtil.getColumnIndex(cursor, "ASSIGNED_ROUTE");
    if (_cursorIndexOfAssignedRoute != -1) {
      _entity.setAssignedRoute(cursor.isNull(_cursorIndexOfAssignedRoute) ? null : cursor.getString(_cursorIndexOfAssignedRoute));
    }
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(cursor, "SELECTED");
    if (_cursorIndexOfSelected != -1) {
      _entity.setSelected(cursor.getInt(_cursorIndexOfSelected) != 0);
    }
    final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(cursor, "PROGRESS");
    if (_cursorIndexOfProgress != -1) {
      _entity.setProgress(cursor.getInt(_cursorIndexOfProgress) != 0);
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfFirmType = CursorUtil.getColumnIndex(cursor, "FIRM_TYPE");
    if (_cursorIndexOfFirmType != -1) {
      _entity.setFirmType(cursor.isNull(_cursorIndexOfFirmType) ? null : cursor.getString(_cursorIndexOfFirmType));
    }
    final int _cursorIndexOfDivision = CursorUtil.getColumnIndex(cursor, "DIVISION");
    if (_cursorIndexOfDivision != -1) {
      _entity.setDivision(DateConverter.fromJson(cursor.isNull(_cursorIndexOfDivision) ? null : cursor.getString(_cursorIndexOfDivision)));
    }
    final int _cursorIndexOfFirmClass = CursorUtil.getColumnIndex(cursor, "FIRM_CLASS");
    if (_cursorIndexOfFirmClass != -1) {
      _entity.setFirmClass(cursor.isNull(_cursorIndexOfFirmClass) ? null : cursor.getString(_cursorIndexOfFirmClass));
    }
    final int _cursorIndexOfFirmCode = CursorUtil.getColumnIndex(cursor, "FIRM_CODE");
    if (_cursorIndexOfFirmCode != -1) {
      _entity.setFirmCode(cursor.isNull(_cursorIndexOfFirmCode) ? null : cursor.getString(_cursorIndexOfFirmCode));
    }
    final int _cursorIndexOfSlabUid = CursorUtil.getColumnIndex(cursor, "SLAB_UID");
    if (_cursorIndexOfSlabUid != -1) {
      _entity.setSlabUid(cursor.isNull(_cursorIndexOfSlabUid) ? null : cursor.getString(_cursorIndexOfSlabUid));
    }
    final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndex(cursor, "CHANNEL_UID");
    if (_cursorIndexOfChannelUid != -1) {
      _entity.setChannelUid(cursor.isNull(_cursorIndexOfChannelUid) ? null : cursor.getString(_cursorIndexOfChannelUid));
    }
    final int _cursorIndexOfFirmFields = CursorUtil.getColumnIndex(cursor, "FIRM_FIELDS");
    if (_cursorIndexOfFirmFields != -1) {
      _entity.setFirmFields(BeatTeamListConverter.fromString(cursor.isNull(_cursorIndexOfFirmFields) ? null : cursor.getString(_cursorIndexOfFirmFields)));
    }
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "ADDRESS");
    if (_cursorIndexOfAddress != -1) {
      _entity.setAddress(cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress));
    }
    final int _cursorIndexOfPlace = CursorUtil.getColumnIndex(cursor, "PLACE");
    if (_cursorIndexOfPlace != -1) {
      _entity.setPlace(cursor.isNull(_cursorIndexOfPlace) ? null : cursor.getString(_cursorIndexOfPlace));
    }
    final int _cursorIndexOfSubDistrict = CursorUtil.getColumnIndex(cursor, "SUB_DISTRICT");
    if (_cursorIndexOfSubDistrict != -1) {
      _entity.setSubDistrict(cursor.isNull(_cursorIndexOfSubDistrict) ? null : cursor.getString(_cursorIndexOfSubDistrict));
    }
    final int _cursorIndexOfDistrict = CursorUtil.getColumnIndex(cursor, "DISTRICT");
    if (_cursorIndexOfDistrict != -1) {
      _entity.setDistrict(cursor.isNull(_cursorIndexOfDistrict) ? null : cursor.getString(_cursorIndexOfDistrict));
    }
    final int _cursorIndexOfCity = CursorUtil.getColumnIndex(cursor, "CITY");
    if (_cursorIndexOfCity != -1) {
      _entity.setCity(cursor.isNull(_cursorIndexOfCity) ? null : cursor.getString(_cursorIndexOfCity));
    }
    final int _cursorIndexOfStateUid = CursorUtil.getColumnIndex(cursor, "STATE_UID");
    if (_cursorIndexOfStateUid != -1) {
      _entity.setStateUid(cursor.isNull(_cursorIndexOfStateUid) ? null : cursor.getString(_cursorIndexOfStateUid));
    }
    final int _cursorIndexOfCluster = CursorUtil.getColumnIndex(cursor, "CLUSTER");
    if (_cursorIndexOfCluster != -1) {
      _entity.setCluster(cursor.isNull(_cursorIndexOfCluster) ? null : cursor.getString(_cursorIndexOfCluster));
    }
    final int _cursorIndexOfMarket = CursorUtil.getColumnIndex(cursor, "MARKET");
    if (_cursorIndexOfMarket != -1) {
      _entity.setMarket(cursor.isNull(_cursorIndexOfMarket) ? null : cursor.getString(_cursorIndexOfMarket));
    }
    final int _cursorIndexOfRoute = CursorUtil.getColumnIndex(cursor, "ROUTE");
    if (_cursorIndexOfRoute != -1) {
      _entity.setRoute(cursor.isNull(_cursorIndexOfRoute) ? null : cursor.getString(_cursorIndexOfRoute));
    }
    final int _cursorIndexOfPinCode = CursorUtil.getColumnIndex(cursor, "PIN_CODE");
    if (_cursorIndexOfPinCode != -1) {
      _entity.setPinCode(cursor.isNull(_cursorIndexOfPinCode) ? null : cursor.getString(_cursorIndexOfPinCode));
    }
    final int _cursorIndexOfPincodeOld = CursorUtil.getColumnIndex(cursor, "PINCODE_OLD");
    if (_cursorIndexOfPincodeOld != -1) {
      _entity.setPincodeOld(cursor.getInt(_cursorIndexOfPincodeOld));
    }
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "EMAIL");
    if (_cursorIndexOfEmail != -1) {
      _entity.setEmail(cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail));
    }
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "PHONE");
    if (_cursorIndexOfPhone != -1) {
      _entity.setPhone(cursor.isNull(_cursorIndexOfPhone) ? null : cursor.getString(_cursorIndexOfPhone));
    }
    final int _cursorIndexOfValidPhone = CursorUtil.getColumnIndex(cursor, "VALID_PHONE");
    if (_cursorIndexOfValidPhone != -1) {
      _entity.setValidPhone(cursor.getInt(_cursorIndexOfValidPhone) != 0);
    }
    final int _cursorIndexOfValidLandline = CursorUtil.getColumnIndex(cursor, "VALID_LANDLINE");
    if (_cursorIndexOfValidLandline != -1) {
      _entity.setValidLandline(cursor.getInt(_cursorIndexOfValidLandline) != 0);
    }
    final int _cursorIndexOfFloorArea = CursorUtil.getColumnIndex(cursor, "FLOOR_AREA");
    if (_cursorIndexOfFloorArea != -1) {
      _entity.setFloorArea(cursor.getDouble(_cursorIndexOfFloorArea));
    }
    final int _cursorIndexOfSalesReportMapping = CursorUtil.getColumnIndex(cursor, "SALES_REPORT_MAPPING");
    if (_cursorIndexOfSalesReportMapping != -1) {
      _entity.setSalesReportMapping(cursor.isNull(_cursorIndexOfSalesReportMapping) ? null : cursor.getString(_cursorIndexOfSalesReportMapping));
    }
    final int _cursorIndexOfParents = CursorUtil.getColumnIndex(cursor, "PARENTS");
    if (_cursorIndexOfParents != -1) {
      _entity.setParents(cursor.isNull(_cursorIndexOfParents) ? null : cursor.getString(_cursorIndexOfParents));
    }
    final int _cursorIndexOfGstin = CursorUtil.getColumnIndex(cursor, "GSTIN");
    if (_cursorIndexOfGstin != -1) {
      _entity.setGstin(cursor.isNull(_cursorIndexOfGstin) ? null : cursor.getString(_cursorIndexOfGstin));
    }
    final int _cursorIndexOfLicenseNo = CursorUtil.getColumnIndex(cursor, "LICENSE_NO");
    if (_cursorIndexOfLicenseNo != -1) {
      _entity.setLicenseNo(cursor.isNull(_cursorIndexOfLicenseNo) ? null : cursor.getString(_cursorIndexOfLicenseNo));
    }
    final int _cursorIndexOfPan = CursorUtil.getColumnIndex(cursor, "PAN");
    if (_cursorIndexOfPan != -1) {
      _entity.setPan(cursor.isNull(_cursorIndexOfPan) ? null : cursor.getString(_cursorIndexOfPan));
    }
    final int _cursorIndexOfChainUid = CursorUtil.getColumnIndex(cursor, "CHAIN_UID");
    if (_cursorIndexOfChainUid != -1) {
      _entity.setChainUid(cursor.isNull(_cursorIndexOfChainUid) ? null : cursor.getString(_cursorIndexOfChainUid));
    }
    final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndex(cursor, "CONTACT_PERSON");
    if (_cursorIndexOfContactPerson != -1) {
      _entity.setContactPerson(cursor.isNull(_cursorIndexOfContactPerson) ? null : cursor.getString(_cursorIndexOfContactPerson));
    }
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "LATITUDE");
    if (_cursorIndexOfLatitude != -1) {
      _entity.setLatitude(cursor.getDouble(_cursorIndexOfLatitude));
    }
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "LONGITUDE");
    if (_cursorIndexOfLongitude != -1) {
      _entity.setLongitude(cursor.getDouble(_cursorIndexOfLongitude));
    }
    final int _cursorIndexOfSalesContactUid = CursorUtil.getColumnIndex(cursor, "SALES_CONTACT_UID");
    if (_cursorIndexOfSalesContactUid != -1) {
      _entity.setSalesContactUid(cursor.isNull(_cursorIndexOfSalesContactUid) ? null : cursor.getString(_cursorIndexOfSalesContactUid));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfTcsApplied = CursorUtil.getColumnIndex(cursor, "TCS_APPLIED");
    if (_cursorIndexOfTcsApplied != -1) {
      _entity.setTcsApplied(cursor.getInt(_cursorIndexOfTcsApplied));
    }
    final int _cursorIndexOfBookingOrderCount = CursorUtil.getColumnIndex(cursor, "BOOKING_ORDER_COUNT");
    if (_cursorIndexOfBookingOrderCount != -1) {
      _entity.setBookingOrderCount(cursor.getInt(_cursorIndexOfBookingOrderCount));
    }
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "START_TIME");
    if (_cursorIndexOfStartTime != -1) {
      _entity.setStartTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartTime) ? null : cursor.getLong(_cursorIndexOfStartTime)));
    }
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(cursor, "DISTANCE");
    if (_cursorIndexOfDistance != -1) {
      _entity.setDistance(cursor.isNull(_cursorIndexOfDistance) ? null : cursor.getString(_cursorIndexOfDistance));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(cursor, "FILE_NAME");
    if (_cursorIndexOfFileName != -1) {
      _entity.setFileName(cursor.isNull(_cursorIndexOfFileName) ? null : cursor.getString(_cursorIndexOfFileName));
    }
    final int _cursorIndexOfFirmChannelUnits = CursorUtil.getColumnIndex(cursor, "FIRM_CHANNEL_UNITS");
    if (_cursorIndexOfFirmChannelUnits != -1) {
      _entity.setFirmChannelUnits(UnitConverter.parseUnitList(cursor.isNull(_cursorIndexOfFirmChannelUnits) ? null : cursor.getString(_cursorIndexOfFirmChannelUnits)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfLandline = CursorUtil.getColumnIndex(cursor, "LANDLINE");
    if (_cursorIndexOfLandline != -1) {
      _entity.setLandline(cursor.isNull(_cursorIndexOfLandline) ? null : cursor.getString(_cursorIndexOfLandline));
    }
    return _entity;
  }

  private FieldActivity __entityCursorConverter_FieldActivity(Cursor cursor) {
    final FieldActivity _entity = new FieldActivity();
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfLocalId != -1) {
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
    final int _cursorIndexOfBeatStaffUid = CursorUtil.getColumnIndex(cursor, "BEAT_STAFF_UID");
    if (_cursorIndexOfBeatStaffUid != -1) {
      _entity.setBeatStaffUid(cursor.isNull(_cursorIndexOfBeatStaffUid) ? null : cursor.getString(_cursorIndexOfBeatStaffUid));
    }
    final int _cursorIndexOfChannelActivityUid = CursorUtil.getColumnIndex(cursor, "CHANNEL_ACTIVITY_UID");
    if (_cursorIndexOfChannelActivityUid != -1) {
      _entity.setChannelActivityUid(cursor.isNull(_cursorIndexOfChannelActivityUid) ? null : cursor.getString(_cursorIndexOfChannelActivityUid));
    }
    final int _cursorIndexOfStaffActivityUid = CursorUtil.getColumnIndex(cursor, "STAFF_ACTIVITY_UID");
    if (_cursorIndexOfStaffActivityUid != -1) {
      _entity.setStaffActivityUid(cursor.isNull(_cursorIndexOfStaffActivityUid) ? null : cursor.getString(_cursorIndexOfStaffActivityUid));
    }
    final int _cursorIndexOfStaffAttendanceUid = CursorUtil.getColumnIndex(cursor, "STAFF_ATTENDANCE_UID");
    if (_cursorIndexOfStaffAttendanceUid != -1) {
      _entity.setStaffAttendanceUid(cursor.isNull(_cursorIndexOfStaffAttendanceUid) ? null : cursor.getString(_cursorIndexOfStaffAttendanceUid));
    }
    final int _cursorIndexOfBeatPlanUid = CursorUtil.getColumnIndex(cursor, "BEAT_PLAN_UID");
    if (_cursorIndexOfBeatPlanUid != -1) {
      _entity.setBeatPlanUid(cursor.isNull(_cursorIndexOfBeatPlanUid) ? null : cursor.getString(_cursorIndexOfBeatPlanUid));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfScheduledTime = CursorUtil.getColumnIndex(cursor, "SCHEDULED_TIME");
    if (_cursorIndexOfScheduledTime != -1) {
      _entity.setScheduledTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfScheduledTime) ? null : cursor.getLong(_cursorIndexOfScheduledTime)));
    }
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "START_TIME");
    if (_cursorIndexOfStartTime != -1) {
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
    final int _cursorIndexOfBpStartTime = CursorUtil.getColumnIndex(cursor, "BP_START_TIME");
    if (_cursorIndexOfBpStartTime != -1) {
      _entity.setBpStartTime(cursor.isNull(_cursorIndexOfBpStartTime) ? null : cursor.getString(_cursorIndexOfBpStartTime));
    }
    final int _cursorIndexOfBpEndTime = CursorUtil.getColumnIndex(cursor, "BP_END_TIME");
    if (_cursorIndexOfBpEndTime != -1) {
      _entity.setBpEndTime(cursor.isNull(_cursorIndexOfBpEndTime) ? null : cursor.getString(_cursorIndexOfBpEndTime));
    }
    final int _cursorIndexOfBpFrequency = CursorUtil.getColumnIndex(cursor, "BP_FREQUENCY_TIME");
    if (_cursorIndexOfBpFrequency != -1) {
      _entity.setBpFrequency(cursor.isNull(_cursorIndexOfBpFrequency) ? null : cursor.getString(_cursorIndexOfBpFrequency));
    }
    final int _cursorIndexOfBpDayOfVisit = CursorUtil.getColumnIndex(cursor, "BP_DAY_OF_VISIT");
    if (_cursorIndexOfBpDayOfVisit != -1) {
      _entity.setBpDayOfVisit(cursor.isNull(_cursorIndexOfBpDayOfVisit) ? null : cursor.getString(_cursorIndexOfBpDayOfVisit));
    }
    final int _cursorIndexOfDayOfVisit = CursorUtil.getColumnIndex(cursor, "DAY_OF_VISIT");
    if (_cursorIndexOfDayOfVisit != -1) {
      _entity.setDayOfVisit(cursor.isNull(_cursorIndexOfDayOfVisit) ? null : cursor.getString(_cursorIndexOfDayOfVisit));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.getInt(_cursorIndexOfType));
    }
    final int _cursorIndexOfBookingOrder = CursorUtil.getColumnIndex(cursor, "BOOKING_ORDER");
    if (_cursorIndexOfBookingOrder != -1) {
      _entity.setBookingOrder(cursor.getInt(_cursorIndexOfBookingOrder));
    }
    final int _cursorIndexOfBpWeekOfVisit = CursorUtil.getColumnIndex(cursor, "BP_WEEK_OF_VISIT");
    if (_cursorIndexOfBpWeekOfVisit != -1) {
      _entity.setBpWeekOfVisit(cursor.getInt(_cursorIndexOfBpWeekOfVisit));
    }
    final int _cursorIndexOfDeviationDistance = CursorUtil.getColumnIndex(cursor, "DEVIATION_DISTANCE");
    if (_cursorIndexOfDeviationDistance != -1) {
      _entity.setDeviationDistance(cursor.getDouble(_cursorIndexOfDeviationDistance));
    }
    final int _cursorIndexOfDeviation = CursorUtil.getColumnIndex(cursor, "DEVIATION");
    if (_cursorIndexOfDeviation != -1) {
      _entity.setDeviation(cursor.isNull(_cursorIndexOfDeviation) ? null : cursor.getString(_cursorIndexOfDeviation));
    }
    final int _cursorIndexOfRouteDeviationReason = CursorUtil.getColumnIndex(cursor, "ROUTE_DEVIATION_REASON");
    if (_cursorIndexOfRouteDeviationReason != -1) {
      _entity.setRouteDeviationReason(cursor.isNull(_cursorIndexOfRouteDeviationReason) ? null : cursor.getString(_cursorIndexOfRouteDeviationReason));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfAttendanceDetails = CursorUtil.getColumnIndex(cursor, "ATTENDANCE_DETAILS");
    if (_cursorIndexOfAttendanceDetails != -1) {
      _entity.setAttendanceDetails(MasterDetailConverter.fromJson(cursor.isNull(_cursorIndexOfAttendanceDetails) ? null : cursor.getString(_cursorIndexOfAttendanceDetails)));
    }
    final int _cursorIndexOfActivityChoice = CursorUtil.getColumnIndex(cursor, "ACTIVITY_CHOICE");
    if (_cursorIndexOfActivityChoice != -1) {
      _entity.setActivityChoice(cursor.isNull(_cursorIndexOfActivityChoice) ? null : cursor.getString(_cursorIndexOfActivityChoice));
    }
    final int _cursorIndexOfStaffActivityDetails = CursorUtil.getColumnIndex(cursor, "STAFF_ACTIVITY_DETAILS");
    if (_cursorIndexOfStaffActivityDetails != -1) {
      _entity.setStaffActivityDetails(StaffActivityConverter.fromJson(cursor.isNull(_cursorIndexOfStaffActivityDetails) ? null : cursor.getString(_cursorIndexOfStaffActivityDetails)));
    }
    final int _cursorIndexOfBeatDetails = CursorUtil.getColumnIndex(cursor, "BEAT_DETAILS");
    if (_cursorIndexOfBeatDetails != -1) {
      _entity.setBeatDetails(BeatDetailsConverter.fromJson(cursor.isNull(_cursorIndexOfBeatDetails) ? null : cursor.getString(_cursorIndexOfBeatDetails)));
    }
    final int _cursorIndexOfCheckinActivityUid = CursorUtil.getColumnIndex(cursor, "CHECK_IN_ACTIVITY_UID");
    if (_cursorIndexOfCheckinActivityUid != -1) {
      _entity.setCheckinActivityUid(cursor.isNull(_cursorIndexOfCheckinActivityUid) ? null : cursor.getString(_cursorIndexOfCheckinActivityUid));
    }
    final int _cursorIndexOfAssignedTaskUid = CursorUtil.getColumnIndex(cursor, "STAFF_TASK_UID");
    if (_cursorIndexOfAssignedTaskUid != -1) {
      _entity.setAssignedTaskUid(cursor.isNull(_cursorIndexOfAssignedTaskUid) ? null : cursor.getString(_cursorIndexOfAssignedTaskUid));
    }
    final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndex(cursor, "ACCURACY");
    if (_cursorIndexOfAccuracy != -1) {
      _entity.setAccuracy(cursor.getDouble(_cursorIndexOfAccuracy));
    }
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "TITLE");
    if (_cursorIndexOfTitle != -1) {
      _entity.setTitle(cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndex(cursor, "TIME_SPENT");
    if (_cursorIndexOfTimeSpent != -1) {
      _entity.setTimeSpent(cursor.getLong(_cursorIndexOfTimeSpent));
    }
    final int _cursorIndexOfDay = CursorUtil.getColumnIndex(cursor, "DAY");
    if (_cursorIndexOfDay != -1) {
      _entity.setDay(cursor.isNull(_cursorIndexOfDay) ? null : cursor.getString(_cursorIndexOfDay));
    }
    final int _cursorIndexOfPreviousActivityUid = CursorUtil.getColumnIndex(cursor, "PREVIOUS_ACTIVITY_UID");
    if (_cursorIndexOfPreviousActivityUid != -1) {
      _entity.setPreviousActivityUid(cursor.isNull(_cursorIndexOfPreviousActivityUid) ? null : cursor.getString(_cursorIndexOfPreviousActivityUid));
    }
    final int _cursorIndexOfTaskUid = CursorUtil.getColumnIndex(cursor, "TASK_UID");
    if (_cursorIndexOfTaskUid != -1) {
      _entity.setTaskUid(cursor.isNull(_cursorIndexOfTaskUid) ? null : cursor.getString(_cursorIndexOfTaskUid));
    }
    final int _cursorIndexOfBeatPlanName = CursorUtil.getColumnIndex(cursor, "BEAT_PLAN_NAME");
    if (_cursorIndexOfBeatPlanName != -1) {
      _entity.setBeatPlanName(cursor.isNull(_cursorIndexOfBeatPlanName) ? null : cursor.getString(_cursorIndexOfBeatPlanName));
    }
    final int _cursorIndexOfRouteName = CursorUtil.getColumnIndex(cursor, "ROUTE_NAME");
    if (_cursorIndexOfRouteName != -1) {
      _entity.setRouteName(cursor.isNull(_cursorIndexOfRouteName) ? null : cursor.getString(_cursorIndexOfRouteName));
    }
    final int _cursorIndexOfBeatStartDate = CursorUtil.getColumnIndex(cursor, "BEAT_START_DATE");
    if (_cursorIndexOfBeatStartDate != -1) {
      _entity.setBeatStartDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfBeatStartDate) ? null : cursor.getLong(_cursorIndexOfBeatStartDate)));
    }
    final int _cursorIndexOfBeatEndDate = CursorUtil.getColumnIndex(cursor, "BEAT_END_DATE");
    if (_cursorIndexOfBeatEndDate != -1) {
      _entity.setBeatEndDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfBeatEndDate) ? null : cursor.getLong(_cursorIndexOfBeatEndDate)));
    }
    return _entity;
  }

  private OrderAssignment __entityCursorConverter_OrderAssignment(Cursor cursor) {
    final OrderAssignment _entity = new OrderAssignment();
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfLocalId != -1) {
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
      _entity.setElapsedTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfElapsedTime) ? null : cursor.getLong(_cursorIndexOfElapsedTime)));
    }
    return _entity;
  }

  private StaffActivityImage __entityCursorConverter_StaffActivityImage(Cursor cursor) {
    final StaffActivityImage _entity = new StaffActivityImage();
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfLocalId != -1) {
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
    final int _cursorIndexOfStaffActivityUid = CursorUtil.getColumnIndex(cursor, "STAFF_ACTIVITY_UID");
    if (_cursorIndexOfStaffActivityUid != -1) {
      _entity.setStaffActivityUid(cursor.isNull(_cursorIndexOfStaffActivityUid) ? null : cursor.getString(_cursorIndexOfStaffActivityUid));
    }
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(cursor, "IMAGE_URL");
    if (_cursorIndexOfImageUrl != -1) {
      _entity.setImageUrl(cursor.isNull(_cursorIndexOfImageUrl) ? null : cursor.getString(_cursorIndexOfImageUrl));
    }
    final int _cursorIndexOfCaptureTime = CursorUtil.getColumnIndex(cursor, "CAPTURE_TIME");
    if (_cursorIndexOfCaptureTime != -1) {
      _entity.setCaptureTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCaptureTime) ? null : cursor.getLong(_cursorIndexOfCaptureTime)));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "SYNC_STATUS");
    if (_cursorIndexOfSyncStatus != -1) {
      _entity.setSyncStatus(cursor.getInt(_cursorIndexOfSyncStatus));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    return _entity;
  }

  private StaffAttendance __entityCursorConverter_StaffAttendance(Cursor cursor) {
    final StaffAttendance _entity = new StaffAttendance();
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfLocalId != -1) {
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
    final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndex(cursor, "ATTENDANCE_DATE");
    if (_cursorIndexOfAttendanceDate != -1) {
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

  private StaffChannelActivityImage __entityCursorConverter_StaffChannelActivityImage(Cursor cursor) {
    final StaffChannelActivityImage _entity = new StaffChannelActivityImage();
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.getLong(_cursorIndexOfLocalId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(cursor, "IMAGE_URL");
    if (_cursorIndexOfImageUrl != -1) {
      _entity.setImageUrl(cursor.isNull(_cursorIndexOfImageUrl) ? null : cursor.getString(_cursorIndexOfImageUrl));
    }
    final int _cursorIndexOfCaptureTime = CursorUtil.getColumnIndex(cursor, "CAPTURE_TIME");
    if (_cursorIndexOfCaptureTime != -1) {
      _entity.setCaptureTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCaptureTime) ? null : cursor.getLong(_cursorIndexOfCaptureTime)));
    }
    final int _cursorIndexOfStaffChannelActivityUid = CursorUtil.getColumnIndex(cursor, "STAFF_CHANNEL_ACTIVITY_UID");
    if (_cursorIndexOfStaffChannelActivityUid != -1) {
      _entity.setStaffChannelActivityUid(cursor.isNull(_cursorIndexOfStaffChannelActivityUid) ? null : cursor.getString(_cursorIndexOfStaffChannelActivityUid));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
    final int _cursorIndexOfImagePath = CursorUtil.getColumnIndex(cursor, "IMAGE_PATH");
    if (_cursorIndexOfImagePath != -1) {
      _entity.setImagePath(cursor.isNull(_cursorIndexOfImagePath) ? null : cursor.getString(_cursorIndexOfImagePath));
    }
    return _entity;
  }

  private ChannelActivityEntry __entityCursorConverter_ChannelActivityEntry(Cursor cursor) {
    final ChannelActivityEntry _entity = new ChannelActivityEntry();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "VALUE");
    if (_cursorIndexOfValue != -1) {
      _entity.setValue(cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue));
    }
    final int _cursorIndexOfChannelActivityInputUid = CursorUtil.getColumnIndex(cursor, "CHANNEL_ACTIVITY_INPUT_UID");
    if (_cursorIndexOfChannelActivityInputUid != -1) {
      _entity.setChannelActivityInputUid(cursor.isNull(_cursorIndexOfChannelActivityInputUid) ? null : cursor.getString(_cursorIndexOfChannelActivityInputUid));
    }
    final int _cursorIndexOfStaffChannelActivityUid = CursorUtil.getColumnIndex(cursor, "STAFF_CHANNEL_ACTIVITY_UID");
    if (_cursorIndexOfStaffChannelActivityUid != -1) {
      _entity.setStaffChannelActivityUid(cursor.isNull(_cursorIndexOfStaffChannelActivityUid) ? null : cursor.getString(_cursorIndexOfStaffChannelActivityUid));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(cursor, "SEQUENCE");
    if (_cursorIndexOfSequence != -1) {
      _entity.setSequence(cursor.getInt(_cursorIndexOfSequence));
    }
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "LABEL");
    if (_cursorIndexOfLabel != -1) {
      _entity.setLabel(cursor.isNull(_cursorIndexOfLabel) ? null : cursor.getString(_cursorIndexOfLabel));
    }
    final int _cursorIndexOfCount = CursorUtil.getColumnIndex(cursor, "COUNT");
    if (_cursorIndexOfCount != -1) {
      _entity.setCount(cursor.getInt(_cursorIndexOfCount));
    }
    final int _cursorIndexOfGroupInput = CursorUtil.getColumnIndex(cursor, "GROUP_INPUT");
    if (_cursorIndexOfGroupInput != -1) {
      _entity.setGroupInput(cursor.getInt(_cursorIndexOfGroupInput));
    }
    final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndex(cursor, "FILE_URL");
    if (_cursorIndexOfFileUrl != -1) {
      _entity.setFileUrl(cursor.isNull(_cursorIndexOfFileUrl) ? null : cursor.getString(_cursorIndexOfFileUrl));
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

  private ChannelActivity __entityCursorConverter_ChannelActivity(Cursor cursor) {
    final ChannelActivity _entity = new ChannelActivity();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfActivityName = CursorUtil.getColumnIndex(cursor, "ACTIVITY_NAME");
    if (_cursorIndexOfActivityName != -1) {
      _entity.setActivityName(cursor.isNull(_cursorIndexOfActivityName) ? null : cursor.getString(_cursorIndexOfActivityName));
    }
    final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndex(cursor, "CHANNEL_UID");
    if (_cursorIndexOfChannelUid != -1) {
      _entity.setChannelUid(cursor.isNull(_cursorIndexOfChannelUid) ? null : cursor.getString(_cursorIndexOfChannelUid));
    }
    final int _cursorIndexOfDesignationUid = CursorUtil.getColumnIndex(cursor, "DESIGNATION_UID");
    if (_cursorIndexOfDesignationUid != -1) {
      _entity.setDesignationUid(cursor.isNull(_cursorIndexOfDesignationUid) ? null : cursor.getString(_cursorIndexOfDesignationUid));
    }
    final int _cursorIndexOfVisitActivity = CursorUtil.getColumnIndex(cursor, "VISIT_ACTIVITY");
    if (_cursorIndexOfVisitActivity != -1) {
      _entity.setVisitActivity(cursor.getInt(_cursorIndexOfVisitActivity));
    }
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "PHOTO");
    if (_cursorIndexOfPhoto != -1) {
      _entity.setPhoto(cursor.getInt(_cursorIndexOfPhoto));
    }
    final int _cursorIndexOfFromDate = CursorUtil.getColumnIndex(cursor, "FROM_DATE");
    if (_cursorIndexOfFromDate != -1) {
      _entity.setFromDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfFromDate) ? null : cursor.getLong(_cursorIndexOfFromDate)));
    }
    final int _cursorIndexOfActivityChoices = CursorUtil.getColumnIndex(cursor, "ACTIVITY_CHOICES");
    if (_cursorIndexOfActivityChoices != -1) {
      _entity.setActivityChoices(cursor.isNull(_cursorIndexOfActivityChoices) ? null : cursor.getString(_cursorIndexOfActivityChoices));
    }
    final int _cursorIndexOfToDate = CursorUtil.getColumnIndex(cursor, "TO_DATE");
    if (_cursorIndexOfToDate != -1) {
      _entity.setToDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfToDate) ? null : cursor.getLong(_cursorIndexOfToDate)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfAllowedDesignations = CursorUtil.getColumnIndex(cursor, "ALLOWED_DESIGNATIONS");
    if (_cursorIndexOfAllowedDesignations != -1) {
      _entity.setAllowedDesignations(DateConverter.fromJson(cursor.isNull(_cursorIndexOfAllowedDesignations) ? null : cursor.getString(_cursorIndexOfAllowedDesignations)));
    }
    final int _cursorIndexOfAllowedStaffs = CursorUtil.getColumnIndex(cursor, "ALLOWED_STAFFS");
    if (_cursorIndexOfAllowedStaffs != -1) {
      _entity.setAllowedStaffs(DateConverter.fromJson(cursor.isNull(_cursorIndexOfAllowedStaffs) ? null : cursor.getString(_cursorIndexOfAllowedStaffs)));
    }
    final int _cursorIndexOfDivisions = CursorUtil.getColumnIndex(cursor, "DIVISIONS");
    if (_cursorIndexOfDivisions != -1) {
      _entity.setDivisions(DateConverter.fromJson(cursor.isNull(_cursorIndexOfDivisions) ? null : cursor.getString(_cursorIndexOfDivisions)));
    }
    return _entity;
  }

  private StaffChannelActivityFeedback __entityCursorConverter_StaffChannelActivityFeedback(Cursor cursor) {
    final StaffChannelActivityFeedback _entity = new StaffChannelActivityFeedback();
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfLocalId != -1) {
      _entity.setLocalId(cursor.getLong(_cursorIndexOfLocalId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(cursor, "MESSAGE");
    if (_cursorIndexOfMessage != -1) {
      _entity.setMessage(cursor.isNull(_cursorIndexOfMessage) ? null : cursor.getString(_cursorIndexOfMessage));
    }
    final int _cursorIndexOfFeedbackTime = CursorUtil.getColumnIndex(cursor, "FEEDBACK_TIME");
    if (_cursorIndexOfFeedbackTime != -1) {
      _entity.setFeedbackTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfFeedbackTime) ? null : cursor.getLong(_cursorIndexOfFeedbackTime)));
    }
    final int _cursorIndexOfStaffChannelActivityUid = CursorUtil.getColumnIndex(cursor, "STAFF_CHANNEL_ACTIVITY_UID");
    if (_cursorIndexOfStaffChannelActivityUid != -1) {
      _entity.setStaffChannelActivityUid(cursor.isNull(_cursorIndexOfStaffChannelActivityUid) ? null : cursor.getString(_cursorIndexOfStaffChannelActivityUid));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
    return _entity;
  }

  private DeliveryAssignment __entityCursorConverter_DeliveryAssignment(Cursor cursor) {
    final DeliveryAssignment _entity = new DeliveryAssignment();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "VALUE");
    if (_cursorIndexOfValue != -1) {
      _entity.setValue(cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue));
    }
    final int _cursorIndexOfChannelActivityInputUid = CursorUtil.getColumnIndex(cursor, "CHANNEL_ACTIVITY_INPUT_UID");
    if (_cursorIndexOfChannelActivityInputUid != -1) {
      _entity.setChannelActivityInputUid(cursor.isNull(_cursorIndexOfChannelActivityInputUid) ? null : cursor.getString(_cursorIndexOfChannelActivityInputUid));
    }
    final int _cursorIndexOfStaffChannelActivityUid = CursorUtil.getColumnIndex(cursor, "STAFF_CHANNEL_ACTIVITY_UID");
    if (_cursorIndexOfStaffChannelActivityUid != -1) {
      _entity.setStaffChannelActivityUid(cursor.isNull(_cursorIndexOfStaffChannelActivityUid) ? null : cursor.getString(_cursorIndexOfStaffChannelActivityUid));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(cursor, "SEQUENCE");
    if (_cursorIndexOfSequence != -1) {
      _entity.setSequence(cursor.getInt(_cursorIndexOfSequence));
    }
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "LABEL");
    if (_cursorIndexOfLabel != -1) {
      _entity.setLabel(cursor.isNull(_cursorIndexOfLabel) ? null : cursor.getString(_cursorIndexOfLabel));
    }
    final int _cursorIndexOfCount = CursorUtil.getColumnIndex(cursor, "COUNT");
    if (_cursorIndexOfCount != -1) {
      _entity.setCount(cursor.getInt(_cursorIndexOfCount));
    }
    final int _cursorIndexOfGroupInput = CursorUtil.getColumnIndex(cursor, "GROUP_INPUT");
    if (_cursorIndexOfGroupInput != -1) {
      _entity.setGroupInput(cursor.getInt(_cursorIndexOfGroupInput));
    }
    final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndex(cursor, "FILE_URL");
    if (_cursorIndexOfFileUrl != -1) {
      _entity.setFileUrl(cursor.isNull(_cursorIndexOfFileUrl) ? null : cursor.getString(_cursorIndexOfFileUrl));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    return _entity;
  }

  private FieldActivityConfig __entityCursorConverter_FieldActivityConfig(Cursor cursor) {
    final FieldActivityConfig _entity = new FieldActivityConfig();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfActivityName = CursorUtil.getColumnIndex(cursor, "ACTIVITY_NAME");
    if (_cursorIndexOfActivityName != -1) {
      _entity.setActivityName(cursor.isNull(_cursorIndexOfActivityName) ? null : cursor.getString(_cursorIndexOfActivityName));
    }
    final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndex(cursor, "CHANNEL_UID");
    if (_cursorIndexOfChannelUid != -1) {
      _entity.setChannelUid(cursor.isNull(_cursorIndexOfChannelUid) ? null : cursor.getString(_cursorIndexOfChannelUid));
    }
    final int _cursorIndexOfDesignationUid = CursorUtil.getColumnIndex(cursor, "DESIGNATION_UID");
    if (_cursorIndexOfDesignationUid != -1) {
      _entity.setDesignationUid(cursor.isNull(_cursorIndexOfDesignationUid) ? null : cursor.getString(_cursorIndexOfDesignationUid));
    }
    final int _cursorIndexOfVisitActivity = CursorUtil.getColumnIndex(cursor, "VISIT_ACTIVITY");
    if (_cursorIndexOfVisitActivity != -1) {
      _entity.setVisitActivity(cursor.getInt(_cursorIndexOfVisitActivity));
    }
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "PHOTO");
    if (_cursorIndexOfPhoto != -1) {
      _entity.setPhoto(cursor.getInt(_cursorIndexOfPhoto));
    }
    final int _cursorIndexOfFromDate = CursorUtil.getColumnIndex(cursor, "FROM_DATE");
    if (_cursorIndexOfFromDate != -1) {
      _entity.setFromDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfFromDate) ? null : cursor.getLong(_cursorIndexOfFromDate)));
    }
    final int _cursorIndexOfActivityChoices = CursorUtil.getColumnIndex(cursor, "ACTIVITY_CHOICES");
    if (_cursorIndexOfActivityChoices != -1) {
      _entity.setActivityChoices(cursor.isNull(_cursorIndexOfActivityChoices) ? null : cursor.getString(_cursorIndexOfActivityChoices));
    }
    final int _cursorIndexOfToDate = CursorUtil.getColumnIndex(cursor, "TO_DATE");
    if (_cursorIndexOfToDate != -1) {
      _entity.setToDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfToDate) ? null : cursor.getLong(_cursorIndexOfToDate)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfAllowedDesignations = CursorUtil.getColumnIndex(cursor, "ALLOWED_DESIGNATIONS");
    if (_cursorIndexOfAllowedDesignations != -1) {
      _entity.setAllowedDesignations(DateConverter.fromJson(cursor.isNull(_cursorIndexOfAllowedDesignations) ? null : cursor.getString(_cursorIndexOfAllowedDesignations)));
    }
    final int _cursorIndexOfAllowedStaffs = CursorUtil.getColumnIndex(cursor, "ALLOWED_STAFFS");
    if (_cursorIndexOfAllowedStaffs != -1) {
      _entity.setAllowedStaffs(DateConverter.fromJson(cursor.isNull(_cursorIndexOfAllowedStaffs) ? null : cursor.getString(_cursorIndexOfAllowedStaffs)));
    }
    final int _cursorIndexOfDivisions = CursorUtil.getColumnIndex(cursor, "DIVISIONS");
    if (_cursorIndexOfDivisions != -1) {
      _entity.setDivisions(DateConverter.fromJson(cursor.isNull(_cursorIndexOfDivisions) ? null : cursor.getString(_cursorIndexOfDivisions)));
    }
    return _entity;
  }

  private ActivityMaster __entityCursorConverter_ActivityMaster(Cursor cursor) {
    final ActivityMaster _entity = new ActivityMaster();
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfLocalId != -1) {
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
      _entity.setElapsedTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfElapsedTime) ? null : cursor.getLong(_cursorIndexOfElapsedTime)));
    }
    return _entity;
  }

}
