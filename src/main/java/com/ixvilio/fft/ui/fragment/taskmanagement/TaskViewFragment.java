/*
 * Shows a firm's task list and sends the user to the screens that act on it. onCreateView inflates
 * the layout and resets shared view model state: loader text, the "All" filter and a hidden
 * approve action. onActivityCreated then attaches the adapter, reads the firm uid from the
 * arguments and asks the view model to update the user. That callback reloads tasks, observes the
 * task LiveData and, once data arrives, stores the list and filters it into the adapter. Changes
 * to the selected filter status trigger the same filtering, and clicks, menu items and list
 * selections become navigation actions from TaskViewFragmentDirections.
 */
package com.ixvilio.fft.ui.fragment.taskmanagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.task.presentation.db.OptionItemAdapter;
import com.ixvilio.fft.binding.BaseTaskManagementBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.TaskFirm;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;
import com.ixvilio.fft.util.DateUtils;

import java.util.Date;
import java.util.List;

public class TaskViewFragment extends BaseFragment<TaskManagementViewModel> {

    /**
     * Set in onCreateView. The fragment lifecycle runs that before onActivityCreated, which reads
     * toolbar and recyclerView from it.
     */
    private BaseTaskManagementBinding binding;
    /**
     * Created in onActivityCreated before updateUser is called, so the holder already exists when
     * a task response or a filter change passes it to filterTaskDBList.
     */
    private FragmentScopedHolder<OptionItemAdapter> taskAdapter;

    private DataBindingComponent rebindCallback = new ImageLoaderHolder(this);

    /**
     * Kept so onDestroyView can unregister the same instance that onCreateView added to the view
     * model's filter status.
     */
    private Observable.OnPropertyChangedCallback filterStatusCallback;

    /**
     * A null response, or one with null data, is ignored and the loader flag stays set. Otherwise
     * the loader is turned off, the raw list is stored in the view model without a type check, and
     * it is filtered into the adapter using the first view type.
     */
    @SuppressWarnings("unchecked")
    private void handleTaskListResponse(Resource response) {
        if (response != null) {
            if (response.data != null) {
                // The result is dropped without clearing loading when getActivity() is null or isAdded() is
                // false.
                if (getActivity() == null || !isAdded()) {
                    return;
                }
               viewModel.getLoaderMessage().setFlag(false);
               viewModel.setTaskDBList((List) response.data);

                // The filter-status callback makes the same call, so a fresh load and a filter
                // change render the list the same way.
                viewModel.filterTaskDBList(taskAdapter,
                        viewModel.viewTypes.get(0));
            }
        }
    }

    /**
     * Called through onUserUpdated. It invalidates the menu so onCreateOptionsMenu re-reads
     * addAllow and the firm uid. It then observes the task LiveData with the view lifecycle owner,
     * so responses stop arriving once the view is destroyed.
     */
    private void loadTasks() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }

        viewModel.getTaskLiveData(false).observe(getViewLifecycleOwner(), this::handleTaskListResponse);
    }

    /**
     * The Boolean value is never read. The callback is ignored when getActivity() is null or isAdded() is false.
     */
    private void onUserUpdated(Boolean aBoolean) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        getBackgroundExecutor().execute(this::loadTasks);
    }

    /**
     * The same offset is subtracted here and added in onClick, so a range round-trips. If the
     * offset is 3,600,000, a picker value of 86,400,000 is stored as Date(82,800,000) and
     * preselected again as 86,400,000.
     */
    private void onDateRangeSelected(Pair<Long, Long> longLongPair) {
        viewModel.getReportDate().setValue(new Pair<>(new Date(longLongPair.first - DateUtils.getTimeZoneRawOffset()), new Date(longLongPair.second - DateUtils.getTimeZoneRawOffset())));
    }

    /**
     * Order matters: the adapter is built and attached before updateUser, because the update
     * callback leads through loadTasks to filterTaskDBList, which uses taskAdapter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        taskAdapter = new FragmentScopedHolder<>(this, new OptionItemAdapter(rebindCallback));

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(binding.toolbar);
        binding.recyclerView.setAdapter(taskAdapter.getValue());
        binding.setDialogCallback(this);
        // The firm uid is cleared first, so a value already in the view model does not survive
        // when getArguments() is null.
        viewModel.setFirmUID(null);
        if (getArguments() != null) {
            TaskViewFragmentArgs args = TaskViewFragmentArgs.fromBundle(getArguments());
            String task_frim_uid = args.getFirmUid();
            viewModel.setFirmUID(task_frim_uid);
        }
        // Starts the chain onUserUpdated, loadTasks, handleTaskListResponse.
        viewModel.updateUser(this::onUserUpdated);

        // Tasks with a null from date do nothing. Closed tasks open the staff task screen even
        // when expired, because that check comes first. Other tasks open only when approved, open
        // and started; expired ones get a toast instead. getUid() must be non-null, since
        // actionToStaffTask throws IllegalArgumentException on null.
        taskAdapter.getValue().setSelectionListener(new ResultHandler<TaskFirm>() {
            @Override
            public void setResult(@Nullable TaskFirm taskFirm) {
                if (taskFirm.getFromDate() != null) {
                    if (taskFirm.isClosed()) {
                        TaskViewFragmentDirections.ActionTaskManageViewToStaffTaskActivity value =
                                TaskViewFragmentDirections.actionToStaffTask(taskFirm.getUid());
                        navigateTo(value);
                    } else if (taskFirm.isExpired()) {
                        showToast("Task End Date has Expired");
                    } else if (taskFirm.isApproved() && taskFirm.isOpen() && taskFirm.hasStarted() && !taskFirm.isExpired()) {
                        TaskViewFragmentDirections.ActionTaskManageViewToStaffTaskActivity value =
                                TaskViewFragmentDirections.actionToStaffTask(taskFirm.getUid());
                        navigateTo(value);
                    } else {
                        showToast("Task Start Not Allowed");
                    }
                }
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_task_manage_add, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // addAllow is set false in onCreateView, so the approve item stays hidden until something
        // sets it true and the menu is invalidated, as loadTasks does.
        menu.findItem(R.id.action_approve_task).setVisible(viewModel.getAddAllow().get());
        // The add item shows only when a firm uid is set. As long as nothing else changes the view
        // model's uid, that uid came from the arguments, so the add case can pass the argument uid
        // to actionToAddTaskFragment without tripping its null check.
        menu.findItem(R.id.action_add_task).setVisible(viewModel.getFirmUID() != null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.task_list_view_fragment,
                container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // These writes reset shared view model state each time a view is created: the loader shows
        // until handleTaskListResponse clears the flag.
        viewModel.getLoaderMessage().setText("Loading task list...");
        // The filter is set before the callback is registered below, so this reset does not start
        // a filter pass.
        viewModel.getFilterStatusSelected().set("All");
        viewModel.getLoaderMessage().setFlag(true);

        viewModel.getAddAllow().set(false);
        // Re-filters only when a status is selected and a list has loaded. An empty status or a
        // null list means there is nothing to filter yet.
        filterStatusCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (!TextUtils.isEmpty(viewModel.getFilterStatusSelected().get()) && viewModel.getTaskDBList() != null) {
                    viewModel.filterTaskDBList(taskAdapter,
                            viewModel.viewTypes.get(0));
                }
            }
        };
        viewModel.getFilterStatusSelected().addOnPropertyChangedCallback(filterStatusCallback);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // onCreateView adds the callback for every new view, so removing it here keeps one
        // registration per view and stops filter calls after the view is gone. The null reset
        // makes a repeated call do nothing.
        if (filterStatusCallback != null) {
            viewModel.getFilterStatusSelected().removeOnPropertyChangedCallback(filterStatusCallback);
            filterStatusCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Approve and calendar pass the view model's firm uid, which may be null because their
        // setters accept null. Add reads the uid from the arguments instead. Other ids go to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.action_approve_task: {
                TaskViewFragmentDirections.ActionTaskManageViewToApproveTaskActivity value = TaskViewFragmentDirections.actionToApproveTask();
                value.setFirmUid(viewModel.getFirmUID());
                navigateTo(value);
                return true;
            }

            case R.id.action_add_task: {
                // This reads the uid from the arguments again, not from the view model. getArguments() must
                // be non-null here.
                TaskViewFragmentArgs args = TaskViewFragmentArgs.fromBundle(getArguments());
                String task_frim_uid = args.getFirmUid();
                TaskViewFragmentDirections.ActionTaskManageViewToAddTaskFragment value =
                        TaskViewFragmentDirections.actionToAddTaskFragment(task_frim_uid);
                navigateTo(value);
                return true;
            }
            case R.id.action_task_calendar: {
                TaskViewFragmentDirections.ActionTaskManageViewToTaskCalenderView value =
                        TaskViewFragmentDirections.actionToTaskCalenderView();
                value.setFirmUid(viewModel.getFirmUID());
                navigateTo(value);
                return true;
            }
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Class<TaskManagementViewModel> getViewModelClass() {
        return TaskManagementViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // The calendar button opens a date range picker. Every other view that routes its click
        // here navigates to add a task with the argument firm uid.
        if (v.getId() == R.id.btn_dashboard_calendar) {
            // getReportDate() must already hold a pair, because both ends are read without a
            // check. Adding the offset undoes the subtraction in onDateRangeSelected.
            final MaterialDatePicker.Builder b = MaterialDatePicker.Builder.dateRangePicker();
            b.setTheme(R.style.Theme_FFT_Calender);

            // Preselect the currently chosen report range
            b.setSelection(new Pair<>(viewModel.getReportDate().getValue().first.getTime() + DateUtils.getTimeZoneRawOffset(),
                    viewModel.getReportDate().getValue().second.getTime() + DateUtils.getTimeZoneRawOffset()));

            final MaterialDatePicker picker = b.build();

            // The picked pair comes back through onDateRangeSelected, which stores it as the new
            // report range.
            picker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>) this::onDateRangeSelected);
            picker.show(getChildFragmentManager(), null);
        } else {
            // The arguments must be present and hold a non-null firm uid here, or fromBundle or
            // actionToAddTaskFragment will throw.
            TaskViewFragmentArgs args = TaskViewFragmentArgs.fromBundle(getArguments());
            String task_frim_uid = args.getFirmUid();
            TaskViewFragmentDirections.ActionTaskManageViewToAddTaskFragment value =
                    TaskViewFragmentDirections.actionToAddTaskFragment(task_frim_uid);
            navigateTo(value);
        }
    }

}
