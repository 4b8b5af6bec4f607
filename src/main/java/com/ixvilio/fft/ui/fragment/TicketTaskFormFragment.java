/*
 * Lists the active inputs of the view model's current staff ticket task and lets the user edit
 * each one in a dialog chosen by its input type: 3 single choice, 4 multiple choice, 5 date, 6
 * time, 7 date then time. onCreateView builds the binding and adapter with InputChoiceListener as
 * click handler. onActivityCreated refreshes the view model's choices, binds, and loads the list,
 * and refreshInputs repeats that refresh and load. Tapping a row calls setResult, which opens the
 * dialog. The confirming callbacks write a formatted string into the TaskInput and redraw that
 * row.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.TaskInputListAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.TicketTaskInputFragmentBinding;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.db.model.ticket.TaskInput;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.TicketTaskViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class TicketTaskFormFragment extends BaseFragment<TicketTaskViewModel> {
    /**
     * Declared as DataBindingComponent but built as an ImageLoaderHolder; it is only passed to the
     * adapter.
     */
    private DataBindingComponent fragmentHelper = new ImageLoaderHolder(this);
    private FragmentScopedHolder<TicketTaskInputFragmentBinding> taskBinding;
    private FragmentScopedHolder<TaskInputListAdapter> taskAdapter;
    /**
     * A single listener is reused for every row, so its selectedChoices list outlives each dialog
     * and is reset whenever a multi-choice dialog opens.
     */
    private InputChoiceListener choiceListener = new InputChoiceListener();


    private void loadTaskInputs() {
        StaffTicketTask task =  viewModel.getStaffTicketTask().get();

        List<TaskInput> taskInputs;

        // With no current task an empty list is shown; if getInputs returns null, null is
        // submitted.
        if (task != null) {
            taskInputs = task.getInputs();
        } else {
            taskInputs = new ArrayList<>();
        }

        if (taskInputs != null) {
            Iterator<TaskInput> iterator = taskInputs.iterator();

            while (iterator.hasNext()) {
                TaskInput taskInput = iterator.next();

                // Only inputs whose active flag is exactly 1 stay; 0 or any other value is
                // dropped. Removal goes through the iterator so the loop does not trip a
                // ConcurrentModificationException.
                if (taskInput.getActive() != 1) {
                    iterator.remove();
                }
            }
        }

        taskAdapter.getValue().submitList(taskInputs);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Choices are refreshed before binding and loading, the same order refreshInputs uses.
        viewModel.updateTicketChoices();
        taskBinding.getValue().setViewModel(viewModel);
        taskBinding.getValue().setMessageHandler(this);
        taskBinding.getValue().taskList.setAdapter(taskAdapter.getValue());
        // Runs after the adapter is attached so the submitted list is shown at once.
        loadTaskInputs();
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TicketTaskInputFragmentBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.ticket_task_input_fragment, container, false);

        binding.setLifecycleOwner(getViewLifecycleOwner());

        taskBinding = new FragmentScopedHolder<>(this, binding);

        TaskInputListAdapter adapter = new TaskInputListAdapter(fragmentHelper);
        adapter.setClickListener(choiceListener);
        // The adapter and click listener are in place before onActivityCreated binds taskAdapter to the list.
        taskAdapter = new FragmentScopedHolder<>(this, adapter);

        return taskBinding.getValue().getRoot();
    }

    public void refreshInputs() {
        // loadTaskInputs dereferences viewModel, so the call is skipped while it is null.
        if (viewModel != null) {
            viewModel.updateTicketChoices();
            loadTaskInputs();
        }
    }

    @Override
    public Class<TicketTaskViewModel> getViewModelClass() {
        return TicketTaskViewModel.class;
    }

    @Override
    public void onClick(View v) {
    }

    private class InputChoiceListener implements ResultHandler<TaskInput> {
        /**
         * Working set of labels for the open multi-choice dialog: refilled from the stored value
         * on open, changed by each toggle, joined on OK.
         */
        private List<String> selectedChoices = new ArrayList<>();

        private void selectSingleChoice(TaskInput taskInput, String[] choiceItems,
                                        StaffTicketTask task, DialogInterface dialog, int which) {
            // which indexes choiceItems, the same array shown in the dialog.
            taskInput.setValue(choiceItems[which]);
            // notifyItemChanged redraws only this row; the row index comes from searching
            // task.getInputs() for this input.
            taskAdapter.getValue().notifyItemChanged(task.getInputs().indexOf(taskInput));
        }

        private void toggleMultiChoice(String[] choiceItems, DialogInterface dialog, int which, boolean isChecked) {
            String label = choiceItems[which];

            // remove(Object) drops the first equal label; unchecking a label that is not in the
            // list changes nothing.
            if (isChecked) {
                selectedChoices.add(label);
            } else {
                selectedChoices.remove(label);
            }
        }

        private void confirmMultiChoice(TaskInput taskInput, StaffTicketTask task, DialogInterface dialog, int which) {
            StringBuilder selectedText = new StringBuilder();

            // Joins with commas and trims the trailing one: ["A","C"] builds "A,C," and then
            // "A,C"; an empty list gives "".
            for (String item : selectedChoices) {
                selectedText.append(item);
                selectedText.append(",");
            }

            if (selectedText.length() > 0) {
                selectedText.setLength(selectedText.length() - 1);
            }

            taskInput.setValue(selectedText.toString());
            taskAdapter.getValue().notifyItemChanged(task.getInputs().indexOf(taskInput));
        }

        private void applyDate(TaskInput taskInput, StaffTicketTask task, Long selection) {
            // The picker's millisecond selection is moved back by the raw zone offset before
            // DATE_FORMAT formats it.
            Date selectedDateUtc = new Date(selection - DateUtils.getTimeZoneRawOffset());

            taskInput.setValue(DateFormats.DATE_FORMAT.format(selectedDateUtc));
            taskAdapter.getValue().notifyItemChanged(task.getInputs().indexOf(taskInput));
        }

        private void applyTime(Calendar calendar, TaskInput taskInput, StaffTicketTask task, TimePicker picker, int hour, int minute) {
            // Only hour and minute are replaced; the other calendar fields keep the parsed stored
            // time or the current time.
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);

            taskInput.setValue(DateFormats.TIME_FORMAT.format(calendar.getTime()));
            taskAdapter.getValue().notifyItemChanged(task.getInputs().indexOf(taskInput));
        }

        private void applyClockTime(Calendar calendar, TaskInput taskInput, StaffTicketTask task, TimePicker picker, int hour, int minute) {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);

            // DATE_TIME_FORMAT keeps the day that showTimePicker put into the calendar.
            taskInput.setValue(DateFormats.DATE_TIME_FORMAT.format(calendar.getTime()));
            taskAdapter.getValue().notifyItemChanged(task.getInputs().indexOf(taskInput));
        }

        private void showTimePicker(Calendar calendar, TaskInput taskInput, StaffTicketTask task, Long selection) {
            // Hour and minute are read before the calendar moves to the picked day, so the time
            // dialog opens at the earlier time (the stored value or now) while the date comes from
            // the selection.
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            calendar.setTimeInMillis(selection - DateUtils.getTimeZoneRawOffset());

            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                    (timePicker, selectedHour, selectedMinute) -> applyClockTime(calendar, taskInput, task, timePicker, selectedHour, selectedMinute),
                    hour, minute, false);

            timePickerDialog.show();
        }

        @Override
        public void setResult(TaskInput result) {
            // Read once when the dialog opens; every callback below uses this captured task.
            StaffTicketTask task =  viewModel.getStaffTicketTask().get();

            // With no attached activity no dialog is opened.
            if (getActivity() != null) {
                // Use the Builder class for convenient dialog construction
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), R.style.AlertDialogTheme);

                AppCompatTextView titleView = new AppCompatTextView(getActivity());

                builder.setCustomTitle(titleView);

                int dpAmount = 8;

                // Converts dp to px, rounding to nearest: 8 dp at density 2.0 gives 16.5, which
                // truncates to 16 px.
                int dpAsPixels = (int) (dpAmount*getResources().getDisplayMetrics().density + 0.5f);
                titleView.setPadding(dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixels);
                titleView.setTextAppearance(getActivity(), R.style.TextAppearance_AppCompat_Medium);
                titleView.setTextColor(getResources().getColor(R.color.title_color));

                // Input types other than 3 to 7 open nothing.
                if (result.getInputType() == 3) {
                    // single choice
                    String[] choiceItems = result.getInputChoices().split(",");

                    titleView.setText(result.getInputKey());
                    builder.setTitle(result.getInputKey())
                            .setItems(choiceItems, ((dialog, which) -> {
                                selectSingleChoice(result, choiceItems, task, dialog, which);
                            }));

                    builder.create().show();
                } else if (result.getInputType() == 4) {
                    // multiple choice
                    String[] choiceItems = result.getInputChoices().split(",");
                    // Every item starts unchecked.
                    boolean[] checkedItems = new boolean[choiceItems.length];
                    String taskValue = result.getValue();

                    // Cleared because the list is shared with earlier dialogs.
                    selectedChoices.clear();

                    // Stored value "A,C" with choices A, B, C leads to checked [true, false,
                    // true]; an empty value leaves everything unchecked and the working list
                    // empty.
                    if (!TextUtils.isEmpty(taskValue)) {
                        selectedChoices.addAll(Arrays.asList(taskValue.split(",")));
                    }

                    if (!TextUtils.isEmpty(taskValue)) {
                        for (int i = 0; i < choiceItems.length; i++) {
                            checkedItems[i] = selectedChoices.contains(choiceItems[i]);
                        }
                    }

                    titleView.setText(result.getInputKey());
                    // Add the buttons
                    builder.setTitle(result.getInputKey()).
                    setMultiChoiceItems(choiceItems, checkedItems, ((dialog, which, isChecked) -> {
                        toggleMultiChoice(choiceItems, dialog, which, isChecked);
                    })).setPositiveButton(R.string.dialog_ok, ((dialog, which) -> {
                        // OK stores the toggled selection; back or outside taps call neither
                        // button.
                        confirmMultiChoice(result, task, dialog, which);
                    })).setNegativeButton(R.string.dialog_cancel, ((dialog, which) -> {
                               // Cancel keeps the previous stored value.
                               result.setValue(taskValue);
                               taskAdapter.getValue().notifyItemChanged(task.getInputs().indexOf(result));
                    }));

                    builder.create().show();
                } else if (result.getInputType() == 5) {
                    // date
                    MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();

                    pickerBuilder.setTitleText(result.getInputKey());

                    try {
                        // A null or unparsable value throws, the exception is swallowed, and the
                        // picker opens with no preset selection.
                        long taskDate = DateFormats.DATE_FORMAT.parse(result.getValue()).getTime()
                                + DateUtils.getTimeZoneOffset();

                        pickerBuilder.setSelection(taskDate);
                    } catch (Exception e) {

                    }

                    // Now build the dialog.
                    MaterialDatePicker<Long> picker = pickerBuilder.build();

                    // The date is written only when the user confirms.
                    picker.addOnPositiveButtonClickListener((selection) -> applyDate(result, task, selection));

                    // The child fragment manager keeps the picker attached to this fragment.
                    picker.show(getChildFragmentManager(), null);
                } else if (result.getInputType() == 6) {
                    // hour and minute
                    Calendar calendar = Calendar.getInstance();

                    try {
                        // If parsing fails the calendar stays at the current time.
                        calendar.setTimeInMillis(DateFormats.TIME_FORMAT.parse(result.getValue()).getTime());
                    } catch (Exception e) {

                    }

                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);

                    // false shows a 12-hour clock.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                            (timePicker, selectedHour, selectedMinute) -> applyTime(calendar, result, task, timePicker, selectedHour, selectedMinute),
                            hour, minute, false);

                    timePickerDialog.show();
                } else if (result.getInputType() == 7) {
                    // date, then time
                    Calendar calendar = Calendar.getInstance();

                    MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();

                    pickerBuilder.setTitleText(result.getInputKey());

                    try {
                        // As for type 5, the picker's selection is shifted by the time zone offset,
                        // which showTimePicker takes off again; the calendar keeps the local time.
                        // A parse failure leaves both the calendar and the picker at defaults.
                        long taskDate = DateFormats.DATE_TIME_FORMAT.parse(result.getValue()).getTime();

                        calendar.setTimeInMillis(taskDate);

                        pickerBuilder.setSelection(taskDate + DateUtils.getTimeZoneRawOffset());
                    } catch (Exception e) {

                    }

                    // Now build the dialog.
                    MaterialDatePicker<Long> picker = pickerBuilder.build();

                    // Confirming the date opens the time dialog; the input is written only after a
                    // time is chosen there.
                    picker.addOnPositiveButtonClickListener((selection) -> showTimePicker(calendar, result, task, selection));

                    picker.show(getChildFragmentManager(), null);
                }


            }
        }
    }
}
