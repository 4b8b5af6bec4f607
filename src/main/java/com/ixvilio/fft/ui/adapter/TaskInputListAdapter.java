/*
 * Shows task inputs as rows, each bound to its TaskInput and to the action listener set through
 * setClickListener.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TaskInputBinding;
import com.ixvilio.fft.db.model.ticket.TaskInput;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class TaskInputListAdapter extends BindingListAdapter<TaskInput, TaskInputBinding> {

    private final DataBindingComponent bindingComponent;
    private ResultHandler<TaskInput> clickListener;

    public TaskInputListAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(TaskInput oldItem, TaskInput newItem) {
        // Both checks answer false for every pair, so no task input in one list is ever reported
        // as matching or equal to one in another, even the same instance.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(TaskInput oldItem, TaskInput newItem) {
        return false;
    }

    @Override
    protected void bindItem(TaskInputBinding binding, TaskInput item) {
        // The listener is read on each bind, so changing it affects only rows bound afterwards.
        binding.setActionListener(clickListener);
        binding.setTask(item);
    }

    @Override
    protected TaskInputBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.task_input,
                parent,
                false,
                bindingComponent);
    }

    public void setClickListener(ResultHandler<TaskInput> clickListener) {
        this.clickListener = clickListener;
    }


}
