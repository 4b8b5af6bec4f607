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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvilio.fft.converter.BeatDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.DatedEntityListConverter;
import com.ixvilio.fft.converter.FeedbackListConverter;
import com.ixvilio.fft.converter.ImageListConverter;
import com.ixvilio.fft.converter.InputDetailsListConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.MasterDetailConverter;
import com.ixvilio.fft.converter.OtpDetailListConverter;
import com.ixvilio.fft.converter.StaffActivityConverter;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.db.model.collection.PaymentMode;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.collection.CreditNote;
import com.ixvilio.fft.db.model.collection.Feedback;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.OtpDetail;
import com.ixvilio.fft.firm.view.PaymentTransfer;
import com.ixvilio.fft.firm.view.StockTransfer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of CollectionDao: bills (collections), their payments and credit notes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillDaoImpl extends CollectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FieldActivity> __insertionAdapterOfFieldActivity;
  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;
  private final EntityInsertionAdapter<Payment> __insertionAdapterOfPayment;
  private final EntityInsertionAdapter<CreditNote> __insertionAdapterOfCreditNote;
  private final EntityDeletionOrUpdateAdapter<Bill> __updateAdapterOfBill;
  private final EntityDeletionOrUpdateAdapter<FieldActivity> __updateAdapterOfFieldActivity;
  private final EntityDeletionOrUpdateAdapter<Payment> __updateAdapterOfPayment;
  private final EntityDeletionOrUpdateAdapter<CreditNote> __updateAdapterOfCreditNote;
  private final EntityDeletionOrUpdateAdapter<Payment> __deletionAdapterOfPayment;
  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill_1;

  public BillDaoImpl(RoomDatabase __db) {
    this.__db = __db;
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
    this.__insertionAdapterOfBill = new EntityInsertionAdapter<Bill>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BILL` (`CREATED_AT`,`UPDATED_AT`,`STATUS`,`DELIVERY_STATUS`,`BILL_TYPE`,`BOOKING_ORDER_UID`,`LAST_PAYMENT_DATE`,`UID`,`TRANSACTION_UID`,`SYNCED`,`id`,`INVOICE_NUMBER`,`INVOICE_COST`,`CURRENT_DUE`,`TOTAL_AMOUNT_PAID`,`OPENING_DUE`,`FROM_FIRM_UID`,`DELIVERY_STAFF_UID`,`TO_FIRM_UID`,`SELECTED`,`RECEIPT_COUNT`,`REMINDER_COUNT`,`INVOICE_DATE`,`DELIVERY_DATE`,`ATTENDANCE_DETAILS`,`STAFF_ACTIVITY_DETAILS`,`BEAT_DETAILS`,`TOTAL_ITEMS`,`REMARKS`,`LAST_AMOUNT_RECEIVED`,`BILL_TIME`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bill value) {
        final Long _tmp1 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp1);
        }
        final Long _tmp2 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp2);
        }
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getDeliveryStatus());
        if (value.getBillType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBillType());
        }
        if (value.getBookingOrderUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBookingOrderUid());
        }
        final Long _tmp7 = DateConverter.toMillis(value.getLastPaymentDate());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        if (value.getUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUid());
        }
        if (value.getTransactionUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTransactionUid());
        }
        stmt.bindLong(10, value.getSynced());
        stmt.bindLong(11, value.getId());
        if (value.getInvoiceNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInvoiceNumber());
        }
        stmt.bindDouble(13, value.getInvoiceCost());
        stmt.bindDouble(14, value.getCurrentDue());
        stmt.bindDouble(15, value.getTotalAmountPaid());
        stmt.bindDouble(16, value.getOpeningDue());
        if (value.getFromFirmUid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFromFirmUid());
        }
        if (value.getDeliveryStaffUid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeliveryStaffUid());
        }
        if (value.getToFirmUid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getToFirmUid());
        }
        stmt.bindLong(20, value.isSelected() ? 1 : 0);
        stmt.bindLong(21, value.getReceiptCount());
        stmt.bindLong(22, value.getReminderCount());
        final Long _tmp23 = DateConverter.toMillis(value.getInvoiceDate());
        if (_tmp23 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp23);
        }
        final Long _tmp24 = DateConverter.toMillis(value.getDeliveryDate());
        if (_tmp24 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp24);
        }
        final String _tmp25 = MasterDetailConverter.toJson(value.getAttendanceDetails());
        if (_tmp25 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp25);
        }
        final String _tmp26 = StaffActivityConverter.toJson(value.getStaffActivityDetails());
        if (_tmp26 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp26);
        }
        final String _tmp27 = BeatDetailsConverter.toJson(value.getBeatDetails());
        if (_tmp27 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp27);
        }
        stmt.bindLong(28, value.getTotalItems());
        if (value.getRemarks() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRemarks());
        }
        if (value.getLastAmountReceived() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLastAmountReceived());
        }
        final Long _tmp31 = DateConverter.toMillis(value.getBillTime());
        if (_tmp31 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp31);
        }
      }
    };
    this.__insertionAdapterOfPayment = new EntityInsertionAdapter<Payment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PAYMENT` (`ATTENDANCE_DETAILS`,`STAFF_ACTIVITY_DETAILS`,`BEAT_DETAILS`,`CREATED_AT`,`TRANSACTION_UID`,`BILL_UID`,`CREDIT_NOTE_UID`,`CHECKIN_ACTIVITY_UID`,`COLLECTED_STAFF_UID`,`FROM_FIRM_UID`,`TO_FIRM_UID`,`PAYMENT_DATE`,`PAYMENT_DATE_TEXT`,`INVOICE_NUMBER`,`AMOUNT_PAID`,`UPDATED_AT`,`IMAGES`,`INPUT_DETAILS`,`FEEDBACKS`,`OTP_DETAILS`,`OTP`,`VERIFICATION_STATUS`,`EMAIL_ERROR`,`SMS_ERROR`,`OTP_SMSERROR`,`EMAIL_STATUS`,`SMS_STATUS`,`OTP_SMSCOUNT`,`VERIFIED`,`TOTAL_DUE`,`STATUS`,`PAYMENT_MODE_UID`,`id`,`UID`,`LONGITUDE`,`START_TIME`,`SENDING_EMAIL`,`SENDING_SMS`,`SYNCED`,`LATITUDE`,`DEVICE_ID`,`FILE_NAME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        final String _tmp1 = MasterDetailConverter.toJson(value.getAttendanceDetails());
        if (_tmp1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp1);
        }
        final String _tmp2 = StaffActivityConverter.toJson(value.getStaffActivityDetails());
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp2);
        }
        final String _tmp3 = BeatDetailsConverter.toJson(value.getBeatDetails());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        final Long _tmp4 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        if (value.getTransactionUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTransactionUid());
        }
        if (value.getBillUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBillUid());
        }
        if (value.getCreditNoteUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreditNoteUid());
        }
        if (value.getCheckinActivityUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheckinActivityUid());
        }
        if (value.getCollectedStaffUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollectedStaffUid());
        }
        if (value.getFromFirmUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFromFirmUid());
        }
        if (value.getToFirmUid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getToFirmUid());
        }
        final Long _tmp12 = DateConverter.toMillis(value.getPaymentDate());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        if (value.getPaymentDateText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaymentDateText());
        }
        if (value.getInvoiceNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInvoiceNumber());
        }
        stmt.bindDouble(15, value.getAmountPaid());
        final Long _tmp16 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp16);
        }
        final String _tmp17 = ImageListConverter.toJson(value.getImages());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp17);
        }
        final String _tmp18 = InputDetailsListConverter.toJson(value.getInputDetails());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp18);
        }
        final String _tmp19 = FeedbackListConverter.toJson(value.getFeedbacks());
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp19);
        }
        final String _tmp20 = OtpDetailListConverter.toJson(value.getOtpDetails());
        if (_tmp20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp20);
        }
        if (value.getOtp() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOtp());
        }
        if (value.getVerificationStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVerificationStatus());
        }
        if (value.getEmailError() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmailError());
        }
        if (value.getSmsError() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSmsError());
        }
        if (value.getOtpSMSError() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOtpSMSError());
        }
        stmt.bindLong(26, value.getEmailStatus());
        stmt.bindLong(27, value.getSmsStatus());
        stmt.bindLong(28, value.getOtpSMSCount());
        stmt.bindLong(29, value.getVerified());
        stmt.bindDouble(30, value.getTotalDue());
        stmt.bindLong(31, value.getStatus());
        if (value.getPaymentModeUid() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPaymentModeUid());
        }
        stmt.bindLong(33, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUid());
        }
        stmt.bindDouble(35, value.getLongitude());
        final Long _tmp36 = DateConverter.toMillis(value.getStartTime());
        if (_tmp36 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp36);
        }
        stmt.bindLong(37, value.isSendingEmail() ? 1 : 0);
        stmt.bindLong(38, value.isSendingSMS() ? 1 : 0);
        stmt.bindLong(39, value.getSynced());
        stmt.bindDouble(40, value.getLatitude());
        if (value.getDeviceId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getDeviceId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getFileName());
        }
      }
    };
    this.__insertionAdapterOfCreditNote = new EntityInsertionAdapter<CreditNote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CREDIT_NOTE` (`id`,`UID`,`BILL_NO`,`CREDIT_NOTE_NO`,`CREDIT_NOTE_VALUE`,`REDEEMED`,`REF_NO`,`DATE`,`UPDATED_AT`,`CREATED_AT`,`FROM_FIRM_UID`,`TO_FIRM_UID`,`CREATED_STAFF_UID`,`SELECTED`,`STATUS`,`SYNCED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditNote value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getBillNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBillNo());
        }
        if (value.getCreditNoteNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreditNoteNo());
        }
        stmt.bindDouble(5, value.getCreditNoteValue());
        stmt.bindDouble(6, value.getRedeemed());
        if (value.getRefNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRefNo());
        }
        final Long _tmp8 = DateConverter.toMillis(value.getDate());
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
        final Long _tmp10 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10);
        }
        if (value.getFromFirmUid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFromFirmUid());
        }
        if (value.getToFirmUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getToFirmUid());
        }
        if (value.getCreatedStaffUid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedStaffUid());
        }
        stmt.bindLong(14, value.isSelected() ? 1 : 0);
        stmt.bindLong(15, value.getStatus());
        stmt.bindLong(16, value.getSynced());
      }
    };
    this.__updateAdapterOfBill = new EntityDeletionOrUpdateAdapter<Bill>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BILL` SET `CREATED_AT` = ?,`UPDATED_AT` = ?,`STATUS` = ?,`DELIVERY_STATUS` = ?,`BILL_TYPE` = ?,`BOOKING_ORDER_UID` = ?,`LAST_PAYMENT_DATE` = ?,`UID` = ?,`TRANSACTION_UID` = ?,`SYNCED` = ?,`id` = ?,`INVOICE_NUMBER` = ?,`INVOICE_COST` = ?,`CURRENT_DUE` = ?,`TOTAL_AMOUNT_PAID` = ?,`OPENING_DUE` = ?,`FROM_FIRM_UID` = ?,`DELIVERY_STAFF_UID` = ?,`TO_FIRM_UID` = ?,`SELECTED` = ?,`RECEIPT_COUNT` = ?,`REMINDER_COUNT` = ?,`INVOICE_DATE` = ?,`DELIVERY_DATE` = ?,`ATTENDANCE_DETAILS` = ?,`STAFF_ACTIVITY_DETAILS` = ?,`BEAT_DETAILS` = ?,`TOTAL_ITEMS` = ?,`REMARKS` = ?,`LAST_AMOUNT_RECEIVED` = ?,`BILL_TIME` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bill value) {
        final Long _tmp1 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp1);
        }
        final Long _tmp2 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp2);
        }
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getDeliveryStatus());
        if (value.getBillType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBillType());
        }
        if (value.getBookingOrderUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBookingOrderUid());
        }
        final Long _tmp7 = DateConverter.toMillis(value.getLastPaymentDate());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        if (value.getUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUid());
        }
        if (value.getTransactionUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTransactionUid());
        }
        stmt.bindLong(10, value.getSynced());
        stmt.bindLong(11, value.getId());
        if (value.getInvoiceNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInvoiceNumber());
        }
        stmt.bindDouble(13, value.getInvoiceCost());
        stmt.bindDouble(14, value.getCurrentDue());
        stmt.bindDouble(15, value.getTotalAmountPaid());
        stmt.bindDouble(16, value.getOpeningDue());
        if (value.getFromFirmUid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFromFirmUid());
        }
        if (value.getDeliveryStaffUid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeliveryStaffUid());
        }
        if (value.getToFirmUid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getToFirmUid());
        }
        stmt.bindLong(20, value.isSelected() ? 1 : 0);
        stmt.bindLong(21, value.getReceiptCount());
        stmt.bindLong(22, value.getReminderCount());
        final Long _tmp23 = DateConverter.toMillis(value.getInvoiceDate());
        if (_tmp23 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp23);
        }
        final Long _tmp24 = DateConverter.toMillis(value.getDeliveryDate());
        if (_tmp24 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp24);
        }
        final String _tmp25 = MasterDetailConverter.toJson(value.getAttendanceDetails());
        if (_tmp25 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp25);
        }
        final String _tmp26 = StaffActivityConverter.toJson(value.getStaffActivityDetails());
        if (_tmp26 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp26);
        }
        final String _tmp27 = BeatDetailsConverter.toJson(value.getBeatDetails());
        if (_tmp27 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp27);
        }
        stmt.bindLong(28, value.getTotalItems());
        if (value.getRemarks() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRemarks());
        }
        if (value.getLastAmountReceived() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLastAmountReceived());
        }
        final Long _tmp31 = DateConverter.toMillis(value.getBillTime());
        if (_tmp31 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp31);
        }
        stmt.bindLong(32, value.getId());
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
    this.__updateAdapterOfPayment = new EntityDeletionOrUpdateAdapter<Payment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PAYMENT` SET `ATTENDANCE_DETAILS` = ?,`STAFF_ACTIVITY_DETAILS` = ?,`BEAT_DETAILS` = ?,`CREATED_AT` = ?,`TRANSACTION_UID` = ?,`BILL_UID` = ?,`CREDIT_NOTE_UID` = ?,`CHECKIN_ACTIVITY_UID` = ?,`COLLECTED_STAFF_UID` = ?,`FROM_FIRM_UID` = ?,`TO_FIRM_UID` = ?,`PAYMENT_DATE` = ?,`PAYMENT_DATE_TEXT` = ?,`INVOICE_NUMBER` = ?,`AMOUNT_PAID` = ?,`UPDATED_AT` = ?,`IMAGES` = ?,`INPUT_DETAILS` = ?,`FEEDBACKS` = ?,`OTP_DETAILS` = ?,`OTP` = ?,`VERIFICATION_STATUS` = ?,`EMAIL_ERROR` = ?,`SMS_ERROR` = ?,`OTP_SMSERROR` = ?,`EMAIL_STATUS` = ?,`SMS_STATUS` = ?,`OTP_SMSCOUNT` = ?,`VERIFIED` = ?,`TOTAL_DUE` = ?,`STATUS` = ?,`PAYMENT_MODE_UID` = ?,`id` = ?,`UID` = ?,`LONGITUDE` = ?,`START_TIME` = ?,`SENDING_EMAIL` = ?,`SENDING_SMS` = ?,`SYNCED` = ?,`LATITUDE` = ?,`DEVICE_ID` = ?,`FILE_NAME` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        final String _tmp1 = MasterDetailConverter.toJson(value.getAttendanceDetails());
        if (_tmp1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp1);
        }
        final String _tmp2 = StaffActivityConverter.toJson(value.getStaffActivityDetails());
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp2);
        }
        final String _tmp3 = BeatDetailsConverter.toJson(value.getBeatDetails());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        final Long _tmp4 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        if (value.getTransactionUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTransactionUid());
        }
        if (value.getBillUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBillUid());
        }
        if (value.getCreditNoteUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreditNoteUid());
        }
        if (value.getCheckinActivityUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheckinActivityUid());
        }
        if (value.getCollectedStaffUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollectedStaffUid());
        }
        if (value.getFromFirmUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFromFirmUid());
        }
        if (value.getToFirmUid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getToFirmUid());
        }
        final Long _tmp12 = DateConverter.toMillis(value.getPaymentDate());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        if (value.getPaymentDateText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaymentDateText());
        }
        if (value.getInvoiceNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInvoiceNumber());
        }
        stmt.bindDouble(15, value.getAmountPaid());
        final Long _tmp16 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp16);
        }
        final String _tmp17 = ImageListConverter.toJson(value.getImages());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp17);
        }
        final String _tmp18 = InputDetailsListConverter.toJson(value.getInputDetails());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp18);
        }
        final String _tmp19 = FeedbackListConverter.toJson(value.getFeedbacks());
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp19);
        }
        final String _tmp20 = OtpDetailListConverter.toJson(value.getOtpDetails());
        if (_tmp20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp20);
        }
        if (value.getOtp() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOtp());
        }
        if (value.getVerificationStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVerificationStatus());
        }
        if (value.getEmailError() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmailError());
        }
        if (value.getSmsError() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSmsError());
        }
        if (value.getOtpSMSError() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOtpSMSError());
        }
        stmt.bindLong(26, value.getEmailStatus());
        stmt.bindLong(27, value.getSmsStatus());
        stmt.bindLong(28, value.getOtpSMSCount());
        stmt.bindLong(29, value.getVerified());
        stmt.bindDouble(30, value.getTotalDue());
        stmt.bindLong(31, value.getStatus());
        if (value.getPaymentModeUid() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPaymentModeUid());
        }
        stmt.bindLong(33, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUid());
        }
        stmt.bindDouble(35, value.getLongitude());
        final Long _tmp36 = DateConverter.toMillis(value.getStartTime());
        if (_tmp36 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp36);
        }
        stmt.bindLong(37, value.isSendingEmail() ? 1 : 0);
        stmt.bindLong(38, value.isSendingSMS() ? 1 : 0);
        stmt.bindLong(39, value.getSynced());
        stmt.bindDouble(40, value.getLatitude());
        if (value.getDeviceId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getDeviceId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getFileName());
        }
        stmt.bindLong(43, value.getId());
      }
    };
    this.__updateAdapterOfCreditNote = new EntityDeletionOrUpdateAdapter<CreditNote>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CREDIT_NOTE` SET `id` = ?,`UID` = ?,`BILL_NO` = ?,`CREDIT_NOTE_NO` = ?,`CREDIT_NOTE_VALUE` = ?,`REDEEMED` = ?,`REF_NO` = ?,`DATE` = ?,`UPDATED_AT` = ?,`CREATED_AT` = ?,`FROM_FIRM_UID` = ?,`TO_FIRM_UID` = ?,`CREATED_STAFF_UID` = ?,`SELECTED` = ?,`STATUS` = ?,`SYNCED` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditNote value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getBillNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBillNo());
        }
        if (value.getCreditNoteNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreditNoteNo());
        }
        stmt.bindDouble(5, value.getCreditNoteValue());
        stmt.bindDouble(6, value.getRedeemed());
        if (value.getRefNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRefNo());
        }
        final Long _tmp8 = DateConverter.toMillis(value.getDate());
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
        final Long _tmp10 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10);
        }
        if (value.getFromFirmUid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFromFirmUid());
        }
        if (value.getToFirmUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getToFirmUid());
        }
        if (value.getCreatedStaffUid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedStaffUid());
        }
        stmt.bindLong(14, value.isSelected() ? 1 : 0);
        stmt.bindLong(15, value.getStatus());
        stmt.bindLong(16, value.getSynced());
        stmt.bindLong(17, value.getId());
      }
    };
    this.__deletionAdapterOfPayment = new EntityDeletionOrUpdateAdapter<Payment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PAYMENT` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfBill_1 = new EntityInsertionAdapter<Bill>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BILL` (`CREATED_AT`,`UPDATED_AT`,`STATUS`,`DELIVERY_STATUS`,`BILL_TYPE`,`BOOKING_ORDER_UID`,`LAST_PAYMENT_DATE`,`UID`,`TRANSACTION_UID`,`SYNCED`,`id`,`INVOICE_NUMBER`,`INVOICE_COST`,`CURRENT_DUE`,`TOTAL_AMOUNT_PAID`,`OPENING_DUE`,`FROM_FIRM_UID`,`DELIVERY_STAFF_UID`,`TO_FIRM_UID`,`SELECTED`,`RECEIPT_COUNT`,`REMINDER_COUNT`,`INVOICE_DATE`,`DELIVERY_DATE`,`ATTENDANCE_DETAILS`,`STAFF_ACTIVITY_DETAILS`,`BEAT_DETAILS`,`TOTAL_ITEMS`,`REMARKS`,`LAST_AMOUNT_RECEIVED`,`BILL_TIME`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bill value) {
        final Long _tmp1 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp1);
        }
        final Long _tmp2 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp2);
        }
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getDeliveryStatus());
        if (value.getBillType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBillType());
        }
        if (value.getBookingOrderUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBookingOrderUid());
        }
        final Long _tmp7 = DateConverter.toMillis(value.getLastPaymentDate());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        if (value.getUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUid());
        }
        if (value.getTransactionUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTransactionUid());
        }
        stmt.bindLong(10, value.getSynced());
        stmt.bindLong(11, value.getId());
        if (value.getInvoiceNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInvoiceNumber());
        }
        stmt.bindDouble(13, value.getInvoiceCost());
        stmt.bindDouble(14, value.getCurrentDue());
        stmt.bindDouble(15, value.getTotalAmountPaid());
        stmt.bindDouble(16, value.getOpeningDue());
        if (value.getFromFirmUid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFromFirmUid());
        }
        if (value.getDeliveryStaffUid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeliveryStaffUid());
        }
        if (value.getToFirmUid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getToFirmUid());
        }
        stmt.bindLong(20, value.isSelected() ? 1 : 0);
        stmt.bindLong(21, value.getReceiptCount());
        stmt.bindLong(22, value.getReminderCount());
        final Long _tmp23 = DateConverter.toMillis(value.getInvoiceDate());
        if (_tmp23 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp23);
        }
        final Long _tmp24 = DateConverter.toMillis(value.getDeliveryDate());
        if (_tmp24 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp24);
        }
        final String _tmp25 = MasterDetailConverter.toJson(value.getAttendanceDetails());
        if (_tmp25 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp25);
        }
        final String _tmp26 = StaffActivityConverter.toJson(value.getStaffActivityDetails());
        if (_tmp26 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp26);
        }
        final String _tmp27 = BeatDetailsConverter.toJson(value.getBeatDetails());
        if (_tmp27 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp27);
        }
        stmt.bindLong(28, value.getTotalItems());
        if (value.getRemarks() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRemarks());
        }
        if (value.getLastAmountReceived() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLastAmountReceived());
        }
        final Long _tmp31 = DateConverter.toMillis(value.getBillTime());
        if (_tmp31 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp31);
        }
      }
    };
  }

  @Override
  public LiveData<List<StockTransfer>> observeCollections(final String companyUid, final String status) {
    final String _sql = "select * from BILL where TO_FIRM_UID = ? AND STATUS = 0 AND BILL_TYPE IN (?,'BOTH') order by INVOICE_DATE desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (companyUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyUid);
    }
    _argIndex++;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"BILL"}, false, new Callable<List<StockTransfer>>() {
      @Override
      public List<StockTransfer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StockTransfer> _result = new ArrayList<StockTransfer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockTransfer _item = __entityCursorConverter_StockTransfer(_cursor);
            attachFirms(_item);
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
  public List<StockTransfer> findCollectionItems(final String id) {
    final String _sql = "select * from BILL where UID in (select BILL_UID from PAYMENT where TRANSACTION_UID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StockTransfer> _result = new ArrayList<StockTransfer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockTransfer _item = __entityCursorConverter_StockTransfer(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<StockTransfer>> observeCollectionsInRange(final String companyUid, final long from, final long to) {
    final String _sql = "select * from BILL where FROM_FIRM_UID = ? AND INVOICE_DATE between ? and ? order by INVOICE_DATE desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyUid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, from);
    _argIndex++;
    _statement.bindLong(_argIndex, to);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"BILL"}, false, new Callable<List<StockTransfer>>() {
      @Override
      public List<StockTransfer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StockTransfer> _result = new ArrayList<StockTransfer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockTransfer _item = __entityCursorConverter_StockTransfer(_cursor);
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
  public LiveData<List<StockTransfer>> observeCollectionsForFirm(final String buyCompanyUid, final String inActive) {
    final String _sql = "select * from BILL where TO_FIRM_UID = ? AND STATUS != ? order by INVOICE_DATE desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (buyCompanyUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buyCompanyUid);
    }
    _argIndex++;
    if (inActive == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inActive);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"BILL"}, false, new Callable<List<StockTransfer>>() {
      @Override
      public List<StockTransfer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StockTransfer> _result = new ArrayList<StockTransfer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockTransfer _item = __entityCursorConverter_StockTransfer(_cursor);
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
  public List<Bill> findCollectionsByFirm(final String buyCompanyUid) {
    final String _sql = "select * from BILL where TO_FIRM_UID = ? AND CURRENT_DUE > 0 order by INVOICE_DATE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (buyCompanyUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buyCompanyUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Bill _item = __entityCursorConverter_Bill(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<StockTransfer>> observeCollectionsByQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    return __db.getInvalidationTracker().createLiveData(new String[]{"BILL","PAYMENT"}, false, new Callable<List<StockTransfer>>() {
      @Override
      public List<StockTransfer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<StockTransfer> _result = new ArrayList<StockTransfer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockTransfer _item = __entityCursorConverter_StockTransfer(_cursor);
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
  public List<PaymentTransfer> findAllUsers() {
    final String _sql = "select * from PAYMENT where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PaymentTransfer> _result = new ArrayList<PaymentTransfer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentTransfer _item = __entityCursorConverter_PaymentTransfer(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PaymentTransfer findUser(final String userUid) {
    final String _sql = "select * from PAYMENT where TRANSACTION_UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PaymentTransfer _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_PaymentTransfer(_cursor);
        attachRelations(_result);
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
  public LiveData<List<PaymentTransfer>> observeUsers(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    return __db.getInvalidationTracker().createLiveData(new String[]{"BILL","PAYMENT"}, false, new Callable<List<PaymentTransfer>>() {
      @Override
      public List<PaymentTransfer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<PaymentTransfer> _result = new ArrayList<PaymentTransfer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentTransfer _item = __entityCursorConverter_PaymentTransfer(_cursor);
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
  public List<Payment> findPaymentsByBill(final String billUid) {
    final String _sql = "select * from PAYMENT where BILL_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (billUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Payment _item = __entityCursorConverter_Payment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Payment> findPaymentsByFirm(final String buyCompanyUid) {
    final String _sql = "select * from PAYMENT where TO_FIRM_UID = ? order by PAYMENT_DATE desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (buyCompanyUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buyCompanyUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Payment _item = __entityCursorConverter_Payment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Payment> findAllPayments() {
    final String _sql = "select * from `PAYMENT`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Payment _item = __entityCursorConverter_Payment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentTransfer> findActiveUsers() {
    final String _sql = "select * from PAYMENT where SYNCED = 0 AND (SENDING_EMAIL = 1 OR SENDING_SMS = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PaymentTransfer> _result = new ArrayList<PaymentTransfer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentTransfer _item = __entityCursorConverter_PaymentTransfer(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Payment findPayment(final String uid) {
    final String _sql = "select * from `PAYMENT` where UID = ? limit 1";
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
      final Payment _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Payment(_cursor);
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
  public CreditNote findCreditNote(final String uid) {
    final String _sql = "select * from `CREDIT_NOTE` where UID = ? limit 1";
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
      final CreditNote _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CreditNote(_cursor);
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
  public Bill findCollection(final String uid) {
    final String _sql = "select * from `BILL` where UID = ? limit 1";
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
      final Bill _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Bill(_cursor);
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
  public List<CreditNote> findCreditNotesByFirm(final String buyCompanyUid) {
    final String _sql = "select * from CREDIT_NOTE where TO_FIRM_UID = ? AND REDEEMED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (buyCompanyUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buyCompanyUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CreditNote> _result = new ArrayList<CreditNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditNote _item = __entityCursorConverter_CreditNote(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CreditNote> findCreditNotesByUids(final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from `CREDIT_NOTE` where UID in (");
    final int _inputSize0 = uids == null ? 0 : uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0);
    int _argIndex = 1;
    if (uids != null) {
      for (String _item : uids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CreditNote> _result = new ArrayList<CreditNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditNote _item = __entityCursorConverter_CreditNote(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertActivity(final FieldActivity activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFieldActivity.insertAndReturnId(activity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCollection(final Bill collection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBill.insert(collection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCollections(final List<Bill> collection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBill.insert(collection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertPayment(final Payment payment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPayment.insertAndReturnId(payment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertCreditNote(final CreditNote creditNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreditNote.insert(creditNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCollection(final Bill collection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBill.handle(collection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateActivity(final FieldActivity activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFieldActivity.handle(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePayment(final Payment payment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPayment.handle(payment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCreditNote(final CreditNote creditNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCreditNote.handle(creditNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCollection(final String uid) {
    __db.assertNotSuspendingTransaction();
    // The payment rows of the transaction whose OTP was verified.
    final String _sql = "update PAYMENT set VERIFIED = ? where TRANSACTION_UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex++, Payment.VERIFIED);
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
  public void deletePayment(final Payment payment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPayment.handle(payment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearCollections(final String uid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from BILL where TO_FIRM_UID = ? AND SYNCED = 1";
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
  public void updateDetails(final String uid, final List<InputDetails> inputDetails, final List<Image> images, final List<Feedback> feedbacks) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update PAYMENT set INPUT_DETAILS = ?, IMAGES = ?, FEEDBACKS = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final String _tmp1 = InputDetailsListConverter.toJson(inputDetails);
    if (_tmp1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp1);
    }
    _argIndex++;
    final String _tmp2 = ImageListConverter.toJson(images);
    if (_tmp2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp2);
    }
    _argIndex++;
    final String _tmp3 = FeedbackListConverter.toJson(feedbacks);
    if (_tmp3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp3);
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
  public void updateOtpDetails(final String uid, final String billStatus, final List<OtpDetail> otpDetails) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update PAYMENT set VERIFICATION_STATUS = ?, OTP_DETAILS = ? where TRANSACTION_UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (billStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, billStatus);
    }
    _argIndex++;
    final String _tmp2 = OtpDetailListConverter.toJson(otpDetails);
    if (_tmp2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp2);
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
  public void setOtpDetails(final String uid, final List<OtpDetail> otpDetails) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update PAYMENT set OTP_DETAILS = ? where TRANSACTION_UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final String _tmp1 = OtpDetailListConverter.toJson(otpDetails);
    if (_tmp1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp1);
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
  public void updateCollectionStatus(final String uid, final String billStatus) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update PAYMENT set VERIFICATION_STATUS = ? where TRANSACTION_UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (billStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, billStatus);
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
  public void updatePaymentUid(final String oldUid, final String newUid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update PAYMENT set UID = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (newUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newUid);
    }
    _argIndex++;
    if (oldUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldUid);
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
  public void updatePaymentStatus(final String uid, final int paymentStatus) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update PAYMENT set STATUS = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, paymentStatus);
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
  public Date getSyncDate(final String uid) {
    final String _sql = "select max(UPDATED_AT) from BILL where TO_FIRM_UID = ?";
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
  public Date getLastSyncDate() {
    final String _sql = "select max(UPDATED_AT) from BILL";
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
  public Date getActivityDate() {
    final String _sql = "select max(UPDATED_AT) from PAYMENT";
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
  public List<Bill> findUnsyncedCollections() {
    final String _sql = "select * from `BILL` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Bill _item = __entityCursorConverter_Bill(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateSyncStatus(final String uid, final int syncStatus, final String failureReason) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update PAYMENT set EMAIL_STATUS = ?, EMAIL_ERROR = ? where TRANSACTION_UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, syncStatus);
    _argIndex++;
    if (failureReason == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, failureReason);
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
  public void updateFeedbackStatus(final String uid, final int syncStatus, final String failureReason) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update PAYMENT set SMS_STATUS = ?, SMS_ERROR = ? where TRANSACTION_UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, syncStatus);
    _argIndex++;
    if (failureReason == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, failureReason);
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
  public void updateBillStatus(final String uid, final int billStatus) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update BILL set STATUS = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, billStatus);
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
  public void updateFirmStatus(final String uid, final String fromFirmUid, final int billStatus) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update BILL set STATUS = ? where UID = ? AND FROM_FIRM_UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, billStatus);
    _argIndex++;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex++;
    if (fromFirmUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromFirmUid);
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
  public void updateSyncedStatus(final String uid, final int synced) {
    __db.assertNotSuspendingTransaction();
    // A bill's uid, or a payment transaction's, whose bills then upload again.
    final String _sql = "update BILL set SYNCED = ? where UID = ? or UID in (select BILL_UID from PAYMENT where TRANSACTION_UID = ?)";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, synced);
    _argIndex++;
    for (int i = 0; i < 2; i++, _argIndex++) {
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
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
  public int countCollections() {
    final String _sql = "select count(*) from BILL where SYNCED = 0";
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
  public double getTotalAmount(final String billUid) {
    final String _sql = "select ifnull(sum(AMOUNT_PAID), 0) from PAYMENT where TRANSACTION_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (billUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getPaidAmount(final String billUid) {
    final String _sql = "select ifnull(sum(CURRENT_DUE), 0) from BILL where TO_FIRM_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (billUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected void refreshFirm(final String firmUid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update FIRM set CURRENT_DUE = (select ifnull(sum(CURRENT_DUE), 0) from BILL where TO_FIRM_UID = ?) where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (firmUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, firmUid);
    }
    _argIndex++;
    if (firmUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, firmUid);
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
  public void deletePaymentForBillUid(final String uid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `PAYMENT` where BILL_UID = ?";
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
  public void deleteByStatus(final int status) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from BILL where STATUS = ? AND SYNCED = 1";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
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
  public int countBills() {
    final String _sql = "select count(*) from `BILL`";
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
  public void deleteBill(final String arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `BILL` where UID = ?";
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
  public List<Payment> findPayments(final String arg0) {
    final String _sql = "select * from PAYMENT where TO_FIRM_UID = ? order by PAYMENT_DATE desc";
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
      final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Payment _item = __entityCursorConverter_Payment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Payment> getBillPayments(final String arg0) {
    final String _sql = "select * from PAYMENT where BILL_UID = ?";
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
      final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Payment _item = __entityCursorConverter_Payment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CreditNote> getCreditNotes(final List<String> arg0) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from CREDIT_NOTE where UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = arg0 == null ? 0 : arg0.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0);
    int _argIndex = 1;
    if (arg0 != null) {
      for (String _item : arg0) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CreditNote> _result = new ArrayList<CreditNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditNote _item = __entityCursorConverter_CreditNote(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Bill> getUnSyncedBills() {
    final String _sql = "select * from `BILL` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Bill _item = __entityCursorConverter_Bill(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Payment> listPayments() {
    final String _sql = "select * from `PAYMENT`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Payment _item = __entityCursorConverter_Payment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void markFirmSynced(final String arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update `FIRM` set SYNCED = 1 where UID = ?";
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
  public void purgeSynced(final int arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from PAYMENT where SYNCED = 1 AND STATUS = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, arg0);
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
  public void saveBill(final Bill arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBill_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveBills(final List<Bill> arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBill_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** The id of the stored bill with this UID, 0 when there is none. */
  private long findBillIdByUid(final String uid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select id from `BILL` where UID = ?", 1);
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveSyncedBill(final Bill arg0) {
    // written over the bill stored under the same UID
    arg0.setId(findBillIdByUid(arg0.getUid()));
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBill_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFirmUids(final String arg0, final String arg1) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update PAYMENT set OTP = ? where TRANSACTION_UID = ?";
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
  public void updatePaymentSmsStatus(final String paymentUid, final int status, final String error) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update PAYMENT set SMS_STATUS = ?, SMS_ERROR = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex++;
    if (error == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, error);
    }
    _argIndex++;
    if (paymentUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paymentUid);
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
  public void updateAllSmsStatus(final int status) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update PAYMENT set SMS_STATUS = ? where SMS_STATUS = 0";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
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
  public void updatePaymentEmailStatus(final String paymentUid, final int status, final String error) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update PAYMENT set EMAIL_STATUS = ?, EMAIL_ERROR = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex++;
    if (error == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, error);
    }
    _argIndex++;
    if (paymentUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paymentUid);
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

  /** The payment's firms and mode, as the payment screen and its receipts read them. */
  private void attachRelations(PaymentTransfer payment) {
    MasterSync masters = ((AppDatabase) __db).masterSync();
    payment.setFromFirm(masters.findFirmByUid(payment.getFromFirmUid()));
    payment.setToFirm(masters.findFirmByUid(payment.getToFirmUid()));
    for (PaymentMode mode : masters.listPaymentModes()) {
      if (mode.getUid().equals(payment.getPaymentModeUid())) payment.setPaymentMode(mode);
    }
  }

  /** The bill's firms, with the customer's channel, as the payment it is paid by needs them. */
  private void attachFirms(Bill bill) {
    MasterSync masters = ((AppDatabase) __db).masterSync();
    bill.setFromFirm(masters.findFirmByUid(bill.getFromFirmUid()));
    Firm toFirm = masters.findFirmByUid(bill.getToFirmUid());
    if (toFirm != null) toFirm.setChannel(masters.findChannelByUid(toFirm.getChannelUid()));
    bill.setToFirm(toFirm);
  }

  private StockTransfer __entityCursorConverter_StockTransfer(Cursor cursor) {
    final StockTransfer _entity = new StockTransfer();
    final int _cursorIndexOfVoucherTime = CursorUtil.getColumnIndex(cursor, "VOUCHER_TIME");
    if (_cursorIndexOfVoucherTime != -1) {
      _entity.setVoucherTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfVoucherTime) ? null : cursor.getLong(_cursorIndexOfVoucherTime)));
    }
    final int _cursorIndexOfTotalQuantity = CursorUtil.getColumnIndex(cursor, "TOTAL_QUANTITY");
    if (_cursorIndexOfTotalQuantity != -1) {
      _entity.setTotalQuantity(cursor.getDouble(_cursorIndexOfTotalQuantity));
    }
    final int _cursorIndexOfBilledQuantity = CursorUtil.getColumnIndex(cursor, "BILLED_QUANTITY");
    if (_cursorIndexOfBilledQuantity != -1) {
      _entity.setBilledQuantity(cursor.getDouble(_cursorIndexOfBilledQuantity));
    }
    final int _cursorIndexOfCancelledQuantity = CursorUtil.getColumnIndex(cursor, "CANCELLED_QUANTITY");
    if (_cursorIndexOfCancelledQuantity != -1) {
      _entity.setCancelledQuantity(cursor.getDouble(_cursorIndexOfCancelledQuantity));
    }
    final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndex(cursor, "TOTAL_COST");
    if (_cursorIndexOfTotalCost != -1) {
      _entity.setTotalCost(cursor.getDouble(_cursorIndexOfTotalCost));
    }
    final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndex(cursor, "TOTAL_DISCOUNT");
    if (_cursorIndexOfTotalDiscount != -1) {
      _entity.setTotalDiscount(cursor.getDouble(_cursorIndexOfTotalDiscount));
    }
    final int _cursorIndexOfVoucherNumber = CursorUtil.getColumnIndex(cursor, "VOUCHER_NUMBER");
    if (_cursorIndexOfVoucherNumber != -1) {
      _entity.setVoucherNumber(cursor.isNull(_cursorIndexOfVoucherNumber) ? null : cursor.getString(_cursorIndexOfVoucherNumber));
    }
    final int _cursorIndexOfReference = CursorUtil.getColumnIndex(cursor, "REFERENCE");
    if (_cursorIndexOfReference != -1) {
      _entity.setReference(cursor.isNull(_cursorIndexOfReference) ? null : cursor.getString(_cursorIndexOfReference));
    }
    final int _cursorIndexOfNetPrice = CursorUtil.getColumnIndex(cursor, "NET_PRICE");
    if (_cursorIndexOfNetPrice != -1) {
      _entity.setNetPrice(cursor.getDouble(_cursorIndexOfNetPrice));
    }
    final int _cursorIndexOfTaxDetails = CursorUtil.getColumnIndex(cursor, "TAX_DETAILS");
    if (_cursorIndexOfTaxDetails != -1) {
      _entity.setTaxDetails(ItemTaxListConverter.fromJson(cursor.isNull(_cursorIndexOfTaxDetails) ? null : cursor.getString(_cursorIndexOfTaxDetails)));
    }
    final int _cursorIndexOfSchemeDetails = CursorUtil.getColumnIndex(cursor, "SCHEME_DETAILS");
    if (_cursorIndexOfSchemeDetails != -1) {
      _entity.setSchemeDetails(DatedEntityListConverter.parseDatedList(cursor.isNull(_cursorIndexOfSchemeDetails) ? null : cursor.getString(_cursorIndexOfSchemeDetails)));
    }
    final int _cursorIndexOfSchemeDiscount = CursorUtil.getColumnIndex(cursor, "SCHEME_DISCOUNT");
    if (_cursorIndexOfSchemeDiscount != -1) {
      _entity.setSchemeDiscount(cursor.getDouble(_cursorIndexOfSchemeDiscount));
    }
    final int _cursorIndexOfCashDiscountPercentage = CursorUtil.getColumnIndex(cursor, "CASH_DISCOUNT_PERCENTAGE");
    if (_cursorIndexOfCashDiscountPercentage != -1) {
      _entity.setCashDiscountPercentage(cursor.getDouble(_cursorIndexOfCashDiscountPercentage));
    }
    final int _cursorIndexOfCashDiscountFixedValue = CursorUtil.getColumnIndex(cursor, "CASH_DISCOUNT_FIXED_VALUE");
    if (_cursorIndexOfCashDiscountFixedValue != -1) {
      _entity.setCashDiscountFixedValue(cursor.getDouble(_cursorIndexOfCashDiscountFixedValue));
    }
    final int _cursorIndexOfOrderCashDiscount = CursorUtil.getColumnIndex(cursor, "ORDER_CASH_DISCOUNT");
    if (_cursorIndexOfOrderCashDiscount != -1) {
      _entity.setOrderCashDiscount(cursor.getDouble(_cursorIndexOfOrderCashDiscount));
    }
    final int _cursorIndexOfSecondaryDiscountValue = CursorUtil.getColumnIndex(cursor, "SECONDARY_DISCOUNT_VALUE");
    if (_cursorIndexOfSecondaryDiscountValue != -1) {
      _entity.setSecondaryDiscountValue(cursor.getDouble(_cursorIndexOfSecondaryDiscountValue));
    }
    final int _cursorIndexOfSecondaryDiscountPercentage = CursorUtil.getColumnIndex(cursor, "SECONDARY_DISCOUNT_PERCENTAGE");
    if (_cursorIndexOfSecondaryDiscountPercentage != -1) {
      _entity.setSecondaryDiscountPercentage(cursor.getDouble(_cursorIndexOfSecondaryDiscountPercentage));
    }
    final int _cursorIndexOfToStaffUid = CursorUtil.getColumnIndex(cursor, "TO_STAFF_UID");
    if (_cursorIndexOfToStaffUid != -1) {
      _entity.setToStaffUid(cursor.isNull(_cursorIndexOfToStaffUid) ? null : cursor.getString(_cursorIndexOfToStaffUid));
    }
    final int _cursorIndexOfSchemeInputUid = CursorUtil.getColumnIndex(cursor, "SCHEME_INPUT_UID");
    if (_cursorIndexOfSchemeInputUid != -1) {
      _entity.setSchemeInputUid(cursor.isNull(_cursorIndexOfSchemeInputUid) ? null : cursor.getString(_cursorIndexOfSchemeInputUid));
    }
    final int _cursorIndexOfTotalBills = CursorUtil.getColumnIndex(cursor, "TOTAL_BILLS");
    if (_cursorIndexOfTotalBills != -1) {
      _entity.setTotalBills(cursor.getInt(_cursorIndexOfTotalBills));
    }
    final int _cursorIndexOfDueBills = CursorUtil.getColumnIndex(cursor, "DUE_BILLS");
    if (_cursorIndexOfDueBills != -1) {
      _entity.setDueBills(cursor.getInt(_cursorIndexOfDueBills));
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
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndex(cursor, "DELIVERY_STATUS");
    if (_cursorIndexOfDeliveryStatus != -1) {
      _entity.setDeliveryStatus(cursor.getInt(_cursorIndexOfDeliveryStatus));
    }
    final int _cursorIndexOfBillType = CursorUtil.getColumnIndex(cursor, "BILL_TYPE");
    if (_cursorIndexOfBillType != -1) {
      _entity.setBillType(cursor.isNull(_cursorIndexOfBillType) ? null : cursor.getString(_cursorIndexOfBillType));
    }
    final int _cursorIndexOfBookingOrderUid = CursorUtil.getColumnIndex(cursor, "BOOKING_ORDER_UID");
    if (_cursorIndexOfBookingOrderUid != -1) {
      _entity.setBookingOrderUid(cursor.isNull(_cursorIndexOfBookingOrderUid) ? null : cursor.getString(_cursorIndexOfBookingOrderUid));
    }
    final int _cursorIndexOfLastPaymentDate = CursorUtil.getColumnIndex(cursor, "LAST_PAYMENT_DATE");
    if (_cursorIndexOfLastPaymentDate != -1) {
      _entity.setLastPaymentDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfLastPaymentDate) ? null : cursor.getLong(_cursorIndexOfLastPaymentDate)));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfTransactionUid = CursorUtil.getColumnIndex(cursor, "TRANSACTION_UID");
    if (_cursorIndexOfTransactionUid != -1) {
      _entity.setTransactionUid(cursor.isNull(_cursorIndexOfTransactionUid) ? null : cursor.getString(_cursorIndexOfTransactionUid));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndex(cursor, "INVOICE_NUMBER");
    if (_cursorIndexOfInvoiceNumber != -1) {
      _entity.setInvoiceNumber(cursor.isNull(_cursorIndexOfInvoiceNumber) ? null : cursor.getString(_cursorIndexOfInvoiceNumber));
    }
    final int _cursorIndexOfInvoiceCost = CursorUtil.getColumnIndex(cursor, "INVOICE_COST");
    if (_cursorIndexOfInvoiceCost != -1) {
      _entity.setInvoiceCost(cursor.getDouble(_cursorIndexOfInvoiceCost));
    }
    final int _cursorIndexOfCurrentDue = CursorUtil.getColumnIndex(cursor, "CURRENT_DUE");
    if (_cursorIndexOfCurrentDue != -1) {
      _entity.setCurrentDue(cursor.getDouble(_cursorIndexOfCurrentDue));
    }
    final int _cursorIndexOfTotalAmountPaid = CursorUtil.getColumnIndex(cursor, "TOTAL_AMOUNT_PAID");
    if (_cursorIndexOfTotalAmountPaid != -1) {
      _entity.setTotalAmountPaid(cursor.getDouble(_cursorIndexOfTotalAmountPaid));
    }
    final int _cursorIndexOfOpeningDue = CursorUtil.getColumnIndex(cursor, "OPENING_DUE");
    if (_cursorIndexOfOpeningDue != -1) {
      _entity.setOpeningDue(cursor.getDouble(_cursorIndexOfOpeningDue));
    }
    final int _cursorIndexOfFromFirmUid = CursorUtil.getColumnIndex(cursor, "FROM_FIRM_UID");
    if (_cursorIndexOfFromFirmUid != -1) {
      _entity.setFromFirmUid(cursor.isNull(_cursorIndexOfFromFirmUid) ? null : cursor.getString(_cursorIndexOfFromFirmUid));
    }
    final int _cursorIndexOfDeliveryStaffUid = CursorUtil.getColumnIndex(cursor, "DELIVERY_STAFF_UID");
    if (_cursorIndexOfDeliveryStaffUid != -1) {
      _entity.setDeliveryStaffUid(cursor.isNull(_cursorIndexOfDeliveryStaffUid) ? null : cursor.getString(_cursorIndexOfDeliveryStaffUid));
    }
    final int _cursorIndexOfToFirmUid = CursorUtil.getColumnIndex(cursor, "TO_FIRM_UID");
    if (_cursorIndexOfToFirmUid != -1) {
      _entity.setToFirmUid(cursor.isNull(_cursorIndexOfToFirmUid) ? null : cursor.getString(_cursorIndexOfToFirmUid));
    }
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(cursor, "SELECTED");
    if (_cursorIndexOfSelected != -1) {
      _entity.setSelected(cursor.getInt(_cursorIndexOfSelected) != 0);
    }
    final int _cursorIndexOfReceiptCount = CursorUtil.getColumnIndex(cursor, "RECEIPT_COUNT");
    if (_cursorIndexOfReceiptCount != -1) {
      _entity.setReceiptCount(cursor.getInt(_cursorIndexOfReceiptCount));
    }
    final int _cursorIndexOfReminderCount = CursorUtil.getColumnIndex(cursor, "REMINDER_COUNT");
    if (_cursorIndexOfReminderCount != -1) {
      _entity.setReminderCount(cursor.getInt(_cursorIndexOfReminderCount));
    }
    final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndex(cursor, "INVOICE_DATE");
    if (_cursorIndexOfInvoiceDate != -1) {
      _entity.setInvoiceDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfInvoiceDate) ? null : cursor.getLong(_cursorIndexOfInvoiceDate)));
    }
    final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndex(cursor, "DELIVERY_DATE");
    if (_cursorIndexOfDeliveryDate != -1) {
      _entity.setDeliveryDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfDeliveryDate) ? null : cursor.getLong(_cursorIndexOfDeliveryDate)));
    }
    final int _cursorIndexOfAttendanceDetails = CursorUtil.getColumnIndex(cursor, "ATTENDANCE_DETAILS");
    if (_cursorIndexOfAttendanceDetails != -1) {
      _entity.setAttendanceDetails(MasterDetailConverter.fromJson(cursor.isNull(_cursorIndexOfAttendanceDetails) ? null : cursor.getString(_cursorIndexOfAttendanceDetails)));
    }
    final int _cursorIndexOfStaffActivityDetails = CursorUtil.getColumnIndex(cursor, "STAFF_ACTIVITY_DETAILS");
    if (_cursorIndexOfStaffActivityDetails != -1) {
      _entity.setStaffActivityDetails(StaffActivityConverter.fromJson(cursor.isNull(_cursorIndexOfStaffActivityDetails) ? null : cursor.getString(_cursorIndexOfStaffActivityDetails)));
    }
    final int _cursorIndexOfBeatDetails = CursorUtil.getColumnIndex(cursor, "BEAT_DETAILS");
    if (_cursorIndexOfBeatDetails != -1) {
      _entity.setBeatDetails(BeatDetailsConverter.fromJson(cursor.isNull(_cursorIndexOfBeatDetails) ? null : cursor.getString(_cursorIndexOfBeatDetails)));
    }
    final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndex(cursor, "TOTAL_ITEMS");
    if (_cursorIndexOfTotalItems != -1) {
      _entity.setTotalItems(cursor.getInt(_cursorIndexOfTotalItems));
    }
    final int _cursorIndexOfRemarks = CursorUtil.getColumnIndex(cursor, "REMARKS");
    if (_cursorIndexOfRemarks != -1) {
      _entity.setRemarks(cursor.isNull(_cursorIndexOfRemarks) ? null : cursor.getString(_cursorIndexOfRemarks));
    }
    final int _cursorIndexOfLastAmountReceived = CursorUtil.getColumnIndex(cursor, "LAST_AMOUNT_RECEIVED");
    if (_cursorIndexOfLastAmountReceived != -1) {
      _entity.setLastAmountReceived(cursor.isNull(_cursorIndexOfLastAmountReceived) ? null : cursor.getString(_cursorIndexOfLastAmountReceived));
    }
    final int _cursorIndexOfBillTime = CursorUtil.getColumnIndex(cursor, "BILL_TIME");
    if (_cursorIndexOfBillTime != -1) {
      _entity.setBillTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfBillTime) ? null : cursor.getLong(_cursorIndexOfBillTime)));
    }
    return _entity;
  }

  private Bill __entityCursorConverter_Bill(Cursor cursor) {
    final Bill _entity = new Bill();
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
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndex(cursor, "DELIVERY_STATUS");
    if (_cursorIndexOfDeliveryStatus != -1) {
      _entity.setDeliveryStatus(cursor.getInt(_cursorIndexOfDeliveryStatus));
    }
    final int _cursorIndexOfBillType = CursorUtil.getColumnIndex(cursor, "BILL_TYPE");
    if (_cursorIndexOfBillType != -1) {
      _entity.setBillType(cursor.isNull(_cursorIndexOfBillType) ? null : cursor.getString(_cursorIndexOfBillType));
    }
    final int _cursorIndexOfBookingOrderUid = CursorUtil.getColumnIndex(cursor, "BOOKING_ORDER_UID");
    if (_cursorIndexOfBookingOrderUid != -1) {
      _entity.setBookingOrderUid(cursor.isNull(_cursorIndexOfBookingOrderUid) ? null : cursor.getString(_cursorIndexOfBookingOrderUid));
    }
    final int _cursorIndexOfLastPaymentDate = CursorUtil.getColumnIndex(cursor, "LAST_PAYMENT_DATE");
    if (_cursorIndexOfLastPaymentDate != -1) {
      _entity.setLastPaymentDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfLastPaymentDate) ? null : cursor.getLong(_cursorIndexOfLastPaymentDate)));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfTransactionUid = CursorUtil.getColumnIndex(cursor, "TRANSACTION_UID");
    if (_cursorIndexOfTransactionUid != -1) {
      _entity.setTransactionUid(cursor.isNull(_cursorIndexOfTransactionUid) ? null : cursor.getString(_cursorIndexOfTransactionUid));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndex(cursor, "INVOICE_NUMBER");
    if (_cursorIndexOfInvoiceNumber != -1) {
      _entity.setInvoiceNumber(cursor.isNull(_cursorIndexOfInvoiceNumber) ? null : cursor.getString(_cursorIndexOfInvoiceNumber));
    }
    final int _cursorIndexOfInvoiceCost = CursorUtil.getColumnIndex(cursor, "INVOICE_COST");
    if (_cursorIndexOfInvoiceCost != -1) {
      _entity.setInvoiceCost(cursor.getDouble(_cursorIndexOfInvoiceCost));
    }
    final int _cursorIndexOfCurrentDue = CursorUtil.getColumnIndex(cursor, "CURRENT_DUE");
    if (_cursorIndexOfCurrentDue != -1) {
      _entity.setCurrentDue(cursor.getDouble(_cursorIndexOfCurrentDue));
    }
    final int _cursorIndexOfTotalAmountPaid = CursorUtil.getColumnIndex(cursor, "TOTAL_AMOUNT_PAID");
    if (_cursorIndexOfTotalAmountPaid != -1) {
      _entity.setTotalAmountPaid(cursor.getDouble(_cursorIndexOfTotalAmountPaid));
    }
    final int _cursorIndexOfOpeningDue = CursorUtil.getColumnIndex(cursor, "OPENING_DUE");
    if (_cursorIndexOfOpeningDue != -1) {
      _entity.setOpeningDue(cursor.getDouble(_cursorIndexOfOpeningDue));
    }
    final int _cursorIndexOfFromFirmUid = CursorUtil.getColumnIndex(cursor, "FROM_FIRM_UID");
    if (_cursorIndexOfFromFirmUid != -1) {
      _entity.setFromFirmUid(cursor.isNull(_cursorIndexOfFromFirmUid) ? null : cursor.getString(_cursorIndexOfFromFirmUid));
    }
    final int _cursorIndexOfDeliveryStaffUid = CursorUtil.getColumnIndex(cursor, "DELIVERY_STAFF_UID");
    if (_cursorIndexOfDeliveryStaffUid != -1) {
      _entity.setDeliveryStaffUid(cursor.isNull(_cursorIndexOfDeliveryStaffUid) ? null : cursor.getString(_cursorIndexOfDeliveryStaffUid));
    }
    final int _cursorIndexOfToFirmUid = CursorUtil.getColumnIndex(cursor, "TO_FIRM_UID");
    if (_cursorIndexOfToFirmUid != -1) {
      _entity.setToFirmUid(cursor.isNull(_cursorIndexOfToFirmUid) ? null : cursor.getString(_cursorIndexOfToFirmUid));
    }
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(cursor, "SELECTED");
    if (_cursorIndexOfSelected != -1) {
      _entity.setSelected(cursor.getInt(_cursorIndexOfSelected) != 0);
    }
    final int _cursorIndexOfReceiptCount = CursorUtil.getColumnIndex(cursor, "RECEIPT_COUNT");
    if (_cursorIndexOfReceiptCount != -1) {
      _entity.setReceiptCount(cursor.getInt(_cursorIndexOfReceiptCount));
    }
    final int _cursorIndexOfReminderCount = CursorUtil.getColumnIndex(cursor, "REMINDER_COUNT");
    if (_cursorIndexOfReminderCount != -1) {
      _entity.setReminderCount(cursor.getInt(_cursorIndexOfReminderCount));
    }
    final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndex(cursor, "INVOICE_DATE");
    if (_cursorIndexOfInvoiceDate != -1) {
      _entity.setInvoiceDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfInvoiceDate) ? null : cursor.getLong(_cursorIndexOfInvoiceDate)));
    }
    final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndex(cursor, "DELIVERY_DATE");
    if (_cursorIndexOfDeliveryDate != -1) {
      _entity.setDeliveryDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfDeliveryDate) ? null : cursor.getLong(_cursorIndexOfDeliveryDate)));
    }
    final int _cursorIndexOfAttendanceDetails = CursorUtil.getColumnIndex(cursor, "ATTENDANCE_DETAILS");
    if (_cursorIndexOfAttendanceDetails != -1) {
      _entity.setAttendanceDetails(MasterDetailConverter.fromJson(cursor.isNull(_cursorIndexOfAttendanceDetails) ? null : cursor.getString(_cursorIndexOfAttendanceDetails)));
    }
    final int _cursorIndexOfStaffActivityDetails = CursorUtil.getColumnIndex(cursor, "STAFF_ACTIVITY_DETAILS");
    if (_cursorIndexOfStaffActivityDetails != -1) {
      _entity.setStaffActivityDetails(StaffActivityConverter.fromJson(cursor.isNull(_cursorIndexOfStaffActivityDetails) ? null : cursor.getString(_cursorIndexOfStaffActivityDetails)));
    }
    final int _cursorIndexOfBeatDetails = CursorUtil.getColumnIndex(cursor, "BEAT_DETAILS");
    if (_cursorIndexOfBeatDetails != -1) {
      _entity.setBeatDetails(BeatDetailsConverter.fromJson(cursor.isNull(_cursorIndexOfBeatDetails) ? null : cursor.getString(_cursorIndexOfBeatDetails)));
    }
    final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndex(cursor, "TOTAL_ITEMS");
    if (_cursorIndexOfTotalItems != -1) {
      _entity.setTotalItems(cursor.getInt(_cursorIndexOfTotalItems));
    }
    final int _cursorIndexOfRemarks = CursorUtil.getColumnIndex(cursor, "REMARKS");
    if (_cursorIndexOfRemarks != -1) {
      _entity.setRemarks(cursor.isNull(_cursorIndexOfRemarks) ? null : cursor.getString(_cursorIndexOfRemarks));
    }
    final int _cursorIndexOfLastAmountReceived = CursorUtil.getColumnIndex(cursor, "LAST_AMOUNT_RECEIVED");
    if (_cursorIndexOfLastAmountReceived != -1) {
      _entity.setLastAmountReceived(cursor.isNull(_cursorIndexOfLastAmountReceived) ? null : cursor.getString(_cursorIndexOfLastAmountReceived));
    }
    final int _cursorIndexOfBillTime = CursorUtil.getColumnIndex(cursor, "BILL_TIME");
    if (_cursorIndexOfBillTime != -1) {
      _entity.setBillTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfBillTime) ? null : cursor.getLong(_cursorIndexOfBillTime)));
    }
    return _entity;
  }

  private PaymentTransfer __entityCursorConverter_PaymentTransfer(Cursor cursor) {
    final PaymentTransfer _entity = new PaymentTransfer();
    final int _cursorIndexOfAttendanceDetails = CursorUtil.getColumnIndex(cursor, "ATTENDANCE_DETAILS");
    if (_cursorIndexOfAttendanceDetails != -1) {
      _entity.setAttendanceDetails(MasterDetailConverter.fromJson(cursor.isNull(_cursorIndexOfAttendanceDetails) ? null : cursor.getString(_cursorIndexOfAttendanceDetails)));
    }
    final int _cursorIndexOfStaffActivityDetails = CursorUtil.getColumnIndex(cursor, "STAFF_ACTIVITY_DETAILS");
    if (_cursorIndexOfStaffActivityDetails != -1) {
      _entity.setStaffActivityDetails(StaffActivityConverter.fromJson(cursor.isNull(_cursorIndexOfStaffActivityDetails) ? null : cursor.getString(_cursorIndexOfStaffActivityDetails)));
    }
    final int _cursorIndexOfBeatDetails = CursorUtil.getColumnIndex(cursor, "BEAT_DETAILS");
    if (_cursorIndexOfBeatDetails != -1) {
      _entity.setBeatDetails(BeatDetailsConverter.fromJson(cursor.isNull(_cursorIndexOfBeatDetails) ? null : cursor.getString(_cursorIndexOfBeatDetails)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfTransactionUid = CursorUtil.getColumnIndex(cursor, "TRANSACTION_UID");
    if (_cursorIndexOfTransactionUid != -1) {
      _entity.setTransactionUid(cursor.isNull(_cursorIndexOfTransactionUid) ? null : cursor.getString(_cursorIndexOfTransactionUid));
    }
    final int _cursorIndexOfBillUid = CursorUtil.getColumnIndex(cursor, "BILL_UID");
    if (_cursorIndexOfBillUid != -1) {
      _entity.setBillUid(cursor.isNull(_cursorIndexOfBillUid) ? null : cursor.getString(_cursorIndexOfBillUid));
    }
    final int _cursorIndexOfCreditNoteUid = CursorUtil.getColumnIndex(cursor, "CREDIT_NOTE_UID");
    if (_cursorIndexOfCreditNoteUid != -1) {
      _entity.setCreditNoteUid(cursor.isNull(_cursorIndexOfCreditNoteUid) ? null : cursor.getString(_cursorIndexOfCreditNoteUid));
    }
    final int _cursorIndexOfCheckinActivityUid = CursorUtil.getColumnIndex(cursor, "CHECKIN_ACTIVITY_UID");
    if (_cursorIndexOfCheckinActivityUid != -1) {
      _entity.setCheckinActivityUid(cursor.isNull(_cursorIndexOfCheckinActivityUid) ? null : cursor.getString(_cursorIndexOfCheckinActivityUid));
    }
    final int _cursorIndexOfCollectedStaffUid = CursorUtil.getColumnIndex(cursor, "COLLECTED_STAFF_UID");
    if (_cursorIndexOfCollectedStaffUid != -1) {
      _entity.setCollectedStaffUid(cursor.isNull(_cursorIndexOfCollectedStaffUid) ? null : cursor.getString(_cursorIndexOfCollectedStaffUid));
    }
    final int _cursorIndexOfFromFirmUid = CursorUtil.getColumnIndex(cursor, "FROM_FIRM_UID");
    if (_cursorIndexOfFromFirmUid != -1) {
      _entity.setFromFirmUid(cursor.isNull(_cursorIndexOfFromFirmUid) ? null : cursor.getString(_cursorIndexOfFromFirmUid));
    }
    final int _cursorIndexOfToFirmUid = CursorUtil.getColumnIndex(cursor, "TO_FIRM_UID");
    if (_cursorIndexOfToFirmUid != -1) {
      _entity.setToFirmUid(cursor.isNull(_cursorIndexOfToFirmUid) ? null : cursor.getString(_cursorIndexOfToFirmUid));
    }
    final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndex(cursor, "PAYMENT_DATE");
    if (_cursorIndexOfPaymentDate != -1) {
      _entity.setPaymentDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfPaymentDate) ? null : cursor.getLong(_cursorIndexOfPaymentDate)));
    }
    final int _cursorIndexOfPaymentDateText = CursorUtil.getColumnIndex(cursor, "PAYMENT_DATE_TEXT");
    if (_cursorIndexOfPaymentDateText != -1) {
      _entity.setPaymentDateText(cursor.isNull(_cursorIndexOfPaymentDateText) ? null : cursor.getString(_cursorIndexOfPaymentDateText));
    }
    final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndex(cursor, "INVOICE_NUMBER");
    if (_cursorIndexOfInvoiceNumber != -1) {
      _entity.setInvoiceNumber(cursor.isNull(_cursorIndexOfInvoiceNumber) ? null : cursor.getString(_cursorIndexOfInvoiceNumber));
    }
    final int _cursorIndexOfAmountPaid = CursorUtil.getColumnIndex(cursor, "AMOUNT_PAID");
    if (_cursorIndexOfAmountPaid != -1) {
      _entity.setAmountPaid(cursor.getDouble(_cursorIndexOfAmountPaid));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfImages = CursorUtil.getColumnIndex(cursor, "IMAGES");
    if (_cursorIndexOfImages != -1) {
      _entity.setImages(ImageListConverter.fromJson(cursor.isNull(_cursorIndexOfImages) ? null : cursor.getString(_cursorIndexOfImages)));
    }
    final int _cursorIndexOfInputDetails = CursorUtil.getColumnIndex(cursor, "INPUT_DETAILS");
    if (_cursorIndexOfInputDetails != -1) {
      _entity.setInputDetails(InputDetailsListConverter.fromJson(cursor.isNull(_cursorIndexOfInputDetails) ? null : cursor.getString(_cursorIndexOfInputDetails)));
    }
    final int _cursorIndexOfFeedbacks = CursorUtil.getColumnIndex(cursor, "FEEDBACKS");
    if (_cursorIndexOfFeedbacks != -1) {
      _entity.setFeedbacks(FeedbackListConverter.fromJson(cursor.isNull(_cursorIndexOfFeedbacks) ? null : cursor.getString(_cursorIndexOfFeedbacks)));
    }
    final int _cursorIndexOfOtpDetails = CursorUtil.getColumnIndex(cursor, "OTP_DETAILS");
    if (_cursorIndexOfOtpDetails != -1) {
      _entity.setOtpDetails(OtpDetailListConverter.fromJson(cursor.isNull(_cursorIndexOfOtpDetails) ? null : cursor.getString(_cursorIndexOfOtpDetails)));
    }
    final int _cursorIndexOfOtp = CursorUtil.getColumnIndex(cursor, "OTP");
    if (_cursorIndexOfOtp != -1) {
      _entity.setOtp(cursor.isNull(_cursorIndexOfOtp) ? null : cursor.getString(_cursorIndexOfOtp));
    }
    final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndex(cursor, "VERIFICATION_STATUS");
    if (_cursorIndexOfVerificationStatus != -1) {
      _entity.setVerificationStatus(cursor.isNull(_cursorIndexOfVerificationStatus) ? null : cursor.getString(_cursorIndexOfVerificationStatus));
    }
    final int _cursorIndexOfEmailError = CursorUtil.getColumnIndex(cursor, "EMAIL_ERROR");
    if (_cursorIndexOfEmailError != -1) {
      _entity.setEmailError(cursor.isNull(_cursorIndexOfEmailError) ? null : cursor.getString(_cursorIndexOfEmailError));
    }
    final int _cursorIndexOfSmsError = CursorUtil.getColumnIndex(cursor, "SMS_ERROR");
    if (_cursorIndexOfSmsError != -1) {
      _entity.setSmsError(cursor.isNull(_cursorIndexOfSmsError) ? null : cursor.getString(_cursorIndexOfSmsError));
    }
    final int _cursorIndexOfOtpSMSError = CursorUtil.getColumnIndex(cursor, "OTP_SMSERROR");
    if (_cursorIndexOfOtpSMSError != -1) {
      _entity.setOtpSMSError(cursor.isNull(_cursorIndexOfOtpSMSError) ? null : cursor.getString(_cursorIndexOfOtpSMSError));
    }
    final int _cursorIndexOfEmailStatus = CursorUtil.getColumnIndex(cursor, "EMAIL_STATUS");
    if (_cursorIndexOfEmailStatus != -1) {
      _entity.setEmailStatus(cursor.getInt(_cursorIndexOfEmailStatus));
    }
    final int _cursorIndexOfSmsStatus = CursorUtil.getColumnIndex(cursor, "SMS_STATUS");
    if (_cursorIndexOfSmsStatus != -1) {
      _entity.setSmsStatus(cursor.getInt(_cursorIndexOfSmsStatus));
    }
    final int _cursorIndexOfOtpSMSCount = CursorUtil.getColumnIndex(cursor, "OTP_SMSCOUNT");
    if (_cursorIndexOfOtpSMSCount != -1) {
      _entity.setOtpSMSCount(cursor.getInt(_cursorIndexOfOtpSMSCount));
    }
    final int _cursorIndexOfVerified = CursorUtil.getColumnIndex(cursor, "VERIFIED");
    if (_cursorIndexOfVerified != -1) {
      _entity.setVerified(cursor.getInt(_cursorIndexOfVerified));
    }
    final int _cursorIndexOfTotalDue = CursorUtil.getColumnIndex(cursor, "TOTAL_DUE");
    if (_cursorIndexOfTotalDue != -1) {
      _entity.setTotalDue(cursor.getDouble(_cursorIndexOfTotalDue));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfPaymentModeUid = CursorUtil.getColumnIndex(cursor, "PAYMENT_MODE_UID");
    if (_cursorIndexOfPaymentModeUid != -1) {
      _entity.setPaymentModeUid(cursor.isNull(_cursorIndexOfPaymentModeUid) ? null : cursor.getString(_cursorIndexOfPaymentModeUid));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "LONGITUDE");
    if (_cursorIndexOfLongitude != -1) {
      _entity.setLongitude(cursor.getDouble(_cursorIndexOfLongitude));
    }
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "START_TIME");
    if (_cursorIndexOfStartTime != -1) {
      _entity.setStartTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartTime) ? null : cursor.getLong(_cursorIndexOfStartTime)));
    }
    final int _cursorIndexOfSendingEmail = CursorUtil.getColumnIndex(cursor, "SENDING_EMAIL");
    if (_cursorIndexOfSendingEmail != -1) {
      _entity.setSendingEmail(cursor.getInt(_cursorIndexOfSendingEmail) != 0);
    }
    final int _cursorIndexOfSendingSMS = CursorUtil.getColumnIndex(cursor, "SENDING_SMS");
    if (_cursorIndexOfSendingSMS != -1) {
      _entity.setSendingSMS(cursor.getInt(_cursorIndexOfSendingSMS) != 0);
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "LATITUDE");
    if (_cursorIndexOfLatitude != -1) {
      _entity.setLatitude(cursor.getDouble(_cursorIndexOfLatitude));
    }
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "DEVICE_ID");
    if (_cursorIndexOfDeviceId != -1) {
      _entity.setDeviceId(cursor.isNull(_cursorIndexOfDeviceId) ? null : cursor.getString(_cursorIndexOfDeviceId));
    }
    final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(cursor, "FILE_NAME");
    if (_cursorIndexOfFileName != -1) {
      _entity.setFileName(cursor.isNull(_cursorIndexOfFileName) ? null : cursor.getString(_cursorIndexOfFileName));
    }
    return _entity;
  }

  private Payment __entityCursorConverter_Payment(Cursor cursor) {
    final Payment _entity = new Payment();
    final int _cursorIndexOfAttendanceDetails = CursorUtil.getColumnIndex(cursor, "ATTENDANCE_DETAILS");
    if (_cursorIndexOfAttendanceDetails != -1) {
      _entity.setAttendanceDetails(MasterDetailConverter.fromJson(cursor.isNull(_cursorIndexOfAttendanceDetails) ? null : cursor.getString(_cursorIndexOfAttendanceDetails)));
    }
    final int _cursorIndexOfStaffActivityDetails = CursorUtil.getColumnIndex(cursor, "STAFF_ACTIVITY_DETAILS");
    if (_cursorIndexOfStaffActivityDetails != -1) {
      _entity.setStaffActivityDetails(StaffActivityConverter.fromJson(cursor.isNull(_cursorIndexOfStaffActivityDetails) ? null : cursor.getString(_cursorIndexOfStaffActivityDetails)));
    }
    final int _cursorIndexOfBeatDetails = CursorUtil.getColumnIndex(cursor, "BEAT_DETAILS");
    if (_cursorIndexOfBeatDetails != -1) {
      _entity.setBeatDetails(BeatDetailsConverter.fromJson(cursor.isNull(_cursorIndexOfBeatDetails) ? null : cursor.getString(_cursorIndexOfBeatDetails)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfTransactionUid = CursorUtil.getColumnIndex(cursor, "TRANSACTION_UID");
    if (_cursorIndexOfTransactionUid != -1) {
      _entity.setTransactionUid(cursor.isNull(_cursorIndexOfTransactionUid) ? null : cursor.getString(_cursorIndexOfTransactionUid));
    }
    final int _cursorIndexOfBillUid = CursorUtil.getColumnIndex(cursor, "BILL_UID");
    if (_cursorIndexOfBillUid != -1) {
      _entity.setBillUid(cursor.isNull(_cursorIndexOfBillUid) ? null : cursor.getString(_cursorIndexOfBillUid));
    }
    final int _cursorIndexOfCreditNoteUid = CursorUtil.getColumnIndex(cursor, "CREDIT_NOTE_UID");
    if (_cursorIndexOfCreditNoteUid != -1) {
      _entity.setCreditNoteUid(cursor.isNull(_cursorIndexOfCreditNoteUid) ? null : cursor.getString(_cursorIndexOfCreditNoteUid));
    }
    final int _cursorIndexOfCheckinActivityUid = CursorUtil.getColumnIndex(cursor, "CHECKIN_ACTIVITY_UID");
    if (_cursorIndexOfCheckinActivityUid != -1) {
      _entity.setCheckinActivityUid(cursor.isNull(_cursorIndexOfCheckinActivityUid) ? null : cursor.getString(_cursorIndexOfCheckinActivityUid));
    }
    final int _cursorIndexOfCollectedStaffUid = CursorUtil.getColumnIndex(cursor, "COLLECTED_STAFF_UID");
    if (_cursorIndexOfCollectedStaffUid != -1) {
      _entity.setCollectedStaffUid(cursor.isNull(_cursorIndexOfCollectedStaffUid) ? null : cursor.getString(_cursorIndexOfCollectedStaffUid));
    }
    final int _cursorIndexOfFromFirmUid = CursorUtil.getColumnIndex(cursor, "FROM_FIRM_UID");
    if (_cursorIndexOfFromFirmUid != -1) {
      _entity.setFromFirmUid(cursor.isNull(_cursorIndexOfFromFirmUid) ? null : cursor.getString(_cursorIndexOfFromFirmUid));
    }
    final int _cursorIndexOfToFirmUid = CursorUtil.getColumnIndex(cursor, "TO_FIRM_UID");
    if (_cursorIndexOfToFirmUid != -1) {
      _entity.setToFirmUid(cursor.isNull(_cursorIndexOfToFirmUid) ? null : cursor.getString(_cursorIndexOfToFirmUid));
    }
    final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndex(cursor, "PAYMENT_DATE");
    if (_cursorIndexOfPaymentDate != -1) {
      _entity.setPaymentDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfPaymentDate) ? null : cursor.getLong(_cursorIndexOfPaymentDate)));
    }
    final int _cursorIndexOfPaymentDateText = CursorUtil.getColumnIndex(cursor, "PAYMENT_DATE_TEXT");
    if (_cursorIndexOfPaymentDateText != -1) {
      _entity.setPaymentDateText(cursor.isNull(_cursorIndexOfPaymentDateText) ? null : cursor.getString(_cursorIndexOfPaymentDateText));
    }
    final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndex(cursor, "INVOICE_NUMBER");
    if (_cursorIndexOfInvoiceNumber != -1) {
      _entity.setInvoiceNumber(cursor.isNull(_cursorIndexOfInvoiceNumber) ? null : cursor.getString(_cursorIndexOfInvoiceNumber));
    }
    final int _cursorIndexOfAmountPaid = CursorUtil.getColumnIndex(cursor, "AMOUNT_PAID");
    if (_cursorIndexOfAmountPaid != -1) {
      _entity.setAmountPaid(cursor.getDouble(_cursorIndexOfAmountPaid));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfImages = CursorUtil.getColumnIndex(cursor, "IMAGES");
    if (_cursorIndexOfImages != -1) {
      _entity.setImages(ImageListConverter.fromJson(cursor.isNull(_cursorIndexOfImages) ? null : cursor.getString(_cursorIndexOfImages)));
    }
    final int _cursorIndexOfInputDetails = CursorUtil.getColumnIndex(cursor, "INPUT_DETAILS");
    if (_cursorIndexOfInputDetails != -1) {
      _entity.setInputDetails(InputDetailsListConverter.fromJson(cursor.isNull(_cursorIndexOfInputDetails) ? null : cursor.getString(_cursorIndexOfInputDetails)));
    }
    final int _cursorIndexOfFeedbacks = CursorUtil.getColumnIndex(cursor, "FEEDBACKS");
    if (_cursorIndexOfFeedbacks != -1) {
      _entity.setFeedbacks(FeedbackListConverter.fromJson(cursor.isNull(_cursorIndexOfFeedbacks) ? null : cursor.getString(_cursorIndexOfFeedbacks)));
    }
    final int _cursorIndexOfOtpDetails = CursorUtil.getColumnIndex(cursor, "OTP_DETAILS");
    if (_cursorIndexOfOtpDetails != -1) {
      _entity.setOtpDetails(OtpDetailListConverter.fromJson(cursor.isNull(_cursorIndexOfOtpDetails) ? null : cursor.getString(_cursorIndexOfOtpDetails)));
    }
    final int _cursorIndexOfOtp = CursorUtil.getColumnIndex(cursor, "OTP");
    if (_cursorIndexOfOtp != -1) {
      _entity.setOtp(cursor.isNull(_cursorIndexOfOtp) ? null : cursor.getString(_cursorIndexOfOtp));
    }
    final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndex(cursor, "VERIFICATION_STATUS");
    if (_cursorIndexOfVerificationStatus != -1) {
      _entity.setVerificationStatus(cursor.isNull(_cursorIndexOfVerificationStatus) ? null : cursor.getString(_cursorIndexOfVerificationStatus));
    }
    final int _cursorIndexOfEmailError = CursorUtil.getColumnIndex(cursor, "EMAIL_ERROR");
    if (_cursorIndexOfEmailError != -1) {
      _entity.setEmailError(cursor.isNull(_cursorIndexOfEmailError) ? null : cursor.getString(_cursorIndexOfEmailError));
    }
    final int _cursorIndexOfSmsError = CursorUtil.getColumnIndex(cursor, "SMS_ERROR");
    if (_cursorIndexOfSmsError != -1) {
      _entity.setSmsError(cursor.isNull(_cursorIndexOfSmsError) ? null : cursor.getString(_cursorIndexOfSmsError));
    }
    final int _cursorIndexOfOtpSMSError = CursorUtil.getColumnIndex(cursor, "OTP_SMSERROR");
    if (_cursorIndexOfOtpSMSError != -1) {
      _entity.setOtpSMSError(cursor.isNull(_cursorIndexOfOtpSMSError) ? null : cursor.getString(_cursorIndexOfOtpSMSError));
    }
    final int _cursorIndexOfEmailStatus = CursorUtil.getColumnIndex(cursor, "EMAIL_STATUS");
    if (_cursorIndexOfEmailStatus != -1) {
      _entity.setEmailStatus(cursor.getInt(_cursorIndexOfEmailStatus));
    }
    final int _cursorIndexOfSmsStatus = CursorUtil.getColumnIndex(cursor, "SMS_STATUS");
    if (_cursorIndexOfSmsStatus != -1) {
      _entity.setSmsStatus(cursor.getInt(_cursorIndexOfSmsStatus));
    }
    final int _cursorIndexOfOtpSMSCount = CursorUtil.getColumnIndex(cursor, "OTP_SMSCOUNT");
    if (_cursorIndexOfOtpSMSCount != -1) {
      _entity.setOtpSMSCount(cursor.getInt(_cursorIndexOfOtpSMSCount));
    }
    final int _cursorIndexOfVerified = CursorUtil.getColumnIndex(cursor, "VERIFIED");
    if (_cursorIndexOfVerified != -1) {
      _entity.setVerified(cursor.getInt(_cursorIndexOfVerified));
    }
    final int _cursorIndexOfTotalDue = CursorUtil.getColumnIndex(cursor, "TOTAL_DUE");
    if (_cursorIndexOfTotalDue != -1) {
      _entity.setTotalDue(cursor.getDouble(_cursorIndexOfTotalDue));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfPaymentModeUid = CursorUtil.getColumnIndex(cursor, "PAYMENT_MODE_UID");
    if (_cursorIndexOfPaymentModeUid != -1) {
      _entity.setPaymentModeUid(cursor.isNull(_cursorIndexOfPaymentModeUid) ? null : cursor.getString(_cursorIndexOfPaymentModeUid));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "LONGITUDE");
    if (_cursorIndexOfLongitude != -1) {
      _entity.setLongitude(cursor.getDouble(_cursorIndexOfLongitude));
    }
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "START_TIME");
    if (_cursorIndexOfStartTime != -1) {
      _entity.setStartTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartTime) ? null : cursor.getLong(_cursorIndexOfStartTime)));
    }
    final int _cursorIndexOfSendingEmail = CursorUtil.getColumnIndex(cursor, "SENDING_EMAIL");
    if (_cursorIndexOfSendingEmail != -1) {
      _entity.setSendingEmail(cursor.getInt(_cursorIndexOfSendingEmail) != 0);
    }
    final int _cursorIndexOfSendingSMS = CursorUtil.getColumnIndex(cursor, "SENDING_SMS");
    if (_cursorIndexOfSendingSMS != -1) {
      _entity.setSendingSMS(cursor.getInt(_cursorIndexOfSendingSMS) != 0);
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "LATITUDE");
    if (_cursorIndexOfLatitude != -1) {
      _entity.setLatitude(cursor.getDouble(_cursorIndexOfLatitude));
    }
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "DEVICE_ID");
    if (_cursorIndexOfDeviceId != -1) {
      _entity.setDeviceId(cursor.isNull(_cursorIndexOfDeviceId) ? null : cursor.getString(_cursorIndexOfDeviceId));
    }
    final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(cursor, "FILE_NAME");
    if (_cursorIndexOfFileName != -1) {
      _entity.setFileName(cursor.isNull(_cursorIndexOfFileName) ? null : cursor.getString(_cursorIndexOfFileName));
    }
    return _entity;
  }

  private CreditNote __entityCursorConverter_CreditNote(Cursor cursor) {
    final CreditNote _entity = new CreditNote();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfBillNo = CursorUtil.getColumnIndex(cursor, "BILL_NO");
    if (_cursorIndexOfBillNo != -1) {
      _entity.setBillNo(cursor.isNull(_cursorIndexOfBillNo) ? null : cursor.getString(_cursorIndexOfBillNo));
    }
    final int _cursorIndexOfCreditNoteNo = CursorUtil.getColumnIndex(cursor, "CREDIT_NOTE_NO");
    if (_cursorIndexOfCreditNoteNo != -1) {
      _entity.setCreditNoteNo(cursor.isNull(_cursorIndexOfCreditNoteNo) ? null : cursor.getString(_cursorIndexOfCreditNoteNo));
    }
    final int _cursorIndexOfCreditNoteValue = CursorUtil.getColumnIndex(cursor, "CREDIT_NOTE_VALUE");
    if (_cursorIndexOfCreditNoteValue != -1) {
      _entity.setCreditNoteValue(cursor.getDouble(_cursorIndexOfCreditNoteValue));
    }
    final int _cursorIndexOfRedeemed = CursorUtil.getColumnIndex(cursor, "REDEEMED");
    if (_cursorIndexOfRedeemed != -1) {
      _entity.setRedeemed(cursor.getDouble(_cursorIndexOfRedeemed));
    }
    final int _cursorIndexOfRefNo = CursorUtil.getColumnIndex(cursor, "REF_NO");
    if (_cursorIndexOfRefNo != -1) {
      _entity.setRefNo(cursor.isNull(_cursorIndexOfRefNo) ? null : cursor.getString(_cursorIndexOfRefNo));
    }
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "DATE");
    if (_cursorIndexOfDate != -1) {
      _entity.setDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getLong(_cursorIndexOfDate)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfFromFirmUid = CursorUtil.getColumnIndex(cursor, "FROM_FIRM_UID");
    if (_cursorIndexOfFromFirmUid != -1) {
      _entity.setFromFirmUid(cursor.isNull(_cursorIndexOfFromFirmUid) ? null : cursor.getString(_cursorIndexOfFromFirmUid));
    }
    final int _cursorIndexOfToFirmUid = CursorUtil.getColumnIndex(cursor, "TO_FIRM_UID");
    if (_cursorIndexOfToFirmUid != -1) {
      _entity.setToFirmUid(cursor.isNull(_cursorIndexOfToFirmUid) ? null : cursor.getString(_cursorIndexOfToFirmUid));
    }
    final int _cursorIndexOfCreatedStaffUid = CursorUtil.getColumnIndex(cursor, "CREATED_STAFF_UID");
    if (_cursorIndexOfCreatedStaffUid != -1) {
      _entity.setCreatedStaffUid(cursor.isNull(_cursorIndexOfCreatedStaffUid) ? null : cursor.getString(_cursorIndexOfCreatedStaffUid));
    }
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(cursor, "SELECTED");
    if (_cursorIndexOfSelected != -1) {
      _entity.setSelected(cursor.getInt(_cursorIndexOfSelected) != 0);
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    return _entity;
  }

  @Override
  public List<PaymentTransfer> findPendingPaymentEmails() {
    final String _sql = "select * from PAYMENT where EMAIL_STATUS = 0 limit 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PaymentTransfer> _result = new ArrayList<PaymentTransfer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentTransfer _item = __entityCursorConverter_PaymentTransfer(_cursor);
        attachRelations(_item);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentTransfer> findPendingPaymentSms() {
    final String _sql = "select * from PAYMENT where SMS_STATUS = 0 limit 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PaymentTransfer> _result = new ArrayList<PaymentTransfer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentTransfer _item = __entityCursorConverter_PaymentTransfer(_cursor);
        attachRelations(_item);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
