/*
 * Holds the filters and data streams for a sales and target report screen. Setting a date pair on
 * staffReportDateLiveData makes getSalesReportLiveData fetch a sales report for the stored
 * staffUid, sales type and value flag. Setting an EmployeeTargetWhere on targetReportWhere makes
 * getTargetReportLiveData fetch employee targets, and each switchMap stops following its previous
 * source when a new value arrives. The constructor's updateDates call seeds today's range and a
 * first target query. Designation and state sets drive the reportee list, which puts the current
 * staff first, while filterText, applyFilter and resetFilter keep the summary, count and listener
 * in step.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.util.Pair;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.EmployeeTargets;
import com.ixvilio.fft.graphql.SalesReportData;
import com.ixvilio.fft.graphql.model.EmployeeTargetWhere;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.ReportRepository;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SalesReportViewModel extends AppViewModel {
    /**
     * Created lazily in getSalesReportLiveData, so every caller observes the same switchMap chain.
     */
    private LiveData<Resource<SalesReportData>> salesReportLiveData;
    private LiveData<Resource<EmployeeTargets>> targetReportLiveData;
    private ObservableField<Date> fromDate = new ObservableField<>();
    private ObservableField<Date> toDate = new ObservableField<>();
    private ObservableField<String> staffName = new ObservableField<>();
    /**
     * Read by salesTypeCode; it starts as Secondary, which maps to code 1.
     */
    private ObservableField<String> salesType = new ObservableField<>("Secondary");
    /**
     * Each new (from, to) pair set here triggers loadSalesReport through the switchMap, and
     * getSalesReportDate reads its current value.
     */
    private MediatorLiveData<Pair<Date, Date>> staffReportDateLiveData = new MediatorLiveData<>();
    private ObservableBoolean userIndian = new ObservableBoolean(true);
    /**
     * Passed through to every sales report query as the final argument.
     */
    private ObservableBoolean value = new ObservableBoolean(true);
    private ObservableBoolean volume = new ObservableBoolean(false);
    /**
     * Each EmployeeTargetWhere set here, the first one by updateDates, triggers loadTargetReport.
     */
    private MediatorLiveData<EmployeeTargetWhere> targetReportWhere = new MediatorLiveData<>();

    private ObservableList<Staff> reportees = new ObservableArrayList<>();
    private ObservableField<Staff> selectedReportees = new ObservableField<>();
    /**
     * Read by loadSalesReport when a date pair arrives, so set it before posting dates.
     */
    private String staffUid;
    /**
     * Optional: resetFilter and applyFilter call it only when it is set.
     */
    private ResultHandler<Boolean> filterListener;
    private final FirmRepository staffRepository;
    private final ReportRepository reportRepository;

    public SalesReportViewModel(FFT application) {
        super(application);
        reportRepository = application.getComponent().getReportRepository();
        staffRepository = application.getComponent().getFirmRepository();
        // Posts today's range and a target query before any observer attaches; LiveData keeps the
        // latest value and delivers it to observers that attach later.
        updateDates();
    }

    private Set<String> designations = new HashSet<>();
    private Set<String> states = new HashSet<>();
    private ObservableInt filterCount = new ObservableInt();
    private ObservableField<String> filterString = new ObservableField<>();
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws.
     */
    public static final List<String> groupByOptions = Arrays.asList("All", "Customer", "Brand",
            "Super Brand", "Categories", "Sub Categories");
    private ObservableField<String> saleSelect = new ObservableField<>("");


    /**
     * Called by the switchMap with the latest date pair. It passes 0 as the fourth argument, where
     * getSalesReportDate passes 1, and it reads staffUid, sales type and the value flag at call
     * time.
     */
    private LiveData loadSalesReport(Pair startEndDate) {
        return reportRepository.getSalesReport(staffUid, (Date) startEndDate.first,
                (Date) startEndDate.second, 0, salesTypeCode(), value.get());
    }

    /**
     * Maps the label to a query code: Primary gives 0 and Secondary gives 1. Any other label,
     * including All from getSalesTypeList, keeps -1. salesType must hold a non-null value.
     */
    private int salesTypeCode() {
        String type = salesType.get().toString();
        int code = -1;
        switch (type) {
            case "Primary":
                code = 0;
                break;
            case "Secondary":
                code = 1;
                break;
        }
        return code;
    }

    private LiveData loadTargetReport(EmployeeTargetWhere where) {
        return reportRepository.getEmployeeTargets(where);
    }

    /**
     * Runs a separate query for the given staff rather than the stored staffUid, with 1 as the
     * fourth argument and the pair currently held in staffReportDateLiveData. A pair must already
     * be set. Each call returns a new LiveData that is not part of the switchMap.
     */
    public LiveData<Resource<SalesReportData>> getSalesReportDate(String staffUid) {
        Pair reportDates = staffReportDateLiveData.getValue();
        return reportRepository.getSalesReport(staffUid, (Date) reportDates.first,
                (Date) reportDates.second, 1, salesTypeCode(), value.get());
    }


    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public LiveData<Resource<SalesReportData>> getSalesReportLiveData() {

        // Built once; later calls return the same instance.
        if (salesReportLiveData == null)
            salesReportLiveData = Transformations.switchMap(staffReportDateLiveData, this::loadSalesReport);

        return salesReportLiveData;
    }

    public LiveData<Resource<EmployeeTargets>> getTargetReportLiveData() {

        if (targetReportLiveData == null)
            targetReportLiveData = Transformations.switchMap(targetReportWhere, this::loadTargetReport);

        return targetReportLiveData;
    }

    /**
     * Sets the range to the start and end of the current day, then posts a target query for that
     * range. The dates are formatted with DateFormats.dateFormat, the third argument is "1" and
     * the fourth is null. setValue must run on the main thread.
     */
    public void updateDates() {
        fromDate.set(new Date(DateUtils.startOfDay(System.currentTimeMillis())));
        toDate.set(new Date(DateUtils.endOfDay(System.currentTimeMillis())));

        EmployeeTargetWhere employeeTargets = new EmployeeTargetWhere(DateFormats.dateFormat.format(fromDate.get()),
                DateFormats.dateFormat.format(toDate.get()), "1", null);

        targetReportWhere.setValue(employeeTargets);
    }

    public ObservableField<Date> getFromDate() {
        return fromDate;
    }

    public ObservableField<Date> getToDate() {
        return toDate;
    }

    public ObservableField<String> getStaffName() {
        return staffName;
    }


    public ObservableField<String> getSalesType() {
        return salesType;
    }

    /**
     * Builds a new list on each call; All has no case in salesTypeCode and maps to -1.
     */
    public List<String> getSalesTypeList() {
        List<String> strings = new ArrayList<>();
        strings.add("All");
        strings.add("Primary");
        strings.add("Secondary");
        return strings;
    }

    @Override
    public void refresh() {

    }


    public MediatorLiveData<Pair<Date, Date>> getStaffReportDateLiveData() {
        return staffReportDateLiveData;
    }

    public ObservableBoolean getValue() {
        return value;
    }

    public ObservableBoolean getUserIndian() {
        return userIndian;
    }

    public ObservableBoolean getVolume() {
        return volume;
    }

    public MediatorLiveData<EmployeeTargetWhere> getTargetReportWhere() {
        return targetReportWhere;
    }

    public ObservableList<Staff> getReportees() {
        return reportees;
    }

    public ObservableField<Staff> getSelectedReportees() {
        return selectedReportees;
    }

    /**
     * Loads staff matching copies of the selected designations and states. It then fetches the
     * current staff and hands both to applyReportees, which completes the handler.
     */
    public void updateReportees(ResultHandler<Boolean> handler) {
        staffRepository.loadStaffList(new ArrayList(this.getDesignations()),
                new ArrayList(this.getStates()),
                false, staffList -> fetchReportees(handler, staffList));
    }

    private void fetchReportees(ResultHandler<Boolean> handler, List<Staff> staffList) {
        staffRepository.getCurrentStaff(s -> {
            applyReportees(staffList, handler, s);
        });
    }

    /**
     * Puts the current staff at the head of the list. remove drops an entry equal to it, if there
     * is one, so it is not listed twice, and the observable list is refilled before the handler
     * gets true. Example: [A, B, C] with current staff B becomes [B, A, C].
     */
    private void applyReportees(List<Staff> staffList, ResultHandler<Boolean> handler, Staff selectedReportee) {
        staffList.remove(selectedReportee);
        staffList.add(0, selectedReportee);
        reportees.clear();
        reportees.addAll(staffList);
        handler.setResult(true);
    }

    public Set<String> getDesignations() {
        return designations;
    }

    public Set<String> getStates() {
        return states;
    }

    public ObservableInt getFilterCount() {
        return filterCount;
    }

    public ObservableField<String> getFilterString() {
        return filterString;
    }

    public ObservableField<String> getSaleSelect() {
        return saleSelect;
    }


    /**
     * Clears both sets, sets the count to 0 and the summary to an empty string, then notifies the
     * listener if one is set.
     */
    public void resetFilter() {
        states.clear();
        designations.clear();
        filterCount.set(0);
        filterString.set("");
        if (filterListener != null)
            filterListener.setResult(true);
    }


    public void setFilterListener(ResultHandler<Boolean> filterListener) {
        this.filterListener = filterListener;
    }

    public ResultHandler<Boolean> getFilterListener() {
        return filterListener;
    }


    public void getStaffStates(ResultHandler<List<String>> result) {
        staffRepository.loadPendingNames(result);
    }

    public void getDesignationList(ResultHandler<List<Designation>> result) {
        staffRepository.fetchUnitList(result);
    }


    /**
     * Builds a summary from the set sizes and drops the trailing comma. Example: two states and
     * one designation give "State : 2,Designation : 1" and a count of 3. With both sets empty the
     * summary is an empty string and the count is 0.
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
        filterCount.set(states.size() + designations.size());

    }

    /**
     * Recounts the selected filters without rebuilding the summary text.
     */
    public void applyFilter() {
        filterCount.set(states.size() + designations.size());
        if (filterListener != null)
            filterListener.setResult(true);
    }

    /**
     * Fetches the current staff through a callback and updates userIndian from its firm's state.
     */
    public void updateUserCountry() {
        staffRepository.getCurrentStaff(s -> {
            updateUserIndian(s);
        });
    }

    /**
     * userIndian becomes true when the firm's state name is null/empty per
     * FormatUtils.isNullOrEmpty, or equals "INDIA" ignoring case. A staff without a firm counts as
     * Indian; a firm's getState() must be non-null.
     */
    private void updateUserIndian(Staff user) {
        String state = user.getFirm() != null ? user.getFirm().getState().getState() : null;
        userIndian.set(FormatUtils.isNullOrEmpty(state) || state.equalsIgnoreCase("INDIA"));
    }
}
