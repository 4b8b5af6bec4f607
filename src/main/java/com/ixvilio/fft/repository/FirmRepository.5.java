package com.ixvilio.fft.repository;

import android.database.Cursor;
import android.text.TextUtils;
import androidx.databinding.ObservableBoolean;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.dao.FftMetricDao;
import com.ixvilio.fft.dao.MasterSync;
import com.ixvilio.fft.dao.RouteDao;
import com.ixvilio.fft.dao.ScheduleRepository;
import com.ixvilio.fft.dao.StaffDao;
import com.ixvilio.fft.data.notification.Notification2;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.db.model.fft.StaffEvent;
import com.ixvilio.fft.db.model.master.AppSetting;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.CommunicationDebit;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.SalesTarget;
import com.ixvilio.fft.db.model.master.SalesTarget3;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.db.model.task.TaskStaff;
import com.ixvilio.fft.graphql.EmployeeTargets;
import com.ixvilio.fft.graphql.Master;
import com.ixvilio.fft.model.MasterRecord;
import com.ixvilio.fft.model.TargetProgress;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.ui.viewmodel.ProductFilter;
import app.location.TrackingManager;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public class FirmRepository {
    private final RouteDao apiService;
    private final MasterSync beatSource;
    private final StaffDao saleDao;
    private final FftMetricDao callSource;
    private final AppDatabase database;
    private final Executor executor;
    private final AppExecutors appExecutors;
    private String uidPrefix;

    private Map<String, String> cachedStringMap;
    private final CloudRepository cloudService;
    private Staff currentStaff;

    private final ScheduleRepository activityDao;

    private void loadFirmDetail(final String uid, final ResultHandler handler) {
        Firm outlet = beatSource.findPromoterRecord(uid);
        // When the firm is not found, the handler is never called.
        if (outlet == null) {
            return;
        }
        // When the contact staff is missing locally, getReportingManagers is called and the firm
        // is still delivered without a contact.
        if (!TextUtils.isEmpty(outlet.getSalesReportMapping())) {
            Staff staff = saleDao.findStaffByUid(outlet.getSalesContactUid());
            if (staff == null) {
                getReportingManagers("", new ObservableBoolean(true));
            } else {
                // The staff object attached to the firm carries no password.
                staff.setPassword(null);
                outlet.setSalesContact(staff);
            }
        }
        List<String> parentFirmUids = outlet.getParentFirmUids();
        if (parentFirmUids.size() > 0) {
            // Only the last entry of getParentFirmUids is resolved as the parent firm.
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

    private void loadFirmList(final ResultHandler handler) {
        handler.setResult(beatSource.listTicketTypes());
    }

    private void loadStaffAsync(final ResultHandler handler, final Staff staff) {
        executor.execute(() -> checkStaffOnDate(handler, staff));
    }

    /**
     * Runs inside the caller's transaction. Collects parent and dealer uids of every saved firm,
     * without duplicates, and skips blank dealer uids.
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

    private void queryBrands(ArrayList<String> categories, ArrayList<String> subCategories, final ResultHandler handler) {
        List<Object> args = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append("select distinct BRAND   from PRODUCT where ACTIVE=1 ");
        // A null or empty list drops that filter instead of matching nothing. Arguments are
        // appended in the same order as the placeholders, categories before sub-categories.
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

    private void applyMasterConfig(ApiResponse apiResponse, final FFT app, final ResultHandler handler) {
        // A null response changes no settings or location config, but the handler still receives
        // true.
        if (apiResponse != null) {
            Master master = (Master) apiResponse.getData();
            int alertMinutes = 0, intervalMinutes = 0;
            if (master != null) {
                beatSource.syncMaster(master);
                // Cleared after the master sync so later reads do not use staff or settings from
                // before it. While cachedStringMap is null, computeSalesSummary uses tax-inclusive
                // sales.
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
                        // Only a case-insensitive "true" gives true; any other value, including
                        // null, stores false.
                        boolean  hasFlag= Boolean.parseBoolean(propertyValue);
                        PrefsManager.getInstance().putBoolean("IMAGE_PUBLIC_ACCESS",hasFlag);
                    }
                }
            }
            // Minutes become milliseconds, so 15 gives 900,000. A missing or unparsable
            // LOCATION_INTERVAL stays 0, and the check below then keeps the stored interval.
            long intervalMillis = intervalMinutes * 60 * 1000;
            // A copy is needed because alertMinutes is reassigned above, and the lambda can only
            // capture an effectively final value.
            int finalAlertMinutes = alertMinutes;
            app.getLocationConfig().observe(config -> {
                // Unlike the interval, the alert value is applied even when it is 0. A missing
                // LOCATION_ALERT therefore cancels the running alert and stores 0.
                if (config.getAlertMinutes() != finalAlertMinutes) {
                    TrackingManager.getInstance().cancelLocationAlert(app);
                    config.setAlertMinutes(finalAlertMinutes);
                    app.getLocationConfig().saveAlertMinutes(finalAlertMinutes);
                }
                if (intervalMillis > 0 && config.getIntervalMillis() != intervalMillis) {
                    app.getLocationConfig().saveIntervalMillis(intervalMillis);
                }
            });
        }
        if (handler != null) {
            handler.setResult(true);
        }
    }

    private void saveVisitsAsync(final List<StaffEvent> submittedVisits) {
        database.runInTransaction(() -> deleteSessions(submittedVisits));
    }

    private void loadFilteredProducts(final ResultHandler handler, final ProductFilter model, final String beatName) {
        handler.setResult(getProductCategories(model, beatName));
    }

    private void loadTargetsForStaff(final String staffUid, final ResultHandler handler, final String firmUid) {
        String uid = staffUid;
        // A null staffUid means the logged-in staff.
        if (uid == null) {
            ensureStaffLoaded();
            uid = currentStaff.getUid();
        }
        handler.setResult(beatSource.findBeatPlanRecordByPair(uid, firmUid));
    }

    private void loadOpenItems(final ResultHandler handler) {
        handler.setResult(beatSource.listPromoterFields());
    }

    private void loadTodaySchedules(final ResultHandler handler, final Staff staff) {
        // Both bounds come from the current time, so only today's completed SCHEDULED entries are
        // counted.
        long from = DateUtils.startOfDay(System.currentTimeMillis());
        long to = DateUtils.endOfDay(System.currentTimeMillis());
        handler.setResult(activityDao.countCompletedByType(staff.getUid(), "SCHEDULED", from, to));
    }

    private void loadTodaySchedulesAsync(final ResultHandler handler, final Staff staff) {
        // Hops from the disk I/O executor onto executor before checkStaffOnDate runs.
        appExecutors.getDiskIoExecutor().execute(() -> loadStaffAsync(handler, staff));
    }

    /**
     * Keeps only uids absent from the second list and drops the blank uid. checkStaffActive is
     * called only when something remains.
     */
    private void pruneAndRefreshUids(List<String> local, List<String> remote) {
        local.removeAll(remote);
        local.remove("");
        if (local.size() > 0) {
            checkStaffActive(local, null);
        }
    }

    private void saveVisitAction(final Notification2 visit) {
        beatSource.updateFirmItem(visit);
    }

    private void deleteVisitRecords(List<StaffEvent> sessions) {
        for (StaffEvent session : sessions) {
            apiService.insertLink(session);
        }
    }

    /**
     * Opens with WHERE and wraps every alternative in parentheses, so a caller's trailing "AND
     * ..." narrows the whole OR group. Reportee uids are added to queryArgs in the same order as
     * their placeholders.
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

    public static void appendStaffFirmFilter(StringBuilder baseQuery, Staff staff) {
        // Selects FIRM rows whose id is the rowid of a PARENT_MAPPING full-text row matching any
        // parent uid. The subquery builds a MATCH expression such as "A" OR "B" from the parent
        // rows of MAPPED_FIRM. This filter binds no arguments, so callers' placeholder order is
        // unaffected.
        baseQuery.append("id in (select rowid from PARENT_MAPPING where PARENT_MAPPING MATCH ");
        baseQuery.append("(select '\"' || GROUP_CONCAT(FIRM_UID,'\" OR \"') || '\"' from MAPPED_FIRM where PARENT = 1)");
        baseQuery.append(") ");
        baseQuery.append(" OR ");
        baseQuery.append("UID IN (select FIRM_UID from MAPPED_FIRM) ");
        baseQuery.append(" OR ");
        baseQuery.append("UID IN (select FIRM_UID from BEAT_PLAN where BEAT_PLAN.STATUS = 1 AND BEAT_UID");
        // The staff uid is inlined as a literal rather than bound. A null uid becomes the text
        // null.
        baseQuery.append(" IN (select BEAT_UID from STAFF_BEAT where STATUS = 1 and STAFF_UID= '");
        // quotes are doubled so the uid stays inside the SQL string literal
        baseQuery.append(String.valueOf(staff.getUid()).replace("'", "''"));
        baseQuery.append("')) ");
    }

    private void queryCategories(ArrayList<String> brands, ArrayList<String> subCategories, final ResultHandler handler) {
        List<Object> args = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append("select distinct CATEGORY  from PRODUCT where ACTIVE=1 ");
        // Brands are bound before sub-categories to match the placeholder order. An empty list
        // adds no condition.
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

    private void searchFirms2(final ResultHandler handler, String name) {
        // The name is wrapped in % for a substring LIKE, so % or _ typed in the name also act as
        // wildcards.
        handler.setResult(beatSource.listUidsOfChild("%" + name + "%"));
    }

    private void loadFirmsByRoute(final ResultHandler handler, final String beat) {
        handler.setResult(beatSource.listPromoterRecords(beat));
    }

    private void loadEmployeeSchedulesAsync(final ResultHandler handler, final Staff staff) {
        appExecutors.getDiskIoExecutor().execute(() -> loadTodaySchedules(handler, staff));
    }

    private void createBeatPlan(Firm outlet, Beat beat, String prefix, String frequency,  ResultHandler handler) {
        outlet.setBeatUid(beat.getUid());
        VisitSchedule beatPlan = new VisitSchedule();
        beatPlan.setUid(prefix + IdGenerator.nextId());
        // The first row of the beat's existing plan supplies frequency (column 0) and visit day
        // (column 1). Every firm added to a beat therefore inherits that schedule.
        Cursor cursor = beatSource.observeStaffFirms(beat.getUid());
        if (cursor.moveToFirst()) {
            beatPlan.setFrequency(cursor.getString(0));
            beatPlan.setDayOfVisit(cursor.getString(1));
        }else
        {
            // With no plan on the beat yet, the configured frequency is used, or WEEKLY when none
            // is set. The visit day is always today, formatted and upper-cased.
            if(TextUtils.isEmpty(frequency)) {
                beatPlan.setFrequency("WEEKLY");
                beatPlan.setDayOfVisit(DateFormats.dateFormat.format(new Date()).toUpperCase());
            }else {
                beatPlan.setFrequency(frequency);
                beatPlan.setDayOfVisit(DateFormats.dateFormat.format(new Date()).toUpperCase());
            }
        }
        cursor.close();
        beatPlan.setFirmUid(outlet.getUid());
        beatPlan.setBeatUid(beat.getUid());
        beatPlan.setBeat(beat);
        outlet.setBeatPlan(beatPlan);
        beatPlan.setSynced(0);
        beatPlan.setStatus(1);
        // currentStaff must already be loaded. createBeatPlanWithFrequency calls ensureStaffLoaded
        // before starting the transaction.
        beatPlan.setUpdaterUid(currentStaff.getUid());
        outlet.setBeatPlan(beatPlan);
        handler.setResult(outlet);
    }

    /**
     * The handler always receives true, even when the transaction throws. Parent and dealer uids
     * gathered before a failure are still looked up.
     */
    private void syncFirmsAndParents(final List<Firm> outlets, final ResultHandler handler) {
        HashSet<String> parentFirmUids = new HashSet<>();
        try {
            database.runInTransaction(() -> markFirmsSyncedAndCollectUids(outlets, parentFirmUids));
        } catch (Exception ignored) {}
        if (handler != null) {
            handler.setResult(true);
        }
        if (parentFirmUids.size() > 0) {
            // A copy is taken because pruneAndRefreshUids mutates the list it is given.
            List<String> waitingUids = new ArrayList<>(parentFirmUids);
            loadNamesFor(waitingUids, notFound -> pruneAndRefreshUids(waitingUids, notFound));
        }
    }

    private void dispatchRequest(Customer customer, final ResultHandler handler) {
        cloudService.updatePromoterCustomers(customer, handler);
    }

    private void deleteVisitsById(List<StaffEvent> sessions) {
        for (StaffEvent session : sessions) {
            apiService.deleteEntry(session.getUid());
        }
    }

    private void queryProductNames(ArrayList<String> categories, ArrayList<String> subCategories, final ResultHandler handler) {
        List<Object> args = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append("select UID,SKU_NAME from PRODUCT where ACTIVE=1 ");
        // Same filter rules as queryBrands, but the query returns UID and SKU_NAME rows sorted by
        // name.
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

    private void loadFirmsByPair(final ResultHandler handler, final String filter, final String firmType) {
        handler.setResult(beatSource.findFirmPromoterByPair(filter, firmType));
    }

    private void computeSalesSummary(final Staff user, final boolean includeReportees, final ResultHandler handler) {
        List<String> staffUids = new ArrayList<>();
        staffUids.add(user.getUid());
        if (includeReportees) {
            if (user.getReportees() != null) {
                staffUids.addAll(user.getReportees());
            }
        }
        // Targets are listed relative to the start of today.
        long now = DateUtils.startOfDay(new Date());
        List<SalesTarget3> segments = new ArrayList<>(beatSource.listBeatVisitsByUids(staffUids, now));
        List<MasterRecord> brandTargets = new ArrayList<>();
        double sumDailyTarget = 0;
        for (SalesTarget3 segment : segments) {
            // The span runs from the start of the first day to the end of the last day, so whole
            // days are counted inclusively. A same-day segment gives 86,399,999 ms / 86,400,000 =
            // 0, so effectiveDays is 1. A Monday-to-Sunday segment gives 6 full days plus
            // 86,399,999 ms, which is 6, so effectiveDays is 7 and a value target of 700 adds 100
            // to the daily sum.
            int diffDays = (int) ((DateUtils.endOfDay(segment.getEndDate().getTime())
                    - DateUtils.startOfDay(segment.getStartDate())) / (1000 * 60 * 60 * 24));
            int effectiveDays = diffDays + 1;
            sumDailyTarget += (segment.getValueTarget() / effectiveDays);
            if (segment.getProduct() != null) {
                MasterRecord select = new MasterRecord();
                select.setMaster(segment.getProduct());
                // indexOf matches through MasterRecord.equals, so segments for an equal product
                // are summed into one entry instead of being listed twice.
                int existingIndex = brandTargets.indexOf(select);
                if (existingIndex == -1) {
                    TargetProgress target = new TargetProgress();
                    target.setTarget1(segment.getValueTarget());
                    target.setTarget2(segment.getVolumeTarget());
                    // Achieved value counts only when a value target is set. Achieved volume
                    // always counts.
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
        // A missing settings map or key falls back to tax-inclusive sales. Only the exact value
        // WITHOUT_TAX switches to the tax-exclusive figure.
        String basis = cachedStringMap == null ? null : cachedStringMap.get("TAX_VALUE_CONSIDERATION_IN_DASHBOARD");
        double sales;
        if (basis != null && Objects.equals(basis, "WITHOUT_TAX")) {
            sales = database.getDao().getSalesWithoutTax(user.getUid(), fromDate, toDate);
        } else {
            sales = database.getDao().getSalesWithTax(user.getUid(), fromDate, toDate);
        }
        SalesTarget3 salesTarget = new SalesTarget3();
        salesTarget.setValueTarget(sumDailyTarget);
        salesTarget.setAchievedValueTarget(sales);
        salesTarget.setTargetItems(brandTargets);
        handler.setResult(salesTarget);
    }

    private void createBeatPlanWithFrequency(Firm newValue, Beat beat, String prefix, final ResultHandler handler, String frequency) {
        ensureStaffLoaded();
        // The plan is built and the handler is called inside one transaction.
        database.runInTransaction(() -> createBeatPlan(newValue, beat, prefix, frequency, handler));
    }

    private void saveTargets2(EmployeeTargets employeeTargets, final ResultHandler handler) {
        List<SalesTarget3> targets2 = employeeTargets.getEmployeeTargets();
        for (SalesTarget3 targets3 : targets2) {
            beatSource.updateTag(targets3);
        }

        // Both optional lists are skipped when null. Employee targets must be present.
        if (employeeTargets.getGreenCallTargets() != null) {
            for (SalesTarget target3 : employeeTargets.getGreenCallTargets()) {
                beatSource.updateBeatPlan(target3);
            }
        }

        if (employeeTargets.getStaffList() != null) {
            for (TaskStaff taskStaff : employeeTargets.getStaffList()) {
                database.getTaskDao().upsertTaskStaff(taskStaff);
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

    private void queryFirmClasses(final String uid, final boolean summary, final ResultHandler handler, final boolean selected) {
        ensureStaffLoaded();
        // A null uid falls back to the current staff uid. Only the selected branch reads it.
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
            // After appendStaffFilters, or after the summary's "Where FIRM_UID in (...)", a WHERE
            // already exists, so the class condition is joined with AND. With full access it
            // starts the clause itself.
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

    private void assignBeatPlan(Beat info, Firm newValue, final String prefix,
                                final ResultHandler handler) {
        Beat beat = beatSource.findBeatByUid(info.getUid());
        if (beat != null) {
            // The frequency comes from the BEAT_PLAN_FREQUENCY setting. An unknown beat gives the
            // handler null.
            getMappedValue("BEAT_PLAN_FREQUENCY", frequency -> createBeatPlanWithFrequency(newValue, beat, prefix, handler, frequency));
        } else {
            handler.setResult(null);
        }
    }

    /**
     * The green-call list must be non-null here, while the staff list may be null.
     */
    private void saveGreenCallTargets(EmployeeTargets employeeTargets, final ResultHandler handler) {
        for (SalesTarget target3 : employeeTargets.getGreenCallTargets()) {
            beatSource.updateBeatPlan(target3);
        }
        if (employeeTargets.getStaffList() != null) {
            for (TaskStaff taskStaff : employeeTargets.getStaffList()) {
                database.getTaskDao().upsertTaskStaff(taskStaff);
            }
        }
        if (handler != null) {
            handler.setResult(true);
        }
    }

    private void saveVisitsWithStatus(final List<LeaveRequest> submittedVisits) {
        for (LeaveRequest submittedVisit : submittedVisits) {
            submittedVisit.setSynced(1);
            LeaveRequest existingVisit = callSource.findMetricByUid(submittedVisit.getUid());
            if (existingVisit != null) {
                // An existing local row is replaced only when it is already synced, so a pending
                // local edit is never overwritten by the incoming copy.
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

    private void loadFirmsByUids(final List<String> uids, final ResultHandler handler) {
        // An empty uid list returns every channel, not none.
        if (uids.size() > 0) {
            handler.setResult(beatSource.listChannelsByUidList(uids));
        } else {
            handler.setResult(beatSource.listChannelsAll());
        }
    }

    private void incrementTargetCount(String communicationType, String messageType, final int count) {
        long from = DateUtils.startOfDay(new Date());
        // The lookup key uses the start of today, the same value stored as the debited date of a
        // new row.
        CommunicationDebit plan = beatSource.findPlanByKey(communicationType, messageType, from);
        if (plan == null) {
            plan = new CommunicationDebit();
            plan.setUid(uidPrefix + IdGenerator.nextId());
            plan.setCommunicationType(communicationType);
            plan.setMessageType(messageType);
            plan.setDebitedDate(new Date(from));
        }
        ensureStaffLoaded();
        // One debit row is kept per communication type, message type and day, and count is added
        // to it. For example, two calls with 3 and 2 on the same day leave a debit count of 5.
        plan.setDebitCount(plan.getDebitCount() + count);
        plan.setStaffUid(currentStaff.getUid());
        plan.setDebitUnit(0);
        beatSource.updateOutlet(plan);
    }

    private void loadStaffSummary(String beatUid, final ResultHandler handler, final Date summaryDate) {
        ensureStaffLoaded();
        // A null or empty beatUid scopes the summary to the current staff.
        String scopedUid = TextUtils.isEmpty(beatUid) ? currentStaff.getUid() : beatUid;
        handler.setResult(activityDao.buildSummary(currentStaff, scopedUid, summaryDate));
    }

    private void loadReporteeFirms(final ResultHandler handler) {
        ensureStaffLoaded();
        if (currentStaff.hasFullAccess()) {
            List outlets = beatSource.listFirmDetails();
            handler.setResult(new ArrayList<>(outlets));
        } else {
            List<String> outletUids = currentStaff.getReportees();
            if (outletUids.size() == 0) {
                outletUids.add(currentStaff.getUid()); //if no reportees, add self
            }
            List outlets = beatSource.listDetailsByUids(outletUids);
            handler.setResult(new ArrayList<>(outlets));
        }
    }

    private void loadDashboardSummary(final ResultHandler handler) {
        handler.setResult(activityDao.getPlansForSync());
    }

    /**
     * The address field receives the generated uid, and the id receives the row count from
     * countReportings.
     */
    private void assignUidAndCode(Profile staff, final ResultHandler handler) {
        staff.setAddress(uidPrefix + IdGenerator.nextId());
        int count = beatSource.countReportings(staff);
        staff.setId(count);
        handler.setResult(staff);
    }

    private void saveStaffTargets(EmployeeTargets employeeTargets, final ResultHandler handler) {
        // The staff list must be non-null.
        for (TaskStaff taskStaff : employeeTargets.getStaffList()) {
            database.getTaskDao().upsertTaskStaff(taskStaff);
        }
        if (handler != null) {
            handler.setResult(true);
        }
    }

    private void saveVisitsAndNotify(final List<LeaveRequest> submittedVisits,final ResultHandler handler) {
        database.runInTransaction(() -> saveVisitsWithStatus(submittedVisits));
        if(handler != null){
            handler.setResult(true);
        }
    }

    private void saveFirmBeats(List sessions) {
        beatSource.saveFirmProducts(sessions);
    }

    private void loadActiveBeats(final ResultHandler handler) {
        handler.setResult(beatSource.listBeatPlanUids());
    }

    private void addNewStoreActivity(Firm outlet, final ResultHandler handler) {
        FieldActivity siteActivity = DataSyncRepository.buildStaffActivity(database, uidPrefix, outlet.getStartTime(), outlet, "New Store Addition", null, 9, null);
        database.getActivityDao().insertFieldActivity(siteActivity);
        outlet.setStaffChannelActivity(siteActivity);
        handler.setResult(outlet);
    }

    private void loadBeatPlanFirms(final ResultHandler handler) {
        handler.setResult(beatSource.listBeatPlanDates());
    }
}
