/*
 * Runs as a foreground Android service that sends local field data to the server on a repeating
 * timer, and first fills in values that depend on location. onStartCommand either starts a login
 * sync or calls updateData, then reads the interval settings and reposts pingRunnable on
 * dataUpdateHandler, which calls updateData again at each interval. updateData is gated by the
 * "SERVER_DATA_UPDATE" preference. It may restart location tracking, computes route distances for
 * attendance records with the Roads and Directions web APIs, and then sends pending emails and SMS
 * and starts SyncManager's sync. It also fills missing visit and plan addresses through
 * getLocationAddress. Work moves between the diskIO and networkIO executors, and results come back
 * through ResultHandler callbacks, so the steps finish in no fixed order across records.
 */
package com.ixvilio.fft.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.location.AppLocationManager;
import app.events.EventsManager;
import app.location.util.DistanceUtils;
import app.location.tracking.logging.Logger;

import com.google.maps.DirectionsApi;
import com.google.maps.DirectionsApiRequest;
import com.google.maps.GeoApiContext;
import com.google.maps.GeocodingApi;
import com.google.maps.GeocodingApiRequest;
import com.google.maps.OkHttpRequestHandler;
import com.google.maps.RoadsApi;
import com.google.maps.android.PolyUtil;
import com.google.maps.errors.ApiException;
import com.google.maps.model.AddressComponent;
import com.google.maps.model.AddressComponentType;
import com.google.maps.model.DirectionsLeg;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.DirectionsRoute;
import com.google.maps.model.GeocodingResult;
import com.google.maps.model.LatLng;
import com.google.maps.model.SnappedPoint;
import com.google.maps.model.TravelMode;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.MainActivity;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ServerSyncCallBack;
import com.ixvilio.fft.ServerSyncInterface;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.firm.view.PaymentTransfer;
import com.ixvilio.fft.repository.ActivityRepository;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.model.DocumentEmailSender;
import com.ixvilio.fft.model.ServerSyncEvent;
import com.ixvilio.fft.model.SmsNotifier;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.haddu.database.LocationRepository;
import com.ixvilio.haddu.events.model.Event;
import com.ixvilio.haddu.service.ConfigurationObserverService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Started through startService as a foreground service and bound only for callback registration.
 * onStartCommand returns START_STICKY, so the system may recreate it with a null intent, which
 * counts as a plain timed sync.
 */
public class ServerDataUpdate extends Service {

    public static final String TAG = "FFT_SERVER_DATA_UPDATE";
    private static final String CHANNEL_ID = "com.ixvilio.fft";
    private static final String CHANNEL_NAME = "Server Data Update Service";
    /**
     * Must equal this class's fully qualified name, because isServiceRunning matches it against
     * the class names of running services. Moving or renaming the class without changing this
     * string makes every check report false.
     */
    private static final String SERVER_DATE_UPDATE_SERVICE = "com.ixvilio.fft.service.ServerDataUpdate";
    /**
     * Handed to ResultHandler callbacks when the device is offline or the staff record cannot be
     * fetched. updateData shows the generic failure text for any non-empty result other than
     * DISTANCE_CALCULATION_ERROR.
     */
    public static final String SERVER_SYNC_ERROR = "Server Sync Error";
    /**
     * Reported by a record whose snapping or directions request threw. updateData uses it to
     * choose the distance-specific failure message.
     */
    public static final String DISTANCE_CALCULATION_ERROR = "Distance Calculation Error";
    public static final int NOTIFICATION_ID = 1111222;
    /**
     * Key into the settings map for the geocoding key used by the address lookups. When it is
     * empty, missing addresses are set to "" instead of being looked up.
     */
    public static final String ADDRESS_API_KEY = "ADDRESS_API_KEY";
    /**
     * 60 × 60 × 1000 = 3,600,000 ms, one hour. This is the delay between pingRunnable runs until a
     * SERVER_SYNC_TIME setting replaces it.
     */
    private static final long SYNC_TIME = 60 * 60 * 1000;
    /**
     * 30 × 60 × 1000 = 1,800,000 ms. updateData skips a non-manual run unless the stored last
     * update is at least this old.
     */
    private static final long SYNC_FLEX_TIME = 30 * 60 * 1000;
    /**
     * In the waypoint filter, any point after the first whose accuracy value is above 500 is kept
     * only if it is the final location.
     */
    public static final int ALLOWED_ACCURACY = 500; // in mtrs
    /**
     * 150 / 3600 ≈ 0.0417. The filter divides a step's distance in metres by the milliseconds
     * since moveTime and drops the point when the result is larger. For example, 100 m after 1,000
     * ms gives 0.1, so the point is dropped.
     */
    public static final double ALLOWED_SPEED = 150.0 / (60 * 60); // in km per sec
    /**
     * A point less than 50 m from the last kept point counts as standing still. It is skipped as a
     * waypoint unless it is the final location.
     */
    public static final int DISPLACEMENT = 50; // in mtrs

    /**
     * Starts at the one-hour default. onStartCommand overwrites it from the SERVER_SYNC_TIME
     * setting, given in minutes, before rescheduling the timer.
     */
    private long syncConfigurationTime = SYNC_TIME;
    /**
     * Read by updateData to decide whether enough time has passed. onStartCommand overwrites it
     * from SERVER_SYNC_FLEX_TIME, also in minutes.
     */
    private long syncConfigurationFlexTime = SYNC_FLEX_TIME;

    /**
     * Returned from onBind. Registering stores the callback in the SyncManager singleton, where
     * updateData reads it to report sync errors. Unregistering passes null whatever callback is
     * given, so the stored callback is cleared in every case.
     */
    private ServerSyncInterface.ServerSyncInterfaceStub serverSyncBinder = new ServerSyncInterface.ServerSyncInterfaceStub() {

        @Override
        public void registerCallback(ServerSyncCallBack cb) {
            SyncManager.getInstance().setSyncCallback(cb);
        }

        @Override
        public void unRegisterCallback(ServerSyncCallBack cb) {
            SyncManager.getInstance().setSyncCallback(null);
        }

    };

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds the
     * service, which is the main thread for an Android service.
     */
    private final Handler dataUpdateHandler = new Handler();

    /**
     * Reposts itself before calling updateData, so an exception thrown by updateData does not end
     * the cycle. The delay is read each time the runnable is posted, so a changed
     * syncConfigurationTime applies from the next tick.
     */
    private final Runnable pingRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                dataUpdateHandler.postDelayed(this, syncConfigurationTime);
                updateData(false);
            } catch (Exception e) {
                Logger.error(TAG, "Error Data Update Task", e);
            }
        }
    };

    public ServerDataUpdate() {
    }

    /**
     * Uses IMPORTANCE_NONE, so the ongoing notification stays silent. NotificationChannel exists
     * only from API 26, which is why showNotification calls this only behind an O check. Creating
     * a channel with an id that already exists does not add a second channel.
     */
    public static void createNotificationChannel(Context context) {
        NotificationChannel chan = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        NotificationManager service = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(chan);
    }

    /**
     * Wraps one device-geocoder field as a web-API style component whose long and short names are
     * the same. The value may be null when the Address lacks that field.
     */
    private static AddressComponent getAddressComponent(String locality, AddressComponentType type) {
        AddressComponent addressComponent = new AddressComponent();
        addressComponent.types = new AddressComponentType[]{type};
        addressComponent.longName = locality;
        addressComponent.shortName = locality;
        return addressComponent;
    }

    /**
     * The Google web APIs' context. The MAPS_API_URL setting points its requests at another host,
     * such as the stand-in on this machine.
     */
    private static GeoApiContext.Builder geoApiContext() {
        // A new builder is made on each call, so each distance calculation or web geocode gets its
        // own context and its own HTTP client.
        OkHttpRequestHandler.Builder handler = new OkHttpRequestHandler.Builder();
        String url = PrefsManager.getInstance().getString("MAPS_API_URL");
        if (!TextUtils.isEmpty(url)) {
            handler.okHttpClientBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().toString().replaceFirst("^https://[^/]+/", url)).build()));
        }
        // Returned as a builder so that callers add their own API key before build.
        return new GeoApiContext.Builder(handler);
    }

    /**
     * Tries the device Geocoder first and asks for one result. It falls back to the Geocoding web
     * API only when apiLookup is true and the device returned nothing. Device results are
     * converted to GeocodingResult so callers always read formattedAddress the same way. Returns
     * null when neither source answers. Both sources block, so callers run it on networkIO.
     */
    public static GeocodingResult[] getLocationAddress(FFT main, String apiKey, LatLng location,
                                                       boolean apiLookup) throws ApiException, InterruptedException, IOException {
        Geocoder geocoder = new Geocoder(main, Locale.ENGLISH);
        List<Address> addresses = null;
        if (Geocoder.isPresent()) {
            try {
                addresses = geocoder.getFromLocation(location.lat,
                        location.lng, 1);
            } catch (Exception e) {
                addresses = null;
            }
        }
        if (apiLookup && (addresses == null || addresses.size() == 0)) {
            GeoApiContext geoApiContext = geoApiContext()
                    .apiKey(apiKey)
                    .build();
            GeocodingApiRequest request = GeocodingApi.newRequest(geoApiContext);
            request.latlng(location);
            // Blocks until the web response arrives. ApiException, IOException and
            // InterruptedException reach the caller unchanged.
            return request.await();
        } else if (addresses != null && addresses.size() != 0) {
            GeocodingResult[] results = new GeocodingResult[addresses.size()];
            for (int k = 0; k < addresses.size(); k++) {
                Address address = addresses.get(k);
                GeocodingResult geocodingResult = new GeocodingResult();
                results[k] = geocodingResult;
                StringBuilder sb1 = new StringBuilder();
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    sb1.append(address.getAddressLine(i)).append(" ");
                }
                // Removes the final space. For example, lines "12 Main St" and "Springfield"
                // become "12 Main St Springfield".
                if (sb1.length() > 0) {
                    sb1.setLength(sb1.length() - 1);
                }
                geocodingResult.formattedAddress = sb1.toString();
                // Always holds six components in this fixed order, even when some names are null.
                // The callers in this class read only formattedAddress.
                geocodingResult.addressComponents = new AddressComponent[]{
                        getAddressComponent(address.getLocality(), AddressComponentType.LOCALITY),
                        getAddressComponent(address.getPostalCode(), AddressComponentType.POSTAL_CODE),
                        getAddressComponent(address.getCountryName(), AddressComponentType.COUNTRY),
                        getAddressComponent(address.getAdminArea(), AddressComponentType.ADMINISTRATIVE_AREA_LEVEL_1),
                        getAddressComponent(address.getSubAdminArea(), AddressComponentType.ADMINISTRATIVE_AREA_LEVEL_2),
                        getAddressComponent(address.getSubLocality(), AddressComponentType.ADMINISTRATIVE_AREA_LEVEL_3)
                };
            }
            return results;
        } else {
            return null;
        }
    }

    /**
     * Builds the notification shown while the service runs in the foreground. Tapping it opens
     * MainActivity.
     */
    public static Notification getNotification(Context context) {
        Intent notificationIntent = new Intent(context, MainActivity.class);
        PendingIntent intent;
        // FLAG_IMMUTABLE is added from API 23, because newer Android versions reject a
        // PendingIntent without a mutability flag. Older versions get FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            intent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            intent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.setOngoing(true)
                .setContentTitle("Sync Completed.")
                .setContentText("")
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setAutoCancel(true)
                .setContentIntent(intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }
        return builder.build();
    }

    /**
     * Scans the running services for this class's name. Because it is static synchronized, it
     * shares the class lock with startService and stopService, so these checks and starts do not
     * interleave.
     */
    public static synchronized boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (SERVER_DATE_UPDATE_SERVICE.equals(runningServiceInfo.service.getClassName())) {
                Logger.info(TAG, "ServerDataUpdate Service already Running");
                return true;
            }
        }
        return false;
    }

    /**
     * Below API 26 nothing is shown and the service is not promoted. From API 26 a service started
     * with startForegroundService must call startForeground soon after, so this runs from both
     * onCreate and onStartCommand.
     */
    private void showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(getApplicationContext());
            startForeground(NOTIFICATION_ID, getNotification(getApplicationContext()));
        }
    }


    /**
     * Cuts a list into consecutive copies of at most L items each, so later writes to the source
     * do not change the parts. For example, 230 items with L = 100 give parts of 100, 100 and 30.
     * An empty list gives no parts. L must be positive, or the loop never advances.
     */
    private static <T> List<List<T>> split(List<T> list, final int L) {
        List<List<T>> parts = new ArrayList<List<T>>();
        final int N = list.size();
        for (int i = 0; i < N; i += L) {
            parts.add(new ArrayList<T>(
                    list.subList(i, Math.min(N, i + L)))
            );
        }
        return parts;
    }

    /**
     * Does nothing when the service already runs. Otherwise it starts the service only when a
     * staff record loads and SERVER_SYNCED is true.
     */
    public static synchronized void startService(final Context context) {
        if (isServiceRunning(context)) {
            return;
        }
        try {
            ((FFT) context).getComponent().sessionRepository().loadStaff(staff -> {
                if (staff != null && PrefsManager.getInstance().getBoolean("SERVER_SYNCED")) {
                    ContextCompat.startForegroundService(context, new Intent(context, ServerDataUpdate.class));
                }
            });
        } catch (Exception e) {
            // Reached when the context is not FFT or loading staff throws. The start then depends
            // on the SERVER_SYNCED flag alone.
            if (PrefsManager.getInstance().getBoolean("SERVER_SYNCED")) {
                ContextCompat.startForegroundService(context, new Intent(context, ServerDataUpdate.class));
            }
        }


    }

    public static synchronized void stopService(Context context) {
        context.stopService(new Intent(context, ServerDataUpdate.class));
    }

    /**
     * Writing 0 makes the next updateData pass its time check, because 0 is treated as never
     * synced.
     */
    public static void restartService(Context context) {
        PrefsManager.getInstance().putLong("SERVER_DATA_UPDATE", 0L);
        stopService(context);
        startService(context);
    }

    /**
     * Geocodes a visit's end point with the device geocoder only, because apiLookup is false. On a
     * match it stores the first formatted address and clears the synced flag so the visit uploads
     * again. Any exception is swallowed, so the address stays null and the next address pass tries
     * again.
     */
    private void updateEndAddress(FFT main, String distanceApiKey, FieldActivity fieldVisit) {
        main.getConfig().networkIO().execute(() -> {
            try {
                ActivityRepository repository = main.getComponent().activityRepository();
                // Coordinates of exactly zero on both axes skip the lookup and leave the address
                // null.
                if (fieldVisit.getEndLat() != 0 || fieldVisit.getEndLng() != 0) {
                    GeocodingResult[] result = getLocationAddress(main, distanceApiKey, new LatLng(fieldVisit.getEndLat(), fieldVisit.getEndLng()), false);
                    if (result != null && result.length > 0) {
                        fieldVisit.setEndAddress(FormatUtils.removeSupplementaryChars(result[0].formattedAddress));
                        fieldVisit.setSynced(0);
                        repository.saveVisitAsync(fieldVisit);
                    }
                }
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Resolves the login address from the location that repository.loadLeave returns for the
     * attendance uid. The web API may be used because apiLookup is true. Status code 0 marks the
     * record for upload, and it is saved with the distance-expense flag off. When no location is
     * found, nothing changes.
     */
    private void updateLoginAddress(FFT main, String distanceApiKey, StaffAttendance attendance) {
        main.getConfig().networkIO().execute(() -> {
            try {
                ActivityRepository repository = main.getComponent().activityRepository();
                StaffLocation location = repository.loadLeave(attendance.getUid());
                if (location != null) {
                    GeocodingResult[] result = getLocationAddress(main, distanceApiKey, new LatLng(location.getLatitude(), location.getLongitude()), true);
                    if (result != null && result.length > 0) {
                        attendance.setLoginAddress(FormatUtils.removeSupplementaryChars(result[0].formattedAddress));
                        attendance.setStatusCode(0);
                        repository.saveAttendanceAsync(attendance, false);
                    }
                }
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Same as updateLoginAddress, but the point is the last stored location for the attendance uid
     * and the result goes into the logout address.
     */
    private void updateLogoutAddress(FFT main, String distanceApiKey, StaffAttendance attendance) {
        main.getConfig().networkIO().execute(() -> {
            try {
                ActivityRepository repository = main.getComponent().activityRepository();
                StaffLocation location = repository.loadLastLocation(attendance.getUid());
                if (location != null) {
                    GeocodingResult[] result = getLocationAddress(main, distanceApiKey, new LatLng(location.getLatitude(), location.getLongitude()), true);
                    if (result != null && result.length > 0) {
                        attendance.setLogoutAddress(FormatUtils.removeSupplementaryChars(result[0].formattedAddress));
                        attendance.setStatusCode(0);
                        repository.saveAttendanceAsync(attendance, false);
                    }
                }
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Reports SERVER_SYNC_ERROR at once when offline. Otherwise it loads settings, answers the
     * handler with null before any lookup, and then scans visits and day plans on diskIO. Each
     * missing address gets its own networkIO lookup, which runs on its own and does not report
     * back.
     */
    private void updateStaffActivityAddress(FFT main, ResultHandler<String> handler) {
        if (!SyncManager.isNetworkAvailable(main)) {
            handler.setResult(SERVER_SYNC_ERROR);
            return;
        }
        main.getConfig().diskIO().execute(() -> {
            ActivityRepository repository = main.getComponent().activityRepository();
            main.getComponent().sessionRepository().loadSettings(map -> {
                // The handler is answered before the work runs. The only caller passes an empty
                // handler.
                handler.setResult(null);
                main.getConfig().diskIO().execute(() -> {
                    List<FieldActivity> list = main.getComponent().activityRepository().loadVisitsList();
                    if (list.size() > 0) {
                        String distanceApiKey = map.get(ADDRESS_API_KEY);
                        for (FieldActivity a : list) {
                            // A null start address means no attempt has been made yet. Without a
                            // key the address becomes "", which stops the null check from picking
                            // the record up again.
                            if (a.getStartAddress() == null) {
                                if (!TextUtils.isEmpty(distanceApiKey)) {
                                    updateStartAddress(main, distanceApiKey, a);
                                } else {
                                    a.setStartAddress("");
                                    a.setSynced(0);
                                    repository.saveVisitAsync(a);
                                }
                            }
                            // An end address is looked for only once the visit has an end time.
                            if (a.getEndTime() != null && a.getEndAddress() == null) {
                                if (!TextUtils.isEmpty(distanceApiKey)) {
                                    updateEndAddress(main, distanceApiKey, a);
                                } else {
                                    a.setEndAddress("");
                                    a.setSynced(0);
                                    repository.saveVisitAsync(a);
                                }
                            }
                        }
                    }
                    // Day plans follow the same null and empty-key rules as visits.
                    List<StaffActivity> plans = main.getComponent().activityRepository().loadDayPlans();
                    if (plans.size() > 0) {
                        String distanceApiKey = map.get(ADDRESS_API_KEY);
                        for (StaffActivity plan : plans) {
                            if (plan.getStartAddress() == null) {
                                if (!TextUtils.isEmpty(distanceApiKey)) {
                                    updateStartAddress(main, distanceApiKey, plan);
                                } else {
                                    plan.setStartAddress("");
                                    plan.setSynced(0);
                                    repository.deleteDayPlanAsync(plan);
                                }
                            }
                            if (plan.getEndTime() != null && plan.getEndAddress() == null) {
                                if (!TextUtils.isEmpty(distanceApiKey)) {
                                    updateEndAddress(main, distanceApiKey, plan);
                                } else {
                                    plan.setEndAddress("");
                                    plan.setSynced(0);
                                    repository.deleteDayPlanAsync(plan);
                                }
                            }
                        }
                    }
                });
            });
        });

    }

    /**
     * Computes route distances for attendance records that lack one, and answers the handler once
     * with the first error or null. When no record lacks a distance, it answers null and fills
     * missing login and logout addresses. When offline it answers SERVER_SYNC_ERROR without
     * touching the database.
     */
    private void updateStaffAttendance(FFT main, ResultHandler<String> handler) {
        if (!SyncManager.isNetworkAvailable(main)) {
            handler.setResult(SERVER_SYNC_ERROR);
            return;
        }
        main.getConfig().diskIO().execute(() -> {
            ActivityRepository repository = main.getComponent().activityRepository();
            main.getComponent().sessionRepository().loadSettings(map -> {
                List<StaffAttendance> attendanceList = repository.loadAttendanceWithoutDistance();
                if (attendanceList.size() > 0) {
                    String distanceApiKey = map.get("DISTANCE_API_KEY");
                    // Without a distance key, or when distance is turned off, the pending records
                    // go through skipDistanceCalculation and the handler gets null.
                    if (TextUtils.isEmpty(distanceApiKey)) {
                        repository.skipDistanceCalculation();
                        handler.setResult(null);
                        return;
                    }
                    main.getComponent().sessionRepository().checkDistanceEnabled(enabled -> {
                        if (!enabled) {
                            repository.skipDistanceCalculation();
                            handler.setResult(null);
                            return;
                        }
                    main.getComponent().sessionRepository().loadStaff(staff ->
                        main.getCloudClient().fetchStaff(staff, result -> {
                            Staff s;
                            if (result != null && result.getData() != null) {
                                s = result.getData();
                            } else {
                                handler.setResult(SERVER_SYNC_ERROR);
                                return;
                            }
                            // Counts down from the number of records, and each record reports
                            // through recordDone once. Only the call that reaches zero answers the
                            // outer handler, so the caller hears once, after the slowest record.
                            AtomicInteger pendingRecords = new AtomicInteger(attendanceList.size());
                            AtomicReference<String> firstError = new AtomicReference<>();
                            ResultHandler<String> recordDone = str -> {
                                if (str != null) {
                                    // Keeps only the first error. For example, if records 2 and 3
                                    // of 3 fail, the handler gets record 2's error after record 3
                                    // reports.
                                    firstError.compareAndSet(null, str);
                                }
                                if (pendingRecords.decrementAndGet() == 0) {
                                    handler.setResult(firstError.get());
                                }
                            };
                            for (StaffAttendance attendance : attendanceList) {
                                List<com.google.android.gms.maps.model.LatLng> latLngs = new ArrayList<>();
                                List<com.google.android.gms.maps.model.LatLng> waypointLatLngs = new ArrayList<>();
                                List<StaffLocation> locations = repository.loadLocations(attendance.getUid(), attendance.getLoginTime(), attendance.getLogoutTime());
                                List<DirectionsApiRequest.Waypoint> waypoints = new ArrayList<>();
                                // With one location or none, the filter does not run and both
                                // point lists stay empty, so the record goes to the zero-distance
                                // branch.
                                if (locations.size() > 1) {
                                    LatLng prevLoc = null;
                                    Date moveTime = null;
                                    // Skip points that barely moved, moved implausibly fast or are too inaccurate;
                                    // the last point is always kept as a waypoint.
                                    for (StaffLocation location : locations) {
                                        // Every recorded point goes into latLngs, whether or not
                                        // it becomes a waypoint. That list later becomes the
                                        // all-locations polyline.
                                        LatLng latLng = new LatLng();
                                        latLng.lat = location.getLatitude();
                                        latLng.lng = location.getLongitude();
                                        latLngs.add(new com.google.android.gms.maps.model.LatLng(latLng.lat, latLng.lng));
                                        int index = locations.indexOf(location);
                                        if (prevLoc != null) {
                                            double distance = DistanceUtils.distance(latLng.lat, latLng.lng, prevLoc.lat,
                                                    prevLoc.lng, "m");
                                            if (distance < DISPLACEMENT) {
                                                // While the staff member stands still, moveTime
                                                // moves forward, so the next speed check measures
                                                // from the moment movement resumed. For example,
                                                // with A kept, B 30 m away and skipped, and C 200 m
                                                // from A 10 s after B, the speed is 200 / 10000 =
                                                // 0.02, so C is kept.
                                                moveTime = location.getActivityTime();
                                                if (index == locations.size() - 1) {
                                                    DirectionsApiRequest.Waypoint waypoint = new DirectionsApiRequest.Waypoint(latLng);
                                                    waypointLatLngs.add(new com.google.android.gms.maps.model.LatLng(latLng.lat, latLng.lng));
                                                    waypoints.add(waypoint);
                                                }
                                                continue;
                                            }
                                            if (moveTime != null) {
                                                // A point rejected for speed does not update prevLoc
                                                // or moveTime, so the next point is compared with
                                                // the same kept point.
                                                double speed = distance / (location.getActivityTime().getTime() - moveTime.getTime());
                                                if (speed > ALLOWED_SPEED) {
                                                    continue;
                                                }
                                            }
                                        }
                                        // The first location skips the accuracy check, so it is
                                        // always the first waypoint.
                                        if (index > 0 && location.getAccuracy() > ALLOWED_ACCURACY) {
                                            if (index == locations.size() - 1) {
                                                DirectionsApiRequest.Waypoint waypoint = new DirectionsApiRequest.Waypoint(latLng);
                                                waypointLatLngs.add(new com.google.android.gms.maps.model.LatLng(latLng.lat, latLng.lng));
                                                waypoints.add(waypoint);
                                            }
                                        } else {
                                            DirectionsApiRequest.Waypoint waypoint = new DirectionsApiRequest.Waypoint(latLng);
                                            waypointLatLngs.add(new com.google.android.gms.maps.model.LatLng(latLng.lat, latLng.lng));
                                            waypoints.add(waypoint);
                                            // A kept point becomes the reference for the next
                                            // distance and speed checks.
                                            moveTime = location.getActivityTime();
                                            prevLoc = latLng;
                                        }
                                    }
                                }

                                // Effectively final copies so the networkIO lambda below can
                                // capture the values of this loop iteration.
                                StaffAttendance a = attendance;
                                Staff s1 = s;
                                List<com.google.android.gms.maps.model.LatLng> allLatLng = latLngs;
                                List<com.google.android.gms.maps.model.LatLng> routeLatLng = waypointLatLngs;
                                // A Directions request needs an origin and a destination, so fewer
                                // than two waypoints use the zero-distance branch.
                                if (waypoints.size() > 1) {
                                    main.getConfig().networkIO().execute(() -> {
                                        try {
                                            GeoApiContext geoApiContext = geoApiContext()
                                                    .apiKey(distanceApiKey)
                                                    .build();
                                            List<LatLng> loc = new ArrayList<>();
                                            for (com.google.android.gms.maps.model.LatLng latLng : routeLatLng) {
                                                loc.add(new LatLng(latLng.latitude, latLng.longitude));
                                            }
                                            // Snaps the raw waypoints to roads in requests of at
                                            // most 100 points each, the Roads API's per-request
                                            // limit.
                                            List<List<LatLng>> locs = split(loc, 100);
                                            int listCount = 0;
                                            for (List<LatLng> list : locs) {
                                                SnappedPoint[] snappedPoints = RoadsApi.snapToRoads(geoApiContext,
                                                        list.toArray(new LatLng[list.size()])).await();
                                                if (snappedPoints != null) {
                                                    for (SnappedPoint snappedPoint : snappedPoints) {
                                                        // originalIndex counts within one chunk, so the
                                                        // chunk offset is added back. For example, point 5
                                                        // of the third chunk replaces waypoints[205]. Points
                                                        // the service does not snap keep their raw position.
                                                        int position = (listCount * 100) + snappedPoint.originalIndex;
                                                        DirectionsApiRequest.Waypoint waypoint =
                                                                new DirectionsApiRequest.Waypoint(snappedPoint.location);
                                                        waypoints.set(position, waypoint);
                                                    }
                                                }
                                                listCount++;
                                            }
                                            long distance = 0;
                                            List<LatLng> decodedPath = new ArrayList<>();
                                            // Sends the waypoints in groups of 20. For example, 45
                                            // waypoints give groups of 20, 20 and 5.
                                            List<List<DirectionsApiRequest.Waypoint>> waypointsList = split(waypoints, 20);
                                            for (List<DirectionsApiRequest.Waypoint> directionsApiWaypoints : waypointsList) {
                                                int index = waypointsList.indexOf(directionsApiWaypoints);
                                                DirectionsApiRequest directionsApiRequest = DirectionsApi.newRequest(geoApiContext);
                                                String origin;
                                                // Each group after the first starts from the last
                                                // waypoint of the group before, so consecutive
                                                // routes join. In the 45-waypoint example, the
                                                // second request starts at waypoint 19 and the third
                                                // at waypoint 39.
                                                if (index > 0) {
                                                    List<DirectionsApiRequest.Waypoint> waypoints2 = waypointsList.get(index - 1);
                                                    origin = waypoints2.get(waypoints2.size() - 1).toString();
                                                } else {
                                                    origin = directionsApiWaypoints.get(0).toString();
                                                }
                                                directionsApiRequest.origin(origin);
                                                directionsApiRequest.destination(directionsApiWaypoints.get(directionsApiWaypoints.size() - 1).toString());
                                                directionsApiRequest.waypoints(directionsApiWaypoints.toArray(new DirectionsApiRequest.Waypoint[directionsApiWaypoints.size()]));
                                                // Lets the Directions service reorder the
                                                // intermediate waypoints within each request.
                                                directionsApiRequest.optimizeWaypoints(true);
                                                directionsApiRequest.mode(TravelMode.DRIVING);
                                                DirectionsResult directionsResult = directionsApiRequest.await();
                                                DirectionsRoute[] routes = directionsResult.routes;
                                                // A group with no route adds neither path nor
                                                // distance, and the loop moves on to the next group.
                                                if (routes.length <= 0)
                                                    continue;

                                                DirectionsRoute route = routes[0];
                                                // The overview polylines of all groups are appended
                                                // in request order to form one route path.
                                                decodedPath.addAll(route.overviewPolyline.decodePath());
                                                DirectionsLeg[] legs = route.legs;
                                                if (legs.length <= 0)
                                                    continue;

                                                for (DirectionsLeg leg : legs) {
                                                    // Distance adds up in metres across every leg of
                                                    // every group.
                                                    distance += leg.distance.inMeters;
                                                }
                                            }
                                            List<com.google.android.gms.maps.model.LatLng> pathLatLngs = new ArrayList<>();
                                            for (LatLng latLng : decodedPath) {
                                                pathLatLngs.add(new com.google.android.gms.maps.model.LatLng(latLng.lat, latLng.lng));
                                            }
                                            // Stores three polylines: the decoded road route,
                                            // every recorded point, and the kept waypoints before
                                            // snapping.
                                            a.setRoutePl(PolyUtil.encode(pathLatLngs));
                                            a.setAllLocPl(PolyUtil.encode(allLatLng));
                                            a.setRouteLocPl(PolyUtil.encode(routeLatLng));
                                            a.setDistance(distance);
                                            a.setVisits(repository.countAttendanceMinutes(a));
                                            a.setKmAllowance(s1.getKmAllowance());
                                            a.computeKmAllowance();
                                            a.setStatusCode(0);
                                            boolean isDistanceExpense = false;
                                            try {
                                                // A missing setting gives parseBoolean(null), which
                                                // is false. Only "true", in any letter case, turns
                                                // on the distance expense.
                                                isDistanceExpense = Boolean.parseBoolean(map.get("DISTANCE_EXPENSE"));
                                            } catch (Exception ignored) {

                                            }
                                            repository.saveAttendanceAsync(a, isDistanceExpense);
                                            // Each record reports to recordDone, which answers the
                                            // handler once, after the last record of the batch.
                                            recordDone.setResult(null);
                                        } catch (Exception e) {
                                            // Any failure in snapping, routing or saving logs a
                                            // distance event and reports
                                            // DISTANCE_CALCULATION_ERROR. The record is not saved
                                            // from this path.
                                            EventsManager.getInstance().saveEvent(new Event(IdGenerator.nextId(), "server.sync.distance",
                                                    ServerSyncEvent.getEvent().setError(e.getMessage()).setStatus("failed")));
                                            recordDone.setResult(DISTANCE_CALCULATION_ERROR);
                                        }
                                    });
                                } else {
                                    // Records without enough movement are saved with an empty
                                    // route, zero distance and no distance expense, and they count
                                    // as a success.
                                    a.setRoutePl("");
                                    a.setAllLocPl(PolyUtil.encode(allLatLng));
                                    a.setRouteLocPl(PolyUtil.encode(routeLatLng));
                                    a.setDistance(0L);
                                    a.setVisits(repository.countAttendanceMinutes(a));
                                    a.setKmAllowance(s1.getKmAllowance());
                                    a.computeKmAllowance();
                                    a.setStatusCode(0);
                                    repository.saveAttendanceAsync(a, false);
                                    recordDone.setResult(null);
                                }
                            }
                        }));
                });
                } else {
                    // No record lacks a distance, so the handler is answered at once and the
                    // address pass runs afterwards on diskIO.
                    handler.setResult(null);
                    main.getConfig().diskIO().execute(() -> {
                        List<StaffAttendance> list = main.getComponent().activityRepository().loadAttendanceWithoutAddress();
                        if (list.size() > 0) {
                            String distanceApiKey = map.get(ADDRESS_API_KEY);
                            for (StaffAttendance a : list) {
                                // Any listed record with a null login address gets a lookup, or
                                // gets "" when there is no key. The logout address waits until a
                                // logout time exists.
                                if (a.getLoginAddress() == null) {
                                    if (!TextUtils.isEmpty(distanceApiKey)) {
                                        updateLoginAddress(main, distanceApiKey, a);
                                    } else {
                                        a.setLoginAddress("");
                                        a.setStatusCode(0);
                                        repository.saveAttendanceAsync(a, false);
                                    }
                                }
                                if (a.getLogoutTime() != null && a.getLogoutAddress() == null) {
                                    if (!TextUtils.isEmpty(distanceApiKey)) {
                                        updateLogoutAddress(main, distanceApiKey, a);
                                    } else {
                                        a.setLogoutAddress("");
                                        a.setStatusCode(0);
                                        repository.saveAttendanceAsync(a, false);
                                    }
                                }
                            }
                        }
                    });
                }
            });
        });
    }


    /**
     * Geocodes a visit's start point with the device geocoder only. After saving the address it
     * triggers a staff channel activity sync with an empty callback. Any exception leaves the
     * address null for the next pass.
     */
    private void updateStartAddress(FFT main, String distanceApiKey, FieldActivity fieldVisit) {
        main.getConfig().networkIO().execute(() -> {
            try {
                ActivityRepository repository = main.getComponent().activityRepository();
                if (fieldVisit.getStartLat() != 0 || fieldVisit.getStartLng() != 0) {
                    // As with end addresses, coordinates of exactly zero on both axes skip the
                    // lookup and the device geocoder is the only source.
                    GeocodingResult[] result = getLocationAddress(main, distanceApiKey, new LatLng(fieldVisit.getStartLat(), fieldVisit.getStartLng()), false);
                    if (result != null && result.length > 0) {
                        fieldVisit.setStartAddress(FormatUtils.removeSupplementaryChars(result[0].formattedAddress));
                        fieldVisit.setSynced(0);
                        repository.saveVisitAsync(fieldVisit);
                        // The visit goes up with its address, after any sync that sent it without.
                        SyncManager.syncStaffChannelActivities(main, main.getCloudRepository(), main.getComponent(), done -> {
                        });
                    }
                }
            } catch (Exception ignored) {
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding only exposes callback registration. Syncs start through onStartCommand or the
        // timer.
        return serverSyncBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Promotes the service to the foreground as soon as it is created, ahead of any start
        // command.
        showNotification();
        ((FFT) getApplication()).getLocationTracker();
        Logger.info(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        Logger.info(TAG, "onDestroy");
        // The foreground notification exists only from API 26, so it is cancelled only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(NOTIFICATION_ID);
        }
        // Removes the pending tick so no timed updateData runs after destruction. Work already
        // queued on the executors still runs.
        dataUpdateHandler.removeCallbacks(pingRunnable);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        showNotification();
        Logger.debug(TAG, "onStartCommand");
        // A null intent, as on a sticky restart, or missing extras leave both flags false, so the
        // call becomes a normal timed sync.
        Bundle bundle;
        boolean deviceLogin = false;
        boolean manualSync = false;
        if (intent != null) {
            bundle = intent.getExtras();
            if (bundle != null) {
                try {
                    // A missing key reads as false, so each flag is taken independently of the
                    // other.
                    deviceLogin = bundle.getBoolean("login");
                    manualSync = bundle.getBoolean("ui_sync");
                } catch (Exception ignored) {
                }
            }
        }
        // A login start runs the login sync instead of updateData, and the ui_sync flag then has
        // no effect.
        if (deviceLogin) {
            SyncManager.getInstance().startLoginSync((FFT) getApplication());
        } else {
            updateData(manualSync);
        }
        final FFT main = (FFT) getApplicationContext();
        main.getComponent().sessionRepository().loadSettings(map -> {
            String syncTime = map.get("SERVER_SYNC_TIME");
            String flexTime = map.get("SERVER_SYNC_FLEX_TIME");
            if (!TextUtils.isEmpty(syncTime)) {
                // Settings are in minutes. For example, "15" gives 15 × 60 × 1000 = 900,000 ms.
                syncConfigurationTime = (Integer.parseInt(syncTime) * 60 * 1000);
            }
            if (!TextUtils.isEmpty(flexTime)) {
                syncConfigurationFlexTime = (Integer.parseInt(flexTime) * 60 * 1000);
            }
            // Removing before posting keeps only one pending tick, no matter how many start
            // commands arrive. The next tick comes a full interval after this start, because this
            // start has already called updateData.
            dataUpdateHandler.removeCallbacks(pingRunnable);
            dataUpdateHandler.postDelayed(pingRunnable, syncConfigurationTime);
        });
        return Service.START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Logger.info(TAG, "onTaskRemoved");
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Runs a full sync pass at most once per flex window unless manualSync is set. The pass
     * ensures tracking, computes attendance distances, then sends documents and starts the server
     * sync, and it fills activity addresses in parallel.
     */
    public void updateData(boolean manualSync) {
        FFT main;
        long lastUpdate = PrefsManager.getInstance().getLong("SERVER_DATA_UPDATE");
        ServerSyncEvent.getEvent().initializeEvent(getApplicationContext(), "auto");
        // A stored time in the future, for example after the clock was set back, is clamped to
        // now, so it cannot block syncs until that time arrives.
        if (lastUpdate > System.currentTimeMillis()) {
            lastUpdate = System.currentTimeMillis();
            PrefsManager.getInstance().putLong("SERVER_DATA_UPDATE", lastUpdate);
        }
        // Runs when the last update was never stored, is older than the flex window, or a manual
        // sync was asked for. For example, with a 30-minute window, 20 minutes ago is skipped and
        // 40 minutes ago runs.
        if (lastUpdate == 0 || lastUpdate < (System.currentTimeMillis() - syncConfigurationFlexTime) || manualSync) {
            // Stores 1 before work starts. Under the comparison above, 1 is always older than the
            // flex window, so this value alone never holds back the next call.
            PrefsManager.getInstance().putLong("SERVER_DATA_UPDATE", 1L);
            main = (FFT) getApplicationContext();
            // When tracking is enabled and the last attendance is logged in but not logged out,
            // tracking is restarted if it is not running. A configuration status other than 1
            // forces the restart and sets the status to 1. This branch runs alongside the
            // attendance step and in no set order with it.
            main.getComponent().sessionRepository().checkTrackingEnabled(enabled -> {
                if (enabled) {
                    main.getComponent().sessionRepository().loadLastAttendance(staffAttendance -> {
                        if (staffAttendance != null && staffAttendance.getLoginTime() != null && staffAttendance.getLogoutTime() == null) {
                            LocationRepository repository = main.getLocationRepository();
                            repository.loadConfiguration(config -> {
                                boolean isTracking = AppLocationManager.getInstance(main).isTracking();
                                if (config.getStatus() != 1) {
                                    isTracking = false;
                                    repository.updateStatus(1);
                                }
                                if (!isTracking) {
                                    repository.loadConfiguration(
                                            configuration -> {
                                    ConfigurationObserverService.startServiceBasedOnConfig(main, main.getLocationTracker(), configuration);
                                    EventsManager.getInstance().saveEvent(new Event(IdGenerator.nextId(), "tracking.started.background.brutforce", ""));
                                });
                                }
                            });
                        }
                    });
                }
            });
            // Everything after this point runs only once the attendance step answers. An error
            // goes to the registered remote callback as a message, and the rest still runs.
            updateStaffAttendance(main, str -> {
                if (!TextUtils.isEmpty(str)) {
                    ServerSyncCallBack syncCallBack = SyncManager.getInstance().getSyncCallback();
                    if (syncCallBack != null) {
                        try {
                            // DISTANCE_CALCULATION_ERROR selects the distance message. Any other
                            // non-empty result selects the generic sync failure message. In both
                            // cases the try-again text follows.
                            syncCallBack.onMessage((str.equals(DISTANCE_CALCULATION_ERROR) ? getString(R.string.distance_calculation_failed) : getString(R.string.sync_failed)) + getString(R.string.try_again));
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                FFT finalMain = main;
                // Pending booking orders, deliveries, payment emails and payment SMS are sent on
                // networkIO before the server sync starts. A thrown exception skips whatever
                // follows it and is logged as a sync event.
                main.getConfig().networkIO().execute(() -> {
                    try {
                        finalMain.getComponent().billingRepository().loadPendingBookingOrders(p -> {
                            if (p.size() > 0) {
                                for (BookingOrder a : p) {
                                    DocumentEmailSender.sendBookingOrderEmail(finalMain, a);
                                }
                            }
                        });
                        finalMain.getComponent().billingRepository().loadPendingDeliveries(p -> {
                            if (p.size() > 0) {
                                for (Delivery a : p) {
                                    DocumentEmailSender.sendDeliveryEmail(finalMain, a);
                                }
                            }
                        });
                        finalMain.getComponent().paymentRepository().loadPendingPaymentEmails(p -> {
                            if (p.size() > 0) {
                                for (PaymentTransfer a : p) {
                                    DocumentEmailSender.sendPaymentEmail(finalMain, a);
                                }
                            }
                        });
                        finalMain.getComponent().paymentRepository().loadPendingPaymentSms(p -> {
                            if (p.size() > 0) {
                                // A single pending payment gets its own SMS. Two or more go out in
                                // one bulk call with the whole list.
                                if (p.size() == 1) {
                                    for (PaymentTransfer a : p) {
                                        SmsNotifier.sendPaymentSms(finalMain, a);
                                    }
                                } else {
                                    SmsNotifier.sendBulkSms(finalMain, p);
                                }
                            }
                        });
                        SyncManager.getInstance().startSync(finalMain, manualSync);
                    } catch (Exception e) {
                        EventsManager.getInstance().saveEvent(new Event(IdGenerator.nextId(), "server.sync",
                                ServerSyncEvent.getEvent().setError(e.getMessage())));
                    }
                });

            });
            // Fills missing visit and plan addresses. The empty handler drops the result, so an
            // offline error here is not reported.
            updateStaffActivityAddress(main, str -> {

            });
        }
    }

    // GEO API INTEGRATION

    private void updateEndAddress(FFT main, String distanceApiKey, StaffActivity plan) {
        // Same as the visit end-address update, but for a day plan: the device geocoder is used
        // only when the plan has nonzero end coordinates, and the plan is stored through the
        // repository call below.
        main.getConfig().networkIO().execute(() -> {
            try {
                ActivityRepository repository = main.getComponent().activityRepository();
                if (plan.getEndLat() != 0 || plan.getEndLng() != 0) {
                    GeocodingResult[] result = getLocationAddress(main, distanceApiKey, new LatLng(plan.getEndLat(), plan.getEndLng()), false);
                    if (result != null && result.length > 0) {
                        plan.setEndAddress(FormatUtils.removeSupplementaryChars(result[0].formattedAddress));
                        plan.setSynced(0);
                        repository.deleteDayPlanAsync(plan);
                    }
                }
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Same as the visit start-address update, but for a day plan, stored through the same
     * repository call as the end address. Unlike the visit version, it starts no follow-up sync.
     */
    private void updateStartAddress(FFT main, String distanceApiKey, StaffActivity plan) {
        main.getConfig().networkIO().execute(() -> {
            try {
                ActivityRepository repository = main.getComponent().activityRepository();
                if (plan.getStartLat() != 0 || plan.getStartLng() != 0) {
                    GeocodingResult[] result = getLocationAddress(main, distanceApiKey, new LatLng(plan.getStartLat(), plan.getStartLng()), false);
                    if (result != null && result.length > 0) {
                        plan.setStartAddress(FormatUtils.removeSupplementaryChars(result[0].formattedAddress));
                        plan.setSynced(0);
                        repository.deleteDayPlanAsync(plan);
                    }
                }
            } catch (Exception ignored) {
            }
        });
    }


}
