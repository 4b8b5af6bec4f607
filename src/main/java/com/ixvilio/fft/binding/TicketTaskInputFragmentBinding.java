package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.TicketTaskViewModel;

/**
 * Abstract binding that holds the task list view and two nullable variables. The concrete subclass
 * sets those variables through the abstract setters.
 */
public abstract class TicketTaskInputFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView taskList;

    protected TicketTaskViewModel viewModel;

    protected DialogCallback messageHandler;

    protected TicketTaskInputFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView taskList) {
        super(bindingComponent, root, localFieldCount);
        this.taskList = taskList;
    }

    public abstract void setViewModel(@Nullable TicketTaskViewModel viewModel);

    public abstract void setMessageHandler(@Nullable DialogCallback messageHandler);

}
