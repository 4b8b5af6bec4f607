/*
 * Holds the ticket list filters and the selected ticket for a ticket list screen. Ticket pages
 * come from observeTickets, rebuilt through switchMap whenever ticketDate changes; the four filter
 * sets are read on every page build and by TicketLoadingCallback, which fetches further pages from
 * the server. applyFilter and resetFilter only notify the filter listener, leaving any reload to
 * that listener. It also raises new tickets and updates a selected ticket's status.
 */
package com.ixvilio.fft.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.firm.view.TicketFirmNote;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.TicketRepository;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.db.model.ticket.Ticket;
import com.ixvilio.fft.db.model.ticket.TicketType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class TicketsViewModel extends AppViewModel {

    private MutableLiveData<Date> ticketDate = new MutableLiveData<>();
    /**
     * These sets are handed out by getters and changed in place by callers; the repository reads
     * their current contents on each query or fetch.
     */
    private Set<String> staffFilter = new HashSet<>();
    private Set<String> ticketTypeFilter = new HashSet<>();
    private Set<String> priorityFilter = new HashSet<>();
    private Set<String> statusFilter = new HashSet<>();
    /**
     * Passed to every paged query so that reaching the last loaded item triggers a server fetch.
     */
    private TicketLoadingCallback  loadingCallback = new TicketLoadingCallback();
    private ObservableField<Ticket> ticket = new ObservableField<>();
    public LiveData<PagedList<TicketFirmNote>> ticketPagedList;
    private ResultHandler<Boolean> filterListener;
    private final TicketRepository ticketRepository;
    private final FirmRepository staffRepository;

    public TicketsViewModel(FFT application) {
        super(application);
        ticketRepository = application.getComponent().getTicketRepository();
        staffRepository = application.getComponent().getStaffRepository();
    }

    /**
     * Reads the current ticketDate value, which is the value switchMap has just delivered.
     */
    private LiveData loadTicketPage(Date date){
        return ticketRepository.observeTickets(ticketDate.getValue(), staffFilter, ticketTypeFilter,
                statusFilter, priorityFilter, loadingCallback);
    }

    /**
     * With no listener set this does nothing.
     */
    public void applyFilter() {
        if(filterListener != null)
            filterListener.setResult(true);
    }

    public void getCurrentTicketTask(@NonNull ResultHandler<StaffTicketTask> activityResultHandler){
        ticketRepository.loadTicketsAsync(activityResultHandler);
    }

    public void getPriorities(@NonNull ResultHandler<List<String>> priorities){
        List<String> ticketPriorities = new ArrayList<>();
        ticketPriorities.add("HIGH");
        ticketPriorities.add("MEDIUM");
        ticketPriorities.add("LOW");
        priorities.setResult(ticketPriorities);
    }

    public void getReportees(@NonNull ResultHandler<List<Staff>> staffList) {
        staffRepository.fetchStaffList(staffList);
    }

    public void getStaffTicketTasks(@NonNull ResultHandler<List<StaffTicketTask>> activityResultHandler){
        // Needs a ticket already selected in the ticket field.
        ticketRepository.loadTicketListAsync(ticket.get().getUid(), activityResultHandler);
    }

    public Set<String> getStaffs() {
        return staffFilter;
    }

    public Set<String> getStatus() {
        return statusFilter;
    }

    public ObservableField<Ticket> getTicket() {
        return ticket;
    }

    public MutableLiveData<Date> getTicketDate() {
        return ticketDate;
    }

    public LiveData<PagedList<TicketFirmNote>> getTicketPagedList() {
        // Each call builds and stores a new switchMap result; every new ticketDate value then
        // builds a fresh paged query with the current filters.
        return ticketPagedList = Transformations.switchMap(ticketDate, date -> loadTicketPage(date));
    }

    public void getTicketStatus(@NonNull ResultHandler<List<String>> activityResultHandler){
        List<String> status = new ArrayList<>();
        status.add("OPEN");
        status.add("IN PROGRESS");
        status.add("COMPLETED");
        status.add("CLOSED");
        status.add("BLOCKED");
        activityResultHandler.setResult(status);
    }

    public void getTicketTypes(@NonNull ResultHandler<List<TicketType>> ticketTypeList){
        staffRepository.getTickets(ticketTypeList);
    }

    public void resetFilter() {
        staffFilter.clear();
        priorityFilter.clear();
        statusFilter.clear();
        ticketTypeFilter.clear();
        if(filterListener != null)
            filterListener.setResult(true);
    }

    @Override
    public void refresh() {

    }

    public void setFilterListener(@NonNull ResultHandler<Boolean>  activityResultHandler) {
        this.filterListener =  activityResultHandler;
    }

    public void syncTickets(){
        // Offset 0 fetches the first page from the server for the current date and filters.
        ticketRepository.fetchTickets(ticketDate.getValue(), staffFilter, ticketTypeFilter,
                statusFilter, priorityFilter,0);
    }

    /** A ticket raised by the signed-in staff, open from now, saved for the sync to upload. */
    public void raiseTicket(String name, String description, String priority, String ticketTypeUid, ResultHandler<Boolean> saved) {
        // The uid is a random UUID and the status starts as "OPEN"; the creator uid is filled in
        // only when the current staff lookup returns, and the save result goes to the given
        // handler.
        Ticket raised = new Ticket();
        raised.setUid(UUID.randomUUID().toString());
        raised.setName(name);
        raised.setDescription(description);
        raised.setPriority(priority);
        raised.setTicketTypeUid(ticketTypeUid);
        raised.setStatus("OPEN");
        raised.setCreatedDate(new Date());
        staffRepository.getCurrentStaff(staff -> {
            raised.setCreatedStaffUid(staff.getUid());
            ticketRepository.saveNewTicket(raised, saved);
        });
    }

    public void updateTicketStatus(String status){
        ticket.get().setStatus(status);
        ticketRepository.updateTicketStatusAsync(ticket.get());
    }

    // Fetches the next page from the server once the last loaded ticket is reached
    private class TicketLoadingCallback extends PagedList.BoundaryCallback<TicketFirmNote>{

        @Override
        public void onItemAtEndLoaded(TicketFirmNote itemAtEnd) {
            // The next server page starts after the last loaded item, for example an item at
            // position 19 fetches from offset 20.
            ticketRepository.fetchTickets(ticketDate.getValue(), staffFilter,
                    ticketTypeFilter, statusFilter, priorityFilter, itemAtEnd.getPosition()+1);
        }

        @Override
        public void onItemAtFrontLoaded(TicketFirmNote itemAtFront) {
            super.onItemAtFrontLoaded(itemAtFront);
        }
    }

    /**
     * Without an argument this returns the ticket type filter set, while the overload taking a
     * handler returns the available ticket types.
     */
    public Set<String> getTicketTypes() {
        return ticketTypeFilter;
    }

    public Set<String> getPriorities() {
        return priorityFilter;
    }
}
