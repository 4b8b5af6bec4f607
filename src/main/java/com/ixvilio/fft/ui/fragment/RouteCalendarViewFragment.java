/*
 * Shows a month grid of days and, for a chosen day, the list of beats planned on it. On activity
 * creation `reloadBeats` asks the view model for beats, and `applyBeatPlans` expands each beat's
 * visit schedules into the view model's date groups by frequency. `addRouteToDay` keeps one
 * counted copy of a beat per day in those groups. The groups then go to the grid adapter, and
 * tapping a day runs `daySelectedCallback`, which writes the selection into the view model and
 * fills the detail list. `onCreateView` must run before `onActivityCreated`, because the latter
 * uses the binding and both adapters it creates.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixvilio.core.ResultCallback;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.RouteCalendarViewFragmentBinding;
import com.ixvilio.fft.dao.ScheduleDateUtils;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.Frequency;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.model.DateItemGroup;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.CalendarDateAdapter;
import com.ixvilio.fft.ui.adapter.RouteBeatAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RouteCalendarViewFragment extends BaseFragment<RouteViewModel> {

    /**
     * Built around this fragment and handed to both adapters, so the grid and the detail list
     * share one holder.
     */
    private ImageLoaderHolder callbacks = new ImageLoaderHolder(this);

    private RouteCalendarViewFragmentBinding binding;
    private CalendarDateAdapter calendarAdapter;
    private RouteBeatAdapter routeListAdapter;

    /**
     * Writes three selection values into the view model in order: full date text, the date, then
     * the upper-cased day name. The day name is formatted from the date just stored. A day whose
     * group has beats sets `hasRoute` and feeds the list; an empty group clears the list with
     * null.
     */
    private ResultCallback<DateItemGroup> daySelectedCallback = new ResultCallback<DateItemGroup>() {
        @Override
        public void setResult(DateItemGroup result) {
            viewModel.getSelectDayString().set(DateFormats.FULL_DATE.format(result.getDate()));
            viewModel.getSelectedDate().set(result.getDate());
            viewModel.getDayString().set((DateFormats.DAY_NAME.format(viewModel.getSelectedDate().get()).toUpperCase()));
            if (result.getItems().size() > 0) {
                viewModel.getHasRoute().set(true);
                Calendar cal = Calendar.getInstance();
                cal.setTime(viewModel.getSelectedDate().get());
                // Week of month follows the default Calendar's first-day-of-week rules, so the
                // same date can give a different number under another locale.
                routeListAdapter.setDayCount(cal.get(Calendar.WEEK_OF_MONTH));
                routeListAdapter.setBeatName(viewModel.getDayString().get());
                routeListAdapter.submitList(result.getItems());

            } else {
                viewModel.getHasRoute().set(false);
                routeListAdapter.submitList(null);

            }

        }
    };
    /**
     * Registered on the list adapter only when the designation permission allows updating route
     * frequency.
     */
    private ResultCallback<Beat> editRouteCallback = route -> {
        openBeatPlanUpdate(route);
    };
    /**
     * Opens the edit-route destination for the tapped beat.
     */
    private ResultCallback<Beat> deleteRouteCallback = route -> {
        openEditRoute(route);
    };




    /**
     * Runs after `onCreateView`, so `binding` and `routeListAdapter` already exist when the beats
     * are reloaded here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setViewModel(viewModel);
        reloadBeats();
        String originString = DateFormats.MONTH_YEAR.format(viewModel.getCalendar().getTime());
        binding.originText.setText(originString);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // `attachToRoot` is false because the fragment framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.route_calendar_view_fragment, container, false);
        calendarAdapter = new CalendarDateAdapter(callbacks);
        routeListAdapter = new RouteBeatAdapter(callbacks, viewModel);
        calendarAdapter.setSelectCallback(daySelectedCallback);
        // A null permission counts as not allowed, so the adapter then gets no edit callback at
        // all.
        if (viewModel.getDesignationPermission().get() != null && viewModel.getDesignationPermission().get().isUpdateRouteFrequency()) {
            routeListAdapter.setBeatCitysCallback(editRouteCallback);
        }
        routeListAdapter.setDayRouteCallback(deleteRouteCallback);
        binding.stopList.setAdapter(calendarAdapter);
        binding.detailList.setAdapter(routeListAdapter);
        binding.detailList.addItemDecoration(
                new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        return binding.getRoot();
    }

    /**
     * Week number under the default Calendar rules; used to match probe dates against weeks
     * sampled from the grid.
     */
    private int getWeekOfYear(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Deselects every day before handing the groups to the grid, so no day shows as picked after a
     * reload. Does nothing when detached from the activity or when isAdded() is false.
     */
    private void refreshDays(List<DateItemGroup> groups) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        // These are the same group objects the view model holds, so the reset also changes its
        // state.
        for (DateItemGroup group : groups) {
            group.setSelected(false);
        }
        calendarAdapter.submitList(groups);
    }

    /**
     * Fills the groups from `getCalendarDates` in place, one day-route entry per matching day. A
     * schedule counts only when its status is 1 and its firm is absent or has active 1.
     * Frequencies other than the five strings below add nothing.
     */
    private void applyBeatPlans(List<Beat> beats) {
        List<DateItemGroup> calendarDates = viewModel.getCalendarDates();
        for (Beat beat : beats) {
            for (VisitSchedule visitSchedule : beat.getBeatPlans()) {
                if (visitSchedule.getStatus() == 1
                        && (visitSchedule.getFirm() == null || visitSchedule.getFirm().getActive() == 1)) {
                    Frequency visitRoute = visitSchedule.getRoute();
                    // The list index is used directly as a Calendar DAY_OF_WEEK value, where
                    // SUNDAY is 1 and SATURDAY is 7. A name at index 0 or not found (-1) falls
                    // back to SUNDAY.
                    int day = FirmRepository.WEEKDAY_NAMES.indexOf(visitSchedule.getDayOfVisit());
                    if (day <= 0) {
                        day = Calendar.SUNDAY;
                    }
                    switch (visitSchedule.getFrequency()) {
                        // Every day in the grid gets the beat.
                        case "DAILY":
                            for (DateItemGroup calendarDate : calendarDates) {
                                addRouteToDay(beat, calendarDate);
                            }
                            break;
                        case "WEEKLY":
                            for (DateItemGroup calendarDate : calendarDates) {
                                Date date = calendarDate.getDate();
                                String dayName = (DateFormats.DAY_NAME.format(date).toUpperCase());
                                // Substring match, so a `dayOfVisit` holding several day names
                                // marks each of those weekdays.
                                if (visitSchedule.getDayOfVisit().contains(dayName)) {
                                    addRouteToDay(beat, calendarDate);
                                }
                            }
                            break;
                        case "ONCE IN TWO WEEKS":
                            // Type 0 steps in fixed week intervals from an anchor date; type 1
                            // picks fixed weekday occurrences inside the viewed month.
                            switch (visitRoute.getType()) {
                                case 0:
                                    Date nextDate = visitSchedule.getNextScheduleDate();
                                    Calendar cursorCal;
                                    // This is today's week of year, not the viewed month's.
                                    int weekCount = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
                                    cursorCal = Calendar.getInstance();
                                    if (nextDate != null) {
                                        Calendar nextCal = Calendar.getInstance();
                                        nextCal.setTime(nextDate);
                                        int diff = weekCount - (nextCal.get(Calendar.WEEK_OF_YEAR));
                                        // An anchor more than two weeks stale snaps to the visit
                                        // weekday of the current week. Example: current week 20
                                        // and next week 17 gives 17 < 18, so the anchor is week
                                        // 20. Otherwise the anchor is the next date's week moved
                                        // to the visit weekday plus two weeks: next week 19 gives
                                        // week 21.
                                        if (nextCal.get(Calendar.WEEK_OF_YEAR) < weekCount - 2) {
                                            cursorCal.set(Calendar.DAY_OF_WEEK, day);
                                            cursorCal.set(Calendar.WEEK_OF_YEAR, weekCount);
                                        } else {
                                            if (diff == 1 || diff == 2) {
                                                cursorCal.setTimeInMillis(nextCal.getTimeInMillis());
                                                cursorCal.set(Calendar.DAY_OF_WEEK, day);
                                                cursorCal.add(Calendar.WEEK_OF_YEAR, 2);
                                            } else {
                                                cursorCal.setTimeInMillis(nextCal.getTimeInMillis());
                                                cursorCal.set(Calendar.DAY_OF_WEEK, day);
                                                cursorCal.add(Calendar.WEEK_OF_YEAR, 2);
                                            }
                                        }
                                    } else {
                                        // With no next date, the anchor is this week's visit
                                        // weekday shifted by `weekOfVisit` weeks.
                                        cursorCal.set(Calendar.DAY_OF_WEEK, day);
                                        cursorCal.add(Calendar.WEEK_OF_YEAR, visitSchedule.getWeekOfVisit());
                                    }

                                    Calendar realCal = Calendar.getInstance();
                                    // The anchor goes through `DateUtils.toMillis`, as every probe
                                    // date below does, so probes and grid dates are built the same
                                    // way before matching.
                                    realCal.setTimeInMillis(DateUtils.toMillis(cursorCal.getTime()));
                                    // Week numbers shown in the calendar grid
                                    List<Integer> weekList = new ArrayList<>();
                                    // Collects the week numbers of the grid dates at indices 0, 8,
                                    // 16 and so on. A probe is only considered when its week is
                                    // among these.
                                    for (int i = 0; i <= calendarDates.size(); i += 8) {
                                        weekList.add(getWeekOfYear(calendarDates.get(i).getDate()));
                                    }
                                    // Starts eight weeks before the anchor and takes 18 two-week
                                    // steps, probing from 8 weeks before to 26 weeks after it.
                                    // `indexOf` finds a grid group equal to a probe that carries
                                    // only the date.
                                    realCal.add(Calendar.WEEK_OF_YEAR, -8);
                                    for (int i = 0; i < 18; i++) {
                                        if (weekList.contains(realCal.get(Calendar.WEEK_OF_YEAR))) {
                                            DateItemGroup group = new DateItemGroup();
                                            group.setDate(new Date(DateUtils.toMillis(realCal.getTime())));
                                            int index = calendarDates.indexOf(group);
                                            if (index != -1) {
                                                addRouteToDay(beat, calendarDates.get(index));
                                            }
                                        }
                                        realCal.add(Calendar.WEEK_OF_YEAR, 2);

                                    }

                                    break;
                                case 1:
                                    // Starts from the first day of the viewed month;
                                    // `addBiweeklyRoute` picks the weekday occurrences from there.
                                    cursorCal = Calendar.getInstance();
                                    cursorCal.setTimeInMillis(viewModel.getCalendar().getTimeInMillis());
                                    cursorCal.set(Calendar.DAY_OF_MONTH, 1);
                                    addBiweeklyRoute(cursorCal.getTime(), calendarDates, beat, visitSchedule, day);
                                    break;
                            }
                            break;
                        case "ONCE IN A MONTH":
                            switch (visitRoute.getType()) {
                                case 0:
                                    Date nextDate = visitSchedule.getNextScheduleDate();
                                    Calendar cursorCal;
                                    int weekCount = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
                                    cursorCal = Calendar.getInstance();
                                    if (nextDate != null) {
                                        Calendar nextCal = Calendar.getInstance();
                                        nextCal.setTime(nextDate);
                                        int diff = weekCount - (nextCal.get(Calendar.WEEK_OF_YEAR));
                                        // Same anchoring as the two-week case, with a four-week
                                        // threshold. Example: current week 20 and next week 15
                                        // gives 15 < 16, so it snaps to week 20. Next week 18
                                        // gives week 22.
                                        if (nextCal.get(Calendar.WEEK_OF_YEAR) < weekCount - 4) {
                                            cursorCal.set(Calendar.DAY_OF_WEEK, day);
                                            cursorCal.set(Calendar.WEEK_OF_YEAR, weekCount);
                                        } else {
                                            if (diff >= 1 && diff <= 4) {
                                                cursorCal.setTimeInMillis(nextCal.getTimeInMillis());
                                                cursorCal.set(Calendar.DAY_OF_WEEK, day);
                                                cursorCal.add(Calendar.WEEK_OF_YEAR, 4);
                                            } else {
                                                cursorCal.setTimeInMillis(nextCal.getTimeInMillis());
                                                cursorCal.set(Calendar.DAY_OF_WEEK, day);
                                                cursorCal.add(Calendar.WEEK_OF_YEAR, 4);
                                            }
                                        }
                                    } else {
                                        cursorCal.set(Calendar.DAY_OF_WEEK, day);
                                        cursorCal.add(Calendar.WEEK_OF_YEAR, visitSchedule.getWeekOfVisit());
                                    }

                                    Calendar realCal = Calendar.getInstance();
                                    realCal.setTimeInMillis(DateUtils.toMillis(cursorCal.getTime()));
                                    // Week numbers shown in the calendar grid
                                    List<Integer> weekList = new ArrayList<>();
                                    for (int i = 0; i <= calendarDates.size(); i += 8) {
                                        weekList.add(getWeekOfYear(calendarDates.get(i).getDate()));
                                    }
                                    // Starts sixteen weeks before the anchor and takes 8 four-week
                                    // steps, probing from 16 weeks before to 12 weeks after it.
                                    realCal.add(Calendar.WEEK_OF_YEAR, -16);
                                    for (int i = 0; i < 8; i++) {
                                        if (weekList.contains(realCal.get(Calendar.WEEK_OF_YEAR))) {
                                            DateItemGroup group = new DateItemGroup();
                                            group.setDate(new Date(DateUtils.toMillis(realCal.getTime())));
                                            int index = calendarDates.indexOf(group);
                                            if (index != -1) {
                                                addRouteToDay(beat, calendarDates.get(index));
                                            }
                                        }
                                        realCal.add(Calendar.WEEK_OF_YEAR, 4);
                                    }

                                    break;
                                case 1:
                                    cursorCal = Calendar.getInstance();
                                    cursorCal.setTimeInMillis(viewModel.getCalendar().getTimeInMillis());
                                    cursorCal.set(Calendar.DAY_OF_MONTH, 1);
                                    // Covers the month before, the viewed month and the month
                                    // after. Only dates that are present in the grid get marked.
                                    cursorCal.add(Calendar.MONTH, -1);
                                    addMonthlyRoute(cursorCal.getTime(), calendarDates, beat, visitSchedule, day);
                                    cursorCal.add(Calendar.MONTH, 1);
                                    addMonthlyRoute(cursorCal.getTime(), calendarDates, beat, visitSchedule, day);
                                    cursorCal.add(Calendar.MONTH, 1);
                                    addMonthlyRoute(cursorCal.getTime(), calendarDates, beat, visitSchedule, day);
                                    break;
                            }

                            break;
                        // Explicit visit dates are matched one by one against the grid.
                        case "DATE":
                            addDateRoutes(calendarDates, beat, visitSchedule);
                            break;
                    }
                }
            }
        }

        // The groups are already changed at this point; only the adapter updates are skipped once
        // the fragment is detached.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        calendarAdapter.setCurrentDate(viewModel.getCalendar());
        // `refreshDays` checks attachment again when it runs on the executor.
        getBackgroundExecutor().execute(() -> {
            refreshDays(calendarDates);
        });
    }

    /**
     * The beat goes into the view model rather than the action, whose bundle carries `firmUid` and
     * `beatPlanUid` as null.
     */
    private void openBeatPlanUpdate(Beat beat) {
        viewModel.getRoute().set(beat);
        RouteCalendarViewFragmentDirections.ActionRouteCalendarViewFragmentToBeatPlanUpdateDialog dialog = RouteCalendarViewFragmentDirections.beatPlanUpdateAction();
        viewModel.getUpdateBeatPlanVisibility().set(viewModel.getUser().getDesignation().getPermission().isUpdateRouteFrequency());
        navigateTo(dialog);
    }

    private void openEditRoute(Beat beat) {
        // Both uids must be non-null, or the action constructor throws IllegalArgumentException.
        navigateTo(RouteCalendarViewFragmentDirections.editRouteAction(viewModel.getUser().getUid(), beat.getUid()));
    }

    /**
     * Clears the detail list and the selected-day text before fetching; `applyBeatPlans` receives
     * the beats.
     */
    private void reloadBeats() {
        routeListAdapter.submitList(null);
        viewModel.getSelectDayString().set("");

        viewModel.getBeats(this::applyBeatPlans);
    }

    /**
     * `indexOf` relies on Beat equality. A first hit adds a copy with selected fields and position
     * 0, and every hit then adds 1 to the position. Example: one beat matched by a DAILY and a
     * WEEKLY schedule on the same Monday ends with position 2. The source beat is never put in the
     * day list.
     */
    private void addRouteToDay(Beat beat, DateItemGroup dayGroup) {
        Beat dayRoute;
        List<Beat> beats = dayGroup.getItems();
        int cIndex = beats.indexOf(beat);
        if (cIndex == -1) {
            dayRoute = new Beat();
            dayRoute.setUid(beat.getUid());
            dayRoute.setBeatName(beat.getBeatName());
            dayRoute.setPosition(0);
            dayRoute.setBeatCode(beat.getBeatCode());
            dayRoute.setId(beat.getId());
            dayRoute.setStatus(beat.getStatus());
            dayRoute.setStaffUid(beat.getStaffUid());
            beats.add(dayRoute);
        } else {
            dayRoute = beats.get(cIndex);
        }
        dayRoute.setPosition(dayRoute.getPosition() + 1);
    }


    /**
     * Visit dates outside the grid are skipped.
     */
    private void addDateRoutes(List<DateItemGroup> groups, Beat beat, VisitSchedule schedule) {
        for (Date date : schedule.getVisitDates()) {
            DateItemGroup group = new DateItemGroup();
            group.setDate(new Date(DateUtils.toMillis(date)));
            int index = groups.indexOf(group);
            if (index != -1) {
                addRouteToDay(beat, groups.get(index));
            }
        }
    }

    private void addMonthlyRoute(Date date, List<DateItemGroup> groups, Beat beat, VisitSchedule schedule, int day) {
        List<Date> dates = ScheduleDateUtils.getWeekdayDatesInMonth(date, day);
        DateItemGroup group = new DateItemGroup();
        // `weekOfVisit` is 1-based: 1 picks the first occurrence. It must lie between 1 and the
        // list size, or `get` throws IndexOutOfBoundsException.
        group.setDate(new Date(DateUtils.toMillis(dates.get(schedule.getWeekOfVisit() - 1))));
        int index = groups.indexOf(group);
        if (index != -1) {
            addRouteToDay(beat, groups.get(index));
        }
    }

    private void addBiweeklyRoute(Date date, List<DateItemGroup> groups, Beat beat, VisitSchedule schedule, int day) {
        List<Date> dates = ScheduleDateUtils.getWeekdayDatesInMonth(date, day);
        int weekOfVisit = schedule.getWeekOfVisit();
        List<Date> selected = new ArrayList<>();
        // `weekOfVisit` 1 picks occurrences 0 and 2, and 2 picks 1 and 3. Any other value selects
        // nothing. The list needs three or four entries respectively.
        if (weekOfVisit == 1) {
            selected.add(dates.get(0));
            selected.add(dates.get(2));
        } else if (weekOfVisit == 2) {
            selected.add(dates.get(1));
            selected.add(dates.get(3));
        }
        for (Date visitDate : selected) {
            DateItemGroup group = new DateItemGroup();
            group.setDate(new Date(DateUtils.toMillis(visitDate)));
            int index = groups.indexOf(group);
            if (index != -1) {
                addRouteToDay(beat, groups.get(index));
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The view model can outlive this view, so the listener and selection state are reset for
        // the next view.
        viewModel.setBeatPlanDayUpdateListener(null);
        viewModel.getSelectDayString().set("");

        viewModel.getDayString().set("");
        viewModel.getSelectedDate().set(null);
        super.onDestroyView();
    }

    @Override
    public Class<RouteViewModel> getViewModelClass() {
        return RouteViewModel.class;
    }

    /**
     * `view_route_next` moves the calendar one month earlier and `view_route_previous` one month
     * later. Both reload the beats.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_route_next) {
            // 86400000 ms is one day, so this stops once the calendar is more than 63 days before
            // now.
            if (System.currentTimeMillis() - viewModel.getCalendar().getTimeInMillis() > (86400000L * 63L)) {
                return;
            }
            // With a day selected, the shift starts from that date and the selection follows.
            // Selecting the 15th moves it to the 15th of the new month. Month arithmetic clamps,
            // so 31 March minus one month lands at the end of February.
            if (viewModel.getSelectedDate().get() != null) {
                viewModel.getCalendar().setTime(viewModel.getSelectedDate().get());
            }
            viewModel.getCalendar().add(Calendar.MONTH, -1);
            if (viewModel.getSelectedDate().get() != null) {
                viewModel.getSelectedDate().set(viewModel.getCalendar().getTime());
            }
            reloadBeats();
        } else if (v.getId() == R.id.view_route_previous) {
            // Stops once the calendar is more than 124 days after now.
            if (viewModel.getCalendar().getTimeInMillis() - System.currentTimeMillis() > (86400000L * 124L)) {
                return;
            }
            if (viewModel.getSelectedDate().get() != null) {
                viewModel.getCalendar().setTime(viewModel.getSelectedDate().get());
            }
            viewModel.getCalendar().add(Calendar.MONTH, 1);
            if (viewModel.getSelectedDate().get() != null) {
                viewModel.getSelectedDate().set(viewModel.getCalendar().getTime());
            }
            reloadBeats();
        }

        // Runs for any click, including ids that match neither button: the heading is refreshed
        // and `hasRoute` is reset until a day is picked.
        String originString = DateFormats.MONTH_YEAR.format(viewModel.getCalendar().getTime());
        binding.originText.setText(originString);
        viewModel.getHasRoute().set(false);

    }

}
