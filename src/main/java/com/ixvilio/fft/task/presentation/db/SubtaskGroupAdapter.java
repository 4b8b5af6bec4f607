/*
 * Binds each TaskInputField to a task_input_item row. When the field has children, the row's inner
 * RecyclerView gets a new SubtaskGroupAdapter holding them, so the list nests as deep as the data
 * does. Each row's two handlers forward to the parent and child listeners of the adapter that
 * bound it, and those listeners are read when the event fires.
 */
package com.ixvilio.fft.task.presentation.db;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TaskListBinding;
import com.ixvilio.fft.db.model.task.TaskInputField;
import com.ixvilio.fft.ui.common.BindingListAdapter;

/**
 * A tree of TaskInputField rows, where a row's children are shown by another instance of this adapter.
 * Nested instances get no listeners, so callbacks from nested rows are dropped.
 */
public class SubtaskGroupAdapter extends BindingListAdapter<TaskInputField, TaskListBinding> {

    /**
     * Either may be null; the forwarding callbacks check before calling.
     */
    private ResultHandler<TaskInputField> parentListener, childListener;

    /**
     * Shared by every row this adapter binds, so a later setParentListener reaches rows that are
     * already bound.
     */
    private final ResultHandler<TaskInputField> parentCallback = new ResultHandler<TaskInputField>() {
        @Override
        public void setResult(TaskInputField value) {
            if (parentListener != null) {
                parentListener.setResult(value);
            }
        }
    };

    private final ResultHandler<TaskInputField> childCallback = new ResultHandler<TaskInputField>() {
        @Override
        public void setResult(TaskInputField value) {
            if (childListener != null) {
                childListener.setResult(value);
            }
        }
    };

    public SubtaskGroupAdapter() {

    }

    @Override
    protected boolean areItemsTheSame(TaskInputField oldItem, TaskInputField newItem) {
        // False here and in areContentsTheSame: no old item is reported as matching a new one.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(TaskInputField oldItem, TaskInputField newItem) {
        return false;
    }

    @Override
    protected void bindItem(TaskListBinding binding, TaskInputField item) {
        binding.setTaskItem(item);
        // Nested tasks are shown with a fresh adapter of the same kind.
        if(item.getChildren().size() > 0) {
            // Built on each bind, so a recycled row never keeps another field's children.
            BindingListAdapter<TaskInputField, TaskListBinding> subtaskAdapter = new SubtaskGroupAdapter();
            subtaskAdapter.submitList(item.getChildren());
            binding.recyclerView.setAdapter(subtaskAdapter);
        } else {
            // Clearing the adapter stops a recycled row from still showing the subtasks of the
            // field it held before.
            binding.recyclerView.setAdapter(null);
        }
        binding.setCoreItemPrimary(parentCallback);
        binding.setCoreItemSecondary(childCallback);
    }

    @Override
    protected TaskListBinding createBinding(ViewGroup parent) {
        // This inflate passes no DataBindingComponent, so the default component is used.
        TaskListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.task_input_item, parent, false);
        return binding;
    }

    public void setParentListener(ResultHandler<TaskInputField> parentListener) {
        this.parentListener = parentListener;
    }

    public void setChildListener(ResultHandler<TaskInputField> childListener) {
        this.childListener = childListener;
    }
}
