/*
 * Backs a staff activity list screen in which dates set on the filter MediatorLiveData drive a
 * switchMap. loadReportFromServer builds that chain over the report repository for staffUid.
 * loadStaffReportFromServer builds it over the firm repository for the selected reportee between
 * fromDate and toDate. Each call replaces loadedReport with a new chain, so callers observe
 * whatever LiveData the latest call returned. Separate calls fill the visit summary and attendance
 * for staffUid on reportDate, and the reportee list gets an All entry with uid -1. The state and
 * designation sets feed both the reportee query and the filter summary.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.firm.view.OrderAssignment;
import com.ixvilio.fft.repository.ActivityRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.ReportRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StaffActivityListViewModel extends AppViewModel {
    private ObservableField<Date> reportDate = new ObservableField<>();
    /**
     * Both default to the moment of construction; loadStaffActivity reads them at query time
     * instead of the date set on filter.
     */
    private ObservableField<Date> fromDate = new ObservableField<>(new Date());
    private ObservableField<Date> toDate = new ObservableField<>(new Date());
    private ObservableField<BeatSummary> firmCounts = new ObservableField<>();
    /**
     * Each date set here triggers whichever loader the most recent switchMap was built with.
     */
    private MediatorLiveData<Date> filter = new MediatorLiveData<>();
    private ObservableList<Staff> reportees = new ObservableArrayList<>();
    private ObservableField<Staff> selectedReportees = new ObservableField<>();
    /**
     * Passed to getStaffActivities by loadActivity; loadStaffReportFromServer sets it to true.
     */
    private ObservableBoolean serverFetch = new ObservableBoolean();
    private ObservableField<StaffAttendance> staffAttendance = new ObservableField<>();
    private Set<String> states = new HashSet<>();
    private Set<String> designations = new HashSet<>();
    private ResultHandler<Boolean> filterListener;
    private ObservableField<String> filterString = new ObservableField<>("");
    private ObservableInt filterCount = new ObservableInt();

    public StaffActivityListViewModel(FFT application) {
        super(application);
        reportDate.set(new Date());
    }

    private LiveData<Resource<List<OrderAssignment>>> loadedReport;

    /**
     * Builds a new switchMap on each call, and any LiveData returned earlier keeps its own chain.
     */
    public LiveData<Resource<List<OrderAssignment>>> loadReportFromServer() {
        loadedReport = Transformations.switchMap(filter, this::loadActivity);
        return loadedReport;
    }

    /**
     * Sets serverFetch to true before building a chain that loads by selected reportee and by the
     * fromDate to toDate range.
     */
    public LiveData<Resource<List<OrderAssignment>>> loadStaffReportFromServer() {
        serverFetch.set(true);
        loadedReport = Transformations.switchMap(filter, this::loadStaffActivity);
        return loadedReport;
    }

    /**
     * Instance field initialisers run after the super constructor call, so the application passed
     * to super is in place when these run.
     */
    private final FirmRepository staffRepository = ((FFT) getApplication()).getComponent().getFirmRepository();
    private final ReportRepository reportRepository = ((FFT) getApplication()).getComponent().getReportRepository();
    private final ActivityRepository attendanceRepository = ((FFT) getApplication()).getComponent().getActivityRepository();
    private String staffUid;


    /**
     * Combines the date set on filter with the stored staffUid.
     */
    private LiveData loadActivity(Date startDate) {
        return reportRepository.getStaffActivities(serverFetch, staffUid, startDate);
    }

    /**
     * Uses uid -1, the uid given to the All entry, when no reportee is selected or its uid is null
     * or empty. The triggering date is ignored in favour of fromDate and toDate.
     */
    private LiveData loadStaffActivity(Date startDate) {
        String staffUid = (selectedReportees.get() == null || (selectedReportees.get() != null && TextUtils.isEmpty(selectedReportees.get().getUid())))
                ? "-1" : selectedReportees.get().getUid();
        return staffRepository.getStaffActivities(staffUid, fromDate.get(), toDate.get());
    }

    public ObservableField<Date> getReportDate() {
        return reportDate;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    @Override
    public void refresh() {
    }


    /**
     * Loads the visit summary for staffUid on reportDate and stores it in firmCounts through the
     * callback.
     */
    public void updateFirmCount() {
        staffRepository.loadVisitOnDate(staffUid, reportDate.get(), this::setFirmCounts);
    }

    private void setFirmCounts(BeatSummary beatSummary) {
        firmCounts.set(beatSummary);
    }

    public ObservableField<BeatSummary> getFirmCounts() {
        return firmCounts;
    }

    public MediatorLiveData<Date> getFilter() {
        return filter;
    }

    public void updateReportees() {
        staffRepository.loadStaffList(new ArrayList(this.designations),
                new ArrayList(this.states),
                false, this::setReporteesWithAll);
    }

    /**
     * Clears the list, then adds a synthetic All staff with uid -1 first, but only when the result
     * is non-empty. Example: [A, B] becomes [All, A, B], while an empty result leaves the list
     * empty.
     */
    private void setReporteesWithAll(List<Staff> staffList) {
        reportees.clear();
        if (staffList.size() > 0) {
            Staff staffAll = new Staff();
            staffAll.setUid("-1");
            staffAll.setFirstName("All");
            reportees.add(staffAll);
        }
        reportees.addAll(staffList);
    }

    public ObservableList<Staff> getReportees() {
        return reportees;
    }

    /**
     * Replaces the field reference only; the previous list object is left unchanged.
     */
    public void setReportees(ObservableList<Staff> reportees) {
        this.reportees = reportees;
    }

    public ObservableField<Staff> getSelectedReportees() {
        return selectedReportees;
    }

    public void setSelectedReportees(ObservableField<Staff> selectedReportees) {
        this.selectedReportees = selectedReportees;
    }

    public ObservableBoolean getServerFetch() {
        return serverFetch;
    }

    public ObservableField<Date> getFromDate() {
        return fromDate;
    }

    public void setFromDate(ObservableField<Date> fromDate) {
        this.fromDate = fromDate;
    }

    public ObservableField<Date> getToDate() {
        return toDate;
    }

    public void setToDate(ObservableField<Date> toDate) {
        this.toDate = toDate;
    }

    /**
     * Fetches attendance for staffUid on reportDate and stores it through the callback.
     */
    public void updateStaffAttendance() {
        attendanceRepository.fetchAttendance(staffUid, reportDate.get(), this::setStaffAttendance);
    }

    private void setStaffAttendance(StaffAttendance staffAttendance) {
        this.staffAttendance.set(staffAttendance);
    }

    public ObservableField<StaffAttendance> getStaffAttendance() {
        return staffAttendance;
    }

    public void getStaffStates(ResultHandler<List<String>> result) {
        staffRepository.loadPendingNames(result);
    }

    public void getDesignationList(ResultHandler<List<Designation>> result) {
        staffRepository.fetchUnitList(result);
    }

    public void getUser(ResultHandler<Staff> result) {
        staffRepository.getCurrentStaff(result);
    }

    public Set<String> getStates() {
        return states;
    }

    public void setStates(Set<String> states) {
        this.states = states;
    }

    public Set<String> getDesignations() {
        return designations;
    }

    public void setDesignations(Set<String> designations) {
        this.designations = designations;
    }

    public void setFilterListener(ResultHandler<Boolean> filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Example: one state and two designations give "State : 1,Designation : 2". Unlike
     * applyFilter, it leaves filterCount alone.
     */
    public void filterText() {
        StringBuilder builder = new StringBuilder();
        if (states.size() > 0) {
            builder.append("State : " + states.size() + ",");
        }
        if (designations.size() > 0) {
            builder.append("Designation : " + designations.size() + ",");
        }

        if (builder.length() > 0)
            builder.deleteCharAt(builder.length() - 1);

        filterString.set(builder.toString());
    }

    /**
     * Sets the count to the total of both sets, then calls filterListener directly, so
     * setFilterListener must have been called first.
     */
    public void applyFilter() {
        filterCount.set(states.size() + designations.size());
        filterListener.setResult(true);
    }

    /**
     * Empties both sets and reuses applyFilter, so the count drops to 0 and the listener fires.
     * filterString keeps its last text until filterText runs.
     */
    public void resetFilter() {
        states.clear();
        designations.clear();
        applyFilter();
    }

    public ObservableField<String> getFilterString() {
        return filterString;
    }

    public void setFilterString(ObservableField<String> filterString) {
        this.filterString = filterString;
    }

    public ObservableInt getFilterCount() {
        return filterCount;
    }

    public void setFilterCount(ObservableInt filterCount) {
        this.filterCount = filterCount;
    }
}
