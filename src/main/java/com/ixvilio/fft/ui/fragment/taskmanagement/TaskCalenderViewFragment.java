/*
 * Shows one month as a list of days, each holding the tasks whose date span covers it, and lists a
 * day's tasks when it is tapped. onCreateView wires the day and task adapters. onActivityCreated
 * stores the firm id from the arguments and asks the view model to update the user; that callback
 * starts loadTasks on the background executor. loadTasks sets the report range to the current
 * month and observes the task LiveData, and each result flows through handleTaskList into
 * assignTasksToCalendar, which fills the view model's day groups for the day adapter. onClick
 * moves the shared calendar one month back or forward within fixed limits.
 */
package com.ixvilio.fft.ui.fragment.taskmanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.task.presentation.db.CalendarDayAdapter;
import com.ixvilio.fft.task.presentation.db.OptionItemAdapter;
import com.ixvilio.fft.binding.TaskCalendarViewFragmentBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.TaskFirm;
import com.ixvilio.fft.model.DateTaskGroup;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TaskCalenderViewFragment extends BaseFragment<TaskManagementViewModel> {
    private DataBindingComponent bindingComponent = new ImageLoaderHolder(this);
    private TaskCalendarViewFragmentBinding binding;
    private FragmentScopedHolder<OptionItemAdapter> taskAdapter;
    private CalendarDayAdapter dateAdapter;

    /**
     * Shows the tapped day's label and stores its Date, which onClick later moves from. hasRoute
     * follows whether the day has tasks, and the task list is copied so the adapter does not share
     * the group's own list.
     */
    private ResultHandler<DateTaskGroup> dayClickListener = new ResultHandler<DateTaskGroup>() {
        @Override
        public void setResult(DateTaskGroup result) {
            viewModel.getSelectDayString().set(DateFormats.dayFormat.format(result.getDate()));
            viewModel.getSelectedDate().set(result.getDate());
            if (result.getTasks().size() > 0) {
                viewModel.getHasRoute().set(true);
                taskAdapter.getValue().submitList(new ArrayList<>(result.getTasks()));
            } else {
                viewModel.getHasRoute().set(false);
                taskAdapter.getValue().submitList(null);
            }
        }
    };

    /**
     * Skips empty results and results that arrive after the fragment has left its activity, then
     * stores the list and rebuilds the day groups.
     */
    private void handleTaskList(Resource<List<TaskFirm>> taskList) {
        if (taskList == null || taskList.data == null || getActivity() == null || !isAdded()) {
            return;
        }
        viewModel.getLoaderMessage().setFlag(false);
        viewModel.setTaskList(taskList.data);
        assignTasksToCalendar();
    }

    private void loadTasks() {
        // The report range runs from the month start given by DateUtils to the next month's start.
        final Date fromDate = new Date(DateUtils.getMonthStartUtc());
        final Date toDate = new Date(DateUtils.getNextMonthStartUtc());
        viewModel.getReportDate().setValue(new Pair<>(fromDate, toDate));
        viewModel.getTaskLiveData(false).observe(getViewLifecycleOwner(), taskList -> handleTaskList(taskList));
    }

    private void loadTasksInBackground(Boolean isRefresh) {
        // Schedules the load only while the fragment is attached, since the updateUser callback
        // can arrive later.
        if (getActivity() != null && isAdded()) getBackgroundExecutor().execute(() -> loadTasks());
    }

    /**
     * Adds each task to every calendar day between its start and end date.
     */
    private void assignTasksToCalendar() {
        List<TaskFirm> taskList = viewModel.getTaskList();
        List<DateTaskGroup> calenderDateTaskGroup = viewModel.getCalendarDates();
        // For each task, collects a timestamp for each day from the start of its first day,
        // stepping one day while not past the end of its last day. A task from the 3rd at 14:00 to
        // the 5th at 09:00 yields start-of-day times for the 3rd, 4th and 5th, because the 5th's
        // start is before that day's end. A group gets the task only if its Date equals one of
        // these to the millisecond.
        for (TaskFirm task : taskList) {
            Date fromDate = new Date(com.ixvilio.core.util.DateUtils.getStartOfDay(task.getFromDate()));
            Date toDate = new Date(com.ixvilio.core.util.DateUtils.getEndOfDay(task.getToDate()));
            Calendar calendar = Calendar.getInstance();
            List<Date> taskDatesList = new ArrayList<>();
            calendar.setTimeInMillis(fromDate.getTime());
            while (calendar.getTimeInMillis() <= toDate.getTime()) {
                taskDatesList.add(calendar.getTime());
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
            for (DateTaskGroup calenderTaskGroup : calenderDateTaskGroup) {
                if (taskDatesList.contains(calenderTaskGroup.getDate())) {
                    calenderTaskGroup.getTasks().add(task);
                }
            }
        }
        // Marks today from the view model's calendar before the filled groups are submitted.
        dateAdapter.setToday(viewModel.getCalendar());
        dateAdapter.submitList(calenderDateTaskGroup);
    }

    /**
     * Needs the binding from onCreateView and an AppCompatActivity host, whose action bar becomes
     * the toolbar. The month label comes from the view model's calendar, and the firm id is stored
     * before updateUser starts the load.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);

        String monthName = DateFormats.monthFormat.format(viewModel.getCalendar().getTime());
        binding.labelOne.setText(monthName);
        TaskViewFragmentArgs args = TaskViewFragmentArgs.fromBundle(getArguments());
        String firmUid = args.getFirmUid();
        viewModel.setFirmUID(firmUid);
        viewModel.updateUser(isAlive -> loadTasksInBackground(isAlive));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.task_calendar_view_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setTaskViewModel(viewModel);
        viewModel.getLoaderMessage().setText("Loading task list...");
        viewModel.getLoaderMessage().setFlag(true);
        viewModel.getAddAllow().set(false);

        dateAdapter = new CalendarDayAdapter(bindingComponent);
        dateAdapter.setSelectionListener(dayClickListener);
        binding.recyclerViewOne.setAdapter(dateAdapter);

        taskAdapter = new FragmentScopedHolder(this, new OptionItemAdapter(bindingComponent));
        binding.recyclerViewTwo.setAdapter(taskAdapter.getValue());
        binding.recyclerViewTwo.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        return binding.getRoot();
    }

    @Override
    public Class<TaskManagementViewModel> getViewModelClass() {
        return TaskManagementViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // Each branch first refuses to move when the calendar is already too far from now: back
        // when it is more than the stated span behind, forward when it is more than the stated
        // span ahead.
        if (v.getId() == R.id.prev) {
            // 63 days
            if ((System.currentTimeMillis() - viewModel.getCalendar().getTimeInMillis()) > 5443200000L) return;
            // When a day is selected, the month step starts from that day and the selection moves
            // along with it, so the same day of the month stays chosen.
            if (viewModel.getSelectedDate().get() != null)
                viewModel.getCalendar().setTime(viewModel.getSelectedDate().get());
            // toDate holds the position before the move and goes second in the report pair.
            // fromDate holds the position after it.
            Date toDate = viewModel.getCalendar().getTime();
            viewModel.getCalendar().add(Calendar.MONTH, -1);
            Date fromDate = viewModel.getCalendar().getTime();
            if (viewModel.getSelectedDate().get() != null)
                viewModel.getSelectedDate().set(viewModel.getCalendar().getTime());
            // The pair is (after move, before move), which is in time order: from 15 March it
            // becomes (15 February, 15 March).
            viewModel.getReportDate().setValue(new Pair<>(fromDate, toDate));
        } else if (v.getId() == R.id.next) {
            // 124 days
            if ((viewModel.getCalendar().getTimeInMillis() - System.currentTimeMillis()) > 10713600000L) return;
            if (viewModel.getSelectedDate().get() != null)
                viewModel.getCalendar().setTime(viewModel.getSelectedDate().get());
            Date toDate = viewModel.getCalendar().getTime();
            viewModel.getCalendar().add(Calendar.MONTH, 1);
            Date fromDate = viewModel.getCalendar().getTime();
            if (viewModel.getSelectedDate().get() != null)
                viewModel.getSelectedDate().set(viewModel.getCalendar().getTime());
            // Here toDate is the position before the move and fromDate the one after, so the pair
            // is again earlier then later: from 15 March it becomes (15 March, 15 April).
            viewModel.getReportDate().setValue(new Pair<>(toDate, fromDate));
        }
        // Reached after a move and also for any other clicked id. It refreshes the month label and
        // clears hasRoute, so the previous day's task flag does not carry over.
        String monthName = DateFormats.monthFormat.format(viewModel.getCalendar().getTime());
        binding.labelOne.setText(monthName);
        viewModel.getHasRoute().set(false);
    }
}
