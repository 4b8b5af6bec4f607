/*
 * Turns server task and ticket data into local rows and marks expired tasks as incomplete. Every
 * database read and write is an abstract method left to the implementing subclass, and the
 * concrete methods here only combine them. Each upsert looks up the local id for a uid, copies
 * that id onto the entity and updates when it is above zero, and inserts otherwise. Parents are
 * written before their children: a task before its input fields, an assigned task before its
 * entries, and a ticket before its assignees and notes. Tickets that hold unsent local changes are
 * not overwritten.
 */
package com.ixvilio.fft.dao;

import androidx.sqlite.db.SimpleSQLiteQuery;
import com.ixvilio.fft.db.model.task.TaskHeader;

import com.ixvilio.fft.db.model.ticket.TicketTask;
import com.ixvilio.fft.db.model.ticket.TicketType;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.firm.view.TaskBoard;
import com.ixvilio.fft.firm.view.TaskFirm;
import com.ixvilio.fft.firm.view.TicketFirmNote;
import com.ixvilio.fft.firm.view.TicketStaffAssignment;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.task.AssignedTask;
import com.ixvilio.fft.db.model.task.AssignedTaskInput;
import com.ixvilio.fft.db.model.task.Task;
import com.ixvilio.fft.db.model.task.TaskInputField;
import com.ixvilio.fft.db.model.task.TaskStaff;
import com.ixvilio.fft.db.model.task.TaskType;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.db.model.ticket.Ticket;
import com.ixvilio.fft.db.model.ticket.TicketAssignee;
import com.ixvilio.fft.db.model.ticket.Attachment;

import java.util.Date;
import java.util.List;

public abstract class SyncDao {
    protected abstract void insertTaskNote(TaskInputField taskInputField);

    protected abstract void updateTaskNote(TaskInputField taskInputField);

    /**
     * Returns the local id stored for a uid; upsertTaskNote treats any value above zero as an
     * existing row and anything else as absent.
     */
    protected abstract long findTaskItemId(String uid);

    protected abstract long findTaskId(String uid);

    protected abstract void insertTask(Task task);

    protected abstract void updateTask(Task task);

    /**
     * Called by upsertTaskWithItems only after an update of a task that already exists, never
     * after an insert.
     */
    protected abstract void markTaskSynced(String taskUid);

    protected abstract void insertTaskEntry(AssignedTaskInput assignedTaskInput);

    protected abstract void updateTaskEntry(AssignedTaskInput assignedTaskInput);

    protected abstract long findTaskEntryId(String uid);

    protected abstract void insertTaskGroup(TaskStaff group);

    protected abstract void updateTaskGroup(TaskStaff group);

    protected abstract long findTaskCategoryId(String taskUid);

    protected abstract void deleteTaskByUid(String taskUid);

    protected abstract long findTaskRecordId(String uid);

    protected abstract void insertTaskSubmission(AssignedTask task);

    protected abstract void updateTaskSubmission(AssignedTask task);

    public abstract void clearSyncState();

    public abstract void insertMasterRecord(Profile profile);

    public abstract List<TaskHeader> getTaskHeaders();

    public abstract List<TaskInputField> findTaskInputs(String taskUid);

    public abstract List<AssignedTaskInput> getPendingTaskEntries();

    /**
     * markTasksIncomplete passes the current time here and skips the loop on a null result.
     */
    protected abstract List<Task> getTasksSince(long timestamp);

    public abstract Date getLastChangeTime();

    public abstract Date getLastSyncTime();

    public abstract LiveData<List<TaskStaff>> observeTaskRecordsByStaff(String firmUid, List<String> states);

    public abstract LiveData<List<TaskStaff>> observeFilteredTaskRecords(String firmUid, List<String> states, List<String> divisions);

    public abstract void updateTicketStatus(String uid, String status);

    public abstract void updateAssignedStaff(String taskUid,String staffUid);

    public abstract void deleteNotification(String uid);

    public abstract int countTaskRecords(String uid);

    public abstract TicketStaffAssignment getTaskSession(String uid);

    public abstract List<TicketStaffAssignment> getTaskSessions(String uid);

    public abstract List<Attachment> getTicketAttachments(String uid);

    public abstract void updateTicketNote(StaffTicketTask ticketNote);

    public abstract void saveTicketNote(StaffTicketTask ticketNote);

    public abstract TicketStaffAssignment getCurrentSession();

    public abstract void saveCheckInLocation(String uid, double lat, double lng);

    public abstract void saveCheckOutLocation(String uid, double lat, double lng);

    public abstract LiveData<List<TaskFirm>> observeActivityInRange(long fromTime, long toTime);

    public abstract LiveData<List<TaskFirm>> observeTicketsInRange(String firmUid, long fromTime, long toTime);

    public abstract LiveData<List<TaskFirm>> observeTasksInRange(String firmUid, long fromTime, long toTime);

    public abstract LiveData<List<TaskFirm>> observeTicketsForFirm(String firmUid, String type,
                                                                   long startTime, long endTime);

    public abstract TicketFirmNote findCachedRecord(String uid);

    public abstract List<Ticket> getCachedTickets();

    public abstract List<StaffTicketTask> getAllTicketNotes();

    public abstract TaskBoard getTaskRecordByUid(String uid);

    public abstract void deleteTicket(String id);

    public abstract LiveData<List<TaskStaff>> observeTaskRecordsByFirm(String firmUid);

    /**
     * markTasksIncomplete iterates this result without a null check, so the implementation must
     * return a list, even an empty one.
     */
    protected abstract List<TaskBoard> getOpenTaskRecords();

    public abstract List<TaskBoard> getAllTaskRecords();

    public abstract void deleteTask(String taskUid);

    public abstract TaskFirm getTicketByUid(String uid);

    public abstract int countUnsyncedEntries();

    public abstract int countUnsyncedTickets();

    public abstract int countUnsyncedTasks();

    public abstract int countUnsyncedItems();

    public abstract void markTicketRead(String adminNotificationUid);

    public abstract DataSource.Factory<Integer, TicketFirmNote> pageRecords(SupportSQLiteQuery query);

    protected abstract StaffTicketTask findTicketNoteByUid(String uid);

    /**
     * Clean up the tasks received which are not complete and  set previous as incomplete and creates a new copy..
     */
    public void markTasksIncomplete(Staff staff, String prefix) {
        // Tasks that are not expired are skipped; each expired one gets a new submission row
        // rather than a change to an existing one.
        List<Task> closedTasks = getTasksSince(new Date().getTime());
        if (closedTasks != null) {
            for (Task task : closedTasks) {
                String assignedTaskUid = task.getUid();
                if (!task.isExpired()) {
                    continue;
                }
                // The new uid is the caller's prefix followed by IdGenerator.nextId(), so with
                // prefix "S-" every row starts with "S-".
                String assignedTaskId = prefix + IdGenerator.nextId();
                AssignedTask assignedTask = new AssignedTask();

                assignedTask.setTaskUid(assignedTaskUid);
                // Start and end are both set to the same moment, so the generated submission
                // covers no time.
                assignedTask.setStartTime(new Date());
                assignedTask.setEndTime(new Date());
                assignedTask.setAssignedStaffUid(staff.getUid());
                assignedTask.setUid(assignedTaskId);
                assignedTask.setStatus("IN COMPLETE");
                insertTaskSubmission(assignedTask);
            }
        }

        // Second pass: open local records whose task has expired are set to "IN COMPLETE" with
        // sequence 0 and written back through updateTaskSubmission.
        List<TaskBoard> localAssignedTasks = getOpenTaskRecords();
        for (TaskBoard assignedTask : localAssignedTasks) {
            if (assignedTask.getTask().isExpired()) {
                assignedTask.setStatus("IN COMPLETE");
                assignedTask.setSequence(0);
                updateTaskSubmission(assignedTask);
            }
        }
    }

    protected void upsertTaskNote(final TaskInputField taskInputField) {
        long id = findTaskItemId(taskInputField.getUid());

        // Copying the found id onto the entity makes the update target the row already stored
        // under that uid instead of creating a second one.
        if (id > 0) {
            taskInputField.setId(id);
            updateTaskNote(taskInputField);
        } else {
            insertTaskNote(taskInputField);
        }
    }

    public void upsertTaskWithItems(final Task task) {
        // The task row is written first, and its input fields follow through upsertTaskNote, each
        // matched by its own uid.
        long id = findTaskId(task.getUid());
        if (id > 0) {
            task.setId(id);
            updateTask(task);
            markTaskSynced(task.getUid());
        } else {
            insertTask(task);
        }
        final List<TaskInputField> taskNotes = task.getTaskInputs();
        // A null input list leaves the stored input fields as they are; nothing is deleted for
        // fields that are absent from the list.
        if (taskNotes != null) {
            for (TaskInputField taskInputField : taskNotes) {
                upsertTaskNote(taskInputField);
            }
        }
    }

    private void upsertTaskItem(AssignedTaskInput taskEntry) {
        long id = findTaskEntryId(taskEntry.getUid());

        if (id > 0) {
            taskEntry.setId(id);
            updateTaskEntry(taskEntry);
        } else {
            insertTaskEntry(taskEntry);
        }
    }

    public void upsertTaskGroup(TaskStaff group) {
        long id = findTaskCategoryId(group.getUid());
        if (id > 0) {
            group.setId(id);
            updateTaskGroup(group);
        } else {
            insertTaskGroup(group);
        }
    }

    public void deleteTask(AssignedTask assignedTask, ResultHandler<Boolean> resultHandler) {
        // The handler receives true as soon as deleteTaskByUid returns; an exception from the
        // delete propagates before the handler is called.
        deleteTaskByUid(assignedTask.getUid());
        resultHandler.setResult(true);
    }

    public void upsertTaskDetail(AssignedTask taskDetail) {
        //get the local id
        long id = findTaskRecordId(taskDetail.getUid());
        if (id > 0) {
            taskDetail.setId(id);
            updateTaskSubmission(taskDetail);
        } else {
            insertTaskSubmission(taskDetail);
        }
        if (taskDetail.getAssignedTaskInputs() != null) {
            for (AssignedTaskInput entry : taskDetail.getAssignedTaskInputs()) {
                // An entry whose option has no phone gets the entry uid as its phone and is saved
                // through insertMasterRecord; an option that already has a phone is not saved
                // here. For example, an entry with uid "E1" and a phone-less option stores that
                // option with phone "E1".
                if (entry.getOption() != null && entry.getOption().getPhone() == null) {
                    entry.getOption().setPhone(entry.getUid());
                    insertMasterRecord(entry.getOption());
                }
                upsertTaskItem(entry);
            }
        }
    }

    public void upsertTickets(List<Ticket> tickets) {
        // The list must not be null; each ticket is handled on its own, with its assignees and
        // notes.
        for (Ticket ticket : tickets) {
            upsertTicket(ticket);
        }
    }

    /** Tickets that reached the server are stored as synced, so that the next sync does not send them again. */
    public void markTicketsSynced(List<Ticket> tickets) {
        for (Ticket ticket : tickets) {
            ticket.setSynced(1);
            updateTicket(ticket);
        }
    }

    protected abstract void insertTicket(Ticket ticket);

    protected abstract void updateTicket(Ticket ticket);

    private void upsertTicket(Ticket ticket) {
        // The incoming ticket is flagged synced before any write, so a row inserted or updated
        // from it counts as synced.
        ticket.setSynced(1);
        Ticket cachedTicket = findCachedRecord(ticket.getUid());
        if (cachedTicket == null) {
            insertTicket(ticket);
        } else {
            // A cached row with synced other than 1 holds local changes that have not been sent,
            // so the server copy is dropped and the local row is kept.
            if (cachedTicket.getSynced() == 1) {
                updateTicket(ticket);
            }
        }
        final List<TicketAssignee> assignments = ticket.getTicketAssignees();
        if (assignments != null && !assignments.isEmpty()) {
            for (TicketAssignee assignment : assignments) {
                // Assignees are always passed to insertTicketLine, whether the ticket itself was
                // inserted, updated or skipped.
                insertTicketLine(assignment);
            }
        }

        final List<StaffTicketTask> ticketNotes = ticket.getStaffTicketTasks();
        if (ticketNotes != null && !ticketNotes.isEmpty()) {
            for (StaffTicketTask ticketNote : ticketNotes) {
                StaffTicketTask foundAttachment = findTicketNoteByUid(ticketNote.getUid());
                // A note missing locally is inserted. A stored note with position 1 is inserted
                // again with position 1. A stored note with any other position is left alone.
                if (foundAttachment == null) {
                    insertTicketNote(ticketNote);
                } else {
                    if (foundAttachment.getPosition() == 1) {
                        ticketNote.setPosition(1);
                        insertTicketNote(ticketNote);
                    }
                }
            }
        }
    }

    protected abstract void insertTicketLine(TicketAssignee ticketAssignment);

    protected abstract void insertTicketNote(StaffTicketTask ticketNote);

    public abstract void cleanUpTasks();

    public abstract int countStaffTicketTasks(String ticketUid);

    public abstract void deleteAssignedTask(String uid);

    public abstract void deleteStaffTicketTask(String uid);

    public abstract AssignedTask findAssignedTask(String uid);

    public abstract StaffTicketTask findByUid(String uid);

    public abstract StaffTicketTask findStaffTicketTask(String uid);

    public abstract TaskFirm findTaskFirm(String uid);

    public abstract Ticket findTicket(String uid);

    public abstract List<TicketType> findTicketTypes(String category);

    /** The active tasks defined for a ticket type. */
    public abstract List<TicketTask> findTicketTasks(String ticketTypeUid);

    public abstract List<StaffTicketTask> getAllStaffTicketTasks();

    public abstract List<Ticket> getAllTickets();

    public abstract StaffTicketTask getCurrentStaffTicketTask();

    public abstract Date getEndDate();

    public abstract LiveData<List<TaskFirm>> getStaffTasksBetween(String staffUid, long from, long to);

    public abstract List<StaffTicketTask> getStaffTicketTasks(String ticketUid);

    public abstract Date getStartDate();

    public abstract LiveData<List<TaskFirm>> getTasksBetween(long from, long to);

    public abstract List<TaskBoard> getUnsyncedStaffTasks();

    public abstract List<AssignedTaskInput> getUnsyncedTaskInputs();

    public abstract List<StaffTicketTask> getUnsyncedTasks();

    public abstract List<Ticket> getUnsyncedTickets();

    public abstract void insertStaffTicketTask(StaffTicketTask staffTicketTask);

    public abstract List<StaffTicketTask> listTasks();

    public abstract void markTicketInProgress(String uid);

    public abstract void saveAssignedTask(AssignedTask assignedTask);

    public abstract void saveTask(Task task);

    public abstract void update(StaffTicketTask staffTicketTask);

    public abstract void updateEndLocation(String uid, double endLat, double endLng);

    public abstract void updateImageUrl(String uid, String images);

    public abstract void updateStaff(Staff staff, String uid);

    public abstract void updateStaffTicketTask(StaffTicketTask staffTicketTask);

    public abstract void updateStartLocation(String uid, double startLat, double startLng);

    public abstract LiveData<List<TaskFirm>> searchTasksBetween(String firmUid, long from, long to);

    public abstract LiveData<List<TaskFirm>> searchStaffTasksBetween(String firmUid, String staffUid, long from, long to);

    public abstract DataSource.Factory<Integer, Ticket> getTicketPages(SimpleSQLiteQuery query);

    public abstract void markTicketNotesSynced(List<String> uids);

    public abstract void markTasksSynced(List<String> uids);

    public abstract Date getLastTaskUpdate();
}
