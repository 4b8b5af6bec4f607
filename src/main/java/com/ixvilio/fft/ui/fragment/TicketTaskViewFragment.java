/*
 * Shows one ticket with its tasks and lets the user change the ticket's status, open a task, or
 * start a new one. The view model supplies the ticket and, through a callback, its tasks, which
 * scheduleTaskListUpdate forwards to the adapter on the background executor. A tap on a task
 * arrives at setResult, and the add menu goes through getCurrentTicketTask. Both paths navigate
 * with a TicketTaskViewFragmentDirections action that carries the ticket uid and, when known, the
 * task uid. The status dialog offers moves from the current status and refuses COMPLETED while any
 * listed task is IN PROGRESS.
 */
package com.ixvilio.fft.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.BaseTicketItemBinding;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.db.model.ticket.Ticket;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.TicketsViewModel;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.TicketItemAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.List;

public class TicketTaskViewFragment extends BaseFragment<TicketsViewModel> implements ResultHandler<StaffTicketTask> {

    private FragmentScopedHolder<BaseTicketItemBinding> binding;
    /**
     * Holds the task adapter, whose items are also the list checked when a ticket is being
     * completed.
     */
    private FragmentScopedHolder<TicketItemAdapter> taskListAdapter;

    private ImageLoaderHolder bindingComponent = new ImageLoaderHolder(this);

    public TicketTaskViewFragment() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.getValue().toolbar);
        binding.getValue().setViewModel(viewModel);
        // Runs after onCreateView has filled both holders, which setupTaskList needs.
        setupTaskList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_add, menu);
        MenuItem addTask = menu.findItem(R.id.menu_add);
        final Ticket ticket = viewModel.getTicket().get();
        // The add item is hidden once the ticket is COMPLETED; any other status leaves it visible.
        addTask.setVisible(!ticket.getStatus().equals("COMPLETED"));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        BaseTicketItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.ticket_task_list, parent, false);
        itemBinding.setLifecycleOwner(getViewLifecycleOwner());
        // The layout's dialog callback is this fragment, so its onClick opens the status dialog.
        itemBinding.setDialogCallback(this);
        viewModel.setAppMessageHandler(this);
        binding = new FragmentScopedHolder<>(this, itemBinding);
        taskListAdapter = new FragmentScopedHolder<>(this, new TicketItemAdapter(bindingComponent));
        // A tap on a task row comes back through setResult.
        taskListAdapter.getValue().setDetailListener(this);
        return binding.getValue().getRoot();
    }

    @Override
    public void setResult(StaffTicketTask item) {
        // Opens the task screen for an existing task, passing both the ticket uid and the task
        // uid.
        final TicketTaskViewFragmentDirections.ActionTicketTaskViewFragmentToTicketTaskFragment action = TicketTaskViewFragmentDirections.toTicketTaskFragment();
        action.setTicketUid(viewModel.getTicket().get().getUid());
        action.setTicketTaskUid(item.getUid());
        navigateTo(action);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            // The view model looks up the current task and calls openTicketTaskFragment with it,
            // which may be null.
            viewModel.getCurrentTicketTask(this::openTicketTaskFragment);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public Class<TicketsViewModel> getViewModelClass() {
        return TicketsViewModel.class;
    }

    @Override
    public void onClick(View view) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.getActivity());
        builder.setTitle(R.string.lb_index_ticket_status);
        String status = viewModel.getTicket().get().getStatus();
        // Each status offers only certain moves: OPEN offers IN PROGRESS and BLOCKED. Any status
        // other than the three checked, such as COMPLETED, leaves the list empty and the dialog
        // shows no items.
        String[] choices = new String[0];
        if (status.equals("OPEN")) {
            choices = new String[]{"IN PROGRESS", "BLOCKED"};
        } else if (status.equals("IN PROGRESS")) {
            choices = new String[]{"COMPLETED", "BLOCKED"};
        } else if (status.equals("BLOCKED")) {
            choices = new String[]{"IN PROGRESS", "COMPLETED"};
        }
        final String[] finalChoices = choices;
        // -1 means no item is preselected, and a choice calls onStatusChosen with its index into
        // finalChoices.
        builder.setSingleChoiceItems(finalChoices,-1, (dialog, id) -> this.onStatusChosen(finalChoices, dialog, id));
        builder.create().show();
    }

    private void onStatusChosen(String[] finalChoices, DialogInterface dialog, int id) {
        final String status = finalChoices[id];
        // A ticket cannot be completed while one of its tasks is still in progress.
        if (status.equals("COMPLETED")) {
            // Only the tasks currently in the adapter are checked, as last submitted by
            // updateTaskList.
            List<StaffTicketTask> ticketTasks = taskListAdapter.getValue().getItems();
            boolean hasOpenTasks = false;
            for (StaffTicketTask ticketTask : ticketTasks) {
                if (ticketTask.getStatus().equals("IN PROGRESS")) {
                    hasOpenTasks = true;
                    break;
                }
            }
            if (hasOpenTasks) {
                // Returns before dismissing, so the dialog stays open for another choice.
                setProgress(R.string.msg_err_cmd_exec);
                return;
            }
        }
        // The dialog closes only on this path, after the change is handed to the view model and
        // the queued message is shown.
        viewModel.updateTicketStatus(status);
        setProgress(R.string.msg_sync_queued);
        dialog.dismiss();
    }

    private void openTicketTaskFragment(final StaffTicketTask staffTicketTask) {
        final TicketTaskViewFragmentDirections.ActionTicketTaskViewFragmentToTicketTaskFragment action = TicketTaskViewFragmentDirections.toTicketTaskFragment();
        action.setTicketUid(viewModel.getTicket().get().getUid());
        // Without a current task only the ticket uid is set, and getArguments then writes a null
        // task uid for the destination.
        if (staffTicketTask != null) {
            action.setTicketTaskUid(staffTicketTask.getUid());
        }
        // The task is read on the disk thread; navigation runs on the main thread.
        getMainThreadExecutor().execute(() -> navigateTo(action));
    }

    private void scheduleTaskListUpdate(final List<StaffTicketTask> staffTicketTasks) {
        // Tasks are pushed only while the fragment is attached, because the callback may arrive
        // after it has left.
        if (getActivity() != null && isAdded()) {
            getBackgroundExecutor().execute(() -> updateTaskList(staffTicketTasks));
        }
    }

    private void updateTaskList(final List<StaffTicketTask> staffTicketTasks) {
        taskListAdapter.getValue().submitList(staffTicketTasks);
    }

    private void setupTaskList() {
        binding.getValue().recyclerView.setAdapter(taskListAdapter.getValue());
        // A callback is passed instead of an observer, and each delivery goes through
        // scheduleTaskListUpdate.
        viewModel.getStaffTicketTasks(this::scheduleTaskListUpdate);
    }
}
