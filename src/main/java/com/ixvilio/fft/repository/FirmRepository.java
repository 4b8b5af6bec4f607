/*
 * Serves as one gateway to the field-force data on the device. It builds raw SQLite queries over
 * firms, beat plans, staff and products, reads and writes through the Room DAOs of AppDatabase,
 * and calls CloudRepository for server data. Most public methods post their work to the database
 * executor or an AppExecutors pool and answer through a ResultHandler; others return LiveData,
 * paged lists, or NetworkBoundResource pairs of a server call and a local table. The signed-in
 * staff (currentStaff) and the settings map (cachedStringMap) are loaded lazily and dropped by
 * persistStaff and applyMasterConfig, so the next read reloads them. Firm filters are scoped by
 * appendStaffFilters unless the staff has full access, and uids made here start with uidPrefix.
 */
package com.ixvilio.fft.repository;

import com.ixvilio.fft.db.model.master.ActivityType;
import com.ixvilio.fft.data.model.order.BeatPlan;
import com.ixvilio.fft.db.model.master.SupportNumber;
import com.ixvilio.fft.firm.view.StaffAssignment;

import com.ixvilio.fft.db.model.master.DesignationActivity;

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
import com.ixvilio.fft.dao.FirmFilters;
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
import androidx.databinding.ObservableBoolean;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.dao.ScheduleDateUtils;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityFeedback;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Country;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.SalesChain;
import com.ixvilio.fft.db.model.master.CommunicationCredit;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.db.model.master.Team;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.db.model.ticket.TaskImage;
import com.ixvilio.fft.graphql.Customers;
import com.ixvilio.fft.graphql.Transactions;
import com.ixvilio.fft.util.ImageFileCleaner;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import app.events.EventsManager;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.db.model.master.Catalogue;
import com.ixvilio.fft.db.model.master.CommunicationDebit;
import com.ixvilio.fft.firm.view.StaffRecord;
import com.ixvilio.fft.graphql.Beats;
import com.ixvilio.fft.graphql.StaffLeaves;
import com.ixvilio.fft.model.ServerSyncEvent;
import com.ixvilio.fft.ui.viewmodel.ProductFilter;
import com.ixvilio.haddu.events.model.Event;
import android.database.Cursor;
import com.ixvilio.fft.data.notification.Notification;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.db.model.fft.StaffEvent;
import com.ixvilio.fft.db.model.master.SalesTarget;
import com.ixvilio.fft.db.model.master.EmployeeTarget;
import com.ixvilio.fft.db.model.task.TaskStaff;
import com.ixvilio.fft.graphql.EmployeeTargets;
import com.ixvilio.fft.graphql.Master;
import com.ixvilio.fft.model.MasterRecord;
import com.ixvilio.fft.model.TargetProgress;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;
import app.location.TrackingManager;
import java.util.HashSet;
import java.util.Objects;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.fft.db.model.fft.StaffActivityImage;
import com.ixvilio.fft.db.model.master.ActivityMaster;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.CustomField;
import com.ixvilio.fft.db.model.master.FirmImage;
import com.ixvilio.fft.db.model.master.MasterSetting;
import com.ixvilio.fft.graphql.QuizUserQuizData;
import com.ixvilio.haddu.database.LocationRepository;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import com.ixvilio.core.util.DateTimeUtils;
import com.ixvilio.fft.cloud.model.FirmDetails;
import com.ixvilio.fft.cloud.model.FirmValidationRequest;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.cloud.model.StatusResponse;
import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.data.model.submission.QuizUserQuiz;
import com.ixvilio.fft.data.model.submission.StaffFormEntry;
import com.ixvilio.fft.data.model.view.BeatFirm;
import com.ixvilio.fft.firm.view.OrderAssignment;
import com.ixvilio.fft.db.model.collection.PaymentMode;
import com.ixvilio.fft.db.model.fft.StaffNote;
import com.ixvilio.fft.db.model.master.CustomFieldDef;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.Region;
import com.ixvilio.fft.sales.scheme.Scheme;
import com.ixvilio.fft.db.model.master.StaffDetail;
import com.ixvilio.fft.db.model.master.StaffTarget;
import com.ixvilio.fft.db.model.master.DailyTarget;
import com.ixvilio.fft.db.model.ticket.TicketType;
import com.ixvilio.fft.db.model.ticket.Ticket;
import com.ixvilio.fft.graphql.ChannelActivityReportData;
import com.ixvilio.fft.graphql.KPITargetReport;
import com.ixvilio.fft.graphql.ReportingManager;
import com.ixvilio.fft.graphql.StaffActivities;
import com.ixvilio.fft.graphql.model.NotificationData;
import androidx.databinding.ObservableField;
import com.ixvilio.fft.data.model.activity.ActivitySummary;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.data.model.quiz.QuizResponse;
import com.ixvilio.fft.quiz.model.QuizQuestion;
import com.ixvilio.fft.data.model.view.StaffSummary;
import com.ixvilio.fft.db.model.fft.ActivityLog;
import com.ixvilio.fft.db.model.fft.StaffLeave;
import com.ixvilio.fft.db.model.master.ActivityStatus;
import com.ixvilio.fft.db.model.master.Category;
import com.ixvilio.fft.db.model.master.Division;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.FormField;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.StaffUnit;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.graphql.CatalogueData;
import com.ixvilio.fft.graphql.QuizData;
import com.ixvilio.fft.graphql.QuizQuestionData;
import com.ixvilio.fft.graphql.StaffAttendances;
import com.ixvilio.fft.graphql.dms.Inventories;
import com.ixvilio.fft.graphql.model.Between;
import com.ixvilio.fft.graphql.model.StaffAttendanceWhere;
import com.ixvilio.fft.model.Lead;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import com.ixvilio.fft.firm.view.FirmChannelProfile;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.master.BaseFirmImage;
import com.ixvilio.fft.db.model.master.Frequency;
import com.ixvilio.fft.db.model.master.LeaveType;
import com.ixvilio.fft.graphql.LeaveSummaryData;
import com.ixvilio.fft.graphql.StockTransfers;
import com.ixvilio.fft.graphql.dms.SaleCustomerUpdate;

/**
 * Shared through getInstance, though the constructor is public too; each instance holds its own
 * staff and settings caches and its own uid prefix.
 */
public class FirmRepository {

    /**
     * Set once inside getInstance's synchronized block; volatile, so a thread that reads it
     * outside the lock sees a fully built repository.
     */
    private static volatile FirmRepository instance;
    /**
     * The database's StaffDao: staff rows are looked up by uid and upserted through it.
     */
    private final StaffDao saleDao;
    /**
     * The database's DailyRecordDao: attendance records are inserted, updated and queried by date
     * range through it.
     */
    private final DailyRecordDao attendanceRepository;
    /**
     * The database's ScheduleRepository: staff activities, visits and their images, feedback and
     * inputs go through it.
     */
    private final ScheduleRepository activityDao;
    /**
     * The database's FftMetricDao: leave requests and leaves are read, inserted and deleted
     * through it.
     */
    private final FftMetricDao callSource;
    /**
     * The database's RouteDao: location points and staff events are stored and marked synced
     * through it.
     */
    private final RouteDao apiService;
    /**
     * Weekday names shared with FirmFilters, exposed for callers of this class.
     */
    public final static List<String> WEEKDAY_NAMES = FirmFilters.WEEKDAY_NAMES;
    /**
     * The database's MasterSync: most master-data reads and writes here go through it, covering
     * firms, beats, beat plans, settings, channels, catalogues and quizzes.
     */
    private final MasterSync beatSource;
    /**
     * The database's own executor; most public methods post their work to it, and their handlers
     * are answered there.
     */
    private final Executor executor;
    private final AppExecutors appExecutors;
    /**
     * Server calls; the signed-in staff is handed to it by assignStaff and loginStaff.
     */
    private final CloudRepository cloudService;
    private final AppDatabase database;
    /**
     * Signed-in staff, loaded lazily by ensureStaffLoaded or getCurrentStaff. persistStaff and
     * applyMasterConfig reset it to null, so that the next read reloads it from the table.
     */
    private Staff currentStaff;
    /**
     * Settings keyed by AppSetting key, built on first request by loadSettingsMap;
     * applyMasterConfig drops it so the next request rebuilds it.
     */
    private Map<String, String> cachedStringMap;
    /**
     * Prefix put in front of each IdGenerator id for uids made on this device; set at construction
     * and replaced by setDeviceId.
     */
    private String uidPrefix;

    /**
     * Every DAO is taken from the one database passed in; the cloud repository and the executors
     * are kept for later calls.
     */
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
        // A fresh instance has no staff yet, so getCurrentStaff posts loadCurrentStaff to the
        // executor. The staff that load yields, the lambda's argument, is cached and passed to the
        // cloud repository by assignStaff.
        if (currentStaff == null) {
            getCurrentStaff(resultHandler -> assignStaff(cloudServie, resultHandler));
        }
    }

    /**
     * Marks each downloaded voucher synced and saves it, then stamps the time of this pass under a
     * preference key. Both numbers zero select TRANSACTION_SYNC, and any other pair selects
     * RETURN_SALE_SYNC. Through syncTransactions the pair is the page and the item count. So
     * finishMasterSync's page 0 with 100 items stamps RETURN_SALE_SYNC.
     */
    private void markTransactionsSynced(List voucherList, int mode0, int saleTypeMode) {
        for (Object element : voucherList) {
            Voucher entity = (Voucher) element;
            entity.setSynced(1);
            database.getDataSyncRepository().saveSyncedVoucher(entity);
        }
        if (mode0 == 0 && saleTypeMode == 0) {
            PrefsManager.getInstance().putLong("TRANSACTION_SYNC", System.currentTimeMillis());
        } else {
            PrefsManager.getInstance().putLong("RETURN_SALE_SYNC", System.currentTimeMillis());
        }
    }

    /**
     * Builds the map from all stored settings on first use and hands the same map instance to
     * every later caller. When two settings share a key, the later one in the list wins. A value
     * stored afterwards by storeSetting does not reach the map until applyMasterConfig drops it.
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

    /**
     * Builds the beat-plan query behind getBeatFirms and getFilteredFirms. It selects BEAT_PLAN
     * rows joined to their FIRM, limited to beats that any uid of staffBeatUids holds through an
     * active STAFF_BEAT row. Each optional set adds one AND clause with bound placeholders, and a
     * null or empty set adds nothing. staffBeatUids must not be null, since its size is read
     * directly.
     */
    @SuppressLint("RestrictedApi")
    private SimpleSQLiteQuery buildFirmQuery(Beat beat, List<String> staffBeatUids, String searchString, int activityFilter, Set<String> cities, Set<String> states, Set<String> regions, Set<String> clusters, Set<String> mapping, Set<String> activities, Set<String> customFieldFilters, Set<String> channels, Set<String> channelIds, Set<String> customFields, Map<String, List<String>> selectedCustomField, Location location, boolean ignorePastVisits, boolean currentDayVisits, boolean useTypedQuery) {
        List<Object> queryParams = new ArrayList<>();
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("select BEAT_PLAN.UID,BEAT_PLAN.START_TIME,BEAT_PLAN.END_TIME,BEAT_PLAN.BEAT_UID,BEAT_PLAN.FIRM_UID,BEAT_PLAN.FREQUENCY,BEAT_PLAN.DAY_OF_VISIT,BEAT_PLAN.WEEK_OF_VISIT,BEAT_PLAN.STATUS,BEAT_PLAN.DATE_OF_VISIT,BEAT_PLAN.CREATED_AT,BEAT_PLAN.UPDATED_AT,BEAT_PLAN.NEXT_SCHEDULE_DATE,BEAT_PLAN.SYNCED,BEAT_PLAN.UPDATER_UID,BEAT_PLAN.LAST_SCHEDULE_DATE,BEAT_PLAN.LAST_COMPLETED_DATE  ");
        queryBuilder.append("from BEAT_PLAN,FIRM ");
        queryBuilder.append(" Where BEAT_PLAN.FIRM_UID = FIRM.UID ");
        // Only STAFF_BEAT rows with STATUS 1 count; the literal goes into the text, not the bound
        // arguments.
        queryBuilder.append("And BEAT_UID IN (SELECT BEAT_UID from STAFF_BEAT where STATUS = ").append(1).append(" ");
        // A beat with a non-empty uid narrows the rows to that beat. A null beat, or one with an
        // empty uid, keeps every beat the staff hold.
        if (beat != null && !TextUtils.isEmpty(beat.getUid())) {
            queryBuilder.append("AND BEAT_UID = ? ");
            queryParams.add(beat.getUid());
        }
        queryBuilder.append("AND STAFF_UID IN (  ");
        // One placeholder per staff uid; the uids are bound in the same order right after.
        StringUtil.appendPlaceholders(queryBuilder, staffBeatUids.size());
        queryBuilder.append(")) ");
        queryParams.addAll(staffBeatUids);
        // Filters 1 and 2 list the active plans of active firms. Any other code keeps only plans
        // that have a STAFF_CHANNEL_ACTIVITY scheduled today.
        if (activityFilter != 1 && activityFilter != 2) {
            Date startDate = new Date(DateUtils.getStartOfDay(System.currentTimeMillis()));
            Date endDate = new Date(DateUtils.getEndOfDay(System.currentTimeMillis()));
            String status = null;
            // Codes map to activity statuses: 3 in progress, 4 completed, 5 scheduled, 6
            // incomplete, 8 order booked, 9 visits, 10 sales. Any other code leaves status null,
            // so the activity subquery gets no status condition.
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
                // COMPLETED is read as any status other than in progress, scheduled or incomplete,
                // among activities whose type is not '15'.
                if (status.equals("COMPLETED")) {
                    queryBuilder.append("where STAFF_CHANNEL_ACTIVITY.STATUS != 'IN PROGRESS' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'SCHEDULED' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'IN COMPLETE' AND STAFF_CHANNEL_ACTIVITY.TYPE != '15' ");
                } else if (status.equals("Order Booked")) {
                    queryBuilder.append("where STAFF_CHANNEL_ACTIVITY.STATUS = 'Order Booked' ");
                } else if (status.equals("Visits")) {
                    // Visits keeps activities whose status is none of in progress, scheduled,
                    // order booked, stock audit, payment collected, delivery, incomplete or sales,
                    // again leaving out type '15'.
                    queryBuilder.append("where STAFF_CHANNEL_ACTIVITY.STATUS != 'IN PROGRESS' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'SCHEDULED' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Order Booked' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Stock Audit' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Payment Collected' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Delivery' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'IN COMPLETE' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Sales' AND STAFF_CHANNEL_ACTIVITY.TYPE != '15' ");
                } else {
                    // The remaining statuses are compared exactly, through a bound argument.
                    queryBuilder.append("where STAFF_CHANNEL_ACTIVITY.STATUS = ? ");
                    queryParams.add(status);
                }
            }
            // The subquery matches only the first uid of staffBeatUids as the activity's staff.
            // Its keyword is WHERE when no status clause opened the condition.
            if (staffBeatUids.size() > 0) {
                queryBuilder.append(status != null ? "AND " : "WHERE ").append("STAFF_UID = ? ");
                queryParams.add(staffBeatUids.get(0));
            }
            // Today runs from DateUtils' start of day to its end of day for the current time,
            // bound as epoch milliseconds.
            queryBuilder.append("AND SCHEDULED_TIME between ? and ? ");
            queryParams.add(Long.valueOf(startDate.getTime()));
            queryParams.add(Long.valueOf(endDate.getTime()));
            queryBuilder.append(") ");
        } else {
            // With filters 1 and 2, the plan must have STATUS 1 and its firm ACTIVE 1.
            queryBuilder.append(" AND STATUS = ").append(1).append(" ");
            queryBuilder.append(" AND FIRM.ACTIVE = ").append(1).append(" ");
        }
        // The search text is matched as a substring of the name, firm code or phone; the same
        // %text% value is bound three times.
        if (!TextUtils.isEmpty(searchString)) {
            queryBuilder.append("AND  ");
            queryBuilder.append("(FIRM.NAME like ? OR ");
            queryParams.add("%" + searchString + "%");
            queryBuilder.append("FIRM.FIRM_CODE like ? OR ");
            queryParams.add("%" + searchString + "%");
            queryBuilder.append("FIRM.PHONE like ?) ");
            queryParams.add("%" + searchString + "%");
        }
        // Each mapping value adds one LIKE, and the LIKEs are joined with OR. For values a and b
        // the clause reads AND (FIRM.SALES_REPORT_MAPPING LIKE ? OR FIRM.SALES_REPORT_MAPPING LIKE
        // ? ) with %a% and %b% bound.
        if (mapping != null && mapping.size() > 0) {
            List salesReportMapping = new ArrayList(mapping);
            if (salesReportMapping.size() > 0) {
                queryBuilder.append("AND (");
                for (int i = 0; i < salesReportMapping.size(); i++) {
                    queryBuilder.append("FIRM.SALES_REPORT_MAPPING LIKE ? ");
                    queryParams.add("%" + salesReportMapping.get(i) + "%");
                    queryBuilder.append("OR ");
                }
                // Cuts the last three characters, the trailing OR and its blank, before the group
                // is closed.
                queryBuilder.setLength(queryBuilder.length() - 3);
                queryBuilder.append(") ");
            }
        }
        // The set passed as cities is matched against FIRM.STATE_UID.
        if (cities != null && cities.size() > 0) {
            queryBuilder.append(" AND ").append("FIRM.STATE_UID IN (");
            StringUtil.appendPlaceholders(queryBuilder, cities.size());
            queryBuilder.append(") ");
            queryParams.addAll(cities);
        }
        // The set passed as states is matched against FIRM.CITY.
        if (states != null && states.size() > 0) {
            queryBuilder.append(" AND ").append("FIRM.CITY IN (");
            StringUtil.appendPlaceholders(queryBuilder, states.size());
            queryBuilder.append(") ");
            queryParams.addAll(states);
        }
        // The set passed as regions is matched against FIRM.MARKET.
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
        // The set passed as activities is matched against FIRM.CHANNEL_UID.
        if (activities != null && activities.size() > 0) {
            queryBuilder.append("AND ").append("FIRM.CHANNEL_UID IN (");
            StringUtil.appendPlaceholders(queryBuilder, activities.size());
            queryBuilder.append(") ");
            queryParams.addAll(activities);
        }
        // The set passed as customFields is matched against FIRM.FIRM_TEAM.
        if (customFields != null && customFields.size() > 0) {
            queryBuilder.append("AND ").append("FIRM.FIRM_TEAM IN (");
            StringUtil.appendPlaceholders(queryBuilder, customFields.size());
            queryBuilder.append(") ");
            queryParams.addAll(customFields);
        }
        // With useTypedQuery, type and class are looked up in FIRM_CATEGORY_INFO, so a firm
        // matches when any of its category rows matches. Without it, the single FIRM_TYPE and
        // FIRM_CLASS columns are compared.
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
        // The set passed as customFieldFilters holds designation uids: a firm passes when its
        // sales contact is a staff member with one of those designations.
        if (customFieldFilters != null && customFieldFilters.size() > 0) {
            queryBuilder.append("AND ").append("FIRM.SALES_CONTACT_UID  IN (select UID from STAFF where DESIGNATION_UID IN (");
            StringUtil.appendPlaceholders(queryBuilder, customFieldFilters.size());
            queryBuilder.append(")) ");
            queryParams.addAll(customFieldFilters);
        }
        // With currentDayVisits, firms that booked an order with a positive total quantity between
        // the start of the month and the end of today are left out. Both bounds are written into
        // the text as numbers, not bound.
        if (currentDayVisits) {
            long qualifiedStart = com.ixvilio.fft.util.DateUtils.getMonthStartUtc();
            long qualifiedend = DateUtils.getEndOfDayMillis(new Date());
            queryBuilder.append("AND ").append("FIRM.UID NOT IN (select FROM_FIRM_UID from Booking_order where TOTAL_QUANTITY > 0 and BOOKING_TIME between ").append(qualifiedStart).append(" AND ").append(qualifiedend).append(")");
        }
        // Each custom field becomes a group of OR-ed name-and-value LIKE pairs over the
        // FIRM_FIELDS JSON text, and the groups are joined by AND. For field Size with value Big,
        // one pair binds the pattern "fieldName":"Size" and the pattern "fieldValue":"Big", each
        // wrapped in %.
        if (selectedCustomField != null && selectedCustomField.size() > 0) {
            queryBuilder.append("AND ");
            Iterator appendBraces = selectedCustomField.keySet().iterator();
            while (appendBraces.hasNext()) {
                List<String> selectedValues;
                String fieldName = (String) appendBraces.next();
                // A field mapped to null is treated as having no values. It adds no group, but its
                // And separator is still written.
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
                    // Cuts the trailing OR and its blank, leaving one blank before the closing
                    // bracket.
                    queryBuilder.setLength(queryBuilder.length() - 3);
                    queryBuilder.append(")");
                }
                queryBuilder.append("  And ");
            }
            // Cuts the last And and the blank after it from the final separator, leaving two
            // blanks.
            queryBuilder.setLength(queryBuilder.length() - 4);
        }
        // Without a location and without ignorePastVisits, rows are sorted by lowercase firm name.
        // Otherwise only firms with nonzero latitude and longitude are kept, and a location sorts
        // them nearest first. ignorePastVisits with no location keeps the coordinate filter but
        // adds no ORDER BY.
        if (location == null && !ignorePastVisits) {
            queryBuilder.append(" ORDER BY LOWER(FIRM.NAME) ");
        } else {
            queryBuilder.append("AND ").append("FIRM.LATITUDE != 0 AND FIRM.LONGITUDE != 0 ");
            if (location != null) {
                double currentLatitude = location.getLatitude();
                double currentLongitude = location.getLongitude();
                // Squared planar distance, with the longitude difference scaled by cos^2(latitude)
                double longitudeCorrection = Math.cos(Math.toRadians(currentLatitude));
                // At latitude 60° the cosine is 0.5, so one degree of longitude weighs 0.25
                // against one degree of latitude in the squared sum. All these numbers are written
                // into the SQL text, not bound.
                double distance = Math.pow(longitudeCorrection, 2.0d);
                queryBuilder.append("ORDER BY ((").append(currentLatitude).append(" - FIRM.LATITUDE) * (").append(currentLatitude).append(" - FIRM.LATITUDE ) + (").append(currentLongitude).append(" - FIRM.LONGITUDE ").append(") * (").append(currentLongitude).append(" - FIRM.LONGITUDE ").append(") * ").append(distance).append(") ASC ");
            }
        }
        return new SimpleSQLiteQuery(queryBuilder.toString(), queryParams.toArray());
    }

    /**
     * The marking is posted to database.runAsync, and true is reported at once, before the
     * vouchers are written.
     */
    private void markSynced(List transactionList, int mode, int saleTypeMode, ResultHandler handler) {

        database.runAsync(() -> markTransactionsSynced(transactionList, mode, saleTypeMode));
        handler.setResult(true);
    }


    /**
     * Lists the distinct non-empty firm types the current staff may see. With assignedFirms they
     * come from the FIRM_CATEGORY_INFO rows of visible firms, otherwise from the FIRM_TYPE column.
     * With queryByState the built query is not run, and listOutletUids answers for staffUid, or
     * for the current staff when it is null.
     */
    private void getFirmTypes(String staffUid, boolean assignedFirms, ResultHandler handler, boolean queryByState) {
        ensureStaffLoaded();
        String resolvedStaffUid = staffUid == null ? currentStaff.getUid() : staffUid;
        List<Object> queryArgs = new ArrayList<>();
        StringBuilder queryBuilder = new StringBuilder();
        if (assignedFirms) {
            queryBuilder.append("select distinct FIRM_TYPE from FIRM_CATEGORY_INFO  ");
            if (!currentStaff.hasFullAccess()) {
                // The staff filter sits inside a subquery over FIRM and keeps its own WHERE there,
                // so the outer condition below still opens with AND.
                queryBuilder.append(" Where FIRM_UID in ( select UID from FIRM ");
                appendStaffFilters(queryBuilder, queryArgs, currentStaff);
                queryBuilder.append(")");
            }
            // appendStaffFilters always writes a WHERE, so the next condition uses AND after it,
            // and WHERE when full access skipped it.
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

    /**
     * Answers with beatSource.getLastBeatDate; loadServerDate calls it on the disk executor.
     */
    private void getFirmCategories(ResultHandler result) {
        result.setResult(beatSource.getLastBeatDate());
    }

    /**
     * Runs on the caller's thread: fetchQuizByIds calls it inside runInTransaction, which returns
     * only after the handler has been given the result.
     */
    private void getFirmsBetween(ResultHandler result, String key, String value) {
        result.setResult(beatSource.findBeatPlanLink(key, value));
    }

    /**
     * Gathers one pending-record count per ServerSyncID into a LinkedHashMap, so the entries come
     * back in the order they are put here. Each count comes from the DAO method written beside its
     * key.
     */
    private void getSyncVersions(ResultHandler resultHandler) {
        ScheduleRepository activityDataSource = database.getScheduleRepository();
        DataSyncRepository billSource = database.getDataSyncRepository();
        SyncDao syncSource = database.getSyncDao();
        Map<Object, Object> versionCodes = new LinkedHashMap<>();
        versionCodes.put(ServerSyncID.UPDATE_ATTENDANCE, database.getDailyRecordDao().countRecords());
        versionCodes.put(ServerSyncID.UPDATE_LOCATIONS, apiService.countActiveEntries());
        versionCodes.put(ServerSyncID.UPDATE_COMMUNICATION_DEBITS, beatSource.countPendingRecords());
        versionCodes.put(ServerSyncID.UPDATE_FIRMS, beatSource.countFirms());
        // The beat plans are cleared before the UPDATE_BEATS count is taken, so this read also
        // writes to the table.
        beatSource.clearBeatPlans();
        versionCodes.put(ServerSyncID.UPDATE_BEATS, beatSource.countFirmsAlt());
        versionCodes.put(ServerSyncID.UPDATE_STAFF_BEAT, beatSource.countLeaveTypes());
        versionCodes.put(ServerSyncID.UPDATE_ACTIVITIES, activityDataSource.countAllRemarks());
        versionCodes.put(ServerSyncID.UPDATE_CHANNEL_ACTIVITIES, activityDataSource.countAllFirms());
        versionCodes.put(ServerSyncID.UPDATE_ACTIVITY_INPUTS, activityDataSource.countAllTasks());
        versionCodes.put(ServerSyncID.UPDATE_ACTIVITY_FEEDBACK, activityDataSource.countVisitsPending());
        versionCodes.put(ServerSyncID.UPDATE_ACTIVITY_IMAGES, activityDataSource.countDirtyVisits());
        versionCodes.put(ServerSyncID.UPDATE_FIRM_PROMOTER_SALES_PURCHASE, billSource.countUnsyncedSales());
        versionCodes.put(ServerSyncID.UPDATE_PROMOTER_SUMMARY, billSource.countUnsyncedStockMovements());
        versionCodes.put(ServerSyncID.UPDATE_STAFF_LEAVE, callSource.countMetrics());
        versionCodes.put(ServerSyncID.UPDATE_FIRM_IMAGES, beatSource.countDesignations());
        versionCodes.put(ServerSyncID.UPDATE_STAFF_ACTIVITY_IMAGES, activityDataSource.countAllVisits());
        versionCodes.put(ServerSyncID.UPDATE_TICKET, syncSource.countUnsyncedItems());
        versionCodes.put(ServerSyncID.UPDATE_TICKET_TASK, syncSource.countUnsyncedTickets());
        versionCodes.put(ServerSyncID.UPDATE_TRANSACTION, billSource.countUnsyncedStockTransfers());
        versionCodes.put(ServerSyncID.UPDATE_INVENTORY, beatSource.countStaffBeats());
        versionCodes.put(ServerSyncID.UPDATE_BOOKING_ORDER, billSource.countUnsyncedBookingOrders());
        versionCodes.put(ServerSyncID.UPDATE_DELIVERY, billSource.countUnsyncedDeliveries());
        versionCodes.put(ServerSyncID.UPDATE_BILLS, database.getBillDao().countBills());
        versionCodes.put(ServerSyncID.UPDATE_EXPANSE, database.getExpenseRepository().countExpenses());
        versionCodes.put(ServerSyncID.UPDATE_STAFF_EVENT, database.getRouteDao().countUnsyncedEvents());
        versionCodes.put(ServerSyncID.UPDATE_QUIZ_USER_RESPONSE, database.getMasterSync().countChannels());
        versionCodes.put(ServerSyncID.UPDATE_STAFF_TASK, database.getSyncDao().countUnsyncedEntries());
        versionCodes.put(ServerSyncID.UPDATE_STAFF_TASK_INPUT, database.getSyncDao().countUnsyncedTasks());
        resultHandler.setResult(versionCodes);
    }

    /**
     * The first pass writes each Firm's code and sales-report mapping and notes its uid. The
     * second pass deletes the beat plan of each firm in inc whose uid was noted and that carries a
     * plan. A firm of inc that does not appear in inputList keeps its plan.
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
     * Posts deleteActivities to database.runAsync, so the deletion happens after this returns.
     */
    private void updateInBackground(List deletables) {
        database.runAsync(() -> deleteActivities(deletables));
    }

    /**
     * Stores the customer through insertPromoterRecord and reports true.
     */
    private void saveSalesOrder(Customer customerEntity, ResultHandler resultHandler) {
        beatSource.insertPromoterRecord(customerEntity);
        resultHandler.setResult(true);
    }

    /**
     * Double-checked locking on DaoProvider.class means only the first call builds the repository,
     * and the arguments of every later call are ignored. For example, a second call with another
     * uid still gets the first instance with its first uidPrefix.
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

    /**
     * Hands applyBeatPlanMappings to database.runAsync; saveSyncedFirms calls this from the
     * executor.
     */
    private void applyBeatPlanMappingsInBackground(List inputList, List inc) {
        database.runAsync(() -> applyBeatPlanMappings(inputList, inc));
    }

    /**
     * Sets sync status 1 on each BeatAssignment by uid; every item of the list must be a
     * BeatAssignment.
     */
    private void markFirmsSynced(List inputList) {
        for (Object element : inputList) {
            BeatAssignment entity = (BeatAssignment) element;
            beatSource.updateSyncStatus(entity.getUid(), 1);
        }
    }

    /**
     * Saves a single response through the list-based saveFirmPromoters.
     */
    private void saveActivity(UserResponse activityOutput) {
        beatSource.saveFirmPromoters(Collections.singletonList(activityOutput));
    }

    /**
     * Counts activities of the given type for the current staff between DateUtils.dayKey of today
     * and the end of today. fetchCountByName passes its name as that type.
     */
    private void loadPaymentsForFirm(ResultHandler resultHandler, String type) {
        ensureStaffLoaded();
        resultHandler.setResult(database.getScheduleRepository().countByStatusAndType(currentStaff.getUid(), type, DateUtils.dayKey(new Date()), DateUtils.endOfDayOf(new Date())));
    }

    private void loadByUidForHeader(ResultHandler resultHandler, String beatUid) {
        resultHandler.setResult(beatSource.findTaskByUid(beatUid));
    }

    /**
     * Distinct REGION values of active states that have at least one active staff member, in
     * region order; no arguments are bound.
     */
    private void loadRegions(ResultHandler resultHandler) {
        List<Object> args = new ArrayList<>();
        StringBuilder query = new StringBuilder();

        query.append("select distinct REGION from STAFF,STATE  ");
        query.append("WHERE STATE.STATE = STAFF.STATE_UID ");
        query.append("AND STAFF.ACTIVE = 1 ");
        query.append("AND STATE.ACTIVE = 1 ");
        query.append("ORDER BY REGION");

        SimpleSQLiteQuery sq = new SimpleSQLiteQuery(query.toString(), args.toArray());

        resultHandler.setResult(beatSource.listUidsByFilter(sq));
    }

    private void loadByIdCount(ResultHandler resultHandler, int firmUid) {
        resultHandler.setResult(beatSource.listByType(firmUid));
    }

    /**
     * The cloud answer goes to handleCustomersResponse, which stores the firms and reports through
     * resultHandler.
     */
    private void fetchCustomers(List firmTypes, ResultHandler<Boolean> resultHandler) {
        cloudService.getCustomers(firmTypes, null, apiResponse -> handleCustomersResponse(resultHandler, apiResponse));
    }

    /**
     * Rewrites or drops the local image references in one transaction, then deletes the files of
     * these profiles. An exception from the transaction ends the method before any file is
     * deleted.
     */
    private void applyAndNotify(List<Profile> photos) {
        database.runInTransaction(() -> {
            applyLocalChanges(photos);
        });
        if (photos.size() > 0) {
            ImageFileCleaner.deleteFiles(photos);
        }
    }

    /**
     * Applies the server's visits in one transaction on the calling thread.
     */
    private void syncVisits(List<FieldActivity> activities) {
        database.runInTransaction(() -> {
            pushVisitChanges(activities);
        });
    }
    /**
     * Looks up a leave by the request's type and its from and to dates.
     */
    private void loadStockReport(LeaveRequest filters, ResultHandler resultHandler) {
        Date from = filters.getFromDate();
        Date to = filters.getToDate();
        resultHandler.setResult(callSource.findMetric(filters.getRequestType(), from, to));
    }

    /**
     * Lists the distinct non-empty cities of firms the current staff may see, narrowed to the
     * given state uids when there are any. With isStartFresh the built query is not run, and
     * listPendingChildren answers for parentFirmUid, which defaults to the current staff's uid.
     */
    private void loadCities(String parentFirmUid, Set<String> selectedItems, ResultHandler resultHandler, boolean isStartFresh) {
        ensureStaffLoaded();
        if (parentFirmUid == null) {
            parentFirmUid = currentStaff.getUid();
        }
        List<Object> args = new ArrayList<>();
        StringBuilder query = new StringBuilder();

        query.append("select distinct CITY from FIRM ");
        // Records whether appendStaffFilters wrote a WHERE, so the next condition opens with AND.
        boolean where = false;
        if (!currentStaff.hasFullAccess()) {
            appendStaffFilters(query, args, currentStaff);
            where = true;
        }

        query.append(where ? "AND " : "WHERE ");
        query.append("CITY != '' and CITY is not null ");

        if (selectedItems != null && selectedItems.size() > 0) {
            query.append("AND ");
            query.append("STATE_UID IN (");
            StringUtil.appendPlaceholders(query, selectedItems.size());
            query.append(") ");
            args.addAll(selectedItems);
        }

        query.append("ORDER BY CITY");

        SimpleSQLiteQuery sq = new SimpleSQLiteQuery(query.toString(), args.toArray());

        resultHandler.setResult(isStartFresh ? beatSource.listPendingChildren(parentFirmUid) : beatSource.listCitiesByQuery(sq));
    }

    /**
     * Picks one of four firm lists for the given type. A state lock of 1 adds the staff's region
     * to the lookup, and a non-empty allowed-parent-channel list on the designation narrows the
     * channels.
     */
    private void loadDesignatedItems(ResultHandler resultHandler, int firmUid) {
        ensureStaffLoaded();
        BaseDesignation designation = currentStaff.getDesignation();
        List<String> stateIds = designation.getAllowedParentChannels();
        if (designation.getStateLock() == 1) {
            String region = currentStaff.getState().getRegion();
            if (stateIds != null && stateIds.size() > 0) {
                resultHandler.setResult(beatSource.listFirmsByUidsTypeName(stateIds, firmUid, region));
            } else {
                resultHandler.setResult(beatSource.listFirmsByTypeAndUid(firmUid, region));
            }
        } else {
            if (stateIds != null && stateIds.size() > 0) {
                resultHandler.setResult(beatSource.listFirmsByUidsAndFlag(stateIds, firmUid));
            } else {
                resultHandler.setResult(beatSource.listFirmsByType(firmUid));
            }
        }
    }

    private void loadRangeReport(ResultHandler resultHandler, String uid, long minDate, long maxDate) {
        resultHandler.setResult(callSource.getMetricDate(uid, minDate, maxDate));
    }

    /**
     * Lists beats held through active STAFF_BEAT rows by the given staff, or by the current staff
     * when the list is null. Types 1 and 2 keep active beats. Other types keep beats with a plan
     * that has an activity of the current staff scheduled today, filtered by the status mapped as
     * in buildFirmQuery. The beats are sorted by name.
     */
    private void loadBeats(List<String> staffUids, int beatType, ResultHandler callback) {
        ensureStaffLoaded();
        if (staffUids == null) {
            staffUids = new ArrayList<>();
            staffUids.add(currentStaff.getUid());
        }

        List<Object> args = new ArrayList<>();

        StringBuilder query = new StringBuilder();

        query.append("select BEAT.UID,BEAT.BEAT_NAME,BEAT.BEAT_CODE,BEAT.STATUS,BEAT.STAFF_UID ");
        query.append("from BEAT ");
        query.append("WHERE BEAT.UID IN (SELECT BEAT_UID from STAFF_BEAT where STATUS = ");
        query.append(1).append(" ");
        query.append("AND STAFF_UID IN (  ");
        StringUtil.appendPlaceholders(query, staffUids.size());
        query.append(")) ");
        args.addAll(staffUids);

        if (beatType != 1 && beatType != 2) {
            String status = null;
            Date startOfDay = new Date(DateUtils.startOfDay(System.currentTimeMillis()));
            Date endOfDay = new Date(DateUtils.endOfDay(System.currentTimeMillis()));

            switch (beatType) {
                case 9:
                    status = "Visits";
                    break;
                case 8:
                    status = "Order Booked";
                    break;
                case 3:
                    status = "IN PROGRESS";
                    break;
                case 4:
                    status = "COMPLETED";
                    break;
                case 10:
                    status = "Sales";
                    break;
                case 5:
                    status = "SCHEDULED";
                    break;
                case 6:
                    status = "IN COMPLETE";
                    break;
            }

            query.append("AND BEAT.UID IN (select BEAT_UID from BEAT_PLAN where UID IN (select BEAT_PLAN_UID from STAFF_CHANNEL_ACTIVITY ");

            if (status != null) {
                if (status.equals("COMPLETED")) {
                    query.append("where STAFF_CHANNEL_ACTIVITY.STATUS != 'IN PROGRESS' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'SCHEDULED' AND STAFF_CHANNEL_ACTIVITY.TYPE != '15' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'IN COMPLETE' ");
                } else if (status.equals("Order Booked")) {
                    query.append("where STAFF_CHANNEL_ACTIVITY.STATUS = 'Order Booked' ");
                } else if (status.equals("Visits")) {
                    query.append("where STAFF_CHANNEL_ACTIVITY.STATUS != 'IN PROGRESS' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'SCHEDULED' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Order Booked' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Stock Audit' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Sales' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Payment Collected' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Delivery' AND STAFF_CHANNEL_ACTIVITY.TYPE != '15' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'IN COMPLETE' ");
                } else {
                    query.append("where STAFF_CHANNEL_ACTIVITY.STATUS = ? ");
                    args.add(status);
                }
            }

            // The activity's staff is always the current staff here, not the listed uids. WHERE
            // opens the condition when no status clause did.
            query.append(status != null ? "AND " : "WHERE ");
            query.append("STAFF_UID = ? ");
            args.add(currentStaff.getUid());
            query.append("AND SCHEDULED_TIME between ? and ? ");
            args.add(startOfDay.getTime());
            args.add(endOfDay.getTime());

            query.append(")) ");
        } else {
            query.append(" AND BEAT.STATUS = ");
            query.append(1).append(" ");
        }

        query.append(" order by BEAT.BEAT_NAME ASC ");

        SimpleSQLiteQuery sq = new SimpleSQLiteQuery(query.toString(), args.toArray());

        callback.setResult(beatSource.listBeatsByQuery(sq));

    }

    /**
     * A null response, null data or a null transaction list reports false, and an empty list
     * reports true at once. Otherwise the vouchers are marked synced from the disk executor, and
     * markSynced reports true.
     */
    private void syncTransactions(ResultHandler<Boolean> resultHandler, int page, int items, ApiResponse<Transactions> apiResponse) {
        if (apiResponse == null) {
            resultHandler.setResult(false);
            return;
        }
        Transactions data = apiResponse.getData();
        if (data == null) {
            resultHandler.setResult(false);
            return;
        }

        List transactions = data.getTransactions();
        if (transactions != null) {

            if (transactions.size() > 0) {
                appExecutors.getDiskIoExecutor().execute(() -> {
                    markSynced(transactions, page, items, resultHandler);
                });
            } else {
                resultHandler.setResult(true);
            }

        } else {
            resultHandler.setResult(false);
        }
    }
    private void loadCurrentItems(ResultHandler resultHandler) {
        resultHandler.setResult(beatSource.getPaymentModeRecord());
    }

    private void loadPendingItems(ResultHandler resultHandler) {
        resultHandler.setResult(beatSource.listDesignationsAlt());
    }

    /**
     * A child uid string may hold several comma-separated uids; splitValues flattens and
     * de-duplicates them before the firms are read.
     */
    private void loadFilteredList(String query, ResultHandler resultHandler) {
        List<String> firmIds = beatSource.listChildUidsAlt(query);
        resultHandler.setResult(beatSource.listFirmsByUids(splitValues(firmIds)));
    }

    /**
     * Fetches a page of recent transactions for the current staff. page and items travel on to
     * syncTransactions and so decide the preference key in markTransactionsSynced.
     */
    private void fetchTransactions(int page, int items, ResultHandler<Boolean> resultHandler) {
        ensureStaffLoaded();
        cloudService.getRecentTransactions(currentStaff.getUid(), page, items, response -> syncTransactions(resultHandler, page, items, response));
    }

    /**
     * Keeps the staff as the cached current staff and gives it to the cloud repository.
     */
    private void assignStaff(CloudRepository cloudRepository, Staff staff) {
        currentStaff = staff;
        cloudRepository.setStaff(currentStaff);
    }
    private void saveRecord(Profile designation, ResultHandler<Boolean> resultHandler) {
        beatSource.updateReporting(designation);
        resultHandler.setResult(true);
    }

    /**
     * A null list does nothing and leaves BEAT_PLAN_UPDATE as it is. Otherwise the assignments are
     * marked synced in one transaction and the preference is reset to 0.
     */
    private void enqueueBeatPlanUpdate(List firms) {
        if (firms != null) {
            database.runInTransaction(() -> {
                markFirmsSynced(firms);
            });
            PrefsManager.getInstance().putInt("BEAT_PLAN_UPDATE", 0);
        }
    }

    /**
     * Stores a staff record with its related rows in this order: designation, state with country
     * (only when the state has a country), team, the staff row, then the staff's firm with its
     * country, state, chain and channel. The firm, its state and its channel must be present,
     * since they are read without checks.
     */
    private void persistStaff(Staff data) {
        BaseDesignation designation = data.getDesignation();
        if (data.getDesignation() != null) {
            // The designation uid is copied onto the staff before the designation is stored.
            data.setDesignationUid(designation.getUid());
            beatSource.upsertDesignation(designation);

        }

        State state = data.getState();

        if (state != null) {
            Country country = state.getCountry();
            if (country != null) {
                beatSource.upsertCountry(country);
                beatSource.upsertState(state);
            }
        }

        Team team = data.getTeam();

        if (team != null) {
            beatSource.upsertTeam(team);
        }

        saleDao.upsertStaff(data);

        Firm firm = data.getFirm();

        firm.setSynced(1);

        state = firm.getState();

        Country country = state.getCountry();
        beatSource.upsertCountry(country);

        Channel channel = firm.getChannel();

        beatSource.upsertState(state);

        SalesChain arpu = firm.getChain();

        if (arpu != null) {
            beatSource.upsertChain(arpu);
        }

        // The channel is stored without its parent link.
        channel.setParentChannelUid(null);

        beatSource.upsertChannel(channel);

        // The firm is stored as synced, with no update time.
        firm.setUpdatedAt(null);

        beatSource.saveFirm(firm);

        // The cached staff is dropped, so the next ensureStaffLoaded reads the row just written.
        currentStaff = null;
    }
    /**
     * The result is null when no plan is in progress. Outside travel mode, a plan started on an earlier
     * day is closed at the end of that day, marked unsynced and uploaded, and the caller gets
     * getStaffRecord's result instead. Travel mode keeps a multi-day plan open.
     */
    private void loadActiveVisit(ResultHandler<StaffActivity> resultHandler) {
        StaffActivity activity = activityDao.getCurrentStaffActivity();
        if (activity != null && !PrefsManager.getInstance().getBoolean("TRAVEL_MODE")) {
            // Compares DateUtils day keys of now and of the plan's start; two times on the same
            // day give equal keys.
            long nowDayKey = DateUtils.dayKey(new Date());
            long otherDayKey = DateUtils.dayKey(activity.getStartTime());
            if (otherDayKey != nowDayKey) {
                // The end time is the end of the plan's start day, not the current time.
                Date endTime = new Date(DateUtils.endOfDay(otherDayKey));
                activity.setStatus("COMPLETED");
                activity.setSynced(0);
                activity.setEndTime(endTime);
                // uploadRecord and getStaffRecord both post to the executor. The second call posts
                // loadActiveVisit again, and the handler is answered by that later run.
                uploadRecord(activity);
                getStaffRecord(resultHandler);
                return;
            } else {
                // A plan from today is returned with its designation activity and store contacts
                // attached, plus the tagged staff when it has a tagged staff uid.
                activity.setDesignationActivity(activityDao.findStoreByUid(activity.getDesignationActivityUid()));
                activity.setStoreContacts(activityDao.getStoreContacts(activity.getUid()));
                if (!TextUtils.isEmpty(activity.getTaggedStaffUid())) {
                    activity.setTaggedStaff(saleDao.findStaffByUid(activity.getTaggedStaffUid()));
                }
            }
        }

        resultHandler.setResult(activity);
    }

    private void loadByUid(ResultHandler resultHandler, String staffBeatPlanUid) {
        resultHandler.setResult(beatSource.getBeatPlanDate(staffBeatPlanUid));
    }
    private void loadAll(ResultHandler resultHandler) {
        resultHandler.setResult(callSource.findAllConfigs());
    }
    /**
     * Attaches each firm's state, its sales contact with the password cleared, and the country
     * named by the state's country name. A contact uid with no stored staff calls
     * getReportingManagers, whose LiveData is dropped here, and that firm keeps no contact.
     */
    private void loadFirmsWithDetails(ResultHandler<List<Firm>> resultHandler) {
        List<Firm> firmList = beatSource.listFirms();

        for (Firm firm : firmList) {
            State state = beatSource.findStateByUid(firm.getStateUid());
            firm.setState(state);

            if (!TextUtils.isEmpty(firm.getSalesContactUid())) {
                Staff staffMap = saleDao.findStaffByUid(firm.getSalesContactUid());

                if (staffMap == null) {
                    getReportingManagers("", new ObservableBoolean(true));
                } else {
                    staffMap.setPassword(null);
                    firm.setSalesContact(staffMap);
                }
            }

            firm.setCountry(beatSource.findCountryByUid(state.getCountryName()));
        }

        resultHandler.setResult(firmList);
    }
    /**
     * Downloaded firms are stamped synced with no update time, then saveFirms stores them and
     * answers the callback. A null response, null data, or a null or empty firm list reports true
     * straight away; a null callback is allowed on those paths.
     */
    private void handleCustomersResponse(ResultHandler<Boolean> callback, ApiResponse<Customers> apiResponse) {
        if (apiResponse != null && apiResponse.getData() != null) {
            List<Firm> firms = apiResponse.getData().getFirms();
            if (firms != null && firms.size() > 0) {
                for (Firm firm : firms) {
                    firm.setUpdatedAt(null);
                    firm.setSynced(1);
                }
                saveFirms(firms, callback);
            } else {
                if (callback != null) {
                    callback.setResult(true);
                }
            }
        } else {
            if (callback != null) {
                callback.setResult(true);
            }
        }
    }

    // Without an uploaded URL the local image is dropped from its owner;
    // otherwise the owner's local image path is replaced by the uploaded URL.
    private void applyLocalChanges(List<Profile> photos) {
        for (Profile record : photos) {
            // Each record is stored with level 1 before its owner is touched.
            record.setLevel(1);

            database.getMasterSync().updateReporting(record);

            // The notes hold the uploaded URL, the label the local path looked for in the owner,
            // the phone field the owner's uid, and the rank the kind of owner.
            String localUrl = record.getNotes();

            if (TextUtils.isEmpty(localUrl)) {
                String uid = record.getPhone();

                // Without a URL, rank 1 deletes the firm's child rows and 2 deletes the plan.
                // Ranks 4, 5, 6 and 8 drop the matching image from payments, expense images,
                // ticket task images or expense image inputs. Ranks 0, 3 and 9 have no case here
                // and change nothing.
                switch (record.getRank()) {
                    case 1:
                        database.getMasterSync().deleteFirmChildrenAlt(uid);
                        break;
                    case 2:
                        database.getScheduleRepository().deletePlanByUid(uid);
                        break;

                    case 4:
                        // Every payment of the owner uid loses the first image whose URL equals
                        // the label, and is saved unsynced even when no image matched.
                        List<Payment> paymentDetails = database.getPaymentDao().findPayments(uid);

                        for (Payment payment : paymentDetails) {
                            List<Image> imageList = payment.getImages();

                            Iterator<Image> imageIterator = imageList.iterator();

                            while (imageIterator.hasNext()) {
                                Image image = imageIterator.next();
                                if (image.getImageUrl().equals(record.getLabel())) {
                                    imageIterator.remove();
                                    break;
                                }
                            }

                            payment.setSynced(0);
                            database.getPaymentDao().updatePayment(payment);
                        }

                        break;
                    case 5:
                        Expense staffExpense = database.getExpenseDao().findExpenseByUid(uid);
                        // An expense with no image list is still saved unsynced.
                        List<Image> imageList = staffExpense.getImages();
                        if (imageList != null) {
                            Iterator<Image> imageIterator = imageList.iterator();

                            while (imageIterator.hasNext()) {
                                Image image = imageIterator.next();
                                if (image.getImageUrl().equals(record.getLabel())) {
                                    imageIterator.remove();
                                    break;
                                }
                            }
                        }
                        staffExpense.setSynced(0);
                        database.getExpenseDao().updateExpense(staffExpense);
                        break;

                    case 6:
                        StaffTicketTask staffTicketPublishHistoryEntry = database.getTicketTaskDao().findByUid(uid);
                        List<TaskImage> imageNames = staffTicketPublishHistoryEntry.getImages();
                        Iterator<TaskImage> imageNameIterator = imageNames.iterator();

                        while (imageNameIterator.hasNext()) {
                            TaskImage imageName = imageNameIterator.next();
                            if (imageName.getImageUrl().equals(record.getLabel())) {
                                imageNameIterator.remove();
                                break;
                            }
                        }
                        // The task's position is set to 0 before it is updated.
                        staffTicketPublishHistoryEntry.setPosition(0);
                        database.getTicketTaskDao().update(staffTicketPublishHistoryEntry);

                        break;

                    case 8:
                        Expense staffExpenseImageInput = database.getExpenseDao().findExpenseByUid(uid);
                        List<InputDetails> inputDetails = staffExpenseImageInput.getInputDetails();
                        if (inputDetails != null) {
                            Iterator<InputDetails> inputDetailIterator = inputDetails.iterator();
                            while (inputDetailIterator.hasNext()) {
                                InputDetails inputDetail = inputDetailIterator.next();
                                // Only image-type inputs are compared, and only the first match is
                                // removed.
                                if (inputDetail.isImageInput() && inputDetail.getValue().equals(record.getLabel())) {
                                    inputDetailIterator.remove();
                                    break;
                                }
                            }
                        }
                        staffExpenseImageInput.setSynced(0);
                        database.getExpenseDao().updateExpense(staffExpenseImageInput);

                        break;

                }

            } else {
                String uid = record.getPhone();
                // With a URL, rank 1 sets the firm logo and 0 the firm photo, 2 and 3 write the
                // visit's status and remark columns, 4, 5, 6 and 8 replace the matching image
                // path, and 9 sets the ticket task's image URL.
                switch (record.getRank()) {
                    case 1:
                        database.getFirmDao().updateFirmLogoUrl(uid, localUrl);
                        break;
                    case 0:
                        database.getFirmDao().updateFirmPhotoUrl(uid, localUrl);
                        break;
                    case 2:
                        database.getScheduleRepository().updateVisitStatus(uid, localUrl);
                        break;

                    case 3:
                        database.getScheduleRepository().updateVisitRemark(uid, localUrl);

                        break;
                    case 4:
                        List<Payment> paymentDetails = database.getPaymentDao().findPayments(uid);

                        for (Payment payment : paymentDetails) {
                            List<Image> imageList = payment.getImages();

                            // Unlike removal, replacement rewrites every image whose URL equals
                            // the label, not only the first.
                            for (Image image : imageList) {
                                if (image.getImageUrl().equals(record.getLabel())) {
                                    image.setImageUrl(localUrl);
                                }
                            }
                            payment.setSynced(0);
                            database.getPaymentDao().updatePayment(payment);
                        }
                        break;
                    case 5:
                        Expense staffExpense = database.getExpenseDao().findExpenseByUid(uid);
                        List<Image> imageList = staffExpense.getImages();
                        if (imageList != null) {
                            for (Image image : imageList) {
                                if (image.getImageUrl().equals(record.getLabel())) {
                                    image.setImageUrl(localUrl);
                                }
                            }
                        }
                        staffExpense.setSynced(0);
                        database.getExpenseDao().updateExpense(staffExpense);
                        break;

                    case 6:
                        StaffTicketTask staffTicketPublishHistoryEntry = database.getTicketTaskDao().findByUid(uid);
                        List<TaskImage> imageNames = staffTicketPublishHistoryEntry.getImages();
                        for (TaskImage imageName : imageNames) {
                            if (imageName.getImageUrl().equals(record.getLabel())) {
                                imageName.setImageUrl(localUrl);
                            }
                        }
                        staffTicketPublishHistoryEntry.setPosition(0);
                        database.getTicketTaskDao().update(staffTicketPublishHistoryEntry);
                        break;

                    case 8:
                        Expense staffExpenseImageInput = database.getExpenseDao().findExpenseByUid(uid);
                        List<InputDetails> inputDetails = staffExpenseImageInput.getInputDetails();
                        if (inputDetails != null) {
                            for (InputDetails inputDetail : inputDetails) {
                                if (inputDetail.isImageInput() && inputDetail.getValue().equals(record.getLabel())) {
                                    inputDetail.setValue(localUrl);
                                }
                            }
                        }
                        staffExpenseImageInput.setSynced(0);
                        database.getExpenseDao().updateExpense(staffExpenseImageInput);
                        break;

                    case 9:
                        database.getTicketTaskDao().updateImageUrl(uid, localUrl);
                        break;

                }
            }
        }
    }

    private void pushVisitChanges(List<FieldActivity> visits) {
        for (FieldActivity activity : visits) {
            // Each server visit is marked synced before it is compared with the stored one.
            activity.setSynced(1);
            // A positive value is taken as the local id of the stored visit; zero or less means
            // the visit is new on this device.
            long localId = activityDao.getLastVisitTime(activity.getUid());

            if (localId > 0) {
                // A stored visit with changes not yet sent (an address that the sync found) keeps
                // them for the next upload.
                if (activityDao.findVisitSheetByUid(activity.getUid()).getSynced() == 0) continue;
                activity.setLocalId(localId);
                activityDao.updateVisit(activity);
            } else {

                // A new visit is stored only when its beat plan exists locally; otherwise it is
                // skipped together with its images, feedback and inputs.
                boolean exists = beatSource.countByUid(activity.getBeatPlanUid()) > 0;
                if (!exists) {
                    continue;
                }

                activityDao.insertVisit(activity);

                List<StaffChannelActivityImage> images = activity.getStaffChannelActivityImages();

                for (StaffChannelActivityImage image : images) {
                    image.setPosition(1);
                    // An image insert that throws is retried once with the staff uid cleared.
                    try {
                        activityDao.insertVisitDetail(image);
                    } catch (Exception e) {
                        image.setStaffUid(null);
                        activityDao.insertVisitDetail(image);
                    }
                }

                List<StaffChannelActivityFeedback> items = activity.getStaffChannelActivityFeedbacks();
                for (StaffChannelActivityFeedback item : items) {
                    item.setPosition(1);
                    // Only feedback given by the visit's own staff is stored.
                    if (item.getStaffUid().equals(activity.getStaffUid())) {
                        activityDao.insertUserItem(item);
                    }
                }

                List<ChannelActivityEntry> remarks = activity.getStaffChannelActivityInputs();
                for (ChannelActivityEntry entry : remarks) {
                    entry.setSequence(1);
                    activityDao.saveOrUpdateRemark(entry);
                }
            }
        }

        // Until the SERVER_SYNCED preference is set, monthly and fortnightly plans without a next
        // date get one. The week of visit is the plan's own or, when the plan has a last date, the
        // count of beat visits since that date. ScheduleDateUtils then sets the next date, and the
        // plan is saved.
        if (!PrefsManager.getInstance().getBoolean("SERVER_SYNCED")) {
            List<String> schedules = new ArrayList<>();
            schedules.add("ONCE IN A MONTH");
            schedules.add("ONCE IN TWO WEEKS");
            List<SalesCart> salesCarts = beatSource.listBeatPlanRecords(schedules);

            for (SalesCart salesCart : salesCarts) {
                if (salesCart.getNextScheduleDate() == null) {
                    int weekOfVisit = salesCart.getWeekOfVisit();
                    Date date = beatSource.getBeatPlanDateByUid(salesCart.getUid());
                    if (date != null) {
                        weekOfVisit = beatSource.countBeatVisits(salesCart.getUid(), date.getTime());
                    }

                    ScheduleDateUtils.scheduleNextVisit(salesCart, date, weekOfVisit);

                    beatSource.updateStaffBeatPlan(salesCart);
                }
            }
        }
    }

    /**
     * runInTransaction runs persistStaff on the calling thread and returns after commit; an
     * exception inside rolls the writes back and reaches the caller.
     */
    private void persistStaffAsync(Staff finalStaff) {
        database.runInTransaction(() -> {
            persistStaff(finalStaff);
        });
    }

    /**
     * Runs one maintenance step chosen by code and reports true. Code 0 clears the firm cache, 1
     * all master caches, 2 and 3 the maintenance DAO's two jobs, 4, 5, 6 and 8 rewrite stored
     * image paths, and 9 cleans up tasks. Any other code just reports true.
     */
    private void runMaintenanceTask(int taskType, ResultHandler handler) {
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
                    // Profiles are looked up by the payments' transaction uids; each image whose
                    // URL equals a profile's label takes that profile's notes as its URL.
                    List<Payment> allNotes = database.paymentDao().listPayments();
                    List<String> uids = new ArrayList<>();
                    for (Payment entry : allNotes) {
                        uids.add(entry.getTransactionUid());
                    }
                    List<Profile> beats = database.masterDao().listBeatsByUids(uids);
                    for (Payment entry : allNotes) {
                        List<Image> list = entry.getImages();
                        if (list != null && list.size() > 0) {
                            // The counter starts at the image count and drops on each rewrite; at
                            // 0 every image has been rewritten and the scan stops. With 3 images
                            // of which 2 match, it ends at 1 and all 3 are checked.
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
                            // Each payment that has images is saved, whether or not any image
                            // changed.
                            database.paymentDao().updatePayment(entry);
                        }
                    }
                }
                handler.setResult(true);
                break;
            }

            case 5: {
                {
                    // The same rewrite for expense images, with the profiles looked up by expense
                    // uid.
                    List<Expense> allNotes = database.expenseDao().findAllExpenses();
                    List<String> uids = new ArrayList<>();
                    for (Expense entry : allNotes) {
                        uids.add(entry.getUid());
                    }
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
                    // The same rewrite for ticket task images, saved through updateTicketNote.
                    List<StaffTicketTask> allNotes = database.ticketDao().listTasks();
                    List<String> uids = new ArrayList<>();
                    for (StaffTicketTask entry : allNotes) {
                        uids.add(entry.getUid());
                    }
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
                            database.ticketDao().updateTicketNote(entry);
                        }
                    }
                }
                handler.setResult(true);
                break;
            }

            case 8: {
                {
                    List<Expense> allNotes = database.expenseDao().findAllExpenses();
                    List<String> uids = new ArrayList<>();
                    for (Expense entry : allNotes) {
                        uids.add(entry.getUid());
                    }
                    List<Profile> beats = database.masterDao().listBeatsByUids(uids);
                    for (Expense entry : allNotes) {
                        List<InputDetails> list = entry.getInputDetails();
                        if (list != null && list.size() > 0) {
                            // Here the counter counts only image inputs that hold a value, so the
                            // scan can stop once those are all rewritten. With none, it starts at
                            // 0 and the loop stops after the first input.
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

            default: {
                handler.setResult(true);
            }
        }
    }

    /**
     * Plans with status DELETED lose their firm schedules; any other status removes the visits
     * stored for that plan uid. The status must not be null.
     */
    private void applyVisitChanges(List planEntries) {
        for (FieldActivity plan : (List<FieldActivity>) planEntries) {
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

    /**
     * Works like loadDesignatedItems but limits the lookup to the firm uids listed on the current
     * staff. A state lock of 1 adds the staff's region, and a non-empty allowed-parent-channel
     * list narrows the channels.
     */
    private void fetchFirmsByDesignation(ResultHandler handler, int workType) {
        ensureStaffLoaded();
        Designation designation = currentStaff.getDesignation();
        List<String> channels = designation.getAllowedParentChannels();
        List<String> uidList = currentStaff.getFirms();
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

    /**
     * Distinct STATE names of active states that have active staff, in name order.
     */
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

    /**
     * Stores the new plan, keeps the returned row id on it, and sets the beat's status to 0
     * through updateFirmStatus.
     */
    private void saveBeatPlanRecord(VisitSchedule entry, Beat beat) {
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
        database.runInTransaction(()->applyVisitChanges(planEntries));
    }

    /**
     * Distinct non-empty firm state uids the current staff may see. With checkSelected the built
     * query is not run, and listChildUidsFiltered answers for state, which defaults to the current
     * staff's uid.
     */
    private void fetchStateUids(String state, ResultHandler handler, boolean checkSelected) {
        ensureStaffLoaded();
        String currentRegion = state;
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

    /**
     * Works like fetchStatesList, narrowed to the given regions when the list is non-empty.
     */
    private void fetchStatesByRegion(List regions, ResultHandler handler) {
        List<Object> parameters = new ArrayList();
        StringBuilder query = new StringBuilder();
        query.append("select distinct STATE from STAFF,STATE  ");
        query.append("WHERE STATE.STATE = STAFF.STATE_UID ");
        query.append("AND STAFF.ACTIVE = 1 ");
        query.append("AND STATE.ACTIVE = 1 ");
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

    /**
     * Returns the stored plan for this firm and beat, or makes one. A new plan reuses the firm's
     * own plan object when it has one, otherwise it starts as a Monday plan. Either way it gets a
     * fresh uid, AS NECESSARY frequency, this beat, status 1 and unsynced state, and it is saved
     * with the beat's status set to 0.
     */
    private void getOrCreateBeatPlan(Firm distributor, Beat beat, ResultHandler handler) {
        ensureStaffLoaded();
        VisitSchedule planEntry = beatSource.findStaffBeatPlan(distributor.getUid(), beat.getUid());
        if (planEntry == null) {
            planEntry = distributor.getBeatPlan();
            if (distributor.getBeatPlan() == null) {
                planEntry = new VisitSchedule();
                planEntry.setFirmUid(distributor.getUid());
                planEntry.setDayOfVisit("MONDAY");
            }
            planEntry.setUpdaterUid(currentStaff.getUid());
            planEntry.setUid(uidPrefix + IdGenerator.nextId());
            planEntry.setFrequency("AS NECESSARY");
            planEntry.setBeatUid(beat.getUid());
            planEntry.setStatus(1);
            planEntry.setSynced(0);

            // A final copy of the plan for the lambda.
            VisitSchedule finalPlanEntry = planEntry;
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

    /**
     * Saves each location point through RouteDao.
     */
    private void updateRouteStops(List stops) {
        for (StaffLocation stop : (List<StaffLocation>) stops) {
            apiService.saveLocation(stop);
        }
    }

    /**
     * Channels allowed to the designation, or every channel when the designation lists none.
     */
    private void fetchDesignationBeats(ResultHandler handler) {
        ensureStaffLoaded();
        List<String> uids = currentStaff.getDesignation().getAllowedChannels();
        if (uids != null && uids.size() > 0) {
            handler.setResult(beatSource.listChannelsByUidList(uids));
        }
        else {
            handler.setResult(beatSource.listChannelsUnfiltered());
        }
    }

    /**
     * Reads the staff from StaffDao on the calling thread. When it finds none, currentStaff stays
     * null and the next call tries again.
     */
    private void ensureStaffLoaded() {
        if (currentStaff == null) {
            currentStaff = saleDao.getCurrentStaffInfo();
        }
    }

    /**
     * Divisions listed on the current staff, or every division when it lists none.
     */
    private void fetchDivisionResult(ResultHandler handler) {
        ensureStaffLoaded();
        List<String> uids = currentStaff.getDivision();
        if (uids != null && uids.size() > 0) {
            handler.setResult(beatSource.listDivisionsByUidList(uids));
        }
        else {
            handler.setResult(beatSource.listDivisions());
        }
    }

    /**
     * Distinct non-empty firm markets the current staff may see. With checkSelected the built
     * query is not run, and listUidsByParent answers for region, which defaults to the current
     * staff's uid. getPickListValues passes its field name as region.
     */
    private void fetchMarketsList(String region, ResultHandler handler, boolean checkSelected) {
        ensureStaffLoaded();
        String currentRegion = region;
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

    /**
     * Distinct TEAM names of active teams that have active staff.
     */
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

    /**
     * Saves the plan and sets its beat's status to 0.
     */
    private void saveBeatPlanAndSync(VisitSchedule entry) {
        beatSource.updateStaffBeatPlan(entry);
        beatSource.updateFirmStatus(entry.getBeatUid(), 0);
    }

    /**
     * Deletes the staff beat row named by each batch's uid.
     */
    private void deleteFirmRecords(List entries) {
        for (StockBatch entry : (List<StockBatch>) entries) {
            database.masterDao().deleteStaffBeat(entry.getUid());
        }
    }

    /**
     * Points with an address are marked synced with that address; the rest are marked synced
     * without one.
     */
    private void updateRouteNodes(List entries) {
        for (StaffLocation entry : (List<StaffLocation>) entries) {
            String key = entry.getAddress();
            if (key != null) {
                apiService.markLocationSynced(entry.getUid(), key);
            }
            else {
                apiService.markLocationSyncedWithoutAddress(entry.getUid());
            }
        }
    }

    // Splits the array into consecutive chunks of at most chunkSize elements.
    public static <T> List<T[]> chunkArray(T[] array, int chunkSize) {
        int start = 0;
        int end = 0;
        List<T[]> chunks = new ArrayList<>();

        // A null or empty array gives an empty list.
        if (array == null || array.length == 0) {
            return chunks;
        }
        while (start < array.length) {
            // For 1200 items with size 500, end moves to 500, 1000 and then 1200, giving chunks of
            // 500, 500 and 200. chunkSize must be at least 1, because end only grows by
            // min(chunkSize, remaining).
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

    /**
     * Lists active staff. For a staff without full access it is limited to their reportees, or to
     * themselves when they have none, and onlySales then keeps designations of TYPE 1, on that
     * path only. Designation and state lists narrow it further.
     */
    private void fetchStaffList(boolean onlySales, List designations, List states, ResultHandler handler) {
        ensureStaffLoaded();
        List<Object> parameters = new ArrayList();
        StringBuilder query = new StringBuilder();
        query.append("select * from STAFF where ACTIVE = 1 ");
        if (!currentStaff.hasFullAccess()) {
            List<String> reportees = new ArrayList<>(currentStaff.getReportees());
            if (reportees.size() == 0) reportees.add(currentStaff.getUid());
            if (reportees.size() > 0) {
                query.append(" and UID IN ( ");
                StringUtil.appendPlaceholders(query, reportees.size());
                parameters.addAll(reportees);
                query.append(" )");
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
        // All rows must share the firm of the STAFF row with ID 1, the id loginStaff gives the
        // signed-in staff.
        query.append(" and FIRM_UID = ");
        query.append("(select FIRM_UID from STAFF where ID = ");
        query.append(1L);
        query.append(")");

        SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString(), parameters.toArray());
        handler.setResult(new ArrayList<>(beatSource.listStaffRowsByRawQuery(sqLiteQuery)));
    }

    private void fetchStaffBeats(ResultHandler handler) {
        // The signed-in staff (with her designation) and her reportees, each once: the STAFF table
        // also holds her manager.
        ensureStaffLoaded();
        List<Staff> reportees = new ArrayList<>();
        reportees.add(currentStaff);
        Set<String> listed = new HashSet<>();
        listed.add(currentStaff.getUid());
        for (Staff staff : beatSource.listStaffBeats()) {
            // listed.add answers false for a uid already taken, so each reportee is listed once.
            if (currentStaff.getUid().equals(staff.getReportingManagerUid()) && listed.add(staff.getUid())) {
                reportees.add(staff);
            }
        }
        handler.setResult(reportees);
    }

    /**
     * Takes the plan uids of beats1 as candidates for deletion. For each beat of beats2, the
     * beat's status is set to 1, its own plans are deleted by uid in chunks, and those uids are
     * dropped from the candidates. Candidates left at the end go to deleteFirms. Through
     * updateSyncedBeats(list1, list2), beats1 is list1 and beats2 is list2.
     */
    private void syncBeatPlans(List beats1, List beats2) {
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
            for (VisitSchedule planEntry : beat.getBeatPlans()) {
                String key = planEntry.getUid();
                oldBeats.add(key);
                // remove takes out one occurrence, so a uid listed twice among the candidates
                // stays there once.
                obsoleteBeats.remove(key);
            }

            if (oldBeats.size() > 0) {
                String[] oldArray = oldBeats.toArray(new String[oldBeats.size()]);
                // Each delete binds at most 500 uids, below SQLite's long-standing default of 999
                // variables per statement.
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
        database.runInTransaction(()->deleteFirmRecords(entries));
    }

    private void updateRouteNodesAsync(List stops) {
        database.runInTransaction(()->updateRouteNodes(stops));
    }

    private void fetchByKey(ResultHandler handler, String key) {
        handler.setResult(beatSource.findBeatByUid(key));
    }

    /**
     * Marks the current plan's visit completed with this point; the point may be null when the
     * caller has none.
     */
    private void recordRoutePoint(StaffLocation visitEntry) {
        StaffActivity plan = activityDao.getCurrentPlan();
        activityDao.markVisitCompleted(plan, visitEntry);
    }

    private void fetchByThreeKeys(ResultHandler handler, String beatUid, String firmType, String regionName) {
        handler.setResult(beatSource.findLinkByTriple(beatUid, firmType, regionName));
    }

    private void fetchByUidResult(ResultHandler handler, String key) {
        handler.setResult(beatSource.findStateId(key));
    }

    /**
     * A null beats1 does nothing and leaves BEAT_PLAN_UPDATE as it is; the lists reach
     * syncBeatPlans in swapped order.
     */
    private void scheduleBeatPlanSync(List beats1, List beats2) {
        if (beats1 != null) {
            database.runInTransaction(()->syncBeatPlans(beats2, beats1));
            PrefsManager.getInstance().putInt("BEAT_PLAN_UPDATE", 0);
        }
    }

    /**
     * A new attendance (local id 0) is inserted, the row id is kept, and its attendance-type
     * profile is tied to the attendance uid. A stored attendance is updated.
     */
    private void saveVisitWithRoute(StaffAttendance entry, StaffLocation visitEntry) {
        if (entry.getLocalId() == 0) {
            entry.setLocalId(attendanceRepository.insertRecord(entry));
            Profile attendanceType = entry.getAttendanceType();
            if (attendanceType != null) {
                attendanceType.setPhone(entry.getUid());
                beatSource.updateReporting(attendanceType);
            }
        }
        else {
            attendanceRepository.updateRecord(entry);
        }
        if (visitEntry != null) {
            // The route point is stamped with the check-out's time (else the current time), so that
            // the day's points up to its logout time hold it, and tied to this attendance's uid.
            visitEntry.setActivityTime(entry.getLogoutTime() != null ? entry.getLogoutTime() : new Date());
            visitEntry.setStaffAttendanceUid(entry.getUid());
            apiService.insertLocation(visitEntry);
        }
        // On logout the attendance's points are joined into a maps directions address of lat,lng
        // pairs separated by slashes and stored as its map URL. For points (12.9, 77.6) and (13.0,
        // 77.7) the tail reads 12.9,77.6/13.0,77.7. No points give an empty string.
        if (entry.getLogoutTime() != null) {
            StringBuilder routes = new StringBuilder();
            List<StaffLocation> staffLocations = apiService.getLocationsByAttendance(entry.getUid());
            if (staffLocations.size() > 0) {
                routes.append("https://www.google.com/maps/dir/");
                for (StaffLocation staffLocation : staffLocations) {
                    // Points at exactly zero on both axes are left out of the route.
                    if (staffLocation.getLatitude() != 0 || staffLocation.getLongitude() != 0) {
                        routes.append(staffLocation.getLatitude());
                        routes.append(",");
                        routes.append(staffLocation.getLongitude());
                        routes.append("/");
                    }
                }
                // Cuts the final slash; when every point was at zero, this is the prefix's own
                // slash.
                routes.setLength(routes.length() - 1);
            }
            entry.setMapUrl(routes.toString());
            attendanceRepository.updateRecord(entry);
            recordRoutePoint(visitEntry);
        }
    }

    /**
     * Builds the firm query behind getFirmList and getPagedSalesCarts: all FIRM columns, scoped to
     * the staff unless they have full access, with each non-empty filter set adding one clause.
     * hasClause records whether a WHERE has been written yet, so each clause opens with WHERE or
     * AND.
     */
    @SuppressLint("RestrictedApi")
    private SimpleSQLiteQuery buildFirmQuery(Staff staff, String search, Set<String> states, Set<String> cities,
                                             Set<String> markets, Set<String> clusters, Set<String> salesReportMapping,
                                             Set<String> channel, Set<String> firmTypes, Set<String> firmClasses,
                                             Set<String> teams, Map<String, List<String>> customFields, Location location,
                                             boolean hasNearby, boolean isPerfectOrder, boolean logic) {
        boolean hasClause = false;
        List<Object> bindArgs = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append("select * from FIRM ");
        // appendStaffFilters writes the WHERE itself.
        if(!staff.hasFullAccess()){
            hasClause = true;
            appendStaffFilters(sb, bindArgs, staff);
        }

        if(salesReportMapping != null && salesReportMapping.size() >0) {
            List<String> salesReportMappings= new ArrayList<>(salesReportMapping);
            if(salesReportMappings.size()>0) {
                if (hasClause) {
                    sb.append("AND (");
                } else {
                    sb.append("WHERE (");
                    hasClause = true;
                }
                for (int i= 0; i < salesReportMappings.size(); i++) {
                    sb.append("SALES_REPORT_MAPPING LIKE ? ");
                    bindArgs.add("%" + salesReportMappings.get(i) + "%");
                    sb.append("OR ");
                }
                sb.setLength(sb.length() - 3);
                sb.append(" ) ");
            }
        }

        // channel is matched against CHANNEL_UID; states, cities, markets, clusters and teams
        // below are matched against STATE_UID, CITY, MARKET, CLUSTER and FIRM_TEAM.
        if(channel != null && channel.size()>0){
            if (hasClause) {
                sb.append("AND ");
            } else {
                sb.append("WHERE ");
                hasClause = true;
            }
            sb.append("CHANNEL_UID IN (");
            StringUtil.appendPlaceholders(sb, channel.size());
            sb.append(") ");
            bindArgs.addAll(channel);
        }
        if (!TextUtils.isEmpty(search)) {
            if (hasClause) {
                sb.append("AND ");
            } else {
                sb.append("WHERE ");
                hasClause = true;
            }
            sb.append("(NAME like ? OR ");
            bindArgs.add("%" + search + "%");
            sb.append("PHONE like ? OR ");
            bindArgs.add("%" + search + "%");
            sb.append("FIRM_CODE like ? ) ");
            bindArgs.add("%" + search + "%");
        }

        if (states != null && states.size() > 0) {
            if (hasClause) {
                sb.append("AND ");
            } else {
                sb.append("WHERE ");
                hasClause = true;
            }
            sb.append("STATE_UID IN (");
            StringUtil.appendPlaceholders(sb, states.size());
            sb.append(") ");
            bindArgs.addAll(states);
        }

        if (cities != null && cities.size() > 0) {
            if (hasClause) {
                sb.append("AND ");
            } else {
                sb.append("WHERE ");
                hasClause = true;
            }
            sb.append("CITY IN (");
            StringUtil.appendPlaceholders(sb, cities.size());
            sb.append(") ");
            bindArgs.addAll(cities);
        }

        if (markets != null && markets.size() > 0) {
            if (hasClause) {
                sb.append("AND ");
            } else {
                sb.append("WHERE ");
                hasClause = true;
            }
            sb.append("MARKET IN (");
            StringUtil.appendPlaceholders(sb, markets.size());
            sb.append(") ");
            bindArgs.addAll(markets);
        }

        if (clusters != null && clusters.size() > 0) {
            if (hasClause) {
                sb.append("AND ");
            } else {
                sb.append("WHERE ");
                hasClause = true;
            }
            sb.append("CLUSTER IN (");
            StringUtil.appendPlaceholders(sb, clusters.size());
            sb.append(") ");
            bindArgs.addAll(clusters);
        }

        if (teams != null && teams.size() > 0) {
            if (hasClause) {
                sb.append("AND ");
            } else {
                sb.append("WHERE ");
                hasClause = true;
            }
            sb.append("FIRM_TEAM IN (");
            StringUtil.appendPlaceholders(sb, teams.size());
            sb.append(") ");
            bindArgs.addAll(teams);
        }

        // With logic, type and class are matched against FIRM_CATEGORY_INFO rows; without it,
        // against the FIRM columns.
        if(logic){
            if (firmTypes != null && firmTypes.size() > 0) {
                if (hasClause) {
                    sb.append("AND ");
                } else {
                    sb.append("WHERE ");
                    hasClause = true;
                }
                sb.append("UID IN ( select FIRM_UID from FIRM_CATEGORY_INFO WHERE FIRM_TYPE in (");
                StringUtil.appendPlaceholders(sb, firmTypes.size());
                sb.append(") ");
                sb.append(") ");
                bindArgs.addAll(firmTypes);
            }

            if (firmClasses != null && firmClasses.size() > 0) {
                if (hasClause) {
                    sb.append("AND ");
                } else {
                    sb.append("WHERE ");
                    hasClause = true;
                }
                sb.append("UID IN ( select FIRM_UID from FIRM_CATEGORY_INFO WHERE FIRM_CLASS in (");
                StringUtil.appendPlaceholders(sb, firmClasses.size());
                sb.append(") ");
                sb.append(") ");
                bindArgs.addAll(firmClasses);
            }
        }else {
            if (firmTypes != null && firmTypes.size() > 0) {
                if (hasClause) {
                    sb.append("AND ");
                } else {
                    sb.append("WHERE ");
                    hasClause = true;
                }
                sb.append("FIRM_TYPE IN (");
                StringUtil.appendPlaceholders(sb, firmTypes.size());
                sb.append(") ");
                bindArgs.addAll(firmTypes);
            }

            if (firmClasses != null && firmClasses.size() > 0) {
                if (hasClause) {
                    sb.append("AND ");
                } else {
                    sb.append("WHERE ");
                    hasClause = true;
                }
                sb.append("FIRM_CLASS IN (");
                StringUtil.appendPlaceholders(sb, firmClasses.size());
                sb.append(") ");
                bindArgs.addAll(firmClasses);
            }
        }
        // ACTIVE != 0 is added unconditionally, so the custom-field and booking clauses after it
        // can open with AND.
        if (hasClause) {
            sb.append("AND ");
        } else {
            sb.append("WHERE ");
        }
        sb.append("ACTIVE != 0 ");

        // Each field's values form an OR group of name-and-value LIKE pairs over the FIRM_FIELDS
        // text, and the groups are chained with AND. A field mapped to null or to an empty list
        // adds nothing.
        if (customFields != null && customFields.size() > 0) {
            for (String item : customFields.keySet()) {
                List<String> custom = customFields.get(item);
                if(custom == null){
                    custom = new ArrayList<>();
                }
                if (custom.size() > 0) {
                    sb.append(" AND (");
                    for (String c : custom) {
                        sb.append(" FIRM_FIELDS like ? ");
                        bindArgs.add("%\"fieldName\":\"" + item + "\"%");
                        sb.append(" AND FIRM_FIELDS like ? ");
                        bindArgs.add("%\"fieldValue\":\"" + c + "\"%");
                        sb.append(" OR ");
                    }
                    sb.setLength(sb.length() - 3);
                    sb.append(")");
                }
            }
        }

        // With isPerfectOrder, firms that booked a positive quantity between month start and
        // today's end are left out; the bounds go into the text as numbers.
        if (isPerfectOrder) {
            long cal1 = DateUtils.getMonthStartMillis();
            long cal2 = DateUtils.getEndOfDay(new Date());
            sb.append( "AND ");
            sb.append( "UID NOT IN (select FROM_FIRM_UID from Booking_order where TOTAL_QUANTITY > 0 and BOOKING_TIME between ");
            sb.append( cal1);
            sb.append(" AND ");
            sb.append( cal2);
            sb.append(") ");
        }

        // A location, or hasNearby, keeps only firms with nonzero coordinates. Only a location
        // adds the nearest-first order; hasNearby alone leaves the rows unordered.
        if (location != null || hasNearby) {
            sb.append( "AND LATITUDE != 0 AND LONGITUDE != 0 ");
            if (location != null) {
                // Squared equirectangular distance to the given location
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                // At latitude 0 the factor is 1, so longitude and latitude differences weigh the
                // same; toward the poles longitude counts less.
                double cosLat = Math.cos(Math.toRadians(lat));
                double cos2Lat = Math.pow(cosLat, 2);
                sb.append( "ORDER BY ((");
                sb.append( lat);
                sb.append(" - LATITUDE) * (");
                sb.append( lat);
                sb.append(" - LATITUDE ) + (");
                sb.append( lng);
                sb.append(" - LONGITUDE ");
                sb.append(") * (");
                sb.append( lng);
                sb.append(" - LONGITUDE ");
                sb.append(") * ");
                sb.append( cos2Lat);
                sb.append(") ASC ");
            }
        } else {
            sb.append( "ORDER BY lower(NAME) ");
        }
        return new SimpleSQLiteQuery(sb.toString(), bindArgs.toArray());
    }

    /**
     * Plans of the given beat uid from the beat plan DAO; loadCount calls it.
     */
    private void searchFirms (ResultHandler handler, String se){
        handler.setResult(database.beatPlanDao().getByBeatUid(se));
    }

    /**
     * With a response, its leave list is saved through validateVisits and TRUE is reported after
     * that save. Without one, TRUE is reported at once.
     */
    private void onStaffLeavesFetched(ResultHandler res, ApiResponse<StaffLeaves> response) {
        if (response != null) {
            validateVisits(response.getData().getStaffLeaveList(),
                    success -> res.setResult(Boolean.TRUE));
        } else {
            res.setResult(Boolean.TRUE);
        }
    }

    private void loadPlanByUid (ResultHandler res, String sourceUid){
        res.setResult(beatSource.findFirmCatalogueByUid(sourceUid));
    }

    private void loadAndMapFirms (String beatUid, ResultHandler res){
        res.setResult(splitValues(beatSource.listChildUidsOf(beatUid)));
    }

    /**
     * A non-empty code list narrows the states of country a; otherwise all states of that country
     * are listed.
     */
    private void loadFilteredByCodes (List states, ResultHandler res, String a){
        if(states != null && states.size() >0){
            res.setResult(beatSource.listStatesByCodes(a, states));
        } else {
            res.setResult(beatSource.listStatesByCountry(a));
        }
    }

    /**
     * A null handler only loads the staff.
     */
    private void loadCurrentStaff (ResultHandler<Staff> res){
        ensureStaffLoaded();
        if (res != null) {
            res.setResult(currentStaff);
        }
    }

    private void saveBeats(Beats beats) {
        beatSource.saveBeats(beats);
    }

    /**
     * Saves the attendance and its point in one transaction, resets the GAMIFICATION preference to
     * -1, and hands back the same attendance object. That object now carries its local id and,
     * after logout, its map URL.
     */
    private void saveSessionAndNotify(StaffAttendance sessions, StaffLocation staffLocation, ResultHandler<StaffAttendance> resultHandler) {
        database.runInTransaction(() -> saveVisitWithRoute(sessions, staffLocation));
        PrefsManager.getInstance().putInt("GAMIFICATION", -1);
        resultHandler.setResult(sessions);
    }

    private void loadAllFirms (ResultHandler res){
        res.setResult(beatSource.listBeatFrequencies());
    }

    /**
     * The synced flag is not read; the staff leaves are fetched from the server again.
     */
    private void checkStaffLeaves (ResultHandler res, Boolean synced){
        cloudService.fetchStaffLeaves(response-> onStaffLeavesFetched(res, response));
    }

    private void loadFirmDetails (ResultHandler res, String firmUid){
        res.setResult(beatSource.findFirmProductByUid(firmUid));
    }

    private void loadFirmSummary (ResultHandler res){
        res.setResult(beatSource.listPaymentModes());
    }

    private void loadFilteredFirms (ResultHandler res, ProductFilter productFilter, String productUid, List setOfPdtIds){
        res.setResult(beatSource.listUidsByQuery(buildSubCategoryQuery(productFilter, productUid, setOfPdtIds)));
    }

    /**
     * Updates the attendance and marks the plan's visit completed with the last route point.
     */
    private void logoutSession(StaffAttendance sessions, StaffLocation staffLocation) {
        attendanceRepository.updateRecord(sessions);
        recordRoutePoint(staffLocation);
    }

    /**
     * Saves the beats in one transaction and then reports TRUE; if the save throws, the handler is
     * not called.
     */
    private void saveBeatsAsync(Beats beat, ResultHandler resultHandler) {
        database.runInTransaction(() -> saveBeats(beat));
        resultHandler.setResult(Boolean.TRUE);
    }

    /**
     * The flag from the location sync is not read; the save runs on the executor.
     */
    private void saveSessionAsync(StaffAttendance sessions, StaffLocation staffLocation, ResultHandler<StaffAttendance> resultHandler, Boolean a) {
        executor.execute(() -> saveSessionAndNotify(sessions, staffLocation, resultHandler));
    }

    private void loadFirmByName (ResultHandler res, String cn){
        res.setResult(beatSource.findBeatPlanRecord(cn));
    }

    /**
     * Starts the staffLeave sync event, then fetches the staff leaves once the login sync calls
     * back.
     */
    private void syncStaffLeaves(FFT application, ResultHandler<Boolean> resultHandler) {
        ServerSyncEvent.getEvent().initializeEvent(application, "staffLeave");
        SyncManager.syncOnLogin(application, b -> checkStaffLeaves(resultHandler,b));
    }

    private void loadActiveFirms (ResultHandler res){
        res.setResult(beatSource.listPendingUids());
    }

    /**
     * Distinct sub-categories of active products, narrowed by brand and category lists when given,
     * sorted by name.
     */
    private void loadSubCategories (ArrayList brand, List setOfPdtIds, ResultHandler res) {
        String fld = "SUB_CATEGORY";
        List<Object> bindArgs = new ArrayList<>();
        StringBuilder sb = new StringBuilder("select distinct " + fld + " from PRODUCT " +
                "where ACTIVE=1 ");
        if (brand != null && brand.size() > 0) {
            sb.append("AND BRAND IN ( ");
            StringUtil.appendPlaceholders(sb, brand.size());
            sb.append(") ");
            bindArgs.addAll(brand);
        }
        if (setOfPdtIds != null && setOfPdtIds.size() > 0) {
            sb.append("AND CATEGORY IN ( ");
            StringUtil.appendPlaceholders(sb, setOfPdtIds.size());
            sb.append(") ");
            bindArgs.addAll(setOfPdtIds);
        }
        sb.append(" order by " + fld + ";");
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sb.toString(), bindArgs.toArray());
        res.setResult(beatSource.listUidsByQuery(query));
    }

    /**
     * Answers with today's attendance when there is one. Otherwise the latest earlier attendance
     * is closed automatically, unless travel mode is on or the clock reads earlier than its login,
     * in which case it is returned unchanged. After an automatic logout the handler gets null, the
     * value found for today.
     */
    private void checkAutoLogout(ResultHandler<StaffAttendance> resultHandler) {
        Date data = new Date();
        Date fromDate = new Date(DateUtils.getStartOfDay(data));
        Date toDate = new Date(DateUtils.getEndOfDay(data));
        StaffAttendance sessions = attendanceRepository.findRecordInRange(fromDate, toDate);
        if (sessions == null) {
            StaffAttendance lastSession = attendanceRepository.findLatestRecord();
            if (lastSession != null) {
                if (PrefsManager.getInstance().getBoolean("TRAVEL_MODE")) {
                    resultHandler.setResult(lastSession);
                    return;
                }
                // The attendance uid is the key its route points are stored under.
                String staffUid = lastSession.getUid();
                // The logout time is that of the last point recorded on the login day, or the
                // login time when there is none or it falls before login. For a login at 09:00
                // with a last point at 18:30, the logout becomes 18:30.
                Date routeDate = apiService.getLastActivityTime(staffUid, DateUtils.getStartOfDay(lastSession.getLoginTime()), DateUtils.getEndOfDay(lastSession.getLoginTime()));
                Date logoutTime = null;
                StaffLocation lastRoute = null;
                if (routeDate != null) {
                    lastRoute = apiService.getLocation(staffUid, routeDate);
                    logoutTime = lastRoute.getActivityTime();
                }
                long loginTimeMillis = lastSession.getLoginTime().getTime();
                if (logoutTime == null) {
                    logoutTime = lastSession.getLoginTime();
                } else if (logoutTime.getTime() < loginTimeMillis) {
                    logoutTime = lastSession.getLoginTime();
                }
                long currentTimeMillis = System.currentTimeMillis();
                // A current time before the login time leaves the attendance open and returns it
                // as it is.
                if (currentTimeMillis < loginTimeMillis) {
                    resultHandler.setResult(lastSession);
                    return;
                }
                lastSession.setLogoutTime(logoutTime);
                lastSession.setStatusCode(0);
                lastSession.computeWorkingTime();
                lastSession.setLogoutType("AUTO_LOGOUT");
                StaffLocation s = lastRoute;
                database.runInTransaction(() -> logoutSession(lastSession, s));
                // The automatic logout is reported as a logout.auto event with a new id.
                EventsManager.getInstance().track(new Event(IdGenerator.nextId(), "logout.auto"));
            }
        }
        resultHandler.setResult(sessions);
    }

    private void saveCatalogue2(Catalogue catalogue) {
        beatSource.updateCatalogue(catalogue);
    }

    private void saveSessions(List<StaffAttendance> records) {
        for (StaffAttendance record : records) {
            // A stored day changed since it was sent (an address that the sync found meanwhile)
            // keeps its changes, unsynced, for the next upload.
            try (Cursor changed = database.query("select ID from STAFF_ATTENDANCE where UID = ? and SYNCED = 0 and (LOGIN_ADDRESS is not ? or LOGOUT_ADDRESS is not ?)",
                    new Object[] {record.getUid(), record.getLoginAddress(), record.getLogoutAddress()})) {
                // SQL's is not treats null as a value, so a null address on one side against a
                // value on the other still counts as changed.
                if (changed.moveToFirst()) continue;
            }
            // Each downloaded day is stored with status 1, replacing the stored row by its local
            // id, or inserted when no row exists.
            record.setStatusCode(1);
            long lastId = attendanceRepository.getRecordId(record.getUid());
            if (lastId > 0) {
                record.setLocalId(lastId);
                attendanceRepository.updateRecord(record);
            } else {
                attendanceRepository.insertRecord(record);
            }
        }
    }

    /**
     * Counts plan rows joined to their firm, for one beat when beatCode is given. Filters 1 and 2
     * count active plans of active firms; other codes count plans with an activity scheduled today
     * in the mapped status. An empty beatCode with filter 2 answers 0 without a query. No staff
     * condition is applied.
     */
    private void countBeatPlans (String beatCode, int beatFilter, ResultHandler res) {
        if (TextUtils.isEmpty(beatCode) && beatFilter == 2) {
            res.setResult(0);
            return;
        }
        List<Object> bindArgs = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append("Select ");
        sb.append("count(BEAT_PLAN.id) from BEAT_PLAN,FIRM where ");
        if (!TextUtils.isEmpty(beatCode)) {
            sb.append(" BEAT_PLAN.BEAT_UID = ? ");
            bindArgs.add(beatCode);
            sb.append(" AND ");
        }
        sb.append("  BEAT_PLAN.FIRM_UID = FIRM.UID ");
        if (beatFilter == 1 || beatFilter == 2) {
            sb.append(" and BEAT_PLAN.STATUS = ");
            sb.append(1);
            sb.append(" ");
            sb.append(" AND FIRM.ACTIVE = ");
            sb.append(1);
            sb.append(" ");
        } else {
            String optional = null;
            switch (beatFilter) {
                case 3:
                    optional = "IN PROGRESS";
                    break;

                case 4:
                    optional = "COMPLETED";
                    break;

                case 5:
                    optional = "SCHEDULED";
                    break;

                case 6:
                    optional = "IN COMPLETE";
                    break;

                case 8:
                    optional = "Order Booked";
                    break;

                case 9:
                    optional = "Visits";
                    break;

                case 10:
                    optional = "Sales";
                    break;
            }
            sb.append(" AND BEAT_PLAN.UID IN (select BEAT_PLAN_UID from STAFF_CHANNEL_ACTIVITY ");
            if (optional != null) {
                if (optional.equals("COMPLETED")) {
                    sb.append("where STAFF_CHANNEL_ACTIVITY.STATUS != 'IN PROGRESS' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'SCHEDULED' AND STAFF_CHANNEL_ACTIVITY.TYPE != '15' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'IN COMPLETE' ");
                } else if (optional.equals("Order Booked")) {
                    sb.append("where STAFF_CHANNEL_ACTIVITY.STATUS = 'Order Booked' ");
                } else if (optional.equals("Visits")) {
                    sb.append("where STAFF_CHANNEL_ACTIVITY.STATUS != 'IN PROGRESS' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'SCHEDULED' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Order Booked' " +
                            "AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Stock Audit' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Payment Collected' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Delivery' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Sales' AND STAFF_CHANNEL_ACTIVITY.TYPE != '15' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'IN COMPLETE' ");
                } else {
                    // The status is one of the fixed strings of the switch, written into the text
                    // rather than bound.
                    sb.append("where STAFF_CHANNEL_ACTIVITY.STATUS = '");
                    sb.append(optional);
                    sb.append("'");
                }
                // The SCHEDULED_TIME clause needs And after a status clause and Where without one.
                sb.append("And ");
            } else {
                sb.append("Where ");
            }
            long startTime = DateUtils.getStartOfDay(new Date());
            long endTime = DateUtils.getEndOfDay(new Date());
            bindArgs.add(startTime);
            bindArgs.add(endTime);
            sb.append(" SCHEDULED_TIME between ? and ? ");
            sb.append(")");
        }

        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sb.toString(), bindArgs.toArray());
        res.setResult(database.beatPlanDao().countByQuery(query));
    }

    /**
     * Runs the staff leave sync on the network executor; the flag is not read.
     */
    private void syncStaffLeavesAsync(FFT app, ResultHandler handler, Boolean sync){
        appExecutors.getNetworkIoExecutor().execute(()-> syncStaffLeaves(app, handler));
    }

    private void loadExpenseTypes (ResultHandler res){
        res.setResult(beatSource.listExpenseTypes());
    }

    private void loadTerritories (ResultHandler res){
        res.setResult(beatSource.listAllPendingUids());
    }

    private void loadOrderTypes (ResultHandler res){
        res.setResult(beatSource.listAllFirmUids());
    }

    /**
     * Answers with the uid of the active product whose SKU name equals productName, within the
     * given categories and sub-categories when those are non-empty.
     */
    private void loadProductUids (ArrayList setOfPdtIds, ArrayList arrayList, String productName, ResultHandler res){
        String fld = "UID";
        List<Object> bindArgs = new ArrayList<>();
        StringBuilder sb = new StringBuilder("select " + fld + " from PRODUCT where " +
                "ACTIVE=1 ");
        if (setOfPdtIds != null && setOfPdtIds.size() > 0) {
            sb.append("AND CATEGORY IN ( ");
            StringUtil.appendPlaceholders(sb, setOfPdtIds.size());
            sb.append(") ");
            bindArgs.addAll(setOfPdtIds);
        }

        if (arrayList != null && arrayList.size() > 0) {
            sb.append("AND SUB_CATEGORY IN ( ");
            StringUtil.appendPlaceholders(sb, arrayList.size());
            sb.append(") ");
            bindArgs.addAll(arrayList);
        }

        sb.append(" And SKU_NAME = ?");
        bindArgs.add(productName);
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sb.toString(), bindArgs.toArray());
        res.setResult(beatSource.readQueryString(query));
    }

    /**
     * Deletes the stored debit row of each uid.
     */
    private void saveOutlets(List<CommunicationDebit> communicationDebits) {
        for (final CommunicationDebit o : communicationDebits) {
            beatSource.deleteByUid(o.getUid());
        }
    }

    private void saveSessionsAsync(List<StaffAttendance> records) {
        database.runInTransaction(() -> saveSessions(records));
    }

    /**
     * Observes records for the current staff's reportees, or for the staff alone when that list is
     * empty. With no staff loaded, an empty uid list is observed.
     */
    private LiveData<List<StaffRecord>> getReporteeFirms() {
        List<String > reportUids = new ArrayList<>();
        if (currentStaff != null) {
            reportUids = currentStaff.getReportees();
            if (reportUids.size() == 0) {
                reportUids.add(currentStaff.getUid());
            }
        }
        return beatSource.observeDetailsByUids(reportUids);
    }

    private void loadFirmPrimary (ResultHandler res, String beatNumber){
        res.setResult(beatSource.listChildUidsAlt(beatNumber));
    }

    /**
     * Stamps the staff uid on the leave request and saves it. Once saved, staff leaves are synced
     * on the network executor, and that sync answers the handler.
     */
    private void assignStaffAndBook(LeaveRequest request, FFT app, ResultHandler handler, Staff staff) {
        request.setStaffUid(staff.getUid());
        saveLeaveRequest(request,
                success -> syncStaffLeavesAsync(app, handler,success));
    }

    private void loadEnabledFirms (ResultHandler res){
        res.setResult(beatSource.listProductFields());
    }

    private void loadPendingFirms (ResultHandler res){
        res.setResult(beatSource.listPlanUids());
    }

    /**
     * True when the staff has at least one beat visit counted for today.
     */
    private void checkStaffOnDate (ResultHandler res, Staff staff){
        res.setResult((beatSource.countBeatVisitsOn(staff.getUid(), new Date())>0));
    }

    private void saveBeatsList(List<CommunicationDebit> outlets) {
        if (outlets != null) {
            database.runInTransaction(() -> saveOutlets(outlets));
        }
    }

    /**
     * Answers nothing at all when no firm has this uid.
     */
    private void loadFirmDetail(final String uid, final ResultHandler handler) {
        Firm outlet = beatSource.findPromoterRecord(uid);
        if (outlet == null) {
            return;
        }
        // The row holds uids only: the form reads the firm's channel, state, country and parent links.
        outlet.setChannel(beatSource.findChannelByUid(outlet.getChannelUid()));
        outlet.setFirmToFirms(beatSource.listFirmToFirmsByUid(uid));
        outlet.setState(beatSource.findStateByUid(outlet.getStateUid()));
        // The country is the one whose name equals the state's country name; with several equal
        // names, the last one wins.
        for (Country country : beatSource.listCountries()) {
            if (outlet.getState() != null && country.getName().equals(outlet.getState().getCountryName())) outlet.setCountry(country);
        }
        if (!TextUtils.isEmpty(outlet.getSalesContactUid())) {
            Staff staff = saleDao.findStaffByUid(outlet.getSalesContactUid());
            if (staff == null) {
                getReportingManagers("", new ObservableBoolean(true));
            } else {
                staff.setPassword(null);
                outlet.setSalesContact(staff);
            }
        }
        List<String> parentFirmUids = outlet.getParentFirmUids();
        // The parent is the last uid in the list; the list must not be null.
        if (parentFirmUids.size() > 0) {
            String parentUid = parentFirmUids.get(parentFirmUids.size() - 1);
            outlet.setParentFirm(beatSource.findPromoterRecord(parentUid));
        }
        if (!TextUtils.isEmpty(outlet.getMasterDealerUid())) {
            Firm dealerOutlet = beatSource.findPromoterRecord(outlet.getMasterDealerUid());
            outlet.setDealerFirm(dealerOutlet);
        }
        handler.setResult(outlet);
    }

    private void loadMasterRecord(final ResultHandler handler, final String uid) {
        handler.setResult(database.getDao().findMasterRecord(uid));
    }

    /**
     * Checks on the executor whether the staff has a beat visit today; isCollectionsAllowed
     * reaches this through loadTodaySchedulesAsync.
     */
    private void loadStaffAsync(final ResultHandler handler, final Staff staff) {
        executor.execute(() -> checkStaffOnDate(handler, staff));
    }

    /**
     * Saves each firm as synced and gathers its parent uids and its master dealer uid.
     */
    private void markFirmsSyncedAndCollectUids(List<Firm> outlets, HashSet<String> parentUids) {
        for (Firm outlet : outlets) {
            outlet.setSynced(1);
            beatSource.saveFirm(outlet);
            parentUids.addAll(outlet.getParentFirmUids());
            if (!TextUtils.isEmpty(outlet.getMasterDealerUid())) {
                parentUids.add(outlet.getMasterDealerUid());
            }
        }
    }

    /**
     * Distinct brands of active products, narrowed by category and sub-category lists.
     */
    private void queryBrands(ArrayList<String> categories, ArrayList<String> subCategories, final ResultHandler handler) {
        List<Object> args = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append("select distinct BRAND   from PRODUCT where ACTIVE=1 ");
        if (categories != null && categories.size() > 0) {
            sb.append("AND CATEGORY IN ( ");
            StringUtil.appendPlaceholders(sb, categories.size());
            sb.append(") ");
            args.addAll(categories);
        }
        if (subCategories != null && subCategories.size() > 0) {
            sb.append("AND SUB_CATEGORY IN ( ");
            StringUtil.appendPlaceholders(sb, subCategories.size());
            sb.append(") ");
            args.addAll(subCategories);
        }
        sb.append(" order by BRAND;");
        SimpleSQLiteQuery sqlQuery = new SimpleSQLiteQuery(sb.toString(), args.toArray());
        handler.setResult(beatSource.listUidsByQuery(sqlQuery));
    }

    /**
     * Stores the downloaded master data, drops the cached staff and settings, and reads
     * LOCATION_ALERT and LOCATION_INTERVAL as minutes and IMAGE_PUBLIC_ACCESS as a boolean
     * preference, then updates the location config. A null response skips all of that; a handler,
     * when given, gets true in every case.
     */
    private void applyMasterConfig(ApiResponse apiResponse, final FFT app, final ResultHandler handler) {
        if (apiResponse != null) {
            Master master = (Master) apiResponse.getData();
            int alertMinutes = 0, intervalMinutes = 0;
            if (master != null) {
                beatSource.saveMaster(master);
                currentStaff = null;
                cachedStringMap = null;
                for (AppSetting mappedRecord : master.getConfigurations()) {
                    if (mappedRecord.getConfiguration().equals("LOCATION_ALERT")) {
                        alertMinutes = FormatUtils.parseIntOrZero(mappedRecord.getValue());
                    }
                    if (mappedRecord.getConfiguration().equals("LOCATION_INTERVAL")) {
                        intervalMinutes = FormatUtils.parseIntOrZero(mappedRecord.getValue());
                    }
                    if (mappedRecord.getConfiguration().equals("IMAGE_PUBLIC_ACCESS")) {
                        String propertyValue = mappedRecord.getValue();
                        boolean  hasFlag= Boolean.parseBoolean(propertyValue);
                        PrefsManager.getInstance().putBoolean("IMAGE_PUBLIC_ACCESS",hasFlag);
                    }
                }
            }
            // Minutes to milliseconds: 15 becomes 15 × 60 × 1000 = 900000.
            long intervalMillis = intervalMinutes * 60 * 1000;
            int finalAlertMinutes = alertMinutes;
            app.getLocationConfig().observe(config -> {
                // The alert minutes are compared even when no LOCATION_ALERT setting came, so its
                // absence sets them to 0 and cancels the alert.
                if (config.getAlertMinutes() != finalAlertMinutes) {
                    TrackingManager.getInstance().cancelLocationAlert(app);
                    config.setAlertMinutes(finalAlertMinutes);
                    app.getLocationConfig().saveAlertMinutes(finalAlertMinutes);
                }
                // An interval of 0, from an absent or unparsable value, leaves the stored interval
                // as it is.
                if (intervalMillis > 0 && config.getIntervalMillis() != intervalMillis) {
                    app.getLocationConfig().saveIntervalMillis(intervalMillis);
                }
            });
        }
        if (handler != null) {
            handler.setResult(true);
        }
    }

    /**
     * Saves each event through RouteDao.saveEvent in one transaction.
     */
    private void saveVisitsAsync(final List<StaffEvent> submittedVisits) {
        database.runInTransaction(() -> deleteVisitRecords(submittedVisits));
    }

    private void loadFilteredProducts(final ResultHandler handler, final ProductFilter model, final String beatName) {
        handler.setResult(getProductCategories(model, beatName));
    }

    /**
     * A null staff uid means the current staff; answers with the plan record of that staff and
     * firm.
     */
    private void loadTargetsForStaff(final String staffUid, final ResultHandler handler, final String firmUid) {
        String uid = staffUid;
        if (uid == null) {
            ensureStaffLoaded();
            uid = currentStaff.getUid();
        }
        handler.setResult(beatSource.findBeatPlanRecordByPair(uid, firmUid));
    }

    private void loadOpenItems(final ResultHandler handler) {
        handler.setResult(beatSource.listPromoterFields());
    }

    /**
     * Counts activities of type SCHEDULED for the staff between today's start and end;
     * getTodaySchedule answers with it.
     */
    private void loadTodaySchedules(final ResultHandler handler, final Staff staff) {
        long from = DateUtils.startOfDay(System.currentTimeMillis());
        long to = DateUtils.endOfDay(System.currentTimeMillis());
        handler.setResult(activityDao.countCompletedByType(staff.getUid(), "SCHEDULED", from, to));
    }

    private void loadTodaySchedulesAsync(final ResultHandler handler, final Staff staff) {
        appExecutors.getDiskIoExecutor().execute(() -> loadStaffAsync(handler, staff));
    }

    /**
     * Removes the uids the lookup found, and the empty uid. Any left are fetched again as staff
     * through checkStaffActive, with no callback.
     */
    private void pruneAndRefreshUids(List<String> local, List<String> remote) {
        local.removeAll(remote);
        local.remove("");
        if (local.size() > 0) {
            checkStaffActive(local, null);
        }
    }

    private void saveVisitAction(final Notification visit) {
        beatSource.updateFirmItem(visit);
    }

    /**
     * Saves each event through RouteDao.saveEvent; insertStaffEvents calls it inside a
     * transaction.
     */
    private void deleteVisitRecords(List<StaffEvent> sessions) {
        for (StaffEvent session : sessions) {
            apiService.saveEvent(session);
        }
    }

    /**
     * Opens a WHERE group of the staff's own firm filter, OR-ed with firms whose sales contact is
     * a reportee, so callers must use AND for any later condition. With two reportees the text is
     * WHERE (firm filter OR SALES_CONTACT_UID IN (?,?) ) and both uids are bound. The reportee
     * list must not be null.
     */
    public static void appendStaffFilters(StringBuilder baseQuery, List<Object> queryArgs, Staff staff) {
        baseQuery.append(" WHERE (");
        appendStaffFirmFilter(baseQuery, staff);
        List<String> reportees = staff.getReportees();
        if (reportees.size() > 0) {
            baseQuery.append(" OR ");
            baseQuery.append("SALES_CONTACT_UID IN (");
            StringUtil.appendPlaceholders(baseQuery, reportees.size());
            baseQuery.append(") ");
            queryArgs.addAll(reportees);
        }
        baseQuery.append(") ");
    }

    /**
     * No argument list is passed on, so whatever FirmFilters appends must carry its values in the
     * text itself.
     */
    public static void appendStaffFirmFilter(StringBuilder baseQuery, Staff staff) {
        FirmFilters.appendStaffFirmFilter(baseQuery, staff);
    }

    /**
     * Distinct categories of active products, narrowed by brand and sub-category lists.
     */
    private void queryCategories(ArrayList<String> brands, ArrayList<String> subCategories, final ResultHandler handler) {
        List<Object> args = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append("select distinct CATEGORY  from PRODUCT where ACTIVE=1 ");
        if (brands != null && brands.size() > 0) {
            sb.append("AND BRAND IN ( ");
            StringUtil.appendPlaceholders(sb, brands.size());
            sb.append(") ");
            args.addAll(brands);
        }
        if (subCategories != null && subCategories.size() > 0) {
            sb.append("AND SUB_CATEGORY IN ( ");
            StringUtil.appendPlaceholders(sb, subCategories.size());
            sb.append(") ");
            args.addAll(subCategories);
        }
        sb.append(" order by CATEGORY;");
        SimpleSQLiteQuery sqlQuery = new SimpleSQLiteQuery(sb.toString(), args.toArray());
        handler.setResult(beatSource.listUidsByQuery(sqlQuery));
    }

    /**
     * Substring match on the name.
     */
    private void searchFirms2(final ResultHandler handler, String name) {
        handler.setResult(beatSource.listUidsOfChild("%" + name + "%"));
    }

    private void loadFirmsByRoute(final ResultHandler handler, final String beat) {
        handler.setResult(beatSource.listPromoterRecords(beat));
    }

    /**
     * Attaches a new plan to the firm without saving it. Frequency and day come from the first row
     * of observeStaffFirms for the beat; with no row, the given frequency (WEEKLY when empty) and
     * today's day name in upper case are used. The current staff must be loaded, as its uid is
     * stamped as updater.
     */
    private void createBeatPlan(Firm outlet, Beat beat, String prefix, String frequency,  ResultHandler handler) {
        outlet.setBeatUid(beat.getUid());
        VisitSchedule beatPlan = new VisitSchedule();
        beatPlan.setUid(prefix + IdGenerator.nextId());
        Cursor cursor = beatSource.observeStaffFirms(beat.getUid());
        if (cursor.moveToFirst()) {
            beatPlan.setFrequency(cursor.getString(0));
            beatPlan.setDayOfVisit(cursor.getString(1));
        }else
        {
            if(TextUtils.isEmpty(frequency)) {
                beatPlan.setFrequency("WEEKLY");
                beatPlan.setDayOfVisit(DateFormats.dateFormat.format(new Date()).toUpperCase());
            }else {
                beatPlan.setFrequency(frequency);
                beatPlan.setDayOfVisit(DateFormats.dateFormat.format(new Date()).toUpperCase());
            }
        }
        // The cursor is closed once its first row has been read.
        cursor.close();
        beatPlan.setFirmUid(outlet.getUid());
        beatPlan.setBeatUid(beat.getUid());
        beatPlan.setBeat(beat);
        outlet.setBeatPlan(beatPlan);
        beatPlan.setSynced(0);
        beatPlan.setStatus(1);
        beatPlan.setUpdaterUid(currentStaff.getUid());
        outlet.setBeatPlan(beatPlan);
        handler.setResult(outlet);
    }

    /**
     * The handler receives false when the transaction throws, true otherwise. Parent and dealer
     * uids gathered before a failure are still looked up.
     */
    private void syncFirmsAndParents(final List<Firm> outlets, final ResultHandler handler) {
        HashSet<String> parentFirmUids = new HashSet<>();
        boolean saved = true;
        try {
            database.runInTransaction(() -> markFirmsSyncedAndCollectUids(outlets, parentFirmUids));
        } catch (Exception ignored) {
            saved = false;
        }
        if (handler != null) {
            handler.setResult(saved);
        }
        // The parent uids gathered are checked against the stored ones, and those not found are
        // fetched again as staff.
        if (parentFirmUids.size() > 0) {
            List<String> waitingUids = new ArrayList<>(parentFirmUids);
            loadNamesFor(waitingUids, notFound -> pruneAndRefreshUids(waitingUids, notFound));
        }
    }

    private void dispatchRequest(Customer customer, final ResultHandler handler) {
        cloudService.updatePromoterCustomers(customer, handler);
    }

    /**
     * Marks each event synced by uid.
     */
    private void deleteVisitsById(List<StaffEvent> sessions) {
        for (StaffEvent session : sessions) {
            apiService.markEventSynced(session.getUid());
        }
    }

    /**
     * Uid and SKU name of active products, narrowed by category and sub-category lists, sorted by
     * SKU name.
     */
    private void queryProductNames(ArrayList<String> categories, ArrayList<String> subCategories, final ResultHandler handler) {
        List<Object> args = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append("select UID,SKU_NAME from PRODUCT where ACTIVE=1 ");
        if (categories != null && categories.size() > 0) {
            sb.append("AND CATEGORY IN ( ");
            StringUtil.appendPlaceholders(sb, categories.size());
            sb.append(") ");
            args.addAll(categories);
        }
        if (subCategories != null && subCategories.size() > 0) {
            sb.append("AND SUB_CATEGORY IN ( ");
            StringUtil.appendPlaceholders(sb, subCategories.size());
            sb.append(") ");
            args.addAll(subCategories);
        }
        sb.append(" order by SKU_NAME;");
        SimpleSQLiteQuery sqlQuery = new SimpleSQLiteQuery(sb.toString(), args.toArray());
        handler.setResult(beatSource.listOutletsByQuery(sqlQuery));
    }

    private void loadStaffFirms(final ResultHandler handler, final String firmUid) {
        handler.setResult(beatSource.findChannelByUid(firmUid));
    }

    /**
     * Sums, over the targets running from today for the staff (and their reportees when asked),
     * each target's value spread evenly across its days, and totals value and volume per product.
     * Today's sales, with or without tax as TAX_VALUE_CONSIDERATION_IN_DASHBOARD says, become the
     * achieved value.
     */
    private void computeSalesSummary(final Staff user, final boolean includeReportees, final ResultHandler handler) {
        List<String> staffUids = new ArrayList<>();
        staffUids.add(user.getUid());
        if (includeReportees) {
            if (user.getReportees() != null) {
                staffUids.addAll(user.getReportees());
            }
        }
        long now = DateUtils.startOfDay(new Date());
        List<EmployeeTarget> segments = new ArrayList<>(beatSource.listBeatVisitsByUids(staffUids, now));
        List<MasterRecord> brandTargets = new ArrayList<>();
        double sumDailyTarget = 0;
        for (EmployeeTarget segment : segments) {
            // A 3000 target from 1 to 30 June spans endOfDay(30th) minus startOfDay(1st), one
            // millisecond short of 30 days, which integer division makes 29. Adding 1 gives 30
            // days, so 100 per day.
            int diffDays = (int) ((DateUtils.endOfDay(segment.getEndDate().getTime())
                    - DateUtils.startOfDay(segment.getStartDate())) / (1000 * 60 * 60 * 24));
            int effectiveDays = diffDays + 1;
            sumDailyTarget += (segment.getValueTarget() / effectiveDays);
            if (segment.getProduct() != null) {
                MasterRecord select = new MasterRecord();
                select.setMaster(segment.getProduct());
                // indexOf relies on MasterRecord.equals to find an entry for the same product.
                int existingIndex = brandTargets.indexOf(select);
                if (existingIndex == -1) {
                    TargetProgress target = new TargetProgress();
                    target.setTarget1(segment.getValueTarget());
                    target.setTarget2(segment.getVolumeTarget());
                    // Achieved value counts only where the target has a positive value target;
                    // achieved volume is added in every case.
                    target.setActual1(segment.getValueTarget() > 0 ? segment.getAchievedValueTarget() : 0);
                    target.setActual2(segment.getAchievedVolumeTarget());
                    select.setDetail(target);
                    brandTargets.add(select);
                } else {
                    MasterRecord existing = brandTargets.get(existingIndex);
                    TargetProgress target = existing.getDetail();
                    if (target == null) {
                        target = new TargetProgress();
                    }
                    target.setTarget1(target.getTarget1() + segment.getValueTarget());
                    target.setTarget2(target.getTarget2() + segment.getVolumeTarget());
                    target.setActual1(target.getActual1() + (segment.getValueTarget() > 0 ? segment.getAchievedValueTarget() : 0));
                    target.setActual2(target.getActual2() + segment.getAchievedVolumeTarget());
                }
            }
        }
        long fromDate = DateUtils.startOfDay(new Date());
        long toDate = DateUtils.endOfDay(new Date());
        // The settings map may not be loaded yet, and then sales are taken with tax.
        String basis = cachedStringMap == null ? null : cachedStringMap.get("TAX_VALUE_CONSIDERATION_IN_DASHBOARD");
        double sales;
        if (basis != null && Objects.equals(basis, "WITHOUT_TAX")) {
            sales = database.getDao().getSalesWithoutTax(user.getUid(), fromDate, toDate);
        } else {
            sales = database.getDao().getSalesWithTax(user.getUid(), fromDate, toDate);
        }
        // The staff's target, as getStaffTarget's handler takes it.
        EmployeeTarget salesTarget = new StaffTarget();
        salesTarget.setValueTarget(sumDailyTarget);
        salesTarget.setAchievedValueTarget(sales);
        salesTarget.setTargetItems(brandTargets);
        handler.setResult(salesTarget);
    }

    /**
     * Loads the staff first, since createBeatPlan stamps its uid.
     */
    private void createBeatPlanWithFrequency(Firm newValue, Beat beat, String prefix, final ResultHandler handler, String frequency) {
        ensureStaffLoaded();
        database.runInTransaction(() -> createBeatPlan(newValue, beat, prefix, frequency, handler));
    }

    /**
     * Stores the employee targets, then the green-call targets and task staff when they are
     * present, and reports true.
     */
    private void saveTargets2(EmployeeTargets employeeTargets, final ResultHandler handler) {
        List<EmployeeTarget> targets2 = employeeTargets.getEmployeeTargets();
        for (EmployeeTarget targets3 : targets2) {
            beatSource.updateTag(targets3);
        }

        if (employeeTargets.getGreenCallTargets() != null) {
            for (SalesTarget target3 : employeeTargets.getGreenCallTargets()) {
                beatSource.updateBeatPlan(target3);
            }
        }

        if (employeeTargets.getStaffList() != null) {
            for (TaskStaff taskStaff : employeeTargets.getStaffList()) {
                database.getTaskDao().upsertTaskGroup(taskStaff);
            }
        }

        if (handler != null) {
            handler.setResult(true);
        }
    }

    private void saveFirmList(List<String> firmUids) {
        beatSource.deleteStaffBeatsByUids(firmUids);
    }

    private void deleteVisitsAsync(final List<StaffEvent> sessions) {
        database.runInTransaction(() -> deleteVisitsById(sessions));
    }

    private void loadFirmCount(final ResultHandler handler) {
        handler.setResult(beatSource.listChains());
    }

    /**
     * Distinct non-empty firm classes the current staff may see, from FIRM_CATEGORY_INFO with
     * summary or from FIRM's column otherwise. With selected the built query is not run, and
     * listLinkedUids answers for uid, which defaults to the current staff's uid.
     */
    private void queryFirmClasses(final String uid, final boolean summary, final ResultHandler handler, final boolean selected) {
        ensureStaffLoaded();
        String currentBeatUid = uid == null ? currentStaff.getUid() : uid;
        List<Object> args = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        if (summary) {
            builder.append("select distinct FIRM_CLASS from FIRM_CATEGORY_INFO  ");
            boolean whereAdded = true;
            if (!currentStaff.hasFullAccess()) {
                builder.append(" Where FIRM_UID in ( select UID from FIRM ");
                appendStaffFilters(builder, args, currentStaff);
                builder.append(")");
            } else {
                whereAdded = false;
            }
            builder.append(whereAdded ? "AND " : "WHERE ");
            builder.append("FIRM_CLASS != '' and FIRM_CLASS is not null ");
            builder.append(" ORDER BY FIRM_CLASS");
        } else {
            builder.append("select distinct FIRM_CLASS from FIRM ");
            boolean whereAdded = true;
            if (!currentStaff.hasFullAccess()) {
                appendStaffFilters(builder, args, currentStaff);
            } else {
                whereAdded = false;
            }
            builder.append(whereAdded ? "AND " : "WHERE ");
            builder.append("FIRM_CLASS != '' and FIRM_CLASS is not null ");
            builder.append("ORDER BY FIRM_CLASS");
        }
        SimpleSQLiteQuery sqlQuery = new SimpleSQLiteQuery(builder.toString(), args.toArray());
        if (selected) {
            handler.setResult(beatSource.listLinkedUids(currentBeatUid));
        } else {
            handler.setResult(beatSource.listUidsByBeat(sqlQuery));
        }
    }

    private void loadBeatPlanSummaries(final ResultHandler handler) {
        handler.setResult(beatSource.listUnits());
    }

    private void computeSalesSummaryAsync(final boolean includeReportees,
                                          final ResultHandler handler, final Staff user) {
        appExecutors.getDiskIoExecutor().execute(() -> computeSalesSummary(user, includeReportees, handler));
    }

    /**
     * Re-reads the beat, and an unknown beat gives null. Otherwise BEAT_PLAN_FREQUENCY is read
     * from the settings and the plan is built in a transaction on the thread that answers that
     * read.
     */
    private void assignBeatPlan(Beat info, Firm newValue, final String prefix,
                                final ResultHandler handler) {
        Beat beat = beatSource.findBeatByUid(info.getUid());
        if (beat != null) {
            getMappedValue("BEAT_PLAN_FREQUENCY", frequency -> createBeatPlanWithFrequency(newValue, beat, prefix, handler, frequency));
        } else {
            handler.setResult(null);
        }
    }

    /**
     * The green-call list must not be null; saveEmployeeTargets sends work here only when it is
     * present.
     */
    private void saveGreenCallTargets(EmployeeTargets employeeTargets, final ResultHandler handler) {
        for (SalesTarget target3 : employeeTargets.getGreenCallTargets()) {
            beatSource.updateBeatPlan(target3);
        }
        if (employeeTargets.getStaffList() != null) {
            for (TaskStaff taskStaff : employeeTargets.getStaffList()) {
                database.getTaskDao().upsertTaskGroup(taskStaff);
            }
        }
        if (handler != null) {
            handler.setResult(true);
        }
    }

    /**
     * Stores leave requests from the server as synced. A stored request still unsynced keeps its
     * local changes, a synced one is overwritten, and a new one is inserted.
     */
    private void saveVisitsWithStatus(final List<LeaveRequest> submittedVisits) {
        for (LeaveRequest submittedVisit : submittedVisits) {
            submittedVisit.setSynced(1);
            LeaveRequest existingVisit = callSource.findMetricByUid(submittedVisit.getUid());
            if (existingVisit != null) {
                if (existingVisit.getSynced() == 1) {
                    callSource.insertMetric(submittedVisit);
                }
            } else {
                callSource.insertMetric(submittedVisit);
            }
        }
    }

    private void saveVisitDetail(UserQuiz session) {
        beatSource.updateFirmProduct(session);
    }

    /**
     * An empty uid list gives every channel; the list must not be null.
     */
    private void loadFirmsByUids(final List<String> uids, final ResultHandler handler) {
        if (uids.size() > 0) {
            handler.setResult(beatSource.listChannelsByUidList(uids));
        } else {
            handler.setResult(beatSource.listChannelsAll());
        }
    }

    /**
     * Adds count to today's debit row for this communication and message type, creating the row
     * with a new uid and today's start as its date when there is none. Two sends of one kind on
     * one day leave a count of 2.
     */
    private void incrementTargetCount(String communicationType, String messageType, final int count) {
        long from = DateUtils.startOfDay(new Date());
        CommunicationDebit plan = beatSource.findPlanByKey(communicationType, messageType, from);
        if (plan == null) {
            plan = new CommunicationDebit();
            plan.setUid(uidPrefix + IdGenerator.nextId());
            plan.setCommunicationType(communicationType);
            plan.setMessageType(messageType);
            plan.setDebitedDate(new Date(from));
        }
        ensureStaffLoaded();
        plan.setDebitCount(plan.getDebitCount() + count);
        plan.setStaffUid(currentStaff.getUid());
        plan.setDebitUnit(0);
        beatSource.updateOutlet(plan);
    }

    /**
     * An empty beat uid means the current staff's uid.
     */
    private void loadStaffSummary(String beatUid, final ResultHandler handler, final Date summaryDate) {
        ensureStaffLoaded();
        String scopedUid = TextUtils.isEmpty(beatUid) ? currentStaff.getUid() : beatUid;
        handler.setResult(activityDao.buildSummary(currentStaff, scopedUid, summaryDate));
    }

    private void loadDashboardSummary(final ResultHandler handler) {
        handler.setResult(activityDao.getPlansForSync());
    }

    /**
     * Gives the profile a new uid in its address field and an id equal to countReportings' result.
     */
    private void assignUidAndCode(Profile staff, final ResultHandler handler) {
        staff.setAddress(uidPrefix + IdGenerator.nextId());
        int count = beatSource.countReportings(staff);
        staff.setId(count);
        handler.setResult(staff);
    }

    private void saveStaffTargets(EmployeeTargets employeeTargets, final ResultHandler handler) {
        for (TaskStaff taskStaff : employeeTargets.getStaffList()) {
            database.getTaskDao().upsertTaskGroup(taskStaff);
        }
        if (handler != null) {
            handler.setResult(true);
        }
    }

    /**
     * Runs the save in a transaction on the calling thread, then reports true.
     */
    private void saveVisitsAndNotify(final List<LeaveRequest> submittedVisits,final ResultHandler handler) {
        database.runInTransaction(() -> saveVisitsWithStatus(submittedVisits));
        if(handler != null){
            handler.setResult(true);
        }
    }

    /**
     * Deletes each leave request by uid.
     */
    private void deleteFftMasters(List list) {
        for (Object request : list) {
            callSource.deleteMetric(((LeaveRequest) request).getUid());
        }
    }

    private void deleteFftMastersAsync(List list) {
        this.database.runInTransaction(() -> deleteFftMasters(list));
    }

    private void saveFirmBeats(List sessions) {
        beatSource.saveFirmProducts(sessions);
    }

    /**
     * Builds a New Store Addition activity for the firm with its start time, stores it, attaches
     * it to the firm and hands the firm back.
     */
    private void addNewStoreActivity(Firm outlet, final ResultHandler handler) {
        FieldActivity siteActivity = com.ixvilio.fft.repository.DataSyncRepository.buildStaffActivity(database, uidPrefix, outlet.getStartTime(), outlet, "New Store Addition", null, 9, null);
        database.getActivityDao().insertFieldActivity(siteActivity);
        outlet.setStaffChannelActivity(siteActivity);
        handler.setResult(outlet);
    }

    private void loadBeatPlanFirms(final ResultHandler handler) {
        handler.setResult(beatSource.listBeatPlanDates());
    }

    /**
     * Full access answers with listDesignations. Otherwise listDivisionsByUids is asked for the
     * reportees plus the staff, on a new list so the staff's own list is left as it is.
     */
    private void replyAccessibleStaffUids(ResultHandler resultHandler) {
        ensureStaffLoaded();
        if (currentStaff.hasFullAccess()) {
            resultHandler.setResult(beatSource.listDesignations());
        } else {
            List reportees = currentStaff.getReportees();
            List reportees2 = new ArrayList(reportees);
            ensureStaffLoaded();
            reportees2.add(currentStaff.getUid());
            resultHandler.setResult(beatSource.listDivisionsByUids(reportees2));
        }
    }

    private void replyAllVisits(ResultHandler resultHandler) {
        resultHandler.setResult(attendanceRepository.findUnsyncedRecords());
    }

    private void saveFftRecord(StaffActivityImage staffActivityImage) {
        activityDao.saveStoreContact(staffActivityImage);
    }

    /**
     * Updates a firm that is stored already, one with a positive id. A new firm is inserted with
     * its parent mapping when it has parents, and with its beat plan, whose beat gets status 0.
     * Either way its unsaved images (id 0) are stored with their profiles tied to the image uid,
     * its firm links and division details are saved, and the handler gets the firm uid.
     */
    private void persistFirm(Firm firm, ResultHandler resultHandler) {
        long findDivisionId = beatSource.findFirmId(firm.getUid());
        if (findDivisionId > 0) {
            firm.setId(findDivisionId);
            beatSource.updateFirm(firm);
        } else {
            beatSource.insertFirm(firm);
            if (!TextUtils.isEmpty(firm.getParents())) {
                beatSource.insertParentMapping(firm.getParentMapping());
            }
            VisitSchedule beatPlan = firm.getBeatPlan();
            if (beatPlan != null) {
                beatSource.insertStaffBeatPlan(beatPlan);
                if (beatPlan.getBeatUid() != null) {
                    beatSource.updateFirmStatus(beatPlan.getBeatUid(), 0);
                }
                ensureStaffLoaded();
                // A new firm owned by the current staff gets a visit scheduled for today's open attendance
                if (currentStaff != null && Objects.equals(firm.getSalesContactUid(), currentStaff.getUid())) {
                    Date date = new Date();
                    Date startOfDay = new Date(DateUtils.startOfDay(date));
                    Date endOfDay = new Date(DateUtils.endOfDay(date));
                    StaffAttendance attendance = attendanceRepository.findAttendanceBetween(startOfDay, endOfDay);
                    // Only an attendance still open, with no logout time, takes the visit, and
                    // only when the current activity, its staff activity and the firm's channel
                    // activity are all found.
                    if (attendance != null && attendance.getLogoutTime() == null) {
                        ActivityMaster activityMaster = database.visitDao().getCurrentActivity();
                        if (activityMaster != null) {
                            StaffActivity staffActivity = database.visitDao().findStaffActivity(activityMaster.getUid());
                            ChannelActivity channelActivity = database.visitDao().findChannelActivity(firm.getChannelUid());
                            if (channelActivity != null && staffActivity != null) {
                                FieldActivity fieldActivity = new FieldActivity();
                                fieldActivity.setUid(this.uidPrefix + IdGenerator.nextId());
                                fieldActivity.setScheduledTime(new Date());
                                fieldActivity.setStaffUid(this.currentStaff.getUid());
                                fieldActivity.setChannelActivity(channelActivity);
                                fieldActivity.setChannelActivityUid(channelActivity.getUid());
                                fieldActivity.setStaffAttendanceUid(attendance.getUid());
                                fieldActivity.setStaffActivityUid(staffActivity.getUid());
                                fieldActivity.setStatus("SCHEDULED");
                                fieldActivity.setBeatPlanUid(beatPlan.getUid());
                                fieldActivity.setBpWeekOfVisit(beatPlan.getWeekOfVisit());
                                fieldActivity.setBpDayOfVisit(beatPlan.getDayOfVisit());
                                fieldActivity.setBpStartTime(beatPlan.getStartTime());
                                fieldActivity.setBpEndTime(beatPlan.getEndTime());
                                fieldActivity.setBpFrequency(beatPlan.getFrequency());
                                fieldActivity.setTimeSpent(0L);
                                fieldActivity.setDayOfVisit(beatPlan.getDayOfVisit());
                                fieldActivity.setFirmUid(beatPlan.getFirmUid());
                                this.database.visitDao().insertFieldActivity(fieldActivity);
                            }
                        }
                    }
                }
            }
        }
        List<BaseFirmImage> firmImages = firm.getFirmImages();
        if (firmImages != null) {
            for (BaseFirmImage firmImage : firmImages) {
                if (firmImage.getId() == 0) {
                    beatSource.saveFirmImage(firmImage);
                    Profile details = firmImage.getDetails();
                    if (details != null) {
                        details.setPhone(firmImage.getUid());
                        beatSource.updateReporting(details);
                    }
                }
            }
        }
        beatSource.saveFirmToFirms(firm);
        beatSource.saveFirmDivisionDetails(firm);
        resultHandler.setResult(firm.getUid());
    }

    private void saveActivity(StaffActivity activity) {
        ensureStaffLoaded();
        activity.setStaffUid(currentStaff.getUid());
        // A positive local id means the activity is stored already. The current staff uid is
        // stamped before either write. A stored activity keeps its stored start fix, which a late
        // fix (saveActivityFix) may have written after the record was read.
        if (activity.getLocalId() > 0) {
            StaffActivity stored = activityDao.getByUid(activity.getUid());
            activity.setStartLat(stored.getStartLat());
            activity.setStartLng(stored.getStartLng());
            activityDao.updatePlan(activity);
        } else {
            activityDao.insertPlan(activity);
        }
    }

    /**
     * A null response gives null. Data holding a user quiz is saved in a transaction and handed
     * back, and an exception gives null. Data without a user quiz leaves the handler uncalled.
     */
    private void replyQuizUserQuiz(ResultHandler resultHandler, ApiResponse apiResponse) {
        if (apiResponse == null) {
            resultHandler.setResult(null);
            return;
        }
        if (apiResponse.getData() != null && ((QuizUserQuizData) apiResponse.getData()).getUserQuiz() != null) {
            try {
                ArrayList arrayList = new ArrayList();
                arrayList.add(((QuizUserQuizData) apiResponse.getData()).getUserQuiz());
                database.runInTransaction(() -> saveFirmBeats(arrayList));
                resultHandler.setResult((QuizUserQuizData) apiResponse.getData());
            } catch (Exception unused) {
                resultHandler.setResult(null);
            }
        }
    }

    private void replyCurrentConfig(ResultHandler resultHandler) {
        resultHandler.setResult(beatSource.listAllUids());
    }

    /**
     * Stores the staff returned by createLead as the signed-in staff (id 1) with its designation,
     * states, countries, channel (parent channel first) and firm, hands it to the cloud repository
     * and sets DEMO_USER. A null response or null staff gives null.
     */
    private void loginStaff(ResultHandler resultHandler, ApiResponse apiResponse) {
        if (apiResponse == null) {
            resultHandler.setResult(null);
            return;
        }
        Staff staff = (Staff) apiResponse.getData();
        if (staff != null) {
            staff.setId(1L);
            beatSource.upsertDesignation(staff.getDesignation());
            State state = staff.getState();
            if (state != null) {
                Country country = state.getCountry();
                if (country != null) {
                    beatSource.upsertCountry(country);
                    beatSource.upsertState(state);
                }
            }
            saleDao.upsertStaff(staff);
            Firm firm = staff.getFirm();
            Channel channel = firm.getChannel();
            Channel parentChannel = channel.getParentChannel();
            if (parentChannel != null) {
                beatSource.upsertChannel(parentChannel);
            }
            beatSource.upsertChannel(channel);
            beatSource.upsertCountry(firm.getState().getCountry());
            beatSource.upsertState(firm.getState());
            firm.setSynced(1);
            beatSource.saveFirm(firm);
            cloudService.setStaff(staff);
            PrefsManager.getInstance().putBoolean("DEMO_USER", true);
            resultHandler.setResult(staff);
        } else {
            resultHandler.setResult(null);
        }
    }

    /**
     * Custom fields of active firms that have the given name, one per display value; the first
     * field seen with each value is kept.
     */
    private void replyUniqueFirmFields(String fieldName, ResultHandler resultHandler) {
        List<Firm> listActiveFirms = beatSource.listActiveFirms();
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Firm firm : listActiveFirms) {
            for (CustomField customField : firm.getFirmFields()) {
                if (customField.getFieldName().equals(fieldName) && !TextUtils.isEmpty(customField.getDisplayValue()) && hashSet.add(customField.getDisplayValue())) {
                    arrayList.add(customField);
                }
            }
        }
        resultHandler.setResult(arrayList);
    }

    /**
     * Beats held by the listed staff through active STAFF_BEAT rows that have a plan with an
     * activity of the current staff scheduled today, sorted by name. The list must not be null.
     */
    private void replyBeatsForStaff(List list, ResultHandler resultHandler) {
        ensureStaffLoaded();
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        sb.append("select BEAT.UID,BEAT.BEAT_NAME,BEAT.BEAT_CODE,BEAT.STATUS,BEAT.STAFF_UID ");
        sb.append("from BEAT ");
        sb.append("where BEAT.UID IN (SELECT BEAT_UID from STAFF_BEAT where STATUS = ");
        sb.append(1);
        sb.append(" ");
        sb.append("AND STAFF_UID IN (  ");
        StringUtil.appendPlaceholders(sb, list.size());
        sb.append(")) ");
        arrayList.addAll(list);
        Date dayStart = new Date(DateUtils.dayStart(System.currentTimeMillis()));
        Date dayEnd = new Date(DateUtils.dayEnd(System.currentTimeMillis()));
        sb.append("AND BEAT.UID IN (select BEAT_UID from BEAT_PLAN where UID IN (select BEAT_PLAN_UID from STAFF_CHANNEL_ACTIVITY ");
        sb.append("WHERE ");
        sb.append("STAFF_UID = ? ");
        arrayList.add(currentStaff.getUid());
        sb.append("AND SCHEDULED_TIME between ? and ? ");
        arrayList.add(Long.valueOf(dayStart.getTime()));
        arrayList.add(Long.valueOf(dayEnd.getTime()));
        sb.append(")) ");
        sb.append("order by BEAT.BEAT_NAME ASC ");
        SimpleSQLiteQuery supportSQLiteQuery = new SimpleSQLiteQuery(sb.toString(), arrayList.toArray());
        resultHandler.setResult(beatSource.findBeats(supportSQLiteQuery));
    }

    /**
     * Clears the beat plans through clearBeatPlans, then lists every beat with its staff beat
     * plans attached.
     */
    private void replyChannelsWithDetails(ResultHandler resultHandler) {
        beatSource.clearBeatPlans();
        List<Beat> listBeatsAll = beatSource.listBeatsAll();
        for (Beat beat : listBeatsAll) {
            beat.setBeatPlans(beatSource.listStaffBeatPlans(beat.getUid()));
        }
        resultHandler.setResult(listBeatsAll);
    }

    private void saveFirmAsync(Firm firm, ResultHandler resultHandler) {
        database.runInTransaction(() -> persistFirm(firm, resultHandler));
    }

    /**
     * Stores server activities as synced. A tagged staff not stored yet is inserted. The activity
     * replaces the stored row when getLatestPlanDate finds one (that value becomes the local id),
     * otherwise it is inserted. Each of its images is saved with sync status 1.
     */
    private void saveActivitiesAndDeviations(List list) {
        for (Object item : list) {
            StaffActivity staffActivity = (StaffActivity) item;
            Staff taggedStaff = staffActivity.getTaggedStaff();
            if (taggedStaff != null && database.staffDao().getStaffIdByUid(taggedStaff.getUid()) == 0) {
                database.staffDao().insertStaff(taggedStaff);
            }
            staffActivity.setSynced(1);
            long latestPlanDate = activityDao.getLatestPlanDate(staffActivity.getUid());
            if (latestPlanDate > 0) {
                staffActivity.setLocalId(latestPlanDate);
                activityDao.updatePlan(staffActivity);
            } else {
                activityDao.insertPlan(staffActivity);
            }
            for (StaffActivityImage staffActivityImage : staffActivity.getStaffActivityImages()) {
                staffActivityImage.setSyncStatus(1);
                activityDao.saveStoreContact(staffActivityImage);
            }
        }
    }

    /**
     * A request without a uid is not stored, though true is still reported.
     */
    private void saveFftMasterAndReply(LeaveRequest leaveRequest, ResultHandler resultHandler) {
        if (!TextUtils.isEmpty(leaveRequest.getUid())) {
            callSource.insertMetric(leaveRequest);
        }
        resultHandler.setResult(true);
    }

    /**
     * Distinct non-empty clusters the current staff may see. With cluster set the built query is
     * not run, and listClustersForStaff answers for staffUid, which defaults to the current staff.
     */
    private void replyFirmClusters(String staffUid, ResultHandler resultHandler, boolean cluster) {
        ensureStaffLoaded();
        if (staffUid == null) {
            staffUid = this.currentStaff.getUid();
        }
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        sb.append("select distinct CLUSTER from FIRM ");
        boolean filtered = false;
        if (!this.currentStaff.hasFullAccess()) {
            appendStaffFilters(sb, arrayList, this.currentStaff);
            filtered = true;
        }
        sb.append(filtered ? "AND " : "WHERE ");
        sb.append("CLUSTER != '' and CLUSTER is not null ");
        sb.append("ORDER BY CLUSTER ");
        SimpleSQLiteQuery supportSQLiteQuery = new SimpleSQLiteQuery(sb.toString(), arrayList.toArray());
        resultHandler.setResult(cluster ? beatSource.listClustersForStaff(staffUid) : beatSource.listClusters(supportSQLiteQuery));
    }

    private void saveCallTarget(UserResponse userResponse) {
        beatSource.saveUserResponse(userResponse);
    }

    /**
     * Active green-call targets whose channel list contains the firm's channel. A target must list
     * the firm's class or list no classes; a firm without a class matches only targets that list
     * none. Types are matched the same way. For class A the condition is CHANNEL_CLASSES like %A%
     * or empty.
     */
    private void replyGreenCallTargets(Firm firm, ResultHandler resultHandler) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM `GREEN_CALL_TARGET` where STATUS= 1 ");
        sb.append(" AND CHANNELS like ?");
        arrayList.add("%" + firm.getChannelUid() + "%");
        if (!TextUtils.isEmpty(firm.getFirmClass())) {
            sb.append(" AND (CHANNEL_CLASSES like ?");
            arrayList.add("%" + firm.getFirmClass() + "%");
            sb.append(" OR (CHANNEL_CLASSES is null OR CHANNEL_CLASSES='' OR CHANNEL_CLASSES='[]'))");
        } else {
            sb.append(" AND (CHANNEL_CLASSES is null OR CHANNEL_CLASSES='' OR CHANNEL_CLASSES='[]')");
        }
        if (!TextUtils.isEmpty(firm.getFirmType())) {
            sb.append(" AND (CHANNEL_TYPES like ?");
            arrayList.add("%" + firm.getFirmType() + "%");
            sb.append(" OR (CHANNEL_TYPES is null OR CHANNEL_TYPES='' OR CHANNEL_TYPES='[]'))");
        } else {
            sb.append(" AND (CHANNEL_TYPES is null OR CHANNEL_TYPES='' OR CHANNEL_TYPES='[]')");
        }
        SimpleSQLiteQuery supportSQLiteQuery = new SimpleSQLiteQuery(sb.toString(), arrayList.toArray());
        resultHandler.setResult(beatSource.listGreenCallTargets(supportSQLiteQuery));
    }

    /**
     * Given uids select those plans; an empty list gives all plans.
     */
    private void replyBeatPlansByUids(List list, ResultHandler resultHandler) {
        if (list.size() > 0) {
            resultHandler.setResult(beatSource.listBeatPlansByUids(list));
        } else {
            resultHandler.setResult(beatSource.listAllBeatPlans());
        }
    }

    /**
     * Pending visits with a firm get it attached and their deviation computed; for No Deviation,
     * the deviation records at the visit's start time are cleared. Visits without a firm are
     * returned as read.
     */
    private void replyDeviationRecords(ResultHandler resultHandler) {
        List<FieldActivity> pendingVisits = activityDao.getPendingVisits();
        for (FieldActivity fieldActivity : pendingVisits) {
            if (!TextUtils.isEmpty(fieldActivity.getFirmUid())) {
                fieldActivity.setFirm(beatSource.findFirmByUid(fieldActivity.getFirmUid()));
                fieldActivity.computeDeviation();
                if (fieldActivity.getDeviation().equals("No Deviation")) {
                    database.deviationDao().clear(fieldActivity.getStartTime());
                }
            }
        }
        resultHandler.setResult(pendingVisits);
    }

    private void saveActivitiesAsync(List list) {
        database.runInTransaction(() -> saveActivitiesAndDeviations(list));
    }

    // Replies with a message naming the clashing field, or null when the firm is unique
    private void checkFirmDuplicate(Firm firm, ResultHandler resultHandler) {
        // A firm without a uid is checked against all firms, a stored one against all other firms.
        // Email, phone, GSTIN and PAN are tried in that order, and the first clash names the
        // message. GSTIN and PAN are compared within the firm's channel and skipped when their
        // NONE_UNIQUE flag is true. A firm clashing on both email and phone gets the email
        // message.
        String message;
        String uid = firm.getUid();
        if (TextUtils.isEmpty(uid)) {
            if (TextUtils.isEmpty(firm.getEmail()) || beatSource.findFirmByEmail(firm.getEmail()) == null) {
                if (TextUtils.isEmpty(firm.getPhone()) || beatSource.findFirmByPhone(firm.getPhone()) == null) {
                    if (!hasFlag("GSTIN_NONE_UNIQUE") && !TextUtils.isEmpty(firm.getGstin()) && beatSource.findFirmByGstin(firm.getGstin(), firm.getChannelUid()) != null) {
                        message = "Firm already existing with gstin.";
                    } else if (hasFlag("PAN_NONE_UNIQUE") || TextUtils.isEmpty(firm.getPan()) || beatSource.findFirmByPan(firm.getPan(), firm.getChannelUid()) == null) {
                        message = null;
                    } else {
                        message = "Firm already existing with PAN.";
                    }
                } else {
                    message = "Firm already existing with phone.";
                }
            } else {
                message = "Firm already existing with email.";
            }
        } else if (TextUtils.isEmpty(firm.getEmail()) || beatSource.findOtherFirmByEmail(uid, firm.getEmail()) == null) {
            if (TextUtils.isEmpty(firm.getPhone()) || beatSource.findOtherFirmByPhone(uid, firm.getPhone()) == null) {
                if (!hasFlag("GSTIN_NONE_UNIQUE") && !TextUtils.isEmpty(firm.getGstin()) && beatSource.findOtherFirmByGstin(uid, firm.getGstin(), firm.getChannelUid()) != null) {
                    message = "Firm already existing with gstin.";
                } else if (hasFlag("PAN_NONE_UNIQUE") || TextUtils.isEmpty(firm.getPan()) || beatSource.findOtherFirmByPan(uid, firm.getPan(), firm.getChannelUid()) == null) {
                    message = null;
                } else {
                    message = "Firm already existing with PAN.";
                }
            } else {
                message = "Firm already existing with phone.";
            }
        } else {
            message = "Firm already existing with email.";
        }
        resultHandler.setResult(message);
    }

    /**
     * cachedStringMap is not touched, so getSettingsMap keeps its earlier value until the map is
     * dropped.
     */
    private void storeSetting(String key, String value) {
        beatSource.saveSetting(key, value);
    }

    private void replyCompanyByName(ResultHandler resultHandler, String code) {
        resultHandler.setResult(this.database.companyDao().findByName(code));
    }

    private void replyUserByName(ResultHandler resultHandler, String mobileNo) {
        resultHandler.setResult(this.saleDao.findByName(mobileNo));
    }

    /**
     * Deletes each activity by uid.
     */
    private void deleteActivities(List list) {
        for (Object activity : list) {
            activityDao.deleteActivity(((StaffActivity) activity).getUid());
        }
    }

    /**
     * Counts plans on the executor; countBeatPlans holds the filter codes.
     */
    public void executeIntegerAsync(String beatCode, int beatFilter, ResultHandler<Integer> resultHandler) {
        this.executor.execute(() -> countBeatPlans(beatCode, beatFilter, resultHandler));
    }

    public void fetchSettingsAsync(ResultHandler<List<Designation>> resultHandler) {
        this.executor.execute(() -> loadPendingItems(resultHandler));
    }

    /**
     * Lists sub-categories for the order screen. VAN_SALES lists products of accepted stock
     * transfers with quantity still open: for 10 sent, 6 billed and 2 cancelled, 2 remain, so the
     * product is listed. Other types list active products open to the staff's working states,
     * divisions and designation, where an empty or null product field means open to all. Focus
     * Product keeps focus products; All keeps every brand.
     */
    protected SimpleSQLiteQuery buildSubCategoryQuery(ProductFilter productFilter, String salesType, List<String> list) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        sb.append("select distinct SUB_CATEGORY from PRODUCT ");
        if ("VAN_SALES".equals(salesType)) {
            sb.append("where UID IN (select distinct STOCK_TRANSFER_ITEM.PRODUCT_UID from STOCK_TRANSFER_ITEM,STOCK_TRANSFER  ");
            sb.append("where STOCK_TRANSFER.STATUS = 'ACCEPTED' AND STOCK_TRANSFER.UID = STOCK_TRANSFER_ITEM.STOCK_TRANSFER_UID AND (STOCK_TRANSFER_ITEM.QUANTITY > (STOCK_TRANSFER_ITEM.BILLED_QUANTITY  + STOCK_TRANSFER_ITEM.CANCELLED_QUANTITY))) ");
        } else {
            sb.append("where ACTIVE=1 ");
            Staff staff = productFilter.getStaff();
            if (staff != null) {
                List<String> workingStates = staff.getWorkingStates();
                if (workingStates != null && workingStates.size() > 0) {
                    sb.append(" AND (ALLOWED_STATES =''  OR ALLOWED_STATES is Null ");
                    sb.append(" OR ");
                    for (String workingState : workingStates) {
                        sb.append(" ALLOWED_STATES like ? OR");
                        arrayList.add("%" + workingState + "%");
                    }
                    // drop the trailing "OR"
                    sb.deleteCharAt(sb.length() - 1);
                    // The two deletions drop the final OR, leaving the blank before it.
                    sb.deleteCharAt(sb.length() - 1);
                    sb.append(") ");
                }
                List<String> division = staff.getDivision();
                if (division != null && division.size() > 0) {
                    sb.append(" AND (DIVISION =''  OR DIVISION is Null ");
                    sb.append(" OR ");
                    for (String divisionName : division) {
                        sb.append(" DIVISION like ? OR");
                        arrayList.add("%" + divisionName + "%");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    sb.deleteCharAt(sb.length() - 1);
                    sb.append(") ");
                }
                String designationUid = staff.getDesignationUid();
                sb.append(" AND (ALLOWED_DESIGNATIONS =''  OR ALLOWED_DESIGNATIONS is Null ");
                sb.append(" OR ");
                sb.append(" ALLOWED_DESIGNATIONS like ? ");
                arrayList.add("%" + designationUid + "%");
                sb.append(") ");
            }
        }
        String brand = productFilter.getBrand();
        if (!TextUtils.isEmpty(brand) && brand.equals("Focus Product")) {
            sb.append(" AND FOCUS_PRODUCT = 1 ");
        } else if (!TextUtils.isEmpty(brand) && !brand.equals("All")) {
            sb.append(" AND BRAND = ? ");
            arrayList.add(brand);
        }
        if (list != null && list.size() > 0) {
            sb.append("AND CATEGORY IN ( ");
            StringUtil.appendPlaceholders(sb, list.size());
            sb.append(") ");
            arrayList.addAll(list);
        }
        sb.append(" order by SUB_CATEGORY;");
        return new SimpleSQLiteQuery(sb.toString(), arrayList.toArray());
    }

    /**
     * Marks the points synced on the executor, in one transaction.
     */
    public void updateStaffLocations(List<StaffLocation> list) {
        this.executor.execute(() -> updateRouteNodesAsync(list));
    }

    /**
     * Answers with the child uids stored for this firm as they are, without splitting comma lists.
     */
    public void fetchListAsync(String firmUid, ResultHandler<List<String>> resultHandler) {
        this.executor.execute(() -> loadFirmPrimary(resultHandler, firmUid));
    }

    public void fetchStringListAsync(ResultHandler<List<String>> resultHandler) {
        this.executor.execute(() -> loadOrderTypes(resultHandler));
    }

    /**
     * Syncs the day's location points and events with the device's Android id first; the
     * attendance is saved on the executor only after that sync calls back.
     */
    public void checkVisitAsync(FFT fft, StaffAttendance staffAttendance, StaffLocation staffLocation, ResultHandler<StaffAttendance> resultHandler) {
        LocationRepository locationRepository = fft.getLocationRepository();
        String androidId = DeviceInfo.getAndroidId(fft);
        String staffUid = staffAttendance.getStaffUid();
        SyncManager.syncLocationsAndEvents(fft, androidId, staffUid, staffAttendance, locationRepository, this, bool -> saveSessionAsync(staffAttendance, staffLocation, resultHandler, bool));
    }

    /**
     * Answers with the plan date of this beat plan uid, on the executor.
     */
    public void fetchDateAsync(String uid, ResultHandler<Date> resultHandler) {
        this.executor.execute(() -> loadByUid(resultHandler, uid));
    }

    public void fetchNamesAsync(ResultHandler<List<String>> resultHandler) {
        this.executor.execute(() -> loadPendingFirms(resultHandler));
    }

    /**
     * Stores the server's attendance days on the executor, in one transaction.
     */
    public void saveStaffAttendance(List<StaffAttendance> attendances) {
        executor.execute(() -> saveSessionsAsync(attendances));
    }

    public void fetchFilteredNames(ArrayList<String> first, ArrayList<String> second, ResultHandler<List<String>> callback) {
        executor.execute(() -> queryBrands(first, second, callback));
    }

    public void getDetailByUid(String uid, ResultHandler<com.ixvilio.fft.firm.view.MasterRecord> callback) {
        executor.execute(() -> loadMasterRecord(callback, uid));
    }

    /** The ticket types a ticket can be raised under. */
    public void getTickets(ResultHandler<List<TicketType>> callback) {
        executor.execute(() -> callback.setResult(beatSource.listTicketTypes()));
    }

    /**
     * Updates each attendance as given, in one transaction on the executor.
     */
    public void updateStaffAttendances(List<StaffAttendance> attendances) {
        executor.execute(() -> updateSessions(attendances));
    }

    /**
     * Runs on the calling thread. Follows the same product rules as buildSubCategoryQuery but
     * lists categories and takes no category list.
     */
    public List<String> getProductCategories(ProductFilter filter, String orderType) {
        List<Object> args = new ArrayList<>();
        StringBuilder query = new StringBuilder();
        query.append("select distinct CATEGORY from PRODUCT ");
        if("VAN_SALES".equals(orderType)) {
            query.append("where UID IN (select distinct STOCK_TRANSFER_ITEM.PRODUCT_UID from STOCK_TRANSFER_ITEM,STOCK_TRANSFER  ");
            query.append("where STOCK_TRANSFER.STATUS = 'ACCEPTED' AND STOCK_TRANSFER.UID = STOCK_TRANSFER_ITEM.STOCK_TRANSFER_UID AND (STOCK_TRANSFER_ITEM.QUANTITY > (STOCK_TRANSFER_ITEM.BILLED_QUANTITY  + STOCK_TRANSFER_ITEM.CANCELLED_QUANTITY))) ");
        } else {
            query.append("where ACTIVE = 1 ");
            Staff staff = filter.getStaff();
            if(staff != null) {
                List<String> workingStates = staff.getWorkingStates();
                if(workingStates != null && workingStates.size() > 0) {
                    query.append(" AND (ALLOWED_STATES =''  OR ALLOWED_STATES is Null ");
                    query.append(" OR ");
                    for(String state : workingStates) {
                        query.append(" ALLOWED_STATES like ? OR");
                        args.add("%" + state + "%");
                    }
                    // drop the trailing "OR"
                    query.deleteCharAt(query.length() - 1);
                    query.deleteCharAt(query.length() - 1);
                    query.append(") ");
                }
                List<String> division = staff.getDivision();
                if(division != null && division.size() > 0) {
                    query.append(" AND (DIVISION =''  OR DIVISION is Null ");
                    query.append(" OR ");
                    for(String divisionName : division) {
                        query.append(" DIVISION like ? OR");
                        args.add("%" + divisionName + "%");
                    }
                    // drop the trailing "OR"
                    query.deleteCharAt(query.length() - 1);
                    query.deleteCharAt(query.length() - 1);
                    query.append(") ");
                }
                String designationUid = staff.getDesignationUid();
                query.append(" AND (ALLOWED_DESIGNATIONS =''  OR ALLOWED_DESIGNATIONS is Null ");
                query.append(" OR ");
                query.append(" ALLOWED_DESIGNATIONS like ? ");
                args.add("%" + designationUid + "%");
                query.append(") ");
            }
        }
        String brand = filter.getBrand();
        if(!TextUtils.isEmpty(brand) && brand.equals("Focus Product")) {
            query.append(" AND FOCUS_PRODUCT = 1 ");
        } else if(!TextUtils.isEmpty(brand) && !brand.equals("All")) {
            query.append(" AND BRAND = ? ");
            args.add(brand);
        }
        query.append("order by CATEGORY;");
        SimpleSQLiteQuery categoryQuery = new SimpleSQLiteQuery(query.toString(), args.toArray());
        return database.getProductDao().queryCategories(categoryQuery);
    }

    public void getDateInRange(String uid, long from, long to, ResultHandler<Date> callback) {
        executor.execute(() -> loadRangeReport(callback, uid, from, to));
    }

    public void getTodaySchedule(ResultHandler<Integer> callback) {
        // Waits for the current staff to load before counting, so the count is computed against
        // that staff; the count runs on the disk thread, as the cached staff answers on the caller's.
        getCurrentStaff(staff -> appExecutors.getDiskIoExecutor().execute(() -> loadTodaySchedules(callback, staff)));
    }

    /**
     * Runs on the calling thread inside a transaction.
     */
    public void insertStaffEvents(List<StaffEvent> events) {
        database.runInTransaction((Runnable) () -> deleteVisitRecords(events));
    }

    public void loadProductCategories(ProductFilter filter, String orderType, ResultHandler<List<String>> callback) {
        appExecutors.networkIoExecutor().execute(() -> loadFilteredProducts(callback, filter, orderType));
    }

    /**
     * Passes hasNearby true with no location, so only firms with nonzero coordinates come back, in
     * no set order. The sets reach buildFirmQuery as: date the search, afterSlab state uids,
     * belowSlab cities, location markets, tray clusters, categories sales mappings, brands
     * channels, channels types, orderStatus classes, orderByPlanned teams.
     */
    @SuppressLint("RestrictedApi")
    public LiveData<List<Firm>> getFirmList(Staff staff, String date, Set<String> afterSlab, Set<String> belowSlab,
                                            Set<String> location, Set<String> tray, Set<String> categories,
                                            Set<String> brands, Set<String> extraFilter, Set<String> channels,
                                            Set<String> orderStatus, Set<String> orderByPlanned,
                                            Map<String, List<String>> extraParams, boolean allFirms) {
        SimpleSQLiteQuery query = buildFirmQuery(staff, date, afterSlab, belowSlab,
                location, tray, categories, brands, channels,
                orderStatus, orderByPlanned, extraParams, null, true, false, allFirms);
        return beatSource.observeFirms(query);
    }

    /**
     * Waits for the staff, then sums targets on the disk executor; refresh decides whether
     * reportees' targets are included.
     */
    public void getStaffTarget(ResultHandler<StaffTarget> callback, boolean refresh) {
        getCurrentStaff(staff -> computeSalesSummaryAsync(refresh, callback, staff));
    }

    public void updateStaffEvents(List<StaffEvent> events) {
        executor.execute(() -> deleteVisitsAsync(events));
    }

    public void getFilteredCodes(ArrayList<String> first, ArrayList<String> second, ResultHandler<List<String>> callback) {
        appExecutors.networkIoExecutor().execute(() -> queryCategories(first, second, callback));
    }

    /**
     * ignorePastVisits is passed true, so only firms with nonzero coordinates come back, nearest
     * first when currentLocation is given and otherwise unordered.
     */
    @SuppressLint("RestrictedApi")
    public LiveData<List<SalesCart>> getBeatFirms(Beat beat, List<String> uids, String date, int type,
                                                 Set<String> afterSlab, Set<String> belowSlab, Set<String> location,
                                                 Set<String> tray, Set<String> categories, Set<String> brands,
                                                 Set<String> extraFilter, Set<String> channels, Set<String> orderStatus,
                                                 Set<String> orderByPlanned, Map<String, List<String>> extraParams,
                                                 Location currentLocation, boolean allFirms) {
        SimpleSQLiteQuery query = buildFirmQuery(beat, uids, date, type, afterSlab, belowSlab, location, tray,
                categories, brands, extraFilter, channels, orderStatus, orderByPlanned, extraParams, currentLocation,
                true, false, allFirms);
        return beatSource.observeBeatFirms(query);
    }

    public void getAllStaffActivities(ResultHandler<List<StaffActivity>> callback) {
        executor.execute(() -> loadDashboardSummary(callback));
    }

    public void saveReport(UserQuiz quiz) {
        executor.execute(() -> saveQuizReport(quiz));
    }

    public void loadProductSkus(ArrayList<String> first, ArrayList<String> second, ResultHandler<List<Product>> callback) {
        appExecutors.networkIoExecutor().execute(() -> queryProductNames(first, second, callback));
    }

    public void getFirmsById(int id, ResultHandler<List<Firm>> callback) {
        executor.execute(() -> loadDesignatedItems(callback, id));
    }
    public void getStaffList(ResultHandler<List<StaffAttendance>> callback) {
        executor.execute(() -> replyAllVisits(callback));
    }
    /**
     * Sends the quiz to the server; replyQuizUserQuiz saves the answer and hands it on.
     */
    public void createUserQuiz(UserQuiz quiz, ResultHandler<QuizUserQuizData> callback) {
        cloudService.submitUserQuiz(quiz, (result) -> replyQuizUserQuiz(callback, result));
    }
    public void getContacts(ResultHandler<List<SalesChain>> callback) {
        executor.execute(() -> loadFirmCount(callback));
    }
    public void getSearchKeys(ResultHandler<List<String>> callback) {
        executor.execute(() -> loadActiveFirms(callback));
    }
    /**
     * Runs on the network executor and clears the beat plans before listing the beats.
     */
    public void getBeats(ResultHandler<List<Beat>> callback) {
        appExecutors.networkIoExecutor().execute(() -> replyChannelsWithDetails(callback));
    }
    /**
     * Stores the request on the executor and reports true.
     */
    public void saveLeaveRequest(LeaveRequest request, ResultHandler<Boolean> callback) {
        executor.execute(() -> saveFftMasterAndReply(request, callback));
    }
    public void getChannelsByUids(List<String> ids, ResultHandler<List<Channel>> callback) {
        executor.execute(() -> loadFirmsByUids(ids, callback));
    }
    public void getPickListValues(String fieldName, boolean publicOnly, ResultHandler<List<String>> callback) {
        executor.execute(() -> fetchMarketsList(fieldName, callback, publicOnly));
    }
    public void getFieldActivities(ResultHandler<List<FieldActivity>> callback) {
        executor.execute(() -> replyDeviationRecords(callback));
    }
    public void updateStaffLeaves(List<LeaveRequest> requests) {
        executor.execute(() -> deleteFftMastersAsync(requests));
    }
    public void getStaffNames(ResultHandler<List<String>> callback) {
        executor.execute(() -> replyAccessibleStaffUids(callback));
    }
    /**
     * Asks the server on every load, since shouldFetch answers true. Notifications are saved in
     * one transaction, and any exception there is dropped so that the stored list is still shown.
     */
    public LiveData<Resource<List<Notification>>> getNotifications(String userId) {
        return new NetworkBoundResource<List<Notification>, NotificationData>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<NotificationData>> createCall() {
                return cloudService.getNotificationsFor(userId);
            }

            @Override
            protected void saveCallResult(@NonNull NotificationData data) {
                if(data.getNotifications() != null && data.getNotifications().size() > 0) {
                    try {
                        database.runInTransaction((Runnable) () -> saveNotifications(data));
                    } catch (Exception ignored) {

                    }
                }
            }
            private void saveNotifications(NotificationData data) {
                beatSource.insertNotifications(data.getNotifications());
            }
            @Override
            protected boolean shouldFetch(List<Notification> data) {
                return true;
            }

            @Override
            protected LiveData<List<Notification>> loadFromDb() {
                return beatSource.observeNotifications();
            }

        }.asLiveData();
    }
    public void getCommunicationDebits(ResultHandler<List<CommunicationDebit>> callback) {
        appExecutors.networkIoExecutor().execute(() -> loadCommunicationDebits(callback));
    }

    /**
     * Asks for the month-to-date channel activity report; nothing is stored and no local data
     * backs it.
     */
    public LiveData<Resource<ChannelActivityReportData>> getChannelActivityReport() {
        return new NetworkBoundResource<ChannelActivityReportData, ChannelActivityReportData>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull ChannelActivityReportData item) { }

            @Override
            protected boolean shouldFetch(@Nullable ChannelActivityReportData data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ChannelActivityReportData>> createCall() {
                return cloudService.getChannelActivityReport(0, null, new Date(DateUtils.getMonthStartMillis()), new Date(), 0);
            }

            @Nullable
            @Override
            protected LiveData<ChannelActivityReportData> loadFromDb() {
                return null;
            }
        }.asLiveData();
    }
    public void saveSettings(Customer customer, ResultHandler<Boolean> callback) {
        executor.execute(() -> saveSalesOrder(customer, callback));
    }
    public void getStaffCodes(ResultHandler<List<String>> callback) {
        executor.execute(() -> fetchSummaryResult(callback));
    }
    /**
     * Sums the leave metric for the range and uid on the executor.
     */
    public void getAverageValue(Date from, Date to, String uid, ResultHandler<Double> callback) {
        executor.execute(() -> fetchReportsInRange(callback, from, to, uid));
    }
    /**
     * Counts pending records per sync id on the executor.
     */
    public void getSyncStatus(ResultHandler<LinkedHashMap<ServerSyncID, Integer>> callback) {
        executor.execute(() -> getSyncVersions(callback));
    }
    public LiveData<List<Customer>> searchCustomers(String filter) {
        return beatSource.searchCustomers("%" + filter + "%");
    }
    /**
     * The cached staff must be loaded when the entry has no staff uid, as it is read here on the
     * caller's thread.
     */
    public void saveRecord(StaffFormEntry record) {
        if(record.getStaffUid() == null) {
            record.setStaffUid(currentStaff.getUid());
        }
        executor.execute(() -> saveFormEntry(record));
    }
    public void getSuggestions(String fieldName, boolean allValues, ResultHandler<List<String>> callback) {
        executor.execute(() -> replyFirmClusters(fieldName, callback, allValues));
    }

    public void getFirmsByType(int type, ResultHandler<List<Firm>> callback) {
        executor.execute(() -> loadByIdCount(callback, type));
    }
    public void getPendingEvents(ResultHandler<List<StaffEvent>> callback) {
        executor.execute(() -> loadUnsyncedEvents(callback));
    }

    public void getKPIReport(String uid, ResultHandler<ApiResponse<KPITargetReport>> callback) {
        cloudService.fetchKpiTargetReport(uid, callback);
    }

    /**
     * Stores the staff with its related rows on the executor and clears the cached staff.
     */
    public void saveStaff(Staff staff) {
        executor.execute(() -> persistStaffAsync(staff));
    }
    public void getStaffDetail(String uid, ResultHandler<StaffDetail> callback) {
        executor.execute(() -> loadStaffDetail(callback, uid));
    }
    public void getCommunicationBalance(String type, ResultHandler<CommunicationCredit> callback) {
        executor.execute(() -> callback.setResult(beatSource.findCommunicationBalance(type)));
    }
    public void getStaffNamesByCode(String codes, ResultHandler<List<String>> callback) {
        executor.execute(() -> loadAndMapFirms(codes, callback));
    }
    public void getRegions(ResultHandler<List<Region>> callback) {
        executor.execute(() -> loadRegionList(callback));
    }
    /**
     * Fetches reporting managers when isLoading is set or nothing is stored locally, and clears
     * isLoading once a non-empty list arrives.
     */
    public LiveData<Resource<List<StaffRecord>>> getReportingManagers(String managerUid, ObservableBoolean isLoading) {
        return new NetworkBoundResource<List<StaffRecord>, ReportingManager>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ReportingManager item) {
                if(item.getReportingManagers() != null && item.getReportingManagers().size() > 0) {
                    isLoading.set(false);
                    try {
                        database.runInTransaction((Runnable) () -> saveManagers(item));
                    } catch (Exception ignored) {

                    }
                }
            }
            private void saveManagers(ReportingManager item) {
                for(Staff staff : item.getReportingManagers()) {
                    staff.setId(database.getStaffDao().getStaffIdByUid(staff.getUid()));
                    // The stored row with id 1 is the signed-in staff; it is not overwritten by a
                    // manager record.
                    if(staff.getId() != 1) {
                        saleDao.upsertStaff(staff);
                    }
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<StaffRecord> data) {
                return isLoading.get() || data == null || data.size() == 0;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ReportingManager>> createCall() {
                return cloudService.getReportingManagers();
            }

            @Nullable
            @Override
            protected LiveData<List<StaffRecord>> loadFromDb() {
                return getReporteeFirms();
            }
        }.asLiveData();
    }
    public void submitRequest(FirmDetails submitFirmDetails, ResultHandler<StatusResponse> callback) {
        FirmValidationRequest request = new FirmValidationRequest();
        request.setData(submitFirmDetails);
        cloudService.submitFirmValidation(request ,callback);
    }
    /**
     * Answers null for a key with no setting, on the executor thread.
     */
    public void getMappedValue(String key, ResultHandler<String> call) {
        getSettingsMap(map -> call.setResult(map.get(key)));
    }

    /**
     * Splits each value on commas and de-duplicates through a HashSet, so order is not kept: "a,b"
     * and "b,c" give a, b and c in any order. Null or empty input gives an empty list.
     */
    public List<String> splitValues(List<String> values) {
        Set<String> result = new HashSet<>();
        if(values != null && values.size() > 0) {
            for(String value : values) {
                result.addAll(Arrays.asList(value.split(",")));
            }
        }
        return new ArrayList<>(result);
    }

    public void getAllFirms(ResultHandler<List<Firm>> callback) {
        executor.execute(() -> loadFirmsWithDetails(callback));
    }
    /**
     * Asks the server for the staff's activities in the range on every load; saved rows are stored
     * in one transaction and exceptions are dropped.
     */
    public LiveData<Resource<List<OrderAssignment>>> getStaffActivities(String userId, Date start, Date end) {
        return new NetworkBoundResource<List<OrderAssignment>, StaffActivities>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull StaffActivities data) {
                try {
                    database.runInTransaction(() -> saveActivities(data));
                } catch (Exception ignored) {

                }
            }

            private void saveActivities(StaffActivities data) {
                StaffAttendance attendance = data.getStaffAttendance();
                if(attendance != null) {
                    attendanceRepository.insertRecord(attendance);
                }
                // This local DailyRecordDao takes the name of the field within the method.
                DailyRecordDao activityDao = database.getDailyRecordDao();
                List<StaffActivity> activities = data.getStaffActivityList();
                if(activities != null && activities.size() > 0) {
                    for(StaffActivity activity : activities) {
                        activity.setSynced(1);
                        activityDao.insertStaffActivity(activity);
                    }
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<OrderAssignment> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<OrderAssignment>> loadFromDb() {
                List<Object> args = new ArrayList<>();
                StringBuilder query = new StringBuilder();
                query.append("select * from STAFF_ACTIVITY where START_TIME between ? and ? ");
                // The range runs from the start of start's day to the end of end's day.
                args.add(DateTimeUtils.startOfDayMillis(start));
                args.add(DateTimeUtils.endOfDayMillis(end.getTime()));
                // "-1" stands for all reportees of the current staff
                if(userId.equals("-1")) {
                    // The cached staff must be loaded when userId is -1.
                    List<String> reportees = currentStaff.getReportees();
                    query.append(" and STAFF_UID IN ( ");
                    StringUtil.appendPlaceholders(query, reportees.size());
                    args.addAll(reportees);
                    query.append(" )");
                } else {
                    query.append(" and STAFF_UID = ?");
                    args.add(userId);
                }

                query.append("ORDER BY START_TIME DESC");

                SimpleSQLiteQuery filterQuery = new SimpleSQLiteQuery(query.toString(), args.toArray());
                return attendanceRepository.observeRawQuery(filterQuery);
            }
            @NonNull
            @Override
            protected LiveData<ApiResponse<StaffActivities>> createCall() {
                return cloudService.getStaffActivities(userId, start, end);
            }
        }.asLiveData();
    }
    /**
     * Looks up the leave for the request's type and dates on the executor.
     */
    public void saveVisit(LeaveRequest request, ResultHandler<LeaveRequest> callback) {
        executor.execute(() -> loadStockReport(request, callback));
    }

    /**
     * Builds or reuses the settings map on the executor.
     */
    public void getSettingsMap(ResultHandler<Map<String, String>> callback) {
        executor.execute(() -> loadSettingsMap(callback));
    }

    public void getPaymentModes(ResultHandler<List<PaymentMode>> listener) {
        executor.execute(() -> fetchProfileResult(listener));
    }
    public void getProfiles(int categoryId, ResultHandler<List<Profile>> callback) {
        executor.execute(() -> loadProfiles(callback, categoryId));
    }

    public void getSchemes(ResultHandler<List<Scheme>> callback) {
        executor.execute(() -> loadSchemes(callback));
    }

    public void getStaffStates(ResultHandler<List<String>> callback) {
        executor.execute(() -> fetchStatesList(callback));
    }

    public void getAllProfiles(ResultHandler<List<Profile>> callback) {
        executor.execute(() -> loadProfiles(callback, -1));
    }
    public void loadDefaultPaymentMode(ResultHandler<PaymentMode> callback) {
        executor.execute(() -> loadCurrentItems(callback));
    }
    public void getTerritories(ResultHandler<List<String>> callback) {
        executor.execute(() -> loadTerritories(callback));
    }
    public void getStockBatches(ResultHandler<List<StockBatch>> callback) {
        executor.execute(() -> loadStockBatches(callback));
    }
    /**
     * Runs on the background executor; refreshStaffStatus does the work.
     */
    public void checkStaffActive(List<String> staffUids, ResultHandler<Boolean> callback) {
        appExecutors.backgroundExecutor().execute(() -> refreshStaffStatus(staffUids, callback));
    }
    public void getStaffRecord(ResultHandler<StaffActivity> callback) {
        executor.execute(() -> loadActiveVisit(callback));
    }
    /**
     * Prefix search: only a trailing % is added to the filter.
     */
    public LiveData<List<Firm>> searchFirms(String filter) {
        return beatSource.observeFirmsByPrefix(filter + "%");
    }

    public void getStaffNotes(ResultHandler<List<StaffNote>> callback) {
        executor.execute(() -> loadStaffNotes(callback));
    }

    public void updateSetting(String key, String value) {
        executor.execute(() -> storeSetting(key, value));
    }
    public LiveData<List<Firm>> searchFirmsByPrefix(String filter) {
        return beatSource.findFirmsByName(filter + "%");
    }

    public void getCustomFieldDefs(ResultHandler<List<CustomFieldDef>> callback) {
        executor.execute(() -> loadEnabledFirms(callback));
    }
    public void getLeaveRequests(ResultHandler<List<LeaveRequest>> listener) {
        executor.execute(() -> fetchReportsResult(listener));
    }
    /**
     * Pages of 20 with placeholders, loaded on the executor. The query is buildFirmQuery's firm
     * query, with the location order and submittedOrders as its booking exclusion.
     */
    @SuppressLint("RestrictedApi")
    public LiveData<PagedList<FirmChannelProfile>> getPagedSalesCarts(Staff staff, String date, Set<String> afterSlab, Set<String> belowSlab,
                                                             Set<String> location, Set<String> tray, Set<String> categories,
                                                             Set<String> brands, Set<String> channels, Set<String> orderStatus,
                                                             Set<String> orderByPlanned, Map<String, List<String>> extraParams, Location currentLocation, boolean submittedOrders, boolean allFirms) {

        SimpleSQLiteQuery query = buildFirmQuery(staff, date, afterSlab, belowSlab,
                location, tray, categories, brands, channels,
                orderStatus, orderByPlanned, extraParams, currentLocation,  false, submittedOrders, allFirms);

        DataSource.Factory<Integer, FirmChannelProfile> dataSource = beatSource.observeFirmsPaged(query);
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(20)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(true)
                .build();
        return new LivePagedListBuilder<>(dataSource, config)
                .setFetchExecutor(executor)
                .setBoundaryCallback(null).build();
    }

    /**
     * Asks the server for attendances between the two dates, formatted as date only, on every
     * load. Downloaded attendances are saved through insertTask, and leaves through
     * validateVisits.
     */
    public LiveData<Resource<List<StaffAttendance>>> getStaffAttendances(String staffUid, ObservableField<Date> fromDate, ObservableField<Date> toDate) {
        return new NetworkBoundResource<List<StaffAttendance>, StaffAttendances>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull StaffAttendances item) {
                if (item.getStaffAttendanceList() != null && item.getStaffAttendanceList().size() > 0) {
                    try {
                        database.runInTransaction(() -> saveAttendances(item));
                        if (item.getStaffLeavesList() != null && item.getStaffLeavesList().size() > 0) {
                            validateVisits(item.getStaffLeavesList(), null);
                        }
                    } catch (Exception e) {
                    }
                }
                if (item.getStaffLeavesList() != null && item.getStaffLeavesList().size() > 0) {
                        database.runInTransaction(() -> saveLeaves(item));
                }


            }

            private void saveLeaves(StaffAttendances item) {
                validateVisits(item.getStaffLeavesList(), null);
            }

            private void saveAttendances(StaffAttendances item) {
                for (StaffAttendance task : item.getStaffAttendanceList()) {
                    activityDao.insertTask(task);
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<StaffAttendance> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<StaffAttendance>> loadFromDb() {
                return getStaffAttendanceLive(staffUid, fromDate, toDate);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<StaffAttendances>> createCall() {
                StaffAttendanceWhere staffAttendanceWhere = new StaffAttendanceWhere();
                staffAttendanceWhere.setStaffUid(staffUid);
                // Both fields must hold dates when the call is made.
                List<String> daterange = Arrays.asList(DateFormats.DATE_ONLY.format(fromDate.get()), DateFormats.DATE_ONLY.format(toDate.get()));
                Between between = new Between(daterange);
                staffAttendanceWhere.setAttendanceDate(between);

                return cloudService.getLiveStaffAttendances(staffAttendanceWhere);
            }
        }.asLiveData();
    }

    public void saveStockBatch(StockBatch attendance) {
        executor.execute(() -> saveFirmRecord(attendance));
    }

    /**
     * Asks the server for the stock of this uid on every load and stamps INVENTORY_MANAGEMENT plus
     * the uid with the save time. pendingOnly chooses which local list is shown.
     */
    public LiveData<Resource<List<com.ixvilio.fft.firm.view.MasterRecord>>> getInventories(final String uid, Date thresholdDate, boolean pendingOnly) {
        return new NetworkBoundResource<List<com.ixvilio.fft.firm.view.MasterRecord>, Inventories>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull Inventories item) {
                List<StockBatch> inventories = item.getInventories();
                if (inventories != null) {
                    database.runInTransaction(() -> saveInventories(inventories));
                    PrefsManager.getInstance().putLong("INVENTORY_MANAGEMENT" + uid, System.currentTimeMillis());
                }
            }

            private void saveInventories(List<StockBatch> inventories) {
                beatSource.saveLeaveRecords(inventories);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<com.ixvilio.fft.firm.view.MasterRecord> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<com.ixvilio.fft.firm.view.MasterRecord>> loadFromDb() {
                if (pendingOnly) {
                    return beatSource.observeFirmTasks(uid);
                } else {
                    return beatSource.observeTasks(uid);
                }
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<Inventories>> createCall() {
                return cloudService.getProductStockList(uid, thresholdDate, false);
            }

            @Override
            protected void onFetchStarted() {
                super.onFetchStarted();
            }
        }.asLiveData();
    }

    public void fetchMaxCount(ResultHandler<Integer> handler) {
        executor.execute(() -> fetchUnitsResult(handler));
    }

    /**
     * Finds or creates the plan on the disk executor.
     */
    public void fetchFirmRecord(Firm result, Beat selectedBeat, ResultHandler<VisitSchedule> resultHandler) {
        appExecutors.getDiskIoExecutor().execute(() -> getOrCreateBeatPlan(result, selectedBeat, resultHandler));
    }

    public void fetchCountByName(String name, ResultHandler<Integer> resultHandler) {
        appExecutors.getDiskIoExecutor().execute(() -> loadPaymentsForFirm(resultHandler, name));
    }

    public void fetchTargetList(ResultHandler<List<FormField>> resultHandler) {
        executor.execute(() -> loadOpenItems(resultHandler));
    }

    public void fetchRoutesByName(String name, ResultHandler<List<ProductImage>> resultHandler) {
        appExecutors.getDiskIoExecutor().execute(() -> loadMasterRecord(resultHandler, name));
    }

    /**
     * With the staff cached, the handler is answered at once on the caller's thread; otherwise the
     * staff is loaded and the handler answered on the executor.
     */
    public void getCurrentStaff(ResultHandler<Staff> resultHandler) {
        if (currentStaff == null) {
            executor.execute(() -> loadCurrentStaff(resultHandler));
        } else {
            if (resultHandler != null) {
                resultHandler.setResult(currentStaff);
            }
        }
    }

    /**
     * The lists are swapped here and again in scheduleBeatPlanSync, so syncBeatPlans gets list1
     * and then list2.
     */
    public void updateSyncedBeats(List<Beat> list1, List<Beat> list2) {
        appExecutors.getDiskIoExecutor().execute(() -> scheduleBeatPlanSync(list2, list1));
    }

    public void fetchAllRecords(ResultHandler<List<BeatAssignment>> handler) {
        appExecutors.getDiskIoExecutor().execute(() -> fetchAllResult(handler));
    }

    public void fetchFirmsByCode(int code, ResultHandler<List<Firm>> resultHandler) {
        executor.execute(() -> fetchFirmsByDesignation(resultHandler, code));
    }

    public void fetchQuizQuestionList(String dateStr, ResultHandler<List<QuizQuestion>> handler) {
        executor.execute(() -> loadFirmsByRoute(handler, dateStr));
    }

    /**
     * Runs on the calling thread; a null staff uid needs the cached staff loaded.
     */
    public List<StaffAttendance> getAttendanceList(String staffUid, ObservableField<Date> fromDate, ObservableField<Date> toDate) {
        if (staffUid == null) {
            staffUid = currentStaff.getUid();
        }
        return attendanceRepository.findRecordsInRange(staffUid, fromDate.get().getTime(), toDate.get().getTime());
    }

    public void fetchStockRecord(Profile profile, ResultHandler<Profile> resultHandler) {
        executor.execute(() -> assignUidAndCode(profile, resultHandler));
    }

    public void saveRecord(VisitSchedule plan) {
        executor.execute(() -> saveBeatPlanAndSync(plan));
    }

    public void saveBeats(final Beats beats, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> saveBeatsAsync(beats, resultHandler));
    }

    public List<DesignationActivity> getVisitsByUid(String date) {
        return beatSource.listDesignationActivities(date);
    }

    public LiveData<Resource<List<QuizQuestion>>> getQuizQuestions(String id, boolean force) {
        return new NetworkBoundResource<List<QuizQuestion>, QuizQuestionData>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull QuizQuestionData item) {
                if (item.getQuizQuestions() != null && item.getQuizQuestions().size() > 0) {
                    try {
                        database.runInTransaction(() -> saveQuizQuestions(item));
                    } catch (Exception e) {
                    }
                }

            }

            private void saveQuizQuestions(QuizQuestionData item) {
                beatSource.saveFirmStaffs(item.getQuizQuestions());
            }

            @Override
            protected boolean shouldFetch(@Nullable List<QuizQuestion> data) {
                // Without force, locally stored questions are returned and the server is asked
                // only when none are stored.
                return force || data == null || data.isEmpty();
            }

            @NonNull
            @Override
            protected LiveData<List<QuizQuestion>> loadFromDb() {
                return beatSource.observeUnits(id);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<QuizQuestionData>> createCall() {
                return cloudService.getQuizQuestions(id);
            }
        }.asLiveData();
    }

    public LiveData<List<StaffAttendance>> getStaffAttendanceLive(String staffUid, ObservableField<Date> fromDate, ObservableField<Date> toDate) {
        if (staffUid == null) {
            staffUid = currentStaff.getUid();
        }
        return attendanceRepository.observeRecords(staffUid, fromDate.get().getTime(), toDate.get().getTime());
    }

    /**
     * Stores the firms on the executor; the handler gets false when the transaction throws.
     */
    public void saveFirms(final List<Firm> data, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> syncFirmsAndParents(data, resultHandler));
    }

    /**
     * Runs the automatic logout check on the executor.
     */
    public void fetchFirstFft(ResultHandler<StaffAttendance> handler) {
        executor.execute(() -> checkAutoLogout(handler));
    }

    /**
     * Asks the server on every load; catalogues are saved in one transaction and exceptions
     * dropped.
     */
    public LiveData<Resource<List<Catalogue>>> getCatalogues() {
        return new NetworkBoundResource<List<Catalogue>, CatalogueData>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull CatalogueData item) {
                if (item.getCatalogues() != null && item.getCatalogues().size() > 0) {
                    try {
                        database.runInTransaction(() -> saveCatalogues(item));
                    } catch (Exception e) {
                    }
                }

            }

            private void saveCatalogues(CatalogueData item) {
                beatSource.saveCatalogues(item.getCatalogues());
            }

            @Override
            protected boolean shouldFetch(@Nullable List<Catalogue> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<Catalogue>> loadFromDb() {
                return beatSource.observeCatalogues();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CatalogueData>> createCall() {
                return cloudService.getCatalogue();
            }
        }.asLiveData();
    }

    public void saveCatalogue(Catalogue item) {
        executor.execute(() -> saveCatalogue2(item));
    }

    public <T extends BaseDesignation> void fetchUnitList(ResultHandler<List<T>> resultHandler) {
        executor.execute(() -> loadBeatPlanSummaries(resultHandler));
    }

    /**
     * Runs on the calling thread inside a transaction.
     */
    public void fetchQuizByIds(String staffId, String quizId, ResultHandler<UserResponse> resultHandler) {
        database.runInTransaction(() -> getFirmsBetween(resultHandler, staffId, quizId));
    }

    /**
     * Asks the server on every load for the staff's quizzes from fromDate; a failing save prints
     * its stack trace.
     */
    public LiveData<Resource<List<Quiz>>> getQuizzes(String staffUid, Date fromDate) {
        return new NetworkBoundResource<List<Quiz>, QuizData>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull QuizData item) {
                if (item.getQuizzes() != null && item.getQuizzes().size() > 0) {
                    try {
                        database.runInTransaction(() -> saveQuizzes(item));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            private void saveQuizzes(QuizData item) {
                beatSource.saveQuizzes(item.getQuizzes());
            }

            @Override
            protected boolean shouldFetch(@Nullable List<Quiz> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<Quiz>> loadFromDb() {
                return beatSource.observeQuizzes();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<QuizData>> createCall() {
                return cloudService.getQuizzes(staffUid, fromDate, null, null);
            }
        }.asLiveData();
    }

    /**
     * Runs on the calling thread with a one-item list.
     */
    public void saveAttendance(StaffAttendance item) {
        List<StaffAttendance> list = new ArrayList<>();
        list.add(item);
        activityDao.clearTasks(list);
    }

    public void loadDivisions(ResultHandler<List<Division>> handler) {
        executor.execute(() -> fetchDivisionResult(handler));
    }

    /**
     * Adds one, through queryRange, to the communication debit keyed by these two strings.
     */
    public void queryPeriod(String staffUid, String date) {
        queryRange(staffUid, date, 1);
    }

    public List<UserQuiz> getUserQuizzes(HashSet<String> uids) {
        return beatSource.listFirmProductsByUids(uids);
    }

    public void fetchStringList(ResultHandler<List<String>> handler) {
        executor.execute(() -> replyCurrentConfig(handler));
    }

    public void fetchChannels(List<String> productUids, ResultHandler<List<Channel>> resultHandler) {
        executor.execute(() -> replyBeatPlansByUids(productUids, resultHandler));
    }

    public void compareAndSync(ArrayList<String> productUids, ArrayList<String> staffUids, String staffUid2, ResultHandler<String> resultHandler) {
        appExecutors.getDiskIoExecutor().execute(() -> loadProductUids(productUids, staffUids, staffUid2, resultHandler));
    }

    /**
     * Picks one saver by which list is present, in the order employee targets, green-call targets,
     * staff list; the first two savers store the later lists too. A null object or no list reports
     * true at once when a handler is given.
     */
    public void saveEmployeeTargets(EmployeeTargets t, ResultHandler<Boolean> resultHandler) {
        if (t != null && t.getEmployeeTargets() != null) {
            appExecutors.getDiskIoExecutor().execute(() -> saveTargets2(t, resultHandler));
        } else if (t != null && t.getGreenCallTargets() != null) {
            appExecutors.getDiskIoExecutor().execute(() -> saveGreenCallTargets(t, resultHandler));
        } else if (t != null && t.getStaffList() != null) {
            appExecutors.getDiskIoExecutor().execute(() -> saveStaffTargets(t, resultHandler));
        } else if (resultHandler != null) {
            resultHandler.setResult(true);
        }
    }

    public LiveData<UserQuiz> getUserQuizLive(String uid) {
        return beatSource.observeRecord(uid);
    }

    public void fetchLatestUserQuiz(String productUid, ResultHandler<UserQuiz> resultHandler) {
        executor.execute(() -> loadFirmDetails(resultHandler, productUid));
    }

    /**
     * Answers whether the current staff has a beat visit counted for today.
     */
    public void isCollectionsAllowed(ResultHandler<Boolean> resultHandler) {
        getCurrentStaff(staff -> loadTodaySchedulesAsync(resultHandler, staff));
    }

    /**
     * Stores the firm on the executor; the handler gets its uid.
     */
    public void fetchFirmDetail(Firm firm, ResultHandler<String> resultHandler) {
        executor.execute(() -> saveFirmAsync(firm, resultHandler));
    }

    public void findStockBatch(String firmUid, String date1, String date2, ResultHandler<StockBatch> resultHandler) {
        executor.execute(() -> fetchByThreeKeys(resultHandler, firmUid, date1, date2));
    }

    public void fetchStaffList(ResultHandler<List<Staff>> resultHandler) {
        executor.execute(() -> fetchStaffBeats(resultHandler));
    }

    public void fetchUnitsWithCount(ResultHandler<List<Unit>> resultHandler) {
        executor.execute(() -> loadUnitsWithCount(resultHandler));
    }

    public void fetchActivitySummary(String designationUid, ResultHandler<ActivitySummary> resultHandler) {
        executor.execute(() -> loadByUidForHeader(resultHandler, designationUid));
    }

    public void fetchFirmByStaff(Beat beat, Firm result, String designationUid, ResultHandler<Firm> resultHandler) {
        executor.execute(() -> assignBeatPlan(beat, result, designationUid, resultHandler));
    }

    public void fetchStaff(String mobileNo, ResultHandler<Staff> resultHandler) {
        executor.execute(() -> replyUserByName(resultHandler, mobileNo));
    }

    /**
     * Delivery is allowed only when both the designation's and the firm channel's permissions
     * allow it. A designation or channel without a permission object gets a new
     * FootprintsPermission, whose own flags then decide. No staff answers false.
     */
    public void canDeliver(ResultHandler<Boolean> resultHandler) {
        getCurrentStaff(staff -> {
            if (staff != null) {
                FootprintsPermission result = staff.getDesignation().getFootprintsPermission();
                if (result == null) {
                    result = new FootprintsPermission();
                }

                Firm result2 = staff.getFirm();
                FootprintsPermission result3 = null;
                if (result2 != null && result2.getChannel().getFootprintsPermission() != null) {
                    result3 = result2.getChannel().getFootprintsPermission();
                } else {
                    result3 = new FootprintsPermission();
                }
                resultHandler.setResult(result.isDelivery() && result3.isDelivery());
            } else {
                resultHandler.setResult(false);
            }

        });
    }

    public void saveActivityStatuses(List<ActivityStatus> designationUids) {
        executor.execute(() -> saveActivityStatusRecords(designationUids));
    }

    /**
     * Applies uploaded image paths and deletes the local files, on the executor.
     */
    public void saveStockList(List<Profile> profiles) {
        executor.execute(() -> applyAndNotify(profiles));
    }

    public void getExistingUserQuiz(String iRecordUid, ResultHandler<UserQuiz> resultHandler) {
        executor.execute(() -> loadPlanByUid(resultHandler, iRecordUid));
    }

    public void fetchOrdersByIds(List<String> ids, ResultHandler<List<Beat>> resultHandler) {
        executor.execute(() -> replyBeatsForStaff(ids, resultHandler));
    }

    public void saveDRecord(StaffActivityImage item) {
        executor.execute(() -> saveFftRecord(item));
    }

    /**
     * Writes the firms' codes and mappings and drops the plans of re-mapped firms; the work passes
     * through the executor and then database.runAsync.
     */
    public void saveSyncedFirms(List<Firm> newList, List<Firm> oldList) {
        executor.execute(() -> applyBeatPlanMappingsInBackground(newList, oldList));
    }

    public void canCalculateDistance(ResultHandler<Boolean> resultHandler) {
        getCurrentStaff(staff -> {
            if (staff != null) {
                FootprintsPermission result = staff.getDesignation().getFootprintsPermission();
                if (result == null) {
                    result = new FootprintsPermission();
                }

                Firm result2 = staff.getFirm();
                FootprintsPermission result3 = null;
                if (result2 != null && result2.getChannel().getFootprintsPermission() != null) {
                    result3 = result2.getChannel().getFootprintsPermission();
                } else {
                    result3 = new FootprintsPermission();
                }
                resultHandler.setResult(result.isDistanceCalculation() && result3.isDistanceCalculation());
            } else {
                resultHandler.setResult(false);
            }

        });
    }

    /**
     * Allowed when both permissions allow order booking, or both allow stock off-take.
     */
    public void canOrderBooking(ResultHandler<Boolean> resultHandler) {
        getCurrentStaff(staff -> {
            if (staff != null) {
                FootprintsPermission result = staff.getDesignation().getFootprintsPermission();
                if (result == null) {
                    result = new FootprintsPermission();
                }

                Firm result2 = staff.getFirm();
                FootprintsPermission result3 = null;
                if (result2 != null && result2.getChannel().getFootprintsPermission() != null) {
                    result3 = result2.getChannel().getFootprintsPermission();
                } else {
                    result3 = new FootprintsPermission();
                }

                resultHandler.setResult((result.isOrderBooking() && result3.isOrderBooking())
                        || (result.isStockOffTake() && result3.isStockOffTake()));
            } else {
                resultHandler.setResult(false);
            }

        });
    }

    public void canCollect(ResultHandler<Boolean> resultHandler) {
        getCurrentStaff(staff -> {
            if (staff != null) {
                FootprintsPermission result = staff.getDesignation().getFootprintsPermission();
                if (result == null) {
                    result = new FootprintsPermission();
                }

                Firm result2 = staff.getFirm();
                FootprintsPermission result3 = null;
                if (result2 != null && result2.getChannel().getFootprintsPermission() != null) {
                    result3 = result2.getChannel().getFootprintsPermission();
                } else {
                    result3 = new FootprintsPermission();
                }
                resultHandler.setResult(result.isCollections() && result3.isCollections());
            } else {
                resultHandler.setResult(false);
            }

        });
    }

    public void saveStockCheck(Profile profile, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> saveRecord(profile, resultHandler));
    }

    public void queryRange(String date1, String date2, int channelCode) {
        executor.execute(() -> incrementTargetCount(date1, date2, channelCode));
    }

    public void fetchUnits(ResultHandler<List<Unit>> resultHandler) {
        executor.execute(() -> loadUnitsWithCount(resultHandler));
    }

    public LiveData<List<QuizResponse>> getQuizResponsesLive(String uid) {
        return beatSource.observeQuizResponses(uid);
    }

    public List<StaffLeave> getLeaveList(String staffUid, ObservableField<Date> fromDate, ObservableField<Date> toDate) {
        if (staffUid == null) {
            staffUid = currentStaff.getUid();
        }
        return callSource.findLeavesInRange(staffUid, fromDate.get().getTime(), toDate.get().getTime());
    }

    public void saveSchemes(List<Scheme> schemes) {
        appExecutors.getDiskIoExecutor().execute(() -> persistSchemes(schemes));
    }

    public LiveData<List<StaffLeave>> getLeavesLive(String staffUid, ObservableField<Date> fromDate, ObservableField<Date> toDate) {
        if (staffUid == null) {
            staffUid = currentStaff.getUid();
        }
        return callSource.observeLeaves(staffUid, fromDate.get().getTime(), toDate.get().getTime());
    }

    // True when a setting with the given key exists and its value is "true".
    public boolean hasFlag(String key) {
        List<AppSetting> settings = beatSource.listAppSettings();
        boolean enabled = false;
        if (settings != null) {
            for (AppSetting setting : settings) {
                if (setting.getKey().trim().equalsIgnoreCase(key.trim()) && setting.getValue().equalsIgnoreCase("true")) {
                    enabled = true;
                }
            }
        }
        return enabled;
    }

    public void fetchCategories(ResultHandler<List<Category>> resultHandler) {
        executor.execute(() -> loadCategoryList(resultHandler));
    }


    public void fetchFirmChannel(Firm firm, ResultHandler<Firm> resultHandler) {
        executor.execute(() -> addNewStoreActivity(firm, resultHandler));
    }

    public void updateStorageFilePaths(List<Profile> profiles, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> saveEntries(profiles, resultHandler));
    }

    /**
     * Runs the maintenance step of this code on the executor.
     */
    public void syncByCode(int code, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> runMaintenanceTask(code, resultHandler));
    }

    /**
     * persistFirm hands the firm uid to the handler.
     */
    public void saveFirm(Firm firm, ResultHandler<Firm> resultHandler) {
        executor.execute(() -> saveFirmAsync(firm, resultHandler));
    }

    public void fetchRegions(ResultHandler<List<Region>> resultHandler) {
        executor.execute(() -> loadRegionList(resultHandler));
    }

    public void fetchActivityLogs(String uid, ResultHandler<List<ActivityLog>> resultHandler) {
        appExecutors.getDiskIoExecutor().execute(() -> loadActivityLogList(resultHandler, uid));
    }

    /**
     * The created lead's staff is stored as the signed-in staff by loginStaff.
     */
    public void createLead(Lead lead, ResultHandler<Staff> resultHandler) {
        cloudService.createLead(lead, response -> loginStaff(resultHandler, response));
    }

    /**
     * An empty uid returns without answering.
     */
    public void fetchFirmByName(String uid, ResultHandler<Firm> resultHandler) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        executor.execute(() -> loadFirmDetail(uid, resultHandler));
    }


    /**
     * The two numbers are passed on as page and item count.
     */
    public void updateTransactions(int customerId, int hours, ResultHandler<Boolean> callback){
        appExecutors.getNetworkIoExecutor().execute(() -> fetchTransactions(customerId, hours, callback));

    }

    /**
     * A beat with an empty uid under criteria 2 gets a LiveData that is never given a value.
     */
    @SuppressLint("RestrictedApi")
    public LiveData<PagedList<SalesCart>> getFilteredFirms(Beat beatGrp, List<String> spinnerCriteria, String searchKey, int primaryCriteria, Set<String> selectedStates, Set<String> selectedCities, Set<String> selectedPlaces, Set<String> selectedLocalities, Set<String> selectedCityCodes, Set<String> selectedStateCodes, Set<String> selectedFirmSizes, Set<String> selectedFirmTypes, Set<String> selectedFirmCategories, Set<String> selectedFirmGroups, Map<String, List<String>> customFields, Location location, boolean showActivityMeta, boolean showPlace) {
        if (beatGrp != null && TextUtils.isEmpty(beatGrp.getUid()) && primaryCriteria == 2)
            return new MutableLiveData<>();

        String filterValue = searchKey;
        // showActivityMeta becomes the month's booking exclusion and showPlace the category-table
        // matching; a location sorts nearest first, and otherwise rows sort by name.
        SimpleSQLiteQuery query = buildFirmQuery(beatGrp, spinnerCriteria, filterValue, primaryCriteria, selectedStates, selectedCities, selectedPlaces, selectedLocalities, selectedCityCodes, selectedStateCodes, selectedFirmSizes, selectedFirmTypes, selectedFirmCategories, selectedFirmGroups, customFields, location ,false, showActivityMeta, showPlace);
        DataSource.Factory dataSourceFactory =
                beatSource.pageBeatPlanDetails(query);
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(20)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(true)
                .build();
        return (new LivePagedListBuilder<>(dataSourceFactory, config))
                .setFetchExecutor(executor)
                .setBoundaryCallback(null)
                .build();
    }

    /**
     * An absent setting gives 0.
     */
    public void loadActivityWaitTime(ResultHandler<Integer> callback) {
        getMappedValue("ACTIVITY_LOCATION_WAIT_TIME", value ->
            callback.setResult(value != null ? FormatUtils.parseIntOrZero(value) : 0));
    }

    public void loadServerDate(ResultHandler<Date> callback) {
        appExecutors.getDiskIoExecutor().execute(()-> getFirmCategories(callback));
    }

    public void loadFirmsByName(String codes, ResultHandler<List<Firm>> callback) {
        executor.execute(() -> loadFilteredList(codes, callback));
    }

    /**
     * Reads the responses on the calling thread, then posts two jobs to the executor: clearing
     * stale records, and deleting the staff beats named by the responses' user quiz uids.
     */
    public void uploadPendingUpdates(){
        List<UserResponse> recordList = beatSource.listRecordsMapped();
        List<String> recordIdList = new ArrayList<>();

        for(UserResponse record: recordList) {
            recordIdList.add(record.getUserQuizUid());
        }
        executor.execute(beatSource::clearStaleRecords);
        executor.execute(() -> saveFirmList(recordIdList));
    }

    public void loadFirmRecord(String phone, ResultHandler<Channel> callback) {
        executor.execute(() -> loadStaffFirms(callback,phone));
    }

    public void loadChannels(ResultHandler<List<Channel>> callback) {
        executor.execute(() -> fetchDesignationBeats(callback));
    }

    public void loadProductNames(ProductFilter productFilter, String fromDate, List<String> places, ResultHandler<List<String>> callback) {
        appExecutors.getDiskIoExecutor().execute(() -> loadFilteredFirms(callback,productFilter,fromDate,places));
    }

    public void loadSalesTeam(List<String> districts, int typeId, ResultHandler<List<Beat>> callback) {
        executor.execute(() -> loadBeats(districts,typeId,callback));
    }

    /**
     * Stores the activity on the executor with the current staff's uid.
     */
    public void uploadRecord(StaffActivity record) {
        executor.execute(() -> saveActivity(record));
    }

    /**
     * A fix taken after the activity was saved goes into its stored row: the end's once the
     * activity has ended, else the start's.
     */
    public void saveActivityFix(StaffActivity record, Location location) {
        executor.execute(() -> {
            StaffActivity stored = activityDao.getByUid(record.getUid());
            if (record.getEndTime() != null) {
                stored.setEndLat(location.getLatitude());
                stored.setEndLng(location.getLongitude());
            } else {
                stored.setStartLat(location.getLatitude());
                stored.setStartLng(location.getLongitude());
            }
            // The stored row is marked unsynced so that the new coordinates go up on the next
            // upload.
            stored.setSynced(0);
            activityDao.updatePlan(stored);
        });
    }

    public void saveActivityRecord(Notification notification) {
        executor.execute(() -> saveVisitAction(notification));
    }

    public void loadOptions(ResultHandler<String[]> callback) {
        executor.execute(() -> fetchAllBeats(callback));
    }

    public void loadSelectableNames(ResultHandler<List<String>> callback) {
        executor.execute(() -> loadRegions(callback));
    }

    public void loadAvailableNames(ResultHandler<List<String>> callback) {
        executor.execute(() -> fetchTeamsList(callback));
    }

    public void loadProductsFor(String region, List<String> keys, ResultHandler<List<State>> callback) {
        executor.execute(() -> loadFilteredByCodes(keys,callback,region));
    }

    public void loadProductByName(String codes, ResultHandler<State> callback) {
        executor.execute(() -> fetchByUidResult(callback,codes));
    }

    public void loadStaffByCode(String codes, ResultHandler<Beat> callback) {
        executor.execute(() -> fetchByKey(callback,codes));
    }

    /**
     * states becomes fetchStaffList's designation filter, excludedStaff its state filter, and
     * activeFilter its onlySales flag.
     */
    public void loadStaffList(List<String> states, List<String> excludedStaff, boolean activeFilter, ResultHandler<List<Staff>> callback) {
        executor.execute(() -> fetchStaffList(activeFilter, states, excludedStaff, callback));
    }


    public void loadMasterRecords(ResultHandler<List<LeaveType>> callback) {
        executor.execute(() -> loadAll(callback));
    }

    public void validateVisits(List<LeaveRequest> request, ResultHandler<Boolean> callback) {
        executor.execute(() -> saveVisitsAndNotify(request,callback));
    }

    public void loadPendingNames(ResultHandler<List<String>> callback) {
        executor.execute(() -> fetchStatesList(callback));
    }

    public void getRemoteNames(String state, boolean includeActiveOnly, ResultHandler<List<String>> callback) {
        executor.execute(() -> fetchStateUids(state,callback,includeActiveOnly));
    }

    public void loadMergedNames(ArrayList<String> firmTypes,List<String> firmCategories,ResultHandler<List<String>> callback) {
        appExecutors.getDiskIoExecutor().execute(() -> loadSubCategories(firmTypes,firmCategories,callback));
    }

    public void getBranchList(ResultHandler<List<CustomField>> callback) {
        executor.execute(() -> loadBeatPlanFirms(callback));
    }

    public void loadDesignationsFor(String fieldName, ResultHandler<List<CustomField>> callback) {
        executor.execute(() -> replyUniqueFirmFields(fieldName,callback));
    }

    public void loadFirmDetailsBy(String firm, ResultHandler<SalesCart> callback) {
        executor.execute(() -> loadFirmByName(callback,firm));
    }

    public void loadSalesCart(String uid, String key, ResultHandler<SalesCart> callback) {
        executor.execute(() -> loadTargetsForStaff(uid, callback, key));
    }

    public void saveRecord(UserResponse response) {
        executor.execute(() -> saveActivity(response));
    }

    public void saveEntity(UserResponse records) {
        executor.execute(() -> saveCallTarget(records));
    }

    public void loadFirmDetails(Firm record, ResultHandler<SalesTarget> callback) {
        appExecutors.getDiskIoExecutor().execute(() -> replyGreenCallTargets(record,callback));
    }

    /**
     * Applies master data on the executor.
     */
    public void saveMasterData(FFT fft, ApiResponse<Master> response, ResultHandler<Boolean> callback) {
        executor.execute(() -> applyMasterConfig(response,fft,callback));
    }

    /**
     * Stores server activities as synced, in one transaction on the executor.
     */
    public void saveStaffActivities(List<StaffActivity> activityRecords) {
        executor.execute(() -> saveActivitiesAsync(activityRecords));
    }

    public void loadNamesFor(List<String> selectedNames, ResultHandler<List<String>> callback) {
        executor.execute(() -> fetchListResult(callback, selectedNames));
    }

    public void loadNamesByUids(List<String> stateUids, ResultHandler<List<String>> callback) {
        executor.execute(() -> fetchStatesByRegion(stateUids,callback));
    }

    /**
     * Removes the stored schedules or visits of each plan on the executor.
     */
    public void saveFirms(List<FieldActivity> records) {
        executor.execute(() -> applyVisitChangesAsync(records));

    }

    /**
     * Saves the leave request for the current staff, then syncs staff leaves.
     */
    public void checkStaffAccess(FFT fft, LeaveRequest record, ResultHandler<Boolean> callback) {
        getCurrentStaff(staff -> assignStaffAndBook(record,fft,callback,staff));

    }

    /**
     * Deletes the activities through database.runAsync, posted from the executor.
     */
    public void saveSalesEntries(List<StaffActivity> goodsToAdd) {
        executor.execute(() -> updateInBackground(goodsToAdd));
    }

    public void storePreference(String key, String value) {
        executor.execute(() -> storeSetting(key, value));
    }

    /**
     * Pages firms that have an active, unassigned FIRM_PROMOTER row; channels and reportees must
     * not be null. places is matched against MARKET, localities against CLUSTER and regions
     * against FIRM_TEAM.
     */
    @SuppressLint("RestrictedApi")
    public LiveData<PagedList<FirmChannelProfile>> getFilteredFirmsPaged(String searchKey,
                                                                       Set<String> states,
                                                                       Set<String> cities,
                                                                       Set<String> places,
                                                                       Set<String> localities,
                                                                       Set<String> reportees,
                                                                       Set<String> channels,
                                                                       Set<String> firmSizes,
                                                                       Set<String> firmTypes,
                                                                       Set<String> firmCategories,
                                                                       Set<String> regions,
                                                                       Map<String, List<String>> firmAttributes,
                                                                       Location location,
                                                                       boolean isChannelClause) {
        List<Object> args = new ArrayList<>();
        StringBuilder query = new StringBuilder();
        query.append("select * from FIRM ");
        query.append("where UID IN (select FIRM_UID from FIRM_PROMOTER where FIRM_PROMOTER.ACTIVE = 1 AND UNASSIGNED_DATE is null) ");

        if (channels.size() > 0) {
            String criteria = "CHANNEL_UID";
            query.append("AND ");
            query.append(criteria);
            query.append(" IN (");
            StringUtil.appendPlaceholders(query, channels.size());
            query.append(") ");
            args.addAll(channels);
        }

        // Reportees filter
        if (reportees.size() > 0) {
            currentStaff.getReportees();
            List<String> reporteeList = new ArrayList<>(reportees);
            if (reporteeList.size() > 0) {
                // A firm passes when its sales mapping contains any of the given values, or when
                // it appears in any active beat plan.
                query.append("AND (");
                for (int i = 0; i < reporteeList.size(); i++) {
                    query.append("SALES_REPORT_MAPPING LIKE ? ");
                    args.add("%" + reporteeList.get(i) + "%");
                    query.append("OR ");
                }
                query.setLength(query.length() - 3);
                query.append(" OR UID IN (select FIRM_UID from BEAT_PLAN where BEAT_PLAN.STATUS = 1) ");
                query.append(" ) ");
            }
        }

        if (!TextUtils.isEmpty(searchKey)) {
            query.append("AND ");
            query.append("(");
            query.append("NAME like ? OR ");
            args.add("%" + searchKey + "%");
            query.append("PHONE like ? OR ");
            args.add("%" + searchKey + "%");
            query.append("FIRM_CODE like ? ");
            args.add("%" + searchKey + "%");
            query.append(") ");
        }

        if (states != null && states.size() > 0) {
            query.append("AND ");
            query.append("STATE_UID IN (");
            StringUtil.appendPlaceholders(query, states.size());
            query.append(") ");
            args.addAll(states);
        }

        if (cities != null && cities.size() > 0) {
            query.append("AND ");
            query.append("CITY IN (");
            StringUtil.appendPlaceholders(query, cities.size());
            query.append(") ");
            args.addAll(cities);
        }

        if (places != null && places.size() > 0) {
            query.append("AND ");
            query.append("MARKET IN (");
            StringUtil.appendPlaceholders(query, places.size());
            query.append(") ");
            args.addAll(places);
        }

        if (localities != null && localities.size() > 0) {
            query.append("AND ");
            query.append("CLUSTER IN (");
            StringUtil.appendPlaceholders(query, localities.size());
            query.append(") ");
            args.addAll(localities);
        }

        if (regions != null && regions.size() > 0) {
            query.append("AND ");
            query.append("FIRM_TEAM IN (");
            StringUtil.appendPlaceholders(query, regions.size());
            query.append(") ");
            args.addAll(regions);
        }

        // With isChannelClause the type and class filters read FIRM_CATEGORY_INFO, else the FIRM columns
        if (isChannelClause) {
            if (firmTypes != null && firmTypes.size() > 0) {
                query.append("AND ");
                query.append("UID IN ( select FIRM_UID from FIRM_CATEGORY_INFO WHERE FIRM_TYPE in (");
                StringUtil.appendPlaceholders(query, firmTypes.size());
                query.append(") ");
                query.append(") ");
                args.addAll(firmTypes);
            }

            if (firmCategories != null && firmCategories.size() > 0) {
                query.append("AND ");
                query.append("UID IN ( select FIRM_UID from FIRM_CATEGORY_INFO WHERE FIRM_CLASS in (");
                StringUtil.appendPlaceholders(query, firmCategories.size());
                query.append(") ");
                query.append(") ");
                args.addAll(firmCategories);
            }
        } else {
            if (firmTypes != null && firmTypes.size() > 0) {
                query.append("AND ");
                query.append("FIRM_TYPE IN (");
                StringUtil.appendPlaceholders(query, firmTypes.size());
                query.append(") ");
                args.addAll(firmTypes);
            }

            if (firmCategories != null && firmCategories.size() > 0) {
                query.append("AND ");
                query.append("FIRM_CLASS IN (");
                StringUtil.appendPlaceholders(query, firmCategories.size());
                query.append(") ");
                args.addAll(firmCategories);
            }
        }

        query.append("AND ACTIVE = 1 ");

        if (firmAttributes != null && firmAttributes.size() > 0) {
            for (String eachAttribute : firmAttributes.keySet()) {
                List<String> fieldValueList = firmAttributes.get(eachAttribute);
                // A null value list adds no group.
                if (fieldValueList == null) {
                    fieldValueList = new ArrayList<>();
                }
                if (fieldValueList.size() > 0) {
                    query.append(" And (");
                    for (String fieldValue : fieldValueList) {
                        query.append(" FIRM_FIELDS like ? ");
                        args.add("%\"fieldName\":\"" + eachAttribute + "\"%");
                        query.append(" AND FIRM_FIELDS like ? ");
                        args.add("%\"fieldValue\":\"" + fieldValue + "\"%");
                        query.append(" OR ");
                    }
                    query.setLength(query.length() - 3);
                    query.append(")");
                }
            }
        }

        // A location keeps firms with nonzero coordinates, nearest first; otherwise rows are
        // sorted by lowercase name.
        if (location != null) {
            query.append("AND LATITUDE != 0 AND LONGITUDE != 0 ");
            double currentLatitude = location.getLatitude();
            double currentLongitude = location.getLongitude();
            double factor = Math.pow(Math.cos(Math.toRadians(currentLatitude)), 2);
            query.append("ORDER BY ((");
            query.append(currentLatitude);
            query.append(" - LATITUDE) * (");
            query.append(currentLatitude);
            query.append(" - LATITUDE ) + (");
            query.append(currentLongitude);
            query.append(" - LONGITUDE ");
            query.append(") * (");
            query.append(currentLongitude);
            query.append(" - LONGITUDE ");
            query.append(") * ");
            query.append(factor);
            query.append(") ASC ");
        } else {
            query.append("ORDER BY lower(NAME) ");
        }

        SimpleSQLiteQuery config = new SimpleSQLiteQuery(query.toString(), args.toArray());
        DataSource.Factory dataSourceFactory =
                beatSource.pageFirmRecords(config);
        PagedList.Config pagedListConfig = new PagedList.Config.Builder()
                .setPageSize(20)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(true)
                .build();

        return (new LivePagedListBuilder<>(dataSourceFactory, pagedListConfig))
                .setFetchExecutor(executor)
                .setBoundaryCallback(null)
                .build();
    }

    /**
     * includeActiveOnly becomes queryFirmClasses' summary flag and includeUnassigned its selected
     * flag.
     */
    public void loadFilteredNames(String district, boolean includeUnassigned, boolean includeActiveOnly, ResultHandler<List<String>> callback) {
        executor.execute(() -> queryFirmClasses(district,includeActiveOnly, callback, includeUnassigned));

    }

    /**
     * flag chooses the category-table source and other the listOutletUids shortcut in
     * getFirmTypes.
     */
    public void getFirmClasses(String name, boolean other, boolean flag, ResultHandler<List<String>> callback) {
        executor.execute(() -> getFirmTypes(name, flag, callback, other));
    }

    public void getSummaries(ResultHandler<List<Frequency>> callback) {
        executor.execute(() -> loadAllFirms(callback));
    }

    /**
     * Marks the assignments synced on the disk executor.
     */
    public void updateStaffBeats(List<BeatAssignment> beats) {
        appExecutors.getDiskIoExecutor().execute(() -> enqueueBeatPlanUpdate(beats));
    }

    public void loadCount(String districts, ResultHandler<Integer> callback) {
        executor.execute(()-> searchFirms(callback,districts));
    }



    /**
     * Runs on the calling thread inside a transaction.
     */
    public void saveNotes(List<StaffLocation> location) {

        database.runInTransaction(()-> updateRouteStops(location));
    }

    public void saveInventories(List<StockBatch> records) {
        appExecutors.getDiskIoExecutor().execute(() -> deleteRecordsAsync(records));
    }

    public void loadCustomerUpdates(Customer record, ResultHandler<ApiResponse<SaleCustomerUpdate>> handler) {
        appExecutors.getNetworkIoExecutor().execute(() -> dispatchRequest(record,handler));
    }

    /**
     * A stored stamp later than now is pulled back to now.
     */
    public LiveData<Resource<StockTransfers>> getStockTransfers(String beat, Date date) {
        long response = PrefsManager.getInstance().getLong("STOCK_TRANSFER_UPDATE");
        if (response > System.currentTimeMillis()){
            response = System.currentTimeMillis();
            PrefsManager.getInstance().putLong("STOCK_TRANSFER_UPDATE", System.currentTimeMillis());
        }
        // Fetch again only when the last update is more than five minutes old
        boolean shouldFetch = response < System.currentTimeMillis() - 300000L;
        // For a stamp at 10:00, the call returns null until after 10:05.
        if (!shouldFetch){
            return null;
        }
        boolean finalShouldFetch = shouldFetch;
        return new NetworkBoundResource<StockTransfers, StockTransfers>(appExecutors) {

            @Override
            protected void saveCallResult(StockTransfers item) {
                if (item != null){
                    List customers = item.getStockTransfers();
                    if (customers != null){
                        if (customers.size() > 0){
                            database.runInTransaction(()-> saveStockTransfers(customers));
                        }
                        // The stamp is set whenever a list arrives, even an empty one.
                        PrefsManager.getInstance().putLong("STOCK_TRANSFER_UPDATE",System.currentTimeMillis());
                    }
                }
            }

            // The pulled vouchers are stored as stock transfers with their lines, which the van stock reads.
            private void saveStockTransfers(List customers) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                for (Object pulled : customers) {
                    com.ixvilio.fft.sales.voucher.SalesVoucher voucher = (com.ixvilio.fft.sales.voucher.SalesVoucher) pulled;
                    com.ixvilio.fft.firm.view.StockTransfer transfer = new com.ixvilio.fft.firm.view.StockTransfer();
                    transfer.setUid(voucher.getUid());
                    transfer.setVoucherStatus(voucher.getStatus());
                    transfer.setVoucherTime(voucher.getVoucherTime());
                    transfer.setVoucherNumber(voucher.getVoucherNumber());
                    transfer.setTotalItems(voucher.getTotalItems());
                    transfer.setTotalQuantity(voucher.getTotalQuantity());
                    transfer.setBilledQuantity(voucher.getTotalBilledQuantity());
                    transfer.setCancelledQuantity(voucher.getTotalCancelledQuantity());
                    transfer.setTotalCost(voucher.getTotalCost());
                    transfer.setFromFirmUid(voucher.getFromFirmUid());
                    transfer.setToStaffUid(voucher.getToStaffUid());
                    transfer.setUpdatedAt(voucher.getUpdatedAt());
                    List<com.ixvilio.fft.data.model.transfer.StockTransferItem> items = new ArrayList<>();
                    for (Object line : voucher.getItems()) {
                        // Each line is copied by turning it into a Gson JSON tree and reading that
                        // tree as a StockTransferItem, so the fields whose names match carry over.
                        items.add(gson.fromJson(gson.toJsonTree(line), com.ixvilio.fft.data.model.transfer.StockTransferItem.class));
                    }
                    transfer.setItems(items);
                    database.getDataSyncRepository().recordStockTransfer(transfer, null);
                }
            }

            @Override
            protected boolean shouldFetch(StockTransfers data) {
                return finalShouldFetch;
            }

            @Override
            protected LiveData<StockTransfers> loadFromDb() {
                return null;
            }

            @Override
            protected LiveData<ApiResponse<StockTransfers>> createCall() {
                return cloudService.getStockTransfers(beat,date);
            }
        }.asLiveData();
    }

    /**
     * The search term becomes loadCities' parent uid and sort its isStartFresh flag.
     */
    public void getPeriodicReport(String shallowSearchTerm, Set<String> stateUids, boolean sort, ResultHandler<List<String>> callback) {
        executor.execute(() -> loadCities(shallowSearchTerm, stateUids, callback, sort));
    }

    /**
     * Applies server visits on the executor, in one transaction.
     */
    public void saveActivities(List<FieldActivity> activityList) {
        executor.execute(() -> syncVisits(activityList));
    }

    public void loadPreference(String key, ResultHandler<List<String>> callback) {
        executor.execute(() -> searchFirms2(callback, key));
    }

    public void loadCustomerFields(String code, ResultHandler<List<BaseFirmImage>> callback) {
        appExecutors.getDiskIoExecutor().execute(() -> replyCompanyByName(callback,code));
    }

    public void loadVisitOnDate(String beatId, Date date, ResultHandler<BeatSummary> callback) {
        executor.execute(()-> loadStaffSummary(beatId, callback, date));
    }

    public LiveData<ApiResponse<LeaveSummaryData>> getLeaveSummary (String unit,Date dateLimit, Date extra) {
        return (cloudService.getLeaveSummary(unit,dateLimit,extra));
    }

    // Feature gate methods
    public void isLocationCaptureAllowed(final ResultHandler<Boolean> callback) {
        // Allowed only when both the designation's and the firm channel's permissions allow
        // location capture; an absent permission is replaced by a new FootprintsPermission.
        getCurrentStaff(currentStaff -> {
            if(currentStaff != null) {
                FootprintsPermission staffPermission = currentStaff.getDesignation().getFootprintsPermission();
                if(staffPermission == null) {
                    staffPermission = new FootprintsPermission();
                }
                Firm firm = currentStaff.getFirm();
                FootprintsPermission firmPermission;
                if(firm != null && firm.getChannel().getFootprintsPermission() != null) {
                    firmPermission = firm.getChannel().getFootprintsPermission();
                } else {
                    firmPermission = new FootprintsPermission();
                }
                callback.setResult(staffPermission.isLocationCapture() && firmPermission.isLocationCapture());
            } else {
                callback.setResult(false);
            }
        });
    }

    public void isSelfieAttendanceAllowed(final ResultHandler<Boolean> callback) {
        // The same pair of permission checks, for selfie attendance.
        getCurrentStaff(currentStaff -> {
            if(currentStaff != null) {
                FootprintsPermission staffPermission = currentStaff.getDesignation().getFootprintsPermission();
                if(staffPermission == null) {
                    staffPermission = new FootprintsPermission();
                }
                Firm firm = currentStaff.getFirm();
                FootprintsPermission firmPermission;
                if(firm != null && firm.getChannel().getFootprintsPermission() != null) {
                    firmPermission = firm.getChannel().getFootprintsPermission();
                } else {
                    firmPermission = new FootprintsPermission();
                }
                callback.setResult(staffPermission.isSelfieAttendance() && firmPermission.isSelfieAttendance());
            } else {
                callback.setResult(false);
            }
        });
    }

    public void isLocationTrackingAllowed(final ResultHandler<Boolean> callback) {
        // The same pair of permission checks, for location tracking.
        getCurrentStaff(currentStaff -> {
            if(currentStaff != null) {
                FootprintsPermission staffPermission = currentStaff.getDesignation().getFootprintsPermission();
                if(staffPermission == null) {
                    staffPermission = new FootprintsPermission();
                }
                Firm firm = currentStaff.getFirm();
                FootprintsPermission firmPermission;
                if(firm != null && firm.getChannel().getFootprintsPermission() != null) {
                    firmPermission = firm.getChannel().getFootprintsPermission();
                } else {
                    firmPermission = new FootprintsPermission();
                }
                callback.setResult(staffPermission.isLocationTracking() && firmPermission.isLocationTracking());
            } else {
                callback.setResult(false);
            }
        });
    }

    public void isPromoterDashboardAllowed(final ResultHandler<Boolean> callback) {
        // The same pair of permission checks, for the promoter dashboard.
        getCurrentStaff(currentStaff -> {
            if(currentStaff != null) {
                FootprintsPermission staffPermission = currentStaff.getDesignation().getFootprintsPermission();
                if(staffPermission == null) {
                    staffPermission = new FootprintsPermission();
                }
                Firm firm = currentStaff.getFirm();
                FootprintsPermission firmPermission;
                if(firm != null && firm.getChannel().getFootprintsPermission() != null) {
                    firmPermission = firm.getChannel().getFootprintsPermission();
                } else {
                    firmPermission = new FootprintsPermission();
                }
                callback.setResult(staffPermission.isPromoterDashboard() && firmPermission.isPromoterDashboard());
            } else {
                callback.setResult(false);
            }
        });
    }

    private void loadUnitsWithCount(ResultHandler<List<Unit>> handler) {
        handler.setResult(beatSource.listUnitRecords());
    }

    private void saveActivityStatusRecords(List<ActivityStatus> statuses) {
        database.runInTransaction(() -> {
            for (ActivityStatus status : statuses) {
                beatSource.updateBeatPlan(status);
            }
        });
    }

    private void updateSessions(List<StaffAttendance> attendances) {
        database.runInTransaction(() -> {
            for (StaffAttendance attendance : attendances) {
                attendanceRepository.updateRecord(attendance);
            }
        });
    }

    private void saveQuizReport(UserQuiz quiz) {
        saveVisitDetail(quiz);
    }

    private void loadCommunicationDebits(ResultHandler<List<CommunicationDebit>> handler) {
        handler.setResult(beatSource.listOutlets());
    }

    private void saveFormEntry(StaffFormEntry record) {
        activityDao.saveOrUpdateRemark(record);
    }

    private void loadUnsyncedEvents(ResultHandler<List<StaffEvent>> handler) {
        handler.setResult(apiService.getUnsyncedEvents());
    }

    private void loadStaffDetail(ResultHandler<StaffDetail> handler, String uid) {
        handler.setResult(beatSource.findStaffDetail(uid));
    }

    private void loadRegionList(ResultHandler<List<Region>> handler) {
        handler.setResult(beatSource.listRegionRecords());
    }

    // A negative category returns the images of every category.
    private void loadProfiles(ResultHandler<List<Profile>> handler, int categoryId) {
        if (categoryId < 0) {
            handler.setResult(beatSource.listProfiles());
        } else {
            handler.setResult(beatSource.listProfilesByCategory(categoryId));
        }
    }

    private void loadSchemes(ResultHandler<List<Scheme>> handler) {
        handler.setResult(beatSource.listSchemeRecords());
    }

    private void loadStockBatches(ResultHandler<List<StockBatch>> handler) {
        handler.setResult(beatSource.listInventories());
    }

    // Staff known here only by uid are fetched again, so that their stored rows carry their
    // current state. The callback does not wait for the answers.
    private void refreshStaffStatus(List<String> staffUids, ResultHandler<Boolean> callback) {
        for (String uid : staffUids) {
            Staff staff = new Staff();
            staff.setUid(uid);
            cloudService.fetchStaff(staff, response -> {
                if (response != null && response.getData() != null) {
                    // The stored row id is copied onto the downloaded staff so the save replaces
                    // that row; persistStaffAsync then clears the cached staff.
                    response.getData().setId(saleDao.getStaffIdByUid(response.getData().getUid()));
                    persistStaffAsync(response.getData());
                }
            });
        }
        if (callback != null) {
            callback.setResult(true);
        }
    }

    private void loadStaffNotes(ResultHandler<List<StaffNote>> handler) {
        handler.setResult(beatSource.listStaffNotes());
    }

    private void persistSchemes(List<Scheme> schemes) {
        database.getDataSyncRepository().saveSchemes(schemes);
    }

    private void loadCategoryList(ResultHandler<List<Category>> handler) {
        handler.setResult(beatSource.listProductCategories());
    }

    private void loadActivityLogList(ResultHandler<List<ActivityLog>> handler, String uid) {
        handler.setResult(beatSource.listActivityLogs(uid));
    }

    // The names below are the ones the screens, view models and sync tasks call. Most hand the
    // work to the methods above; the rest read or write through the DAOs directly.

    public static void appendStaffFilter(StringBuilder baseQuery, List<Object> queryArgs, Staff staff) {
        // Same as appendStaffFilters.
        appendStaffFilters(baseQuery, queryArgs, staff);
    }

    public void getActivityLocationWaitTime(ResultHandler<Integer> callback) {
        loadActivityWaitTime(callback);
    }

    public void checkDistanceEnabled(ResultHandler<Boolean> callback) {
        canCalculateDistance(callback);
    }

    public void isDistanceCheckEnabled(ResultHandler<Boolean> callback) {
        canCalculateDistance(callback);
    }

    public void checkTrackingEnabled(ResultHandler<Boolean> callback) {
        isLocationTrackingAllowed(callback);
    }

    public void isTrackingEnabled(ResultHandler<Boolean> callback) {
        isLocationTrackingAllowed(callback);
    }

    public void isSelfieAttendanceEnabled(ResultHandler<Boolean> callback) {
        isSelfieAttendanceAllowed(callback);
    }

    /** True when the current staff has an approved leave covering today. */
    public void checkLeaveToday(ResultHandler<Boolean> callback) {
        // A leave covers today when countLeavesCovering finds one for the staff at the current
        // time.
        executor.execute(() -> {
            ensureStaffLoaded();
            long now = System.currentTimeMillis();
            callback.setResult(callSource.countLeavesCovering(currentStaff.getUid(), now) > 0);
        });
    }

    /** Stores the firm's changed contact details; the callback gets the firm uid. */
    public void db(Firm firm, ResultHandler<String> callback) {
        executor.execute(() -> {
            // Marked unsynced so the change goes up on the next upload.
            firm.setSynced(0);
            beatSource.updateFirm(firm);
            callback.setResult(firm.getUid());
        });
    }

    public void fetchActivityTypes(ResultHandler<List<ActivityType>> callback) {
        executor.execute(() -> loadExpenseTypes(callback));
    }

    public void fetchBList(ResultHandler<List<CustomField>> callback) {
        getBranchList(callback);
    }

    public void fetchFirmName(Firm firm, ResultHandler<String> callback) {
        // Answers null for a unique firm, otherwise the clash message.
        executor.execute(() -> checkFirmDuplicate(firm, callback));
    }

    public void getFirm(String uid, ResultHandler<Firm> callback) {
        fetchFirmByName(uid, callback);
    }

    public void fetchFirms(List<String> firmTypes, ResultHandler<Boolean> callback) {
        fetchCustomers(firmTypes, callback);
    }

    public LiveData<List<Firm>> fetchFirmsForMap(Staff staff, String date, Set<String> afterSlab, Set<String> belowSlab,
                                                 Set<String> location, Set<String> tray, Set<String> categories,
                                                 Set<String> brands, Set<String> extraFilter, Set<String> channels,
                                                 Set<String> orderStatus, Set<String> orderByPlanned,
                                                 Map<String, List<String>> extraParams, boolean allFirms) {
        return getFirmList(staff, date, afterSlab, belowSlab, location, tray, categories, brands, extraFilter,
                channels, orderStatus, orderByPlanned, extraParams, allFirms);
    }

    public LiveData<List<SalesCart>> getMapFirms(Beat beat, List<String> uids, String date, int type,
                                                Set<String> afterSlab, Set<String> belowSlab, Set<String> location,
                                                Set<String> tray, Set<String> categories, Set<String> brands,
                                                Set<String> extraFilter, Set<String> channels, Set<String> orderStatus,
                                                Set<String> orderByPlanned, Map<String, List<String>> extraParams,
                                                Location currentLocation, boolean allFirms) {
        return getBeatFirms(beat, uids, date, type, afterSlab, belowSlab, location, tray, categories, brands,
                extraFilter, channels, orderStatus, orderByPlanned, extraParams, currentLocation, allFirms);
    }

    public LiveData<PagedList<FirmChannelProfile>> getPagedStaffRecords(Staff staff, String date, Set<String> afterSlab,
                                                               Set<String> belowSlab, Set<String> location,
                                                               Set<String> tray, Set<String> categories,
                                                               Set<String> brands, Set<String> channels,
                                                               Set<String> orderStatus, Set<String> orderByPlanned,
                                                               Map<String, List<String>> extraParams,
                                                               Location currentLocation, boolean submittedOrders,
                                                               boolean allFirms) {
        return getPagedSalesCarts(staff, date, afterSlab, belowSlab, location, tray, categories, brands, channels,
                orderStatus, orderByPlanned, extraParams, currentLocation, submittedOrders, allFirms);
    }

    public void fetchGRecord(String batchNumber, String productUid, String firmUid, ResultHandler<StockBatch> callback) {
        executor.execute(() -> callback.setResult(beatSource.findStockBatchRecord(batchNumber, productUid, firmUid)));
    }

    public void saveGRecord(StockBatch batch) {
        executor.execute(() -> saveFirmRecord(batch));
    }

    public void fetchQuiz(String quizUid, ResultHandler<Quiz> callback) {
        executor.execute(() -> callback.setResult(beatSource.findQuizByUid(quizUid)));
    }

    public void getExistingQuiz(String quizUid, ResultHandler<Quiz> callback) {
        fetchQuiz(quizUid, callback);
    }

    public void fetchNotification(String uid, ResultHandler<Notification> callback) {
        executor.execute(() -> fetchByUid(callback, uid));
    }

    public void fetchProductNames(ProductFilter filter, String orderType, ResultHandler<List<String>> callback) {
        loadProductCategories(filter, orderType, callback);
    }

    public void fetchStaffByUid(String uid, ResultHandler<Staff> callback) {
        executor.execute(() -> callback.setResult(beatSource.findStaffByUid(uid)));
    }

    public void getStaff(String uid, ResultHandler<Staff> callback) {
        fetchStaffByUid(uid, callback);
    }

    public void fetchStaffChannelImages(String activityTypeUid, ResultHandler<List<StaffChannelActivityImage>> callback) {
        executor.execute(() -> callback.setResult(beatSource.listChannelActivityImages(activityTypeUid)));
    }

    public void fetchStaffForLead(Lead lead, ResultHandler<Staff> callback) {
        createLead(lead, callback);
    }

    /** Runs after the master data is saved: the transactions of the first page are fetched again. */
    public void finishMasterSync(ResultHandler<Boolean> callback) {
        // Page 0 with 100 items makes markTransactionsSynced stamp RETURN_SALE_SYNC.
        appExecutors.getNetworkIoExecutor().execute(() -> fetchTransactions(0, 100, callback));
    }

    public void getAllUnSyncedFiles(ResultHandler<List<Profile>> callback) {
        executor.execute(() -> callback.setResult(beatSource.listUnsyncedProfiles()));
    }

    public void getAreas(ResultHandler<List<Country>> callback) {
        executor.execute(() -> callback.setResult(beatSource.listCountries()));
    }

    /** The beat plan of a firm for a staff; a null staff uid means the current staff. */
    public void getBeatPlan(String staffUid, String firmUid, ResultHandler<BeatPlan> callback) {
        executor.execute(() -> loadTargetsForStaff(staffUid, callback, firmUid));
    }

    public void getChannelFirmUids(String channelUid, ResultHandler<List<String>> callback) {
        executor.execute(() -> callback.setResult(beatSource.listFirmUidsByChannel(channelUid)));
    }

    public void getCollectionList(ResultHandler<List<PaymentMode>> callback) {
        getPaymentModes(callback);
    }

    public void getConfiguration(String key, ResultHandler<String> callback) {
        getMappedValue(key, callback);
    }

    public void getConfigurations(ResultHandler<Map<String, String>> callback) {
        getSettingsMap(callback);
    }

    public void loadSettings(ResultHandler<Map<String, String>> callback) {
        getSettingsMap(callback);
    }

    public void getSettings(ResultHandler<Map<String, String>> callback) {
        getSettingsMap(callback);
    }

    public void getCurrentAttendance(ResultHandler<StaffAttendance> callback) {
        fetchFirstFft(callback);
    }

    /**
     * Logs today's open attendance out now with the given logout type (AUTO_LOGOUT when a leave
     * day turns up after login). A day already logged out, or none, is left as it is.
     */
    public void logoutOpenAttendance(String logoutType) {
        executor.execute(() -> {
            Date now = new Date();
            StaffAttendance attendance = attendanceRepository.findRecordInRange(
                    new Date(DateUtils.getStartOfDay(now)), new Date(DateUtils.getEndOfDay(now)));
            // Nothing changes without an attendance today, without a login, or once it is logged
            // out.
            if (attendance == null || attendance.getLoginTime() == null || attendance.getLogoutTime() != null) {
                return;
            }
            // Status 0, logout now and total duration computed; marked unsynced so that the logout
            // goes up.
            attendance.setStatusCode(0);
            attendance.setLogoutTime(now);
            attendance.computeTotalDuration();
            attendance.setLogoutType(logoutType);
            attendance.setSynced(0);
            attendanceRepository.updateRecord(attendance);
        });
    }

    public void getCurrentStaffActivity(ResultHandler<StaffActivity> callback) {
        getStaffRecord(callback);
    }

    public void getStaffActivity(ResultHandler<StaffActivity> callback) {
        getStaffRecord(callback);
    }

    /** The date of the leave of this type that falls in the range, or null when there is none. */
    public void getDateForPeriod(String leaveType, long from, long to, ResultHandler<Date> callback) {
        getDateInRange(leaveType, from, to, callback);
    }

    public void getDesignationList(ResultHandler<List<Designation>> callback) {
        executor.execute(() -> callback.setResult(beatSource.listDesignations()));
    }

    public void getDesignations(List<String> channelUids, ResultHandler<List<Channel>> callback) {
        getChannelsByUids(channelUids, callback);
    }

    /** The channels a designation may work with; a designation without a list gets every channel. */
    public void getDesignations(String designationUid, ResultHandler<List<Channel>> callback) {
        executor.execute(() -> {
            Designation designation = beatSource.findDesignationByUid(designationUid);
            // A designation not found, or one without a list, gets an empty list, which
            // loadFirmsByUids turns into every channel.
            List<String> channels = designation != null ? designation.getAllowedChannels() : null;
            loadFirmsByUids(channels != null ? channels : new ArrayList<>(), callback);
        });
    }

    public void fetchChannels(String designationUid, ResultHandler<List<Channel>> callback) {
        getDesignations(designationUid, callback);
    }

    public void loadChannelsForDesignation(String designationUid, ResultHandler<List<Channel>> callback) {
        getDesignations(designationUid, callback);
    }

    public void getGreenCallTarget(Firm firm, ResultHandler<SalesTarget> callback) {
        loadFirmDetails(firm, callback);
    }

    public void getLocationRefreshTime(ResultHandler<Integer> callback) {
        // An absent setting gives 0.
        getMappedValue("LOCATION_UPDATE_INTERVAL", value ->
                callback.setResult(value != null ? FormatUtils.parseIntOrZero(value) : 0));
    }

    public LiveData<List<UserResponse>> getMeetingsLive(String quizUid) {
        return beatSource.observeUserResponses(quizUid);
    }

    public void getPayments(ResultHandler<List<CustomFieldDef>> callback) {
        getCustomFieldDefs(callback);
    }

    public void getProductFields(ResultHandler<List<CustomFieldDef>> callback) {
        getCustomFieldDefs(callback);
    }

    public void getPromoterFields(ResultHandler<List<FormField>> callback) {
        fetchTargetList(callback);
    }

    public void getProductSubCategories(ProductFilter filter, String firmUid, List<String> categories,
                                        ResultHandler<List<String>> callback) {
        loadProductNames(filter, firmUid, categories, callback);
    }

    public LiveData<Resource<ChannelActivityReportData>> getReportLiveData() {
        return getChannelActivityReport();
    }

    public void getReportSetting(ResultHandler<Boolean> callback) {
        isPromoterDashboardAllowed(callback);
    }

    public void getRoles(ResultHandler<List<String>> callback) {
        fetchNamesAsync(callback);
    }

    public LiveData<Resource<List<StaffAttendance>>> getStaffAttendanceReport(String staffUid, ObservableField<Date> fromDate,
                                                                             ObservableField<Date> toDate) {
        return getStaffAttendances(staffUid, fromDate, toDate);
    }

    public List<StaffAttendance> getUserAttendanceList(String staffUid, ObservableField<Date> fromDate,
                                                       ObservableField<Date> toDate) {
        return getAttendanceList(staffUid, fromDate, toDate);
    }

    public List<LeaveRequest> getUserLeaveList(String staffUid, ObservableField<Date> fromDate,
                                               ObservableField<Date> toDate) {
        return new ArrayList<>(getLeaveList(staffUid, fromDate, toDate));
    }

    public LiveData<List<LeaveRequest>> getUserLeaves(String staffUid, ObservableField<Date> fromDate,
                                                    ObservableField<Date> toDate) {
        // Copies each emitted list so it can be typed as leave requests.
        return Transformations.map(getLeavesLive(staffUid, fromDate, toDate), leaves -> new ArrayList<>(leaves));
    }

    public void getSupportNumbers(ResultHandler<List<SupportNumber>> callback) {
        executor.execute(() -> callback.setResult(beatSource.listSupportNumbers()));
    }

    /** Today's attendance of the current staff, or null before the first login of the day. */
    public void getTodayAttendance(ResultHandler<StaffAttendance> callback) {
        executor.execute(() -> {
            Date now = new Date();
            callback.setResult(attendanceRepository.findRecordInRange(new Date(DateUtils.getStartOfDay(now)),
                    new Date(DateUtils.getEndOfDay(now))));
        });
    }

    public void loadLastAttendance(ResultHandler<StaffAttendance> callback) {
        executor.execute(() -> callback.setResult(attendanceRepository.findLatestRecord()));
    }

    public void getTodayTarget(ResultHandler<DailyTarget> callback, boolean refresh) {
        getStaffTarget(callback::setResult, refresh);
    }

    public void getUnreadNotificationCount(ResultHandler<Integer> callback) {
        executor.execute(() -> callback.setResult(beatSource.countUnreadNotifications()));
    }

    public void getUser(ResultHandler<Staff> callback) {
        getCurrentStaff(callback);
    }

    public void loadStaff(ResultHandler<Staff> callback) {
        getCurrentStaff(callback);
    }

    public void getVisitSchedules(List<String> staffUids, int beatType, ResultHandler<List<Beat>> callback) {
        // A null list becomes an empty list, so loadBeats does not fall back to the current
        // staff's uid.
        loadSalesTeam(staffUids != null ? staffUids : new ArrayList<>(), beatType, callback);
    }

    /** True when the current staff has a target running from today on. */
    public void hasTarget(ResultHandler<Boolean> callback) {
        executor.execute(() -> {
            ensureStaffLoaded();
            long today = DateUtils.startOfDay(new Date());
            // Uses the same list of targets running from today that computeSalesSummary sums.
            callback.setResult(!beatSource.listBeatVisitsByUids(Collections.singletonList(currentStaff.getUid()), today).isEmpty());
        });
    }

    public void loadFilteredUids(String district, boolean includeUnassigned, boolean includeActiveOnly,
                                 ResultHandler<List<String>> callback) {
        loadFilteredNames(district, includeUnassigned, includeActiveOnly, callback);
    }

    public void loadRecords(ResultHandler<List<Channel>> callback) {
        loadChannels(callback);
    }

    public LiveData<Resource<List<StaffRecord>>> loadSalesContacts(String managerUid, ObservableBoolean isLoading) {
        return getReportingManagers(managerUid, isLoading);
    }

    public void loadStaffAssignment(String beatUid, String staffUid, ResultHandler<StaffAssignment> callback) {
        executor.execute(() -> callback.setResult(beatSource.findStaffAssignment(beatUid, staffUid)));
    }

    public void markUserResponsesSynced() {
        executor.execute(() -> beatSource.markUserResponsesSynced());
    }

    /** Only the responses as they were sent are marked; one recorded or changed since stays unsynced. */
    public void markUserResponsesSynced(List<UserResponse> responses) {
        executor.execute(() -> database.runInTransaction(() -> {
            for (UserResponse response : responses) {
                // The update time is passed as epoch milliseconds for the DAO to match against.
                beatSource.markUserResponseSynced(response.getUid(), DateConverter.toMillis(response.getUpdatedAt()));
            }
        }));
    }

    /** Counts one message of the given kind against today's communication credit. */
    public void notifySent(String communicationType, String messageType) {
        executor.execute(() -> incrementTargetCount(communicationType, messageType, 1));
    }

    /** The server has taken these debits, so they leave the local queue. */
    public void saveCommunicationDebits(List<CommunicationDebit> debits) {
        executor.execute(() -> saveBeatsList(debits));
    }

    /** Images the server has taken are stored as synced. */
    public void saveFirmImages(List<BaseFirmImage> images) {
        if (images == null) {
            return;
        }
        executor.execute(() -> database.runInTransaction(() -> {
            for (BaseFirmImage image : images) {
                beatSource.markFirmImageSynced(image.getUid());
            }
        }));
    }

    public void saveStaffChannelActivities(List<FieldActivity> activities) {
        saveActivities(activities);
    }

    public void updateStaffChannelActivities(List<FieldActivity> activities) {
        // The visits are applied first through saveFirms; both jobs go to the executor in this
        // order.
        saveFirms(activities);
        // A visit still stored as it was sent is synced; one changed since (its status, address or
        // deviation) stays unsynced for the next upload.
        executor.execute(() -> {
            for (FieldActivity sent : activities) {
                // SQL's is treats nulls as equal, so a field null on both sides still matches.
                database.getOpenHelper().getWritableDatabase().execSQL("update STAFF_CHANNEL_ACTIVITY set SYNCED = 1 where UID = ? and STATUS is ? and START_ADDRESS is ? and END_ADDRESS is ? and DEVIATION is ?",
                        new Object[] {sent.getUid(), sent.getStatus(), sent.getStartAddress(), sent.getEndAddress(), sent.getDeviation()});
            }
        });
    }

    public void saveStaffLeaves(List<LeaveRequest> leaves, ResultHandler<Boolean> callback) {
        validateVisits(leaves, callback);
    }

    /** The customers (firms) whose name starts with the filter, for the delivery's customer field. */
    public LiveData<List<Firm>> searchCollections(String filter) {
        return searchFirms(filter);
    }

    public LiveData<List<Customer>> searchProducts(String filter) {
        return searchCustomers(filter);
    }

    /** The device id becomes the prefix of the uids made on this device. */
    public void setDeviceId(String deviceId) {
        this.uidPrefix = deviceId;
    }

    public void submitQuiz(UserQuiz userQuiz) {
        executor.execute(() -> saveVisitDetail(userQuiz));
    }

    public void updateLocationAddress(String address, String locationUid) {
        executor.execute(() -> apiService.updateLocationAddress(locationUid, address));
    }

    public LiveData<Resource<List<StaffRecord>>> fetchStaff(String managerUid, ObservableBoolean isLoading) {
        return getReportingManagers(managerUid, isLoading);
    }

    /** Syncs the day's points and events, then saves the attendance with its point. */
    public void saveAttendance(FFT fft, StaffAttendance attendance, StaffLocation location, ResultHandler<StaffAttendance> resultHandler) {
        checkVisitAsync(fft, attendance, location, resultHandler);
    }

    /** The active questions of a quiz, in order, from the device. */
    public void getQuizQuestions(String quizUid, ResultHandler<List<QuizQuestion>> handler) {
        fetchQuizQuestionList(quizUid, handler);
    }

    /** Active staff of the given designations and states that the current staff may see. */
    public void getStaffList(List<String> designations, List<String> states, boolean onlySales, ResultHandler<List<Staff>> callback) {
        loadStaffList(designations, states, onlySales, callback);
    }
}
