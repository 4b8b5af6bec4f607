/*
 * Drives the dashboard from a date pair and three filter sets holding states, designations and
 * teams. Posting a Pair to dateLiveData makes switchMap load dashboard data for those dates with
 * the filters as they are at that moment. The schedule and staff queries instead read fromDate,
 * toDate and the chart given to setDashboardChart when they are called. applyFilter and
 * resetFilter only notify the listener registered with setDashboardFilterListener and do not
 * reload anything themselves.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.util.Pair;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.ReportRepository;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.graphql.DashboardData;
import com.ixvilio.fft.graphql.DashboardScheduleData;
import com.ixvilio.fft.graphql.DashboardStaffData;
import com.ixvilio.fft.model.LabelledTags;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DashboardViewModel extends AppViewModel {
    private ReportRepository dashboardRepo;
    private FirmRepository staffRepo;
    private LabelledTags dashboardChart;
    private ObservableField<Date> fromDate = new ObservableField<>();
    private ObservableField<Date> toDate = new ObservableField<>();

    /**
     * Source for dashboardLiveData: each new pair starts a fresh repository query, and switchMap
     * drops the previous one.
     */
    private MediatorLiveData<Pair<Date, Date>> dateLiveData = new MediatorLiveData<>();
    private final LiveData<Resource<DashboardData>> dashboardLiveData;

    private Set<String> states = new HashSet<>();
    private Set<String> designations = new HashSet<>();
    private Set<String> teams = new HashSet<>();

    public void setDashboardFilterListener(ResultHandler<Boolean> listener) {
        this.filterListener = listener;
    }

    private ResultHandler<Boolean> filterListener;

    /**
     * The filter sets are copied into new lists at query time, so later edits to the sets do not
     * change a query already issued.
     */
    private LiveData loadDashboard(Pair<Date, Date> dates) {
        return dashboardRepo.getDashboard(dates.first, dates.second
                , new ArrayList<>(states), new ArrayList<>(designations), new ArrayList<>(teams));
    }

    public DashboardViewModel(FFT app) {
        super(app);
        dashboardRepo = app.getComponent().getReportRepository();
        staffRepo = app.getComponent().getFirmRepository();
        fromDate.set(new Date(DateUtils.startOfDay(System.currentTimeMillis())));
        toDate.set(new Date(DateUtils.endOfDay(System.currentTimeMillis())));
        // dateLiveData starts empty, so no dashboard load happens until a date pair is set on it.
        dashboardLiveData = Transformations.switchMap(dateLiveData, this::loadDashboard);
    }

    public LiveData<Resource<DashboardData>> getDashboardLiveData() {
        return dashboardLiveData;
    }

    public ObservableField<Date> getFromDate() {
        return fromDate;
    }

    public ObservableField<Date> getToDate() {
        return toDate;
    }

    public MediatorLiveData<Pair<Date, Date>> getDateLiveData() {
        return dateLiveData;
    }

    /**
     * Requires setDashboardChart to have been called; the chart title and label select the
     * schedule slice.
     */
    public LiveData<Resource<DashboardScheduleData>> getDashboardScheduleLiveData() {
        return dashboardRepo.getDashboardSchedule(fromDate.get(), toDate.get(), dashboardChart.getTitle(), dashboardChart.getLabel()
                , new ArrayList<>(states), new ArrayList<>(designations), new ArrayList<>(teams));
    }

    public LiveData<Resource<DashboardStaffData>> getDashboardStaffLiveData() {
        String staffType = dashboardChart.getTitle();
        // A chart titled "On Visit" is queried as "Beat"; other titles pass unchanged.
        if (staffType.equals("On Visit")) {
            staffType = "Beat";
        }
        return dashboardRepo.getDashboardStaff(fromDate.get(), toDate.get(), staffType, dashboardChart.getLabel()
                , new ArrayList<>(states), new ArrayList<>(designations), new ArrayList<>(teams));
    }

    @Override
    public void refresh() {
    }

    public void getDesignationList(ResultHandler<List<Designation>> resultHandler) {
        staffRepo.fetchUnitList(resultHandler);
    }

    public void getStaffStates(ResultHandler<List<String>> states) {
        staffRepo.loadPendingNames(states);
    }

    public void getStaffTeams(ResultHandler<List<String>> states) {
        staffRepo.loadAvailableNames(states);
    }

    public Set<String> getStates() {
        return states;
    }

    public Set<String> getDesignations() {
        return designations;
    }

    public Set<String> getTeams() {
        return teams;
    }

    /**
     * Requires a listener registered through setDashboardFilterListener beforehand.
     */
    public void applyFilter() {
        filterListener.setResult(Boolean.TRUE);
    }

    /**
     * Empties all three sets in place, so references handed out by the getters see the cleared
     * sets, then notifies a listener if one is registered.
     */
    public void resetFilter() {
        states.clear();
        designations.clear();
        teams.clear();
        if (filterListener != null)
            filterListener.setResult(Boolean.TRUE);
    }

    public void setDashboardChart(LabelledTags dashboardChart) {
        this.dashboardChart = dashboardChart;
    }

    public LabelledTags getDashboardChart() {
        return dashboardChart;
    }

    /**
     * Replaces the set itself, so loadDashboard and getStates use the new object from now on.
     */
    public void setStates(Set<String> states) {
        this.states = states;
    }

    public void setDesignations(Set<String> designations) {
        this.designations = designations;
    }

    public void setTeams(Set<String> teams) {
        this.teams = teams;
    }
}
