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
import com.ixvilio.fft.converter.ApprovalLogListConverter;
import com.ixvilio.fft.converter.AttachmentListConverter;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.InputDetailsListConverter;
import com.ixvilio.fft.converter.StatusChangeListConverter;
import com.ixvilio.fft.converter.TaskImageListConverter;
import com.ixvilio.fft.converter.TaskInputListConverter;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.task.AssignedTask;
import com.ixvilio.fft.db.model.task.AssignedTaskInput;
import com.ixvilio.fft.db.model.task.Task;
import com.ixvilio.fft.db.model.task.TaskHeader;
import com.ixvilio.fft.db.model.task.TaskInputField;
import com.ixvilio.fft.db.model.task.TaskStaff;
import com.ixvilio.fft.db.model.ticket.Attachment;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.db.model.ticket.Ticket;
import com.ixvilio.fft.db.model.ticket.TicketAssignee;
import com.ixvilio.fft.db.model.ticket.TicketType;
import com.ixvilio.fft.firm.view.TaskBoard;
import com.ixvilio.fft.firm.view.TaskFirm;
import com.ixvilio.fft.firm.view.TicketFirmNote;
import com.ixvilio.fft.firm.view.TicketStaffAssignment;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import com.ixvilio.fft.db.model.ticket.TicketTask;

/**
 * Room implementation of SyncDao: tasks (TASK), staff tasks (STAFF_TASK), tickets (TICKET) and the staff's ticket tasks (STAFF_TICKET_TASK).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskTicketDao extends SyncDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaskInputField> __insertionAdapterOfTaskInputField;
  private final EntityDeletionOrUpdateAdapter<TaskInputField> __updateAdapterOfTaskInputField;
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;
  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;
  private final EntityInsertionAdapter<AssignedTaskInput> __insertionAdapterOfAssignedTaskInput;
  private final EntityDeletionOrUpdateAdapter<AssignedTaskInput> __updateAdapterOfAssignedTaskInput;
  private final EntityInsertionAdapter<TaskStaff> __insertionAdapterOfTaskStaff;
  private final EntityDeletionOrUpdateAdapter<TaskStaff> __updateAdapterOfTaskStaff;
  private final EntityInsertionAdapter<AssignedTask> __insertionAdapterOfAssignedTask;
  private final EntityDeletionOrUpdateAdapter<AssignedTask> __updateAdapterOfAssignedTask;
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;
  private final EntityDeletionOrUpdateAdapter<StaffTicketTask> __updateAdapterOfStaffTicketTask;
  private final EntityInsertionAdapter<StaffTicketTask> __insertionAdapterOfStaffTicketTask_1;
  private final EntityInsertionAdapter<Ticket> __insertionAdapterOfTicket;
  private final EntityDeletionOrUpdateAdapter<Ticket> __updateAdapterOfTicket;
  private final EntityInsertionAdapter<TicketAssignee> __insertionAdapterOfTicketAssignee;
  private final EntityInsertionAdapter<StaffTicketTask> __insertionAdapterOfStaffTicketTask;
  private final EntityInsertionAdapter<AssignedTask> __insertionAdapterOfAssignedTask_1;
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask_1;

  public TaskTicketDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskInputField = new EntityInsertionAdapter<TaskInputField>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TASK_INPUTS` (`ACTIVE`,`DEFAULT_INPUT`,`DESCRIPTION`,`id`,`INPUT_CHOICES`,`INPUT_KEY`,`INPUT_TYPE`,`INPUT_UID`,`MANDATORY`,`POSITION`,`SUB_CATEGORY_KEY`,`TASK_UID`,`TYPE`,`UID`,`VALUE`,`MULTI_CHOICE`,`GROUP`,`TYPE_LABEL`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskInputField value) {
        stmt.bindLong(1, value.getActive());
        stmt.bindLong(2, value.getDefaultInput());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getId());
        if (value.getInputChoices() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInputChoices());
        }
        if (value.getInputKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInputKey());
        }
        stmt.bindLong(7, value.getInputType());
        if (value.getInputUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInputUid());
        }
        stmt.bindLong(9, value.getMandatory());
        stmt.bindLong(10, value.getPosition());
        if (value.getSubCategoryKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubCategoryKey());
        }
        if (value.getTaskUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTaskUid());
        }
        stmt.bindLong(13, value.getType());
        if (value.getUid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUid());
        }
        if (value.getValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValue());
        }
        stmt.bindLong(16, value.isMultiChoice() ? 1 : 0);
        if (value.getGroup() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGroup());
        }
        if (value.getTypeLabel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTypeLabel());
        }
      }
    };
    this.__updateAdapterOfTaskInputField = new EntityDeletionOrUpdateAdapter<TaskInputField>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TASK_INPUTS` SET `ACTIVE` = ?,`DEFAULT_INPUT` = ?,`DESCRIPTION` = ?,`id` = ?,`INPUT_CHOICES` = ?,`INPUT_KEY` = ?,`INPUT_TYPE` = ?,`INPUT_UID` = ?,`MANDATORY` = ?,`POSITION` = ?,`SUB_CATEGORY_KEY` = ?,`TASK_UID` = ?,`TYPE` = ?,`UID` = ?,`VALUE` = ?,`MULTI_CHOICE` = ?,`GROUP` = ?,`TYPE_LABEL` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskInputField value) {
        stmt.bindLong(1, value.getActive());
        stmt.bindLong(2, value.getDefaultInput());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getId());
        if (value.getInputChoices() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInputChoices());
        }
        if (value.getInputKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInputKey());
        }
        stmt.bindLong(7, value.getInputType());
        if (value.getInputUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInputUid());
        }
        stmt.bindLong(9, value.getMandatory());
        stmt.bindLong(10, value.getPosition());
        if (value.getSubCategoryKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubCategoryKey());
        }
        if (value.getTaskUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTaskUid());
        }
        stmt.bindLong(13, value.getType());
        if (value.getUid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUid());
        }
        if (value.getValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValue());
        }
        stmt.bindLong(16, value.isMultiChoice() ? 1 : 0);
        if (value.getGroup() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGroup());
        }
        if (value.getTypeLabel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTypeLabel());
        }
        stmt.bindLong(19, value.getId());
      }
    };
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TASK` (`ACTIVE`,`DESCRIPTION`,`FIRM_UID`,`id`,`SYNCED`,`UID`,`MULTI_APPROVAL`,`TASK_TYPE_UID`,`APPROVAL_LOG`,`REQUIRE_APPROVAL`,`APPROVED`,`APPROVED_BY_UID`,`CHANNEL_UIDS`,`DESIGNATION_UIDS`,`FROM_DATE`,`TEAMS`,`DIVISIONS`,`STATES`,`TO_DATE`,`TAGGED_STAFF_UIDS`,`TITLE`,`UPDATED_AT`,`CREATED_BY_UID`,`REFERENCE`,`STATUS`,`CREATED_BY`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        stmt.bindLong(1, value.getActive());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getFirmUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirmUid());
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getSynced());
        if (value.getUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUid());
        }
        stmt.bindLong(7, value.getMultiApproval());
        if (value.getTaskTypeUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaskTypeUid());
        }
        final String _tmp9 = ApprovalLogListConverter.toJson(value.getApprovalLog());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp9);
        }
        stmt.bindLong(10, value.getRequireApproval());
        stmt.bindLong(11, value.getApproved());
        if (value.getApprovedByUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApprovedByUid());
        }
        final String _tmp13 = DateConverter.toJson(value.getChannelUids());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp13);
        }
        final String _tmp14 = DateConverter.toJson(value.getDesignationUids());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp14);
        }
        final Long _tmp15 = DateConverter.toMillis(value.getFromDate());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp15);
        }
        final String _tmp16 = DateConverter.toJson(value.getTeams());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp16);
        }
        final String _tmp17 = DateConverter.toJson(value.getDivisions());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp17);
        }
        final String _tmp18 = DateConverter.toJson(value.getStates());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp18);
        }
        final Long _tmp19 = DateConverter.toMillis(value.getToDate());
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp19);
        }
        final String _tmp20 = DateConverter.toJson(value.getTaggedStaffUids());
        if (_tmp20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp20);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTitle());
        }
        final Long _tmp22 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp22 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp22);
        }
        if (value.getCreatedByUid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCreatedByUid());
        }
        if (value.getReference() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getReference());
        }
        stmt.bindLong(25, value.getStatusValue());
        if (value.getCreatedBy() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCreatedBy());
        }
      }
    };
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TASK` SET `ACTIVE` = ?,`DESCRIPTION` = ?,`FIRM_UID` = ?,`id` = ?,`SYNCED` = ?,`UID` = ?,`MULTI_APPROVAL` = ?,`TASK_TYPE_UID` = ?,`APPROVAL_LOG` = ?,`REQUIRE_APPROVAL` = ?,`APPROVED` = ?,`APPROVED_BY_UID` = ?,`CHANNEL_UIDS` = ?,`DESIGNATION_UIDS` = ?,`FROM_DATE` = ?,`TEAMS` = ?,`DIVISIONS` = ?,`STATES` = ?,`TO_DATE` = ?,`TAGGED_STAFF_UIDS` = ?,`TITLE` = ?,`UPDATED_AT` = ?,`CREATED_BY_UID` = ?,`REFERENCE` = ?,`STATUS` = ?,`CREATED_BY` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        stmt.bindLong(1, value.getActive());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getFirmUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirmUid());
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getSynced());
        if (value.getUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUid());
        }
        stmt.bindLong(7, value.getMultiApproval());
        if (value.getTaskTypeUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaskTypeUid());
        }
        final String _tmp9 = ApprovalLogListConverter.toJson(value.getApprovalLog());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp9);
        }
        stmt.bindLong(10, value.getRequireApproval());
        stmt.bindLong(11, value.getApproved());
        if (value.getApprovedByUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApprovedByUid());
        }
        final String _tmp13 = DateConverter.toJson(value.getChannelUids());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp13);
        }
        final String _tmp14 = DateConverter.toJson(value.getDesignationUids());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp14);
        }
        final Long _tmp15 = DateConverter.toMillis(value.getFromDate());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp15);
        }
        final String _tmp16 = DateConverter.toJson(value.getTeams());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp16);
        }
        final String _tmp17 = DateConverter.toJson(value.getDivisions());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp17);
        }
        final String _tmp18 = DateConverter.toJson(value.getStates());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp18);
        }
        final Long _tmp19 = DateConverter.toMillis(value.getToDate());
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp19);
        }
        final String _tmp20 = DateConverter.toJson(value.getTaggedStaffUids());
        if (_tmp20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp20);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTitle());
        }
        final Long _tmp22 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp22 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp22);
        }
        if (value.getCreatedByUid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCreatedByUid());
        }
        if (value.getReference() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getReference());
        }
        stmt.bindLong(25, value.getStatusValue());
        if (value.getCreatedBy() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCreatedBy());
        }
        stmt.bindLong(27, value.getId());
      }
    };
    this.__insertionAdapterOfAssignedTaskInput = new EntityInsertionAdapter<AssignedTaskInput>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `STAFF_TASK_INPUT` (`id`,`UID`,`LABEL`,`VALUE`,`TASK_INPUT_UID`,`ASSIGNED_TASK_UID`,`CREATED_AT`,`UPDATED_AT`,`SEQUENCE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssignedTaskInput value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        if (value.getTaskInputUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskInputUid());
        }
        if (value.getAssignedTaskUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssignedTaskUid());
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
        stmt.bindLong(9, value.getSequence());
      }
    };
    this.__updateAdapterOfAssignedTaskInput = new EntityDeletionOrUpdateAdapter<AssignedTaskInput>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `STAFF_TASK_INPUT` SET `id` = ?,`UID` = ?,`LABEL` = ?,`VALUE` = ?,`TASK_INPUT_UID` = ?,`ASSIGNED_TASK_UID` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`SEQUENCE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssignedTaskInput value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        if (value.getTaskInputUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskInputUid());
        }
        if (value.getAssignedTaskUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssignedTaskUid());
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
        stmt.bindLong(9, value.getSequence());
        stmt.bindLong(10, value.getId());
      }
    };
    this.__insertionAdapterOfTaskStaff = new EntityInsertionAdapter<TaskStaff>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `STAFF` (`id`,`UID`,`DESIGNATION_UID`,`FIRST_NAME`,`LAST_NAME`,`ACTIVE`,`STATE_UID`,`SELECTED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskStaff value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getDesignationUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesignationUid());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        stmt.bindLong(6, value.getActive());
        if (value.getStateUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStateUid());
        }
        stmt.bindLong(8, value.getSelected() ? 1 : 0);
      }
    };
    this.__updateAdapterOfTaskStaff = new EntityDeletionOrUpdateAdapter<TaskStaff>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `STAFF` SET `id` = ?,`UID` = ?,`DESIGNATION_UID` = ?,`FIRST_NAME` = ?,`LAST_NAME` = ?,`ACTIVE` = ?,`STATE_UID` = ?,`SELECTED` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskStaff value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getDesignationUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesignationUid());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        stmt.bindLong(6, value.getActive());
        if (value.getStateUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStateUid());
        }
        stmt.bindLong(8, value.getSelected() ? 1 : 0);
        stmt.bindLong(9, value.getId());
      }
    };
    this.__insertionAdapterOfAssignedTask = new EntityInsertionAdapter<AssignedTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `STAFF_TASK` (`id`,`UID`,`TASK_UID`,`ASSIGNED_STAFF_UID`,`CANCEL_REASON`,`START_TIME`,`END_TIME`,`START_LAT`,`END_LAT`,`START_LNG`,`END_LNG`,`STATUS`,`SEQUENCE`,`UPDATED_AT`,`BEAT_STAFF_UID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssignedTask value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getTaskUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskUid());
        }
        if (value.getAssignedStaffUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssignedStaffUid());
        }
        if (value.getCancelReason() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCancelReason());
        }
        final Long _tmp6 = DateConverter.toMillis(value.getStartTime());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        final Long _tmp7 = DateConverter.toMillis(value.getEndTime());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        stmt.bindDouble(8, value.getStartLat());
        stmt.bindDouble(9, value.getEndLat());
        stmt.bindDouble(10, value.getStartLng());
        stmt.bindDouble(11, value.getEndLng());
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        stmt.bindLong(13, value.getSequence());
        final Long _tmp14 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp14);
        }
        if (value.getBeatStaffUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBeatStaffUid());
        }
      }
    };
    this.__updateAdapterOfAssignedTask = new EntityDeletionOrUpdateAdapter<AssignedTask>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `STAFF_TASK` SET `id` = ?,`UID` = ?,`TASK_UID` = ?,`ASSIGNED_STAFF_UID` = ?,`CANCEL_REASON` = ?,`START_TIME` = ?,`END_TIME` = ?,`START_LAT` = ?,`END_LAT` = ?,`START_LNG` = ?,`END_LNG` = ?,`STATUS` = ?,`SEQUENCE` = ?,`UPDATED_AT` = ?,`BEAT_STAFF_UID` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssignedTask value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getTaskUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskUid());
        }
        if (value.getAssignedStaffUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssignedStaffUid());
        }
        if (value.getCancelReason() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCancelReason());
        }
        final Long _tmp6 = DateConverter.toMillis(value.getStartTime());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        final Long _tmp7 = DateConverter.toMillis(value.getEndTime());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        stmt.bindDouble(8, value.getStartLat());
        stmt.bindDouble(9, value.getEndLat());
        stmt.bindDouble(10, value.getStartLng());
        stmt.bindDouble(11, value.getEndLng());
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        stmt.bindLong(13, value.getSequence());
        final Long _tmp14 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp14);
        }
        if (value.getBeatStaffUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBeatStaffUid());
        }
        stmt.bindLong(16, value.getId());
      }
    };
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `IMAGE` (`id`,`NOTES`,`LABEL`,`ADDRESS`,`PHONE`,`EMAIL`,`RANK`,`REMOTE_PATH`,`TYPE`,`LOCAL_PATH`,`SERVER_PATH`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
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
    this.__updateAdapterOfStaffTicketTask = new EntityDeletionOrUpdateAdapter<StaffTicketTask>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `STAFF_TICKET_TASK` SET `POSITION` = ?,`id` = ?,`UID` = ?,`STAFF_UID` = ?,`TICKET_UID` = ?,`TICKET_TASK_UID` = ?,`START_TIME` = ?,`END_TIME` = ?,`START_LAT` = ?,`END_LAT` = ?,`START_LNG` = ?,`END_LNG` = ?,`ACCURACY` = ?,`START_ADDRESS` = ?,`END_ADDRESS` = ?,`TIME_SPENT` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`IMAGES` = ?,`INPUTS` = ?,`REMARKS` = ?,`STATUS` = ?,`CATEGORY` = ?,`STARTED_AT` = ?,`STOPPED_AT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffTicketTask value) {
        stmt.bindLong(1, value.getPosition());
        stmt.bindLong(2, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        if (value.getStaffUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStaffUid());
        }
        if (value.getTicketUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTicketUid());
        }
        if (value.getTicketTaskUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTicketTaskUid());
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
        stmt.bindDouble(9, value.getStartLat());
        stmt.bindDouble(10, value.getEndLat());
        stmt.bindDouble(11, value.getStartLng());
        stmt.bindDouble(12, value.getEndLng());
        stmt.bindDouble(13, value.getAccuracy());
        if (value.getStartAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStartAddress());
        }
        if (value.getEndAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEndAddress());
        }
        stmt.bindLong(16, value.getTimeSpent());
        final Long _tmp17 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp17);
        }
        final Long _tmp18 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp18);
        }
        final String _tmp19 = TaskImageListConverter.toJson(value.getImages());
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp19);
        }
        final String _tmp20 = TaskInputListConverter.toJson(value.getInputs());
        if (_tmp20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp20);
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRemarks());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatus());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCategory());
        }
        final Long _tmp24 = DateConverter.toMillis(value.getStartedAt());
        if (_tmp24 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp24);
        }
        final Long _tmp25 = DateConverter.toMillis(value.getStoppedAt());
        if (_tmp25 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp25);
        }
        stmt.bindLong(26, value.getId());
      }
    };
    this.__insertionAdapterOfStaffTicketTask_1 = new EntityInsertionAdapter<StaffTicketTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `STAFF_TICKET_TASK` (`POSITION`,`id`,`UID`,`STAFF_UID`,`TICKET_UID`,`TICKET_TASK_UID`,`START_TIME`,`END_TIME`,`START_LAT`,`END_LAT`,`START_LNG`,`END_LNG`,`ACCURACY`,`START_ADDRESS`,`END_ADDRESS`,`TIME_SPENT`,`CREATED_AT`,`UPDATED_AT`,`IMAGES`,`INPUTS`,`REMARKS`,`STATUS`,`CATEGORY`,`STARTED_AT`,`STOPPED_AT`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffTicketTask value) {
        stmt.bindLong(1, value.getPosition());
        stmt.bindLong(2, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        if (value.getStaffUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStaffUid());
        }
        if (value.getTicketUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTicketUid());
        }
        if (value.getTicketTaskUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTicketTaskUid());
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
        stmt.bindDouble(9, value.getStartLat());
        stmt.bindDouble(10, value.getEndLat());
        stmt.bindDouble(11, value.getStartLng());
        stmt.bindDouble(12, value.getEndLng());
        stmt.bindDouble(13, value.getAccuracy());
        if (value.getStartAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStartAddress());
        }
        if (value.getEndAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEndAddress());
        }
        stmt.bindLong(16, value.getTimeSpent());
        final Long _tmp17 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp17);
        }
        final Long _tmp18 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp18);
        }
        final String _tmp19 = TaskImageListConverter.toJson(value.getImages());
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp19);
        }
        final String _tmp20 = TaskInputListConverter.toJson(value.getInputs());
        if (_tmp20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp20);
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRemarks());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatus());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCategory());
        }
        final Long _tmp24 = DateConverter.toMillis(value.getStartedAt());
        if (_tmp24 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp24);
        }
        final Long _tmp25 = DateConverter.toMillis(value.getStoppedAt());
        if (_tmp25 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp25);
        }
      }
    };
    this.__insertionAdapterOfTicket = new EntityInsertionAdapter<Ticket>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TICKET` (`SYNCED`,`POSITION`,`id`,`UID`,`NAME`,`DESCRIPTION`,`STATUS`,`TICKET_NO`,`CREATED_FROM`,`PRIORITY`,`CATEGORY`,`CREATED_DATE`,`CREATED_AT`,`UPDATED_AT`,`STATUS_CHANGES`,`ATTACHMENTS`,`CREATED_STAFF_UID`,`CUSTOMER_UID`,`TICKET_TYPE_UID`,`TICKET_NUMBER`,`SUB_TITLE`,`TYPE`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ticket value) {
        stmt.bindLong(1, value.getSynced());
        stmt.bindLong(2, value.getPosition());
        stmt.bindLong(3, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getTicketNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTicketNo());
        }
        if (value.getCreatedFrom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedFrom());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPriority());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategory());
        }
        final Long _tmp12 = DateConverter.toMillis(value.getCreatedDate());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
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
        final String _tmp15 = StatusChangeListConverter.toJson(value.getStatusChanges());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp15);
        }
        final String _tmp16 = AttachmentListConverter.toJson(value.getAttachments());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp16);
        }
        if (value.getCreatedStaffUid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedStaffUid());
        }
        if (value.getCustomerUid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCustomerUid());
        }
        if (value.getTicketTypeUid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTicketTypeUid());
        }
        if (value.getTicketNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTicketNumber());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSubTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getType());
        }
      }
    };
    this.__updateAdapterOfTicket = new EntityDeletionOrUpdateAdapter<Ticket>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TICKET` SET `SYNCED` = ?,`POSITION` = ?,`id` = ?,`UID` = ?,`NAME` = ?,`DESCRIPTION` = ?,`STATUS` = ?,`TICKET_NO` = ?,`CREATED_FROM` = ?,`PRIORITY` = ?,`CATEGORY` = ?,`CREATED_DATE` = ?,`CREATED_AT` = ?,`UPDATED_AT` = ?,`STATUS_CHANGES` = ?,`ATTACHMENTS` = ?,`CREATED_STAFF_UID` = ?,`CUSTOMER_UID` = ?,`TICKET_TYPE_UID` = ?,`TICKET_NUMBER` = ?,`SUB_TITLE` = ?,`TYPE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ticket value) {
        stmt.bindLong(1, value.getSynced());
        stmt.bindLong(2, value.getPosition());
        stmt.bindLong(3, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getTicketNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTicketNo());
        }
        if (value.getCreatedFrom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedFrom());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPriority());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategory());
        }
        final Long _tmp12 = DateConverter.toMillis(value.getCreatedDate());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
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
        final String _tmp15 = StatusChangeListConverter.toJson(value.getStatusChanges());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp15);
        }
        final String _tmp16 = AttachmentListConverter.toJson(value.getAttachments());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp16);
        }
        if (value.getCreatedStaffUid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedStaffUid());
        }
        if (value.getCustomerUid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCustomerUid());
        }
        if (value.getTicketTypeUid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTicketTypeUid());
        }
        if (value.getTicketNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTicketNumber());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSubTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getType());
        }
        stmt.bindLong(23, value.getId());
      }
    };
    this.__insertionAdapterOfTicketAssignee = new EntityInsertionAdapter<TicketAssignee>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TICKET_ASSIGNEE` (`id`,`UID`,`TICKET_UID`,`STAFF_UID`,`ASSIGNED`,`ASSIGNED_DATE`,`UN_ASSIGNED_DATE`,`CREATED_AT`,`UPDATED_AT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketAssignee value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getTicketUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTicketUid());
        }
        if (value.getStaffUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStaffUid());
        }
        stmt.bindLong(5, value.getAssigned());
        final Long _tmp6 = DateConverter.toMillis(value.getAssignedDate());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        final Long _tmp7 = DateConverter.toMillis(value.getUnAssignedDate());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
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
      }
    };
    this.__insertionAdapterOfStaffTicketTask = new EntityInsertionAdapter<StaffTicketTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `STAFF_TICKET_TASK` (`POSITION`,`id`,`UID`,`STAFF_UID`,`TICKET_UID`,`TICKET_TASK_UID`,`START_TIME`,`END_TIME`,`START_LAT`,`END_LAT`,`START_LNG`,`END_LNG`,`ACCURACY`,`START_ADDRESS`,`END_ADDRESS`,`TIME_SPENT`,`CREATED_AT`,`UPDATED_AT`,`IMAGES`,`INPUTS`,`REMARKS`,`STATUS`,`CATEGORY`,`STARTED_AT`,`STOPPED_AT`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffTicketTask value) {
        stmt.bindLong(1, value.getPosition());
        stmt.bindLong(2, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        if (value.getStaffUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStaffUid());
        }
        if (value.getTicketUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTicketUid());
        }
        if (value.getTicketTaskUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTicketTaskUid());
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
        stmt.bindDouble(9, value.getStartLat());
        stmt.bindDouble(10, value.getEndLat());
        stmt.bindDouble(11, value.getStartLng());
        stmt.bindDouble(12, value.getEndLng());
        stmt.bindDouble(13, value.getAccuracy());
        if (value.getStartAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStartAddress());
        }
        if (value.getEndAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEndAddress());
        }
        stmt.bindLong(16, value.getTimeSpent());
        final Long _tmp17 = DateConverter.toMillis(value.getCreatedAt());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp17);
        }
        final Long _tmp18 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp18);
        }
        final String _tmp19 = TaskImageListConverter.toJson(value.getImages());
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp19);
        }
        final String _tmp20 = TaskInputListConverter.toJson(value.getInputs());
        if (_tmp20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp20);
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRemarks());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatus());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCategory());
        }
        final Long _tmp24 = DateConverter.toMillis(value.getStartedAt());
        if (_tmp24 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp24);
        }
        final Long _tmp25 = DateConverter.toMillis(value.getStoppedAt());
        if (_tmp25 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp25);
        }
      }
    };
    this.__insertionAdapterOfAssignedTask_1 = new EntityInsertionAdapter<AssignedTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `STAFF_TASK` (`id`,`UID`,`TASK_UID`,`ASSIGNED_STAFF_UID`,`CANCEL_REASON`,`START_TIME`,`END_TIME`,`START_LAT`,`END_LAT`,`START_LNG`,`END_LNG`,`STATUS`,`SEQUENCE`,`UPDATED_AT`,`BEAT_STAFF_UID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssignedTask value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getTaskUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskUid());
        }
        if (value.getAssignedStaffUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssignedStaffUid());
        }
        if (value.getCancelReason() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCancelReason());
        }
        final Long _tmp6 = DateConverter.toMillis(value.getStartTime());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        final Long _tmp7 = DateConverter.toMillis(value.getEndTime());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        stmt.bindDouble(8, value.getStartLat());
        stmt.bindDouble(9, value.getEndLat());
        stmt.bindDouble(10, value.getStartLng());
        stmt.bindDouble(11, value.getEndLng());
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        stmt.bindLong(13, value.getSequence());
        final Long _tmp14 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp14);
        }
        if (value.getBeatStaffUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBeatStaffUid());
        }
      }
    };
    this.__insertionAdapterOfTask_1 = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TASK` (`ACTIVE`,`DESCRIPTION`,`FIRM_UID`,`id`,`SYNCED`,`UID`,`MULTI_APPROVAL`,`TASK_TYPE_UID`,`APPROVAL_LOG`,`REQUIRE_APPROVAL`,`APPROVED`,`APPROVED_BY_UID`,`CHANNEL_UIDS`,`DESIGNATION_UIDS`,`FROM_DATE`,`TEAMS`,`DIVISIONS`,`STATES`,`TO_DATE`,`TAGGED_STAFF_UIDS`,`TITLE`,`UPDATED_AT`,`CREATED_BY_UID`,`REFERENCE`,`STATUS`,`CREATED_BY`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        stmt.bindLong(1, value.getActive());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getFirmUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirmUid());
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getSynced());
        if (value.getUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUid());
        }
        stmt.bindLong(7, value.getMultiApproval());
        if (value.getTaskTypeUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaskTypeUid());
        }
        final String _tmp9 = ApprovalLogListConverter.toJson(value.getApprovalLog());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp9);
        }
        stmt.bindLong(10, value.getRequireApproval());
        stmt.bindLong(11, value.getApproved());
        if (value.getApprovedByUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApprovedByUid());
        }
        final String _tmp13 = DateConverter.toJson(value.getChannelUids());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp13);
        }
        final String _tmp14 = DateConverter.toJson(value.getDesignationUids());
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp14);
        }
        final Long _tmp15 = DateConverter.toMillis(value.getFromDate());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp15);
        }
        final String _tmp16 = DateConverter.toJson(value.getTeams());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp16);
        }
        final String _tmp17 = DateConverter.toJson(value.getDivisions());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp17);
        }
        final String _tmp18 = DateConverter.toJson(value.getStates());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp18);
        }
        final Long _tmp19 = DateConverter.toMillis(value.getToDate());
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp19);
        }
        final String _tmp20 = DateConverter.toJson(value.getTaggedStaffUids());
        if (_tmp20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp20);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTitle());
        }
        final Long _tmp22 = DateConverter.toMillis(value.getUpdatedAt());
        if (_tmp22 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp22);
        }
        if (value.getCreatedByUid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCreatedByUid());
        }
        if (value.getReference() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getReference());
        }
        stmt.bindLong(25, value.getStatusValue());
        if (value.getCreatedBy() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCreatedBy());
        }
      }
    };
  }

  @Override
  protected void insertTaskNote(final TaskInputField taskInputField) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskInputField.insert(taskInputField);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateTaskNote(final TaskInputField taskInputField) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTaskInputField.handle(taskInputField);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long findTaskItemId(final String uid) {
    final String _sql = "select id from `TASK_INPUTS` where UID = ?";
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
  protected long findTaskId(final String uid) {
    final String _sql = "select id from `TASK` where UID = ?";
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
  protected void insertTask(final Task task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateTask(final Task task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void markTaskSynced(final String taskUid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update `TASK` set SYNCED = 1 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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
  protected void insertTaskEntry(final AssignedTaskInput assignedTaskInput) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignedTaskInput.insert(assignedTaskInput);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateTaskEntry(final AssignedTaskInput assignedTaskInput) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssignedTaskInput.handle(assignedTaskInput);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long findTaskEntryId(final String uid) {
    final String _sql = "select id from `STAFF_TASK_INPUT` where UID = ?";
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
  protected void insertTaskGroup(final TaskStaff group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskStaff.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateTaskGroup(final TaskStaff group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTaskStaff.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long findTaskCategoryId(final String taskUid) {
    final String _sql = "select id from `STAFF` where UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskUid);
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
  protected void deleteTaskByUid(final String taskUid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `TASK` where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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
  protected long findTaskRecordId(final String uid) {
    final String _sql = "select id from `STAFF_TASK` where UID = ?";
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
  protected void insertTaskSubmission(final AssignedTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignedTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateTaskSubmission(final AssignedTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssignedTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSyncState() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `STATE`";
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
  public void insertMasterRecord(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TaskHeader> getTaskHeaders() {
    final String _sql = "select * from `TASK_TYPE`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TaskHeader> _result = new ArrayList<TaskHeader>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskHeader _item = __entityCursorConverter_TaskHeader(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskInputField> findTaskInputs(final String taskUid) {
    final String _sql = "select * from `TASK_INPUTS` where TASK_UID = ? order by POSITION";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TaskInputField> _result = new ArrayList<TaskInputField>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskInputField _item = __entityCursorConverter_TaskInputField(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AssignedTaskInput> getPendingTaskEntries() {
    final String _sql = "select * from `STAFF_TASK_INPUT`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AssignedTaskInput> _result = new ArrayList<AssignedTaskInput>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssignedTaskInput _item = __entityCursorConverter_AssignedTaskInput(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected List<Task> getTasksSince(final long timestamp) {
    final String _sql = "select * from TASK where UPDATED_AT > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item = __entityCursorConverter_Task(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Date getLastChangeTime() {
    final String _sql = "select max(UPDATED_AT) from TICKET";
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
  public Date getLastSyncTime() {
    final String _sql = "select max(UPDATED_AT) from TASK";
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
  public LiveData<List<TaskStaff>> observeTaskRecordsByStaff(final String firmUid, final List<String> states) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from STAFF where FIRST_NAME like ifnull(?, '%') AND (DESIGNATION_UID in ");
    _stringBuilder.append("(");
    final int _inputSize1 = states == null ? 0 : states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") OR STATE_UID in (");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append("))");
    _stringBuilder.append(" AND ACTIVE = 1 group by UID");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + 1 + _inputSize1 * 2);
    int _argIndex = 1;
    if (firmUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firmUid);
    }
    _argIndex++;
    // the list is bound twice: once for the designations, once for the states
    for (int _pass = 0; states != null && _pass < 2; _pass++) {
      for (String _item : states) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"STAFF"}, false, new Callable<List<TaskStaff>>() {
      @Override
      public List<TaskStaff> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskStaff> _result = new ArrayList<TaskStaff>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskStaff _item = __entityCursorConverter_TaskStaff(_cursor);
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
  public LiveData<List<TaskStaff>> observeFilteredTaskRecords(final String firmUid, final List<String> states, final List<String> divisions) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from STAFF where FIRST_NAME like ifnull(?, '%') AND DESIGNATION_UID in ");
    _stringBuilder.append("(");
    final int _inputSize1 = states == null ? 0 : states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND STATE_UID in ");
    _stringBuilder.append("(");
    final int _inputSize2 = divisions == null ? 0 : divisions.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize2);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND ACTIVE = 1 group by UID");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + 1 + _inputSize1 + _inputSize2);
    int _argIndex = 1;
    if (firmUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firmUid);
    }
    _argIndex++;
    if (states != null) {
      for (String _item : states) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    if (divisions != null) {
      for (String _item : divisions) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, String.valueOf(_item));
        }
        _argIndex++;
      }
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"STAFF"}, false, new Callable<List<TaskStaff>>() {
      @Override
      public List<TaskStaff> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskStaff> _result = new ArrayList<TaskStaff>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskStaff _item = __entityCursorConverter_TaskStaff(_cursor);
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
  public void updateTicketStatus(final String uid, final String status) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update TICKET set STATUS = ?, SYNCED = 0 where UID = ?";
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
  public void updateAssignedStaff(final String taskUid, final String staffUid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_TASK set ASSIGNED_STAFF_UID = ?, SYNCED = 0 where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (staffUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffUid);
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
  public void deleteNotification(final String uid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from NOTIFICATION where UID = ?";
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
  public int countTaskRecords(final String uid) {
    final String _sql = "select count(*) from STAFF_TASK where TASK_UID = ?";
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
  public TicketStaffAssignment getTaskSession(final String uid) {
    final String _sql = "select * from `STAFF_TICKET_TASK` where UID = ? limit 1";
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
      final TicketStaffAssignment _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_TicketStaffAssignment(_cursor);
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
  public List<TicketStaffAssignment> getTaskSessions(final String uid) {
    final String _sql = "select * from STAFF_TICKET_TASK where TICKET_UID = ? order by START_TIME";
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
      final List<TicketStaffAssignment> _result = new ArrayList<TicketStaffAssignment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketStaffAssignment _item = __entityCursorConverter_TicketStaffAssignment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Attachment> getTicketAttachments(final String uid) {
    final String _sql = "select * from TICKET_ATTACHMENT where TICKET_UID = ?";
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
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Attachment _item = __entityCursorConverter_Attachment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateTicketNote(final StaffTicketTask ticketNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStaffTicketTask.handle(ticketNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveTicketNote(final StaffTicketTask ticketNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaffTicketTask_1.insert(ticketNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TicketStaffAssignment getCurrentSession() {
    final String _sql = "select * from STAFF_TICKET_TASK where START_TIME is not null AND END_TIME is null limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TicketStaffAssignment _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_TicketStaffAssignment(_cursor);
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
  public void saveCheckInLocation(final String uid, final double lat, final double lng) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_TICKET_TASK set START_LAT = ?, START_LNG = ? where UID = ?";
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
  public void saveCheckOutLocation(final String uid, final double lat, final double lng) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_TICKET_TASK set END_LAT = ?, END_LNG = ? where UID = ?";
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
  public LiveData<List<TaskFirm>> observeActivityInRange(final long fromTime, final long toTime) {
    final String _sql = "select * from TASK where FROM_DATE <= ? AND TO_DATE >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, toTime);
    _argIndex++;
    _statement.bindLong(_argIndex, fromTime);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TASK"}, false, new Callable<List<TaskFirm>>() {
      @Override
      public List<TaskFirm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskFirm> _result = new ArrayList<TaskFirm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskFirm _item = __entityCursorConverter_TaskFirm(_cursor);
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
  public LiveData<List<TaskFirm>> observeTicketsInRange(final String firmUid, final long fromTime, final long toTime) {
    final String _sql = "select * from TASK where FIRM_UID = ? AND FROM_DATE <= ? AND TO_DATE >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (firmUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firmUid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, toTime);
    _argIndex++;
    _statement.bindLong(_argIndex, fromTime);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TASK"}, false, new Callable<List<TaskFirm>>() {
      @Override
      public List<TaskFirm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskFirm> _result = new ArrayList<TaskFirm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskFirm _item = __entityCursorConverter_TaskFirm(_cursor);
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
  public LiveData<List<TaskFirm>> observeTasksInRange(final String firmUid, final long fromTime, final long toTime) {
    final String _sql = "select * from TASK where TAGGED_STAFF_UIDS like '%' || ? || '%' AND FROM_DATE <= ? AND TO_DATE >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (firmUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firmUid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, toTime);
    _argIndex++;
    _statement.bindLong(_argIndex, fromTime);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TASK"}, false, new Callable<List<TaskFirm>>() {
      @Override
      public List<TaskFirm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskFirm> _result = new ArrayList<TaskFirm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskFirm _item = __entityCursorConverter_TaskFirm(_cursor);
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
  public LiveData<List<TaskFirm>> observeTicketsForFirm(final String firmUid, final String type, final long startTime, final long endTime) {
    final String _sql = "select * from TASK where FIRM_UID = ? AND TASK_TYPE_UID = ? AND FROM_DATE <= ? AND TO_DATE >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (firmUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firmUid);
    }
    _argIndex++;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TASK"}, false, new Callable<List<TaskFirm>>() {
      @Override
      public List<TaskFirm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskFirm> _result = new ArrayList<TaskFirm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskFirm _item = __entityCursorConverter_TaskFirm(_cursor);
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
  public TicketFirmNote findCachedRecord(final String uid) {
    final String _sql = "select * from TICKET where UID = ? limit 1";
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
      final TicketFirmNote _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_TicketFirmNote(_cursor);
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
  public List<Ticket> getCachedTickets() {
    final String _sql = "select * from `TICKET`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ticket _item = __entityCursorConverter_Ticket(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StaffTicketTask> getAllTicketNotes() {
    final String _sql = "select * from `STAFF_TICKET_TASK`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffTicketTask> _result = new ArrayList<StaffTicketTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffTicketTask _item = __entityCursorConverter_StaffTicketTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TaskBoard getTaskRecordByUid(final String uid) {
    final String _sql = "select * from `TASK` where UID = ? limit 1";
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
      final TaskBoard _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_TaskBoard(_cursor);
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
  public void deleteTicket(final String id) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `TICKET` where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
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
  public LiveData<List<TaskStaff>> observeTaskRecordsByFirm(final String firmUid) {
    final String _sql = "select * from STAFF where FIRST_NAME like ifnull(?, '%') AND ACTIVE = 1 group by UID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (firmUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firmUid);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"STAFF"}, false, new Callable<List<TaskStaff>>() {
      @Override
      public List<TaskStaff> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskStaff> _result = new ArrayList<TaskStaff>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskStaff _item = __entityCursorConverter_TaskStaff(_cursor);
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
  protected List<TaskBoard> getOpenTaskRecords() {
    final String _sql = "select * from `TASK`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TaskBoard> _result = new ArrayList<TaskBoard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskBoard _item = __entityCursorConverter_TaskBoard(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskBoard> getAllTaskRecords() {
    final String _sql = "select * from `TASK`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TaskBoard> _result = new ArrayList<TaskBoard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskBoard _item = __entityCursorConverter_TaskBoard(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteTask(final String taskUid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `TASK` where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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
  public TaskFirm getTicketByUid(final String uid) {
    final String _sql = "select * from `TICKET` where UID = ? limit 1";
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
      final TaskFirm _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_TaskFirm(_cursor);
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
  public int countUnsyncedEntries() {
    final String _sql = "select count(*) from STAFF_TASK_INPUT where SYNCED = 0";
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
  public int countUnsyncedTasks() {
    final String _sql = "select count(*) from `TASK` where SYNCED = 0";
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
  public int countUnsyncedItems() {
    final String _sql = "select count(*) from STAFF_TICKET_TASK where SYNCED = 0";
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
  public void markTicketRead(final String adminNotificationUid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update NOTIFICATION set READ_FLAG = 1 where ADMIN_NOTIFICATION_UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (adminNotificationUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, adminNotificationUid);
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
  public DataSource.Factory<Integer, TicketFirmNote> pageRecords(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    return new DataSource.Factory<Integer, TicketFirmNote>() {
      @Override
      public LimitOffsetDataSource<TicketFirmNote> create() {
        return new LimitOffsetDataSource<TicketFirmNote>(__db, query, false, "TICKET","TASK","STAFF_TASK","STAFF_TICKET_TASK") {
          @Override
          protected List<TicketFirmNote> convertRows(Cursor cursor) {
            final List<TicketFirmNote> _res = new ArrayList<TicketFirmNote>(cursor.getCount());
            while(cursor.moveToNext()) {
              _res.add(__entityCursorConverter_TicketFirmNote(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  protected StaffTicketTask findTicketNoteByUid(final String uid) {
    final String _sql = "select * from `STAFF_TICKET_TASK` where UID = ? limit 1";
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
      final StaffTicketTask _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StaffTicketTask(_cursor);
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
  protected void insertTicket(final Ticket ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicket.insert(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateTicket(final Ticket ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTicket.handle(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertTicketLine(final TicketAssignee ticketAssignment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketAssignee.insert(ticketAssignment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertTicketNote(final StaffTicketTask ticketNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaffTicketTask.insert(ticketNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void cleanUpTasks() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from STAFF_TASK where SYNCED = 1 AND STATUS = 'COMPLETED'";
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
  public int countStaffTicketTasks(final String arg0) {
    final String _sql = "select count(*) from STAFF_TICKET_TASK where TICKET_UID = ?";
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
  public void deleteAssignedTask(final String arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `STAFF_TASK` where UID = ?";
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
  public void deleteStaffTicketTask(final String arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "delete from `STAFF_TICKET_TASK` where UID = ?";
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
  public AssignedTask findAssignedTask(final String arg0) {
    final String _sql = "select * from `STAFF_TASK` where UID = ? limit 1";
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
      final AssignedTask _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_AssignedTask(_cursor);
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
  public StaffTicketTask findByUid(final String arg0) {
    final String _sql = "select * from `STAFF_TICKET_TASK` where UID = ? limit 1";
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
      final StaffTicketTask _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StaffTicketTask(_cursor);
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
  public StaffTicketTask findStaffTicketTask(final String arg0) {
    final String _sql = "select * from `STAFF_TICKET_TASK` where UID = ? limit 1";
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
      final StaffTicketTask _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StaffTicketTask(_cursor);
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
  public TaskFirm findTaskFirm(final String arg0) {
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
      final TaskFirm _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_TaskFirm(_cursor);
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
  public Ticket findTicket(final String arg0) {
    final String _sql = "select * from `TICKET` where UID = ? limit 1";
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
      final Ticket _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Ticket(_cursor);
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
  public List<TicketType> findTicketTypes(final String arg0) {
    final String _sql = "select * from TICKET_TYPE where CATEGORIES like '%' || ? || '%'";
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
  public List<StaffTicketTask> getAllStaffTicketTasks() {
    final String _sql = "select * from `STAFF_TICKET_TASK`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffTicketTask> _result = new ArrayList<StaffTicketTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffTicketTask _item = __entityCursorConverter_StaffTicketTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Ticket> getAllTickets() {
    final String _sql = "select * from `TICKET`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ticket _item = __entityCursorConverter_Ticket(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StaffTicketTask getCurrentStaffTicketTask() {
    final String _sql = "select * from STAFF_TICKET_TASK where START_TIME is not null AND END_TIME is null limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StaffTicketTask _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_StaffTicketTask(_cursor);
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
  public Date getEndDate() {
    final String _sql = "select max(TO_DATE) from TASK";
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
  public LiveData<List<TaskFirm>> getStaffTasksBetween(final String arg0, final long arg1, final long arg2) {
    final String _sql = "select * from TASK where TAGGED_STAFF_UIDS like '%' || ? || '%' AND FROM_DATE <= ? AND TO_DATE >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, arg2);
    _argIndex++;
    _statement.bindLong(_argIndex, arg1);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TASK"}, false, new Callable<List<TaskFirm>>() {
      @Override
      public List<TaskFirm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskFirm> _result = new ArrayList<TaskFirm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskFirm _item = __entityCursorConverter_TaskFirm(_cursor);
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
  public List<StaffTicketTask> getStaffTicketTasks(final String arg0) {
    final String _sql = "select * from STAFF_TICKET_TASK where TICKET_UID = ?";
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
      final List<StaffTicketTask> _result = new ArrayList<StaffTicketTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffTicketTask _item = __entityCursorConverter_StaffTicketTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Date getStartDate() {
    final String _sql = "select min(FROM_DATE) from TASK";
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
  public LiveData<List<TaskFirm>> getTasksBetween(final long arg0, final long arg1) {
    final String _sql = "select * from TASK where FROM_DATE <= ? AND TO_DATE >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, arg1);
    _argIndex++;
    _statement.bindLong(_argIndex, arg0);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TASK"}, false, new Callable<List<TaskFirm>>() {
      @Override
      public List<TaskFirm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskFirm> _result = new ArrayList<TaskFirm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskFirm _item = __entityCursorConverter_TaskFirm(_cursor);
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
  public List<TaskBoard> getUnsyncedStaffTasks() {
    final String _sql = "select * from `STAFF_TASK` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TaskBoard> _result = new ArrayList<TaskBoard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskBoard _item = __entityCursorConverter_TaskBoard(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AssignedTaskInput> getUnsyncedTaskInputs() {
    final String _sql = "select * from `STAFF_TASK_INPUT` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AssignedTaskInput> _result = new ArrayList<AssignedTaskInput>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssignedTaskInput _item = __entityCursorConverter_AssignedTaskInput(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StaffTicketTask> getUnsyncedTasks() {
    final String _sql = "select * from `STAFF_TICKET_TASK` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffTicketTask> _result = new ArrayList<StaffTicketTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffTicketTask _item = __entityCursorConverter_StaffTicketTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Ticket> getUnsyncedTickets() {
    final String _sql = "select * from `TICKET` where SYNCED = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ticket _item = __entityCursorConverter_Ticket(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertStaffTicketTask(final StaffTicketTask arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaffTicketTask.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StaffTicketTask> listTasks() {
    final String _sql = "select * from `STAFF_TICKET_TASK`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StaffTicketTask> _result = new ArrayList<StaffTicketTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StaffTicketTask _item = __entityCursorConverter_StaffTicketTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void markTicketInProgress(final String arg0) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update TICKET set STATUS = 'IN PROGRESS', SYNCED = 0 where UID = ?";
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
  public void saveAssignedTask(final AssignedTask arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignedTask_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveTask(final Task arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // a task the server sends is written over the row stored under its uid
      long id = findTaskId(arg0.getUid());
      if (id > 0) arg0.setId(id);
      __insertionAdapterOfTask_1.insert(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StaffTicketTask arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStaffTicketTask.handle(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEndLocation(final String arg0, final double arg1, final double arg2) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_TASK set END_LAT = ?, END_LNG = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, arg1);
    _argIndex++;
    _stmt.bindDouble(_argIndex, arg2);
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
  public void updateImageUrl(final String arg0, final String arg1) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_TICKET_TASK set IMAGES = ? where UID = ?";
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
  public void updateStaff(final Staff arg0, final String arg1) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_TASK set ASSIGNED_STAFF_UID = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (arg0.getUid() == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, String.valueOf(arg0.getUid()));
    }
    _argIndex++;
    if (arg1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, arg1);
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
  public void updateStaffTicketTask(final StaffTicketTask arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStaffTicketTask.handle(arg0);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStartLocation(final String arg0, final double arg1, final double arg2) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "update STAFF_TASK set START_LAT = ?, START_LNG = ? where UID = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, arg1);
    _argIndex++;
    _stmt.bindDouble(_argIndex, arg2);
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
  public LiveData<List<TaskFirm>> searchTasksBetween(final String arg0, final long arg1, final long arg2) {
    final String _sql = "select * from TASK where FIRM_UID like ? AND FROM_DATE <= ? AND TO_DATE >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (arg0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg0);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, arg2);
    _argIndex++;
    _statement.bindLong(_argIndex, arg1);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TASK"}, false, new Callable<List<TaskFirm>>() {
      @Override
      public List<TaskFirm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskFirm> _result = new ArrayList<TaskFirm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskFirm _item = __entityCursorConverter_TaskFirm(_cursor);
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
  public LiveData<List<TaskFirm>> searchStaffTasksBetween(final String arg0, final String arg1, final long arg2, final long arg3) {
    final String _sql = "select * from TASK where FIRM_UID like ? AND TAGGED_STAFF_UIDS like '%' || ? || '%' AND FROM_DATE <= ? AND TO_DATE >= ?";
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
    _statement.bindLong(_argIndex, arg3);
    _argIndex++;
    _statement.bindLong(_argIndex, arg2);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TASK"}, false, new Callable<List<TaskFirm>>() {
      @Override
      public List<TaskFirm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskFirm> _result = new ArrayList<TaskFirm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskFirm _item = __entityCursorConverter_TaskFirm(_cursor);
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
  public DataSource.Factory<Integer, Ticket> getTicketPages(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    return new DataSource.Factory<Integer, Ticket>() {
      @Override
      public LimitOffsetDataSource<Ticket> create() {
        return new LimitOffsetDataSource<Ticket>(__db, query, false, "TICKET","TASK","STAFF_TASK","STAFF_TICKET_TASK") {
          @Override
          protected List<Ticket> convertRows(Cursor cursor) {
            final List<Ticket> _res = new ArrayList<Ticket>(cursor.getCount());
            while(cursor.moveToNext()) {
              _res.add(__entityCursorConverter_Ticket(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public void markTicketNotesSynced(final List<String> uids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update STAFF_TICKET_TASK set SYNCED = 1 where UID in ");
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
  public void markTasksSynced(final List<String> uids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update STAFF_TASK set SYNCED = 1 where UID in ");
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
  public Date getLastTaskUpdate() {
    final String _sql = "select max(UPDATED_AT) from TASK";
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

  private TaskInputField __entityCursorConverter_TaskInputField(Cursor cursor) {
    final TaskInputField _entity = new TaskInputField();
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfDefaultInput = CursorUtil.getColumnIndex(cursor, "DEFAULT_INPUT");
    if (_cursorIndexOfDefaultInput != -1) {
      _entity.setDefaultInput(cursor.getInt(_cursorIndexOfDefaultInput));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfInputChoices = CursorUtil.getColumnIndex(cursor, "INPUT_CHOICES");
    if (_cursorIndexOfInputChoices != -1) {
      _entity.setInputChoices(cursor.isNull(_cursorIndexOfInputChoices) ? null : cursor.getString(_cursorIndexOfInputChoices));
    }
    final int _cursorIndexOfInputKey = CursorUtil.getColumnIndex(cursor, "INPUT_KEY");
    if (_cursorIndexOfInputKey != -1) {
      _entity.setInputKey(cursor.isNull(_cursorIndexOfInputKey) ? null : cursor.getString(_cursorIndexOfInputKey));
    }
    final int _cursorIndexOfInputType = CursorUtil.getColumnIndex(cursor, "INPUT_TYPE");
    if (_cursorIndexOfInputType != -1) {
      _entity.setInputType(cursor.getInt(_cursorIndexOfInputType));
    }
    final int _cursorIndexOfInputUid = CursorUtil.getColumnIndex(cursor, "INPUT_UID");
    if (_cursorIndexOfInputUid != -1) {
      _entity.setInputUid(cursor.isNull(_cursorIndexOfInputUid) ? null : cursor.getString(_cursorIndexOfInputUid));
    }
    final int _cursorIndexOfMandatory = CursorUtil.getColumnIndex(cursor, "MANDATORY");
    if (_cursorIndexOfMandatory != -1) {
      _entity.setMandatory(cursor.getInt(_cursorIndexOfMandatory));
    }
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
    final int _cursorIndexOfSubCategoryKey = CursorUtil.getColumnIndex(cursor, "SUB_CATEGORY_KEY");
    if (_cursorIndexOfSubCategoryKey != -1) {
      _entity.setSubCategoryKey(cursor.isNull(_cursorIndexOfSubCategoryKey) ? null : cursor.getString(_cursorIndexOfSubCategoryKey));
    }
    final int _cursorIndexOfTaskUid = CursorUtil.getColumnIndex(cursor, "TASK_UID");
    if (_cursorIndexOfTaskUid != -1) {
      _entity.setTaskUid(cursor.isNull(_cursorIndexOfTaskUid) ? null : cursor.getString(_cursorIndexOfTaskUid));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.getInt(_cursorIndexOfType));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "VALUE");
    if (_cursorIndexOfValue != -1) {
      _entity.setValue(cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue));
    }
    final int _cursorIndexOfMultiChoice = CursorUtil.getColumnIndex(cursor, "MULTI_CHOICE");
    if (_cursorIndexOfMultiChoice != -1) {
      _entity.setMultiChoice(cursor.getInt(_cursorIndexOfMultiChoice) != 0);
    }
    final int _cursorIndexOfGroup = CursorUtil.getColumnIndex(cursor, "GROUP");
    if (_cursorIndexOfGroup != -1) {
      _entity.setGroup(cursor.isNull(_cursorIndexOfGroup) ? null : cursor.getString(_cursorIndexOfGroup));
    }
    final int _cursorIndexOfTypeLabel = CursorUtil.getColumnIndex(cursor, "TYPE_LABEL");
    // the label of an input the form never edited stays unset: its setter reads it
    if (_cursorIndexOfTypeLabel != -1 && !cursor.isNull(_cursorIndexOfTypeLabel)) {
      _entity.setTypeLabel(cursor.getString(_cursorIndexOfTypeLabel));
    }
    return _entity;
  }

  private TaskHeader __entityCursorConverter_TaskHeader(Cursor cursor) {
    final TaskHeader _entity = new TaskHeader();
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
    final int _cursorIndexOfDefaultInputDetails = CursorUtil.getColumnIndex(cursor, "DEFAULT_INPUT_DETAILS");
    if (_cursorIndexOfDefaultInputDetails != -1) {
      _entity.setDefaultInputDetails(InputDetailsListConverter.fromJson(cursor.isNull(_cursorIndexOfDefaultInputDetails) ? null : cursor.getString(_cursorIndexOfDefaultInputDetails)));
    }
    final int _cursorIndexOfPreApproved = CursorUtil.getColumnIndex(cursor, "PRE_APPROVED");
    if (_cursorIndexOfPreApproved != -1) {
      _entity.setPreApproved(cursor.getInt(_cursorIndexOfPreApproved));
    }
    final int _cursorIndexOfMinApprovalLevel = CursorUtil.getColumnIndex(cursor, "MIN_APPROVAL_LEVEL");
    if (_cursorIndexOfMinApprovalLevel != -1) {
      _entity.setMinApprovalLevel(cursor.getInt(_cursorIndexOfMinApprovalLevel));
    }
    final int _cursorIndexOfMaxApprovalLevel = CursorUtil.getColumnIndex(cursor, "MAX_APPROVAL_LEVEL");
    if (_cursorIndexOfMaxApprovalLevel != -1) {
      _entity.setMaxApprovalLevel(cursor.getInt(_cursorIndexOfMaxApprovalLevel));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfMultiApproval = CursorUtil.getColumnIndex(cursor, "MULTI_APPROVAL");
    if (_cursorIndexOfMultiApproval != -1) {
      _entity.setMultiApproval(cursor.getInt(_cursorIndexOfMultiApproval));
    }
    final int _cursorIndexOfSameLevelApproval = CursorUtil.getColumnIndex(cursor, "SAME_LEVEL_APPROVAL");
    if (_cursorIndexOfSameLevelApproval != -1) {
      _entity.setSameLevelApproval(cursor.getInt(_cursorIndexOfSameLevelApproval));
    }
    final int _cursorIndexOfMultiApprovalIsNotNull = CursorUtil.getColumnIndex(cursor, "MULTI_APPROVAL_IS_NOT_NULL");
    if (_cursorIndexOfMultiApprovalIsNotNull != -1) {
      _entity.setMultiApprovalIsNotNull(cursor.isNull(_cursorIndexOfMultiApprovalIsNotNull) ? null : cursor.getString(_cursorIndexOfMultiApprovalIsNotNull));
    }
    final int _cursorIndexOfPreApprovedIsNotNull = CursorUtil.getColumnIndex(cursor, "PRE_APPROVED_IS_NOT_NULL");
    if (_cursorIndexOfPreApprovedIsNotNull != -1) {
      _entity.setPreApprovedIsNotNull(cursor.isNull(_cursorIndexOfPreApprovedIsNotNull) ? null : cursor.getString(_cursorIndexOfPreApprovedIsNotNull));
    }
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "KEY");
    if (_cursorIndexOfKey != -1) {
      _entity.setKey(cursor.isNull(_cursorIndexOfKey) ? null : cursor.getString(_cursorIndexOfKey));
    }
    final int _cursorIndexOfDefaultStatus = CursorUtil.getColumnIndex(cursor, "DEFAULT_STATUS");
    if (_cursorIndexOfDefaultStatus != -1) {
      _entity.setDefaultStatus(cursor.getInt(_cursorIndexOfDefaultStatus));
    }
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(cursor, "CATEGORY");
    if (_cursorIndexOfCategory != -1) {
      _entity.setCategory(cursor.isNull(_cursorIndexOfCategory) ? null : cursor.getString(_cursorIndexOfCategory));
    }
    return _entity;
  }

  private AssignedTaskInput __entityCursorConverter_AssignedTaskInput(Cursor cursor) {
    final AssignedTaskInput _entity = new AssignedTaskInput();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "LABEL");
    if (_cursorIndexOfLabel != -1) {
      _entity.setLabel(cursor.isNull(_cursorIndexOfLabel) ? null : cursor.getString(_cursorIndexOfLabel));
    }
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "VALUE");
    if (_cursorIndexOfValue != -1) {
      _entity.setValue(cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue));
    }
    final int _cursorIndexOfTaskInputUid = CursorUtil.getColumnIndex(cursor, "TASK_INPUT_UID");
    if (_cursorIndexOfTaskInputUid != -1) {
      _entity.setTaskInputUid(cursor.isNull(_cursorIndexOfTaskInputUid) ? null : cursor.getString(_cursorIndexOfTaskInputUid));
    }
    final int _cursorIndexOfAssignedTaskUid = CursorUtil.getColumnIndex(cursor, "ASSIGNED_TASK_UID");
    if (_cursorIndexOfAssignedTaskUid != -1) {
      _entity.setAssignedTaskUid(cursor.isNull(_cursorIndexOfAssignedTaskUid) ? null : cursor.getString(_cursorIndexOfAssignedTaskUid));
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
    return _entity;
  }

  private Task __entityCursorConverter_Task(Cursor cursor) {
    final Task _entity = new Task();
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfMultiApproval = CursorUtil.getColumnIndex(cursor, "MULTI_APPROVAL");
    if (_cursorIndexOfMultiApproval != -1) {
      _entity.setMultiApproval(cursor.getInt(_cursorIndexOfMultiApproval));
    }
    final int _cursorIndexOfTaskTypeUid = CursorUtil.getColumnIndex(cursor, "TASK_TYPE_UID");
    if (_cursorIndexOfTaskTypeUid != -1) {
      _entity.setTaskTypeUid(cursor.isNull(_cursorIndexOfTaskTypeUid) ? null : cursor.getString(_cursorIndexOfTaskTypeUid));
    }
    final int _cursorIndexOfApprovalLog = CursorUtil.getColumnIndex(cursor, "APPROVAL_LOG");
    if (_cursorIndexOfApprovalLog != -1) {
      _entity.setApprovalLog(ApprovalLogListConverter.fromJson(cursor.isNull(_cursorIndexOfApprovalLog) ? null : cursor.getString(_cursorIndexOfApprovalLog)));
    }
    final int _cursorIndexOfRequireApproval = CursorUtil.getColumnIndex(cursor, "REQUIRE_APPROVAL");
    if (_cursorIndexOfRequireApproval != -1) {
      _entity.setRequireApproval(cursor.getInt(_cursorIndexOfRequireApproval));
    }
    final int _cursorIndexOfApproved = CursorUtil.getColumnIndex(cursor, "APPROVED");
    if (_cursorIndexOfApproved != -1) {
      _entity.setApproved(cursor.getInt(_cursorIndexOfApproved));
    }
    final int _cursorIndexOfApprovedByUid = CursorUtil.getColumnIndex(cursor, "APPROVED_BY_UID");
    if (_cursorIndexOfApprovedByUid != -1) {
      _entity.setApprovedByUid(cursor.isNull(_cursorIndexOfApprovedByUid) ? null : cursor.getString(_cursorIndexOfApprovedByUid));
    }
    final int _cursorIndexOfChannelUids = CursorUtil.getColumnIndex(cursor, "CHANNEL_UIDS");
    if (_cursorIndexOfChannelUids != -1) {
      _entity.setChannelUids(DateConverter.fromJson(cursor.isNull(_cursorIndexOfChannelUids) ? null : cursor.getString(_cursorIndexOfChannelUids)));
    }
    final int _cursorIndexOfDesignationUids = CursorUtil.getColumnIndex(cursor, "DESIGNATION_UIDS");
    if (_cursorIndexOfDesignationUids != -1) {
      _entity.setDesignationUids(DateConverter.fromJson(cursor.isNull(_cursorIndexOfDesignationUids) ? null : cursor.getString(_cursorIndexOfDesignationUids)));
    }
    final int _cursorIndexOfFromDate = CursorUtil.getColumnIndex(cursor, "FROM_DATE");
    if (_cursorIndexOfFromDate != -1) {
      _entity.setFromDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfFromDate) ? null : cursor.getLong(_cursorIndexOfFromDate)));
    }
    final int _cursorIndexOfTeams = CursorUtil.getColumnIndex(cursor, "TEAMS");
    if (_cursorIndexOfTeams != -1) {
      _entity.setTeams(DateConverter.fromJson(cursor.isNull(_cursorIndexOfTeams) ? null : cursor.getString(_cursorIndexOfTeams)));
    }
    final int _cursorIndexOfDivisions = CursorUtil.getColumnIndex(cursor, "DIVISIONS");
    if (_cursorIndexOfDivisions != -1) {
      _entity.setDivisions(DateConverter.fromJson(cursor.isNull(_cursorIndexOfDivisions) ? null : cursor.getString(_cursorIndexOfDivisions)));
    }
    final int _cursorIndexOfStates = CursorUtil.getColumnIndex(cursor, "STATES");
    if (_cursorIndexOfStates != -1) {
      _entity.setStates(DateConverter.fromJson(cursor.isNull(_cursorIndexOfStates) ? null : cursor.getString(_cursorIndexOfStates)));
    }
    final int _cursorIndexOfToDate = CursorUtil.getColumnIndex(cursor, "TO_DATE");
    if (_cursorIndexOfToDate != -1) {
      _entity.setToDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfToDate) ? null : cursor.getLong(_cursorIndexOfToDate)));
    }
    final int _cursorIndexOfTaggedStaffUids = CursorUtil.getColumnIndex(cursor, "TAGGED_STAFF_UIDS");
    if (_cursorIndexOfTaggedStaffUids != -1) {
      _entity.setTaggedStaffUids(DateConverter.fromJson(cursor.isNull(_cursorIndexOfTaggedStaffUids) ? null : cursor.getString(_cursorIndexOfTaggedStaffUids)));
    }
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "TITLE");
    if (_cursorIndexOfTitle != -1) {
      _entity.setTitle(cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfCreatedByUid = CursorUtil.getColumnIndex(cursor, "CREATED_BY_UID");
    if (_cursorIndexOfCreatedByUid != -1) {
      _entity.setCreatedByUid(cursor.isNull(_cursorIndexOfCreatedByUid) ? null : cursor.getString(_cursorIndexOfCreatedByUid));
    }
    final int _cursorIndexOfReference = CursorUtil.getColumnIndex(cursor, "REFERENCE");
    if (_cursorIndexOfReference != -1) {
      _entity.setReference(cursor.isNull(_cursorIndexOfReference) ? null : cursor.getString(_cursorIndexOfReference));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "CREATED_BY");
    if (_cursorIndexOfCreatedBy != -1) {
      _entity.setCreatedBy(cursor.isNull(_cursorIndexOfCreatedBy) ? null : cursor.getString(_cursorIndexOfCreatedBy));
    }
    return _entity;
  }

  private TaskStaff __entityCursorConverter_TaskStaff(Cursor cursor) {
    final TaskStaff _entity = new TaskStaff();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfDesignationUid = CursorUtil.getColumnIndex(cursor, "DESIGNATION_UID");
    if (_cursorIndexOfDesignationUid != -1) {
      _entity.setDesignationUid(cursor.isNull(_cursorIndexOfDesignationUid) ? null : cursor.getString(_cursorIndexOfDesignationUid));
    }
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "FIRST_NAME");
    if (_cursorIndexOfFirstName != -1) {
      _entity.setFirstName(cursor.isNull(_cursorIndexOfFirstName) ? null : cursor.getString(_cursorIndexOfFirstName));
    }
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "LAST_NAME");
    if (_cursorIndexOfLastName != -1) {
      _entity.setLastName(cursor.isNull(_cursorIndexOfLastName) ? null : cursor.getString(_cursorIndexOfLastName));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfStateUid = CursorUtil.getColumnIndex(cursor, "STATE_UID");
    if (_cursorIndexOfStateUid != -1) {
      _entity.setStateUid(cursor.isNull(_cursorIndexOfStateUid) ? null : cursor.getString(_cursorIndexOfStateUid));
    }
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(cursor, "SELECTED");
    if (_cursorIndexOfSelected != -1) {
      _entity.setSelected(cursor.getInt(_cursorIndexOfSelected) != 0);
    }
    return _entity;
  }

  private TicketStaffAssignment __entityCursorConverter_TicketStaffAssignment(Cursor cursor) {
    final TicketStaffAssignment _entity = new TicketStaffAssignment();
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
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
    final int _cursorIndexOfTicketUid = CursorUtil.getColumnIndex(cursor, "TICKET_UID");
    if (_cursorIndexOfTicketUid != -1) {
      _entity.setTicketUid(cursor.isNull(_cursorIndexOfTicketUid) ? null : cursor.getString(_cursorIndexOfTicketUid));
    }
    final int _cursorIndexOfTicketTaskUid = CursorUtil.getColumnIndex(cursor, "TICKET_TASK_UID");
    if (_cursorIndexOfTicketTaskUid != -1) {
      _entity.setTicketTaskUid(cursor.isNull(_cursorIndexOfTicketTaskUid) ? null : cursor.getString(_cursorIndexOfTicketTaskUid));
    }
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "START_TIME");
    if (_cursorIndexOfStartTime != -1) {
      _entity.setStartTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartTime) ? null : cursor.getLong(_cursorIndexOfStartTime)));
    }
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "END_TIME");
    if (_cursorIndexOfEndTime != -1) {
      _entity.setEndTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfEndTime) ? null : cursor.getLong(_cursorIndexOfEndTime)));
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
    final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndex(cursor, "ACCURACY");
    if (_cursorIndexOfAccuracy != -1) {
      _entity.setAccuracy(cursor.getDouble(_cursorIndexOfAccuracy));
    }
    final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndex(cursor, "START_ADDRESS");
    if (_cursorIndexOfStartAddress != -1) {
      _entity.setStartAddress(cursor.isNull(_cursorIndexOfStartAddress) ? null : cursor.getString(_cursorIndexOfStartAddress));
    }
    final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndex(cursor, "END_ADDRESS");
    if (_cursorIndexOfEndAddress != -1) {
      _entity.setEndAddress(cursor.isNull(_cursorIndexOfEndAddress) ? null : cursor.getString(_cursorIndexOfEndAddress));
    }
    final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndex(cursor, "TIME_SPENT");
    if (_cursorIndexOfTimeSpent != -1) {
      _entity.setTimeSpent(cursor.getLong(_cursorIndexOfTimeSpent));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfImages = CursorUtil.getColumnIndex(cursor, "IMAGES");
    if (_cursorIndexOfImages != -1) {
      _entity.setImages(TaskImageListConverter.fromJson(cursor.isNull(_cursorIndexOfImages) ? null : cursor.getString(_cursorIndexOfImages)));
    }
    final int _cursorIndexOfInputs = CursorUtil.getColumnIndex(cursor, "INPUTS");
    if (_cursorIndexOfInputs != -1) {
      _entity.setInputs(TaskInputListConverter.fromJson(cursor.isNull(_cursorIndexOfInputs) ? null : cursor.getString(_cursorIndexOfInputs)));
    }
    final int _cursorIndexOfRemarks = CursorUtil.getColumnIndex(cursor, "REMARKS");
    if (_cursorIndexOfRemarks != -1) {
      _entity.setRemarks(cursor.isNull(_cursorIndexOfRemarks) ? null : cursor.getString(_cursorIndexOfRemarks));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(cursor, "CATEGORY");
    if (_cursorIndexOfCategory != -1) {
      _entity.setCategory(cursor.isNull(_cursorIndexOfCategory) ? null : cursor.getString(_cursorIndexOfCategory));
    }
    final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndex(cursor, "STARTED_AT");
    if (_cursorIndexOfStartedAt != -1) {
      _entity.setStartedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartedAt) ? null : cursor.getLong(_cursorIndexOfStartedAt)));
    }
    final int _cursorIndexOfStoppedAt = CursorUtil.getColumnIndex(cursor, "STOPPED_AT");
    if (_cursorIndexOfStoppedAt != -1) {
      _entity.setStoppedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStoppedAt) ? null : cursor.getLong(_cursorIndexOfStoppedAt)));
    }
    return _entity;
  }

  private Attachment __entityCursorConverter_Attachment(Cursor cursor) {
    final Attachment _entity = new Attachment();
    return _entity;
  }

  private TaskFirm __entityCursorConverter_TaskFirm(Cursor cursor) {
    final TaskFirm _entity = new TaskFirm();
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfFirmUid = CursorUtil.getColumnIndex(cursor, "FIRM_UID");
    if (_cursorIndexOfFirmUid != -1) {
      _entity.setFirmUid(cursor.isNull(_cursorIndexOfFirmUid) ? null : cursor.getString(_cursorIndexOfFirmUid));
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfMultiApproval = CursorUtil.getColumnIndex(cursor, "MULTI_APPROVAL");
    if (_cursorIndexOfMultiApproval != -1) {
      _entity.setMultiApproval(cursor.getInt(_cursorIndexOfMultiApproval));
    }
    final int _cursorIndexOfTaskTypeUid = CursorUtil.getColumnIndex(cursor, "TASK_TYPE_UID");
    if (_cursorIndexOfTaskTypeUid != -1) {
      _entity.setTaskTypeUid(cursor.isNull(_cursorIndexOfTaskTypeUid) ? null : cursor.getString(_cursorIndexOfTaskTypeUid));
    }
    final int _cursorIndexOfApprovalLog = CursorUtil.getColumnIndex(cursor, "APPROVAL_LOG");
    if (_cursorIndexOfApprovalLog != -1) {
      _entity.setApprovalLog(ApprovalLogListConverter.fromJson(cursor.isNull(_cursorIndexOfApprovalLog) ? null : cursor.getString(_cursorIndexOfApprovalLog)));
    }
    final int _cursorIndexOfRequireApproval = CursorUtil.getColumnIndex(cursor, "REQUIRE_APPROVAL");
    if (_cursorIndexOfRequireApproval != -1) {
      _entity.setRequireApproval(cursor.getInt(_cursorIndexOfRequireApproval));
    }
    final int _cursorIndexOfApproved = CursorUtil.getColumnIndex(cursor, "APPROVED");
    if (_cursorIndexOfApproved != -1) {
      _entity.setApproved(cursor.getInt(_cursorIndexOfApproved));
    }
    final int _cursorIndexOfApprovedByUid = CursorUtil.getColumnIndex(cursor, "APPROVED_BY_UID");
    if (_cursorIndexOfApprovedByUid != -1) {
      _entity.setApprovedByUid(cursor.isNull(_cursorIndexOfApprovedByUid) ? null : cursor.getString(_cursorIndexOfApprovedByUid));
    }
    final int _cursorIndexOfChannelUids = CursorUtil.getColumnIndex(cursor, "CHANNEL_UIDS");
    if (_cursorIndexOfChannelUids != -1) {
      _entity.setChannelUids(DateConverter.fromJson(cursor.isNull(_cursorIndexOfChannelUids) ? null : cursor.getString(_cursorIndexOfChannelUids)));
    }
    final int _cursorIndexOfDesignationUids = CursorUtil.getColumnIndex(cursor, "DESIGNATION_UIDS");
    if (_cursorIndexOfDesignationUids != -1) {
      _entity.setDesignationUids(DateConverter.fromJson(cursor.isNull(_cursorIndexOfDesignationUids) ? null : cursor.getString(_cursorIndexOfDesignationUids)));
    }
    final int _cursorIndexOfFromDate = CursorUtil.getColumnIndex(cursor, "FROM_DATE");
    if (_cursorIndexOfFromDate != -1) {
      _entity.setFromDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfFromDate) ? null : cursor.getLong(_cursorIndexOfFromDate)));
    }
    final int _cursorIndexOfTeams = CursorUtil.getColumnIndex(cursor, "TEAMS");
    if (_cursorIndexOfTeams != -1) {
      _entity.setTeams(DateConverter.fromJson(cursor.isNull(_cursorIndexOfTeams) ? null : cursor.getString(_cursorIndexOfTeams)));
    }
    final int _cursorIndexOfDivisions = CursorUtil.getColumnIndex(cursor, "DIVISIONS");
    if (_cursorIndexOfDivisions != -1) {
      _entity.setDivisions(DateConverter.fromJson(cursor.isNull(_cursorIndexOfDivisions) ? null : cursor.getString(_cursorIndexOfDivisions)));
    }
    final int _cursorIndexOfStates = CursorUtil.getColumnIndex(cursor, "STATES");
    if (_cursorIndexOfStates != -1) {
      _entity.setStates(DateConverter.fromJson(cursor.isNull(_cursorIndexOfStates) ? null : cursor.getString(_cursorIndexOfStates)));
    }
    final int _cursorIndexOfToDate = CursorUtil.getColumnIndex(cursor, "TO_DATE");
    if (_cursorIndexOfToDate != -1) {
      _entity.setToDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfToDate) ? null : cursor.getLong(_cursorIndexOfToDate)));
    }
    final int _cursorIndexOfTaggedStaffUids = CursorUtil.getColumnIndex(cursor, "TAGGED_STAFF_UIDS");
    if (_cursorIndexOfTaggedStaffUids != -1) {
      _entity.setTaggedStaffUids(DateConverter.fromJson(cursor.isNull(_cursorIndexOfTaggedStaffUids) ? null : cursor.getString(_cursorIndexOfTaggedStaffUids)));
    }
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "TITLE");
    if (_cursorIndexOfTitle != -1) {
      _entity.setTitle(cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfCreatedByUid = CursorUtil.getColumnIndex(cursor, "CREATED_BY_UID");
    if (_cursorIndexOfCreatedByUid != -1) {
      _entity.setCreatedByUid(cursor.isNull(_cursorIndexOfCreatedByUid) ? null : cursor.getString(_cursorIndexOfCreatedByUid));
    }
    final int _cursorIndexOfReference = CursorUtil.getColumnIndex(cursor, "REFERENCE");
    if (_cursorIndexOfReference != -1) {
      _entity.setReference(cursor.isNull(_cursorIndexOfReference) ? null : cursor.getString(_cursorIndexOfReference));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "CREATED_BY");
    if (_cursorIndexOfCreatedBy != -1) {
      _entity.setCreatedBy(cursor.isNull(_cursorIndexOfCreatedBy) ? null : cursor.getString(_cursorIndexOfCreatedBy));
    }
    // the row holds its type's uid; the task lists read the type itself
    for (TaskHeader type : _entity.getTaskTypeUid() != null ? getTaskHeaders() : new ArrayList<TaskHeader>()) {
      if (_entity.getTaskTypeUid().equals(type.getUid())) _entity.setTaskType(type);
    }
    // and its inputs, the TASK_INPUTS rows of its uid
    _entity.setTaskInputs(findTaskInputs(_entity.getUid()));
    return _entity;
  }

  private TicketFirmNote __entityCursorConverter_TicketFirmNote(Cursor cursor) {
    final TicketFirmNote _entity = new TicketFirmNote();
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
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
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfTicketNo = CursorUtil.getColumnIndex(cursor, "TICKET_NO");
    if (_cursorIndexOfTicketNo != -1) {
      _entity.setTicketNo(cursor.isNull(_cursorIndexOfTicketNo) ? null : cursor.getString(_cursorIndexOfTicketNo));
    }
    final int _cursorIndexOfCreatedFrom = CursorUtil.getColumnIndex(cursor, "CREATED_FROM");
    if (_cursorIndexOfCreatedFrom != -1) {
      _entity.setCreatedFrom(cursor.isNull(_cursorIndexOfCreatedFrom) ? null : cursor.getString(_cursorIndexOfCreatedFrom));
    }
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(cursor, "PRIORITY");
    if (_cursorIndexOfPriority != -1) {
      _entity.setPriority(cursor.isNull(_cursorIndexOfPriority) ? null : cursor.getString(_cursorIndexOfPriority));
    }
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(cursor, "CATEGORY");
    if (_cursorIndexOfCategory != -1) {
      _entity.setCategory(cursor.isNull(_cursorIndexOfCategory) ? null : cursor.getString(_cursorIndexOfCategory));
    }
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(cursor, "CREATED_DATE");
    if (_cursorIndexOfCreatedDate != -1) {
      _entity.setCreatedDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedDate) ? null : cursor.getLong(_cursorIndexOfCreatedDate)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfStatusChanges = CursorUtil.getColumnIndex(cursor, "STATUS_CHANGES");
    if (_cursorIndexOfStatusChanges != -1) {
      _entity.setStatusChanges(StatusChangeListConverter.fromJson(cursor.isNull(_cursorIndexOfStatusChanges) ? null : cursor.getString(_cursorIndexOfStatusChanges)));
    }
    final int _cursorIndexOfAttachments = CursorUtil.getColumnIndex(cursor, "ATTACHMENTS");
    if (_cursorIndexOfAttachments != -1) {
      _entity.setAttachments(AttachmentListConverter.fromJson(cursor.isNull(_cursorIndexOfAttachments) ? null : cursor.getString(_cursorIndexOfAttachments)));
    }
    final int _cursorIndexOfCreatedStaffUid = CursorUtil.getColumnIndex(cursor, "CREATED_STAFF_UID");
    if (_cursorIndexOfCreatedStaffUid != -1) {
      _entity.setCreatedStaffUid(cursor.isNull(_cursorIndexOfCreatedStaffUid) ? null : cursor.getString(_cursorIndexOfCreatedStaffUid));
    }
    final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndex(cursor, "CUSTOMER_UID");
    if (_cursorIndexOfCustomerUid != -1) {
      _entity.setCustomerUid(cursor.isNull(_cursorIndexOfCustomerUid) ? null : cursor.getString(_cursorIndexOfCustomerUid));
    }
    final int _cursorIndexOfTicketTypeUid = CursorUtil.getColumnIndex(cursor, "TICKET_TYPE_UID");
    if (_cursorIndexOfTicketTypeUid != -1) {
      _entity.setTicketTypeUid(cursor.isNull(_cursorIndexOfTicketTypeUid) ? null : cursor.getString(_cursorIndexOfTicketTypeUid));
    }
    final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndex(cursor, "TICKET_NUMBER");
    if (_cursorIndexOfTicketNumber != -1) {
      _entity.setTicketNumber(cursor.isNull(_cursorIndexOfTicketNumber) ? null : cursor.getString(_cursorIndexOfTicketNumber));
    }
    final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndex(cursor, "SUB_TITLE");
    if (_cursorIndexOfSubTitle != -1) {
      _entity.setSubTitle(cursor.isNull(_cursorIndexOfSubTitle) ? null : cursor.getString(_cursorIndexOfSubTitle));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType));
    }
    return _entity;
  }

  private Ticket __entityCursorConverter_Ticket(Cursor cursor) {
    final Ticket _entity = new Ticket();
    final int _cursorIndexOfSynced = CursorUtil.getColumnIndex(cursor, "SYNCED");
    if (_cursorIndexOfSynced != -1) {
      _entity.setSynced(cursor.getInt(_cursorIndexOfSynced));
    }
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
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
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfTicketNo = CursorUtil.getColumnIndex(cursor, "TICKET_NO");
    if (_cursorIndexOfTicketNo != -1) {
      _entity.setTicketNo(cursor.isNull(_cursorIndexOfTicketNo) ? null : cursor.getString(_cursorIndexOfTicketNo));
    }
    final int _cursorIndexOfCreatedFrom = CursorUtil.getColumnIndex(cursor, "CREATED_FROM");
    if (_cursorIndexOfCreatedFrom != -1) {
      _entity.setCreatedFrom(cursor.isNull(_cursorIndexOfCreatedFrom) ? null : cursor.getString(_cursorIndexOfCreatedFrom));
    }
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(cursor, "PRIORITY");
    if (_cursorIndexOfPriority != -1) {
      _entity.setPriority(cursor.isNull(_cursorIndexOfPriority) ? null : cursor.getString(_cursorIndexOfPriority));
    }
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(cursor, "CATEGORY");
    if (_cursorIndexOfCategory != -1) {
      _entity.setCategory(cursor.isNull(_cursorIndexOfCategory) ? null : cursor.getString(_cursorIndexOfCategory));
    }
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(cursor, "CREATED_DATE");
    if (_cursorIndexOfCreatedDate != -1) {
      _entity.setCreatedDate(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedDate) ? null : cursor.getLong(_cursorIndexOfCreatedDate)));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfStatusChanges = CursorUtil.getColumnIndex(cursor, "STATUS_CHANGES");
    if (_cursorIndexOfStatusChanges != -1) {
      _entity.setStatusChanges(StatusChangeListConverter.fromJson(cursor.isNull(_cursorIndexOfStatusChanges) ? null : cursor.getString(_cursorIndexOfStatusChanges)));
    }
    final int _cursorIndexOfAttachments = CursorUtil.getColumnIndex(cursor, "ATTACHMENTS");
    if (_cursorIndexOfAttachments != -1) {
      _entity.setAttachments(AttachmentListConverter.fromJson(cursor.isNull(_cursorIndexOfAttachments) ? null : cursor.getString(_cursorIndexOfAttachments)));
    }
    final int _cursorIndexOfCreatedStaffUid = CursorUtil.getColumnIndex(cursor, "CREATED_STAFF_UID");
    if (_cursorIndexOfCreatedStaffUid != -1) {
      _entity.setCreatedStaffUid(cursor.isNull(_cursorIndexOfCreatedStaffUid) ? null : cursor.getString(_cursorIndexOfCreatedStaffUid));
    }
    final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndex(cursor, "CUSTOMER_UID");
    if (_cursorIndexOfCustomerUid != -1) {
      _entity.setCustomerUid(cursor.isNull(_cursorIndexOfCustomerUid) ? null : cursor.getString(_cursorIndexOfCustomerUid));
    }
    final int _cursorIndexOfTicketTypeUid = CursorUtil.getColumnIndex(cursor, "TICKET_TYPE_UID");
    if (_cursorIndexOfTicketTypeUid != -1) {
      _entity.setTicketTypeUid(cursor.isNull(_cursorIndexOfTicketTypeUid) ? null : cursor.getString(_cursorIndexOfTicketTypeUid));
    }
    final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndex(cursor, "TICKET_NUMBER");
    if (_cursorIndexOfTicketNumber != -1) {
      _entity.setTicketNumber(cursor.isNull(_cursorIndexOfTicketNumber) ? null : cursor.getString(_cursorIndexOfTicketNumber));
    }
    final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndex(cursor, "SUB_TITLE");
    if (_cursorIndexOfSubTitle != -1) {
      _entity.setSubTitle(cursor.isNull(_cursorIndexOfSubTitle) ? null : cursor.getString(_cursorIndexOfSubTitle));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "TYPE");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType));
    }
    return _entity;
  }

  private StaffTicketTask __entityCursorConverter_StaffTicketTask(Cursor cursor) {
    final StaffTicketTask _entity = new StaffTicketTask();
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "POSITION");
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(cursor.getInt(_cursorIndexOfPosition));
    }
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
    final int _cursorIndexOfTicketUid = CursorUtil.getColumnIndex(cursor, "TICKET_UID");
    if (_cursorIndexOfTicketUid != -1) {
      _entity.setTicketUid(cursor.isNull(_cursorIndexOfTicketUid) ? null : cursor.getString(_cursorIndexOfTicketUid));
    }
    final int _cursorIndexOfTicketTaskUid = CursorUtil.getColumnIndex(cursor, "TICKET_TASK_UID");
    if (_cursorIndexOfTicketTaskUid != -1) {
      _entity.setTicketTaskUid(cursor.isNull(_cursorIndexOfTicketTaskUid) ? null : cursor.getString(_cursorIndexOfTicketTaskUid));
    }
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "START_TIME");
    if (_cursorIndexOfStartTime != -1) {
      _entity.setStartTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartTime) ? null : cursor.getLong(_cursorIndexOfStartTime)));
    }
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "END_TIME");
    if (_cursorIndexOfEndTime != -1) {
      _entity.setEndTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfEndTime) ? null : cursor.getLong(_cursorIndexOfEndTime)));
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
    final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndex(cursor, "ACCURACY");
    if (_cursorIndexOfAccuracy != -1) {
      _entity.setAccuracy(cursor.getDouble(_cursorIndexOfAccuracy));
    }
    final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndex(cursor, "START_ADDRESS");
    if (_cursorIndexOfStartAddress != -1) {
      _entity.setStartAddress(cursor.isNull(_cursorIndexOfStartAddress) ? null : cursor.getString(_cursorIndexOfStartAddress));
    }
    final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndex(cursor, "END_ADDRESS");
    if (_cursorIndexOfEndAddress != -1) {
      _entity.setEndAddress(cursor.isNull(_cursorIndexOfEndAddress) ? null : cursor.getString(_cursorIndexOfEndAddress));
    }
    final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndex(cursor, "TIME_SPENT");
    if (_cursorIndexOfTimeSpent != -1) {
      _entity.setTimeSpent(cursor.getLong(_cursorIndexOfTimeSpent));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "CREATED_AT");
    if (_cursorIndexOfCreatedAt != -1) {
      _entity.setCreatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt)));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfImages = CursorUtil.getColumnIndex(cursor, "IMAGES");
    if (_cursorIndexOfImages != -1) {
      _entity.setImages(TaskImageListConverter.fromJson(cursor.isNull(_cursorIndexOfImages) ? null : cursor.getString(_cursorIndexOfImages)));
    }
    final int _cursorIndexOfInputs = CursorUtil.getColumnIndex(cursor, "INPUTS");
    if (_cursorIndexOfInputs != -1) {
      _entity.setInputs(TaskInputListConverter.fromJson(cursor.isNull(_cursorIndexOfInputs) ? null : cursor.getString(_cursorIndexOfInputs)));
    }
    final int _cursorIndexOfRemarks = CursorUtil.getColumnIndex(cursor, "REMARKS");
    if (_cursorIndexOfRemarks != -1) {
      _entity.setRemarks(cursor.isNull(_cursorIndexOfRemarks) ? null : cursor.getString(_cursorIndexOfRemarks));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(cursor, "CATEGORY");
    if (_cursorIndexOfCategory != -1) {
      _entity.setCategory(cursor.isNull(_cursorIndexOfCategory) ? null : cursor.getString(_cursorIndexOfCategory));
    }
    final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndex(cursor, "STARTED_AT");
    if (_cursorIndexOfStartedAt != -1) {
      _entity.setStartedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartedAt) ? null : cursor.getLong(_cursorIndexOfStartedAt)));
    }
    final int _cursorIndexOfStoppedAt = CursorUtil.getColumnIndex(cursor, "STOPPED_AT");
    if (_cursorIndexOfStoppedAt != -1) {
      _entity.setStoppedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStoppedAt) ? null : cursor.getLong(_cursorIndexOfStoppedAt)));
    }
    return _entity;
  }

  private TaskBoard __entityCursorConverter_TaskBoard(Cursor cursor) {
    final TaskBoard _entity = new TaskBoard();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfTaskUid = CursorUtil.getColumnIndex(cursor, "TASK_UID");
    if (_cursorIndexOfTaskUid != -1) {
      _entity.setTaskUid(cursor.isNull(_cursorIndexOfTaskUid) ? null : cursor.getString(_cursorIndexOfTaskUid));
    }
    final int _cursorIndexOfAssignedStaffUid = CursorUtil.getColumnIndex(cursor, "ASSIGNED_STAFF_UID");
    if (_cursorIndexOfAssignedStaffUid != -1) {
      _entity.setAssignedStaffUid(cursor.isNull(_cursorIndexOfAssignedStaffUid) ? null : cursor.getString(_cursorIndexOfAssignedStaffUid));
    }
    final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndex(cursor, "CANCEL_REASON");
    if (_cursorIndexOfCancelReason != -1) {
      _entity.setCancelReason(cursor.isNull(_cursorIndexOfCancelReason) ? null : cursor.getString(_cursorIndexOfCancelReason));
    }
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "START_TIME");
    if (_cursorIndexOfStartTime != -1) {
      _entity.setStartTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartTime) ? null : cursor.getLong(_cursorIndexOfStartTime)));
    }
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "END_TIME");
    if (_cursorIndexOfEndTime != -1) {
      _entity.setEndTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfEndTime) ? null : cursor.getLong(_cursorIndexOfEndTime)));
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
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(cursor, "SEQUENCE");
    if (_cursorIndexOfSequence != -1) {
      _entity.setSequence(cursor.getInt(_cursorIndexOfSequence));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfBeatStaffUid = CursorUtil.getColumnIndex(cursor, "BEAT_STAFF_UID");
    if (_cursorIndexOfBeatStaffUid != -1) {
      _entity.setBeatStaffUid(cursor.isNull(_cursorIndexOfBeatStaffUid) ? null : cursor.getString(_cursorIndexOfBeatStaffUid));
    }
    // the upload sends a board with its inputs, the STAFF_TASK_INPUT rows of its uid
    final List<AssignedTaskInput> _inputs = new ArrayList<AssignedTaskInput>();
    for (AssignedTaskInput _input : getPendingTaskEntries()) {
      if (_input.getAssignedTaskUid() != null && _input.getAssignedTaskUid().equals(_entity.getUid())) _inputs.add(_input);
    }
    _entity.setAssignedTaskInputs(_inputs);
    return _entity;
  }

  private AssignedTask __entityCursorConverter_AssignedTask(Cursor cursor) {
    final AssignedTask _entity = new AssignedTask();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfTaskUid = CursorUtil.getColumnIndex(cursor, "TASK_UID");
    if (_cursorIndexOfTaskUid != -1) {
      _entity.setTaskUid(cursor.isNull(_cursorIndexOfTaskUid) ? null : cursor.getString(_cursorIndexOfTaskUid));
    }
    final int _cursorIndexOfAssignedStaffUid = CursorUtil.getColumnIndex(cursor, "ASSIGNED_STAFF_UID");
    if (_cursorIndexOfAssignedStaffUid != -1) {
      _entity.setAssignedStaffUid(cursor.isNull(_cursorIndexOfAssignedStaffUid) ? null : cursor.getString(_cursorIndexOfAssignedStaffUid));
    }
    final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndex(cursor, "CANCEL_REASON");
    if (_cursorIndexOfCancelReason != -1) {
      _entity.setCancelReason(cursor.isNull(_cursorIndexOfCancelReason) ? null : cursor.getString(_cursorIndexOfCancelReason));
    }
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "START_TIME");
    if (_cursorIndexOfStartTime != -1) {
      _entity.setStartTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfStartTime) ? null : cursor.getLong(_cursorIndexOfStartTime)));
    }
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "END_TIME");
    if (_cursorIndexOfEndTime != -1) {
      _entity.setEndTime(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfEndTime) ? null : cursor.getLong(_cursorIndexOfEndTime)));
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
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(cursor, "SEQUENCE");
    if (_cursorIndexOfSequence != -1) {
      _entity.setSequence(cursor.getInt(_cursorIndexOfSequence));
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "UPDATED_AT");
    if (_cursorIndexOfUpdatedAt != -1) {
      _entity.setUpdatedAt(DateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt)));
    }
    final int _cursorIndexOfBeatStaffUid = CursorUtil.getColumnIndex(cursor, "BEAT_STAFF_UID");
    if (_cursorIndexOfBeatStaffUid != -1) {
      _entity.setBeatStaffUid(cursor.isNull(_cursorIndexOfBeatStaffUid) ? null : cursor.getString(_cursorIndexOfBeatStaffUid));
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

  @Override
  public List<TicketTask> findTicketTasks(final String ticketTypeUid) {
    final String _sql = "select * from TICKET_TASK where TICKET_TYPE_UID = ? and ACTIVE = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ticketTypeUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketTypeUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TicketTask> _result = new ArrayList<TicketTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketTask _item = __entityCursorConverter_TicketTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private TicketTask __entityCursorConverter_TicketTask(Cursor cursor) {
    final TicketTask _entity = new TicketTask();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    final int _cursorIndexOfTaskName = CursorUtil.getColumnIndex(cursor, "TASK_NAME");
    if (_cursorIndexOfTaskName != -1) {
      _entity.setTaskName(cursor.isNull(_cursorIndexOfTaskName) ? null : cursor.getString(_cursorIndexOfTaskName));
    }
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "PHOTO");
    if (_cursorIndexOfPhoto != -1) {
      _entity.setPhoto(cursor.getInt(_cursorIndexOfPhoto));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "ACTIVE");
    if (_cursorIndexOfActive != -1) {
      _entity.setActive(cursor.getInt(_cursorIndexOfActive));
    }
    final int _cursorIndexOfTaskChoices = CursorUtil.getColumnIndex(cursor, "TASK_CHOICES");
    if (_cursorIndexOfTaskChoices != -1) {
      _entity.setTaskChoices(cursor.isNull(_cursorIndexOfTaskChoices) ? null : cursor.getString(_cursorIndexOfTaskChoices));
    }
    final int _cursorIndexOfTaskInputs = CursorUtil.getColumnIndex(cursor, "TASK_INPUTS");
    if (_cursorIndexOfTaskInputs != -1) {
      _entity.setTaskInputs(TaskInputListConverter.fromJson(cursor.isNull(_cursorIndexOfTaskInputs) ? null : cursor.getString(_cursorIndexOfTaskInputs)));
    }
    final int _cursorIndexOfTicketTypeUid = CursorUtil.getColumnIndex(cursor, "TICKET_TYPE_UID");
    if (_cursorIndexOfTicketTypeUid != -1) {
      _entity.setTicketTypeUid(cursor.isNull(_cursorIndexOfTicketTypeUid) ? null : cursor.getString(_cursorIndexOfTicketTypeUid));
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
    final int _cursorIndexOfImageMandatory = CursorUtil.getColumnIndex(cursor, "IMAGE_MANDATORY");
    if (_cursorIndexOfImageMandatory != -1) {
      _entity.setImageMandatory(cursor.getInt(_cursorIndexOfImageMandatory));
    }
    final int _cursorIndexOfInputs = CursorUtil.getColumnIndex(cursor, "INPUTS");
    if (_cursorIndexOfInputs != -1) {
      _entity.setInputs(TaskInputListConverter.fromJson(cursor.isNull(_cursorIndexOfInputs) ? null : cursor.getString(_cursorIndexOfInputs)));
    }
    return _entity;
  }
}
