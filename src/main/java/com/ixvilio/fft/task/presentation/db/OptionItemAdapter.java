/*
 * Lists TaskFirm items with the task_item_comp layout and reports a chosen item through one
 * forwarding handler. Every row gets the same forwardingCallback, which reads selectionListener at
 * call time. A listener set after rows are bound still receives their events, and while it is null
 * the events are dropped.
 */
package com.ixvilio.fft.task.presentation.db;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TaskDetailBinding;
import com.ixvilio.fft.firm.view.TaskFirm;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class OptionItemAdapter extends BindingListAdapter<TaskFirm, TaskDetailBinding> {

    private final DataBindingComponent bindingComponent;
    private ResultHandler<TaskFirm> selectionListener;
    /**
     * Final and shared by all rows, so replacing selectionListener needs no rebind.
     */
    private final ResultHandler<TaskFirm> forwardingCallback = new ResultHandler<TaskFirm>() {
        @Override
        public void setResult(TaskFirm value) {
            if(selectionListener != null) {
                selectionListener.setResult(value);
            }
        }
    };

    public OptionItemAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(TaskFirm oldItem, TaskFirm newItem) {
        // No two items are reported as the same entry, while contents are compared with
        // TaskFirm.equals.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(TaskFirm oldItem, TaskFirm newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(TaskDetailBinding binding, TaskFirm item) {
        // The row gets the forwarding wrapper rather than the listener itself.
        binding.setSession(forwardingCallback);
        binding.setTaskItem(item);
    }

    @Override
    protected TaskDetailBinding createBinding(ViewGroup parent) {
        TaskDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.task_item_comp, parent, false, bindingComponent);
        return binding;
    }

    /**
     * May be null; the forwarding callback checks before calling it.
     */
    public void setSelectionListener(ResultHandler<TaskFirm> selectionListener) {
        this.selectionListener = selectionListener;
    }
}
