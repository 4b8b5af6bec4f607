package com.ixvilio.fft.repository;
import android.text.TextUtils;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.dao.DailyRecordDao;
import com.ixvilio.fft.dao.FftMetricDao;
import com.ixvilio.fft.dao.MasterSync;
import com.ixvilio.fft.dao.ScheduleRepository;
import com.ixvilio.fft.dao.StaffDao;
import com.ixvilio.fft.quiz.model.UserResponse;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffActivityImage;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.ActivityMaster;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.Country;
import com.ixvilio.fft.db.model.master.CustomField;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FirmImage;
import com.ixvilio.fft.db.model.master.MasterSetting;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.graphql.QuizUserQuizData;
import com.ixvilio.fft.ui.viewmodel.ProductFilter;
import com.ixvilio.haddu.database.LocationRepository;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Reads and writes firms, beats, activities and related records through the DAOs. The private
 * methods run on the calling thread and reply through the handler. The public Async methods hand
 * their work to the executor.
 */
public class FirmRepository {
    private final StaffDao saleDao;
    private final ScheduleRepository activityDao;
    private final MasterSync beatSource;
    private final FftMetricDao callSource;
    private final DailyRecordDao attendanceRepository;
    private final CloudRepository cloudService;
    private final Executor executor;
    private final AppDatabase database;
    private Staff currentStaff;
    private String uidPrefix;

    private void replyAccessibleStaffUids(ResultHandler resultHandler) {
        ensureStaffLoaded();
        // Full-access staff get the whole list. Others get only entries for their reportees and
        // themselves.
        if (currentStaff.hasFullAccess()) {
            resultHandler.setResult(beatSource.listDesignations());
        } else {
            List reportees = currentStaff.getReportees();
            // Copies the reportees so that adding the staff's own uid leaves the staff's list
            // unchanged.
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

    private void saveFirm(Firm firm, ResultHandler resultHandler) {
        // A positive id means the uid is already stored. The row is updated in place, and the
        // parent mapping, beat plan and visit steps are skipped.
        long findDivisionId = beatSource.findDivisionId(firm.getUid());
        if (findDivisionId > 0) {
            firm.setId(findDivisionId);
            beatSource.updateFirm(firm);
        } else {
            beatSource.insertFirmRecord(firm);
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
                if (currentStaff != null && firm.getSalesContactUid().equals(currentStaff.getUid())) {
                    Date date = new Date();
                    Date startOfDay = new Date(DateUtils.startOfDay(date));
                    Date endOfDay = new Date(DateUtils.endOfDay(date));
                    StaffAttendance attendance = attendanceRepository.findAttendanceBetween(startOfDay, endOfDay);
                    // A visit is added only while today's attendance is still open, that is, has
                    // no logout time.
                    if (attendance != null && attendance.getLogoutTime() == null) {
                        ActivityMaster activityMaster = database.visitDao().getCurrentActivity();
                        if (activityMaster != null) {
                            StaffActivity staffActivity = database.visitDao().findStaffActivity(activityMaster.getUid());
                            ChannelActivity channelActivity = database.visitDao().findChannelActivity(firm.getChannelUid());
                            // The visit needs both the channel activity and the current staff
                            // activity. Without either, the firm is saved with no visit.
                            if (channelActivity != null && staffActivity != null) {
                                FieldActivity fieldActivity = new FieldActivity();
                                // The visit uid is the stored prefix followed by a newly generated
                                // id.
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
        List<FirmImage> firmImages = firm.getFirmImages();
        if (firmImages != null) {
            for (FirmImage firmImage : firmImages) {
                // Only images with id 0 are written here; images that already have an id are left
                // untouched.
                if (firmImage.getId() == 0) {
                    beatSource.updateFirmImage(firmImage);
                    Profile details2 = firmImage.getDetails();
                    if (details2 != null) {
                        details2.setPhone(firmImage.getUid());
                        beatSource.updateReporting(details2);
                    }
                }
            }
        }
        // These two saves run for new and updated firms alike, after the images.
        beatSource.saveFirmToFirms(firm);
        beatSource.saveFirmDivisionDetails(firm);
        resultHandler.setResult(firm.getUid());
    }

    private void saveActivity(StaffActivity activity) {
        ensureStaffLoaded();
        activity.setStaffUid(currentStaff.getUid());
        // A positive local id means the activity is stored already. The current staff uid is
        // stamped before either write.
        if (activity.getLocalId() > 0) {
            activityDao.updatePlan(activity);
        } else {
            activityDao.insertPlan(activity);
        }
    }

    private void replyQuizUserQuiz(ResultHandler resultHandler, ApiResponse apiResponse) {
        if (apiResponse == null) {
            resultHandler.setResult(null);
            return;
        }
        if (apiResponse.getData() != null && ((QuizUserQuizData) apiResponse.getData()).getUserQuiz() != null) {
            try {
                ArrayList arrayList = new ArrayList();
                arrayList.add(((QuizUserQuizData) apiResponse.getData()).getUserQuiz());
                // A failure inside the transaction rolls back the saved rows and replies null
                // instead of the data.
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

    private void loginStaff(ResultHandler resultHandler, ApiResponse apiResponse) {
        if (apiResponse == null) {
            resultHandler.setResult(null);
            return;
        }
        Staff staff = (Staff) apiResponse.getData();
        if (staff != null) {
            // The fixed id 1 keeps a single local row for the logged-in staff, replaced on each
            // login.
            staff.setId(1L);
            beatSource.saveDesignation(staff.getDesignation());
            State state = staff.getState();
            // The state is stored only when it carries a country, and the country is saved first.
            if (state != null) {
                Country country = state.getCountry();
                if (country != null) {
                    beatSource.saveCountry(country);
                    beatSource.saveState(state);
                }
            }
            saleDao.upsertStaff(staff);
            Firm firm = staff.getFirm();
            Channel channel = firm.getChannel();
            Channel parentChannel = channel.getParentChannel();
            // The parent channel is saved before the channel that points to it.
            if (parentChannel != null) {
                beatSource.saveChannel(parentChannel);
            }
            beatSource.saveChannel(channel);
            beatSource.saveCountry(firm.getState().getCountry());
            beatSource.saveState(firm.getState());
            // This firm came from the server, so it is marked as synced.
            firm.setSynced(1);
            beatSource.saveFirm(firm);
            cloudService.setStaff(staff);
            PrefsManager.getInstance().putBoolean("DEMO_USER", true);
            resultHandler.setResult(staff);
        }
    }

    private void replyUniqueFirmFields(String str, ResultHandler resultHandler) {
        List<Firm> listActiveFirms = beatSource.listActiveFirms();
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Firm firm : listActiveFirms) {
            for (CustomField customField : firm.getFirmFields()) {
                // Keeps the first field for each distinct non-empty display value; later firms
                // with the same value add nothing.
                if (customField.getFieldName().equals(str) && !TextUtils.isEmpty(customField.getDisplayValue()) && hashSet.add(customField.getDisplayValue())) {
                    arrayList.add(customField);
                }
            }
        }
        resultHandler.setResult(arrayList);
    }

    private void replyBeatsForStaff(List list, ResultHandler resultHandler) {
        ensureStaffLoaded();
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        sb.append("select BEAT.UID,BEAT.BEAT_NAME,BEAT.BEAT_CODE,BEAT.STATUS,BEAT.STAFF_UID ");
        sb.append("from BEAT ");
        // A beat qualifies only when both hold. It is assigned with status 1 to one of the given
        // staff, and it has a visit for the current staff scheduled between today's start and end,
        // both ends included.
        sb.append("where BEAT.UID IN (SELECT BEAT_UID from STAFF_BEAT where STATUS = ");
        sb.append(1);
        sb.append(" ");
        sb.append("AND STAFF_UID IN (  ");
        StringUtil.appendPlaceholders(sb, list.size());
        sb.append(")) ");
        arrayList.addAll(list);
        Date date = new Date(DateUtils.dayStart(System.currentTimeMillis()));
        Date date2 = new Date(DateUtils.dayEnd(System.currentTimeMillis()));
        sb.append("AND BEAT.UID IN (select BEAT_UID from BEAT_PLAN where UID IN (select BEAT_PLAN_UID from STAFF_CHANNEL_ACTIVITY ");
        sb.append("WHERE ");
        sb.append("STAFF_UID = ? ");
        arrayList.add(currentStaff.getUid());
        sb.append("AND SCHEDULED_TIME between ? and ? ");
        arrayList.add(Long.valueOf(date.getTime()));
        arrayList.add(Long.valueOf(date2.getTime()));
        sb.append(")) ");
        sb.append("order by BEAT.BEAT_NAME ASC ");
        // The arguments must follow the placeholder order: the given staff uids, then the current
        // staff uid, then the day start and end in epoch milliseconds.
        SimpleSQLiteQuery supportSQLiteQuery = new SimpleSQLiteQuery(sb.toString(), arrayList.toArray());
        resultHandler.setResult(beatSource.findBeats(supportSQLiteQuery));
    }

    private void replyChannelsWithDetails(ResultHandler resultHandler) {
        // Beat plans are cleared before the beats are read. Each beat then gets its plans with one
        // query per beat.
        beatSource.clearBeatPlans();
        List<Beat> listBeatsAll = beatSource.listBeatsAll();
        for (Beat beat : listBeatsAll) {
            beat.setBeatPlans(beatSource.listStaffBeatPlans(beat.getUid()));
        }
        resultHandler.setResult(listBeatsAll);
    }

    private void saveFirmAsync(Firm firm, ResultHandler resultHandler) {
        // Runs on the calling thread. The transaction makes the firm row, mapping, beat plan,
        // visit and images commit or roll back together.
        database.runInTransaction(() -> saveFirm(firm, resultHandler));
    }

    private void saveActivitiesAndDeviations(List list) {
        for (Object obj : list) {
            StaffActivity staffActivity = (StaffActivity) obj;
            Staff taggedStaff = staffActivity.getTaggedStaff();
            // A tagged staff is inserted only when no row with its uid exists yet, so existing
            // staff rows are not overwritten.
            if (taggedStaff != null && database.staffDao().getStaffIdByUid(taggedStaff.getUid()) == 0) {
                database.staffDao().insertStaff(taggedStaff);
            }
            // These activities come from the server, so they and their images are marked synced.
            staffActivity.setSynced(1);
            // A positive value is used as the local id of the stored row, and that row is updated;
            // otherwise the activity is inserted.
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

    private void saveFftMasterAndReply(LeaveRequest leaveRequest, ResultHandler resultHandler) {
        // A record without a uid is not stored, yet the reply is still true.
        if (!TextUtils.isEmpty(leaveRequest.getUid())) {
            callSource.insertMetric(leaveRequest);
        }
        resultHandler.setResult(true);
    }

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
        // appendStaffFilters is expected to open the WHERE clause, so the cluster condition then
        // joins with AND.
        sb.append(filtered ? "AND " : "WHERE ");
        sb.append("CLUSTER != '' and CLUSTER is not null ");
        sb.append("ORDER BY CLUSTER ");
        SimpleSQLiteQuery supportSQLiteQuery = new SimpleSQLiteQuery(sb.toString(), arrayList.toArray());
        // The defaulted staffUid and the built query serve different branches. With the cluster
        // flag set only staffUid is used; otherwise only the query.
        resultHandler.setResult(cluster ? beatSource.listClustersForStaff(staffUid) : beatSource.listClusters(supportSQLiteQuery));
    }

    private void saveCallTarget(UserResponse userResponse) {
        beatSource.saveUserResponse(userResponse);
    }

    private void replyGreenCallTargets(Firm firm, ResultHandler resultHandler) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM `GREEN_CALL_TARGET` where STATUS= 1 ");
        sb.append(" AND CHANNELS like ?");
        // LIKE with % on both sides matches the channel uid anywhere in the stored CHANNELS text.
        arrayList.add("%" + firm.getChannelUid() + "%");
        if (!TextUtils.isEmpty(firm.getFirmClass())) {
            // A target with no class list matches any firm, while a firm without a class matches
            // only such unrestricted targets. Types below follow the same rule.
            sb.append(" AND (CHANNEL_CLASSES like ?");
            arrayList.add("%" + firm.getFirmClass() + "%");
            // The inner brackets keep this OR inside its condition so it cannot escape the AND
            // chain.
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

    private void replyBeatPlansByUids(List list, ResultHandler resultHandler) {
        // An empty uid list returns every beat plan rather than none.
        if (list.size() > 0) {
            resultHandler.setResult(beatSource.listBeatPlansByUids(list));
        } else {
            resultHandler.setResult(beatSource.listAllBeatPlans());
        }
    }

    private void replyDeviationRecords(ResultHandler resultHandler) {
        List<FieldActivity> pendingVisits = activityDao.getPendingVisits();
        for (FieldActivity fieldActivity : pendingVisits) {
            // Visits without a firm uid are returned as they are, with no deviation computed.
            if (!TextUtils.isEmpty(fieldActivity.getFirmUid())) {
                fieldActivity.setFirm(beatSource.findFirmByUid(fieldActivity.getFirmUid()));
                fieldActivity.computeDeviation();
                // Visits with no deviation clear the deviation records stored under their start
                // time.
                if (fieldActivity.getDeviation().equals("No Deviation")) {
                    database.deviationDao().clear(fieldActivity.getStartTime());
                }
            }
        }
        resultHandler.setResult(pendingVisits);
    }

    private void deleteFirmImages(List list) {
        for (FirmImage firmImage : (List<FirmImage>) list) {
            beatSource.deleteFirmImage(firmImage.getUid());
        }
    }

    private void saveActivitiesAsync(List list) {
        database.runInTransaction(() -> saveActivitiesAndDeviations(list));
    }

    private void deleteFftMasters(List list) {
        for (Object obj : list) {
            callSource.deleteMetric(((LeaveRequest) obj).getUid());
        }
    }

    private void replyByCode(ResultHandler resultHandler, String str) {
        resultHandler.setResult(beatSource.findByCode(str));
    }

    // Replies with a message naming the clashing field, or null when the firm is unique
    private void checkFirmDuplicate(Firm firm, ResultHandler resultHandler) {
        String str;
        // Checks run in the order email, phone, GSTIN, PAN, and the first clash decides the
        // message. A firm without a uid is matched against all firms. A firm with a uid is matched
        // only against other firms, so it never clashes with itself.
        String uid = firm.getUid();
        if (TextUtils.isEmpty(uid)) {
            if (TextUtils.isEmpty(firm.getEmail()) || beatSource.findFirmByEmail(firm.getEmail()) == null) {
                if (TextUtils.isEmpty(firm.getPhone()) || beatSource.findFirmByPhone(firm.getPhone()) == null) {
                    // GSTIN and PAN must be unique only within the firm's channel, and each check
                    // is skipped when its flag is set.
                    if (!hasFlag("GSTIN_NONE_UNIQUE") && !TextUtils.isEmpty(firm.getGstin()) && beatSource.findFirmByGstin(firm.getGstin(), firm.getChannelUid()) != null) {
                        str = "Firm already existing with gstin.";
                    } else if (hasFlag("PAN_NONE_UNIQUE") || TextUtils.isEmpty(firm.getPan()) || beatSource.findFirmByPan(firm.getPan(), firm.getChannelUid()) == null) {
                        str = null;
                    } else {
                        str = "Firm already existing with PAN.";
                    }
                } else {
                    str = "Firm already existing with phone.";
                }
            } else {
                str = "Firm already existing with email.";
            }
        } else if (TextUtils.isEmpty(firm.getEmail()) || beatSource.findOtherFirmByEmail(uid, firm.getEmail()) == null) {
            if (TextUtils.isEmpty(firm.getPhone()) || beatSource.findOtherFirmByPhone(uid, firm.getPhone()) == null) {
                if (!hasFlag("GSTIN_NONE_UNIQUE") && !TextUtils.isEmpty(firm.getGstin()) && beatSource.findOtherFirmByGstin(uid, firm.getGstin(), firm.getChannelUid()) != null) {
                    str = "Firm already existing with gstin.";
                } else if (hasFlag("PAN_NONE_UNIQUE") || TextUtils.isEmpty(firm.getPan()) || beatSource.findOtherFirmByPan(uid, firm.getPan(), firm.getChannelUid()) == null) {
                    str = null;
                } else {
                    str = "Firm already existing with PAN.";
                }
            } else {
                str = "Firm already existing with phone.";
            }
        } else {
            str = "Firm already existing with email.";
        }
        resultHandler.setResult(str);
    }

    private void storeSetting(String str, String str2) {
        beatSource.saveSetting(str, str2);
    }

    private void replyCompanyByName(ResultHandler resultHandler, String str) {
        resultHandler.setResult(this.database.companyDao().findByName(str));
    }

    private void replyUserByName(ResultHandler resultHandler, String str) {
        resultHandler.setResult(this.saleDao.findByName(str));
    }

    private void replyLatestSyncInfo(ResultHandler resultHandler) {
        resultHandler.setResult(beatSource.getLatestSyncInfo());
    }

    private void deleteFirmImagesAsync(List list) {
        this.database.runInTransaction(() -> deleteFirmImages(list));
    }

    private void deleteActivities(List list) {
        for (Object obj : list) {
            activityDao.deleteActivity(((StaffActivity) obj).getUid());
        }
    }

    private void deleteFftMastersAsync(List list) {
        this.database.runInTransaction(() -> deleteFftMasters(list));
    }

    /**
     * Each Async method only posts its work to the executor and returns at once.
     */
    public void executeIntegerAsync(String str, int i, ResultHandler<Integer> resultHandler) {
        this.executor.execute(() -> countBeatPlans(str, i, resultHandler));
    }

    public void fetchSettingsAsync(ResultHandler<List<MasterSetting>> resultHandler) {
        this.executor.execute(() -> loadPendingItems(resultHandler));
    }

    protected SimpleSQLiteQuery buildSubCategoryQuery(ProductFilter productFilter, String salesType, List<String> list) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        sb.append("select distinct SUB_CATEGORY from PRODUCT ");
        if ("VAN_SALES".equals(salesType)) {
            sb.append("where UID IN (select distinct STOCK_TRANSFER_ITEM.PRODUCT_UID from STOCK_TRANSFER_ITEM,STOCK_TRANSFER  ");
            // Van sales lists only products still left on accepted transfers. A row with quantity
            // 10, billed 6 and cancelled 3 stays; with billed 7 and cancelled 3 it drops out.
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
                    // Each division clause ends in "OR", so these two deletes remove it before the
                    // bracket closes, as for the states above.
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
        // "Focus Product" filters on the focus flag instead of a brand. "All" or an empty brand
        // applies no brand filter.
        if (!TextUtils.isEmpty(brand) && brand.equals("Focus Product")) {
            sb.append(" AND FOCUS_PRODUCT = 1 ");
        } else if (!TextUtils.isEmpty(brand) && !brand.equals("All")) {
            sb.append(" AND BRAND = ? ");
            arrayList.add(brand);
        }
        // A null or empty category list adds no category filter.
        if (list != null && list.size() > 0) {
            sb.append("AND CATEGORY IN ( ");
            StringUtil.appendPlaceholders(sb, list.size());
            sb.append(") ");
            arrayList.addAll(list);
        }
        sb.append(" order by SUB_CATEGORY;");
        return new SimpleSQLiteQuery(sb.toString(), arrayList.toArray());
    }

    public void saveVisitPlansAsync(List<StaffLocation> list) {
        this.executor.execute(() -> updateRouteNodesAsync(list));
    }

    public void fetchListAsync(String str, ResultHandler<List<String>> resultHandler) {
        this.executor.execute(() -> loadFirmPrimary(resultHandler, str));
    }

    public void fetchStringListAsync(ResultHandler<List<String>> resultHandler) {
        this.executor.execute(() -> loadOrderTypes(resultHandler));
    }

    public void checkVisitAsync(FFT fft, StaffAttendance staffAttendance, StaffLocation staffLocation, ResultHandler<StaffAttendance> resultHandler) {
        LocationRepository locationRepository = fft.getLocationRepository();
        String androidId = DeviceInfo.getAndroidId(fft);
        String staffUid = staffAttendance.getStaffUid();
        // Locations and events are synced first; the session is saved afterwards with the sync
        // outcome.
        SyncManager.syncLocationsAndEvents(fft, androidId, staffUid, staffAttendance, locationRepository, this, bool -> saveSessionAsync(staffAttendance, staffLocation, resultHandler, bool));
    }

    public void fetchDateAsync(String str, ResultHandler<Date> resultHandler) {
        this.executor.execute(() -> loadByUid(resultHandler, str));
    }

    public void fetchNamesAsync(ResultHandler<List<String>> resultHandler) {
        this.executor.execute(() -> loadPendingFirms(resultHandler));
    }
}
