package com.ixvilio.fft.ui.viewmodel;

import android.content.Context;
import android.location.Location;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.location.AppLocationManager;
import app.events.EventsManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.maps.model.AddressComponent;
import com.google.maps.model.AddressComponentType;
import com.google.maps.model.GeocodingResult;
import com.google.maps.model.LatLng;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.FirmDetails;
import com.ixvilio.fft.cloud.model.PhoneNumber;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.cloud.model.StatusResponse;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.firm.view.StaffRecord;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.fft.FirmDivisionDetail;
import com.ixvilio.fft.db.model.master.BaseFirmImage;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.ChannelVisibility;
import com.ixvilio.fft.db.model.master.Country;
import com.ixvilio.fft.db.model.master.CustomField;
import com.ixvilio.fft.db.model.master.CustomFieldFlag;
import com.ixvilio.fft.db.model.master.CustomerPermission;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Division;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.SalesChain;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.model.PostalData;
import com.ixvilio.fft.model.ReportLabels;
import com.ixvilio.fft.service.ServerDataUpdate;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.LocationUpdater;
import com.ixvilio.haddu.events.model.Event;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class FirmViewModel extends AppViewModel implements AppLocationManager.TrackerListener {
  /**
   * Comes from the application component in the constructor; every load and save in this class
   * goes through it.
   */
  private FirmRepository firmRepository;
  /**
   * The firm being created or edited; it is filled by prepareNewFirm or onFirmFetched and can be
   * swapped out through setFirm.
   */
  private ObservableField<Firm> firm = new ObservableField<>();
  private ObservableField<Firm> selectedFirm = new ObservableField<>();
  private ObservableField<ReportLabels> address = new ObservableField<>();

  private ObservableList<State> states = new ObservableArrayList<>();
  private ObservableList<Channel> channels = new ObservableArrayList<>();
  private ObservableList<Division> divisions = new ObservableArrayList<>();
  private ObservableList<Country> countries = new ObservableArrayList<>();
  private ObservableList<Staff> salesContacts = new ObservableArrayList<>();
  private ObservableList<String> firmTypes = new ObservableArrayList<>();
  private ObservableList<String> firmTeams = new ObservableArrayList<>();
  private ObservableList<SalesChain> chains = new ObservableArrayList<>();

  private ObservableList<String> firmClasses = new ObservableArrayList<>();
  /**
   * Set from the current staff member's designation in onSalesContactLoaded.
   */
  private ObservableField<CustomerPermission> editCustomerConfigurations = new ObservableField<>();

  /**
   * Filter text for the sales contact search; each new value starts a fresh query through the
   * switchMap built in the constructor.
   */
  private MutableLiveData<String> salesContactName = new MutableLiveData<>();

  private ObservableList<Firm> parentFirmListData = new ObservableArrayList<>();
  private ObservableList<Firm> dealerFirmListData = new ObservableArrayList<>();
  private ObservableList<String> pinCodeList = new ObservableArrayList<>();
  private ObservableList<String> cityList = new ObservableArrayList<>();
  private ObservableList<String> placeList = new ObservableArrayList<>();
  private ObservableList<String> subDistrictList = new ObservableArrayList<>();
  private ObservableList<String> districtList = new ObservableArrayList<>();
  private ObservableList<String> clusterList = new ObservableArrayList<>();
  private ObservableList<String> marketList = new ObservableArrayList<>();
  /**
   * After populateRoutes, index 0 holds a "Select Route" placeholder beat; after onRouteSaved it
   * holds only the firm's saved beat.
   */
  private ObservableList<Beat> routeList = new ObservableArrayList<>();
  /**
   * Read by verifyApproval and saveFirmWithBeat when saving, so the beat chosen here is the one
   * sent with the firm.
   */
  private ObservableField<Beat> selectedRoute = new ObservableField<>();
  private LiveData<Resource<List<StaffRecord>>> salesContactListData;
  private ObservableInt section = new ObservableInt();
  /**
   * Set in onSalesContactLoaded before any master data loads, because loadStates, geoTagAction and
   * the state lock logic dereference it.
   */
  private Staff user;
  /**
   * One shared instance, added to the firm in prepareNewFirm and continueFirmSetup so that sales
   * contact and country changes trigger reloads.
   */
  private SalesContactListener salesContactListener = new SalesContactListener();

  public ObservableList<CustomField> getFirmFields() {
    return firmFields;
  }

  public void setFirmFields(ObservableList<CustomField> firmFields) {
    this.firmFields = firmFields;
  }

  private ObservableList<CustomField> firmFields = new ObservableArrayList<>();
  private ObservableField<FirmDivisionDetail> divisionDetail = new ObservableField<>();
  /**
   * Starts true and is reset to true by updateFirm; it is false only for a firm whose active value
   * is 2 when the staff designation lacks the edit-unapproved permission.
   */
  private ObservableBoolean editNonApproveCustomer = new ObservableBoolean(true);

  public ObservableBoolean getEditNonApproveCustomer() {
    return editNonApproveCustomer;
  }
  public ObservableBoolean getPhoneValidate() {
    return phoneValidate;
  }

  public void setPhoneValidate(ObservableBoolean phoneValidate) {
    this.phoneValidate = phoneValidate;
  }

  /**
   * Turned on only by applyDistributorListing when the DISTRIBUTOR_LISTING setting is exactly
   * "MAP"; updateParentFirms reads it to pick the parent source.
   */
  private ObservableBoolean distributorListingEnabled = new ObservableBoolean(false);
  private ObservableBoolean phoneValidate = new ObservableBoolean(false);
  /**
   * Holds the FIRM_CODE setting, filled asynchronously from the settings map requested in the
   * constructor; it stays null until that returns.
   */
  private String configuration;

  public boolean isFirmEdit = false;

  /**
   * resolveAddress reports its result through this handler, so it has to be set with
   * setOnGeoTagAddressListener before a geotag starts.
   */
  private ResultHandler<ReportLabels> geoTagAddressListener;
  /**
   * Parsed once in the constructor from the bundled postal asset; Gson returns null for null
   * input, so this is null when the asset cannot be read.
   */
  private List<PostalData> postalData;


  /**
   * Starts the FIRM_CODE settings load, wires the sales contact search and parses the postal data;
   * none of this waits for the firm to load.
   */
  public FirmViewModel(FFT application) {
    super(application);
    firmRepository = application.getComponent().getFirmRepository();
    firmRepository.getSettingsMap(this::onConfigLoaded);
    // The same condition object, always created true, is handed to every sales contact query made
    // by the switchMap below.
    ObservableBoolean fromChecked = new ObservableBoolean(true);
     // switchMap drops the previous query's LiveData when salesContactName changes, so only
     // results for the latest filter reach observers.
     salesContactListData = Transformations.switchMap(salesContactName,
      filter -> loadSalesContacts(fromChecked, filter));
    String data = getAssetJsonData(application);
    Gson gson = new Gson();
    postalData = gson.fromJson(data, new TypeToken<List<PostalData>>() {}.getType());

  }

  /**
   * Rebuilds the channel list from repository records.
   */
  private void populateChannels(List<Channel> items) {
    channels.clear();
    // The "Select Channel" placeholder goes in only when there is a real choice: one channel is
    // listed alone, and an empty input leaves the list empty.
    if (items.size() > 1) {
      Channel channel = new Channel();
      channel.setChannel("Select Channel");
      channels.add(channel);
    }
    channels.addAll(items);
  }

  private void populateParentFirms(List<Firm> firms) {
    parentFirmListData.clear();
    parentFirmListData.addAll(firms);
  }

  /**
   * Used when a parent uid is known: the list becomes the placeholder followed by the one channel
   * returned for that parent.
   */
  private void setChannelOption(Channel channel) {
    channels.clear();
    Channel choice = new Channel();
    choice.setChannel("Select Channel");
    channels.add(choice);
    channels.add(channel);
  }

  /**
   * items are the uids to check and names is what loadNamesFor returned for them; uids that appear
   * in names are dropped, and any that remain go to checkStaffActive, whose answer becomes the
   * callback's result.
   */
  private void checkParentsExist(List<String> items, DialogCallback progress, ResultHandler<Boolean> callback,
    List<String> names) {
    // Works on a copy so the caller's list is not changed. Example: items [A, B, ""] with names
    // [A] leaves [B], and B alone is checked.
    List<String> list = new ArrayList<>(items);
    list.removeAll(names);
    // remove(Object) drops only the first empty string, which comes from a blank entry in the
    // parent uid list.
    list.remove("");
    if (list.size() > 0) {
      if (progress != null) {
        progress.setProgress(R.string.checking_parent_availability);
      }
      firmRepository.checkStaffActive(list, callback);
    } else {
      // Every uid was matched, so the check passes without another repository call.
      callback.setResult(true);
    }
  }

 private void populateCities(List<String> items) {
    cityList.clear();
    cityList.addAll(items);
  }

  private void applyDistributorListing(String config) {
    // A null or empty setting, or any value other than "MAP", turns distributor listing off.
    distributorListingEnabled.set(!TextUtils.isEmpty(config) && config.equals("MAP"));
  }

  private void populateClusters(List<String> items) {
    clusterList.clear();
    clusterList.addAll(items);
  }

  private void populatePinCodes(List<String> items) {
    pinCodeList.clear();
    pinCodeList.addAll(items);
  }

  /**
   * Part of the load chain: countries are stored, then states for the first country are loaded,
   * and that load completes progress.
   */
  private void populateCountries(ResultHandler<Boolean> progress, List<Country> items) {
    countries.clear();
    countries.addAll(items);
    if (items.size() > 0) {
      loadStates(items.get(0), progress);
    } else if (progress != null) {
      progress.setResult(true);
    }
  }

  private void populatePlaces(List<String> items) {
    placeList.clear();
    placeList.addAll(items);
  }

  private void populateDealerFirms(List<Firm> names) {
    dealerFirmListData.clear();
    dealerFirmListData.addAll(names);
  }

  /**
   * Called once the staff assignment for the firm's beat plan is loaded; a non-null assignment is
   * attached to the beat, and that beat becomes both the selected route and the only route listed.
   */
  private void onRouteSaved(SalesCart sales, ResultHandler<Boolean> progress,
    StaffAssignment result) {
    if (result != null) {
      Beat beat = sales.getBeat();
      beat.setStaff(result);
      selectedRoute.set(beat);
      routeList.clear();
      routeList.add(beat);
    }
    // progress is null when this runs from SalesContactListener, and then only the route list is
    // updated.
    if (progress != null) {
      progress.setResult(true);
    }
  }

  private void populateDistricts(List<String> items) {
    districtList.clear();
    districtList.addAll(items);
  }

  /**
   * A non-null sales cart is stored as the firm's beat plan and its staff assignment is looked up;
   * without a cart the chain ends.
   */
  private void applyBeatPlan(Staff staff, ResultHandler<Boolean> progress, SalesCart sales) {
    if (sales != null) {
      firm.get().setBeatPlan(sales);

      firmRepository.loadStaffAssignment(sales.getBeatUid(), staff.getUid(), r -> onRouteSaved(sales, progress, r));
    } else {
      // When progress is null, as on the listener path, a missing cart changes nothing; otherwise
      // the routes are cleared and the load completes.
      if (progress != null) {
        updateStaffRoutes(null);
        progress.setResult(true);
      }
    }
  }

  private void populateDivisions(List<Division> items) {
    divisions.clear();
    divisions.addAll(items);
  }


  /**
   * Placeholder first, so a real beat always sits at index 1 or later.
   */
  private void populateRoutes(List<Beat> routes) {
    routeList.clear();
    Beat beat = new Beat();
    beat.setBeatName("Select Route");
    routeList.add(beat);
    routeList.addAll(routes);
  }

  /**
   * Last step of loading an existing firm; status is not read. progress must not be null here,
   * because the no-contact branch calls it directly.
   */
  private void continueFirmSetup(Firm value, ResultHandler<Boolean> progress, Boolean status) {
    // Added before the beat plan load so that later sales contact or country edits trigger
    // reloads.
    value.addOnPropertyChangedCallback(salesContactListener);
    Staff staff = value.getSalesContact();
    // Stale routes from a previous firm or contact are cleared before the beat plan for this
    // contact is loaded.
    routeList.clear();
    selectedRoute.set(null);
    if (staff != null) {
      loadBeatPlanForStaff(value, staff, progress);
    } else {
      progress.setResult(true);
    }
  }

  /**
   * Placeholder "Select State" first, then the repository's states; progress, when given,
   * completes the load chain.
   */
  private void populateStates(ResultHandler<Boolean> progress, List<State> items) {
    states.clear();
    State state = new State();
    state.setState("Select State");
    states.add(state);
    states.addAll(items);
    if (progress != null) {
      progress.setResult(true);
    }
  }

  /**
   * Reached after the parent check: it refreshes the pick-lists, loads parent firms for the
   * channel level, and then loads states before continueFirmSetup runs. value.getChannel() must
   * not be null.
   */
  private void loadFirmDetails(Firm value, ResultHandler<Boolean> progress, Boolean status) {
    parentFirmListData.clear();

    loadBranches();
    updateFirmClasses();
    updateFirmTypes();
    resetFirmLists();
    updateParentFirms(value.getChannel().getLevel());
    // Relies on Channel equality; when the firm's channel is not among the loaded ones, the list
    // is cut down to that channel alone so the form can still show it.
    if (!channels.contains(value.getChannel())) {
      channels.clear();
      channels.add(value.getChannel());
    }
    // Reads the country from the field, which onFirmFetched has already set to value.
    loadStates(firm.get().getCountry(), s -> continueFirmSetup(value, progress, s));
  }

  private void populateSubDistricts(List<String> items) {
    subDistrictList.clear();
    subDistrictList.addAll(items);
  }

  /**
   * Stores the fetched firm, normalises its phone fields, sets the edit permission and then checks
   * its parents before loading details.
   */
  private void onFirmFetched(Staff staff, ResultHandler<Boolean> progress, Firm value) {
    firm.set(value);
    // Null phone numbers become empty strings, so bound fields and validateFirmInput see a string.
    if(firm.get().getLandline() == null){
      firm.get().setLandline("");
    }
    if(firm.get().getPhone() == null){
      firm.get().setPhone("");
    }
    // For a firm whose active value is 2, editing depends on the staff designation's footprints
    // permission; any other value allows editing.
    editNonApproveCustomer.set(firm.get().getActive() != 2?true:staff.getDesignation().getFootprintsPermission().isEditUnapprovedCustomer());

    // No progress dialog is passed, so checkParentsExist shows no parent-check progress on this
    // path.
    updateParents(null, s -> {
      loadFirmDetails(value, progress, s);
    });

    getPhoneValidate().set(true);
  }

  /**
   * Placeholder "Select Branch" first, then the names from the repository.
   */
  private void populateBranches(List<String> names) {
    firmTeams.clear();
    firmTeams.add("Select Branch");
    firmTeams.addAll(names);
  }

  /**
   * status comes from the master data load and is not read. A non-null firmName loads that firm; a
   * null one builds a new firm in memory.
   */
  private void prepareNewFirm(String firmName, Staff contact, ResultHandler<Boolean> callback,
    Boolean status) {
    if (firmName != null) {
      firmRepository.fetchFirmByName(firmName, value -> {
        onFirmFetched(contact, callback, value);
      });
    } else {
      resetFirmLists();
      Firm firm = new Firm();
      // A new uid is the device's Android id followed by the next IdGenerator id; addFirmImage
      // builds image uids the same way.
      firm.setUid(DeviceInfo.getAndroidId(getApplication()) + IdGenerator.nextId());
      firm.setFirmCode("");
      firm.setParents("");
      firm.setStartTime(new Date());
      firm.setSalesContact(contact);
      // getFirmDivisions preselects a division only when exactly one is loaded.
      firm.setDivision(getFirmDivisions());

      if (contact != null) {
        updateStaffRoutes(contact.getUid());
      }
      // New firms start with calling code 91 until a country change replaces it through
      // SalesContactListener.
      firm.setCountryCode(91);
      firm.setLandline("");
      firm.setPhone("");
      this.firm.set(firm);

      // Uses contact's designation when active is 2, so contact must be non-null in that case.
      editNonApproveCustomer.set(this.firm.get().getActive() != 2?true:contact.getDesignation().getFootprintsPermission().isEditUnapprovedCustomer());
      loadBranches();
      updateFirmClasses();
      updateFirmTypes();

      // Unlike an existing firm, the listener is added only after all fields are set, so these
      // setters do not trigger reloads.
      firm.addOnPropertyChangedCallback(salesContactListener);
      callback.setResult(true);
    }
  }

  /**
   * Each list reloads on its own, with no ordering between them.
   */
  private void resetFirmLists() {
    loadPinCodes();
    loadPlaces();
    loadCities();
    loadSubDistricts();
    loadDistricts();
    loadMarkets();
    loadClusters();
  }

  /**
   * A null parent lists every channel record; otherwise only the channel of the record found for
   * that uid is offered.
   */
  private void loadChannels(String parentUid) {
    if (parentUid == null) {
      firmRepository.loadRecords(this::populateChannels);
    } else {
      firmRepository.loadFirmRecord(parentUid, this::setChannelOption);
    }
  }



  /**
   * user must be stored before loadMasterData, because loadStates reads its designation. firmName
   * is passed on as the parentUid for loadChannels.
   */
  private void onSalesContactLoaded(String firmName, ResultHandler<Boolean> callback,
    Staff contact) {
    user = contact;
    editCustomerConfigurations.set(contact.getDesignation().getEditCustomerPermission());
    loadMasterData(firmName, s -> prepareNewFirm(firmName, contact, callback, s));
  }

  private void loadCities() {
    firmRepository.getStaffNames(this::populateCities);
  }

  private void loadClusters() {
    firmRepository.getStaffCodes(this::populateClusters);
  }

  /**
   * Hands the firm's staff channel activity to a new LocationUpdater job started on the
   * application.
   */
  private void saveStaffChannelActivity(Firm item) {
    new LocationUpdater().setJob(item.getStaffChannelActivity())
      .start((FFT) getApplication());
  }

  private void loadCountries(ResultHandler<Boolean> progress) {
    firmRepository.getAreas(i -> populateCountries(progress, i));
  }

  /**
   * Only the country load takes progress, so the chain carries on once states are loaded, whether
   * or not the channel, division and chain loads have finished.
   */
  private void loadMasterData(String parentUid, ResultHandler<Boolean> progress) {
    loadChannels(parentUid);
    updateDivisions();
    updateChains();
    loadCountries(progress);
  }

  /**
   * The activity job is started on the background executor; the caller gets the firm uid either
   * way and does not wait for that job.
   */
  private void onFirmSaved(ResultHandler<String> callback, Firm firm) {
    if (firm.getStaffChannelActivity() != null) {
      FFT application = (FFT) getApplication();
      application.getConfig().getBackgroundExecutor().execute(() -> saveStaffChannelActivity(firm));
    }
    callback.setResult(firm.getUid());
  }

  private void loadDistricts() {
    firmRepository.fetchStringList(this::populateDistricts);
  }

  private void loadMarkets() {
    firmRepository.getSearchKeys(this::populateMarkets);
  }

  /**
   * error is not read; fetchFirmChannel's result is what onFirmSaved receives.
   */
  private void saveFirm(Firm item, ResultHandler<String> callback, String error) {
    firmRepository.fetchFirmChannel(item, s -> onFirmSaved(callback, s));
  }

  private void loadPinCodes() {
    firmRepository.getTerritories(this::populatePinCodes);
  }

  private void loadPlaces() {
    firmRepository.getRoles(this::populatePlaces);
  }

  /**
   * A null response ends the chain without calling callback. Id, slab uid, beat plan, start
   * time and the photos taken on the form (which go up on their own) are local values copied onto
   * the server's copy, which is then marked synced.
   */
  private void onFirmUpdated(Firm firm, ResultHandler<String> callback, Firm _firm) {
    if (_firm == null) {
      return;
    }
    _firm.setSynced(1);
    _firm.setId(firm.getId());
    _firm.setSlabUid(firm.getSlabUid());
    _firm.setBeatPlan(firm.getBeatPlan());
    _firm.setStartTime(firm.getStartTime());
    _firm.setFirmImages(firm.getFirmImages());
    // Reports progress through messageHandler before the ledger step, since this step runs after
    // the upload.
    messageHandler.get().setProgress(R.string.updating_ledger);
    // The detail step must finish before saveFirm runs, and saveFirm is what finally calls
    // callback.
    firmRepository.fetchFirmDetail(_firm, p -> saveFirm(_firm, callback, p));
  }

  /**
   * Loads the sales cart linking this contact to this firm; applyBeatPlan then sets the beat plan
   * and selected route from it.
   */
  private void loadBeatPlanForStaff(Firm firm, Staff contact, ResultHandler<Boolean> progress) {
    firmRepository.loadSalesCart(contact.getUid(), firm.getUid(),
      v -> applyBeatPlan(contact, progress, v));
  }

  /**
   * Reads the whole postal asset as UTF-8 text in one read sized by available(); any exception,
   * including a missing asset, yields null.
   */
  public static String getAssetJsonData(Context context) {
    String json = null;
    try {
      InputStream is = context.getAssets().open("postalCodeData.json");
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      is.close();
      json = new String(buffer, "UTF-8");
    } catch (Exception ex) {
      return null;
    }
    return json;

  }

  /**
   * With stateLock 0 the repository supplies states for the country, limited to the user's working
   * states; any other value builds the list locally from the user's state.
   */
  private void loadStates(Country country, ResultHandler<Boolean> progress) {
    if (user.getDesignation().getStateLock() == 0) {
      firmRepository.loadProductsFor(country.getName(),
          getUser().getWorkingStates(), i -> populateStates(progress, i));
    } else {
      states.clear();
      State all = new State();
      all.setState("Select State");
      states.add(all);
      // Locked list: placeholder, the user's state, and then the firm's state if it differs.
      // Example: user state Kerala and firm state Goa gives [Select State, Kerala, Goa]; a firm in
      // Kerala adds nothing.
      states.add(user.getState());
      if (firm.get() != null) {
        if (firm.get().getState() != null) {
          boolean isContained = false;
          for (State state : states) {
            // States are compared by their name string, placeholder included, so a State object
            // with a different identity but the same name counts as a match.
            if (state.getState().equals(firm.get().getState().getState())) {
              isContained = true;
              break;
            }
          }
          if (isContained == false) {
            states.add(firm.get().getState());
          }
        }
      }
      if (progress != null) {
        progress.setResult(true);
      }
    }

  }

  /**
   * Runs on the disk executor; the server's copy of the new firm comes back to onFirmUpdated.
   */
  private void uploadFirm(Firm firm, FFT application, ResultHandler<String> callback) {

    SyncManager.createFirm(firm, application.getCloudClient(),
      _firm -> onFirmUpdated(firm, callback, _firm));
  }

  private void loadSubDistricts() {
    firmRepository.fetchStringListAsync(this::populateSubDistricts);
  }

  private void loadBranches() {
    firmRepository.fetchNamesAsync(this::populateBranches);
  }

  /**
   * fetchFirmByStaff gave no firm: the invalid input message is shown and callback is never
   * called.
   */
  private void onFirmPrepared(FFT application, ResultHandler<String> callback, Firm firm) {
    if (firm == null) {
      messageHandler.get().setProgress(R.string.invalid_input_data);
      return;
    }
    application.getConfig()
      .getDiskExecutor()
      .execute(() -> uploadFirm(firm, application, callback));
  }

  /**
   * Example: one loaded division named North gives [North]; zero or two or more divisions give an
   * empty list, leaving the choice to the user.
   */
  private List<String> getFirmDivisions() {
    List<String> ids = new ArrayList<>();
    if (divisions.size() == 1) {
      ids.add(divisions.get(0).getName());
    }
    return ids;
  }

  /**
   * result is the confirm dialog's answer; on cancel nothing happens. setProgress(true) marks the
   * firm busy until onLocation clears it.
   */
  private void startLocationUpdates(Boolean result) {
    if (result) {
      firm.get().setProgress(true);
      ((FFT) getApplication()).getLocationComponent().getLocationUpdater().removeTracker(this);
     ((FFT) getApplication()).getLocationComponent().getLocationUpdater().requestLastLocation(this);
    }
  }

  /**
   * parseBoolean is true only for "true" in any case, so approval marks the new firm active 2;
   * otherwise active keeps its value. The selected route may be null.
   */
  private void verifyApproval(Firm firm, FFT application, ResultHandler<String> callback,
    String value) {
    if (Boolean.parseBoolean(value)) {
      firm.setActive(2);
    }
    firmRepository.fetchFirmByStaff(selectedRoute.get(), firm, DeviceInfo.getAndroidId(getApplication()),
      f -> onFirmPrepared(application, callback, f));
  }

  public void getFirm(String uid, ResultHandler<Firm> p) {
    firmRepository.fetchFirmByName(uid, p);
  }


  /**
   * An empty error from fetchFirmName means the firm passed the check; any other text is shown as
   * a toast and the save stops.
   */
  private void onApprovalKeyCheck(Firm firm, FFT application, ResultHandler<String> callback,
    String error) {
    if (TextUtils.isEmpty(error)) {
      firmRepository.getMappedValue("CUSTOMER_APPROVAL",
        d -> verifyApproval(firm, application, callback, d));
    } else {
      messageHandler.get().showToast(error);
    }
  }

  /**
   * Merges the master field list items into the firm's own fields: fields gone from the master are
   * dropped, the channel's visibility flags decide which fields are added or removed, master
   * choices, mandatory flag and field type are copied on, and the result is sorted by position.
   */
  private void applyFirmFields(ResultHandler<Boolean> progress, List<CustomField> items) {

    // A copy of the firm's fields, or an empty list when it has none, so the firm keeps its old
    // list until the final setFirmFields.
    ArrayList<CustomField> fire = new ArrayList<>(firm.get().getFirmFields() != null ? firm.get().getFirmFields() : new ArrayList<>());
    List<CustomField> toBeRemoved = new ArrayList<>();
    ChannelVisibility _visibility = null;
    if (firm.get().getChannel() != null) {
      _visibility = firm.get().getChannel().getChannelVisibility();
    }

    // No channel, no visibility or no flag list gives an empty list, so every master field counts
    // as visible.
    List<CustomFieldFlag> customFields
      = _visibility == null ? new ArrayList<>() : _visibility.getCustomFieldVisibility() == null ? new ArrayList<>() : _visibility.getCustomFieldVisibility();

    // Uses CustomField equality. Example: the firm has [A, C] and the master has [A, B]; C is
    // dropped here.
    for (CustomField item : fire) {
      if (!items.contains(item)) {
        toBeRemoved.add(item);
      }
    }

    fire.removeAll(toBeRemoved);
    for (CustomField _item : items) {
      CustomFieldFlag _f = new CustomFieldFlag();
      _f.setFieldName(_item.getFieldName());
      if (!fire.contains(_item)) {
        // The probe _f carries only the field name, so contains and indexOf on customFields rely
        // on CustomFieldFlag equality by whatever its equals compares. A field with no visibility
        // entry is always shown.
        if (!(customFields.contains(_f)) || ((customFields.get(customFields.indexOf(_f))).isValue())) {
          fire.add(_item);
        }

      } else {
        // An existing field is removed only when it has a flag set to false; fields with no flag
        // stay.
        if ((customFields.contains(_f)) && !((customFields.get(customFields.indexOf(_f))).isValue())) {
          fire.remove(_item);
        }
      }
      // Choices always come from the master item, so edited choice lists reach fields the firm
      // already had.
      int k = fire.indexOf(_item);
      if (k != -1) {
        fire.get(k).setChoices(_item.getChoices());
      }
    }


    // Ascending position; fields with equal positions keep their relative order, since
    // Collections.sort is stable.
    Collections.sort(fire, new Comparator<CustomField>() {
      @Override
      public int compare(CustomField o1, CustomField o2) {
        return Integer.compare(o1.getPosition(), o2.getPosition());
      }
    });

    for (CustomField _item : items) {
      for (int i = 0; i < fire.size(); i++) {

        // Matched by uid ignoring case, so mandatory and type follow the master even where
        // CustomField equality compares something else.
        if (fire.get(i).getUid().equalsIgnoreCase(_item.getUid())) {
          fire.get(i).setMandatory(_item.getMandatory());
          fire.get(i).setFieldType(_item.getFieldType());
        }
      }
    }

    // The firm and the bound firmFields list receive the same merged list, so the form shows
    // exactly what will be saved.
    firm.get().setFirmFields(fire);
    firmFields.clear();
    firmFields.addAll(fire);

    progress.setResult(true);

  }

  /**
   * Update path: a null response ends it silently; otherwise id, slab uid and images are copied
   * onto the server's copy, but beat plan and start time are not, unlike onFirmUpdated.
   */
  private void saveUpdatedFirm(Firm firm, ResultHandler<String> callback, Firm _firm) {
    if (_firm == null) {
      return;
    }
    _firm.setSynced(1);
    _firm.setId(firm.getId());
    _firm.setSlabUid(firm.getSlabUid());
    _firm.setFirmImages(firm.getFirmImages());

    // callback gets whatever fetchFirmDetail reports, rather than the firm uid that the create
    // path returns.
    firmRepository.fetchFirmDetail(_firm, callback);
    messageHandler.get().setProgress(R.string.updating_ledger);
  }

  /**
   * Only FIRM_CODE is kept; the map is not stored.
   */
  private void onConfigLoaded(Map<String, String> items) {
    configuration = items.get("FIRM_CODE");
  }

  private void uploadFirmUpdate(Firm firm, FFT application, ResultHandler<String> callback) {
    SyncManager.updateFirm(firm, application.getCloudClient(),
      _firm -> saveUpdatedFirm(firm, callback, _firm));
  }

  // Source for the sales contact list, re-queried whenever the name filter changes
  private LiveData<Resource<List<StaffRecord>>> loadSalesContacts(ObservableBoolean condition, String constraint) {
    return firmRepository.loadSalesContacts(constraint, condition);
  }

  /**
   * Example: title "Phone" with isMandatory true gives "Phone *" with red only on the two
   * characters from 5 to 7; when not mandatory the title comes back unchanged.
   */
  public SpannableStringBuilder setMandatoryHintData(String title, boolean isMandatory) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append(title);
    if (isMandatory) {
      int start = builder.length();
      builder.append(" *");
      int end = builder.length();
      builder.setSpan(
        new ForegroundColorSpan(getApplication().getResources().getColor(R.color.red_500)), start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    return builder;
  }

  /**
   * The confirm dialog appears for a new firm (id 0), for a firm whose latitude and longitude are
   * both exactly 0, or when the designation allows geotagging; otherwise nothing happens.
   */
  public void geoTagAction() {
    boolean geoTagIt = firm.get().getId() == 0;
    if (geoTagIt || ((firm.get().getLatitude() == 0 && firm.get().getLongitude() ==0)
            || user.getDesignation().getEditCustomerPermission().isGeotag())) {
      messageHandler.get().showConfirmDialog(getApplication().getResources().getString(R.string.geo_tag),
              getApplication().getResources().getString(R.string.read_location),
              getApplication().getResources().getString(R.string.start),
              getApplication().getResources().getString(R.string.cancel),
              this::startLocationUpdates);
    }
  }

  /**
   * An empty error lets the update go ahead; a chosen route overwrites beatUid, and with no route
   * the firm keeps its current beatUid.
   */
  private void saveFirmWithBeat(Firm firm, FFT application, ResultHandler<String> callback,
    String error) {
    if (TextUtils.isEmpty(error)) {
      if(selectedRoute.get() != null){
        firm.setBeatUid(selectedRoute.get().getUid());
      }
      application.getConfig()
        .getDiskExecutor()
        .execute(() -> uploadFirmUpdate(firm, application, callback));
    } else {
      messageHandler.get().showToast(error);
    }

  }

  /**
   * The repository's custom field list goes to applyFirmFields, so the firm must already be
   * loaded.
   */
  public void getFirmFieldsList(ResultHandler<Boolean> resultHandler) {
    firmRepository.getBranchList(v -> applyFirmFields(resultHandler, v));
  }

  public ObservableList<Channel> getChannels() {
    return channels;
  }

  public ObservableList<String> getCityList() {
    return cityList;
  }

  public ObservableList<String> getClusterList() {
    return clusterList;
  }

  public ObservableList<Country> getCountries() {
    return countries;
  }

  public ObservableList<Firm> getDealerFirmListData() {
    return dealerFirmListData;
  }

  /**
   * Only "true" in any case counts as enabled; a null or empty setting is false.
   */
  public void getDisplaySubChannelConfig(ResultHandler<Boolean> result) {
    firmRepository.getMappedValue("DISPLAY_SUB_CHANNELS", val -> {
      boolean data = !TextUtils.isEmpty(val) && Boolean.parseBoolean(val);
      result.setResult(data);
    });
  }

  public ObservableList<String> getDistrictList() {
    return districtList;
  }

  public ObservableField<Firm> getFirm() {
    return firm;
  }

  public ObservableList<String> getMarketList() {
    return marketList;
  }

  public ObservableList<Firm> getParentFirmListData() {
    return parentFirmListData;
  }

  public ObservableList<String> getPinCodeList() {
    return pinCodeList;
  }

  public ObservableList<String> getPlaceList() {
    return placeList;
  }

  public ObservableList<Beat> getRouteList() {
    return routeList;
  }

  public LiveData<Resource<List<StaffRecord>>> getSalesContactListData() {
    return salesContactListData;
  }

  public MutableLiveData<String> getSalesContactName() {
    return salesContactName;
  }

  public ObservableList<Staff> getSalesContacts() {
    return salesContacts;
  }

  public ObservableInt getSection() {
    return section;
  }

  public ObservableField<Beat> getSelectedRoute() {
    return selectedRoute;
  }

  public void getState(String stateId, ResultHandler<State> p) {
    firmRepository.loadProductByName(stateId, p);
  }

  public ObservableList<State> getStates() {
    return states;
  }

  public ObservableList<String> getSubDistrictList() {
    return subDistrictList;
  }

  public void updateChains() {
    firmRepository.getContacts(this::populateChains);
  }

  private void populateChains(List<SalesChain> items) {
    chains.clear();
    SalesChain channel = new SalesChain();
    channel.setChain("Select Chain");
    chains.add(channel);
    chains.addAll(items);
  }

  public void updateDealerFirms(int channelId) {
    firmRepository.fetchFirmsByCode(channelId, this::populateDealerFirms);
  }

  public void updateDivisions() {
    firmRepository.loadDivisions(this::populateDivisions);
  }

  /**
   * Entry point of the load chain; firmName null starts a new firm, and callback gets true once
   * all steps finish.
   */
  public void updateFirm(String firmName, ResultHandler<Boolean> callback) {
    editNonApproveCustomer.set(true);
    firmRepository.getCurrentStaff(contact -> onSalesContactLoaded(firmName, callback, contact));
  }

  /**
   * Example: allowed classes "A,B" gives [Select Class, A, B]; the parts are not trimmed, so "A,
   * B" gives " B". With no channel only the placeholder is left.
   */
  public void updateFirmClasses() {
    Channel channel = firm.get().getChannel();
    firmClasses.clear();
    firmClasses.add("Select Class");
    if (channel != null) {
      String classes = channel.getAllowedChannelClasses();
      if (classes != null) {
        firmClasses.addAll(Arrays.asList(classes.split(",")));
      }
    }
  }

  /**
   * Does nothing when no firm is loaded. Both paths mark the firm unsynced before the server round
   * trip; id 0 means it has never been saved.
   */
  public void updateFirmDetails(ResultHandler<String> callback) {
    Firm firm = this.firm.get();
    FFT application = (FFT) getApplication();
    if (firm == null) {
      return;
    }
    if (firm.getId() == 0) {
      firm.setSynced(0);
      firmRepository.fetchFirmName(firm, error -> onApprovalKeyCheck(firm, application, callback, error));
    } else {
      firm.setSynced(0);
      firmRepository.fetchFirmName(firm,
        error -> saveFirmWithBeat(firm, application, callback, error));
    }

  }

  /**
   * Clears the division names and division details in place and passes the same lists back through
   * the setters; null or empty lists are left alone.
   */
  public void updateFirmDivisions() {
    if (getFirm().get().getDivision() != null && getFirm().get().getDivision().size() > 0) {
      getFirm().get().getDivision().clear();
      getFirm().get().setDivision(getFirm().get().getDivision());
    }
    if (getFirm().get().getFirmDivisionDetails() != null
        && getFirm().get().getFirmDivisionDetails().size() > 0) {
      getFirm().get().getFirmDivisionDetails().clear();
      getFirm().get().setFirmDivisionDetails(getFirm().get().getFirmDivisionDetails());
    }
  }

  /**
   * Same rules as updateFirmClasses, built from the channel's allowed types.
   */
  public void updateFirmTypes() {
    Channel channel = firm.get().getChannel();
    firmTypes.clear();
    firmTypes.add("Select Type");
    if (channel != null) {
      String types = channel.getAllowedChannelTypes();
      if (types != null) {
        firmTypes.addAll(Arrays.asList(types.split(",")));
      }
    }

  }

  /**
   * An unsaved firm (id 0 or less) with distributor listing on gets parents from getFirmsById;
   * every other case uses getFirmsByType. Both replace parentFirmListData.
   */
  public void updateParentFirms(int channelId) {
    if (firm.get().getId() <= 0 && distributorListingEnabled.get()) {
      firmRepository.getFirmsById(channelId, n -> populateParentFirms(n));
    } else {
      firmRepository.getFirmsByType(channelId, n -> populateParents(n));
    }

  }

  private void populateParents(List<Firm> names) {
    parentFirmListData.clear();
    parentFirmListData.addAll(names);
  }

  private void populateMarkets(List<String> items) {
    marketList.clear();
    marketList.addAll(items);
  }

  public void updateParents(DialogCallback progress, ResultHandler<Boolean> callback) {
    // getParentFirmUids must not be null, because the ArrayList constructor needs a collection;
    // the master dealer uid is checked with the parents when set.
    List<String> firms = new ArrayList(firm.get().getParentFirmUids());
    if (!android.text.TextUtils.isEmpty(this.firm.get().getMasterDealerUid())) {
      firms.add(this.firm.get().getMasterDealerUid());
    }

    if (firms.size() > 0) {
      firmRepository.loadNamesFor(firms,
        n -> checkParentsExist(firms, progress, callback, n));
    } else {
      // No parents to check, so the check passes at once.
      callback.setResult(true);
    }
  }

  public void updateParentsConfig() {
    firmRepository.getMappedValue("DISTRIBUTOR_LISTING", this::applyDistributorListing);
  }

  public void updateRouteParentFirmUIDS(String uid, ResultHandler<List<String>> p) {
    firmRepository.getStaffNamesByCode(uid, p);
  }

  /**
   * A uid loads that staff member's routes with a placeholder first; null empties the list with no
   * placeholder.
   */
  public void updateStaffRoutes(String staffUid) {
    if (staffUid != null) {
      List<String> staffs = new ArrayList<>();
      staffs.add(staffUid);
      firmRepository.loadSalesTeam(staffs, 1, r -> populateRoutes(r));
    } else {
     routeList.clear();
    }
  }



  /**
   * Sends the firm uid with its country code as text and its phone for server validation; with no
   * firm, the handler gets null and nothing is sent.
   */
  public void validateFirmInput(ResultHandler<StatusResponse> resultHandler) {
    if (firm.get() != null) {
      FirmDetails p = new FirmDetails();
      p.setFirmUid(firm.get().getUid());
      PhoneNumber phone = new PhoneNumber();
      phone.setCountryCode("" + firm.get().getCountryCode());
      phone.setPhone(firm.get().getPhone());
      p.setPhone(phone);
      getLoaderMessage().setText("Validating phone number Plz wait....");
      getLoaderMessage().setFlag(true);
      firmRepository.submitRequest(p, resultHandler);
    } else {
      resultHandler.setResult(null);
    }
  }

  /**
   * When PAN, email and GSTIN are all empty, a success status is built locally and no request is
   * made; otherwise all three go in one request.
   */
  public void validateMoreFirmInput(ResultHandler<StatusResponse> resultHandler) {
    if (firm.get() != null) {

      String panNumbar = firm.get().getPan();
      String emailId = firm.get().getEmail();
      String gstNumbar = firm.get().getGstin();

      if (TextUtils.isEmpty(panNumbar) && TextUtils.isEmpty(emailId) && TextUtils.isEmpty(gstNumbar)) {
        StatusResponse status = new StatusResponse();
        status.setStatus(true);
        resultHandler.setResult(status);
      } else {
        FirmDetails p = new FirmDetails();
        p.setFirmUid(firm.get().getUid());
        p.setPan(panNumbar);
        p.setEmail(emailId);
        p.setGstin(gstNumbar);
        getLoaderMessage().setText("Validating customer details.");
        getLoaderMessage().setFlag(true);
        firmRepository.submitRequest(p, resultHandler);
      }


    } else {
      resultHandler.setResult(null);
    }
  }

  /**
   * The firm must be loaded. The image list is created on first use, so later images append to the
   * same list.
   */
  public void addFirmImage(Profile profile, String error) {
    final Firm firm = this.firm.get();
    List<BaseFirmImage> images = firm.getFirmImages();
    if (images == null) {
      images = new ArrayList<>();
      firm.setFirmImages(images);
    }
    BaseFirmImage image = new BaseFirmImage();
    String url = profile.getNotes();
    // The profile's notes give the image URL; empty notes fall back to the label.
    image.setImageUrl(android.text.TextUtils.isEmpty(url) ? profile.getLabel() : url);
    image.setFirmUid(firm.getUid());
    image.setUid(DeviceInfo.getAndroidId(getApplication()) + IdGenerator.nextId());
    if (error != null) {
      image.setDescription(error);
    }
    image.setDetails(profile);
    images.add(image);
  }

  public ObservableField<ReportLabels> getAddress() {
    return address;
  }

  /**
   * False when the user or the designation is missing; otherwise the edit permission's geotag
   * flag, which must not be null.
   */
  public boolean isGeoTagIsMenditory() {
    if (user != null) {
      Designation designation = user.getDesignation();
      if (designation != null) {
        return designation.getEditCustomerPermission().isGeotag();
      }
    }
    return false;
  }

  /**
   * A null location is ignored and the tracker stays registered; a real one is handled once, since
   * the tracker is removed first.
   */
  @Override public void onLocation(Location location) {
    if (location == null) {
      return;
    }
   ((FFT) getApplication()).getLocationComponent().getLocationUpdater().removeTracker(this);
    Firm _firm = firm.get();
    _firm.setProgress(false);
    _firm.setLatitude(location.getLatitude());
    _firm.setLongitude(location.getLongitude());
    // notifyChange refreshes every bound property, so the new coordinates and the cleared progress
    // flag show together.
    _firm.notifyChange();
    // The settings map is fetched again here to read ADDRESS_API_KEY for the reverse geocode.
    ResultHandler<Map<String, String>> r = p -> resolveAddress(location, _firm, p);
    firmRepository.getSettingsMap(r);
  }

  /**
   * Only the first geocoding result is used; a null or empty result calls no listener at all.
   */
  private void resolveAddress(Location location, Firm firm, Map<String, String> items) {
    try {
      String key = items.get("ADDRESS_API_KEY");
      LatLng p = new LatLng(location.getLatitude(), location.getLongitude());
      FFT app = (FFT) getApplication();
      GeocodingResult[] list = ServerDataUpdate.getLocationAddress(app, key, p, true);

      if (list != null && list.length > 0) {
        String address = list[0].formattedAddress;
        address = (address != null) ? list[0].formattedAddress : "";
        address = FormatUtils.removeSupplementaryChars(address);

        // Components are matched by their type. Any failure in this block lands in the
        // catch, which reports null to the listener and logs an event.
        AddressComponent comp[] = list[0].addressComponents;
        if (comp != null && comp.length > 0) {
          String road = componentName(comp, AddressComponentType.ROUTE);
          road = FormatUtils.removeSupplementaryChars(road);
          String locality = componentName(comp, AddressComponentType.LOCALITY);
          locality = FormatUtils.removeSupplementaryChars(locality);
          String subdistrict = componentName(comp, AddressComponentType.ADMINISTRATIVE_AREA_LEVEL_3);
          subdistrict = FormatUtils.removeSupplementaryChars(subdistrict);
          String district = componentName(comp, AddressComponentType.ADMINISTRATIVE_AREA_LEVEL_2);
          district = FormatUtils.removeSupplementaryChars(district);
          String state = componentName(comp, AddressComponentType.ADMINISTRATIVE_AREA_LEVEL_1);
          state = FormatUtils.removeSupplementaryChars(state);
          // When no postal code component has a name, the road name stands in as the pin.
          String pin = componentName(comp, AddressComponentType.POSTAL_CODE);
          // Example: no postal code component and road "MG Road" gives pin "MG Road".
          pin = !pin.isEmpty() ? pin : road;
          pin = FormatUtils.removeSupplementaryChars(pin);
          if (firm != null) {
            ReportLabels labels = new ReportLabels();
            labels.setAddress(address);
            labels.setCaption(state);
            labels.setPinCode(pin);
            labels.setCity(locality);
            labels.setAddressLineOne(road);
            // The road fills both address line one and place, and the state goes into the caption.
            labels.setPlace(road);
            labels.setSubDistrict(subdistrict);
            labels.setDistrict(district);
            geoTagAddressListener.setResult(labels);
          }
        } else if (firm != null) {
          // With no components, only the formatted address is reported and the other labels stay
          // unset.
          ReportLabels labels = new ReportLabels();
          labels.setAddress(address);
          geoTagAddressListener.setResult(labels);
        }
      }
    } catch (Exception ex) {
      geoTagAddressListener.setResult(null);
      EventsManager.getInstance()
        .saveEvent(
          new Event(IdGenerator.nextId(), "firm.address", ex.getMessage()));
    }

  }

  /**
   * Returns the long name of the first component listing type, skipping null entries, null types
   * and null names; returns "" when none match, so callers never get null.
   */
  private static String componentName(AddressComponent[] comp, AddressComponentType type) {
    for (AddressComponent c : comp) {
      if (c != null && c.types != null && c.longName != null && Arrays.asList(c.types).contains(type)) {
        return c.longName;
      }
    }
    return "";
  }

  @Override public void refresh() {
  }

  /**
   * Fixed false, so this view model answers as not being a tracker listener even though it
   * registers itself as a tracker.
   */
  @Override public boolean isTrackerListener() {
    return false;
  }

  public void setOnGeoTagAddressListener(ResultHandler<ReportLabels> listener) {
    geoTagAddressListener = listener;
  }

  public void getBeatCount(String beatUid, ResultHandler<Integer> callback) {
    firmRepository.loadCount(beatUid, callback);
  }

  public void getBeatPlan(String id, ResultHandler<SalesCart> p) {
    firmRepository.loadFirmDetailsBy(id, p);
  }

  public void getActivityLocationWaitTime(ResultHandler<Integer> p) {
    firmRepository.loadActivityWaitTime(p);
  }

  public void getGeoTagConfig(ResultHandler<Boolean> result) {
    firmRepository.getMappedValue("FIRM_GEO_TAG", val -> {
      boolean data = !TextUtils.isEmpty(val) && Boolean.parseBoolean(val);
      result.setResult(data);
    });
  }

  public boolean getIsFirmEdit() {
    return isFirmEdit;
  }

  public void setIsFirmEdit(boolean isEdit) {
    this.isFirmEdit = isEdit;
  }

  /**
   * Replaces the whole field object; SalesContactListener and the other methods then read the new
   * field.
   */
  public void setFirm(ObservableField<Firm> firm) {
    this.firm = firm;
  }

  public ObservableField<CustomerPermission> getEditCustomerConfigurations() {
    return editCustomerConfigurations;
  }

  public ObservableList<Division> getDivisions() {
    return divisions;
  }

  public ObservableField<FirmDivisionDetail> getDivisionDetail() {
    return divisionDetail;
  }

  /**
   * Replaces the entry equal to divisionDetail in the firm's detail list; with no equal entry or
   * no list, nothing changes.
   */
  public void updateDivisionsDetail() {
    List<FirmDivisionDetail> divisionDetails = getFirm().get().getFirmDivisionDetails();
    if (divisionDetails != null) {
      int index = divisionDetails.indexOf(divisionDetail.get());
      if (index != -1) {
        divisionDetails.set(index, divisionDetail.get());
      }
    }
  }

  public Staff getUser() {
    return user;
  }

  public ObservableList<SalesChain> getChains() {
    return chains;
  }

  public ObservableList<String> getFirmClasses() {
    return firmClasses;
  }

  public ObservableList<String> getFirmTeams() {
    return firmTeams;
  }

  public ObservableList<String> getFirmTypes() {
    return firmTypes;
  }

  public ObservableField<Firm> getSelectedFirm() {
    return selectedFirm;
  }

  public List<PostalData> getPostalData() {
    return postalData;
  }

  /**
   * Registered on the loaded firm; it handles only the salesContact and country properties and
   * ignores the rest.
   */
  private class SalesContactListener extends Observable.OnPropertyChangedCallback {
    @Override public void onPropertyChanged(Observable sender, int propertyId) {
      if (propertyId == BR.salesContact) {
        Staff sales = firm.get().getSalesContact();
        if (sales != null) {
          // A new firm just reloads the contact's routes, while a saved firm clears the route and
          // reloads the beat plan for the new contact, with no progress to report.
          if (firm.get().getId() == 0) {
            updateStaffRoutes(sales.getUid());
          } else {
            routeList.clear();
            selectedRoute.set(null);
            loadBeatPlanForStaff(firm.get(), sales, null);
          }
        }
      } else if (propertyId == BR.country) {
        Country country = firm.get().getCountry();
        // States reload with no progress, so this may finish after other edits.
        loadStates(country, null);
        try {
          // Uses the country's first calling code; parseIntOrZero gives 0 for text that is not a
          // number, and any exception, such as missing details or an empty list, leaves the old
          // code in place.
          firm.get().setCountryCode(FormatUtils.parseIntOrZero(country.getDetails().getCallingCodes().get(0)));
        } catch (Exception ex) {
        }
      }
    }
  }

  public String getConfiguration() {
    return configuration;
  }
}
