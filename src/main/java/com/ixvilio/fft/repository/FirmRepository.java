package com.ixvilio.fft.repository;

import android.annotation.SuppressLint;
import android.location.Location;
import android.text.TextUtils;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.DaoProvider;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.dao.DailyRecordDao;
import com.ixvilio.fft.dao.DataSyncRepository;
import com.ixvilio.fft.dao.FftMetricDao;
import com.ixvilio.fft.dao.MasterSync;
import com.ixvilio.fft.dao.RouteDao;
import com.ixvilio.fft.dao.ScheduleRepository;
import com.ixvilio.fft.dao.StaffDao;
import com.ixvilio.fft.dao.SyncDao;
import com.ixvilio.fft.quiz.model.UserResponse;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.db.model.master.AppSetting;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.BeatAssignment;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.service.ServerSyncID;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * This is a single shared repository over the app database's DAOs. It also assembles the raw SQL
 * used for the firm and beat-plan lists.
 */
public class FirmRepository {

    private static FirmRepository instance;
    private final StaffDao saleDao;
    private final DailyRecordDao attendanceRepository;
    private final ScheduleRepository activityDao;
    private final FftMetricDao callSource;
    private final RouteDao apiService;
    /**
     * Index 1 is SUNDAY and 7 is SATURDAY, matching java.util.Calendar.DAY_OF_WEEK numbering.
     * Entry 0 only pads the list.
     */
    public final static List<String> WEEKDAY_NAMES = Arrays.asList("", "SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY");
    private final MasterSync beatSource;
    private final Executor executor;
    private final AppExecutors appExecutors;
    private final CloudRepository cloudService;
    private final AppDatabase database;
    private Staff currentStaff;
    private Map<String, String> cachedStringMap;
    private String uidPrefix;

    public FirmRepository(AppDatabase database, CloudRepository cloudServie, AppExecutors appExecutors, String uid) {
        this.database = database;
        this.executor = database.getExecutor();
        this.saleDao = database.getStaffDao();
        this.apiService = database.getRouteDao();
        this.attendanceRepository = database.getDailyRecordDao();
        this.callSource = database.getFftMetricDao();
        this.activityDao = database.getScheduleRepository();
        this.beatSource = database.getMasterSync();
        this.cloudService = cloudServie;
        this.appExecutors = appExecutors;
        this.uidPrefix = uid;
        if (currentStaff == null) {
            getCurrentStaff(resultHandler -> assignStaff(cloudServie, resultHandler));
        }
    }

    /**
     * Every element must be a Voucher, or the cast throws. The sync time is stored under
     * TRANSACTION_SYNC only when both modes are 0; otherwise it is stored under RETURN_SALE_SYNC.
     * An empty list still updates the timestamp.
     */
    private void markTransactionsSynced(List voucherList, int mode0, int saleTypeMode) {
        for (Object element : voucherList) {
            Voucher entity = (Voucher) element;
            entity.setSerialNumber(1);
            database.getDataSyncRepository().saveStockTransfer(entity);
        }
        if (mode0 == 0 && saleTypeMode == 0) {
            PrefsManager.getInstance().putLong("TRANSACTION_SYNC", System.currentTimeMillis());
        } else {
            PrefsManager.getInstance().putLong("RETURN_SALE_SYNC", System.currentTimeMillis());
        }
    }

    /**
     * The map is built on the first call and reused after that, so settings stored later are not
     * picked up by this instance. Callers get the cached map itself, so changes they make to it
     * show up in later results.
     */
    private void loadSettingsMap(ResultHandler handler) {
        if (cachedStringMap == null) {
            cachedStringMap = new HashMap<>();
            for (AppSetting setting : beatSource.getAllSettings()) {
                cachedStringMap.put(setting.getKey(), setting.getValue());
            }
        }
        handler.setResult(cachedStringMap);
    }

    @SuppressLint("RestrictedApi")
    private SimpleSQLiteQuery buildFirmQuery(Beat beat, List<String> staffBeatUids, String searchString, int activityFilter, Set<String> cities, Set<String> states, Set<String> regions, Set<String> clusters, Set<String> mapping, Set<String> activities, Set<String> customFieldFilters, Set<String> channels, Set<String> channelIds, Set<String> customFields, Map<String, List<String>> selectedCustomField, Location location, boolean ignorePastVisits, boolean currentDayVisits, boolean useTypedQuery) {
        List<Object> queryParams = new ArrayList<>();
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("select BEAT_PLAN.UID,BEAT_PLAN.START_TIME,BEAT_PLAN.END_TIME,BEAT_PLAN.BEAT_UID,BEAT_PLAN.FIRM_UID,BEAT_PLAN.FREQUENCY,BEAT_PLAN.DAY_OF_VISIT,BEAT_PLAN.WEEK_OF_VISIT,BEAT_PLAN.STATUS,BEAT_PLAN.DATE_OF_VISIT,BEAT_PLAN.CREATED_AT,BEAT_PLAN.UPDATED_AT,BEAT_PLAN.NEXT_SCHEDULE_DATE,BEAT_PLAN.SYNCED,BEAT_PLAN.UPDATER_UID,BEAT_PLAN.LAST_SCHEDULE_DATE,BEAT_PLAN.LAST_COMPLETED_DATE  ");
        queryBuilder.append("from BEAT_PLAN,FIRM ");
        queryBuilder.append(" Where BEAT_PLAN.FIRM_UID = FIRM.UID ");
        // STAFF_BEAT status 1 is written inline rather than bound, so it adds no entry to
        // queryParams.
        queryBuilder.append("And BEAT_UID IN (SELECT BEAT_UID from STAFF_BEAT where STATUS = ").append(1).append(" ");
        if (beat != null && !TextUtils.isEmpty(beat.getUid())) {
            queryBuilder.append("AND BEAT_UID = ? ");
            queryParams.add(beat.getUid());
        }
        // The two closing parentheses end the STAFF_UID list and the BEAT_UID subquery.
        queryBuilder.append("AND STAFF_UID IN (  ");
        StringUtil.appendPlaceholders(queryBuilder, staffBeatUids.size());
        queryBuilder.append(")) ");
        queryParams.addAll(staffBeatUids);
        // Filters 1 and 2 keep only active plans and active firms. Any other value limits the
        // plans to those with a STAFF_CHANNEL_ACTIVITY scheduled today. Values with no case in the
        // switch leave status null, so today's activities are not filtered by status.
        if (activityFilter != 1 && activityFilter != 2) {
            Date startDate = new Date(DateUtils.getStartOfDay(System.currentTimeMillis()));
            Date endDate = new Date(DateUtils.getEndOfDay(System.currentTimeMillis()));
            String status = null;
            switch (activityFilter) {
                case 3:
                    status = "IN PROGRESS";
                    break;

                case 4:
                    status = "COMPLETED";
                    break;

                case 5:
                    status = "SCHEDULED";
                    break;

                case 6:
                    status = "IN COMPLETE";
                    break;

                case 8:
                    status = "Order Booked";
                    break;

                case 9:
                    status = "Visits";
                    break;

                case 10:
                    status = "Sales";
                    break;
            }
            queryBuilder.append("AND BEAT_PLAN.UID IN (select BEAT_PLAN_UID from STAFF_CHANNEL_ACTIVITY ");
            if (status != null) {
                // Here "COMPLETED" means any status other than the three open ones, with activity
                // TYPE '15' left out. "Visits" below excludes a longer list of statuses in the
                // same way.
                if (status.equals("COMPLETED")) {
                    queryBuilder.append("where STAFF_CHANNEL_ACTIVITY.STATUS != 'IN PROGRESS' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'SCHEDULED' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'IN COMPLETE' AND STAFF_CHANNEL_ACTIVITY.TYPE != '15' ");
                } else if (status.equals("Order Booked")) {
                    queryBuilder.append("where STAFF_CHANNEL_ACTIVITY.STATUS = 'Order Booked' ");
                } else if (status.equals("Visits")) {
                    queryBuilder.append("where STAFF_CHANNEL_ACTIVITY.STATUS != 'IN PROGRESS' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'SCHEDULED' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Order Booked' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Stock Audit' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Payment Collected' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Delivery' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'IN COMPLETE' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Sales' AND STAFF_CHANNEL_ACTIVITY.TYPE != '15' ");
                } else {
                    queryBuilder.append("where STAFF_CHANNEL_ACTIVITY.STATUS = ? ");
                    queryParams.add(status);
                }
            }
            if (staffBeatUids.size() > 0) {
                // With no status condition, this is the first condition of the subquery and must
                // open its WHERE. Only the first staff UID is used here, even when several were
                // passed.
                queryBuilder.append(status != null ? "AND " : "WHERE ").append("STAFF_UID = ? ");
                queryParams.add(staffBeatUids.get(0));
            }
            queryBuilder.append("AND SCHEDULED_TIME between ? and ? ");
            queryParams.add(Long.valueOf(startDate.getTime()));
            queryParams.add(Long.valueOf(endDate.getTime()));
            queryBuilder.append(") ");
        } else {
            queryBuilder.append(" AND STATUS = ").append(1).append(" ");
            queryBuilder.append(" AND FIRM.ACTIVE = ").append(1).append(" ");
        }
        // The same substring pattern is bound three times: for name, code and phone. Any % or _ in
        // searchString acts as a LIKE wildcard.
        if (!TextUtils.isEmpty(searchString)) {
            queryBuilder.append("AND  ");
            queryBuilder.append("(FIRM.NAME like ? OR ");
            queryParams.add("%" + searchString + "%");
            queryBuilder.append("FIRM.FIRM_CODE like ? OR ");
            queryParams.add("%" + searchString + "%");
            queryBuilder.append("FIRM.PHONE like ?) ");
            queryParams.add("%" + searchString + "%");
        }
        // The mapping values are ORed together. The trailing "OR " is cut by shortening the
        // builder by 3 characters, which leaves the space before it in place.
        if (mapping != null && mapping.size() > 0) {
            List salesReportMapping = new ArrayList(mapping);
            if (salesReportMapping.size() > 0) {
                queryBuilder.append("AND (");
                for (int i = 0; i < salesReportMapping.size(); i++) {
                    queryBuilder.append("FIRM.SALES_REPORT_MAPPING LIKE ? ");
                    queryParams.add("%" + salesReportMapping.get(i) + "%");
                    queryBuilder.append("OR ");
                }
                queryBuilder.setLength(queryBuilder.length() - 3);
                queryBuilder.append(") ");
            }
        }
        // The cities set is matched against FIRM.STATE_UID and the states set against FIRM.CITY.
        if (cities != null && cities.size() > 0) {
            queryBuilder.append(" AND ").append("FIRM.STATE_UID IN (");
            StringUtil.appendPlaceholders(queryBuilder, cities.size());
            queryBuilder.append(") ");
            queryParams.addAll(cities);
        }
        if (states != null && states.size() > 0) {
            queryBuilder.append(" AND ").append("FIRM.CITY IN (");
            StringUtil.appendPlaceholders(queryBuilder, states.size());
            queryBuilder.append(") ");
            queryParams.addAll(states);
        }
        if (regions != null && regions.size() > 0) {
            queryBuilder.append(" AND ").append("FIRM.MARKET IN (");
            StringUtil.appendPlaceholders(queryBuilder, regions.size());
            queryBuilder.append(") ");
            queryParams.addAll(regions);
        }
        if (clusters != null && clusters.size() > 0) {
            queryBuilder.append("AND ").append("FIRM.CLUSTER IN (");
            StringUtil.appendPlaceholders(queryBuilder, clusters.size());
            queryBuilder.append(") ");
            queryParams.addAll(clusters);
        }
        if (activities != null && activities.size() > 0) {
            queryBuilder.append("AND ").append("FIRM.CHANNEL_UID IN (");
            StringUtil.appendPlaceholders(queryBuilder, activities.size());
            queryBuilder.append(") ");
            queryParams.addAll(activities);
        }
        if (customFields != null && customFields.size() > 0) {
            queryBuilder.append("AND ").append("FIRM.FIRM_TEAM IN (");
            StringUtil.appendPlaceholders(queryBuilder, customFields.size());
            queryBuilder.append(") ");
            queryParams.addAll(customFields);
        }
        // When true, firm type and class are looked up in FIRM_CATEGORY_INFO. Otherwise the
        // columns on FIRM itself are used.
        if (useTypedQuery) {
            if (channels != null && channels.size() > 0) {
                queryBuilder.append("AND ").append("FIRM.UID IN ( select FIRM_UID from FIRM_CATEGORY_INFO WHERE FIRM_TYPE in (");
                StringUtil.appendPlaceholders(queryBuilder, channels.size());
                queryBuilder.append(") ");
                queryBuilder.append(") ");
                queryParams.addAll(channels);
            }
            if (channelIds != null && channelIds.size() > 0) {
                queryBuilder.append("AND ").append("FIRM.UID IN ( select FIRM_UID from FIRM_CATEGORY_INFO WHERE FIRM_CLASS in (");
                StringUtil.appendPlaceholders(queryBuilder, channelIds.size());
                queryBuilder.append(") ");
                queryBuilder.append(") ");
                queryParams.addAll(channelIds);
            }
        } else {
            if (channels != null && channels.size() > 0) {
                queryBuilder.append("AND ").append("FIRM.FIRM_TYPE IN (");
                StringUtil.appendPlaceholders(queryBuilder, channels.size());
                queryBuilder.append(") ");
                queryParams.addAll(channels);
            }
            if (channelIds != null && channelIds.size() > 0) {
                queryBuilder.append("AND ").append("FIRM.FIRM_CLASS IN (");
                StringUtil.appendPlaceholders(queryBuilder, channelIds.size());
                queryBuilder.append(") ");
                queryParams.addAll(channelIds);
            }
        }
        // This keeps firms whose sales contact holds one of the given designations.
        if (customFieldFilters != null && customFieldFilters.size() > 0) {
            queryBuilder.append("AND ").append("FIRM.SALES_CONTACT_UID  IN (select UID from STAFF where DESIGNATION_UID IN (");
            StringUtil.appendPlaceholders(queryBuilder, customFieldFilters.size());
            queryBuilder.append(")) ");
            queryParams.addAll(customFieldFilters);
        }
        // This excludes firms with a booking order of positive quantity between the start of the
        // current month (UTC) and the end of today. Both bounds are appended as literals.
        if (currentDayVisits) {
            long qualifiedStart = com.ixvilio.fft.util.DateUtils.getMonthStartUtc();
            long qualifiedend = DateUtils.getEndOfDayMillis(new Date());
            queryBuilder.append("AND ").append("FIRM.UID NOT IN (select FROM_FIRM_UID from Booking_order where TOTAL_QUANTITY > 0 and BOOKING_TIME between ").append(qualifiedStart).append(" AND ").append(qualifiedend).append(")");
        }
        // Each key adds one parenthesised group. Within a group, one "name LIKE AND value LIKE"
        // pair is ORed in per value. Groups are joined with "  And ", and the last 4 characters
        // are trimmed to remove the final "And ". Example: key color with value red needs
        // FIRM_FIELDS to contain "fieldName":"color" and, anywhere in the same text,
        // "fieldValue":"red".
        if (selectedCustomField != null && selectedCustomField.size() > 0) {
            queryBuilder.append("AND ");
            Iterator appendBraces = selectedCustomField.keySet().iterator();
            while (appendBraces.hasNext()) {
                List<String> selectedValues;
                String fieldName = (String) appendBraces.next();
                if (selectedCustomField.get(fieldName) == null) {
                    selectedValues = new ArrayList<String>();
                } else {
                    selectedValues = selectedCustomField.get(fieldName);
                }
                if (selectedValues.size() > 0) {
                    queryBuilder.append("(");
                    for (String selectedValue : selectedValues) {
                        queryBuilder.append(" FIRM.FIRM_FIELDS like ? ");
                        queryParams.add("%\"fieldName\":\"" + fieldName + "\"%");
                        queryBuilder.append(" AND FIRM_FIELDS like ? ");
                        queryParams.add("%\"fieldValue\":\"" + selectedValue + "\"%");
                        queryBuilder.append(" OR ");
                    }
                    queryBuilder.setLength(queryBuilder.length() - 3);
                    queryBuilder.append(")");
                }
                queryBuilder.append("  And ");
            }
            queryBuilder.setLength(queryBuilder.length() - 4);
        }
        // Sorting by name applies only when there is no location and ignorePastVisits is false. In
        // every other case, firms whose latitude or longitude is 0 are dropped. When
        // ignorePastVisits is true and location is null, no ORDER BY is added at all.
        if (location == null && !ignorePastVisits) {
            queryBuilder.append(" ORDER BY LOWER(FIRM.NAME) ");
        } else {
            queryBuilder.append("AND ").append("FIRM.LATITUDE != 0 AND FIRM.LONGITUDE != 0 ");
            if (location != null) {
                double currentLatitude = location.getLatitude();
                double currentLongitude = location.getLongitude();
                // Squared planar distance, with the longitude difference scaled by cos^2(latitude)
                double longitudeCorrection = Math.cos(Math.toRadians(currentLatitude));
                double distance = Math.pow(longitudeCorrection, 2.0d);
                // Worked number: at latitude 60° the cosine is 0.5, so the factor is 0.25. A
                // one-degree difference in longitude then ranks the same as a half-degree
                // difference in latitude. The coordinates and the factor are written into the SQL
                // as Java double text, not bound as parameters.
                queryBuilder.append("ORDER BY ((").append(currentLatitude).append(" - FIRM.LATITUDE) * (").append(currentLatitude).append(" - FIRM.LATITUDE ) + (").append(currentLongitude).append(" - FIRM.LONGITUDE ").append(") * (").append(currentLongitude).append(" - FIRM.LONGITUDE ").append(") * ").append(distance).append(") ASC ");
            }
        }
        return new SimpleSQLiteQuery(queryBuilder.toString(), queryParams.toArray());
    }

    /**
     * The handler receives true at once, before the background update has run.
     */
    private void markSynced(List transactionList, int mode, int saleTypeMode, ResultHandler handler) {

        database.runAsync(() -> markTransactionsSynced(transactionList, mode, saleTypeMode));
        handler.setResult(true);
    }

    private void getBeatList(ResultHandler handler) {
        handler.setResult(beatSource.listRegions());
    }

    /**
     * A null staffUid falls back to the current staff. When queryByState is true, the built query
     * is not used, and outlet UIDs for resolvedStaffUid are returned instead. Staff with full
     * access get no firm restriction.
     */
    private void getFirmTypes(String staffUid, boolean assignedFirms, ResultHandler handler, boolean queryByState) {
        // This must run before currentStaff is dereferenced below.
        ensureStaffLoaded();
        String resolvedStaffUid = staffUid == null ? currentStaff.getUid() : staffUid;
        List<Object> queryArgs = new ArrayList<>();
        StringBuilder queryBuilder = new StringBuilder();
        // The "Where FIRM_UID in" is written only for restricted staff, so the following condition
        // starts with AND. For full-access staff, it starts with WHERE.
        if (assignedFirms) {
            queryBuilder.append("select distinct FIRM_TYPE from FIRM_CATEGORY_INFO  ");
            if (!currentStaff.hasFullAccess()) {
                queryBuilder.append(" Where FIRM_UID in ( select UID from FIRM ");
                appendStaffFilters(queryBuilder, queryArgs, currentStaff);
                queryBuilder.append(")");
            }
            if (!currentStaff.hasFullAccess()) {
                queryBuilder.append("AND ");
            } else {
                queryBuilder.append("WHERE ");
            }
            queryBuilder.append("FIRM_TYPE != '' and FIRM_TYPE is not null ");
            queryBuilder.append("ORDER BY FIRM_TYPE");
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(queryBuilder.toString(), queryArgs.toArray());
            handler.setResult(queryByState ? beatSource.listOutletUids(resolvedStaffUid) : beatSource.listFirmTypesByQuery(query));
            return;
        }
        String tableName = "FIRM";
        String beatUidColumn = "FIRM_TYPE";
        queryBuilder.append("select distinct ").append(beatUidColumn).append(" from ").append(tableName).append(" ");
        if (!currentStaff.hasFullAccess()) {
            appendStaffFilters(queryBuilder, queryArgs, currentStaff);
        }
        if (!currentStaff.hasFullAccess()) {
            queryBuilder.append("AND ");
        } else {
            queryBuilder.append("WHERE ");
        }
        queryBuilder.append(beatUidColumn).append(" != '' and ").append(beatUidColumn).append(" is not null ");
        queryBuilder.append("ORDER BY ").append(beatUidColumn);
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(queryBuilder.toString(), queryArgs.toArray());
        handler.setResult(queryByState ? beatSource.listOutletUids(resolvedStaffUid) : beatSource.listFirmTypesByQuery(query));
    }

    private void getFirmCategories(ResultHandler result) {
        result.setResult(beatSource.getLastBeatDate());
    }

    private void getFirmsBetween(ResultHandler result, String key, String value) {
        result.setResult(beatSource.findBeatPlanLink(key, value));
    }

    private void getSyncVersions(ResultHandler resultHandler) {
        ScheduleRepository activityDataSource = database.getScheduleRepository();
        DataSyncRepository billSource = database.getDataSyncRepository();
        SyncDao syncSource = database.getSyncDao();
        // LinkedHashMap keeps insertion order, so the result lists the sync IDs in exactly the
        // order they are put here.
        Map<Object, Object> versionCodes = new LinkedHashMap<>();
        versionCodes.put(ServerSyncID.UPDATE_ATTENDANCE, database.getDailyRecordDao().countRecords());
        versionCodes.put(ServerSyncID.UPDATE_LOCATIONS, apiService.countActiveEntries());
        versionCodes.put(ServerSyncID.UPDATE_COMMUNICATION_DEBITS, beatSource.countPendingRecords());
        versionCodes.put(ServerSyncID.UPDATE_FIRMS, beatSource.countFirms());
        // This call runs between the UPDATE_FIRMS and UPDATE_BEATS counts. Moving it changes which
        // counts are taken before it and which after.
        beatSource.clearBeatPlans();
        versionCodes.put(ServerSyncID.UPDATE_BEATS, beatSource.countFirmsAlt());
        versionCodes.put(ServerSyncID.UPDATE_STAFF_BEAT, beatSource.countLeaveTypes());
        versionCodes.put(ServerSyncID.UPDATE_ACTIVITIES, activityDataSource.countAllRemarks());
        versionCodes.put(ServerSyncID.UPDATE_CHANNEL_ACTIVITIES, activityDataSource.countAllFirms());
        versionCodes.put(ServerSyncID.UPDATE_ACTIVITY_INPUTS, activityDataSource.countAllTasks());
        versionCodes.put(ServerSyncID.UPDATE_ACTIVITY_FEEDBACK, activityDataSource.countVisitsPending());
        versionCodes.put(ServerSyncID.UPDATE_ACTIVITY_IMAGES, activityDataSource.countDirtyVisits());
        versionCodes.put(ServerSyncID.UPDATE_FIRM_PROMOTER_SALES_PURCHASE, billSource.countInvoices());
        versionCodes.put(ServerSyncID.UPDATE_PROMOTER_SUMMARY, billSource.countStockRecords());
        versionCodes.put(ServerSyncID.UPDATE_STAFF_LEAVE, callSource.countMetrics());
        versionCodes.put(ServerSyncID.UPDATE_FIRM_IMAGES, beatSource.countDesignations());
        versionCodes.put(ServerSyncID.UPDATE_STAFF_ACTIVITY_IMAGES, activityDataSource.countAllVisits());
        versionCodes.put(ServerSyncID.UPDATE_TICKET, syncSource.countUnsyncedItems());
        versionCodes.put(ServerSyncID.UPDATE_TICKET_TASK, syncSource.countUnsyncedTickets());
        versionCodes.put(ServerSyncID.UPDATE_TRANSACTION, billSource.countBookingOrders());
        versionCodes.put(ServerSyncID.UPDATE_INVENTORY, beatSource.countStaffBeats());
        versionCodes.put(ServerSyncID.UPDATE_BOOKING_ORDER, billSource.countPendingOrders());
        versionCodes.put(ServerSyncID.UPDATE_DELIVERY, billSource.countDeliveries());
        versionCodes.put(ServerSyncID.UPDATE_BILLS, database.getBillDao().countBills());
        versionCodes.put(ServerSyncID.UPDATE_EXPANSE, database.getExpenseRepository().countExpenses());
        versionCodes.put(ServerSyncID.UPDATE_STAFF_EVENT, database.getRouteDao().countLinks());
        versionCodes.put(ServerSyncID.UPDATE_QUIZ_USER_RESPONSE, database.getMasterSync().countChannels());
        versionCodes.put(ServerSyncID.UPDATE_STAFF_TASK, database.getSyncDao().countUnsyncedEntries());
        versionCodes.put(ServerSyncID.UPDATE_STAFF_TASK_INPUT, database.getSyncDao().countUnsyncedTasks());
        resultHandler.setResult(versionCodes);
    }

    /**
     * First the links of every firm in inputList are updated. Then the beat plans of those firms,
     * as found in inc, are deleted. Firms in inc without a beat plan, or absent from inputList,
     * are left alone. The contains check is linear, so the cost grows with the size of inputList
     * times the size of inc.
     */
    private void applyBeatPlanMappings(List inputList, List inc) {
        ArrayList markets = new ArrayList();
        for (Object element : inputList) {
            Firm mapping = (Firm) element;
            beatSource.updateFirmLinks(mapping.getUid(), mapping.getFirmCode(), mapping.getSalesReportMapping());
            markets.add(mapping.getUid());
        }
        ArrayList beatPlans = new ArrayList();
        for (Object incEntry : inc) {
            Firm firm = (Firm) incEntry;
            if (firm.getBeatPlan() != null && markets.contains(firm.getUid())) {
                beatPlans.add(firm.getBeatPlan().getUid());
            }
        }
        beatSource.deleteByUids(beatPlans);
    }

    /**
     * Returns before the deletion has run.
     */
    private void updateInBackground(List deletables) {
        database.runAsync(() -> deleteActivities(deletables));
    }

    private void saveSalesOrder(Customer customerEntity, ResultHandler resultHandler) {
        beatSource.insertPromoterRecord(customerEntity);
        resultHandler.setResult(true);
    }

    /**
     * Only the arguments of the first call are used. Later calls return the same instance,
     * whatever database or uid they pass.
     */
    public static FirmRepository getInstance(AppDatabase appDatabase, CloudRepository cloudRepository, AppExecutors appExecutors, String uid) {
        if (instance == null) {
            synchronized (DaoProvider.class) {
                if (instance == null) {
                    instance = new FirmRepository(appDatabase, cloudRepository, appExecutors, uid);
                }
            }
        }
        return instance;
    }

    private void loadScheduleByUid(ResultHandler handler, String uid) {
        handler.setResult(database.getScheduleRepository().getByUid(uid));
    }

    private void loadRouteEntries(ResultHandler handler) {
        handler.setResult(apiService.getEntries());
    }

    private void applyBeatPlanMappingsInBackground(List inputList, List inc) {
        database.runAsync(() -> applyBeatPlanMappings(inputList, inc));
    }

    /**
     * Every element must be a BeatAssignment. Each one has its sync status set to 1.
     */
    private void markFirmsSynced(List inputList) {
        for (Object element : inputList) {
            BeatAssignment entity = (BeatAssignment) element;
            beatSource.updateSyncStatus(entity.getUid(), 1);
        }
    }

    private void saveActivity(UserResponse activityOutput) {
        beatSource.saveFirmPromoters(Collections.singletonList(activityOutput));
    }
}
