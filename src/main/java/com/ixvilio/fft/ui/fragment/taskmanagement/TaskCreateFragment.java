/*
 * Hosts the task creation and editing screen. onCreate asks the view model to prepare the task for
 * the uid in the arguments. When it is ready, onTaskLoaded runs through the main-thread executor,
 * draws the input list and starts observing the task. refreshListener groups the active inputs
 * into parents, children and others, attaches children to their parents and submits the list
 * sorted by position; the view model can also call it through setRefreshUI. When the observed task
 * raises property 306, its inputs are rebuilt from the task type's active defaults plus user-added
 * inputs, and clicks validate, save, toggle approval, pick dates or navigate.
 */
package com.ixvilio.fft.ui.fragment.taskmanagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.db.model.task.Task;
import com.ixvilio.fft.db.model.task.TaskInputField;
import com.ixvilio.fft.binding.TaskCreationFragmentBinding;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.task.presentation.db.SubtaskGroupAdapter;
import com.ixvilio.fft.ui.fragment.AppDatePickerFragment;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;
import com.ixvilio.fft.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TaskCreateFragment extends BaseFragment<TaskManagementViewModel> {
    private TaskCreationFragmentBinding binding;
    private SubtaskGroupAdapter taskAdapter;
    /**
     * Kept across date picks; updateDateRange gives it a millisecond range built from the chosen
     * from and to dates.
     */
    private AppDatePickerFragment datePicker = new AppDatePickerFragment();
    /**
     * The task that taskChangeCallback is currently registered on, kept so the callback can be
     * removed when another task loads or the fragment is destroyed; null when nothing is
     * registered.
     */
    private Task observedTask;

    /**
     * Set as the adapter's parent listener: the tapped input is stored as the view model's
     * selection before deleteTaskInputToList runs, so the delete acts on that input.
     */
    private ResultHandler<TaskInputField> deleteInputListener = new ResultHandler<TaskInputField>() {
        @Override
        public void setResult(TaskInputField data) {
            viewModel.getSelectedTaskInput().set(data);
            viewModel.deleteTaskInputToList();
        }
    };

    /**
     * Set as the adapter's child listener: the tapped input is stored in the view model before
     * navigating, so the input screen reads it through getSelectedTaskInput.
     */
    private ResultHandler<TaskInputField> selectInputListener = new ResultHandler<TaskInputField>() {
        @Override
        public void setResult(TaskInputField data) {
            viewModel.getSelectedTaskInput().set(data);
            navigateTo(R.id.action_taskCreate_to_taskInput);
        }
    };

    /**
     * Rebuilds the adapter list from the task's current inputs. The Boolean is ignored, and
     * nothing happens until onActivityCreated has created the adapter.
     */
    private ResultHandler<Boolean> refreshListener = new ResultHandler<Boolean>() {
        @Override
        public void setResult(Boolean data) {
            if (taskAdapter != null) {
                Task task = viewModel.getTaskCreate();
                List<TaskInputField> inputs = task.getTaskInputs();
                List<TaskInputField> parent = new ArrayList<>();
                List<TaskInputField> child = new ArrayList<>();
                List<TaskInputField> other = new ArrayList<>();
                if (inputs != null) {
                    for (TaskInputField input : inputs) {
                        // Inputs with active 0 are dropped before grouping, so they leave the list
                        // together with any children that pointed at them.
                        if (input.getActive() == 0)
                            continue;
                        // Type 2 inputs go to the child list and type 1 to the parent list; any
                        // other type is shown at top level.
                        if (input.getType() == 2)
                            child.add(input);
                        else if (input.getType() == 1)
                            parent.add(input);
                        else
                            other.add(input);
                    }
                }
                // attach to each parent the children whose input uid points at it
                for (TaskInputField item : parent) {
                    List<TaskInputField> mapped = item.getChildren();
                    // The child list is emptied before matching, so repeated refreshes do not
                    // attach the same child twice. A child whose input uid matches no active
                    // parent is not shown at all.
                    mapped.clear();
                    for (TaskInputField input : child) {
                        if (item.getUid() != null && item.getUid().equals(input.getInputUid())) {
                            mapped.add(input);
                        }
                    }
                }
                // Parents join the top-level items before sorting. Example: other inputs at
                // positions 3 and 1 and a parent at position 2 come out ordered 1, 2, 3, with
                // children only under their parent.
                other.addAll(parent);
                Collections.sort(other, (o1, o2) -> o1.getPosition() - o2.getPosition());
                // A fresh copy is submitted so the adapter receives a different list instance from
                // the previous submission.
                taskAdapter.submitList(new ArrayList<>(other));
            }
        }
    };

    /**
     * Receives every property change on the observed task, but only property id 306 triggers the
     * rebuild.
     */
    private Observable.OnPropertyChangedCallback taskChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == 306) {
                String taskUid = viewModel.getTaskCreate().getUid();
                // Only the task type's default inputs that pass the active filter are copied. If
                // the filter yields null, the task gets an empty input list, user-added inputs
                // included.
                List<InputDetails> inputs = Task.filter(viewModel.getTaskCreate().getTaskType().getDefaultInputDetails(), InputDetails::getActive);
                List<TaskInputField> finalSorted = new ArrayList<>();
                if (inputs != null) {
                    List<TaskInputField> inputList = new ArrayList<>();
                    for (InputDetails input : inputs) {
                        TaskInputField taskInput = new TaskInputField();
                        // Each copy gets a new uid made of the device's Android id followed by the
                        // next generated id, and is marked default and active.
                        String model = DeviceInfo.getAndroidId(viewModel.getApplication()) + IdGenerator.nextId();
                        taskInput.setDefaultInput(1);
                        taskInput.setActive(1);
                        taskInput.setTaskUid(taskUid);
                        taskInput.setUid(model);
                        taskInput.setInputType(input.getInputType());
                        taskInput.setInputKey(input.getInputKey());
                        taskInput.setDescription(input.getDescription());
                        taskInput.setInputChoices(input.getInputChoices());
                        taskInput.setPosition(input.getPosition());
                        taskInput.setMandatory(input.getMandatory());
                        taskInput.setInputUid(input.getInputUid());
                        // The source input's uid becomes the group, which the matching below uses
                        // to point copied children at this new parent.
                        taskInput.setGroup(input.getUid());
                        taskInput.setSubCategoryKey(input.getSubCategoryKey());
                        taskInput.setType(input.getType());
                        inputList.add(taskInput);
                    }
                    // Only user-added inputs (default input 0) are carried over from the current
                    // task; earlier default copies are discarded in favour of the new ones.
                    for (TaskInputField input : viewModel.getTaskCreate().getTaskInputs()) {
                        if (input.getDefaultInput() == 0) {
                            inputList.add(input);
                        }
                    }
                    List<TaskInputField> parent = new ArrayList<>();
                    List<TaskInputField> child = new ArrayList<>();
                    for (TaskInputField input : inputList) {
                        if (input.getType() == 2)
                            child.add(input);
                        else if (input.getType() == 1)
                            parent.add(input);
                        else
                            finalSorted.add(input);
                    }
                    // children copied from the task type refer to the parent's group; point them at the new parent uid
                    for (TaskInputField item : parent) {
                        for (TaskInputField input : child) {
                            if (item.getGroup() != null && item.getGroup().equals(input.getInputUid())) {
                                input.setInputUid(item.getUid());
                            }
                        }
                    }
                    // Order here is others, then parents, then children; refreshListener re-sorts
                    // by position when it draws them.
                    finalSorted.addAll(parent);
                    finalSorted.addAll(child);
                }
                viewModel.getTaskCreate().setTaskInputs(finalSorted);
                // The approve flag is re-read from the task for the current user after the inputs
                // are replaced, before the list is redrawn.
                viewModel.getApprove().set(viewModel.getTaskCreate().hasApprovalFrom(viewModel.getUser()));
                refreshListener.setResult(true);
            }
        }
    };

    @Override
    public Class<TaskManagementViewModel> getViewModelClass() {
        return TaskManagementViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // viewModel must already be set when the view is created, since it is bound straight away.
        binding = DataBindingUtil.inflate(inflater, R.layout.task_creation_fragment, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter only exists from this point on; until then refreshListener does nothing.
        taskAdapter = new SubtaskGroupAdapter();
        taskAdapter.setParentListener(deleteInputListener);
        taskAdapter.setChildListener(selectInputListener);
        // Lets the view model trigger refreshListener; onDestroyView clears it so no refresh
        // reaches a destroyed view.
        viewModel.setRefreshUI(refreshListener);
        viewModel.setAppMessageHandler(this);
        binding.recyclerView.setAdapter(taskAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Staff filters, staff selection and the approve flag are reset each time this fragment is
        // created, before the task is prepared.
        viewModel.resetStaffDesAndStateFilter();
        viewModel.resetStaffSelection();
        viewModel.getApprove().set(false);
        // Without arguments an empty id is passed on; with arguments the task uid may be null.
        String id = "";
        Bundle args = getArguments();
        if (args != null) {
            TaskCreateFragmentArgs taskArg = TaskCreateFragmentArgs.fromBundle(args);
            id = taskArg.getTaskUid();
        }
        // The prepared task is handed to loadTaskAsync, which defers the rest of the setup to the
        // main-thread executor.
        viewModel.createNewTaskNow(id, task -> {
            loadTaskAsync(task);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.setRefreshUI(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback from the task held by the shared view model, so that task stops
        // referencing this fragment.
        if (observedTask != null) {
            observedTask.removeOnPropertyChangedCallback(taskChangeCallback);
            observedTask = null;
        }
    }

    public void addNewInput() {
        TaskInputField taskInputField = new TaskInputField();
        // A blank input with only the task uid set becomes the selection before navigating, so the
        // input screen starts from it with a null uid.
        taskInputField.setTaskUid(viewModel.getTaskCreate().getUid());
        viewModel.getSelectedTaskInput().set(taskInputField);
        navigateTo(R.id.action_taskCreate_to_taskInput);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.date_from_layout:
                // Choosing a from date opens the to-date picker; the range is only written once
                // both dates have been chosen.
                DateUtils.showDateTimePicker(this, "Select From Date", viewModel.getFromDate().get(), new Date(), dateValue -> {
                    showToDatePicker(dateValue);
                });
                break;
            case R.id.addNewInput:
                addNewInput();
                break;
            case R.id.input_extra_add:
                navigateTo(R.id.taskInputCreator);
                break;
            case R.id.taskUpdate:
                // Saving requires a task type, a title and a description, checked in that order.
                // The first missing one shows a toast and stops the save.
                Task task = viewModel.getTaskCreate();
                if (task.getTaskType() == null) {
                    showToast("Select Task Type");
                    return;
                }
                if (TextUtils.isEmpty(task.getTitle())) {
                    showToast("Enter task title");
                    return;
                }
                if (TextUtils.isEmpty(task.getDescription())) {
                    showToast("Enter task description");
                    return;
                }
                saveTask(task, "Task Is updating....");
                break;
            case R.id.approve_btn:
                Task taskObj = viewModel.getTaskCreate();
                // toggleApproval returns the new state for this user, which sets both the flag and
                // the message. Example: true gives "Task Is Approving....", false gives "Task Is
                // UnApproving....".
                boolean state = taskObj.toggleApproval(viewModel.getUser());
                viewModel.getApprove().set(state);
                saveTask(taskObj, "Task Is " + (viewModel.getApprove().get() ? "" : "Un") + "Approving....");
                break;
            case R.id.tagStaffs:
                navigateTo(R.id.action_taskCreate_to_taggingStaff);
                break;
            default:
                break;
        }
    }

    private void showToDatePicker(Date dateValue) {
        DateUtils.showDateTimePicker(TaskCreateFragment.this, "Select To Date", viewModel.getToDate().get(), new Date(), endDate -> {
            updateDateRange(dateValue, endDate);
        });
    }

    private void updateDateRange(Date startDate, Date endDate) {
        viewModel.getFromDate().set(startDate);
        viewModel.getToDate().set(endDate);
        // The picker range is only set when the picker has no selection, using the newly stored
        // from and to dates in milliseconds.
        if (!datePicker.hasSelection()) {
            datePicker.clearSelection();
            long millisRange = viewModel.getFromDate().get().getTime();
            long millisEnd = viewModel.getToDate().get().getTime();
            datePicker.setMillisRange(millisRange, millisEnd);
        }
    }

    // the rest of the setup runs on the base fragment's executor
    private void loadTaskAsync(Task task) {
        getMainThreadExecutor().execute(() -> onTaskLoaded());
    }

    private void onTaskLoaded() {
        // Draws the loaded task's inputs, updates whether approval is enabled and moves the
        // property callback to the task the view model now holds.
        refreshListener.setResult(true);
        viewModel.updateApproveEnabled();
        // The callback is taken off any previously observed task first, so only one task drives
        // the rebuilds.
        if (observedTask != null) {
            observedTask.removeOnPropertyChangedCallback(taskChangeCallback);
        }
        observedTask = viewModel.getTaskCreate();
        observedTask.addOnPropertyChangedCallback(taskChangeCallback);
    }

    /**
     * Copies the view model's dates, filters and tagged staff into the task, derives type-based
     * fields, stores the task through the view model and leaves the screen. It requires a task
     * type and a firmUid argument.
     */
    private void saveTask(Task task, String message) {
        viewModel.getLoaderMessage().setText(message);
        viewModel.getLoaderMessage().setFlag(true);
        task.setFromDate(viewModel.getFromDate().get());
        task.setToDate(viewModel.getToDate().get());
        task.setTaskTypeKey(task.getTaskType().getKey());
        task.setTaskTypeUid(task.getTaskType().getUid());
        task.setActive(1);
        // A pre-approved type needs no approval.
        task.setRequireApproval(task.getTaskType().getPreApproved() == 1 ? 0 : 1);
        // Each collection is copied into a new ArrayList, so later changes to the view model's
        // collections do not alter the saved task.
        task.setStates(new ArrayList<>(viewModel.getStates()));
        task.setDesignationUids(new ArrayList<>(viewModel.getDesignations()));
        task.setChannelUids(new ArrayList<>(viewModel.getChannels()));
        task.setTeams(new ArrayList<>(viewModel.getTeams()));
        task.setTaggedStaffUids(new ArrayList<>(viewModel.getStaffs()));
        // Status is 0 when the type's default status is 1, and 1 for any other value.
        task.setStatus(task.getTaskType().getDefaultStatus() == 1 ? 0 : 1);
        // fromBundle throws IllegalArgumentException if the arguments lack a non-null firmUid.
        task.setFirmUid(TaskCreateFragmentArgs.fromBundle(getArguments()).getFirmUid());
        task.setTaskInputs(viewModel.getTaskCreate().getInputsToSave());
        task.setMetadata(viewModel.getTaskCreate().getMetadata());
        task.setCategory(viewModel.getTaskCreate().getTaskType().getCategory());
        // The creator is only filled in when none is set yet, so editing keeps the first creator.
        if (task.getCreatedByUid() == null) {
            task.setCreatedByUid(viewModel.getUser().getUid());
        }
        viewModel.updateCreatedTask(task);
        // The toast and navigateUp run as soon as updateCreatedTask returns, without waiting for a
        // result.
        showToast("Updated");
        navigateUp();
    }
}
