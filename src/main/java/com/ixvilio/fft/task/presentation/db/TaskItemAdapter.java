/*
 * Shows TaskStaff items in the staff_search_filter layout, handing each item to the binding and
 * leaving all display to the layout.
 */
package com.ixvilio.fft.task.presentation.db;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CheckTaskBinding;
import com.ixvilio.fft.db.model.task.TaskStaff;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class TaskItemAdapter extends BindingListAdapter<TaskStaff, CheckTaskBinding> {

    private final DataBindingComponent bindingComponent;

    public TaskItemAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(TaskStaff oldItem, TaskStaff newItem) {
        // Both checks use TaskStaff.equals, so an item equal to an earlier one counts as the same
        // row with unchanged contents.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(TaskStaff oldItem, TaskStaff newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(CheckTaskBinding binding, TaskStaff item) {
        binding.setTaskModel(item);
    }

    @Override
    protected CheckTaskBinding createBinding(ViewGroup parent) {
        // Inflated with the shared DataBindingComponent and not attached to parent, since the
        // RecyclerView attaches the view itself.
        CheckTaskBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.staff_search_filter, parent, false, bindingComponent);
        return binding;
    }
}
