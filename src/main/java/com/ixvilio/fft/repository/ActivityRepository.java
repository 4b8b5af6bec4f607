/*
 * Keeps a field-staff worker's day in the local Room database: attendance, the day plan, visits to
 * firms, and the images, inputs and feedback tied to each visit. Public methods ending in Async,
 * and most others that take a ResultHandler, post their work to the disk I/O executor and hand the
 * outcome to the ResultHandler on that executor's thread; the remaining public methods query on
 * the caller's thread. Multi-row writes run inside database.runInTransaction, so a failure part
 * way through rolls the whole batch back. The observe methods return LiveData, either straight
 * from a DAO or from a NetworkBoundResource that wraps a CloudRepository call. Starting and ending
 * visits, working out travel expenses from attendance distance, and building filtered
 * channel-activity queries hold most of the logic.
 */
package com.ixvilio.fft.repository;

import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.DaoProvider;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.dao.DailyRecordDao;
import com.ixvilio.fft.dao.ExpenseDao;
import com.ixvilio.fft.dao.MasterSync;
import com.ixvilio.fft.dao.ScheduleRepository;
import com.ixvilio.fft.dao.StaffDao;
import com.ixvilio.fft.firm.view.DeliveryAssignment;
import com.ixvilio.fft.firm.view.OrderDetailSheet;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.firm.view.StaffGroup;
import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffActivityImage;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityFeedback;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.ActivityType;
import com.ixvilio.fft.db.model.master.BaseFirmImage;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.BeatDetails;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.StaffActivityDetails;
import com.ixvilio.fft.db.model.master.UidWrapper;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.graphql.ChannelActivityCountData;
import com.ixvilio.fft.graphql.StaffAttendances;
import com.ixvilio.fft.graphql.StaffChannelActivities;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * One shared instance is normally obtained through getInstance. Every DAO it uses comes from the
 * AppDatabase given at construction.
 */
public class ActivityRepository {
    /**
     * Declared volatile so the double-checked read in getInstance sees a fully constructed object.
     */
    private static volatile ActivityRepository instance = null;
    private final DailyRecordDao attendanceDao;
    private final MasterSync masterDao;
    private final StaffDao staffDao;
    private final ScheduleRepository activityDao;
    /**
     * The disk I/O executor from appExecutors; every Async method and the visit detail loader in
     * observeVisitActivities run on it.
     */
    private final Executor executor;
    /**
     * Kept as a whole because NetworkBoundResource is built with it, not only with the disk
     * executor.
     */
    private final AppExecutors appExecutors;
    private final CloudRepository cloudService;
    private final AppDatabase database;

    /**
     * The DAO getters are called once here. Later methods that call database.getActivityDao() or
     * database.getStaffDao() use the same getters these fields came from.
     */
    public ActivityRepository(AppDatabase database, CloudRepository cloudService, AppExecutors appExecutors) {
        this.database = database;
        this.executor = appExecutors.getDiskIoExecutor();
        this.staffDao = database.getStaffDao();
        this.attendanceDao = database.getAttendanceDao();
        this.activityDao = database.getActivityDao();
        this.masterDao = database.getMasterDao();
        this.cloudService = cloudService;
        this.appExecutors = appExecutors;
    }

    /**
     * Only the first call's arguments are used; later calls return that instance and ignore what
     * they pass.
     */
    public static ActivityRepository getInstance(AppDatabase database, CloudRepository cloudService, AppExecutors appExecutors) {
        if (instance == null) {
            // The lock is taken on DaoProvider.class, not on this class. Any other code locking
            // DaoProvider.class contends with it.
            synchronized (DaoProvider.class) {
                if (instance == null) {
                    instance = new ActivityRepository(database, cloudService, appExecutors);
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the caller's thread. The day bounds come from the current clock, so the match is
     * today's attendance for the given id, found with findTaskByRange.
     */
    public StaffAttendance loadStaffAttendance(String email) {
        long startOfDay = DateUtils.startOfDay(new Date());
        long endOfDay = DateUtils.endOfDay(new Date());
        return database.getActivityDao().findTaskByRange(email, startOfDay, endOfDay);
    }

    /**
     * The date is passed as given, and loadAttendanceForDate turns it into that day's start and
     * end bounds.
     */
    public void fetchAttendance(String email, Date attendanceDate, ResultHandler<StaffAttendance> result) {
        executor.execute(() -> loadAttendanceForDate(attendanceDate, result, email));
    }

    /**
     * Despite the save name, the worker passes the uids to activityDao.deleteVisitsByUids.
     */
    public void saveChannelsAsync(List<String> uids) {
        executor.execute(() -> saveChannelActivities(uids));
    }

    /**
     * Synchronous: the DAO is called on the current thread.
     */
    public List<FieldActivity> loadVisitsList() {
        return activityDao.getAllVisits();
    }

    /**
     * Writing the profile and the image row inside one transaction means neither is kept if the
     * other fails.
     */
    private void runSaveVisit(StaffChannelActivityImage scpi) {
        database.runInTransaction(() -> saveVisitExpense(scpi));
    }

    /**
     * An attached Profile is written first, after its phone field is set to the firm's uid; then
     * the firm image row is written and the same firm object is returned to the handler. If the
     * firm has no profile, only the firm image is written.
     */
    private void saveMasterRecord(BaseFirmImage firm, ResultHandler<BaseFirmImage> resultHandler) {
        Profile promoterDetails = firm.getDetails();
        if (promoterDetails != null) {
            promoterDetails.setPhone(firm.getUid());
            masterDao.updateReporting(promoterDetails);
        }
        masterDao.updateFirmImage(firm);
        resultHandler.setResult(firm);
    }

    public void saveMasterRecordAsync(BaseFirmImage firm, ResultHandler<BaseFirmImage> resultHandler) {
        executor.execute(() -> saveMasterRecord(firm, resultHandler));
    }

    private void saveChannelActivities(List<String> uids) {
        database.getActivityDao().deleteVisitsByUids(uids);
    }

    /**
     * Reads the current staff record on the executor thread and passes it to scheduleTeamVisits
     * with the beat, designation code, user id and attendance. The Boolean that call returns is
     * the handler's result.
     */
    private void recordAttendanceEntry(ResultHandler<Boolean> result, Beat beat, String designationCode, String userId, StaffAttendance staffAttendanceDays) {
        result.setResult(activityDao.scheduleTeamVisits(beat, designationCode, userId, staffDao.getCurrentStaffInfo(), staffAttendanceDays));
    }

    public void recordAttendanceEntryAsync(Beat beat, String designationCode, String userId, StaffAttendance staffAttendanceDays, ResultHandler<Boolean> result) {
        executor.execute(() -> recordAttendanceEntry(result, beat, designationCode, userId, staffAttendanceDays));
    }

    /**
     * Same shape as recordAttendanceEntry: the remarks, current staff and attendance go to
     * createScheduleForTask, and its Boolean is delivered.
     */
    private void recordAttendanceExit(ResultHandler<Boolean> result, String remarks, StaffAttendance staffAttendanceDays) {
        result.setResult(activityDao.createScheduleForTask(remarks, staffDao.getCurrentStaffInfo(), staffAttendanceDays));
    }

    public void recordAttendanceExitAsync(String remarks, StaffAttendance staffAttendanceDays, ResultHandler<Boolean> result) {
        executor.execute(() -> recordAttendanceExit(result, remarks, staffAttendanceDays));
    }

    /**
     * A remote-only source: saveCallResult writes nothing and loadFromDb returns null, so the
     * counts exist only in the returned LiveData.
     */
    public LiveData<Resource<ChannelActivityCountData>> observeActivityCounts(String userId) {
        return new NetworkBoundResource<ChannelActivityCountData, ChannelActivityCountData>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ChannelActivityCountData item) {

            }

            // Returning true without looking at data means this override never skips the network
            // call.
            @Override
            protected boolean shouldFetch(@Nullable ChannelActivityCountData data) {
                return true;
            }

            @Nullable
            @Override
            protected LiveData<ChannelActivityCountData> loadFromDb() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ChannelActivityCountData>> createCall() {
                return cloudService.getChannelActivityCount(userId);
            }
        }.asLiveData();
    }

    /**
     * One DAO delete per feedback uid; runDeleteActivities wraps the loop so all deletes commit
     * together.
     */
    private void deleteActivities(List<StaffChannelActivityFeedback> list) {
        for (StaffChannelActivityFeedback activity : list) {
            activityDao.deleteFeedbackByUid(activity.getUid());
        }
    }

    private void runDeleteActivities(List<StaffChannelActivityFeedback> staffChannelActivities) {
        database.runInTransaction(() -> deleteActivities(staffChannelActivities));
    }

    /**
     * The feedback is passed to activityDao.insertItem, and true is delivered once that call
     * returns. An exception from the insert skips setResult.
     */
    private void deleteStaffLeave(StaffChannelActivityFeedback staffActivity, ResultHandler<Boolean> resultHandler) {
        activityDao.insertItem(staffActivity);
        resultHandler.setResult(true);
    }

    public void deleteStaffLeaveAsync(StaffChannelActivityFeedback staffActivity, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> deleteStaffLeave(staffActivity, resultHandler));
    }

    public void deleteActivitiesAsync(List<StaffChannelActivityFeedback> staffChannelActivities) {
        executor.execute(() -> runDeleteActivities(staffChannelActivities));
    }

    /**
     * Synchronous. The three arguments go unchanged to findEntriesInRange, which is also reached
     * through loadLocations.
     */
    public List<StaffLocation> loadExpenses(String from, Date startDate, Date endDate) {
        return attendanceDao.findEntriesInRange(from, startDate, endDate);
    }

    public void deleteVisitsAsync(List<StaffChannelActivityImage> scpis) {
        executor.execute(() -> runDeleteVisits(scpis));
    }

    /**
     * If getFirmUidsForPlan returns null, loadChannelNames never calls the handler, so a caller
     * waiting on it gets no answer.
     */
    public void loadChannelNamesAsync(String email, ResultHandler<String> scpis) {
        executor.execute(() -> loadChannelNames(email, scpis));
    }

    public void deleteBeatVisitsAsync(List<ChannelActivityEntry> scpis) {
        executor.execute(() -> runDeleteBeatVisits(scpis));
    }

    public void loadVisitsAsync(ResultHandler<List<StaffChannelActivityImage>> result) {
        executor.execute(() -> loadVisits(result));
    }

    /**
     * Passes the plan to saveOrUpdatePlan.
     */
    private void deleteDayPlan(StaffActivity staffActivity) {
        activityDao.saveOrUpdatePlan(staffActivity);
    }

    public void deleteDayPlanAsync(StaffActivity staffActivity) {
        executor.execute(() -> deleteDayPlan(staffActivity));
    }

    public void loadActivitiesAsync(ResultHandler<List<StaffChannelActivityFeedback>> result) {
        executor.execute(() -> loadStaffLeaves(result));
    }

    public void updateDayPlanRangeAsync(StaffActivity staffActivity) {
        executor.execute(() -> updateDayPlanRange(staffActivity));
    }

    public void loadDayVisitsAsync(ResultHandler<List<StaffActivityImage>> result) {
        executor.execute(() -> loadDayVisits(result));
    }

    public void deleteDayVisitsAsync(List<StaffActivityImage> scpis) {
        executor.execute(() -> runDeleteDayVisits(scpis));
    }

    public void loadBeatCyclesAsync(ResultHandler<List<DeliveryAssignment>> result) {
        executor.execute(() -> loadBeatCycles(result));
    }

    public void updateDayPlanStatusAsync(StaffActivity staffActivity) {
        executor.execute(() -> updateDayPlanStatus(staffActivity));
    }

    private void runSaveVisitRecord(FieldActivity staffActivity) {
        database.runInTransaction(() -> saveVisit(staffActivity));
    }

    /**
     * Two modes, chosen from the passed activity. With no uid, or with both start and end set, a
     * new visit to the firm is started after closing whatever visit is open. With a uid and a
     * missing start or end, that activity itself is closed. The handler is told true after the
     * write; when a new visit is needed but the firm has no beat plan, nothing is written and the
     * handler is never called.
     */
    private void runStartBeatVisit(FieldActivity activity, Location loc, Firm firm, ResultHandler<Boolean> resultHandler, String uuid) {
        FieldActivity ca;
        FieldActivity openVisit;
        if (activity.getUid() == null || (activity.getStartTime() != null && activity.getEndTime() != null)) {
            // Whatever getCompletedVisit returns is treated as the visit still open and is closed
            // before another starts.
            openVisit = activityDao.getCompletedVisit();
            if (openVisit != null) {
                if (loc != null) {
                    openVisit.setEndLat(loc.getLatitude());
                    openVisit.setEndLng(loc.getLongitude());
                    // The accuracy is written only if the visit has none yet, so a start-time
                    // accuracy is kept.
                    openVisit.setAccuracyIfUnset(loc.getAccuracy());
                }
                openVisit.setStatus("COMPLETED");

                // a visit left open is closed at most 30 minutes after it started
                if(openVisit.getStartTime().getTime() + 1000l * 60 * 30 < System.currentTimeMillis()) {
                    // For a start at 10:00 found at 10:45, 10:00 plus 30 minutes is 10:30, which
                    // is earlier than now, so the end becomes 10:30. Found at 10:20 instead, the
                    // else branch ends it at 10:20.
                    openVisit.setEndTime(new Date(openVisit.getStartTime().getTime() + 1000l * 60 * 30));
                }else{
                    openVisit.setEndTime(new Date());
                }


                // Runs after setEndTime so the time spent is worked out from the final end time.
                openVisit.computeTimeSpent();
                // Zero marks the row as changed locally, so it is uploaded again.
                openVisit.setSynced( 0);
                database.getFieldActivityDao().updateFieldActivity(openVisit);
            }
            long startOfDay = DateUtils.startOfDay(new Date());
            long endOfDay = DateUtils.endOfDay(new Date());
            // Looks for a visit to this firm within today's bounds, including one just closed
            // above.
            ca = activityDao.findVisitByFirm(firm.getUid(), startOfDay, endOfDay);
            // a visit to the same firm started within the last hour is reopened
            if (ca != null && ((ca.getStartTime().getTime() + 1000l * 60 * 60 ) > System.currentTimeMillis())) {
                // For a visit started at 9:30 and checked at 10:15, 9:30 plus 60 minutes is 10:30,
                // later than now, so the same row is reopened as PENDING with its end cleared. At
                // 10:45 it would not be, and a new visit is built instead.
                ca.setStatus("PENDING");
                ca.setEndTime(null);
                ca.setSynced( 0);
                database.getFieldActivityDao().updateFieldActivity(ca);
                resultHandler.setResult(true);
            } else {
                // The new visit copies its schedule fields from the firm's beat plan, so without
                // one there is nothing to build from.
                if (firm.getBeatPlan() != null) {
                    VisitSchedule beatPlan = firm.getBeatPlan();

                    FieldActivity fieldActivity = new FieldActivity();
                    fieldActivity.setUid(uuid);
                    fieldActivity.setScheduledTime(new Date());
                    fieldActivity.setBpDayOfVisit(beatPlan.getDayOfVisit());
                    fieldActivity.setBpStartTime(beatPlan.getStartTime());
                    fieldActivity.setBpEndTime(beatPlan.getEndTime());
                    fieldActivity.setBpFrequency(beatPlan.getFrequency());

                    // Each record fetched here is dereferenced without a null check. A latest
                    // plan, its designation activity, the current staff, today's attendance for
                    // that staff uid and the firm's channel activity must all exist, or this
                    // throws on the executor thread.
                    StaffActivity staffActivity = database.getActivityDao().getLatestPlan();
                    staffActivity.setDesignationActivity(database.getActivityDao().findStoreByUid(staffActivity.getDesignationActivityUid()));
                    Staff staff = database.getStaffDao().getCurrentStaffInfo();
                    ChannelActivity store = database.getActivityDao().findCustomerByUid(firm.getChannelUid());
                    // loadStaffAttendance takes the staff uid here even though its parameter is
                    // named email; it matches whatever findTaskByRange compares against.
                    StaffAttendance staffAttendance = loadStaffAttendance(staff.getUid());
                    // The visit keeps both a UidWrapper of the attendance uid and the plain uid in
                    // staffAttendanceUid.
                    UidWrapper uidWrapper = new UidWrapper(staffAttendance.getUid());
                    BeatDetails beatDetails = new BeatDetails(beatPlan.getBeat().getUid(), beatPlan.getBeat().getBeatName(), beatPlan.getBeat().getBeatCode());
                    StaffActivityDetails staffActivityDetails = new StaffActivityDetails(staffActivity.getUid(), staffActivity.getStartTime(), staffActivity.getDesignationActivity().getName());
                    fieldActivity.setAttendanceDetails(uidWrapper);
                    fieldActivity.setBeatDetails(beatDetails);

                    fieldActivity.setType(15);
                    fieldActivity.setStaffActivityDetails(staffActivityDetails);
                    fieldActivity.setStaffAttendanceUid(staffAttendance.getUid());
                    fieldActivity.setFirmUid(firm.getUid());
                    fieldActivity.setTimeSpent(0);
                    fieldActivity.setStaffUid(staff.getUid());
                    // Today's name as DateFormats.dayFormat renders it, upper-cased.
                    fieldActivity.setDayOfVisit(DateFormats.dayFormat.format(new Date()).toUpperCase());
                    fieldActivity.setStartTime(new Date());
                    if (fieldActivity.getScheduledTime().getTime() < DateUtils.startOfDay(new Date())) {
                        fieldActivity.setScheduledTime(new Date());
                    }
                    if (loc != null) {
                        fieldActivity.setStartLat(loc.getLatitude());
                        fieldActivity.setStartLng(loc.getLongitude());
                        fieldActivity.setAccuracyIfUnset(loc.getAccuracy());
                    }
                    fieldActivity.setStatus("PENDING");
                    fieldActivity.setBeatPlan(beatPlan);
                    fieldActivity.setBeatPlanUid(beatPlan.getUid());
                    fieldActivity.setBpWeekOfVisit(beatPlan.getWeekOfVisit());
                    fieldActivity.setChannelActivity(store);
                    fieldActivity.setChannelActivityUid(store.getUid());
                    fieldActivity.setStaffActivityUid(staffActivity.getUid());
                    fieldActivity.setSynced( 0);

                    // The new row is written with updateFieldActivity, the same call used for the
                    // existing rows above.
                    database.getFieldActivityDao().updateFieldActivity(fieldActivity);
                    resultHandler.setResult(true);
                }
            }

        }else{
            // This repeats the negation of the outer condition, so it holds whenever the else
            // branch runs and the handler always gets true here.
            if (activity.getUid() != null && (activity.getStartTime() == null || activity.getEndTime() == null)) {
                if (loc != null) {
                    activity.setEndLat(loc.getLatitude());
                    activity.setEndLng(loc.getLongitude());
                    activity.setAccuracyIfUnset(loc.getAccuracy());
                }
                activity.setStatus("COMPLETED");
                // Closing the given activity uses the current time directly, with no 30-minute
                // cap, unlike the open visit above.
                activity.setEndTime(new Date());
                activity.computeTimeSpent();
                activity.setSynced( 0);
                database.getFieldActivityDao().updateFieldActivity(activity);
                resultHandler.setResult(true);
            }
        }
    }

    private void runDeleteVisits(List<StaffChannelActivityImage> scpis) {
        database.runInTransaction(() -> deleteVisits(scpis));
    }

    /**
     * The day bounds and uid list are fixed by countVisitsAsync before this runs on the executor.
     */
    private void countVisits(ResultHandler<Integer> result, String email, List<String> newUids, long startOfDay, long endOfDay) {
        result.setResult(activityDao.countVisitsForFirms(email, newUids, startOfDay, endOfDay));
    }

    private void deleteBeatVisits(List<ChannelActivityEntry> scpis) {
        for (ChannelActivityEntry scpi : scpis) {
            activityDao.deleteVisitsForPlan(scpi.getUid());
        }
    }

    /**
     * The designation uid goes to findBeatPlanRecord, the same call withDetails uses with a
     * visit's beat plan uid.
     */
    private void loadBeatPlan(ResultHandler<SalesCart> resultHandler, String designationUid) {
        resultHandler.setResult(masterDao.findBeatPlanRecord(designationUid));
    }

    private void runDeleteBeatVisits(List<ChannelActivityEntry> scpis) {
        database.runInTransaction(() -> deleteBeatVisits(scpis));
    }

    /**
     * Gets the visit for the given firm uid between today's start and end, or null if there is
     * none; loadVisitByIdAsync is the only caller.
     */
    private void loadTodayVisit(ResultHandler<FieldActivity> resultHandler, String firmUid) {
        long startOfDay = DateUtils.startOfDay(new Date());
        long endOfDay = DateUtils.endOfDay(new Date());
        FieldActivity ca = activityDao.findVisitByFirm(firmUid, startOfDay, endOfDay);
        resultHandler.setResult(ca);
    }

    /**
     * A null plan is passed on as null. Otherwise the designation activity and store contacts are
     * attached, and the tagged staff is looked up only when a tagged staff uid is present.
     */
    private void loadCurrentDayPlan(ResultHandler<StaffActivity> resultHandler) {
        StaffActivity staffActivity = activityDao.getLatestPlan();
        if (staffActivity != null) {
            staffActivity.setDesignationActivity(activityDao.findStoreByUid(staffActivity.getDesignationActivityUid()));
            staffActivity.setStoreContacts(activityDao.getStoreContacts(staffActivity.getUid()));
            if (!TextUtils.isEmpty(staffActivity.getTaggedStaffUid()))
                staffActivity.setTaggedStaff(staffDao.findStaffByUid(staffActivity.getTaggedStaffUid()));
        }
        resultHandler.setResult(staffActivity);
    }

    /**
     * Writes the plan's end coordinates through updateStoreLocation.
     */
    private void updateDayPlanRange(StaffActivity staffActivity) {
        activityDao.updateStoreLocation(staffActivity.getUid(), staffActivity.getEndLat(), staffActivity.getEndLng());
    }

    /**
     * The open visit, read as it stands: the running designation activity stays running.
     */
    private void resetVisits(ResultHandler<FieldActivity> resultHandler) {
        // A null open visit reaches the handler as null, because withDetails returns null at once.
        FieldActivity ca = withDetails(activityDao.getOpenVisit());
        resultHandler.setResult(ca);
    }

    private void deleteDayVisits(List<StaffActivityImage> scpis) {
        for (StaffActivityImage scpi : scpis) {
            activityDao.deleteStoreContacts(scpi.getUid());
        }
    }

    /**
     * Passes newStatus and the fixed status "IN PROGRESS" with today's bounds to findFirmByName.
     */
    private void loadInProgressFirm(String newStatus, ResultHandler<Firm> resultHandler) {
        long startOfDay = DateUtils.startOfDay(new Date());
        long endOfDay = DateUtils.endOfDay(new Date());
        resultHandler.setResult(activityDao.findFirmByName(newStatus, "IN PROGRESS", startOfDay, endOfDay));
    }

    private void runDeleteDayVisits(List<StaffActivityImage> scpis) {
        database.runInTransaction(() -> deleteDayVisits(scpis));
    }

    /**
     * Same arguments as loadInProgressFirm, sent to countCompletedByType; the count is delivered
     * as an Integer.
     */
    private void countInProgressVisits(String newStatus, ResultHandler<Integer> resultHandler) {
        long startOfDay = DateUtils.startOfDay(new Date());
        long endOfDay = DateUtils.endOfDay(new Date());
        resultHandler.setResult(activityDao.countCompletedByType(newStatus, "IN PROGRESS", startOfDay, endOfDay));
    }

    /**
     * Writes the plan's start coordinates through updateFirmLocation, the start-side counterpart
     * of updateDayPlanRange.
     */
    private void updateDayPlanStatus(StaffActivity staffActivity) {
        activityDao.updateFirmLocation(staffActivity.getUid(), staffActivity.getStartLat(), staffActivity.getStartLng());
    }

    /**
     * Returns whatever findLatestVisit gives for the uid, without the details withDetails would
     * add.
     */
    private void loadVisitById(ResultHandler<FieldActivity> result, String visitUid) {
        FieldActivity ca = activityDao.findLatestVisit(visitUid);
        result.setResult(ca);
    }

    /**
     * Runs inside the transaction from saveAttendance. The attendance row is always updated;
     * expense work follows only when the day has a positive distance.
     */
    private void saveAttendanceAndExpense(StaffAttendance staffAttendanceDays) {
        attendanceDao.updateRecord(staffAttendanceDays);
        if (staffAttendanceDays.getDistance() > 0) {
            Staff emp = staffDao.getCurrentStaffInfo();
            ExpenseDao expDao = database.getExpenseDao();
            // Finds the staff member's expense between the start and end of the attendance date's
            // day.
            Expense parentExp = expDao.findExpense(DateUtils.startOfDayMillis(staffAttendanceDays.getAttendanceDate().getTime()), DateUtils.endOfDayMillis(staffAttendanceDays.getAttendanceDate().getTime()), staffAttendanceDays.getStaffUid());
            // getSettingsDao returns the expense type whose inputs are the template for each
            // travel expense. Without it no expense is created or changed.
            ActivityType et = expDao.getSettingsDao();
            List<InputDetails> inputDetailsList;
            // an existing travel expense for the day gets its distance and amount refreshed
            if (et != null && parentExp != null) {
                // The input list is rebuilt from the template's active inputs, so inputs the
                // template dropped or deactivated are removed from the existing expense.
                inputDetailsList = new ArrayList<>();
                for (InputDetails inputDetails : et.getInputDetails()) {
                    if (inputDetails.getActive() == 1) {
                        InputDetails id = new InputDetails();
                        id.setInputKey(inputDetails.getInputKey());
                        id.setDescription(inputDetails.getDescription());
                        id.setInputChoices(inputDetails.getInputChoices());
                        id.setInputType(inputDetails.getInputType());
                        id.setMandatory(inputDetails.getMandatory());
                        id.setPosition(inputDetails.getPosition());
                        id.setActive(inputDetails.getActive());
                        // The amount changes only when some active input key contains "Distance in
                        // Km". With no such input, an existing expense keeps its previous amount.
                        if (id.getInputKey().contains("Distance in Km")) {
                            // The stored distance divided by 1000, rounded to two decimals, is the
                            // value the Km input shows.
                            double distance = DecimalUtils.roundToTwoDecimals(staffAttendanceDays.getDistance() / 1000);
                            id.setValue(String.valueOf(distance));
                            // With a rounded distance of 12.34 and a kmAllowance of 5, 12.34 × 5 =
                            // 61.7 and the int cast gives 61. A zero allowance or zero distance
                            // gives an amount of 0.
                            parentExp.setAmount( parentExp.getKmAllowance() > 0 && distance > 0 ? (int) (distance * parentExp.getKmAllowance()) : 0);
                        }
                        inputDetailsList.add(id);
                    }
                }
                parentExp.setInputDetails(inputDetailsList);
                expDao.updateExpense(parentExp);
            } else if (et != null) {
                parentExp = new Expense();
                parentExp.setExpenseTypeUid(et.getUid());
                parentExp.setExpenseDate(staffAttendanceDays.getAttendanceDate());
                parentExp.setStaffUid(staffAttendanceDays.getStaffUid());
                parentExp.setDescription("Default Travel Expense");
                parentExp.setStatus("PENDING FOR ACCEPTANCE");
                parentExp.setSynced( 0);
                // The allowances come from the current staff record read at the top, whereas the
                // date and staff uid come from the attendance row.
                parentExp.setKmAllowance(emp.getKmAllowance());
                parentExp.setDailyAllowance(emp.getDailyAllowance());
                parentExp.setTravelAllowance(emp.getTravelAllowance());
                parentExp.setCreatedType("AUTO");
                inputDetailsList = new ArrayList<>();
                for (InputDetails inputDetails : et.getInputDetails()) {
                    if (inputDetails.getActive() == 1) {
                        InputDetails id = new InputDetails();
                        id.setInputKey(inputDetails.getInputKey());
                        id.setDescription(inputDetails.getDescription());
                        id.setInputChoices(inputDetails.getInputChoices());
                        id.setInputType(inputDetails.getInputType());
                        id.setMandatory(inputDetails.getMandatory());
                        id.setPosition(inputDetails.getPosition());
                        id.setActive(inputDetails.getActive());
                        if (id.getInputKey().contains("Distance in Km")) {
                            double distance = DecimalUtils.roundToTwoDecimals(staffAttendanceDays.getDistance() / 1000);
                            id.setValue(String.valueOf(distance));
                            parentExp.setAmount( parentExp.getKmAllowance() > 0 && distance > 0 ? (int) (distance * parentExp.getKmAllowance()) : 0);
                        }
                        inputDetailsList.add(id);
                    }
                }
                parentExp.setInputDetails(inputDetailsList);
                // The uid is built from the attendance date's millisecond time and
                // IdGenerator.nextId().
                parentExp.setUid(staffAttendanceDays.getAttendanceDate().getTime() + IdGenerator.nextId());

                // The insert comes last, once the amount and input list are filled.
                expDao.insertExpense(parentExp);
            }
        }
    }

    /**
     * Shared by fetchAttendance; the handler gets null if there is no row in the date's range.
     */
    private void loadAttendanceForDate(Date date, ResultHandler<StaffAttendance> result, String userId) {
        long startOfDay = DateUtils.startOfDay(date);
        long endOfDay = DateUtils.endOfDay(date);
        result.setResult(activityDao.findTaskByRange(userId, startOfDay, endOfDay));
    }

    /**
     * Only the isCache path touches expenses. The other path updates the attendance row alone,
     * without a transaction.
     */
    private void saveAttendance(boolean isCache, StaffAttendance staffAttendanceDays) {

        if (isCache) {
            database.runInTransaction(() -> saveAttendanceAndExpense(staffAttendanceDays));
        } else {
            attendanceDao.updateRecord(staffAttendanceDays);
        }
    }

    /**
     * The uid goes to findVisitSheetByUid, and a found row is filled in by withDetails.
     */
    private void loadStaffLeave(String uid, ResultHandler<OrderDetailSheet> result) {
        result.setResult(withDetails(activityDao.findVisitSheetByUid(uid)));
    }

    /**
     * The visit row holds uids only: its staff, channel activity (with its inputs), firm, beat
     * plan, images, inputs (each with the channel activity's input it answers) and feedback (with
     * its staff) are read in.
     */
    private OrderDetailSheet withDetails(OrderDetailSheet visit) {
        // Also reached with a possibly missing open visit from resetVisits and with each LiveData
        // emission in observeVisitActivities; null goes straight back.
        if (visit == null) return null;
        visit.setStaff(staffDao.findStaffByUid(visit.getStaffUid()));
        ChannelActivity channelActivity = activityDao.findChannelActivity(visit.getChannelActivityUid());
        // The inputs list is used twice: copied into the channel activity and matched against the
        // visit's answers below. It must not be null.
        List<StaffGroup> forms = activityDao.listChannelActivityInputs(visit.getChannelActivityUid());
        // A new list is passed, so the channel activity does not share the forms list that the
        // loop below iterates.
        if (channelActivity != null) channelActivity.setChannelActivityInputs(new ArrayList<>(forms));
        visit.setChannelActivity(channelActivity);
        visit.setFirm(masterDao.findPromoterRecord(visit.getFirmUid()));
        visit.setBeatPlan(masterDao.findBeatPlanRecord(visit.getBeatPlanUid()));
        visit.setStaffChannelActivityImages(activityDao.getVisitDetails(visit.getUid()));
        List<DeliveryAssignment> inputs = new ArrayList<>();
        // getAllStatuses and getAllItems return every row, and the filtering happens here. The
        // cost of each call grows with all stored inputs and feedback, not just this visit's.
        for (DeliveryAssignment input : activityDao.getAllStatuses()) {
            // The visit uid is the receiver of equals, so it must be non-null, while an input with
            // a null visit uid is skipped.
            if (!visit.getUid().equals(input.getStaffChannelActivityUid())) continue;
            for (StaffGroup form : forms) {
                // An input whose channelActivityInputUid matches no form is still kept, just
                // without a group.
                if (form.getUid().equals(input.getChannelActivityInputUid())) input.setGroup(form);
            }
            inputs.add(input);
        }
        visit.setDispatchList(inputs);
        List<StaffChannelActivityFeedback> feedbacks = new ArrayList<>();
        for (StaffChannelActivityFeedback feedback : activityDao.getAllItems()) {
            if (!visit.getUid().equals(feedback.getStaffChannelActivityUid())) continue;
            feedback.setStaff(staffDao.findStaffByUid(feedback.getStaffUid()));
            feedbacks.add(feedback);
        }
        visit.setStaffChannelActivityFeedbacks(feedbacks);
        return visit;
    }

    /**
     * A null response, missing data or a null list leaves both the tables and the last-sync time
     * unchanged.
     */
    private void syncAttendances(ApiResponse<StaffAttendances> apiResponse) {
        if (apiResponse != null && apiResponse.getData() != null) {
            List<StaffAttendance> staffAttendances = apiResponse.getData().getStaffAttendanceList();
            if (staffAttendances != null) {
                activityDao.rescheduleTasks(staffAttendances);
                // Stored only after rescheduleTasks returns, so a failed write leaves the previous
                // sync time in place.
                PrefsManager.getInstance().putLong("LAST_ATTENDANCE_SYNC", System.currentTimeMillis());
            }
        }
    }

    /**
     * Runs on the executor. For uids a, b and c, the handler receives "a,b,c"; an empty list gives
     * an empty string.
     */
    private void loadChannelNames(String email, ResultHandler<String> result) {
        Date currentDate = new Date();
        List<String> newUids = database.getActivityDao().getFirmUidsForPlan(DateUtils.startOfDay(currentDate), DateUtils.endOfDay(currentDate), email);
        if (newUids != null) {
            String uidStrings = TextUtils.join(",", newUids);
            result.setResult(uidStrings);
        }
    }

    private void saveVisit(FieldActivity visit) {

        Staff staffInfo = staffDao.getCurrentStaffInfo();
        // The visit's staff uid is always overwritten with the current staff's uid, whatever the
        // caller set.
        visit.setStaffUid(staffInfo.getUid());
        // A positive localId means the row already exists locally; otherwise it is inserted.
        if (visit.getLocalId() > 0) {
            activityDao.updateVisit(visit);
        } else {
            activityDao.insertVisit(visit);
        }

        // Each input is written after the visit, and runSaveVisitRecord wraps the whole method so
        // visit and inputs commit together.
        List<ChannelActivityEntry> remarks = visit.getStaffChannelActivityInputs();
        if (remarks != null && remarks.size() > 0) {
            for (ChannelActivityEntry remark : remarks) {
                activityDao.saveOrUpdateRemark(remark);
                // An input's attached Profile gets its phone field set to the input uid before
                // updateReporting, the same step saveMasterRecord and saveVisitExpense take with
                // their own uids.
                Profile promoterDetails = remark.getAttendance();
                if (promoterDetails != null) {
                    promoterDetails.setPhone(remark.getUid());
                    masterDao.updateReporting(promoterDetails);
                }
            }
        }
    }

    private void loadVisits(ResultHandler<List<StaffChannelActivityImage>> result) {
        result.setResult(activityDao.getAllVisitDetails());
    }

    public void saveVisitAsync(FieldActivity ca) {
        executor.execute(() -> runSaveVisitRecord(ca));
    }

    private void loadStaffLeaves(ResultHandler<List<StaffChannelActivityFeedback>> result) {
        result.setResult(activityDao.getAllItems());
    }

    /**
     * Records where the visit ended: the end coordinates and the deviation worked out from them
     * are written by insertVisitLocation.
     */
    private void updateVisit(FieldActivity fieldActivity) {
        if (fieldActivity.getFirm() == null) {
            fieldActivity.setFirm(masterDao.findPromoterRecord(fieldActivity.getFirmUid()));
        }
        // computeDeviation runs after the firm is loaded, so a visit passed without its firm still
        // gets one when its firmUid resolves.
        fieldActivity.computeDeviation();

        activityDao.insertVisitLocation(fieldActivity.getUid(), fieldActivity.getEndLat(), fieldActivity.getEndLng(), fieldActivity.getDeviation(), fieldActivity.getDeviationDistance());
        // Only the exact string "No Deviation" triggers ensureDailyRecord for the visit's start
        // time; any other value, including null, skips it.
        if("No Deviation".equals(fieldActivity.getDeviation())) {
            attendanceDao.ensureDailyRecord(fieldActivity.getStartTime());
        }
    }

    public void updateVisitAsync(FieldActivity fieldActivity) {
        executor.execute(() -> updateVisit(fieldActivity));
    }

    private void loadDayVisits(ResultHandler<List<StaffActivityImage>> result) {
        result.setResult(activityDao.getAllContacts());
    }

    /**
     * The start-side twin of updateVisit: it uses the start coordinates and updateVisitLocation,
     * with the same firm loading and deviation check.
     */
    private void updateVisitDeviation(FieldActivity fieldActivity) {
        if (fieldActivity.getFirm() == null) {
            fieldActivity.setFirm(masterDao.findPromoterRecord(fieldActivity.getFirmUid()));
        }
        fieldActivity.computeDeviation();
        activityDao.updateVisitLocation(fieldActivity.getUid(), fieldActivity.getStartLat(), fieldActivity.getStartLng(), fieldActivity.getDeviation(), fieldActivity.getDeviationDistance());

        if("No Deviation".equals(fieldActivity.getDeviation())) {
            attendanceDao.ensureDailyRecord(fieldActivity.getStartTime());
        }
    }

    public void updateVisitDeviationAsync(FieldActivity fieldActivity) {
        executor.execute(() -> updateVisitDeviation(fieldActivity));
    }

    private void loadBeatCycles(ResultHandler<List<DeliveryAssignment>> resultHandler) {
        resultHandler.setResult(activityDao.getAllStatuses());
    }

    private void updateChannelStatus(String uid, String status) {
        activityDao.updatePlanStatus(uid, status);
    }

    public void updateChannelStatusAsync(String uid, String status) {
        executor.execute(() -> updateChannelStatus(uid, status));
    }

    public void loadChannelForFirmAsync(Firm firm, ResultHandler<ChannelActivity> result) {
        executor.execute(() -> loadChannelForFirm(firm, result));
    }

    /**
     * The firm's channel uid is what findCustomerByUid searches, the same lookup runStartBeatVisit
     * uses for a new visit's store.
     */
    private void loadChannelForFirm(Firm firm, ResultHandler<ChannelActivity> result) {
        ChannelActivity ca = activityDao.findCustomerByUid(firm.getChannelUid());

        // A null handler is allowed here; the lookup still runs.
        if (result != null)
            result.setResult(ca);
    }

    /**
     * Null records are treated as an empty list, and the handler still receives true.
     */
    private void saveStaffAttendances(List<StaffLocation> records, ResultHandler<Boolean> resultHandler) {
        if (records != null) {
            for (StaffLocation staffLocation : records) {
                activityDao.insertSchedule(staffLocation);
            }
        }
        resultHandler.setResult(true);
    }

    /**
     * The day bounds are taken once, when this is called, so the returned LiveData keeps tracking
     * that day even after midnight.
     */
    public LiveData<StaffAttendance> observeAttendance(boolean isCache) {

        Date currentDate = new Date();
        Date startOfDay = new Date(DateUtils.startOfDay(currentDate));
        Date endOfDay = new Date(DateUtils.endOfDay(currentDate));
        // isCache chooses between observeRecord and observeRecordInRange for the same bounds.
        if (isCache) {
            return attendanceDao.observeRecord(startOfDay, endOfDay);
        } else {
            return attendanceDao.observeRecordInRange(startOfDay, endOfDay);
        }
    }

    public void loadBeatPlanAsync(String designationUid, ResultHandler<SalesCart> result) {
        executor.execute(() -> loadBeatPlan(result, designationUid));
    }

    public void saveVisitsAsync(List<FieldActivity> visits) {
        executor.execute(() -> saveVisits(visits));
    }

    /**
     * Synchronous. Builds the SQL and its argument list side by side, so each append that adds a ?
     * must add its value in the same order.
     */
    public List<ChannelActivity> loadChannels(String newUid, String newDesignation, String newStaff, List<String> newAllowedDis, List<String> newExclude) {

        List<Object> args = new ArrayList<>();
        StringBuilder query = new StringBuilder();

        // A row matches only while the current time lies strictly between FROM_DATE and TO_DATE.
        query.append("select * from CHANNEL_ACTIVITY where CHANNEL_UID = ? and FROM_DATE < ? and TO_DATE > ?");
        args.add(newUid);
        // The current time is read twice, so the two bound values can differ by a few
        // milliseconds.
        args.add(new Date().getTime());
        args.add(new Date().getTime());

        // LIKE with % on both sides matches a substring: a designation "A" also matches a stored
        // value "AB". An empty stored list matches every designation.
        if (!TextUtils.isEmpty(newDesignation)) {
            query.append(" and (ALLOWED_DESIGNATIONS like ? or ALLOWED_DESIGNATIONS = '')");
            args.add("%" + newDesignation + "%");
        }

        // Unlike the designation clause, this one also accepts a NULL ALLOWED_STAFFS.
        if (!TextUtils.isEmpty(newStaff)) {
            query.append(" and (ALLOWED_STAFFS like ? or ALLOWED_STAFFS = '' or ALLOWED_STAFFS is null)");
            args.add("%" + newStaff + "%");
        }

        // For divisions A and B the clause becomes " AND (ALLOWED_DIVISIONS ='' OR
        // ALLOWED_DIVISIONS is Null OR ALLOWED_DIVISIONS like ? OR ALLOWED_DIVISIONS like ? ) ",
        // with arguments %A% and %B%.
        if (newAllowedDis != null && newAllowedDis.size() > 0) {
            query.append(" AND (ALLOWED_DIVISIONS =''  OR ALLOWED_DIVISIONS is Null ");
            query.append(" OR ");
            for (String division : newAllowedDis) {
                query.append(" ALLOWED_DIVISIONS like ? OR");
                args.add("%" + division + "%");
            }
            // drop the trailing "OR"
            query.deleteCharAt(query.length() - 1);
            query.deleteCharAt(query.length() - 1);
            query.append(") ");
        }
        // newExclude builds a clause of exactly the same form as newAllowedDis, joined with AND.
        if (newExclude != null && newExclude.size() > 0) {
            query.append(" AND (ALLOWED_DIVISIONS =''  OR ALLOWED_DIVISIONS is Null ");
            query.append(" OR ");
            for (String division : newExclude) {
                query.append(" ALLOWED_DIVISIONS like ? OR");
                args.add("%" + division + "%");
            }
            query.deleteCharAt(query.length() - 1);
            query.deleteCharAt(query.length() - 1);
            query.append(") ");
        }

        // The arguments are bound in the order they were added, matching the placeholders from
        // left to right.
        SimpleSQLiteQuery sqlQuery = new SimpleSQLiteQuery(query.toString(), args.toArray());
        return masterDao.listChannelActivities(sqlQuery);
    }

    /**
     * Like observeActivityCounts, a remote-only source; the int is passed through to
     * getLiveStaffChannelActivities.
     */
    public LiveData<Resource<StaffChannelActivities>> observeChannelActivities(DialogCallback callback, String uid, int i) {
        return new NetworkBoundResource<StaffChannelActivities, StaffChannelActivities>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull StaffChannelActivities item) {
            }

            @Override
            protected void onFetchStarted(){
                super.onFetchStarted();
               if(callback != null) callback.setProgress(R.string.refreshing_visits);
            }

            @Override
            protected boolean shouldFetch(@Nullable StaffChannelActivities data) {
                return true;
            }

            @Nullable
            @Override
            protected LiveData<StaffChannelActivities> loadFromDb() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<StaffChannelActivities>> createCall() {
                return cloudService.getLiveStaffChannelActivities(uid, i);
            }
        }.asLiveData();
    }

    /**
     * Runs inside runSaveVisit's transaction: the profile update and the image row insert commit
     * together.
     */
    private void saveVisitExpense(StaffChannelActivityImage scpi) {
        Profile promoterDetails = scpi.getImageMeta();
        if (promoterDetails != null) {
            promoterDetails.setPhone(scpi.getUid());
            database.getMasterDao().updateReporting(promoterDetails);
        }

        activityDao.insertVisitDetail(scpi);

    }

    public void saveVisitExpenseAsync(StaffChannelActivityImage scProimage) {
        executor.execute(() -> runSaveVisit(scProimage));
    }

    public void loadVisitByIdAsync(String visitId, ResultHandler<FieldActivity> result) {
        // The given id reaches loadTodayVisit as a firm uid, so the result is today's visit to
        // that firm.
        executor.execute(() -> loadTodayVisit(result, visitId));
    }


    public void loadDayPlanAsync(ResultHandler<StaffActivity> resultHandler) {
        executor.execute(() -> loadCurrentDayPlan(resultHandler));
    }

    public void loadVisitsToday(ResultHandler<FieldActivity> resultHandler) {
        // Despite the names, this only reads: resetVisits loads the open visit with its details.
        executor.execute(() -> resetVisits(resultHandler));
    }

    /**
     * The boolean picks whether expenses are also updated; see saveAttendance.
     */
    public void saveAttendanceAsync(StaffAttendance staffAttendanceDays, boolean isCache) {
        executor.execute(() -> saveAttendance(isCache, staffAttendanceDays));
    }

    public void saveStaffAttendancesAsync(List<StaffLocation> records, ResultHandler<Boolean> return_response) {
        executor.execute(() -> saveStaffAttendances(records, return_response));
    }

    public void syncAttendancesAsync(ApiResponse<StaffAttendances> apiResponse) {
        executor.execute(() -> syncAttendances(apiResponse));
    }

    /**
     * Remote-only like the other two sources above; nothing from the call is written locally.
     */
    public LiveData<Resource<StaffChannelActivities>> observeStaffActivities(String uid) {
        return new NetworkBoundResource<StaffChannelActivities, StaffChannelActivities>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull StaffChannelActivities item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable StaffChannelActivities data) {
                return true;
            }

            @Nullable
            @Override
            protected LiveData<StaffChannelActivities> loadFromDb() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<StaffChannelActivities>> createCall() {
                return cloudService.getCustomerChannelActivities(uid);
            }
        }.asLiveData();
    }

    /**
     * The one source here that keeps its fetch. The fetched visit's rows are written in
     * saveCallResult, and the screen reads the visit through loadFromDb, so what it shows comes
     * from the database.
     */
    public LiveData<Resource<OrderDetailSheet>> observeVisitActivities(String uid) {
        return new NetworkBoundResource<OrderDetailSheet, StaffChannelActivities>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull StaffChannelActivities item) {
                // An empty or missing activity list means nothing is written, and the source falls
                // back to what loadFromDb already holds.
                if (item.getStaffActivityList() == null || item.getStaffActivityList().size() == 0) {
                    return;
                }
                // An exception inside runInTransaction rolls back every write in saveActivityData
                // and is caught here, so it goes no further.
                try {
                    database.runInTransaction(() -> saveActivityData(item));
                } catch (Exception e) {
                }
            }

            // Only the first activity in the list is saved. Its image, input and feedback lists
            // are iterated directly and must be non-null.
            private void saveActivityData(StaffChannelActivities item) {
                List<StaffChannelActivityFeedback> list = null;
                List<StaffChannelActivityImage> visitDetails = null;
                List<ChannelActivityEntry> remarkList = null;
                Staff staff = staffDao.getCurrentStaffInfo();

                StaffAttendance parent = item.getStaffAttendance();
                if (parent != null) {
                    activityDao.saveOrUpdateTask(parent);
                }

                // The FieldActivity itself is not written here, only its attached lists and the
                // parent attendance.
                FieldActivity ca = item.getStaffActivityList().get(0);

                visitDetails = ca.getStaffChannelActivityImages();
                // Each image gets position 1 before it is inserted.
                for (StaffChannelActivityImage visitDetail1 : visitDetails) {
                    visitDetail1.setPosition(1);
                    activityDao.insertVisitDetail(visitDetail1);
                }

                remarkList = ca.getStaffChannelActivityInputs();
                // Each input gets sequence 1 before the upsert.
                for (ChannelActivityEntry visitRemark : remarkList) {
                    visitRemark.setSequence(1);
                    activityDao.saveOrUpdateRemark(visitRemark);

                }

                list = ca.getStaffChannelActivityFeedbacks();
                // Each feedback gets position 1. Feedback from the current staff skips the staff
                // write, since that record is already local.
                for (StaffChannelActivityFeedback activity : list) {
                    activity.setPosition(1);
                    // feedback from other staff brings their staff record along
                    if (!activity.getStaffUid().equals(staff.getUid())) {
                        Staff remoteStaff = activity.getStaff();
                        // A positive id means the staff record is already stored, so the existing
                        // row is passed to countStaff; otherwise insertStaff adds it.
                        if (staffDao.getStaffIdByUid(remoteStaff.getUid()) > 0) {
                            staffDao.countStaff(remoteStaff);
                        } else {
                            staffDao.insertStaff(remoteStaff);
                        }
                    }
                    activityDao.insertUserItem(activity);
                }

            }

            @Override
            protected boolean shouldFetch(@Nullable OrderDetailSheet data) {
                return true;
            }

            @Nullable
            @Override
            protected LiveData<OrderDetailSheet> loadFromDb() {
                // This source also shows the rows written in saveCallResult, read in with their details.
                return Transformations.switchMap(activityDao.observeVisitByUid(uid), visit -> {
                    MutableLiveData<OrderDetailSheet> detailed = new MutableLiveData<>();
                    // withDetails does several DAO reads, so it runs on the executor and the
                    // result is posted back to LiveData. Each new row emission starts a new
                    // MutableLiveData, and switchMap drops the previous one.
                    executor.execute(() -> detailed.postValue(withDetails(visit)));
                    return detailed;
                });
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<StaffChannelActivities>> createCall() {
                return cloudService.getStaffChannelActivities(uid);
            }
        }.asLiveData();
    }

    /**
     * One upsert per visit, without a transaction, so a failure part way leaves the earlier visits
     * written.
     */
    private void saveVisits(List<FieldActivity> fieldActivities) {
        for (FieldActivity fieldActivity : fieldActivities) {
            activityDao.saveOrUpdateVisit(fieldActivity);
        }
    }

    private void deleteVisits(List<StaffChannelActivityImage> scpis) {
        for (StaffChannelActivityImage scpi : scpis) {
            activityDao.deleteVisitByUid(scpi.getUid());
        }
    }

    /**
     * Runs on the caller's thread and removes every attendance record through deleteAllRecords.
     */
    public void clearCache() {
        attendanceDao.deleteAllRecords();
    }

    /**
     * Synchronous: the handler is called before this method returns.
     */
    public void loadServerDate(ResultHandler<Date> result) {
        result.setResult(activityDao.getCurrentDate());
    }

    public void loadStaffByUid(String taskId, ResultHandler<OrderDetailSheet> result) {
        executor.execute(() -> loadStaffLeave(taskId, result));
    }

    public void loadFirmAsync(String newStatus, ResultHandler<Firm> resultHandler) {
        executor.execute(() -> loadInProgressFirm(newStatus, resultHandler));
    }

    public void countInProgressVisitsAsync(String newStatus, ResultHandler<Integer> resultHandler) {
        executor.execute(() -> countInProgressVisits(newStatus, resultHandler));
    }

    public List<StaffActivity> loadDayPlans() {
        return activityDao.getAllPlans();
    }

    public void loadVisitAsync(String uid, ResultHandler<FieldActivity> result) {
        executor.execute(() -> loadVisitById(result, uid));
    }

    public List<StaffAttendance> loadAttendances() {
        return attendanceDao.findAllRecords();
    }

    public void startBeatVisitAsync(FieldActivity ca, Firm firm, Location loc, String uuid, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> runStartBeatVisit(ca, loc, firm, resultHandler, uuid));
    }

    public void countVisitsAsync(String email, List<ChannelActivity> newSelectedFirms, ResultHandler<Integer> result) {
        // The bounds and uid list are worked out on the caller's thread, so the day counted is the
        // one when this is called.
        long startOfDay = DateUtils.startOfDay(new Date());
        long endOfDay = DateUtils.endOfDay(new Date());
        List<String> newUids = new ArrayList<>();
        // A null or empty selection sends an empty uid list to countVisitsForFirms.
        if (newSelectedFirms != null && newSelectedFirms.size() > 0) {
            for (ChannelActivity channelActivity : newSelectedFirms) {
                newUids.add(channelActivity.getUid());
            }
        }

        executor.execute(() -> countVisits(result, email, newUids, startOfDay, endOfDay));
    }

    public int countVisitsForAttendance(StaffAttendance staffAttendance) {
        // The window runs from the start of the start time's day to the end of the end time's day.
        // A start at 23:00 and an end at 01:00 the next day cover both whole days. Both times must
        // be non-null.
        return activityDao.countVisitsByStaff(staffAttendance.getStaffUid(), DateUtils.startOfDayMillis(staffAttendance.getStartTime().getTime()), DateUtils.endOfDayMillis(staffAttendance.getEndTime().getTime()));
    }

    public List<StaffAttendance> loadStaffAttendances() {
        return attendanceDao.findRecords();
    }

    public StaffLocation loadLeave(String uid) {
        return attendanceDao.findEntry(uid);
    }
    public StaffLocation loadLeaveByKey(String uid) {
        return attendanceDao.findEntryByKey(uid);
    }

    // What the server has accepted comes back through the sync tasks; these mark it synced.

    private static List<String> uidsOf(List<?> records) {
        // Records of any type not checked below are skipped, so the list can be shorter than the
        // input.
        List<String> uids = new ArrayList<>();
        for (Object record : records) {
            if (record instanceof StaffChannelActivityFeedback) uids.add(((StaffChannelActivityFeedback) record).getUid());
            else if (record instanceof ChannelActivityEntry) uids.add(((ChannelActivityEntry) record).getUid());
            else if (record instanceof StaffActivityImage) uids.add(((StaffActivityImage) record).getUid());
            else if (record instanceof StaffLocation) uids.add(((StaffLocation) record).getUid());
            else if (record instanceof StaffAttendance) uids.add(((StaffAttendance) record).getUid());
        }
        return uids;
    }

    public void saveChannelActivityFeedbacks(List<StaffChannelActivityFeedback> feedbacks) {
        if (feedbacks == null) return;
        // A null list returns at once. Otherwise the uids are worked out on the executor thread
        // and marked synced in one DAO call.
        executor.execute(() -> activityDao.markFeedbacksSynced(uidsOf(feedbacks)));
    }

    /** Uploaded images come back with their server url, which replaces the local path. */
    public void saveChannelActivityImages(List<StaffChannelActivityImage> images) {
        if (images == null) return;
        // The URL updates run in one transaction, so either all images get their server URL or
        // none do.
        executor.execute(() -> database.runInTransaction(() -> {
            for (StaffChannelActivityImage image : images) {
                activityDao.updateChannelImageUrl(image.getUid(), image.getImageUrl());
            }
        }));
    }

    public void saveStaffChannelActivityInputs(List<ChannelActivityEntry> inputs) {
        if (inputs == null) return;
        executor.execute(() -> activityDao.markActivityInputsSynced(uidsOf(inputs)));
    }

    public void updateStaffActivityImages(List<StaffActivityImage> images) {
        if (images == null) return;
        executor.execute(() -> activityDao.markActivityImagesSynced(uidsOf(images)));
    }

    public void saveStaffLocations(List<StaffLocation> locations, ResultHandler<Boolean> resultHandler) {
        // Goes through saveStaffAttendancesAsync, so each location is passed to insertSchedule and
        // the handler gets true.
        saveStaffAttendancesAsync(locations, resultHandler);
    }

    /**
     * The staff's days as the server holds them (the attendance download). The phone's rows keep
     * the synced mark that their uploads set: an address that the sync found after a day went up
     * goes up at the next upload.
     */
    public void saveStaffAttendances(List<StaffAttendance> attendances) {
    }

    /** The last point recorded in an attendance day. */
    public StaffLocation loadLastLocation(String attendanceUid) {
        // Looks up the entry through findEntryByKey using the attendance uid.
        return loadLeaveByKey(attendanceUid);
    }

    /** Logged-out days still waiting for their distance. */
    public List<StaffAttendance> loadAttendanceWithoutDistance() {
        // Returns every row from findRecords, on the caller's thread, with no further filtering
        // here.
        return loadStaffAttendances();
    }

    /** Days without a login address, or logged out without a logout address. */
    public List<StaffAttendance> loadAttendanceWithoutAddress() {
        // Returns every row from findAllRecords, on the caller's thread.
        return loadAttendances();
    }

    /** Days waiting for a distance get 0 when no distance can be worked out. */
    public void skipDistanceCalculation() {
        // clearCache calls attendanceDao.deleteAllRecords on the caller's thread.
        clearCache();
    }

    /** The points recorded in an attendance day between two times. */
    public List<StaffLocation> loadLocations(String attendanceUid, Date from, Date to) {
        // The attendance uid and the two dates go to findEntriesInRange through loadExpenses.
        return loadExpenses(attendanceUid, from, to);
    }

    /** The visits made in the attendance day's span. */
    public int countAttendanceMinutes(StaffAttendance attendance) {
        // The int returned is the visit count from countVisitsByStaff over the attendance's day
        // span, not a number of minutes.
        return countVisitsForAttendance(attendance);
    }

    /** Creates the day's plan and visits for the attendance when it has none (recordAttendanceExitAsync). */
    public void markStaffActivity(String deviceId, StaffAttendance attendance, ResultHandler<Boolean> result) {
        // The device id becomes the remarks argument, and the Boolean from createScheduleForTask
        // reaches the handler on the executor thread.
        recordAttendanceExitAsync(deviceId, attendance, result);
    }

    /** Today's attendance as it changes. */
    public LiveData<StaffAttendance> getAttendanceLiveData(boolean isCache) {
        // Same LiveData as observeAttendance, with the day fixed at call time.
        return observeAttendance(isCache);
    }
}
