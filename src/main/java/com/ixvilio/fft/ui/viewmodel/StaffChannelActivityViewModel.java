/*
 * Backs a screen showing one staff member's channel activities for a report date, plus a reportee
 * list that can be filtered. The report comes from a switchMap on the filter LiveData: each date
 * emitted there goes to the repository with the serverFetch flag, the current firmFilter value and
 * staffUid. Firm counts, attendance and the selected staff are loaded through callbacks into
 * observable fields, using staffUid and reportDate, so staffUid should be set before they are
 * requested. The state and designation sets feed the reportee query and the filter count and text.
 * applyFilter and resetFilter notify a registered listener.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.OrderDetailSheet;
import com.ixvilio.fft.repository.ActivityRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.ReportRepository;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StaffChannelActivityViewModel extends AppViewModel {
    private ObservableField<Date> reportDate = new ObservableField<>();
    private ObservableField<BeatSummary> firmCounts = new ObservableField<>();
    /**
     * Starts at 2; fetchReport reads its int value each time a date is emitted, so a change takes
     * effect on the next emission.
     */
    private ObservableInt firmFilter = new ObservableInt(2);
    private MediatorLiveData<Date> filter = new MediatorLiveData<>();
    private LiveData<Resource<List<OrderDetailSheet>>> reportFromServer;
    private ObservableBoolean serverFetch = new ObservableBoolean();
    private ObservableField<StaffAttendance> staffAttendance = new ObservableField<>();
    private ObservableList<Staff> reportees = new ObservableArrayList<>();
    private ObservableField<Staff> selectedReportees = new ObservableField<>();
    private String staffUid;
    /**
     * Held by reference: setDesignations and setStates replace the set object itself, and callers
     * that change the returned sets change the filters directly.
     */
    private Set<String> designations = new HashSet<>();
    private Set<String> states = new HashSet<>();
    private ObservableInt filterCount = new ObservableInt();
    private ObservableField<String> filterString = new ObservableField<>();
    /**
     * Told true after applyFilter and resetFilter so the screen can reload; it may be null, in
     * which case nothing is notified.
     */
    private ResultHandler<Boolean> activityFilterListener;
    private final FirmRepository staffRepository;
    private final ReportRepository reportRepository;
    private final ActivityRepository channelRepository;

    public StaffChannelActivityViewModel(FFT application) {
        super(application);
        staffRepository = application.getComponent().firmRepository();
        reportRepository = application.getComponent().reportRepository();

        channelRepository = application.getComponent().activityRepository();

        // The report date defaults to the moment the view model is created.
        reportDate.set(new Date());
    }

    /**
     * The serverFetch observable itself is passed, not its value, while firmFilter is read as an
     * int at this moment.
     */
    private LiveData<Resource<List<OrderDetailSheet>>> fetchReport(Date date) {

        return reportRepository.getStaffChannelActivities(serverFetch, firmFilter.get(),
                staffUid, date);

    }

    private void setFirmCounts(BeatSummary firmCounts) {
        this.firmCounts.set(firmCounts);
    }

    /**
     * Moves the entry whose uid matches staffUid to the front, publishes the list and then reports
     * success. For example, [A, B, C] with staffUid equal to C's uid becomes [C, A, B]. With an
     * empty staffUid or an empty list, the order is kept.
     */
    private void applyReporteesList(ResultHandler<Boolean> handler, List<Staff> staff) {
        if (!TextUtils.isEmpty(staffUid) && staff.size() > 0) { // put logged staff on top
            int location = -1;
            // The loop does not stop at a match, so if several entries share staffUid the last one
            // is moved.
            for (int i = 0; i < staff.size(); i++) {
                Staff item = staff.get(i);
                if (staffUid.equals(item.getUid())) {
                    location = i;
                }
            }
            if (location != -1) {
                Staff loggedStaff = staff.get(location);
                staff.remove(location);
                staff.add(0, loggedStaff);
            }
        }
        reportees.clear();
        reportees.addAll(staff);
        handler.setResult(true);

    }

    private void setSelectedStaff(Staff data) {
        selectedReportees.set(data);
    }

    private void setStaffAttendance(StaffAttendance data) {
        staffAttendance.set(data);
    }

    /**
     * Updates only the count, not filterString; filterText builds the text.
     */
    public void applyFilter() {
        filterCount.set(states.size() + designations.size());
        if (activityFilterListener != null) {
            activityFilterListener.setResult(true);
        }
    }

    /**
     * Builds a summary such as "State : 2,Designation : 1"; with two states and no designations it
     * gives "State : 2", and with none it gives an empty string.
     */
    public void filterText() {
        StringBuilder filterText = new StringBuilder();
        if (states.size() > 0) {
            filterText.append("State : " + states.size() + ",");
        }

        if (designations.size() > 0) {
            filterText.append("Designation : " + designations.size() + ",");
        }
        // Drops the trailing comma left by the last appended part.
        if (filterText.length() > 0) {
            filterText.deleteCharAt(filterText.length() - 1);
        }
        filterString.set(filterText.toString());
        filterCount.set(states.size() + designations.size());
    }

    public void getDesignationList(ResultHandler<List<Designation>> handler) {
        staffRepository.fetchUnitList(handler);
    }

    public Set<String> getDesignations() {
        return designations;
    }

    public MediatorLiveData<Date> getFilter() {
        return filter;
    }

    public ObservableInt getFilterCount() {
        return filterCount;
    }

    public ObservableField<String> getFilterString() {
        return filterString;
    }

    public ObservableField<BeatSummary> getFirmCounts() {
        return firmCounts;
    }

    public ObservableInt getFirmFilter() {
        return firmFilter;
    }

    public ObservableField<Date> getReportDate() {
        return reportDate;
    }

    public ObservableList<Staff> getReportees() {
        return reportees;
    }

    public ObservableField<Staff> getSelectedReportees() {
        return selectedReportees;
    }

    public ObservableBoolean getServerFetch() {
        return serverFetch;
    }

    public ObservableField<StaffAttendance> getStaffAttendance() {
        return staffAttendance;
    }

    public void getStaffStates(ResultHandler<List<String>> handler) {
        staffRepository.loadPendingNames(handler);

    }

    public String getStaffUid() {
        return staffUid;
    }

    public Set<String> getStates() {
        return states;
    }

    public void getUser(ResultHandler<Staff> handler) {
        staffRepository.getCurrentStaff(handler);
    }

    public void isBookingOrderEnabled(ResultHandler<Boolean> handler) {
        staffRepository.canOrderBooking(handler);
    }

    public void isLocationTrackingEnabled(ResultHandler<Boolean> handler) {
        staffRepository.isLocationTrackingAllowed(handler);
    }

    /**
     * Each call builds a new switchMap on filter and replaces the stored one, so callers should
     * observe the LiveData returned by the latest call.
     */
    public LiveData<Resource<List<OrderDetailSheet>>> loadReportFromServer() {
        reportFromServer = Transformations.switchMap(filter, this::fetchReport);
        return reportFromServer;
    }

    @Override
    public void refresh() {
    }

    /**
     * Clears both sets in place, so references obtained from getStates and getDesignations see the
     * empty sets too.
     */
    public void resetFilter() {
        states.clear();
        designations.clear();
        filterCount.set(0);
        filterString.set("");
        if (activityFilterListener != null) {
            activityFilterListener.setResult(true);
        }
    }

    public void setActivityFilterListener(ResultHandler<Boolean> activityFilterListener) {
        this.activityFilterListener = activityFilterListener;
    }

    public void setDesignations(Set<String> designations) {
        this.designations = designations;
    }

    public void setFilterCount(ObservableInt filterCount) {
        this.filterCount = filterCount;
    }

    public void setFilterString(ObservableField<String> filterString) {
        this.filterString = filterString;
    }

    public void setReportees(ObservableList<Staff> reportees) {
        this.reportees = reportees;
    }

    public void setSelectedReportees(ObservableField<Staff> selectedReportees) {
        this.selectedReportees = selectedReportees;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setStates(Set<String> states) {
        this.states = states;
    }

    /**
     * Uses staffUid and the current reportDate; the result arrives through setFirmCounts.
     */
    public void updateFirmCount() {
        staffRepository.loadVisitOnDate(staffUid, reportDate.get(), this::setFirmCounts);
    }

    /**
     * The sets are copied into lists at call time; the false flag is passed unchanged to the
     * repository.
     */
    public void updateReportees(ResultHandler<Boolean> handler) {
        staffRepository.loadStaffList(new ArrayList<>(getDesignations()), new ArrayList<>(getStates()), false, staffs -> applyReporteesList(handler, staffs));
    }

    public void updateSelectedStaff(String staffUid) {
        staffRepository.fetchStaffByUid(staffUid, this::setSelectedStaff);
    }

    /**
     * Loads attendance for staffUid on reportDate into staffAttendance.
     */
    public void updateStaffAttendance() {
        channelRepository.fetchAttendance(staffUid, reportDate.get(), this::setStaffAttendance);

    }


}
