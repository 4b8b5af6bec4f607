/*
 * Keeps beats, staff-to-beat assignments and beat plans (VisitSchedule rows in BEAT_PLAN that tie
 * a firm to a beat) in the local Room database, and answers queries over them. Each public *Async
 * method hands a private method to the database's query executor; that method reads or writes
 * through the UpsertableDao and MasterSync DAOs and reports through the ResultHandler on the
 * executor's thread. getBeatFirms and getFilteredFirms build filtered SQL with bound parameters
 * and return LiveData from the DAOs. getStaffBeats pairs a local STAFF_BEAT query with a server
 * fetch, throttled per staff by a timestamp in PrefsManager, and merges fetched rows only where
 * the local copy is absent or already synced. Saving a beat plan can also create a scheduled field
 * activity for today while the current staff's attendance is open.
 */
package com.ixvilio.fft.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.DaoProvider;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.dao.MasterSync;
import com.ixvilio.fft.dao.ScheduleDateUtils;
import com.ixvilio.fft.dao.UpsertableDao;
import com.ixvilio.fft.data.model.view.BeatPlanItem;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.BeatAssignment;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.FieldActivityConfig;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.graphql.BeatPlanData;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class BeatRepository {
    /**
     * The database's query executor; every Async wrapper and the post-fetch merge in getStaffBeats
     * run on it, so the DAO calls below are made off the caller's thread.
     */
    private final Executor executor;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built repository to
     * other threads.
     */
    private static volatile BeatRepository instance;
    private final AppDatabase database;
    private final UpsertableDao upsertableDao;
    private final MasterSync masterSync;
    private final CloudRepository cloudRepository;
    private final AppExecutors appExecutors;

    /**
     * Only the first call's arguments are used; once the instance exists, later arguments are
     * ignored. The lock taken is on DaoProvider's class object.
     */
    public static BeatRepository getInstance(AppDatabase database, CloudRepository cloudRepository, AppExecutors appExecutors) {
        if (instance == null) {
            synchronized (DaoProvider.class) {
                if (instance == null) {
                    instance = new BeatRepository(database, cloudRepository, appExecutors);
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the executor and both DAOs from the database once, so every method shares the same
     * DAO instances.
     */
    public BeatRepository(AppDatabase database, CloudRepository cloudRepository, AppExecutors appExecutors) {
        this.database = database;
        this.executor = database.getQueryExecutor();
        upsertableDao = database.getUpsertableDao();
        masterSync = database.getMasterSync();
        this.cloudRepository = cloudRepository;
        this.appExecutors = appExecutors;
    }

    //region Async wrappers
    public void checkWorkingStateAsync(FFT fft, Beat beat, ResultHandler<Boolean> resultHandler) {
        // Each wrapper only queues its private counterpart on the executor and returns at once;
        // the result arrives later through setResult, called from the executor's thread.
        executor.execute(() -> {
            checkWorkingState(beat, resultHandler, fft);
        });
    }

    public void activateBeatAsync(FFT fft, Beat beat, ResultHandler<Boolean> resultHandler) {
        // Reports false without writing when the owner's working states do not cover every firm of
        // the beat.
        executor.execute(() -> {
            activateBeatAssignment(beat, fft, resultHandler);
        });
    }

    public void updateFirmStatusAndLinkAsync(String firmUid, String beatUid, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> {
            updateFirmStatusAndLink(firmUid, beatUid, resultHandler);
        });
    }

    public void saveBeatAsync(FFT fft, Beat beat, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> {
            saveBeat(beat, fft, resultHandler);
        });
    }
    public void saveStaffBeatPlanAsync(FFT fft, VisitSchedule visitSchedule, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> {
            saveStaffBeatPlan(visitSchedule, fft, resultHandler);
        });
    }
    /**
     * The handler can receive null when no plan exists for the firm and beat pair.
     */
    public void getStaffBeatPlanAsync(String firmUid, String beatUid, ResultHandler<VisitSchedule> resultHandler) {
        executor.execute(() -> {
            getStaffBeatPlan(resultHandler, firmUid, beatUid);
        });
    }

    public void countFirmsAsync(String beatUid, String searchText, ResultHandler<Integer> resultHandler) {
        // A null or empty search text counts all of the beat's plans; otherwise only those
        // matching the text.
        executor.execute(() -> {
            countFirms(searchText, resultHandler, beatUid);
        });
    }

    public void loadFirmUidsForBeatAsync(String beatUid, ResultHandler<List<String>> resultHandler) {
        executor.execute(() -> {
            loadFirmUidsForBeat(beatUid, resultHandler);
        });
    }
    public void loadBeatsForStaffAsync(String staffUid, ResultHandler<List<Beat>> resultHandler) {
        executor.execute(() -> {
            loadBeatsForStaff(resultHandler, staffUid);
        });
    }

    public void countVisitsForBeatAsync(String beatUid, String dayOfWeek, int weekOfVisit, ResultHandler<Integer> resultHandler) {
        // weekOfVisit is a week number compared with WEEK_OF_VISIT; dayOfWeek is matched as a
        // substring of DAY_OF_VISIT.
        executor.execute(() -> {
            countVisitsForBeat(dayOfWeek, weekOfVisit, beatUid, resultHandler);
        });
    }
    public void loadBeatFirmsAsync(String beatUid, String searchText, ResultHandler<List<Beat>> resultHandler) {
        executor.execute(() -> {
            loadBeatFirms(beatUid, resultHandler, searchText);
        });
    }

    public void checkBeatNameExistsAsync(Beat beat, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> {
            checkBeatNameExists(beat, resultHandler);
        });
    }

    public void saveVisitScheduleAsync(VisitSchedule visitSchedule, String beatPlanUid, ResultHandler<Boolean> resultHandler) {
        // The second argument reaches saveVisitSchedule as its note parameter and picks which
        // insert variant is used.
        executor.execute(() -> {
            saveVisitSchedule(visitSchedule, beatPlanUid, resultHandler);
        });
    }

    public void assignStaffBeatAsync(FFT fft, String beatUid, String staffUid, ResultHandler<Boolean> resultHandler) {
        // Unlike the other assignment paths, this marks a newly created assignment as tagged.
        executor.execute(() -> {
            assignStaffBeat(fft, beatUid, staffUid, resultHandler);
        });
    }

    public void getBeatsForFirmAsync(Firm firm, ResultHandler<List<Beat>> resultHandler) {
        executor.execute(() -> {
            getBeatsForFirm(resultHandler, firm);
        });
    }

    public void searchFirmNamesAsync(String beatUid, String searchText, int status, ResultHandler<List<String>> resultHandler) {
        // Delivers the list returned by findUidsByStatus for the beat, a %text% pattern and the
        // given status.
        executor.execute(() -> {
            searchFirmNames(resultHandler, beatUid, searchText, status);
        });
    }

    //endregion

    //region Async actions

    private void checkWorkingState(Beat beat, ResultHandler<Boolean> resultHandler, FFT fft) {
        // Nothing is written when the check fails; on success the beat is assigned to its owner's
        // staff as active and unsynced before true is reported.
        if (!hasAllWorkingStates(beat.getOwner().getStaff().getWorkingStates(), beat.getUid())) {
            resultHandler.setResult(false);
            return;
        }
        upsertBeatAssignment(fft, beat.getUid(), beat.getOwner().getStaff().getUid(), false);
        resultHandler.setResult(true);
    }

    /**
     * A null or empty working-state list means no restriction and passes. Otherwise every uid that
     * findUidsByFirm returns for the uid passed as staffBeatUid must be in the list. Example:
     * working states [A, B] and uids [A, C] gives false at C; uids [A] gives true; no uids at all
     * gives true. contains is a linear scan, so the cost grows with both list sizes.
     */
    private boolean hasAllWorkingStates(List<String> workingStates, String staffBeatUid) {
        if (workingStates == null || workingStates.size() == 0) {
            return true;
        }

        List<String> firmUids;
        firmUids = upsertableDao.findUidsByFirm(staffBeatUid);
        for (String uid : firmUids) {
            if (!workingStates.contains(uid)) {
                return false;
            }
        }

        return true;
    }


    private void activateBeatAssignment(Beat beat, FFT fft, ResultHandler<Boolean> resultHandler) {
        //if staff working state is not active skip
        if (!hasAllWorkingStates(beat.getOwner().getStaff().getWorkingStates(), beat.getUid())) {
            resultHandler.setResult(false);
            return;
        }

        // Looks up the assignment by beat uid and the owner's staff uid; both branches end by
        // upserting that assignment for the owner and reporting true.
        BeatAssignment staffBeat = upsertableDao.findByKeys(beat.getUid(), beat.getOwner().getStaffUid());

        if (staffBeat != null) {
            staffBeat.setSynced(0);
            staffBeat.setStatus(0);
            staffBeat.setUpdatedAt(new Date(System.currentTimeMillis()));
            masterSync.updateStaffBeat(staffBeat);
            upsertBeatAssignment(fft, beat.getUid(), beat.getOwner().getStaff().getUid(), false);
            resultHandler.setResult(true);
        } else {
            upsertBeatAssignment(fft, beat.getUid(), beat.getOwner().getStaff().getUid(), false);
            resultHandler.setResult(true);
        }
    }

    // A stored sync time in the future counts as never synced; beat plans are fetched again after five minutes.
    private boolean shouldSyncBeatPlans(String staffUid) {
        // The key is the staff uid followed by a fixed suffix, so each staff has its own throttle.
        long lastTime = PrefsManager.getInstance().getLong(staffUid + "BEAT_PLAN_SYNC");
        if (lastTime > System.currentTimeMillis()) {
            lastTime = 0;
            PrefsManager.getInstance().putLong(staffUid + "BEAT_PLAN_SYNC", 0L);
        }
        // Fetch is due once more than 300000 ms (five minutes) have passed. Example: last sync at
        // T, now T plus 299 s gives T < T minus 1 s, false, so no fetch; at T plus 301 s it is
        // true. A stored 0 always fetches.
        return lastTime < System.currentTimeMillis() - 300000L;
    }

    /**
     * Assignments are keyed by beat uid and staff uid. Both branches leave the row active (status
     * 1) and unsynced (synced 0), which also keeps it from being overwritten by the server merge
     * in saveBeatPlans until it is synced.
     */
    private void upsertBeatAssignment(FFT fft, String beatUid, String staffUid, boolean isTagged) {
        BeatAssignment staffBeat = upsertableDao.findByKeys(beatUid, staffUid);
        if (staffBeat == null) {
            staffBeat = new BeatAssignment();
            staffBeat.setBeatUid(beatUid);
            staffBeat.setStaffUid(staffUid);
            staffBeat.setAssignedAt(new Date(System.currentTimeMillis()));
            staffBeat.setSynced(0);
            staffBeat.setStatus(1);
            // A new uid is the device's Android id followed by IdGenerator's next id, which keeps
            // uids from different devices apart.
            staffBeat.setUid(DeviceInfo.getAndroidId(fft) + IdGenerator.nextId());
            // Tagging only applies when the row is created; an existing row keeps its stored
            // tagged value.
            if (isTagged) {
                staffBeat.setTagged(1);
            }
            masterSync.insertStaffBeat(staffBeat);
        } else {
            staffBeat.setSynced(0);
            staffBeat.setStatus(1);
            // The assignment time is refreshed on every upsert, so reactivating a beat moves its
            // assignedAt to now.
            staffBeat.setAssignedAt(new Date(System.currentTimeMillis()));
            masterSync.updateStaffBeat(staffBeat);
        }
    }

    private void updateFirmStatusAndLink(String firmUid, String beatUid, ResultHandler<Boolean> resultHandler) {
        // Links first, then the status of the beat's firms is set to 0. If either DAO call throws,
        // the exception stays on the executor and the handler is never called.
        masterSync.updateLinks(firmUid, beatUid);
        masterSync.updateFirmStatus(beatUid, 0);
        resultHandler.setResult(true);
    }

    private void checkBeatNameExists(Beat beat, ResultHandler<Boolean> resultHandler) {
        // True when at least one record matches for the owner's staff uid. The name is lower-cased
        // with the default locale and trimmed first, so "  North " is looked up as "north".
        resultHandler.setResult(masterSync.countMatchingRecords(beat.getName().toLowerCase().trim(), beat.getOwner().getStaff().getUid()) > 0);
    }

    private void saveBeat(Beat beat, FFT fft, ResultHandler<Boolean> resultHandler) {
        // An empty or null uid marks a new beat: it gets a device-based uid and status 1, is
        // inserted, and is assigned to its owner. A beat that already has a uid goes through
        // insertBeat with no change to assignments.
        if (TextUtils.isEmpty(beat.getUid())) {
            beat.setUid(DeviceInfo.getAndroidId(fft) + IdGenerator.nextId());
            beat.setStatus(1);
            masterSync.insertBeatRecord(beat);
            upsertBeatAssignment(fft, beat.getUid(), beat.getOwner().getStaff().getUid(), false);
            resultHandler.setResult(true);
        } else {
            masterSync.insertBeat(beat);
            resultHandler.setResult(true);
        }
    }

    private void saveStaffBeatPlan(VisitSchedule visitSchedule, FFT fft, ResultHandler<Boolean> resultHandler) {
        // frequencyRef is resolved by treating the frequency string as a beat frequency uid, and
        // only when the caller has not set it.
        if (visitSchedule.getFrequencyRef() == null) {
            visitSchedule.setFrequencyRef(masterSync.findBeatFrequencyByUid(visitSchedule.getFrequency()));
        }
        // Monthly and two-weekly plans get their next visit date computed before the plan is
        // stored; other frequencies skip this step.
        if (visitSchedule.getFrequency().equals("ONCE IN A MONTH") || visitSchedule.getFrequency().equals("ONCE IN TWO WEEKS")) {
            ScheduleDateUtils.scheduleNextVisit(visitSchedule, null, 0);
        }

        String deviceId = DeviceInfo.getAndroidId(fft);
        // Only one plan is kept per firm and beat pair. When a stored plan exists, it is updated
        // in place and the incoming object takes its uid, so callers see the stored uid
        // afterwards. Only the fields copied below are written; others on the incoming object,
        // such as start and end time, are not in this branch.
        VisitSchedule oldObj = masterSync.findStaffBeatPlan(visitSchedule.getFirmUid(), visitSchedule.getBeatUid());

        if (oldObj != null) {
            visitSchedule.setUid(oldObj.getUid());
            oldObj.setStatus(visitSchedule.getStatus());
            oldObj.setSynced(0);
            oldObj.setFrequency(visitSchedule.getFrequency());
            oldObj.setDayOfVisit(visitSchedule.getDayOfVisit());
            oldObj.setWeekOfVisit(visitSchedule.getWeekOfVisit());
            oldObj.setDateOfVisit(visitSchedule.getDateOfVisit());
            oldObj.setPlanType(visitSchedule.getPlanType());
            masterSync.updateStaffBeatPlan(oldObj);
        } else if (visitSchedule.getId() > 0) {
            // A stored row (it has a local id) is updated; a new plan's generated uid is replaced below.
            visitSchedule.setSynced(0);
            masterSync.updateStaffBeatPlan(visitSchedule);
        } else {
            visitSchedule.setSynced(0);
            // A new plan gets a device-based uid, and the generated row id is set back on the
            // object so the later updateStaffBeatPlan call can target the inserted row.
            visitSchedule.setUid(deviceId + IdGenerator.nextId());
            long id = masterSync.insertStaffBeatPlan(visitSchedule);
            visitSchedule.setId(id);
        }

        // The result is reported before the activity step below, so true does not mean an activity
        // was created, and anything thrown afterwards does not reach the handler.
        masterSync.updateFirmStatus(visitSchedule.getBeatUid(), 0);
        resultHandler.setResult(true);

        // Today's bounds, from start of day to end of day in milliseconds, are used for both the
        // attendance and the activity lookups.
        Date startDate = new Date(DateUtils.startOfDay(System.currentTimeMillis()));
        Date endDate = new Date(DateUtils.endOfDay(System.currentTimeMillis()));

        // An activity is only created while today's attendance exists and has no end time.
        StaffAttendance staffAttendance = database.getAttendanceDao().findRecordInRange(startDate, endDate);

        if (staffAttendance == null || staffAttendance.getEndTime() != null) {//if no attendance marked or attendance ended.
            return;
        }

        // The staff checked below is the session's current staff, not the plan's updater.
        Staff staff = database.getStaffSession().getCurrentStaff();
        //if activity exists today
        if (database.getFieldActivityDao().countActivitiesInRange(staff.getUid(), visitSchedule.getFirmUid(), startDate.getTime(), endDate.getTime()) > 0) {
            return;
        }

        // Any stored activity for the firm, whatever its date, also stops creation.
        if (database.getFieldActivityDao().countByFirm(visitSchedule.getFirmUid()) > 0) {
            return;
        }

        //if activities are not configured for company
        FieldActivityConfig channelFA = database.getFieldActivityDao().findFirstActivity();
        if (channelFA == null) {
            return;
        }

        // The staff activity must match the uid of the first configured field activity; without it
        // nothing is created.
        StaffActivity staffActivity = database.getFieldActivityDao().findStaffActivityByUid(channelFA.getUid());

        if (staffActivity == null) {
            return;
        }

        // The beat must be assigned to the current staff with a non-zero status.
        BeatAssignment staffBeat = upsertableDao.findByKeys(visitSchedule.getBeatUid(), staff.getUid());

        if (staffBeat == null || staffBeat.getStatus() == 0) {
            return;
        }

        String flag = visitSchedule.getFrequency();
        // dayToday is today's date formatted with DateFormats.dateFormat and upper-cased;
        // DAY_OF_VISIT may hold several comma-separated entries. Example: "MONDAY,THURSDAY" splits
        // into two tokens, each compared exactly, so a token with a leading space would not match.
        // A single entry is compared as the whole string.
        String dayToday = DateFormats.dateFormat.format(new Date()).toUpperCase();
        List<String> weekDays = Arrays.asList(visitSchedule.getDayOfVisit().split(","));
        boolean isTodayFlag = false;
        if (weekDays.size() > 1) {
            for (String day : weekDays) {
                if (day.equals(dayToday)) {
                    isTodayFlag = true;
                    break;
                }
            }
        } else {
            isTodayFlag = visitSchedule.getDayOfVisit().equals(dayToday);
        }

        Date dateOfVisit = visitSchedule.getVisitDate();
        // Due when a visit date is set and is not later than now.
        boolean nextScheduleDue = dateOfVisit != null && DateUtils.toMillis(dateOfVisit) <= System.currentTimeMillis();

        // Continues for DAILY plans, WEEKLY plans whose day matches today, or any plan whose visit
        // date is due. Example: a "ONCE IN A MONTH" plan dated yesterday continues; the same plan
        // dated next week returns here.
        if (flag.equals("DAILY") || (flag.equals("WEEKLY") && isTodayFlag) || nextScheduleDue) {
        } else {
            return;
        }

        // The channel activity is found through the firm's channel uid; a firm whose channel has
        // none gets no activity.
        ChannelActivity channelActivity = database.getFieldActivityDao().findChannelActivityByUid(database.getFieldActivityDao().findChannelUidByFirm(visitSchedule.getFirmUid()));
        if (channelActivity == null) {
            return;
        }
        // The new activity is SCHEDULED with zero duration and links today's attendance, the staff
        // activity, the beat plan uid and the plan's visit details.
        FieldActivity fieldActivity = new FieldActivity();
        fieldActivity.setUid(deviceId + IdGenerator.nextId());
        fieldActivity.setCreatedAt(new Date());
        fieldActivity.setStaffUid(staff.getUid());
        fieldActivity.setChannelActivity(channelActivity);
        fieldActivity.setChannelActivityName(channelActivity.getName());
        fieldActivity.setAttendanceUid(staffAttendance.getUid());
        fieldActivity.setStaffActivityUid(staffActivity.getUid());
        fieldActivity.setStatus("SCHEDULED");
        fieldActivity.setBeatPlanUid(visitSchedule.getUid());
        fieldActivity.setWeekOfVisit(visitSchedule.getWeekOfVisit());
        fieldActivity.setDayOfVisit(visitSchedule.getDayOfVisit());
        fieldActivity.setBpStartTime(visitSchedule.getStartTime());
        fieldActivity.setBpEndTime(visitSchedule.getEndTime());
        fieldActivity.setFrequency(visitSchedule.getFrequency());
        fieldActivity.setDuration(0L);
        fieldActivity.setDay(dayToday);
        fieldActivity.setFirmUid(visitSchedule.getFirmUid());


        // For monthly and two-weekly plans the next visit is computed from the activity's
        // scheduled date and week of month, that scheduled date is copied into the plan's next
        // schedule date, and the plan is stored unsynced. This happens before the activity is
        // inserted.
        if (visitSchedule.getFrequency().equals("ONCE IN A MONTH") || visitSchedule.getFrequency().equals("ONCE IN TWO WEEKS")) {
            ScheduleDateUtils.scheduleNextVisit(visitSchedule, fieldActivity.getScheduledDate(), fieldActivity.getWeekOfMonth());
            visitSchedule.setNextScheduleDate(fieldActivity.getScheduledDate());
            visitSchedule.setSynced(0);
            masterSync.updateStaffBeatPlan(visitSchedule);
        }
        database.getFieldActivityDao().insertFieldActivity(fieldActivity);
    }

    private void saveVisitSchedule(VisitSchedule visitSchedule, String note, ResultHandler<Boolean> resultHandler) {
        // frequencyRef is always refreshed here, unlike saveStaffBeatPlan, which only fills it
        // when missing.
        visitSchedule.setFrequencyRef(masterSync.findBeatFrequencyByUid(visitSchedule.getFrequency()));
        if (visitSchedule.getFrequency().equals("ONCE IN A MONTH") || visitSchedule.getFrequency().equals("ONCE IN TWO WEEKS")) {
            ScheduleDateUtils.scheduleNextVisit(visitSchedule, null, 0);
        }

        // One of four inserts is chosen: no date of visit and no note gives insertEntryDetails; no
        // date with a note gives insertEntryWithNote; a date without a note gives
        // insertEntryWithAmount; a date with a note gives insertEntryFull. When a date is present,
        // the millis come from getVisitDate through DateUtils.toMillis.
        if (visitSchedule.getDateOfVisit() == null) {
            if (TextUtils.isEmpty(note)) {
                upsertableDao.insertEntryDetails(visitSchedule.getBeat().getUid(), visitSchedule.getFrequency(), visitSchedule.getDayOfVisit(), visitSchedule.getWeekOfVisit(), visitSchedule.getUpdaterUid(), visitSchedule.getSynced());
            } else {
                upsertableDao.insertEntryWithNote(visitSchedule.getBeat().getUid(), visitSchedule.getFrequency(), visitSchedule.getDayOfVisit(), visitSchedule.getWeekOfVisit(), visitSchedule.getUpdaterUid(), visitSchedule.getSynced(), note);
            }
        } else {
            long dateOfVisit = DateUtils.toMillis(visitSchedule.getVisitDate());
            if (TextUtils.isEmpty(note)) {
                upsertableDao.insertEntryWithAmount(visitSchedule.getBeat().getUid(), visitSchedule.getFrequency(), visitSchedule.getDayOfVisit(), visitSchedule.getWeekOfVisit(), visitSchedule.getUpdaterUid(), dateOfVisit, visitSchedule.getSynced());
            } else {
                upsertableDao.insertEntryFull(visitSchedule.getBeat().getUid(), visitSchedule.getFrequency(), visitSchedule.getDayOfVisit(), visitSchedule.getWeekOfVisit(), visitSchedule.getUpdaterUid(), dateOfVisit, visitSchedule.getSynced(), note);
            }
        }
        // deleteByUid is called with the beat's uid after the insert, before true is reported.
        upsertableDao.deleteByUid(visitSchedule.getBeat().getUid());
        resultHandler.setResult(true);
    }

    private void assignStaffBeat(FFT fft, String beatUid, String staffUid, ResultHandler<Boolean> resultHandler) {
        // Goes through the shared upsert with tagging on, so the new or reactivated assignment is
        // active and unsynced.
        upsertBeatAssignment(fft, beatUid, staffUid, true);
        resultHandler.setResult(true);
    }

    private void getBeatsForFirm(ResultHandler<List<Beat>> resultHandler, Firm firm) {
        // Lists the beats that listBeatsByParent returns for the firm's uid.
        resultHandler.setResult(masterSync.listBeatsByParent(firm.getUid()));
    }

    private void searchFirmNames(ResultHandler<List<String>> resultHandler, String beatUid, String searchText, int status) {
        // The text is wrapped as %text%, so an empty text becomes "%%" and the filter then rests
        // on beat and status alone.
        resultHandler.setResult(upsertableDao.findUidsByStatus(beatUid, "%" + searchText + "%", status));
    }

    private void getStaffBeatPlan(ResultHandler<VisitSchedule> resultHandler, String firmUid, String beatUid) {
        resultHandler.setResult(masterSync.findStaffBeatPlan(firmUid, beatUid));
    }

    private void countFirms(String searchText, ResultHandler<Integer> resultHandler, String beatUid) {
        // Search text picks the pattern count; otherwise countByUid counts the beat's rows without
        // a text filter.
        if (!TextUtils.isEmpty(searchText)) {
            resultHandler.setResult(upsertableDao.countByKeys(beatUid, "%" + searchText + "%"));
        } else {
            resultHandler.setResult(database.getUpsertableDao().countByUid(beatUid));
        }
    }

    private void loadFirmUidsForBeat(String beatUid, ResultHandler<List<String>> resultHandler) {
        List<Object> params = new ArrayList<>();
        // Only active plan rows (STATUS = 1) of the beat are selected; the beat uid is bound as a
        // parameter, not written into the SQL text.
        String sql = "select FIRM_UID from BEAT_PLAN where BEAT_UID = ? " + "AND STATUS = 1 ";
        params.add(beatUid);

        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql, params.toArray());
        resultHandler.setResult(upsertableDao.findUidsForQuery(query));
    }

    private void loadBeatsForStaff(ResultHandler<List<Beat>> resultHandler, String staffUid) {
        // A null staff uid falls back to the session's current staff.
        if (staffUid == null) {
            staffUid = database.getStaffSession().getCurrentStaff().getUid();
        }
        // The staff's beats are those of its active beat assignments, each with its beat plans.
        Set<Beat> items = new HashSet<>(upsertableDao.findItemsByUid(staffUid));
        for (Beat beat : items) {
            // Plans are loaded with one query per beat, so cost grows with the number of beats.
            beat.setBeatPlans(masterSync.getBeatEntries(beat.getUid()));
        }
        resultHandler.setResult(new ArrayList<>(items));

    }

    private void countVisitsForBeat(String dayOfWeek, int weekOfVisit, String beatUid, ResultHandler<Integer> resultHandler) {
        // Counts the beat's active plans (STATUS = 1) on active firms that fall on the given day
        // and week. Day: DAY_OF_VISIT contains dayOfWeek, or the frequency is AS NECESSARY or
        // DAILY. Week: monthly plans must equal weekOfVisit; two-weekly plans match their own week
        // or the week two later; weekly, as-necessary and daily plans match any week. Example,
        // weekOfVisit 3: a two-weekly plan in week 1 matches (1 + 2 = 3), one in week 2 does not.
        StringBuilder query = new StringBuilder();
        query.append("Select count(BEAT_PLAN.id) from BEAT_PLAN,FIRM Where ");
        query.append(" BEAT_PLAN.FIRM_UID = FIRM.UID And ");
        query.append(" (BEAT_PLAN.DAY_OF_VISIT like ? ").append(" OR FREQUENCY = 'AS NECESSARY' ").append(" OR FREQUENCY = 'DAILY' ").append(") ");

        query.append("And ( ");
        // weekOfVisit is an int and is written into the SQL text; the day pattern and beat uid are
        // bound as the two parameters, in that order.
        query.append("(FREQUENCY = 'ONCE IN A MONTH' and WEEK_OF_VISIT =").append(weekOfVisit).append(") ");

        query.append("OR (FREQUENCY = 'ONCE IN TWO WEEKS' and ");
        query.append("(WEEK_OF_VISIT =").append(weekOfVisit);
        query.append(" OR WEEK_OF_VISIT+2 =").append(weekOfVisit).append(")) ");

        query.append("OR FREQUENCY = 'WEEKLY' ").append(" OR FREQUENCY = 'AS NECESSARY' ").append(" OR FREQUENCY = 'DAILY' ").append(") ");

        query.append("AND BEAT_PLAN.BEAT_UID = ?").append(" ").append("And BEAT_PLAN.STATUS = 1 ").append("And  FIRM.ACTIVE = 1");

        resultHandler.setResult(upsertableDao.countByQuery(new SimpleSQLiteQuery(query.toString(), new Object[]{"%" + dayOfWeek + "%", beatUid})));
    }

    private void loadBeatFirms(String beatUid, ResultHandler<List<Beat>> resultHandler, String searchText) {
        // Search text goes to findMasterItems with a %text% pattern; without it, findItemsByUid
        // results are deduplicated through a HashSet, so their order is not kept.
        if (!TextUtils.isEmpty(searchText)) {
            resultHandler.setResult(upsertableDao.findMasterItems(beatUid, "%" + searchText + "%"));
        } else {
            Set<Beat> items = new HashSet<>(upsertableDao.findItemsByUid(beatUid));
            resultHandler.setResult(new ArrayList<>(items));
        }
    }
    //endregion

    //region LiveData

    public LiveData<List<BeatPlanItem>> getBeatFirms(String beatUid, String parentUid, String searchText, Set<String> states, Set<String> cities, Set<String> markets, Set<String> subMarkets, Set<String> channelTypes, Set<String> firmTypes, Set<String> firmClasses) {
        // Selects the beat's plan columns joined to FIRM, limited to active plans of active firms.
        // Each optional filter adds "AND column IN (?, ?, …)", with placeholders from Room's
        // StringUtil.appendPlaceholders; null or empty sets add nothing. Values must be added to
        // params in the same order as their placeholders appear. Example: states {S1, S2} adds
        // "STATE_UID IN (?,?)" and appends S1 and S2 after the values already present.
        List<Object> params = new ArrayList<>();

        StringBuilder sql = new StringBuilder();
        sql.append("select BEAT_PLAN.ID,BEAT_PLAN.UID,BEAT_PLAN.START_TIME,BEAT_PLAN.END_TIME,BEAT_PLAN.BEAT_UID,")
                .append("BEAT_PLAN.FIRM_UID,BEAT_PLAN.FREQUENCY,BEAT_PLAN.DAY_OF_VISIT,BEAT_PLAN.WEEK_OF_VISIT," + "BEAT_PLAN.STATUS,BEAT_PLAN.NEXT_SCHEDULE_DATE,")
                .append("BEAT_PLAN.SYNCED,BEAT_PLAN.CREATED_AT,BEAT_PLAN.UPDATED_AT," + "BEAT_PLAN.UPDATER_UID,BEAT_PLAN.DATE_OF_VISIT from BEAT_PLAN,FIRM ")
                .append("where BEAT_UID = ? ").append("AND FIRM.UID = BEAT_PLAN.FIRM_UID ")
                .append("AND BEAT_PLAN.STATUS = ").append(1).append(" ")
                .append("AND ACTIVE = ").append(1).append(" ");
        params.add(beatUid);


        // Matches firms whose name, firm code or phone contains the text; the same pattern is
        // bound three times.
        if (!TextUtils.isEmpty(searchText))

        {
            sql.append("AND ");
            sql.append("(NAME like ? OR ");
            params.add("%" + searchText + "%");
            sql.append("FIRM_CODE like ? OR ");
            params.add("%" + searchText + "%");
            sql.append("PHONE like ?) ");
            params.add("%" + searchText + "%");
        }


        // Filters on the firm's CHANNEL_UID.
        if (channelTypes.

                size() > 0)

        {
            sql.append("AND ");
            sql.append("CHANNEL_UID IN (");
            StringUtil.appendPlaceholders(sql, channelTypes.size());
            sql.append(") ");
            params.addAll(channelTypes);
        }

        if (!TextUtils.isEmpty(searchText)) {

            sql.append("AND ");
            sql.append("(NAME like ? OR ");
            params.add("%" + searchText + "%");
            sql.append("PHONE like ? OR ");
            params.add("%" + searchText + "%");
            sql.append("FIRM_CODE like ? ) ");
            params.add("%" + searchText + "%");
        }


        // Each remaining set filter follows the same pattern, in the order state, city, market,
        // cluster, firm type, firm class.
        if (states != null

                && states.

                size() > 0)

        {
            sql.append("AND ");
            sql.append("STATE_UID IN (");
            StringUtil.appendPlaceholders(sql, states.size());
            sql.append(") ");
            params.addAll(states);
        }

        if (cities != null

                && cities.

                size() > 0)

        {
            sql.append("AND ");
            sql.append("CITY IN (");
            StringUtil.appendPlaceholders(sql, cities.size());
            sql.append(") ");
            params.addAll(cities);
        }

        if (markets != null

                && markets.

                size() > 0)

        {
            sql.append("AND ");
            sql.append("MARKET IN (");
            StringUtil.appendPlaceholders(sql, markets.size());
            sql.append(") ");
            params.addAll(markets);
        }


        if (subMarkets != null

                && subMarkets.

                size() > 0)

        {
            sql.append("AND ");
            sql.append("CLUSTER IN (");
            StringUtil.appendPlaceholders(sql, subMarkets.size());
            sql.append(") ");
            params.addAll(subMarkets);
        }
        if (firmTypes != null

                && firmTypes.

                size() > 0)

        {
            sql.append("AND ");
            sql.append("FIRM_TYPE IN (");
            StringUtil.appendPlaceholders(sql, firmTypes.size());
            sql.append(") ");
            params.addAll(firmTypes);
        }
        if (firmClasses != null

                && firmClasses.

                size() > 0)

        {
            sql.append("AND ");
            sql.append("FIRM_CLASS IN (");
            StringUtil.appendPlaceholders(sql, firmClasses.size());
            sql.append(") ");
            params.addAll(firmClasses);
        }


        // Parent filter keeps firms whose PARENTS text contains the uid as a substring, plus the
        // parent firm itself. Example: "P1" binds "%P1%" and then "P1".
        if (!TextUtils.isEmpty(parentUid))

        {
            sql.append(" AND (FIRM.PARENTS like ? ").append(" OR FIRM.UID = ? )");
            params.add("%" + parentUid + "%");
            params.add(parentUid);
        }

        // Each clause above ends in a space, so ORDER BY needs none. lower() makes the sort
        // case-insensitive for ASCII letters.
        sql.append("ORDER BY lower(name)");

        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql.toString(), params.toArray());
        // Returns the DAO's LiveData for the built query.
        return upsertableDao.observeEntries(query);
    }

    /**
     * Same filter scheme as getBeatFirms, applied to active FIRM rows with no beat join.
     * channelTypes and selectedChannelTypes each add their own CHANNEL_UID IN clause, so when both
     * are non-empty a firm must be in both. Example: {C1, C2} and {C2} return only C2 firms. The
     * result comes from MasterSync's observeByQuery.
     */
    public LiveData<List<FirmProfile>> getFilteredFirms(String searchText, String parentUid, List<String> channelTypes, Set<String> states, Set<String> cities, Set<String> markets, Set<String> subMarkets, Set<String> selectedChannelTypes, Set<String> firmTypes, Set<String> firmClasses) {
        List<Object> params = new ArrayList<>();

        StringBuilder sql = new StringBuilder();
        sql.append("select * from FIRM ").append("where ACTIVE = ").append(1).append(" ");


        if (!TextUtils.isEmpty(searchText))

        {
            sql.append("AND ");
            sql.append("(NAME like ? OR ");
            params.add("%" + searchText + "%");
            sql.append("FIRM_CODE like ? OR ");
            params.add("%" + searchText + "%");
            sql.append("PHONE like ?) ");
            params.add("%" + searchText + "%");
        }

        if (channelTypes != null) {
            if (channelTypes.size() > 0) {
                sql.append("AND ");
                sql.append("CHANNEL_UID IN (");
                StringUtil.appendPlaceholders(sql, channelTypes.size());
                sql.append(") ");
                params.addAll(channelTypes);
            }
        }
        if (selectedChannelTypes.size() > 0) {
            sql.append("AND ");
            sql.append("CHANNEL_UID IN (");
            StringUtil.appendPlaceholders(sql, selectedChannelTypes.size());
            sql.append(") ");
            params.addAll(selectedChannelTypes);
        }

        if (!TextUtils.isEmpty(searchText)) {

            sql.append("AND ");
            sql.append("(NAME like ? OR ");
            params.add("%" + searchText + "%");
            sql.append("PHONE like ? OR ");
            params.add("%" + searchText + "%");
            sql.append("FIRM_CODE like ? ) ");
            params.add("%" + searchText + "%");
        }


        if (states != null

                && states.

                size() > 0)

        {
            sql.append("AND ");
            sql.append("STATE_UID IN (");
            StringUtil.appendPlaceholders(sql, states.size());
            sql.append(") ");
            params.addAll(states);
        }

        if (cities != null

                && cities.

                size() > 0)

        {
            sql.append("AND ");
            sql.append("CITY IN (");
            StringUtil.appendPlaceholders(sql, cities.size());
            sql.append(") ");
            params.addAll(cities);
        }

        if (markets != null

                && markets.

                size() > 0)

        {
            sql.append("AND ");
            sql.append("MARKET IN (");
            StringUtil.appendPlaceholders(sql, markets.size());
            sql.append(") ");
            params.addAll(markets);
        }


        if (subMarkets != null

                && subMarkets.

                size() > 0)

        {
            sql.append("AND ");
            sql.append("CLUSTER IN (");
            StringUtil.appendPlaceholders(sql, subMarkets.size());
            sql.append(") ");
            params.addAll(subMarkets);
        }
        if (firmTypes != null

                && firmTypes.

                size() > 0)

        {
            sql.append("AND ");
            sql.append("FIRM_TYPE IN (");
            StringUtil.appendPlaceholders(sql, firmTypes.size());
            sql.append(") ");
            params.addAll(firmTypes);
        }
        if (firmClasses != null

                && firmClasses.

                size() > 0)

        {
            sql.append("AND ");
            sql.append("FIRM_CLASS IN (");
            StringUtil.appendPlaceholders(sql, firmClasses.size());
            sql.append(") ");
            params.addAll(firmClasses);
        }


        if (!TextUtils.isEmpty(parentUid))

        {

            sql.append(" AND (FIRM.PARENTS like ? ").append(" OR FIRM.UID = ? )");
            params.add("%" + parentUid + "%");
            params.add(parentUid);
        }

        sql.append("ORDER BY lower(name)");

        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql.toString(), params.toArray());
        return masterSync.observeByQuery(query);
    }

    public LiveData<Resource<List<StaffAssignment>>> getStaffBeats(String staffUid, FirmRepository firmRepository) {
        // The throttle is checked once, when this method is called, not each time the resource
        // decides whether to fetch.
        boolean shouldFetch = shouldSyncBeatPlans(staffUid);

        return new NetworkBoundResource<List<StaffAssignment>, BeatPlanData>(appExecutors) {
            @Override
            protected void saveCallResult(BeatPlanData data) {
                // A null list leaves the sync time unchanged, so the next call fetches again. An
                // empty list merges nothing but still records the time. A non-empty list is merged
                // later on the executor, and the time is written before that merge finishes.
                List<BeatAssignment> staffBeat = data.getStaffBeat();
                if (staffBeat != null) {
                    if (staffBeat.size() > 0) {

                        executor.execute(() -> {
                            processStaffBeats(staffBeat, firmRepository);
                        });
                    }
                    PrefsManager.getInstance().putLong(staffUid + "BEAT_PLAN_SYNC", System.currentTimeMillis());
                }
            }

            @Override
            protected boolean shouldFetch(List<StaffAssignment> data) {
                return shouldFetch;
            }

            @Override
            protected LiveData<ApiResponse<BeatPlanData>> createCall() {
                // The server request is made for this staff uid only.
                return cloudRepository.getBeatPlan(staffUid);
            }

            @Override
            protected LiveData<List<StaffAssignment>> loadFromDb() {
                List<Object> params = new ArrayList<>();
                // Local data is the staff's active STAFF_BEAT rows, with the staff uid bound as a
                // parameter.
                String sql = "select * from STAFF_BEAT where STAFF_UID = ? " + "AND STATUS = 1 ";
                params.add(staffUid);

                SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql, params.toArray());
                return database.getUpsertableDao().observeItems(query);
            }

            @Override
            protected void onFetchStarted() {
                super.onFetchStarted();
            }

            // Merges all fetched assignments in one transaction while collecting parent and master
            // dealer firm uids. After the transaction, loadNamesFor is asked about those uids;
            // whatever its callback returns is removed, the empty string is dropped, and any uids
            // left are passed to checkStaffActive.
            private void processStaffBeats(List<BeatAssignment> staffBeat, FirmRepository firmRepository) {
                HashSet<String> parentUids = new HashSet<>();
                database.runInTransaction(() -> {
                    saveBeatPlans(staffBeat, parentUids);
                });
                if (parentUids.size() > 0) {
                    List<String> parents = new ArrayList<>(parentUids);

                    firmRepository.loadNamesFor(parents, firmsInDb -> {
                        parents.removeAll(firmsInDb);
                        parents.remove("");
                        if (parents.size() > 0) {
                            firmRepository.checkStaffActive(parents, null);
                        }

                    });

                }
            }

            // The set passed as staffUids collects the firm uids gathered from each plan's firm.
            private void saveBeatPlans(List<BeatAssignment> staffBeats, HashSet<String> staffUids) {
                for (BeatAssignment staffBeat : staffBeats) {
                    // A fetched assignment replaces the stored one only when none exists or the
                    // stored one is synced (1). An unsynced local change, such as one from
                    // upsertBeatAssignment, is kept. Example: stored synced 0 keeps the stored
                    // row; stored synced 1 is overwritten.
                    BeatAssignment staffBeatObj = database.getUpsertableDao().findByUid(staffBeat.getUid());
                    if (staffBeatObj == null || staffBeatObj.getSynced() == 1) {
                        database.getUpsertableDao().saveOrUpdate(staffBeat);
                    }
                    // The beat follows the same rule as the assignment.
                    Beat beatObj = database.getMasterSync().findBeatByUid(staffBeat.getBeatUid());

                    if (beatObj == null || beatObj.getSynced() == 1) {
                        // The server's beat replaces the row held under its uid.
                        if (beatObj != null) staffBeat.getBeat().setId(beatObj.getId());
                        database.getMasterSync().saveBeat(staffBeat.getBeat());
                    }

                    // Unlike assignments and beats, every fetched plan and its firm are written as
                    // synced (1) whatever their local state, with the firm saved through syncFirm
                    // using the current date.
                    for (VisitSchedule beatPlan : staffBeat.getBeat().getBeatPlans()) {
                        Firm firm = beatPlan.getFirm();
                        firm.setSynced(1);
                        database.getMasterSync().syncFirm(new Date(), firm);

                        staffUids.addAll(firm.getParentFirmUids());
                        if (!TextUtils.isEmpty(firm.getMasterDealerUid())) {
                            staffUids.add(firm.getMasterDealerUid());
                        }

                        beatPlan.setSynced(1);
                        database.getMasterSync().saveStaffBeatPlan(beatPlan);
                    }
                    // Runs once per fetched assignment, after that assignment's plans have been
                    // saved.
                    database.getMasterSync().updateStaffBeatPlans();
                }
            }
        }.asLiveData();
    }

    //endregion
}
