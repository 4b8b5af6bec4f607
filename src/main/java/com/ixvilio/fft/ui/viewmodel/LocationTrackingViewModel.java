/*
 * Holds the state of a staff tracking screen: the report date, the selected staff, the staff
 * filter and a playable timeline. Once observeLiveData has wired the chains, a new reportDate
 * loads the last locations while no staff is selected. A new staffLocation loads that staff's
 * location trail, attendance and activities for the date held at that moment.
 * updateNavigationItems merges staffLocations and activityList into one time-sorted list, and
 * playing and progress hold its playback state. Filter changes reach the screen as true through
 * the handler given to setFilter.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.OrderDetailSheet;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.ReportRepository;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.Attendance;
import com.ixvilio.fft.graphql.StaffLastLocations;
import com.ixvilio.fft.graphql.StaffLocations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LocationTrackingViewModel extends AppViewModel {

    private ObservableField<StaffAttendance> staffAttendance = new ObservableField<>();
    /**
     * Playback position; updateNavigationItems rewinds it to 0.
     */
    private ObservableInt progress =  new ObservableInt();
    private ObservableBoolean showCustomer =  new ObservableBoolean();
    private ObservableBoolean showLocation =  new ObservableBoolean();
    private ObservableBoolean showDeviation =  new ObservableBoolean();
    /**
     * Replaced wholesale by setActivityList; updateNavigationItems reads whichever list is held
     * when it runs.
     */
    private List<OrderDetailSheet> activityList = new ArrayList<>();
    /**
     * These four stay null until observeLiveData runs, and refresh sets lastLocationLiveData back
     * to null.
     */
    private LiveData<Resource<StaffLastLocations>> lastLocationLiveData;
    private LiveData<Resource<StaffLocations>> staffLocationsLiveData;
    private LiveData<Resource<Attendance>> staffAttendanceLiveData;
    private LiveData<Resource<List<OrderDetailSheet>>> activityLiveData;
    /**
     * Sources of the switchMap chains built in observeLiveData.
     */
    private MediatorLiveData<Date> reportDate = new MediatorLiveData<>();
    private ObservableField<String> reportDateText = new ObservableField<>();
    /**
     * The selected staff. Null means none, which lets the last-locations load run and clears the
     * per-staff loads.
     */
    private MediatorLiveData<StaffLocation> staffLocation = new MediatorLiveData<>();
    private ObservableField<StaffLocation> lastLocation = new ObservableField<>();
    private ObservableBoolean playing = new ObservableBoolean(false);
    private ObservableArrayList<StaffLocation> staffLocations = new ObservableArrayList<>();
    private LatLngBounds locationBounds;
    private ReportRepository locationRepository;
    private FirmRepository repository;
    /**
     * Set by setFilter; applyStaffFilter and resetFilter hand it true.
     */
    private ResultHandler<Boolean> filter;
    private Staff employee;
    /**
     * Filter sets read by updateReportees; resetFilter empties them in place.
     */
    private Set<String> designations = new HashSet<>();
    private ObservableBoolean gps = new ObservableBoolean(true);
    private ObservableBoolean all = new ObservableBoolean(false);
    private Set<String> states = new HashSet<>();
    private MutableLiveData<StaffAttendance> attendanceMutableLiveData = new MutableLiveData<>();
    private ObservableArrayList<NavigationItem> navigationItems = new ObservableArrayList<>();

    public LocationTrackingViewModel(FFT application) {
        super(application);
        locationRepository = application.getComponent().getReportRepository();
        repository = application.getComponent().getFirmRepository();
    }
    /**
     * Returns null while a staff is selected. A switchMap whose function returns null drops its
     * source, so the last locations keep their old value instead of reloading.
     */
    private LiveData fetchLastLocations(Date date) {
        if (staffLocation.getValue() != null) return null;
        return locationRepository.getStaffLastLocations(date);
    }

    /**
     * reportDate and all are read only when staffLocation changes, so changing either one alone
     * does not rerun the three per-staff loads.
     */
    private LiveData fetchStaffLocations(StaffLocation staffLocation) {
        if (staffLocation == null)
            return null;
        return locationRepository.getStaffLocations(
                staffLocation.getStaffUid(),
                reportDate.getValue(), all.get());
    }

    /**
     * Loads attendance for the selected staff on the report date held when the selection changes.
     */
    private LiveData fetchStaffAttendance(StaffLocation staffLocation) {
        if (staffLocation == null)
            return null;
        return locationRepository.getAttendance(
                staffLocation.getStaffUid(), reportDate.getValue());
    }

    private LiveData fetchActivities(StaffLocation staffLocation) {
        if (staffLocation == null)
            return null;
        return locationRepository.getStaffChannelActivities(new ObservableBoolean(true),
                1, this.staffLocation.getValue().getStaffUid(),
                reportDate.getValue());
    }
    /**
     * Logs the reply as JSON, then saves the attendance locally whatever the reply holds.
     */
    private void onDistanceUpdated(StaffAttendance staffAttendance, ApiResponse staffAttendancesResponse) {
        Log.d("AttendanceUpdate", "Output : " + new Gson().toJson(staffAttendancesResponse));
        repository.saveAttendance(staffAttendance);
    }

    /**
     * Notifies without changing any filter value; does nothing before setFilter.
     */
    public void applyStaffFilter() {
        if (filter != null)
            filter.setResult(true);
    }

    public List<OrderDetailSheet> getActivityList() {
        return activityList;
    }

    public LiveData<Resource<List<OrderDetailSheet>>> getActivityLiveData() {
        return activityLiveData;
    }

    public ObservableBoolean getAll() {
        return all;
    }

    public MutableLiveData<StaffAttendance> getAttendanceMutableLiveData() {
        return attendanceMutableLiveData;
    }

    /**
     * These repository lookups pass straight through, and results arrive through the given
     * handler.
     */
    public void getDesignationList(ResultHandler<List<Designation>> handler) {
        repository.fetchUnitList(handler);
    }

    public Set<String> getDesignations() {
        return designations;
    }

    public Staff getEmployee() {
        return employee;
    }

    public ObservableBoolean getGps() {
        return gps;
    }

    public ObservableField<StaffLocation> getLastLocation() {
        return lastLocation;
    }

    public LiveData<Resource<StaffLastLocations>> getLastLocationLiveData() {
        return lastLocationLiveData;
    }

    public LatLngBounds getLocationBounds() {
        return locationBounds;
    }

    public ObservableArrayList<NavigationItem> getNavigationItems() {
        return navigationItems;
    }

    public ObservableBoolean getPlaying() {
        return playing;
    }

    public ObservableInt getProgress() {
        return progress;
    }

    public MediatorLiveData<Date> getReportDate() {
        return reportDate;
    }

    public ObservableField<String> getReportDateText() {
        return reportDateText;
    }

    public ObservableBoolean getShowCustomer() {
        return showCustomer;
    }

    public ObservableBoolean getShowDeviation() {
        return showDeviation;
    }

    public ObservableBoolean getShowLocation() {
        return showLocation;
    }

    public void getStaff(String id, ResultHandler<Staff> handler) {
        repository.fetchStaffByUid(id, handler);
    }

    public ObservableField<StaffAttendance> getStaffAttendance() {
        return staffAttendance;
    }

    public LiveData<Resource<Attendance>> getStaffAttendanceLiveData() {
        return staffAttendanceLiveData;
    }

    public MediatorLiveData<StaffLocation> getStaffLocation() {
        return staffLocation;
    }

    public ObservableArrayList<StaffLocation> getStaffLocations() {
        return staffLocations;
    }

    public LiveData<Resource<StaffLocations>> getStaffLocationsLiveData() {
        return staffLocationsLiveData;
    }

    public void getStaffStates(ResultHandler<List<String>> onSuccess) {
        repository.loadPendingNames(onSuccess);
    }

    public Set<String> getStates() {
        return states;
    }

    /**
     * Must run before the LiveData getters are used. Each call builds new LiveData objects, so
     * observers of earlier ones stay on the old chains.
     */
    public void observeLiveData() {
        lastLocationLiveData = Transformations.switchMap(reportDate, date -> fetchLastLocations(date));
        staffLocationsLiveData = Transformations.switchMap(staffLocation, staffLocation -> fetchStaffLocations(staffLocation));
        staffAttendanceLiveData = Transformations.switchMap(staffLocation, staffLocation -> fetchStaffAttendance(staffLocation));
        activityLiveData = Transformations.switchMap(staffLocation, staffLocation -> fetchActivities(staffLocation));
    }

    @Override
    public void refresh() {
        // Only the last-locations stream is dropped; observeLiveData must run again to rebuild it.
        lastLocationLiveData = null;
    }

    /**
     * Clearing in place means any holder of these Set objects sees them empty too.
     */
    public void resetFilter() {
        designations.clear();
        states.clear();
        employee = null;
        if (filter != null)
            filter.setResult(true);
    }

    public void setActivityList(List<OrderDetailSheet> channelActivities) {
        this.activityList = channelActivities;
    }

    /**
     * Replaces the instance, so views bound to the previous ObservableBoolean stop following this
     * field; setGps does the same.
     */
    public void setAll(ObservableBoolean all) {
        this.all = all;
    }

    public void setDesignations(Set<String> designations) {
        this.designations = designations;
    }

    public void setEmployee(Staff employee) {
        this.employee = employee;
    }

    public void setFilter(ResultHandler<Boolean> filter) {
        this.filter = filter;
    }

    public void setGps(ObservableBoolean gps) {
        this.gps = gps;
    }

    public void setLocationBounds(LatLngBounds locationBounds) {
        this.locationBounds = locationBounds;
    }

    public void setStates(Set<String> states) {
        this.states = states;
    }

    /**
     * Flips playback; updateNavigationItems sets it back to false.
     */
    public void timeLineAction() {
        playing.set(!playing.get());
    }

    /**
     * The reply is handled in onDistanceUpdated.
     */
    public void updateDistanceToServer(FFT application, StaffAttendance staffAttendance) {
        application.getCloudClient().updateAttendances(staffAttendance, staffAttendancesResponse -> onDistanceUpdated(staffAttendance, staffAttendancesResponse));
    }

    /**
     * Rebuilds the timeline and rewinds playback, from the activities held so far (none before
     * the first answer).
     */
    public void updateNavigationItems() {
        navigationItems.clear();
        progress.set(0);
        playing.set(false);
        // Location points join the timeline only while showLocation is on.
        if (showLocation.get() && staffLocations.size() > 0) {
            for (StaffLocation item : staffLocations) {
                NavigationItem navigationItem = new NavigationItem();
                navigationItem.setActivityTime(item.getActivityTime());
                navigationItem.setStaffLocation(item);
                navigationItems.add(navigationItem);
            }
        }
        if (activityList.size() > 0) {
            // Each OrderDetailSheet is read as a FieldActivity.
            for (FieldActivity activity : activityList) {
                // Activities with no start position, or in status SCHEDULED or IN COMPLETE, are
                // left out; getStatus() must be non-null for these checks.
                if (activity.getStartLatLng() == null || activity.getStatus().equals("SCHEDULED") || activity.getStatus().equals("IN COMPLETE")) {
                    continue;
                }
                // With showDeviation on, only deviated activities stay; with it off, all of them
                // do.
                if (!showDeviation.get() || (showDeviation.get() && activity.isDeviated())) {
                    NavigationItem navigationItem = new NavigationItem();
                    navigationItem.setActivityTime(activity.getStartTime());
                    navigationItem.setStaffChannelActivity(activity);
                    navigationItems.add(navigationItem);
                }
            }
        }
        // Items without a time go last
        Collections.sort(navigationItems, (o1, o2) -> {
            if (o1.getActivityTime() == null) return o2.getActivityTime() == null ? 0 : 1;
            if (o2.getActivityTime() == null) return -1;
            return o1.getActivityTime().compareTo(o2.getActivityTime());
        });
    }

    /**
     * Copies the filter sets into new lists for loadStaffList.
     */
    public void updateReportees(ResultHandler<List<Staff>> handler) {
        repository.loadStaffList(
                new ArrayList<>(getDesignations()),
                new ArrayList<>(getStates()),
                false,
                handler);
    }
}
