package com.ixvilio.fft.repository;

import android.annotation.SuppressLint;
import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;

import b.t.a.a_2;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.dao.MasterSync;
import com.ixvilio.fft.dao.RouteDao;
import com.ixvilio.fft.firm.view.FirmChannelProfile;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.data.notification.Notification2;
import com.ixvilio.fft.quiz.model.UserResponse;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.Activity2;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.BeatAssignment;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.CustomField;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Frequency;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.LeaveType;
import com.ixvilio.fft.db.model.master.SalesTarget;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.graphql.LeaveSummaryData;
import com.ixvilio.fft.graphql.Master;
import com.ixvilio.fft.graphql.StockTransfers;
import com.ixvilio.fft.graphql.dms.SaleCustomerUpdate;
import com.ixvilio.fft.ui.viewmodel.ProductFilter;
import com.ixvilio.fft.util.FormatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Most public methods queue their work on executor or an AppExecutors pool and return at once.
 * Results come back through ResultHandler, not as return values.
 */
public class FirmRepository {

    // Day names at the indexes that Calendar.DAY_OF_WEEK uses
    public static final List<String> WEEKDAY_NAMES = Arrays.asList(
            "", "SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY",
            "THURSDAY", "FRIDAY", "SATURDAY");

    private static FirmRepository instance;

    private final AppDatabase database;
    private final CloudRepository cloudService;
    private final RouteDao apiService;
    /**
     * Must be set before getFilteredFirmsPaged is called with reportees.
     */
    private Staff currentStaff;

    private final Executor executor;
    private final MasterSync beatSource;
    private String uidPrefix;
    private final AppExecutors appExecutors;

    /**
     * Runs on the network pool, not the shared executor, so it does not wait behind queued
     * database work.
     */
    public void checkDistance(int customerId, int hours, ResultHandler<Boolean> callback){
        appExecutors.getNetworkIoExecutor().execute(() -> fetchTransactions(customerId, hours, callback));

    }

    @SuppressLint("RestrictedApi")
    public LiveData<b.r.g_2<SalesCart>> getFilteredFirms(Beat beatGrp, List<String> spinnerCriteria, String searchKey, int primaryCriteria, Set<String> selectedStates, Set<String> selectedCities, Set<String> selectedPlaces, Set<String> selectedLocalities, Set<String> selectedCityCodes, Set<String> selectedStateCodes, Set<String> selectedFirmSizes, Set<String> selectedFirmTypes, Set<String> selectedFirmCategories, Set<String> selectedFirmGroups, Map<String, List<String>> customFields, Location location, boolean showActivityMeta, boolean showPlace) {
        // A beat with an empty uid cannot be used under criteria 2. A new LiveData is returned
        // instead of building a paged query.
        if (beatGrp != null && TextUtils.isEmpty(beatGrp.getUid()) && primaryCriteria == 2)
            return new r<>();

        String filterValue = searchKey;
        a_2 query = buildFirmQuery(beatGrp, spinnerCriteria, filterValue, primaryCriteria, selectedStates, selectedCities, selectedPlaces, selectedLocalities, selectedCityCodes, selectedStateCodes, selectedFirmSizes, selectedFirmTypes, selectedFirmCategories, selectedFirmGroups, customFields, location ,false, showActivityMeta, showPlace);
        b.r.d_2.a_2 dataSourceFactory =
                beatSource.pageBeatPlanRecords(query);
        b.r.g_2.f_2 config = new b.r.g_2.f_2.a_2()
                .c(20)
                .d(1)
                .b(true)
                .a();
        return (new b.r.e_2<>(dataSourceFactory, config))
                .d(executor)
                .c(null)
                .a();
    }

    public void loadActivityWaitTime(ResultHandler<Integer> callback) {
        // A missing mapping gives 0, not null.
        getMappedValue("ACTIVITY_LOCATION_WAIT_TIME", value ->
            callback.setResult(value != null ? FormatUtils.parseIntOrZero(value) : 0));
    }

    public void loadServerDate(ResultHandler<Date> callback) {
        appExecutors.getDiskIoExecutor().execute(()-> getFirmCategories(callback));
    }

    public void loadFirmsByName(String codes, ResultHandler<List<Firm>> callback) {
        executor.execute(() -> loadFilteredList(codes, callback));
    }

    public void uploadPendingUpdates(){
        // The records are read on the calling thread, and their ids are collected before any work
        // is queued. saveFirmList therefore gets the list as it was at call time. Whether
        // clearStaleRecords finishes before saveFirmList depends on executor running tasks in
        // order.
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

    public void uploadRecord(StaffActivity record) {
        executor.execute(() -> saveActivity(record));
    }

    public void uploadNotification(Notification2 notification) {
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

    public void saveEntity(UserResponse records) {
        executor.execute(() -> saveCallTarget(records));
    }

    public void loadFirmDetails(Firm record, ResultHandler<SalesTarget> callback) {
        appExecutors.getDiskIoExecutor().execute(() -> replyGreenCallTargets(record,callback));
    }

    public void syncMasterData(FFT fft, ApiResponse<Master> response, ResultHandler<Boolean> callback) {
        executor.execute(() -> applyMasterConfig(response,fft,callback));
    }

    public void uploadVisits(List<StaffActivity> activityRecords) {
        executor.execute(() -> saveActivitiesAsync(activityRecords));
    }

    public void loadNamesFor(List<String> selectedNames, ResultHandler<List<String>> callback) {
        executor.execute(() -> fetchListResult(callback, selectedNames));
    }

    public void loadNamesByUids(List<String> stateUids, ResultHandler<List<String>> callback) {
        executor.execute(() -> fetchStatesByRegion(stateUids,callback));
    }

    public void saveFirms(List<FieldActivity> records) {
        executor.execute(() -> applyVisitChangesAsync(records));

    }

    public void checkStaffAccess(FFT fft, LeaveRequest record, ResultHandler<Boolean> callback) {
        // Booking starts only after the current staff lookup returns, and it receives that staff,
        // which may be null.
        getCurrentStaff(staff -> assignStaffAndBook(record,fft,callback,staff));

    }

    public void saveSalesEntries(List<StaffActivity> goodsToAdd) {
        executor.execute(() -> updateInBackground(goodsToAdd));
    }

    public void storePreference(String key, String value) {
        executor.execute(() -> storeSetting2(key,value));
    }

    /**
     * Builds a paged query over FIRM from whichever filters are non-empty. It sorts nearest-first
     * when a location is given, and by name otherwise.
     */
    @SuppressLint("RestrictedApi")
    public LiveData<b.r.g_2<FirmChannelProfile>> getFilteredFirmsPaged(String searchKey,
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
        // Values bind to the ? marks in the order they are added. Each args addition must stay
        // next to the query text that holds its placeholders.
        List<Object> args = new ArrayList<>();
        StringBuilder query = new StringBuilder();
        query.append("select * from FIRM ");
        // This base WHERE is always present, which is why every later filter can start with AND.
        // Only firms with an active, still-assigned promoter are listed.
        query.append("where UID IN (select FIRM_UID from FIRM_PROMOTER where FIRM_PROMOTER.ACTIVE = 1 AND UNASSIGNED_DATE is null) ");

        // channels is read without a null check, and so is reportees below. Callers must pass sets
        // that may be empty but not null. The other filter sets may be null.
        if (channels.size() > 0) {
            String criteria = "CHANNEL_UID";
            query.append("AND ");
            query.append(criteria);
            query.append(" IN (");
            androidx.room.d1.g_2.a(query, channels.size());
            query.append(") ");
            args.addAll(channels);
        }

        // Reportees filter
        if (reportees.size() > 0) {
            // Needs currentStaff to be set before a non-empty reportee set is passed.
            currentStaff.getReportees();
            List<String> reporteeList = new ArrayList<>(reportees);
            if (reporteeList.size() > 0) {
                query.append("AND (");
                for (int i = 0; i < reporteeList.size(); i++) {
                    query.append("SALES_REPORT_MAPPING LIKE ? ");
                    // Substring match, so an id that sits inside a longer id in
                    // SALES_REPORT_MAPPING also matches.
                    args.add("%" + reporteeList.get(i) + "%");
                    query.append("OR ");
                }
                // Removes the trailing "OR " (3 characters) left by the loop. The beat-plan clause
                // below is then ORed inside the same parentheses.
                query.setLength(query.length() - 3);
                // Firms in an active beat plan (STATUS = 1) pass this filter whatever their report
                // mapping.
                query.append(" OR UID IN (select FIRM_UID from BEAT_PLAN where BEAT_PLAN.STATUS = 1) ");
                query.append(" ) ");
            }
        }

        // One search term is tested as a substring of name, phone and firm code, so it is bound
        // three times.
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
            androidx.room.d1.g_2.a(query, states.size());
            query.append(") ");
            args.addAll(states);
        }

        if (cities != null && cities.size() > 0) {
            query.append("AND ");
            query.append("CITY IN (");
            androidx.room.d1.g_2.a(query, cities.size());
            query.append(") ");
            args.addAll(cities);
        }

        if (places != null && places.size() > 0) {
            query.append("AND ");
            query.append("MARKET IN (");
            androidx.room.d1.g_2.a(query, places.size());
            query.append(") ");
            args.addAll(places);
        }

        if (localities != null && localities.size() > 0) {
            query.append("AND ");
            query.append("CLUSTER IN (");
            androidx.room.d1.g_2.a(query, localities.size());
            query.append(") ");
            args.addAll(localities);
        }

        if (regions != null && regions.size() > 0) {
            query.append("AND ");
            query.append("FIRM_TEAM IN (");
            androidx.room.d1.g_2.a(query, regions.size());
            query.append(") ");
            args.addAll(regions);
        }

        // With isChannelClause the type and class filters read FIRM_CATEGORY_INFO, else the FIRM columns
        if (isChannelClause) {
            if (firmTypes != null && firmTypes.size() > 0) {
                query.append("AND ");
                query.append("UID IN ( select FIRM_UID from FIRM_CATEGORY_INFO WHERE FIRM_TYPE in (");
                androidx.room.d1.g_2.a(query, firmTypes.size());
                query.append(") ");
                query.append(") ");
                args.addAll(firmTypes);
            }

            if (firmCategories != null && firmCategories.size() > 0) {
                query.append("AND ");
                query.append("UID IN ( select FIRM_UID from FIRM_CATEGORY_INFO WHERE FIRM_CLASS in (");
                androidx.room.d1.g_2.a(query, firmCategories.size());
                query.append(") ");
                query.append(") ");
                args.addAll(firmCategories);
            }
        } else {
            if (firmTypes != null && firmTypes.size() > 0) {
                query.append("AND ");
                query.append("FIRM_TYPE IN (");
                androidx.room.d1.g_2.a(query, firmTypes.size());
                query.append(") ");
                args.addAll(firmTypes);
            }

            if (firmCategories != null && firmCategories.size() > 0) {
                query.append("AND ");
                query.append("FIRM_CLASS IN (");
                androidx.room.d1.g_2.a(query, firmCategories.size());
                query.append(") ");
                args.addAll(firmCategories);
            }
        }

        // Appended after the optional filters and before the ordering, so inactive firms are
        // dropped whatever else matched.
        query.append("AND ACTIVE = 1 ");

        if (firmAttributes != null && firmAttributes.size() > 0) {
            for (String eachAttribute : firmAttributes.keySet()) {
                List<String> fieldValueList = firmAttributes.get(eachAttribute);
                if (fieldValueList == null) {
                    fieldValueList = new ArrayList<>();
                }
                if (fieldValueList.size() > 0) {
                    // Groups for different attributes are ANDed, so a firm must match every
                    // attribute that has at least one value. Attributes with a null or empty value
                    // list add nothing.
                    query.append(" And (");
                    // Each value adds two LIKE tests joined by AND. Because SQL binds AND tighter
                    // than OR, each name/value pair stays grouped. With attribute Zone and values
                    // A and B, the group is (name AND value-A) OR (name AND value-B), with four
                    // args in that order.
                    for (String fieldValue : fieldValueList) {
                        query.append(" FIRM_FIELDS like ? ");
                        // Matches the JSON text held in FIRM_FIELDS by substring, so the quoted
                        // key layout here must match the stored JSON exactly.
                        args.add("%\"fieldName\":\"" + eachAttribute + "\"%");
                        query.append(" AND FIRM_FIELDS like ? ");
                        args.add("%\"fieldValue\":\"" + fieldValue + "\"%");
                        query.append(" OR ");
                    }
                    // Cuts the "OR " of the final " OR ", leaving a harmless trailing space. It
                    // has to run after the loop, while the last appended text is still that
                    // separator.
                    query.setLength(query.length() - 3);
                    query.append(")");
                }
            }
        }

        if (location != null) {
            // A firm with 0 in either coordinate is left out entirely while sorting by distance;
            // without this it would be ranked by its distance to 0,0.
            query.append("AND LATITUDE != 0 AND LONGITUDE != 0 ");
            double currentLatitude = location.getLatitude();
            double currentLongitude = location.getLongitude();
            // Rows are ordered by squared equirectangular distance, dLat² + dLon²·cos²(lat). The
            // cosine shrinks longitude gaps toward the poles, and the square root is skipped
            // because it would not change the order. At latitude 60°, cos² is 0.25, so a 1°
            // longitude gap counts as much as a 0.5° latitude gap.
            double factor = Math.pow(Math.cos(Math.toRadians(currentLatitude)), 2);
            query.append("ORDER BY ((");
            // The coordinates and factor go into the SQL text as Java double strings rather than
            // as bound args, so they add nothing to args.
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
            // lower() makes the name order ignore case.
            query.append("ORDER BY lower(NAME) ");
        }

        a_2 config = new a_2(query.toString(), args.toArray());
        b.r.d_2.a_2 dataSourceFactory =
                beatSource.pageFirmRecords(config);
        b.r.g_2.f_2 pagedListConfig = new b.r.g_2.f_2.a_2()
                .c(20)
                .d(1)
                .b(true)
                .a();

        return (new b.r.e_2<>(dataSourceFactory, pagedListConfig))
                .d(executor)
                .c(null)
                .a();
    }

    public void loadFilteredNames(String district, boolean includeUnassigned, boolean includeActiveOnly, ResultHandler<List<String>> callback) {
        executor.execute(() -> queryFirmClasses(district,includeActiveOnly, callback, includeUnassigned));

    }

    public void loadFirmTypeNames(String name, boolean other, boolean flag, ResultHandler<List<String>> callback) {
        executor.execute(() -> getFirmTypes(name, flag, callback, other));
    }

    public void getSummaries(ResultHandler<List<Frequency>> callback) {
        executor.execute(() -> loadAllFirms(callback));
    }

    public void saveSyncItems(List<BeatAssignment> beats) {
        appExecutors.getDiskIoExecutor().execute(() -> enqueueBeatPlanUpdate(beats));
    }

    public void loadCount(String districts, ResultHandler<Integer> callback) {
        executor.execute(()-> searchFirms(callback,districts));
    }



    public void saveNotes(List<StaffLocation> location) {

        // Unlike the other save methods, this runs on the calling thread and blocks it until the
        // transaction ends.
        database.runInTransaction(()-> updateRouteStops(location));
    }

    public void saveDesignations(List<StockBatch> records) {
        appExecutors.getDiskIoExecutor().execute(() -> deleteRecordsAsync(records));
    }

    public void loadCustomerUpdates(Customer record, ResultHandler<ApiResponse<SaleCustomerUpdate>> handler) {
        appExecutors.getNetworkIoExecutor().execute(() -> dispatchRequest(record,handler));
    }

    public LiveData<Resource<StockTransfers>> getStockTransfers(String beat, Date date) {
        // A stored time in the future is reset to now and saved. The next fetch then waits five
        // minutes from now instead of until that future time. For example, a value one hour ahead
        // allows a fetch after 5 minutes rather than after 65.
        long response = PrefsManager.getInstance().getLong("STOCK_TRANSFER_UPDATE");
        if (response > System.currentTimeMillis()){
            response = System.currentTimeMillis();
            PrefsManager.getInstance().putLong("STOCK_TRANSFER_UPDATE", System.currentTimeMillis());
        }
        // Fetch again only when the last update is more than five minutes old
        boolean shouldFetch = response < System.currentTimeMillis() - 300000L;
        // Within five minutes of the last stored update the caller gets null, not a LiveData, so
        // callers must handle null.
        if (!shouldFetch){
            return null;
        }
        // Always true here, since the false case returned above. The copy exists because the
        // anonymous class needs an effectively final value.
        boolean finalShouldFetch = shouldFetch;
        return new NetworkBoundResource<StockTransfers, StockTransfers>(appExecutors) {

            @Override
            protected void saveCallResult(StockTransfers item) {
                if (item != null){
                    List customers = item.getStockTransfers();
                    // The timestamp moves forward only when a list arrives, even an empty one. A
                    // null item or null list leaves it as it was, so the next call fetches again.
                    if (customers != null){
                        if (customers.size() > 0){
                            // Rows are written in one transaction, so a failure part way leaves
                            // none of this batch saved.
                            database.runInTransaction(()-> saveStockTransfers(customers));
                        }
                        PrefsManager.getInstance().putLong("STOCK_TRANSFER_UPDATE",System.currentTimeMillis());
                    }
                }
            }

            private void saveStockTransfers(List customers) {
                beatSource.saveFirmCustomers(customers);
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

    public void getPeriodicReport(String shallowSearchTerm, Set<String> stateUids, boolean sort, ResultHandler<List<String>> callback) {
        executor.execute(() -> loadCities(shallowSearchTerm, stateUids, callback, sort));
    }

    public void saveActivities(List<FieldActivity> activityList) {
        executor.execute(() -> syncVisits(activityList));
    }

    public void loadPreference(String key, ResultHandler<List<String>> callback) {
        executor.execute(() -> searchFirms2(callback, key));
    }

    public void loadCustomerFields(String code, ResultHandler<List<Activity2>> callback) {
        appExecutors.getDiskIoExecutor().execute(() -> replyCompanyByName(callback,code));
    }

    public void loadVisitOnDate(String beatId, Date date, ResultHandler<BeatSummary> callback) {
        executor.execute(()-> loadStaffSchedule(beatId,callback,date));
    }

    public LiveData<ApiResponse<LeaveSummaryData>> getLeaveSummary (String unit,Date dateLimit, Date extra) {
        return (cloudService.getLeaveSummary(unit,dateLimit,extra));
    }

    // Feature gate methods
    public void isLocationCaptureAllowed(final ResultHandler<Boolean> callback) {
        // The feature is allowed only when both the staff designation and the firm's channel allow
        // it. A missing permission falls back to a new FootprintsPermission, so the result then
        // rests on that object's defaults. With no current staff, the answer is false.
        getCurrentStaff(currentStaff -> {
            if(currentStaff != null) {
                // getDesignation() is used without a null check, and so is getChannel() on a
                // non-null firm below. Staff records reaching this point must carry both.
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

}
