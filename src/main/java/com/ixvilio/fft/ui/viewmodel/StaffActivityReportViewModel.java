/*
 * Loads a staff activity report for a date range. The constructor sets the range from the start of
 * the first day of the current month to the end of today, builds a switchMap over dateLiveData and
 * posts that range. The query itself runs only once getReportLiveData is observed. Each later pair
 * set on dateLiveData reruns it with the reportType and staffUid held at that moment, so set those
 * before posting dates. A separate call fills the observable staff list from the firm repository.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.util.Pair;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.fft.StaffActivityGroup;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.StaffActivityReportData;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.ReportRepository;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StaffActivityReportViewModel extends AppViewModel {
    private ObservableField<Date> fromDate = new ObservableField<>();
    private ObservableField<Date> toDate = new ObservableField<>();
    private ObservableField<String> staffName = new ObservableField<>();
    private MediatorLiveData<Pair<Date, Date>> dateLiveData = new MediatorLiveData<>();
    /**
     * Passed first to getStaffActivityReport; it defaults to 0.
     */
    private int reportType = 0;
    private ObservableList<Staff> staffList = new ObservableArrayList<>();
    private int selectedUserPosition;
    private ObservableField<Staff> selectedReportees = new ObservableField<>();

    private LiveData<Resource<StaffActivityReportData>> reportLiveData;
    private String staffUid;
    private List<StaffActivityGroup> staffActivityReports;

    private final FirmRepository staffRepository;
    private final ReportRepository reportRepository;

    public StaffActivityReportViewModel(FFT application) {
        super(application);
        reportRepository = application.getComponent().getReportRepository();
        staffRepository = application.getComponent().getFirmRepository();
        Calendar calendar = Calendar.getInstance();
        // Moves the calendar to day 1 of the current month and keeps the time of day, e.g. 17
        // March becomes 1 March; startOfDay is then applied.
        calendar.set(Calendar.DATE, 1);
        fromDate.set(new Date(DateUtils.startOfDay(calendar.getTimeInMillis())));
        toDate.set(new Date(DateUtils.endOfDay(System.currentTimeMillis())));
        loadDefaultReport();
    }

    /**
     * Builds the chain before posting the first pair, so getReportLiveData never returns null. The
     * mapping function runs only when the result gains an observer, so a setStaffUid call made
     * before that is still picked up.
     */
    private void loadDefaultReport() {
        reportLiveData = Transformations.switchMap(dateLiveData, this::loadActivityReport);
        dateLiveData.setValue(Pair.create(fromDate.get(), toDate.get()));
    }


    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }


    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    /**
     * Reads reportType and staffUid at call time along with the posted dates.
     */
    private LiveData loadActivityReport(Pair startEndDate) {
        return reportRepository.getStaffActivityReport(reportType, staffUid, (Date) startEndDate.first,
                (Date) startEndDate.second);
    }

    public LiveData<Resource<StaffActivityReportData>> getReportLiveData() {
        return reportLiveData;
    }

    public MediatorLiveData<Pair<Date, Date>> getDateLiveData() {
        return dateLiveData;
    }

    public List<StaffActivityGroup> getStaffActivityReports() {
        return staffActivityReports;
    }

    public void setStaffActivityReports(List<StaffActivityGroup> staffActivityReports) {
        this.staffActivityReports = staffActivityReports;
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


    @Override
    public void refresh() {
    }

    public ObservableList<Staff> getStaffList() {
        return staffList;
    }

    public int getSelectedUserPosition() {
        return selectedUserPosition;
    }

    public void setSelectedUserPosition(int selectedUserPosition) {
        this.selectedUserPosition = selectedUserPosition;
    }

    public void setStaffList(ObservableList<Staff> staffList) {
        this.staffList = staffList;
    }


    /**
     * Fetches all staff and replaces the contents of the observable list with the result.
     */
    public void getStaffListed() {
        getStaffList(this::updateStaffList);
    }

    private void updateStaffList(List<Staff> staffs) {
        staffList.clear();
        staffList.addAll(staffs);
    }

    /**
     * Lets a caller receive the raw staff list without touching staffList.
     */
    public void getStaffList(ResultHandler<List<Staff>> handler) {
        staffRepository.fetchStaffList(handler);
    }

    public int getReportType() {
        return reportType;
    }

    public ObservableField<Staff> getSelectedReportees() {
        return selectedReportees;
    }

    public void setSelectedReportees(ObservableField<Staff> selectedReportees) {
        this.selectedReportees = selectedReportees;
    }
}
