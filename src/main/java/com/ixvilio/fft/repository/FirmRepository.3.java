package com.ixvilio.fft.repository;
import android.text.TextUtils;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.db.model.ticket.TaskImage;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.dao.MasterSync;
import com.ixvilio.fft.dao.ScheduleRepository;
import com.ixvilio.fft.dao.DailyRecordDao;
import com.ixvilio.fft.dao.StaffDao;
import com.ixvilio.fft.dao.FftMetricDao;
import com.ixvilio.fft.dao.RouteDao;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Reads and writes firm, beat, staff and route data for the current staff through several DAOs.
 * Results are delivered through ResultHandler rather than returned.
 */
public class FirmRepository {
    private final AppDatabase database;
    private final DailyRecordDao attendanceRepository;
    private final RouteDao apiService;
    private final MasterSync beatSource;
    private final StaffDao saleDao;
    private final FftMetricDao callSource;
    private final ScheduleRepository activityDao;
    private final CloudRepository cloudService;
    private Staff currentStaff;
    private String uidPrefix;

    private void runMaintenanceTask(int taskType, ResultHandler handler) {
        // Every handled task reports true on completion. An exception from a DAO call propagates
        // before setResult is reached.
        switch (taskType) {
            case 0: {
                beatSource.clearFirmCache();
                handler.setResult(true);
                break;
            }

            case 1: {
                database.masterDao().clearAllCaches();
                handler.setResult(true);
                break;
            }

            case 2: {
                database.maintenanceDao().runMaintenance();
                handler.setResult(true);
                break;
            }

            case 3: {
                database.maintenanceDao().runCleanup();
                handler.setResult(true);
                break;
            }

            case 4: {
                {
                    List<Payment> allNotes = database.paymentDao().listPayments();
                    List<String> uids = new ArrayList<>();
                    for (Payment entry : allNotes) {
                        uids.add(entry.getTransactionUid());
                    }
                    // Profiles are looked up by the payments' transaction uids. An image whose URL
                    // equals a profile label gets that profile's notes as its new URL.
                    List<Profile> beats = database.masterDao().listBeatsByUids(uids);
                    for (Payment entry : allNotes) {
                        List<Image> list = entry.getImages();
                        if (list != null && list.size() > 0) {
                            // Counts down as images are matched so the scan stops once every image
                            // has been rewritten. With 3 images and 2 matches it ends at 1, and
                            // all 3 are scanned.
                            int imageUpdates = list.size();
                            for (Image image : list) {
                                for (Profile beat : beats) {
                                    if (beat.getLabel().equals(image.getImageUrl())) {
                                        image.setImageUrl(beat.getNotes());
                                        imageUpdates--;
                                        break;
                                    }
                                }
                                if (imageUpdates == 0) {
                                    break;
                                }
                            }
                            // The payment is written back whenever it has images, whether or not
                            // any URL changed.
                            database.paymentDao().updatePayment(entry);
                        }
                    }
                }
                handler.setResult(true);
                break;
            }

            case 5: {
                {
                    List<Expense> allNotes = database.expenseDao().listExpenses();
                    List<String> uids = new ArrayList<>();
                    for (Expense entry : allNotes) {
                        uids.add(entry.getUid());
                    }
                    // Same rewrite as for payments, keyed by the expense uids.
                    List<Profile> beats = database.masterDao().listBeatsByUids(uids);
                    for (Expense entry : allNotes) {
                        List<Image> list = entry.getImages();
                        if (list != null && list.size() > 0) {
                            int imageUpdates = list.size();
                            for (Image image : list) {
                                for (Profile beat : beats) {
                                    if (beat.getLabel().equals(image.getImageUrl())) {
                                        image.setImageUrl(beat.getNotes());
                                        imageUpdates--;
                                        break;
                                    }
                                }
                                if (imageUpdates == 0) {
                                    break;
                                }
                            }
                            database.expenseDao().updateExpense(entry);
                        }
                    }
                }
                handler.setResult(true);
                break;
            }

            case 6: {
                {
                    List<StaffTicketTask> allNotes = database.ticketDao().listTasks();
                    List<String> uids = new ArrayList<>();
                    for (StaffTicketTask entry : allNotes) {
                        uids.add(entry.getUid());
                    }
                    // Same rewrite for ticket task images, keyed by the task uids.
                    List<Profile> beats = database.masterDao().listBeatsByUids(uids);
                    for (StaffTicketTask entry : allNotes) {
                        List<TaskImage> list = entry.getImages();
                        if (list != null && list.size() > 0) {
                            int imageUpdates = list.size();
                            for (TaskImage image : list) {
                                for (Profile beat : beats) {
                                    if (beat.getLabel().equals(image.getImageUrl())) {
                                        image.setImageUrl(beat.getNotes());
                                        imageUpdates--;
                                        break;
                                    }
                                }
                                if (imageUpdates == 0) {
                                    break;
                                }
                            }
                            database.ticketDao().updateTask(entry);
                        }
                    }
                }
                handler.setResult(true);
                break;
            }

            case 8: {
                {
                    List<Expense> allNotes = database.expenseDao().listExpenses();
                    List<String> uids = new ArrayList<>();
                    for (Expense entry : allNotes) {
                        uids.add(entry.getUid());
                    }
                    List<Profile> beats = database.masterDao().listBeatsByUids(uids);
                    for (Expense entry : allNotes) {
                        List<InputDetails> list = entry.getInputDetails();
                        if (list != null && list.size() > 0) {
                            // Counts only image inputs that hold a value; the loop below stops
                            // once that many have been rewritten. With none, the count starts at 0
                            // and the loop stops after its first item.
                            int imageUpdates = 0;
                            for (InputDetails item : list) {
                                if (item.isImageInput() && !TextUtils.isEmpty(item.getValue())) {
                                    imageUpdates++;
                                }
                            }
                            for (InputDetails item : list) {
                                for (Profile beat : beats) {
                                    if (item.isImageInput() && beat.getLabel().equals(item.getValue())) {
                                        item.setValue(beat.getNotes());
                                        imageUpdates--;
                                        break;
                                    }
                                }
                                if (imageUpdates == 0) {
                                    break;
                                }
                            }
                            database.expenseDao().updateExpense(entry);
                        }
                    }
                }
                handler.setResult(true);
                break;
            }

            case 9: {
                database.ticketDao().cleanUpTasks();
                handler.setResult(true);
                break;
            }

            // Unknown task types, including 7, do nothing and still report success.
            default: {
                handler.setResult(true);
            }
        }
    }

    private void applyVisitChanges(List planEntries) {
        for (FieldActivity plan : (List<FieldActivity>) planEntries) {
            // getStatus() must not be null. A DELETED plan removes the firm schedules under its
            // uid; any other status removes only that plan's visits.
            if (plan.getStatus().equals("DELETED")) {
                activityDao.deleteFirmSchedules(plan.getUid());
            }
            else {
                activityDao.deleteVisitsByPlan(plan.getUid());
            }
        }
    }

    private void fetchListResult(ResultHandler handler, List channels) {
        handler.setResult(beatSource.listChildUidsByUids(channels));
    }

    private void fetchAllResult(ResultHandler handler) {
        handler.setResult(beatSource.listDesignations());
    }

    private void fetchFirmsByDesignation(ResultHandler handler, int workType) {
        ensureStaffLoaded();
        Designation designation = currentStaff.getDesignation();
        List<String> channels = designation.getAllowedParentChannels();
        List<String> uidList = currentStaff.getFirms();
        // A stateLock of 1 limits the firms to the current staff's region. An empty or null
        // channel list means no channel filter.
        if (designation.getStateLock() == 1) {
            String region = currentStaff.getState().getRegion();
            if (channels != null && channels.size() > 0) {
                handler.setResult(beatSource.listFirmsByUidsPairName(uidList, channels, workType, region));
            }
            else {
                handler.setResult(beatSource.listFirmsByUidsTypeNameAlt(uidList, workType, region));
            }
        }
        else {
            if (channels != null && channels.size() > 0) {
                handler.setResult(beatSource.listFirmsByUidsPair(uidList, channels, workType));
            }
            else {
                handler.setResult(beatSource.listFirmsByUidsAndType(uidList, workType));
            }
        }
    }

    private void fetchStatesList(ResultHandler handler) {
        List<Object> parameters = new ArrayList();
        StringBuilder query = new StringBuilder();
        query.append("select distinct STATE from STAFF,STATE  ");
        query.append("WHERE STATE.STATE = STAFF.STATE_UID ");
        query.append("AND STAFF.ACTIVE = 1 ");
        query.append("AND STATE.ACTIVE = 1 ");
        query.append("ORDER BY STATE");

        SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString(), parameters.toArray());
        handler.setResult(beatSource.listRowsByRawQuery(sqLiteQuery));
    }

    private void fetchSummaryResult(ResultHandler handler) {
        handler.setResult(beatSource.listFirmUids());
    }

    private void saveBeatPlanRecord(VisitSchedule entry, Beat beat) {
        // The id returned by the insert is stored on the entry before the status update.
        entry.setId(beatSource.insertStaffBeatPlan(entry));
        beatSource.updateFirmStatus(beat.getUid(), 0);
    }

    private void saveEntries(List entries, ResultHandler handler) {
        for (Profile attendanceTypeEntry : (List<Profile>) entries) {
            beatSource.updateReporting(attendanceTypeEntry);
        }
        handler.setResult(true);
    }

    private void applyVisitChangesAsync(List planEntries) {
        // One transaction covers the whole list, so a failure on any plan rolls back all of them.
        database.runInTransaction(()->applyVisitChanges(planEntries));
    }

    private void fetchStateUids(String state, ResultHandler handler, boolean checkSelected) {
        ensureStaffLoaded();
        String currentRegion = state;
        // A null state falls back to the current staff uid as the lookup key.
        if (currentRegion == null) {
            currentRegion = currentStaff.getUid();
        }
        List<Object> parameters = new ArrayList<>();
        StringBuilder query = new StringBuilder();
        query.append("select distinct STATE_UID from FIRM ");

        boolean queryBuilt = false;
        if (!currentStaff.hasFullAccess()) {
            appendStaffFilters(query, parameters, currentStaff);
            queryBuilt = true;
        }

        // When staff filters were appended, the next condition is joined with AND; otherwise this
        // condition opens the WHERE clause.
        query.append(queryBuilt? "AND ": "WHERE ");
        query.append("STATE_UID != '' and STATE_UID is not null ");
        query.append("ORDER BY STATE_UID");

        SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString(), parameters.toArray());
        if (checkSelected) {
            handler.setResult(beatSource.listChildUidsFiltered(currentRegion));
        }
        else {
            handler.setResult(beatSource.listFirmStateUidsByRawQuery(sqLiteQuery));
        }
    }

    private void fetchUnitsResult(ResultHandler handler) {
        handler.setResult(beatSource.countFirmCatalogues());
    }

    private void fetchProfileResult(ResultHandler handler) {
        handler.setResult(beatSource.listPaymentModes());
    }

    private void fetchStatesByRegion(List regions, ResultHandler handler) {
        List<Object> parameters = new ArrayList();
        StringBuilder query = new StringBuilder();
        query.append("select distinct STATE from STAFF,STATE  ");
        query.append("WHERE STATE.STATE = STAFF.STATE_UID ");
        query.append("AND STAFF.ACTIVE = 1 ");
        query.append("AND STATE.ACTIVE = 1 ");
        // A null or empty region list leaves the states unfiltered by region.
        if (regions != null && regions.size() > 0) {
            query.append("AND REGION in ( ");
            StringUtil.appendPlaceholders(query, regions.size());
            query.append(") ");
            parameters.addAll(regions);
        }
        query.append("ORDER BY STATE");

        SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString(), parameters.toArray());
        handler.setResult(beatSource.listRowsByRawQuery(sqLiteQuery));
    }

    private void fetchRoutes(ResultHandler handler) {
        handler.setResult(apiService.findAllEntries());
    }

    private void getOrCreateBeatPlan(Firm distributor, Beat beat, ResultHandler handler) {
        ensureStaffLoaded();
        VisitSchedule planEntry = beatSource.findStaffBeatPlan(distributor.getUid(), beat.getUid());
        if (planEntry == null) {
            // Falls back to the plan already attached to the distributor, which is then modified
            // in place. Only when there is none is a new plan created, with Monday as its visit
            // day.
            planEntry = distributor.getBeatPlan();
            if (distributor.getBeatPlan() == null) {
                planEntry = new VisitSchedule();
                planEntry.setFirmUid(distributor.getUid());
                planEntry.setDayOfVisit("MONDAY");
            }
            planEntry.setUpdaterUid(currentStaff.getUid());
            // A stored plan always gets a fresh uid from uidPrefix and the generated id, even when
            // it reuses the distributor's existing plan object.
            planEntry.setUid(uidPrefix + IdGenerator.nextId());
            planEntry.setFrequency("AS NECESSARY");
            planEntry.setBeatUid(beat.getUid());
            planEntry.setStatus(1);
            planEntry.setSynced(0);

            VisitSchedule finalPlanEntry = planEntry;
            // The insert and the firm status update run in one transaction, so neither persists
            // without the other.
            database.runInTransaction(()-> saveBeatPlanRecord(finalPlanEntry, beat));

            planEntry.setBeat(beat);
            distributor.setBeatPlan(planEntry);
            planEntry.setFirm(distributor);
            handler.setResult(planEntry);
        }
        else {
            planEntry.setBeat(beat);
            distributor.setBeatPlan(planEntry);
            planEntry.setFirm(distributor);
            handler.setResult(planEntry);
        }
    }

    private void saveFirmRecord(StockBatch entry) {
        beatSource.saveLeaveRecord(entry);
    }

    private void updateRouteStops(List stops) {
        for (StaffLocation stop : (List<StaffLocation>) stops) {
            apiService.updateEntry(stop);
        }
    }

    private void fetchDesignationBeats(ResultHandler handler) {
        ensureStaffLoaded();
        List<String> uids = currentStaff.getDesignation().getAllowedChannels();
        // An empty or null channel list returns all channels.
        if (uids != null && uids.size() > 0) {
            handler.setResult(beatSource.listChannelsByUidList(uids));
        }
        else {
            handler.setResult(beatSource.listChannelsUnfiltered());
        }
    }

    /**
     * The staff record is loaded once per repository and cached; later changes to it are not
     * picked up here.
     */
    private void ensureStaffLoaded() {
        if (currentStaff == null) {
            currentStaff = saleDao.getCurrentStaffInfo();
        }
    }

    private void fetchDivisionResult(ResultHandler handler) {
        ensureStaffLoaded();
        List<String> uids = currentStaff.getDivision();
        // An empty or null division list returns all divisions.
        if (uids != null && uids.size() > 0) {
            handler.setResult(beatSource.listDivisionsByUidList(uids));
        }
        else {
            handler.setResult(beatSource.listDivisions());
        }
    }

    private void fetchMarketsList(String region, ResultHandler handler, boolean checkSelected) {
        ensureStaffLoaded();
        String currentRegion = region;
        // A null region falls back to the current staff uid as the parent key.
        if (currentRegion == null) {
            currentRegion = currentStaff.getUid();
        }
        List<Object> parameters = new ArrayList<>();
        StringBuilder query = new StringBuilder();
        query.append("select distinct MARKET from FIRM ");

        boolean queryBuilt = false;
        if (!currentStaff.hasFullAccess()) {
            appendStaffFilters(query, parameters, currentStaff);
            queryBuilt = true;
        }

        // Same AND/WHERE rule as for the state query.
        query.append(queryBuilt? "AND ": "WHERE ");
        query.append("MARKET != '' and MARKET is not null ");
        query.append("ORDER BY MARKET");

        SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString(), parameters.toArray());
        if (checkSelected) {
            handler.setResult(beatSource.listUidsByParent(currentRegion));
        }
        else {
            handler.setResult(beatSource.listMarketsByRawQuery(sqLiteQuery));
        }
    }

    private void fetchTeamsList(ResultHandler handler) {
        List<Object> parameters = new ArrayList();
        StringBuilder query = new StringBuilder();
        query.append("select distinct TEAM from STAFF,TEAM ");
        query.append("WHERE TEAM.TEAM = STAFF.TEAM_UID ");
        query.append("AND STAFF.ACTIVE = 1 ");
        query.append("AND TEAM.ACTIVE = 1 ");
        query.append("ORDER BY TEAM");

        SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString(), parameters.toArray());
        handler.setResult(beatSource.listRowsByRawQuery(sqLiteQuery));
    }

    private void fetchReportsResult(ResultHandler handler) {
        handler.setResult(callSource.listMetrics());
    }

    private void saveBeatPlanAndSync(VisitSchedule entry) {
        beatSource.updateStaffBeatPlan(entry);
        beatSource.updateFirmStatus(entry.getBeatUid(), 0);
    }

    private void deleteFirmRecords(List entries) {
        for (StockBatch entry : (List<StockBatch>) entries) {
            database.masterDao().deleteStaffBeat(entry.getUid());
        }
    }

    private void updateRouteNodes(List entries) {
        for (StaffLocation entry : (List<StaffLocation>) entries) {
            String key = entry.getAddress();
            // A null address deletes the entries under this uid instead of updating their note.
            if (key != null) {
                apiService.updateEntryNote(entry.getUid(), key);
            }
            else {
                apiService.deleteEntriesByKey(entry.getUid());
            }
        }
    }

    // Splits the array into consecutive chunks of at most chunkSize elements.
    public static <T> List<T[]> chunkArray(T[] array, int chunkSize) {
        int start = 0;
        int end = 0;
        List<T[]> chunks = new ArrayList<>();

        // Null or empty input yields an empty list rather than one empty chunk.
        if (array == null || array.length == 0) {
            return chunks;
        }
        // chunkSize must be positive, or start never advances.
        while (start < array.length) {
            // end grows by the chunk size or by what is left, whichever is smaller. For 1203
            // elements and a chunkSize of 500 the ranges are [0,500), [500,1000) and [1000,1203).
            end += Math.min(chunkSize, array.length - end);
            T[] newArr = Arrays.copyOfRange(array, start, end);
            chunks.add(newArr);
            start += newArr.length;
        }
        return chunks;
    }

    private void fetchAllBeats(ResultHandler handler) {
        handler.setResult(beatSource.listBeatsAll());
    }

    private void fetchByUid(ResultHandler handler, String uid) {
        handler.setResult(beatSource.findFirmItemByUid(uid));
    }

    private void fetchReportsInRange(ResultHandler handler, Date fromDate, Date toDate, String region) {
        handler.setResult(callSource.sumMetric(fromDate, toDate, region));
    }

    private void fetchStaffList(boolean onlySales, List designations, List states, ResultHandler handler) {
        ensureStaffLoaded();
        List<Object> parameters = new ArrayList();
        StringBuilder query = new StringBuilder();
        query.append("select * from STAFF where ACTIVE = 1 ");
        if (!currentStaff.hasFullAccess()) {
            List<String> reportees = currentStaff.getReportees();
            // Staff without reportees are limited to their own record.
            if (reportees.size() == 0) reportees.add(currentStaff.getUid());
            if (reportees.size() > 0) {
                // Placeholders are appended in the same order as their values go into parameters:
                // reportees, then designations, then states.
                query.append(" and UID IN ( ");
                StringUtil.appendPlaceholders(query, reportees.size());
                parameters.addAll(reportees);
                query.append(" )");
                // The sales-only filter applies only to staff without full access.
                if (onlySales) {
                    query.append(" and DESIGNATION_UID IN ( ");
                    query.append("SELECT UID FROM DESIGNATION WHERE TYPE = 1 ");
                    query.append(") ");
                }
            }
        }
        if (designations != null && designations.size() > 0) {
            query.append(" and DESIGNATION_UID IN ( ");
            StringUtil.appendPlaceholders(query, designations.size());
            parameters.addAll(designations);
            query.append(" )");
        }
        if (states != null && states.size() > 0) {
            query.append(" and STATE_UID IN ( ");
            StringUtil.appendPlaceholders(query, states.size());
            parameters.addAll(states);
            query.append(" )");
        }
        query.append(" and FIRM_UID = ");
        query.append("(select FIRM_UID from STAFF where ID = ");
        query.append(1L);
        query.append(")");

        SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString(), parameters.toArray());
        handler.setResult(new ArrayList<>(beatSource.listStaffRowsByRawQuery(sqLiteQuery)));
    }

    private void fetchStaffBeats(ResultHandler handler) {
        handler.setResult(beatSource.listStaffBeats());
    }

    private void syncBeatPlans(List beats1, List beats2) {
        // Starts with every plan uid of the first list. Any uid that also appears under a beat of
        // the second list is taken out, and whatever remains is deleted through deleteFirms.
        List<String> obsoleteBeats = new ArrayList<>();
        for (Beat beat : (List<Beat>) beats1) {
            List<VisitSchedule> planEntries = beat.getBeatPlans();
            if (planEntries != null && planEntries.size() > 0) {
                for (VisitSchedule planEntry : planEntries) {
                    obsoleteBeats.add(planEntry.getUid());
                }
            }
        }

        for (Beat beat : (List<Beat>) beats2) {
            beatSource.updateFirmStatus(beat.getUid(), 1);

            List<String> oldBeats = new ArrayList<>();
            // Each beat here must return a non-null plan list.
            for (VisitSchedule planEntry : beat.getBeatPlans()) {
                String key = planEntry.getUid();
                oldBeats.add(key);
                // List.remove drops only the first occurrence, so a uid listed twice in the first
                // list still stays in obsoleteBeats once.
                obsoleteBeats.remove(key);
            }

            if (oldBeats.size() > 0) {
                String[] oldArray = oldBeats.toArray(new String[oldBeats.size()]);
                // Deletes in batches of at most 500 uids so no single call receives an oversized
                // list. For example, 1203 uids become three calls of 500, 500 and 203.
                List<String[]> chunks = chunkArray(oldArray, 500);
                for (String[] koldArray : chunks) {
                    List<String> koldBeats = Arrays.asList(koldArray);
                    beatSource.deleteByUids(koldBeats);
                }
            }
        }

        if (obsoleteBeats.size() > 0) {
            beatSource.deleteFirms(obsoleteBeats);
        }
    }

    private void deleteRecordsAsync(List entries) {
        // One transaction covers the whole list, so a failure on any entry rolls back every
        // delete.
        database.runInTransaction(()->deleteFirmRecords(entries));
    }

    private void updateRouteNodesAsync(List stops) {
        // One transaction covers the whole list, so a failure on any stop rolls back every change.
        database.runInTransaction(()->updateRouteNodes(stops));
    }

    private void fetchByKey(ResultHandler handler, String key) {
        handler.setResult(beatSource.findBeatByUid(key));
    }

    private void recordRoutePoint(StaffLocation visitEntry) {
        StaffActivity plan = activityDao.getCurrentPlan();
        activityDao.markVisitCompleted(plan, visitEntry);
    }

    private void fetchByThreeKeys(ResultHandler handler, String beatUid, String firmType, String regionName) {
        handler.setResult(beatSource.findLinkByTriple(beatUid, firmType, regionName));
    }

    private void fetchBeatsByDesignation(ResultHandler handler, int workType) {
        ensureStaffLoaded();
        Designation designation = currentStaff.getDesignation();
        List<String> channels = designation.getAllowedParentChannels();
        // A stateLock of 1 limits the results to the current staff's region. An empty or null
        // channel list means no channel filter.
        if (designation.getStateLock() == 1) {
            String region = currentStaff.getState().getRegion();
            if (channels != null && channels.size() > 0) {
                handler.setResult(beatSource.listFirmsByUidsFlagName(channels, workType, region));
            }
            else {
                handler.setResult(beatSource.listFirmsByFlagAndUid(workType, region));
            }
        }
        else {
            if (channels != null && channels.size() > 0) {
                handler.setResult(beatSource.listFirmsByUidsAndFlagAlt(channels, workType));
            }
            else {
                handler.setResult(beatSource.listFirmsByFlag(workType));
            }
        }
    }

    private void fetchByUidResult(ResultHandler handler, String key) {
        handler.setResult(beatSource.findStateId(key));
    }

    private void fetchFirmSummaries(ResultHandler handler) {
        handler.setResult(beatSource.listFirmSummaries());
    }

    private void scheduleBeatPlanSync(List beats1, List beats2) {
        if (beats1 != null) {
            // Arguments are passed crossed over: beats2 becomes the list whose plan uids are
            // candidates for deletion, and beats1 the list whose plans are kept. Only beats1 is
            // null-checked here.
            database.runInTransaction(()->syncBeatPlans(beats2, beats1));
            // Runs only after runInTransaction returns. If the sync throws, Room rolls the
            // transaction back and the exception propagates, so the flag keeps its old value.
            PrefsManager.getInstance().putInt("BEAT_PLAN_UPDATE", 0);
        }
    }

    private void saveVisitWithRoute(StaffAttendance entry, StaffLocation visitEntry) {
        // A localId of 0 marks an attendance not yet stored. The row id returned by the insert
        // becomes its localId.
        if (entry.getLocalId() == 0) {
            entry.setLocalId(attendanceRepository.insertRecord(entry));
            Profile attendanceType = entry.getAttendanceType();
            if (attendanceType != null) {
                // Links the attendance type to this attendance by its uid before saving it.
                attendanceType.setPhone(entry.getUid());
                beatSource.updateReporting(attendanceType);
            }
        }
        else {
            attendanceRepository.updateRecord(entry);
        }
        if (visitEntry != null) {
            // The route point is stamped with the current time and tied to this attendance's uid.
            visitEntry.setActivityTime(new Date());
            visitEntry.setStaffAttendanceUid(entry.getUid());
            apiService.insertEntry(visitEntry);
        }
        // A logout time closes the day: the route URL is built from the stored points, saved on
        // the attendance, and only then is the route point recorded against the current plan.
        if (entry.getLogoutTime() != null) {
            StringBuilder routes = new StringBuilder();
            List<StaffLocation> staffLocations = apiService.findEntriesByKey(entry.getUid());
            if (staffLocations.size() > 0) {
                routes.append("https://www.google.com/maps/dir/");
                for (StaffLocation staffLocation : staffLocations) {
                    // Points with a zero or negative latitude or longitude are left out of the
                    // route.
                    if (staffLocation.getLatitude() > 0 && staffLocation.getLongitude() > 0) {
                        routes.append(staffLocation.getLatitude());
                        routes.append(",");
                        routes.append(staffLocation.getLongitude());
                        routes.append("/");
                    }
                }
                // Drops the trailing slash after the last point, so two points give
                // ".../dir/12.9,77.6/13.0,77.5". If every point is filtered out, this strips the
                // slash of the base path instead.
                routes.setLength(routes.length() - 1);
            }
            // With no stored locations for this attendance, the map URL is set to an empty string.
            entry.setMapUrl(routes.toString());
            attendanceRepository.updateRecord(entry);
            recordRoutePoint(visitEntry);
        }
    }
}
