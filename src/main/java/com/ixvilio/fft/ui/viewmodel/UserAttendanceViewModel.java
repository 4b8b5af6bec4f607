/*
 * Drives the staff attendance screens: it keeps the signed-in staff member, today's attendance
 * record and the current staff activity in observable fields, and it runs the login and logout
 * flow. That flow starts at onAttendanceAction, which checks location settings, reads a refresh
 * time, can wait for a location fix, asks the user to confirm and then passes the location to
 * captureImageListener. The screen is then expected to call updateAttendance with that location
 * and a selfie profile. updateAttendance saves the record, switches tracking status and resolves a
 * locality name for the saved location, using geocoding when no name is known. The class also
 * builds per-day attendance summaries over the fromDate–toDate range, holds state and designation
 * filters, and forwards many reads to the repositories. The updating flag is shared by the login
 * and logout saves, so a second save request is dropped while one is still pending.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.maps.errors.ApiException;
import com.google.maps.model.AddressComponent;
import com.google.maps.model.AddressComponentType;
import com.google.maps.model.GeocodingResult;
import com.google.maps.model.LatLng;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.core.util.DeviceIdUtils;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.quiz.model.QuizQuestion;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.repository.ActivityRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.TicketRepository;
import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.db.model.fft.LoginSession;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.AppTheme;
import com.ixvilio.fft.db.model.master.DailyTarget;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.BaseKpiTarget;
import com.ixvilio.fft.db.model.master.Language;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.ChannelActivityReportData;
import com.ixvilio.fft.graphql.KPITargetReport;
import com.ixvilio.fft.graphql.StaffAttendances;
import com.ixvilio.fft.graphql.model.Between;
import com.ixvilio.fft.graphql.model.StaffAttendanceWhere;
import com.ixvilio.fft.service.ServerDataUpdate;
import com.ixvilio.fft.ui.fragment.LocationHandler;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.haddu.database.LocationRepository;
import com.ixvilio.haddu.events.model.Event;
import com.ixvilio.haddu.model.LocationFix;
import com.ixvilio.haddu.model.TrackingSettings;
import com.ixvilio.haddu.service.ConfigurationObserverService;
import app.location.AppLocationManager;
import app.location.LocationUpdater;
import app.events.EventsManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * messageHandler and getLoaderMessage are not declared here, so they come from the AppViewModel
 * base; every dialog, toast and loader change in this class goes through them.
 */
public class UserAttendanceViewModel extends AppViewModel {

    private ObservableField<Staff> user = new ObservableField<>();
    /**
     * Declared as MutableLiveData but built as a MediatorLiveData; getStaffAttendanceReport and
     * getUserLeaveList read the selected staff member from it.
     */
    private MutableLiveData<Staff> selectedReportees = new androidx.lifecycle.MediatorLiveData<>();
    private ObservableList<Staff> staffList = new ObservableArrayList<>();
    private FirmRepository repository;
    private TicketRepository taskManager;
    private ActivityRepository attendanceStore;
    /**
     * Today's attendance record, or null before it loads or when none exists. A null record or
     * null login time means the next action is a login; a login time with no logout time means the
     * next action is a logout.
     */
    private ObservableField<StaffAttendance> userAttendance = new ObservableField<>();
    private Profile currentSelfiePic;
    /**
     * Mirrors the TRAVEL_MODE preference; refresh copies the preference into it, and the travel
     * mode dialogs change both.
     */
    private ObservableBoolean travelMode = new ObservableBoolean();
    /**
     * When true and the user is logged in but not logged out, a location fix is required before a
     * logout prompt, and a fix timeout shows an error instead of prompting.
     */
    private ObservableBoolean distanceEnable = new ObservableBoolean();
    private ObservableField<StaffActivity> staffActivity = new ObservableField<>();
    /**
     * Starts true so the screen shows loading until the first current staff activity arrives.
     */
    private ObservableBoolean loading = new ObservableBoolean(true);
    /**
     * Wall-clock time in milliseconds that getBase converts for a chronometer; 0 means no start
     * time was set.
     */
    private long startTime;
    private CurrentLocationListener currentLocationListener = new CurrentLocationListener();
    /**
     * Receives the location the user confirmed for login or logout; the location can be null when
     * none was captured.
     */
    private ResultHandler<Location> captureImageListener;
    private LocationHandler locationHandler = new LocationHandler();
    /**
     * Told "LOGIN", "LOGOUT" or "LOCATION" after the matching step finishes.
     */
    private ResultHandler<String> serverUpdateListener;
    private ObservableField<String> lastLocation = new ObservableField<>();
    private ObservableField<String> lastSelfiePic = new ObservableField<>();
    private ObservableField<AppTheme> appTheme = new ObservableField<>();
    private ObservableField<Date> fromDate = new ObservableField<>();
    private ObservableField<Date> toDate = new ObservableField<>();
    private BaseKpiTarget selectedKpiTarget;
    private ResultHandler<Boolean> attendanceFilterListener;
    /**
     * Filter sets edited by the screen; applyFilter, filterText and getStaffList read their sizes
     * and contents.
     */
    private Set<String> designations = new HashSet<>();
    private Set<String> states = new HashSet<>();
    private ObservableInt filterCount = new ObservableInt();
    private ObservableField<String> filterString = new ObservableField<>();
    private ObservableField<String> errorMessage = new ObservableField<>();
    private List<Language> appLanguages = new ArrayList<>();
    private ObservableInt unreadCount = new ObservableInt();
    /**
     * Replaced on each getStaffAttendanceReport call.
     */
    private LiveData<Resource<List<StaffAttendance>>> staffAttendanceReport;
    private boolean chatBot = false;
    /**
     * Last known fix, used for the maps intent and for the coordinates cached by storeLocality.
     */
    private LocationFix appLocation;
    /**
     * Guard shared by the login and logout saves; see updateAttendance.
     */
    private boolean updating = false;
    private LocationRepository database;

    /**
     * Loads the current staff member asynchronously into user and sets the default range to the
     * current month, so the date fields are never empty after construction.
     */
    public UserAttendanceViewModel(FFT application) {
        super(application);
        repository = application.getRepositories().firmRepository();
        taskManager = application.getRepositories().ticketRepository();
        attendanceStore = application.getRepositories().activityRepository();
        database = application.getLocationRepository();
        repository.getCurrentStaff(this::updateUser);
        updateDates();
    }

    /**
     * Chooses between prompting at once and waiting for a fix. For example, a refresh time of 0
     * with no distance check prompts with a null location; a refresh time of 10 while a logged-in
     * user has distance checking on is raised to 30 before the request.
     */
    private void requestLocationUpdate(Integer locationRefreshTime) {
        StaffAttendance userAttendance = this.userAttendance.get();
        // A distance check is needed only while logged in and not yet logged out, and only if
        // distanceEnable is set.
        boolean checkLoginDistance = userAttendance != null && userAttendance.getLogoutTime() == null && distanceEnable.get();
        if (locationRefreshTime <= 0 && !checkLoginDistance) {
            promptAttendance(null);
        } else {
            if (checkLoginDistance && locationRefreshTime < 30)
                locationRefreshTime = 30;
            // The tracking message stays visible until CurrentLocationListener clears it on a fix
            // or a timeout.
            getLoaderMessage().setText(getApplication().getString(R.string.tracking_location));
            getLoaderMessage().setFlag(true);
            locationHandler.requestLocation((FFT) getApplication(), locationRefreshTime, currentLocationListener);
        }
    }

    public List<LeaveRequest> getUserLeaveList(String userId, ObservableField<Date> fromDate, ObservableField<Date> toDate) {
        return repository.getUserLeaveList(userId, fromDate, toDate);
    }

    /**
     * Runs after the high-accuracy settings check; the settings response is not read, only the
     * refresh time that follows.
     */
    private void onLocationResult(com.google.android.gms.location.LocationSettingsResponse locationSettingsResponse) {
        repository.getLocationRefreshTime(this::requestLocationUpdate);
    }

    /**
     * Only a true result refreshes the activity and answers the handler; on false the handler is
     * never called.
     */
    private void onActivityChecked(ResultHandler<Boolean> handler, Boolean attendance) {
        if (attendance) {
            refreshCurrentStaffActivity();
            handler.setResult(true);
        }
    }

    /**
     * Result of the "travel mode on" dialog. onTravelModeClick has already set the switch to
     * false, so confirming stores true in preferences and the field, while cancelling keeps it
     * false.
     */
    private void handleTravelModeOn(Boolean response) {
        if (response) {
            PrefsManager.getInstance().putBoolean("TRAVEL_MODE", true);
            travelMode.set(true);
        } else {
            travelMode.set(false);
        }
    }

    /**
     * Result of the "travel mode off" dialog, the mirror of handleTravelModeOn: confirming stores
     * false, cancelling puts the switch back to true.
     */
    private void handleTravelModeOff(Boolean response) {
        if (response) {
            PrefsManager.getInstance().putBoolean("TRAVEL_MODE", false);
            travelMode.set(false);
        } else {
            travelMode.set(true);
        }
    }

    //local callback
    private void onAttendanceLoaded(StaffAttendance attMaster) {
        // A demo user with no attendance today is logged in at once, with no location and a
        // placeholder selfie profile, instead of showing an empty record.
        if (attMaster == null && PrefsManager.getInstance().getBoolean("DEMO_USER")) {
            Profile p = new Profile();
            p.setNotes("https://assets.example/demo/user-photo.png");
            updateAttendance(null, p);
        } else {
            this.userAttendance.set(attMaster);
            // The last selfie URL comes from the preference that updateAttendance writes on login.
            lastSelfiePic.set(PrefsManager.getInstance().getString("SELFIE_PIC"));
        }
        getLoaderMessage().setFlag(false);

    }

    //local callback
    private void onStaffActivityLoaded(StaffActivity sa) {
        // Receives the current staff activity, which can be null, and ends the loading state
        // started by refreshCurrentStaffActivity.
        staffActivity.set(sa);
        loading.set(false);
    }

    /**
     * Starts the tracking service from stored settings only when the location manager reports it
     * is not tracking already.
     */
    private void retryTracking(LocationRepository db) {
        if (!AppLocationManager.getInstance(getApplication()).isTracking()) {
            db.getTrackingSettings(this::startTrackingService);
        }
    }

    private void scheduleTrackingRetry(LocationRepository db) {
        // A Handler made without a looper uses the calling thread's looper; startTracking posts
        // this onto the main thread, so the retry runs there 5000 ms later.
        new Handler().postDelayed(() -> retryTracking(db), 5000);
    }

    /**
     * Only when the repository reports tracking as enabled does this mark tracking status 1 and
     * schedule the start check.
     */
    private void startTracking(LocationRepository db, Boolean success) {
        if (success) {
            db.setTrackingStatus(1);
            ((FFT) getApplication()).getExecutors().mainThread().execute(() -> scheduleTrackingRetry(db));
        }
    }

    /**
     * Final step of a login: stores the reloaded record, informs the listener, clears saved list
     * filters so the new session starts empty, and hides the loader.
     */
    private void onLoginSuccess(StaffAttendance response) {
        userAttendance.set(response);
        // ObservableField.set skips notification when given the same reference, so notifyChange
        // makes bound views redraw anyway.
        userAttendance.notifyChange();
        if (serverUpdateListener != null)
            serverUpdateListener.setResult("LOGIN");
        clearCachedFilters();
        getLoaderMessage().setFlag(false);
    }

    // Post DB Login Update
    private void onLoginAttendance(StaffAttendance dbResponse) {
        // The login is saved: a check-out from the same screen may be saved next.
        setUpdating(false);
        EventsManager.getInstance().saveEvent(new Event(IdGenerator.nextId(), "login"));
        repository.getTodayAttendance(this::onLoginSuccess);
    }

    // Runs on a background executor
    private void submitAttendanceUpdate(FFT fft, StaffAttendance attendance, StaffLocation location) {
        // Gets the writable location database on this background thread before the attendance
        // save.
        fft.getLocationDatabase().getOpenHelper().getWritableDatabase();
        // A request that arrives while another save is pending is dropped without a message.
        if (!isUpdating()) {
            setUpdating(true);
            repository.saveAttendance((FFT) getApplication(), attendance, location, this::onLoginAttendance);
        }
    }

    /**
     * Final step of a logout: stores the reloaded record, refreshes the current activity and tells
     * the listener "LOGOUT".
     */
    private void onLogoutSuccess(StaffAttendance response) {
        userAttendance.set(response);
        userAttendance.notifyChange();
        refreshCurrentStaffActivity();
        if (serverUpdateListener != null)
            serverUpdateListener.setResult("LOGOUT");
        getLoaderMessage().setFlag(false);
    }

    // Post DB Update
    private void onManualLogout(LocationRepository db, StaffAttendance dbResponse) {
        setUpdating(false);
        EventsManager.getInstance().saveEvent(new Event(IdGenerator.nextId(), "logout.manual"));
        repository.getTodayAttendance(this::onLogoutSuccess);
        db.setTrackingStatus(0);
    }

    /**
     * Blocking geocoding lookup for the saved point, run from the configuration callback. Only the
     * first result is read, and every LOCALITY component with a name is applied in turn, so a
     * later one overwrites an earlier one. Lookup errors are swallowed, leaving the address unset.
     */
    private void resolveLocality(FFT application, Location location, StaffLocation staffLocation, String key) {
        if (!TextUtils.isEmpty(key)) {
            try {
                GeocodingResult[] results = ServerDataUpdate.getLocationAddress(application, key,
                        new LatLng(location.getLatitude(), location.getLongitude()), true);
                if (results != null && results.length > 0 && results[0].addressComponents != null)
                    for (AddressComponent addressComponent : results[0].addressComponents) {
                        if (addressComponent.types != null) {
                            for (AddressComponentType type : addressComponent.types) {
                                if (type == AddressComponentType.LOCALITY) {
                                    String locality = addressComponent.longName;
                                    if (!TextUtils.isEmpty(locality)) {
                                        StaffAttendance am = userAttendance.get();
                                        if (am != null) {
                                            // The location type decides which address field of
                                            // today's record receives the name; a type other than
                                            // LOGIN or LOGOUT changes neither field but the record
                                            // is still saved.
                                            if (staffLocation.getType().equals("LOGOUT"))
                                                am.setLogoutAddress(locality);
                                            if (staffLocation.getType().equals("LOGIN"))
                                                am.setLoginAddress(locality);
                                            // Sets the same status code 0 that updateAttendance
                                            // sets on logout before the record is saved again.
                                            am.setStatusCode(0);
                                            attendanceStore.saveAttendanceAsync(am, false);
                                        }
                                        repository.updateLocationAddress(locality, staffLocation.getUid());
                                        userAttendance.notifyChange();
                                    }
                                }
                            }
                        }
                    }
            } catch (ApiException | InterruptedException | IOException ignore) {
            }
        }
    }

    // Falls back to a Google geocoding lookup when no locality is known
    private void applyLocality(StaffLocation staffLocation, FFT application, Location location, String locality) {
        // A locality from the location manager is used directly; only an empty one makes the
        // configuration read for the geocoding key.
        if (!TextUtils.isEmpty(locality)) {
            StaffAttendance am = userAttendance.get();
            if (am != null) {
                if (staffLocation.getType().equals("LOGOUT"))
                    am.setLogoutAddress(locality);
                if (staffLocation.getType().equals("LOGIN"))
                    am.setLoginAddress(locality);
                am.setStatusCode(0);
                attendanceStore.saveAttendanceAsync(am, false);
            }
            repository.updateLocationAddress(locality, staffLocation.getUid());
            userAttendance.notifyChange();
        } else {
            getConfiguration("ADDRESS_API_KEY", (key) -> resolveLocality(application, location, staffLocation, key));
        }
    }

    /**
     * Passes the login location on only when the user confirmed; cancelling ends the flow.
     */
    private void onLocationConfirmed(Location location, Boolean status) {
        if (status)
            captureImageListener.setResult(location);
    }

    /**
     * Builds one entry per day from the start of fromDate to the start of toDate's day, in date
     * order. Each day is checked in this order: attendance gives PRESENT, then Sunday, then leave,
     * else ABSENT. So a Sunday with attendance is PRESENT, and a Sunday inside a leave is SUNDAY.
     * Map keys must be the same day-start millis this loop uses.
     */
    private List<LoginSession> buildDailyAttendance(HashMap<Long, StaffAttendance> attendanceMap, HashMap<Long, LeaveRequest> leaveMap) {
        LinkedHashSet<LoginSession> attendanceSet = new LinkedHashSet<>();
        long startDate = DateUtils.startOfDay(this.fromDate.get().getTime());
        long endDate = DateUtils.endOfDay(this.toDate.get().getTime());
        long timeStamp = startDate;
        // Comparing with the start of the last day includes that day exactly once; a range from
        // the 1st to the 3rd gives three entries.
        while (timeStamp <= DateUtils.startOfDay(endDate)) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(timeStamp);
            LoginSession ra = new LoginSession();
            ra.setDate(timeStamp);
            StaffAttendance am = attendanceMap.get(timeStamp);
            int iDayOfWeek = c.get(Calendar.DAY_OF_WEEK);
            if (am != null) {
                ra.setStatus("PRESENT");
                ra.setLoginTime(am.getLoginTime());
                ra.setLogoutTime(am.getLogoutTime());
                ra.setLoginAddress(am.getLoginAddress());
                ra.setLogoutAddress(am.getLogoutAddress());
                ra.setSessionDuration(am.getWorkingTime());
                ra.setLogoutType(am.getLogoutType());
            } else if (iDayOfWeek == Calendar.SUNDAY) {
                ra.setStatus("SUNDAY");
                // Non-present days have no login time, logout time or duration; the address fields
                // are left unset.
                clearAttendanceDetails(ra);
            } else if (leaveMap.get(timeStamp) != null) {
                ra.setStatus("LEAVE");
                clearAttendanceDetails(ra);
            } else {
                ra.setStatus("ABSENT");
                clearAttendanceDetails(ra);
            }
            attendanceSet.add(ra);
            timeStamp = DateUtils.nextDay(timeStamp);
        }
        return new ArrayList<>(attendanceSet);
    }

    /**
     * Passes the logout location on only when the user confirmed the logout dialog.
     */
    private void onManualLocationConfirmed(Location location, Boolean status) {
        if (status)
            captureImageListener.setResult(location);
    }

    /**
     * An existing current activity answers true at once; otherwise a staff activity is marked with
     * the device id and today's record, and the handler is called only when that succeeds.
     */
    private void ensureSelfieForAttendance(ResultHandler<Boolean> handler, StaffActivity activity) {
        if (activity != null) handler.setResult(true);
        else
            attendanceStore.markStaffActivity(DeviceInfo.getAndroidId(getApplication()), userAttendance.get(), (b) -> {
                if (b) handler.setResult(true);
            });
    }

    /**
     * Starts the tracking service as the stored settings require and records an event for it.
     */
    private void startTrackingService(TrackingSettings settings) {
        AppLocationManager app = ((FFT) getApplication()).getLocationManager();
        ConfigurationObserverService.startServiceBasedOnConfig(getApplication(), app, settings);
        EventsManager.getInstance().saveEvent(new Event(IdGenerator.nextId(), "tracking.started.brutforce", ""));
    }

    /**
     * Builds the day list from a server response. A null response gives a range with no present
     * days, and the leave map stays empty, so every day here is PRESENT, SUNDAY or ABSENT, never
     * LEAVE.
     */
    private void onAttendanceReceived(ResultHandler<List<LoginSession>> result, ApiResponse<StaffAttendances> response) {
        HashMap<Long, StaffAttendance> daysPresent = new HashMap<>();
        if (response != null) {
            for (StaffAttendance attendanceMaster : response.getData().getStaffAttendanceList()) {
                daysPresent.put(DateUtils.getDayStart(attendanceMaster.getAttendanceDate()), attendanceMaster);
            }
        }
        HashMap<Long, LeaveRequest> daysLeave = new HashMap<>();
        result.setResult(new ArrayList<>(buildDailyAttendance(daysPresent, daysLeave)));
    }

    /**
     * Blocking geocoding lookup that caches the first LOCALITY name found in the first result: it
     * shows it as the last location and stores the name, the current time and appLocation's
     * coordinates as "lat,lng" in preferences, then returns. Any exception is ignored.
     */
    private void storeLocality(FFT application, Location location, String key) {
        if (!TextUtils.isEmpty(key)) {
            try {
                GeocodingResult[] results = ServerDataUpdate.getLocationAddress(application, key,
                        new LatLng(location.getLatitude(), location.getLongitude()), true);
                if (results != null && results.length > 0 && results[0].addressComponents != null) {
                    for (AddressComponent addressComponent : results[0].addressComponents) {
                        if (addressComponent.types != null)
                            for (AddressComponentType type : addressComponent.types) {
                                if (type == AddressComponentType.LOCALITY) {
                                    String locality = addressComponent.longName;
                                    getLastLocation().set(locality);
                                    PrefsManager.getInstance().putString("LOCALITY", locality);
                                    PrefsManager.getInstance().putLong("LOCALITY_TIME", System.currentTimeMillis());
                                    PrefsManager.getInstance().putString("LOCALITY_LATLNG", appLocation.getLatitude() + "," + appLocation.getLongitude());
                                    return;
                                }
                            }
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }

    public ObservableBoolean getTravelMode() {
        return travelMode;
    }

    public void setTravelMode(ObservableBoolean travelMode) {
        this.travelMode = travelMode;
    }

    private void onDistanceConfig(ResultHandler<Boolean> handler, Map<String, String> config) {
        // Without a DISTANCE_API_KEY the answer is false and the repository is never asked.
        boolean hasDistanceConfig = !TextUtils.isEmpty(config.get("DISTANCE_API_KEY"));
        if (hasDistanceConfig) {
            repository.isDistanceCheckEnabled(handler);
        } else {
            handler.setResult(hasDistanceConfig);
        }
    }

    /**
     * Runs on every login, blanking the saved filter text for five list screens.
     */
    private void clearCachedFilters() {
        // Reset Filters
        PrefsManager.getInstance().putString("Book Order", "");
        PrefsManager.getInstance().putString("Promoter", "");
        PrefsManager.getInstance().putString("CUSTOMER ACTIVITY", "");
        PrefsManager.getInstance().putString("CUSTOMERS", "");
        PrefsManager.getInstance().putString("CUSTOMER_MAP_FRAGMENT", "");
    }

    private LiveData loadAttendanceFor(Staff staff) {
        // With no staff selected, the report is requested for an empty id.
        String staffId = staff == null ? "" : staff.getUid();
        return repository.getStaffAttendanceReport(staffId, fromDate, toDate);
    }

    private void clearAttendanceDetails(LoginSession ra) {
        ra.setLoginTime(null);
        ra.setLogoutTime(null);
        ra.setSessionDuration(0);
    }

    /**
     * Records device conditions next to the attendance location. Internet, network type and
     * operator are filled only when both the connectivity and telephony services exist. Each value
     * is left unset when its service is missing.
     */
    private void fillDeviceStatus(Context context, StaffLocation location) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Registering with a null receiver returns the sticky battery intent without starting to
        // listen.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        String packageName = context.getPackageName();

        final String ENABLED = "ENABLED";
        final String DISABLED = "DISABLED";

        if (lm != null)
            location.setGpsStatus(lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ?
                    ENABLED : DISABLED);
        if (wm != null)
            location.setWifiStatus(wm.isWifiEnabled() ? ENABLED : DISABLED);

        if (cm != null && mTelephonyManager != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            location.setInternetStatus(networkInfo != null && networkInfo.isConnectedOrConnecting() ?
                    ENABLED : DISABLED);
            location.setNetworkState(SyncManager.resolveNetworkType(context, cm, mTelephonyManager));
            location.setOperator(mTelephonyManager.getNetworkOperatorName());
        }

        if (intent != null) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Battery percentage as level over scale; for example level 7 with scale 15 is 46.67,
            // stored as "47".
            int batteryLevel = Math.round(((float) level / scale) * 100);
            location.setBatteryState(String.valueOf(batteryLevel));
        }

        if (pm != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Recorded as ENABLED when the app is not exempt from battery optimization; before
                // Android M it is always DISABLED.
                location.setBatteryOptimization(pm.isIgnoringBatteryOptimizations(packageName) ? DISABLED : ENABLED);
            } else {
                location.setBatteryOptimization(DISABLED);
            }
        }
    }

    public void getTaggedStaff(ResultHandler<Staff> handler) {
        repository.getCurrentStaffActivity(staffActivity -> {
            // The handler gets null when there is no current staff activity.
            handler.setResult(staffActivity != null ? staffActivity.getTaggedStaff() : null);
        });
    }

    /**
     * Loads staff matching the current filters into the bound list.
     */
    public void getStaffListed() {
        getStaffList(this::replaceStaffList);
    }

    private void replaceStaffList(List<Staff> list) {
        // Clearing first means the bound list shows only the latest result, never duplicates.
        staffList.clear();
        staffList.addAll(list);
    }

    /**
     * Reads the preference rather than the field, shows the matching confirm dialog, and first
     * sets the switch to its state before the tap so nothing changes until the user confirms.
     */
    public void onTravelModeClick() {
        String title;
        String message;
        if (!PrefsManager.getInstance().getBoolean("TRAVEL_MODE")) {
            travelMode.set(false);
            title = getApplication().getResources().getString(R.string.travel_mode_on);
            message = getApplication().getResources().getString(R.string.travel_mode_on_description);
            messageHandler.get().showConfirmDialog(title, message, getApplication().getResources()
                    .getString(R.string.proceed), getApplication().getResources().getString(R.string.cancel), this::handleTravelModeOn);
        } else {
            travelMode.set(true);
            title = getApplication().getResources().getString(R.string.travel_mode_off);
            message = getApplication().getResources().getString(R.string.travel_mode_off_description);
            messageHandler.get().showConfirmDialog(title, message, getApplication().getResources()
                    .getString(R.string.proceed), getApplication().getResources().getString(R.string.cancel), this::handleTravelModeOff);
        }
    }

    @Override
    public void refresh() {
        repository.getTodayAttendance(this::onAttendanceLoaded);
        travelMode.set(PrefsManager.getInstance().getBoolean("TRAVEL_MODE"));
    }

    public void refreshCurrentStaffActivity() {
        // Loading stays true until onStaffActivityLoaded receives the result.
        loading.set(true);
        repository.getCurrentStaffActivity(this::onStaffActivityLoaded);
    }

    /**
     * Empties both filter sets and the summary, then tells the listener to reload.
     */
    public void resetFilter() {
        states.clear();
        designations.clear();
        filterCount.set(0);
        filterString.set("");
        if (attendanceFilterListener != null)
            attendanceFilterListener.setResult(true);
    }

    public void applyFilter() {
        // The count is the sum of selected states and designations: two states and one designation
        // give 3. The summary text is set by filterText, not here.
        filterCount.set(states.size() + designations.size());
        if (attendanceFilterListener != null)
            attendanceFilterListener.setResult(true);
    }

    /**
     * When logged in, this makes sure a staff activity exists before answering true; when not
     * logged in, it starts the login flow and the handler is not called.
     */
    public void checkAttendance(ResultHandler<Boolean> handler) {
        StaffAttendance attendance = userAttendance.get();
        if (attendance != null && attendance.getLoginTime() != null) {
            repository.getCurrentStaffActivity(activity -> ensureSelfieForAttendance(handler, activity));
        } else
            onAttendanceAction();
    }

    /**
     * Maps each attendance and each leave day to its day-start key, then builds the day list. When
     * two records share a day, the later one in the list wins.
     */
    public List<LoginSession> convertAttendanceSatus(List<StaffAttendance> attendanceList,
                                                     List<LeaveRequest> leaveList) {
        HashMap<Long, StaffAttendance> daysPresent = new HashMap<>();
        for (StaffAttendance attendanceMaster : attendanceList) {
            daysPresent.put(DateUtils.getDayStart(attendanceMaster.getAttendanceDate()), attendanceMaster);
        }
        HashMap<Long, LeaveRequest> daysLeave = new HashMap<>();
        for (LeaveRequest leave : leaveList) {
            long startDate = DateUtils.startOfDay(leave.getFromDate().getTime());
            long endDate = DateUtils.endOfDay(leave.getToDate().getTime());
            // Expands a leave into every day it covers. A leave from the 10th at 15:00 to the 12th
            // at 09:00 gives keys for the 10th, 11th and 12th.
            while (startDate <= DateUtils.startOfDay(endDate)) {
                daysLeave.put(startDate, leave);
                startDate = DateUtils.nextDay(startDate);
            }
        }
        return buildDailyAttendance(daysPresent, daysLeave);
    }

    /**
     * Builds a short summary of active filters. Two states and one designation give "State :
     * 2,Designation : 1"; the trailing comma is removed, and with no filters the text is empty.
     */
    public void filterText() {
        StringBuilder sbFilter = new StringBuilder();
        if (states.size() > 0)
            sbFilter.append("State : " + states.size() + ",");
        if (designations.size() > 0)
            sbFilter.append("Designation : " + designations.size() + ",");
        if (sbFilter.length() > 0)
            sbFilter.deleteCharAt(sbFilter.length() - 1);
        filterString.set(sbFilter.toString());
        filterCount.set(states.size() + designations.size());
    }

    public void getAllUnSyncedFiles(ResultHandler<List<Profile>> listener) {
        repository.getAllUnSyncedFiles(listener);
    }

    public List<Language> getAppLanguages() {
        return appLanguages;
    }

    public LocationFix getAppLocation() {
        return appLocation;
    }

    public void setAppLocation(LocationFix appLocation) {
        this.appLocation = appLocation;
    }

    public ObservableField<AppTheme> getAppTheme() {
        return appTheme;
    }

    public LiveData<StaffAttendance> getAttendanceLiveData() {
        // Travel mode is read once here, so the returned LiveData keeps that mode even if the
        // switch changes later.
        boolean travelMode = this.travelMode.get();
        return attendanceStore.observeAttendance(travelMode);
    }

    public List<LoginSession> getAttendanceStatus(String userId, ObservableField<Date> fromDate, ObservableField<Date> toDate) {
        List<LoginSession> list = convertAttendanceSatus(getUserAttendanceList(userId, fromDate, toDate), getUserLeaveList(userId, fromDate, toDate));
        return list;
    }

    /**
     * Converts the wall-clock start to the elapsedRealtime scale used by a chronometer. For
     * example, with elapsedRealtime 100000 and the start 60000 ms ago, the base is 40000, so the
     * chronometer shows one minute.
     */
    public Long getBase() {
        if (startTime == 0) {
            return 0L;
        }
        return SystemClock.elapsedRealtime() - (System.currentTimeMillis() - startTime);
    }

    public void getConfiguration(String key, ResultHandler<String> handler) {
        repository.getConfiguration(key, handler);
    }

    public Profile getCurrentSelfiePic() {
        return currentSelfiePic;
    }

    /**
     * Asks the server for the staff member's attendance between the two dates in server date
     * format, then turns the reply into a per-day list.
     */
    public void getDataFromServer(String staffUid, ResultHandler<List<LoginSession>> attendanceList) {
        CloudRepository cloud = ((FFT) getApplication()).getCloudRepository();
        StaffAttendanceWhere where = new StaffAttendanceWhere();
        where.setStaffUid(staffUid);
        List<String> dates = Arrays.asList(DateFormats.SERVER_DATE.format(fromDate.get()), DateFormats.SERVER_DATE.format(toDate.get()));
        where.setAttendanceDate(new Between(dates));
        cloud.getStaffAttendances(where, response -> onAttendanceReceived(attendanceList, response));
    }

    public void getDesignationList(ResultHandler<List<Designation>> resultHandler) {
        repository.getDesignationList(resultHandler);
    }

    public Set<String> getDesignations() {
        return designations;
    }

    public void getDistanceConfig(ResultHandler<Boolean> handler) {
        // Reads all configuration values, then decides through onDistanceConfig.
        repository.getConfigurations(config -> onDistanceConfig(handler, config));
    }

    public ObservableBoolean getDistanceEnable() {
        return distanceEnable;
    }

    public ObservableField<String> getErrorMessage() {
        return errorMessage;
    }

    public void getExistingQuiz(String quizId, ResultHandler<Quiz> handler) {
        repository.getExistingQuiz(quizId, handler);
    }

    public void getExistingUserQuiz(String quizAttemptId, ResultHandler<UserQuiz> handler) {
        repository.getExistingUserQuiz(quizAttemptId, handler);
    }

    public ObservableInt getFilterCount() {
        return filterCount;
    }

    public ObservableField<String> getFilterString() {
        return filterString;
    }

    public void getFirm(String key, ResultHandler<Firm> handler) {
        repository.getFirm(key, handler);
    }

    public ObservableField<Date> getFromDate() {
        return fromDate;
    }

    public void getKPIReportLiveData(ResultHandler<ApiResponse<KPITargetReport>> result) {
        // Passes a null staff id when the current staff member has not loaded yet.
        String staffId = getUser().get() != null ? getUser().get().getUid() : null;
        repository.getKPIReport(staffId, result);
    }

    public ObservableField<String> getLastLocation() {
        // Writes a placeholder text into the field when no locality has been stored, so bound
        // views never show an empty location.
        if (TextUtils.isEmpty(lastLocation.get())) {
            lastLocation.set("Location Not Captured");
        }
        return lastLocation;
    }

    public LiveData<LocationFix> getLastLocationLiveData() {
        return database.getLastLocation();
    }

    public ObservableField<String> getLastSelfiePic() {
        return lastSelfiePic;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public void getQuizQuestions(String quizId, ResultHandler<List<QuizQuestion>> handler) {
        repository.getQuizQuestions(quizId, handler);
    }

    public LiveData<Resource<ChannelActivityReportData>> getReportLiveData() {
        return repository.getReportLiveData();
    }

    public BaseKpiTarget getSelectedKpiTarget() {
        return selectedKpiTarget;
    }

    public MutableLiveData<Staff> getSelectedReportees() {
        return selectedReportees;
    }

    public ObservableField<StaffActivity> getStaffActivity() {
        return staffActivity;
    }

    public LiveData<Resource<List<StaffAttendance>>> getStaffAttendanceReport() {
        // Each call makes a new switchMap, so a change of selected staff reloads that staff
        // member's report for the current date fields.
        return staffAttendanceReport = Transformations.switchMap(selectedReportees, this::loadAttendanceFor);
    }


    public ObservableList<Staff> getStaffList() {
        return staffList;
    }

    public void getStaffList(ResultHandler<List<Staff>> staffListHandler) {
        // Passes copies of the filter sets to the repository.
        repository.getStaffList(new ArrayList<>(getDesignations()), new ArrayList<>(getStates()), false, staffListHandler);
    }

    public void getStaffStates(ResultHandler<List<String>> states) {
        repository.getStaffStates(states);
    }

    public long getStartTime() {
        return startTime;
    }

    public Set<String> getStates() {
        return states;
    }

    public ObservableField<Date> getToDate() {
        return toDate;
    }

    public void getTodaySchedule(ResultHandler<Integer> handler) {
        repository.getTodaySchedule(handler);
    }

    public void getTodayTarget(boolean refresh, ResultHandler<DailyTarget> target) {
        repository.getTodayTarget(target, refresh);
    }

    public ObservableInt getUnreadCount() {
        return unreadCount;
    }

    public void getUnreadNotificationCount() {
        repository.getUnreadNotificationCount(this::updateUnreadCount);
    }

    public ObservableField<Staff> getUser() {
        return user;
    }

    public void getUser(ResultHandler<Staff> handler) {
        repository.getCurrentStaff(handler);
    }

    public ObservableField<StaffAttendance> getUserAttendance() {
        return userAttendance;
    }

    public List<StaffAttendance> getUserAttendanceList(String userId, ObservableField<Date> fromDate, ObservableField<Date> toDate) {
        return repository.getUserAttendanceList(userId, fromDate, toDate);
    }

    public LiveData<List<LeaveRequest>> getUserLeaveList() {
        // Uses an empty id when no staff member is selected.
        return repository.getUserLeaves(selectedReportees.getValue() == null ? "" : selectedReportees.getValue().getUid(), fromDate, toDate);
    }

    /**
     * Opens the last fix in the maps app, or a general maps page when there is none. A fix at
     * 12.5, 77.1 gives "geo:12.5,77.1?q=12.5,77.1(Last Location)". Any failure, such as the app
     * being absent, is ignored.
     */
    public void googleMapAction() {
        try {
            String uri;
            if (appLocation != null)
                uri = "geo:" + appLocation.getLatitude() + "," + appLocation.getLongitude() + "?q=" + appLocation.getLatitude() + "," + appLocation.getLongitude() + "(Last Location)";
            else
                uri = "http://maps.google.com/maps";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.setPackage("com.google.android.apps.maps");
            // A new task is needed because the activity is started from the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        } catch (Exception ignore) {
        }
    }

    public void hasTarget(ResultHandler<Boolean> handler) {
        repository.hasTarget(handler);
    }

    public boolean isChatBot() {
        return chatBot;
    }

    public void isSelfieAttendanceEnabled(ResultHandler<Boolean> handler) {
        repository.isSelfieAttendanceEnabled(handler);
    }

    public boolean isUpdating() {
        return updating;
    }

    public void onAttendanceAction() {
        // Entry point of the login and logout flow; it continues in onLocationResult.
        LocationUpdater.getInstance().checkHighAccuracySettings(this::onLocationResult);
    }

    /**
     * Not logged in starts the login flow. Logged in with a current activity, or already logged
     * out, answers true. Otherwise a staff activity is marked, and the handler is answered only
     * when that succeeds.
     */
    public void onChannelActivityAction(ResultHandler<Boolean> handler) {
        StaffAttendance attendance = userAttendance.get();
        if (attendance == null || attendance.getLoginTime() == null)
            onAttendanceAction();
        else {
            if (staffActivity.get() == null) {
                if (userAttendance.get() != null && userAttendance.get().getLogoutTime() != null) {
                    handler.setResult(true);
                } else
                    attendanceStore.markStaffActivity(DeviceInfo.getAndroidId(getApplication()), userAttendance.get(), (attendanceMarked) -> onActivityChecked(handler, attendanceMarked));
            } else
                handler.setResult(true);
        }
    }

    /**
     * Returns false and starts the login flow when there is no login today; true otherwise.
     */
    public boolean onDesignationActivityAction() {
        StaffAttendance attendance = userAttendance.get();
        if (attendance == null || attendance.getLoginTime() == null) {
            onAttendanceAction();
            return false;
        }
        return true;
    }

    public void setAppLanguages(List<Language> appLanguages) {
        this.appLanguages = appLanguages;
    }

    private void updateUnreadCount(Integer count) {
        // A null count leaves the last value shown.
        if (count != null) {
            unreadCount.set(count);
        }
    }

    private void updateUser(Staff staff) {
        user.set(staff);
    }

    public void setCaptureImageListener(ResultHandler<Location> captureImageListener) {
        this.captureImageListener = captureImageListener;
    }

    public void setChatBot(boolean chatBot) {
        this.chatBot = chatBot;
    }

    public void setCurrentSelfiePic(Profile currentSelfiePic) {
        this.currentSelfiePic = currentSelfiePic;
    }

    public void setDesignations(Set<String> designations) {
        this.designations = designations;
    }

    public void setDistanceEnable(ObservableBoolean distanceEnable) {
        this.distanceEnable = distanceEnable;
    }

    public void setFilterCount(ObservableInt filterCount) {
        this.filterCount = filterCount;
    }

    public void setFilterString(ObservableField<String> filterString) {
        this.filterString = filterString;
    }

    public void setSelectedKpiTarget(BaseKpiTarget selectedKpiTarget) {
        this.selectedKpiTarget = selectedKpiTarget;
    }

    public void setSelectedReportees(MutableLiveData<Staff> selectedReportees) {
        this.selectedReportees = selectedReportees;
    }

    public void setServerUpdateListener(ResultHandler<String> serverUpdateListener) {
        this.serverUpdateListener = serverUpdateListener;
    }

    public void setStaffList(ObservableList<Staff> staffList) {
        this.staffList = staffList;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStates(Set<String> states) {
        this.states = states;
    }

    public void setUnreadCount(ObservableInt unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    public void setattendanceFilterListener(ResultHandler<Boolean> attendanceFilterListener) {
        this.attendanceFilterListener = attendanceFilterListener;
    }

    public void submitQuiz(UserQuiz userQuiz) {
        userQuiz.setEndTime(new Date());
        // This stores the whole seconds spent. For example, 125 s spent stores 125. The quiz start
        // time must be set.
        userQuiz.setTimeSpentSeconds((userQuiz.getEndTime().getTime() - userQuiz.getStartTime().getTime()) / 1000);
        // Marks the quiz submitted, saves it, then clears the stored active quiz id.
        userQuiz.setSubmitted(1);
        repository.submitQuiz(userQuiz);
        PrefsManager.getInstance().remove("ACTIVE_QUIZ_UID");
    }

    public void syncData() {
        // Asks the listener to sync location data.
        serverUpdateListener.setResult("LOCATION");
    }

    public void getUser(String uid, ResultHandler<Staff> handler) {
        repository.getStaff(uid, handler);
    }

    public void tasksToClose(String staffuid) {
        taskManager.saveStaffAsync(staffuid);
    }

    // Login or Logout Action
    public void updateAttendance(Location location, Profile profile) {
        getLoaderMessage().setText(getApplication().getString(R.string.loading));
        Staff user = this.user.get();
        StaffAttendance attendance = userAttendance.get();
        String deviceId = DeviceIdUtils.getAndroidId(getApplication().getApplicationContext());
        StaffLocation staffLocation;
        if (location != null) {
            staffLocation = new StaffLocation();
            // The location id is the device id followed by the current time in milliseconds.
            staffLocation.setUid(deviceId + System.currentTimeMillis());
            staffLocation.setStaffUid(user.getUid());
            staffLocation.setLatitude(location.getLatitude());
            staffLocation.setLongitude(location.getLongitude());
            staffLocation.setProvider(location.getProvider());
            staffLocation.setAccuracy(location.getAccuracy());
            staffLocation.setSpeed(location.getSpeed());
            fillDeviceStatus(getApplication().getApplicationContext(), staffLocation);
        } else {
            staffLocation = null;
        }
        FFT application = ((FFT) getApplication());
        LocationRepository database = application.getLocationRepository();
        if (attendance == null || attendance.getLoginTime() == null) {
            if (staffLocation != null)
                staffLocation.setActivityType("LOGIN");
            // If there is no attendance, create new
            if (attendance == null) {
                attendance = new StaffAttendance();
                attendance.setAttendanceDate(new Date());
                attendance.setUid(deviceId + System.currentTimeMillis());
            }
            // Login Updates only
            attendance.setStatus("PRESENT");
            // A non-empty selfie URL is stored for later display and marks the profile level 1;
            // otherwise the profile label is used as the selfie value.
            String selfieUrl = profile.getNotes();
            if (!TextUtils.isEmpty(selfieUrl)) {
                PrefsManager.getInstance().putString("SELFIE_PIC", selfieUrl);
                attendance.setSelfieUrl(selfieUrl);
                profile.setLevel(1);
            } else {
                attendance.setSelfieUrl(profile.getLabel());
            }
            attendance.setSelfieFile(profile);
            attendance.setLoginTime(new Date());
            attendance.setStaffUid(user.getUid());
            // Starts tracking only if the repository reports it enabled.
            repository.isTrackingEnabled(success -> startTracking(database, success));
            StaffAttendance finalAttendance = attendance;
            StaffLocation finalLocation = staffLocation;
            // The login save runs on the disk executor through submitAttendanceUpdate.
            application.getExecutors().diskIO().execute(() -> submitAttendanceUpdate(application, finalAttendance, finalLocation));
        } else {
            if (staffLocation != null)
                staffLocation.setActivityType("LOGOUT");
            // A logout needs more than 30 minutes since login (1,800,000 ms). A login at 09:00
            // with a logout tried at 09:20 only shows the already-logged-in message and returns
            // before any locality lookup.
            if (System.currentTimeMillis() - attendance.getLoginTime().getTime() > (1000 * 60 * 30)) {
                attendance.setStatusCode(0);
                attendance.setLogoutTime(new Date());
                // The logout time must be set before the total duration is computed.
                attendance.computeTotalDuration();
                attendance.setLogoutType("MANUAL_LOGOUT");
                // While updating is true, a further save request is dropped. Each login or logout
                // save sets it back to false once done.
                if (!isUpdating()) {
                    setUpdating(true);
                    repository.saveAttendance((FFT) getApplication(), attendance, staffLocation, result -> onManualLogout(database, result));
                }
            } else {
                messageHandler.get().showMessage(R.string.already_logged_in);
                return;
            }
        }

        // Resolves a place name for the new location and writes it to today's record and the
        // location row.
        if (staffLocation != null) {
            StaffLocation finalStaffLocation1 = staffLocation;
            application.getLocationManager().getLocality(getApplication(), location, locality -> applyLocality(finalStaffLocation1, application, location, locality));
        }
    }

    public void updateDates() {
        // Sets the range from the first day of the current month at the start of day to the end of
        // today; on the 17th that is the 1st, 00:00, to the 17th at day end.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        fromDate.set(new Date(DateUtils.startOfDay(c.getTimeInMillis())));
        toDate.set(new Date(DateUtils.endOfDay(System.currentTimeMillis())));
    }

    public void updateManualAttendance(Location location) {
        FFT application = (FFT) getApplication();
        // Only caches the locality for display; no attendance is saved here, and a null location
        // does nothing.
        if (location != null) {
            getConfiguration("ADDRESS_API_KEY", (key) -> storeLocality(application, location, key));
        }
    }

    public void updateStorageFilePaths(List<Profile> unsyncedFiles, ResultHandler<Boolean> handler) {

        repository.updateStorageFilePaths(unsyncedFiles, handler);
    }


    public void updateTransactions(int limit, int offset, ResultHandler<Boolean> handler) {
        repository.updateTransactions(limit, offset, handler);
    }

    /**
     * Receives the result of the location request made in requestLocationUpdate; both callbacks
     * hide the tracking loader first.
     */
    private class CurrentLocationListener implements LocationHandler.LocationListener {

        @Override
        public void onLocation(Location location) {
            getLoaderMessage().setFlag(false);
            promptAttendance(location);
        }

        @Override
        public void onLocationTimeout() {
            getLoaderMessage().setFlag(false);
            StaffAttendance attendance = userAttendance.get();
            // When a distance check is needed, a timeout blocks the logout with a connection
            // message; otherwise the prompt goes ahead with no location.
            boolean checkLoginDistance = attendance != null && attendance.getLogoutTime() == null && distanceEnable.get();
            if (checkLoginDistance)
                messageHandler.get().showMessage(R.string.check_internet);
            else
                promptAttendance(null);
        }
    }

    /**
     * No login shows the login dialog. A login within 30 minutes with no logout shows the
     * already-logged-in message, matching the limit in updateAttendance. A later login with no
     * logout shows the logout dialog, and a finished day does nothing.
     */
    private void promptAttendance(Location location) {
        StaffAttendance userAttendance = this.userAttendance.get();
        if (userAttendance == null || userAttendance.getLoginTime() == null) {
            messageHandler.get().showConfirmDialog(getApplication().getResources().getString(R.string.attendance_login) + " ?",
                    getApplication().getResources().getString(R.string.do_you_want_to_login), getApplication().getResources().getString(R.string.proceed),
                    getApplication().getResources().getString(R.string.cancel), (confirm) -> onLocationConfirmed(location, confirm));
        } else if (userAttendance.getLogoutTime() == null) {
            if (System.currentTimeMillis() - userAttendance.getLoginTime().getTime() <= (1000 * 60 * 30)) {
                messageHandler.get().showMessage(R.string.already_logged_in);
            } else {
                messageHandler.get().showConfirmDialog(getApplication().getResources().getString(R.string.attendance_logout) + " ?",
                        getApplication().getResources().getString(R.string.do_you_want_to_logout), getApplication().getResources().getString(R.string.proceed),
                        getApplication().getResources().getString(R.string.cancel), (confirm) -> onManualLocationConfirmed(location, confirm));
            }
        }
    }

}
