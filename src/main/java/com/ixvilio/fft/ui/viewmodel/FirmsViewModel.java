/*
 * Drives the firm and customer screens. It holds the observable state that layouts bind to and a
 * set of filter selections, and hands each query to the firm, activity, sync and beat repositories
 * with those filters attached. Results are stored in fields or forwarded through ResultHandler
 * callbacks or LiveData. The query methods first set visitSummary, which updatePermissions then
 * reads to pick its permission mode. Filter selections are saved to and restored from PrefsManager
 * under fragmentName, so setFragment must run before applyFilter, resetFirmFilter or
 * updatePreferenceData. Visit, check-in and route actions chain callbacks in a fixed order: the
 * staff record first, then the first attendance record, then a repository action, and the caller's
 * handler last.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.app.Activity;
import android.location.Location;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.converter.FftNodeConverter;
import com.ixvilio.fft.converter.StringListMapConverter;
import com.ixvilio.fft.firm.view.FirmChannelProfile;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.repository.ActivityRepository;
import com.ixvilio.fft.repository.BeatRepository;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.CustomField;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.graphql.ChannelActivityCountData;
import com.ixvilio.fft.graphql.StaffChannelActivities;
import com.ixvilio.fft.graphql.StockTransfers;
import com.ixvilio.fft.ui.base.ContactInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FirmsViewModel extends AppViewModel {
    private ObservableField<String> firmSearch;
    private ObservableField<String> filterData;
    private ObservableBoolean nameSort;
    private ObservableBoolean billedUnbilledSort;
    private ObservableBoolean distanceSort;
    /**
     * Current list mode. The code compares it with 1 (billed sort for customers and the lookup
     * flag), 2 (billed sort for firms and loading today's scheduled routes) and 5 (billed sort for
     * firms). Other values are passed to the repository unchanged.
     */
    private ObservableInt firmFilter;
    /**
     * Number of selected filter values, summed over every set and every custom field list.
     * saveFilterPreferences and updatePreferenceData set it, and resetFilter sets it to zero.
     */
    private ObservableInt filterCount;
    /**
     * Visit summary for the date, stored by updateFirmCount.
     */
    private ObservableField<BeatSummary> firmCounts;
    /**
     * True for the firm (visit) queries and false for the promoter query. getCustomerLiveData and
     * getMapCustomerLiveData derive it from selection. updatePermissions and the filter value
     * lookups read it.
     */
    private ObservableBoolean visitSummary;
    /**
     * Both delivery flags start true and are overwritten from the BOOKING_ORDER_DELIVERY and
     * BILL_DELIVERY settings in refresh.
     */
    private ObservableBoolean orderDelivery;
    private ObservableBoolean billDelivery;

    /**
     * Screen selection name. The customer queries compare it with "CUSTOMERS" and
     * "INVENTORY_MANAGEMENT". When it is null, visitSummary is left as it is.
     */
    private ObservableField<String> selection;
    /**
     * Filter selections, one set per criterion, so duplicate values collapse. The same instances
     * are exposed by the getters and handed to every repository query, so callers add to them in
     * place before calling applyFilter.
     */
    private Set<String> staffs;
    private Set<String> channels;
    private Set<String> markets;
    private Set<String> clusters;
    private Set<String> stateList;
    private Set<String> cityList;
    private Set<String> typeList;
    private Set<String> teamList;
    private Set<String> classList;
    private Set<String> designations;
    /**
     * Custom field filters keyed by field name, each holding its selected values.
     * updatePreferenceData and setCustomFields replace the map instance, while resetFilter clears
     * whichever map is current.
     */
    private Map<String, List<String>> customFields;

    private ObservableBoolean refreshListener,validPhone;
    private ObservableInt firmCount;
    private ObservableArrayList<Firm> firms;
    private ObservableField<Firm> firm;
    private ObservableBoolean customer,beatPlan;
    private ObservableField<FootprintsPermission> designationPermission,channelPermission;
    private ObservableField<Staff> taggedStaff;
    private ObservableBoolean optimizeRoute,checkIn,shareVisibility;
    private LatLngBounds locationBounds;
    private ObservableBoolean dmsPromoter;

    /**
     * Check-in activity for the selected firm. It is null until refreshCheckInActivity loads it,
     * and checkInActivityAction uses that null to decide whether to load first.
     */
    private ObservableField<FieldActivity> checkInActivity;

    private ObservableBoolean shareContactDetails;
    private ObservableInt countryCode;
    private ObservableField<String> phone,shareText;
    /**
     * Routes offered for selection, rebuilt by updateStaffRoutes. A placeholder named "All" or
     * "Select Route" may be inserted at position 0.
     */
    private ObservableList<Beat> staffRouteList;

    /**
     * Routes scheduled for today. It is filled only when firmFilter is 2 and the repository
     * returns at least one route.
     */
    private ObservableList<Beat> todayScheduledList;

    /**
     * Passed as the first argument to getFilteredFirms and getMapFirms. Besides real routes it can
     * hold the "All" or "Select Route" placeholder beats.
     */
    private ObservableField<Beat> selectedStaffRoute;
    /**
     * Read by recordRouteChange when a route change is recorded.
     */
    private ObservableField<String> routeChangeReason;

    /**
     * Preference key for the saved filters. It stays the empty string until setFragment is called.
     */
    private String fragmentName="";
    /**
     * Replaced, not updated, by loadStockTransfers. Read it after updateStockTransferData has
     * reported true.
     */
    private LiveData<Resource<StockTransfers>> stockTransferData;
    /**
     * Starts as "Firm" and is overwritten, possibly with null, by the CLASS_TYPE_FILTER setting in
     * refresh. Only the exact value "CategoryInfo" turns on the category flag in the queries.
     */
    private String classTypeFilter;
    /**
     * Told true when filters are applied or reset, so the screen can reload.
     */
    private ResultHandler<Boolean> firmFilterListener;
    /**
     * The field names differ from the types: visitRepository holds the ActivityRepository,
     * activityRepository holds the DataSyncRepository and routeRepository holds the
     * BeatRepository.
     */
    private final FirmRepository firmRepository;

    private final ActivityRepository visitRepository;

    private final DataSyncRepository activityRepository;

    private final BeatRepository routeRepository;

    /**
     * Defaults in place before refresh runs: name sorting on, visit summary on, both delivery
     * flags on, share visibility on, and classTypeFilter set to "Firm". Every observable and
     * collection field is created here, filterFirmFields included.
     */
    public FirmsViewModel(FFT application) {
        super(application);
        firmSearch=new ObservableField<>();
        filterData=new ObservableField<>();
        nameSort = new ObservableBoolean(true);
        billedUnbilledSort=new ObservableBoolean(false);
        distanceSort = new ObservableBoolean();
        firmFilter=new ObservableInt();
        filterCount=new ObservableInt();
        firmCounts=new ObservableField<>();
        visitSummary=new ObservableBoolean(true);
        orderDelivery=new ObservableBoolean(true);
        billDelivery=new ObservableBoolean(true);

        selection=new ObservableField<>();
        staffs=new HashSet<>();
        channels=new HashSet<>();
        markets=new HashSet<>();
        clusters=new HashSet<>();
        stateList=new HashSet<>();
        cityList=new HashSet<>();
        typeList=new HashSet<>();
        teamList=new HashSet<>();
        classList=new HashSet<>();
        designations=new HashSet<>();

        customFields=new HashMap<>();

        refreshListener=new ObservableBoolean(false);
        firmCount=new ObservableInt();
        firms=new ObservableArrayList<>();
        firm=new ObservableField<>();
        customer=new ObservableBoolean(true);
        beatPlan =new ObservableBoolean(false);

        designationPermission=new ObservableField<>();
        channelPermission=new ObservableField<>();
        taggedStaff=new ObservableField<>();
        shareContactDetails=new ObservableBoolean();
        validPhone=new ObservableBoolean();
        countryCode=new ObservableInt();
        phone=new ObservableField<>();
        shareText=new ObservableField<>();
        staffRouteList = new ObservableArrayList<>();
        todayScheduledList = new ObservableArrayList<>();
        selectedStaffRoute = new ObservableField<>();
        routeChangeReason = new ObservableField<>();
        filterFirmFields = new ObservableArrayList<>();
        optimizeRoute = new ObservableBoolean();
        checkInActivity=new ObservableField<>();
        checkIn=new ObservableBoolean(false);
        shareVisibility=new ObservableBoolean(true);
        classTypeFilter="Firm";
        dmsPromoter=new ObservableBoolean(false);
        // All four repositories come from the application's component.
        firmRepository= application.getComponent().getFirmRepository();
        visitRepository= application.getComponent().getActivityRepository();
        activityRepository= application.getComponent().getDataSyncRepository();
        routeRepository= application.getComponent().getBeatRepository();
    }

    /**
     * Resets the phone entry to empty and marks it valid, and reads the share-contact preference
     * with a default of true. It then requests the settings map and the filterable custom fields.
     * Both updates happen in callbacks, so they may land after this method returns.
     */
    @Override
    public void refresh() {
        phone.set("");
        validPhone.set(true);
        shareContactDetails.set(PrefsManager.getInstance().getBoolean("SHARE_CONTACT_DETAILS",true));
        firmRepository.getSettingsMap(settingsMap -> {
            String billDelivery= settingsMap.get("BILL_DELIVERY");
            String bookOrderDelivery= settingsMap.get("BOOKING_ORDER_DELIVERY");
            // May become null when the setting is absent. The category checks use
            // TextUtils.isEmpty first, so null simply means the category flag is off.
            classTypeFilter= settingsMap.get("CLASS_TYPE_FILTER");
            // Boolean.parseBoolean gives false for null and for any text other than "true"
            // (ignoring case). A missing BILL_DELIVERY or BOOKING_ORDER_DELIVERY setting therefore
            // turns that flag off.
            this.billDelivery.set(Boolean.parseBoolean(billDelivery));
            this.orderDelivery.set(Boolean.parseBoolean(bookOrderDelivery));
        });
        firmRepository.fetchBList(customFieldList-> {
            // The list is cleared and refilled rather than replaced, so views bound to this
            // ObservableList see the change.
            filterFirmFields.clear();
            filterFirmFields.addAll(customFieldList);
        });


    }

    /**
     * Loads the visit summary with both arguments null, stores it in firmCounts and then reports
     * true. The handler runs only once the summary arrives.
     */
    public void updateFirmCount(ResultHandler<Boolean> resultHandler){
        firmRepository.loadVisitOnDate(null, null,
                (beatSummary -> {
                    firmCounts.set(beatSummary);
                    resultHandler.setResult(true);
                }));

    }





    /**
     * Needs a tagged staff, because its uid is read directly. The current firmFilter value goes
     * along with the observation.
     */
    public LiveData<Resource<StaffChannelActivities>> channelActivityLiveData(DialogCallback callback) {
        return visitRepository.observeChannelActivities(callback, taggedStaff.get().getUid(), firmFilter.get());
    }

    /**
     * Needs a tagged staff for the same reason as channelActivityLiveData.
     */
    public LiveData<Resource<ChannelActivityCountData>> channelActivityCountLiveData() {
        return visitRepository.observeActivityCounts(taggedStaff.get().getUid());
    }

    /**
     * Promoter listing. It sets visitSummary to false before updatePermissions, so the permission
     * callback grants customer management, then pages through firms with every filter set. The
     * last argument is true only when classTypeFilter is exactly "CategoryInfo"; null or empty
     * gives false. Every query and lookup below uses the same test.
     */
    public LiveData<androidx.paging.PagedList<FirmChannelProfile>> getFirmPromoterLiveData(Location location, String fftDate) {
        getVisitSummary().set(false);
        updatePermissions();
        return firmRepository.getFilteredFirmsPaged(fftDate,stateList,cityList,markets,clusters,staffs,channels,designations,typeList,classList,teamList,
                customFields,location,!TextUtils.isEmpty(classTypeFilter) && classTypeFilter.equals("CategoryInfo"));
    }

    /**
     * Replaces the list instance. refresh then clears and fills whichever list is current.
     */
    public void setFilterFirmFields(ObservableList<CustomField> filterFirmFields) {
        this.filterFirmFields = filterFirmFields;
    }

    public void setRefreshListener(ObservableBoolean refreshListener) {
        this.refreshListener = refreshListener;
    }
    /**
     * Custom fields that the filter screen offers, filled by refresh. It is created in the
     * constructor even though it is declared here.
     */
    private ObservableList<CustomField> filterFirmFields;

    /**
     * visitSummary becomes false for the "CUSTOMERS" selection and true for any other; a null
     * selection keeps the current value. Unlike the firm queries, the designation set is not
     * passed. The billed flag needs billedUnbilledSort on and firmFilter equal to 1, so sorting on
     * with filter 2 gives false.
     */
    public  LiveData<androidx.paging.PagedList<FirmChannelProfile>> getCustomerLiveData(Location location,Staff staff, String fftDate) {
        String selectedFilter=selection.get();
        if(selectedFilter!=null){
            getVisitSummary().set(!selectedFilter.equals("CUSTOMERS"));
        }

        updatePermissions();
        return firmRepository.getPagedStaffRecords(staff,fftDate,stateList,cityList,markets,clusters,staffs,channels,
                typeList,classList,teamList,customFields,location,
                billedUnbilledSort.get() && firmFilter.get()==1,!TextUtils.isEmpty(classTypeFilter) && classTypeFilter.equals("CategoryInfo"));
    }

    /**
     * Works like getCustomerLiveData with these differences: visitSummary is also false for
     * "INVENTORY_MANAGEMENT", designations are passed, and no location or billed flag is sent. It
     * returns a plain list for the map rather than pages.
     */
    public LiveData<List<Firm>> getMapCustomerLiveData(Staff staff,String fftDate) {
        String selectedFilter=selection.get();
        if(selectedFilter!=null){
            getVisitSummary().set(!selectedFilter.equals("CUSTOMERS") && !selectedFilter.equals("INVENTORY_MANAGEMENT"));
        }
        updatePermissions();

        return firmRepository.fetchFirmsForMap(staff,fftDate,stateList,cityList,markets,clusters,staffs,channels,designations,
                typeList,classList,
                teamList,
                customFields,
                !TextUtils.isEmpty(classTypeFilter) && classTypeFilter.equals("CategoryInfo"));
    }


    /**
     * Adds the tagged staff's uid to the caller's staffList in place, so the caller's list is
     * changed. Billed ordering is requested when billedUnbilledSort is on and firmFilter is 2 or
     * 5. For example, filter 5 with sorting on gives true, while filter 1 gives false.
     */
    public LiveData<androidx.paging.PagedList<SalesCart>> getFirmsLiveData(Location location,List<String> staffList,String fftDate) {
        getVisitSummary().set(true);
        updatePermissions();
        if(taggedStaff.get()!=null){
            staffList.add(taggedStaff.get().getUid());
        }


        return firmRepository.getFilteredFirms(selectedStaffRoute.get(),staffList,fftDate,
                firmFilter.get(),stateList,cityList,markets,clusters,staffs,channels,designations,
                typeList,classList,teamList,customFields,location,
                billedUnbilledSort.get()&&(firmFilter.get()==2 || firmFilter.get()==5), !TextUtils.isEmpty(classTypeFilter) && classTypeFilter.equals("CategoryInfo"));
    }

    /**
     * Takes the same inputs as getFirmsLiveData, including the in-place change to staffList. It
     * sends no billed flag and returns an unpaged list for the map.
     */
    public LiveData<List<SalesCart>> getMapFirmsLiveData(Location location,List<String> staffList,String fftDate) {
        getVisitSummary().set(true);
        updatePermissions();
        if(taggedStaff.get()!=null){
            staffList.add(taggedStaff.get().getUid());
        }




        return firmRepository.getMapFirms(selectedStaffRoute.get(),staffList,fftDate,
                firmFilter.get(),stateList,cityList,markets,clusters,staffs,channels,designations,
                typeList,classList,
                teamList,
                customFields,location,
                !TextUtils.isEmpty(classTypeFilter) && classTypeFilter.equals("CategoryInfo"));
    }

    /**
     * With no firm selected, the empty uid is passed instead of null.
     */
    public LiveData<Resource<StaffChannelActivities>> getCustomerLastVisits() {

        return visitRepository.observeStaffActivities(firm.get()==null?"":firm.get().getUid());
    }

    public ObservableBoolean getBeatPlan() {
        return beatPlan;
    }

    public LatLngBounds getLocationBounds() {
        return locationBounds;
    }

    public void setLocationBounds(LatLngBounds locationBounds) {
        this.locationBounds = locationBounds;
    }

    public ObservableInt getFirmCount() {
        return firmCount;
    }

    public ObservableArrayList<Firm> getFirms() {
        return firms;
    }

    public ObservableField<Firm> getFirm() {
        return firm;
    }

    public ObservableBoolean getCustomer() {
        return customer;
    }

    public ObservableField<FootprintsPermission> getDesignationPermission() {
        return designationPermission;
    }

    public ObservableField<FootprintsPermission> getChannelPermission() {
        return channelPermission;
    }

    public ObservableField<Staff> getTaggedStaff() {
        return taggedStaff;
    }

    public ObservableBoolean getShareContactDetails() {
        return shareContactDetails;
    }

    public ObservableInt getCountryCode() {
        return countryCode;
    }

    public ObservableField<String> getPhone() {
        return phone;
    }

    public ObservableBoolean getValidPhone() {
        return validPhone;
    }

    public ObservableList<Beat> getStaffRouteList() {
        return staffRouteList;
    }

    public ObservableList<Beat> getTodayScheduledList() {
        return todayScheduledList;
    }

    public ObservableField<String> getRouteChangeReason() {
        return routeChangeReason;
    }

    public ObservableField<Beat> getSelectedStaffRoute() {
        return selectedStaffRoute;
    }

    public void setSelectedStaffRoute(ObservableField<Beat> selectedStaffRoute) {
        this.selectedStaffRoute = selectedStaffRoute;
    }

    public ObservableBoolean getOptimizeRoute() {
        return optimizeRoute;
    }

    public void setOptimizeRoute(ObservableBoolean optimizeRoute) {
        this.optimizeRoute = optimizeRoute;
    }

    public void getBeat(String beatName, ResultHandler<Beat> resultHandler){
        firmRepository.loadStaffByCode(beatName, resultHandler);
    }
    /**
     * Two lookups in a row: first the current staff, then the channels for that staff's
     * designation uid. The channels go straight to the handler.
     */
    public void getChannelList(ResultHandler<List<Channel>> resultHandler){
        firmRepository.getCurrentStaff(currentStaff ->
            loadChannelsForStaff(resultHandler, currentStaff));
    }
    public void getStaffsForFilter(List<String> designations,ResultHandler<List<Staff>> resultHandler){
        firmRepository.loadStaffList(designations,null,false,resultHandler);
    }

    /**
     * Empties every filter set and the custom field map in place, drops the selected and loaded
     * firms, sets the count to zero, blanks the filter text and turns billed sorting off. It then
     * notifies the filter listener if one is set. Saved preferences are left as they were;
     * resetFirmFilter blanks them as well.
     */
    public void resetFilter(){
        stateList.clear();
        cityList.clear();
        markets.clear();
        clusters.clear();
        staffs.clear();
        channels.clear();
        classList.clear();
        designations.clear();
        customFields.clear();
        typeList.clear();
        teamList.clear();
        firm.set(null);
        firms.clear();
        filterCount.set(0);
        filterData.set("");
        billedUnbilledSort.set(false);
        if(firmFilterListener!=null){
            firmFilterListener.setResult(true);
        }
    }

    public void resetFirmFilter(){
        resetFilter();
        // Writes an empty string under fragmentName, overwriting the saved selections.
        PrefsManager.getInstance().putString(fragmentName,"");
    }

    /**
     * The flag passed to this lookup and the ones below is visitSummary && firmFilter != 1. Visit
     * mode with filter 2 gives true; visit mode with filter 1, or promoter mode, gives false.
     */
    public void getAllStates(ResultHandler<List<String>> resultHandler){
        firmRepository.getRemoteNames(null,visitSummary.get() && getFirmFilter().get()!=1, resultHandler);
    }

    /**
     * Clears the selected and loaded firms before notifying the listener, so the reload starts
     * empty, then saves the selections and the count. A listener must have been set through
     * setFirmFilterListener.
     */
    public void applyFilter(){
        firm.set(null);
        firms.clear();
        firmFilterListener.setResult(true);
        saveFilterPreferences();


    }

    /**
     * The chosen states narrow the city lookup, and the same visit-mode flag as in getAllStates
     * goes along.
     */
    public void getAllCities(Set<String> stateList,ResultHandler<List<String>> resultHandler){
        firmRepository.getPeriodicReport(null,stateList,visitSummary.get() && getFirmFilter().get()!=1, resultHandler);
    }
    public void getMarkets(ResultHandler<List<String>> resultHandler){
        firmRepository.getPickListValues(null,visitSummary.get() && getFirmFilter().get()!=1, resultHandler);
    }
    public void getClusters(ResultHandler<List<String>> resultHandler){
        firmRepository.getSuggestions(null,visitSummary.get() && getFirmFilter().get()!=1, resultHandler);
    }
    public void getDesignationList(ResultHandler<List<Designation>> resultHandler){
        firmRepository.fetchUnitList(resultHandler);
    }
    /**
     * Sends both the visit-mode flag and the category flag.
     */
    public void getFirmClasses(ResultHandler<List<String>> resultHandler){
        firmRepository.loadFilteredNames(null,visitSummary.get() && getFirmFilter().get()!=1,!TextUtils.isEmpty(classTypeFilter) && classTypeFilter.equals("CategoryInfo"), resultHandler);
    }
    public void getFirmCustomFieldData(String fieldName, ResultHandler<List<CustomField>> resultHandler){
        firmRepository.loadDesignationsFor(fieldName, resultHandler);
    }
    /**
     * The handler receives a Date: the last booking time that getLastBookingTime returns for the
     * given key.
     */
    public void getBookingOrderCount(String firmFilter,ResultHandler<Date> resultHandler){


        activityRepository.getLastBookingTime(firmFilter,resultHandler);
    }
    /**
     * The firm id is passed to fetchCountByName, and the count arrives as an Integer.
     */
    public void getDayOrderCount(String firmId,ResultHandler<Integer> resultHandler){
        firmRepository.fetchCountByName(firmId,resultHandler);
    }
    /**
     * Counts using the date and the current firmFilter value.
     */
    public void getBeatCount(String fftDate,ResultHandler<Integer> resultHandler){
        firmRepository.executeIntegerAsync( fftDate,firmFilter.get(),resultHandler);
    }

    /**
     * Sends the same two flags as getFirmClasses.
     */
    public void getFirmTypes(ResultHandler<List<String>> resultHandler){
        firmRepository.loadFilteredUids(null,visitSummary.get() && getFirmFilter().get()!=1,!TextUtils.isEmpty(classTypeFilter) && classTypeFilter.equals("CategoryInfo"), resultHandler);
    }
    public void getTeams(ResultHandler<List<String>> resultHandler){
        firmRepository.fetchNamesAsync(resultHandler);
    }

    public void isDeliveryEnabled(ResultHandler<Boolean>resultHandler){
        firmRepository.canDeliver( resultHandler);
    }
    public void isCollectionEnabled(ResultHandler<Boolean>resultHandler){
        firmRepository.canCollect( resultHandler);
    }

    /**
     * Delivers the first attendance record from fetchFirstFft. handleBeatPlanAction and
     * scheduleBeatPlans treat a null record as failure.
     */
    public void isUserLoggedInForDay(ResultHandler<StaffAttendance> resultHandler){
        firmRepository.fetchFirstFft( resultHandler);
    }

    public ObservableBoolean getDistanceSort() {
        return distanceSort;
    }
    public ObservableField<String> getFirmSearch() {
        return firmSearch;
    }
    public ObservableField<String> getFilterData() {
        return filterData;
    }
    public ObservableBoolean getNameSort() {
        return nameSort;
    }

    public ResultHandler<Boolean> getFirmFilterListener() {
        return firmFilterListener;
    }

    public ObservableInt getFirmFilter() {
        return firmFilter;
    }

    public ObservableInt getFilterCount() {
        return filterCount;
    }

    public ObservableField<BeatSummary> getFirmCounts() {
        return firmCounts;
    }

    public ObservableBoolean getVisitSummary() {
        return visitSummary;
    }

    public ObservableBoolean getOrderDelivery() {
        return orderDelivery;
    }

    public ObservableBoolean getBillDelivery() {
        return billDelivery;
    }

    public ObservableField<String> getSelection() {
        return selection;
    }

    public Set<String> getStaffs() {
        return staffs;
    }

    public Set<String> getChannels() {
        return channels;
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

    public Set<String> getDesignations() {
        return designations;
    }

    public Map<String, List<String>> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(Map<String, List<String>> customFields) {
        this.customFields = customFields;
    }

    public void setFirmFilterListener(ResultHandler<Boolean> firmFilterListener) {
        this.firmFilterListener = firmFilterListener;
    }

    /**
     * Works inside the current-staff callback, so visitSummary is read when the callback runs, not
     * at call time. Promoter mode (visitSummary false) builds one fresh permission with customer
     * management on and create-customer copied from the designation, and stores that same object
     * in both fields. Visit mode stores the designation's permission and the permission of the
     * channel of the staff's firm. Each is replaced by an empty FootprintsPermission when missing.
     */
    public void updatePermissions(){
        firmRepository.getCurrentStaff((authStaff)->{
            FootprintsPermission footprintsPermission= authStaff.getDesignation().getFootprintsPermission();
            if(!visitSummary.get()){
                FootprintsPermission channelPermission=new FootprintsPermission();
                channelPermission.setManageCustomer(true);
                this.channelPermission.set(channelPermission);
                // A missing designation permission means no right to create customers.
                channelPermission.setCreateCustomer(footprintsPermission!=null && footprintsPermission.isCreateCustomer());
                this.designationPermission.set(channelPermission);
            }else{
                if(footprintsPermission==null){
                    footprintsPermission =new FootprintsPermission();
                }
                FootprintsPermission firmPermission;
                Firm firm=authStaff.getFirm();
                if(firm!=null){
                    // Only the channel of the staff's own firm is consulted. A staff with no firm
                    // gets an empty channel permission.
                    firmPermission=firm.getChannel().getFootprintsPermission();
                    if(firmPermission==null){
                        firmPermission =new FootprintsPermission();
                    }
                }else{
                    firmPermission =new FootprintsPermission();
                }
                this.designationPermission.set(footprintsPermission);
                this.channelPermission.set(firmPermission);

            }

        });
    }

    /**
     * Reloads the selected firm by its uid. Nothing happens when no firm is selected.
     */
    public void updateFirm(){
       if(firm.get()!=null) {
           updateFirm(firm.get().getUid());
       }
    }
    /**
     * The lookup result replaces the selected firm, even when it is null.
     */
    public void updateFirm(String firmId){
        firmRepository.fetchFirmByName(firmId,
                firm -> setCustomer(firm));

    }
    private void setCustomer(Firm firm) {
        this.firm.set(firm);
    }



    /**
     * Counts in-progress visits for the current staff's uid.
     */
    public void getInProgressCount(ResultHandler<Integer> resultHandler) {
        firmRepository.getCurrentStaff(currentStaff ->
                loadInProgressCount(resultHandler, currentStaff));

    }


    /**
     * Reports true at once when a staff activity record exists. Otherwise it records an attendance
     * exit for the first attendance record and reports true only if that is confirmed; when it is
     * not confirmed, the handler is never called.
     */
    public void checkStaffActivity(ResultHandler<Boolean> resultHandler){
        firmRepository.getStaffRecord(staffActivity -> checkStaffActivityResult(resultHandler, staffActivity));

    }

    /**
     * Follows the same path as checkStaffActivity, except that the exit result is forwarded as it
     * is, so a failure reaches the handler as false.
     */
    public void createStaffActivity(ResultHandler<Boolean> resultHandler){
        firmRepository.getStaffRecord(staffActivity -> createStaffActivityResult(resultHandler, staffActivity));

    }

    /**
     * Loads the firm of the current staff's in-progress visit.
     */
    public void getInProgressActivityFirm(ResultHandler<Firm> resultHandler){
        firmRepository.getCurrentStaff(currentStaff ->
                loadInProgressFirm(resultHandler, currentStaff));

    }
    public void updateMustSellBrand(ResultHandler<Boolean> resultHandler){
        activityRepository.hasMustSellProducts(firm.get(), resultHandler);
    }

    /**
     * Looks up the firm's saved beat plan. If there is one, it is set on the firm and passed on.
     * Otherwise the routes are loaded and the user picks one in a dialog (see
     * showBeatSelectionDialog), which may never call the handler.
     */
    public void updateBeatPlan(Activity activity, Firm firm, ResultHandler<VisitSchedule> resultHandler){
        firmRepository.loadSalesCart(null,firm.getUid(),
                beatPlan -> resolveBeatPlan(activity, firm, resultHandler, beatPlan));

    }
    /**
     * Same lookup without the dialog fallback: a null plan is set on the firm and passed on as
     * null.
     */
    public void getBeatPlan(Firm firm, ResultHandler<VisitSchedule> resultHandler){
        firmRepository.loadSalesCart(null,firm.getUid(),
                beatPlan -> {
                    firm.setBeatPlan(beatPlan);
                    resultHandler.setResult(beatPlan);

                });

    }
    /**
     * Runs a chain: a transaction sync with the cloud, then the current staff, then the last sync
     * date, then, on the app executor, getStockTransfers stores fresh LiveData and the handler
     * gets true. The sync's own result is not checked, so the chain continues after a failed sync
     * too.
     */
    public void updateStockTransferData(ResultHandler<Boolean> resultHandler){
        FFT application=(FFT)getApplication();
        SyncManager.syncTransactions(application, application.getCloudClient(), application.getComponent(),
               aBoolean -> refreshStaffForTransfers(resultHandler, aBoolean));


    }

    /**
     * When no check-in activity is cached, refreshCheckInActivity loads it for the selected firm
     * (not the firm argument) and this method then runs again. saveCheckInActivity stores a
     * non-null object every time, so the second pass starts the visit. The id is the Android id
     * followed by IdGenerator.nextId(), and a new one is made on each pass.
     */
    public void checkInActivityAction(Firm firm, Location location, ResultHandler<Boolean> resultHandler){
        final String checkInId= DeviceInfo.getAndroidId(getApplication())+ IdGenerator.nextId();
        if(checkInActivity.get()==null){
            refreshCheckInActivity(saveId-> continueCheckIn(firm, location, resultHandler, saveId));
        }else{

            visitRepository.startBeatVisitAsync(checkInActivity.get(),firm,location,checkInId,resultHandler);
        }
    }

    public void getUser(ResultHandler<Staff> resultHandler){
        firmRepository.getCurrentStaff(resultHandler);
    }

    /**
     * Gets the current staff and hands off to startVisitForStaff, which resolves a beat plan first
     * when the firm lacks one.
     */
    public void updateVisitActivity(Activity activity,Firm firm,String locationTag,String imagePath, Location location, ResultHandler<FieldActivity> resultHandler){
        firmRepository.getCurrentStaff(staff ->
                startVisitForStaff(firm, activity, imagePath, location, locationTag, resultHandler, staff));

    }


    /**
     * Loads the firm's channel activity once the staff activity or a confirmed day login allows
     * it.
     */
    public void getVisitActivity(Firm firm, ResultHandler<ChannelActivity> resultHandler){
        firmRepository.getStaffRecord(staffActivity -> handleVisitActivity(firm, resultHandler, staffActivity));

    }

    /**
     * When no visit is running today, only a progress message is shown and the handler is not
     * called.
     */
    public void getRunningChannelActivity(ResultHandler<FieldActivity> resultHandler){

        visitRepository.loadVisitsToday(fieldActivity -> {
            if(fieldActivity==null){
                messageHandler.get().setProgress(R.string.no_active_activity);

            }else{

                resultHandler.setResult(fieldActivity);
            }
        });

    }



    public void scheduleBeatPlansForRoute(Beat beat, ResultHandler<Boolean> resultHandler){
        firmRepository.getStaffRecord(staffActivity -> scheduleRouteForCheckIn(beat, resultHandler, staffActivity));

    }


    /**
     * Forwards the repository's order-booking permission as the result.
     */
    public void showInvoiceReport(ResultHandler<Boolean> resultHandler){
        firmRepository.canOrderBooking(resultHandler);

    }


    /**
     * Builds a summary such as "State : 2,City : 1" from the size of each non-empty set in a fixed
     * order, then adds one "key : n" per custom field. Some labels differ from the field names:
     * staffs appear as Employee and teamList as Branch. With nothing selected, the text becomes
     * empty.
     */
    public void updateFilterText(){
        StringBuilder filterText=new StringBuilder();
        if (stateList.size() > 0) {
            filterText.append("State" + " : " + stateList.size());
            filterText.append(",");
        }
        if (cityList.size() > 0) {
            filterText.append("City" + " : " + cityList.size());
            filterText.append(",");
        }
        if (markets.size() > 0) {
            filterText.append("Market" + " : " + markets.size());
            filterText.append(",");
        }
        if (clusters.size() > 0) {
            filterText.append("Cluster" + " : " + clusters.size());
            filterText.append(",");
        }
        if (designations.size() > 0) {
            filterText.append("Designation" + " : " + designations.size());
            filterText.append(",");
        }
        if (staffs.size() > 0) {
            filterText.append("Employee" + " : " + staffs.size());
            filterText.append(",");
        }
        if (channels.size() > 0) {
            filterText.append("Channel" + " : " + channels.size());
            filterText.append(",");
        }
        if (typeList.size() > 0) {
            filterText.append("Type" + " : " + typeList.size());
            filterText.append(",");
        }
        if (teamList.size() > 0) {
            filterText.append("Branch" + " : " + teamList.size());
            filterText.append(",");
        }
        if (classList.size() > 0) {
            filterText.append("Class" + " : " + classList.size());
            filterText.append(",");
        }

        for (String key : getCustomFields().keySet()) {
            filterText.append(key + " : " + getCustomFields().get(key).size());
            filterText.append(",");

        }
        // Guarded because deleteCharAt on an empty builder would throw.
        if(filterText.length()>0) {
            filterText.deleteCharAt(filterText.length() - 1);
        }
        filterData.set(filterText.toString());
    }




    public ObservableBoolean getCheckIn() {
        return checkIn;
    }

    /**
     * The only place checkIn is set back to false; saveCheckInActivity only ever sets it to true.
     */
    public void updateLastStatus(){

        checkIn.set(false);
    }


    public ObservableField<FieldActivity> getCheckInActivity() {
        return checkInActivity;
    }



    /**
     * Clears the cached activity first, so readers see null until the load for the selected firm's
     * uid finishes. A firm must be selected.
     */
    public void refreshCheckInActivity(ResultHandler<Boolean> resultHandler){
        this.checkInActivity.set(null);
        visitRepository.loadVisitByIdAsync(firm.get().getUid(),
                checkInActivity -> saveCheckInActivity(resultHandler, checkInActivity));
    }

    public ObservableBoolean getShareVisibility() {
        return shareVisibility;
    }

    /**
     * An empty or null setting keeps the current visibility; see updateShareFlag.
     */
    public void updateShareVisibilityConfiguration(){
        firmRepository.getMappedValue("SHARE_VISIBILITY",value-> updateShareFlag(value));

    }

    /**
     * Restores saved selections from the JSON stored under the given key. The ContactInfo fields
     * carry the sets: token holds states, email cities, phone markets, address clusters, region
     * staffs, city designations, country channels, postcode types, website teams and fax classes,
     * while notes holds the custom field map as JSON. saveFilterPreferences writes the same
     * mapping. Values are added to the current sets, which are not cleared first.
     */
    public void updatePreferenceData(String fragment) {
        ContactInfo contactInfo=FftNodeConverter.fromJson(PrefsManager.getInstance().getString(fragment));
        if(contactInfo!=null){
            // Counts comma-separated values as they are read, so "A,A" counts 2 while the set
            // holds only one value.
            int filterCount=0;
            if(!TextUtils.isEmpty(contactInfo.getToken())){
                String[]states=contactInfo.getToken().split(",");
                for(String state:states){
                    getStateList().add(state);
                    filterCount++;
                }
            }
            if(!TextUtils.isEmpty(contactInfo.getEmail())){
                String[]states=contactInfo.getEmail().split(",");
                for(String city:states){
                    getCityList().add(city);
                    filterCount++;
                }


            }
            if(!TextUtils.isEmpty(contactInfo.getPhone())){
                String[]states=contactInfo.getPhone().split(",");
                for(String market:states){
                    getMarkets().add(market);
                    filterCount++;
                }

            }
            if(!TextUtils.isEmpty(contactInfo.getAddress())){
                String[]states=contactInfo.getAddress().split(",");
                for(String cluster:states){
                    getClusters().add(cluster);
                    filterCount++;
                }

            }
            if(!TextUtils.isEmpty(contactInfo.getRegion())){
                String[]states=contactInfo.getRegion().split(",");
                for(String staff:states){
                    getStaffs().add(staff);
                    filterCount++;
                }

            }
            if(!TextUtils.isEmpty(contactInfo.getCity())){
                String[]states=contactInfo.getCity().split(",");
                for(String designation:states){
                    getDesignations().add(designation);
                    filterCount++;
                }

            }
            if(!TextUtils.isEmpty(contactInfo.getCountry())){
                String[]states=contactInfo.getCountry().split(",");
                for(String channel:states){
                    getChannels().add(channel);
                    filterCount++;
                }

            }
            if(!TextUtils.isEmpty(contactInfo.getPostcode())){
                String[]states=contactInfo.getPostcode().split(",");
                for(String type:states){
                    getTypeList().add(type);
                    filterCount++;
                }

            }
            if(!TextUtils.isEmpty(contactInfo.getWebsite())){
                String[]states=contactInfo.getWebsite().split(",");
                for(String team:states){
                    getTeamList().add(team);
                    filterCount++;
                }

            }
            if(!TextUtils.isEmpty(contactInfo.getFax())){
                String[]states=contactInfo.getFax().split(",");
                for(String firmClass:states){
                    getClassList().add(firmClass);
                    filterCount++;
                }

            }
            if(!TextUtils.isEmpty(contactInfo.getNotes())){
                // The custom field map is replaced, not merged, and its lists are added to the
                // count below.
                customFields=StringListMapConverter.fromJson(contactInfo.getNotes());

            }

            for (String key : getCustomFields().keySet()) {
                filterCount+=getCustomFields().get(key).size();
            }
            getFilterCount().set(filterCount);

            // The text follows the set sizes, which can differ from the count when values repeat.
            updateFilterText();



        }

    }

    // Stores the current filter selections under the fragment's preference key.
    private void saveFilterPreferences() {
        // Each non-empty set is joined into the ContactInfo field that updatePreferenceData reads
        // back, and its size is added to the count. For example, states {A,B} plus one custom
        // field with three values give a count of 5 and a token of "A,B", in the set's iteration
        // order.
        ContactInfo contactInfo=new ContactInfo();
        int filterCount=0;
        if(stateList.size()>0) {
            String token=joinWithComma(new ArrayList<>(stateList));
            contactInfo.setToken(token);
            filterCount+=stateList.size();
        }
        if(cityList.size()>0) {
            String email=joinWithComma(new ArrayList<>(cityList));
            contactInfo.setEmail(email);
            filterCount+=cityList.size();
        }
        if(markets.size()>0) {
            String phone=joinWithComma(new ArrayList<>(markets));
            contactInfo.setPhone(phone);
            filterCount+=markets.size();
        }
        if(clusters.size()>0) {
            String address=joinWithComma(new ArrayList<>(clusters));
            contactInfo.setAddress(address);
            filterCount+=clusters.size();
        }
        if(designations.size()>0) {
            String city=joinWithComma(new ArrayList<>(designations));
            contactInfo.setCity(city);
            filterCount+=designations.size();
        }
        if(staffs.size()>0) {
            String region=joinWithComma(new ArrayList<>(staffs));
            contactInfo.setRegion(region);
            filterCount+=staffs.size();
        }
        if(channels.size()>0) {
            String country=joinWithComma(new ArrayList<>(channels));
            contactInfo.setCountry(country);
            filterCount+=channels.size();
        }
        if(typeList.size()>0) {
            String type=joinWithComma(new ArrayList<>(typeList));
            contactInfo.setPostcode(type);
            filterCount+=typeList.size();
        }
        if(teamList.size()>0) {
            String branch=joinWithComma(new ArrayList<>(teamList));
            contactInfo.setWebsite(branch);
            filterCount+=teamList.size();
        }
        if(classList.size()>0) {
            String firmClass=joinWithComma(new ArrayList<>(classList));
            contactInfo.setFax(firmClass);
            filterCount+=classList.size();
        }
        for (String key : getCustomFields().keySet()) {
            filterCount+=getCustomFields().get(key).size();
        }
        // Custom fields are stored only when at least one key exists; an empty map leaves notes
        // unset.
        if(getCustomFields().size()>0) {
            String mapJSON = StringListMapConverter.toJson(getCustomFields());
            contactInfo.setNotes(mapJSON);
        }
        getFilterCount().set(filterCount);
        // Written under fragmentName, which is the empty string until setFragment is called.
        PrefsManager.getInstance().putString(fragmentName, FftNodeConverter.toJson(contactInfo));



    }

    /**
     * Appends a comma after each value and then cuts the last one: ["A","B"] becomes "A,B," and
     * then "A,B". It needs at least one value, because setLength(-1) would throw; every caller
     * checks the size first.
     */
    private String joinWithComma(List<String> states) {
        StringBuilder builder=new StringBuilder();
        for(String state:states){
            builder.append(state).append(",");
        }
        builder.setLength(builder.length() - 1);
        return builder.toString();
    }

    /**
     * Replaces the observable itself rather than its value. Callers and bindings that hold the old
     * instance keep using it.
     */
    public void setFilterCount(ObservableInt filterCount) {
        this.filterCount = filterCount;
    }

    public void setNameSort(ObservableBoolean nameSort) {
        this.nameSort = nameSort;
    }

    public void setDistanceSort(ObservableBoolean distanceSort) {
        this.distanceSort = distanceSort;
    }

    public void setFirmSearch(ObservableField<String> firmSearch) {
        this.firmSearch = firmSearch;
    }

    public void setFilterData(ObservableField<String> filterData) {
        this.filterData = filterData;
    }

    public ObservableBoolean getRefreshListener() {
        return refreshListener;
    }

    public ObservableList<CustomField> getFilterFirmFields() {
        return filterFirmFields;
    }

    /**
     * Sets the preference key used by applyFilter, resetFirmFilter and saveFilterPreferences, so
     * call it before those.
     */
    public void setFragment(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    /**
     * Gives true only when GEO_TAG_MANDATORY equals "true" ignoring case. "TRUE" gives true, while
     * "yes", a null value or a missing repository give false.
     */
    public void checkGeoTagMandatory(ResultHandler<Boolean> resultHandler){
        if(firmRepository!=null){
            firmRepository.getMappedValue("GEO_TAG_MANDATORY", geoTagValue -> {
                if(geoTagValue!=null){
                    if(geoTagValue.equalsIgnoreCase("true")){
                        resultHandler.setResult(true);
                    }else
                        resultHandler.setResult(false);
                }else
                    resultHandler.setResult(false);
            });
        }else
            resultHandler.setResult(false);
    }

    /**
     * dmsPromoter becomes true only for "DMS_BASED". Any other non-empty value makes it false, and
     * an empty or null value keeps the current one.
     */
    public void updatePromoterType() {
        firmRepository.getMappedValue("PROMOTER_MODULE", value-> updatePromoterFlag(value));
    }

    public ObservableBoolean getDmsPromoter() {
        return dmsPromoter;
    }

    public void getActivityLocationWaitTime(ResultHandler<Integer> resultHandler){
        firmRepository.loadActivityWaitTime(resultHandler);
    }

    public LiveData<Resource<StockTransfers>> getStockTransferData() {
        return stockTransferData;
    }

    public void setStockTransferData(LiveData<Resource<StockTransfers>> stockTransferData) {
        this.stockTransferData = stockTransferData;
    }

    public void updateStaffActivity(ResultHandler<Boolean> booleanResultHandler) {
        firmRepository.getStaffRecord(staffActivity -> updateStaffTagFromActivity(booleanResultHandler, staffActivity));
    }

    /**
     * Needs a tagged staff, because its uid is read directly. The firm repository is handed over
     * for the beat lookups.
     */
    public LiveData<Resource<List<StaffAssignment>>> loadStaffBeatsAndBeatPlan(){
        return routeRepository.getStaffBeats(taggedStaff.get().getUid(), firmRepository);
    }

    /**
     * Gives true at once when a staff activity record exists. Otherwise the first attendance
     * record decides; see checkDayLogin.
     */
    public void onBeatPlanAction(ResultHandler<Boolean> resultHandler){
        firmRepository.getStaffRecord(staffActivity -> handleBeatPlanAction(resultHandler, staffActivity));
    }



    /**
     * Empties staffRouteList before the asynchronous load, so old routes are gone by the time new
     * ones are added. The staff list starts with the tagged staff's uid when there is one, and
     * loadRoutesForStaff appends the current staff's uid.
     */
    public void updateStaffRoutes(ResultHandler<Boolean>resultHandler) {
        List<String> staffList = new ArrayList<>();
        if(taggedStaff.get()!=null){
            staffList.add(taggedStaff.get().getUid());
        }
        staffRouteList.clear();
        firmRepository.getCurrentStaff(currentStaff ->
                loadRoutesForStaff(staffList, resultHandler, currentStaff));
    }

    public ObservableField<String> getShareText() {
        return shareText;
    }



    public ObservableBoolean getBilledUnbilledSort() {
        return billedUnbilledSort;
    }

    public void setBilledUnbilledSort(ObservableBoolean billedUnbilledSort) {
        this.billedUnbilledSort = billedUnbilledSort;
    }


    public Set<String> getClusters() {
        return clusters;
    }

    public Set<String> getMarkets() {
        return markets;
    }

    public Set<String> getTeamList() {
        return teamList;
    }

    /**
     * Channels are looked up by the staff's designation uid, not by the staff itself.
     */
    private void loadChannelsForStaff(ResultHandler<List<Channel>> resultHandler, Staff currentStaff) {
        firmRepository.loadChannelsForDesignation(currentStaff.getDesignation().getUid(), resultHandler);
    }

    private void handleBeatPlanAction(ResultHandler<Boolean> resultHandler, StaffActivity staffActivity) {
        if (staffActivity == null) {
            firmRepository.fetchFirstFft(staffAttendance -> checkDayLogin(resultHandler, staffAttendance));
        } else {
            resultHandler.setResult(true);
        }
    }

    /**
     * With an attendance record, the exit is recorded and its result forwarded; without one, the
     * handler gets false.
     */
    private void checkDayLogin(ResultHandler<Boolean> resultHandler, StaffAttendance staffActivity) {
        if (staffActivity != null) {
            visitRepository.recordAttendanceExitAsync(
                    DeviceInfo.getAndroidId(getApplication()),staffActivity,
                    resultHandler);
        } else {
            resultHandler.setResult(false);
        }
    }

    private void updatePromoterFlag(String value){
        if(!TextUtils.isEmpty(value)){
            this.dmsPromoter.set("DMS_BASED".equals(value));
        }
    }

    /**
     * parseBoolean hides sharing for any non-empty value other than "true" (ignoring case). An
     * empty value keeps the default of true or the last value set.
     */
    private void updateShareFlag(String value){
        if (!TextUtils.isEmpty(value)){
            shareVisibility.set(Boolean.parseBoolean(value));
        }
    }


    /**
     * When no activity exists, the first attendance record is passed to the exit recording as
     * received, and that result becomes the answer.
     */
    private void createStaffActivityResult(ResultHandler<Boolean> resultHandler, StaffActivity staffActivity) {
        if (staffActivity != null) {
            resultHandler.setResult(true);
        } else {
            firmRepository.fetchFirstFft(staffAttendance -> {
                forwardDayLoginResult(resultHandler, staffAttendance);
            });
        }
    }


    private void forwardDayLoginResult(ResultHandler<Boolean> resultHandler, StaffAttendance staffAttendance) {
        visitRepository.recordAttendanceExitAsync(DeviceInfo.getAndroidId(getApplication()), staffAttendance, resultHandler);
    }

    private void checkStaffActivityResult(ResultHandler<Boolean> resultHandler, StaffActivity staffActivity) {
        if (staffActivity != null) {
            resultHandler.setResult(true);
        } else {
            firmRepository.fetchFirstFft(staffAttendance -> confirmDayLogin(resultHandler, staffAttendance));
        }
    }


    /**
     * Only a confirmed exit reaches the handler.
     */
    private void confirmDayLogin(ResultHandler<Boolean> resultHandler, StaffAttendance staffAttendance) {
        visitRepository.recordAttendanceExitAsync(DeviceInfo.getAndroidId(getApplication()),
                staffAttendance, confirmed -> {
                    if (confirmed) {
                        resultHandler.setResult(true);

                    }
                });
    }

    private void loadInProgressFirm(ResultHandler<Firm> resultHandler, Staff currentStaff) {
        visitRepository.loadFirmAsync(currentStaff.getUid(), resultHandler);
    }

    private void loadInProgressCount(ResultHandler<Integer> resultHandler, Staff currentStaff) {
        visitRepository.countInProgressVisitsAsync(currentStaff.getUid(), resultHandler);
    }

    /**
     * Without a saved plan, loadSalesTeam is called with null staff and 1 to supply the routes for
     * the dialog.
     */
    private void resolveBeatPlan(Activity activity, Firm firm, ResultHandler<VisitSchedule> resultHandler, SalesCart beatPlan) {
        if (beatPlan == null) {
            firmRepository.loadSalesTeam(null,1, list -> showBeatDialogInBackground(activity, firm, resultHandler, list));
        } else {
            firm.setBeatPlan(beatPlan);
            resultHandler.setResult(beatPlan);

        }
    }

    /**
     * Moves the work to the app executor; showBeatSelectionDialog posts its dialog work to the UI
     * thread itself.
     */
    private void showBeatDialogInBackground(Activity activity, Firm firm, ResultHandler<VisitSchedule> resultHandler, List<Beat> list) {
        ((FFT) getApplication()).getConfig().getExecutor().execute(
                () -> showBeatSelection(activity, list, firm, resultHandler));
    }

    /**
     * Uses the designation permission as the last updatePermissions callback left it; the
     * empty-list branch of the dialog reads it.
     */
    private void showBeatSelection(Activity activity, List<Beat> list, Firm firm, ResultHandler<VisitSchedule> resultHandler) {
        showBeatSelectionDialog(activity, designationPermission.get(),
                firmRepository, list, firm, resultHandler);
    }

    /**
     * With no activity, nothing happens. An empty route list shows an information dialog and
     * returns. Otherwise the ROUTE_CREATION setting decides: an empty setting shows nothing,
     * "STRICT" shows a message without choices, "MANUAL" lists every route, and any unknown value
     * shows a dialog with only a title. In each case the handler is called only when a route is
     * assigned.
     */
    public static void showBeatSelectionDialog(Activity activity, FootprintsPermission permission, FirmRepository repository, List<Beat> list, Firm firm, ResultHandler<VisitSchedule> resultHandler) {
        if(activity==null){
            return;
        }
        if (list.size() == 0) {
            boolean manageRoute=permission.isRouteManagement();
            boolean addRoute=permission.isAddRoute();

            // For example, both rights true shows no_routes_info, while either right false shows
            // no_routes.
            int labelMessage=manageRoute && addRoute? R.string.no_routes_info:R.string.no_routes;

            MaterialAlertDialogBuilder infoBuilder = new MaterialAlertDialogBuilder(activity,R.style.MaterialThemeDialog);
            infoBuilder.setTitle(activity.getString(R.string.information));
            infoBuilder.setMessage(labelMessage);
            infoBuilder.create().show();
            return;
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.MaterialThemeDialog);
        // Names are collected in list order, so the index of a tapped item maps straight back to
        // list.get(which).
        String[] beatArray = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            beatArray[i] = list.get(i).getBeatName();
        }
        builder.setTitle(activity.getString(R.string.select_beat_plan));
        repository.getMappedValue("ROUTE_CREATION", value -> {
            if (!TextUtils.isEmpty(value)) {
                // The setting arrives in a repository callback, so the dialog work is posted to
                // the UI thread.
                activity.runOnUiThread(() -> {
                    switch (value) {
                        case "STRICT":
                            builder.setMessage(R.string.strict_beat_plan_message);
                            break;
                        case "AUTO":
                        case "MANUAL":
                            // With automatic route creation a single route is assigned without showing the dialog.
                            if(value.equals("AUTO")) {
                                if (list.size() == 1) {
                                    repository.fetchFirmRecord(firm, list.get(0), firmRecord -> {
                                        firm.setBeatPlan(firmRecord);
                                        SyncManager.syncOnLogin((FFT) activity.getApplicationContext(),null);
                                        resultHandler.setResult(firmRecord);
                                    });

                                    return;
                                }
                            }

                            // Picking an item fetches the firm record for that route, stores it on
                            // the firm, starts a login sync and reports the record.
                            builder.setItems(beatArray, (dialog, which) -> {
                                repository.fetchFirmRecord(firm, list.get(which), firmRecord -> {
                                    firm.setBeatPlan(firmRecord);
                                    SyncManager.syncOnLogin((FFT) activity.getApplicationContext(),null);
                                    resultHandler.setResult(firmRecord);
                                });
                            });
                            break;
                        default:
                            break;
                    }
                    final androidx.appcompat.app.AlertDialog beatDialog = builder.create();
                    // The tip is skipped for STRICT, whose dialog has no list. Any exception while
                    // showing the snackbar is swallowed, so the dialog still opens.
                    if (!value.equals("STRICT")) {
                        beatDialog.setOnShowListener(dialog -> {
                            try {
                                Snackbar.make(beatDialog.getListView(), R.string.select_beat_plan_tip, Snackbar.LENGTH_LONG).show();
                            } catch (Exception e) {
                                //ignore
                            }
                        });
                    }
                    beatDialog.show();
                });
            }

        });
    }

    /**
     * Without a beat plan, updateBeatPlan runs first and may show the route picker, and the visit
     * is saved only after a plan is chosen. With a plan, the visit is saved at once with the
     * Android id and the current time.
     */
    private void startVisitForStaff(Firm firm, Activity activity, String imagePath, Location location, String locationTag, ResultHandler<FieldActivity> resultHandler, Staff staff) {
        if (firm.getBeatPlan() == null) {
            updateBeatPlan(activity, firm,
                    beatPlan -> recordVisitCheckIn(staff, firm, imagePath, location, locationTag, resultHandler, beatPlan));
        } else {
            activityRepository.saveStaffActivity(staff,
                    DeviceInfo.getAndroidId(getApplication()),new Date(), firm, imagePath,location,locationTag,resultHandler);

        }
    }

    /**
     * updateBeatPlan has already set the chosen plan on the firm, so the plan argument is not used
     * here. The device id is the Android id on its own.
     */
    private void recordVisitCheckIn(Staff staff, Firm firm, String imagePath, Location location, String locationTag, ResultHandler<FieldActivity> resultHandler, VisitSchedule beatPlan) {
        final String checkInId= DeviceInfo.getAndroidId(getApplication());
        activityRepository.saveStaffActivity(staff,
                checkInId,new Date(), firm, imagePath,location,locationTag,resultHandler);
    }

    /**
     * With no attendance record, or when the exit is not confirmed, the handler is never called.
     */
    private void handleVisitActivity(Firm firm, ResultHandler<ChannelActivity> resultHandler, StaffActivity staffActivity) {
        if (staffActivity != null) {
            visitRepository.loadChannelForFirmAsync(firm, resultHandler);
        } else {
            firmRepository.fetchFirstFft(staffAttendance -> verifyDayLoginForFirm(firm, resultHandler, staffAttendance));
        }
    }

    private void verifyDayLoginForFirm(Firm firm, ResultHandler<ChannelActivity> resultHandler, StaffAttendance staffAttendance) {
        if (staffAttendance != null) {
            visitRepository.recordAttendanceExitAsync(DeviceInfo.getAndroidId(getApplication()),
                    staffAttendance, confirmed -> onVisitConfirmed(firm, resultHandler, confirmed));
        }
    }

    private void onVisitConfirmed(Firm firm, ResultHandler<ChannelActivity> resultHandler, Boolean confirmed) {
        if (confirmed) {
            visitRepository.loadChannelForFirmAsync(firm, resultHandler);
        }
    }

    private void scheduleRouteForCheckIn(Beat beat, ResultHandler<Boolean> resultHandler, StaffActivity staffActivity) {
        // The staff activity is not consulted. Scheduling goes by the first attendance record;
        // without one, the handler gets false.
        firmRepository.fetchFirstFft(staffAttendance -> scheduleBeatPlans(beat, resultHandler, staffAttendance));
    }

    /**
     * Assigns the route to the staff uid from the attendance record, then records the route change
     * whatever the assignment reported.
     */
    private void scheduleBeatPlans(Beat beat, ResultHandler<Boolean> resultHandler, StaffAttendance staffAttendance) {
        if (staffAttendance == null) {
            resultHandler.setResult(false);
            return;
        }
        routeRepository.assignStaffBeatAsync((FFT) getApplication(), beat.getUid(), staffAttendance.getStaffUid(),
                scheduled -> recordRouteChange(beat, staffAttendance, resultHandler, scheduled));
    }

    /**
     * routeChangeReason is read when the assignment returns, not when scheduling began. After
     * recording, staff channel activities are synced, and the handler gets the recording result,
     * not the sync result.
     */
    private void recordRouteChange(Beat beat, StaffAttendance staffAttendance, ResultHandler<Boolean> resultHandler, Boolean scheduled) {
        FFT app = (FFT) getApplication();
        // The visits scheduled on the route carry the reason to the server, as a visit's feedback does.
        visitRepository.recordAttendanceEntryAsync(beat, routeChangeReason.get(), DeviceInfo.getAndroidId(getApplication()),
                staffAttendance, changed -> {
                    SyncManager.syncStaffChannelActivities(app, app.getCloudClient(), app.getComponent(), null);
                    resultHandler.setResult(changed);
                });
    }

    /**
     * The sync outcome in synced is not read; the chain moves on to the current staff in every
     * case.
     */
    private void refreshStaffForTransfers(ResultHandler<Boolean> resultHandler, Boolean synced) {

        getUser(staff -> fetchBookingDateForStaff(resultHandler, staff));

    }

    private void fetchBookingDateForStaff(ResultHandler<Boolean> resultHandler, Staff staff) {
        // The pull's live data is made on the main thread, where live data may be set.
        activityRepository.getLastSync(date -> ((FFT) getApplication()).getConfig().getExecutor().execute(() -> loadStockTransfers(staff, resultHandler, date)));

    }

    /**
     * Swaps in a new LiveData object, so observers of the earlier one must subscribe again through
     * getStockTransferData.
     */
    private void loadStockTransfers(Staff staff, ResultHandler<Boolean> resultHandler, Date date) {
        stockTransferData = firmRepository.getStockTransfers(staff.getUid(), date);
        resultHandler.setResult(true);
    }

    /**
     * The refresh result is ignored; the retry relies on checkInActivity now being set.
     */
    private void continueCheckIn(Firm firm, Location location, ResultHandler<Boolean> resultHandler, Boolean refreshed) {
        checkInActivityAction(firm, location, resultHandler);
    }

    /**
     * A null result becomes an empty FieldActivity, so checkInActivity is never null after a load,
     * which ends the retry in checkInActivityAction. checkIn turns true only for an activity that
     * has started and not ended; it is not turned false here.
     */
    private void saveCheckInActivity(ResultHandler<Boolean> resultHandler, FieldActivity channelActivity) {
        if (channelActivity == null) {
            channelActivity = new FieldActivity();
        }
        if (channelActivity.getStartTime() != null && channelActivity.getEndTime() == null) {
            checkIn.set(true);
        }

        this.checkInActivity.set(channelActivity);
        resultHandler.setResult(true);
    }

    /**
     * A staff activity without a tagged staff clears taggedStaff, while no activity at all leaves
     * it unchanged. The handler may be null.
     */
    private void updateStaffTagFromActivity(ResultHandler<Boolean> resultHandler, StaffActivity staffActivity) {
        if (staffActivity != null) {
            Staff staff = staffActivity.getTaggedStaff();
            if (staff != null) {
                taggedStaff.set(staff);

            } else {
                taggedStaff.set(null);
            }


        }
        if (resultHandler!=null){
        resultHandler.setResult(true);}
    }

    /**
     * Appends the current staff's uid, so the list holds the tagged staff's uid and then the
     * current staff's, and loads their routes for the current firmFilter.
     */
    private void loadRoutesForStaff(List<String> staffList, ResultHandler<Boolean> resultHandler, Staff currentStaff) {
        staffList.add(currentStaff.getUid());
        firmRepository.loadSalesTeam(staffList,firmFilter.get(),availableRoutes -> applyRoutesForOption(staffList, resultHandler, availableRoutes));
    }

    // Puts today's scheduled routes first and selects one of them.
    private void applyRouteList(List<Beat> routes, ResultHandler<Boolean> resultHandler, List<Beat> fetchedRoutes) {
        // Worked example: available routes [R1,R2,R3] with scheduled [R2] give staffRouteList
        // [R2,R1,R3] and todayScheduledList [R2]. If R3 was selected, it is found among the
        // unscheduled routes and kept, with an early return. If "All" was selected, it becomes R2.
        // Otherwise the loop below selects R2.
        if(fetchedRoutes!=null) {
            // Scheduled routes are taken out of the full list so that none appears twice, and they
            // are added first.
            routes.removeAll(fetchedRoutes);
            staffRouteList.addAll(fetchedRoutes);
        }

        staffRouteList.addAll(routes);

        todayScheduledList.clear();
        if(fetchedRoutes!=null && fetchedRoutes.size()!=0) {
            todayScheduledList.addAll(fetchedRoutes);

            if (selectedStaffRoute != null && selectedStaffRoute.get() != null && fetchedRoutes.size() > 0) {
                // The "All" placeholder from a previous load is replaced by the first scheduled
                // route.
                if (selectedStaffRoute.get().getBeatName().equals("All")) {
                    selectedStaffRoute.set(fetchedRoutes.get(0));
                }
                if (routes.contains(selectedStaffRoute.get())) {
                    routes.remove(selectedStaffRoute.get());
                    routes.add(0, selectedStaffRoute.get());
                    resultHandler.setResult(true);
                    return;
                }
            }

            for (Beat beat : fetchedRoutes) {
                if (staffRouteList.contains(beat)) {
                    selectedStaffRoute.set(beat);
                    staffRouteList.remove(beat);
                    staffRouteList.add(0, beat);
                    break;
                }
            }

            resultHandler.setResult(true);
        }else{
            // Without scheduled routes, a "Select Route" placeholder is added first and selected.
            Beat select=new Beat();
            select.setBeatName("Select Route");
            staffRouteList.add(0,select);
            selectedStaffRoute.set(select);
            resultHandler.setResult(true);
        }


    }

    /**
     * Only firmFilter 2 uses today's scheduled routes. Any other value lists every available route
     * behind an "All" placeholder, which becomes the selection.
     */
    private void applyRoutesForOption(List<String> staffList, ResultHandler<Boolean> resultHandler, List<Beat> availableRoutes) {
        if(firmFilter.get()==2) {
            firmRepository.fetchOrdersByIds(staffList,
                    fetchedRoutes -> applyRouteList(availableRoutes, resultHandler, fetchedRoutes));
        }else {
            staffRouteList.addAll(availableRoutes);
            Beat beat=new Beat();
            beat.setBeatName("All");
            staffRouteList.add(0,beat);
            selectedStaffRoute.set(beat);
            resultHandler.setResult(true);
        }
    }

}
