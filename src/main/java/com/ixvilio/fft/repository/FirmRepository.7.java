package com.ixvilio.fft.repository;

import android.annotation.SuppressLint;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateTimeUtils;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.FirmDetails;
import com.ixvilio.fft.cloud.model.FirmValidationRequest;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.cloud.model.StatusResponse;
import com.ixvilio.fft.dao.DailyRecordDao;
import com.ixvilio.fft.dao.MasterSync;
import com.ixvilio.fft.dao.RouteDao;
import com.ixvilio.fft.dao.ScheduleRepository;
import com.ixvilio.fft.dao.StaffDao;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.data.model.notification.AppNotification;
import com.ixvilio.fft.data.model.submission.QuizUserQuiz;
import com.ixvilio.fft.data.model.submission.StaffFormEntry;
import com.ixvilio.fft.data.model.view.BeatFirm;
import com.ixvilio.fft.data.model.view.MasterRecord;
import com.ixvilio.fft.firm.view.OrderAssignment;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.firm.view.StaffRecord;
import com.ixvilio.fft.db.model.collection.PaymentMode;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffEvent;
import com.ixvilio.fft.db.model.fft.StaffNote;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.CommunicationDebit;
import com.ixvilio.fft.db.model.master.CustomFieldDef;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.Region;
import com.ixvilio.fft.db.model.master.SalesChain;
import com.ixvilio.fft.db.model.master.Scheme;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.StaffDetail;
import com.ixvilio.fft.db.model.master.StaffTarget;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.db.model.ticket.Ticket;
import com.ixvilio.fft.graphql.ChannelActivityReportData;
import com.ixvilio.fft.graphql.KPITargetReport;
import com.ixvilio.fft.graphql.QuizUserQuizData;
import com.ixvilio.fft.graphql.ReportingManager;
import com.ixvilio.fft.graphql.StaffActivities;
import com.ixvilio.fft.graphql.model.NotificationData;
import com.ixvilio.fft.service.ServerSyncID;
import com.ixvilio.fft.ui.viewmodel.ProductFilter;
import com.ixvilio.fft.util.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class FirmRepository {
    private static FirmRepository instance;
    /**
     * Index 0 is blank so a 1-based day number indexes directly, as Calendar.DAY_OF_WEEK does: 1
     * gives SUNDAY and 7 gives SATURDAY.
     */
    public static final List<String> WEEKDAY_NAMES = Arrays.asList("", "SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY");
    private final AppExecutors appExecutors;
    private final AppDatabase database;
    private final ScheduleRepository activityDao;
    private final MasterSync beatSource;
    private final RouteDao routeDao;
    private final StaffDao saleDao;
    private final CloudRepository cloudService;
    private final Executor executor;
    private final DailyRecordDao attendanceRepository;
    /**
     * Read by saveRecord and by the "-1" branch of getStaffActivities, both of which dereference
     * it without a null check.
     */
    private Staff currentStaff;

    public void insertStaffAttendances(List<StaffAttendance> attendances) {
        executor.execute(() -> doInsertStaffAttendances(attendances));
    }

    public void getFilteredNames(ArrayList<String> first, ArrayList<String> second, ResultHandler<List<String>> callback) {
        executor.execute(() -> doGetFilteredNames(first, second, callback));
    }

    public void getMasterRecord(String uid, ResultHandler<MasterRecord> callback) {
        executor.execute(() -> doGetMasterRecord(callback, uid));
    }

    public void getTickets(ResultHandler<List<Ticket>> callback) {
        executor.execute(() -> doGetTickets(callback));
    }

    public void updateStaffAttendances(List<StaffAttendance> attendances) {
        executor.execute(() -> doUpdateStaffAttendances(attendances));
    }

    public List<String> getProductCategories(ProductFilter filter, String orderType) {
        List<Object> args = new ArrayList<>();
        StringBuilder query = new StringBuilder();
        query.append("select distinct CATEGORY from PRODUCT ");
        // Van sales only list categories of products that still have stock on an accepted
        // transfer. Stock remains while quantity exceeds billed plus cancelled: 10 against 6 + 2
        // leaves 2 and is listed, while 10 against 8 + 2 is not. This branch skips the ACTIVE,
        // state, division and designation filters.
        if("VAN_SALES".equals(orderType)) {
            query.append("where UID IN (select distinct STOCK_TRANSFER_ITEM.PRODUCT_UID from STOCK_TRANSFER_ITEM,STOCK_TRANSFER  ");
            query.append("where STOCK_TRANSFER.STATUS = 'ACCEPTED' AND STOCK_TRANSFER.UID = STOCK_TRANSFER_ITEM.STOCK_TRANSFER_UID AND (STOCK_TRANSFER_ITEM.QUANTITY > (STOCK_TRANSFER_ITEM.BILLED_QUANTITY  + STOCK_TRANSFER_ITEM.CANCELLED_QUANTITY))) ");
        } else {
            query.append("where ACTIVE = 1 ");
            Staff staff = filter.getStaff();
            if(staff != null) {
                List<String> workingStates = staff.getWorkingStates();
                if(workingStates != null && workingStates.size() > 0) {
                    // A product passes if ALLOWED_STATES is blank or null, or contains any working
                    // state as a substring. For states [A, B] this builds "(ALLOWED_STATES ='' OR
                    // ALLOWED_STATES is Null OR ALLOWED_STATES like ? OR ALLOWED_STATES like ?)"
                    // with args "%A%", "%B%". Args must stay in the same order as the
                    // placeholders.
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
                    // Same shape as the state clause: a blank or null DIVISION admits the product,
                    // otherwise any listed division must appear as a substring.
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
                // Unlike states and division, this clause is added whenever a staff is present,
                // with a single LIKE argument built from the designation uid.
                query.append(" AND (ALLOWED_DESIGNATIONS =''  OR ALLOWED_DESIGNATIONS is Null ");
                query.append(" OR ");
                query.append(" ALLOWED_DESIGNATIONS like ? ");
                args.add("%" + designationUid + "%");
                query.append(") ");
            }
        }
        // Every branch above leaves an open WHERE clause ending in a space, so the brand filter
        // can always start with AND. "Focus Product" selects by the focus flag instead of a brand.
        // "All" or an empty brand adds no condition.
        String brand = filter.getBrand();
        if(!TextUtils.isEmpty(brand) && brand.equals("Focus Product")) {
            query.append(" AND FOCUS_PRODUCT = 1 ");
        } else if(!TextUtils.isEmpty(brand) && !brand.equals("All")) {
            query.append(" AND BRAND = ? ");
            args.add(brand);
        }
        // The preceding fragments all end in a space, which keeps "order by" separate from the
        // last condition.
        query.append("order by CATEGORY;");
        SimpleSQLiteQuery categoryQuery = new SimpleSQLiteQuery(query.toString(), args.toArray());
        // Runs on the calling thread. loadProductCategories is the variant that moves this work
        // onto the network IO executor.
        return database.getProductDao().queryCategories(categoryQuery);
    }

    public void getDateInRange(String uid, long from, long to, ResultHandler<Date> callback) {
        executor.execute(() -> doGetDateInRange(callback, uid, from, to));
    }

    public void getStaffCount(ResultHandler<Integer> callback) {
        // Waits for the current staff to load before counting, so the count is computed against
        // that staff.
        getCurrentStaff(staff -> doGetStaffCount(callback, staff));
    }

    public void insertStaffEvents(List<StaffEvent> events) {
        // Unlike updateStaffEvents, this runs synchronously on the caller's thread, inside one
        // transaction. The cast picks the Runnable overload of runInTransaction over the Callable
        // one.
        database.runInTransaction((Runnable) () -> doInsertStaffEvents(events));
    }

    public void loadProductCategories(ProductFilter filter, String orderType, ResultHandler<List<String>> callback) {
        appExecutors.networkIoExecutor().execute(() -> doLoadProductCategories(callback, filter, orderType));
    }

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

    public void getStaffTarget(ResultHandler<StaffTarget> callback, boolean refresh) {
        // Also waits for the current staff. The refresh flag is passed through to decide how the
        // target is loaded.
        getCurrentStaff(staff -> doGetStaffTarget(refresh, callback, staff));
    }

    public void updateStaffEvents(List<StaffEvent> events) {
        executor.execute(() -> doUpdateStaffEvents(events));
    }

    public void getFilteredCodes(ArrayList<String> first, ArrayList<String> second, ResultHandler<List<String>> callback) {
        appExecutors.networkIoExecutor().execute(() -> doGetFilteredCodes(first, second, callback));
    }

    @SuppressLint("RestrictedApi")
    public LiveData<List<BeatFirm>> getBeatFirms(Beat beat, List<String> uids, String date, int type,
                                                 Set<String> afterSlab, Set<String> belowSlab, Set<String> location,
                                                 Set<String> tray, Set<String> categories, Set<String> brands,
                                                 Set<String> extraFilter, Set<String> channels, Set<String> orderStatus,
                                                 Set<String> orderByPlanned, Map<String, List<String>> extraParams,
                                                 Location currentLocation, boolean allFirms) {
        SimpleSQLiteQuery query = buildBeatFirmQuery(beat, uids, date, type, afterSlab, belowSlab, location, tray,
                categories, brands, extraFilter, channels, orderStatus, orderByPlanned, extraParams, currentLocation,
                true, false, allFirms);
        return beatSource.observeBeatFirms(query);
    }

    public void getAllStaffActivities(ResultHandler<List<StaffActivity>> callback) {
        executor.execute(() -> doGetAllStaffActivities(callback));
    }

    public void saveReport(QuizUserQuiz quiz) {
        executor.execute(() -> doSaveReport(quiz));
    }

    public void getFilteredProducts(ArrayList<String> first, ArrayList<String> second, ResultHandler<List<Product>> callback) {
        appExecutors.networkIoExecutor().execute(() -> doGetFilteredProducts(first, second, callback));
    }

    public void getFirmsById(int id, ResultHandler<List<Firm>> callback) {
        executor.execute(() -> doGetFirmsById(callback, id));
    }
    public void getStaffList(ResultHandler<List<StaffAttendance>> callback) {
        executor.execute(() -> doGetStaffList(callback));
    }
    public void submitQuizUserQuiz(QuizUserQuiz quiz, ResultHandler<QuizUserQuizData> callback) {
        // The server result goes through onQuizSubmitted before the handler sees it.
        cloudService.submitUserQuiz(quiz, (result) -> onQuizSubmitted(callback, result));
    }
    public void getContacts(ResultHandler<List<SalesChain>> callback) {
        executor.execute(() -> doGetContacts(callback));
    }
    public void getSearchKeys(ResultHandler<List<String>> callback) {
        executor.execute(() -> doGetSearchKeys(callback));
    }
    public void getBeats(ResultHandler<List<Beat>> callback) {
        appExecutors.networkIoExecutor().execute(() -> doGetBeats(callback));
    }
    public void saveLeaveRequest(LeaveRequest request, ResultHandler<Boolean> callback) {
        executor.execute(() -> doSaveLeaveRequest(request, callback));
    }
    public void getChannelsByUids(List<String> ids, ResultHandler<List<Channel>> callback) {
        executor.execute(() -> doGetChannelsByUids(ids, callback));
    }
    public void getPickListValues(String fieldName, boolean publicOnly, ResultHandler<List<String>> callback) {
        executor.execute(() -> doGetPickListValues(fieldName, callback, publicOnly));
    }
    public void getFieldActivities(ResultHandler<List<FieldActivity>> callback) {
        executor.execute(() -> doGetFieldActivities(callback));
    }
    public void saveLeaveRequests(List<LeaveRequest> requests) {
        executor.execute(() -> doSaveLeaveRequests(requests));
    }
    public void getStaffNames(ResultHandler<List<String>> callback) {
        executor.execute(() -> doGetStaffNames(callback));
    }
    public LiveData<Resource<List<AppNotification>>> getNotifications(String userId) {
        // The stored notifications are observed from the database while the server call runs.
        // Results from the server reach the screen through the database, not directly.
        return new NetworkBoundResource<List<AppNotification>, NotificationData>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<NotificationData>> createCall() {
                return cloudService.getNotificationsFor(userId);
            }

            @Override
            protected void saveCallResult(@NonNull NotificationData data) {
                // An empty or missing notification list writes nothing. A failed transaction is
                // rolled back and ignored, so the stored notifications stay as they were.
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
            protected boolean shouldFetch(List<AppNotification> data) {
                // Always refetches, so the stored notifications are shown first and then refreshed
                // from the server.
                return true;
            }

            @Override
            protected LiveData<List<AppNotification>> loadFromDb() {
                return beatSource.observeNotifications();
            }

        }.asLiveData();
    }
    public void getCommunicationDebits(ResultHandler<List<CommunicationDebit>> callback) {
        appExecutors.networkIoExecutor().execute(() -> doGetCommunicationDebits(callback));
    }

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
                // Covers the current month, from its first millisecond up to now. Nothing is
                // cached: saveCallResult stores nothing and loadFromDb supplies no local data.
                return cloudService.getChannelActivityReport(0, null, new Date(DateUtils.getMonthStartMillis()), new Date(), 0);
            }

            @Nullable
            @Override
            protected LiveData<ChannelActivityReportData> loadFromDb() {
                return null;
            }
        }.asLiveData();
    }
    public void saveCustomer(Customer customer, ResultHandler<Boolean> callback) {
        executor.execute(() -> doSaveCustomer(customer, callback));
    }
    public void getStaffCodes(ResultHandler<List<String>> callback) {
        executor.execute(() -> doGetStaffCodes(callback));
    }
    public void getAverageValue(Date from, Date to, String uid, ResultHandler<Double> callback) {
        executor.execute(() -> doGetAverageValue(callback, from, to, uid));
    }
    public void getSyncStatus(ResultHandler<LinkedHashMap<ServerSyncID, Integer>> callback) {
        executor.execute(() -> doGetSyncStatus(callback));
    }
    public LiveData<List<Customer>> searchCustomers(String filter) {
        // Matches the filter anywhere in the field. A % or _ in the filter acts as a LIKE
        // wildcard, since it is not escaped.
        return beatSource.searchCustomers("%" + filter + "%");
    }
    public void saveRecord(StaffFormEntry record) {
        // Fills in the staff uid on the caller's thread before queuing the save. currentStaff must
        // already be set whenever a record arrives without one.
        if(record.getStaffUid() == null) {
            record.setStaffUid(currentStaff.getUid());
        }
        executor.execute(() -> doSaveRecord(record));
    }
    public void getSuggestions(String fieldName, boolean allValues, ResultHandler<List<String>> callback) {
        executor.execute(() -> doGetSuggestions(fieldName, callback, allValues));
    }

    public void getFirmsByType(int type, ResultHandler<List<Firm>> callback) {
        executor.execute(() -> doGetFirmsByType(callback, type));
    }
    public void getPendingItems(ResultHandler<List<StaffEvent>> callback) {
        executor.execute(() -> doGetPendingItems(callback));
    }

    public void getKpiTargetReport(String uid, ResultHandler<ApiResponse<KPITargetReport>> callback) {
        cloudService.fetchKpiTargetReport(uid, callback);
    }

    public void saveStaff(Staff staff) {
        executor.execute(() -> doSaveStaff(staff));
    }
    public void getStaffDetail(String uid, ResultHandler<StaffDetail> callback) {
        executor.execute(() -> doGetStaffDetail(callback, uid));
    }
    public void getStaffNamesByCode(String codes, ResultHandler<List<String>> callback) {
        executor.execute(() -> doGetStaffNamesByCode(codes, callback));
    }
    public void getRegions(ResultHandler<List<Region>> callback) {
        executor.execute(() -> doGetRegions(callback));
    }
    public LiveData<Resource<List<StaffRecord>>> getReportingManagers(String managerUid, ObservableBoolean isLoading) {
        return new NetworkBoundResource<List<StaffRecord>, ReportingManager>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ReportingManager item) {
                // isLoading is cleared only when a non-empty manager list arrives. An empty reply
                // leaves it set, so shouldFetch keeps asking the server.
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
                    // Looks up the local id by uid so the upsert replaces the existing row instead
                    // of adding a duplicate. The row whose id is 1 is never overwritten here.
                    staff.setId(database.getStaffDao().getStaffIdByUid(staff.getUid()));
                    if(staff.getId() != 1) {
                        saleDao.upsertStaff(staff);
                    }
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<StaffRecord> data) {
                // Refetches while loading is still flagged or nothing is stored locally. Otherwise
                // the stored managers are shown without a network call.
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
                return loadReportingManagersFromDb();
            }
        }.asLiveData();
    }
    public void submitRequest(FirmDetails submitFirmDetails, ResultHandler<StatusResponse> callback) {
        // The firm details are wrapped in a validation request, and the server's status reply goes
        // straight to the handler.
        FirmValidationRequest request = new FirmValidationRequest();
        request.setData(submitFirmDetails);
        cloudService.submitFirmValidation(request ,callback);
    }
    public void getMappedValue(String key, ResultHandler<String> call) {
        // Passes null to the handler when the key is absent from the settings map.
        getSettingsMap(map -> call.setResult(map.get(key)));
    }

    /**
     * Splits comma-separated entries into one deduplicated list, and order is not kept. ["a,b",
     * "b,c"] gives a, b and c in any order. Parts are not trimmed, so "a, b" yields " b". Null or
     * empty input returns an empty list.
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
        executor.execute(() -> doGetAllFirms(callback));
    }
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
                // A reply without attendance still saves its activities.
                if(attendance != null) {
                    attendanceRepository.insertRecord(attendance);
                }
                DailyRecordDao activityDao = database.getDailyRecordDao();
                List<StaffActivity> activities = data.getStaffActivityList();
                if(activities != null && activities.size() > 0) {
                    for(StaffActivity activity : activities) {
                        // Activities from the server are stored with the synced flag set to 1.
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
                // Widens the range to whole days: from the start of the start date to the end of
                // the end date, so one date passed twice covers that full day.
                args.add(DateTimeUtils.startOfDayMillis(start));
                args.add(DateTimeUtils.endOfDayMillis(end));
                // "-1" stands for all reportees of the current staff
                if(userId.equals("-1")) {
                    // The reportee list must be non-null. StringUtil.appendPlaceholders writes one
                    // "?" per reportee, e.g. three reportees give "?,?,?", matching the args added
                    // next.
                    List<String> reportees = currentStaff.getReportees();
                    query.append(" and STAFF_UID IN ( ");
                    StringUtil.appendPlaceholders(query, reportees.size());
                    args.addAll(reportees);
                    query.append(" )");
                } else {
                    query.append(" and STAFF_UID = ?");
                    args.add(userId);
                }

                // No leading space is needed because the previous fragment ends in ")" or "?",
                // which SQLite separates from ORDER BY on its own.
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
    public void submitLeaveRequest(LeaveRequest request, ResultHandler<LeaveRequest> callback) {
        executor.execute(() -> doSubmitLeaveRequest(request, callback));
    }

    public void getSettingsMap(ResultHandler<Map<String, String>> callback) {
        executor.execute(() -> doGetSettingsMap(callback));
    }

    public void getPaymentModes(ResultHandler<List<PaymentMode>> listener) {
        executor.execute(() -> doGetPaymentModes(listener));
    }
    public void getProfiles(int categoryId, ResultHandler<List<Profile>> callback) {
        executor.execute(() -> doGetProfiles(callback, categoryId));
    }

    public void getSchemes(ResultHandler<List<Scheme>> callback) {
        executor.execute(() -> doGetSchemes(callback));
    }

    public void getStateNames(ResultHandler<List<String>> callback) {
        executor.execute(() -> doGetStateNames(callback));
    }

    public void getAllProfiles(ResultHandler<List<Profile>> callback) {
        executor.execute(() -> doGetAllProfiles(callback));
    }
    public void getCurrentCollection(ResultHandler<PaymentMode> callback) {
        executor.execute(() -> doGetCurrentCollection(callback));
    }
    public void loadTerritoryNames(ResultHandler<List<String>> callback) {
        executor.execute(() -> doLoadTerritoryNames(callback));
    }
    public void getStockBatches(ResultHandler<List<StockBatch>> callback) {
        executor.execute(() -> doGetStockBatches(callback));
    }
    public void checkStaffActive(List<String> staffUids, ResultHandler<Boolean> callback) {
        // Uses the background executor, not the shared executor that most lookups here queue on.
        appExecutors.backgroundExecutor().execute(() -> doCheckStaffActive(staffUids, callback));
    }
    public void getStaffRecord(ResultHandler<StaffActivity> callback) {
        executor.execute(() -> doGetStaffRecord(callback));
    }
    public LiveData<List<Firm>> searchFirms(String filter) {
        // Prefix match only: "ab" finds "abc" but not "cab". Wildcard characters in the filter are
        // not escaped.
        return beatSource.observeFirmsByPrefix(filter + "%");
    }

    public void getStaffNotes(ResultHandler<List<StaffNote>> callback) {
        executor.execute(() -> doGetStaffNotes(callback));
    }

    public void updateSetting(String key, String value) {
        executor.execute(() -> doUpdateSetting(value, key));
    }
    public LiveData<List<Firm>> searchFirmsByPrefix(String filter) {
        return beatSource.findFirmsByName(filter + "%");
    }

    public void getCustomFieldDefs(ResultHandler<List<CustomFieldDef>> callback) {
        executor.execute(() -> doGetCustomFieldDefs(callback));
    }
    public void getLeaveRequests(ResultHandler<List<LeaveRequest>> listener) {
        executor.execute(() -> doGetLeaveRequests(listener));
    }
    @SuppressLint("RestrictedApi")
    public LiveData<PagedList<SalesCart>> getPagedSalesCarts(Staff staff, String date, Set<String> afterSlab, Set<String> belowSlab,
                                                             Set<String> location, Set<String> tray, Set<String> categories,
                                                             Set<String> brands, Set<String> channels, Set<String> orderStatus,
                                                             Set<String> orderByPlanned, Map<String, List<String>> extraParams, Location currentLocation, boolean submittedOrders, boolean allFirms) {

        SimpleSQLiteQuery query = buildFirmQuery(staff, date, afterSlab, belowSlab,
                location, tray, categories, brands, channels,
                orderStatus, orderByPlanned, extraParams, currentLocation,  false, submittedOrders, allFirms);

        DataSource.Factory<Integer, SalesCart> dataSource = beatSource.observeFirmsPaged(query);
        // Pages of 20 rows are read from the local database on executor. The next page loads when
        // access comes within one item of the loaded edge.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(20)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(true)
                .build();
        return new LivePagedListBuilder<>(dataSource, config)
                .setFetchExecutor(executor)
                .setBoundaryCallback(null).build();
    }
}
