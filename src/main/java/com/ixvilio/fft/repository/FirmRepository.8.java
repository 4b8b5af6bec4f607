package com.ixvilio.fft.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.dao.DailyRecordDao;
import com.ixvilio.fft.dao.FftMetricDao;
import com.ixvilio.fft.dao.MasterSync;
import com.ixvilio.fft.dao.ScheduleRepository;
import com.ixvilio.fft.dao.StaffDao;
import com.ixvilio.fft.data.model.activity.ActivitySummary;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.data.model.quiz.QuizResponse;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.data.model.view.MasterRecord;
import com.ixvilio.fft.quiz.model.QuizQuestion;
import com.ixvilio.fft.data.model.view.StaffSummary;
import com.ixvilio.fft.db.model.fft.ActivityLog;
import com.ixvilio.fft.db.model.fft.StaffActivityImage;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffLeave;
import com.ixvilio.fft.db.model.master.ActivityStatus;
import com.ixvilio.fft.db.model.master.AppSetting;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.BeatAssignment;
import com.ixvilio.fft.db.model.master.Catalogue;
import com.ixvilio.fft.db.model.master.Category;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Division;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.FormField;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.Region;
import com.ixvilio.fft.db.model.master.Scheme;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.StaffUnit;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.graphql.Beats;
import com.ixvilio.fft.graphql.CatalogueData;
import com.ixvilio.fft.graphql.EmployeeTargets;
import com.ixvilio.fft.graphql.QuizData;
import com.ixvilio.fft.graphql.QuizQuestionData;
import com.ixvilio.fft.graphql.StaffAttendances;
import com.ixvilio.fft.graphql.dms.Inventories;
import com.ixvilio.fft.graphql.model.Between;
import com.ixvilio.fft.graphql.model.StaffAttendanceWhere;
import com.ixvilio.fft.model.Lead;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Repository that joins the local Room database with cloud calls. ResultHandler methods post their
 * work to an executor and report back from that thread. LiveData methods build a
 * NetworkBoundResource from loadFromDb, shouldFetch, createCall and saveCallResult.
 */
public class FirmRepository {

    // Indexed by day of week, starting at 1 for Sunday.
    public static final List<String> WEEKDAY_NAMES;
    private static FirmRepository instance;
    private final Executor executor;
    private final MasterSync beatSource;
    private final CloudRepository cloudService;
    private final StaffDao saleDao;
    private final AppDatabase database;
    private final ScheduleRepository activityDao;
    private final DailyRecordDao attendanceRepository;
    private final FftMetricDao callSource;
    private final AppExecutors appExecutors;
    /**
     * This is a cached staff. The null-staffUid overloads of the range getters depend on it being
     * set.
     */
    private Staff currentStaff;

    public LiveData<Resource<List<StaffAttendance>>> getStaffAttendances(String staffUid, ObservableField<Date> fromDate, ObservableField<Date> toDate) {
        return new NetworkBoundResource<List<StaffAttendance>, StaffAttendances>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull StaffAttendances item) {
                if (item.getStaffAttendanceList() != null && item.getStaffAttendanceList().size() > 0) {
                    try {
                        // All inserts commit together or not at all. A failure is swallowed, so
                        // the observer keeps whatever rows were already in the database.
                        database.runInTransaction(() -> saveAttendances(item));
                        // When both lists are non-empty, this call sits inside the try, so a
                        // failure in either save is swallowed.
                        if (item.getStaffLeavesList() != null && item.getStaffLeavesList().size() > 0) {
                            validateVisits(item.getStaffLeavesList(), null);
                        }
                    } catch (Exception e) {
                    }
                }
                // Leaves are saved even when the attendance list is empty. Unlike the attendance
                // save above, an exception here is not caught and leaves saveCallResult.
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
                // The server is always queried. Cached rows are only shown until the fetched
                // result has been saved.
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<StaffAttendance>> loadFromDb() {
                // fromDate and toDate are read once when the query is built. Changing the
                // ObservableFields later does not move this query's range.
                return getStaffAttendanceLive(staffUid, fromDate, toDate);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<StaffAttendances>> createCall() {
                StaffAttendanceWhere staffAttendanceWhere = new StaffAttendanceWhere();
                staffAttendanceWhere.setStaffUid(staffUid);
                // Both ends are formatted with DATE_ONLY, so only the day part of each Date
                // reaches the server query. Both fields must hold a value when the call is
                // created.
                List<String> daterange = Arrays.asList(DateFormats.DATE_ONLY.format(fromDate.get()), DateFormats.DATE_ONLY.format(toDate.get()));
                Between between = new Between(daterange);
                staffAttendanceWhere.setAttendanceDate(between);

                return cloudService.getLiveStaffAttendances(staffAttendanceWhere);
            }
        }.asLiveData();
    }

    public void saveStockBatch(StockBatch attendance) {
        // This is fire-and-forget, with no callback to tell when the row is stored.
        executor.execute(() -> saveFirmRecord(attendance));
    }

    public LiveData<Resource<List<MasterRecord>>> getInventories(final String uid, Date thresholdDate, boolean pendingOnly) {
        return new NetworkBoundResource<List<MasterRecord>, Inventories>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull Inventories item) {
                List<MasterRecord> inventories = item.getInventories();
                if (inventories != null) {
                    // The inventory rows are written in one Room transaction, so a failure rolls
                    // back the whole batch.
                    database.runInTransaction(() -> saveInventories(inventories));
                    // The sync time is stored only when the server returned a list. The key is per
                    // uid: uid "F1" gives "INVENTORY_MANAGEMENTF1".
                    PrefsManager.getInstance().putLong("INVENTORY_MANAGEMENT" + uid, System.currentTimeMillis());
                }
            }

            private void saveInventories(List<MasterRecord> inventories) {
                beatSource.saveLeaveRecords(inventories);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<MasterRecord> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<MasterRecord>> loadFromDb() {
                // pendingOnly selects observeFirmTasks; otherwise every record for uid is
                // observed.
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
        executor.execute(() -> fetchMaxCountInternal(handler));
    }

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

    public void getCurrentStaff(ResultHandler<Staff> resultHandler) {
        // Concurrent calls made before the staff is cached each post their own load. This method
        // only reads currentStaff and never assigns it.
        if (currentStaff == null) {
            executor.execute(() -> loadCurrentStaff(resultHandler));
        } else {
            if (resultHandler != null) {
                // The cached path answers synchronously on the caller's thread. The other path
                // answers from the executor.
                resultHandler.setResult(currentStaff);
            }
        }
    }

    public void syncRecordLists(List<Beat> list1, List<Beat> list2) {
        // The lists are passed on in reverse order, list2 first.
        appExecutors.getDiskIoExecutor().execute(() -> scheduleBeatPlanSync(list2, list1));
    }

    public void fetchAllRecords(ResultHandler<List<BeatAssignment>> handler) {
        appExecutors.getDiskIoExecutor().execute(() -> fetchAllResult(handler));
    }

    public void fetchFirmsByCode(int code, ResultHandler<List<Firm>> resultHandler) {
        executor.execute(() -> fetchFirmsByCodeInternal(resultHandler, code));
    }

    public void fetchQuizQuestionList(String dateStr, ResultHandler<List<QuizQuestion>> handler) {
        executor.execute(() -> loadFirmsByRoute(handler, dateStr));
    }

    public List<StaffAttendance> getAttendanceList(String staffUid, ObservableField<Date> fromDate, ObservableField<Date> toDate) {
        if (staffUid == null) {
            // Precondition for a null staffUid: currentStaff must already be cached, or this
            // dereference throws. The same rule applies to the other range getters below.
            staffUid = currentStaff.getUid();
        }
        // The range bounds are epoch milliseconds from the two Dates, and the query runs on the
        // calling thread.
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

    public List<com.ixvilio.fft.db.model.master.Visit> getVisitsByUid(String date) {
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
                // Without force, only locally stored questions are returned and no network call is
                // made.
                return force;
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

    public void saveFirms(final List<Firm> data, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> syncFirmsAndParents(data, resultHandler));
    }

    public void fetchFirstFft(ResultHandler<StaffAttendance> handler) {
        executor.execute(() -> fetchFirstFftInternal(handler));
    }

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
        executor.execute(() -> saveCatalogueInternal(item));
    }

    public void fetchUnitList(ResultHandler<List<StaffUnit>> resultHandler) {
        executor.execute(() -> fetchUnitListInternal(resultHandler));
    }

    public void fetchQuizByIds(String staffId, String quizId, ResultHandler<QuizResponse> resultHandler) {
        // Unlike the other fetch methods, this runs on the calling thread inside a database
        // transaction rather than on an executor.
        database.runInTransaction(() -> fetchQuizByIdsInternal(resultHandler, staffId, quizId));
    }

    public LiveData<Resource<List<Quiz>>> getQuizzes(String staffUid, Date fromDate) {
        return new NetworkBoundResource<List<Quiz>, QuizData>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull QuizData item) {
                if (item.getQuizzes() != null && item.getQuizzes().size() > 0) {
                    try {
                        database.runInTransaction(() -> saveQuizzes(item));
                    } catch (Exception e) {
                        // This is the only save in this class whose failure is logged. The others
                        // drop the exception silently.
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
     * This runs on the calling thread. The single item is wrapped in a one-element list for
     * clearTasks.
     */
    public void saveAttendance(StaffAttendance item) {
        List<StaffAttendance> list = new ArrayList<>();
        list.add(item);
        activityDao.clearTasks(list);
    }

    public void fetchDivisions(ResultHandler<List<Division>> handler) {
        executor.execute(() -> fetchDivisionResult(handler));
    }

    public void queryPeriod(String staffUid, String date) {
        // staffUid and date are passed on as date1 and date2, with channel code 1.
        queryRange(staffUid, date, 1);
    }

    public List<UserQuiz> filterProducts(HashSet<String> uids) {
        return beatSource.listFirmProductsByUids(uids);
    }

    public void fetchUnitsOnly(ResultHandler<List<String>> handler) {
        executor.execute(() -> fetchStringList(handler));
    }

    public void fetchChannels(List<String> productUids, ResultHandler<List<Channel>> resultHandler) {
        executor.execute(() -> replyBeatPlansByUids(productUids, resultHandler));
    }

    public void compareAndSync(ArrayList<String> productUids, ArrayList<String> staffUids, String staffUid2, ResultHandler<String> resultHandler) {
        appExecutors.getDiskIoExecutor().execute(() -> loadProductUids(productUids, staffUids, staffUid2, resultHandler));
    }

    public void saveTargets(EmployeeTargets t, ResultHandler<Boolean> resultHandler) {
        // Exactly one kind of target is saved per call. Employee targets win over green-call
        // targets, which win over the staff list.
        if (t != null && t.getEmployeeTargets() != null) {
            appExecutors.getDiskIoExecutor().execute(() -> saveEmployeeTargets(t, resultHandler));
        } else if (t != null && t.getGreenCallTargets() != null) {
            appExecutors.getDiskIoExecutor().execute(() -> saveGreenCallTargets(t, resultHandler));
        } else if (t != null && t.getStaffList() != null) {
            appExecutors.getDiskIoExecutor().execute(() -> saveStaffTargets(t, resultHandler));
        } else if (resultHandler != null) {
            // With nothing to save, the handler gets true at once on the calling thread.
            resultHandler.setResult(true);
        }
    }

    public LiveData<UserQuiz> getUserQuizLive(String uid) {
        return beatSource.observeRecord(uid);
    }

    public void fetchUserQuiz(String productUid, ResultHandler<UserQuiz> resultHandler) {
        executor.execute(() -> fetchUserQuizInternal(resultHandler, productUid));
    }

    public void isCollectionsAllowed(ResultHandler<Boolean> resultHandler) {
        // The staff passed on may be null when none could be loaded.
        getCurrentStaff(staff -> loadTodaySchedulesAsync(resultHandler, staff));
    }

    public void fetchFirmDetail(Firm firm, ResultHandler<String> resultHandler) {
        executor.execute(() -> fetchFirmDetailInternal(firm, resultHandler));
    }

    public void fetchStockBatch(String firmUid, String date1, String date2, ResultHandler<StockBatch> resultHandler) {
        executor.execute(() -> fetchByThreeKeys(resultHandler, firmUid, date1, date2));
    }

    public void fetchStaffList(ResultHandler<List<Staff>> resultHandler) {
        executor.execute(() -> fetchStaffListInternal(resultHandler));
    }

    public void fetchUnitsWithCount(ResultHandler<List<Unit>> resultHandler) {
        executor.execute(() -> fetchUnitsWithCountInternal(resultHandler));
    }

    public void fetchActivitySummary(String designationUid, ResultHandler<ActivitySummary> resultHandler) {
        executor.execute(() -> fetchActivitySummaryInternal(resultHandler, designationUid));
    }

    public void fetchFirmByStaff(Beat beat, Firm result, String designationUid, ResultHandler<Firm> resultHandler) {
        executor.execute(() -> assignBeatPlan(beat, result, designationUid, resultHandler));
    }

    public void fetchStaff(String mobileNo, ResultHandler<Staff> resultHandler) {
        executor.execute(() -> fetchStaffInternal(resultHandler, mobileNo));
    }

    public void canDeliver(ResultHandler<Boolean> resultHandler) {
        getCurrentStaff(staff -> {
            if (staff != null) {
                // The designation must be non-null. A missing permission object is replaced by a
                // default FootprintsPermission, so the answer then rests on that class's defaults.
                FootprintsPermission result = staff.getDesignation().getFootprintsPermission();
                if (result == null) {
                    result = new FootprintsPermission();
                }

                Firm result2 = staff.getFirm();
                FootprintsPermission result3 = null;
                // When the staff has a firm, its channel must be non-null. With no firm, the
                // channel side falls back to default permissions.
                if (result2 != null && result2.getChannel().getFootprintsPermission() != null) {
                    result3 = result2.getChannel().getFootprintsPermission();
                } else {
                    result3 = new FootprintsPermission();
                }
                // resultHandler is called without a null check. It may run on the caller's thread
                // when the staff is already cached.
                resultHandler.setResult(result.isDelivery() && result3.isDelivery());
            } else {
                resultHandler.setResult(false);
            }

        });
    }

    public void saveActivities(List<ActivityStatus> designationUids) {
        executor.execute(() -> saveStaffTargetsRecord(designationUids));
    }

    public void saveStockList(List<Profile> profiles) {
        executor.execute(() -> saveStockListInternal(profiles));
    }

    public void fetchUserQuizById(String iRecordUid, ResultHandler<UserQuiz> resultHandler) {
        executor.execute(() -> fetchUserQuizByIdInternal(resultHandler, iRecordUid));
    }

    public void fetchOrdersByIds(List<String> ids, ResultHandler<List<Beat>> resultHandler) {
        executor.execute(() -> replyBeatsForStaff(ids, resultHandler));
    }

    public void fetchFftList(StaffActivityImage item) {
        executor.execute(() -> saveFftRecord(item));
    }

    public void compareFirmLists(List<Firm> newList, List<Firm> oldList) {
        executor.execute(() -> compareFirmListsInternal(newList, oldList));
    }

    public void canCalculateDistance(ResultHandler<Boolean> resultHandler) {
        // Same two-level rule as canDeliver, applied to distance calculation.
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

                // Either capability is enough, but each must be granted at both the designation
                // level and the channel level. For example, if designation orderBooking is true,
                // channel orderBooking is false, and both stockOffTake are true, the result is
                // true.
                resultHandler.setResult((result.isOrderBooking() && result3.isOrderBooking())
                        || (result.isStockOffTake() && result3.isStockOffTake()));
            } else {
                resultHandler.setResult(false);
            }

        });
    }

    /**
     * Same two-level rule as canDeliver, applied to collections.
     */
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
        executor.execute(() -> saveRecordWithResult(profile, resultHandler));
    }

    public void queryRange(String date1, String date2, int channelCode) {
        executor.execute(() -> incrementTargetCount(date1, date2, channelCode));
    }

    public void fetchUnits(ResultHandler<List<Unit>> resultHandler) {
        executor.execute(() -> loadUnits(resultHandler));
    }

    public LiveData<List<QuizResponse>> getQuizResponsesLive(String uid) {
        return beatSource.observeQuizResponses(uid);
    }

    /**
     * The query runs on the calling thread and needs both dates set.
     */
    public List<StaffLeave> getLeaveList(String staffUid, ObservableField<Date> fromDate, ObservableField<Date> toDate) {
        if (staffUid == null) {
            staffUid = currentStaff.getUid();
        }
        return callSource.findLeavesInRange(staffUid, fromDate.get().getTime(), toDate.get().getTime());
    }

    public void saveSchemes(List<Scheme> schemes) {
        appExecutors.getDiskIoExecutor().execute(() -> saveSchemesInternal(schemes));
    }

    public LiveData<List<StaffLeave>> getLeavesLive(String staffUid, ObservableField<Date> fromDate, ObservableField<Date> toDate) {
        if (staffUid == null) {
            staffUid = currentStaff.getUid();
        }
        // The bounds are read once, so later changes to the date fields do not update this
        // LiveData.
        return callSource.observeLeaves(staffUid, fromDate.get().getTime(), toDate.get().getTime());
    }

    // True when a setting with the given key exists and its value is "true".
    public boolean hasFlag(String key) {
        List<AppSetting> settings = beatSource.listAppSettings();
        boolean enabled = false;
        if (settings != null) {
            for (AppSetting setting : settings) {
                // Keys are trimmed and compared ignoring case, but the value is only compared
                // ignoring case, not trimmed: "TRUE" enables the flag, " true" does not. A later
                // duplicate key with "false" never clears an earlier match. Every setting must
                // have a non-null key and value.
                if (setting.getKey().trim().equalsIgnoreCase(key.trim()) && setting.getValue().equalsIgnoreCase("true")) {
                    enabled = true;
                }
            }
        }
        return enabled;
    }

    public void fetchCategories(ResultHandler<List<Category>> resultHandler) {
        executor.execute(() -> loadCategories(resultHandler));
    }

    public void fetchStaffSummary(String staffUid, String date, ResultHandler<StaffSummary> resultHandler) {
        appExecutors.getDiskIoExecutor().execute(() -> loadStaffSummary(resultHandler, staffUid, date));
    }

    public void fetchFirmReference(Firm firm, ResultHandler<String> resultHandler) {
        executor.execute(() -> fetchFirmReferenceInternal(firm, resultHandler));
    }

    public void saveStockListWithResult(List<Profile> profiles, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> saveStockListWithResultInternal(profiles, resultHandler));
    }

    public void syncByCode(int code, ResultHandler<Boolean> resultHandler) {
        executor.execute(() -> syncByCodeInternal(code, resultHandler));
    }

    public void saveFirm(Firm firm, ResultHandler<Firm> resultHandler) {
        executor.execute(() -> saveFirmInternal(firm, resultHandler));
    }

    public void fetchRegions(ResultHandler<List<Region>> resultHandler) {
        executor.execute(() -> loadRegions(resultHandler));
    }

    public void fetchActivityLogs(String uid, ResultHandler<List<ActivityLog>> resultHandler) {
        appExecutors.getDiskIoExecutor().execute(() -> loadActivityLogs(resultHandler, uid));
    }

    public void createLead(Lead lead, ResultHandler<Staff> resultHandler) {
        cloudService.createLead(lead, response -> handleLeadResponse(resultHandler, response));
    }

    public void fetchFirmByUid(String uid, ResultHandler<Firm> resultHandler) {
        // A null or empty uid returns without ever calling resultHandler, so callers waiting on it
        // get no answer.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        executor.execute(() -> loadFirmByUid(uid, resultHandler));
    }

    static {
        // Index 0 holds a placeholder so a Calendar.DAY_OF_WEEK value can index the list directly:
        // 2 gives "MONDAY". Arrays.asList makes a fixed-size list, so add or remove throws
        // UnsupportedOperationException.
        WEEKDAY_NAMES = Arrays.asList(
                "",
                "SUNDAY",
                "MONDAY",
                "TUESDAY",
                "WEDNESDAY",
                "THURSDAY",
                "FRIDAY",
                "SATURDAY"
        );
    }
}
