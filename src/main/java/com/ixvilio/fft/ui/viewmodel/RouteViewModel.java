/*
 * Holds the screen state for planning beats and routes for a chosen staff member: the reportee
 * lists, the selected staff and distributor, the route list, seven filter sets, a calendar month
 * grid and several observable flags for data binding. Most public methods read the selected staff
 * or distributor and pass their uids to FirmRepository or BeatRepository, and results come back
 * through ResultHandler callbacks that refill the observable lists. The selectedReportees LiveData
 * drives loadBeatPlan through a switchMap, and retryCallBack re-emits its value to load again.
 * Each method that saves beat data first writes a BEAT_PLAN_UPDATE flag to PrefsManager and then
 * starts the asynchronous save.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.ui.base.ContactInfo;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.repository.BeatRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Frequency;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.model.DateItemGroup;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class RouteViewModel extends AppViewModel {

    private final FirmRepository routeRepository;
    private final BeatRepository beatRepository;
    private Staff user;
    private ObservableList<Staff> reportees = new ObservableArrayList<>();
    private MediatorLiveData<Staff> selectedReportees = new MediatorLiveData<>();
    private ObservableList<Staff> assignReportees = new ObservableArrayList<>();
    private ObservableList<Beat> routeList = new ObservableArrayList<>();
    private ObservableField<Beat> route = new ObservableField<>();
    private ObservableField<String> searchFirm = new ObservableField<>("");
    private ObservableField<Beat> beat = new ObservableField<>(new Beat());
    private ObservableField<VisitSchedule> beatPlan = new ObservableField<>(new VisitSchedule());
    private ResultHandler<Boolean> routeFilterListener;
    private ObservableField<String> adapterType = new ObservableField<>("VIEW_CUSTOMERS");
    private LiveData<Resource<List<StaffAssignment>>> staffRouteResource;
    private ResultHandler<Boolean> beatPlanUpdateListener;
    private ResultHandler<Boolean> beatPlanDayUpdateListener;
    private ResultHandler<Firm> beatPlanAddListener;
    private ResultHandler<String> beatPlanCancellationListener;
    private LiveData<List<FirmProfile>> beatFirmLiveData;
    private LiveData<List<SalesCart>> beatPlanLiveData;
    private ObservableField<Boolean> rememberSelection = new ObservableField<>(false);
    private ObservableField<Boolean> updateBeatPlanVisibility = new ObservableField<>(false);
    private ObservableField<VisitSchedule> previousBeatPlan = new ObservableField<>();
    private Set<String> channels = new HashSet<>();
    private Set<String> markets = new HashSet<>();
    private Set<String> clusters = new HashSet<>();
    private Set<String> stateList = new HashSet<>();
    private Set<String> cityList = new HashSet<>();
    private Set<String> typeList = new HashSet<>();
    private Set<String> classList = new HashSet<>();
    private ObservableBoolean editable = new ObservableBoolean(false);
    private ObservableField<FootprintsPermission> designationPermission = new ObservableField<>();
    private ObservableField<Date> selectedDate = new ObservableField<>();
    private ObservableField<String> selectDayString = new ObservableField<>("");
    private ObservableField<String> dayString = new ObservableField<>("");
    private Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
    private ObservableBoolean hasRoute = new ObservableBoolean(false);
    private ObservableBoolean distributorVisibility = new ObservableBoolean(true);
    private ObservableList<String> beatFrequencies = new ObservableArrayList<>();
    /**
     * Re-setting selectedReportees to its current value makes LiveData dispatch to observers
     * again, even though the value is unchanged, so the switchMap built in loadBeatPlan reruns
     * loadStaffRoutes for the same staff.
     */
    private ResultHandler<Boolean> retryCallBack = new ResultHandler<Boolean>() {
        @Override
        public void setResult(Boolean value) {
            getSelectedReportees().setValue(getSelectedReportees().getValue());
        }
    };

    private ObservableList<Firm> distributorList = new ObservableArrayList<>();
    private ObservableField<Firm> selectedDistributor = new ObservableField<>();


    /**
     * Both repositories come from the application component, and loading of beat frequencies
     * starts at once, so beatFrequencies fills in asynchronously after construction.
     */
    public RouteViewModel(FFT application) {
        super(application);
        routeRepository = application.getComponent().getFirmRepository();
        beatRepository = application.getComponent().getBeatRepository();
        updateBeatPlanFrequency();

    }

    /**
     * The list must be non-empty, because the trailing comma is removed by shortening the builder
     * by one character. For example, ["A", "B"] builds "A,B," and returns "A,B". Every caller in
     * this class checks the size first.
     */
    private String joinWithCommas(List<String> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String item : list) {
            stringBuilder.append(item).append(",");
        }
        stringBuilder.setLength(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    /**
     * Rebuilds assignReportees from the fetched staff, leaving out the staff whose uid matches the
     * beat's current staff, so a beat cannot be offered back to its own owner. The beat must have
     * a non-null staff with a uid, and the handler is always told true.
     */
    private void filterAssignableStaff(Beat beat, ResultHandler<Boolean> handler, List<Staff> staffs) {
        assignReportees.clear();
        for (Staff staff : staffs) {
            if (!beat.getStaff().getUid().equals(staff.getUid())) {
                assignReportees.add(staff);
            }
        }
        handler.setResult(true);
    }

    private LiveData<Resource<List<StaffAssignment>>> loadStaffRoutes(Staff value) {
        // The uid is read from the current value of selectedReportees when the switchMap fires,
        // not from the argument.
        return beatRepository.getStaffBeats(selectedReportees.getValue().getUid(), routeRepository);
    }

    private void onStaffLoaded(Staff staff) {
        this.user = staff;
        // A designation without a permission object is replaced by a default FootprintsPermission,
        // so bindings that read designationPermission get a non-null value once a staff member is
        // loaded.
        FootprintsPermission designation = staff.getDesignation().getPermission();
        designation = designation == null ? new FootprintsPermission() : designation;
        designationPermission.set(designation);
    }

    private void addBeatFrequencies(List<Frequency> result) {
        // Frequencies are appended without clearing, so updateBeatPlanFrequency has to clear the
        // list before it asks for them again.
        for (Frequency frequency : result) {
            beatFrequencies.add(frequency.getFrequency());
        }
    }

    private void onRoutesLoaded(List<Beat> beats) {
        updateRoutes(new ArrayList<>(beats));
    }

    private void applyDistributorVisibility(String result) {
        // A null or empty config value keeps the current visibility, which starts as true.
        // Otherwise Boolean.parseBoolean applies, so "TRUE" gives true and "yes" gives false.
        if (!TextUtils.isEmpty(result)) {
            distributorVisibility.set(Boolean.parseBoolean(result));
        }
    }

    /**
     * Fills the distributor list, with an "All" entry first.
     */
    private void setDistributorsWithAll(List<Firm> reportees) {
        // The synthetic entry has blank uid, state uid and code. Both branches put it at index 0,
        // and the list passed in is changed in place before it is copied into distributorList.
        distributorList.clear();
        Firm firm = new Firm();
        firm.setName("All");
        firm.setUid("");
        firm.setStateUid("");
        firm.setFirmCode("");
        if (reportees.size() > 0) {
            reportees.add(0, firm);
        } else {
            reportees.add(firm);
        }
        distributorList.addAll(reportees);
    }

    private void setReporteesList(ResultHandler<Boolean> handler, List<Staff> reportees) {
        // Clears and refills the existing observable list, so views bound to it see the change.
        // The handler always gets true.
        this.reportees.clear();
        this.reportees.addAll(reportees);
        handler.setResult(true);
    }

    public void updateBeatPlan(VisitSchedule vs, ResultHandler<Boolean> callback) {
        // The update flag is written before the save starts, so it is set even when the
        // asynchronous save later fails.
        notifyBeatPlanUpdate();
        beatRepository.saveStaffBeatPlanAsync((FFT) getApplication(), vs, callback);
    }

    private void notifyBeatPlanUpdate() {
        PrefsManager.getInstance().putInt("BEAT_PLAN_UPDATE", 1);
    }

    private void buildFilterParams() {

        // Each non-empty filter set is joined into one comma-separated string and stored in its
        // own ContactInfo field, and an empty set leaves its field unset. Element order follows
        // HashSet iteration, so it is not fixed.
        ContactInfo contact = new ContactInfo();
        if (stateList.size() > 0) {
            contact.setToken(joinWithCommas(new ArrayList<>(stateList)));
        }
        if (cityList.size() > 0) {
            contact.setEmail(joinWithCommas(new ArrayList<>(cityList)));
        }
        if (markets.size() > 0) {
            contact.setPhone(joinWithCommas(new ArrayList<>(markets)));
        }
        if (clusters.size() > 0) {
            contact.setAddress(joinWithCommas(new ArrayList<>(clusters)));
        }
        if (channels.size() > 0) {
            contact.setCountry(joinWithCommas(new ArrayList<>(channels)));
        }
        if (typeList.size() > 0) {
            contact.setPostcode(joinWithCommas(new ArrayList<>(typeList)));
        }
        if (classList.size() > 0) {
            contact.setFax(joinWithCommas(new ArrayList<>(classList)));
        }
    }

    public void assignStaffBeat(Beat beat, ResultHandler<Boolean> callback) {
        notifyBeatPlanUpdate();
        beatRepository.activateBeatAsync((FFT) getApplication(), beat, callback);
    }

    public void moveStaffBeat(Beat beat, ResultHandler<Boolean> callback) {
        notifyBeatPlanUpdate();
        beatRepository.checkWorkingStateAsync((FFT) getApplication(), beat, callback);
    }

    public void updateBeat(Beat beat, ResultHandler<Boolean> callback) {
        notifyBeatPlanUpdate();
        beatRepository.saveBeatAsync((FFT) getApplication(), beat, callback);
    }

    /**
     * Takes the beat and firm uids in that order but passes them to the repository as firm then
     * beat.
     */
    public void unAssignBeatPlanFirm(String beatUid, String firmUid, ResultHandler<Boolean> callback) {

        notifyBeatPlanUpdate();
        beatRepository.updateFirmStatusAndLinkAsync(firmUid, beatUid, callback);
    }

    public LiveData<List<FirmProfile>> getBeatFirmLiveData(androidx.lifecycle.LifecycleOwner lifecycleOwner, String beatUid) {
        // Expects a selected staff with a designation, because allowed channels are read from it;
        // with no distributor selected, a null firm uid is passed.
        Firm firm = selectedDistributor.get();
        // Observers of the previously returned LiveData are removed for this owner, so an earlier
        // query stops delivering once a new one replaces it.
        if (beatFirmLiveData != null) {
            beatFirmLiveData.removeObservers(lifecycleOwner);
        }
        String firmUid = firm != null ? firm.getUid() : null;
        List<String> allowedChannels = getSelectedReportees().getValue().getDesignation().getAllowedChannels();
        // All seven filter sets are passed as live references, not copies.
        return beatFirmLiveData = beatRepository.getFilteredFirms(beatUid, firmUid, allowedChannels, stateList, cityList, markets, clusters, channels, typeList, classList);
    }

    public LiveData<List<SalesCart>> getBeatPlanLiveData(androidx.lifecycle.LifecycleOwner lifecycleOwner, String beatPlanUid) {
        // The beat comes from route and the firm from selectedDistributor; either may be null, and
        // then a null uid is passed to the repository.
        Beat beat = route.get();
        Firm firm = selectedDistributor.get();
        if (beatPlanLiveData != null) {
            beatPlanLiveData.removeObservers(lifecycleOwner);
        }
        String beatUid = beat != null ? beat.getUid() : null;
        String firmUid = firm != null ? firm.getUid() : null;
        return beatPlanLiveData = (LiveData) beatRepository.getBeatFirms(beatUid, firmUid, beatPlanUid, stateList, cityList, markets, clusters, channels, typeList, classList);
    }

    public void updateBeatPlanFrequency() {

        // Clears before the asynchronous reload so that addBeatFrequencies does not append
        // duplicates.
        beatFrequencies.clear();
        routeRepository.getSummaries(this::addBeatFrequencies);
    }

    public void getFirmTypes(ResultHandler<List<String>> callback) {
        // Each filter-option lookup below expects selectedReportees to hold a staff, because it
        // reads the uid or designation from it without a null check.
        String staffUid = getSelectedReportees().getValue().getUid();
        routeRepository.getFirmClasses(staffUid, true, false, callback);
    }

    public void getFirmClasses(ResultHandler<List<String>> callback) {
        String staffUid = getSelectedReportees().getValue().getUid();
        routeRepository.loadFilteredNames(staffUid, true, false, callback);
    }

    public void getChannelList(ResultHandler<List<Channel>> result) {
        routeRepository.getDesignations(getSelectedReportees().getValue().getDesignation().getUid(), result);
    }

    public void getAllStates(ResultHandler<List<String>> callback) {
        routeRepository.getRemoteNames(getSelectedReportees().getValue().getUid(), true, callback);
    }

    public void getAllCities(Set<String> selectStates, ResultHandler<List<String>> callback) {
        routeRepository.getPeriodicReport(getSelectedReportees().getValue().getUid(), selectStates, true, callback);
    }

    public void getClusters(ResultHandler<List<String>> callback) {
        routeRepository.getSuggestions(getSelectedReportees().getValue().getUid(), true, callback);
    }

    public void getMarkets(ResultHandler<List<String>> callback) {
        routeRepository.getPickListValues(getSelectedReportees().getValue().getUid(), true, callback);
    }

    public void getBeatPlanFirm(String beatPlanUid, String firmUid, ResultHandler<VisitSchedule> callback) {

        beatRepository.getStaffBeatPlanAsync(firmUid, beatPlanUid, callback);
    }

    public void getAssignedRoutes(Firm firm, ResultHandler<List<Beat>> callback) {
        beatRepository.getBeatsForFirmAsync(firm, callback);
    }

    public void getBeatPlan(String firmUid, ResultHandler<SalesCart> callback) {
        routeRepository.loadFirmDetailsBy(firmUid, callback);
    }

    public void getbeatCitysNames(String beatUid, String firmUid, int isStatus, ResultHandler<List<String>> callback) {
        beatRepository.searchFirmNamesAsync(beatUid, firmUid, isStatus, callback);
    }

    public void getBeat(String beatCode, ResultHandler<Beat> callback) {
        routeRepository.loadStaffByCode(beatCode, callback);
    }

    public void getBeatCount(String beatUid, ResultHandler<Integer> callback) {
        // A null firm uid means no distributor is selected.
        String firmUid = selectedDistributor.get() != null ? selectedDistributor.get().getUid() : null;
        beatRepository.countFirmsAsync(beatUid, firmUid, callback);
    }

    public void getBeatPlanExistingFirmLiveData(ResultHandler<List<String>> callback) {
        Beat beat = route.get();
        // With no route selected, the callback gets an empty list at once instead of running a
        // query.
        if (beat != null) {
            beatRepository.loadFirmUidsForBeatAsync(beat.getUid(), callback);
        } else {
            callback.setResult(Collections.emptyList());
        }

    }

    public void updateDistributors() {
        // Uses an empty uid when no staff is selected, and the loaded firms pass through
        // setDistributorsWithAll.
        String userId = selectedReportees.getValue() != null ? selectedReportees.getValue().getUid() : "";
        routeRepository.loadFirmsByName(userId, this::setDistributorsWithAll);
    }

    public void updateRoutes(List<Beat> beats) {
        // Replaces the contents of the bound list instead of the list itself, so existing bindings
        // keep working.
        routeList.clear();
        routeList.addAll(beats);
    }

    public void updateDistributorRoute() {
        // Both uids fall back to empty strings when nothing is selected. The loaded beats are
        // copied into a new list and then published through updateRoutes.
        String beatId = selectedReportees.getValue() != null ? selectedReportees.getValue().getUid() : "";
        String distributorId = selectedDistributor.get() != null ? selectedDistributor.get().getUid() : "";
        beatRepository.loadBeatFirmsAsync(beatId, distributorId, this::onRoutesLoaded);
    }

    public void updateDistributorVisibilityConfig() {

        String key = "ROUTE_DISTRIBUTOR_VISIBILITY";
        routeRepository.getMappedValue(key, this::applyDistributorVisibility);
    }

    public void isBeatExists(Beat beat, ResultHandler<Boolean> callback) {
        beatRepository.checkBeatNameExistsAsync(beat, callback);
    }

    public void applyFilter() {
        // routeFilterListener must be set with setRouteFilterListener before this runs, because it
        // is called without a null check. The listener is notified before the filter parameters
        // are built.
        routeFilterListener.setResult(true);
        buildFilterParams();
    }

    public void updateReportees(ResultHandler<Boolean> callback) {
        routeRepository.fetchStaffList(staffs -> setReporteesList(callback, staffs));
    }

    public void assignReportees(Beat beat, ResultHandler<Boolean> callback) {
        // Fetches the same staff list as updateReportees but fills assignReportees, without the
        // beat's own staff.
        routeRepository.fetchStaffList(staffs -> filterAssignableStaff(beat, callback, staffs));

    }

    /**
     * The beat plan is editable only if it was synced within the last hour.
     */
    public void updateEditable() {
        // Starting from false means a staff member with no sync time, or no selected staff, is
        // never editable. For example, a sync stored 30 minutes ago is within the 3,600,000 ms
        // window and gives true, while one stored 61 minutes ago gives false.
        editable.set(false);
        Staff staff = selectedReportees.getValue();
        if (staff != null) {
            long syncTimeValue = PrefsManager.getInstance().getLong(staff.getUid() + "BEAT_PLAN_SYNC");
            editable.set(syncTimeValue > 0 && syncTimeValue > (System.currentTimeMillis() - 3600000));
        }
    }

    public LiveData<Resource<List<StaffAssignment>>> loadBeatPlan() {
        LiveData<Staff> staffLiveData = selectedReportees;
        // Each call builds a new switchMap and keeps it in staffRouteResource, so
        // getStaffRouteResource returns null until this has run and afterwards returns the one
        // built last.
        return staffRouteResource = Transformations.switchMap(staffLiveData, this::loadStaffRoutes);
    }

    public void getDayRouteCount(String beatUid, String beatPlanUid, int visitDay, ResultHandler<Integer> result) {
        beatRepository.countVisitsForBeatAsync(beatUid, beatPlanUid, visitDay, result);
    }

    public void resetFilter() {
        // The selection sets are cleared in place, so screens that hold them through the getters
        // see them empty. The listener is null-checked here, unlike in applyFilter.
        stateList.clear();
        cityList.clear();
        markets.clear();
        clusters.clear();
        channels.clear();
        classList.clear();
        typeList.clear();
        if (routeFilterListener != null) {
            routeFilterListener.setResult(true);
        }
    }

    public ObservableBoolean getEditable() {
        return editable;
    }

    @Override
    public void refresh() {
        // Loads the current staff and sets user and designationPermission in onStaffLoaded.
        routeRepository.getCurrentStaff(this::onStaffLoaded);
    }

    public ObservableField<String> getSearchFirm() {
        return searchFirm;
    }

    public ObservableField<Beat> getRoute() {
        return route;
    }

    public ObservableList<Staff> getReportees() {
        return reportees;
    }

    /**
     * The setters that replace an observable or LiveData instance do not move existing bindings or
     * observers, which stay attached to the old instance.
     */
    public void setReportees(ObservableList<Staff> reportees) {
        this.reportees = reportees;
    }

    public ObservableList<Staff> getAssignReportees() {
        return assignReportees;
    }

    public void setAssignReportees(ObservableList<Staff> assignReportees) {
        this.assignReportees = assignReportees;
    }

    public ObservableList<Beat> getRouteList() {
        return routeList;
    }

    public void setRouteList(ObservableList<Beat> routeList) {
        this.routeList = routeList;
    }

    public ObservableField<Beat> getBeat() {
        return beat;
    }

    public void setRouteFilterListener(ResultHandler<Boolean> listener) {
        routeFilterListener = listener;
    }

    public ObservableField<String> getAdapterType() {
        return adapterType;
    }

    public MediatorLiveData<Staff> getSelectedReportees() {
        return selectedReportees;
    }

    /**
     * The switchMap built by loadBeatPlan and the retryCallBack keep working on the instance that
     * was current when they ran, so a replaced instance is not followed.
     */
    public void setSelectedReportees(MediatorLiveData<Staff> selectedReportees) {
        this.selectedReportees = selectedReportees;
    }

    public LiveData<Resource<List<StaffAssignment>>> getStaffRouteResource() {
        return staffRouteResource;
    }


    public void getBeats(ResultHandler<List<Beat>> callback) {
        // Passes a null uid when no staff is selected.
        String userId = getSelectedReportees().getValue() != null ? getSelectedReportees().getValue().getUid() : null;
        beatRepository.loadBeatsForStaffAsync(userId, callback);
    }

    public ResultHandler<Boolean> getBeatPlanUpdateListener() {
        return beatPlanUpdateListener;
    }

    public void setBeatPlanUpdateListener(ResultHandler<Boolean> beatPlanUpdateListener) {
        this.beatPlanUpdateListener = beatPlanUpdateListener;
    }

    public void getFirm(String firmUid, ResultHandler<Firm> callback) {
        routeRepository.getFirm(firmUid, callback);
    }

    public ObservableField<VisitSchedule> getBeatPlan() {
        return beatPlan;
    }

    public ResultHandler<Firm> getBeatPlanAddListener() {
        return beatPlanAddListener;
    }

    public void setBeatPlanAddListener(ResultHandler<Firm> beatPlanAddListener) {
        this.beatPlanAddListener = beatPlanAddListener;
    }

    public ResultHandler<String> getBeatPlanCancellationListener() {
        return beatPlanCancellationListener;
    }

    public void setBeatPlanCancellationListener(ResultHandler<String> beatPlanCancellationListener) {
        this.beatPlanCancellationListener = beatPlanCancellationListener;
    }

    /**
     * Sunday comes first, so index i matches Calendar.DAY_OF_WEEK value i + 1. A new array is
     * returned on each call.
     */
    public String[] getBeatPlanDayOfVisit() {
        return new String[]{
                "SUNDAY",
                "MONDAY",
                "TUESDAY",
                "WEDNESDAY",
                "THURSDAY",
                "FRIDAY",
                "SATURDAY"
        };
    }

    public List<String> getBeatPlanStatus() {
        // Returns a new list on each call, with "IN ACTIVE" at index 0 and "ACTIVE" at index 1.
        List<String> status = new ArrayList<>();
        status.add("IN ACTIVE");
        status.add("ACTIVE");
        return status;
    }

    public ResultHandler<Boolean> getBeatPlanDayUpdateListener() {
        return beatPlanDayUpdateListener;
    }

    public void setBeatPlanDayUpdateListener(ResultHandler<Boolean> beatPlanDayUpdateListener) {
        this.beatPlanDayUpdateListener = beatPlanDayUpdateListener;
    }

    public ResultHandler<Boolean> getRouteFilterListener() {
        return routeFilterListener;
    }

    public Staff getUser() {
        return user;
    }

    public void setUser(Staff user) {
        this.user = user;
    }

    public ObservableField<Boolean> getRememberSelection() {
        return rememberSelection;
    }

    public ObservableField<Boolean> getUpdateBeatPlanVisibility() {
        return updateBeatPlanVisibility;
    }



    public Set<String> getChannels() {
        return channels;
    }

    public Set<String> getMarkets() {
        return markets;
    }

    public Set<String> getClusters() {
        return clusters;
    }

    public Set<String> getStateList() {
        return stateList;
    }

    public Set<String> getCityList() {
        return cityList;
    }

    public Set<String> getTypeList() {
        return typeList;
    }

    public Set<String> getClassList() {
        return classList;
    }

    public ObservableField<FootprintsPermission> getDesignationPermission() {
        return designationPermission;
    }

    public ObservableField<Date> getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(ObservableField<Date> selectedDate) {
        this.selectedDate = selectedDate;
    }

    public ObservableField<String> getSelectDayString() {
        return selectDayString;
    }

    public void setSelectDayString(ObservableField<String> selectDayString) {
        this.selectDayString = selectDayString;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public ObservableField<String> getDayString() {
        return dayString;
    }

    public void setDayString(ObservableField<String> dayString) {
        this.dayString = dayString;
    }

    public ObservableBoolean getHasRoute() {
        return hasRoute;
    }

    public void setHasRoute(ObservableBoolean hasRoute) {
        this.hasRoute = hasRoute;
    }

    public ObservableBoolean getDistributorVisibility() {
        return distributorVisibility;
    }

    public ObservableList<String> getBeatFrequencies() {
        return beatFrequencies;
    }

    public void updatingAllBeatPlansVisitDay(VisitSchedule visitSchedule, ResultHandler<Boolean> handler) {
        // With no selected date the schedule is saved with a null day. Otherwise the date is
        // formatted with DateFormats.DAY_FORMAT and upper-cased before it is passed.
        if (getSelectedDate().get() == null) {
            beatRepository.saveVisitScheduleAsync(visitSchedule, null, handler);
        } else {
            beatRepository.saveVisitScheduleAsync(visitSchedule, DateFormats.DAY_FORMAT.format(getSelectedDate().get()).toUpperCase(), handler);
        }

    }

    public ObservableField<VisitSchedule> getPreviousBeatPlan() {
        return previousBeatPlan;
    }

    public ResultHandler<Boolean> getRetryCallBack() {
        return retryCallBack;
    }

    /**
     * Six weeks of days, starting on the Sunday on or before the first of the month.
     */
    public List<DateItemGroup> getCalendarDates() {

        List<DateItemGroup> list = new ArrayList<>();

        // Works on a clone, so the shared calendar that the screen moves between months is left
        // unchanged.
        Calendar calendar = (Calendar) this.calendar.clone();

        calendar.set(Calendar.DATE, 1);
        calendar.setTimeInMillis(DateUtils.getStartOfDay(calendar.getTime()));
        // Calendar.SUNDAY is 1, so this steps back DAY_OF_WEEK − 1 days. If the 1st is a Wednesday
        // (4), it goes back 3 days to the Sunday before; if the 1st is a Sunday, it does not move.
        calendar.add(Calendar.DATE, -(calendar.get(Calendar.DAY_OF_WEEK) - 1));

        // Forty-two cells make seven columns by six rows, which covers any month, including a
        // 31-day month that starts on a Saturday.
        while (list.size() < 42) {
            DateItemGroup groupItem = new DateItemGroup();
            groupItem.setDate(calendar.getTime());
            list.add(groupItem);
            calendar.add(Calendar.DATE, 1);
        }


        return list;
    }

    public ObservableList<Firm> getDistributorList() {
        return distributorList;
    }

    public ObservableField<Firm> getSelectedDistributor() {
        return selectedDistributor;
    }
}
