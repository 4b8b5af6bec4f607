package com.ixvilio.fft.repository;

import android.annotation.SuppressLint;
import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.events.EventsManager;

import com.ixvilio.core.AppExecutors;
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
import com.ixvilio.fft.dao.MasterSync;
import com.ixvilio.fft.dao.RouteDao;
import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.Catalogue;
import com.ixvilio.fft.db.model.master.CommunicationDebit;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.firm.view.StaffRecord;
import com.ixvilio.fft.graphql.Beats;
import com.ixvilio.fft.graphql.StaffLeaves;
import com.ixvilio.fft.model.ServerSyncEvent;
import com.ixvilio.fft.ui.viewmodel.ProductFilter;
import com.ixvilio.fft.utils.TimeUtils;
import com.ixvilio.haddu.events.model.Event;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class FirmRepository {

    private final AppDatabase database;
    private final DailyRecordDao dailyRecordDao;
    private final RouteDao routeDao;
    private final MasterSync masterSync;

    private Staff currentStaff;

    private final CloudRepository cloudRepository;
    private final Executor executor;
    private final AppExecutors appExecutors;

    /**
     * Builds the firm list query from optional filters. A null or empty filter adds nothing;
     * non-empty ones become IN lists or LIKE groups joined with AND. Values are bound as
     * arguments, except the perfect-order time range and the location figures, which are written
     * into the SQL text.
     */
    @SuppressLint("RestrictedApi")
    private SimpleSQLiteQuery buildFirmQuery(Staff staff, String search, Set<String> states, Set<String> cities,
                                             Set<String> markets, Set<String> clusters, Set<String> salesReportMapping,
                                             Set<String> channel, Set<String> firmTypes, Set<String> firmClasses,
                                             Set<String> teams, Map<String, List<String>> customFields, Location location,
                                             boolean hasNearby, boolean isPerfectOrder, boolean logic) {
        // Tracks whether WHERE has been written, so each filter opens with WHERE or AND.
        boolean hasClause = false;
        List<Object> bindArgs = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append("select * from FIRM ");
        // hasClause is set before the staff filters are appended, so their text has to open the
        // WHERE clause itself; every later filter joins with AND.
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
                // Drops the trailing "OR " (three characters) left by the last pass. With two
                // mappings this gives "SALES_REPORT_MAPPING LIKE ? OR SALES_REPORT_MAPPING LIKE ?
                // ".
                sb.setLength(sb.length() - 3);
                sb.append(" ) ");
            }
        }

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
        // One search term is bound three times and matched as a substring of name, phone or firm
        // code; % and _ inside it act as LIKE wildcards.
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

        // When set, type and class are matched through the firm's FIRM_CATEGORY_INFO rows;
        // otherwise against the firm's own FIRM_TYPE and FIRM_CLASS columns.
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
        // ACTIVE != 0 is always added, so from here on a WHERE clause always exists and the
        // remaining filters begin with AND unconditionally.
        if (hasClause) {
            sb.append("AND ");
        } else {
            sb.append("WHERE ");
        }
        sb.append("ACTIVE != 0 ");

        // Different field names are ANDed, and the values given for one name are ORed. Each value
        // needs both its name and its value text to appear somewhere in the FIRM_FIELDS string.
        // For name "color" and value "red" the arguments are %"fieldName":"color"% and
        // %"fieldValue":"red"%. AND binds tighter than OR, so each pair stays together.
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
                    // Removes "OR " from the last " OR ", leaving its leading space before the
                    // closing parenthesis.
                    sb.setLength(sb.length() - 3);
                    sb.append(")");
                }
            }
        }

        // Leaves out firms that already have an order with positive quantity booked between the
        // period start and the end of today.
        if (isPerfectOrder) {
            long cal1 = TimeUtils.getPeriodStartTime();
            long cal2 = DateUtils.getEndOfDay(new Date());
            sb.append( "AND ");
            sb.append( "UID NOT IN (select FROM_FIRM_UID from Booking_order where TOTAL_QUANTITY > 0 and BOOKING_TIME between ");
            sb.append( cal1);
            sb.append(" AND ");
            sb.append( cal2);
            sb.append(") ");
        }

        // Firms with a zero latitude or longitude are left out. With hasNearby but no location, no
        // ORDER BY is added, so row order is whatever SQLite returns.
        if (location != null || hasNearby) {
            sb.append( "AND LATITUDE != 0 AND LONGITUDE != 0 ");
            if (location != null) {
                // Squared equirectangular distance to the given location
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                // cos² of the reference latitude is computed once here so the SQL needs only
                // arithmetic. It shrinks longitude differences: at latitude 60 it is 0.25, so one
                // degree of longitude weighs a quarter of a degree of latitude. The square root is
                // left out because it would not change the order.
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
            // Sorted by name, ignoring case.
            sb.append( "ORDER BY lower(NAME) ");
        }
        return new SimpleSQLiteQuery(sb.toString(), bindArgs.toArray());
    }

    private void searchFirms (ResultHandler handler, String se){
        handler.setResult(database.beatPlanDao().getByBeatUid(se));
    }

    /**
     * A null response still reports TRUE; otherwise TRUE is reported after validateVisits calls
     * back.
     */
    private void onStaffLeavesFetched(ResultHandler res, ApiResponse<StaffLeaves> l) {
        if (l != null) {
            validateVisits(l.getData().getStaffLeaveList(),
                    success -> res.setResult(Boolean.TRUE));
        } else {
            res.setResult(Boolean.TRUE);
        }
    }

    private void loadPlanByUid (ResultHandler res, String sourceUid){
        res.setResult(masterSync.findFirmCatalogueByUid(sourceUid));
    }

    private void loadAndMapFirms (String beatUid, ResultHandler res){
        res.setResult(splitCommaValues(masterSync.listChildUidsOf(beatUid)));
    }

    private void loadFilteredByCodes (List states, ResultHandler res, String a){
        if(states != null && states.size() >0){
            res.setResult(masterSync.listStatesByCodes(a, states));
        } else {
            res.setResult(masterSync.listStatesByCountry(a));
        }
    }

    private void loadCurrentStaff (ResultHandler<Staff> res){
        ensureStaffLoaded();
        if (res != null) {
            res.setResult(currentStaff);
        }
    }

    private void saveBeats(Beats beats) {
        masterSync.syncBeats(beats);
    }

    /**
     * Saves in one transaction and only then resets the GAMIFICATION preference and reports the
     * session.
     */
    private void saveSessionAndNotify(StaffAttendance sessions, StaffLocation staffLocation, ResultHandler<StaffAttendance> resultHandler) {
        database.runInTransaction(() -> saveVisitWithRoute(sessions, staffLocation));
        PrefsManager.getInstance().putInt("GAMIFICATION", -1);
        resultHandler.setResult(sessions);
    }

    private void loadAllFirms (ResultHandler res){
        res.setResult(masterSync.listBeatFrequencies());
    }

    private void checkStaffLeaves (ResultHandler res, Boolean l){
        cloudRepository.fetchStaffLeaves(r-> onStaffLeavesFetched(res, r));
    }

    private void loadFirmDetails (ResultHandler res, String firmUid){
        res.setResult(masterSync.findFirmProductByUid(firmUid));
    }

    private void loadFirmSummary (ResultHandler res){
        res.setResult(masterSync.listPaymentModes());
    }

    private void loadFilteredFirms (ResultHandler res, ProductFilter productFilter, String productUid, List setOfPdtIds){
        res.setResult(masterSync.listUidsByQuery(buildSubCategoryQuery(productFilter, productUid, setOfPdtIds)));
    }

    private void logoutSession(StaffAttendance sessions, StaffLocation staffLocation) {
        dailyRecordDao.updateRecord(sessions);
        recordRoutePoint(staffLocation);
    }

    private void saveBeatsAsync(Beats beat, ResultHandler resultHandler) {
        database.runInTransaction(() -> saveBeats(beat));
        resultHandler.setResult(Boolean.TRUE);
    }

    private void saveSessionAsync(StaffAttendance sessions, StaffLocation staffLocation, ResultHandler<StaffAttendance> resultHandler, Boolean a) {
        executor.execute(() -> saveSessionAndNotify(sessions, staffLocation, resultHandler));
    }

    private void loadFirmByName (ResultHandler res, String cn){
        res.setResult(masterSync.findBeatPlanRecord(cn));
    }

    /**
     * Registers the staffLeave event, runs the login sync, and fetches leaves once that sync calls
     * back.
     */
    private void syncStaffLeaves(FFT application, ResultHandler<Boolean> resultHandler) {
        ServerSyncEvent.getEvent().initializeEvent(application, "staffLeave");
        SyncManager.syncOnLogin(application, b -> checkStaffLeaves(resultHandler,b));
    }

    private void loadFirmById (ResultHandler res, String catalogueCode){
        res.setResult(masterSync.findRecordByParent(catalogueCode));
    }

    private void loadActiveFirms (ResultHandler res){
        res.setResult(masterSync.listPendingUids());
    }

    /**
     * Lists distinct sub-categories of active products, optionally limited to the given brands and
     * categories.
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
        res.setResult(masterSync.listUidsByQuery(query));
    }

    /**
     * If today has no attendance record, closes the latest earlier session and still hands back
     * null, since sessions holds today's result. An existing record for today is returned as is.
     */
    private void checkAutoLogout(ResultHandler<StaffAttendance> resultHandler) {
        Date data = new Date();
        Date fromDate = new Date(DateUtils.getStartOfDay(data));
        Date toDate = new Date(DateUtils.getEndOfDay(data));
        StaffAttendance sessions = dailyRecordDao.findRecordInRange(fromDate, toDate);
        if (sessions == null) {
            StaffAttendance lastSession = dailyRecordDao.findLatestRecord();
            if (lastSession != null) {
                // In travel mode the open session is returned without being closed.
                if (PrefsManager.getInstance().getBoolean("TRAVEL_MODE")) {
                    resultHandler.setResult(lastSession);
                    return;
                }
                String staffUid = lastSession.getUid();
                // Only route points from the calendar day of the login are considered.
                Date routeDate = routeDao.getLastDate(staffUid, DateUtils.getStartOfDay(lastSession.getLoginTime()), DateUtils.getEndOfDay(lastSession.getLoginTime()));
                Date logoutTime = null;
                StaffLocation lastRoute = null;
                if (routeDate != null) {
                    lastRoute = routeDao.findEntryByDate(staffUid, routeDate);
                    logoutTime = lastRoute.getActivityTime();
                }
                long loginTimeMillis = lastSession.getLoginTime().getTime();
                // Logout time falls back to the login time when there is no route point or it
                // precedes login, so logout is never earlier than login.
                if (logoutTime == null) {
                    logoutTime = lastSession.getLoginTime();
                } else if (logoutTime.getTime() < loginTimeMillis) {
                    logoutTime = lastSession.getLoginTime();
                }
                long currentTimeMillis = System.currentTimeMillis();
                // A device clock set before the login time leaves the session open and returns it.
                if (currentTimeMillis < loginTimeMillis) {
                    resultHandler.setResult(lastSession);
                    return;
                }
                lastSession.setLogoutTime(logoutTime);
                lastSession.setStatusCode(0);
                lastSession.computeWorkingTime();
                lastSession.setLogoutType("AUTO_LOGOUT");
                // Copied because lastRoute is assigned more than once and a lambda can capture
                // only effectively final locals.
                StaffLocation s = lastRoute;
                database.runInTransaction(() -> logoutSession(lastSession, s));
                EventsManager.getInstance().track(new Event(IdGenerator.nextId(), "logout.auto"));
            }
        }
        resultHandler.setResult(sessions);
    }

    private void saveCatalogue2(Catalogue catalogue) {
        masterSync.updateCatalogue(catalogue);
    }

    /**
     * Upserts by uid: an existing local id is reused so the update hits the same row; otherwise a
     * new row is inserted. Every record gets status code 1 first.
     */
    private void saveSessions(List<StaffAttendance> records) {
        for (StaffAttendance record : records) {
            record.setStatusCode(1);
            long lastId = dailyRecordDao.getRecordId(record.getUid());
            if (lastId > 0) {
                record.setLocalId(lastId);
                dailyRecordDao.updateRecord(record);
            } else {
                dailyRecordDao.insertRecord(record);
            }
        }
    }

    /**
     * beatFilter 1 and 2 count active plans on active firms with no date limit. Other values count
     * plans with a staff activity scheduled today, narrowed by status: 3 IN PROGRESS, 4 COMPLETED,
     * 5 SCHEDULED, 6 IN COMPLETE, 8 Order Booked, 9 Visits, 10 Sales. Any other value applies only
     * the date range.
     */
    private void countBeatPlans (String beatCode, int beatFilter, ResultHandler res) {
        // Filter 2 without a beat code returns 0 without querying.
        if (TextUtils.isEmpty(beatCode) && beatFilter == 2) {
            res.setResult(0);
            return;
        }
        List<Object> bindArgs = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append("Select ");
        sb.append("count(BEAT_PLAN.id) from BEAT_PLAN,FIRM where ");
        // Bind order is the beat code first, then the day's start and end, matching the
        // placeholder order.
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
                // COMPLETED and Visits are defined by excluding statuses and type 15, not by a
                // single status value.
                if (optional.equals("COMPLETED")) {
                    sb.append("where STAFF_CHANNEL_ACTIVITY.STATUS != 'IN PROGRESS' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'SCHEDULED' AND STAFF_CHANNEL_ACTIVITY.TYPE != '15' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'IN COMPLETE' ");
                } else if (optional.equals("Order Booked")) {
                    sb.append("where STAFF_CHANNEL_ACTIVITY.STATUS = 'Order Booked' ");
                } else if (optional.equals("Visits")) {
                    sb.append("where STAFF_CHANNEL_ACTIVITY.STATUS != 'IN PROGRESS' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'SCHEDULED' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Order Booked' " +
                            "AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Stock Audit' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Payment Collected' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Delivery' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'Sales' AND STAFF_CHANNEL_ACTIVITY.TYPE != '15' AND STAFF_CHANNEL_ACTIVITY.STATUS != 'IN COMPLETE' ");
                } else {
                    // Only the fixed strings from the switch reach this literal, so it is not
                    // bound.
                    sb.append("where STAFF_CHANNEL_ACTIVITY.STATUS = '");
                    sb.append(optional);
                    sb.append("'");
                }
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

    private void syncStaffLeavesAsync(FFT a, ResultHandler b, Boolean sync){
        appExecutors.getNetworkIoExecutor().execute(()-> syncStaffLeaves(a, b));
    }

    private void loadExpenseTypes (ResultHandler res){
        res.setResult(masterSync.listExpenseTypes());
    }

    private void loadTerritories (ResultHandler res){
        res.setResult(masterSync.listAllPendingUids());
    }

    private void loadOrderTypes (ResultHandler res){
        res.setResult(masterSync.listAllFirmUids());
    }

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

        // SKU_NAME is always compared exactly; a null productName matches no rows because = NULL
        // is never true.
        sb.append(" And SKU_NAME = ?");
        bindArgs.add(productName);
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sb.toString(), bindArgs.toArray());
        res.setResult(masterSync.readQueryString(query));
    }

    /**
     * Deletes the stored row for each uid in the list; saveBeatsList runs this in one transaction
     * and skips a null list.
     */
    private void saveOutlets(List<CommunicationDebit> communicationDebits) {
        for (final CommunicationDebit o : communicationDebits) {
            masterSync.deleteByUid(o.getUid());
        }
    }

    private void saveSessionsAsync(List<StaffAttendance> records) {
        database.runInTransaction(() -> saveSessions(records));
    }

    /**
     * With no current staff an empty uid list is observed; a staff with no reportees sees their
     * own uid instead.
     */
    private LiveData<List<StaffRecord>> getReporteeFirms() {
        List<String > reportUids = new ArrayList<>();
        if (currentStaff != null) {
            reportUids = currentStaff.getReportees();
            if (reportUids.size() == 0) {
                reportUids.add(currentStaff.getUid());
            }
        }
        return masterSync.observeDetailsByUids(reportUids);
    }

    private void loadFirmPrimary (ResultHandler res, String beatNumber){
        res.setResult(masterSync.listPendingChildUids(beatNumber));
    }

    /**
     * The staff uid is set before saving so the stored request carries it; the leave sync starts
     * after the save calls back.
     */
    private void assignStaffAndBook(LeaveRequest request, FFT app, ResultHandler handler, Staff staff) {
        request.setStaffUid(staff.getUid());
        saveLeaveRequest(request,
                success -> syncStaffLeavesAsync(app, handler,success));
    }

    private void loadKnownFirms (ResultHandler res){
        res.setResult(masterSync.listCustomerFields());
    }

    private void loadEnabledFirms (ResultHandler res){
        res.setResult(masterSync.listProductFields());
    }

    private void loadPendingFirms (ResultHandler res){
        res.setResult(masterSync.listPlanUids());
    }

    private void checkStaffOnDate (ResultHandler res, Staff staff){
        res.setResult((masterSync.countBeatVisitsOn(staff.getUid(), new Date())>0));
    }

    private void saveBeatsList(List<CommunicationDebit> outlets) {
        if (outlets != null) {
            database.runInTransaction(() -> saveOutlets(outlets));
        }
    }

    private void deleteSessions(List<StaffAttendance> records) {
        for (StaffAttendance r : records) {
            dailyRecordDao.deleteRecord(r.getUid());
        }
    }
}
