/*
 * Lists tasks for approval, lets the user change the report date range, and opens a
 * not-yet-started task for editing. onCreateView inflates the binding, shows the loader and
 * registers a callback on the approval filter. onActivityCreated then attaches the adapter and
 * observes the task LiveData; each result goes through handleTaskList into the view model and
 * comes back as a filtered adapter list. The view model is the shared state: it holds the loaded
 * list, the filter values and the report date pair that onClick and setReportDateRange read and
 * write. onDestroyView removes the filter callback again.
 */
package com.ixvilio.fft.ui.fragment.taskmanagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.task.presentation.db.OptionItemAdapter;
import com.ixvilio.fft.binding.TaskApproveFragmentBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.TaskFirm;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;
import com.ixvilio.fft.util.DateUtils;

import java.util.Date;
import java.util.List;

public class TaskApproveFragment extends BaseFragment<TaskManagementViewModel> {
    private DataBindingComponent bindingComponent = new ImageLoaderHolder(this);
    private TaskApproveFragmentBinding binding;
    /**
     * The holder is tied to this fragment, and handleTaskList and the approval callback pass the
     * holder itself, not the adapter, to filterTaskDBList.
     */
    private FragmentScopedHolder<OptionItemAdapter> adapter;
    private Observable.OnPropertyChangedCallback approvalCallback;


    /**
     * Drops empty results and results that arrive after the fragment has left its activity.
     * Otherwise it hides the loader, stores the full list, then filters it with the second view
     * type so the adapter shows only matching entries.
     */
    private void handleTaskList(Resource<List<TaskFirm>> taskList) {
        if (taskList == null || taskList.data == null || getActivity() == null || !isAdded()) {
            return;
        }
        viewModel.getLoaderMessage().setFlag(false);
        viewModel.setTaskDBList(taskList.data);
        viewModel.filterTaskDBList(adapter, viewModel.viewTypes.get(1));
    }

    /**
     * Subtracts the same raw offset that onClick adds, so confirming the picker unchanged restores
     * the stored Dates; with an offset of 3,600,000 ms, a stored start T is shown as T + 3,600,000
     * and set back to T.
     */
    private void setReportDateRange(Pair<Long, Long> selection) {
        viewModel.getReportDate().setValue(new Pair<>(new Date(selection.first - DateUtils.getTimeZoneRawOffset()), new Date(selection.second - DateUtils.getTimeZoneRawOffset())));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run after onCreateView, because binding is created there.
        adapter = new FragmentScopedHolder(this, new OptionItemAdapter(bindingComponent));
        binding.recyclerView.setAdapter(adapter.getValue());
        binding.setViewState(this);
        viewModel.getTaskLiveData(true).observe(getViewLifecycleOwner(), taskList -> handleTaskList(taskList));

        adapter.getValue().setSelectionListener(new ResultHandler<TaskFirm>() {
            @Override
            public void setResult(TaskFirm result) {
                // Tasks without a start date are ignored. Expired or started tasks only raise a
                // toast. A task not yet started opens the add-task screen with its firm and task
                // ids, but only for its creator or a user allowed to approve it.
                if (result.getFromDate() == null) return;
                if (result.isExpired()) {
                    showToast("Task has Expired!");
                } else if (result.hasStarted()) {
                    showToast("Task has Already Started!");
                } else if (!result.hasStarted()) {
                    if (result.isCreatedBy(viewModel.getUser()) || result.canApprove(viewModel.getUser())) {
                        TaskApproveFragmentDirections.ActionTaskManageApproveToAddTaskFragment direction = TaskApproveFragmentDirections.actionTaskManageApproveToAddTaskFragment(result.getFirmUid());
                        direction.setTaskUid(result.getUid());
                        navigateTo(direction);
                    } else {
                        showToast("Task respected manager wil review this Task ");
                    }
                } else {
                    showToast("Invalid Task ");
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.task_approve_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        viewModel.getLoaderMessage().setText("Loading task list...");
        viewModel.getFilterStatusSelected().set("All");
        viewModel.getLoaderMessage().setFlag(true);
        // Each view creation registers a new callback on the view-model field, so onDestroyView
        // must remove it or callbacks from old views would pile up and keep firing. Refiltering is
        // skipped while the approval value is empty or no tasks are loaded.
        approvalCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!TextUtils.isEmpty(viewModel.getFilterApprovalSelected().get()) && viewModel.getTaskDBList() != null && viewModel.getTaskDBList().size() > 0) {
                    viewModel.filterTaskDBList(adapter, viewModel.viewTypes.get(1));
                }
            }
        };
        viewModel.getFilterApprovalSelected().addOnPropertyChangedCallback(approvalCallback);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (approvalCallback != null) {
            viewModel.getFilterApprovalSelected().removeOnPropertyChangedCallback(approvalCallback);
            approvalCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public Class<TaskManagementViewModel> getViewModelClass() {
        return TaskManagementViewModel.class;
    }


    @Override
    public void onClick(View view) {
        MaterialDatePicker.Builder<Pair<Long, Long>> b = MaterialDatePicker.Builder.dateRangePicker();
        b.setTitleText(R.string.daterange);
        // Requires the report date pair to be set already, since getValue() is dereferenced
        // directly. Both ends are shifted by the raw offset before going to the picker, and
        // setReportDateRange undoes the shift.
        b.setSelection(new Pair<>(viewModel.getReportDate().getValue().first.getTime() + DateUtils.getTimeZoneRawOffset(), viewModel.getReportDate().getValue().second.getTime() + DateUtils.getTimeZoneRawOffset()));
        MaterialDatePicker<Pair<Long, Long>> picker = b.build();
        picker.addOnPositiveButtonClickListener(selection -> setReportDateRange(selection));
        picker.show(getParentFragmentManager(), null);
    }
}
