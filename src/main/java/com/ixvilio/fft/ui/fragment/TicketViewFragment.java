/*
 * Lists tickets in pages and lets the user filter by date, call a staff member or customer, open a
 * ticket's tasks, or go to the new-ticket screen. onCreate resets the filter, clears the date,
 * requests a sync and builds the adapter with its listeners. onCreateView attaches the adapter and
 * observes the view model's paged list, which feeds submitTickets. Picking a date writes the day
 * into the view model's ticket date and syncs again. Selecting a ticket stores it in
 * TicketsViewModel, the view model class the task view screen also uses.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import androidx.paging.PagedList;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TicketListBinding;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.ticket.Ticket;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.TicketsViewModel;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.TicketGroupAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.Calendar;

public class TicketViewFragment extends BaseFragment<TicketsViewModel> {

    private FragmentScopedHolder<TicketListBinding> binding;
    /**
     * Created in onCreate rather than with the view, so one adapter serves each view this fragment
     * creates.
     */
    private TicketGroupAdapter ticketListAdapter;

    private ImageLoaderHolder bindingComponent = new ImageLoaderHolder(this);

    /**
     * Inner classes, so they can call this fragment's getActivity and setProgress.
     */
    private StaffCallListener staffCallListener = new StaffCallListener();
    private CustomerCallListener customerCallListener = new CustomerCallListener();

    public TicketViewFragment() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.getValue().toolbar);
        binding.getValue().setViewModel(viewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Every creation starts with a reset filter and no date, and a sync is requested.
        viewModel.resetFilter();
        viewModel.syncTickets();
        viewModel.getTicketDate().setValue(null);
        ticketListAdapter = new TicketGroupAdapter(getActivity(), bindingComponent);
        ticketListAdapter.setStaffListener(staffCallListener);
        ticketListAdapter.setFirmListener(customerCallListener);
        ticketListAdapter.setGroupListener(this::onTicketSelected);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_cal, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        TicketListBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.ticket_list, parent, false);
        itemBinding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.setAppMessageHandler(this);
        binding = new FragmentScopedHolder<>(this, itemBinding);
        // The layout's model is this fragment, so its clickable view calls onClick, which opens
        // the date picker.
        binding.getValue().setModel(this);
        setupTicketList();
        return binding.getValue().getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_sync) {
            // The item with id menu_sync navigates to the new-ticket screen.
            navigateTo(R.id.action_ticketViewFragment_to_newTicketFragment);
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
    public void onClick(View v) {
        final Calendar calendar = Calendar.getInstance();
        // The picker opens on the current filter date, or on today when none is set.
        if (viewModel.getTicketDate().getValue() != null) {
            calendar.setTime(viewModel.getTicketDate().getValue());
        }
        DatePickerDialog.OnDateSetListener listener = (DatePicker datePicker, int yearDate, int monthDate, int dayDate) ->
                onDateSet(calendar, datePicker, yearDate, monthDate, dayDate);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.getActivity(), listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Cancelling clears the date filter; unlike onDateSet, it does not request a sync.
        datePickerDialog.setOnCancelListener(this::onDateCleared);
        datePickerDialog.show();
    }

    private void onDateSet(Calendar calendar, DatePicker datePicker, int yearDate, int monthDate, int dayDate) {
        // The month is zero-based, as DatePicker reports it, and goes straight to Calendar.set, so
        // 5 March arrives as month 2. The time of day keeps the calendar's current value.
        calendar.set(yearDate, monthDate, dayDate);
        viewModel.getTicketDate().setValue(calendar.getTime());
        viewModel.syncTickets();
    }

    private void onDateCleared(DialogInterface dialog) {
        viewModel.getTicketDate().setValue(null);
    }

    private void onTicketSelected(Ticket ticket) {
        // The ticket is shared through the view model rather than passed as a navigation argument.
        viewModel.getTicket().set(ticket);
        navigateTo(R.id.action_ticketViewFragment_to_ticketTaskViewFragment);
    }

    // Attaches the adapter and starts observing the paged tickets only once per view.
    private void setupTicketList() {
        if (binding.getValue().list.getAdapter() == null) {
            binding.getValue().list.setAdapter(ticketListAdapter);
            // The observer is tied to the view lifecycle, so it stops when the view is destroyed,
            // and a new view registers its own.
            viewModel.getTicketPagedList().observe(getViewLifecycleOwner(), this::submitTickets);
        }
    }

    private void submitTickets(PagedList pagedList) {
        ticketListAdapter.submitList(pagedList);
    }

    private class StaffCallListener implements ResultHandler<Staff> {
        @Override
        public void setResult(Staff staff) {
            // A staff member with no phone is ignored and no message is shown.
            if (!TextUtils.isEmpty(staff.getPhone())) {
                IntentHelper.dialPhone(getActivity(), staff.getNationalNumber());
            }
        }
    }

    private class CustomerCallListener implements ResultHandler<Firm> {
        @Override
        public void setResult(Firm firm) {
            // For a customer with no phone, a blank-phone message is shown instead.
            if (!TextUtils.isEmpty(firm.getPhone())) {
                IntentHelper.dialPhone(getActivity(), firm.getNationalNumber());
            } else {
                setProgress(R.string.label_phone_blank);
            }
        }
    }

}
