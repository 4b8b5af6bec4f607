/*
 * Decides which of a staff member's planned store visits fall due on a day, and records those
 * visits along with the staff activity plan that owns them. updateDueFlags marks each schedule's
 * selected flag from its frequency, route type and day or week of visit. createScheduleForTask
 * turns the selected schedules into visit rows under a plan for the current store, first
 * back-filling missed days as incomplete visits. scheduleTeamVisits instead adds a visit for every
 * active schedule of a beat that has none, with no due check. markVisitCompleted closes the plan
 * and its open visits; buildSummary and getVisitsByStatus count or observe a day's visits; the
 * saveOrUpdate methods merge incoming rows with stored ones by their synced flag. All storage goes
 * through the abstract queries, and rows this code creates or changes get synced 0.
 */
package com.ixvilio.fft.dao;

import com.ixvilio.fft.db.model.master.ActivityMaster;
import com.ixvilio.fft.db.model.master.FieldActivityConfig;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixvilio.core.util.DateUtils;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.firm.view.DeliveryAssignment;
import com.ixvilio.fft.firm.view.OrderAssignment;
import com.ixvilio.fft.firm.view.OrderDetailSheet;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.firm.view.StaffGroup;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffActivityImage;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityFeedback;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.DesignationActivity;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Frequency;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Concrete scheduling and merge logic built only on the abstract queries below, which a subclass
 * must supply; no instance fields are kept, so all state lives in the passed objects and the
 * store.
 */
public abstract class ScheduleRepository {

    // Determine which schedules are due for a given date
    private void updateDueFlags(List<SalesCart> schedules, Date date) {
        // Upper-cased so it can be compared with the stored day-of-visit values, which are matched
        // with equals and therefore must use the same spelling and case.
        String weekdayName = DateFormats.weekdayFormat.format(date).toUpperCase();
        // Only the current day checks for an existing visit; when back-filling past days this is
        // false and no schedule is skipped for having been visited.
        boolean isToday = DateUtils.startOfDay(new Date()) == DateUtils.startOfDay(date);
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);

        // SalesCart is used here as a VisitSchedule, so the loop reads only the schedule fields
        // and the selected flag.
        for (VisitSchedule schedule : schedules) {
            // Reset first, because createScheduleForTask calls this repeatedly on the same list,
            // once per back-filled day, and a flag left from an earlier day would wrongly mark the
            // schedule due.
            schedule.setSelected(false);
            if (schedule.getFirm().getActive() != 1) continue;
            String firmUid = schedule.getUid();
            // The visit count is looked up by the schedule row's own uid and is unboxed for the
            // comparison.
            if (isToday && countVisitsForFirm(firmUid) > 0) continue; // already visited today

            String frequency = schedule.getFrequency();
            // Used only by route type 1 as the weekday whose dates are listed for the month; it is
            // the position of the whole day-of-visit string in FirmFilters.WEEKDAY_NAMES.
            int scheduledWeekDay = FirmFilters.WEEKDAY_NAMES.indexOf(schedule.getDayOfVisit());
            // A day of visit may list several weekdays separated by commas, for example
            // MONDAY,THURSDAY; any one of them matching the date's weekday counts.
            List<String> visitDays = Arrays.asList(schedule.getDayOfVisit().split(","));

            boolean scheduledForWeek = false;
            if (visitDays.size() > 1) {
                boolean found = false;
                for (String day : visitDays) {
                    if (day.equals(weekdayName)) { found = true; break; }
                }
                scheduledForWeek = found;
            } else {
                // A single day must equal the weekday name exactly, with no trimming.
                scheduledForWeek = schedule.getDayOfVisit().equals(weekdayName);
            }

            // The route type chooses how the two-weekly and monthly frequencies are matched: 0 by
            // the stored next schedule date, 1 by the nth occurrence of a weekday in the month, 2
            // by the calendar week of the month.
            Frequency route = schedule.getRoute();
            int scheduledWeek = schedule.getWeekOfVisit();
            boolean isDue = false;
            Date nextDate = schedule.getNextScheduleDate();

            // A frequency other than these four leaves isDue false, so the schedule is never
            // selected.
            switch (schedule.getFrequency()) {
                case "DATE":
                    // Each listed date is parsed as an ISO date and compared with the start of the
                    // given day; a parse failure leaves the catch block with the result found so
                    // far, so entries after a bad one are not checked.
                    if (frequency.equals("DATE") && schedule.getDateOfVisit() != null && schedule.getDateOfVisit().size() > 0) {
                            try {
                                for (String dateStr : schedule.getDateOfVisit()) {
                                    if (new Date(DateUtils.startOfDay(date)).equals(DateFormats.isoDateFormat.parse(dateStr))) {
                                        isDue = true;
                                        break;
                                    }
                                }
                        } catch (Exception ignored) { }
                    }
                    break;
                case "DAILY":
                    isDue = true;
                    break;
                case "WEEKLY":
                    // Weekly schedules are due on every matching weekday, whatever the week of
                    // visit.
                    if (scheduledForWeek) isDue = true;
                    break;
                case "ONCE IN TWO WEEKS":
                    // Declared here so the monthly branch below can reuse the same variable.
                    int weekOfMonth;
                    // A route type other than 0, 1 or 2 leaves the schedule not due.
                    switch (route.getType()) {
                        case 0:
                            // Route type 0 relies entirely on the next schedule date that
                            // scheduleNextVisit stored; a null next date is never due.
                            if (nextDate != null && DateUtils.startOfDay(nextDate) == DateUtils.startOfDay(date))
                                isDue = true;
                            break;
                        case 1:
                            // scheduledWeekDay selects which weekday's dates are listed for the
                            // month of date.
                            List<Date> dates = ScheduleDateUtils.getWeekdayDatesInMonth(date, scheduledWeekDay);
                            // The day of month is read from date. Past
                            // day 14 the target moves two occurrences later: scheduledWeek 1
                            // becomes the 3rd occurrence and 2 becomes the 4th. scheduledWeek must
                            // be at least 1, and the list must hold that many entries, or get
                            // throws IndexOutOfBoundsException.
                            int weekive = dateCalendar.get(Calendar.DAY_OF_MONTH) > 14 ? scheduledWeek + 2 : scheduledWeek;
                            // Due only when the given day is that occurrence, compared at day
                            // start; any other day of the same weekday is not due.
                            if (DateUtils.startOfDay(date) == DateUtils.startOfDay(dates.get(weekive-1))) {
                                isDue = true;
                            }
                            break;
                        case 2:
                            // WEEK_OF_MONTH comes from date and the default locale's
                            // week rules. It can be 0, which matches neither branch below, so
                            // nothing is due.
                            weekOfMonth = dateCalendar.get(Calendar.WEEK_OF_MONTH);
                           // week 1 is due on weeks 1, 3, 5, otherwise on weeks 2, 4, 6
                            if (scheduledWeek == 1) {
                                // Both branches still require the weekday to match through
                                // scheduledForWeek; on a week outside the set, isDue stays false.
                                if (weekOfMonth == 1 || weekOfMonth == 3 || weekOfMonth == 5)
                                    isDue = scheduledForWeek;
                            } else {
                                if (weekOfMonth == 2 || weekOfMonth == 4 || weekOfMonth == 6)
                                    isDue = scheduledForWeek;
                            }
                            break;
                    }
                    break;
                case "ONCE IN A MONTH":
                    switch (route.getType()) {
                        case 0:
                            if (nextDate != null && DateUtils.startOfDay(nextDate) == DateUtils.startOfDay(date))
                                isDue = true;
                            break;
                        case 1:
                            // Same list as in the two-weekly case, but with no shift after day 14:
                            // scheduledWeek 3 picks the third occurrence of the weekday, so only
                            // one day a month is due.
                            List<Date> dates = ScheduleDateUtils.getWeekdayDatesInMonth(date, scheduledWeekDay);
                            if (DateUtils.startOfDay(date) == DateUtils.startOfDay(dates.get(scheduledWeek-1)))
                                isDue = true;
                            break;
                        case 2:
                            // WEEK_OF_MONTH again follows the default locale, so the same date can
                            // land in different weeks on different devices.
                            weekOfMonth = dateCalendar.get(Calendar.WEEK_OF_MONTH);
                            if (scheduledForWeek) {
                                // Weeks 1 to 4 must equal scheduledWeek; week 5 counts as week 1
                                // and week 6 as week 2. For example scheduledWeek 1 on a matching
                                // weekday is due in week 1 and in week 5.
                                if (weekOfMonth <= 4) {
                                    if (weekOfMonth == scheduledWeek) isDue = true;
                                } else if ((weekOfMonth == 5 && scheduledWeek == 1) || (weekOfMonth == 6 && scheduledWeek == 2)) {
                                    isDue = true;
                                }
                            }
                            break;
                    }
                    break;
            }
            // The one place the result is stored; a schedule that hit any continue above keeps the
            // false set at the top of the loop.
            schedule.setSelected(isDue);
        }
    }

    /**
     * Returns false when there is no current store or the login already has a logout time, and
     * otherwise true, even if no visit was added.
     */
    public boolean scheduleTeamVisits(Beat beat, String code, String staffId, Staff staff, StaffAttendance staffLogin) {
        DesignationActivity currentStore =  getCurrentStore();
        if (currentStore == null)
            return false;
        // The plan is looked up before the logout check, but nothing is written until that check
        // passes.
        StaffActivity beatPlan = findPlanByStore(currentStore.getUid());

        if (staffLogin.getLogoutTime() != null)
            return false;

        // Reuses the store's existing plan so that repeated calls attach visits to one plan; only
        // the first call creates one, stamped IN PROGRESS from now.
        if (beatPlan == null) {
            beatPlan = new StaffActivity();
            // Uids are the staff id followed by IdGenerator.nextId(), so uniqueness rests on the
            // generator within one staff id.
            beatPlan.setUid(staffId + IdGenerator.nextId());
            beatPlan.setStaffUid(staff.getUid());
            beatPlan.setDesignationActivity(currentStore);
            beatPlan.setDesignationActivityUid(currentStore.getUid());
            beatPlan.setStaffAttendanceUid(staffLogin.getUid());
            beatPlan.setStatus("IN PROGRESS");
            beatPlan.setStartTime(new Date());
            insertPlan(beatPlan);
        }

        // Unlike createScheduleForTask, there is no due check here: every active schedule of the
        // beat without a visit gets one today.
        List<SalesCart> plans = getPlansByFirm(beat.getUid());

        for (VisitSchedule schedule : plans) {
            if (schedule.getFirm().getActive() != 1) continue;
            String visitRowUid = schedule.getUid();
            FieldActivity existingVisit = findLatestVisit(visitRowUid);
            // A schedule for which findLatestVisit returns any visit is skipped, which makes
            // repeated calls add no duplicates.
            if (existingVisit != null) continue;

            String firmUid = schedule.getFirmUid();
            String customerUid = getCustomerUidForFirm(firmUid);
            ChannelActivity customer = findCustomerByUid(customerUid);
            // A firm with no customer record gets no visit, and its schedule is left unchanged.
            if (customer == null) continue;

            String dayName = DateFormats.weekdayFormat.format(new Date()).toUpperCase();

            FieldActivity visit = new FieldActivity();
            visit.setUid(staffId + IdGenerator.nextId());
            visit.setScheduledTime(new Date());
            visit.setStaffUid(staff.getUid());
            visit.setChannelActivity(customer);
            visit.setChannelActivityUid(customer.getUid());
            visit.setStaffAttendanceUid(staffLogin.getUid());
            visit.setStaffActivityUid(beatPlan.getUid());
            visit.setStatus("SCHEDULED");
            visit.setBeatPlanUid(visitRowUid);
            visit.setBpWeekOfVisit(schedule.getWeekOfVisit());
            visit.setBpDayOfVisit(schedule.getDayOfVisit());
            visit.setBpStartTime(schedule.getStartTime());
            visit.setBpEndTime(schedule.getEndTime());
            visit.setBpFrequency(schedule.getFrequency());
            visit.setTimeSpent(0);
            visit.setDayOfVisit(dayName);
            // The passed code is stored as the route deviation reason, which distinguishes these
            // visits from the ones createScheduleForTask builds.
            visit.setRouteDeviationReason(code);
            visit.setFirmUid(firmUid);

            insertVisit(visit);

            // Schedule next for monthly and bi-weekly frequencies
            if (schedule.getFrequency().equals("ONCE IN A MONTH") || schedule.getFrequency().equals("ONCE IN TWO WEEKS")) {
                    // The base date is the visit's scheduled time, now, rather than the schedule's
                    // stored next date.
                    ScheduleDateUtils.scheduleNextVisit(schedule, visit.getScheduledTime(), visit.getBpWeekOfVisit());

                schedule.setLastScheduleDate(visit.getScheduledTime());
                schedule.setSynced(0);
                updateFirmSchedule(schedule);
            }
        }
        return true;
    }

    /**
     * One insertDailyTasks call per attendance, passing its uid, distance and updated time; an
     * empty list does nothing.
     */
    public void rescheduleTasks(List<StaffAttendance> tasks) {
        for (StaffAttendance staffLogin : tasks) {
            insertDailyTasks(staffLogin.getUid(), staffLogin.getDistance(), staffLogin.getUpdatedAt());
        }
    }

    /**
     * One insertWeeklyTasks call per attendance, passing its uid and distance, with no time.
     */
    public void clearTasks(List<StaffAttendance> tasks) {
        for (StaffAttendance staffLogin : tasks) {
            insertWeeklyTasks(staffLogin.getUid(), staffLogin.getDistance());
        }
    }

    /**
     * Returns false with no current store or after logout; returns true at once when the store
     * already has a plan, so each store plan has its visits built only once.
     */
    public boolean createScheduleForTask(String staffId, Staff staff, StaffAttendance staffLogin) {
        DesignationActivity currentStore =  getCurrentStore();
        if (currentStore == null)
            return false;

        StaffActivity beatPlan = findPlanByStore(currentStore.getUid());

        if (staffLogin.getLogoutTime() != null)
            return false;

        if (beatPlan != null)
            return true;

        // The lookup uses the staff uid recorded on the login, while the new plan and visits use
        // staff.getUid().
        String staffUid = staffLogin.getStaffUid();;
        // This value is passed to findPlanByRef to fetch the previous plan, which sets the start
        // of the back-fill.
        long lastPlanActiveDate = getPlanDate(staffUid);

        StaffActivity lastPlan = findPlanByRef(staffUid, lastPlanActiveDate);

        beatPlan = new StaffActivity();
        beatPlan.setUid(staffId + IdGenerator.nextId());
        beatPlan.setStaffUid(staff.getUid());
        beatPlan.setDesignationActivity(currentStore);
        beatPlan.setDesignationActivityUid(currentStore.getUid());
        beatPlan.setStaffAttendanceUid(staffLogin.getUid());
        beatPlan.setStatus("IN PROGRESS");
        beatPlan.setStartTime(new Date());
        insertPlan(beatPlan);

        // One list serves both the back-fill and today's pass; updateDueFlags rewrites its flags
        // each day and scheduleNextVisit changes its next dates, so later days see the dates that
        // earlier days advanced.
        List<SalesCart> plans = getPlanFirms(staffUid);

        // Back-fill missed days since the last plan as incomplete visits
        if (lastPlan != null && lastPlan.getStartTime() != null && staff.getDesignation().getType() == 1) {
            long todayStart = DateUtils.dayStart(System.currentTimeMillis());
            // A previous plan started today needs no back-fill, and the loop below would not run
            // anyway.
            if (lastPlan.getStartTime().getTime() < todayStart) {
                Calendar calendar = Calendar.getInstance();
                // Walks from the day after the last plan's day up to today, which today's pass
                // below schedules. A last plan on Monday with today Thursday processes Tuesday and
                // Wednesday. Adding DAY_OF_YEAR keeps local midnight across daylight-saving changes.
                calendar.setTimeInMillis(DateUtils.startOfDay(lastPlan.getStartTime()));
                calendar.add(Calendar.DAY_OF_YEAR, 1);

                while (calendar.getTimeInMillis() < todayStart) {
                    String dayName = DateFormats.weekdayFormat.format(calendar.getTime()).toUpperCase();
                    // Called with a past date, so isToday is false and schedules already visited
                    // are not skipped.
                    updateDueFlags(plans, calendar.getTime());
                    for (VisitSchedule schedule : plans) {
                        if (!schedule.isSelected())
                            continue;
                        Date nextDate = schedule.getNextScheduleDate();
                        String firmUid = schedule.getFirmUid();
                        String customerUid = getCustomerUidForFirm(firmUid);
                        ChannelActivity customer = findCustomerByUid(customerUid);
                        if (customer == null) continue;
                        FieldActivity visit = new FieldActivity();
                        visit.setUid(staffId +IdGenerator.nextId());
                        // The back-filled visit is dated at local midnight of the missed day, not
                        // at the current time.
                        visit.setScheduledTime(calendar.getTime());
                        visit.setStaffUid(staff.getUid());
                        visit.setChannelActivity(customer);
                        visit.setChannelActivityUid(customer.getUid());
                        visit.setStaffAttendanceUid(staffLogin.getUid());
                        visit.setStaffActivityUid(beatPlan.getUid());
                        // Missed days are recorded as IN COMPLETE, one of the two statuses
                        // buildSummary counts as incomplete.
                        visit.setStatus("IN COMPLETE");
                        visit.setBeatPlanUid(schedule.getUid());
                        visit.setBpWeekOfVisit(schedule.getWeekOfVisit());
                        visit.setBpDayOfVisit(schedule.getDayOfVisit());
                        visit.setBpStartTime(schedule.getStartTime());
                        visit.setBpEndTime(schedule.getEndTime());
                        visit.setBpFrequency(schedule.getFrequency());
                        visit.setTimeSpent(0);
                        visit.setDayOfVisit(dayName);
                        visit.setFirmUid(firmUid);
                        if (schedule.getFrequency().equals("ONCE IN A MONTH") ||
                                schedule.getFrequency().equals("ONCE IN TWO WEEKS")) {
                            // Advances from the stored next date when there is one, so a
                            // two-weekly schedule steps forward from its own cycle; only a
                            // schedule with no next date starts from the missed day.
                            nextDate = nextDate != null ? nextDate : visit.getScheduledTime();
                                ScheduleDateUtils.scheduleNextVisit(schedule, nextDate, visit.getBpWeekOfVisit());
                            schedule.setLastScheduleDate(visit.getScheduledTime());
                            schedule.setSynced(0);
                            updateFirmSchedule(schedule);
                        }
                        // The visit is inserted after the schedule is saved; a schedule whose
                        // customer is missing was skipped earlier and is not advanced.
                        insertVisit(visit);
                    }
                    calendar.add(Calendar.DAY_OF_YEAR, 1); // Move to next day
                }
            }
        }

        String dayName = DateFormats.weekdayFormat.format(new Date()).toUpperCase();
        // Today's pass uses the current time, so isToday is true and schedules already visited
        // today are skipped.
        updateDueFlags(plans, new Date());
        for (VisitSchedule schedule : plans) {
            if (!schedule.isSelected())
                continue;
            Date nextDate = schedule.getNextScheduleDate();
            String firmUid = schedule.getFirmUid();
            String customerUid = getCustomerUidForFirm(firmUid);
            ChannelActivity customer = findCustomerByUid(customerUid);
            if (customer == null) continue;
            FieldActivity visit = new FieldActivity();
            visit.setUid(staffId +IdGenerator.nextId());
            // Today's visits are stamped with the current time and status SCHEDULED.
            visit.setScheduledTime(new Date());
            visit.setStaffUid(staff.getUid());
            visit.setChannelActivity(customer);
            visit.setChannelActivityUid(customer.getUid());
            visit.setStaffAttendanceUid(staffLogin.getUid());
            visit.setStaffActivityUid(beatPlan.getUid());
            visit.setStatus("SCHEDULED");
            visit.setBeatPlanUid(schedule.getUid());
            visit.setBpWeekOfVisit(schedule.getWeekOfVisit());
            visit.setBpDayOfVisit(schedule.getDayOfVisit());
            visit.setBpStartTime(schedule.getStartTime());
            visit.setBpEndTime(schedule.getEndTime());
            visit.setBpFrequency(schedule.getFrequency());
            visit.setTimeSpent(0);
            visit.setDayOfVisit(dayName);
            visit.setFirmUid(firmUid);
            if (schedule.getFrequency().equals("ONCE IN A MONTH") ||
                    schedule.getFrequency().equals("ONCE IN TWO WEEKS")) {
                // With a stored next date, the date and the week of visit are passed on; without
                // one, the base is now and the week argument is 0.
                ScheduleDateUtils.scheduleNextVisit(schedule, nextDate != null ? nextDate : visit.getScheduledTime(), nextDate != null ? visit.getBpWeekOfVisit() : 0);
                schedule.setLastScheduleDate(visit.getScheduledTime());
                schedule.setSynced(0);
                updateFirmSchedule(schedule);
            }
            insertVisit(visit);
        }

        return true;
    }

    /**
     * The end time is taken from the location's activity time when a location is given; otherwise
     * from the later of the two times in the first row of queryVisitTimes; otherwise from now.
     */
    public void markVisitCompleted(StaffActivity currentPlan, StaffLocation location) {
        // The cursor is opened even when a location supplies the time, and is closed below on
        // every path that returns normally.
        Cursor cursor = queryVisitTimes();

        long latestVisitTime = 0;
        if (location != null)
            latestVisitTime = location.getActivityTime().getTime();
        // A location whose activity time is 0 also falls through to the cursor.
        if (latestVisitTime == 0) {
            if (cursor.moveToNext()) {
                long loginTime = cursor.getLong(0);
                long taskTime = cursor.getLong(1);
                // Picks the larger of the two columns: a login time of 1000 and a task time of
                // 2000 give 2000.
                if (loginTime > latestVisitTime)
                    latestVisitTime = loginTime;
                if (taskTime > latestVisitTime)
                    latestVisitTime = taskTime;
            }
        }
        cursor.close();
        if (latestVisitTime == 0)
            latestVisitTime = System.currentTimeMillis();
        //region Update Beat Plan
        if (currentPlan != null) {
            currentPlan.setStatus("COMPLETED");
            currentPlan.setEndTime(new Date(latestVisitTime));
            currentPlan.setSynced(0);
            // Time spent is computed only after the end time is set, since it depends on it.
            currentPlan.computeTimeSpent();
            updatePlan(currentPlan);
        }
        //endregion

        saveVisitStatus(getOpenVisit(), "NOT COMPLETED", location, latestVisitTime);
        saveVisitStatus(getCompletedVisit(), "COMPLETED", location, latestVisitTime);

        // saveVisitStatus already refreshed the counts twice, so this is the third refresh,
        // followed by the live data.
        refreshVisitCounts();
        refreshLiveData();
    }


    /**
     * A null visit only triggers the refreshes. With a location, the end coordinates come from
     * it. Either way, time becomes the end time; without a location the coordinates are left as
     * they were.
     */
    private void saveVisitStatus(FieldActivity visit, String status, StaffLocation location, long time) {
        if (visit != null)  {
            // This end time is overwritten in both branches below, so the stored end time is
            // always the passed time.
            visit.setEndTime(new Date());
            if (location != null) {
                visit.setEndLat(location.getLatitude());
                visit.setEndLng(location.getLongitude());
                visit.setEndTime(new Date(time));
            } else {
                visit.setEndTime(new Date(time));
            }
            visit.setStatus(status);
            visit.setSynced(0);
            // Time spent is computed after the end time is set and before the row is saved; synced
            // 0 marks the visit as changed.
            visit.computeTimeSpent();
            updateVisit(visit);
        }
        refreshVisitCounts();
        refreshVisitList();
    }

    /**
     * Only the total firm count comes from SQL built here; every other figure comes from an
     * abstract counter limited to the day of date, with a null date meaning today.
     */
    public BeatSummary buildSummary(Staff staff, String staffUid, Date date) {
        BeatSummary summary = new BeatSummary();
        List<Object> args = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        builder.append("select count(ID) from FIRM ");
        boolean hasWhere;
        // Restrict to the staff's own firms and those of the staff's reportees
        if (!staff.hasFullAccess()) {
            builder.append("WHERE ( ");
            FirmFilters.appendStaffFirmFilter(builder, staff);
            List<String> reportees = staff.getReportees();
            // With no reportees no IN clause is added, so no empty IN () list is produced; with
            // two, two placeholders are written and args holds both uids, in order.
            if (reportees.size() > 0) {
                builder.append("OR SALES_CONTACT_UID IN (");
                StringUtil.appendPlaceholders(builder, reportees.size());
                builder.append(") ");
                args.addAll(reportees);
            }
            // The closing bracket groups the OR terms so that the ACTIVE condition below applies
            // to all of them.
            builder.append(") ");
            hasWhere = true;
        } else {
            hasWhere = false;
        }
        // Whether AND or WHERE comes next depends on whether the access filter opened a WHERE
        // clause.
        StringBuilder query = builder.append(hasWhere ? "AND " : "WHERE ").append("ACTIVE != 0 ");
        summary.setAllBeatCount(countRaw(new SimpleSQLiteQuery(query.toString(), args.toArray())));
        if (date == null) {
            date = new Date();
        }
        // The day window runs from start of day to end of day of the date, and every counter below
        // gets the same window.
        long startTime = DateUtils.startOfDay(date);
        long endTime = DateUtils.endOfDay(date);
        summary.setCompletedBeatCount(countVisitedFirms(staffUid, startTime, endTime));
        summary.setInProgressBeatCount(countVisitsByStatus(staffUid, "IN PROGRESS", startTime, endTime));
        summary.setVisits(countVisitsInRange(staffUid, startTime, endTime));
        // Incomplete counts both IN COMPLETE, which the back-fill writes, and NOT COMPLETED, which
        // markVisitCompleted writes.
        summary.setInCompleteBeatCount(countVisitsByStatuses(staffUid, new String[]{"IN COMPLETE", "NOT COMPLETED"}, startTime, endTime));
        summary.setScheduledBeatCount(countCompletedByType(staffUid, "SCHEDULED", startTime, endTime));
        summary.setAllScheduledBeatCount(countFirmVisits(staffUid, startTime, endTime));
        summary.setOrderBookingCount(countVisitsByStatus(staffUid, "Order Booked", startTime, endTime));
        summary.setNewOutletAdditionCount(countAddedFirms(staffUid, startTime, endTime));
        summary.setVanBookingCount(countVisitsByStatus(staffUid, "Sales", startTime, endTime));
        summary.setAdHocCount(countVisitsByStatus(staffUid, "New Store Addition", startTime, endTime));
        // Unique outlets billed uses countVisitsBetween with the same Order Booked status as the
        // order booking count.
        summary.setUniqueOutletBilled(countVisitsBetween(staffUid, "Order Booked", startTime, endTime));
        return summary;
    }

    /**
     * Maps a numeric type to a query: 7 lists every visit in the day, 3 to 10 map to statuses, and
     * any other code falls back to observeAllVisits. For example 8 becomes Order Booked and goes
     * to observeVisitsByStatus.
     */
    public LiveData<List<OrderDetailSheet>> getVisitsByStatus(String staffUid, int type, Date date) {
        long startTime = DateUtils.startOfDay(date);
        long endTime = DateUtils.endOfDay(date);
        if (type == 7) {
            return observeAllVisitsInRange(staffUid, startTime, endTime);
        }
        String status;
        switch (type) {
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
            default:
                status = null;
                break;
        }
        if (status == null) {
            return observeAllVisits(staffUid, startTime, endTime);
        }
        // COMPLETED, Visits and IN COMPLETE have their own queries; only the rest go to
        // observeVisitsByStatus.
        if (status.equals("COMPLETED")) {
            return observeCompletedVisits(staffUid, startTime, endTime);
        }
        if (status.equals("Visits")) {
            return observeVisits(staffUid, startTime, endTime);
        }
        if (status.equals("IN COMPLETE")) {
            // Matches the incomplete count in buildSummary, so the list and the count agree.
            return observeVisitsByStatuses(staffUid, new String[]{"IN COMPLETE", "NOT COMPLETED"}, startTime, endTime);
        }
        return observeVisitsByStatus(staffUid, status, startTime, endTime);
    }

    public LiveData<List<OrderAssignment>> observeDayVisits(String staffUid, Date date) {
        // Turns the date into its day window so that callers pass only a date.
        return observeDayPlan(staffUid, DateUtils.startOfDay(date), DateUtils.endOfDay(date));
    }

    public void saveOrUpdatePlan(StaffActivity beatPlan) {
        // A result above 0 is taken as the stored row's local id; 0 or less means the plan is new
        // and is inserted.
        long localId = getLatestPlanDate(beatPlan.getUid());
        if (localId > 0L) {
            // A stored plan is updated only once the incoming copy has an end time, and its local
            // id is copied in so that the update targets the existing row; otherwise the incoming
            // copy is ignored.
            if (beatPlan.getEndTime() != null) {
                beatPlan.setLocalId(localId);
                updatePlan(beatPlan);
            }
        } else {
            insertPlan(beatPlan);
        }
    }

    public void saveOrUpdateTask(StaffAttendance deliveryOrder) {
        // Same rule as saveOrUpdatePlan: a result above 0 is the local id, and a stored task is
        // updated only when the incoming copy has a logout time.
        long localId = getLatestTaskDate(deliveryOrder.getUid());
        if (localId > 0L) {
            if (deliveryOrder.getLogoutTime() != null) {
                deliveryOrder.setLocalId(localId);
                updateTask(deliveryOrder);
            }
        } else {
            insertTask(deliveryOrder);
        }
    }

    // Merges an incoming visit with the stored one, keeping the known staff activity uid
    public void saveOrUpdateVisit(FieldActivity visit) {
        FieldActivity stored = findVisitSheetByUid(visit.getUid());
        if (stored != null) {
            // Copying the local id makes updateVisit write over the stored row instead of a new
            // one.
            visit.setLocalId(stored.getLocalId());
            // When only the incoming visit knows the staff activity uid: a synced stored row is
            // replaced whole, while an unsynced one gets just that column patched so that local
            // changes survive.
            if (TextUtils.isEmpty(stored.getStaffActivityUid()) && !TextUtils.isEmpty(visit.getStaffActivityUid())) {
                stored.setStaffActivityUid(visit.getStaffActivityUid());
                if (stored.getSynced() == 1) {
                    updateVisit(visit);
                } else {
                    updateVisitStaffActivity(stored.getUid(), visit.getStaffActivityUid());
                }
            } else if (stored.getSynced() == 1) {
                if (!TextUtils.isEmpty(stored.getStaffActivityUid()) && TextUtils.isEmpty(visit.getStaffActivityUid())) {
                    visit.setStaffActivityUid(stored.getStaffActivityUid());
                }
                updateVisit(visit);
            }
        } else {
            insertVisit(visit);
        }
    }

    public void saveOrUpdateRemark(ChannelActivityEntry entry) {
        ChannelActivityEntry stored = findRemarkByUid(entry.getUid());
        if (stored == null) {
            insertRemark(entry);
        } else if (stored.getSynced() == 1) {
            if (TextUtils.isEmpty(entry.getFileUrl()) && !TextUtils.isEmpty(stored.getFileUrl())) {
                entry.setFileUrl(stored.getFileUrl());
            }
            updateRemark(entry);
        } else {
            if (TextUtils.isEmpty(entry.getFileUrl()) && !TextUtils.isEmpty(stored.getFileUrl())) {
                entry.setFileUrl(stored.getFileUrl());
                updateRemark(entry);
            }
            if (!TextUtils.isEmpty(entry.getFileUrl()) && TextUtils.isEmpty(stored.getFileUrl())) {
                updateRemark(entry);
            }
        }
    }

    public abstract StaffActivity getCurrentPlan();

    public abstract int countAddedFirms(String staffUid, long startTime, long endTime);

    /**
     * A non-null result lets both scheduling methods reuse the store's plan instead of creating
     * one.
     */
    public abstract StaffActivity findPlanByStore(String storeUid);

    public abstract LiveData<List<OrderDetailSheet>> observeVisits(String staffUid, long startTime, long endTime);

    /**
     * Passed to saveVisitStatus as a FieldActivity and closed as NOT COMPLETED; null is allowed.
     */
    public abstract OrderDetailSheet getOpenVisit();

    public abstract void insertItem(StaffChannelActivityFeedback item);

    public abstract Integer countByStatusAndType(String staffActivityUid, String status, long startTime, long endTime);

    public abstract void insertPlan(StaffActivity plan);

    public abstract DesignationActivity findStoreByUid(String activityUid);

    public abstract void insertTask(StaffAttendance task);

    public abstract int countFirmVisits(String staffUid, long startTime, long endTime);

    public abstract void insertVisit(FieldActivity visit);

    public abstract LiveData<List<OrderDetailSheet>> observeAllVisitsInRange(String staffUid, long startTime, long endTime);

    public abstract void insertRemark(ChannelActivityEntry remark);

    /**
     * The firm uid resolves to a customer uid, which findCustomerByUid then loads; both scheduling
     * methods go through this pair.
     */
    public abstract String getCustomerUidForFirm(String firmUid);

    public abstract void clearAllData();

    public abstract Firm findFirmByName(String staffUid, String name, long startTime, long endTime);

    public abstract Date getLastSyncDate();

    /**
     * Receives each attendance's uid, distance and updated time from rescheduleTasks.
     */
    abstract void insertDailyTasks(String taskUid, long distance, Date updatedAt);

    /**
     * markVisitCompleted reads only the first row: column 0 as the login time and column 1 as the
     * task time, both as epoch milliseconds, and closes the cursor itself.
     */
    protected abstract Cursor queryVisitTimes();

    /**
     * Receives each attendance's uid and distance from clearTasks.
     */
    abstract void insertWeeklyTasks(String taskUid, long distance);

    public abstract FieldActivity findVisitInRange(String uid, long startTime, long endTime);

    /**
     * A null result skips the back-fill in createScheduleForTask.
     */
    protected abstract StaffActivity findPlanByRef(String staffUid, long localId);

    /**
     * Its value is handed straight to findPlanByRef as the second argument.
     */
    protected abstract long getPlanDate(String staffUid);

    /**
     * Called after a schedule's next date, last schedule date and synced flag have changed, to
     * store them.
     */
    protected abstract void updateFirmSchedule(VisitSchedule planFirm);

    public abstract LiveData<OrderDetailSheet> observeVisitByUid(String uid);

    public abstract void deleteVisitRow(String uid);

    public abstract int countVisitsBetween(String staffActivityUid, String status, long startTime, long endTime);

    public abstract void deleteVisitsForPlan(String staffActivityUid);

    public abstract Integer countVisitsByUid(String firmUid);

    public abstract void updateVisitStatus(String uid, String status);

    /**
     * Queried by schedule row uid; any non-null result stops scheduleTeamVisits from adding
     * another visit for that row.
     */
    public abstract FieldActivity findLatestVisit(String beatPlanUid);

    public abstract void updateVisitRemark(String uid, String orderRefId);

    /**
     * updateDueFlags passes a schedule row uid here and unboxes the result to compare it with 0,
     * so a null result cannot be handled.
     */
    public abstract Integer countVisitsForFirm(String firmUid);

    public abstract void deleteVisitsByPlan(String staffActivityUid);

    /**
     * buildSummary passes SCHEDULED as the type for its scheduled count.
     */
    public abstract int countCompletedByType(String staffUid, String type, long startTime, long endTime);

    /**
     * Lets saveOrUpdateVisit change one column of an unsynced visit without writing the rest of
     * it.
     */
    abstract void updateVisitStaffActivity(String uid, String staffActivityUid);

    public abstract List<StaffActivity> getPlansForSync();

    /**
     * markVisitCompleted and every saveVisitStatus call invoke this after writing.
     */
    public abstract void refreshVisitCounts();

    /**
     * observeDayVisits supplies the start and end of one day.
     */
    protected abstract LiveData<List<OrderAssignment>> observeDayPlan(String staffUid, long itemStartTime, long itemEndTime);

    public abstract void updatePlan(StaffActivity plan);

    /**
     * saveOrUpdatePlan treats a result above 0 as the stored plan's local id.
     */
    public abstract long getLatestPlanDate(String uid);

    public abstract void updateStoreLocation(String uid, double lat, double lng);

    public abstract List<StaffActivityImage> getStoreContacts(String uid);

    public abstract void deleteFirmSchedules(String uid);

    public abstract StaffAttendance findAttendanceByRange(String staffUid, long startTime, long endTime);

    public abstract void updateFirmLocation(String uid, double lat, double lng);

    /**
     * saveOrUpdateTask treats a result above 0 as the stored task's local id.
     */
    protected abstract long getLatestTaskDate(String uid);

    protected abstract void updateTask(StaffAttendance task);

    public abstract void resetState();

    public abstract List<FieldActivity> getAllVisits();

    /**
     * Used both for status changes and for replacing a synced visit with an incoming copy; the
     * local id must already be set.
     */
    public abstract void updateVisit(FieldActivity visit);

    public abstract void deletePlansOlderThan(long date);

    /**
     * The fallback for any type code getVisitsByStatus does not map.
     */
    public abstract LiveData<List<OrderDetailSheet>> observeAllVisits(String staffUid, long startTime, long endTime);

    public abstract void updateVisitLocation(String uid, double latitude, double longitude, String address, double meterRange);

    public abstract void deleteRemarksOlderThan(long date);

    public abstract LiveData<List<OrderDetailSheet>> observeVisitsByStatus(String staffUid, String status, long startTime, long endTime);

    public abstract void clearTemporaryData();

    public abstract void deleteTasksOlderThan(long date);

    /**
     * saveOrUpdateVisit uses the result as a FieldActivity, reading its local id, synced flag and
     * staff activity uid.
     */
    public abstract OrderDetailSheet findVisitSheetByUid(String uid);

    public abstract void updateRemark(ChannelActivityEntry remark);

    public abstract void deleteVisitsOlderThan(long date);

    public abstract long getLastVisitTime(String firmUid);

    public abstract void deleteAllRemarks();

    /**
     * Called last in markVisitCompleted, after the plan and visits are written.
     */
    protected abstract void refreshLiveData();

    public abstract List<StaffChannelActivityImage> getVisitDetails(String planUid);

    public abstract void insertVisitLocation(String uid, double latitude, double longitude, String address, double meterRange);

    /**
     * A null result makes saveOrUpdateRemark insert the incoming remark.
     */
    public abstract ChannelActivityEntry findRemarkByUid(String uid);

    public abstract void deleteVisitByUid(String uid);

    public abstract LiveData<List<OrderAssignment>> observeRawQuery(SimpleSQLiteQuery query);

    public abstract void updateTaskStatus(String uid, String status);

    public abstract void deletePlanByUid(String uid);

    public abstract void deleteTaskByUid(String uid);

    public abstract void deleteRemarkByUid(String uid);

    /**
     * saveVisitStatus calls this after every status write, even when the visit was null.
     */
    protected abstract void refreshVisitList();

    public abstract void deleteVisitsByUids(List<String> uids);

    /**
     * getVisitsByStatus passes IN COMPLETE and NOT COMPLETED together.
     */
    public abstract LiveData<List<OrderDetailSheet>> observeVisitsByStatuses(String staffUid, String[] statuses, long startTime, long endTime);

    public abstract int countVisitsByStatusList(String staffUid, List<String> statuses, long startTime, long endTime);

    public abstract FieldActivity findVisitByUid(String uid);

    public abstract void insertContact(StaffActivityImage contact);

    /**
     * Receives the firm-count query built in buildSummary, with the reportee uids as its bound
     * arguments.
     */
    protected abstract int countRaw(SimpleSQLiteQuery query);

    public abstract List<String> getFirmUidsForPlan(long startTime, long endTime, String staffUid);

    /**
     * Supplies the completed count in buildSummary.
     */
    protected abstract int countVisitedFirms(String staffUid, long startTime, long endTime);

    public abstract List<StaffActivity> getAllStaffActivities();

    public abstract Date getCurrentDate();

    public abstract int countAllTasks();

    public abstract void insertUserItem(StaffChannelActivityFeedback staffItem);

    public abstract int countVisitsByStatus(String staffUid, String status, long startTime, long endTime);

    public abstract int countAllVisits();

    public abstract void insertVisitDetail(StaffChannelActivityImage visitDetail);

    /**
     * buildSummary passes both incomplete statuses here.
     */
    public abstract int countVisitsByStatuses(String staffUid, String[] status, long startTime, long endTime);

    public abstract int countDirtyVisits();

    /**
     * A null result makes both scheduling methods return false before anything is written.
     */
    public abstract DesignationActivity getCurrentStore();

    public abstract List<FieldActivity> getPendingVisits();

    public abstract void insertSchedule(StaffLocation location);

    /**
     * scheduleTeamVisits passes a beat uid and visits every schedule returned.
     */
    public abstract List<SalesCart> getPlansByFirm(String uid);

    public abstract int countVisitsPending();

    /**
     * The returned objects are changed in place by updateDueFlags and scheduleNextVisit during
     * createScheduleForTask.
     */
    public abstract List<SalesCart> getPlanFirms(String staffUid);

    public abstract int countAllFirms();

    /**
     * Closed as COMPLETED by markVisitCompleted; null is allowed.
     */
    public abstract OrderDetailSheet getCompletedVisit();

    public abstract int countAllRemarks();

    /**
     * A null result skips the schedule in both scheduling methods.
     */
    public abstract ChannelActivity findCustomerByUid(String uid);

    public abstract List<StaffChannelActivityFeedback> getAllItems();

    /**
     * buildSummary passes the staff uid here for the day's visit total.
     */
    public abstract int countVisitsInRange(String staffActivityUid, long startTime, long endTime);

    public abstract List<StaffActivityImage> getAllContacts();

    public abstract LiveData<List<OrderDetailSheet>> observeCompletedVisits(String staffUid, long startTime, long endTime);

    public abstract List<DeliveryAssignment> computePendingNotes();

    public abstract StaffActivity getLatestPlan();

    public abstract List<StaffChannelActivityImage> getAllVisitDetails();

    public abstract int countActivitiesInRange(String staffUid, String designationActivityUid, long from, long to);

    public abstract int countByFirm(String firmUid);

    public abstract int countVisitsByStaff(String staffUid, long from, long to);

    public abstract Integer countVisitsForFirms(String staffUid, List<String> firmUids, long from, long to);

    public abstract void deleteActivity(String uid);

    public abstract void deleteChannelActivitiesBefore(String uid);

    public abstract void deleteChannelActivityFeedbacksBefore(String uid);

    public abstract void deleteChannelActivityImagesBefore(String uid);

    public abstract void deleteChannelActivityInputsBefore(String uid);

    public abstract void deleteFeedbackByUid(String uid);

    public abstract void deleteStaffActivities();

    public abstract void deleteStoreContacts(String staffActivityUid);

    public abstract ChannelActivity findChannelActivity(String uid);

    public abstract ChannelActivity findChannelUidByFirm(String uid);

    public abstract FieldActivity findFieldActivity(String uid);

    public abstract FieldActivityConfig findFirstActivity();

    public abstract StaffAttendance findTaskByRange(String staffUid, long from, long to);

    public abstract FieldActivity findVisitByFirm(String firmUid, long from, long to);

    public abstract List<StaffActivity> getAllPlans();

    public abstract List<DeliveryAssignment> getAllStatuses();

    /** The inputs of a channel activity, in their position order. */
    public abstract List<StaffGroup> listChannelActivityInputs(String channelActivityUid);

    public abstract StaffAttendance getAttendance(String staffUid, long from, long to);

    public abstract StaffActivity getByUid(String uid);

    public abstract ChannelActivity getChannelActivity(String channelUid);

    public abstract ActivityMaster getCurrentActivity();

    public abstract StaffActivity getCurrentStaffActivity();

    public abstract Date getLastActivityTime();

    public abstract FieldActivity getLastFieldActivity();


    public abstract List<StaffChannelActivityFeedback> getUnSyncedChannelActivityFeedbacks();

    public abstract List<StaffChannelActivityImage> getUnSyncedChannelActivityImages();

    public abstract List<StaffActivity> getUnSyncedStaffActivities();

    public abstract List<StaffActivityImage> getUnsyncedActivityImages();

    public abstract List<FieldActivity> getUnsyncedChannelActivities();

    public abstract void insertFieldActivity(FieldActivity fieldActivity);

    public abstract List<ChannelActivityEntry> listUnsyncedActivityInputs();

    public abstract void saveStoreContact(StaffActivityImage staffActivityImage);

    public abstract void updateFieldActivity(FieldActivity fieldActivity);

    public abstract void updatePlanStatus(String uid, String status);

    public abstract ChannelActivity findChannelActivityByUid(ChannelActivity channelActivity);

    public abstract StaffActivity findStaffActivity(String uid);

    public abstract StaffActivity findStaffActivityByUid(String uid);

    /** The name of the designation activity a staff activity was started for. */
    public abstract String getRole(String roleUid);

    // The sync tasks mark what the server has accepted, by uid.

    public abstract void markFeedbacksSynced(List<String> uids);

    public abstract void markActivityInputsSynced(List<String> uids);

    public abstract void markActivityImagesSynced(List<String> uids);

    public abstract void updateChannelImageUrl(String uid, String imageUrl);
}
