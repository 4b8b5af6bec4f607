/*
 * Runs the screen where a staff member fills in, completes or cancels one assigned task. On start
 * it checks location settings, asks the view model how long to wait for a fix, and creates the
 * in-progress task with that location, with none after a timeout, or with none when the wait is
 * zero. The task's inputs fill the list adapter. Tapping an input opens a picker chosen by its
 * input type, and the chosen value is written back into the task's shared input list. Completing
 * takes the same location path, then checks mandatory inputs and submits. Whether a location
 * result creates or completes depends on whether the view model already holds an in-progress task.
 */
package com.ixvilio.fft.ui.fragment.taskmanagement;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TimePicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.ResultHandler;
import app.location.LocationUpdater;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TaskStaffFormFragmentBinding;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.task.presentation.db.TaskListAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.task.AssignedTask;
import com.ixvilio.fft.db.model.task.AssignedTaskInput;
import com.ixvilio.fft.db.model.task.TaskInputField;
import com.ixvilio.fft.ui.fragment.LocationHandler;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.util.SyncHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class StaffTaskFragment extends BaseFragment<TaskManagementViewModel> {
    /**
     * Set in onCreateView; the finish and cancel handlers check it for null because they can run
     * after the view is gone.
     */
    private TaskStaffFormFragmentBinding binding;
    /**
     * Built in onActivityCreated, after onCreateView has produced the binding whose list it is
     * attached to.
     */
    private TaskListAdapter adapter;

    /**
     * Keeps the tapped input between opening a picker or the camera and handling the result;
     * prepareImageName, onActivityResult and onImageUploaded all read it.
     */
    private InputChoiceListener inputChoiceListener = new InputChoiceListener();
    private DataBindingComponent dataBindingComponent = new ImageLoaderHolder(this);
    /**
     * Starts disabled so back presses are not intercepted before a task exists. onStaffTaskCreated
     * enables it, and finishing or cancelling disables it. onDestroyView also reads its enabled
     * state to tell whether a task is still open.
     */
    private StaffTaskFragment.BackPressCallback backPressCallback = new BackPressCallback(false);
    /**
     * One listener serves both the create and complete paths, so the location handler needs no
     * knowledge of which one asked.
     */
    private CurrentLocationListener currentLocationListener = new CurrentLocationListener();
    private LocationHandler locationHandler = new LocationHandler();


    /**
     * Creation starts here: checkHighAccuracySettings leads to requestCreateLocation, then
     * handleCreateWaitTime, then either a location request or an immediate creation without
     * coordinates.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new TaskListAdapter(dataBindingComponent);
        adapter.setListener(inputChoiceListener);
        binding.list.setAdapter(adapter);
        LocationUpdater.getInstance().checkHighAccuracySettings(this::requestCreateLocation);
    }

    /**
     * A null in-progress task means none has been created yet, so the result creates one;
     * otherwise the same result completes the open task.
     */
    private class CurrentLocationListener implements LocationHandler.LocationListener {

        @Override
        public void onLocation(Location location) {
            AssignedTask assignedTask = viewModel.getProgressStaffTask().get();
            if (assignedTask == null) {
                createStaffTaskWithLocation(location);
            } else {
                completeStaffTask(location);
            }
        }

        @Override
        public void onLocationTimeout() {
            AssignedTask assignedTask = viewModel.getProgressStaffTask().get();
            if (assignedTask == null) {
                createStaffTaskWithLocation(null);
            } else {
                completeStaffTask(null);
            }
        }
    }

    /**
     * Callback of updateStaffTaskActivity; it is dropped when the fragment is no longer attached,
     * so finishStaffTask does not touch a fragment that has gone.
     */
    private void finishTaskAsync(AssignedTask assignedTask) {
        if (getActivity() == null || !isAdded())
            return;

        getBackgroundExecutor().execute(() -> finishStaffTask(assignedTask));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful camera result is handled; any other result leaves the selected input
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == IntentHelper.REQUEST_IMAGE) {
            if (getActivity() == null)
                return;

            // The loader stays visible until onImageUploaded clears it.
            viewModel.getLoaderMessage().setFlag(true);
            viewModel.getLoaderMessage().setText(getString(2131886967));
            // The file name is the selected input's label, which prepareImageName set just before
            // the camera was launched. For a label "T1_42" the local file is
            // ".../Recibo/TaskManagement/T1_42.jpg" and the remote path is
            // "FootPrints/<staffUid>/Uploads/TaskManagement/<inputUid>/T1_42.jpg".
            String path = getActivity().getExternalFilesDir(null) + "/Recibo/TaskManagement/";
            String uid = inputChoiceListener.getSelectedInput().getLabel();
            String uploadUid = inputChoiceListener.getSelectedInput().getUid();
            String filePath = path + uid + ".jpg";
            // Needs an in-progress task with a staff member, because the remote path is built from
            // the staff uid.
            String fileUrl = "FootPrints/" +
                    viewModel.getProgressStaffTask().get().getStaff().getUid() + "/" +
                    "Uploads/TaskManagement/" + uploadUid + "/" + uid + ".jpg";

            // The upload details travel in a Profile: email holds the remote path, label holds the
            // local file path, and rank is set to 9. syncEntry passes the result on to
            // onImageUploaded.
            Profile profile = new Profile();
            profile.setEmail(fileUrl);
            profile.setRank(9);
            profile.setLabel(filePath);
            SyncHelper.syncEntry((FFT) getActivity().getApplicationContext(), this, profile, true, this::onImageUploaded);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is attached to the binding here, before the view is returned.
        binding = DataBindingUtil.inflate(inflater, 2131493274, container, false);
        viewModel.setAppMessageHandler(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The callback is registered against the view lifecycle, so it is removed when the view is
        // destroyed and added again on the next onCreateView.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Save the inputs of a task that is still in progress
        if (backPressCallback.isEnabled()) {
            AssignedTask staffTask = viewModel.getProgressStaffTask().get();
            // Only a task whose status is exactly "IN PROGRESS" is saved, and the result is
            // ignored because the view is already going away.
            if (staffTask != null && "IN PROGRESS".equals(staffTask.getStatus())) {
                viewModel.updateStaffTaskActivity(staffTask, incompleteTask -> {});
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears any task left in the view model, so the first location result on this screen
        // creates a new task instead of completing an old one.
        viewModel.getProgressStaffTask().set(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        AssignedTask assignedTask = viewModel.getProgressStaffTask().get();
        // Only the two camera permission request codes are handled here; an empty result or any
        // denied permission stops without opening the camera.
        if (requestCode == 1112 ||
                requestCode == 1117) {
            if (results.length == 0) return;
            for (int result : results) {
                if (result != PackageManager.PERMISSION_GRANTED) return;
            }
            // Needs an in-progress task and a selected input, because prepareImageName and
            // getTaskTitle both dereference them.
            IntentHelper.takePhotoExternal(this, "TaskManagement", prepareImageName(), 0, getTaskTitle(assignedTask), false, false);
        }
    }

    @Override
    public Class<TaskManagementViewModel> getViewModelClass() {
        return TaskManagementViewModel.class;
    }

    @Override
    public void onClick(View view) {
        // The complete button starts the completion location flow; any other clicked view is
        // treated as the cancel button.
        if (view.getId() == R.id.complete_task) {
            requestLocationForCompletion();
        } else {
            showConfirmDialog(
                    "Task cancel confirmation", "Do you want to Cancel the Task ?",
                    getString(2131886988), getString(2131886634),
                    StaffTaskFragment.this::onCancelConfirmed
            );
        }
    }

    /**
     * Builds a reason picker over CANCEL_REASONS. Picking "OTHERS" shows a text field whose text
     * is appended to the reason, for example "OTHERS: road closed". Supplementary characters are
     * removed before the listener gets the reason.
     */
    public void showRejectionReasonDialog(ResultHandler<String> listener) {
        if (getActivity() == null)
            return;

        final EditText otherReason = new EditText(getActivity());
        otherReason.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        final Spinner reasonList = new Spinner(getActivity());
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                getActivity(), android.R.layout.simple_spinner_item, AssignedTask.CANCEL_REASONS);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reasonList.setAdapter(arrayAdapter);

        MaterialAlertDialogBuilder eb =
                new MaterialAlertDialogBuilder(getActivity(), 2131958151);
        eb.setTitle("Enter rejection Reason");
        eb.setView(reasonList);
        eb.setPositiveButton(2131886660, (dialog, which) -> {
            String reason = reasonList.getSelectedItem().toString();
            // The free text is added only for "OTHERS", so text typed in the field and then hidden
            // by choosing another reason is not used.
            if (reasonList.getSelectedItem().toString().equals("OTHERS"))
                reason += ": " + otherReason.getText().toString();

            reason = FormatUtils.removeSupplementaryChars(reason);
            if (listener != null)
                listener.setResult(reason);
        });
        // Shows the text field only while "OTHERS" is selected, and hides it when nothing is
        // selected.
        reasonList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String classname = parent.getItemAtPosition(position).toString();
                if (classname.equals("OTHERS"))
                    otherReason.setVisibility(View.VISIBLE);
                else
                    otherReason.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                otherReason.setVisibility(View.GONE);
            }
        });

        // The dialog's final content is this vertical layout, with the spinner above the text
        // field.
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(reasonList);
        layout.addView(otherReason);
        eb.setView(layout);
        eb.create().show();
    }

    /**
     * Needs an in-progress task. The first empty mandatory input shows "Enter <key>" and returns
     * before anything is changed. Otherwise the task is stamped with end time and status, and the
     * save result goes to finishTaskAsync.
     */
    public void completeStaffTask(Location location) {
        AssignedTask staffAssignedTask = viewModel.getProgressStaffTask().get();
        List<AssignedTaskInput> assignedTaskInputs =
                staffAssignedTask.getAssignedTaskInputs();
        if (assignedTaskInputs != null) {
            for (AssignedTaskInput taskInput : assignedTaskInputs) {
                // A mandatory flag of 1 marks a required input; an input with a value, or with any
                // other flag, passes.
                if (TextUtils.isEmpty(taskInput.getValue()) && taskInput.getTaskInput().getMandatory() == 1) {
                    showToast("Enter " + taskInput.getTaskInput().getInputKey());
                    return;
                }
            }
        }

        staffAssignedTask.setEndTime(new Date());
        staffAssignedTask.setStatus("COMPLETED");
        viewModel.getLoaderMessage().setText("Submitting form....");
        viewModel.getLoaderMessage().setFlag(true);
        // With a null location, from a timeout or a zero wait, the end coordinates are left as
        // they were, and the null location is still set on the task.
        if (location != null) {
            staffAssignedTask.setEndLat(location.getLatitude());
            staffAssignedTask.setEndLng(location.getLongitude());
        }
        staffAssignedTask.setLocation(location);
        viewModel.updateStaffTaskActivity(staffAssignedTask, this::finishTaskAsync);
    }

    /**
     * Back asks for confirmation. Confirming starts the completion flow, and declining navigates
     * up without completing, leaving the task open.
     */
    private class BackPressCallback extends androidx.activity.OnBackPressedCallback {

        public BackPressCallback(boolean enabled) {
            super(enabled);
        }

        private void onBackConfirmed(Boolean confirmed) {
            if (confirmed)
                requestLocationForCompletion();
            else
                navigateUp();
        }

        @Override
        public void handleOnBackPressed() {
            showConfirmDialog(
                    getString(2131886333), getString(2131886334),
                    getString(2131886988), getString(2131886634),
                    this::onBackConfirmed
            );
        }
    }

    /**
     * The adapter calls setResult when an input row is tapped. The input is recorded before
     * anything else, so the camera path can find it. Input types 3 to 7 open a single-choice list,
     * a multi-choice list, a date picker, a time picker or the camera; other types do nothing
     * beyond that record.
     */
    private class InputChoiceListener implements ResultHandler<AssignedTaskInput> {
        private AssignedTaskInput selectedInput;
        /**
         * Working set for the open multi-choice dialog, rebuilt from the input's saved value each
         * time the dialog opens.
         */
        private List<String> selectedChoices = new ArrayList<>();

        @Override
        public void setResult(AssignedTaskInput input) {
            setSelectedInput(input);
            AssignedTask assignedTask =
                    viewModel.getProgressStaffTask().get();
            if (getActivity() == null)
                return;

            final TaskInputField taskInput = input.getTaskInput();

            if (taskInput.getInputType() == 3) {

                // The choices string is split on commas with no trimming, so "A,B,C" gives three
                // items and "A, B" gives "A" and " B".
                final String[] items = taskInput.getInputChoices().split(",");

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
                builder.setTitle(taskInput.getInputKey())
                        .setItems(items, (dialog, which) -> updateSubItems(input, items, taskInput, assignedTask, dialog, which));
                builder.create().show();

            } else if (taskInput.getInputType() == 4) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());

                final String[] items = taskInput.getInputChoices().split(",");
                // Each item found in the saved value starts out checked. With items A,B,C and
                // value "B,C", B and C start checked.
                boolean[] mCheckedItems = new boolean[items.length];
                String existingValues = input.getValue();

                selectedChoices.clear();
                if (!TextUtils.isEmpty(existingValues)) {
                    selectedChoices.addAll(Arrays.asList(existingValues.split(",")));
                }
                if (!TextUtils.isEmpty(existingValues)) {
                    for (int i = 0; i < items.length; i++) {
                        mCheckedItems[i] = selectedChoices.contains(items[i]);
                    }
                }

                builder.setTitle(taskInput.getInputKey())
                        .setMultiChoiceItems(items, mCheckedItems, (dialog, which, isChecked) -> onMultiChoiceChanged(items, dialog, which, isChecked))
                        .setPositiveButton(2131886660, (dialog, i) -> onMultiChoiceConfirmed(input, taskInput, assignedTask, dialog, i))
                        .setNegativeButton(2131886192, null);
                builder.create().show();
            } else if (taskInput.getInputType() == 5) {
                // Starts at today's date when the input is empty or its saved value does not
                // parse.
                final Calendar myCalendar = Calendar.getInstance();
                try {
                    if (!TextUtils.isEmpty(input.getValue()))
                        myCalendar.setTime(DateFormats.DATE_FORMAT.parse(input.getValue()));
                } catch (ParseException e) {
                    // Invalid date format
                }

                DatePickerDialog.OnDateSetListener date =
                        (view, year, monthOfYear, dayOfMonth) -> onDateSet(myCalendar, input, assignedTask, view, year, monthOfYear, dayOfMonth);

                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            } else if (taskInput.getInputType() == 6) {
                final Calendar myCalendar = Calendar.getInstance();
                try {
                    // The starting time is parsed from the field definition's value; if that parse
                    // fails or throws, the current time is used.
                    myCalendar.setTimeInMillis(DateFormats.TIME_FORMAT.parse(taskInput.getValue()).getTime());
                } catch (Exception e) {
                }
                TimePickerDialog.OnTimeSetListener date = (view, hourOfDay, minutes) -> onTimeSet(myCalendar, input, assignedTask, view, hourOfDay, minutes);

                new TimePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.HOUR_OF_DAY), myCalendar.get(Calendar.MINUTE), false).show();
            } else if (taskInput.getInputType() == 7) {

                // The camera opens only when the task has a uid and the input has no value yet, so
                // tapping a photo input that already has one does nothing. Without a task, a
                // message is shown.
                if (assignedTask != null && !TextUtils.isEmpty(assignedTask.getUid())) {
                    if (TextUtils.isEmpty(input.getValue())) {
                        IntentHelper.takePhotoExternal(StaffTaskFragment.this, "TaskManagement", prepareImageName(), 0, "", false, true);
                    }
                } else {
                    setProgress(2131886376);
                }
            }
        }

        /**
         * Stores the picked item. For a field of type 1, the first list entry belonging to that
         * field's sub-group is removed, then one new sub-input whose sub-category key equals the
         * picked item is inserted. Other types only refresh their own row.
         */
        private void updateSubItems(AssignedTaskInput input, String[] items, TaskInputField taskInput, AssignedTask assignedTask, DialogInterface dialog, int which) {
            input.setValue(items[which]);
            if (taskInput.getType() == 1) {
                List<AssignedTaskInput> assignedTaskInputs = assignedTask.getAssignedTaskInputs();

                for (Iterator<AssignedTaskInput> iter = assignedTaskInputs.iterator(); iter.hasNext(); ) {
                    AssignedTaskInput subGroupInput = iter.next();
                    boolean itemFound = false;

                    // A sub-field belongs to this field when its input uid equals the field's uid;
                    // the list entry is matched through its task input uid.
                    for (TaskInputField subInput :
                            viewModel.getSubGroupInput()) {
                        if (subInput.getInputUid() != null
                                && subInput.getInputUid().equals(taskInput.getUid())
                                && subGroupInput.getTaskInputUid().equals(subInput.getUid())) {
                            iter.remove();
                            itemFound = true;
                            break;
                        }
                    }

                    // Stops after the first removal, so only one earlier sub-input is taken out.
                    if (itemFound)
                        break;
                }

                for (TaskInputField subInput :
                        viewModel.getSubGroupInput()) {
                    if (subInput.getInputUid() == null || !subInput.getInputUid().equals(taskInput.getUid())) {

                    } else if (subInput.getSubCategoryKey() != null
                            && subInput.getSubCategoryKey().equals(input.getValue())) {
                        // The new input's uid is the device's Android id followed by the next
                        // generated id.
                        String subInputUid = DeviceInfo.getAndroidId(viewModel.getApplication()) + IdGenerator.nextId();
                        AssignedTaskInput assignedTaskInput = new AssignedTaskInput();
                        assignedTaskInput.setTaskInputUid(subInput.getUid());
                        assignedTaskInput.setTaskInput(subInput);
                        assignedTaskInput.setAssignedTaskUid(input.getAssignedTaskUid());
                        assignedTaskInput.setUid(subInputUid);
                        // Inserting at the parent's current index places the sub-input above its
                        // parent. With the parent at index 2, the sub-input goes to 2 and the
                        // parent moves to 3.
                        assignedTask.getAssignedTaskInputs().add(assignedTask.getAssignedTaskInputs().indexOf(input), assignedTaskInput);
                        break;
                    }
                }

                // A fresh copy is submitted, as in onStaffTaskCreated, so the adapter receives a
                // list object other than the one just changed.
                adapter.submitList(new ArrayList<>(assignedTask.getAssignedTaskInputs()));
            } else {
                adapter.notifyItemChanged(assignedTask.getAssignedTaskInputs().indexOf(input));
            }
        }


        /**
         * Keeps selectedChoices in step with the checkboxes until the dialog is confirmed or
         * dismissed.
         */
        private void onMultiChoiceChanged(String[] items, DialogInterface dialog, int which, boolean isChecked) {
            String item = items[which];
            if (isChecked)
                selectedChoices.add(item);
            else
                selectedChoices.remove(item);
        }

        /**
         * Joins the choices with commas and drops the trailing one, so [A, C] gives "A,C" and no
         * choices give "". For a type 1 field, every sub-input of that field is removed, then one
         * is inserted above the parent for each sub-field whose key is among the chosen items.
         */
        private void onMultiChoiceConfirmed(AssignedTaskInput input, TaskInputField taskInput, AssignedTask assignedTask, DialogInterface dialog, int i) {
            final StringBuilder stringBuilder = new StringBuilder();
            for (String name : selectedChoices) {
                stringBuilder.append(name).append(",");

            }

            if (stringBuilder.length() > 0)
                stringBuilder.setLength(stringBuilder.length() - 1);
            input.setValue(stringBuilder.toString());

            if (taskInput.getType() == 1) {
                List<AssignedTaskInput> assignedTaskInputs = assignedTask.getAssignedTaskInputs();

                for (Iterator<AssignedTaskInput> iter = assignedTaskInputs.iterator(); iter.hasNext(); ) {
                    AssignedTaskInput subGroupInput = iter.next();

                    for (TaskInputField subInput :
                            viewModel.getSubGroupInput()) {
                        if (subInput.getInputUid() != null
                                && subInput.getInputUid().equals(taskInput.getUid())
                                && subGroupInput.getTaskInputUid().equals(subInput.getUid())) {
                            iter.remove();
                            break;
                        }
                    }
                }

                for (TaskInputField subInput :
                        viewModel.getSubGroupInput()) {
                    if (subInput.getInputUid() == null || !subInput.getInputUid().equals(taskInput.getUid())) {

                    } else if (subInput.getSubCategoryKey() != null
                            && selectedChoices.contains(subInput.getSubCategoryKey())) {
                        String subInputUid = DeviceInfo.getAndroidId(viewModel.getApplication()) + IdGenerator.nextId();
                        AssignedTaskInput assignedTaskInput = new AssignedTaskInput();
                        assignedTaskInput.setTaskInputUid(subInput.getUid());
                        assignedTaskInput.setTaskInput(subInput);
                        assignedTaskInput.setAssignedTaskUid(input.getAssignedTaskUid());
                        assignedTaskInput.setUid(subInputUid);
                        assignedTaskInput.setAssignedTaskUid(assignedTask.getUid());
                        assignedTask.getAssignedTaskInputs().add(assignedTask.getAssignedTaskInputs().indexOf(input), assignedTaskInput);
                    }
                }

                adapter.submitList(new ArrayList<>(assignedTask.getAssignedTaskInputs()));
            } else {
                adapter.notifyItemChanged(assignedTask.getAssignedTaskInputs().indexOf(input));
            }
        }

        /**
         * The picker's zero-based month matches Calendar's month numbering, so it is passed on
         * unchanged. The date is stored as a DATE_FORMAT string.
         */
        private void onDateSet(Calendar myCalendar, AssignedTaskInput input, AssignedTask assignedTask, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(year, monthOfYear, dayOfMonth);
            input.setValue(DateFormats.DATE_FORMAT.format(myCalendar.getTime()));
            adapter.notifyItemChanged(assignedTask.getAssignedTaskInputs().indexOf(input));
        }

        /**
         * Only hour and minute change; the rest of the calendar is left as it was, and the value
         * is stored as a TIME_FORMAT string.
         */
        private void onTimeSet(Calendar myCalendar, AssignedTaskInput input, AssignedTask assignedTask, TimePicker view, int hourOfDay, int minutes) {
            myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            myCalendar.set(Calendar.MINUTE, minutes);
            input.setValue(DateFormats.TIME_FORMAT.format(myCalendar.getTime()));
            adapter.notifyItemChanged(assignedTask.getAssignedTaskInputs().indexOf(input));
        }

        public AssignedTaskInput getSelectedInput() {
            return selectedInput;
        }

        public void setSelectedInput(AssignedTaskInput selectedInput) {
            this.selectedInput = selectedInput;
        }
    }

    private void onCancelConfirmed(Boolean confirmed) {
        // Declining leaves the task open and shows nothing more.
        if (confirmed) {
            showRejectionReasonDialog(this::submitCancelReason);
        }
    }

    private void submitCancelReason(String reason) {
        // An empty reason shows a message and sends nothing.
        if (TextUtils.isEmpty(reason)) {
            setProgress(2131886894);
            return;
        }
        viewModel.getLoaderMessage().setText("Submitting form....");
        viewModel.getLoaderMessage().setFlag(true);
        viewModel.cancelStaffTaskActivity(reason, this::onCancelResult);
    }

    /**
     * The result value is not checked. Disabling the callback stops later back presses from
     * prompting and stops onDestroyView from saving the task.
     */
    private void onCancelResult(Boolean result) {
        showToast("Task Canceled");
        backPressCallback.setEnabled(false);
        if (binding != null) {
            viewModel.getLoaderMessage().setFlag(false);
            // Setting the view model again makes the layout rebind to its current state.
            binding.setViewModel(viewModel);
        }
    }

    /**
     * The name has the form "<taskUid>_<nextId>". It is also stored as the selected input's label,
     * which onActivityResult later uses as the file name. Needs a task in progress and a selected input.
     */
    private String prepareImageName() {
        String title = viewModel.getProgressStaffTask().get().getUid() + "_" + IdGenerator.nextId();
        inputChoiceListener.getSelectedInput().setLabel(title);
        return title;
    }

    /**
     * Needs a task that has a task definition attached.
     */
    private String getTaskTitle(AssignedTask task) {
        return task.getTask().getTitle();
    }

    /**
     * Callback of updateCreateStaffTask; it is dropped if the fragment has been detached in the
     * meantime.
     */
    private void createStaffTaskAsync(AssignedTask assignedTask) {
        if (getActivity() == null || !isAdded())
            return;

        getBackgroundExecutor().execute(() -> onStaffTaskCreated(assignedTask));
    }

    private void createStaffTaskWithLocation(Location location) {
        Bundle args = getArguments();
        // With no arguments the task uid is "". With arguments, fromBundle throws if taskUid is
        // missing or null.
        String taskUid = args != null ? StaffTaskFragmentArgs.fromBundle(args).getTaskUid() : "";
        viewModel.updateCreateStaffTask(getActivity(), taskUid, location, this::createStaffTaskAsync);
    }

    private void onStaffTaskCreated(AssignedTask assignedTask) {
        // From here on, location results complete this task and back presses ask for confirmation.
        backPressCallback.setEnabled(true);
        viewModel.getProgressStaffTask().set(assignedTask);
        // A copy of the task's input list is handed to the adapter here. Later edits change the
        // task's list in place and then submit a new copy.
        List<AssignedTaskInput> inputs = assignedTask.getAssignedTaskInputs();
        // A task with no input list clears the adapter.
        adapter.submitList(inputs != null ? new ArrayList<>(inputs) : null);

        viewModel.getLoaderMessage().setFlag(false);
    }

    private void finishStaffTask(AssignedTask assignedTask) {
        // The finished task, now COMPLETED, stays in the view model, so a later location result
        // would take the completion path again.
        viewModel.getProgressStaffTask().set(assignedTask);
        showToast("Task Finished");
        backPressCallback.setEnabled(false);
        if (binding != null) {
            viewModel.getLoaderMessage().setFlag(false);
            binding.setViewModel(viewModel);
        }
    }

    /**
     * Looks up the row in the in-progress task's list; an input not in that list gives index -1.
     */
    private void notifyItemChanged(AssignedTaskInput input) {
        if (adapter != null) {
            adapter.notifyItemChanged(viewModel.getProgressStaffTask().get().getAssignedTaskInputs().indexOf(input));
        }
    }

    private void onImageUploaded(Profile profile) {
        viewModel.getLoaderMessage().setFlag(false);
        final AssignedTaskInput input = inputChoiceListener.getSelectedInput();
        String description = profile.getNotes();
        // The value is the profile's notes when present, otherwise its label, the local file path
        // set in onActivityResult.
        input.setValue(TextUtils.isEmpty(description) ? profile.getLabel() : description);
        input.setOption(profile);
        // The row is refreshed only while the fragment is attached and the adapter exists.
        if (isAdded() && getActivity() != null && adapter != null)
            getBackgroundExecutor().execute(() -> notifyItemChanged(input));
    }

    private void requestLocationForCompletion() {
        LocationUpdater.getInstance().checkHighAccuracySettings(this::requestCompletionLocation);
    }

    /**
     * The settings response is not used; it only gates the request for a wait time.
     */
    private void requestCompletionLocation(com.google.android.gms.location.LocationSettingsResponse result) {
        viewModel.getActivityLocationWaitTime(this::handleCompletionWaitTime);
    }

    /**
     * A positive wait requests a fix for that long; zero or less completes at once without a
     * location. Nothing happens once the fragment is detached.
     */
    private void handleCompletionWaitTime(Integer waitTime) {
        if (isAdded() && getActivity() != null) {
            if (waitTime > 0)
                locationHandler.requestLocation((FFT) getActivity().getApplicationContext(), waitTime, currentLocationListener);
            else
                completeStaffTask(null);
        }
    }

    private void requestCreateLocation(com.google.android.gms.location.LocationSettingsResponse result) {
        viewModel.getActivityLocationWaitTime(this::handleCreateWaitTime);
    }

    /**
     * Same as handleCompletionWaitTime, except a zero or negative wait creates the task without a
     * location.
     */
    private void handleCreateWaitTime(Integer waitTime) {
        if (isAdded() && getActivity() != null) {
            if (waitTime > 0)
                locationHandler.requestLocation((FFT) getActivity().getApplicationContext(), waitTime, currentLocationListener);
            else
                createStaffTaskWithLocation(null);
        }
    }
}
