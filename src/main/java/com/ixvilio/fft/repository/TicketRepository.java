/*
 * Keeps tickets, staff ticket tasks and assigned tasks of the field staff in step between the
 * local Room database and the cloud service. Most public methods hand their work to the database's
 * own executor or to the disk or network executor of AppExecutors and answer through a
 * ResultHandler, while the private methods hold the steps those jobs run. Server answers come in
 * through callbacks such as onTicketsFetched, handleAssignedTasks and applyTaskUpdate, which write
 * the returned rows. Local edits are written with SYNCED set to 0 and later marked synced by uid.
 * Screens get LiveData: a paged ticket list from SQL built at run time, a searchable task list,
 * and employee tasks refreshed through a NetworkBoundResource; the last answered request id and
 * the start and end dates read from the database are shared fields across these paths.
 */
package com.ixvilio.fft.repository;

import com.ixvilio.fft.db.model.master.Profile;

import androidx.sqlite.db.SimpleSQLiteQuery;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.room.util.StringUtil;

import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.DaoProvider;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.dao.SyncDao;
import com.ixvilio.fft.firm.view.TaskFirm;
import com.ixvilio.fft.data.model.view.TicketListItem;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.task.AssignedTask;
import com.ixvilio.fft.db.model.task.Task;
import com.ixvilio.fft.db.model.task.TaskHeader;
import com.ixvilio.fft.db.model.task.TaskStaff;
import com.ixvilio.fft.db.model.task.TaskType;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.db.model.ticket.TaskImage;
import com.ixvilio.fft.db.model.ticket.Ticket;
import com.ixvilio.fft.db.model.ticket.TicketAssignee;
import com.ixvilio.fft.db.model.ticket.TicketTask;
import com.ixvilio.fft.db.model.ticket.TicketType;
import com.ixvilio.fft.graphql.Tickets;
import com.ixvilio.fft.graphql.model.Between;
import com.ixvilio.fft.graphql.model.In;
import com.ixvilio.fft.graphql.model.TicketWhere;
import com.ixvilio.fft.graphql.taskmanagement.EmployeeTasks;
import com.ixvilio.fft.graphql.taskmanagement.StaffTaskUpdates;
import com.ixvilio.fft.graphql.taskmanagement.TaskUpdateData;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * getInstance builds one shared object, but the constructor is public, so an object built directly
 * has its own lastRequestId and dates.
 */
public class TicketRepository {
    /**
     * volatile so that the double-checked null test in getInstance never sees a half-built object.
     */
    private static volatile TicketRepository instance;
    private final AppExecutors appExecutors;
    private final CloudRepository cloudService;
    private final AppDatabase database;
    /**
     * Set by refreshDates from the database and sent as the end date by fetchAssignedTasks.
     */
    private Date endDate;
    private final Executor executor;
    /**
     * Id of the last ticket request whose answer carried data; fetchTickets skips a repeat of it.
     */
    private int lastRequestId;
    /**
     * Refreshed with endDate by refreshDates, whose handler receives this value.
     */
    private volatile Date startDate;
    private final SyncDao ticketDao;

    public TicketRepository(AppDatabase appDatabase, CloudRepository cloudService, AppExecutors appExecutors) {
        database = appDatabase;
        // The database's own executor, used for ticket work and for paging, beside the disk and
        // network executors of AppExecutors.
        executor = appDatabase.getExecutor();
        ticketDao = appDatabase.syncDao();
        this.cloudService = cloudService;
        this.appExecutors = appExecutors;
    }

    /**
     * Runs inside the transaction opened by handleAssignedTasks, so every task of one answer is
     * stored together before the handler hears true.
     */
    private void applyAssignedTasks(ApiResponse response, ResultHandler<Boolean> resultHandler) {
        for (AssignedTask assignedTask : ((StaffTaskUpdates) response.getData()).getAssignedTasks()) {
            // Finished tasks, COMPLETED or CANCELED, get sequence 1 before they are saved; other
            // tasks keep the sequence they came with.
            if (assignedTask.getStatus().equals("COMPLETED") || assignedTask.getStatus().equals("CANCELED")) {
                assignedTask.setSequence(1);
            }
            database.syncDao().saveAssignedTask(assignedTask);
        }
        resultHandler.setResult(Boolean.valueOf(true));
    }

    /**
     * Saves the task returned by the server, when there is one, and reports true in either case.
     */
    private void applyTaskUpdate(ResultHandler<Boolean> resultHandler, ApiResponse response) {
        if (response != null && response.getData() != null && ((TaskUpdateData) response.getData()).getTask() != null) {
            database.syncDao().saveTask(((TaskUpdateData) response.getData()).getTask());
        }
        resultHandler.setResult(Boolean.valueOf(true));
    }

    /**
     * Two steps: saveTaskWithCallback queues saveTask on the disk executor, which upserts the
     * task, marks it unsynced and closes its field activity; its result then runs submitTask,
     * which upserts the task detail again and reports true to the caller.
     */
    private void createTaskAndCallback(AssignedTask assignedTask, ResultHandler<Boolean> resultHandler) {
        saveTaskWithCallback(assignedTask, savedTask -> submitTask(assignedTask, resultHandler, savedTask));
    }

    private void deleteTickets(List<Ticket> list) {
        if (list != null) {
            for (Ticket ticket : list) {
                ticketDao.deleteTicket(ticket.getUid());
            }
        }
    }

    /**
     * Deletes staff ticket task rows by uid; a null list deletes nothing, and a null handler is
     * allowed.
     */
    private void deleteTicketsAndReturn(List<StaffTicketTask> list, ResultHandler<Boolean> resultHandler) {
        if (list != null) {
            for (StaffTicketTask staffTicketTask : list) {
                ticketDao.deleteStaffTicketTask(staffTicketTask.getUid());
            }
        }
        if (resultHandler != null) {
            resultHandler.setResult(Boolean.valueOf(true));
        }
    }

    /**
     * An empty or null uid list reports true at once; otherwise the staff task updates for these
     * uids are requested with the current endDate and saved by handleAssignedTasks.
     */
    private void fetchAssignedTasks(List<String> list, ResultHandler<Boolean> resultHandler) {
        if (list != null && list.size() > 0) {
            cloudService.fetchStaffTaskUpdates(list, getEndDate(), response -> handleAssignedTasks(resultHandler, response));
            return;
        }
        resultHandler.setResult(Boolean.valueOf(true));
    }

    /**
     * The handler is only reached through applyAssignedTasks, after an answer that holds an
     * assigned task list.
     */
    private void handleAssignedTasks(ResultHandler<Boolean> resultHandler, ApiResponse apiResponse) {
        if (apiResponse != null && apiResponse.getData() != null && ((StaffTaskUpdates) apiResponse.getData()).getAssignedTasks() != null) {
            database.runInTransaction(() -> applyAssignedTasks(apiResponse, resultHandler));
        }
    }

    /**
     * Fills in the ticket's customer from the stored firm when only its uid is known, then writes
     * the staff task's end coordinates.
     */
    private void insertTicket(StaffTicketTask staffTicketTask) {
        if (staffTicketTask.getTicket().getCustomer() == null && staffTicketTask.getTicket().getCustomerUid() != null) {
            staffTicketTask.getTicket().setCustomer(database.masterDao().findFirm(staffTicketTask.getTicket().getCustomerUid()));
        }
        ticketDao.updateEndLocation(staffTicketTask.getUid(), staffTicketTask.getEndLat(), staffTicketTask.getEndLng());
    }

    /**
     * Reads the staff's current staff ticket task and completes it with withTicketAndTask; a null
     * row reaches the handler as null.
     */
    private void loadAllTickets(ResultHandler<StaffTicketTask> resultHandler) {
        resultHandler.setResult(withTicketAndTask(ticketDao.getCurrentStaffTicketTask()));
    }

    /** A stored staff task holds uids only: its staff, ticket (with its customer) and ticket task are read in. */
    private StaffTicketTask withTicketAndTask(StaffTicketTask staffTicketTask) {
        // A null staff task or a ticket uid with no stored ticket returns the input unchanged.
        Ticket ticket = staffTicketTask != null ? ticketDao.findTicket(staffTicketTask.getTicketUid()) : null;
        if (ticket == null) return staffTicketTask;
        staffTicketTask.setStaff(database.staffDao().findStaffByUid(staffTicketTask.getStaffUid()));
        ticket.setCustomer(database.masterDao().findFirm(ticket.getCustomerUid()));
        staffTicketTask.setTicket(ticket);
        // Among the tasks of the ticket's type, the one whose uid equals the staff task's ticket
        // task uid is attached; with no match the ticket task is left as it was, and with several
        // the last one wins.
        for (TicketTask ticketTask : ticketDao.findTicketTasks(ticket.getTicketTypeUid())) {
            if (ticketTask.getUid().equals(staffTicketTask.getTicketTaskUid())) staffTicketTask.setTicketTask(ticketTask);
        }
        return staffTicketTask;
    }

    private void loadClosedTickets(ResultHandler<List<Ticket>> resultHandler) {
        resultHandler.setResult(ticketDao.getAllTickets());
    }

    private void loadOpenTickets(ResultHandler<List<StaffTicketTask>> resultHandler) {
        resultHandler.setResult(ticketDao.getAllStaffTicketTasks());
    }

    private void loadStaff(ResultHandler<TaskFirm> resultHandler, String uid) {
        resultHandler.setResult(database.syncDao().findTaskFirm(uid));
    }

    private void loadTask(ResultHandler<AssignedTask> resultHandler, String uid) {
        resultHandler.setResult(ticketDao.findAssignedTask(uid));
    }

    private void loadTaskList(ResultHandler<List<TaskType>> resultHandler) {
        // The headers are copied into a fresh list typed as TaskType for the handler.
        resultHandler.setResult(new ArrayList<>(ticketDao.getTaskHeaders()));
    }

    private void loadTaskSessions(String ticketUid, ResultHandler<List<StaffTicketTask>> resultHandler) {
        List<StaffTicketTask> tasks = ticketDao.getStaffTicketTasks(ticketUid);
        resultHandler.setResult(new ArrayList<>(tasks));
    }

    private void loadTicket(String uid, ResultHandler<StaffTicketTask> resultHandler) {
        resultHandler.setResult(withTicketAndTask(ticketDao.findStaffTicketTask(uid)));
    }

    private void loadTicketDetail(ResultHandler<Ticket> resultHandler, String uid) {
        resultHandler.setResult(ticketDao.findTicket(uid));
    }

    /**
     * Callback of fetchTickets; requestId is the one the request was sent with.
     */
    private void onTicketsFetched(int requestId, ApiResponse response) {
        if (response != null && response.getData() != null) {
            // Recorded only when an answer with data arrives, so a request that got no data may be
            // sent again with the same id.
            lastRequestId = requestId;
            List tickets = ((Tickets) response.getData()).getTickets();
            if (tickets != null) {
                // Saving is handed to the database executor rather than run in the cloud callback.
                executor.execute(() -> saveTicketsToDb(tickets));
            }
        }
    }

    /**
     * Both dates are stored in the shared fields before the handler is told the start date.
     */
    private void refreshDates(ResultHandler<Date> resultHandler) {
        setStartDate(ticketDao.getStartDate());
        setEndDate(ticketDao.getEndDate());
        resultHandler.setResult(getStartDate());
    }

    private void removeTasks(List<AssignedTask> list) {
        for (AssignedTask assignedTask : list) {
            database.syncDao().deleteAssignedTask(assignedTask.getUid());
        }
    }

    /**
     * All deletions share one transaction, so the list is removed as a whole.
     */
    private void removeTasksAsync(List<AssignedTask> list) {
        database.runInTransaction(() -> removeTasks(list));
    }

    /**
     * The current staff is read first on the disk executor and then passed with staffUid to
     * updateStaff inside a transaction.
     */
    private void saveStaff(String staffUid) {
        Staff staff = database.staffDao().getCurrentStaff();
        database.runInTransaction(() -> updateStaff(staff, staffUid));
    }

    private void saveTask(AssignedTask assignedTask, ResultHandler<AssignedTask> resultHandler) {
        // the row of its uid, with its inputs, which the upload reads from STAFF_TASK_INPUT
        ticketDao.upsertTaskDetail(assignedTask);
        // each save is marked for the upload, which reads the rows of SYNCED 0
        database.getOpenHelper().getWritableDatabase().execSQL("update STAFF_TASK set SYNCED = 0 where UID = ?", new Object[]{assignedTask.getUid()});
        // A task with an end time also closes the field activity stored under the same uid.
        if (assignedTask.getEndTime() != null) {
            FieldActivity fieldActivity = database.fieldActivityDao().findFieldActivity(assignedTask.getUid());
            if (fieldActivity != null) {
                fieldActivity.setEndTime(assignedTask.getEndTime());
                // Called after setEndTime, so the time spent is worked out from the new end time.
                fieldActivity.computeTimeSpent();
                if (assignedTask.getLocation() != null) {
                    fieldActivity.setEndLat(assignedTask.getLocation().getLatitude());
                    fieldActivity.setEndLng(assignedTask.getLocation().getLongitude());
                }
                database.fieldActivityDao().updateFieldActivity(fieldActivity);
            }
        }
        // The handler receives the same object that was passed in.
        resultHandler.setResult(assignedTask);
    }

    private void saveTicketAsync(StaffTicketTask staffTicketTask, Ticket ticket) {
        database.runInTransaction(() -> saveTicketWithImages(staffTicketTask, ticket));
    }

    /**
     * Runs inside the transaction of saveTicketAsync, so images, the staff task row, its SYNCED
     * flag and any ticket status change are stored together.
     */
    private void saveTicketWithImages(StaffTicketTask staffTicketTask, Ticket ticket) {
        List<TaskImage> taskImages = staffTicketTask.getImages();
        if (taskImages != null && taskImages.size() > 0) {
            for (TaskImage taskImage : taskImages) {
                Profile image = taskImage.getImage();
                if (image != null) {
                    // Each image is tagged with the staff task's uid through setPhone before it is
                    // saved.
                    image.setPhone(staffTicketTask.getUid());
                    database.masterDao().saveImage(image);
                }
            }
        }
        // Position is reset to 0 on every save.
        staffTicketTask.setPosition(0);
        // An id of 0 means the row has no local id yet, so it is inserted; any other id updates
        // the existing row.
        if (staffTicketTask.getId() == 0L) {
            ticketDao.insertStaffTicketTask(staffTicketTask);
        } else {
            ticketDao.updateStaffTicketTask(staffTicketTask);
        }
        // each save is marked for the upload, which reads the rows of SYNCED 0
        database.getOpenHelper().getWritableDatabase().execSQL("update STAFF_TICKET_TASK set SYNCED = 0 where UID = ?", new Object[]{staffTicketTask.getUid()});
        // The first task started on a ticket moves the ticket itself to IN PROGRESS
        if (staffTicketTask.getStatus().equals("IN PROGRESS") && ticketDao.countStaffTicketTasks(staffTicketTask.getTicketUid()) == 1) {
            ticketDao.markTicketInProgress(staffTicketTask.getTicketUid());
            // The caller's ticket object is changed too, so it matches the stored status.
            ticket.setStatus("IN PROGRESS");
        }
    }

    /**
     * Writes a page of server tickets: first the staff and customer firms they carry, then the
     * tickets themselves.
     */
    private void saveTicketsToDb(List list) {
        Staff currentStaff = database.staffDao().getCurrentStaff();
        // HashSets gather entries from all tickets first, so equal staff or firms are written
        // once; nulls are gathered too and dropped below.
        Set<Staff> staffSet = new HashSet<>();
        Set<Firm> firms = new HashSet<>();
        for (Ticket ticket : (List<Ticket>) list) {
            staffSet.add(ticket.getCreatedStaff());
            List<TicketAssignee> assignees = ticket.getTicketAssignees();
            if (assignees != null && !assignees.isEmpty()) {
                for (TicketAssignee assignee : assignees) {
                    staffSet.add(assignee.getStaff());
                }
            }
            List<StaffTicketTask> staffTicketTasks = ticket.getStaffTicketTasks();
            if (staffTicketTasks != null && !staffTicketTasks.isEmpty()) {
                for (StaffTicketTask staffTicketTask : staffTicketTasks) {
                    staffSet.add(staffTicketTask.getStaff());
                }
            }
            Firm customer = ticket.getCustomer();
            if (customer != null) {
                firms.add(customer);
            }
        }
        for (Staff staff : staffSet) {
            // The current staff row is never overwritten by server data; a staff the answer
            // does not hold (the ticket query asks for no assignee's staff) is skipped.
            if (staff != null && !staff.getUid().equals(currentStaff.getUid())) {
                // The incoming staff gets the local id stored for its uid before it is saved.
                staff.setId(database.staffDao().getIdByUid(staff.getUid()));
                database.staffDao().save(staff);
            }
        }

        for (Firm firm : firms) {
            // Firms from the server are stored with synced set to 1.
            firm.setSynced(1);
            database.masterDao().saveFirm(firm);
        }

        // Tickets are upserted last, after the staff and firms they point to.
        ticketDao.upsertTickets(list);
    }

    private void sendTaskUpdate(Task task, ResultHandler<Boolean> resultHandler) {
        cloudService.updateTask(task, response -> applyTaskUpdate(resultHandler, response));
    }

    /**
     * Last step of createTaskAndCallback: upserts the task detail again and reports true.
     */
    private void submitTask(AssignedTask assignedTask, ResultHandler<Boolean> resultHandler, AssignedTask savedTask) {
        ticketDao.upsertTaskDetail(assignedTask);
        resultHandler.setResult(true);
    }

    private void updateStaff(Staff staff, String staffUid) {
        database.syncDao().updateStaff(staff, staffUid);
    }

    /**
     * Mirrors insertTicket, but writes the start coordinates.
     */
    private void updateTicketData(StaffTicketTask staffTicketTask) {
        if (staffTicketTask.getTicket().getCustomer() == null && staffTicketTask.getTicket().getCustomerUid() != null) {
            staffTicketTask.getTicket().setCustomer(database.masterDao().findFirm(staffTicketTask.getTicket().getCustomerUid()));
        }
        ticketDao.updateStartLocation(staffTicketTask.getUid(), staffTicketTask.getStartLat(), staffTicketTask.getStartLng());
    }

    private void updateTicketStatus(Ticket ticket) {
        ticketDao.updateTicketStatus(ticket.getUid(), ticket.getStatus());
    }

    /**
     * Only the first call's arguments are used; later calls return the stored object.
     */
    public static TicketRepository getInstance(AppDatabase appDatabase, CloudRepository cloudService, AppExecutors appExecutors) {
        if (instance == null) {
            // Locks on DaoProvider.class; the second null test stops two threads that passed the
            // first one from both building an instance.
            synchronized (DaoProvider.class) {
                if (instance == null) {
                    instance = new TicketRepository(appDatabase, cloudService, appExecutors);
                }
            }
        }
        return instance;
    }

    /**
     * The query becomes a LIKE pattern and the two lists choose the DAO query; a null or empty
     * query passes a null pattern.
     */
    public LiveData<List<TaskStaff>> searchTickets(String query, List<String> firstValues, List<String> secondValues) {
        String pattern;
        if (!TextUtils.isEmpty(query)) {
            // Example: query ab gives the pattern %ab%.
            pattern = "%" + query + "%";
        } else {
            pattern = null;
        }
        // Both lists set uses the filtered query; one list alone uses observeTaskRecordsByStaff
        // with that list; neither uses observeTaskRecordsByFirm with the pattern only.
        if (firstValues.size() > 0 && secondValues.size() > 0) {
            return ticketDao.observeFilteredTaskRecords(pattern, firstValues, secondValues);
        }
        if (firstValues.size() > 0) {
            return ticketDao.observeTaskRecordsByStaff(pattern, firstValues);
        }
        if (secondValues.size() > 0) {
            return ticketDao.observeTaskRecordsByStaff(pattern, secondValues);
        }
        return ticketDao.observeTaskRecordsByFirm(pattern);
    }

    public void setStartDate(Date date) {
        startDate = date;
    }

    public void setEndDate(Date date) {
        endDate = date;
    }

    /**
     * Builds a TicketWhere from the filters and asks the cloud service for matching tickets, which
     * onTicketsFetched then saves. Each non-empty set becomes an In list; a null or empty set adds
     * no condition. Example: after request 5 was answered, a call with 5 returns at once, while 6
     * or 0 goes out.
     */
    public void fetchTickets(Date date, Set<String> assigneeUids, Set<String> ticketTypeUids, Set<String> statuses,
            Set<String> priorities, int requestId) {
        // A non-zero request id that was already handled is not fetched again
        if (requestId != 0 && requestId == lastRequestId) {
            return;
        }
        TicketWhere ticketWhere = new TicketWhere();
        if (assigneeUids != null && assigneeUids.size() > 0) {
            In in = new In();
            in.setIn(new ArrayList<>(assigneeUids));
            ticketWhere.setAssigneeUids(in);
        }
        if (statuses != null && statuses.size() > 0) {
            In in = new In();
            in.setIn(new ArrayList<>(statuses));
            ticketWhere.setStatus(in);
        }
        if (priorities != null && priorities.size() > 0) {
            In in = new In();
            in.setIn(new ArrayList<>(priorities));
            ticketWhere.setPriority(in);
        }
        if (ticketTypeUids != null && ticketTypeUids.size() > 0) {
            In in = new In();
            in.setIn(new ArrayList<>(ticketTypeUids));
            ticketWhere.setTicketTypes(in);
        }
        if (date != null) {
            // The day of date is sent as two strings in API_DATE_FORMAT, its start and its end,
            // which Between carries as a two-item list.
            Date from = new Date(DateUtils.startOfDay(date));
            Date to = new Date(DateUtils.endOfDay(date));
            List range = Arrays.asList(new String[] {
                DateFormats.API_DATE_FORMAT.format(from), DateFormats.API_DATE_FORMAT.format(to)
            });
            ticketWhere.setBetween(new Between(range));
        }
        // The same requestId goes to the cloud call and back to onTicketsFetched, which records
        // it.
        cloudService.fetchTickets(ticketWhere, requestId, response -> onTicketsFetched(requestId, response));
    }

    /**
     * Runs insertTicket on the database executor, with no callback.
     */
    public void insertTicketAsync(StaffTicketTask staffTicketTask) {
        executor.execute(() -> insertTicket(staffTicketTask));
    }

    /**
     * Runs updateTicketData on the database executor, with no callback.
     */
    public void updateTicketAsync(StaffTicketTask staffTicketTask) {
        executor.execute(() -> updateTicketData(staffTicketTask));
    }

    /**
     * The handler is called on the disk executor after the task and any field activity are
     * written.
     */
    public void saveTaskWithCallback(AssignedTask assignedTask, ResultHandler<AssignedTask> resultHandler) {
        appExecutors.diskIO().execute(() -> saveTask(assignedTask, resultHandler));
    }

    public void deleteTasksAsync(List<AssignedTask> list) {
        executor.execute(() -> removeTasksAsync(list));
    }

    /**
     * Queues saveTicketAsync, whose transaction wraps saveTicketWithImages, on the database
     * executor.
     */
    public void saveTicketWithImagesAsync(StaffTicketTask staffTicketTask, Ticket ticket) {
        executor.execute(() -> saveTicketAsync(staffTicketTask, ticket));
    }

    /**
     * The update is sent from the network executor; applyTaskUpdate stores what comes back.
     */
    public void sendTaskUpdateAsync(Task task, ResultHandler<Boolean> resultHandler) {
        appExecutors.networkIO().execute(() -> sendTaskUpdate(task, resultHandler));
    }

    /** A ticket raised on the phone: stored, then marked as changed here, for TicketUpdateTask to upload. */
    public void saveNewTicket(Ticket ticket, ResultHandler<Boolean> resultHandler) {
        // Upsert and status write share one transaction; the handler is called after it on the
        // same executor thread.
        executor.execute(() -> {
            database.runInTransaction(() -> {
                ticketDao.upsertTickets(java.util.Collections.singletonList(ticket));
                ticketDao.updateTicketStatus(ticket.getUid(), ticket.getStatus());
            });
            resultHandler.setResult(true);
        });
    }

    public void updateTicketStatusAsync(Ticket ticket) {
        appExecutors.diskIO().execute(() -> updateTicketStatus(ticket));
    }

    public void deleteTicketsAsync(List<Ticket> list) {
        appExecutors.diskIO().execute(() -> deleteTickets(list));
    }

    /**
     * The handler is called on the disk executor once the rows are deleted.
     */
    public void deleteTicketsWithCallback(List<StaffTicketTask> list, ResultHandler<Boolean> resultHandler) {
        appExecutors.diskIO().execute(() -> deleteTicketsAndReturn(list, resultHandler));
    }

    /**
     * Starts the chain of createTaskAndCallback from the disk executor.
     */
    public void createTaskAsync(AssignedTask assignedTask, ResultHandler<Boolean> resultHandler) {
        appExecutors.diskIO().execute(() -> createTaskAndCallback(assignedTask, resultHandler));
    }

    public void saveStaffAsync(String staffUid) {
        appExecutors.diskIO().execute(() -> saveStaff(staffUid));
    }

    public void loadAllTicketsAsync(ResultHandler<StaffTicketTask> resultHandler) {
        executor.execute(() -> loadAllTickets(resultHandler));
    }

    public void loadTaskAsync(String uid, ResultHandler<AssignedTask> resultHandler) {
        appExecutors.diskIO().execute(() -> loadTask(resultHandler, uid));
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * Takes firm uids and reports true when none is left to fetch; otherwise the handler goes to
     * fetchFirms, which reports the result. Example: uids a and b with a already stored leaves
     * only b to fetch; an empty input list reports true at once.
     */
    public void syncRemoteStaff(List<String> firmUids, FirmRepository firmRepository, ResultHandler<Boolean> resultHandler) {
        if (firmUids.size() > 0) {
            List missingUids = new ArrayList<>(firmUids);
            // Only uids that are not stored locally yet are fetched
            firmRepository.loadNamesFor(missingUids, existingUids -> {
                // loadNamesFor returns the uids already stored, which are taken out of the copy so
                // the caller's list is untouched.
                missingUids.removeAll(existingUids);
                // The first empty entry, if any, is removed so it is not sent.
                missingUids.remove("");
                if (missingUids.size() > 0) {
                    firmRepository.fetchFirms(missingUids, resultHandler);
                } else {
                    resultHandler.setResult(Boolean.TRUE);
                }
            });
        } else {
            resultHandler.setResult(Boolean.valueOf(true));
        }
    }

    /**
     * fetchAssignedTasks runs on the network executor and sends the endDate held at that moment.
     */
    public void syncAssignedTasks(List<String> list, ResultHandler<Boolean> resultHandler) {
        appExecutors.networkIO().execute(() -> fetchAssignedTasks(list, resultHandler));
    }

    public void loadTicketAsync(String uid, ResultHandler<StaffTicketTask> resultHandler) {
        executor.execute(() -> loadTicket(uid, resultHandler));
    }

    public void loadTicketListAsync(String ticketUid, ResultHandler<List<StaffTicketTask>> resultHandler) {
        executor.execute(() -> loadTaskSessions(ticketUid, resultHandler));
    }

    public void loadStaffAsync(String uid, ResultHandler<TaskFirm> resultHandler) {
        appExecutors.diskIO().execute(() -> loadStaff(resultHandler, uid));
    }

    /**
     * The handler receives the start date after both shared dates are refreshed.
     */
    public void loadDatesAsync(ResultHandler<Date> resultHandler) {
        appExecutors.diskIO().execute(() -> refreshDates(resultHandler));
    }

    public void loadTaskHeadersAsync(ResultHandler<List<TaskType>> resultHandler) {
        appExecutors.diskIO().execute(() -> loadTaskList(resultHandler));
    }

    public void loadTicketDetailAsync(String uid, ResultHandler<Ticket> resultHandler) {
        executor.execute(() -> loadTicketDetail(resultHandler, uid));
    }

    /** The active tasks of a ticket type. */
    public List<TicketTask> findTicketTypes(String ticketTypeUid) {
        // Reads from the DAO on the caller's thread, unlike the Async methods.
        return ticketDao.findTicketTasks(ticketTypeUid);
    }

    public void loadOpenTicketsAsync(ResultHandler<List<StaffTicketTask>> resultHandler) {
        appExecutors.diskIO().execute(() -> loadOpenTickets(resultHandler));
    }

    public void loadClosedTicketsAsync(ResultHandler<List<Ticket>> resultHandler) {
        appExecutors.diskIO().execute(() -> loadClosedTickets(resultHandler));
    }

    /**
     * Employee tasks through NetworkBoundResource: local rows come from loadFromDb, a fetch is
     * always made, and the answer is stored by saveCallResult. The date range runs from the start
     * of its first day to the end of its second.
     */
    public LiveData<Resource<List<TaskFirm>>> observeEmployeeTasks(String firmUid, String staffUid, boolean includeAll,
            androidx.core.util.Pair<Date, Date> dateRange, FirmRepository firmRepository) {
        return new NetworkBoundResource<List<TaskFirm>, EmployeeTasks>(this.appExecutors) {

            // Collects the uid and firm uid of each received task, then makes sure their firms are
            // stored before the tasks are saved.
            private void syncTaskUids(EmployeeTasks employeeTasks, FirmRepository firmRepository) {
                List<String> taskUids = new ArrayList<>();
                List<String> firmUids = new ArrayList<>();
                for (Task task : employeeTasks.getTaskCreateList()) {
                    taskUids.add(task.getUid());
                    firmUids.add(task.getFirmUid());
                }
                // The tasks are saved in the callback, after any missing firms have been fetched.
                TicketRepository.this.syncRemoteStaff(firmUids, firmRepository,
                        result -> removeSyncedTasks(employeeTasks, taskUids, result));
            }

            // Saves every received task and then pulls the assigned tasks of their uids.
            private void removeSyncedTasks(EmployeeTasks employeeTasks, List<String> taskUids, Boolean result) {
                for (Task task : employeeTasks.getTaskCreateList()) {
                    TicketRepository.this.database.syncDao().saveTask(task);
                }
                if (taskUids.size() > 0) {
                    // The result of the assigned task sync is not used.
                    TicketRepository.this.syncAssignedTasks(taskUids, synced -> {});
                }
            }

            @Override
            protected void saveCallResult(EmployeeTasks employeeTasks) {
                // A null task list stores nothing.
                if (employeeTasks.getTaskCreateList() != null) {
                    TicketRepository.this.database.runInTransaction(() -> syncTaskUids(employeeTasks, firmRepository));
                }
            }

            @Override
            protected boolean shouldFetch(List<TaskFirm> list) {
                // Always fetches; the date refresh started here only updates startDate and
                // endDate, and its result is dropped.
                TicketRepository.this.loadDatesAsync(date -> {});
                return true;
            }

            @Override
            protected LiveData<ApiResponse<EmployeeTasks>> createCall() {
                // The call waits for the dates: refreshedStart receives the stored start date from
                // refreshDates, and switchMap then starts fetchEmployeeTasks with it.
                MutableLiveData<Date> refreshedStart = new MutableLiveData<>();
                TicketRepository.this.loadDatesAsync(refreshedStart::postValue);
                return Transformations.switchMap(refreshedStart,
                        start -> TicketRepository.this.cloudService.fetchEmployeeTasks(start));
            }

            @Override
            protected LiveData<List<TaskFirm>> loadFromDb() {
                // Four queries: includeAll with or without a staff reads all tasks in the range;
                // otherwise firmUid is wrapped in % for a pattern search. Example: includeAll
                // false, staff s and firm uid x use searchStaffTasksBetween with %x% and s.
                if (includeAll) {
                    if (staffUid == null) {
                        return TicketRepository.this.database.syncDao()
                                .getTasksBetween(DateUtils.startOfDay(dateRange.first), DateUtils.endOfDay(dateRange.second));
                    }
                    return TicketRepository.this.database.syncDao()
                            .getStaffTasksBetween(staffUid, DateUtils.startOfDay(dateRange.first), DateUtils.endOfDay(dateRange.second));
                }
                if (staffUid == null) {
                    return TicketRepository.this.database.syncDao()
                            .searchTasksBetween("%" + firmUid + "%", DateUtils.startOfDay(dateRange.first),
                            DateUtils.endOfDay(dateRange.second));
                }
                return TicketRepository.this.database.syncDao()
                        .searchStaffTasksBetween("%" + firmUid + "%", staffUid, DateUtils.startOfDay(dateRange.first),
                        DateUtils.endOfDay(dateRange.second));
            }
        }.asLiveData();
    }

    /**
     * StringUtil comes from androidx.room.util, a library-internal helper, which the RestrictedApi
     * lint check would flag.
     */
    @SuppressLint("RestrictedApi")
    public LiveData<PagedList<TicketListItem>> observeTickets(Date date, Set<String> assigneeUids, Set<String> ticketTypeUids,
            Set<String> statuses, Set<String> priorities, PagedList.BoundaryCallback<? super TicketListItem> boundaryCallback) {
        List args = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM TICKET where ");
        // A ticket is listed only if at least one TICKET_ASSIGNEE row for it has ASSIGNED = 1,
        // limited to the given staff when assigneeUids is set.
        builder.append("UID IN (select TICKET_UID from TICKET_ASSIGNEE where ASSIGNED = 1 ");
        if (assigneeUids != null && assigneeUids.size() > 0) {
            builder.append("AND ASSIGNED = 1 AND ");
            builder.append("STAFF_UID IN (");
            // One ? is written per value, comma-separated, so args must be added in the same order
            // as the placeholders appear in the text.
            StringUtil.appendPlaceholders(builder, assigneeUids.size());
            builder.append(") ");
            args.addAll(assigneeUids);
        }
        builder.append(") ");
        // Example: statuses OPEN and priorities HIGH and LOW append STATUS IN (?) AND PRIORITY IN
        // (?,?) and add OPEN, HIGH, LOW to args after any assignee uids.
        if (statuses != null && statuses.size() > 0) {
            builder.append("AND ");
            builder.append("STATUS IN (");
            StringUtil.appendPlaceholders(builder, statuses.size());
            builder.append(") ");
            args.addAll(statuses);
        }
        if (priorities != null && priorities.size() > 0) {
            builder.append("AND ");
            builder.append("PRIORITY IN (");
            StringUtil.appendPlaceholders(builder, priorities.size());
            builder.append(") ");
            args.addAll(priorities);
        }
        if (ticketTypeUids != null && ticketTypeUids.size() > 0) {
            builder.append("AND ");
            builder.append("TICKET_TYPE_UID IN (");
            StringUtil.appendPlaceholders(builder, ticketTypeUids.size());
            builder.append(") ");
            args.addAll(ticketTypeUids);
        }
        // The local filter compares CREATED_DATE with the day's bounds in milliseconds, whereas
        // fetchTickets sends formatted strings.
        if (date != null) {
            builder.append("AND CREATED_DATE between ? and ? ");
            args.add(Long.valueOf(DateUtils.startOfDayMillis(date.getTime())));
            args.add(Long.valueOf(DateUtils.endOfDayMillis(date.getTime())));
        }
        // Sort: OPEN first, IN PROGRESS second, all other statuses last; within each, HIGH, then
        // MEDIUM, then the rest. Example: a LOW OPEN ticket comes before a HIGH IN PROGRESS one.
        builder.append("ORDER BY CASE WHEN STATUS = 'OPEN' THEN 1 ELSE (CASE WHEN STATUS = 'IN PROGRESS' THEN 2 ELSE 3 END) END,CASE WHEN PRIORITY = 'HIGH' THEN 1 ELSE (CASE WHEN PRIORITY = 'MEDIUM' THEN 2 ELSE 3 END) END ");
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(builder.toString(), args.toArray());
        // each row shows its ticket's customer, read in with the page
        DataSource.Factory factory = ticketDao.pageRecords(query).map(ticket -> {
            ticket.setCustomer(database.masterDao().findFirm(ticket.getCustomerUid()));
            return ticket;
        });
        // Pages of 20 rows; placeholders are on, so rows not yet loaded appear as null items, and
        // a prefetch distance of 1 loads the next page when the last loaded item is reached.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(1).setEnablePlaceholders(true).build();
        // Pages, and with them the firm reads in the map, load on the database executor;
        // boundaryCallback hears when the stored rows run out or the list is empty.
        return new LivePagedListBuilder<>(factory, config).setFetchExecutor(executor).setBoundaryCallback((PagedList.BoundaryCallback) boundaryCallback).build();
    }

    /** Stores tasks handed out to the staff (saveEmployeeTasks). */
    public void saveTasksAsync(List<Task> list, ResultHandler<Boolean> resultHandler) {
        // The work runs on the database executor inside saveEmployeeTasks.
        saveEmployeeTasks(list, resultHandler);
    }

    // What the server has accepted comes back through the sync tasks.

    public void saveTickets(List<Ticket> tickets) {
        // A null list is ignored; otherwise the tickets are upserted on the database executor with
        // no callback.
        if (tickets == null) return;
        executor.execute(() -> ticketDao.upsertTickets(tickets));
    }

    /**
     * Marks the given staff ticket tasks synced by uid; a null list marks nothing but still
     * reports true, and a null handler is allowed.
     */
    public void updateStaffTicketTasks(List<StaffTicketTask> notes, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> {
            if (notes != null) {
                List<String> uids = new ArrayList<>();
                for (StaffTicketTask note : notes) {
                    uids.add(note.getUid());
                }
                ticketDao.markTicketNotesSynced(uids);
            }
            if (resultHandler != null) resultHandler.setResult(true);
        });
    }

    /**
     * Reports the last task update time held by the DAO from the database executor.
     */
    public void getLastSyncDate(ResultHandler<Date> resultHandler) {
        executor.execute(() -> resultHandler.setResult(ticketDao.getLastTaskUpdate()));
    }

    /**
     * Upserts each task with its items on the database executor, then reports true.
     */
    public void saveEmployeeTasks(List<Task> tasks, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> {
            if (tasks != null) {
                // One transaction for all tasks, so an exception leaves none of them written.
                database.runInTransaction(() -> {
                    for (Task task : tasks) {
                        ticketDao.upsertTaskWithItems(task);
                    }
                });
            }
            // Reported even for a null list; a null handler is allowed.
            if (resultHandler != null) resultHandler.setResult(true);
        });
    }

    /**
     * Marks the given assigned tasks synced by uid on the database executor; a null list does
     * nothing.
     */
    public void saveStaffTasks(List<AssignedTask> tasks) {
        if (tasks == null) return;
        executor.execute(() -> {
            List<String> uids = new ArrayList<>();
            for (AssignedTask task : tasks) {
                uids.add(task.getUid());
            }
            ticketDao.markTasksSynced(uids);
        });
    }

    /** Every ticket of the staff with its task, one by one (loadAllTicketsAsync). */
    public void loadTicketsAsync(ResultHandler<StaffTicketTask> resultHandler) {
        loadAllTicketsAsync(resultHandler);
    }

    /** Stores a new assigned task (createTaskAsync). */
    public void saveTaskAsync(AssignedTask assignedTask, ResultHandler<Boolean> resultHandler) {
        createTaskAsync(assignedTask, resultHandler);
    }
}
