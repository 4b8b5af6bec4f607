/*
 * Shows AssignedTaskInput items in the task_staff_input_value_item layout, giving each row the
 * item and two handlers. The listener from setListener is read when a row binds. Rows bound before
 * setListener is called keep whatever handler they had then, null included, until they bind again.
 */
package com.ixvilio.fft.task.presentation.db;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TaskEditBinding;
import com.ixvilio.fft.db.model.task.AssignedTaskInput;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class TaskListAdapter extends BindingListAdapter<AssignedTaskInput, TaskEditBinding> {

    private final DataBindingComponent bindingComponent;
    private ResultHandler<AssignedTaskInput> listener;
    private ResultHandler<String> labelCallback;

    public TaskListAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(AssignedTaskInput oldItem, AssignedTaskInput newItem) {
        // False here and in areContentsTheSame: no item is reported as matching an earlier one.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AssignedTaskInput oldItem, AssignedTaskInput newItem) {
        return false;
    }

    @Override
    protected void bindItem(TaskEditBinding binding, AssignedTaskInput item) {
        // Passes the current field value itself, not a forwarding wrapper, so the row holds the
        // listener as it was at bind time.
        binding.setPrimaryCallback(listener);
        binding.setSecondaryCallback(labelCallback);
        binding.setTaskItem(item);
    }

    @Override
    protected TaskEditBinding createBinding(ViewGroup parent) {
        TaskEditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.task_staff_input_value_item, parent, false, bindingComponent);
        return binding;
    }

    /**
     * Takes effect only for rows bound after this call.
     */
    public void setListener(ResultHandler<AssignedTaskInput> listener) {
        this.listener = listener;
    }
}
