/*
 * Dialog that edits the input currently selected in the activity-scoped TaskManagementViewModel,
 * shared with the task creation screen. On view creation it copies the input's active and
 * mandatory flags into view model booleans and binds the input. It then watches the input for
 * property 321 to recompute whether it is a choice type. Saving validates the title, description
 * and choices, writes the flags back, and either adds the input under a new uid or updates it; any
 * other click just dismisses.
 */
package com.ixvilio.fft.ui.fragment.taskmanagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.task.TaskInputField;
import com.ixvilio.fft.binding.TaskInputCreateBinding;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

import java.util.Arrays;
import java.util.List;

public class TaskExtraInputAddDialog extends AppCompatDialogFragment implements View.OnClickListener {
    private TaskManagementViewModel viewModel;
    private TaskInputCreateBinding binding;
    private TaskInputField observedInput;
    private Observable.OnPropertyChangedCallback propertyCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FFT app = (FFT) getActivity().getApplication();
        ViewModelFactory factory = new ViewModelFactory(app);
        // Scoped to the activity, so this dialog shares the view model, and with it the selected
        // input, with the fragment that opened it.
        viewModel = new ViewModelProvider(getActivity(), factory).get(TaskManagementViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TaskInputCreateBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getActivity());
        // A selected input must exist here. Its 0/1 flags become booleans for editing and are
        // written back as 0/1 on save.
        viewModel.getActiveInput().set(viewModel.getSelectedTaskInput().get().getActive() == 1);
        viewModel.getMandatoryInput().set(viewModel.getSelectedTaskInput().get().getMandatory() == 1);
        binding.setClickListener(this);
        binding.setTaskRecord(viewModel.getSelectedTaskInput().get());
        binding.setViewModel(viewModel);
        // Kept so onDestroyView removes the callback from this same input even if the selection
        // has changed meanwhile.
        observedInput = viewModel.getSelectedTaskInput().get();
        propertyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == 321) {
                    TaskInputField input = viewModel.getSelectedTaskInput().get();
                    if (input != null) {
                        // Example: a type label of "Multi choice" sets multi choice to true; any
                        // label other than the two listed sets it to false.
                        List<String> TYPES = Arrays.asList("Single choice", "Multi choice");
                        input.setMultiChoice(TYPES.contains(input.getTypeLabel()));
                        // Rebinding pushes the changed input to the layout; the null check skips
                        // this when no binding is held.
                        if (binding != null)
                            binding.setTaskRecord(input);
                    }
                }
            }
        };
        observedInput.addOnPropertyChangedCallback(propertyCallback);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (observedInput != null && propertyCallback != null) {
            observedInput.removeOnPropertyChangedCallback(propertyCallback);
        }
        observedInput = null;
        propertyCallback = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_input:
                TaskInputField input = viewModel.getSelectedTaskInput().get();
                if (input != null) {
                    // Inputs saved here are marked as user-added (default input 0), which is what
                    // the task screen keeps when it rebuilds default inputs.
                    input.setDefaultInput(0);
                    // The stored input type is the label's index in INPUT_TYPES, which is -1 for a
                    // label not in that list.
                    input.setInputType(TaskInputField.INPUT_TYPES.indexOf(input.getTypeLabel()));
                    // A failed check shows a snackbar and returns without dismissing. The dialog
                    // stays open, and the fields set above stay changed on the input.
                    if (TextUtils.isEmpty(input.getInputKey())) {
                        Snackbar.make(getView(), "Enter Title", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(input.getDescription())) {
                        Snackbar.make(getView(), "Enter Description", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    if (input.isMultiChoiceSet()) {
                        if (TextUtils.isEmpty(input.getInputChoices())) {
                            Snackbar.make(getView(), "Enter Input Choices", Snackbar.LENGTH_LONG).show();
                            return;
                        }
                    } else {
                        // Choices are cleared for non-choice types, so no earlier choices are kept
                        // on the input.
                        input.setInputChoices(null);
                    }
                    if (viewModel.getMandatoryInput().get()) {
                        input.setMandatory(1);
                    } else {
                        input.setMandatory(0);
                    }
                    if (viewModel.getActiveInput().get()) {
                        input.setActive(1);
                    } else {
                        input.setActive(0);
                    }
                    // A null uid marks a new input. It gets an id from the Android id plus the
                    // next generated id and is added to the list; an input with a uid is updated
                    // instead.
                    if (input.getUid() == null) {
                        String model = DeviceInfo.getAndroidId(viewModel.getApplication()) + IdGenerator.nextId();
                        input.setUid(model);
                        viewModel.addTaskInputToList();
                    } else {
                        viewModel.updateTaskInputToList();
                    }
                }
                // A null selection skips saving but still closes the dialog.
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }
}
