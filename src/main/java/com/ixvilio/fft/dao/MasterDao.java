package com.ixvilio.fft.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvilio.fft.converter.AppThemeConverter;
import com.ixvilio.fft.converter.BeatTeamListConverter;
import com.ixvilio.fft.converter.ChannelConfigurationConverter;
import com.ixvilio.fft.converter.ChannelVisibilityConverter;
import com.ixvilio.fft.converter.CountryDetailsConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.QuizChoiceListConverter;
import com.ixvilio.fft.converter.DatedEntityListConverter;
import com.ixvilio.fft.converter.DueNotificationConverter;
import com.ixvilio.fft.converter.FftTaskConverter;
import com.ixvilio.fft.converter.FootprintsPermissionConverter;
import com.ixvilio.fft.converter.InputDetailsListConverter;
import com.ixvilio.fft.converter.MasterConfigConverter;
import com.ixvilio.fft.converter.MasterEntryListConverter;
import com.ixvilio.fft.converter.MasterItemListConverter;
import com.ixvilio.fft.converter.MasterPageListConverter;
import com.ixvilio.fft.converter.MasterRecordConverter;
import com.ixvilio.fft.converter.MasterRecordListConverter;
import com.ixvilio.fft.converter.MasterTagListConverter;
import com.ixvilio.fft.converter.MasterTaskListConverter;
import com.ixvilio.fft.converter.MinimumQuantityListConverter;
import com.ixvilio.fft.converter.TaskInputListConverter;
import com.ixvilio.fft.converter.UnitConverter;
import com.ixvilio.fft.data.entity.common.CommonRecord;
import com.ixvilio.fft.data.entity.document.Document;
import com.ixvilio.fft.data.entity.document.DocumentEntry;
import com.ixvilio.fft.data.entity.document.DocumentLine;
import com.ixvilio.fft.data.entity.document.DocumentSection;
import com.ixvilio.fft.data.entity.promoter.Promoter;
import com.ixvilio.fft.data.entity.record.FirmRecordItem;
import com.ixvilio.fft.data.entity.view.FirmActivity;
import com.ixvilio.fft.data.entity.view.FirmContact;
import com.ixvilio.fft.data.entity.view.FirmDetail;
import com.ixvilio.fft.data.entity.view.FirmLink;
import com.ixvilio.fft.data.entity.view.FirmListItem;
import com.ixvilio.fft.data.entity.view.FirmNote;
import com.ixvilio.fft.data.entity.view.FirmSummary;
import com.ixvilio.fft.data.model.activity.ActivitySummary;
import com.ixvilio.fft.data.model.order.BeatPlan;
import com.ixvilio.fft.data.model.quiz.QuizResponse;
import com.ixvilio.fft.data.model.view.BeatFirm;
import com.ixvilio.fft.data.notification.Notification;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.data.report.PromoterFirm;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.db.model.collection.BaseEntity;
import com.ixvilio.fft.db.model.collection.PaymentMode;
import com.ixvilio.fft.db.model.fft.ActivityLog;
import com.ixvilio.fft.db.model.fft.FirmDivisionDetail;
import com.ixvilio.fft.db.model.fft.FirmToFirm;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;
import com.ixvilio.fft.db.model.fft.StaffNote;
import com.ixvilio.fft.db.model.master.BaseFirmImage;
import com.ixvilio.fft.db.model.master.BaseDesignationActivity;
import com.ixvilio.fft.db.model.master.ActivityType;
import com.ixvilio.fft.db.model.master.AppSetting;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.BeatAssignment;
import com.ixvilio.fft.db.model.master.Catalogue;
import com.ixvilio.fft.db.model.master.Category;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.ChannelActivityInput;
import com.ixvilio.fft.db.model.master.CommunicationCredit;
import com.ixvilio.fft.db.model.master.CommunicationDebit;
import com.ixvilio.fft.db.model.master.Country;
import com.ixvilio.fft.db.model.master.CustomField;
import com.ixvilio.fft.db.model.master.CustomFieldDef;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.DesignationActivity;
import com.ixvilio.fft.db.model.master.Division;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FirmImage;
import com.ixvilio.fft.db.model.master.FirmRef;
import com.ixvilio.fft.db.model.master.FormField;
import com.ixvilio.fft.db.model.master.Frequency;
import com.ixvilio.fft.db.model.master.SupportNumber;
import com.ixvilio.fft.db.model.master.LeaveType;
import com.ixvilio.fft.db.model.master.LookupValue;
import com.ixvilio.fft.db.model.master.MappingEntry;
import com.ixvilio.fft.db.model.master.MasterEntry;
import com.ixvilio.fft.db.model.master.MasterItem;
import com.ixvilio.fft.db.model.master.NamedRecord;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.Region;
import com.ixvilio.fft.db.model.master.ReportRow;
import com.ixvilio.fft.db.model.master.SalesChain;
import com.ixvilio.fft.db.model.master.SalesTarget;
import com.ixvilio.fft.db.model.master.EmployeeTarget;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.db.model.master.StaffDetail;
import com.ixvilio.fft.db.model.master.StaffUnit;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.db.model.master.SyncRecord;
import com.ixvilio.fft.db.model.master.Team;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.db.model.task.TaskType;
import com.ixvilio.fft.db.model.ticket.BaseTicketType;
import com.ixvilio.fft.db.model.ticket.TicketTask;
import com.ixvilio.fft.db.model.ticket.TicketType;
import com.ixvilio.fft.firm.view.FirmChannelProfile;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.FirmRecord;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.firm.view.StaffRecord;
import com.ixvilio.fft.firm.view.MasterRecord;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.quiz.model.QuizQuestion;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.quiz.model.UserResponse;
import com.ixvilio.fft.sales.scheme.Scheme;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of MasterSync: the master data (firms, beats, beat plans, staff, channels, designations, states, settings, quizzes, notifications) and its sync bookkeeping.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MasterDao extends MasterSync {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketTask> __insertionAdapterOfTicketTask;
  private final EntityInsertionAdapter<BaseTicketType> __insertionAdapterOfBaseTicketType;
  private final EntityDeletionOrUpdateAdapter<BeatAssignment> __updateAdapterOfBeatAssignment;
  private final EntityInsertionAdapter<Unit> __insertionAdapterOfUnit;
  private final EntityInsertionAdapter<DocumentLine> __insertionAdapterOfDocumentLine;
  private final EntityDeletionOrUpdateAdapter<State> __updateAdapterOfState;
  private final EntityDeletionOrUpdateAdapter<FirmRecord> __updateAdapterOfFirmRecord;
  private final EntityDeletionOrUpdateAdapter<FirmRecordItem> __updateAdapterOfFirmRecordItem;
  private final EntityDeletionOrUpdateAdapter<Staff> __updateAdapterOfStaff;
  private final EntityDeletionOrUpdateAdapter<TaskType> __updateAdapterOfTaskType;
  private final EntityDeletionOrUpdateAdapter<Team> __updateAdapterOfTeam;
  private final EntityDeletionOrUpdateAdapter<BaseEntity> __updateAdapterOfBaseEntity;
  private final EntityDeletionOrUpdateAdapter<TicketTask> __updateAdapterOfTicketTask;
  private final EntityDeletionOrUpdateAdapter<Beat> __updateAdapterOfBeat;
  private final EntityDeletionOrUpdateAdapter<BaseTicketType> __updateAdapterOfBaseTicketType;
  private final EntityDeletionOrUpdateAdapter<Frequency> __updateAdapterOfFrequency;
  private final EntityDeletionOrUpdateAdapter<Unit> __updateAdapterOfUnit;
  private final EntityDeletionOrUpdateAdapter<VisitSchedule> __updateAdapterOfVisitSchedule;
  private final EntityDeletionOrUpdateAdapter<DocumentLine> __updateAdapterOfDocumentLine;
  private final EntityInsertionAdapter<Staff> __insertionAdapterOfStaff;
  private final EntityInsertionAdapter<BaseEntity> __insertionAdapterOfBaseEntity;
  private final EntityDeletionOrUpdateAdapter<Catalogue> __updateAdapterOfCatalogue;
  private final EntityInsertionAdapter<Beat> __insertionAdapterOfBeat;
  private final EntityDeletionOrUpdateAdapter<SalesChain> __updateAdapterOfSalesChain;
  private final EntityInsertionAdapter<Frequency> __insertionAdapterOfFrequency;
  private final EntityDeletionOrUpdateAdapter<Channel> __updateAdapterOfChannel;
  private final EntityInsertionAdapter<CommunicationCredit> __insertionAdapterOfCommunicationCredit_1;
  private final EntityInsertionAdapter<VisitSchedule> __insertionAdapterOfVisitSchedule;
  private final EntityDeletionOrUpdateAdapter<ChannelActivity> __updateAdapterOfChannelActivity;
  private final EntityInsertionAdapter<MappingEntry> __insertionAdapterOfMappingEntry_1;
  private final EntityInsertionAdapter<Catalogue> __insertionAdapterOfCatalogue;
  private final EntityDeletionOrUpdateAdapter<ChannelActivityInput> __updateAdapterOfChannelActivityInput;
  private final EntityInsertionAdapter<AppSetting> __insertionAdapterOfAppSetting_1;
  private final EntityInsertionAdapter<SalesChain> __insertionAdapterOfSalesChain;
  private final EntityInsertionAdapter<Channel> __insertionAdapterOfChannel;
  private final EntityDeletionOrUpdateAdapter<Country> __updateAdapterOfCountry;
  private final EntityInsertionAdapter<ChannelActivity> __insertionAdapterOfChannelActivity;
  private final EntityDeletionOrUpdateAdapter<BaseDesignation> __updateAdapterOfBaseDesignation;
  private final EntityInsertionAdapter<ChannelActivityInput> __insertionAdapterOfChannelActivityInput;
  private final EntityDeletionOrUpdateAdapter<BaseDesignationActivity> __updateAdapterOfBaseDesignationActivity;
  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;
  private final EntityDeletionOrUpdateAdapter<Division> __updateAdapterOfDivision;
  private final EntityInsertionAdapter<LookupValue> __insertionAdapterOfLookupValue_1;
  private final EntityInsertionAdapter<BaseDesignation> __insertionAdapterOfBaseDesignation;
  private final EntityDeletionOrUpdateAdapter<ActivityType> __updateAdapterOfActivityType;
  private final EntityInsertionAdapter<BaseDesignationActivity> __insertionAdapterOfBaseDesignationActivity;
  private final EntityDeletionOrUpdateAdapter<Firm> __updateAdapterOfFirm;
  private final EntityInsertionAdapter<DocumentEntry> __insertionAdapterOfDocumentEntry_1;
  private final EntityInsertionAdapter<Division> __insertionAdapterOfDivision;
  private final EntityInsertionAdapter<FirmDivisionDetail> __insertionAdapterOfFirmDivisionDetail;
  private final EntityInsertionAdapter<ActivityType> __insertionAdapterOfActivityType;
  private final EntityInsertionAdapter<CustomField> __insertionAdapterOfCustomField;
  private final EntityInsertionAdapter<Firm> __insertionAdapterOfFirm;
  private final EntityInsertionAdapter<BaseFirmImage> __insertionAdapterOfBaseFirmImage_1;
  private final EntityInsertionAdapter<MasterItem> __insertionAdapterOfMasterItem;
  private final EntityInsertionAdapter<FirmToFirm> __insertionAdapterOfFirmToFirm;
  private final EntityInsertionAdapter<SyncRecord> __insertionAdapterOfSyncRecord;
  private final EntityInsertionAdapter<PromoterFirm> __insertionAdapterOfPromoterFirm_1;
  private final EntityInsertionAdapter<LeaveType> __insertionAdapterOfLeaveType;
  private final EntityInsertionAdapter<MasterEntry> __insertionAdapterOfMasterEntry_1;
  private final EntityInsertionAdapter<CommonRecord> __insertionAdapterOfCommonRecord;
  private final EntityInsertionAdapter<NamedRecord> __insertionAdapterOfNamedRecord;
  private final EntityDeletionOrUpdateAdapter<MasterItem> __updateAdapterOfMasterItem;
  private final EntityInsertionAdapter<FirmRef> __insertionAdapterOfFirmRef_1;
  private final EntityInsertionAdapter<PaymentMode> __insertionAdapterOfPaymentMode;
  private final EntityDeletionOrUpdateAdapter<SyncRecord> __updateAdapterOfSyncRecord;
  private final EntityInsertionAdapter<CustomFieldDef> __insertionAdapterOfCustomFieldDef;
  private final EntityInsertionAdapter<Promoter> __insertionAdapterOfPromoter;
  private final EntityDeletionOrUpdateAdapter<LeaveType> __updateAdapterOfLeaveType;
  private final EntityInsertionAdapter<FormField> __insertionAdapterOfFormField;
  private final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;
  private final EntityDeletionOrUpdateAdapter<CommonRecord> __updateAdapterOfCommonRecord;
  private final EntityInsertionAdapter<DocumentSection> __insertionAdapterOfDocumentSection;
  private final EntityDeletionOrUpdateAdapter<NamedRecord> __updateAdapterOfNamedRecord;
  private final EntityInsertionAdapter<DocumentEntry> __insertionAdapterOfDocumentEntry;
  private final EntityDeletionOrUpdateAdapter<PaymentMode> __updateAdapterOfPaymentMode;
  private final EntityInsertionAdapter<BeatAssignment> __insertionAdapterOfBeatAssignment;
  private final EntityDeletionOrUpdateAdapter<CustomFieldDef> __updateAdapterOfCustomFieldDef;
  private final EntityInsertionAdapter<State> __insertionAdapterOfState;
  private final EntityDeletionOrUpdateAdapter<FormField> __updateAdapterOfFormField;
  private final EntityInsertionAdapter<SupportNumber> __insertionAdapterOfSupportNumber_1;
  private final EntityInsertionAdapter<FirmRecord> __insertionAdapterOfFirmRecord;
  private final EntityDeletionOrUpdateAdapter<Document> __updateAdapterOfDocument;
  private final EntityInsertionAdapter<FirmRecordItem> __insertionAdapterOfFirmRecordItem;
  private final EntityDeletionOrUpdateAdapter<DocumentSection> __updateAdapterOfDocumentSection;
  private final EntityInsertionAdapter<TaskType> __insertionAdapterOfTaskType;
  private final EntityInsertionAdapter<Team> __insertionAdapterOfTeam;
  private final EntityDeletionOrUpdateAdapter<DocumentEntry> __updateAdapterOfDocumentEntry;
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;
  private final EntityInsertionAdapter<Beat> __insertionAdapterOfBeat_1;
  private final EntityInsertionAdapter<Catalogue> __insertionAdapterOfCatalogue_1;
  private final EntityInsertionAdapter<UserResponse> __insertionAdapterOfUserResponse_1;
  private final EntityInsertionAdapter<QuizQuestion> __insertionAdapterOfQuizQuestion_1;
  private final EntityInsertionAdapter<StockBatch> __insertionAdapterOfStockBatch_1;
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile_1;
  private final EntityInsertionAdapter<Quiz> __insertionAdapterOfQuiz_1;
  private final EntityInsertionAdapter<SaleSummary> __insertionAdapterOfSaleSummary_1;
  private final EntityInsertionAdapter<Staff> __insertionAdapterOfStaff_1;
  private final EntityInsertionAdapter<VisitSchedule> __insertionAdapterOfVisitSchedule_1;
  private final EntityDeletionOrUpdateAdapter<SalesTarget> __updateAdapterOfSalesTarget;
  private final EntityDeletionOrUpdateAdapter<BaseFirmImage> __updateAdapterOfBaseFirmImage;
  private final EntityDeletionOrUpdateAdapter<FirmImage> __updateAdapterOfFirmImage;
  private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;
  private final EntityDeletionOrUpdateAdapter<UserQuiz> __updateAdapterOfUserQuiz;
  private final EntityInsertionAdapter<CommunicationDebit> __insertionAdapterOfCommunicationDebit;
  private final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;
  private final EntityDeletionOrUpdateAdapter<EmployeeTarget> __updateAdapterOfEmployeeTarget;
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer_1;
  private final EntityInsertionAdapter<UserQuiz> __insertionAdapterOfUserQuiz_1;

  public MasterDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketTask = new EntityInsertionAdapter<TicketTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TICKET_TASK` (`id`,`UID`,`TASK_NAME`,`PHOTO`,`ACTIVE`,`TASK_CHOICES`,`TASK_INPUTS`,`TICKET_TYPE_UID`,`CREATED_AT`,`UPDATED_AT`,`NAME`,`IMAGE_MANDATORY`,`INPUTS`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketTask value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskName());
        }
        stmt.bindLong(4, value.getPhoto());
        stmt.bindLong(5, value.getActive());
        if (value.getTaskChoices() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskChoices());
        }
        final String _tmp7 = TaskInputListConverter.toJson(value.getTaskInputs());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp7);
        }
        if (value.getTicketTypeUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTicketTypeUid());
        }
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
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        stmt.bindLong(12, value.getImageMandatory());
        final String _tmp13 = TaskInputListConverter.toJson(value.getInputs());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp13);
        }
      }
    };
    this.__insertionAdapterOfBaseTicketType = new EntityInsertionAdapter<BaseTicketType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TICKET_TYPE` (`id`,`UID`,`NAME`,`DESCRIPTION`,`CATEGORIES`,`CHANNEL_UID`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT`,`SELECTED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseTicketType value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getCategories() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategories());
        }
        if (value.getChannelUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChannelUid());
        }
        if (value.getActive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActive());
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
        stmt.bindLong(10, value.isSelected() ? 1 : 0);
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
    this.__insertionAdapterOfUnit = new EntityInsertionAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `UNIT` (`id`,`UID`,`NAME`,`DESCRIPTION`,`MULTIPLIER`,`ALLOWED_CHANNEL_UIDS`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindDouble(5, value.getMultiplier());
        final String _tmp6 = DateConverter.toJson(value.getAllowedChannelUids());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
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
      }
    };
    this.__insertionAdapterOfDocumentLine = new EntityInsertionAdapter<DocumentLine>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DOCUMENT_LINE` (`id`,`UID`,`DOCUMENT_UID`,`PARENT_UID`,`STATUS`,`SYNCED`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentLine value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getDocumentUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocumentUid());
        }
        if (value.getParentUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentUid());
        }
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.getSynced());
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
      }
    };
    this.__updateAdapterOfState = new EntityDeletionOrUpdateAdapter<State>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `STATE` SET `STATE` = ?,`REGION` = ?,`CODE` = ?,`GSTIN_CODE` = ?,`COUNTRY_NAME` = ?,`ACTIVE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, State value) {
        if (value.getState() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getState());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegion());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getGstinCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGstinCode());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryName());
        }
        stmt.bindLong(6, value.getActive());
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
        stmt.bindLong(9, value.getRowId());
        stmt.bindLong(10, value.getRowId());
      }
    };
    this.__updateAdapterOfFirmRecord = new EntityDeletionOrUpdateAdapter<FirmRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EMPLOYEE_TARGET` SET `UID` = ?,`VALUE_TARGET` = ?,`VOLUME_TARGET` = ?,`QUANTITY_VOLUME_TARGET` = ?,`STATUS` = ?,`CHANNELS` = ?,`BRANDS` = ?,`SUB_CATEGORIES` = ?,`MIN_QTY` = ?,`OPERATION` = ?,`CHANNEL_TYPES` = ?,`CHANNEL_CLASSES` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`ON_MUST_SELL_SKU` = ?,`id` = ?,`LINE_COUNT_TARGET` = ?,`QUANTITY_TARGET` = ?,`OPERATOR` = ?,`TARGET_QUANTITY` = ?,`TARGET_NAME` = ?,`ACHIEVEMENT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirmRecord value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindDouble(2, value.getValueTarget());
        stmt.bindDouble(3, value.getVolumeTarget());
        stmt.bindDouble(4, value.getQuantityVolumeTarget());
        stmt.bindLong(5, value.getStatus());
        final String _tmp6 = DateConverter.toJson(value.getChannels());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
        final String _tmp7 = DateConverter.toJson(value.getBrands());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp7);
        }
        final String _tmp8 = DateConverter.toJson(value.getSubCategories());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp8);
        }
        stmt.bindDouble(9, value.getMinQty());
        stmt.bindLong(10, value.getOperation());
        final String _tmp11 = DateConverter.toJson(value.getChannelTypes());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp11);
        }
        final String _tmp12 = DateConverter.toJson(value.getChannelClasses());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp12);
        }
        final Long _tmp13 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp13);
        }
        final Long _tmp14 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp14);
        }
        stmt.bindLong(15, value.getOnMustSellSku());
        stmt.bindLong(16, value.getId());
        stmt.bindLong(17, value.getLineCountTarget());
        stmt.bindDouble(18, value.getQuantityTarget());
        stmt.bindLong(19, value.getOperator());
        stmt.bindDouble(20, value.getTargetQuantity());
        if (value.getTargetName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTargetName());
        }
        if (value.getAchievement() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAchievement());
        }
        stmt.bindLong(23, value.getId());
      }
    };
    this.__updateAdapterOfFirmRecordItem = new EntityDeletionOrUpdateAdapter<FirmRecordItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FIRM_RECORD_ITEM` SET `id` = ?,`UID` = ?,`RECORD_UID` = ?,`VALUE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirmRecordItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getRecordUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecordUid());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        final Long _tmp5 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        stmt.bindLong(7, value.getId());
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
    this.__updateAdapterOfTaskType = new EntityDeletionOrUpdateAdapter<TaskType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TASK_TYPE` SET `id` = ?,`UID` = ?,`TYPE` = ?,`DEFAULT_INPUT_DETAILS` = ?,`PRE_APPROVED` = ?,`MIN_APPROVAL_LEVEL` = ?,`MAX_APPROVAL_LEVEL` = ?,`ACTIVE` = ?,`MULTI_APPROVAL` = ?,`SAME_LEVEL_APPROVAL` = ?,`MULTI_APPROVAL_IS_NOT_NULL` = ?,`PRE_APPROVED_IS_NOT_NULL` = ?,`KEY` = ?,`DEFAULT_STATUS` = ?,`CATEGORY` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskType value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final String _tmp4 = InputDetailsListConverter.toJson(value.getDefaultInputDetails());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp4);
        }
        stmt.bindLong(5, value.getPreApproved());
        stmt.bindLong(6, value.getMinApprovalLevel());
        stmt.bindLong(7, value.getMaxApprovalLevel());
        stmt.bindLong(8, value.getActive());
        stmt.bindLong(9, value.getMultiApproval());
        stmt.bindLong(10, value.getSameLevelApproval());
        if (value.getMultiApprovalIsNotNull() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMultiApprovalIsNotNull());
        }
        if (value.getPreApprovedIsNotNull() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPreApprovedIsNotNull());
        }
        if (value.getKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getKey());
        }
        stmt.bindLong(14, value.getDefaultStatus());
        if (value.getCategory() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCategory());
        }
        stmt.bindLong(16, value.getId());
      }
    };
    this.__updateAdapterOfTeam = new EntityDeletionOrUpdateAdapter<Team>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TEAM` SET `id` = ?,`TEAM` = ?,`ACTIVE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Team value) {
        stmt.bindLong(1, value.getRowId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getActive());
        final Long _tmp4 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        stmt.bindLong(6, value.getRowId());
      }
    };
    this.__updateAdapterOfBaseEntity = new EntityDeletionOrUpdateAdapter<BaseEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BANK` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfTicketTask = new EntityDeletionOrUpdateAdapter<TicketTask>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TICKET_TASK` SET `id` = ?,`UID` = ?,`TASK_NAME` = ?,`PHOTO` = ?,`ACTIVE` = ?,`TASK_CHOICES` = ?,`TASK_INPUTS` = ?,`TICKET_TYPE_UID` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`NAME` = ?,`IMAGE_MANDATORY` = ?,`INPUTS` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketTask value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskName());
        }
        stmt.bindLong(4, value.getPhoto());
        stmt.bindLong(5, value.getActive());
        if (value.getTaskChoices() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskChoices());
        }
        final String _tmp7 = TaskInputListConverter.toJson(value.getTaskInputs());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp7);
        }
        if (value.getTicketTypeUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTicketTypeUid());
        }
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
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        stmt.bindLong(12, value.getImageMandatory());
        final String _tmp13 = TaskInputListConverter.toJson(value.getInputs());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp13);
        }
        stmt.bindLong(14, value.getId());
      }
    };
    this.__updateAdapterOfBeat = new EntityDeletionOrUpdateAdapter<Beat>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BEAT` SET `UID` = ?,`BEAT_NAME` = ?,`BEAT_CODE` = ?,`STATUS` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`SYNCED` = ?,`STAFF_UID` = ?,`id` = ?,`POSITION` = ?,`TAGS` = ?,`TAG_TEXT` = ?,`AREA_NAME` = ?,`DESCRIPTION` = ?,`CITY_NAMES` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Beat value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getBeatName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBeatName());
        }
        if (value.getBeatCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeatCode());
        }
        stmt.bindLong(4, value.getStatus());
        final Long _tmp5 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        stmt.bindLong(7, value.getSynced());
        if (value.getStaffUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStaffUid());
        }
        stmt.bindLong(9, value.getId());
        stmt.bindLong(10, value.getPosition());
        final String _tmp11 = DateConverter.toJson(value.getTags());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp11);
        }
        if (value.getTagText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTagText());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAreaName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        final String _tmp15 = DateConverter.toJson(value.getCityNames());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp15);
        }
        stmt.bindLong(16, value.getId());
      }
    };
    this.__updateAdapterOfBaseTicketType = new EntityDeletionOrUpdateAdapter<BaseTicketType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TICKET_TYPE` SET `id` = ?,`UID` = ?,`NAME` = ?,`DESCRIPTION` = ?,`CATEGORIES` = ?,`CHANNEL_UID` = ?,`ACTIVE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`SELECTED` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseTicketType value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getCategories() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategories());
        }
        if (value.getChannelUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChannelUid());
        }
        if (value.getActive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActive());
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
        stmt.bindLong(10, value.isSelected() ? 1 : 0);
        stmt.bindLong(11, value.getId());
      }
    };
    this.__updateAdapterOfFrequency = new EntityDeletionOrUpdateAdapter<Frequency>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BEAT_FREQUENCY` SET `FREQUENCY` = ?,`ACTIVE` = ?,`TYPE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Frequency value) {
        if (value.getFrequency() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFrequency());
        }
        stmt.bindLong(2, value.getActive());
        stmt.bindLong(3, value.getType());
        final Long _tmp4 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__updateAdapterOfUnit = new EntityDeletionOrUpdateAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `UNIT` SET `id` = ?,`UID` = ?,`NAME` = ?,`DESCRIPTION` = ?,`MULTIPLIER` = ?,`ALLOWED_CHANNEL_UIDS` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindDouble(5, value.getMultiplier());
        final String _tmp6 = DateConverter.toJson(value.getAllowedChannelUids());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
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
        stmt.bindLong(9, value.getId());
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
    this.__updateAdapterOfDocumentLine = new EntityDeletionOrUpdateAdapter<DocumentLine>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DOCUMENT_LINE` SET `id` = ?,`UID` = ?,`DOCUMENT_UID` = ?,`PARENT_UID` = ?,`STATUS` = ?,`SYNCED` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentLine value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getDocumentUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocumentUid());
        }
        if (value.getParentUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentUid());
        }
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.getSynced());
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
        stmt.bindLong(9, value.getId());
      }
    };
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
    this.__insertionAdapterOfBaseEntity = new EntityInsertionAdapter<BaseEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BANK` (`id`) VALUES (nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCatalogue = new EntityDeletionOrUpdateAdapter<Catalogue>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CATALOGUE` SET `UID` = ?,`NAME` = ?,`DESCRIPTION` = ?,`TYPE` = ?,`THUMBNAIL_URL` = ?,`DOCUMENT_URL` = ?,`FILE_NAME` = ?,`STATUS` = ?,`POSITION` = ?,`DOWNLOAD_PERCENTAGE` = ?,`FILE_PATH` = ?,`READY_FOR_LOADING_YOUTUBE_THUMBNAIL` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Catalogue value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getType());
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnailUrl());
        }
        if (value.getDocumentUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDocumentUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileName());
        }
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getPosition());
        stmt.bindLong(10, value.getDownloadPercentage());
        if (value.getFilePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFilePath());
        }
        stmt.bindLong(12, value.isReadyForLoadingYoutubeThumbnail() ? 1 : 0);
        stmt.bindLong(13, value.getId());
        stmt.bindLong(14, value.getId());
      }
    };
    this.__insertionAdapterOfBeat = new EntityInsertionAdapter<Beat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BEAT` (`UID`,`BEAT_NAME`,`BEAT_CODE`,`STATUS`,`CREATED_AT`,`UPDATED_AT`,`SYNCED`,`STAFF_UID`,`id`,`POSITION`,`TAGS`,`TAG_TEXT`,`AREA_NAME`,`DESCRIPTION`,`CITY_NAMES`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Beat value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getBeatName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBeatName());
        }
        if (value.getBeatCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeatCode());
        }
        stmt.bindLong(4, value.getStatus());
        final Long _tmp5 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        stmt.bindLong(7, value.getSynced());
        if (value.getStaffUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStaffUid());
        }
        stmt.bindLong(9, value.getId());
        stmt.bindLong(10, value.getPosition());
        final String _tmp11 = DateConverter.toJson(value.getTags());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp11);
        }
        if (value.getTagText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTagText());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAreaName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        final String _tmp15 = DateConverter.toJson(value.getCityNames());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp15);
        }
      }
    };
    this.__updateAdapterOfSalesChain = new EntityDeletionOrUpdateAdapter<SalesChain>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CHAIN` SET `id` = ?,`CHAIN` = ?,`ACTIVE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesChain value) {
        stmt.bindLong(1, value.getId());
        if (value.getChain() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChain());
        }
        stmt.bindLong(3, value.getActive());
        final Long _tmp4 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__insertionAdapterOfFrequency = new EntityInsertionAdapter<Frequency>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BEAT_FREQUENCY` (`FREQUENCY`,`ACTIVE`,`TYPE`,`CREATED_AT`,`UPDATED_AT`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Frequency value) {
        if (value.getFrequency() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFrequency());
        }
        stmt.bindLong(2, value.getActive());
        stmt.bindLong(3, value.getType());
        final Long _tmp4 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__updateAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CHANNEL` SET `id` = ?,`UID` = ?,`CHANNEL` = ?,`CHANNEL_CODE` = ?,`SALES_TYPE` = ?,`RETAIL` = ?,`GSTIN_MANDATORY` = ?,`PAN_MANDATORY` = ?,`EMAIL_MANDATORY` = ?,`PHONE_MANDATORY` = ?,`AUTO_ACCEPT` = ?,`LEVEL` = ?,`MAX_LEVEL` = ?,`START_LEVEL` = ?,`PARENT_CHANNEL_UID` = ?,`ALLOWED_CHANNEL_CLASSES` = ?,`ALLOWED_CHANNEL_TYPES` = ?,`ALLOWED_BILLING_CHANNELS` = ?,`SELECTED` = ?,`FOOTPRINTS_PERMISSION` = ?,`DUE_NOTIFICATION` = ?,`CHANNEL_CONFIGURATION` = ?,`CHANNEL_VISIBILITY` = ?,`MAIL_ETA_DAYS` = ?,`UPDATED_AT` = ?,`CREATED_AT` = ?,`CHANNEL_TYPE` = ?,`SORT_ORDER` = ?,`CATEGORY` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannel());
        }
        if (value.getChannelCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelCode());
        }
        if (value.getSalesType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSalesType());
        }
        stmt.bindLong(6, value.getRetail());
        stmt.bindLong(7, value.getGstinMandatory());
        stmt.bindLong(8, value.getPanMandatory());
        stmt.bindLong(9, value.getEmailMandatory());
        stmt.bindLong(10, value.getPhoneMandatory());
        stmt.bindLong(11, value.getAutoAccept());
        stmt.bindLong(12, value.getLevel());
        stmt.bindLong(13, value.getMaxLevel());
        stmt.bindLong(14, value.getStartLevel());
        if (value.getParentChannelUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getParentChannelUid());
        }
        if (value.getAllowedChannelClasses() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAllowedChannelClasses());
        }
        if (value.getAllowedChannelTypes() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAllowedChannelTypes());
        }
        final String _tmp18 = DateConverter.toJson(value.getAllowedBillingChannels());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp18);
        }
        stmt.bindLong(19, value.getSelected() ? 1 : 0);
        final String _tmp20 = FootprintsPermissionConverter.toJson(value.getFootprintsPermission());
        if (_tmp20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp20);
        }
        final String _tmp21 = DueNotificationConverter.toJson(value.getDueNotification());
        if (_tmp21 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp21);
        }
        final String _tmp22 = ChannelConfigurationConverter.toJson(value.getChannelConfiguration());
        if (_tmp22 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp22);
        }
        final String _tmp23 = ChannelVisibilityConverter.toJson(value.getChannelVisibility());
        if (_tmp23 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp23);
        }
        stmt.bindLong(24, value.getMailEtaDays());
        final Long _tmp25 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp25 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp25);
        }
        final Long _tmp26 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp26 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp26);
        }
        stmt.bindLong(27, value.getChannelType());
        stmt.bindLong(28, value.getSortOrder());
        if (value.getCategory() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCategory());
        }
        stmt.bindLong(30, value.getId());
      }
    };
    this.__insertionAdapterOfCommunicationCredit_1 = new EntityInsertionAdapter<CommunicationCredit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `COMMUNICATION_BALANCE` (`id`,`UID`,`COMMUNICATION_TYPE`,`CREDIT_BALANCE`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunicationCredit value) {
        stmt.bindLong(1, value.getRecordId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getCommunicationType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommunicationType());
        }
        stmt.bindLong(4, value.getCreditBalance());
      }
    };
    this.__insertionAdapterOfVisitSchedule = new EntityInsertionAdapter<VisitSchedule>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BEAT_PLAN` (`id`,`DAY_CHOICES`,`FREQUENCY`,`WEEK_OF_VISIT`,`DAY_OF_VISIT`,`STATUS`,`START_TIME`,`END_TIME`,`SYNCED`,`UID`,`BEAT_UID`,`UPDATER_UID`,`FIRM_UID`,`LAST_COMPLETED_DATE`,`LAST_SCHEDULE_DATE`,`NEXT_SCHEDULE_DATE`,`SELECTED`,`DATE_OF_VISIT`,`CREATED_AT`,`UPDATED_AT`,`ROUTE_NAME`,`START_DATE`,`END_DATE`,`PLAN_TYPE`,`VISIT_DATE`,`DATE_LIST`,`DAY`,`STAFF`,`USER_UID`,`DATES_OF_VISIT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
      }
    };
    this.__updateAdapterOfChannelActivity = new EntityDeletionOrUpdateAdapter<ChannelActivity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CHANNEL_ACTIVITY` SET `id` = ?,`UID` = ?,`ACTIVITY_NAME` = ?,`CHANNEL_UID` = ?,`DESIGNATION_UID` = ?,`VISIT_ACTIVITY` = ?,`PHOTO` = ?,`FROM_DATE` = ?,`ACTIVITY_CHOICES` = ?,`TO_DATE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`ALLOWED_DESIGNATIONS` = ?,`ALLOWED_STAFFS` = ?,`DIVISIONS` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelActivity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityName());
        }
        if (value.getChannelUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelUid());
        }
        if (value.getDesignationUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesignationUid());
        }
        stmt.bindLong(6, value.getVisitActivity());
        stmt.bindLong(7, value.getPhoto());
        final Long _tmp8 = DateConverter.toMillis(value.getFromDate());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
        if (value.getActivityChoices() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActivityChoices());
        }
        final Long _tmp10 = DateConverter.toMillis(value.getToDate());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10);
        }
        final Long _tmp11 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp11);
        }
        final Long _tmp12 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        final String _tmp13 = DateConverter.toJson(value.getAllowedDesignations());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp13);
        }
        final String _tmp14 = DateConverter.toJson(value.getAllowedStaffs());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp14);
        }
        final String _tmp15 = DateConverter.toJson(value.getDivisions());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp15);
        }
        stmt.bindLong(16, value.getId());
      }
    };
    this.__insertionAdapterOfMappingEntry_1 = new EntityInsertionAdapter<MappingEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MAPPING_ENTRY` (`id`,`UID`,`FIRST_UID`,`SECOND_UID`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MappingEntry value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getFirstUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstUid());
        }
        if (value.getSecondUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSecondUid());
        }
      }
    };
    this.__insertionAdapterOfCatalogue = new EntityInsertionAdapter<Catalogue>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CATALOGUE` (`UID`,`NAME`,`DESCRIPTION`,`TYPE`,`THUMBNAIL_URL`,`DOCUMENT_URL`,`FILE_NAME`,`STATUS`,`POSITION`,`DOWNLOAD_PERCENTAGE`,`FILE_PATH`,`READY_FOR_LOADING_YOUTUBE_THUMBNAIL`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Catalogue value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getType());
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnailUrl());
        }
        if (value.getDocumentUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDocumentUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileName());
        }
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getPosition());
        stmt.bindLong(10, value.getDownloadPercentage());
        if (value.getFilePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFilePath());
        }
        stmt.bindLong(12, value.isReadyForLoadingYoutubeThumbnail() ? 1 : 0);
        stmt.bindLong(13, value.getId());
      }
    };
    this.__updateAdapterOfChannelActivityInput = new EntityDeletionOrUpdateAdapter<ChannelActivityInput>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CHANNEL_ACTIVITY_INPUT` SET `id` = ?,`UID` = ?,`INPUT_KEY` = ?,`DESCRIPTION` = ?,`INPUT_TYPE` = ?,`INPUT_CHOICES` = ?,`MANDATORY` = ?,`POSITION` = ?,`CHANNEL_ACTIVITY_UID` = ?,`GROUP` = ?,`REPEAT` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`ACTIVE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelActivityInput value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getInputKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInputKey());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getInputType());
        if (value.getInputChoices() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInputChoices());
        }
        stmt.bindLong(7, value.getMandatory());
        stmt.bindLong(8, value.getPosition());
        if (value.getChannelActivityUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChannelActivityUid());
        }
        stmt.bindLong(10, value.getGroup());
        stmt.bindLong(11, value.getRepeat());
        final Long _tmp12 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        final Long _tmp13 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp13);
        }
        stmt.bindLong(14, value.getActive());
        stmt.bindLong(15, value.getId());
      }
    };
    this.__insertionAdapterOfAppSetting_1 = new EntityInsertionAdapter<AppSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CONFIGURATION` (`id`,`UID`,`CONFIGURATION`,`VALUE`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppSetting value) {
        stmt.bindLong(1, value.getRecordId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getConfiguration() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConfiguration());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        final Long _tmp5 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
      }
    };
    this.__insertionAdapterOfSalesChain = new EntityInsertionAdapter<SalesChain>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CHAIN` (`id`,`CHAIN`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesChain value) {
        stmt.bindLong(1, value.getId());
        if (value.getChain() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChain());
        }
        stmt.bindLong(3, value.getActive());
        final Long _tmp4 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
      }
    };
    this.__insertionAdapterOfChannel = new EntityInsertionAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CHANNEL` (`id`,`UID`,`CHANNEL`,`CHANNEL_CODE`,`SALES_TYPE`,`RETAIL`,`GSTIN_MANDATORY`,`PAN_MANDATORY`,`EMAIL_MANDATORY`,`PHONE_MANDATORY`,`AUTO_ACCEPT`,`LEVEL`,`MAX_LEVEL`,`START_LEVEL`,`PARENT_CHANNEL_UID`,`ALLOWED_CHANNEL_CLASSES`,`ALLOWED_CHANNEL_TYPES`,`ALLOWED_BILLING_CHANNELS`,`SELECTED`,`FOOTPRINTS_PERMISSION`,`DUE_NOTIFICATION`,`CHANNEL_CONFIGURATION`,`CHANNEL_VISIBILITY`,`MAIL_ETA_DAYS`,`UPDATED_AT`,`CREATED_AT`,`CHANNEL_TYPE`,`SORT_ORDER`,`CATEGORY`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannel());
        }
        if (value.getChannelCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelCode());
        }
        if (value.getSalesType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSalesType());
        }
        stmt.bindLong(6, value.getRetail());
        stmt.bindLong(7, value.getGstinMandatory());
        stmt.bindLong(8, value.getPanMandatory());
        stmt.bindLong(9, value.getEmailMandatory());
        stmt.bindLong(10, value.getPhoneMandatory());
        stmt.bindLong(11, value.getAutoAccept());
        stmt.bindLong(12, value.getLevel());
        stmt.bindLong(13, value.getMaxLevel());
        stmt.bindLong(14, value.getStartLevel());
        if (value.getParentChannelUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getParentChannelUid());
        }
        if (value.getAllowedChannelClasses() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAllowedChannelClasses());
        }
        if (value.getAllowedChannelTypes() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAllowedChannelTypes());
        }
        final String _tmp18 = DateConverter.toJson(value.getAllowedBillingChannels());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp18);
        }
        stmt.bindLong(19, value.getSelected() ? 1 : 0);
        final String _tmp20 = FootprintsPermissionConverter.toJson(value.getFootprintsPermission());
        if (_tmp20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp20);
        }
        final String _tmp21 = DueNotificationConverter.toJson(value.getDueNotification());
        if (_tmp21 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp21);
        }
        final String _tmp22 = ChannelConfigurationConverter.toJson(value.getChannelConfiguration());
        if (_tmp22 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp22);
        }
        final String _tmp23 = ChannelVisibilityConverter.toJson(value.getChannelVisibility());
        if (_tmp23 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp23);
        }
        stmt.bindLong(24, value.getMailEtaDays());
        final Long _tmp25 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp25 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp25);
        }
        final Long _tmp26 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp26 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp26);
        }
        stmt.bindLong(27, value.getChannelType());
        stmt.bindLong(28, value.getSortOrder());
        if (value.getCategory() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCategory());
        }
      }
    };
    this.__updateAdapterOfCountry = new EntityDeletionOrUpdateAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `COUNTRY` SET `id` = ?,`NAME` = ?,`COUNTRY_CODE` = ?,`ACTIVE` = ?,`DETAILS` = ?,`LANGUAGES` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        stmt.bindLong(1, value.getRecordId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryCode());
        }
        stmt.bindLong(4, value.getActive());
        final String _tmp5 = CountryDetailsConverter.toJson(value.getDetails());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp5);
        }
        final String _tmp6 = MasterRecordListConverter.toJson(value.getLanguages());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
        stmt.bindLong(7, value.getRecordId());
      }
    };
    this.__insertionAdapterOfChannelActivity = new EntityInsertionAdapter<ChannelActivity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CHANNEL_ACTIVITY` (`id`,`UID`,`ACTIVITY_NAME`,`CHANNEL_UID`,`DESIGNATION_UID`,`VISIT_ACTIVITY`,`PHOTO`,`FROM_DATE`,`ACTIVITY_CHOICES`,`TO_DATE`,`CREATED_AT`,`UPDATED_AT`,`ALLOWED_DESIGNATIONS`,`ALLOWED_STAFFS`,`DIVISIONS`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelActivity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityName());
        }
        if (value.getChannelUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelUid());
        }
        if (value.getDesignationUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesignationUid());
        }
        stmt.bindLong(6, value.getVisitActivity());
        stmt.bindLong(7, value.getPhoto());
        final Long _tmp8 = DateConverter.toMillis(value.getFromDate());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
        if (value.getActivityChoices() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActivityChoices());
        }
        final Long _tmp10 = DateConverter.toMillis(value.getToDate());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10);
        }
        final Long _tmp11 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp11);
        }
        final Long _tmp12 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        final String _tmp13 = DateConverter.toJson(value.getAllowedDesignations());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp13);
        }
        final String _tmp14 = DateConverter.toJson(value.getAllowedStaffs());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp14);
        }
        final String _tmp15 = DateConverter.toJson(value.getDivisions());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp15);
        }
      }
    };
    this.__updateAdapterOfBaseDesignation = new EntityDeletionOrUpdateAdapter<BaseDesignation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DESIGNATION` SET `id` = ?,`UID` = ?,`DESIGNATION` = ?,`DESIGNATION_CODE` = ?,`DEPARTMENT` = ?,`RESTRICTED_CHANNEL_UID` = ?,`FULL_ACCESS` = ?,`STATE_LOCK` = ?,`TYPE` = ?,`ACTIVE` = ?,`ALLOWED_CHANNELS` = ?,`ALLOWED_PARENT_CHANNELS` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`FOOTPRINTS_PERMISSION` = ?,`EDIT_CUSTOMER_PERMISSION` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseDesignation value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesignation());
        }
        if (value.getDesignationCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesignationCode());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartment());
        }
        if (value.getRestrictedChannelUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRestrictedChannelUid());
        }
        stmt.bindLong(7, value.getFullAccess());
        stmt.bindLong(8, value.getStateLock());
        stmt.bindLong(9, value.getType());
        stmt.bindLong(10, value.getActive());
        final String _tmp11 = DateConverter.toJson(value.getAllowedChannels());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp11);
        }
        final String _tmp12 = DateConverter.toJson(value.getAllowedParentChannels());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp12);
        }
        final Long _tmp13 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp13);
        }
        final Long _tmp14 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp14);
        }
        final String _tmp15 = FootprintsPermissionConverter.toJson(value.getFootprintsPermission());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp15);
        }
        final String _tmp16 = MasterRecordConverter.toJson(value.getEditCustomerPermission());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp16);
        }
        stmt.bindLong(17, value.getId());
      }
    };
    this.__insertionAdapterOfChannelActivityInput = new EntityInsertionAdapter<ChannelActivityInput>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CHANNEL_ACTIVITY_INPUT` (`id`,`UID`,`INPUT_KEY`,`DESCRIPTION`,`INPUT_TYPE`,`INPUT_CHOICES`,`MANDATORY`,`POSITION`,`CHANNEL_ACTIVITY_UID`,`GROUP`,`REPEAT`,`CREATED_AT`,`UPDATED_AT`,`ACTIVE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelActivityInput value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getInputKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInputKey());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getInputType());
        if (value.getInputChoices() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInputChoices());
        }
        stmt.bindLong(7, value.getMandatory());
        stmt.bindLong(8, value.getPosition());
        if (value.getChannelActivityUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChannelActivityUid());
        }
        stmt.bindLong(10, value.getGroup());
        stmt.bindLong(11, value.getRepeat());
        final Long _tmp12 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        final Long _tmp13 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp13);
        }
        stmt.bindLong(14, value.getActive());
      }
    };
    this.__updateAdapterOfBaseDesignationActivity = new EntityDeletionOrUpdateAdapter<BaseDesignationActivity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DESIGNATION_ACTIVITY` SET `id` = ?,`UID` = ?,`ACTIVITY_NAME` = ?,`PHOTO` = ?,`STAFF_TAGGING` = ?,`DESIGNATION_UID` = ?,`ACTIVITY_CHOICE` = ?,`FROM_DATE` = ?,`TO_DATE` = ?,`BEAT_ACTIVITY` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseDesignationActivity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityName());
        }
        stmt.bindLong(4, value.getPhoto());
        stmt.bindLong(5, value.getStaffTagging());
        if (value.getDesignationUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesignationUid());
        }
        if (value.getActivityChoice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivityChoice());
        }
        final Long _tmp8 = DateConverter.toMillis(value.getFromDate());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
        final Long _tmp9 = DateConverter.toMillis(value.getToDate());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp9);
        }
        stmt.bindLong(10, value.getBeatActivity());
        final Long _tmp11 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp11);
        }
        final Long _tmp12 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        stmt.bindLong(13, value.getId());
      }
    };
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `COUNTRY` (`id`,`NAME`,`COUNTRY_CODE`,`ACTIVE`,`DETAILS`,`LANGUAGES`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        stmt.bindLong(1, value.getRecordId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryCode());
        }
        stmt.bindLong(4, value.getActive());
        final String _tmp5 = CountryDetailsConverter.toJson(value.getDetails());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp5);
        }
        final String _tmp6 = MasterRecordListConverter.toJson(value.getLanguages());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
      }
    };
    this.__updateAdapterOfDivision = new EntityDeletionOrUpdateAdapter<Division>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DIVISION` SET `id` = ?,`NAME` = ?,`ACTIVE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`DIVISION_CONFIGURATION` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Division value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getActive());
        final Long _tmp4 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final String _tmp6 = MasterTaskListConverter.toJson(value.getDivisionConfiguration());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.__insertionAdapterOfLookupValue_1 = new EntityInsertionAdapter<LookupValue>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LOOKUP_VALUE` (`id`,`UID`,`KEY`,`VALUE`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LookupValue value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    this.__insertionAdapterOfBaseDesignation = new EntityInsertionAdapter<BaseDesignation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DESIGNATION` (`id`,`UID`,`DESIGNATION`,`DESIGNATION_CODE`,`DEPARTMENT`,`RESTRICTED_CHANNEL_UID`,`FULL_ACCESS`,`STATE_LOCK`,`TYPE`,`ACTIVE`,`ALLOWED_CHANNELS`,`ALLOWED_PARENT_CHANNELS`,`CREATED_AT`,`UPDATED_AT`,`FOOTPRINTS_PERMISSION`,`EDIT_CUSTOMER_PERMISSION`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseDesignation value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesignation());
        }
        if (value.getDesignationCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesignationCode());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartment());
        }
        if (value.getRestrictedChannelUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRestrictedChannelUid());
        }
        stmt.bindLong(7, value.getFullAccess());
        stmt.bindLong(8, value.getStateLock());
        stmt.bindLong(9, value.getType());
        stmt.bindLong(10, value.getActive());
        final String _tmp11 = DateConverter.toJson(value.getAllowedChannels());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp11);
        }
        final String _tmp12 = DateConverter.toJson(value.getAllowedParentChannels());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp12);
        }
        final Long _tmp13 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp13);
        }
        final Long _tmp14 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp14);
        }
        final String _tmp15 = FootprintsPermissionConverter.toJson(value.getFootprintsPermission());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp15);
        }
        final String _tmp16 = MasterRecordConverter.toJson(value.getEditCustomerPermission());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp16);
        }
      }
    };
    this.__updateAdapterOfActivityType = new EntityDeletionOrUpdateAdapter<ActivityType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EXPENSE_TYPE` SET `UID` = ?,`TYPE` = ?,`ACTIVE` = ?,`INPUT_DETAILS` = ?,`PHOTO` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`AUTO_CALCULATION` = ?,`REPEAT` = ?,`id` = ?,`RULE` = ?,`ENABLED` = ?,`CODE` = ?,`CATEGORY` = ?,`LIMIT` = ?,`AMOUNT` = ?,`DESCRIPTION` = ?,`UNIT` = ?,`RATE` = ?,`SUMMARY` = ?,`REMOVABLE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityType value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        stmt.bindLong(3, value.getActive());
        final String _tmp4 = InputDetailsListConverter.toJson(value.getInputDetails());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp4);
        }
        stmt.bindLong(5, value.getPhoto());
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
        stmt.bindLong(8, value.getAutoCalculation());
        stmt.bindLong(9, value.getRepeat());
        stmt.bindLong(10, value.getRowId());
        final String _tmp11 = MasterConfigConverter.toJson(value.getRule());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp11);
        }
        stmt.bindLong(12, value.getEnabled() ? 1 : 0);
        if (value.getCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCode());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCategory());
        }
        stmt.bindDouble(15, value.getLimit());
        stmt.bindDouble(16, value.getAmount());
        if (value.getDescription() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDescription());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUnit());
        }
        stmt.bindDouble(19, value.getRate());
        if (value.getSummary() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSummary());
        }
        stmt.bindLong(21, value.isRemovable() ? 1 : 0);
        stmt.bindLong(22, value.getRowId());
      }
    };
    this.__insertionAdapterOfBaseDesignationActivity = new EntityInsertionAdapter<BaseDesignationActivity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DESIGNATION_ACTIVITY` (`id`,`UID`,`ACTIVITY_NAME`,`PHOTO`,`STAFF_TAGGING`,`DESIGNATION_UID`,`ACTIVITY_CHOICE`,`FROM_DATE`,`TO_DATE`,`BEAT_ACTIVITY`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseDesignationActivity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityName());
        }
        stmt.bindLong(4, value.getPhoto());
        stmt.bindLong(5, value.getStaffTagging());
        if (value.getDesignationUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesignationUid());
        }
        if (value.getActivityChoice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivityChoice());
        }
        final Long _tmp8 = DateConverter.toMillis(value.getFromDate());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
        final Long _tmp9 = DateConverter.toMillis(value.getToDate());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp9);
        }
        stmt.bindLong(10, value.getBeatActivity());
        final Long _tmp11 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp11);
        }
        final Long _tmp12 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
      }
    };
    this.__updateAdapterOfFirm = new EntityDeletionOrUpdateAdapter<Firm>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FIRM` SET `id` = ?,`UID` = ?,`MASTER_DEALER_UID` = ?,`COUNTRY_CODE` = ?,`FIRM_BEAT_UID` = ?,`FIRM_TEAM` = ?,`ASSIGNED_ROUTE` = ?,`SELECTED` = ?,`PROGRESS` = ?,`NAME` = ?,`FIRM_TYPE` = ?,`DIVISION` = ?,`FIRM_CLASS` = ?,`FIRM_CODE` = ?,`SLAB_UID` = ?,`CHANNEL_UID` = ?,`FIRM_FIELDS` = ?,`ADDRESS` = ?,`PLACE` = ?,`SUB_DISTRICT` = ?,`DISTRICT` = ?,`CITY` = ?,`STATE_UID` = ?,`CLUSTER` = ?,`MARKET` = ?,`ROUTE` = ?,`PIN_CODE` = ?,`PINCODE_OLD` = ?,`EMAIL` = ?,`PHONE` = ?,`VALID_PHONE` = ?,`VALID_LANDLINE` = ?,`FLOOR_AREA` = ?,`SALES_REPORT_MAPPING` = ?,`PARENTS` = ?,`GSTIN` = ?,`LICENSE_NO` = ?,`PAN` = ?,`CHAIN_UID` = ?,`CONTACT_PERSON` = ?,`LATITUDE` = ?,`LONGITUDE` = ?,`SALES_CONTACT_UID` = ?,`ACTIVE` = ?,`TCS_APPLIED` = ?,`BOOKING_ORDER_COUNT` = ?,`START_TIME` = ?,`DISTANCE` = ?,`SYNCED` = ?,`FILE_NAME` = ?,`FIRM_CHANNEL_UNITS` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`LANDLINE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Firm value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getMasterDealerUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMasterDealerUid());
        }
        stmt.bindLong(4, value.getCountryCode());
        if (value.getBeatUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBeatUid());
        }
        if (value.getFirmTeam() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirmTeam());
        }
        if (value.getAssignedRoute() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssignedRoute());
        }
        stmt.bindLong(8, value.isSelected() ? 1 : 0);
        stmt.bindLong(9, value.isProgress() ? 1 : 0);
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getFirmType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirmType());
        }
        final String _tmp12 = DateConverter.toJson(value.getDivision());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp12);
        }
        if (value.getFirmClass() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFirmClass());
        }
        if (value.getFirmCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFirmCode());
        }
        if (value.getSlabUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSlabUid());
        }
        if (value.getChannelUid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChannelUid());
        }
        final String _tmp17 = BeatTeamListConverter.toJson(value.getFirmFields());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp17);
        }
        if (value.getAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAddress());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPlace());
        }
        if (value.getSubDistrict() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSubDistrict());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDistrict());
        }
        if (value.getCity() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCity());
        }
        if (value.getStateUid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStateUid());
        }
        if (value.getCluster() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCluster());
        }
        if (value.getMarket() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMarket());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRoute());
        }
        if (value.getPinCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPinCode());
        }
        stmt.bindLong(28, value.getPincodeOld());
        if (value.getEmail() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPhone());
        }
        stmt.bindLong(31, value.isValidPhone() ? 1 : 0);
        stmt.bindLong(32, value.isValidLandline() ? 1 : 0);
        stmt.bindDouble(33, value.getFloorArea());
        if (value.getSalesReportMapping() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSalesReportMapping());
        }
        if (value.getParents() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getParents());
        }
        if (value.getGstin() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getGstin());
        }
        if (value.getLicenseNo() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLicenseNo());
        }
        if (value.getPan() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPan());
        }
        if (value.getChainUid() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getChainUid());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getContactPerson());
        }
        stmt.bindDouble(41, value.getLatitude());
        stmt.bindDouble(42, value.getLongitude());
        if (value.getSalesContactUid() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSalesContactUid());
        }
        stmt.bindLong(44, value.getActive());
        stmt.bindLong(45, value.getTcsApplied());
        stmt.bindLong(46, value.getBookingOrderCount());
        final Long _tmp47 = DateConverter.toMillis(value.getStartTime());
        if (_tmp47 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, _tmp47);
        }
        if (value.getDistance() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getDistance());
        }
        stmt.bindLong(49, value.getSynced());
        if (value.getFileName() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getFileName());
        }
        final String _tmp51 = UnitConverter.toJsonUnitList(value.getFirmChannelUnits());
        if (_tmp51 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp51);
        }
        final Long _tmp52 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp52 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp52);
        }
        final Long _tmp53 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp53 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp53);
        }
        if (value.getLandline() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getLandline());
        }
        stmt.bindLong(55, value.getId());
      }
    };
    this.__insertionAdapterOfDocumentEntry_1 = new EntityInsertionAdapter<DocumentEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DOCUMENT_ENTRY` (`id`,`UID`,`DOCUMENT_UID`,`FIRST_UID`,`SECOND_UID`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentEntry value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getDocumentUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocumentUid());
        }
        if (value.getFirstUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstUid());
        }
        if (value.getSecondUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSecondUid());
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
      }
    };
    this.__insertionAdapterOfDivision = new EntityInsertionAdapter<Division>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DIVISION` (`id`,`NAME`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT`,`DIVISION_CONFIGURATION`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Division value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getActive());
        final Long _tmp4 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final String _tmp6 = MasterTaskListConverter.toJson(value.getDivisionConfiguration());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
      }
    };
    this.__insertionAdapterOfFirmDivisionDetail = new EntityInsertionAdapter<FirmDivisionDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FIRM_CATEGORY_INFO` (`id`,`FIRM_UID`,`DIVISION_NAME`,`FIRM_TYPE`,`FIRM_CLASS`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirmDivisionDetail value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirmUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirmUid());
        }
        if (value.getDivisionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDivisionName());
        }
        if (value.getFirmType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirmType());
        }
        if (value.getFirmClass() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirmClass());
        }
      }
    };
    this.__insertionAdapterOfActivityType = new EntityInsertionAdapter<ActivityType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `EXPENSE_TYPE` (`UID`,`TYPE`,`ACTIVE`,`INPUT_DETAILS`,`PHOTO`,`CREATED_AT`,`UPDATED_AT`,`AUTO_CALCULATION`,`REPEAT`,`id`,`RULE`,`ENABLED`,`CODE`,`CATEGORY`,`LIMIT`,`AMOUNT`,`DESCRIPTION`,`UNIT`,`RATE`,`SUMMARY`,`REMOVABLE`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityType value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        stmt.bindLong(3, value.getActive());
        final String _tmp4 = InputDetailsListConverter.toJson(value.getInputDetails());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp4);
        }
        stmt.bindLong(5, value.getPhoto());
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
        stmt.bindLong(8, value.getAutoCalculation());
        stmt.bindLong(9, value.getRepeat());
        stmt.bindLong(10, value.getRowId());
        final String _tmp11 = MasterConfigConverter.toJson(value.getRule());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp11);
        }
        stmt.bindLong(12, value.getEnabled() ? 1 : 0);
        if (value.getCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCode());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCategory());
        }
        stmt.bindDouble(15, value.getLimit());
        stmt.bindDouble(16, value.getAmount());
        if (value.getDescription() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDescription());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUnit());
        }
        stmt.bindDouble(19, value.getRate());
        if (value.getSummary() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSummary());
        }
        stmt.bindLong(21, value.isRemovable() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfCustomField = new EntityInsertionAdapter<CustomField>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FIRM_FIELD` (`id`,`UID`,`FIELD_NAME`,`FIELD_TYPE`,`DESCRIPTION`,`MANDATORY`,`DEFAULT_FIELD`,`APP_FILTER`,`APP_FILTER_TYPE`,`POSITION`,`ACTIVE`,`CHOICES`,`FIELD_CONFIGURATIONS`,`FIELD_VALUE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomField value) {
        stmt.bindLong(1, value.getRowId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldName());
        }
        stmt.bindLong(4, value.getFieldType());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getMandatory());
        if (value.getDefaultField() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDefaultField());
        }
        stmt.bindLong(8, value.getAppFilter());
        stmt.bindLong(9, value.getAppFilterType());
        stmt.bindLong(10, value.getPosition());
        stmt.bindLong(11, value.getActive());
        if (value.getChoices() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChoices());
        }
        final String _tmp13 = MasterItemListConverter.toJson(value.getFieldConfigurations());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp13);
        }
        if (value.getFieldValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFieldValue());
        }
      }
    };
    this.__insertionAdapterOfFirm = new EntityInsertionAdapter<Firm>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FIRM` (`id`,`UID`,`MASTER_DEALER_UID`,`COUNTRY_CODE`,`FIRM_BEAT_UID`,`FIRM_TEAM`,`ASSIGNED_ROUTE`,`SELECTED`,`PROGRESS`,`NAME`,`FIRM_TYPE`,`DIVISION`,`FIRM_CLASS`,`FIRM_CODE`,`SLAB_UID`,`CHANNEL_UID`,`FIRM_FIELDS`,`ADDRESS`,`PLACE`,`SUB_DISTRICT`,`DISTRICT`,`CITY`,`STATE_UID`,`CLUSTER`,`MARKET`,`ROUTE`,`PIN_CODE`,`PINCODE_OLD`,`EMAIL`,`PHONE`,`VALID_PHONE`,`VALID_LANDLINE`,`FLOOR_AREA`,`SALES_REPORT_MAPPING`,`PARENTS`,`GSTIN`,`LICENSE_NO`,`PAN`,`CHAIN_UID`,`CONTACT_PERSON`,`LATITUDE`,`LONGITUDE`,`SALES_CONTACT_UID`,`ACTIVE`,`TCS_APPLIED`,`BOOKING_ORDER_COUNT`,`START_TIME`,`DISTANCE`,`SYNCED`,`FILE_NAME`,`FIRM_CHANNEL_UNITS`,`CREATED_AT`,`UPDATED_AT`,`LANDLINE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Firm value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getMasterDealerUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMasterDealerUid());
        }
        stmt.bindLong(4, value.getCountryCode());
        if (value.getBeatUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBeatUid());
        }
        if (value.getFirmTeam() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirmTeam());
        }
        if (value.getAssignedRoute() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssignedRoute());
        }
        stmt.bindLong(8, value.isSelected() ? 1 : 0);
        stmt.bindLong(9, value.isProgress() ? 1 : 0);
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getFirmType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirmType());
        }
        final String _tmp12 = DateConverter.toJson(value.getDivision());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp12);
        }
        if (value.getFirmClass() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFirmClass());
        }
        if (value.getFirmCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFirmCode());
        }
        if (value.getSlabUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSlabUid());
        }
        if (value.getChannelUid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChannelUid());
        }
        final String _tmp17 = BeatTeamListConverter.toJson(value.getFirmFields());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp17);
        }
        if (value.getAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAddress());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPlace());
        }
        if (value.getSubDistrict() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSubDistrict());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDistrict());
        }
        if (value.getCity() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCity());
        }
        if (value.getStateUid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStateUid());
        }
        if (value.getCluster() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCluster());
        }
        if (value.getMarket() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMarket());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRoute());
        }
        if (value.getPinCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPinCode());
        }
        stmt.bindLong(28, value.getPincodeOld());
        if (value.getEmail() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPhone());
        }
        stmt.bindLong(31, value.isValidPhone() ? 1 : 0);
        stmt.bindLong(32, value.isValidLandline() ? 1 : 0);
        stmt.bindDouble(33, value.getFloorArea());
        if (value.getSalesReportMapping() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSalesReportMapping());
        }
        if (value.getParents() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getParents());
        }
        if (value.getGstin() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getGstin());
        }
        if (value.getLicenseNo() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLicenseNo());
        }
        if (value.getPan() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPan());
        }
        if (value.getChainUid() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getChainUid());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getContactPerson());
        }
        stmt.bindDouble(41, value.getLatitude());
        stmt.bindDouble(42, value.getLongitude());
        if (value.getSalesContactUid() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSalesContactUid());
        }
        stmt.bindLong(44, value.getActive());
        stmt.bindLong(45, value.getTcsApplied());
        stmt.bindLong(46, value.getBookingOrderCount());
        final Long _tmp47 = DateConverter.toMillis(value.getStartTime());
        if (_tmp47 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, _tmp47);
        }
        if (value.getDistance() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getDistance());
        }
        stmt.bindLong(49, value.getSynced());
        if (value.getFileName() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getFileName());
        }
        final String _tmp51 = UnitConverter.toJsonUnitList(value.getFirmChannelUnits());
        if (_tmp51 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp51);
        }
        final Long _tmp52 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp52 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp52);
        }
        final Long _tmp53 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp53 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp53);
        }
        if (value.getLandline() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getLandline());
        }
      }
    };
    this.__insertionAdapterOfBaseFirmImage_1 = new EntityInsertionAdapter<BaseFirmImage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FIRM_IMAGE` (`UID`,`FIRM_UID`,`DESCRIPTION`,`IMAGE_URL`,`CREATED_AT`,`UPDATED_AT`,`id`,`SYNC_STATUS`) VALUES (?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseFirmImage value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getFirmUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirmUid());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        final Long _tmp5 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getSyncStatus());
      }
    };
    this.__insertionAdapterOfMasterItem = new EntityInsertionAdapter<MasterItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MASTER_ITEM` (`id`,`UID`,`NAME`,`TYPE`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getType());
      }
    };
    this.__insertionAdapterOfFirmToFirm = new EntityInsertionAdapter<FirmToFirm>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FIRM_TO_FIRM` (`id`,`FIRM_UID`,`ACTIVE`,`PARENT_FIRM_UID`,`START_DATE`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirmToFirm value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirmUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirmUid());
        }
        stmt.bindLong(3, value.getActive());
        if (value.getParentFirmUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentFirmUid());
        }
        final Long _tmp5 = DateConverter.toMillis(value.getStartDate());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
      }
    };
    this.__insertionAdapterOfSyncRecord = new EntityInsertionAdapter<SyncRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SYNC_RECORD` (`id`,`UID`,`TYPE`,`RECORD_UID`,`STAFF_UID`,`SYNCED`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncRecord value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getRecordUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecordUid());
        }
        if (value.getStaffUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStaffUid());
        }
        stmt.bindLong(6, value.getSynced());
        final Long _tmp7 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
      }
    };
    this.__insertionAdapterOfPromoterFirm_1 = new EntityInsertionAdapter<PromoterFirm>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FIRM_PROMOTER` (`UID`,`FIRM_UID`,`ACTIVE`,`UNASSIGNED_DATE`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromoterFirm value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getFirmUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirmUid());
        }
        stmt.bindLong(3, value.getActive());
        final Long _tmp = DateConverter.toMillis(value.getUnassignedDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfLeaveType = new EntityInsertionAdapter<LeaveType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `LEAVE_TYPE` (`id`,`TYPE`,`LEAVE_DETAILS`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeaveType value) {
        stmt.bindLong(1, value.getRecordId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        final String _tmp3 = MasterEntryListConverter.toJson(value.getLeaveDetails());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        stmt.bindLong(4, value.getActive());
        final Long _tmp5 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
      }
    };
    this.__insertionAdapterOfMasterEntry_1 = new EntityInsertionAdapter<MasterEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MASTER_ENTRY` (`id`,`UID`,`NAME`,`TYPE`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterEntry value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
      }
    };
    this.__insertionAdapterOfCommonRecord = new EntityInsertionAdapter<CommonRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `COMMON_RECORD` (`id`,`UID`,`NAME`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonRecord value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final Long _tmp4 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
      }
    };
    this.__insertionAdapterOfNamedRecord = new EntityInsertionAdapter<NamedRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PARENT_MAPPING` (`id`,`NAME`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NamedRecord value) {
        stmt.bindLong(1, value.getRecordId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__updateAdapterOfMasterItem = new EntityDeletionOrUpdateAdapter<MasterItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MASTER_ITEM` SET `id` = ?,`UID` = ?,`NAME` = ?,`TYPE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__insertionAdapterOfFirmRef_1 = new EntityInsertionAdapter<FirmRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MAPPED_FIRM` (`id`,`PARENT`,`FIRM_UID`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirmRef value) {
        stmt.bindLong(1, value.getRecordId());
        stmt.bindLong(2, value.getParent());
        if (value.getFirmUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirmUid());
        }
      }
    };
    this.__insertionAdapterOfPaymentMode = new EntityInsertionAdapter<PaymentMode>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PAYMENT_MODE` (`id`,`UID`,`MODE`,`PHOTO`,`INPUT_DETAILS`,`CREATED_AT`,`UPDATED_AT`,`TYPE`,`NAME`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMode value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getMode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMode());
        }
        stmt.bindLong(4, value.getPhoto());
        final String _tmp5 = InputDetailsListConverter.toJson(value.getInputDetails());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp5);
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
        stmt.bindLong(8, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
      }
    };
    this.__updateAdapterOfSyncRecord = new EntityDeletionOrUpdateAdapter<SyncRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SYNC_RECORD` SET `id` = ?,`UID` = ?,`TYPE` = ?,`RECORD_UID` = ?,`STAFF_UID` = ?,`SYNCED` = ?,`UPDATED_AT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncRecord value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getRecordUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecordUid());
        }
        if (value.getStaffUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStaffUid());
        }
        stmt.bindLong(6, value.getSynced());
        final Long _tmp7 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        stmt.bindLong(8, value.getId());
      }
    };
    this.__insertionAdapterOfCustomFieldDef = new EntityInsertionAdapter<CustomFieldDef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PRODUCT_FIELD` (`id`,`UID`,`FIELD_NAME`,`FIELD_TYPE`,`DESCRIPTION`,`MANDATORY`,`APP_FILTER`,`APP_FILTER_TYPE`,`POSITION`,`ACTIVE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFieldDef value) {
        stmt.bindLong(1, value.getRecordId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldName());
        }
        stmt.bindLong(4, value.getFieldType());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getMandatory());
        stmt.bindLong(7, value.getAppFilter());
        stmt.bindLong(8, value.getAppFilterType());
        stmt.bindLong(9, value.getPosition());
        stmt.bindLong(10, value.getActive());
      }
    };
    this.__insertionAdapterOfPromoter = new EntityInsertionAdapter<Promoter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PROMOTER` (`id`,`UID`,`FIRM_UID`,`STAFF_UID`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Promoter value) {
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
        if (value.getStaffUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStaffUid());
        }
        final Long _tmp5 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
      }
    };
    this.__updateAdapterOfLeaveType = new EntityDeletionOrUpdateAdapter<LeaveType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LEAVE_TYPE` SET `id` = ?,`TYPE` = ?,`LEAVE_DETAILS` = ?,`ACTIVE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeaveType value) {
        stmt.bindLong(1, value.getRecordId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        final String _tmp3 = MasterEntryListConverter.toJson(value.getLeaveDetails());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        stmt.bindLong(4, value.getActive());
        final Long _tmp5 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        stmt.bindLong(7, value.getRecordId());
      }
    };
    this.__insertionAdapterOfFormField = new EntityInsertionAdapter<FormField>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PROMOTER_FIELD` (`id`,`UID`,`FIELD_NAME`,`FIELD_TYPE`,`DESCRIPTION`,`MANDATORY`,`POSITION`,`ACTIVE`,`INPUT_CHOICES`,`CREATED_AT`,`UPDATED_AT`,`VALUE`,`LABEL`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormField value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldName());
        }
        stmt.bindLong(4, value.getFieldType());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getMandatory());
        stmt.bindLong(7, value.getPosition());
        stmt.bindLong(8, value.getActive());
        if (value.getInputChoices() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInputChoices());
        }
        final Long _tmp10 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10);
        }
        final Long _tmp11 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp11);
        }
        if (value.getValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getValue());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLabel());
        }
      }
    };
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DOCUMENT` (`id`,`UID`,`NAME`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final Long _tmp4 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
      }
    };
    this.__updateAdapterOfCommonRecord = new EntityDeletionOrUpdateAdapter<CommonRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `COMMON_RECORD` SET `id` = ?,`UID` = ?,`NAME` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonRecord value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final Long _tmp4 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__insertionAdapterOfDocumentSection = new EntityInsertionAdapter<DocumentSection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DOCUMENT_SECTION` (`id`,`UID`,`DOCUMENT_UID`,`NAME`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentSection value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getDocumentUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocumentUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        final Long _tmp5 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
      }
    };
    this.__updateAdapterOfNamedRecord = new EntityDeletionOrUpdateAdapter<NamedRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PARENT_MAPPING` SET `id` = ?,`NAME` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NamedRecord value) {
        stmt.bindLong(1, value.getRecordId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getRecordId());
      }
    };
    this.__insertionAdapterOfDocumentEntry = new EntityInsertionAdapter<DocumentEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DOCUMENT_ENTRY` (`id`,`UID`,`DOCUMENT_UID`,`FIRST_UID`,`SECOND_UID`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentEntry value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getDocumentUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocumentUid());
        }
        if (value.getFirstUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstUid());
        }
        if (value.getSecondUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSecondUid());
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
      }
    };
    this.__updateAdapterOfPaymentMode = new EntityDeletionOrUpdateAdapter<PaymentMode>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PAYMENT_MODE` SET `id` = ?,`UID` = ?,`MODE` = ?,`PHOTO` = ?,`INPUT_DETAILS` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`TYPE` = ?,`NAME` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMode value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getMode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMode());
        }
        stmt.bindLong(4, value.getPhoto());
        final String _tmp5 = InputDetailsListConverter.toJson(value.getInputDetails());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp5);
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
        stmt.bindLong(8, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        stmt.bindLong(10, value.getId());
      }
    };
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
    this.__updateAdapterOfCustomFieldDef = new EntityDeletionOrUpdateAdapter<CustomFieldDef>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PRODUCT_FIELD` SET `id` = ?,`UID` = ?,`FIELD_NAME` = ?,`FIELD_TYPE` = ?,`DESCRIPTION` = ?,`MANDATORY` = ?,`APP_FILTER` = ?,`APP_FILTER_TYPE` = ?,`POSITION` = ?,`ACTIVE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFieldDef value) {
        stmt.bindLong(1, value.getRecordId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldName());
        }
        stmt.bindLong(4, value.getFieldType());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getMandatory());
        stmt.bindLong(7, value.getAppFilter());
        stmt.bindLong(8, value.getAppFilterType());
        stmt.bindLong(9, value.getPosition());
        stmt.bindLong(10, value.getActive());
        stmt.bindLong(11, value.getRecordId());
      }
    };
    this.__insertionAdapterOfState = new EntityInsertionAdapter<State>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `STATE` (`STATE`,`REGION`,`CODE`,`GSTIN_CODE`,`COUNTRY_NAME`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, State value) {
        if (value.getState() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getState());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegion());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getGstinCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGstinCode());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryName());
        }
        stmt.bindLong(6, value.getActive());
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
        stmt.bindLong(9, value.getRowId());
      }
    };
    this.__updateAdapterOfFormField = new EntityDeletionOrUpdateAdapter<FormField>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PROMOTER_FIELD` SET `id` = ?,`UID` = ?,`FIELD_NAME` = ?,`FIELD_TYPE` = ?,`DESCRIPTION` = ?,`MANDATORY` = ?,`POSITION` = ?,`ACTIVE` = ?,`INPUT_CHOICES` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`VALUE` = ?,`LABEL` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormField value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldName());
        }
        stmt.bindLong(4, value.getFieldType());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getMandatory());
        stmt.bindLong(7, value.getPosition());
        stmt.bindLong(8, value.getActive());
        if (value.getInputChoices() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInputChoices());
        }
        final Long _tmp10 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10);
        }
        final Long _tmp11 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp11);
        }
        if (value.getValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getValue());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLabel());
        }
        stmt.bindLong(14, value.getId());
      }
    };
    this.__insertionAdapterOfSupportNumber_1 = new EntityInsertionAdapter<SupportNumber>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RECIBO_SUPPORT` (`id`,`UID`,`LANGUAGE_NAME`,`LANGUAGE_NAME_LOCAL`,`COUNTRY_CODE`,`PHONE`,`CONTACT_PERSON`,`POSITION`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportNumber value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getLanguageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguageName());
        }
        if (value.getLanguageNameLocal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguageNameLocal());
        }
        stmt.bindLong(5, value.getCountryCode());
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContactPerson());
        }
        stmt.bindLong(8, value.getPosition());
        stmt.bindLong(9, value.getActive());
        final Long _tmp10 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10);
        }
        final Long _tmp11 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp11);
        }
      }
    };
    this.__insertionAdapterOfFirmRecord = new EntityInsertionAdapter<FirmRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `EMPLOYEE_TARGET` (`UID`,`VALUE_TARGET`,`VOLUME_TARGET`,`QUANTITY_VOLUME_TARGET`,`STATUS`,`CHANNELS`,`BRANDS`,`SUB_CATEGORIES`,`MIN_QTY`,`OPERATION`,`CHANNEL_TYPES`,`CHANNEL_CLASSES`,`CREATED_AT`,`UPDATED_AT`,`ON_MUST_SELL_SKU`,`id`,`LINE_COUNT_TARGET`,`QUANTITY_TARGET`,`OPERATOR`,`TARGET_QUANTITY`,`TARGET_NAME`,`ACHIEVEMENT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirmRecord value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindDouble(2, value.getValueTarget());
        stmt.bindDouble(3, value.getVolumeTarget());
        stmt.bindDouble(4, value.getQuantityVolumeTarget());
        stmt.bindLong(5, value.getStatus());
        final String _tmp6 = DateConverter.toJson(value.getChannels());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
        final String _tmp7 = DateConverter.toJson(value.getBrands());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp7);
        }
        final String _tmp8 = DateConverter.toJson(value.getSubCategories());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp8);
        }
        stmt.bindDouble(9, value.getMinQty());
        stmt.bindLong(10, value.getOperation());
        final String _tmp11 = DateConverter.toJson(value.getChannelTypes());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp11);
        }
        final String _tmp12 = DateConverter.toJson(value.getChannelClasses());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp12);
        }
        final Long _tmp13 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp13);
        }
        final Long _tmp14 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp14);
        }
        stmt.bindLong(15, value.getOnMustSellSku());
        stmt.bindLong(16, value.getId());
        stmt.bindLong(17, value.getLineCountTarget());
        stmt.bindDouble(18, value.getQuantityTarget());
        stmt.bindLong(19, value.getOperator());
        stmt.bindDouble(20, value.getTargetQuantity());
        if (value.getTargetName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTargetName());
        }
        if (value.getAchievement() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAchievement());
        }
      }
    };
    this.__updateAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DOCUMENT` SET `id` = ?,`UID` = ?,`NAME` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final Long _tmp4 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__insertionAdapterOfFirmRecordItem = new EntityInsertionAdapter<FirmRecordItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FIRM_RECORD_ITEM` (`id`,`UID`,`RECORD_UID`,`VALUE`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirmRecordItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getRecordUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecordUid());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        final Long _tmp5 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
      }
    };
    this.__updateAdapterOfDocumentSection = new EntityDeletionOrUpdateAdapter<DocumentSection>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DOCUMENT_SECTION` SET `id` = ?,`UID` = ?,`DOCUMENT_UID` = ?,`NAME` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentSection value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getDocumentUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocumentUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        final Long _tmp5 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.__insertionAdapterOfTaskType = new EntityInsertionAdapter<TaskType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TASK_TYPE` (`id`,`UID`,`TYPE`,`DEFAULT_INPUT_DETAILS`,`PRE_APPROVED`,`MIN_APPROVAL_LEVEL`,`MAX_APPROVAL_LEVEL`,`ACTIVE`,`MULTI_APPROVAL`,`SAME_LEVEL_APPROVAL`,`MULTI_APPROVAL_IS_NOT_NULL`,`PRE_APPROVED_IS_NOT_NULL`,`KEY`,`DEFAULT_STATUS`,`CATEGORY`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskType value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final String _tmp4 = InputDetailsListConverter.toJson(value.getDefaultInputDetails());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp4);
        }
        stmt.bindLong(5, value.getPreApproved());
        stmt.bindLong(6, value.getMinApprovalLevel());
        stmt.bindLong(7, value.getMaxApprovalLevel());
        stmt.bindLong(8, value.getActive());
        stmt.bindLong(9, value.getMultiApproval());
        stmt.bindLong(10, value.getSameLevelApproval());
        if (value.getMultiApprovalIsNotNull() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMultiApprovalIsNotNull());
        }
        if (value.getPreApprovedIsNotNull() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPreApprovedIsNotNull());
        }
        if (value.getKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getKey());
        }
        stmt.bindLong(14, value.getDefaultStatus());
        if (value.getCategory() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCategory());
        }
      }
    };
    this.__insertionAdapterOfTeam = new EntityInsertionAdapter<Team>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TEAM` (`id`,`TEAM`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Team value) {
        stmt.bindLong(1, value.getRowId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getActive());
        final Long _tmp4 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
      }
    };
    this.__updateAdapterOfDocumentEntry = new EntityDeletionOrUpdateAdapter<DocumentEntry>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DOCUMENT_ENTRY` SET `id` = ?,`UID` = ?,`DOCUMENT_UID` = ?,`FIRST_UID` = ?,`SECOND_UID` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentEntry value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getDocumentUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocumentUid());
        }
        if (value.getFirstUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstUid());
        }
        if (value.getSecondUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSecondUid());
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
        stmt.bindLong(8, value.getId());
      }
    };
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `NOTIFICATION` (`id`,`UID`,`USER_UID`,`STAFF_UID`,`ADMIN_NOTIFICATION_UID`,`CLICK`,`NOTIFICATION_TIME`,`DATA`,`STATUS`,`READ`,`CREATED_AT`,`UPDATED_AT`,`DATE`,`READ_FLAG`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getUserUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserUid());
        }
        if (value.getStaffUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStaffUid());
        }
        if (value.getAdminNotificationUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdminNotificationUid());
        }
        stmt.bindLong(6, value.getClick());
        final Long _tmp7 = DateConverter.toMillis(value.getNotificationTime());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        final String _tmp8 = FftTaskConverter.toJson(value.getData());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp8);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        stmt.bindLong(10, value.getRead());
        final Long _tmp11 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp11);
        }
        final Long _tmp12 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        final Long _tmp13 = DateConverter.toMillis(value.getDate());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp13);
        }
        stmt.bindLong(14, value.getReadFlag());
      }
    };
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PROMOTER_CUSTOMER` (`id`,`UID`,`NAME`,`PHONE`,`ADDRESS`,`CUSTOM_FIELDS`,`SYNC_STATUS`,`DISPLAY_NAME`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        final String _tmp6 = MasterTagListConverter.toJson(value.getCustomFields());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
        stmt.bindLong(7, value.getSyncStatus());
        if (value.getDisplayName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayName());
        }
      }
    };
    this.__insertionAdapterOfBeat_1 = new EntityInsertionAdapter<Beat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BEAT` (`UID`,`BEAT_NAME`,`BEAT_CODE`,`STATUS`,`CREATED_AT`,`UPDATED_AT`,`SYNCED`,`STAFF_UID`,`id`,`POSITION`,`TAGS`,`TAG_TEXT`,`AREA_NAME`,`DESCRIPTION`,`CITY_NAMES`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Beat value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getBeatName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBeatName());
        }
        if (value.getBeatCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeatCode());
        }
        stmt.bindLong(4, value.getStatus());
        final Long _tmp5 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        stmt.bindLong(7, value.getSynced());
        if (value.getStaffUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStaffUid());
        }
        stmt.bindLong(9, value.getId());
        stmt.bindLong(10, value.getPosition());
        final String _tmp11 = DateConverter.toJson(value.getTags());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp11);
        }
        if (value.getTagText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTagText());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAreaName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        final String _tmp15 = DateConverter.toJson(value.getCityNames());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp15);
        }
      }
    };
    this.__insertionAdapterOfCatalogue_1 = new EntityInsertionAdapter<Catalogue>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CATALOGUE` (`UID`,`NAME`,`DESCRIPTION`,`TYPE`,`THUMBNAIL_URL`,`DOCUMENT_URL`,`FILE_NAME`,`STATUS`,`POSITION`,`DOWNLOAD_PERCENTAGE`,`FILE_PATH`,`READY_FOR_LOADING_YOUTUBE_THUMBNAIL`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Catalogue value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getType());
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnailUrl());
        }
        if (value.getDocumentUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDocumentUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileName());
        }
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getPosition());
        stmt.bindLong(10, value.getDownloadPercentage());
        if (value.getFilePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFilePath());
        }
        stmt.bindLong(12, value.isReadyForLoadingYoutubeThumbnail() ? 1 : 0);
        stmt.bindLong(13, value.getId());
      }
    };
    this.__insertionAdapterOfUserResponse_1 = new EntityInsertionAdapter<UserResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `QuizUserResponse` (`UID`,`ANSWER`,`STAFF_UID`,`QUESTION_UID`,`QUIZ_UID`,`USER_QUIZ_UID`,`CREATED_AT`,`UPDATED_AT`,`id`,`SYNCED`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserResponse value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnswer());
        }
        if (value.getStaffUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStaffUid());
        }
        if (value.getQuestionUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestionUid());
        }
        if (value.getQuizUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuizUid());
        }
        if (value.getUserQuizUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserQuizUid());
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
        stmt.bindLong(9, value.getId());
        stmt.bindLong(10, value.getSynced());
      }
    };
    this.__insertionAdapterOfQuizQuestion_1 = new EntityInsertionAdapter<QuizQuestion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `QuizQuestion` (`UID`,`DESCRIPTION`,`QUESTION_TYPE`,`POSITION`,`MULTIPLE_ANSWER`,`ANSWER`,`QUIZ_UID`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT`,`USER_ANSWER`,`id`,`CHOICES`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizQuestion value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getQuestionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestionType());
        }
        stmt.bindLong(4, value.getPosition());
        stmt.bindLong(5, value.getMultipleAnswer());
        if (value.getAnswer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnswer());
        }
        if (value.getQuizUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuizUid());
        }
        stmt.bindLong(8, value.getActive());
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
        if (value.getUserAnswer() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserAnswer());
        }
        stmt.bindLong(12, value.getId());
        final String _tmp13 = QuizChoiceListConverter.toJson(value.getChoices());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp13);
        }
      }
    };
    this.__insertionAdapterOfStockBatch_1 = new EntityInsertionAdapter<StockBatch>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PRODUCT_INVENTORY` (`BASE_STOCK`,`QUANTITY_MODE`,`UNIT_SUMMARY`,`AVAILABLE_STOCK`,`PENDING_STOCK`,`UID`,`BATCH_NUMBER`,`BATCH_DATE`,`EXPIRE_DATE`,`FIRM_UID`,`PRODUCT_UID`,`WAREHOUSE_UID`,`STOCK`,`UNIT`,`CREATED_AT`,`UPDATED_AT`,`id`,`VERSION`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockBatch value) {
        stmt.bindDouble(1, value.getBaseStock());
        stmt.bindLong(2, value.getQuantityMode());
        if (value.getUnitSummary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnitSummary());
        }
        stmt.bindDouble(4, value.getAvailableStock());
        stmt.bindDouble(5, value.getPendingStock());
        if (value.getUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUid());
        }
        if (value.getBatchNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBatchNumber());
        }
        final Long _tmp8 = DateConverter.toMillis(value.getBatchDate());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
        final Long _tmp9 = DateConverter.toMillis(value.getExpireDate());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp9);
        }
        if (value.getFirmUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirmUid());
        }
        if (value.getProductUid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductUid());
        }
        if (value.getWarehouseUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWarehouseUid());
        }
        stmt.bindDouble(13, value.getStock());
        final String _tmp14 = UnitConverter.toJsonUnit(value.getUnit());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp14);
        }
        final Long _tmp15 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp15);
        }
        final Long _tmp16 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp16);
        }
        stmt.bindLong(17, value.getId());
        stmt.bindLong(18, value.getVersion());
      }
    };
    this.__insertionAdapterOfProfile_1 = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `IMAGE` (`id`,`NOTES`,`LABEL`,`ADDRESS`,`PHONE`,`EMAIL`,`RANK`,`REMOTE_PATH`,`TYPE`,`LOCAL_PATH`,`SERVER_PATH`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        stmt.bindLong(1, value.getId());
        if (value.getNotes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotes());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        stmt.bindLong(7, value.getRank());
        if (value.getRemotePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemotePath());
        }
        stmt.bindLong(9, value.getType());
        if (value.getLocalPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalPath());
        }
        if (value.getServerPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getServerPath());
        }
      }
    };
    this.__insertionAdapterOfQuiz_1 = new EntityInsertionAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Quiz` (`UID`,`DESCRIPTION`,`CATEGORY`,`FREQUENCY`,`START_DATE`,`END_DATE`,`DURATION_IN_MIN`,`NO_OF_QUESTIONS`,`TOTAL_SCORE`,`PRIORITY`,`ACTIVE`,`CREATED_AT`,`UPDATED_AT`,`id`,`SELECTED`,`ALLOWED_TILL`,`DURATION`,`HIGHLIGHTED`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quiz value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getFrequency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrequency());
        }
        final Long _tmp5 = DateConverter.toMillis(value.getStartDate());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getEndDate());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        stmt.bindLong(7, value.getDurationInMin());
        stmt.bindLong(8, value.getNoOfQuestions());
        stmt.bindLong(9, value.getTotalScore());
        stmt.bindLong(10, value.getPriority());
        stmt.bindLong(11, value.getActive());
        final Long _tmp12 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        final Long _tmp13 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp13);
        }
        stmt.bindLong(14, value.getId());
        stmt.bindLong(15, value.isSelected() ? 1 : 0);
        final Long _tmp16 = DateConverter.toMillis(value.getAllowedTill());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp16);
        }
        if (value.getDuration() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDuration());
        }
        stmt.bindLong(18, value.isHighlighted() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfSaleSummary_1 = new EntityInsertionAdapter<SaleSummary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CLOSING_STOCK` (`id`,`UID`,`CLOSING_DATE`,`TOTAL_ITEMS`,`TOTAL_QUANTITY`,`TOTAL_COST`,`FROM_FIRM_UID`,`SALE_UID`,`STAFF_UID`,`ITEM_COUNT`,`CREATED_AT`,`UPDATED_AT`,`SYNCED`,`SKU_COUNT`,`QUANTITY`,`VALUE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleSummary value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        final Long _tmp3 = DateConverter.toMillis(value.getDate());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        stmt.bindLong(4, value.getTotalItems());
        stmt.bindDouble(5, value.getTotalQuantity());
        stmt.bindDouble(6, value.getTotalCost());
        if (value.getFirmUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirmUid());
        }
        if (value.getSaleUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSaleUid());
        }
        if (value.getStaffUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStaffUid());
        }
        stmt.bindLong(10, value.getItemCount());
        final Long _tmp11 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp11);
        }
        final Long _tmp12 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        stmt.bindLong(13, value.getSynced());
        stmt.bindLong(14, value.getSkuCount());
        stmt.bindDouble(15, value.getQuantity());
        stmt.bindDouble(16, value.getValue());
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
    this.__insertionAdapterOfVisitSchedule_1 = new EntityInsertionAdapter<VisitSchedule>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BEAT_PLAN` (`id`,`DAY_CHOICES`,`FREQUENCY`,`WEEK_OF_VISIT`,`DAY_OF_VISIT`,`STATUS`,`START_TIME`,`END_TIME`,`SYNCED`,`UID`,`BEAT_UID`,`UPDATER_UID`,`FIRM_UID`,`LAST_COMPLETED_DATE`,`LAST_SCHEDULE_DATE`,`NEXT_SCHEDULE_DATE`,`SELECTED`,`DATE_OF_VISIT`,`CREATED_AT`,`UPDATED_AT`,`ROUTE_NAME`,`START_DATE`,`END_DATE`,`PLAN_TYPE`,`VISIT_DATE`,`DATE_LIST`,`DAY`,`STAFF`,`USER_UID`,`DATES_OF_VISIT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
      }
    };
    this.__updateAdapterOfSalesTarget = new EntityDeletionOrUpdateAdapter<SalesTarget>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EMPLOYEE_TARGET` SET `UID` = ?,`VALUE_TARGET` = ?,`VOLUME_TARGET` = ?,`QUANTITY_VOLUME_TARGET` = ?,`STATUS` = ?,`CHANNELS` = ?,`BRANDS` = ?,`SUB_CATEGORIES` = ?,`MIN_QTY` = ?,`OPERATION` = ?,`CHANNEL_TYPES` = ?,`CHANNEL_CLASSES` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`ON_MUST_SELL_SKU` = ?,`id` = ?,`LINE_COUNT_TARGET` = ?,`QUANTITY_TARGET` = ?,`OPERATOR` = ?,`TARGET_QUANTITY` = ?,`TARGET_NAME` = ?,`ACHIEVEMENT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesTarget value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindDouble(2, value.getValueTarget());
        stmt.bindDouble(3, value.getVolumeTarget());
        stmt.bindDouble(4, value.getQuantityVolumeTarget());
        stmt.bindLong(5, value.getStatus());
        final String _tmp6 = DateConverter.toJson(value.getChannels());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
        final String _tmp7 = DateConverter.toJson(value.getBrands());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp7);
        }
        final String _tmp8 = DateConverter.toJson(value.getSubCategories());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp8);
        }
        stmt.bindDouble(9, value.getMinQty());
        stmt.bindLong(10, value.getOperation());
        final String _tmp11 = DateConverter.toJson(value.getChannelTypes());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp11);
        }
        final String _tmp12 = DateConverter.toJson(value.getChannelClasses());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp12);
        }
        final Long _tmp13 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp13);
        }
        final Long _tmp14 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp14);
        }
        stmt.bindLong(15, value.getOnMustSellSku());
        stmt.bindLong(16, value.getId());
        stmt.bindLong(17, value.getLineCountTarget());
        stmt.bindDouble(18, value.getQuantityTarget());
        stmt.bindLong(19, value.getOperator());
        stmt.bindDouble(20, value.getTargetQuantity());
        if (value.getTargetName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTargetName());
        }
        if (value.getAchievement() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAchievement());
        }
        stmt.bindLong(23, value.getId());
      }
    };
    this.__updateAdapterOfBaseFirmImage = new EntityDeletionOrUpdateAdapter<BaseFirmImage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FIRM_IMAGE` SET `UID` = ?,`FIRM_UID` = ?,`DESCRIPTION` = ?,`IMAGE_URL` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`id` = ?,`SYNC_STATUS` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseFirmImage value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getFirmUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirmUid());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        final Long _tmp5 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getSyncStatus());
        stmt.bindLong(9, value.getId());
      }
    };
    this.__updateAdapterOfFirmImage = new EntityDeletionOrUpdateAdapter<FirmImage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FIRM_IMAGE` SET `UID` = ?,`FIRM_UID` = ?,`DESCRIPTION` = ?,`IMAGE_URL` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`id` = ?,`SYNC_STATUS` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirmImage value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getFirmUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirmUid());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        final Long _tmp5 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getSyncStatus());
        stmt.bindLong(9, value.getId());
      }
    };
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `NOTIFICATION` SET `id` = ?,`UID` = ?,`USER_UID` = ?,`STAFF_UID` = ?,`ADMIN_NOTIFICATION_UID` = ?,`CLICK` = ?,`NOTIFICATION_TIME` = ?,`DATA` = ?,`STATUS` = ?,`READ` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`DATE` = ?,`READ_FLAG` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getUserUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserUid());
        }
        if (value.getStaffUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStaffUid());
        }
        if (value.getAdminNotificationUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdminNotificationUid());
        }
        stmt.bindLong(6, value.getClick());
        final Long _tmp7 = DateConverter.toMillis(value.getNotificationTime());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        final String _tmp8 = FftTaskConverter.toJson(value.getData());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp8);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        stmt.bindLong(10, value.getRead());
        final Long _tmp11 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp11);
        }
        final Long _tmp12 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        final Long _tmp13 = DateConverter.toMillis(value.getDate());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp13);
        }
        stmt.bindLong(14, value.getReadFlag());
        stmt.bindLong(15, value.getId());
      }
    };
    this.__updateAdapterOfUserQuiz = new EntityDeletionOrUpdateAdapter<UserQuiz>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `QuizUserQuiz` SET `UID` = ?,`OBTAINED_SCORE` = ?,`TOTAL_SCORE` = ?,`NO_OF_QUESTIONS_ATTEMPTED` = ?,`NO_OF_CORRECT_ANSWERED` = ?,`TIME_SPENT_SECONDS` = ?,`START_TIME` = ?,`END_TIME` = ?,`SUBMITTED` = ?,`ATTEMPTED` = ?,`STAFF_UID` = ?,`QUIZ_UID` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`ATTEMPT_COUNT` = ?,`DURATION_IN_MIN` = ?,`id` = ?,`STATUS` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserQuiz value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindLong(2, value.getObtainedScore());
        stmt.bindLong(3, value.getTotalScore());
        stmt.bindLong(4, value.getNoOfQuestionsAttempted());
        stmt.bindLong(5, value.getNoOfCorrectAnswered());
        stmt.bindLong(6, value.getTimeSpentSeconds());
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
        stmt.bindLong(9, value.getSubmitted());
        stmt.bindLong(10, value.getAttempted());
        if (value.getStaffUid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStaffUid());
        }
        if (value.getQuizUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuizUid());
        }
        final Long _tmp13 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp13);
        }
        final Long _tmp14 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp14);
        }
        stmt.bindLong(15, value.getAttemptCount());
        stmt.bindLong(16, value.getDurationInMin());
        stmt.bindLong(17, value.getId());
        stmt.bindLong(18, value.getStatus());
        stmt.bindLong(19, value.getId());
      }
    };
    this.__insertionAdapterOfCommunicationDebit = new EntityInsertionAdapter<CommunicationDebit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `COMMUNICATION_DEBIT` (`id`,`UID`,`STAFF_UID`,`COMMUNICATION_TYPE`,`MESSAGE_TYPE`,`DEBITED_DATE`,`DEBIT_COUNT`,`DEBIT_UNIT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunicationDebit value) {
        stmt.bindLong(1, value.getRecordId());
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
        if (value.getCommunicationType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommunicationType());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessageType());
        }
        final Long _tmp6 = DateConverter.toMillis(value.getDebitedDate());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        stmt.bindLong(7, value.getDebitCount());
        stmt.bindLong(8, value.getDebitUnit());
      }
    };
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `IMAGE` SET `id` = ?,`NOTES` = ?,`LABEL` = ?,`ADDRESS` = ?,`PHONE` = ?,`EMAIL` = ?,`RANK` = ?,`REMOTE_PATH` = ?,`TYPE` = ?,`LOCAL_PATH` = ?,`SERVER_PATH` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        stmt.bindLong(1, value.getId());
        if (value.getNotes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotes());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        stmt.bindLong(7, value.getRank());
        if (value.getRemotePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemotePath());
        }
        stmt.bindLong(9, value.getType());
        if (value.getLocalPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalPath());
        }
        if (value.getServerPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getServerPath());
        }
        stmt.bindLong(12, value.getId());
      }
    };
    this.__updateAdapterOfEmployeeTarget = new EntityDeletionOrUpdateAdapter<EmployeeTarget>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GREEN_CALL_TARGET` SET `UID` = ?,`SKU_CODE` = ?,`SUPER_BRANDS` = ?,`BRAND` = ?,`CATEGORIES` = ?,`SUB_CATEGORIES` = ?,`REGION` = ?,`ACHIEVEMENT_CONSIDERATION` = ?,`ACHIEVED_VALUE_TARGET` = ?,`ACHIEVED_VOLUME_TARGET` = ?,`VALUE_TARGET` = ?,`VOLUME_TARGET` = ?,`STATUS` = ?,`START_DATE` = ?,`END_DATE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`STATE_STATE` = ?,`FIRM_UID` = ?,`EMPLOYEE_UID` = ?,`CHAIN_CHAIN` = ?,`CHANNEL_UID` = ?,`id` = ?,`ACHIEVED_VOLUME` = ?,`ACHIEVED_VALUE` = ?,`ACHIEVEMENT` = ?,`LEVEL_ONE_ITEM` = ?,`LEVEL_TWO_NAMES` = ?,`LEVEL_THREE_NAMES` = ?,`LEVEL_FOUR_NAMES` = ?,`LEVEL_FIVE_NAMES` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmployeeTarget value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getSkuCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSkuCode());
        }
        final String _tmp3 = DateConverter.toJson(value.getSuperBrands());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        if (value.getBrand() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrand());
        }
        final String _tmp5 = DateConverter.toJson(value.getCategories());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp5);
        }
        final String _tmp6 = DateConverter.toJson(value.getSubCategories());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
        if (value.getRegion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegion());
        }
        if (value.getAchievementConsideration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAchievementConsideration());
        }
        stmt.bindDouble(9, value.getAchievedValueTarget());
        stmt.bindDouble(10, value.getAchievedVolumeTarget());
        stmt.bindDouble(11, value.getValueTarget());
        stmt.bindDouble(12, value.getVolumeTarget());
        stmt.bindLong(13, value.getStatus());
        final Long _tmp14 = DateConverter.toMillis(value.getStartDate());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp14);
        }
        final Long _tmp15 = DateConverter.toMillis(value.getEndDate());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp15);
        }
        final Long _tmp16 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp16);
        }
        final Long _tmp17 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp17);
        }
        if (value.getStateState() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStateState());
        }
        if (value.getFirmUid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFirmUid());
        }
        if (value.getEmployeeUid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEmployeeUid());
        }
        if (value.getChainChain() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getChainChain());
        }
        if (value.getChannelUid() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getChannelUid());
        }
        stmt.bindLong(23, value.getRowId());
        if (value.getAchievedVolume() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAchievedVolume());
        }
        stmt.bindDouble(25, value.getAchievedValue());
        if (value.getAchievement() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAchievement());
        }
        if (value.getLevelOneItem() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLevelOneItem());
        }
        final String _tmp28 = DateConverter.toJson(value.getLevelTwoNames());
        if (_tmp28 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp28);
        }
        final String _tmp29 = DateConverter.toJson(value.getLevelThreeNames());
        if (_tmp29 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp29);
        }
        final String _tmp30 = DateConverter.toJson(value.getLevelFourNames());
        if (_tmp30 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp30);
        }
        final String _tmp31 = DateConverter.toJson(value.getLevelFiveNames());
        if (_tmp31 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp31);
        }
        stmt.bindLong(32, value.getRowId());
      }
    };
    this.__insertionAdapterOfCustomer_1 = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PROMOTER_CUSTOMER` (`id`,`UID`,`NAME`,`PHONE`,`ADDRESS`,`CUSTOM_FIELDS`,`SYNC_STATUS`,`DISPLAY_NAME`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        final String _tmp6 = MasterTagListConverter.toJson(value.getCustomFields());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
        stmt.bindLong(7, value.getSyncStatus());
        if (value.getDisplayName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayName());
        }
      }
    };
    this.__insertionAdapterOfUserQuiz_1 = new EntityInsertionAdapter<UserQuiz>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `QuizUserQuiz` (`UID`,`OBTAINED_SCORE`,`TOTAL_SCORE`,`NO_OF_QUESTIONS_ATTEMPTED`,`NO_OF_CORRECT_ANSWERED`,`TIME_SPENT_SECONDS`,`START_TIME`,`END_TIME`,`SUBMITTED`,`ATTEMPTED`,`STAFF_UID`,`QUIZ_UID`,`CREATED_AT`,`UPDATED_AT`,`ATTEMPT_COUNT`,`DURATION_IN_MIN`,`id`,`STATUS`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserQuiz value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindLong(2, value.getObtainedScore());
        stmt.bindLong(3, value.getTotalScore());
        stmt.bindLong(4, value.getNoOfQuestionsAttempted());
        stmt.bindLong(5, value.getNoOfCorrectAnswered());
        stmt.bindLong(6, value.getTimeSpentSeconds());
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
        stmt.bindLong(9, value.getSubmitted());
        stmt.bindLong(10, value.getAttempted());
        if (value.getStaffUid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStaffUid());
        }
        if (value.getQuizUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuizUid());
        }
        final Long _tmp13 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp13);
        }
        final Long _tmp14 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp14);
        }
        stmt.bindLong(15, value.getAttemptCount());
        stmt.bindLong(16, value.getDurationInMin());
        stmt.bindLong(17, value.getId());
        stmt.bindLong(18, value.getStatus());
      }
    };
  }

  @Override
  public long findBankId(final String uid) {
    final String _sql = "select ifnull(max(id), 0) from BANK where UID = ?";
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
  public DocumentSection findDocumentSection(final String uid) {
    final String _sql = "select * from `DOCUMENT_SECTION` where UID = ? limit 1";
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
      final DocumentSection _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_DocumentSection(_cursor);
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
  public List<String> listFirmUids() {
    final String _sql = "select UID from `FIRM`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public List<MappingEntry> listMappingEntries() {
    final String _sql = "select * from `MAPPING_ENTRY`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MappingEntry> _result = new ArrayList<MappingEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MappingEntry _item = __entityCursorConverter_MappingEntry(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected void insertTicketTask(final TicketTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetSyncState() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update FIRM set SYNCED = 1 where SYNCED = 0";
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
  public String[] getFirmUidArray() {
    final String _sql = "select UID from FIRM where ACTIVE = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        _result[_index++] = _cursor.isNull(0) ? null : _cursor.getString(0);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Firm findFirmByUid(final String uid) {
    final String _sql = "select * from `FIRM` where UID = ? limit 1";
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
  public List<String> listStaffUids() {
    final String _sql = "select * from `STAFF`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public int countUnsyncedFirms() {
    final String _sql = "select count(*) from `FIRM` where SYNCED = 0";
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
  protected void insertTicketType(final BaseTicketType type) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseTicketType.insert(type);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStaffBeat(final BeatAssignment staffBeat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBeatAssignment.handle(staffBeat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> listChildFirmUids(final String uid) {
    final String _sql = "select FIRM_UID from FIRM_TO_FIRM where PARENT_FIRM_UID = ? and ACTIVE = 1";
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
  public Cursor queryFirmSyncInfo(final String uid) {
    final String _sql = "select id, UID, SYNCED, SLAB_UID from FIRM where UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    return __db.query(_statement);
  }

  @Override
  public LiveData<List<Firm>> observeFirmsByBeat(final String beatUid) {
    final String _sql = "select * from FIRM where BEAT_UID = ? and ACTIVE = 1 order by NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (beatUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beatUid);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"FIRM"}, false, new Callable<List<Firm>>() {
      @Override
      public List<Firm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Firm _item = __entityCursorConverter_Firm(_cursor);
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
  public List<FirmImage> listUnsyncedFirmImages() {
    final String _sql = "select * from `FIRM_IMAGE` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FirmImage> _result = new ArrayList<FirmImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FirmImage _item = __entityCursorConverter_FirmImage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected void insertUnit(final Unit unit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnit.insert(unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFirmStatus(final String uid, final int status) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update FIRM set SYNCED = ? where FIRM_BEAT_UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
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
  public int countFirmLinks(final String firstUid, final String secondUid) {
    final String _sql = "select count(*) from FIRM_TO_FIRM where FIRM_UID = ? and PARENT_FIRM_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (firstUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstUid);
    }
    _argIndex++;
    if (secondUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondUid);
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
  public LiveData<DocumentLine> observeDocumentLine(final String uid) {
    final String _sql = "select * from `DOCUMENT_LINE` where UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"DOCUMENT_LINE"}, false, new Callable<DocumentLine>() {
      @Override
      public DocumentLine call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DocumentLine _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_DocumentLine(_cursor);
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
  protected long findProductFieldId(final String uid) {
    final String _sql = "select id from `PRODUCT` where UID = ?";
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
  public int countUnsyncedBeats() {
    final String _sql = "select count(*) from `BEAT` where SYNCED = 0";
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
  public void insertDocumentLine(final DocumentLine line) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentLine.insert(line);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateState(final State state) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfState.handle(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Beat findBeatByUid(final String uid) {
    final String _sql = "select * from `BEAT` where UID = ? limit 1";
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
      final Beat _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Beat(_cursor);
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
  public List<DocumentLine> listDocumentLinesByUids(final HashSet<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from DOCUMENT_LINE where UID in ");
    _stringBuilder.append("(");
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
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DocumentLine> _result = new ArrayList<DocumentLine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DocumentLine _item = __entityCursorConverter_DocumentLine(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomFieldDef> listProductFields() {
    final String _sql = "select * from `PRODUCT_FIELD`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CustomFieldDef> _result = new ArrayList<CustomFieldDef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomFieldDef _item = __entityCursorConverter_CustomFieldDef(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Firm> listUnsyncedFirms() {
    final String _sql = "select * from `FIRM` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateFirmRecord(final FirmRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFirmRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> listParentFirmUids(final String uid) {
    final String _sql = "select PARENT_FIRM_UID from FIRM_TO_FIRM where FIRM_UID = ? and ACTIVE = 1";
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
  public DocumentEntry findDocumentEntry(final String uid) {
    final String _sql = "select * from `DOCUMENT_ENTRY` where UID = ? limit 1";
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
      final DocumentEntry _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_DocumentEntry(_cursor);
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
  public LiveData<List<FirmContact>> observeFirmContacts(final String uid) {
    final String _sql = "select * from FIRM where UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"FIRM"}, false, new Callable<List<FirmContact>>() {
      @Override
      public List<FirmContact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FirmContact> _result = new ArrayList<FirmContact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FirmContact _item = __entityCursorConverter_FirmContact(_cursor);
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
  public int countUnsyncedStaffBeats() {
    final String _sql = "select count(*) from `STAFF_BEAT` where SYNCED = 0";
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
  public void updateFirmSlab(final String uid, final String slabUid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update FIRM set SLAB_UID = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (slabUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, slabUid);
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
  public void updateFirmRecordItem(final FirmRecordItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFirmRecordItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FirmDetail>> observeFirmDetails(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    return __db.getInvalidationTracker().createLiveData(new String[]{"FIRM","BEAT_PLAN","BEAT","STAFF"}, false, new Callable<List<FirmDetail>>() {
      @Override
      public List<FirmDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<FirmDetail> _result = new ArrayList<FirmDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FirmDetail _item = __entityCursorConverter_FirmDetail(_cursor);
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
  public DocumentLine findDocumentLine(final String uid) {
    final String _sql = "select * from `DOCUMENT_LINE` where UID = ? limit 1";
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
      final DocumentLine _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_DocumentLine(_cursor);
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
  public List<String> queryBeatUids(final SupportSQLiteQuery query) {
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
  public List<MasterItem> listMasterItems() {
    final String _sql = "select * from `MASTER_ITEM`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterItem _item = __entityCursorConverter_MasterItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateStaff(final Staff staff) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfStaff.handle(staff);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateTaskType(final TaskType taskType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTaskType.handle(taskType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> listBeatUidsByStaff(final String staffUid) {
    final String _sql = "select BEAT_UID from STAFF_BEAT where STAFF_UID = ? and STATUS = 1";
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
  public DocumentLine findDocumentLineByParent(final String uid) {
    final String _sql = "select * from `DOCUMENT_LINE` where UID = ? limit 1";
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
      final DocumentLine _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_DocumentLine(_cursor);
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
  public LiveData<List<Promoter>> observePromoters(final String firmUid) {
    final String _sql = "select * from PROMOTER where FIRM_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (firmUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firmUid);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROMOTER"}, false, new Callable<List<Promoter>>() {
      @Override
      public List<Promoter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Promoter> _result = new ArrayList<Promoter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Promoter _item = __entityCursorConverter_Promoter(_cursor);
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
  public List<MasterItem> listMasterItemsByType(final int type) {
    final String _sql = "select * from MASTER_ITEM where TYPE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterItem _item = __entityCursorConverter_MasterItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteUnsyncedRecords() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from FIRM where SYNCED = 0 and UID is null";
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
  public void updateTeam(final Team team) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTeam.handle(team);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Frequency findBeatFrequencyByUid(final String uid) {
    final String _sql = "select * from `BEAT_FREQUENCY` where UID = ? limit 1";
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
      final Frequency _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Frequency(_cursor);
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
  protected long findExpenseTypeId(final String uid) {
    final String _sql = "select id from `EXPENSE` where UID = ?";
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
  protected long findPromoterFieldId(final String uid) {
    final String _sql = "select id from `PROMOTER` where UID = ?";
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
  public List<DocumentEntry> listDocumentEntries() {
    final String _sql = "select * from `DOCUMENT_ENTRY`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DocumentEntry> _result = new ArrayList<DocumentEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DocumentEntry _item = __entityCursorConverter_DocumentEntry(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateBank(final BaseEntity bank) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBaseEntity.handle(bank);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateTicketTask(final TicketTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTicketTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Frequency> listBeatFrequencies() {
    final String _sql = "select * from `BEAT_FREQUENCY`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Frequency> _result = new ArrayList<Frequency>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Frequency _item = __entityCursorConverter_Frequency(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityType> listExpenseTypes() {
    final String _sql = "select * from `EXPENSE_TYPE`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ActivityType> _result = new ArrayList<ActivityType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityType _item = __entityCursorConverter_ActivityType(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormField> listPromoterFields() {
    final String _sql = "select * from `PROMOTER_FIELD`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormField> _result = new ArrayList<FormField>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormField _item = __entityCursorConverter_FormField(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUnsyncedDocuments() {
    final String _sql = "select count(*) from `DOCUMENT` where SYNCED = 0";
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
  public void updateBeat(final Beat beat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBeat.handle(beat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateTicketType(final BaseTicketType type) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBaseTicketType.handle(type);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long findBeatFrequencyId(final String uid) {
    final String _sql = "select id from `BEAT_FREQUENCY` where UID = ?";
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
  public List<CustomField> listCustomerFields() {
    final String _sql = "select * from `FIRM_FIELD`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CustomField> _result = new ArrayList<CustomField>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomField _item = __entityCursorConverter_CustomField(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FirmNote>> observeFirmNotes(final String firmUid) {
    final String _sql = "select * from FIRM where UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (firmUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firmUid);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"FIRM"}, false, new Callable<List<FirmNote>>() {
      @Override
      public List<FirmNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FirmNote> _result = new ArrayList<FirmNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FirmNote _item = __entityCursorConverter_FirmNote(_cursor);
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
  public List<BeatAssignment> listUnsyncedStaffBeats() {
    final String _sql = "select * from `STAFF_BEAT` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BeatAssignment> _result = new ArrayList<BeatAssignment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BeatAssignment _item = __entityCursorConverter_BeatAssignment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateBeatFrequency(final Frequency frequency) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFrequency.handle(frequency);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateUnit(final Unit unit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUnit.handle(unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> listStaffUidsByFirm(final String firmUid) {
    final String _sql = "select STAFF_UID from STAFF_BEAT where BEAT_UID in (select FIRM_BEAT_UID from FIRM where UID = ?)";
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
  public FirmDetail findFirmDetail(final String uid) {
    final String _sql = "select * from `FIRM` where UID = ? limit 1";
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
      final FirmDetail _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FirmDetail(_cursor);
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
  public List<FirmNote> listFirmNotes(final String firmUid) {
    final String _sql = "select * from FIRM where UID = ?";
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
      final List<FirmNote> _result = new ArrayList<FirmNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FirmNote _item = __entityCursorConverter_FirmNote(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUnsyncedPlans() {
    final String _sql = "select count(*) from BEAT_PLAN where SYNCED = 0";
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
  public void updateStaffBeatPlan(final VisitSchedule plan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVisitSchedule.handle(plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDocumentLine(final DocumentLine line) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDocumentLine.handle(line);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SalesCart findBeatPlanDetail(final String uid) {
    final String _sql = "select * from `BEAT` where UID = ? limit 1";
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
      final SalesCart _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_SalesCart(_cursor);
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
  public SalesCart findBeatPlanDetailByFirm(final String firmUid, final String staffUid) {
    final String _sql = "select BEAT_PLAN.*, FIRM.NAME as NAME, BEAT.BEAT_NAME as ROUTE_NAME from BEAT_PLAN left join FIRM on FIRM.UID = BEAT_PLAN.FIRM_UID left join BEAT on BEAT.UID = BEAT_PLAN.BEAT_UID where BEAT_PLAN.FIRM_UID = ? and BEAT_PLAN.BEAT_UID in (select BEAT_UID from STAFF_BEAT where STAFF_UID = ?) limit 1";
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
      final SalesCart _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_SalesCart(_cursor);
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
  public LiveData<List<DocumentEntry>> observeDocumentEntries(final String uid) {
    final String _sql = "select * from DOCUMENT_ENTRY where UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"DOCUMENT_ENTRY"}, false, new Callable<List<DocumentEntry>>() {
      @Override
      public List<DocumentEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DocumentEntry> _result = new ArrayList<DocumentEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DocumentEntry _item = __entityCursorConverter_DocumentEntry(_cursor);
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
  public LiveData<List<FirmContact>> observeFirmContactsByStaff(final String staffUid) {
    final String _sql = "select * from FIRM where SALES_CONTACT_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"FIRM"}, false, new Callable<List<FirmContact>>() {
      @Override
      public List<FirmContact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FirmContact> _result = new ArrayList<FirmContact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FirmContact _item = __entityCursorConverter_FirmContact(_cursor);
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
  public int countFirmsByBeat(final String beatUid) {
    final String _sql = "select count(*) from FIRM where BEAT_UID = ? and ACTIVE = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (beatUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beatUid);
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
  public Firm findFirmByCode(final String code) {
    final String _sql = "select * from `FIRM` where UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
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
  public DocumentEntry findDocumentEntryByPair(final String firstUid, final String secondUid) {
    final String _sql = "select * from DOCUMENT_ENTRY where UID = ? and UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (firstUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstUid);
    }
    _argIndex++;
    if (secondUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DocumentEntry _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_DocumentEntry(_cursor);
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
  protected long findUnitId(final String uid) {
    final String _sql = "select id from `UNIT` where UID = ?";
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
  protected void updateBeatPlanDate(final String uid, final Date date) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update BEAT_PLAN set LAST_SCHEDULE_DATE = ?, SYNCED = 0 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final Long _tmp1 = DateConverter.toMillis(date);
    if (_tmp1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp1);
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
  public VisitSchedule findStaffBeatPlan(final String firmUid, final String beatUid) {
    final String _sql = "select * from BEAT_PLAN where FIRM_UID = ? and BEAT_UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (firmUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firmUid);
    }
    _argIndex++;
    if (beatUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beatUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final VisitSchedule _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_VisitSchedule(_cursor);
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
  public Firm findFirmByNameAndBeat(final String name, final String beatUid) {
    final String _sql = "select * from FIRM where lower(NAME) = lower(?) and BEAT_UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex++;
    if (beatUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beatUid);
    }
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
  public LiveData<List<Document>> observeDocuments() {
    final String _sql = "select * from `DOCUMENT`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"DOCUMENT"}, false, new Callable<List<Document>>() {
      @Override
      public List<Document> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Document _item = __entityCursorConverter_Document(_cursor);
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
  public int countUnsyncedTickets() {
    final String _sql = "select count(*) from `TICKET` where SYNCED = 0";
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
  public void deleteFirmsByUids(final List<String> uids) {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _query = __inList("delete from `FIRM` where UID in (:arg0)", uids);
    final SupportSQLiteStatement _stmt = __db.compileStatement(_query.getSql());
    _query.bindTo(_stmt);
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
  public List<String> listTeamUids(final String uid) {
    final String _sql = "select TEAM from TEAM where TEAM = ?";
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
  public Firm findFirmByMobile(final String mobile, final String uid) {
    final String _sql = "select * from FIRM where PHONE = ? and UID != ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    _argIndex++;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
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
  public List<SupportNumber> listSupportNumbers() {
    final String _sql = "select * from `RECIBO_SUPPORT`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SupportNumber> _result = new ArrayList<SupportNumber>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SupportNumber _item = __entityCursorConverter_SupportNumber(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected List<FirmRef> listStaffFirmReportings() {
    final String _sql = "select * from `MAPPED_FIRM`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FirmRef> _result = new ArrayList<FirmRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FirmRef _item = __entityCursorConverter_FirmRef(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void markFirmsSynced() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update FIRM set SYNCED = 1";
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
  public VisitSchedule findStaffBeatPlanByUid(final String uid) {
    final String _sql = "select * from `BEAT_PLAN` where UID = ? limit 1";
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
      final VisitSchedule _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_VisitSchedule(_cursor);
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
  public Firm findFirmByFields(final String first, final String second, final String third) {
    final String _sql = "select * from FIRM where NAME = ? and PHONE = ? and CHANNEL_UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (first == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, first);
    }
    _argIndex++;
    if (second == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, second);
    }
    _argIndex++;
    if (third == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, third);
    }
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
  public List<MasterItem> listMasterItemsByUids(final List<String> uids) {
    final RoomSQLiteQuery _statement = __inList("select * from `MASTER_ITEM` where UID in (:arg0)", uids);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MasterItem> _result = new ArrayList<MasterItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterItem _item = __entityCursorConverter_MasterItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteBeatPlansByUids(final List<String> uids) {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _query = __inList("delete from `BEAT` where UID in (:arg0)", uids);
    final SupportSQLiteStatement _stmt = __db.compileStatement(_query.getSql());
    _query.bindTo(_stmt);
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
  public void updateBeatStatus(final String uid, final int status) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update BEAT set STATUS = ?, SYNCED = 0 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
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
  public Date getLastSyncDate() {
    final String _sql = "select max(UPDATED_AT) from FIRM where SYNCED = 1";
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
  public Firm findFirmByEmail(final String email, final String uid) {
    final String _sql = "select * from FIRM where lower(EMAIL) = lower(?) and UID != ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    _argIndex++;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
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
  public List<String> queryFirmUids(final SimpleSQLiteQuery query) {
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
  public List<SalesCart> listBeatPlanDetails(final List<String> uids) {
    final RoomSQLiteQuery _statement = __inList("select * from `BEAT` where UID in (:arg0)", uids);
    int _argIndex = 1;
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
  public Firm findFirmByAddress(final String first, final String second, final String third) {
    final String _sql = "select * from FIRM where ADDRESS = ? and CITY = ? and PIN_CODE = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (first == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, first);
    }
    _argIndex++;
    if (second == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, second);
    }
    _argIndex++;
    if (third == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, third);
    }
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
  public List<Designation> listDesignationsByUids(final List<String> uids) {
    final RoomSQLiteQuery _statement = __inList("select * from `DESIGNATION` where UID in (:arg0)", uids);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Designation> _result = new ArrayList<Designation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Designation _item = __entityCursorConverter_Designation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertBank(final BaseEntity bank) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseEntity.insert(bank);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCatalogue(final Catalogue catalogue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCatalogue.handle(catalogue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Catalogue>> observeCatalogues() {
    final String _sql = "select * from `CATALOGUE`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"CATALOGUE"}, false, new Callable<List<Catalogue>>() {
      @Override
      public List<Catalogue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Catalogue> _result = new ArrayList<Catalogue>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Catalogue _item = __entityCursorConverter_Catalogue(_cursor);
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
  public Firm findFirmByName(final String name) {
    final String _sql = "select * from `FIRM` where UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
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
  public List<Channel> listChannelsByUids(final List<String> uids) {
    final RoomSQLiteQuery _statement = __inList("select * from `CHANNEL` where UID in (:arg0)", uids);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item = __entityCursorConverter_Channel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertBeat(final Beat beat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeat.insert(beat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChain(final SalesChain chain) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSalesChain.handle(chain);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> queryStaffUids(final SupportSQLiteQuery query) {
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
  public Firm findFirmByNameAndChannel(final String name, final String channelUid) {
    final String _sql = "select * from FIRM where lower(NAME) = lower(?) and CHANNEL_UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex++;
    if (channelUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelUid);
    }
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
  public List<Channel> listChannels() {
    final String _sql = "select * from `CHANNEL`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item = __entityCursorConverter_Channel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertBeatFrequency(final Frequency frequency) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFrequency.insert(frequency);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChannel(final Channel channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChannel.handle(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void saveCommunicationBalance(final CommunicationCredit balance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunicationCredit_1.insert(balance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long findChainId(final String uid) {
    final String _sql = "select ifnull(max(id), 0) from CHAIN where CHAIN = ?";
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
  public Channel findChannelByUid(final String uid) {
    final String _sql = "select * from `CHANNEL` where UID = ? limit 1";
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
      final Channel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Channel(_cursor);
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
  public String queryString(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
    }
  }

  @Override
  public long insertStaffBeatPlan(final VisitSchedule plan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVisitSchedule.insertAndReturnId(plan);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChannelActivity(final ChannelActivity activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChannelActivity.handle(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveMappingEntry(final MappingEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMappingEntry_1.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SalesChain> listChains() {
    final String _sql = "select * from `CHAIN`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SalesChain> _result = new ArrayList<SalesChain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesChain _item = __entityCursorConverter_SalesChain(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Channel> listActiveChannels() {
    final String _sql = "select * from `CHANNEL`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item = __entityCursorConverter_Channel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReportRow> queryReportRows(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ReportRow> _result = new ArrayList<ReportRow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportRow _item = __entityCursorConverter_ReportRow(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void insertCatalogue(final Catalogue catalogue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCatalogue.insert(catalogue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChannelActivityInput(final ChannelActivityInput input) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChannelActivityInput.handle(input);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveConfiguration(final AppSetting configuration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppSetting_1.insert(configuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChannelActivity> queryChannelActivities(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ChannelActivity> _result = new ArrayList<ChannelActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChannelActivity _item = __entityCursorConverter_ChannelActivity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<String> queryTeamUids(final SupportSQLiteQuery query) {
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
  protected BeatAssignment findStaffBeat(final String uid) {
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
  public void insertChain(final SalesChain chain) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSalesChain.insert(chain);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFirmByUid(final String uid) {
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
  public long findChannelActivityId(final String uid) {
    final String _sql = "select id from `CHANNEL_ACTIVITY` where UID = ?";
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
  public List<CustomField> listActiveCustomerFields() {
    final String _sql = "select * from `FIRM_FIELD`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CustomField> _result = new ArrayList<CustomField>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomField _item = __entityCursorConverter_CustomField(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FirmLink findFirmLink(final String firstUid, final String secondUid) {
    final String _sql = "select * from FIRM_TO_FIRM where FIRM_UID = ? and PARENT_FIRM_UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (firstUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstUid);
    }
    _argIndex++;
    if (secondUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FirmLink _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FirmLink(_cursor);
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
  public void insertChannel(final Channel channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannel.insert(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateCountry(final Country country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCountry.handle(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long findChannelActivityInputId(final String uid) {
    final String _sql = "select id from `CHANNEL_ACTIVITY_INPUT` where UID = ?";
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
  public MasterEntry queryMasterEntry(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final MasterEntry _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_MasterEntry(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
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
  public void insertChannelActivity(final ChannelActivity activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelActivity.insert(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDesignation(final BaseDesignation designation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBaseDesignation.handle(designation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFirmDivisionDetails(final String firmUid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `FIRM_CATEGORY_INFO` where FIRM_UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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
  public long findChannelId(final String uid) {
    final String _sql = "select id from `CHANNEL` where UID = ?";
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
  public List<FirmImage> listFirmImages(final String firmUid) {
    final String _sql = "select * from FIRM_IMAGE where FIRM_UID = ?";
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
      final List<FirmImage> _result = new ArrayList<FirmImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FirmImage _item = __entityCursorConverter_FirmImage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BaseFirmImage> listFirmImages() {
    final String _sql = "select * from FIRM_IMAGE where SYNC_STATUS = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BaseFirmImage> _result = new ArrayList<BaseFirmImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaseFirmImage _item = __entityCursorConverter_BaseFirmImage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Firm findFirmByEmail(final String email) {
    final String _sql = "select * from FIRM where lower(EMAIL) = lower(?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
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
  public List<Designation> listDesignations() {
    final String _sql = "select * from `DESIGNATION`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Designation> _result = new ArrayList<Designation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Designation _item = __entityCursorConverter_Designation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertChannelActivityInput(final ChannelActivityInput input) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelActivityInput.insert(input);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDesignationActivity(final BaseDesignationActivity activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBaseDesignationActivity.handle(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBeatPlansByFirm(final String uid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `BEAT_PLAN` where FIRM_UID = ?";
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
  public List<String> listChannelUids() {
    final String _sql = "select * from `CHANNEL`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public long findFirmId(final String uid) {
    final String _sql = "select id from `FIRM` where UID = ?";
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
  public long findStaffId(final String uid) {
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
  protected void insertCountry(final Country country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountry.insert(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDivision(final Division division) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDivision.handle(division);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveLookupValue(final LookupValue value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLookupValue_1.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFirmToFirms(final String firmUid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `FIRM_TO_FIRM` where FIRM_UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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
  public List<String> listChainUids() {
    final String _sql = "select CHAIN from CHAIN where ACTIVE = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public Date getLastFirmSyncDate() {
    final String _sql = "select max(UPDATED_AT) from `FIRM`";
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
  public List<String> queryChannelUids(final SupportSQLiteQuery query) {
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
  public void insertDesignation(final BaseDesignation designation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseDesignation.insert(designation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateExpenseType(final ActivityType expenseType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfActivityType.handle(expenseType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStaffFirmReporting(final String uid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `MAPPED_FIRM` where FIRM_UID = ?";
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
  public List<String> queryChainUids(final SupportSQLiteQuery query) {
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
  public DataSource.Factory<Integer, SalesCart> pageBeatPlanDetails(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    return new DataSource.Factory<Integer, SalesCart>() {
      @Override
      public LimitOffsetDataSource<SalesCart> create() {
        return new LimitOffsetDataSource<SalesCart>(__db, query, false, "FIRM","BEAT_PLAN","BEAT","STAFF") {
          @Override
          protected List<SalesCart> convertRows(Cursor cursor) {
            final List<SalesCart> _res = new ArrayList<SalesCart>(cursor.getCount());
            final androidx.collection.ArrayMap<String, FirmProfile> _firms = new androidx.collection.ArrayMap<>();
            while(cursor.moveToNext()) {
              final SalesCart _item = __entityCursorConverter_SalesCart(cursor);
              _firms.put(_item.getFirmUid(), null);
              _res.add(_item);
            }
            // Each plan carries its firm, as findBeatPlanRecord's plan does.
            new ExpenseDaoImpl(__db).__fetchRelationshipFirmAscomIxvilioFftRoomEntityRelationFirmProfile(_firms);
            for (SalesCart _item : _res) {
              _item.setCartFirm(_firms.get(_item.getFirmUid()));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public List<FirmSummary> listFirmSummaries() {
    final String _sql = "select * from `FIRM`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FirmSummary> _result = new ArrayList<FirmSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FirmSummary _item = __entityCursorConverter_FirmSummary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertDesignationActivity(final BaseDesignationActivity activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseDesignationActivity.insert(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFirm(final Firm firm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFirm.handle(firm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveDocumentEntry(final DocumentEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentEntry_1.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CommunicationCredit findCommunicationBalance(final String uid) {
    final String _sql = "select * from `COMMUNICATION_BALANCE` where UID = ? limit 1";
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
      final CommunicationCredit _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CommunicationCredit(_cursor);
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
  public List<FirmToFirm> listFirmToFirms(final String firmUid) {
    final String _sql = "select * from FIRM_TO_FIRM where FIRM_UID = ?";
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
      final List<FirmToFirm> _result = new ArrayList<FirmToFirm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FirmToFirm _item = __entityCursorConverter_FirmToFirm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FirmSummary> queryFirmSummaries(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<FirmSummary> _result = new ArrayList<FirmSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FirmSummary _item = __entityCursorConverter_FirmSummary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void insertDivision(final Division division) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDivision.insert(division);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFirmDivisionDetail(final FirmDivisionDetail detail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFirmDivisionDetail.insert(detail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceFirmUid(final String oldUid, final String newUid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update FIRM set UID = ? where UID = ?";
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
  public MappingEntry findMappingEntry(final String firstUid, final String secondUid, final long id) {
    final String _sql = "select * from MAPPING_ENTRY where UID = ? and UID = ? and id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (firstUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstUid);
    }
    _argIndex++;
    if (secondUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondUid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MappingEntry _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_MappingEntry(_cursor);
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
  public List<String> queryDivisionUids(final SupportSQLiteQuery query) {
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
  public List<FirmSummary> listFirmSummariesByUids(final List<String> uids) {
    final RoomSQLiteQuery _statement = __inList("select * from `FIRM` where UID in (:arg0)", uids);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FirmSummary> _result = new ArrayList<FirmSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FirmSummary _item = __entityCursorConverter_FirmSummary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected void insertExpenseType(final ActivityType expenseType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityType.insert(expenseType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertCustomerField(final CustomField field) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomField.insert(field);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SyncRecord findSyncRecord(final String first, final String second, final String third) {
    final String _sql = "select * from SYNC_RECORD where UID = ? and UID = ? and UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (first == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, first);
    }
    _argIndex++;
    if (second == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, second);
    }
    _argIndex++;
    if (third == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, third);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SyncRecord _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_SyncRecord(_cursor);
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
  public List<AppSetting> listConfigurations() {
    final String _sql = "select * from `CONFIGURATION`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppSetting> _result = new ArrayList<AppSetting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppSetting _item = __entityCursorConverter_AppSetting(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Designation> listActiveDesignations() {
    final String _sql = "select * from `DESIGNATION`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Designation> _result = new ArrayList<Designation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Designation _item = __entityCursorConverter_Designation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FirmSummary>> observeFirmSummaries(final List<String> uids) {
    final RoomSQLiteQuery _statement = __inList("select * from `FIRM` where UID in (:arg0)", uids);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"FIRM"}, false, new Callable<List<FirmSummary>>() {
      @Override
      public List<FirmSummary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FirmSummary> _result = new ArrayList<FirmSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FirmSummary _item = __entityCursorConverter_FirmSummary(_cursor);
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
  public long insertFirm(final Firm firm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFirm.insertAndReturnId(firm);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markFirmSynced(final String uid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update `FIRM` set SYNCED = 1 where UID = ?";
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
  protected long findTaskTypeId(final String uid) {
    final String _sql = "select id from `TASK_TYPE` where UID = ?";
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
  public List<Country> listCountries() {
    final String _sql = "select * from `COUNTRY`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Country _item = __entityCursorConverter_Country(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FirmContact findFirmContact(final String uid) {
    final String _sql = "select * from `FIRM` where UID = ? limit 1";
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
      final FirmContact _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FirmContact(_cursor);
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
  public State findStateByUid(final String uid) {
    final String _sql = "select * from STATE where STATE = ? limit 1";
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
      final State _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_State(_cursor);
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
  public void resetBeatPlans() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update BEAT_PLAN set SELECTED = 0";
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
  public void saveFirmImage(final BaseFirmImage image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseFirmImage_1.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Channel> listAllChannels() {
    final String _sql = "select * from `CHANNEL`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item = __entityCursorConverter_Channel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Country findCountryByUid(final String uid) {
    final String _sql = "select * from `COUNTRY` where UID = ? limit 1";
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
      final Country _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Country(_cursor);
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
  protected long findSyncRecordId(final String uid) {
    final String _sql = "select id from `SYNC_RECORD` where UID = ?";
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
  public long findStateRowId(final String uid) {
    final String _sql = "select ifnull(max(id), 0) from STATE where STATE = ?";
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
  public State findStateId(final String uid) {
    final String _sql = "select * from STATE where STATE = ? limit 1";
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
      final State _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_State(_cursor);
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
  public long insertMasterItem(final MasterItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMasterItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFirmToFirm(final FirmToFirm link) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFirmToFirm.insert(link);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> listDivisionUidsByFirm(final String firmUid) {
    final String _sql = "select DIVISION from FIRM where UID = ?";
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
  protected long findCountryId(final String uid) {
    final String _sql = "select id from `COUNTRY` where UID = ?";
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
  public Date getLastVisitDate(final String uid) {
    final String _sql = "select LAST_COMPLETED_DATE from BEAT_PLAN where FIRM_UID = ? order by LAST_COMPLETED_DATE desc limit 1";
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
  public List<State> listStatesByCountry(final String countryUid) {
    final String _sql = "select * from STATE where COUNTRY_NAME = ? and ACTIVE = 1 order by STATE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (countryUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<State> _result = new ArrayList<State>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final State _item = __entityCursorConverter_State(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected void insertSyncRecord(final SyncRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveFirmPromoter(final PromoterFirm promoter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromoterFirm_1.insert(promoter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Firm> listFirmsByStatus(final int status) {
    final String _sql = "select * from FIRM where ACTIVE = ? order by NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PaymentMode getDefaultPaymentMode() {
    final String _sql = "select * from PAYMENT_MODE order by id limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PaymentMode _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_PaymentMode(_cursor);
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
  public int countVisitsSince(final String uid, final long time) {
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY where FIRM_UID = ? and START_TIME >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, time);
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
  public List<State> listStatesByCountryAndUids(final String countryUid, final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from STATE where COUNTRY_NAME = ? and STATE in ");
    _stringBuilder.append("(");
    final int _inputSize1 = uids == null ? 0 : uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    _stringBuilder.append(" order by STATE");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + 1 + _inputSize1);
    int _argIndex = 1;
    if (countryUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryUid);
    }
    _argIndex++;
    if (uids != null) {
      for (String _item : uids) {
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
      final List<State> _result = new ArrayList<State>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final State _item = __entityCursorConverter_State(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected void insertLeaveType(final LeaveType leaveType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLeaveType.insert(leaveType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFirmFields(final String uid, final String first, final String second) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update FIRM set FIRM_FIELDS = ?, SALES_REPORT_MAPPING = ?, SYNCED = 0 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (first == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, first);
    }
    _argIndex++;
    if (second == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, second);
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
  public void saveMasterEntry(final MasterEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMasterEntry_1.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Firm> listFirmsByStatusAndBeat(final int status, final String beatUid) {
    final String _sql = "select * from FIRM where ACTIVE = ? and BEAT_UID = ? order by NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex++;
    if (beatUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beatUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Firm> listAllFirms() {
    final String _sql = "select * from `FIRM`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Date getLastBeatPlanDate(final String uid) {
    final String _sql = "select max(LAST_SCHEDULE_DATE) from BEAT_PLAN where BEAT_UID = ?";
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
  public FirmRecord findFirmRecord(final String uid) {
    final String _sql = "select * from `FIRM` where UID = ? limit 1";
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
      final FirmRecord _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FirmRecord(_cursor);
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
  public void insertCommonRecord(final CommonRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommonRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStaffBeatStatus(final String uid, final int status) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_BEAT set STATUS = ?, SYNCED = 0 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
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
  public List<String> filterExistingUids(final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select UID from FIRM where UID in ");
    _stringBuilder.append("(");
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
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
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
  public LiveData<List<Firm>> observeFirmsByStaff(final String staffUid) {
    final String _sql = "select * from FIRM where SALES_CONTACT_UID = ? and ACTIVE = 1 order by NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (staffUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffUid);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"FIRM"}, false, new Callable<List<Firm>>() {
      @Override
      public List<Firm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Firm _item = __entityCursorConverter_Firm(_cursor);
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
  protected long findLeaveTypeId(final String uid) {
    final String _sql = "select id from `LEAVE_TYPE` where TYPE = ?";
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
  public FirmRecordItem findFirmRecordItem(final String uid) {
    final String _sql = "select * from `FIRM_RECORD_ITEM` where UID = ? limit 1";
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
      final FirmRecordItem _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FirmRecordItem(_cursor);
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
  public void insertParentMapping(final NamedRecord mapping) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNamedRecord.insert(mapping);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMasterItem(final MasterItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMasterItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void saveStaffFirmReporting(final FirmRef reporting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFirmRef_1.insert(reporting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Firm> listFirmsByType(final int type) {
    final String _sql = "select * from FIRM where ACTIVE = ? order by NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, FirmListItem> pageFirmListItems(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    return new DataSource.Factory<Integer, FirmListItem>() {
      @Override
      public LimitOffsetDataSource<FirmListItem> create() {
        return new LimitOffsetDataSource<FirmListItem>(__db, query, false, "FIRM","BEAT_PLAN","BEAT","STAFF") {
          @Override
          protected List<FirmListItem> convertRows(Cursor cursor) {
            final List<FirmListItem> _res = new ArrayList<FirmListItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              _res.add(__entityCursorConverter_FirmListItem(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<Firm>> queryFirms(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    return __db.getInvalidationTracker().createLiveData(new String[]{"FIRM","BEAT_PLAN","BEAT","STAFF"}, false, new Callable<List<Firm>>() {
      @Override
      public List<Firm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Firm _item = __entityCursorConverter_Firm(_cursor);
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
  public List<String> listBeatUids() {
    final String _sql = "select * from `BEAT`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  protected void insertPaymentMode(final PaymentMode paymentMode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentMode.insert(paymentMode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateSyncRecord(final SyncRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSyncRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Firm> listFirmsByTypeAndBeat(final int type, final String beatUid) {
    final String _sql = "select * from FIRM where ACTIVE = ? and BEAT_UID = ? order by NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    if (beatUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beatUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Firm> listFirmsByBeats(final List<String> beatUids, final int type) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from FIRM where BEAT_UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = beatUids == null ? 0 : beatUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" and ACTIVE = ? order by NAME");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0 + 1);
    int _argIndex = 1;
    if (beatUids != null) {
      for (String _item : beatUids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SalesCart>> observeBeatPlanDetails(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    return __db.getInvalidationTracker().createLiveData(new String[]{"FIRM","BEAT_PLAN","BEAT","STAFF"}, false, new Callable<List<SalesCart>>() {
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
  public int countVisitsOn(final String uid, final Date date) {
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY where FIRM_UID = ? and START_TIME >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    final Long _tmp1 = DateConverter.toMillis(date);
    if (_tmp1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp1);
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
  protected void insertProductField(final CustomFieldDef field) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomFieldDef.insert(field);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markBeatPlanVisited(final String uid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update BEAT_PLAN set LAST_COMPLETED_DATE = strftime('%s','now') * 1000, SYNCED = 0 where UID = ?";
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
  public List<Firm> listFirmsByChannels(final List<String> channelUids, final int type) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from FIRM where CHANNEL_UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = channelUids == null ? 0 : channelUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" and ACTIVE = ? order by NAME");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0 + 1);
    int _argIndex = 1;
    if (channelUids != null) {
      for (String _item : channelUids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Firm> listFirmsByBeatsAndName(final List<String> beatUids, final int type, final String name) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from FIRM where BEAT_UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = beatUids == null ? 0 : beatUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" and ACTIVE = ? and NAME like ? order by NAME");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0 + 2);
    int _argIndex = 1;
    if (beatUids != null) {
      for (String _item : beatUids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> listDesignationUids() {
    final String _sql = "select * from `DESIGNATION`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public long findTeamId(final String uid) {
    final String _sql = "select id from `TEAM` where TEAM = ?";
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
  public void insertPromoter(final Promoter promoter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromoter.insert(promoter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateLeaveType(final LeaveType leaveType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLeaveType.handle(leaveType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Firm> listFirmsByChannelsAndName(final List<String> channelUids, final int type, final String name) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from FIRM where CHANNEL_UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = channelUids == null ? 0 : channelUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" and ACTIVE = ? and NAME like ? order by NAME");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0 + 2);
    int _argIndex = 1;
    if (channelUids != null) {
      for (String _item : channelUids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DesignationActivity> listDesignationActivities(final String designationUid) {
    final String _sql = "select * from DESIGNATION_ACTIVITY where DESIGNATION_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (designationUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, designationUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DesignationActivity> _result = new ArrayList<DesignationActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DesignationActivity _item = __entityCursorConverter_DesignationActivity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> queryDesignationUids(final SupportSQLiteQuery query) {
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
  public List<String> listStateUids() {
    final String _sql = "select * from `STATE`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  protected void insertPromoterField(final FormField field) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormField.insert(field);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> listBeatUidsByTeam(final String teamUid) {
    final String _sql = "select UID from BEAT where TAGS like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teamUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamUid);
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
  public long findDesignationActivityId(final String uid) {
    final String _sql = "select id from `DESIGNATION_ACTIVITY` where UID = ?";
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
  public Cursor queryFirmCursor(final String uid) {
    final String _sql = "select * from FIRM where UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex++;
    return __db.query(_statement);
  }

  @Override
  protected long findTicketTaskId(final String uid) {
    final String _sql = "select id from `TICKET_TASK` where UID = ?";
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
  public void insertDocument(final Document document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocument.insert(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCommonRecord(final CommonRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommonRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Beat> queryBeats(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Beat> _result = new ArrayList<Beat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Beat _item = __entityCursorConverter_Beat(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public long findDesignationId(final String uid) {
    final String _sql = "select id from `DESIGNATION` where UID = ?";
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
  protected List<SalesCart> listAllBeatPlanDetails() {
    final String _sql = "select * from `BEAT_PLAN`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  protected long findTicketTypeId(final String uid) {
    final String _sql = "select id from `TICKET_TYPE` where UID = ?";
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
  public void insertDocumentSection(final DocumentSection section) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentSection.insert(section);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateParentMapping(final NamedRecord mapping) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNamedRecord.handle(mapping);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> listChainUidsByChannel(final String channelUid) {
    final String _sql = "select distinct CHAIN_UID from FIRM where CHANNEL_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelUid);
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
  public List<Firm> listFirmsByUids(final List<String> uids) {
    final RoomSQLiteQuery _statement = __inList("select * from `FIRM` where UID in (:arg0)", uids);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CommonRecord>> observeCommonRecords() {
    final String _sql = "select * from `COMMON_RECORD`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"COMMON_RECORD"}, false, new Callable<List<CommonRecord>>() {
      @Override
      public List<CommonRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CommonRecord> _result = new ArrayList<CommonRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CommonRecord _item = __entityCursorConverter_CommonRecord(_cursor);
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
  public List<TicketType> listTicketTypes() {
    final String _sql = "select * from `TICKET_TYPE`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TicketType> _result = new ArrayList<TicketType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketType _item = __entityCursorConverter_TicketType(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertDocumentEntry(final DocumentEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updatePaymentMode(final PaymentMode paymentMode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPaymentMode.handle(paymentMode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> queryFirmNames(final SupportSQLiteQuery query) {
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
  public List<String> listCountryUids() {
    final String _sql = "select * from `COUNTRY`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public List<Firm> listFirmsByDivisions(final List<String> divisionUids, final int type) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from FIRM where DIVISION in ");
    _stringBuilder.append("(");
    final int _inputSize0 = divisionUids == null ? 0 : divisionUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" and ACTIVE = ? order by NAME");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0 + 1);
    int _argIndex = 1;
    if (divisionUids != null) {
      for (String _item : divisionUids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FirmActivity> listFirmActivities(final List<String> uids, final long time) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from STAFF_CHANNEL_ACTIVITY where FIRM_UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = uids == null ? 0 : uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" and START_TIME >= ?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0 + 1);
    int _argIndex = 1;
    if (uids != null) {
      for (String _item : uids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, time);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FirmActivity> _result = new ArrayList<FirmActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FirmActivity _item = __entityCursorConverter_FirmActivity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertStaffBeat(final BeatAssignment staffBeat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeatAssignment.insert(staffBeat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateProductField(final CustomFieldDef field) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomFieldDef.handle(field);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> listDesignationUidsByTeam(final String teamUid) {
    final String _sql = "select UID from DESIGNATION where DEPARTMENT = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teamUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamUid);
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
  public long findDivisionId(final String uid) {
    final String _sql = "select id from `DIVISION` where UID = ?";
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
  public List<Firm> listFirmsByDivisionsAndName(final List<String> divisionUids, final int type, final String name) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from FIRM where DIVISION in ");
    _stringBuilder.append("(");
    final int _inputSize0 = divisionUids == null ? 0 : divisionUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" and ACTIVE = ? and NAME like ? order by NAME");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0 + 2);
    int _argIndex = 1;
    if (divisionUids != null) {
      for (String _item : divisionUids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SyncRecord> listSyncRecords() {
    final String _sql = "select * from `SYNC_RECORD`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SyncRecord> _result = new ArrayList<SyncRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SyncRecord _item = __entityCursorConverter_SyncRecord(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertState(final State state) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfState.insert(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updatePromoterField(final FormField field) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFormField.handle(field);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void saveSupportNumber(final SupportNumber supportNumber) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSupportNumber_1.insert(supportNumber);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> listStateUidsByCountry(final String countryUid) {
    final String _sql = "select STATE from STATE where COUNTRY_NAME = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (countryUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryUid);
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
  public List<Division> listDivisions() {
    final String _sql = "select * from `DIVISION`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Division> _result = new ArrayList<Division>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Division _item = __entityCursorConverter_Division(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Firm> listFirmsByBeatsAndChannels(final List<String> beatUids, final List<String> channelUids, final int type) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from FIRM where BEAT_UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = beatUids == null ? 0 : beatUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" and CHANNEL_UID in ");
    _stringBuilder.append("(");
    final int _inputSize1 = channelUids == null ? 0 : channelUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    _stringBuilder.append(" and ACTIVE = ? order by NAME");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0 + _inputSize1 + 1);
    int _argIndex = 1;
    if (beatUids != null) {
      for (String _item : beatUids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    if (channelUids != null) {
      for (String _item : channelUids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countFirms() {
    final String _sql = "select count(*) from `FIRM`";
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
  public void insertFirmRecord(final FirmRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFirmRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDocument(final Document document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDocument.handle(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Channel> listChannelsByChain(final List<String> uids) {
    final RoomSQLiteQuery _statement = __inList("select * from `CHANNEL` where UID in (:arg0)", uids);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item = __entityCursorConverter_Channel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Catalogue findCatalogueByUid(final String uid) {
    final String _sql = "select * from `CATALOGUE` where UID = ? limit 1";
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
      final Catalogue _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Catalogue(_cursor);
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
  public List<Firm> listFirmsByBeatsChannelsAndName(final List<String> beatUids, final List<String> channelUids, final int type, final String name) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from FIRM where BEAT_UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = beatUids == null ? 0 : beatUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" and CHANNEL_UID in ");
    _stringBuilder.append("(");
    final int _inputSize1 = channelUids == null ? 0 : channelUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    _stringBuilder.append(" and ACTIVE = ? and NAME like ? order by NAME");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0 + _inputSize1 + 2);
    int _argIndex = 1;
    if (beatUids != null) {
      for (String _item : beatUids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    if (channelUids != null) {
      for (String _item : channelUids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countStaff() {
    final String _sql = "select count(*) from `STAFF`";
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
  public void insertFirmRecordItem(final FirmRecordItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFirmRecordItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDocumentSection(final DocumentSection section) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDocumentSection.handle(section);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Division> listDivisionsByUids(final List<String> uids) {
    final RoomSQLiteQuery _statement = __inList("select * from `DIVISION` where UID in (:arg0)", uids);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Division> _result = new ArrayList<Division>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Division _item = __entityCursorConverter_Division(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CommonRecord findCommonRecord(final String uid) {
    final String _sql = "select * from `COMMON_RECORD` where UID = ? limit 1";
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
      final CommonRecord _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CommonRecord(_cursor);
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
  protected long findPaymentModeId(final String uid) {
    final String _sql = "select id from `PAYMENT_MODE` where UID = ?";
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
  public List<VisitSchedule> listStaffBeatPlans(final String staffUid) {
    final String _sql = "select * from BEAT_PLAN where BEAT_UID = ?";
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
      final List<VisitSchedule> _result = new ArrayList<VisitSchedule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitSchedule _item = __entityCursorConverter_VisitSchedule(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected void insertTaskType(final TaskType taskType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskType.insert(taskType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStaffBeatPlans(final List<String> uids) {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _query = __inList("delete from `STAFF` where UID in (:arg0)", uids);
    final SupportSQLiteStatement _stmt = __db.compileStatement(_query.getSql());
    _query.bindTo(_stmt);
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
  public List<Beat> listBeatsByStaff(final String staffUid) {
    final String _sql = "select * from BEAT where UID in (select BEAT_UID from STAFF_BEAT where STAFF_UID = ? and STATUS = 1) order by BEAT_NAME";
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
  public Document findDocument(final String uid) {
    final String _sql = "select * from `DOCUMENT` where UID = ? limit 1";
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
      final Document _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Document(_cursor);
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
  public List<PaymentMode> listPaymentModes() {
    final String _sql = "select * from `PAYMENT_MODE`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PaymentMode> _result = new ArrayList<PaymentMode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentMode _item = __entityCursorConverter_PaymentMode(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Beat> listBeats() {
    final String _sql = "select * from `BEAT`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public void insertTeam(final Team team) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeam.insert(team);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDocumentEntry(final DocumentEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDocumentEntry.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAllCaches() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from SKU_SEARCH_MAPPING";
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
  public void clearBeatPlans() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `BEAT`";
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
  public void clearFirmCache() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `FIRM`";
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
  public void clearStaleRecords() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from BEAT_PLAN where STATUS = 0 and SYNCED = 1";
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
  public int countBeatVisits(final String arg0, final long arg1) {
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY where BEAT_PLAN_UID = ? and START_TIME < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, arg1);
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
  public int countBeatVisitsOn(final String arg0, final Date arg1) {
    final String _sql = "select count(*) from STAFF_CHANNEL_ACTIVITY where STAFF_UID = ? and START_TIME >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    final Long _tmp1 = DateConverter.toMillis(arg1);
    if (_tmp1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp1);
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
  public int countByUid(final String arg0) {
    final String _sql = "select count(*) from BEAT_PLAN where UID = ?";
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
  public int countChannels() {
    final String _sql = "select count(*) from `CHANNEL`";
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
  public int countDesignations() {
    final String _sql = "select count(*) from `DESIGNATION`";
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
  public int countFirmCatalogues() {
    final String _sql = "select count(*) from `CATALOGUE`";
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
  public int countFirmsAlt() {
    final String _sql = "select count(*) from `FIRM`";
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
  public int countLeaveTypes() {
    final String _sql = "select count(*) from `LEAVE_TYPE`";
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
  public int countMatchingRecords(final String arg0, final String arg1) {
    final String _sql = "select count(*) from BEAT where lower(trim(BEAT_NAME)) = ? and STAFF_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
  public int countPendingRecords() {
    final String _sql = "select count(*) from COMMUNICATION_DEBIT";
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
  public int countReportings(final Profile arg0) {
    final String _sql = "select count(*) from IMAGE where PHONE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (arg0.getPhone() == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, String.valueOf(arg0.getPhone()));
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
  public int countStaffBeats() {
    final String _sql = "select count(*) from `STAFF`";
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
  public void deleteByUid(final String arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from COMMUNICATION_DEBIT where UID = ?";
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
  public void deleteByUids(final List<String> arg0) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from BEAT_PLAN where UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = arg0 == null ? 0 : arg0.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (arg0 != null) {
      for (String _item : arg0) {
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
  public void deleteFirmChildrenAlt(final String arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `FIRM` where UID = ?";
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
  public void deleteFirmImage(final String arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `FIRM_IMAGE` where UID = ?";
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
  public void deleteFirms(final List<String> arg0) {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _query = __inList("delete from `FIRM` where UID in (:arg0)", arg0);
    final SupportSQLiteStatement _stmt = __db.compileStatement(_query.getSql());
    _query.bindTo(_stmt);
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
  public void deleteStaffBeat(final String arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `STAFF` where UID = ?";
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
  public void deleteStaffBeatsByUids(final List<String> arg0) {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _query = __inList("delete from `STAFF` where UID in (:arg0)", arg0);
    final SupportSQLiteStatement _stmt = __db.compileStatement(_query.getSql());
    _query.bindTo(_stmt);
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
  public QuizResponse findBeatPlanLink(final String arg0, final String arg1) {
    final String _sql = "select * from QuizUserQuiz where STAFF_UID = ? and QUIZ_UID = ? order by CREATED_AT desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final QuizResponse _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_QuizResponse(_cursor);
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
  public SalesCart findBeatPlanRecord(final String arg0) {
    final String _sql = "select * from `BEAT_PLAN` where UID = ? limit 1";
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
      final SalesCart _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_SalesCart(_cursor);
        final androidx.collection.ArrayMap<String, FirmProfile> _firm = new androidx.collection.ArrayMap<>();
        _firm.put(_result.getFirmUid(), null);
        new ExpenseDaoImpl(__db).__fetchRelationshipFirmAscomIxvilioFftRoomEntityRelationFirmProfile(_firm);
        _result.setCartFirm(_firm.get(_result.getFirmUid()));
        _result.setBookingOrder(findBeatByUid(_result.getBeatUid()));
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
  public BeatPlan findBeatPlanRecordByPair(final String arg0, final String arg1) {
    final String _sql = "select BEAT_PLAN.*, FIRM.NAME as NAME, BEAT.BEAT_NAME as ROUTE_NAME from BEAT_PLAN left join FIRM on FIRM.UID = BEAT_PLAN.FIRM_UID left join BEAT on BEAT.UID = BEAT_PLAN.BEAT_UID where BEAT_PLAN.BEAT_UID in (select BEAT_UID from STAFF_BEAT where STAFF_UID = ?) and BEAT_PLAN.FIRM_UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BeatPlan _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_BeatPlan(_cursor);
        _result.setBookingOrder(findBeatByUid(_result.getBeatUid()));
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
  public List<Beat> findBeats(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
    try {
      final List<Beat> _result = new ArrayList<Beat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Beat _item = __entityCursorConverter_Beat(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Firm findFirm(final String arg0) {
    final String _sql = "select * from `FIRM` where UID = ? limit 1";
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
  public Firm findFirmByGstin(final String arg0, final String arg1) {
    final String _sql = "select * from FIRM where GSTIN = ? and CHANNEL_UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
  public Firm findFirmByPan(final String arg0, final String arg1) {
    final String _sql = "select * from FIRM where PAN = ? and CHANNEL_UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
  public Firm findFirmByPhone(final String arg0) {
    final String _sql = "select * from FIRM where PHONE = ? limit 1";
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
  public UserQuiz findFirmCatalogueByUid(final String arg0) {
    final String _sql = "select * from `QuizUserQuiz` where UID = ? limit 1";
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
      final UserQuiz _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_UserQuiz(_cursor);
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
  public Notification findFirmItemByUid(final String arg0) {
    final String _sql = "select * from `NOTIFICATION` where UID = ? limit 1";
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
      final Notification _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Notification(_cursor);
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
  public UserQuiz findFirmProductByUid(final String arg0) {
    final String _sql = "select * from `QuizUserQuiz` where UID = ? limit 1";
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
      final UserQuiz _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_UserQuiz(_cursor);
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
  public LiveData<List<Firm>> findFirmsByName(final String arg0) {
    final String _sql = "select * from FIRM where NAME like '%' || ? || '%' and ACTIVE = 1 order by NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"FIRM"}, false, new Callable<List<Firm>>() {
      @Override
      public List<Firm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Firm _item = __entityCursorConverter_Firm(_cursor);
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
  public StockBatch findLinkByTriple(final String arg0, final String arg1, final String arg2) {
    final String _sql = "select * from PRODUCT_INVENTORY where FIRM_UID = ? and BATCH_DATE = ? and EXPIRE_DATE = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    if (arg2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg2);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StockBatch _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StockBatch(_cursor);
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
  public Firm findOtherFirmByEmail(final String arg0, final String arg1) {
    final String _sql = "select * from FIRM where lower(EMAIL) = lower(?) and UID != ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
  public Firm findOtherFirmByGstin(final String arg0, final String arg1, final String arg2) {
    final String _sql = "select * from FIRM where GSTIN = ? and CHANNEL_UID = ? and UID != ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    if (arg2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg2);
    }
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
  public Firm findOtherFirmByPan(final String arg0, final String arg1, final String arg2) {
    final String _sql = "select * from FIRM where PAN = ? and CHANNEL_UID = ? and UID != ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    if (arg2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg2);
    }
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
  public Firm findOtherFirmByPhone(final String arg0, final String arg1) {
    final String _sql = "select * from FIRM where PHONE = ? and UID != ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
  public CommunicationDebit findPlanByKey(final String arg0, final String arg1, final long arg2) {
    final String _sql = "select * from COMMUNICATION_DEBIT where COMMUNICATION_TYPE = ? and MESSAGE_TYPE = ? and DEBITED_DATE >= ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CommunicationDebit _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CommunicationDebit(_cursor);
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
  public Firm findPromoterRecord(final String arg0) {
    final String _sql = "select * from `FIRM` where UID = ? limit 1";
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
  public ActivitySummary findTaskByUid(final String arg0) {
    final String _sql = "select * from `TASK` where UID = ? limit 1";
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
      final ActivitySummary _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ActivitySummary(_cursor);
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
  public void flush() {
    __db.getInvalidationTracker().refreshVersionsAsync();
  }

  @Override
  public List<AppSetting> getAllSettings() {
    final String _sql = "select * from `CONFIGURATION`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppSetting> _result = new ArrayList<AppSetting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppSetting _item = __entityCursorConverter_AppSetting(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Beat getBeat(final String arg0) {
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
      final Beat _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Beat(_cursor);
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
  public List<VisitSchedule> getBeatEntries(final String arg0) {
    final String _sql = "select * from BEAT_PLAN where BEAT_UID = ?";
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
      final List<VisitSchedule> _result = new ArrayList<VisitSchedule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitSchedule _item = __entityCursorConverter_VisitSchedule(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Date getBeatPlanDate(final String arg0) {
    final String _sql = "select NEXT_SCHEDULE_DATE from BEAT_PLAN where UID = ?";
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
  public Date getBeatPlanDateByUid(final String arg0) {
    final String _sql = "select LAST_COMPLETED_DATE from BEAT_PLAN where UID = ?";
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
  public Firm getFirm(final String arg0) {
    final String _sql = "select * from `FIRM` where UID = ? limit 1";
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
  public Date getLastBeatDate() {
    final String _sql = "select max(UPDATED_AT) from `BEAT`";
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
  public Date getLastBeatSyncDate() {
    final String _sql = "select max(UPDATED_AT) from `BEAT`";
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
  public PaymentMode getPaymentMode() {
    final String _sql = "select * from PAYMENT_MODE order by id limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PaymentMode _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_PaymentMode(_cursor);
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
  public PaymentMode getPaymentModeRecord() {
    final String _sql = "select * from PAYMENT_MODE order by id limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PaymentMode _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_PaymentMode(_cursor);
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
  public SalesCart getSalesCart(final String arg0, final String arg1) {
    final String _sql = "select BEAT_PLAN.*, FIRM.NAME as NAME, BEAT.BEAT_NAME as ROUTE_NAME from BEAT_PLAN left join FIRM on FIRM.UID = BEAT_PLAN.FIRM_UID left join BEAT on BEAT.UID = BEAT_PLAN.BEAT_UID where BEAT_PLAN.BEAT_UID in (select BEAT_UID from STAFF_BEAT where STAFF_UID = ?) and BEAT_PLAN.FIRM_UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SalesCart _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_SalesCart(_cursor);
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
  public State getState(final String arg0) {
    final String _sql = "select * from STATE where STATE = ? limit 1";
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
      final State _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_State(_cursor);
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
  public List<Beat> getUnSyncedBeats() {
    final String _sql = "select * from `BEAT` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public List<BeatAssignment> getUnsyncedStaffBeats() {
    final String _sql = "select * from `STAFF_BEAT` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BeatAssignment> _result = new ArrayList<BeatAssignment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BeatAssignment _item = __entityCursorConverter_BeatAssignment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserResponse> getUnsyncedUserResponses() {
    final String _sql = "select * from `QuizUserResponse` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserResponse> _result = new ArrayList<UserResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserResponse _item = __entityCursorConverter_UserResponse(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertBeatRecord(final Beat arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeat.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNotifications(final List<Notification> arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPromoterRecord(final Customer arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomer.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Firm> listActiveFirms() {
    final String _sql = "select * from `FIRM`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Channel> listAllBeatPlans() {
    final String _sql = "select * from `CHANNEL`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item = __entityCursorConverter_Channel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> listAllFirmUids() {
    final String _sql = "select distinct SUB_DISTRICT from FIRM where SUB_DISTRICT is not null and SUB_DISTRICT != '' order by SUB_DISTRICT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public List<String> listAllPendingUids() {
    final String _sql = "select distinct PIN_CODE from FIRM where PIN_CODE is not null and PIN_CODE != '' order by PIN_CODE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public List<String> listAllUids() {
    final String _sql = "select distinct DISTRICT from FIRM where DISTRICT is not null and DISTRICT != '' order by DISTRICT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public List<AppSetting> listAppSettings() {
    final String _sql = "select * from `CONFIGURATION`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppSetting> _result = new ArrayList<AppSetting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppSetting _item = __entityCursorConverter_AppSetting(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomField> listBeatPlanDates() {
    final String _sql = "select * from `FIRM_FIELD`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CustomField> _result = new ArrayList<CustomField>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomField _item = __entityCursorConverter_CustomField(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SalesCart> listBeatPlanRecords(final List<String> arg0) {
    final RoomSQLiteQuery _statement = __inList("select * from `BEAT` where UID in (:arg0)", arg0);
    int _argIndex = 1;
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
  public List<Channel> listBeatPlansByUids(final List<String> arg0) {
    final RoomSQLiteQuery _statement = __inList("select * from `CHANNEL` where UID in (:arg0)", arg0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item = __entityCursorConverter_Channel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EmployeeTarget> listBeatVisitsByUids(final List<String> arg0, final long arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from GREEN_CALL_TARGET where EMPLOYEE_UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = arg0 == null ? 0 : arg0.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" and END_DATE >= ?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0 + 1);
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
    _statement.bindLong(_argIndex, arg1);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EmployeeTarget> _result = new ArrayList<EmployeeTarget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmployeeTarget _item = __entityCursorConverter_EmployeeTarget(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Beat> listBeatsAll() {
    final String _sql = "select * from `BEAT`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public List<Beat> listBeatsByParent(final String arg0) {
    final String _sql = "select * from BEAT where UID in (select FIRM_BEAT_UID from FIRM where UID = ?)";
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
  public List<Beat> listBeatsByQuery(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
    try {
      final List<Beat> _result = new ArrayList<Beat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Beat _item = __entityCursorConverter_Beat(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Profile> listBeatsByUids(final List<String> arg0) {
    final RoomSQLiteQuery _statement = __inList("select * from `IMAGE` where UID in (:arg0)", arg0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item = __entityCursorConverter_Profile(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Firm> listByType(final int arg0) {
    final String _sql = "select FIRM.* from FIRM, CHANNEL where FIRM.CHANNEL_UID = CHANNEL.UID and FIRM.ACTIVE = 1 and CHANNEL.LEVEL < ? order by FIRM.NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, arg0);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChannelActivity> listChannelActivities(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
    try {
      final List<ChannelActivity> _result = new ArrayList<ChannelActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChannelActivity _item = __entityCursorConverter_ChannelActivity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Channel> listChannelsAll() {
    final String _sql = "select * from `CHANNEL`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item = __entityCursorConverter_Channel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Channel> listChannelsByUidList(final List<String> arg0) {
    final RoomSQLiteQuery _statement = __inList("select * from `CHANNEL` where UID in (:arg0)", arg0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item = __entityCursorConverter_Channel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Channel> listChannelsUnfiltered() {
    final String _sql = "select * from `CHANNEL`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item = __entityCursorConverter_Channel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> listChildUidsAlt(final String arg0) {
    final String _sql = "select UID from FIRM where PARENTS like '%' || ? || '%'";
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
  public List<String> listChildUidsByUids(final List<String> arg0) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select FIRM_UID from FIRM_TO_FIRM where PARENT_FIRM_UID in ");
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
  public List<String> listChildUidsFiltered(final String arg0) {
    final String _sql = "select distinct CITY from FIRM where STATE_UID = ? and CITY is not null order by CITY";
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
  public List<String> listChildUidsOf(final String arg0) {
    final String _sql = "select PARENTS from FIRM where FIRM_BEAT_UID = ?";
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
  public List<String> listCitiesByQuery(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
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
  public List<String> listClusters(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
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
  public List<Staff> listClustersForStaff(final String arg0) {
    final String _sql = "select * from STAFF where UID = ?";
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
      final List<Staff> _result = new ArrayList<Staff>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Staff _item = __entityCursorConverter_Staff(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Designation> listDesignationsAlt() {
    final String _sql = "select * from `DESIGNATION`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Designation> _result = new ArrayList<Designation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Designation _item = __entityCursorConverter_Designation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Division> listDivisionsByUidList(final List<String> arg0) {
    final RoomSQLiteQuery _statement = __inList("select * from `DIVISION` where UID in (:arg0)", arg0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Division> _result = new ArrayList<Division>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Division _item = __entityCursorConverter_Division(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserQuiz> listFirmProductsByUids(final HashSet<String> arg0) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from QuizUserQuiz where UID in ");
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
      final List<UserQuiz> _result = new ArrayList<UserQuiz>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserQuiz _item = __entityCursorConverter_UserQuiz(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> listFirmStateUidsByRawQuery(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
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
  public List<FirmToFirm> listFirmToFirmsByUid(final String arg0) {
    final String _sql = "select * from FIRM_TO_FIRM where FIRM_UID = ?";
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
      final List<FirmToFirm> _result = new ArrayList<FirmToFirm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FirmToFirm _item = __entityCursorConverter_FirmToFirm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Firm> listFirmTypesByQuery(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Firm> listFirms() {
    final String _sql = "select * from `FIRM`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Firm> listFirmsByTypeAndUid(final int arg0, final String arg1) {
    final String _sql = "select * from FIRM where ACTIVE = ? and STATE_UID in (select UID from STATE where REGION = ?) order by NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, arg0);
    _argIndex++;
    if (arg1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg1);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Firm> listFirmsByUidsAndFlag(final List<String> arg0, final int arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from FIRM where CHANNEL_UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = arg0 == null ? 0 : arg0.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" and ACTIVE = ? order by NAME");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0 + 1);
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
    _statement.bindLong(_argIndex, arg1);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Firm> listFirmsByUidsAndType(final List<String> arg0, final int arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from FIRM where UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = arg0 == null ? 0 : arg0.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" and ACTIVE = ? order by NAME");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0 + 1);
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
    _statement.bindLong(_argIndex, arg1);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Firm> listFirmsByUidsPair(final List<String> arg0, final List<String> arg1, final int arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from FIRM where UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = arg0 == null ? 0 : arg0.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" and CHANNEL_UID in ");
    _stringBuilder.append("(");
    final int _inputSize1 = arg1 == null ? 0 : arg1.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    _stringBuilder.append(" and ACTIVE = ? order by NAME");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0 + _inputSize1 + 1);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Firm> listFirmsByUidsPairName(final List<String> arg0, final List<String> arg1, final int arg2, final String arg3) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from FIRM where UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = arg0 == null ? 0 : arg0.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" and CHANNEL_UID in ");
    _stringBuilder.append("(");
    final int _inputSize1 = arg1 == null ? 0 : arg1.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    _stringBuilder.append(" and ACTIVE = ? and STATE_UID in (select UID from STATE where REGION = ?) order by NAME");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0 + _inputSize1 + 2);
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
    if (arg3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg3);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Firm> listFirmsByUidsTypeName(final List<String> arg0, final int arg1, final String arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from FIRM where CHANNEL_UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = arg0 == null ? 0 : arg0.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" and ACTIVE = ? and STATE_UID in (select UID from STATE where REGION = ?) order by NAME");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0 + 2);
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
    _statement.bindLong(_argIndex, arg1);
    _argIndex++;
    if (arg2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg2);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Firm> listFirmsByUidsTypeNameAlt(final List<String> arg0, final int arg1, final String arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from FIRM where UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = arg0 == null ? 0 : arg0.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" and ACTIVE = ? and STATE_UID in (select UID from STATE where REGION = ?) order by NAME");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize0 + 2);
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
    _statement.bindLong(_argIndex, arg1);
    _argIndex++;
    if (arg2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg2);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Firm _item = __entityCursorConverter_Firm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SalesTarget listGreenCallTargets(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
    try {
      final SalesTarget _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_SalesTarget(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<StockBatch> listInventories() {
    final String _sql = "select * from `PRODUCT_INVENTORY`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StockBatch> _result = new ArrayList<StockBatch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockBatch _item = __entityCursorConverter_StockBatch(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> listLinkedUids(final String arg0) {
    final String _sql = "select distinct FIRM_CLASS from FIRM where DISTRICT = ? and FIRM_CLASS is not null order by FIRM_CLASS";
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
  public List<String> listMarketsByRawQuery(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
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
  public List<String> listOutletUids(final String arg0) {
    final String _sql = "select distinct FIRM_TYPE from FIRM where SALES_CONTACT_UID = ? and FIRM_TYPE is not null order by FIRM_TYPE";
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
  public List<CommunicationDebit> listOutlets() {
    final String _sql = "select * from `COMMUNICATION_DEBIT`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CommunicationDebit> _result = new ArrayList<CommunicationDebit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommunicationDebit _item = __entityCursorConverter_CommunicationDebit(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Product> listOutletsByQuery(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
    try {
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item = __entityCursorConverter_Product(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<String> listPendingChildUids(final String arg0) {
    final String _sql = "select distinct SUB_DISTRICT from FIRM where DISTRICT = ? and SUB_DISTRICT is not null order by SUB_DISTRICT";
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
  public List<String> listPendingChildren(final String arg0) {
    final String _sql = "select distinct CITY from FIRM where SALES_CONTACT_UID = ? and CITY is not null order by CITY";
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
  public List<String> listPendingUids() {
    final String _sql = "select distinct NAME from FIRM where ACTIVE = 1 order by NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public List<String> listPlanUids() {
    final String _sql = "select distinct PLACE from FIRM where PLACE is not null and PLACE != '' order by PLACE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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
  public List<QuizQuestion> listPromoterRecords(final String arg0) {
    final String _sql = "select * from QuizQuestion where QUIZ_UID = ? and ACTIVE = 1 order by POSITION";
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
      final List<QuizQuestion> _result = new ArrayList<QuizQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizQuestion _item = __entityCursorConverter_QuizQuestion(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserResponse> listRecordsMapped() {
    final String _sql = "select * from `QuizUserResponse`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserResponse> _result = new ArrayList<UserResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserResponse _item = __entityCursorConverter_UserResponse(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> listRowsByRawQuery(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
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
  public List<Staff> listStaffBeats() {
    final String _sql = "select * from `STAFF`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Staff> _result = new ArrayList<Staff>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Staff _item = __entityCursorConverter_Staff(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Staff> listStaffRowsByRawQuery(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
    try {
      final List<Staff> _result = new ArrayList<Staff>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Staff _item = __entityCursorConverter_Staff(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<State> listStatesByCodes(final String arg0, final List<String> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from STATE where COUNTRY_NAME = ? and STATE in ");
    _stringBuilder.append("(");
    final int _inputSize1 = arg1 == null ? 0 : arg1.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    _stringBuilder.append(" order by STATE");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + 1 + _inputSize1);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<State> _result = new ArrayList<State>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final State _item = __entityCursorConverter_State(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> listUidsByBeat(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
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
  public List<String> listUidsByFilter(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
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
  public List<String> listUidsByParent(final String arg0) {
    final String _sql = "select distinct MARKET from FIRM where STATE_UID = ? and MARKET is not null order by MARKET";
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
  public List<String> listUidsByQuery(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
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
  public List<String> listUidsOfChild(final String arg0) {
    final String _sql = "select distinct ROUTE from FIRM where ROUTE like ? || '%' order by ROUTE";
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
  public List<StaffUnit> listUnits() {
    final String _sql = "select * from `DESIGNATION`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffUnit> _result = new ArrayList<StaffUnit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffUnit _item = __entityCursorConverter_StaffUnit(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SalesCart>> observeBeatFirms(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    return __db.getInvalidationTracker().createLiveData(new String[]{"FIRM","BEAT_PLAN","BEAT","STAFF"}, false, new Callable<List<SalesCart>>() {
      @Override
      public List<SalesCart> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
        try {
          final List<SalesCart> _result = new ArrayList<SalesCart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalesCart _item = __entityCursorConverter_SalesCart(_cursor);
            _item.setFirm(findFirmByUid(_item.getFirmUid()));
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
  public LiveData<List<FirmProfile>> observeByQuery(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    return __db.getInvalidationTracker().createLiveData(new String[]{"FIRM","BEAT_PLAN","BEAT","STAFF"}, false, new Callable<List<FirmProfile>>() {
      @Override
      public List<FirmProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
        try {
          final List<FirmProfile> _result = new ArrayList<FirmProfile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FirmProfile _item = __entityCursorConverter_FirmProfile(_cursor);
            // Each firm carries its state, which the screens check against the staff's working states,
            // and its channel, which its row shows.
            _item.setState(findStateByUid(_item.getStateUid()));
            _item.setChannelRef(findChannelByUid(_item.getChannelUid()));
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
  public LiveData<List<StaffRecord>> observeDetailsByUids(final List<String> arg0) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from STAFF where UID in ");
    _stringBuilder.append("(");
    final int _inputSize0 = arg0 == null ? 0 : arg0.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" order by NAME");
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"STAFF"}, false, new Callable<List<StaffRecord>>() {
      @Override
      public List<StaffRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StaffRecord> _result = new ArrayList<StaffRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaffRecord _item = __entityCursorConverter_StaffRecord(_cursor);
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
  public LiveData<List<MasterRecord>> observeFirmTasks(final String arg0) {
    final String _sql = "select * from PRODUCT_INVENTORY where FIRM_UID = ? and PENDING_STOCK > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"PRODUCT_INVENTORY"}, false, new Callable<List<MasterRecord>>() {
      @Override
      public List<MasterRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MasterRecord> _result = new ArrayList<MasterRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MasterRecord _item = __entityCursorConverter_MasterRecord(_cursor);
            // A batch is shown under its product, with the product's units.
            _item.setProduct(((com.ixvilio.fft.AppDatabase) __db).salesDao().getProduct(_item.getProductUid()));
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
  public LiveData<List<Firm>> observeFirms(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    return __db.getInvalidationTracker().createLiveData(new String[]{"FIRM","BEAT_PLAN","BEAT","STAFF"}, false, new Callable<List<Firm>>() {
      @Override
      public List<Firm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
        try {
          final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Firm _item = __entityCursorConverter_Firm(_cursor);
            // A firm shows its channel, a relation the FIRM row holds by uid.
            _item.setChannel(findChannelByUid(_item.getChannelUid()));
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
  public LiveData<List<Firm>> observeFirmsByPrefix(final String arg0) {
    final String _sql = "select * from FIRM where NAME like ? || '%' and ACTIVE = 1 order by NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"FIRM"}, false, new Callable<List<Firm>>() {
      @Override
      public List<Firm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Firm> _result = new ArrayList<Firm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Firm _item = __entityCursorConverter_Firm(_cursor);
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
  public DataSource.Factory<Integer, FirmChannelProfile> observeFirmsPaged(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    return new DataSource.Factory<Integer, FirmChannelProfile>() {
      @Override
      public LimitOffsetDataSource<FirmChannelProfile> create() {
        return new LimitOffsetDataSource<FirmChannelProfile>(__db, arg0, false, "FIRM","BEAT_PLAN","BEAT","STAFF") {
          @Override
          protected List<FirmChannelProfile> convertRows(Cursor cursor) {
            final List<FirmChannelProfile> _res = new ArrayList<FirmChannelProfile>(cursor.getCount());
            while(cursor.moveToNext()) {
              // A row shows its customer's channel, a relation the FIRM row holds by uid.
              final FirmChannelProfile _item = __entityCursorConverter_FirmChannelProfile(cursor);
              _item.setChannelRef(findChannelByUid(_item.getChannelUid()));
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<Notification>> observeNotifications() {
    final String _sql = "select * from NOTIFICATION order by NOTIFICATION_TIME desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"NOTIFICATION"}, false, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification _item = __entityCursorConverter_Notification(_cursor);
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
  public LiveData<List<QuizResponse>> observeQuizResponses(final String arg0) {
    final String _sql = "select * from QuizUserQuiz where QUIZ_UID = ? order by CREATED_AT desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"QUIZUSERQUIZ"}, false, new Callable<List<QuizResponse>>() {
      @Override
      public List<QuizResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QuizResponse> _result = new ArrayList<QuizResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuizResponse _item = __entityCursorConverter_QuizResponse(_cursor);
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
  public LiveData<List<Quiz>> observeQuizzes() {
    final String _sql = "select * from `Quiz`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"QUIZ"}, false, new Callable<List<Quiz>>() {
      @Override
      public List<Quiz> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Quiz> _result = new ArrayList<Quiz>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Quiz _item = __entityCursorConverter_Quiz(_cursor);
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
  public LiveData<UserQuiz> observeRecord(final String arg0) {
    final String _sql = "select * from `QuizUserQuiz` where UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"QUIZUSERQUIZ"}, false, new Callable<UserQuiz>() {
      @Override
      public UserQuiz call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserQuiz _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_UserQuiz(_cursor);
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
  public Cursor observeStaffFirms(final String arg0) {
    final String _sql = "select * from `STAFF` where UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    return __db.query(_statement);
  }

  @Override
  public LiveData<List<MasterRecord>> observeTasks(final String arg0) {
    final String _sql = "select * from PRODUCT_INVENTORY where FIRM_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"PRODUCT_INVENTORY"}, false, new Callable<List<MasterRecord>>() {
      @Override
      public List<MasterRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MasterRecord> _result = new ArrayList<MasterRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MasterRecord _item = __entityCursorConverter_MasterRecord(_cursor);
            // A batch is shown under its product, with the product's units.
            _item.setProduct(((com.ixvilio.fft.AppDatabase) __db).salesDao().getProduct(_item.getProductUid()));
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
  public LiveData<List<QuizQuestion>> observeUnits(final String arg0) {
    final String _sql = "select * from QuizQuestion where QUIZ_UID = ? order by POSITION";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"QUIZQUESTION"}, false, new Callable<List<QuizQuestion>>() {
      @Override
      public List<QuizQuestion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QuizQuestion> _result = new ArrayList<QuizQuestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuizQuestion _item = __entityCursorConverter_QuizQuestion(_cursor);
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
  public void prepareBeatSync() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update BEAT set SYNCED = 1 where SYNCED = 0 and UID is null";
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
  public String readQueryString(final SimpleSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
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
    }
  }

  @Override
  public void runCleanup() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from NOTIFICATION where READ = 1";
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
  public void runMaintenance() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from BEAT_PLAN where STATUS = 0 and SYNCED = 1";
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
  public void saveBeat(final Beat arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeat_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveCatalogues(final List<Catalogue> arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCatalogue_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveFirmPromoters(final List<UserResponse> arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserResponse_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveFirmStaffs(final List<QuizQuestion> arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizQuestion_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveLeaveRecord(final StockBatch arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStockBatch_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveLeaveRecords(final List<StockBatch> arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStockBatch_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveProfile(final Profile arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveQuizzes(final List<Quiz> arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuiz_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSaleSummary(final SaleSummary arg0) {
    // The list rows read the summary fields, filled from the closing stock's own totals.
    arg0.setSkuCount(arg0.getTotalItems());
    arg0.setQuantity(arg0.getTotalQuantity());
    arg0.setValue(arg0.getTotalCost());
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSaleSummary_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSetting(final String arg0, final String arg1) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update CONFIGURATION set VALUE = ? where CONFIGURATION = ?";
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
  public void saveStaff(final Staff arg0) {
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
  public void saveStaffBeatPlan(final VisitSchedule arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisitSchedule_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveUserResponse(final UserResponse arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserResponse_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveVisitSchedule(final VisitSchedule arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisitSchedule_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Customer>> searchCustomers(final String arg0) {
    final String _sql = "select * from PROMOTER_CUSTOMER where NAME like '%' || ?1 || '%' or PHONE like '%' || ?1 || '%' order by NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROMOTER_CUSTOMER"}, false, new Callable<List<Customer>>() {
      @Override
      public List<Customer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Customer _item = __entityCursorConverter_Customer(_cursor);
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
  public void updateBeatPlan(final SalesTarget arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSalesTarget.handle(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFirmImage(final BaseFirmImage arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBaseFirmImage.handle(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFirmImage(final FirmImage arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFirmImage.handle(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFirmItem(final Notification arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNotification.handle(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFirmLinks(final String arg0, final String arg1, final String arg2) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update FIRM set FIRM_CODE = ?, SALES_REPORT_MAPPING = ?, SYNCED = 1 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (arg1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, arg1);
    }
    _argIndex++;
    if (arg2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, arg2);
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
  public void updateFirmLogoUrl(final String arg0, final String arg1) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update FIRM_IMAGE set IMAGE_URL = ? where UID = ?";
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
  public void updateFirmPhotoUrl(final String arg0, final String arg1) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update FIRM set FILE_NAME = ? where UID = ?";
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
  public void updateFirmProduct(final UserQuiz arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserQuiz.handle(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLinks(final String arg0, final String arg1) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update FIRM set BEAT_UID = ?, SYNCED = 0 where UID = ?";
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
  public void updateOutlet(final CommunicationDebit arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunicationDebit.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReporting(final Profile arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProfile.handle(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStaffBeatPlans() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update BEAT_PLAN set SYNCED = 0 where SYNCED = 1 and STATUS = 1 and UPDATER_UID is null";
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
  public void updateSyncStatus(final String arg0, final int arg1) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_BEAT set SYNCED = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, arg1);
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
  public void updateTag(final EmployeeTarget arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEmployeeTarget.handle(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTcsApplied(final String arg0, final int arg1) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update FIRM set TCS_APPLIED = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, arg1);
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
  public void saveImage(final Profile arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Unit> listUnitRecords() {
    final String _sql = "select * from `UNIT`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Unit> _result = new ArrayList<Unit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Unit _item = __entityCursorConverter_Unit(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StaffDetail findStaffDetail(final String uid) {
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
      final StaffDetail _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StaffDetail(_cursor);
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
  public List<Region> listRegionRecords() {
    final String _sql = "select * from `STATE`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Region> _result = new ArrayList<Region>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Region _item = __entityCursorConverter_Region(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Profile> listProfiles() {
    final String _sql = "select * from `IMAGE`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item = __entityCursorConverter_Profile(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Profile> listProfilesByCategory(final int categoryId) {
    final String _sql = "select * from IMAGE where TYPE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item = __entityCursorConverter_Profile(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Scheme> listSchemeRecords() {
    final String _sql = "select * from `SCHEME`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Scheme> _result = new ArrayList<Scheme>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Scheme _item = __entityCursorConverter_Scheme(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StaffNote> listStaffNotes() {
    final String _sql = "select * from `STAFF`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffNote> _result = new ArrayList<StaffNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffNote _item = __entityCursorConverter_StaffNote(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Category> listProductCategories() {
    final String _sql = "select * from `PRODUCT`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item = __entityCursorConverter_Category(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityLog> listActivityLogs(final String staffUid) {
    final String _sql = "select * from STAFF_ACTIVITY where STAFF_UID = ? order by START_TIME desc";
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
      final List<ActivityLog> _result = new ArrayList<ActivityLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityLog _item = __entityCursorConverter_ActivityLog(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, FirmChannelProfile> pageFirmRecords(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    return new DataSource.Factory<Integer, FirmChannelProfile>() {
      @Override
      public LimitOffsetDataSource<FirmChannelProfile> create() {
        return new LimitOffsetDataSource<FirmChannelProfile>(__db, query, false, "FIRM","BEAT_PLAN","BEAT","STAFF") {
          @Override
          protected List<FirmChannelProfile> convertRows(Cursor cursor) {
            final List<FirmChannelProfile> _res = new ArrayList<FirmChannelProfile>(cursor.getCount());
            while(cursor.moveToNext()) {
              // A row shows its customer's channel, a relation the FIRM row holds by uid.
              final FirmChannelProfile _item = __entityCursorConverter_FirmChannelProfile(cursor);
              _item.setChannelRef(findChannelByUid(_item.getChannelUid()));
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public StockBatch findStockBatchRecord(final String batchNumber, final String productUid, final String firmUid) {
    final String _sql = "select * from PRODUCT_INVENTORY where BATCH_NUMBER = ? and PRODUCT_UID = ? and FIRM_UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (batchNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchNumber);
    }
    _argIndex++;
    if (productUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productUid);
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
      final StockBatch _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StockBatch(_cursor);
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
  public Quiz findQuizByUid(final String uid) {
    final String _sql = "select * from `Quiz` where UID = ? limit 1";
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
      final Quiz _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Quiz(_cursor);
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
  public List<StaffChannelActivityImage> listChannelActivityImages(final String activityTypeUid) {
    final String _sql = "select * from STAFF_CHANNEL_ACTIVITY_IMAGE where STAFF_CHANNEL_ACTIVITY_UID in (select UID from STAFF_CHANNEL_ACTIVITY where CHANNEL_ACTIVITY_UID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (activityTypeUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityTypeUid);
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
  public List<Profile> listUnsyncedProfiles() {
    final String _sql = "select * from `IMAGE` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item = __entityCursorConverter_Profile(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> listFirmUidsByChannel(final String channelUid) {
    final String _sql = "select UID from FIRM where CHANNEL_UID = ? and ACTIVE = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelUid);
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
  public Designation findDesignationByUid(final String uid) {
    final String _sql = "select * from `DESIGNATION` where UID = ? limit 1";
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
      final Designation _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Designation(_cursor);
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
  public LiveData<List<UserResponse>> observeUserResponses(final String quizUid) {
    final String _sql = "select * from QuizUserResponse where QUIZ_UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (quizUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quizUid);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"QUIZUSERRESPONSE"}, false, new Callable<List<UserResponse>>() {
      @Override
      public List<UserResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserResponse> _result = new ArrayList<UserResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserResponse _item = __entityCursorConverter_UserResponse(_cursor);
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
  public int countUnreadNotifications() {
    final String _sql = "select count(*) from NOTIFICATION where READ = 0";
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
  public StaffAssignment findStaffAssignment(final String beatUid, final String staffUid) {
    final String _sql = "select * from STAFF_BEAT where BEAT_UID = ? and STAFF_UID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (beatUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beatUid);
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
      final StaffAssignment _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StaffAssignment(_cursor);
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
  public void markUserResponsesSynced() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update QuizUserResponse set SYNCED = 1 where SYNCED = 0";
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
  public void markUserResponseSynced(final String uid, final Long updatedAt) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update QuizUserResponse set SYNCED = 1 where UID = ? and UPDATED_AT is ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    if (uid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uid);
    }
    if (updatedAt == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, updatedAt);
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
  public void markFirmImageSynced(final String uid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update `FIRM_IMAGE` set SYNC_STATUS = 1 where UID = ?";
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
  public List<BaseFirmImage> findByName(final String activityType) {
    final String _sql = "select * from FIRM_IMAGE where DESCRIPTION = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (activityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityType);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BaseFirmImage> _result = new ArrayList<BaseFirmImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaseFirmImage _item = __entityCursorConverter_BaseFirmImage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected void replaceCustomers(final List<Customer> customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomer_1.insert(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void replaceUserQuizzes(final List<UserQuiz> quizzes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserQuiz_1.insert(quizzes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private DocumentSection __entityCursorConverter_DocumentSection(Cursor cursor) {
    final DocumentSection _entity = new DocumentSection();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfDocumentUid = CursorUtil.getColumnIndex(cursor, "DOCUMENT_UID");
    if (_cursorIndexOfDocumentUid != -1) {
      _entity.setDocumentUid(cursor.isNull(_cursorIndexOfDocumentUid) ? null : cursor.getString(_cursorIndexOfDocumentUid));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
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

  private MappingEntry __entityCursorConverter_MappingEntry(Cursor cursor) {
    final MappingEntry _entity = new MappingEntry();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfFirstUid = CursorUtil.getColumnIndex(cursor, "FIRST_UID");
    if (_cursorIndexOfFirstUid != -1) {
      _entity.setFirstUid(cursor.isNull(_cursorIndexOfFirstUid) ? null : cursor.getString(_cursorIndexOfFirstUid));
    }
    final int _cursorIndexOfSecondUid = CursorUtil.getColumnIndex(cursor, "SECOND_UID");
    if (_cursorIndexOfSecondUid != -1) {
      _entity.setSecondUid(cursor.isNull(_cursorIndexOfSecondUid) ? null : cursor.getString(_cursorIndexOfSecondUid));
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

  private FirmImage __entityCursorConverter_FirmImage(Cursor cursor) {
    final FirmImage _entity = new FirmImage();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(cursor, "IMAGE_URL");
    if (_cursorIndexOfImageUrl != -1) {
      _entity.setImageUrl(cursor.isNull(_cursorIndexOfImageUrl) ? null : cursor.getString(_cursorIndexOfImageUrl));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "SYNC_STATUS");
    if (_cursorIndexOfSyncStatus != -1) {
      _entity.setSyncStatus(cursor.getInt(_cursorIndexOfSyncStatus));
    }
    return _entity;
  }

  private DocumentLine __entityCursorConverter_DocumentLine(Cursor cursor) {
    final DocumentLine _entity = new DocumentLine();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfDocumentUid = CursorUtil.getColumnIndex(cursor, "DOCUMENT_UID");
    if (_cursorIndexOfDocumentUid != -1) {
      _entity.setDocumentUid(cursor.isNull(_cursorIndexOfDocumentUid) ? null : cursor.getString(_cursorIndexOfDocumentUid));
    }
    final int _cursorIndexOfParentUid = CursorUtil.getColumnIndex(cursor, "PARENT_UID");
    if (_cursorIndexOfParentUid != -1) {
      _entity.setParentUid(cursor.isNull(_cursorIndexOfParentUid) ? null : cursor.getString(_cursorIndexOfParentUid));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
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

  private CustomFieldDef __entityCursorConverter_CustomFieldDef(Cursor cursor) {
    final CustomFieldDef _entity = new CustomFieldDef();
    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfRecordId != -1) {
      _entity.setRecordId(cursor.getLong(_cursorIndexOfRecordId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "FIELD_NAME");
    if (_cursorIndexOfFieldName != -1) {
      _entity.setFieldName(cursor.isNull(_cursorIndexOfFieldName) ? null : cursor.getString(_cursorIndexOfFieldName));
    }
    final int _cursorIndexOfFieldType = CursorUtil.getColumnIndex(cursor, "FIELD_TYPE");
    if (_cursorIndexOfFieldType != -1) {
      _entity.setFieldType(cursor.getInt(_cursorIndexOfFieldType));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfMandatory = CursorUtil.getColumnIndex(cursor, "MANDATORY");
    if (_cursorIndexOfMandatory != -1) {
      _entity.setMandatory(cursor.getInt(_cursorIndexOfMandatory));
    }
    final int _cursorIndexOfAppFilter = CursorUtil.getColumnIndex(cursor, "APP_FILTER");
    if (_cursorIndexOfAppFilter != -1) {
      _entity.setAppFilter(cursor.getInt(_cursorIndexOfAppFilter));
    }
    final int _cursorIndexOfAppFilterType = CursorUtil.getColumnIndex(cursor, "APP_FILTER_TYPE");
    if (_cursorIndexOfAppFilterType != -1) {
      _entity.setAppFilterType(cursor.getInt(_cursorIndexOfAppFilterType));
    }
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    return _entity;
  }

  private DocumentEntry __entityCursorConverter_DocumentEntry(Cursor cursor) {
    final DocumentEntry _entity = new DocumentEntry();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfDocumentUid = CursorUtil.getColumnIndex(cursor, "DOCUMENT_UID");
    if (_cursorIndexOfDocumentUid != -1) {
      _entity.setDocumentUid(cursor.isNull(_cursorIndexOfDocumentUid) ? null : cursor.getString(_cursorIndexOfDocumentUid));
    }
    final int _cursorIndexOfFirstUid = CursorUtil.getColumnIndex(cursor, "FIRST_UID");
    if (_cursorIndexOfFirstUid != -1) {
      _entity.setFirstUid(cursor.isNull(_cursorIndexOfFirstUid) ? null : cursor.getString(_cursorIndexOfFirstUid));
    }
    final int _cursorIndexOfSecondUid = CursorUtil.getColumnIndex(cursor, "SECOND_UID");
    if (_cursorIndexOfSecondUid != -1) {
      _entity.setSecondUid(cursor.isNull(_cursorIndexOfSecondUid) ? null : cursor.getString(_cursorIndexOfSecondUid));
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

  private FirmContact __entityCursorConverter_FirmContact(Cursor cursor) {
    final FirmContact _entity = new FirmContact();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfMobile = CursorUtil.getColumnIndex(cursor, "MOBILE");
    if (_cursorIndexOfMobile != -1) {
      _entity.setMobile(cursor.isNull(_cursorIndexOfMobile) ? null : cursor.getString(_cursorIndexOfMobile));
    }
    return _entity;
  }

  private FirmDetail __entityCursorConverter_FirmDetail(Cursor cursor) {
    final FirmDetail _entity = new FirmDetail();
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

  private MasterItem __entityCursorConverter_MasterItem(Cursor cursor) {
    final MasterItem _entity = new MasterItem();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.getInt(_cursorIndexOfType));
    }
    return _entity;
  }

  private Promoter __entityCursorConverter_Promoter(Cursor cursor) {
    final Promoter _entity = new Promoter();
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
    return _entity;
  }

  private Frequency __entityCursorConverter_Frequency(Cursor cursor) {
    final Frequency _entity = new Frequency();
    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndex(cursor, "FREQUENCY");
    if (_cursorIndexOfFrequency != -1) {
      _entity.setFrequency(cursor.isNull(_cursorIndexOfFrequency) ? null : cursor.getString(_cursorIndexOfFrequency));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.getInt(_cursorIndexOfType));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    return _entity;
  }

  private ActivityType __entityCursorConverter_ActivityType(Cursor cursor) {
    final ActivityType _entity = new ActivityType();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfInputDetails = CursorUtil.getColumnIndex(cursor, "INPUT_DETAILS");
    if (_cursorIndexOfInputDetails != -1) {
      _entity.setInputDetails(InputDetailsListConverter.fromJson(cursor.isNull(_cursorIndexOfInputDetails) ? null : cursor.getString(_cursorIndexOfInputDetails)));
    }
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "PHOTO");
    if (_cursorIndexOfPhoto != -1) {
      _entity.setPhoto(cursor.getInt(_cursorIndexOfPhoto));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfAutoCalculation = CursorUtil.getColumnIndex(cursor, "AUTO_CALCULATION");
    if (_cursorIndexOfAutoCalculation != -1) {
      _entity.setAutoCalculation(cursor.getInt(_cursorIndexOfAutoCalculation));
    }
    final int _cursorIndexOfRepeat = CursorUtil.getColumnIndex(cursor, "REPEAT");
    if (_cursorIndexOfRepeat != -1) {
      _entity.setRepeat(cursor.getInt(_cursorIndexOfRepeat));
    }
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfRowId != -1) {
      _entity.setRowId(cursor.getLong(_cursorIndexOfRowId));
    }
    final int _cursorIndexOfRule = CursorUtil.getColumnIndex(cursor, "RULE");
    if (_cursorIndexOfRule != -1) {
      _entity.setRule(MasterConfigConverter.fromJson(cursor.isNull(_cursorIndexOfRule) ? null : cursor.getString(_cursorIndexOfRule)));
    }
    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(cursor, "ENABLED");
    if (_cursorIndexOfEnabled != -1) {
      _entity.setEnabled(cursor.getInt(_cursorIndexOfEnabled) != 0);
    }
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "CODE");
    if (_cursorIndexOfCode != -1) {
      _entity.setCode(cursor.isNull(_cursorIndexOfCode) ? null : cursor.getString(_cursorIndexOfCode));
    }
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(cursor, "CATEGORY");
    if (_cursorIndexOfCategory != -1) {
      _entity.setCategory(cursor.isNull(_cursorIndexOfCategory) ? null : cursor.getString(_cursorIndexOfCategory));
    }
    final int _cursorIndexOfLimit = CursorUtil.getColumnIndex(cursor, "LIMIT");
    if (_cursorIndexOfLimit != -1) {
      _entity.setLimit(cursor.getDouble(_cursorIndexOfLimit));
    }
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(cursor, "AMOUNT");
    if (_cursorIndexOfAmount != -1) {
      _entity.setAmount(cursor.getDouble(_cursorIndexOfAmount));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfUnit = CursorUtil.getColumnIndex(cursor, "UNIT");
    if (_cursorIndexOfUnit != -1) {
      _entity.setUnit(cursor.isNull(_cursorIndexOfUnit) ? null : cursor.getString(_cursorIndexOfUnit));
    }
    final int _cursorIndexOfRate = CursorUtil.getColumnIndex(cursor, "RATE");
    if (_cursorIndexOfRate != -1) {
      _entity.setRate(cursor.getDouble(_cursorIndexOfRate));
    }
    final int _cursorIndexOfSummary = CursorUtil.getColumnIndex(cursor, "SUMMARY");
    if (_cursorIndexOfSummary != -1) {
      _entity.setSummary(cursor.isNull(_cursorIndexOfSummary) ? null : cursor.getString(_cursorIndexOfSummary));
    }
    final int _cursorIndexOfRemovable = CursorUtil.getColumnIndex(cursor, "REMOVABLE");
    if (_cursorIndexOfRemovable != -1) {
      _entity.setRemovable(cursor.getInt(_cursorIndexOfRemovable) != 0);
    }
    return _entity;
  }

  private FormField __entityCursorConverter_FormField(Cursor cursor) {
    final FormField _entity = new FormField();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "FIELD_NAME");
    if (_cursorIndexOfFieldName != -1) {
      _entity.setFieldName(cursor.isNull(_cursorIndexOfFieldName) ? null : cursor.getString(_cursorIndexOfFieldName));
    }
    final int _cursorIndexOfFieldType = CursorUtil.getColumnIndex(cursor, "FIELD_TYPE");
    if (_cursorIndexOfFieldType != -1) {
      _entity.setFieldType(cursor.getInt(_cursorIndexOfFieldType));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfMandatory = CursorUtil.getColumnIndex(cursor, "MANDATORY");
    if (_cursorIndexOfMandatory != -1) {
      _entity.setMandatory(cursor.getInt(_cursorIndexOfMandatory));
    }
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfInputChoices = CursorUtil.getColumnIndex(cursor, "INPUT_CHOICES");
    if (_cursorIndexOfInputChoices != -1) {
      _entity.setInputChoices(cursor.isNull(_cursorIndexOfInputChoices) ? null : cursor.getString(_cursorIndexOfInputChoices));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "VALUE");
    if (_cursorIndexOfValue != -1) {
      _entity.setValue(cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue));
    }
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "LABEL");
    if (_cursorIndexOfLabel != -1) {
      _entity.setLabel(cursor.isNull(_cursorIndexOfLabel) ? null : cursor.getString(_cursorIndexOfLabel));
    }
    return _entity;
  }

  private CustomField __entityCursorConverter_CustomField(Cursor cursor) {
    final CustomField _entity = new CustomField();
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfRowId != -1) {
      _entity.setRowId(cursor.getLong(_cursorIndexOfRowId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "FIELD_NAME");
    if (_cursorIndexOfFieldName != -1) {
      _entity.setFieldName(cursor.isNull(_cursorIndexOfFieldName) ? null : cursor.getString(_cursorIndexOfFieldName));
    }
    final int _cursorIndexOfFieldType = CursorUtil.getColumnIndex(cursor, "FIELD_TYPE");
    if (_cursorIndexOfFieldType != -1) {
      _entity.setFieldType(cursor.getInt(_cursorIndexOfFieldType));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfMandatory = CursorUtil.getColumnIndex(cursor, "MANDATORY");
    if (_cursorIndexOfMandatory != -1) {
      _entity.setMandatory(cursor.getInt(_cursorIndexOfMandatory));
    }
    final int _cursorIndexOfDefaultField = CursorUtil.getColumnIndex(cursor, "DEFAULT_FIELD");
    if (_cursorIndexOfDefaultField != -1) {
      _entity.setDefaultField(cursor.isNull(_cursorIndexOfDefaultField) ? null : cursor.getString(_cursorIndexOfDefaultField));
    }
    final int _cursorIndexOfAppFilter = CursorUtil.getColumnIndex(cursor, "APP_FILTER");
    if (_cursorIndexOfAppFilter != -1) {
      _entity.setAppFilter(cursor.getInt(_cursorIndexOfAppFilter));
    }
    final int _cursorIndexOfAppFilterType = CursorUtil.getColumnIndex(cursor, "APP_FILTER_TYPE");
    if (_cursorIndexOfAppFilterType != -1) {
      _entity.setAppFilterType(cursor.getInt(_cursorIndexOfAppFilterType));
    }
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfChoices = CursorUtil.getColumnIndex(cursor, "CHOICES");
    if (_cursorIndexOfChoices != -1) {
      _entity.setChoices(cursor.isNull(_cursorIndexOfChoices) ? null : cursor.getString(_cursorIndexOfChoices));
    }
    final int _cursorIndexOfFieldConfigurations = CursorUtil.getColumnIndex(cursor, "FIELD_CONFIGURATIONS");
    if (_cursorIndexOfFieldConfigurations != -1) {
      _entity.setFieldConfigurations(MasterItemListConverter.fromJson(cursor.isNull(_cursorIndexOfFieldConfigurations) ? null : cursor.getString(_cursorIndexOfFieldConfigurations)));
    }
    final int _cursorIndexOfFieldValue = CursorUtil.getColumnIndex(cursor, "FIELD_VALUE");
    if (_cursorIndexOfFieldValue != -1) {
      _entity.setFieldValue(cursor.isNull(_cursorIndexOfFieldValue) ? null : cursor.getString(_cursorIndexOfFieldValue));
    }
    return _entity;
  }

  private FirmNote __entityCursorConverter_FirmNote(Cursor cursor) {
    final FirmNote _entity = new FirmNote();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "NOTE");
    if (_cursorIndexOfNote != -1) {
      _entity.setNote(cursor.isNull(_cursorIndexOfNote) ? null : cursor.getString(_cursorIndexOfNote));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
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

  private VisitSchedule __entityCursorConverter_VisitSchedule(Cursor cursor) {
    final VisitSchedule _entity = new VisitSchedule();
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

  private Document __entityCursorConverter_Document(Cursor cursor) {
    final Document _entity = new Document();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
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

  private SupportNumber __entityCursorConverter_SupportNumber(Cursor cursor) {
    final SupportNumber _entity = new SupportNumber();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndex(cursor, "LANGUAGE_NAME");
    if (_cursorIndexOfLanguageName != -1) {
      _entity.setLanguageName(cursor.isNull(_cursorIndexOfLanguageName) ? null : cursor.getString(_cursorIndexOfLanguageName));
    }
    final int _cursorIndexOfLanguageNameLocal = CursorUtil.getColumnIndex(cursor, "LANGUAGE_NAME_LOCAL");
    if (_cursorIndexOfLanguageNameLocal != -1) {
      _entity.setLanguageNameLocal(cursor.isNull(_cursorIndexOfLanguageNameLocal) ? null : cursor.getString(_cursorIndexOfLanguageNameLocal));
    }
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "COUNTRY_CODE");
    if (_cursorIndexOfCountryCode != -1) {
      _entity.setCountryCode(cursor.getInt(_cursorIndexOfCountryCode));
    }
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "PHONE");
    if (_cursorIndexOfPhone != -1) {
      _entity.setPhone(cursor.isNull(_cursorIndexOfPhone) ? null : cursor.getString(_cursorIndexOfPhone));
    }
    final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndex(cursor, "CONTACT_PERSON");
    if (_cursorIndexOfContactPerson != -1) {
      _entity.setContactPerson(cursor.isNull(_cursorIndexOfContactPerson) ? null : cursor.getString(_cursorIndexOfContactPerson));
    }
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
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

  private FirmRef __entityCursorConverter_FirmRef(Cursor cursor) {
    final FirmRef _entity = new FirmRef();
    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfRecordId != -1) {
      _entity.setRecordId(cursor.getLong(_cursorIndexOfRecordId));
    }
    final int _cursorIndexOfParent = CursorUtil.getColumnIndex(cursor, "PARENT");
    if (_cursorIndexOfParent != -1) {
      _entity.setParent(cursor.getInt(_cursorIndexOfParent));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    return _entity;
  }

  private Designation __entityCursorConverter_Designation(Cursor cursor) {
    final Designation _entity = new Designation();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfDesignation = CursorUtil.getColumnIndex(cursor, "DESIGNATION");
    if (_cursorIndexOfDesignation != -1) {
      _entity.setDesignation(cursor.isNull(_cursorIndexOfDesignation) ? null : cursor.getString(_cursorIndexOfDesignation));
    }
    final int _cursorIndexOfDesignationCode = CursorUtil.getColumnIndex(cursor, "DESIGNATION_CODE");
    if (_cursorIndexOfDesignationCode != -1) {
      _entity.setDesignationCode(cursor.isNull(_cursorIndexOfDesignationCode) ? null : cursor.getString(_cursorIndexOfDesignationCode));
    }
    final int _cursorIndexOfDepartment = CursorUtil.getColumnIndex(cursor, "DEPARTMENT");
    if (_cursorIndexOfDepartment != -1) {
      _entity.setDepartment(cursor.isNull(_cursorIndexOfDepartment) ? null : cursor.getString(_cursorIndexOfDepartment));
    }
    final int _cursorIndexOfRestrictedChannelUid = CursorUtil.getColumnIndex(cursor, "RESTRICTED_CHANNEL_UID");
    if (_cursorIndexOfRestrictedChannelUid != -1) {
      _entity.setRestrictedChannelUid(cursor.isNull(_cursorIndexOfRestrictedChannelUid) ? null : cursor.getString(_cursorIndexOfRestrictedChannelUid));
    }
    final int _cursorIndexOfFullAccess = CursorUtil.getColumnIndex(cursor, "FULL_ACCESS");
    if (_cursorIndexOfFullAccess != -1) {
      _entity.setFullAccess(cursor.getInt(_cursorIndexOfFullAccess));
    }
    final int _cursorIndexOfStateLock = CursorUtil.getColumnIndex(cursor, "STATE_LOCK");
    if (_cursorIndexOfStateLock != -1) {
      _entity.setStateLock(cursor.getInt(_cursorIndexOfStateLock));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.getInt(_cursorIndexOfType));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfAllowedChannels = CursorUtil.getColumnIndex(cursor, "ALLOWED_CHANNELS");
    if (_cursorIndexOfAllowedChannels != -1) {
      _entity.setAllowedChannels(DateConverter.fromJson(cursor.isNull(_cursorIndexOfAllowedChannels) ? null : cursor.getString(_cursorIndexOfAllowedChannels)));
    }
    final int _cursorIndexOfAllowedParentChannels = CursorUtil.getColumnIndex(cursor, "ALLOWED_PARENT_CHANNELS");
    if (_cursorIndexOfAllowedParentChannels != -1) {
      _entity.setAllowedParentChannels(DateConverter.fromJson(cursor.isNull(_cursorIndexOfAllowedParentChannels) ? null : cursor.getString(_cursorIndexOfAllowedParentChannels)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfFootprintsPermission = CursorUtil.getColumnIndex(cursor, "FOOTPRINTS_PERMISSION");
    if (_cursorIndexOfFootprintsPermission != -1) {
      _entity.setFootprintsPermission(FootprintsPermissionConverter.fromJson(cursor.isNull(_cursorIndexOfFootprintsPermission) ? null : cursor.getString(_cursorIndexOfFootprintsPermission)));
    }
    final int _cursorIndexOfEditCustomerPermission = CursorUtil.getColumnIndex(cursor, "EDIT_CUSTOMER_PERMISSION");
    if (_cursorIndexOfEditCustomerPermission != -1) {
      _entity.setEditCustomerPermission(MasterRecordConverter.fromJson(cursor.isNull(_cursorIndexOfEditCustomerPermission) ? null : cursor.getString(_cursorIndexOfEditCustomerPermission)));
    }
    return _entity;
  }

  private Catalogue __entityCursorConverter_Catalogue(Cursor cursor) {
    final Catalogue _entity = new Catalogue();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.getInt(_cursorIndexOfType));
    }
    final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndex(cursor, "THUMBNAIL_URL");
    if (_cursorIndexOfThumbnailUrl != -1) {
      _entity.setThumbnailUrl(cursor.isNull(_cursorIndexOfThumbnailUrl) ? null : cursor.getString(_cursorIndexOfThumbnailUrl));
    }
    final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndex(cursor, "DOCUMENT_URL");
    if (_cursorIndexOfDocumentUrl != -1) {
      _entity.setDocumentUrl(cursor.isNull(_cursorIndexOfDocumentUrl) ? null : cursor.getString(_cursorIndexOfDocumentUrl));
    }
    final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(cursor, "FILE_NAME");
    if (_cursorIndexOfFileName != -1) {
      _entity.setFileName(cursor.isNull(_cursorIndexOfFileName) ? null : cursor.getString(_cursorIndexOfFileName));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
    final int _cursorIndexOfDownloadPercentage = CursorUtil.getColumnIndex(cursor, "DOWNLOAD_PERCENTAGE");
    if (_cursorIndexOfDownloadPercentage != -1) {
      _entity.setDownloadPercentage(cursor.getLong(_cursorIndexOfDownloadPercentage));
    }
    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndex(cursor, "FILE_PATH");
    if (_cursorIndexOfFilePath != -1) {
      _entity.setFilePath(cursor.isNull(_cursorIndexOfFilePath) ? null : cursor.getString(_cursorIndexOfFilePath));
    }
    final int _cursorIndexOfReadyForLoadingYoutubeThumbnail = CursorUtil.getColumnIndex(cursor, "READY_FOR_LOADING_YOUTUBE_THUMBNAIL");
    if (_cursorIndexOfReadyForLoadingYoutubeThumbnail != -1) {
      _entity.setReadyForLoadingYoutubeThumbnail(cursor.getInt(_cursorIndexOfReadyForLoadingYoutubeThumbnail) != 0);
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    return _entity;
  }

  private Channel __entityCursorConverter_Channel(Cursor cursor) {
    final Channel _entity = new Channel();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfChannel = CursorUtil.getColumnIndex(cursor, "CHANNEL");
    if (_cursorIndexOfChannel != -1) {
      _entity.setChannel(cursor.isNull(_cursorIndexOfChannel) ? null : cursor.getString(_cursorIndexOfChannel));
    }
    final int _cursorIndexOfChannelCode = CursorUtil.getColumnIndex(cursor, "CHANNEL_CODE");
    if (_cursorIndexOfChannelCode != -1) {
      _entity.setChannelCode(cursor.isNull(_cursorIndexOfChannelCode) ? null : cursor.getString(_cursorIndexOfChannelCode));
    }
    final int _cursorIndexOfSalesType = CursorUtil.getColumnIndex(cursor, "SALES_TYPE");
    if (_cursorIndexOfSalesType != -1) {
      _entity.setSalesType(cursor.isNull(_cursorIndexOfSalesType) ? null : cursor.getString(_cursorIndexOfSalesType));
    }
    final int _cursorIndexOfRetail = CursorUtil.getColumnIndex(cursor, "RETAIL");
    if (_cursorIndexOfRetail != -1) {
      _entity.setRetail(cursor.getInt(_cursorIndexOfRetail));
    }
    final int _cursorIndexOfGstinMandatory = CursorUtil.getColumnIndex(cursor, "GSTIN_MANDATORY");
    if (_cursorIndexOfGstinMandatory != -1) {
      _entity.setGstinMandatory(cursor.getInt(_cursorIndexOfGstinMandatory));
    }
    final int _cursorIndexOfPanMandatory = CursorUtil.getColumnIndex(cursor, "PAN_MANDATORY");
    if (_cursorIndexOfPanMandatory != -1) {
      _entity.setPanMandatory(cursor.getInt(_cursorIndexOfPanMandatory));
    }
    final int _cursorIndexOfEmailMandatory = CursorUtil.getColumnIndex(cursor, "EMAIL_MANDATORY");
    if (_cursorIndexOfEmailMandatory != -1) {
      _entity.setEmailMandatory(cursor.getInt(_cursorIndexOfEmailMandatory));
    }
    final int _cursorIndexOfPhoneMandatory = CursorUtil.getColumnIndex(cursor, "PHONE_MANDATORY");
    if (_cursorIndexOfPhoneMandatory != -1) {
      _entity.setPhoneMandatory(cursor.getInt(_cursorIndexOfPhoneMandatory));
    }
    final int _cursorIndexOfAutoAccept = CursorUtil.getColumnIndex(cursor, "AUTO_ACCEPT");
    if (_cursorIndexOfAutoAccept != -1) {
      _entity.setAutoAccept(cursor.getInt(_cursorIndexOfAutoAccept));
    }
    final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(cursor, "LEVEL");
    if (_cursorIndexOfLevel != -1) {
      _entity.setLevel(cursor.getInt(_cursorIndexOfLevel));
    }
    final int _cursorIndexOfMaxLevel = CursorUtil.getColumnIndex(cursor, "MAX_LEVEL");
    if (_cursorIndexOfMaxLevel != -1) {
      _entity.setMaxLevel(cursor.getInt(_cursorIndexOfMaxLevel));
    }
    final int _cursorIndexOfStartLevel = CursorUtil.getColumnIndex(cursor, "START_LEVEL");
    if (_cursorIndexOfStartLevel != -1) {
      _entity.setStartLevel(cursor.getInt(_cursorIndexOfStartLevel));
    }
    final int _cursorIndexOfParentChannelUid = CursorUtil.getColumnIndex(cursor, "PARENT_CHANNEL_UID");
    if (_cursorIndexOfParentChannelUid != -1) {
      _entity.setParentChannelUid(cursor.isNull(_cursorIndexOfParentChannelUid) ? null : cursor.getString(_cursorIndexOfParentChannelUid));
    }
    final int _cursorIndexOfAllowedChannelClasses = CursorUtil.getColumnIndex(cursor, "ALLOWED_CHANNEL_CLASSES");
    if (_cursorIndexOfAllowedChannelClasses != -1) {
      _entity.setAllowedChannelClasses(cursor.isNull(_cursorIndexOfAllowedChannelClasses) ? null : cursor.getString(_cursorIndexOfAllowedChannelClasses));
    }
    final int _cursorIndexOfAllowedChannelTypes = CursorUtil.getColumnIndex(cursor, "ALLOWED_CHANNEL_TYPES");
    if (_cursorIndexOfAllowedChannelTypes != -1) {
      _entity.setAllowedChannelTypes(cursor.isNull(_cursorIndexOfAllowedChannelTypes) ? null : cursor.getString(_cursorIndexOfAllowedChannelTypes));
    }
    final int _cursorIndexOfAllowedBillingChannels = CursorUtil.getColumnIndex(cursor, "ALLOWED_BILLING_CHANNELS");
    if (_cursorIndexOfAllowedBillingChannels != -1) {
      _entity.setAllowedBillingChannels(DateConverter.fromJson(cursor.isNull(_cursorIndexOfAllowedBillingChannels) ? null : cursor.getString(_cursorIndexOfAllowedBillingChannels)));
    }
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(cursor, "SELECTED");
    if (_cursorIndexOfSelected != -1) {
      _entity.setSelected(cursor.getInt(_cursorIndexOfSelected) != 0);
    }
    final int _cursorIndexOfFootprintsPermission = CursorUtil.getColumnIndex(cursor, "FOOTPRINTS_PERMISSION");
    if (_cursorIndexOfFootprintsPermission != -1) {
      _entity.setFootprintsPermission(FootprintsPermissionConverter.fromJson(cursor.isNull(_cursorIndexOfFootprintsPermission) ? null : cursor.getString(_cursorIndexOfFootprintsPermission)));
    }
    final int _cursorIndexOfDueNotification = CursorUtil.getColumnIndex(cursor, "DUE_NOTIFICATION");
    if (_cursorIndexOfDueNotification != -1) {
      _entity.setDueNotification(DueNotificationConverter.fromJson(cursor.isNull(_cursorIndexOfDueNotification) ? null : cursor.getString(_cursorIndexOfDueNotification)));
    }
    final int _cursorIndexOfChannelConfiguration = CursorUtil.getColumnIndex(cursor, "CHANNEL_CONFIGURATION");
    if (_cursorIndexOfChannelConfiguration != -1) {
      _entity.setChannelConfiguration(ChannelConfigurationConverter.fromJson(cursor.isNull(_cursorIndexOfChannelConfiguration) ? null : cursor.getString(_cursorIndexOfChannelConfiguration)));
    }
    final int _cursorIndexOfChannelVisibility = CursorUtil.getColumnIndex(cursor, "CHANNEL_VISIBILITY");
    if (_cursorIndexOfChannelVisibility != -1) {
      _entity.setChannelVisibility(ChannelVisibilityConverter.fromJson(cursor.isNull(_cursorIndexOfChannelVisibility) ? null : cursor.getString(_cursorIndexOfChannelVisibility)));
    }
    final int _cursorIndexOfMailEtaDays = CursorUtil.getColumnIndex(cursor, "MAIL_ETA_DAYS");
    if (_cursorIndexOfMailEtaDays != -1) {
      _entity.setMailEtaDays(cursor.getInt(_cursorIndexOfMailEtaDays));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfChannelType = CursorUtil.getColumnIndex(cursor, "CHANNEL_TYPE");
    if (_cursorIndexOfChannelType != -1) {
      _entity.setChannelType(cursor.getInt(_cursorIndexOfChannelType));
    }
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "SORT_ORDER");
    if (_cursorIndexOfSortOrder != -1) {
      _entity.setSortOrder(cursor.getInt(_cursorIndexOfSortOrder));
    }
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(cursor, "CATEGORY");
    if (_cursorIndexOfCategory != -1) {
      _entity.setCategory(cursor.isNull(_cursorIndexOfCategory) ? null : cursor.getString(_cursorIndexOfCategory));
    }
    return _entity;
  }

  private SalesChain __entityCursorConverter_SalesChain(Cursor cursor) {
    final SalesChain _entity = new SalesChain();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfChain = CursorUtil.getColumnIndex(cursor, "CHAIN");
    if (_cursorIndexOfChain != -1) {
      _entity.setChain(cursor.isNull(_cursorIndexOfChain) ? null : cursor.getString(_cursorIndexOfChain));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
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

  private ReportRow __entityCursorConverter_ReportRow(Cursor cursor) {
    final ReportRow _entity = new ReportRow();
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "LABEL");
    if (_cursorIndexOfLabel != -1) {
      _entity.setLabel(cursor.isNull(_cursorIndexOfLabel) ? null : cursor.getString(_cursorIndexOfLabel));
    }
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "VALUE");
    if (_cursorIndexOfValue != -1) {
      _entity.setValue(cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue));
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

  private FirmLink __entityCursorConverter_FirmLink(Cursor cursor) {
    final FirmLink _entity = new FirmLink();
    final int _cursorIndexOfFirstUid = CursorUtil.getColumnIndex(cursor, "FIRST_UID");
    if (_cursorIndexOfFirstUid != -1) {
      _entity.setFirstUid(cursor.isNull(_cursorIndexOfFirstUid) ? null : cursor.getString(_cursorIndexOfFirstUid));
    }
    final int _cursorIndexOfSecondUid = CursorUtil.getColumnIndex(cursor, "SECOND_UID");
    if (_cursorIndexOfSecondUid != -1) {
      _entity.setSecondUid(cursor.isNull(_cursorIndexOfSecondUid) ? null : cursor.getString(_cursorIndexOfSecondUid));
    }
    return _entity;
  }

  private MasterEntry __entityCursorConverter_MasterEntry(Cursor cursor) {
    final MasterEntry _entity = new MasterEntry();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType));
    }
    return _entity;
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

  private BaseFirmImage __entityCursorConverter_BaseFirmImage(Cursor cursor) {
    final BaseFirmImage _entity = new BaseFirmImage();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(cursor, "IMAGE_URL");
    if (_cursorIndexOfImageUrl != -1) {
      _entity.setImageUrl(cursor.isNull(_cursorIndexOfImageUrl) ? null : cursor.getString(_cursorIndexOfImageUrl));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "SYNC_STATUS");
    if (_cursorIndexOfSyncStatus != -1) {
      _entity.setSyncStatus(cursor.getInt(_cursorIndexOfSyncStatus));
    }
    return _entity;
  }

  private FirmSummary __entityCursorConverter_FirmSummary(Cursor cursor) {
    final FirmSummary _entity = new FirmSummary();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "CODE");
    if (_cursorIndexOfCode != -1) {
      _entity.setCode(cursor.isNull(_cursorIndexOfCode) ? null : cursor.getString(_cursorIndexOfCode));
    }
    return _entity;
  }

  private CommunicationCredit __entityCursorConverter_CommunicationCredit(Cursor cursor) {
    final CommunicationCredit _entity = new CommunicationCredit();
    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfRecordId != -1) {
      _entity.setRecordId(cursor.getLong(_cursorIndexOfRecordId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfCommunicationType = CursorUtil.getColumnIndex(cursor, "COMMUNICATION_TYPE");
    if (_cursorIndexOfCommunicationType != -1) {
      _entity.setCommunicationType(cursor.isNull(_cursorIndexOfCommunicationType) ? null : cursor.getString(_cursorIndexOfCommunicationType));
    }
    final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndex(cursor, "CREDIT_BALANCE");
    if (_cursorIndexOfCreditBalance != -1) {
      _entity.setCreditBalance(cursor.getInt(_cursorIndexOfCreditBalance));
    }
    return _entity;
  }

  private FirmToFirm __entityCursorConverter_FirmToFirm(Cursor cursor) {
    final FirmToFirm _entity = new FirmToFirm();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfParentFirmUid = CursorUtil.getColumnIndex(cursor, "PARENT_FIRM_UID");
    if (_cursorIndexOfParentFirmUid != -1) {
      _entity.setParentFirmUid(cursor.isNull(_cursorIndexOfParentFirmUid) ? null : cursor.getString(_cursorIndexOfParentFirmUid));
    }
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "START_DATE");
    if (_cursorIndexOfStartDate != -1) {
      _entity.setStartDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartDate) ? null : cursor.getLong(_cursorIndexOfStartDate)));
    }
    return _entity;
  }

  private SyncRecord __entityCursorConverter_SyncRecord(Cursor cursor) {
    final SyncRecord _entity = new SyncRecord();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType));
    }
    final int _cursorIndexOfRecordUid = CursorUtil.getColumnIndex(cursor, "RECORD_UID");
    if (_cursorIndexOfRecordUid != -1) {
      _entity.setRecordUid(cursor.isNull(_cursorIndexOfRecordUid) ? null : cursor.getString(_cursorIndexOfRecordUid));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    return _entity;
  }

  private AppSetting __entityCursorConverter_AppSetting(Cursor cursor) {
    final AppSetting _entity = new AppSetting();
    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfRecordId != -1) {
      _entity.setRecordId(cursor.getLong(_cursorIndexOfRecordId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfConfiguration = CursorUtil.getColumnIndex(cursor, "CONFIGURATION");
    if (_cursorIndexOfConfiguration != -1) {
      _entity.setConfiguration(cursor.isNull(_cursorIndexOfConfiguration) ? null : cursor.getString(_cursorIndexOfConfiguration));
    }
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "VALUE");
    if (_cursorIndexOfValue != -1) {
      _entity.setValue(cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue));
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

  private Country __entityCursorConverter_Country(Cursor cursor) {
    final Country _entity = new Country();
    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfRecordId != -1) {
      _entity.setRecordId(cursor.getLong(_cursorIndexOfRecordId));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "COUNTRY_CODE");
    if (_cursorIndexOfCountryCode != -1) {
      _entity.setCountryCode(cursor.isNull(_cursorIndexOfCountryCode) ? null : cursor.getString(_cursorIndexOfCountryCode));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfDetails = CursorUtil.getColumnIndex(cursor, "DETAILS");
    if (_cursorIndexOfDetails != -1) {
      _entity.setDetails(CountryDetailsConverter.fromJson(cursor.isNull(_cursorIndexOfDetails) ? null : cursor.getString(_cursorIndexOfDetails)));
    }
    final int _cursorIndexOfLanguages = CursorUtil.getColumnIndex(cursor, "LANGUAGES");
    if (_cursorIndexOfLanguages != -1) {
      _entity.setLanguages(MasterRecordListConverter.fromJson(cursor.isNull(_cursorIndexOfLanguages) ? null : cursor.getString(_cursorIndexOfLanguages)));
    }
    return _entity;
  }

  private State __entityCursorConverter_State(Cursor cursor) {
    final State _entity = new State();
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "STATE");
    if (_cursorIndexOfState != -1) {
      _entity.setState(cursor.isNull(_cursorIndexOfState) ? null : cursor.getString(_cursorIndexOfState));
    }
    final int _cursorIndexOfRegion = CursorUtil.getColumnIndex(cursor, "REGION");
    if (_cursorIndexOfRegion != -1) {
      _entity.setRegion(cursor.isNull(_cursorIndexOfRegion) ? null : cursor.getString(_cursorIndexOfRegion));
    }
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "CODE");
    if (_cursorIndexOfCode != -1) {
      _entity.setCode(cursor.isNull(_cursorIndexOfCode) ? null : cursor.getString(_cursorIndexOfCode));
    }
    final int _cursorIndexOfGstinCode = CursorUtil.getColumnIndex(cursor, "GSTIN_CODE");
    if (_cursorIndexOfGstinCode != -1) {
      _entity.setGstinCode(cursor.isNull(_cursorIndexOfGstinCode) ? null : cursor.getString(_cursorIndexOfGstinCode));
    }
    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndex(cursor, "COUNTRY_NAME");
    if (_cursorIndexOfCountryName != -1) {
      _entity.setCountryName(cursor.isNull(_cursorIndexOfCountryName) ? null : cursor.getString(_cursorIndexOfCountryName));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfRowId != -1) {
      _entity.setRowId(cursor.getLong(_cursorIndexOfRowId));
    }
    return _entity;
  }

  private PaymentMode __entityCursorConverter_PaymentMode(Cursor cursor) {
    final PaymentMode _entity = new PaymentMode();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfMode = CursorUtil.getColumnIndex(cursor, "MODE");
    if (_cursorIndexOfMode != -1) {
      _entity.setMode(cursor.isNull(_cursorIndexOfMode) ? null : cursor.getString(_cursorIndexOfMode));
    }
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "PHOTO");
    if (_cursorIndexOfPhoto != -1) {
      _entity.setPhoto(cursor.getInt(_cursorIndexOfPhoto));
    }
    final int _cursorIndexOfInputDetails = CursorUtil.getColumnIndex(cursor, "INPUT_DETAILS");
    if (_cursorIndexOfInputDetails != -1) {
      _entity.setInputDetails(InputDetailsListConverter.fromJson(cursor.isNull(_cursorIndexOfInputDetails) ? null : cursor.getString(_cursorIndexOfInputDetails)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.getInt(_cursorIndexOfType));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    return _entity;
  }

  private FirmRecord __entityCursorConverter_FirmRecord(Cursor cursor) {
    final FirmRecord _entity = new FirmRecord();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfValueTarget = CursorUtil.getColumnIndex(cursor, "VALUE_TARGET");
    if (_cursorIndexOfValueTarget != -1) {
      _entity.setValueTarget(cursor.getDouble(_cursorIndexOfValueTarget));
    }
    final int _cursorIndexOfVolumeTarget = CursorUtil.getColumnIndex(cursor, "VOLUME_TARGET");
    if (_cursorIndexOfVolumeTarget != -1) {
      _entity.setVolumeTarget(cursor.getDouble(_cursorIndexOfVolumeTarget));
    }
    final int _cursorIndexOfQuantityVolumeTarget = CursorUtil.getColumnIndex(cursor, "QUANTITY_VOLUME_TARGET");
    if (_cursorIndexOfQuantityVolumeTarget != -1) {
      _entity.setQuantityVolumeTarget(cursor.getDouble(_cursorIndexOfQuantityVolumeTarget));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfChannels = CursorUtil.getColumnIndex(cursor, "CHANNELS");
    if (_cursorIndexOfChannels != -1) {
      _entity.setChannels(DateConverter.fromJson(cursor.isNull(_cursorIndexOfChannels) ? null : cursor.getString(_cursorIndexOfChannels)));
    }
    final int _cursorIndexOfBrands = CursorUtil.getColumnIndex(cursor, "BRANDS");
    if (_cursorIndexOfBrands != -1) {
      _entity.setBrands(DateConverter.fromJson(cursor.isNull(_cursorIndexOfBrands) ? null : cursor.getString(_cursorIndexOfBrands)));
    }
    final int _cursorIndexOfSubCategories = CursorUtil.getColumnIndex(cursor, "SUB_CATEGORIES");
    if (_cursorIndexOfSubCategories != -1) {
      _entity.setSubCategories(DateConverter.fromJson(cursor.isNull(_cursorIndexOfSubCategories) ? null : cursor.getString(_cursorIndexOfSubCategories)));
    }
    final int _cursorIndexOfMinQty = CursorUtil.getColumnIndex(cursor, "MIN_QTY");
    if (_cursorIndexOfMinQty != -1) {
      _entity.setMinQty(cursor.getDouble(_cursorIndexOfMinQty));
    }
    final int _cursorIndexOfOperation = CursorUtil.getColumnIndex(cursor, "OPERATION");
    if (_cursorIndexOfOperation != -1) {
      _entity.setOperation(cursor.getInt(_cursorIndexOfOperation));
    }
    final int _cursorIndexOfChannelTypes = CursorUtil.getColumnIndex(cursor, "CHANNEL_TYPES");
    if (_cursorIndexOfChannelTypes != -1) {
      _entity.setChannelTypes(DateConverter.fromJson(cursor.isNull(_cursorIndexOfChannelTypes) ? null : cursor.getString(_cursorIndexOfChannelTypes)));
    }
    final int _cursorIndexOfChannelClasses = CursorUtil.getColumnIndex(cursor, "CHANNEL_CLASSES");
    if (_cursorIndexOfChannelClasses != -1) {
      _entity.setChannelClasses(DateConverter.fromJson(cursor.isNull(_cursorIndexOfChannelClasses) ? null : cursor.getString(_cursorIndexOfChannelClasses)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfOnMustSellSku = CursorUtil.getColumnIndex(cursor, "ON_MUST_SELL_SKU");
    if (_cursorIndexOfOnMustSellSku != -1) {
      _entity.setOnMustSellSku(cursor.getInt(_cursorIndexOfOnMustSellSku));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfLineCountTarget = CursorUtil.getColumnIndex(cursor, "LINE_COUNT_TARGET");
    if (_cursorIndexOfLineCountTarget != -1) {
      _entity.setLineCountTarget(cursor.getInt(_cursorIndexOfLineCountTarget));
    }
    final int _cursorIndexOfQuantityTarget = CursorUtil.getColumnIndex(cursor, "QUANTITY_TARGET");
    if (_cursorIndexOfQuantityTarget != -1) {
      _entity.setQuantityTarget(cursor.getDouble(_cursorIndexOfQuantityTarget));
    }
    final int _cursorIndexOfOperator = CursorUtil.getColumnIndex(cursor, "OPERATOR");
    if (_cursorIndexOfOperator != -1) {
      _entity.setOperator(cursor.getInt(_cursorIndexOfOperator));
    }
    final int _cursorIndexOfTargetQuantity = CursorUtil.getColumnIndex(cursor, "TARGET_QUANTITY");
    if (_cursorIndexOfTargetQuantity != -1) {
      _entity.setTargetQuantity(cursor.getDouble(_cursorIndexOfTargetQuantity));
    }
    final int _cursorIndexOfTargetName = CursorUtil.getColumnIndex(cursor, "TARGET_NAME");
    if (_cursorIndexOfTargetName != -1) {
      _entity.setTargetName(cursor.isNull(_cursorIndexOfTargetName) ? null : cursor.getString(_cursorIndexOfTargetName));
    }
    final int _cursorIndexOfAchievement = CursorUtil.getColumnIndex(cursor, "ACHIEVEMENT");
    if (_cursorIndexOfAchievement != -1) {
      _entity.setAchievement(cursor.isNull(_cursorIndexOfAchievement) ? null : cursor.getString(_cursorIndexOfAchievement));
    }
    return _entity;
  }

  private FirmRecordItem __entityCursorConverter_FirmRecordItem(Cursor cursor) {
    final FirmRecordItem _entity = new FirmRecordItem();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfRecordUid = CursorUtil.getColumnIndex(cursor, "RECORD_UID");
    if (_cursorIndexOfRecordUid != -1) {
      _entity.setRecordUid(cursor.isNull(_cursorIndexOfRecordUid) ? null : cursor.getString(_cursorIndexOfRecordUid));
    }
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "VALUE");
    if (_cursorIndexOfValue != -1) {
      _entity.setValue(cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue));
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

  private FirmListItem __entityCursorConverter_FirmListItem(Cursor cursor) {
    final FirmListItem _entity = new FirmListItem();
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

  private CommonRecord __entityCursorConverter_CommonRecord(Cursor cursor) {
    final CommonRecord _entity = new CommonRecord();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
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

  private TicketType __entityCursorConverter_TicketType(Cursor cursor) {
    final TicketType _entity = new TicketType();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfCategories = CursorUtil.getColumnIndex(cursor, "CATEGORIES");
    if (_cursorIndexOfCategories != -1) {
      _entity.setCategories(cursor.isNull(_cursorIndexOfCategories) ? null : cursor.getString(_cursorIndexOfCategories));
    }
    final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndex(cursor, "CHANNEL_UID");
    if (_cursorIndexOfChannelUid != -1) {
      _entity.setChannelUid(cursor.isNull(_cursorIndexOfChannelUid) ? null : cursor.getString(_cursorIndexOfChannelUid));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.isNull(_cursorIndexOfActive) ? null : cursor.getString(_cursorIndexOfActive));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(cursor, "SELECTED");
    if (_cursorIndexOfSelected != -1) {
      _entity.setSelected(cursor.getInt(_cursorIndexOfSelected) != 0);
    }
    return _entity;
  }

  private FirmActivity __entityCursorConverter_FirmActivity(Cursor cursor) {
    final FirmActivity _entity = new FirmActivity();
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfLastActivityTime = CursorUtil.getColumnIndex(cursor, "LAST_ACTIVITY_TIME");
    if (_cursorIndexOfLastActivityTime != -1) {
      _entity.setLastActivityTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfLastActivityTime) ? null : cursor.getLong(_cursorIndexOfLastActivityTime)));
    }
    return _entity;
  }

  private Division __entityCursorConverter_Division(Cursor cursor) {
    final Division _entity = new Division();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfDivisionConfiguration = CursorUtil.getColumnIndex(cursor, "DIVISION_CONFIGURATION");
    if (_cursorIndexOfDivisionConfiguration != -1) {
      _entity.setDivisionConfiguration(MasterTaskListConverter.fromJson(cursor.isNull(_cursorIndexOfDivisionConfiguration) ? null : cursor.getString(_cursorIndexOfDivisionConfiguration)));
    }
    return _entity;
  }

  private QuizResponse __entityCursorConverter_QuizResponse(Cursor cursor) {
    final QuizResponse _entity = new QuizResponse();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfAnswer = CursorUtil.getColumnIndex(cursor, "ANSWER");
    if (_cursorIndexOfAnswer != -1) {
      _entity.setAnswer(cursor.isNull(_cursorIndexOfAnswer) ? null : cursor.getString(_cursorIndexOfAnswer));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfQuestionUid = CursorUtil.getColumnIndex(cursor, "QUESTION_UID");
    if (_cursorIndexOfQuestionUid != -1) {
      _entity.setQuestionUid(cursor.isNull(_cursorIndexOfQuestionUid) ? null : cursor.getString(_cursorIndexOfQuestionUid));
    }
    final int _cursorIndexOfQuizUid = CursorUtil.getColumnIndex(cursor, "QUIZ_UID");
    if (_cursorIndexOfQuizUid != -1) {
      _entity.setQuizUid(cursor.isNull(_cursorIndexOfQuizUid) ? null : cursor.getString(_cursorIndexOfQuizUid));
    }
    final int _cursorIndexOfUserQuizUid = CursorUtil.getColumnIndex(cursor, "USER_QUIZ_UID");
    if (_cursorIndexOfUserQuizUid != -1) {
      _entity.setUserQuizUid(cursor.isNull(_cursorIndexOfUserQuizUid) ? null : cursor.getString(_cursorIndexOfUserQuizUid));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    return _entity;
  }

  private BeatPlan __entityCursorConverter_BeatPlan(Cursor cursor) {
    final BeatPlan _entity = new BeatPlan();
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

  private UserQuiz __entityCursorConverter_UserQuiz(Cursor cursor) {
    final UserQuiz _entity = new UserQuiz();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfObtainedScore = CursorUtil.getColumnIndex(cursor, "OBTAINED_SCORE");
    if (_cursorIndexOfObtainedScore != -1) {
      _entity.setObtainedScore(cursor.getInt(_cursorIndexOfObtainedScore));
    }
    final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndex(cursor, "TOTAL_SCORE");
    if (_cursorIndexOfTotalScore != -1) {
      _entity.setTotalScore(cursor.getInt(_cursorIndexOfTotalScore));
    }
    final int _cursorIndexOfNoOfQuestionsAttempted = CursorUtil.getColumnIndex(cursor, "NO_OF_QUESTIONS_ATTEMPTED");
    if (_cursorIndexOfNoOfQuestionsAttempted != -1) {
      _entity.setNoOfQuestionsAttempted(cursor.getInt(_cursorIndexOfNoOfQuestionsAttempted));
    }
    final int _cursorIndexOfNoOfCorrectAnswered = CursorUtil.getColumnIndex(cursor, "NO_OF_CORRECT_ANSWERED");
    if (_cursorIndexOfNoOfCorrectAnswered != -1) {
      _entity.setNoOfCorrectAnswered(cursor.getInt(_cursorIndexOfNoOfCorrectAnswered));
    }
    final int _cursorIndexOfTimeSpentSeconds = CursorUtil.getColumnIndex(cursor, "TIME_SPENT_SECONDS");
    if (_cursorIndexOfTimeSpentSeconds != -1) {
      _entity.setTimeSpentSeconds(cursor.getLong(_cursorIndexOfTimeSpentSeconds));
    }
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "START_TIME");
    if (_cursorIndexOfStartTime != -1) {
      _entity.setStartTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartTime) ? null : cursor.getLong(_cursorIndexOfStartTime)));
    }
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "END_TIME");
    if (_cursorIndexOfEndTime != -1) {
      _entity.setEndTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfEndTime) ? null : cursor.getLong(_cursorIndexOfEndTime)));
    }
    final int _cursorIndexOfSubmitted = CursorUtil.getColumnIndex(cursor, "SUBMITTED");
    if (_cursorIndexOfSubmitted != -1) {
      _entity.setSubmitted(cursor.getInt(_cursorIndexOfSubmitted));
    }
    final int _cursorIndexOfAttempted = CursorUtil.getColumnIndex(cursor, "ATTEMPTED");
    if (_cursorIndexOfAttempted != -1) {
      _entity.setAttempted(cursor.getInt(_cursorIndexOfAttempted));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfQuizUid = CursorUtil.getColumnIndex(cursor, "QUIZ_UID");
    if (_cursorIndexOfQuizUid != -1) {
      _entity.setQuizUid(cursor.isNull(_cursorIndexOfQuizUid) ? null : cursor.getString(_cursorIndexOfQuizUid));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndex(cursor, "ATTEMPT_COUNT");
    if (_cursorIndexOfAttemptCount != -1) {
      _entity.setAttemptCount(cursor.getInt(_cursorIndexOfAttemptCount));
    }
    final int _cursorIndexOfDurationInMin = CursorUtil.getColumnIndex(cursor, "DURATION_IN_MIN");
    if (_cursorIndexOfDurationInMin != -1) {
      _entity.setDurationInMin(cursor.getInt(_cursorIndexOfDurationInMin));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    return _entity;
  }

  private Notification __entityCursorConverter_Notification(Cursor cursor) {
    final Notification _entity = new Notification();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfUserUid = CursorUtil.getColumnIndex(cursor, "USER_UID");
    if (_cursorIndexOfUserUid != -1) {
      _entity.setUserUid(cursor.isNull(_cursorIndexOfUserUid) ? null : cursor.getString(_cursorIndexOfUserUid));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfAdminNotificationUid = CursorUtil.getColumnIndex(cursor, "ADMIN_NOTIFICATION_UID");
    if (_cursorIndexOfAdminNotificationUid != -1) {
      _entity.setAdminNotificationUid(cursor.isNull(_cursorIndexOfAdminNotificationUid) ? null : cursor.getString(_cursorIndexOfAdminNotificationUid));
    }
    final int _cursorIndexOfClick = CursorUtil.getColumnIndex(cursor, "CLICK");
    if (_cursorIndexOfClick != -1) {
      _entity.setClick(cursor.getInt(_cursorIndexOfClick));
    }
    final int _cursorIndexOfNotificationTime = CursorUtil.getColumnIndex(cursor, "NOTIFICATION_TIME");
    if (_cursorIndexOfNotificationTime != -1) {
      _entity.setNotificationTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfNotificationTime) ? null : cursor.getLong(_cursorIndexOfNotificationTime)));
    }
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "DATA");
    if (_cursorIndexOfData != -1) {
      _entity.setData(FftTaskConverter.fromJson(cursor.isNull(_cursorIndexOfData) ? null : cursor.getString(_cursorIndexOfData)));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfRead = CursorUtil.getColumnIndex(cursor, "READ");
    if (_cursorIndexOfRead != -1) {
      _entity.setRead(cursor.getInt(_cursorIndexOfRead));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "DATE");
    if (_cursorIndexOfDate != -1) {
      _entity.setDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getLong(_cursorIndexOfDate)));
    }
    final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndex(cursor, "READ_FLAG");
    if (_cursorIndexOfReadFlag != -1) {
      _entity.setReadFlag(cursor.getInt(_cursorIndexOfReadFlag));
    }
    return _entity;
  }

  private StockBatch __entityCursorConverter_StockBatch(Cursor cursor) {
    final StockBatch _entity = new MasterRecord();
    final int _cursorIndexOfBaseStock = CursorUtil.getColumnIndex(cursor, "BASE_STOCK");
    if (_cursorIndexOfBaseStock != -1) {
      _entity.setBaseStock(cursor.getDouble(_cursorIndexOfBaseStock));
    }
    final int _cursorIndexOfQuantityMode = CursorUtil.getColumnIndex(cursor, "QUANTITY_MODE");
    if (_cursorIndexOfQuantityMode != -1) {
      _entity.setQuantityMode(cursor.getInt(_cursorIndexOfQuantityMode));
    }
    final int _cursorIndexOfUnitSummary = CursorUtil.getColumnIndex(cursor, "UNIT_SUMMARY");
    if (_cursorIndexOfUnitSummary != -1) {
      _entity.setUnitSummary(cursor.isNull(_cursorIndexOfUnitSummary) ? null : cursor.getString(_cursorIndexOfUnitSummary));
    }
    final int _cursorIndexOfAvailableStock = CursorUtil.getColumnIndex(cursor, "AVAILABLE_STOCK");
    if (_cursorIndexOfAvailableStock != -1) {
      _entity.setAvailableStock(cursor.getDouble(_cursorIndexOfAvailableStock));
    }
    final int _cursorIndexOfPendingStock = CursorUtil.getColumnIndex(cursor, "PENDING_STOCK");
    if (_cursorIndexOfPendingStock != -1) {
      _entity.setPendingStock(cursor.getDouble(_cursorIndexOfPendingStock));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfBatchNumber = CursorUtil.getColumnIndex(cursor, "BATCH_NUMBER");
    if (_cursorIndexOfBatchNumber != -1) {
      _entity.setBatchNumber(cursor.isNull(_cursorIndexOfBatchNumber) ? null : cursor.getString(_cursorIndexOfBatchNumber));
    }
    final int _cursorIndexOfBatchDate = CursorUtil.getColumnIndex(cursor, "BATCH_DATE");
    if (_cursorIndexOfBatchDate != -1) {
      _entity.setBatchDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfBatchDate) ? null : cursor.getLong(_cursorIndexOfBatchDate)));
    }
    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndex(cursor, "EXPIRE_DATE");
    if (_cursorIndexOfExpireDate != -1) {
      _entity.setExpireDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfExpireDate) ? null : cursor.getLong(_cursorIndexOfExpireDate)));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfProductUid = CursorUtil.getColumnIndex(cursor, "PRODUCT_UID");
    if (_cursorIndexOfProductUid != -1) {
      _entity.setProductUid(cursor.isNull(_cursorIndexOfProductUid) ? null : cursor.getString(_cursorIndexOfProductUid));
    }
    final int _cursorIndexOfWarehouseUid = CursorUtil.getColumnIndex(cursor, "WAREHOUSE_UID");
    if (_cursorIndexOfWarehouseUid != -1) {
      _entity.setWarehouseUid(cursor.isNull(_cursorIndexOfWarehouseUid) ? null : cursor.getString(_cursorIndexOfWarehouseUid));
    }
    final int _cursorIndexOfStock = CursorUtil.getColumnIndex(cursor, "STOCK");
    if (_cursorIndexOfStock != -1) {
      _entity.setStock(cursor.getDouble(_cursorIndexOfStock));
    }
    final int _cursorIndexOfUnit = CursorUtil.getColumnIndex(cursor, "UNIT");
    if (_cursorIndexOfUnit != -1) {
      _entity.setUnit(UnitConverter.parseUnit(cursor.isNull(_cursorIndexOfUnit) ? null : cursor.getString(_cursorIndexOfUnit)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "VERSION");
    if (_cursorIndexOfVersion != -1) {
      _entity.setVersion(cursor.getInt(_cursorIndexOfVersion));
    }
    return _entity;
  }

  private CommunicationDebit __entityCursorConverter_CommunicationDebit(Cursor cursor) {
    final CommunicationDebit _entity = new CommunicationDebit();
    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfRecordId != -1) {
      _entity.setRecordId(cursor.getLong(_cursorIndexOfRecordId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfCommunicationType = CursorUtil.getColumnIndex(cursor, "COMMUNICATION_TYPE");
    if (_cursorIndexOfCommunicationType != -1) {
      _entity.setCommunicationType(cursor.isNull(_cursorIndexOfCommunicationType) ? null : cursor.getString(_cursorIndexOfCommunicationType));
    }
    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(cursor, "MESSAGE_TYPE");
    if (_cursorIndexOfMessageType != -1) {
      _entity.setMessageType(cursor.isNull(_cursorIndexOfMessageType) ? null : cursor.getString(_cursorIndexOfMessageType));
    }
    final int _cursorIndexOfDebitedDate = CursorUtil.getColumnIndex(cursor, "DEBITED_DATE");
    if (_cursorIndexOfDebitedDate != -1) {
      _entity.setDebitedDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfDebitedDate) ? null : cursor.getLong(_cursorIndexOfDebitedDate)));
    }
    final int _cursorIndexOfDebitCount = CursorUtil.getColumnIndex(cursor, "DEBIT_COUNT");
    if (_cursorIndexOfDebitCount != -1) {
      _entity.setDebitCount(cursor.getInt(_cursorIndexOfDebitCount));
    }
    final int _cursorIndexOfDebitUnit = CursorUtil.getColumnIndex(cursor, "DEBIT_UNIT");
    if (_cursorIndexOfDebitUnit != -1) {
      _entity.setDebitUnit(cursor.getInt(_cursorIndexOfDebitUnit));
    }
    return _entity;
  }

  private ActivitySummary __entityCursorConverter_ActivitySummary(Cursor cursor) {
    final ActivitySummary _entity = new ActivitySummary();
    final int _cursorIndexOfAllBeatCount = CursorUtil.getColumnIndex(cursor, "ALL_BEAT_COUNT");
    if (_cursorIndexOfAllBeatCount != -1) {
      _entity.setAllBeatCount(cursor.getInt(_cursorIndexOfAllBeatCount));
    }
    final int _cursorIndexOfAllScheduledBeatCount = CursorUtil.getColumnIndex(cursor, "ALL_SCHEDULED_BEAT_COUNT");
    if (_cursorIndexOfAllScheduledBeatCount != -1) {
      _entity.setAllScheduledBeatCount(cursor.getInt(_cursorIndexOfAllScheduledBeatCount));
    }
    final int _cursorIndexOfInProgressBeatCount = CursorUtil.getColumnIndex(cursor, "IN_PROGRESS_BEAT_COUNT");
    if (_cursorIndexOfInProgressBeatCount != -1) {
      _entity.setInProgressBeatCount(cursor.getInt(_cursorIndexOfInProgressBeatCount));
    }
    final int _cursorIndexOfCompletedBeatCount = CursorUtil.getColumnIndex(cursor, "COMPLETED_BEAT_COUNT");
    if (_cursorIndexOfCompletedBeatCount != -1) {
      _entity.setCompletedBeatCount(cursor.getInt(_cursorIndexOfCompletedBeatCount));
    }
    final int _cursorIndexOfScheduledBeatCount = CursorUtil.getColumnIndex(cursor, "SCHEDULED_BEAT_COUNT");
    if (_cursorIndexOfScheduledBeatCount != -1) {
      _entity.setScheduledBeatCount(cursor.getInt(_cursorIndexOfScheduledBeatCount));
    }
    final int _cursorIndexOfInCompleteBeatCount = CursorUtil.getColumnIndex(cursor, "IN_COMPLETE_BEAT_COUNT");
    if (_cursorIndexOfInCompleteBeatCount != -1) {
      _entity.setInCompleteBeatCount(cursor.getInt(_cursorIndexOfInCompleteBeatCount));
    }
    final int _cursorIndexOfOrderBookingCount = CursorUtil.getColumnIndex(cursor, "ORDER_BOOKING_COUNT");
    if (_cursorIndexOfOrderBookingCount != -1) {
      _entity.setOrderBookingCount(cursor.getInt(_cursorIndexOfOrderBookingCount));
    }
    final int _cursorIndexOfUniqueOutletBilled = CursorUtil.getColumnIndex(cursor, "UNIQUE_OUTLET_BILLED");
    if (_cursorIndexOfUniqueOutletBilled != -1) {
      _entity.setUniqueOutletBilled(cursor.getInt(_cursorIndexOfUniqueOutletBilled));
    }
    final int _cursorIndexOfUnplannedCount = CursorUtil.getColumnIndex(cursor, "UNPLANNED_COUNT");
    if (_cursorIndexOfUnplannedCount != -1) {
      _entity.setUnplannedCount(cursor.getInt(_cursorIndexOfUnplannedCount));
    }
    final int _cursorIndexOfVisits = CursorUtil.getColumnIndex(cursor, "VISITS");
    if (_cursorIndexOfVisits != -1) {
      _entity.setVisits(cursor.getInt(_cursorIndexOfVisits));
    }
    final int _cursorIndexOfVanBookingCount = CursorUtil.getColumnIndex(cursor, "VAN_BOOKING_COUNT");
    if (_cursorIndexOfVanBookingCount != -1) {
      _entity.setVanBookingCount(cursor.getInt(_cursorIndexOfVanBookingCount));
    }
    final int _cursorIndexOfNewOutletAdditionCount = CursorUtil.getColumnIndex(cursor, "NEW_OUTLET_ADDITION_COUNT");
    if (_cursorIndexOfNewOutletAdditionCount != -1) {
      _entity.setNewOutletAdditionCount(cursor.getInt(_cursorIndexOfNewOutletAdditionCount));
    }
    final int _cursorIndexOfAdHocCount = CursorUtil.getColumnIndex(cursor, "AD_HOC_COUNT");
    if (_cursorIndexOfAdHocCount != -1) {
      _entity.setAdHocCount(cursor.getInt(_cursorIndexOfAdHocCount));
    }
    final int _cursorIndexOfDeviation = CursorUtil.getColumnIndex(cursor, "DEVIATION");
    if (_cursorIndexOfDeviation != -1) {
      _entity.setDeviation(cursor.getInt(_cursorIndexOfDeviation));
    }
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(cursor, "SELECTED");
    if (_cursorIndexOfSelected != -1) {
      _entity.setSelected(cursor.getInt(_cursorIndexOfSelected) != 0);
    }
    final int _cursorIndexOfOutletCount = CursorUtil.getColumnIndex(cursor, "OUTLET_COUNT");
    if (_cursorIndexOfOutletCount != -1) {
      _entity.setOutletCount(cursor.getInt(_cursorIndexOfOutletCount));
    }
    final int _cursorIndexOfSubtitleCount = CursorUtil.getColumnIndex(cursor, "SUBTITLE_COUNT");
    if (_cursorIndexOfSubtitleCount != -1) {
      _entity.setSubtitleCount(cursor.getInt(_cursorIndexOfSubtitleCount));
    }
    final int _cursorIndexOfLabel3Count = CursorUtil.getColumnIndex(cursor, "LABEL3_COUNT");
    if (_cursorIndexOfLabel3Count != -1) {
      _entity.setLabel3Count(cursor.getInt(_cursorIndexOfLabel3Count));
    }
    final int _cursorIndexOfLegendCount = CursorUtil.getColumnIndex(cursor, "LEGEND_COUNT");
    if (_cursorIndexOfLegendCount != -1) {
      _entity.setLegendCount(cursor.getInt(_cursorIndexOfLegendCount));
    }
    final int _cursorIndexOfAxis1Count = CursorUtil.getColumnIndex(cursor, "AXIS1_COUNT");
    if (_cursorIndexOfAxis1Count != -1) {
      _entity.setAxis1Count(cursor.getInt(_cursorIndexOfAxis1Count));
    }
    final int _cursorIndexOfMaxCount = CursorUtil.getColumnIndex(cursor, "MAX_COUNT");
    if (_cursorIndexOfMaxCount != -1) {
      _entity.setMaxCount(cursor.getInt(_cursorIndexOfMaxCount));
    }
    final int _cursorIndexOfChartEnabled = CursorUtil.getColumnIndex(cursor, "CHART_ENABLED");
    if (_cursorIndexOfChartEnabled != -1) {
      _entity.setChartEnabled(cursor.getInt(_cursorIndexOfChartEnabled) != 0);
    }
    final int _cursorIndexOfModeCount = CursorUtil.getColumnIndex(cursor, "MODE_COUNT");
    if (_cursorIndexOfModeCount != -1) {
      _entity.setModeCount(cursor.getInt(_cursorIndexOfModeCount));
    }
    final int _cursorIndexOfTitleCount = CursorUtil.getColumnIndex(cursor, "TITLE_COUNT");
    if (_cursorIndexOfTitleCount != -1) {
      _entity.setTitleCount(cursor.getInt(_cursorIndexOfTitleCount));
    }
    final int _cursorIndexOfAverageCount = CursorUtil.getColumnIndex(cursor, "AVERAGE_COUNT");
    if (_cursorIndexOfAverageCount != -1) {
      _entity.setAverageCount(cursor.getInt(_cursorIndexOfAverageCount));
    }
    final int _cursorIndexOfRangeCount = CursorUtil.getColumnIndex(cursor, "RANGE_COUNT");
    if (_cursorIndexOfRangeCount != -1) {
      _entity.setRangeCount(cursor.getInt(_cursorIndexOfRangeCount));
    }
    final int _cursorIndexOfAxis2Count = CursorUtil.getColumnIndex(cursor, "AXIS2_COUNT");
    if (_cursorIndexOfAxis2Count != -1) {
      _entity.setAxis2Count(cursor.getInt(_cursorIndexOfAxis2Count));
    }
    final int _cursorIndexOfLabel4Count = CursorUtil.getColumnIndex(cursor, "LABEL4_COUNT");
    if (_cursorIndexOfLabel4Count != -1) {
      _entity.setLabel4Count(cursor.getInt(_cursorIndexOfLabel4Count));
    }
    final int _cursorIndexOfValue2Name = CursorUtil.getColumnIndex(cursor, "VALUE2_NAME");
    if (_cursorIndexOfValue2Name != -1) {
      _entity.setValue2Name(cursor.isNull(_cursorIndexOfValue2Name) ? null : cursor.getString(_cursorIndexOfValue2Name));
    }
    final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndex(cursor, "TOTAL_COUNT");
    if (_cursorIndexOfTotalCount != -1) {
      _entity.setTotalCount(cursor.getInt(_cursorIndexOfTotalCount));
    }
    final int _cursorIndexOfLabel2Count = CursorUtil.getColumnIndex(cursor, "LABEL2_COUNT");
    if (_cursorIndexOfLabel2Count != -1) {
      _entity.setLabel2Count(cursor.getInt(_cursorIndexOfLabel2Count));
    }
    final int _cursorIndexOfValue5Name = CursorUtil.getColumnIndex(cursor, "VALUE5_NAME");
    if (_cursorIndexOfValue5Name != -1) {
      _entity.setValue5Name(cursor.isNull(_cursorIndexOfValue5Name) ? null : cursor.getString(_cursorIndexOfValue5Name));
    }
    final int _cursorIndexOfValue1Count = CursorUtil.getColumnIndex(cursor, "VALUE1_COUNT");
    if (_cursorIndexOfValue1Count != -1) {
      _entity.setValue1Count(cursor.getInt(_cursorIndexOfValue1Count));
    }
    final int _cursorIndexOfAxis3Count = CursorUtil.getColumnIndex(cursor, "AXIS3_COUNT");
    if (_cursorIndexOfAxis3Count != -1) {
      _entity.setAxis3Count(cursor.getInt(_cursorIndexOfAxis3Count));
    }
    final int _cursorIndexOfValue3Count = CursorUtil.getColumnIndex(cursor, "VALUE3_COUNT");
    if (_cursorIndexOfValue3Count != -1) {
      _entity.setValue3Count(cursor.getInt(_cursorIndexOfValue3Count));
    }
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "DATE");
    if (_cursorIndexOfDate != -1) {
      _entity.setDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getLong(_cursorIndexOfDate)));
    }
    final int _cursorIndexOfValue5Count = CursorUtil.getColumnIndex(cursor, "VALUE5_COUNT");
    if (_cursorIndexOfValue5Count != -1) {
      _entity.setValue5Count(cursor.getInt(_cursorIndexOfValue5Count));
    }
    final int _cursorIndexOfScheduledCalls = CursorUtil.getColumnIndex(cursor, "SCHEDULED_CALLS");
    if (_cursorIndexOfScheduledCalls != -1) {
      _entity.setScheduledCalls(cursor.isNull(_cursorIndexOfScheduledCalls) ? null : cursor.getString(_cursorIndexOfScheduledCalls));
    }
    final int _cursorIndexOfDeviations = CursorUtil.getColumnIndex(cursor, "DEVIATIONS");
    if (_cursorIndexOfDeviations != -1) {
      _entity.setDeviations(cursor.isNull(_cursorIndexOfDeviations) ? null : cursor.getString(_cursorIndexOfDeviations));
    }
    final int _cursorIndexOfNotCompletedCalls = CursorUtil.getColumnIndex(cursor, "NOT_COMPLETED_CALLS");
    if (_cursorIndexOfNotCompletedCalls != -1) {
      _entity.setNotCompletedCalls(cursor.isNull(_cursorIndexOfNotCompletedCalls) ? null : cursor.getString(_cursorIndexOfNotCompletedCalls));
    }
    final int _cursorIndexOfProductiveCalls = CursorUtil.getColumnIndex(cursor, "PRODUCTIVE_CALLS");
    if (_cursorIndexOfProductiveCalls != -1) {
      _entity.setProductiveCalls(cursor.isNull(_cursorIndexOfProductiveCalls) ? null : cursor.getString(_cursorIndexOfProductiveCalls));
    }
    final int _cursorIndexOfNewOutletsAdded = CursorUtil.getColumnIndex(cursor, "NEW_OUTLETS_ADDED");
    if (_cursorIndexOfNewOutletsAdded != -1) {
      _entity.setNewOutletsAdded(cursor.isNull(_cursorIndexOfNewOutletsAdded) ? null : cursor.getString(_cursorIndexOfNewOutletsAdded));
    }
    final int _cursorIndexOfNewOutletsBilled = CursorUtil.getColumnIndex(cursor, "NEW_OUTLETS_BILLED");
    if (_cursorIndexOfNewOutletsBilled != -1) {
      _entity.setNewOutletsBilled(cursor.isNull(_cursorIndexOfNewOutletsBilled) ? null : cursor.getString(_cursorIndexOfNewOutletsBilled));
    }
    final int _cursorIndexOfCompletedCalls = CursorUtil.getColumnIndex(cursor, "COMPLETED_CALLS");
    if (_cursorIndexOfCompletedCalls != -1) {
      _entity.setCompletedCalls(cursor.isNull(_cursorIndexOfCompletedCalls) ? null : cursor.getString(_cursorIndexOfCompletedCalls));
    }
    final int _cursorIndexOfFirstLabelCount = CursorUtil.getColumnIndex(cursor, "FIRST_LABEL_COUNT");
    if (_cursorIndexOfFirstLabelCount != -1) {
      _entity.setFirstLabelCount(cursor.getInt(_cursorIndexOfFirstLabelCount));
    }
    final int _cursorIndexOfThirdLabelCount = CursorUtil.getColumnIndex(cursor, "THIRD_LABEL_COUNT");
    if (_cursorIndexOfThirdLabelCount != -1) {
      _entity.setThirdLabelCount(cursor.getInt(_cursorIndexOfThirdLabelCount));
    }
    final int _cursorIndexOfActionCount = CursorUtil.getColumnIndex(cursor, "ACTION_COUNT");
    if (_cursorIndexOfActionCount != -1) {
      _entity.setActionCount(cursor.getInt(_cursorIndexOfActionCount));
    }
    final int _cursorIndexOfStatusCount = CursorUtil.getColumnIndex(cursor, "STATUS_COUNT");
    if (_cursorIndexOfStatusCount != -1) {
      _entity.setStatusCount(cursor.getInt(_cursorIndexOfStatusCount));
    }
    final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndex(cursor, "MEMBER_COUNT");
    if (_cursorIndexOfMemberCount != -1) {
      _entity.setMemberCount(cursor.getInt(_cursorIndexOfMemberCount));
    }
    final int _cursorIndexOfFooterCount = CursorUtil.getColumnIndex(cursor, "FOOTER_COUNT");
    if (_cursorIndexOfFooterCount != -1) {
      _entity.setFooterCount(cursor.getInt(_cursorIndexOfFooterCount));
    }
    final int _cursorIndexOfSecondLabelCount = CursorUtil.getColumnIndex(cursor, "SECOND_LABEL_COUNT");
    if (_cursorIndexOfSecondLabelCount != -1) {
      _entity.setSecondLabelCount(cursor.getInt(_cursorIndexOfSecondLabelCount));
    }
    final int _cursorIndexOfNotCompleted = CursorUtil.getColumnIndex(cursor, "NOT_COMPLETED");
    if (_cursorIndexOfNotCompleted != -1) {
      _entity.setNotCompleted(cursor.isNull(_cursorIndexOfNotCompleted) ? null : cursor.getString(_cursorIndexOfNotCompleted));
    }
    return _entity;
  }

  private UserResponse __entityCursorConverter_UserResponse(Cursor cursor) {
    final UserResponse _entity = new UserResponse();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfAnswer = CursorUtil.getColumnIndex(cursor, "ANSWER");
    if (_cursorIndexOfAnswer != -1) {
      _entity.setAnswer(cursor.isNull(_cursorIndexOfAnswer) ? null : cursor.getString(_cursorIndexOfAnswer));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfQuestionUid = CursorUtil.getColumnIndex(cursor, "QUESTION_UID");
    if (_cursorIndexOfQuestionUid != -1) {
      _entity.setQuestionUid(cursor.isNull(_cursorIndexOfQuestionUid) ? null : cursor.getString(_cursorIndexOfQuestionUid));
    }
    final int _cursorIndexOfQuizUid = CursorUtil.getColumnIndex(cursor, "QUIZ_UID");
    if (_cursorIndexOfQuizUid != -1) {
      _entity.setQuizUid(cursor.isNull(_cursorIndexOfQuizUid) ? null : cursor.getString(_cursorIndexOfQuizUid));
    }
    final int _cursorIndexOfUserQuizUid = CursorUtil.getColumnIndex(cursor, "USER_QUIZ_UID");
    if (_cursorIndexOfUserQuizUid != -1) {
      _entity.setUserQuizUid(cursor.isNull(_cursorIndexOfUserQuizUid) ? null : cursor.getString(_cursorIndexOfUserQuizUid));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    return _entity;
  }

  private EmployeeTarget __entityCursorConverter_EmployeeTarget(Cursor cursor) {
    final EmployeeTarget _entity = new EmployeeTarget();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfSkuCode = CursorUtil.getColumnIndex(cursor, "SKU_CODE");
    if (_cursorIndexOfSkuCode != -1) {
      _entity.setSkuCode(cursor.isNull(_cursorIndexOfSkuCode) ? null : cursor.getString(_cursorIndexOfSkuCode));
    }
    final int _cursorIndexOfSuperBrands = CursorUtil.getColumnIndex(cursor, "SUPER_BRANDS");
    if (_cursorIndexOfSuperBrands != -1) {
      _entity.setSuperBrands(DateConverter.fromJson(cursor.isNull(_cursorIndexOfSuperBrands) ? null : cursor.getString(_cursorIndexOfSuperBrands)));
    }
    final int _cursorIndexOfBrand = CursorUtil.getColumnIndex(cursor, "BRAND");
    if (_cursorIndexOfBrand != -1) {
      _entity.setBrand(cursor.isNull(_cursorIndexOfBrand) ? null : cursor.getString(_cursorIndexOfBrand));
    }
    final int _cursorIndexOfCategories = CursorUtil.getColumnIndex(cursor, "CATEGORIES");
    if (_cursorIndexOfCategories != -1) {
      _entity.setCategories(DateConverter.fromJson(cursor.isNull(_cursorIndexOfCategories) ? null : cursor.getString(_cursorIndexOfCategories)));
    }
    final int _cursorIndexOfSubCategories = CursorUtil.getColumnIndex(cursor, "SUB_CATEGORIES");
    if (_cursorIndexOfSubCategories != -1) {
      _entity.setSubCategories(DateConverter.fromJson(cursor.isNull(_cursorIndexOfSubCategories) ? null : cursor.getString(_cursorIndexOfSubCategories)));
    }
    final int _cursorIndexOfRegion = CursorUtil.getColumnIndex(cursor, "REGION");
    if (_cursorIndexOfRegion != -1) {
      _entity.setRegion(cursor.isNull(_cursorIndexOfRegion) ? null : cursor.getString(_cursorIndexOfRegion));
    }
    final int _cursorIndexOfAchievementConsideration = CursorUtil.getColumnIndex(cursor, "ACHIEVEMENT_CONSIDERATION");
    if (_cursorIndexOfAchievementConsideration != -1) {
      _entity.setAchievementConsideration(cursor.isNull(_cursorIndexOfAchievementConsideration) ? null : cursor.getString(_cursorIndexOfAchievementConsideration));
    }
    final int _cursorIndexOfAchievedValueTarget = CursorUtil.getColumnIndex(cursor, "ACHIEVED_VALUE_TARGET");
    if (_cursorIndexOfAchievedValueTarget != -1) {
      _entity.setAchievedValueTarget(cursor.getDouble(_cursorIndexOfAchievedValueTarget));
    }
    final int _cursorIndexOfAchievedVolumeTarget = CursorUtil.getColumnIndex(cursor, "ACHIEVED_VOLUME_TARGET");
    if (_cursorIndexOfAchievedVolumeTarget != -1) {
      _entity.setAchievedVolumeTarget(cursor.getDouble(_cursorIndexOfAchievedVolumeTarget));
    }
    final int _cursorIndexOfValueTarget = CursorUtil.getColumnIndex(cursor, "VALUE_TARGET");
    if (_cursorIndexOfValueTarget != -1) {
      _entity.setValueTarget(cursor.getDouble(_cursorIndexOfValueTarget));
    }
    final int _cursorIndexOfVolumeTarget = CursorUtil.getColumnIndex(cursor, "VOLUME_TARGET");
    if (_cursorIndexOfVolumeTarget != -1) {
      _entity.setVolumeTarget(cursor.getDouble(_cursorIndexOfVolumeTarget));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "START_DATE");
    if (_cursorIndexOfStartDate != -1) {
      _entity.setStartDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartDate) ? null : cursor.getLong(_cursorIndexOfStartDate)));
    }
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "END_DATE");
    if (_cursorIndexOfEndDate != -1) {
      _entity.setEndDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfEndDate) ? null : cursor.getLong(_cursorIndexOfEndDate)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfStateState = CursorUtil.getColumnIndex(cursor, "STATE_STATE");
    if (_cursorIndexOfStateState != -1) {
      _entity.setStateState(cursor.isNull(_cursorIndexOfStateState) ? null : cursor.getString(_cursorIndexOfStateState));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfEmployeeUid = CursorUtil.getColumnIndex(cursor, "EMPLOYEE_UID");
    if (_cursorIndexOfEmployeeUid != -1) {
      _entity.setEmployeeUid(cursor.isNull(_cursorIndexOfEmployeeUid) ? null : cursor.getString(_cursorIndexOfEmployeeUid));
    }
    final int _cursorIndexOfChainChain = CursorUtil.getColumnIndex(cursor, "CHAIN_CHAIN");
    if (_cursorIndexOfChainChain != -1) {
      _entity.setChainChain(cursor.isNull(_cursorIndexOfChainChain) ? null : cursor.getString(_cursorIndexOfChainChain));
    }
    final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndex(cursor, "CHANNEL_UID");
    if (_cursorIndexOfChannelUid != -1) {
      _entity.setChannelUid(cursor.isNull(_cursorIndexOfChannelUid) ? null : cursor.getString(_cursorIndexOfChannelUid));
    }
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfRowId != -1) {
      _entity.setRowId(cursor.getLong(_cursorIndexOfRowId));
    }
    final int _cursorIndexOfAchievedVolume = CursorUtil.getColumnIndex(cursor, "ACHIEVED_VOLUME");
    if (_cursorIndexOfAchievedVolume != -1) {
      _entity.setAchievedVolume(cursor.isNull(_cursorIndexOfAchievedVolume) ? null : cursor.getString(_cursorIndexOfAchievedVolume));
    }
    final int _cursorIndexOfAchievedValue = CursorUtil.getColumnIndex(cursor, "ACHIEVED_VALUE");
    if (_cursorIndexOfAchievedValue != -1) {
      _entity.setAchievedValue(cursor.getDouble(_cursorIndexOfAchievedValue));
    }
    final int _cursorIndexOfAchievement = CursorUtil.getColumnIndex(cursor, "ACHIEVEMENT");
    if (_cursorIndexOfAchievement != -1) {
      _entity.setAchievement(cursor.isNull(_cursorIndexOfAchievement) ? null : cursor.getString(_cursorIndexOfAchievement));
    }
    final int _cursorIndexOfLevelOneItem = CursorUtil.getColumnIndex(cursor, "LEVEL_ONE_ITEM");
    if (_cursorIndexOfLevelOneItem != -1) {
      _entity.setLevelOneItem(cursor.isNull(_cursorIndexOfLevelOneItem) ? null : cursor.getString(_cursorIndexOfLevelOneItem));
    }
    final int _cursorIndexOfLevelTwoNames = CursorUtil.getColumnIndex(cursor, "LEVEL_TWO_NAMES");
    if (_cursorIndexOfLevelTwoNames != -1) {
      _entity.setLevelTwoNames(DateConverter.fromJson(cursor.isNull(_cursorIndexOfLevelTwoNames) ? null : cursor.getString(_cursorIndexOfLevelTwoNames)));
    }
    final int _cursorIndexOfLevelThreeNames = CursorUtil.getColumnIndex(cursor, "LEVEL_THREE_NAMES");
    if (_cursorIndexOfLevelThreeNames != -1) {
      _entity.setLevelThreeNames(DateConverter.fromJson(cursor.isNull(_cursorIndexOfLevelThreeNames) ? null : cursor.getString(_cursorIndexOfLevelThreeNames)));
    }
    final int _cursorIndexOfLevelFourNames = CursorUtil.getColumnIndex(cursor, "LEVEL_FOUR_NAMES");
    if (_cursorIndexOfLevelFourNames != -1) {
      _entity.setLevelFourNames(DateConverter.fromJson(cursor.isNull(_cursorIndexOfLevelFourNames) ? null : cursor.getString(_cursorIndexOfLevelFourNames)));
    }
    final int _cursorIndexOfLevelFiveNames = CursorUtil.getColumnIndex(cursor, "LEVEL_FIVE_NAMES");
    if (_cursorIndexOfLevelFiveNames != -1) {
      _entity.setLevelFiveNames(DateConverter.fromJson(cursor.isNull(_cursorIndexOfLevelFiveNames) ? null : cursor.getString(_cursorIndexOfLevelFiveNames)));
    }
    return _entity;
  }

  private Profile __entityCursorConverter_Profile(Cursor cursor) {
    final Profile _entity = new Profile();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfNotes = CursorUtil.getColumnIndex(cursor, "NOTES");
    if (_cursorIndexOfNotes != -1) {
      _entity.setNotes(cursor.isNull(_cursorIndexOfNotes) ? null : cursor.getString(_cursorIndexOfNotes));
    }
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "LABEL");
    if (_cursorIndexOfLabel != -1) {
      _entity.setLabel(cursor.isNull(_cursorIndexOfLabel) ? null : cursor.getString(_cursorIndexOfLabel));
    }
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "ADDRESS");
    if (_cursorIndexOfAddress != -1) {
      _entity.setAddress(cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress));
    }
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "PHONE");
    if (_cursorIndexOfPhone != -1) {
      _entity.setPhone(cursor.isNull(_cursorIndexOfPhone) ? null : cursor.getString(_cursorIndexOfPhone));
    }
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "EMAIL");
    if (_cursorIndexOfEmail != -1) {
      _entity.setEmail(cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail));
    }
    final int _cursorIndexOfRank = CursorUtil.getColumnIndex(cursor, "RANK");
    if (_cursorIndexOfRank != -1) {
      _entity.setRank(cursor.getInt(_cursorIndexOfRank));
    }
    final int _cursorIndexOfRemotePath = CursorUtil.getColumnIndex(cursor, "REMOTE_PATH");
    if (_cursorIndexOfRemotePath != -1) {
      _entity.setRemotePath(cursor.isNull(_cursorIndexOfRemotePath) ? null : cursor.getString(_cursorIndexOfRemotePath));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.getInt(_cursorIndexOfType));
    }
    final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndex(cursor, "LOCAL_PATH");
    if (_cursorIndexOfLocalPath != -1) {
      _entity.setLocalPath(cursor.isNull(_cursorIndexOfLocalPath) ? null : cursor.getString(_cursorIndexOfLocalPath));
    }
    final int _cursorIndexOfServerPath = CursorUtil.getColumnIndex(cursor, "SERVER_PATH");
    if (_cursorIndexOfServerPath != -1) {
      _entity.setServerPath(cursor.isNull(_cursorIndexOfServerPath) ? null : cursor.getString(_cursorIndexOfServerPath));
    }
    return _entity;
  }

  private SalesTarget __entityCursorConverter_SalesTarget(Cursor cursor) {
    final SalesTarget _entity = new SalesTarget();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfValueTarget = CursorUtil.getColumnIndex(cursor, "VALUE_TARGET");
    if (_cursorIndexOfValueTarget != -1) {
      _entity.setValueTarget(cursor.getDouble(_cursorIndexOfValueTarget));
    }
    final int _cursorIndexOfVolumeTarget = CursorUtil.getColumnIndex(cursor, "VOLUME_TARGET");
    if (_cursorIndexOfVolumeTarget != -1) {
      _entity.setVolumeTarget(cursor.getDouble(_cursorIndexOfVolumeTarget));
    }
    final int _cursorIndexOfQuantityVolumeTarget = CursorUtil.getColumnIndex(cursor, "QUANTITY_VOLUME_TARGET");
    if (_cursorIndexOfQuantityVolumeTarget != -1) {
      _entity.setQuantityVolumeTarget(cursor.getDouble(_cursorIndexOfQuantityVolumeTarget));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfChannels = CursorUtil.getColumnIndex(cursor, "CHANNELS");
    if (_cursorIndexOfChannels != -1) {
      _entity.setChannels(DateConverter.fromJson(cursor.isNull(_cursorIndexOfChannels) ? null : cursor.getString(_cursorIndexOfChannels)));
    }
    final int _cursorIndexOfBrands = CursorUtil.getColumnIndex(cursor, "BRANDS");
    if (_cursorIndexOfBrands != -1) {
      _entity.setBrands(DateConverter.fromJson(cursor.isNull(_cursorIndexOfBrands) ? null : cursor.getString(_cursorIndexOfBrands)));
    }
    final int _cursorIndexOfSubCategories = CursorUtil.getColumnIndex(cursor, "SUB_CATEGORIES");
    if (_cursorIndexOfSubCategories != -1) {
      _entity.setSubCategories(DateConverter.fromJson(cursor.isNull(_cursorIndexOfSubCategories) ? null : cursor.getString(_cursorIndexOfSubCategories)));
    }
    final int _cursorIndexOfMinQty = CursorUtil.getColumnIndex(cursor, "MIN_QTY");
    if (_cursorIndexOfMinQty != -1) {
      _entity.setMinQty(cursor.getDouble(_cursorIndexOfMinQty));
    }
    final int _cursorIndexOfOperation = CursorUtil.getColumnIndex(cursor, "OPERATION");
    if (_cursorIndexOfOperation != -1) {
      _entity.setOperation(cursor.getInt(_cursorIndexOfOperation));
    }
    final int _cursorIndexOfChannelTypes = CursorUtil.getColumnIndex(cursor, "CHANNEL_TYPES");
    if (_cursorIndexOfChannelTypes != -1) {
      _entity.setChannelTypes(DateConverter.fromJson(cursor.isNull(_cursorIndexOfChannelTypes) ? null : cursor.getString(_cursorIndexOfChannelTypes)));
    }
    final int _cursorIndexOfChannelClasses = CursorUtil.getColumnIndex(cursor, "CHANNEL_CLASSES");
    if (_cursorIndexOfChannelClasses != -1) {
      _entity.setChannelClasses(DateConverter.fromJson(cursor.isNull(_cursorIndexOfChannelClasses) ? null : cursor.getString(_cursorIndexOfChannelClasses)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfOnMustSellSku = CursorUtil.getColumnIndex(cursor, "ON_MUST_SELL_SKU");
    if (_cursorIndexOfOnMustSellSku != -1) {
      _entity.setOnMustSellSku(cursor.getInt(_cursorIndexOfOnMustSellSku));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfLineCountTarget = CursorUtil.getColumnIndex(cursor, "LINE_COUNT_TARGET");
    if (_cursorIndexOfLineCountTarget != -1) {
      _entity.setLineCountTarget(cursor.getInt(_cursorIndexOfLineCountTarget));
    }
    final int _cursorIndexOfQuantityTarget = CursorUtil.getColumnIndex(cursor, "QUANTITY_TARGET");
    if (_cursorIndexOfQuantityTarget != -1) {
      _entity.setQuantityTarget(cursor.getDouble(_cursorIndexOfQuantityTarget));
    }
    final int _cursorIndexOfOperator = CursorUtil.getColumnIndex(cursor, "OPERATOR");
    if (_cursorIndexOfOperator != -1) {
      _entity.setOperator(cursor.getInt(_cursorIndexOfOperator));
    }
    final int _cursorIndexOfTargetQuantity = CursorUtil.getColumnIndex(cursor, "TARGET_QUANTITY");
    if (_cursorIndexOfTargetQuantity != -1) {
      _entity.setTargetQuantity(cursor.getDouble(_cursorIndexOfTargetQuantity));
    }
    final int _cursorIndexOfTargetName = CursorUtil.getColumnIndex(cursor, "TARGET_NAME");
    if (_cursorIndexOfTargetName != -1) {
      _entity.setTargetName(cursor.isNull(_cursorIndexOfTargetName) ? null : cursor.getString(_cursorIndexOfTargetName));
    }
    final int _cursorIndexOfAchievement = CursorUtil.getColumnIndex(cursor, "ACHIEVEMENT");
    if (_cursorIndexOfAchievement != -1) {
      _entity.setAchievement(cursor.isNull(_cursorIndexOfAchievement) ? null : cursor.getString(_cursorIndexOfAchievement));
    }
    return _entity;
  }

  private Product __entityCursorConverter_Product(Cursor cursor) {
    final Product _entity = new Product();
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(cursor, "DISPLAY_NAME");
    if (_cursorIndexOfDisplayName != -1) {
      _entity.setDisplayName(cursor.isNull(_cursorIndexOfDisplayName) ? null : cursor.getString(_cursorIndexOfDisplayName));
    }
    final int _cursorIndexOfShortName = CursorUtil.getColumnIndex(cursor, "SHORT_NAME");
    if (_cursorIndexOfShortName != -1) {
      _entity.setShortName(cursor.isNull(_cursorIndexOfShortName) ? null : cursor.getString(_cursorIndexOfShortName));
    }
    final int _cursorIndexOfFocusProduct = CursorUtil.getColumnIndex(cursor, "FOCUS_PRODUCT");
    if (_cursorIndexOfFocusProduct != -1) {
      _entity.setFocusProduct(cursor.getInt(_cursorIndexOfFocusProduct));
    }
    final int _cursorIndexOfAllowedDesignations = CursorUtil.getColumnIndex(cursor, "ALLOWED_DESIGNATIONS");
    if (_cursorIndexOfAllowedDesignations != -1) {
      _entity.setAllowedDesignations(DateConverter.fromJson(cursor.isNull(_cursorIndexOfAllowedDesignations) ? null : cursor.getString(_cursorIndexOfAllowedDesignations)));
    }
    final int _cursorIndexOfAllowedStates = CursorUtil.getColumnIndex(cursor, "ALLOWED_STATES");
    if (_cursorIndexOfAllowedStates != -1) {
      _entity.setAllowedStates(DateConverter.fromJson(cursor.isNull(_cursorIndexOfAllowedStates) ? null : cursor.getString(_cursorIndexOfAllowedStates)));
    }
    final int _cursorIndexOfAllowedChannels = CursorUtil.getColumnIndex(cursor, "ALLOWED_CHANNELS");
    if (_cursorIndexOfAllowedChannels != -1) {
      _entity.setAllowedChannels(DateConverter.fromJson(cursor.isNull(_cursorIndexOfAllowedChannels) ? null : cursor.getString(_cursorIndexOfAllowedChannels)));
    }
    final int _cursorIndexOfDivision = CursorUtil.getColumnIndex(cursor, "DIVISION");
    if (_cursorIndexOfDivision != -1) {
      _entity.setDivision(DateConverter.fromJson(cursor.isNull(_cursorIndexOfDivision) ? null : cursor.getString(_cursorIndexOfDivision)));
    }
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
    final int _cursorIndexOfMustSellChannels = CursorUtil.getColumnIndex(cursor, "MUST_SELL_CHANNELS");
    if (_cursorIndexOfMustSellChannels != -1) {
      _entity.setMustSellChannels(DateConverter.fromJson(cursor.isNull(_cursorIndexOfMustSellChannels) ? null : cursor.getString(_cursorIndexOfMustSellChannels)));
    }
    final int _cursorIndexOfMustSellClasses = CursorUtil.getColumnIndex(cursor, "MUST_SELL_CLASSES");
    if (_cursorIndexOfMustSellClasses != -1) {
      _entity.setMustSellClasses(DateConverter.fromJson(cursor.isNull(_cursorIndexOfMustSellClasses) ? null : cursor.getString(_cursorIndexOfMustSellClasses)));
    }
    final int _cursorIndexOfMustSellTypes = CursorUtil.getColumnIndex(cursor, "MUST_SELL_TYPES");
    if (_cursorIndexOfMustSellTypes != -1) {
      _entity.setMustSellTypes(DateConverter.fromJson(cursor.isNull(_cursorIndexOfMustSellTypes) ? null : cursor.getString(_cursorIndexOfMustSellTypes)));
    }
    final int _cursorIndexOfRelatedItems = CursorUtil.getColumnIndex(cursor, "RELATED_ITEMS");
    if (_cursorIndexOfRelatedItems != -1) {
      _entity.setRelatedItems(DatedEntityListConverter.parseDatedList(cursor.isNull(_cursorIndexOfRelatedItems) ? null : cursor.getString(_cursorIndexOfRelatedItems)));
    }
    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(cursor, "ENABLED");
    if (_cursorIndexOfEnabled != -1) {
      _entity.setEnabled(cursor.getInt(_cursorIndexOfEnabled) != 0);
    }
    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfRecordId != -1) {
      _entity.setRecordId(cursor.getLong(_cursorIndexOfRecordId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfHsnUid = CursorUtil.getColumnIndex(cursor, "HSN_UID");
    if (_cursorIndexOfHsnUid != -1) {
      _entity.setHsnUid(cursor.isNull(_cursorIndexOfHsnUid) ? null : cursor.getString(_cursorIndexOfHsnUid));
    }
    final int _cursorIndexOfTaxConfigurationUid = CursorUtil.getColumnIndex(cursor, "TAX_CONFIGURATION_UID");
    if (_cursorIndexOfTaxConfigurationUid != -1) {
      _entity.setTaxConfigurationUid(cursor.isNull(_cursorIndexOfTaxConfigurationUid) ? null : cursor.getString(_cursorIndexOfTaxConfigurationUid));
    }
    final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndex(cursor, "MODEL_NUMBER");
    if (_cursorIndexOfModelNumber != -1) {
      _entity.setModelNumber(cursor.isNull(_cursorIndexOfModelNumber) ? null : cursor.getString(_cursorIndexOfModelNumber));
    }
    final int _cursorIndexOfModelName = CursorUtil.getColumnIndex(cursor, "MODEL_NAME");
    if (_cursorIndexOfModelName != -1) {
      _entity.setModelName(cursor.isNull(_cursorIndexOfModelName) ? null : cursor.getString(_cursorIndexOfModelName));
    }
    final int _cursorIndexOfBrand = CursorUtil.getColumnIndex(cursor, "BRAND");
    if (_cursorIndexOfBrand != -1) {
      _entity.setBrand(cursor.isNull(_cursorIndexOfBrand) ? null : cursor.getString(_cursorIndexOfBrand));
    }
    final int _cursorIndexOfSuperBrand = CursorUtil.getColumnIndex(cursor, "SUPER_BRAND");
    if (_cursorIndexOfSuperBrand != -1) {
      _entity.setSuperBrand(cursor.isNull(_cursorIndexOfSuperBrand) ? null : cursor.getString(_cursorIndexOfSuperBrand));
    }
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(cursor, "CATEGORY");
    if (_cursorIndexOfCategory != -1) {
      _entity.setCategory(cursor.isNull(_cursorIndexOfCategory) ? null : cursor.getString(_cursorIndexOfCategory));
    }
    final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndex(cursor, "SUB_CATEGORY");
    if (_cursorIndexOfSubCategory != -1) {
      _entity.setSubCategory(cursor.isNull(_cursorIndexOfSubCategory) ? null : cursor.getString(_cursorIndexOfSubCategory));
    }
    final int _cursorIndexOfSkuCode = CursorUtil.getColumnIndex(cursor, "SKU_CODE");
    if (_cursorIndexOfSkuCode != -1) {
      _entity.setSkuCode(cursor.isNull(_cursorIndexOfSkuCode) ? null : cursor.getString(_cursorIndexOfSkuCode));
    }
    final int _cursorIndexOfSkuName = CursorUtil.getColumnIndex(cursor, "SKU_NAME");
    if (_cursorIndexOfSkuName != -1) {
      _entity.setSkuName(cursor.isNull(_cursorIndexOfSkuName) ? null : cursor.getString(_cursorIndexOfSkuName));
    }
    final int _cursorIndexOfSkuSize = CursorUtil.getColumnIndex(cursor, "SKU_SIZE");
    if (_cursorIndexOfSkuSize != -1) {
      _entity.setSkuSize(cursor.isNull(_cursorIndexOfSkuSize) ? null : cursor.getString(_cursorIndexOfSkuSize));
    }
    final int _cursorIndexOfMrp = CursorUtil.getColumnIndex(cursor, "MRP");
    if (_cursorIndexOfMrp != -1) {
      _entity.setMrp(cursor.getDouble(_cursorIndexOfMrp));
    }
    final int _cursorIndexOfDealerPrice = CursorUtil.getColumnIndex(cursor, "DP");
    if (_cursorIndexOfDealerPrice != -1) {
      _entity.setDealerPrice(cursor.getDouble(_cursorIndexOfDealerPrice));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfLaunchDate = CursorUtil.getColumnIndex(cursor, "LAUNCH_DATE");
    if (_cursorIndexOfLaunchDate != -1) {
      _entity.setLaunchDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfLaunchDate) ? null : cursor.getLong(_cursorIndexOfLaunchDate)));
    }
    final int _cursorIndexOfMinQuantityToOrder = CursorUtil.getColumnIndex(cursor, "MIN_QUANTITY_TO_ORDER");
    if (_cursorIndexOfMinQuantityToOrder != -1) {
      _entity.setMinQuantityToOrder(cursor.getInt(_cursorIndexOfMinQuantityToOrder));
    }
    final int _cursorIndexOfMinimumQuantities = CursorUtil.getColumnIndex(cursor, "CHANNEL_MINIMUM_QUANTITY");
    if (_cursorIndexOfMinimumQuantities != -1) {
      _entity.setMinimumQuantities(MinimumQuantityListConverter.fromString(cursor.isNull(_cursorIndexOfMinimumQuantities) ? null : cursor.getString(_cursorIndexOfMinimumQuantities)));
    }
    final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndex(cursor, "CUSTOM_FIELDS");
    if (_cursorIndexOfCustomFields != -1) {
      _entity.setCustomFields(MasterPageListConverter.fromJson(cursor.isNull(_cursorIndexOfCustomFields) ? null : cursor.getString(_cursorIndexOfCustomFields)));
    }
    final int _cursorIndexOfPrimaryUnit = CursorUtil.getColumnIndex(cursor, "PRIMARY_UNIT");
    if (_cursorIndexOfPrimaryUnit != -1) {
      _entity.setPrimaryUnit(UnitConverter.parseUnit(cursor.isNull(_cursorIndexOfPrimaryUnit) ? null : cursor.getString(_cursorIndexOfPrimaryUnit)));
    }
    final int _cursorIndexOfSecondaryUnits = CursorUtil.getColumnIndex(cursor, "SECONDARY_UNITS");
    if (_cursorIndexOfSecondaryUnits != -1) {
      _entity.setSecondaryUnits(UnitConverter.parseUnitList(cursor.isNull(_cursorIndexOfSecondaryUnits) ? null : cursor.getString(_cursorIndexOfSecondaryUnits)));
    }
    final int _cursorIndexOfVariant = CursorUtil.getColumnIndex(cursor, "VARIANT");
    if (_cursorIndexOfVariant != -1) {
      _entity.setVariant(cursor.isNull(_cursorIndexOfVariant) ? null : cursor.getString(_cursorIndexOfVariant));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfNotes = CursorUtil.getColumnIndex(cursor, "NOTES");
    if (_cursorIndexOfNotes != -1) {
      _entity.setNotes(cursor.isNull(_cursorIndexOfNotes) ? null : cursor.getString(_cursorIndexOfNotes));
    }
    final int _cursorIndexOfUomFactor = CursorUtil.getColumnIndex(cursor, "UOM_FACTOR");
    if (_cursorIndexOfUomFactor != -1) {
      _entity.setUomFactor(cursor.getDouble(_cursorIndexOfUomFactor));
    }
    final int _cursorIndexOfRate = CursorUtil.getColumnIndex(cursor, "RATE");
    if (_cursorIndexOfRate != -1) {
      _entity.setRate(cursor.getDouble(_cursorIndexOfRate));
    }
    final int _cursorIndexOfConversionFactor = CursorUtil.getColumnIndex(cursor, "CONVERSION_FACTOR");
    if (_cursorIndexOfConversionFactor != -1) {
      _entity.setConversionFactor(cursor.getDouble(_cursorIndexOfConversionFactor));
    }
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "NOTE");
    if (_cursorIndexOfNote != -1) {
      _entity.setNote(cursor.isNull(_cursorIndexOfNote) ? null : cursor.getString(_cursorIndexOfNote));
    }
    final int _cursorIndexOfReference = CursorUtil.getColumnIndex(cursor, "REFERENCE");
    if (_cursorIndexOfReference != -1) {
      _entity.setReference(cursor.isNull(_cursorIndexOfReference) ? null : cursor.getString(_cursorIndexOfReference));
    }
    final int _cursorIndexOfSize = CursorUtil.getColumnIndex(cursor, "SIZE");
    if (_cursorIndexOfSize != -1) {
      _entity.setSize(cursor.isNull(_cursorIndexOfSize) ? null : cursor.getString(_cursorIndexOfSize));
    }
    final int _cursorIndexOfUom = CursorUtil.getColumnIndex(cursor, "UOM");
    if (_cursorIndexOfUom != -1) {
      _entity.setUom(cursor.isNull(_cursorIndexOfUom) ? null : cursor.getString(_cursorIndexOfUom));
    }
    final int _cursorIndexOfSchemeList = CursorUtil.getColumnIndex(cursor, "SCHEME_LIST");
    if (_cursorIndexOfSchemeList != -1) {
      _entity.setSchemeList(DatedEntityListConverter.parseDatedList(cursor.isNull(_cursorIndexOfSchemeList) ? null : cursor.getString(_cursorIndexOfSchemeList)));
    }
    final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndex(cursor, "CHANNEL_UID");
    if (_cursorIndexOfChannelUid != -1) {
      _entity.setChannelUid(cursor.isNull(_cursorIndexOfChannelUid) ? null : cursor.getString(_cursorIndexOfChannelUid));
    }
    final int _cursorIndexOfStateUid = CursorUtil.getColumnIndex(cursor, "STATE_UID");
    if (_cursorIndexOfStateUid != -1) {
      _entity.setStateUid(cursor.isNull(_cursorIndexOfStateUid) ? null : cursor.getString(_cursorIndexOfStateUid));
    }
    final int _cursorIndexOfSlabRateUid = CursorUtil.getColumnIndex(cursor, "SLAB_RATE_UID");
    if (_cursorIndexOfSlabRateUid != -1) {
      _entity.setSlabRateUid(cursor.isNull(_cursorIndexOfSlabRateUid) ? null : cursor.getString(_cursorIndexOfSlabRateUid));
    }
    return _entity;
  }

  private QuizQuestion __entityCursorConverter_QuizQuestion(Cursor cursor) {
    final QuizQuestion _entity = new QuizQuestion();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndex(cursor, "QUESTION_TYPE");
    if (_cursorIndexOfQuestionType != -1) {
      _entity.setQuestionType(cursor.isNull(_cursorIndexOfQuestionType) ? null : cursor.getString(_cursorIndexOfQuestionType));
    }
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
    final int _cursorIndexOfMultipleAnswer = CursorUtil.getColumnIndex(cursor, "MULTIPLE_ANSWER");
    if (_cursorIndexOfMultipleAnswer != -1) {
      _entity.setMultipleAnswer(cursor.getInt(_cursorIndexOfMultipleAnswer));
    }
    final int _cursorIndexOfAnswer = CursorUtil.getColumnIndex(cursor, "ANSWER");
    if (_cursorIndexOfAnswer != -1) {
      _entity.setAnswer(cursor.isNull(_cursorIndexOfAnswer) ? null : cursor.getString(_cursorIndexOfAnswer));
    }
    final int _cursorIndexOfQuizUid = CursorUtil.getColumnIndex(cursor, "QUIZ_UID");
    if (_cursorIndexOfQuizUid != -1) {
      _entity.setQuizUid(cursor.isNull(_cursorIndexOfQuizUid) ? null : cursor.getString(_cursorIndexOfQuizUid));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndex(cursor, "USER_ANSWER");
    if (_cursorIndexOfUserAnswer != -1) {
      _entity.setUserAnswer(cursor.isNull(_cursorIndexOfUserAnswer) ? null : cursor.getString(_cursorIndexOfUserAnswer));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfChoices = CursorUtil.getColumnIndex(cursor, "CHOICES");
    if (_cursorIndexOfChoices != -1) {
      _entity.setChoices(QuizChoiceListConverter.fromJson(cursor.isNull(_cursorIndexOfChoices) ? null : cursor.getString(_cursorIndexOfChoices)));
    }
    return _entity;
  }

  private StaffUnit __entityCursorConverter_StaffUnit(Cursor cursor) {
    final StaffUnit _entity = new StaffUnit();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfDesignation = CursorUtil.getColumnIndex(cursor, "DESIGNATION");
    if (_cursorIndexOfDesignation != -1) {
      _entity.setDesignation(cursor.isNull(_cursorIndexOfDesignation) ? null : cursor.getString(_cursorIndexOfDesignation));
    }
    final int _cursorIndexOfDesignationCode = CursorUtil.getColumnIndex(cursor, "DESIGNATION_CODE");
    if (_cursorIndexOfDesignationCode != -1) {
      _entity.setDesignationCode(cursor.isNull(_cursorIndexOfDesignationCode) ? null : cursor.getString(_cursorIndexOfDesignationCode));
    }
    final int _cursorIndexOfDepartment = CursorUtil.getColumnIndex(cursor, "DEPARTMENT");
    if (_cursorIndexOfDepartment != -1) {
      _entity.setDepartment(cursor.isNull(_cursorIndexOfDepartment) ? null : cursor.getString(_cursorIndexOfDepartment));
    }
    final int _cursorIndexOfRestrictedChannelUid = CursorUtil.getColumnIndex(cursor, "RESTRICTED_CHANNEL_UID");
    if (_cursorIndexOfRestrictedChannelUid != -1) {
      _entity.setRestrictedChannelUid(cursor.isNull(_cursorIndexOfRestrictedChannelUid) ? null : cursor.getString(_cursorIndexOfRestrictedChannelUid));
    }
    final int _cursorIndexOfFullAccess = CursorUtil.getColumnIndex(cursor, "FULL_ACCESS");
    if (_cursorIndexOfFullAccess != -1) {
      _entity.setFullAccess(cursor.getInt(_cursorIndexOfFullAccess));
    }
    final int _cursorIndexOfStateLock = CursorUtil.getColumnIndex(cursor, "STATE_LOCK");
    if (_cursorIndexOfStateLock != -1) {
      _entity.setStateLock(cursor.getInt(_cursorIndexOfStateLock));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.getInt(_cursorIndexOfType));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfAllowedChannels = CursorUtil.getColumnIndex(cursor, "ALLOWED_CHANNELS");
    if (_cursorIndexOfAllowedChannels != -1) {
      _entity.setAllowedChannels(DateConverter.fromJson(cursor.isNull(_cursorIndexOfAllowedChannels) ? null : cursor.getString(_cursorIndexOfAllowedChannels)));
    }
    final int _cursorIndexOfAllowedParentChannels = CursorUtil.getColumnIndex(cursor, "ALLOWED_PARENT_CHANNELS");
    if (_cursorIndexOfAllowedParentChannels != -1) {
      _entity.setAllowedParentChannels(DateConverter.fromJson(cursor.isNull(_cursorIndexOfAllowedParentChannels) ? null : cursor.getString(_cursorIndexOfAllowedParentChannels)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfFootprintsPermission = CursorUtil.getColumnIndex(cursor, "FOOTPRINTS_PERMISSION");
    if (_cursorIndexOfFootprintsPermission != -1) {
      _entity.setFootprintsPermission(FootprintsPermissionConverter.fromJson(cursor.isNull(_cursorIndexOfFootprintsPermission) ? null : cursor.getString(_cursorIndexOfFootprintsPermission)));
    }
    final int _cursorIndexOfEditCustomerPermission = CursorUtil.getColumnIndex(cursor, "EDIT_CUSTOMER_PERMISSION");
    if (_cursorIndexOfEditCustomerPermission != -1) {
      _entity.setEditCustomerPermission(MasterRecordConverter.fromJson(cursor.isNull(_cursorIndexOfEditCustomerPermission) ? null : cursor.getString(_cursorIndexOfEditCustomerPermission)));
    }
    return _entity;
  }

  private BeatFirm __entityCursorConverter_BeatFirm(Cursor cursor) {
    final BeatFirm _entity = new BeatFirm();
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
    final int _cursorIndexOfBeatUid = CursorUtil.getColumnIndex(cursor, "BEAT_UID");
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

  private FirmProfile __entityCursorConverter_FirmProfile(Cursor cursor) {
    final FirmProfile _entity = new FirmProfile();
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

  private MasterRecord __entityCursorConverter_MasterRecord(Cursor cursor) {
    return (MasterRecord) __entityCursorConverter_StockBatch(cursor);
  }

  private Quiz __entityCursorConverter_Quiz(Cursor cursor) {
    final Quiz _entity = new Quiz();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(cursor, "CATEGORY");
    if (_cursorIndexOfCategory != -1) {
      _entity.setCategory(cursor.isNull(_cursorIndexOfCategory) ? null : cursor.getString(_cursorIndexOfCategory));
    }
    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndex(cursor, "FREQUENCY");
    if (_cursorIndexOfFrequency != -1) {
      _entity.setFrequency(cursor.isNull(_cursorIndexOfFrequency) ? null : cursor.getString(_cursorIndexOfFrequency));
    }
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "START_DATE");
    if (_cursorIndexOfStartDate != -1) {
      _entity.setStartDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartDate) ? null : cursor.getLong(_cursorIndexOfStartDate)));
    }
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "END_DATE");
    if (_cursorIndexOfEndDate != -1) {
      _entity.setEndDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfEndDate) ? null : cursor.getLong(_cursorIndexOfEndDate)));
    }
    final int _cursorIndexOfDurationInMin = CursorUtil.getColumnIndex(cursor, "DURATION_IN_MIN");
    if (_cursorIndexOfDurationInMin != -1) {
      _entity.setDurationInMin(cursor.getInt(_cursorIndexOfDurationInMin));
    }
    final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndex(cursor, "NO_OF_QUESTIONS");
    if (_cursorIndexOfNoOfQuestions != -1) {
      _entity.setNoOfQuestions(cursor.getInt(_cursorIndexOfNoOfQuestions));
    }
    final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndex(cursor, "TOTAL_SCORE");
    if (_cursorIndexOfTotalScore != -1) {
      _entity.setTotalScore(cursor.getInt(_cursorIndexOfTotalScore));
    }
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(cursor, "PRIORITY");
    if (_cursorIndexOfPriority != -1) {
      _entity.setPriority(cursor.getInt(_cursorIndexOfPriority));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(cursor, "SELECTED");
    if (_cursorIndexOfSelected != -1) {
      _entity.setSelected(cursor.getInt(_cursorIndexOfSelected) != 0);
    }
    final int _cursorIndexOfAllowedTill = CursorUtil.getColumnIndex(cursor, "ALLOWED_TILL");
    if (_cursorIndexOfAllowedTill != -1) {
      _entity.setAllowedTill(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfAllowedTill) ? null : cursor.getLong(_cursorIndexOfAllowedTill)));
    }
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "DURATION");
    if (_cursorIndexOfDuration != -1) {
      _entity.setDuration(cursor.isNull(_cursorIndexOfDuration) ? null : cursor.getString(_cursorIndexOfDuration));
    }
    final int _cursorIndexOfHighlighted = CursorUtil.getColumnIndex(cursor, "HIGHLIGHTED");
    if (_cursorIndexOfHighlighted != -1) {
      _entity.setHighlighted(cursor.getInt(_cursorIndexOfHighlighted) != 0);
    }
    return _entity;
  }

  private Customer __entityCursorConverter_Customer(Cursor cursor) {
    final Customer _entity = new Customer();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "PHONE");
    if (_cursorIndexOfPhone != -1) {
      _entity.setPhone(cursor.isNull(_cursorIndexOfPhone) ? null : cursor.getString(_cursorIndexOfPhone));
    }
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "ADDRESS");
    if (_cursorIndexOfAddress != -1) {
      _entity.setAddress(cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress));
    }
    final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndex(cursor, "CUSTOM_FIELDS");
    if (_cursorIndexOfCustomFields != -1) {
      _entity.setCustomFields(MasterTagListConverter.fromJson(cursor.isNull(_cursorIndexOfCustomFields) ? null : cursor.getString(_cursorIndexOfCustomFields)));
    }
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "SYNC_STATUS");
    if (_cursorIndexOfSyncStatus != -1) {
      _entity.setSyncStatus(cursor.getInt(_cursorIndexOfSyncStatus));
    }
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(cursor, "DISPLAY_NAME");
    if (_cursorIndexOfDisplayName != -1) {
      _entity.setDisplayName(cursor.isNull(_cursorIndexOfDisplayName) ? null : cursor.getString(_cursorIndexOfDisplayName));
    }
    return _entity;
  }

  private Unit __entityCursorConverter_Unit(Cursor cursor) {
    final Unit _entity = new Unit();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfMultiplier = CursorUtil.getColumnIndex(cursor, "MULTIPLIER");
    if (_cursorIndexOfMultiplier != -1) {
      _entity.setMultiplier(cursor.getDouble(_cursorIndexOfMultiplier));
    }
    final int _cursorIndexOfAllowedChannelUids = CursorUtil.getColumnIndex(cursor, "ALLOWED_CHANNEL_UIDS");
    if (_cursorIndexOfAllowedChannelUids != -1) {
      _entity.setAllowedChannelUids(DateConverter.fromJson(cursor.isNull(_cursorIndexOfAllowedChannelUids) ? null : cursor.getString(_cursorIndexOfAllowedChannelUids)));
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

  private StaffDetail __entityCursorConverter_StaffDetail(Cursor cursor) {
    final StaffDetail _entity = new StaffDetail();
    final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndex(cursor, "CREDIT_BALANCE");
    if (_cursorIndexOfCreditBalance != -1) {
      _entity.setCreditBalance(cursor.getDouble(_cursorIndexOfCreditBalance));
    }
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

  private Region __entityCursorConverter_Region(Cursor cursor) {
    final Region _entity = new Region();
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "STATE");
    if (_cursorIndexOfState != -1) {
      _entity.setState(cursor.isNull(_cursorIndexOfState) ? null : cursor.getString(_cursorIndexOfState));
    }
    final int _cursorIndexOfRegion = CursorUtil.getColumnIndex(cursor, "REGION");
    if (_cursorIndexOfRegion != -1) {
      _entity.setRegion(cursor.isNull(_cursorIndexOfRegion) ? null : cursor.getString(_cursorIndexOfRegion));
    }
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "CODE");
    if (_cursorIndexOfCode != -1) {
      _entity.setCode(cursor.isNull(_cursorIndexOfCode) ? null : cursor.getString(_cursorIndexOfCode));
    }
    final int _cursorIndexOfGstinCode = CursorUtil.getColumnIndex(cursor, "GSTIN_CODE");
    if (_cursorIndexOfGstinCode != -1) {
      _entity.setGstinCode(cursor.isNull(_cursorIndexOfGstinCode) ? null : cursor.getString(_cursorIndexOfGstinCode));
    }
    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndex(cursor, "COUNTRY_NAME");
    if (_cursorIndexOfCountryName != -1) {
      _entity.setCountryName(cursor.isNull(_cursorIndexOfCountryName) ? null : cursor.getString(_cursorIndexOfCountryName));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfRowId != -1) {
      _entity.setRowId(cursor.getLong(_cursorIndexOfRowId));
    }
    return _entity;
  }

  private Scheme __entityCursorConverter_Scheme(Cursor cursor) {
    final Scheme _entity = new Scheme();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "NAME");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.getInt(_cursorIndexOfType));
    }
    final int _cursorIndexOfBasedOn = CursorUtil.getColumnIndex(cursor, "BASED_ON");
    if (_cursorIndexOfBasedOn != -1) {
      _entity.setBasedOn(cursor.getInt(_cursorIndexOfBasedOn));
    }
    final int _cursorIndexOfIncludeProductScheme = CursorUtil.getColumnIndex(cursor, "INCLUDE_PRODUCT_SCHEME");
    if (_cursorIndexOfIncludeProductScheme != -1) {
      _entity.setIncludeProductScheme(cursor.getInt(_cursorIndexOfIncludeProductScheme));
    }
    final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndex(cursor, "CHANNEL_UID");
    if (_cursorIndexOfChannelUid != -1) {
      _entity.setChannelUid(cursor.isNull(_cursorIndexOfChannelUid) ? null : cursor.getString(_cursorIndexOfChannelUid));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfStates = CursorUtil.getColumnIndex(cursor, "STATES");
    if (_cursorIndexOfStates != -1) {
      _entity.setStates(cursor.isNull(_cursorIndexOfStates) ? null : cursor.getString(_cursorIndexOfStates));
    }
    final int _cursorIndexOfCategories = CursorUtil.getColumnIndex(cursor, "CATEGORIES");
    if (_cursorIndexOfCategories != -1) {
      _entity.setCategories(cursor.isNull(_cursorIndexOfCategories) ? null : cursor.getString(_cursorIndexOfCategories));
    }
    final int _cursorIndexOfFirmBranches = CursorUtil.getColumnIndex(cursor, "FIRM_BRANCHES");
    if (_cursorIndexOfFirmBranches != -1) {
      _entity.setFirmBranches(DateConverter.fromJson(cursor.isNull(_cursorIndexOfFirmBranches) ? null : cursor.getString(_cursorIndexOfFirmBranches)));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfAssortedSchemeQuantity = CursorUtil.getColumnIndex(cursor, "ASSORTED_SCHEME_QUANTITY");
    if (_cursorIndexOfAssortedSchemeQuantity != -1) {
      _entity.setAssortedSchemeQuantity(cursor.getInt(_cursorIndexOfAssortedSchemeQuantity));
    }
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "START_DATE");
    if (_cursorIndexOfStartDate != -1) {
      _entity.setStartDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartDate) ? null : cursor.getLong(_cursorIndexOfStartDate)));
    }
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "END_DATE");
    if (_cursorIndexOfEndDate != -1) {
      _entity.setEndDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfEndDate) ? null : cursor.getLong(_cursorIndexOfEndDate)));
    }
    final int _cursorIndexOfQuantityLimit = CursorUtil.getColumnIndex(cursor, "QUANTITY_LIMIT");
    if (_cursorIndexOfQuantityLimit != -1) {
      _entity.setQuantityLimit(cursor.getInt(_cursorIndexOfQuantityLimit));
    }
    final int _cursorIndexOfFirmTypes = CursorUtil.getColumnIndex(cursor, "FIRM_TYPES");
    if (_cursorIndexOfFirmTypes != -1) {
      _entity.setFirmTypes(DateConverter.fromJson(cursor.isNull(_cursorIndexOfFirmTypes) ? null : cursor.getString(_cursorIndexOfFirmTypes)));
    }
    final int _cursorIndexOfFirmClasses = CursorUtil.getColumnIndex(cursor, "FIRM_CLASSES");
    if (_cursorIndexOfFirmClasses != -1) {
      _entity.setFirmClasses(DateConverter.fromJson(cursor.isNull(_cursorIndexOfFirmClasses) ? null : cursor.getString(_cursorIndexOfFirmClasses)));
    }
    final int _cursorIndexOfProductCategories = CursorUtil.getColumnIndex(cursor, "PRODUCT_CATEGORIES");
    if (_cursorIndexOfProductCategories != -1) {
      _entity.setProductCategories(DateConverter.fromJson(cursor.isNull(_cursorIndexOfProductCategories) ? null : cursor.getString(_cursorIndexOfProductCategories)));
    }
    final int _cursorIndexOfProductBrands = CursorUtil.getColumnIndex(cursor, "PRODUCT_BRANDS");
    if (_cursorIndexOfProductBrands != -1) {
      _entity.setProductBrands(DateConverter.fromJson(cursor.isNull(_cursorIndexOfProductBrands) ? null : cursor.getString(_cursorIndexOfProductBrands)));
    }
    final int _cursorIndexOfProductSubCategories = CursorUtil.getColumnIndex(cursor, "PRODUCT_SUBCATEGORIES");
    if (_cursorIndexOfProductSubCategories != -1) {
      _entity.setProductSubCategories(DateConverter.fromJson(cursor.isNull(_cursorIndexOfProductSubCategories) ? null : cursor.getString(_cursorIndexOfProductSubCategories)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfChannel = CursorUtil.getColumnIndex(cursor, "CHANNEL");
    if (_cursorIndexOfChannel != -1) {
      _entity.setChannel(cursor.isNull(_cursorIndexOfChannel) ? null : cursor.getString(_cursorIndexOfChannel));
    }
    final int _cursorIndexOfHsnList = CursorUtil.getColumnIndex(cursor, "HSN_LIST");
    if (_cursorIndexOfHsnList != -1) {
      _entity.setHsnList(DateConverter.fromJson(cursor.isNull(_cursorIndexOfHsnList) ? null : cursor.getString(_cursorIndexOfHsnList)));
    }
    final int _cursorIndexOfProductUidList = CursorUtil.getColumnIndex(cursor, "PRODUCT_UID_LIST");
    if (_cursorIndexOfProductUidList != -1) {
      _entity.setProductUidList(DateConverter.fromJson(cursor.isNull(_cursorIndexOfProductUidList) ? null : cursor.getString(_cursorIndexOfProductUidList)));
    }
    final int _cursorIndexOfCodeList = CursorUtil.getColumnIndex(cursor, "CODE_LIST");
    if (_cursorIndexOfCodeList != -1) {
      _entity.setCodeList(DateConverter.fromJson(cursor.isNull(_cursorIndexOfCodeList) ? null : cursor.getString(_cursorIndexOfCodeList)));
    }
    final int _cursorIndexOfSchemeType = CursorUtil.getColumnIndex(cursor, "SCHEME_TYPE");
    if (_cursorIndexOfSchemeType != -1) {
      _entity.setSchemeType(cursor.getInt(_cursorIndexOfSchemeType));
    }
    final int _cursorIndexOfSubCategories = CursorUtil.getColumnIndex(cursor, "SUB_CATEGORIES");
    if (_cursorIndexOfSubCategories != -1) {
      _entity.setSubCategories(DateConverter.fromJson(cursor.isNull(_cursorIndexOfSubCategories) ? null : cursor.getString(_cursorIndexOfSubCategories)));
    }
    final int _cursorIndexOfBrands = CursorUtil.getColumnIndex(cursor, "BRANDS");
    if (_cursorIndexOfBrands != -1) {
      _entity.setBrands(DateConverter.fromJson(cursor.isNull(_cursorIndexOfBrands) ? null : cursor.getString(_cursorIndexOfBrands)));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    return _entity;
  }

  private StaffNote __entityCursorConverter_StaffNote(Cursor cursor) {
    final StaffNote _entity = new StaffNote();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfUserUid = CursorUtil.getColumnIndex(cursor, "USER_UID");
    if (_cursorIndexOfUserUid != -1) {
      _entity.setUserUid(cursor.isNull(_cursorIndexOfUserUid) ? null : cursor.getString(_cursorIndexOfUserUid));
    }
    final int _cursorIndexOfStaffUid = CursorUtil.getColumnIndex(cursor, "STAFF_UID");
    if (_cursorIndexOfStaffUid != -1) {
      _entity.setStaffUid(cursor.isNull(_cursorIndexOfStaffUid) ? null : cursor.getString(_cursorIndexOfStaffUid));
    }
    final int _cursorIndexOfAdminNotificationUid = CursorUtil.getColumnIndex(cursor, "ADMIN_NOTIFICATION_UID");
    if (_cursorIndexOfAdminNotificationUid != -1) {
      _entity.setAdminNotificationUid(cursor.isNull(_cursorIndexOfAdminNotificationUid) ? null : cursor.getString(_cursorIndexOfAdminNotificationUid));
    }
    final int _cursorIndexOfClick = CursorUtil.getColumnIndex(cursor, "CLICK");
    if (_cursorIndexOfClick != -1) {
      _entity.setClick(cursor.getInt(_cursorIndexOfClick));
    }
    final int _cursorIndexOfNotificationTime = CursorUtil.getColumnIndex(cursor, "NOTIFICATION_TIME");
    if (_cursorIndexOfNotificationTime != -1) {
      _entity.setNotificationTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfNotificationTime) ? null : cursor.getLong(_cursorIndexOfNotificationTime)));
    }
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "DATA");
    if (_cursorIndexOfData != -1) {
      _entity.setData(FftTaskConverter.fromJson(cursor.isNull(_cursorIndexOfData) ? null : cursor.getString(_cursorIndexOfData)));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfRead = CursorUtil.getColumnIndex(cursor, "READ");
    if (_cursorIndexOfRead != -1) {
      _entity.setRead(cursor.getInt(_cursorIndexOfRead));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "DATE");
    if (_cursorIndexOfDate != -1) {
      _entity.setDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getLong(_cursorIndexOfDate)));
    }
    final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndex(cursor, "READ_FLAG");
    if (_cursorIndexOfReadFlag != -1) {
      _entity.setReadFlag(cursor.getInt(_cursorIndexOfReadFlag));
    }
    return _entity;
  }

  private Category __entityCursorConverter_Category(Cursor cursor) {
    final Category _entity = new Category();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "SKU_SEARCH");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    return _entity;
  }

  private ActivityLog __entityCursorConverter_ActivityLog(Cursor cursor) {
    final ActivityLog _entity = new ActivityLog();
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

  private FirmChannelProfile __entityCursorConverter_FirmChannelProfile(Cursor cursor) {
    final FirmChannelProfile _entity = new FirmChannelProfile();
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
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
    final int _cursorIndexOfImagePath = CursorUtil.getColumnIndex(cursor, "IMAGE_PATH");
    if (_cursorIndexOfImagePath != -1) {
      _entity.setImagePath(cursor.isNull(_cursorIndexOfImagePath) ? null : cursor.getString(_cursorIndexOfImagePath));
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


  /** Expands the list parameter ":arg0" of the SQL into one bound placeholder per uid. */
  private RoomSQLiteQuery __inList(String sql, List<String> uids) {
    final StringBuilder _builder = StringUtil.newStringBuilder();
    StringUtil.appendPlaceholders(_builder, uids.size());
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql.replace(":arg0", _builder.toString()), uids.size());
    for (int i = 0; i < uids.size(); i++) {
      if (uids.get(i) == null) _statement.bindNull(i + 1); else _statement.bindString(i + 1, uids.get(i));
    }
    return _statement;
  }
}
