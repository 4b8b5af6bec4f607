/*
 * Serves the report screens their data. Most public methods build a one-off NetworkBoundResource
 * around a single cloud query and return its LiveData. Two callback methods instead read or insert
 * promoter transactions on the disk-I/O executor and report through a ResultHandler. Some report
 * methods also copy parts of the cloud response into the local database inside a transaction:
 * staff rows, firms, beats, visit schedules, visits, plans and attendance. The two staff-activity
 * methods show their list from the database rather than from the response, and share an
 * ObservableBoolean with the caller that decides whether the cloud is queried at all.
 */
package com.ixvilio.fft.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.DaoProvider;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.dao.ScheduleRepository;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.firm.view.OrderAssignment;
import com.ixvilio.fft.firm.view.OrderDetailSheet;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffActivityGroup;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.fft.StaffSalesSummary;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.graphql.Attendance;
import com.ixvilio.fft.graphql.ChannelActivityReportData;
import com.ixvilio.fft.graphql.DashboardData;
import com.ixvilio.fft.graphql.DashboardScheduleData;
import com.ixvilio.fft.graphql.DashboardStaffData;
import com.ixvilio.fft.graphql.EmployeeTargets;
import com.ixvilio.fft.graphql.PromoterReportData;
import com.ixvilio.fft.graphql.QuizUserQuizData;
import com.ixvilio.fft.graphql.SalesReportData;
import com.ixvilio.fft.graphql.StaffActivities;
import com.ixvilio.fft.graphql.StaffActivityReportData;
import com.ixvilio.fft.graphql.StaffChannelActivities;
import com.ixvilio.fft.graphql.StaffLastLocations;
import com.ixvilio.fft.graphql.StaffLocations;
import com.ixvilio.fft.graphql.StaffRank;
import com.ixvilio.fft.graphql.model.EmployeeTargetWhere;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds only the database, the cloud client and the executors; each anonymous resource below
 * captures these together with its own method's arguments, so no request state is kept between
 * calls.
 */
public class ReportRepository {

    /**
     * Volatile so that a thread reading a non-null value in the unlocked first check of
     * getInstance also sees the fully constructed object.
     */
    private static volatile ReportRepository instance;
    private final AppDatabase database;
    private final CloudRepository cloud;
    /**
     * The disk-I/O executor runs the two callback methods, and the background executor runs the
     * joins inside the loadFromDb overrides.
     */
    private final AppExecutors appExecutors;

    /**
     * Public, so a repository can also be built directly; such an object is separate from the one
     * getInstance keeps.
     */
    public ReportRepository(AppDatabase database, CloudRepository cloud, AppExecutors appExecutors) {
        this.database = database;
        this.cloud = cloud;
        this.appExecutors = appExecutors;
    }

    /**
     * Double-checked creation. The first check skips the lock once the instance exists. The second
     * check, made under the lock, stops two threads that both saw null from each building one. The
     * lock is the DaoProvider class object, so this block is serialized with any other code
     * locking on that class. Once an instance exists, the arguments of later calls are ignored.
     */
    public static ReportRepository getInstance(AppDatabase database, CloudRepository cloudRepository, AppExecutors appExecutors) {
        if (instance == null) {
            synchronized (DaoProvider.class) {
                if (instance == null) {
                    instance = new ReportRepository(database, cloudRepository, appExecutors);
                }
            }
        }
        return instance;
    }

    /**
     * Runs on whatever thread calls it; queryReportAsync is the caller here and moves it to the
     * disk-I/O executor. New Date objects replace the parameters, so the caller's dates are left
     * unchanged.
     */
    private void queryReport(Date from, Date to, ResultHandler<List<PromoterTransaction>> callback, String mobile, int status) {
        // The range is widened to whole days: from moves to the start of its day and to moves to
        // the end of its day. A from and a to on the same date, at any times, therefore cover that
        // full day.
        from = new Date(DateUtils.startOfDay(from));
        to = new Date(DateUtils.endOfDay(to));
        // Filters on mobile, status and the widened range. The product lookup that follows issues
        // one extra query per row, so 20 records cost 21 queries in total.
        List<PromoterTransaction> records = database.reportDao().findRecords(mobile, status, from, to);
        // Each row shows its product's name.
        for (PromoterTransaction record : records) record.setProduct(database.getProductDao().getProductByUid(record.getProductUid()));
        // Hands the callback a new ArrayList holding the same records, not the list the DAO
        // returned.
        callback.setResult(new ArrayList<>(records));
    }

    /**
     * The callback receives true only after insert returns; if insert throws, setResult is never
     * reached and the callback is not told.
     */
    private void insertRecord(PromoterTransaction record, ResultHandler<Boolean> callback) {
        database.reportDao().insert(record);
        callback.setResult(true);
    }

    /**
     * Like the other report methods, this builds a one-off resource. createCall supplies the cloud
     * query, and shouldFetch returning true asks for it whatever data is present. loadFromDb
     * offers no local source, and saveCallResult is empty, so the targets are never written to the
     * database. The where filter is captured when this method runs.
     */
    public LiveData<Resource<EmployeeTargets>> getEmployeeTargets(EmployeeTargetWhere where) {
        return new NetworkBoundResource<EmployeeTargets, EmployeeTargets>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<EmployeeTargets>> createCall() {
                return cloud.getEmployeeTargets(where);
            }

            @Nullable
            @Override
            protected LiveData<EmployeeTargets> loadFromDb() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull EmployeeTargets item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable EmployeeTargets data) {
                return true;
            }
        }.asLiveData();
    }
    /**
     * setResult is called on the disk-I/O thread, not on the thread that made this call, so a
     * callback that touches views must switch threads itself.
     */
    public void queryReportAsync(String mobile, int status, Date from, Date to, ResultHandler<List<PromoterTransaction>> callback) {
        appExecutors.getDiskIoExecutor().execute(() -> queryReport(from, to, callback, mobile, status));
    }
    /**
     * staffUid, firmUid and productUid pass through unchanged, with type and groupBy, to whichever
     * of the two cloud reports reportType picks. Nothing is stored or read locally.
     */
    public LiveData<Resource<PromoterReportData>> getPromoterReport(int reportType, Date from, Date to, String staffUid, String firmUid, String productUid, String type, String groupBy) {
        return new NetworkBoundResource<PromoterReportData, PromoterReportData>(appExecutors) {

            @Override
            protected void onFetchStarted() {
                super.onFetchStarted();

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PromoterReportData>> createCall() {
                // A reportType of 0 selects the promoter report. Any other value selects the
                // product promoter report.
                // The cloud calls take firm, product, staff.
                if (reportType == 0) {
                    return cloud.getPromoterReport(firmUid, productUid, staffUid, from, to, type, groupBy);
                } else {
                    return cloud.getProductPromoterReport(firmUid, productUid, staffUid, from, to, type, groupBy);
                }
            }

            @Nullable
            @Override
            protected LiveData<PromoterReportData> loadFromDb() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull PromoterReportData item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable PromoterReportData data) {
                return true;

            }
        }.asLiveData();
    }

    /**
     * All nine filters go straight to the cloud rankings query in the same order; the response is
     * not saved.
     */
    public LiveData<Resource<StaffRank>> getStaffRank(Date from, Date to, int reportType, List<String> designations, List<String> regions,
                                                      List<String> states, List<String> categories, List<String> subCategories, List<String> productUids) {
        return new NetworkBoundResource<StaffRank, StaffRank>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<StaffRank>> createCall() {
                return cloud.getStaffRankings(from, to, reportType, designations, regions, states, categories, subCategories, productUids);
            }

            @Nullable
            @Override
            protected LiveData<StaffRank> loadFromDb() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull StaffRank item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable StaffRank data) {
                return true;
            }
        }.asLiveData();
    }

    /**
     * The response itself is not stored; only the staff attached to each beat summary is written,
     * so later local staff lookups can find them.
     */
    public LiveData<Resource<ChannelActivityReportData>> getChannelActivityReport(int reportType, String manCodes, Date from, Date to, int currentLevel) {
        return new NetworkBoundResource<ChannelActivityReportData, ChannelActivityReportData>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ChannelActivityReportData item) {
                List<BeatSummary> list = item.getChannelActivityReports();
                // A response without a summary list writes nothing.
                if (list == null) return;
                try {
                    // The whole list is written in one transaction, so either all staff rows
                    // commit or, if a write throws, none do. The exception is caught here and does
                    // not leave saveCallResult.
                    database.runInTransaction(() -> {
                        saveStaffFromActivities(list);
                    });
                } catch (Exception ignore) {

                }

            }

            // Entries without a staff object are skipped. A staff member who appears in several
            // summaries is written once per appearance, and insertOrUpdate handles the repeats.
            private void saveStaffFromActivities(List<BeatSummary> list) {
                for (BeatSummary sa : list) {
                    Staff staff = sa.getStaff();
                    if (staff == null) continue;
                    database.staffDao().insertOrUpdate(staff);
                }
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ChannelActivityReportData>> createCall() {
                return cloud.getChannelActivityReport(reportType, manCodes, from, to, currentLevel);
            }

            @Override
            protected boolean shouldFetch(@Nullable ChannelActivityReportData data) {
                return true;
            }

            @Nullable
            @Override
            protected LiveData<ChannelActivityReportData> loadFromDb() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Pure pass-through of the dates and the three filter lists to the dashboard query; nothing is
     * saved.
     */
    public LiveData<Resource<DashboardData>> getDashboard(Date from, Date to, List<String> positions,
                                                          List<String> managers, List<String> zones) {
        return new NetworkBoundResource<DashboardData, DashboardData>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull DashboardData item) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<DashboardData>> createCall() {
                return cloud.getDashboardData(from, to, positions, managers, zones);
            }

            @Override
            protected boolean shouldFetch(@Nullable DashboardData data) {
                return true;
            }

            @Nullable
            @Override
            protected LiveData<DashboardData> loadFromDb() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Sends the dates, type, groupBy and the three lists to the schedule dashboard query; nothing
     * is saved or read back.
     */
    public LiveData<Resource<DashboardScheduleData>> getDashboardSchedule(Date from, Date to, String type, String groupBy,
                                                                          List<String> deviceId, List<String> zone, List<String> brlc) {
        return new NetworkBoundResource<DashboardScheduleData, DashboardScheduleData>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull DashboardScheduleData item) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<DashboardScheduleData>> createCall() {
                return cloud.getDashboardSchedule(from, to, type, groupBy, deviceId, zone, brlc);
            }

            @Override
            protected boolean shouldFetch(@Nullable DashboardScheduleData data) {
                return true;
            }

            @Nullable
            @Override
            protected LiveData<DashboardScheduleData> loadFromDb() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Same arguments as getDashboardSchedule, but for the staff dashboard query; the response is
     * not saved.
     */
    public LiveData<Resource<DashboardStaffData>> getDashboardStaff(Date from, Date to, String type, String groupBy, List<String> deviceId, List<String> zone, List<String> brlc) {
        return new NetworkBoundResource<DashboardStaffData, DashboardStaffData>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull DashboardStaffData item) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<DashboardStaffData>> createCall() {
                return cloud.getDashboardStaff(from, to, type, groupBy, deviceId, zone, brlc);
            }

            @Override
            protected boolean shouldFetch(@Nullable DashboardStaffData data) {
                return true;
            }

            @Nullable
            @Override
            protected LiveData<DashboardStaffData> loadFromDb() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * isShowLoading drives fetching: shouldFetch returns its current value, and saveCallResult
     * clears it. After one successful save, a later call with the same flag shows only local data
     * until the caller sets the flag to true again. filter narrows only the local visit query; the
     * cloud call receives just staffUid and date.
     */
    public LiveData<Resource<List<OrderDetailSheet>>> getStaffChannelActivities(ObservableBoolean isShowLoading, int filter, String staffUid, Date date) {
        return new NetworkBoundResource<List<OrderDetailSheet>, StaffChannelActivities>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull StaffChannelActivities item) {
                // Cleared before the null check, so a response with no activity list still ends
                // the loading state.
                isShowLoading.set(false);
                List<FieldActivity> list = item.getStaffActivityList();
                if (list == null) return;
                try {
                    // Attendance, firms, beats, schedules and visits are written in one
                    // transaction, so a failure part way leaves none of them saved. The exception
                    // is caught and not passed on.
                    database.runInTransaction(() -> {
                        saveStaffChannelActivities(item, list);
                    });
                } catch (Exception ignore) {

                }
            }

            // Attendance is saved first, when present. Then, for each activity, its firm, its beat
            // plan's beat and the beat plan are saved before the visit itself. The visit is later
            // read back by its firm uid and beat plan uid. Each activity must carry a beat plan
            // with a beat and a firm; a null one throws and rolls back the whole transaction.
            private void saveStaffChannelActivities(StaffChannelActivities item, List<FieldActivity> list) {
                StaffAttendance staffAttendance = item.getStaffAttendance();
                if (staffAttendance != null) {
                    database.scheduleDao().saveOrUpdateTask(staffAttendance);
                }
                ScheduleRepository scheduleDao = database.scheduleDao();
                for (FieldActivity activity : list) {
                    // Rows copied from the cloud response are stored with synced set to 1, as are
                    // their firms.
                    activity.setSynced(1);
                    VisitSchedule schedule = activity.getBeatPlan();
                    Beat beat = schedule.getBeat();
                    Firm firm = activity.getFirm();
                    firm.setSynced(1);
                    database.firmDao().saveFirm(firm);
                    database.firmDao().saveBeat(beat);
                    database.firmDao().saveVisitSchedule(schedule);
                    scheduleDao.saveOrUpdateVisit(activity);
                }
                // Called once after the loop, still inside the same transaction.
                database.firmDao().flush();
            }

            @Override
            protected boolean shouldFetch(@Nullable List<OrderDetailSheet> data) {
                // Reads the flag at the moment the resource decides, so whatever the caller last
                // set wins.
                return isShowLoading.get();
            }

            @NonNull
            @Override
            protected LiveData<List<OrderDetailSheet>> loadFromDb() {
                // Each visit with its customer (its channel and state), its activity and its beat plan's beat, which the screen shows.
                androidx.lifecycle.MediatorLiveData<List<OrderDetailSheet>> joined = new androidx.lifecycle.MediatorLiveData<>();
                // Every new emission of the visit list is joined again on the background executor,
                // because each visit needs six extra queries: plan, beat, firm, channel, state and
                // channel activity. Three visits mean eighteen lookups. The plan and firm lookups
                // are expected to find a row for every visit, since their results are used at
                // once.
                joined.addSource(database.scheduleDao().getVisitsByStatus(staffUid, filter, date), list -> appExecutors.getBackgroundExecutor().execute(() -> {
                    for (OrderDetailSheet visit : list) {
                        VisitSchedule plan = database.firmDao().findStaffBeatPlanByUid(visit.getBeatPlanUid());
                        plan.setBeat(database.firmDao().findBeatByUid(plan.getBeatUid()));
                        visit.setBeatPlan(plan);
                        Firm firm = database.firmDao().findFirmByUid(visit.getFirmUid());
                        firm.setChannel(database.firmDao().findChannelByUid(firm.getChannelUid()));
                        firm.setState(database.firmDao().findStateByUid(firm.getStateUid()));
                        visit.setFirm(firm);
                        visit.setChannelActivity(database.scheduleDao().findChannelActivity(visit.getChannelActivityUid()));
                    }
                    // postValue is required because this runs off the main thread. If several
                    // joins finish before the main thread dispatches, LiveData delivers only the
                    // last posted list.
                    joined.postValue(list);
                }));
                return joined;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<StaffChannelActivities>> createCall() {
                // The response from this call is what saveCallResult writes into the visit tables
                // that loadFromDb observes.
                return cloud.getFirmActivityReport(staffUid, date);
            }
        }.asLiveData();
    }

    /**
     * Only the staff found in the location list are stored; the locations themselves are not
     * saved.
     */
    public LiveData<Resource<StaffLastLocations>> getStaffLastLocations(Date date) {
        return new NetworkBoundResource<StaffLastLocations, StaffLastLocations>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull StaffLastLocations item) {
                // Proceeds only for a non-null response holding at least one location; an empty
                // list writes nothing.
                if (item != null && item.getStaffLastLocations() != null && item.getStaffLastLocations().size() > 0) {
                    // A HashSet, so a staff member listed at several locations is saved once, as
                    // far as Staff's equals and hashCode treat the copies as equal.
                    Set<Staff> list = new HashSet<>();
                    for (StaffLocation stffLoc : item.getStaffLastLocations()) {
                        list.add(stffLoc.getStaff());
                    }
                    try {
                        // One transaction for all staff rows; if a write throws, all of them roll
                        // back and the exception is caught here.
                        database.runInTransaction(() -> {

                            saveStaffFromLocations(list);
                        });
                    } catch (Exception ignore) {

                    }
                }
            }

            private void saveStaffFromLocations(Set<Staff> list) {
                for (Staff sa : list) {
                    database.staffDao().insertOrUpdate(sa);
                }
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<StaffLastLocations>> createCall() {
                return cloud.getStaffLastLocations(date);
            }

            @Override
            protected boolean shouldFetch(@Nullable StaffLastLocations data) {
                return true;
            }

            @Nullable
            @Override
            protected LiveData<StaffLastLocations> loadFromDb() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * reportType picks the cloud query in createCall: 0 is the staff report; 1 is the chain report
     * when subFilter is set and the state report when it is null; 2 is always the chain report,
     * with subFilter passed as is. For example, reportType 1 with subFilter null goes to the state
     * report. reportBy and the dates go to every branch.
     */
    public LiveData<Resource<PromoterReportData>> getPromoterReportByType(int reportType, String staffUid, String subFilter, String filter, Date fromDate, Date toDate, int reportBy) {
        return new NetworkBoundResource<PromoterReportData, PromoterReportData>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<PromoterReportData>> createCall() {
                switch (reportType) {
                    case 0:
                        return cloud.getStaffPromoterReport(reportType, staffUid, fromDate, toDate, reportBy);
                    case 1:
                        if (subFilter != null)
                            return cloud.getChainPromoterReport(reportType, staffUid, subFilter, fromDate, toDate, reportBy);
                        else
                            return cloud.getStatePromoterReport(reportType, staffUid, fromDate, toDate, reportBy);
                    case 2:
                        return cloud.getChainPromoterReport(reportType, staffUid, subFilter, fromDate, toDate, reportBy);
                }
                return null;
            }

            @Nullable
            @Override
            protected LiveData<PromoterReportData> loadFromDb() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull PromoterReportData item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable PromoterReportData data) {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Sends the date range and the quiz identifier to the quiz results query; the data is neither
     * stored nor read locally.
     */
    public LiveData<Resource<QuizUserQuizData>> getQuizUserQuiz(Date from, Date to, String quiz) {

        return new NetworkBoundResource<QuizUserQuizData, QuizUserQuizData>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<QuizUserQuizData>> createCall() {
                return cloud.getQuizResults(from, to, quiz);
            }

            @Nullable
            @Override
            protected LiveData<QuizUserQuizData> loadFromDb() {

                return null;
            }

            @Override
            protected void saveCallResult(@NonNull QuizUserQuizData item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable QuizUserQuizData data) {
                return true;
            }
        }.asLiveData();
    }

    /**
     * showSales is sent to the cloud and also chooses which list is read back: the sales report
     * when true, the sales volume report when false. Only the staff attached to that list are
     * saved.
     */
    public LiveData<Resource<SalesReportData>> getSalesReport(String type, Date from, Date to, int page, int pageSize, boolean showSales) {
        return new NetworkBoundResource<SalesReportData, SalesReportData>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull SalesReportData item) {
                List<StaffSalesSummary> salesList = null;
                if (showSales) {
                    salesList = item.getSalesReport();
                } else {
                    salesList = item.getSalesVolumeReport();
                }
                // No list for the chosen mode means nothing is written.
                if (salesList == null) return;

                // The lambda can capture only an effectively final variable, and salesList is
                // assigned in two branches, so a final copy is made for it.
                List<StaffSalesSummary> finalSalesList = salesList;
                try {
                    // All staff rows are written in one transaction; a throw rolls them all back
                    // and is caught here.
                    database.runInTransaction(() -> {
                        saveSalesStaff(finalSalesList);
                    });
                } catch (Exception ignore) {

                }
            }

            // Entries without a staff object are skipped; the rest go through insertOrUpdate one
            // at a time.
            private void saveSalesStaff(List<StaffSalesSummary> list) {
                for (StaffSalesSummary sa : list) {
                    Staff staff = sa.getStaff();
                    if (staff == null) continue;
                    database.staffDao().insertOrUpdate(staff);
                }
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<SalesReportData>> createCall() {
                return cloud.getSalesReport(type, from, to, page, pageSize, showSales);
            }

            @Override
            protected boolean shouldFetch(@Nullable SalesReportData data) {
                return true;
            }

            @Nullable
            @Override
            protected LiveData<SalesReportData> loadFromDb() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * The response is copied into the local staff and plan tables, but loadFromDb supplies no
     * local source, so the caller's data still comes from the cloud call.
     */
    public LiveData<Resource<StaffActivityReportData>> getStaffActivityReport(int type, String staffUid, Date from, Date to) {
        return new NetworkBoundResource<StaffActivityReportData, StaffActivityReportData>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull StaffActivityReportData item) {
                List<StaffActivityGroup> activities = item.getStaffActivityReports();
                if (activities == null) return;
                try {
                    // Staff updates and plans share one transaction, so a failure in any group
                    // discards the writes of every group.
                    database.runInTransaction(() -> {
                        saveStaffActivityGroups(activities);
                    });
                } catch (Exception ignore) {

                }
            }

            // For each group with a staff object, the local row id for its uid is placed on the
            // staff before update, since update works by the row id. The group's activities are
            // then saved as plans. A group whose staff is null, or that is skipped, has its
            // activities skipped too.
            private void saveStaffActivityGroups(List<StaffActivityGroup> activities) {
                for (StaffActivityGroup staffActivityGroup : activities) {
                    Staff staff = staffActivityGroup.getStaff();
                    if (staff == null) continue;
                    staff.setId(database.staffDao().getIdByUid(staff.getUid()));
                    if (staff.getId() == 1L) continue;
                    database.staffDao().update(staff);
                    List<StaffActivity> staffActivities = staffActivityGroup.getStaffActivities();
                    if (staffActivities == null) continue;
                    for (StaffActivity plan : staffActivities) {
                        database.scheduleDao().saveOrUpdatePlan(plan);
                    }
                }
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<StaffActivityReportData>> createCall() {
                return cloud.getStaffActivityReport(type, staffUid, from, to);
            }

            @Override
            protected boolean shouldFetch(@Nullable StaffActivityReportData data) {
                return true;
            }

            @Nullable
            @Override
            protected LiveData<StaffActivityReportData> loadFromDb() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Works like getStaffChannelActivities but for plans. isShowLoading decides whether the cloud
     * is queried and is cleared when a response is saved. The list the caller sees comes from the
     * day's visits in the database.
     */
    public LiveData<Resource<List<OrderAssignment>>> getStaffActivities(ObservableBoolean isShowLoading, String staffUid, Date date) {
        return new NetworkBoundResource<List<OrderAssignment>, StaffActivities>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull StaffActivities item) {
                // Cleared before anything is written, so the loading state ends even if the save
                // below fails.
                isShowLoading.set(false);

                try {
                    // Attendance and all plans are written in one transaction; an exception rolls
                    // them back and is caught here.
                    database.runInTransaction(() -> {
                        saveStaffActivities(item);
                    });
                } catch (Exception ignore) {

                }
            }

            // Attendance is saved when present. Each plan in the list is marked synced and saved
            // through saveOrUpdatePlan. A null or empty list saves only the attendance.
            private void saveStaffActivities(StaffActivities item) {
                StaffAttendance staffAttendance = item.getStaffAttendance();
                if (staffAttendance != null) {
                    database.scheduleDao().saveOrUpdateTask(staffAttendance);
                }
                ScheduleRepository scheduleDao = database.scheduleDao();
                List<StaffActivity> list = item.getStaffActivityList();
                if (list != null && list.size() > 0) {
                    for (StaffActivity activity : list) {
                        activity.setSynced(1);
                        scheduleDao.saveOrUpdatePlan(activity);
                    }
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<OrderAssignment> data) {
                // Same rule as in getStaffChannelActivities: the cloud is queried only while the
                // caller's flag is true.
                return isShowLoading.get();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<StaffActivities>> createCall() {
                // Its staff attendance and activity list are what saveStaffActivities writes into
                // the tables observed by loadFromDb.
                return cloud.getStaffActivityListData(staffUid, date);
            }

            @NonNull
            @Override
            protected LiveData<List<OrderAssignment>> loadFromDb() {
                // The screen observes the day's visits from the database, so saved plans show up
                // through this source, each with its designation activity (the list shows its name).
                androidx.lifecycle.MediatorLiveData<List<OrderAssignment>> named = new androidx.lifecycle.MediatorLiveData<>();
                // Each emission is processed on the background executor, with one activity lookup
                // per visit. The updated list is then posted, because setValue cannot be used off
                // the main thread.
                named.addSource(database.scheduleDao().observeDayVisits(staffUid, date), list -> appExecutors.getBackgroundExecutor().execute(() -> {
                    for (OrderAssignment activity : list) {
                        activity.setDesignationActivity(database.getActivityDao().findStoreByUid(activity.getDesignationActivityUid()));
                    }
                    named.postValue(list);
                }));
                return named;
            }
        }.asLiveData();
    }

    /**
     * Fetches one staff member's attendance for the date straight from the cloud; nothing is
     * stored.
     */
    public LiveData<Resource<Attendance>> getAttendance(String staffUid, Date date) {
        return new NetworkBoundResource<Attendance, Attendance>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Attendance>> createCall() {
                return cloud.getStaffAttendanceLive(staffUid, date);
            }

            @Nullable
            @Override
            protected LiveData<Attendance> loadFromDb() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull Attendance item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable Attendance data) {
                return true;
            }
        }.asLiveData();
    }

    /**
     * active is forwarded to the cloud location query with the staff and date; the locations are
     * not saved.
     */
    public LiveData<Resource<StaffLocations>> getStaffLocations(String staffUid, Date date, boolean active) {
        return new NetworkBoundResource<StaffLocations, StaffLocations>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<StaffLocations>> createCall() {
                return cloud.getStaffLocations(staffUid, date, active);
            }

            @Nullable
            @Override
            protected LiveData<StaffLocations> loadFromDb() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull StaffLocations item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable StaffLocations data) {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Runs insertRecord on the disk-I/O executor; the callback gets true on that thread once the
     * insert returns.
     */
    public void insertRecordAsync(PromoterTransaction record, ResultHandler<Boolean> callback) {
        appExecutors.getDiskIoExecutor().execute(() -> insertRecord(record, callback));
    }
}
