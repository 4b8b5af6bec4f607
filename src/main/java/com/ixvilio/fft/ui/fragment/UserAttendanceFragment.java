/*
 * Runs the home screen shown after login. It shows a grid of menu entries, each gated by one
 * permission flag on both the staff's designation and its firm's channel; a tap either navigates
 * directly or first passes an attendance check and a one-time data sync. Login chains location
 * permission, tracking settings, location settings and a selfie photo whose upload updates the
 * day's attendance. View-model live data for the latest fix and attendance drives the locality
 * lookup, clean-up prompts and gamification dialogs. Preference flags record which one-time steps
 * are done: storage migration, transaction and promoter sync, and a pending notification.
 * Notifications arrive by launch intent or a local broadcast.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.firebase.messaging.RemoteMessage;
import com.google.maps.model.AddressComponent;
import com.google.maps.model.AddressComponentType;
import com.google.maps.model.GeocodingResult;
import com.google.maps.model.LatLng;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.base.ThemeHelper;
import com.ixvilio.fft.ui.adapter.MenuItemAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.binding.UserAttendanceFragmentBinding;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.AppTheme;
import com.ixvilio.fft.db.model.master.Country;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.Language;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.FirmPromoterClosingStock;
import com.ixvilio.fft.graphql.FirmPromoterSalesPurchases;
import com.ixvilio.fft.graphql.FirmPromoterSummaries;
import com.ixvilio.fft.graphql.model.Between;
import com.ixvilio.fft.graphql.model.FirmPromoterWhereCondition;
import com.ixvilio.fft.model.LocaleHelper;
import com.ixvilio.fft.model.ServerSyncEvent;
import com.ixvilio.fft.service.AutoCleanUp;
import com.ixvilio.fft.service.ServerDataUpdate;
import com.ixvilio.fft.ui.viewmodel.MenuItem;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.ImageCompressTask;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.util.SyncHelper;
import com.ixvilio.haddu.database.LocationRepository;
import com.ixvilio.haddu.model.LocationFix;
import com.ixvilio.haddu.model.TrackingSettings;
import com.ixvilio.haddu.service.ConfigurationObserverService;

import app.location.AppLocationManager;
import app.location.LocationTrackingActivity;
import app.location.LocationUpdater;
import app.location.util.DistanceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UserAttendanceFragment extends BaseFragment<UserAttendanceViewModel> {
    /**
     * Set in onCreateView and read from onActivityCreated on, so it is null until the view has
     * been inflated.
     */
    private UserAttendanceFragmentBinding binding;
    /**
     * Latest known fix. CurrentLocationListener and LoginClickListener both write it, and every
     * attendance update made from this screen reads it.
     */
    private Location currentLocation;
    private MenuItemAdapter menuAdapter;
    /**
     * Handed to the view model in onActivityCreated as its capture-image listener, so the login
     * control's location arrives here and starts the attendance chain.
     */
    private UserAttendanceFragment.LoginClickListener loginClickListener = new UserAttendanceFragment.LoginClickListener();
    private UserAttendanceFragment.CurrentLocationListener currentLocationListener = new UserAttendanceFragment.CurrentLocationListener();
    /**
     * Used only as a signal. Granting request 1001 sets it to true, which fires
     * locationPermissionChangeListener while that callback is attached; the callback then starts
     * observeLocationUpdates.
     */
    private ObservableBoolean loadingState = new ObservableBoolean();
    /**
     * Attached only while location permission is missing. It is detached again in
     * observeConfiguration and in onDestroyView.
     */
    private UserAttendanceFragment.LocationPermissionChangeListener locationPermissionChangeListener = new UserAttendanceFragment.LocationPermissionChangeListener();
    private UserAttendanceFragment.MenuItemClickListener menuItemClickListener = new UserAttendanceFragment.MenuItemClickListener();
    /**
     * Single dialog instance reused for every support tap. The isAdded check before show keeps it
     * from being added twice.
     */
    private SupportDialog supportDialog = new SupportDialog();
    /**
     * Shown from the clean-up prompt. Its isAdded check prevents a second copy when the user taps
     * "clean now" repeatedly.
     */
    private DataCleanFragment dataCleanFragment = new DataCleanFragment();
    /**
     * Keeps the automatic jump to the dashboard to once per fragment instance, even though
     * applyStaffSettings runs again each time the user is reloaded.
     */
    private boolean dashboardShown = false;
    /**
     * Registered in onCreate and unregistered in onDestroyView, so notifications reach this screen
     * while it exists.
     */
    private UserAttendanceFragment.MyReceiver myReceiver = new UserAttendanceFragment.MyReceiver();
    /**
     * Application object captured in onCreate and used there to register listeners with the cloud
     * client and the location updater.
     */
    private FFT fftContext = null;

    /**
     * Called on every onResume. It passes the device's Android ID to the view model, which decides
     * which tasks to close.
     */
    private void closeCompletedTasks() {
        if (this.getActivity() != null) {
            FFT app = (FFT)this.getActivity().getApplication();
            String deviceId = DeviceInfo.getAndroidId(app);
            this.viewModel.tasksToClose(deviceId);
        }
    }

    /**
     * When the selfie is not disabled and a stored SELFIE_PIC path exists, that path is reused as
     * the profile notes and attendance is updated at once without a new photo. In every other case
     * the camera is opened.
     */
    private void saveSelfieAttendance(Boolean disableSelfie) {
        String imagePath = PrefsManager.getInstance().getString("SELFIE_PIC");
        if (!disableSelfie && !imagePath.isEmpty()) {
            Profile profile = new Profile();
            profile.setNotes(imagePath);
            this.viewModel.updateAttendance(this.currentLocation, profile);
        } else {
            // The captured photo comes back through onActivityResult, which uploads it and then
            // updates attendance with the returned profile.
            IntentHelper.takePhotoExternal(this, "Attendance", this.createLoginFileName(), 1, "", false, false);
        }

    }

    private String createLoginFileName() {
        // Builds a file name from the current time, so each login photo gets its own name:
        // "login_" followed by the timestamp in FILE_NAME_FORMAT.
        return "login_" + DateFormats.FILE_NAME_FORMAT.format(new Date());
    }

    /**
     * Each entry needs the matching flag on both the designation and the channel permission. A
     * missing permission object, or a staff without a firm, is replaced by a default
     * FootprintsPermission. The order of the adds is the order of the grid.
     */
    private ArrayList<MenuItem> buildMenuItems(Staff staff) {
        FootprintsPermission designationPermission = staff.getDesignation().getFootprintsPermission();
        if (designationPermission == null) {
            designationPermission = new FootprintsPermission();
        }

        Firm firm = staff.getFirm();

        FootprintsPermission channelPermission;
        if (firm != null) {
            channelPermission = firm.getChannel().getFootprintsPermission();
            if (channelPermission == null) {
                channelPermission = new FootprintsPermission();
            }
        } else {
            channelPermission = new FootprintsPermission();
        }

        ArrayList<MenuItem> menus = new ArrayList();
        String section = staff.getFootprintsType();
        // The local names do not follow the getters they read: orderBookingTaken comes from stock
        // off-take, orderDeliverd from order booking and orderCollect from delivery.
        boolean orderBookingTaken = designationPermission.isStockOffTake() && channelPermission.isStockOffTake();
        boolean orderDeliverd=designationPermission.isOrderBooking() && channelPermission.isOrderBooking();
        boolean orderCollect=designationPermission.isDelivery() && channelPermission.isDelivery();
        boolean collections=designationPermission.isCollections() && channelPermission.isCollections();
        // Held as 1 or 0 rather than a boolean. The only use is the nonzero test further down.
        int saleReturns = designationPermission.isSalesReturn() && channelPermission.isSalesReturn() ? 1: 0;

        // The order entry appears only for the TELECOMDMS or FPDMS footprints types, and only when
        // at least one of the four order-related modules is enabled.
        if (section != null && (section.equals("TELECOMDMS") || section.equals("FPDMS"))&&(orderDeliverd||orderBookingTaken||orderCollect||collections  )) {

            String  Order_Management=this.getString(R.string.Order_Management);

            // When order booking is enabled the generic title is kept whatever else is on.
            // Otherwise a title is chosen from the remaining three modules.
            if(!orderDeliverd) {
                // With two or more of the other modules enabled the generic title stays.
                if (orderBookingTaken && orderCollect || orderBookingTaken && collections || orderCollect && collections) {
                    Order_Management = this.getString(R.string.Order_Management);
                } else if (orderBookingTaken) {
                    Order_Management = this.getString(R.string.user_Stock);
                } else if (orderCollect) {
                    Order_Management = this.getString(R.string.Delivery);
                } else if (collections) {
                    Order_Management = this.getString(R.string.Collections);
                }
            }

            // All four possible titles are matched in MenuItemClickListener and lead to the same
            // order-booking path. A new title variant must be added there too.
            menus.add(new MenuItem(Order_Management, R.drawable.NewOrder));
        }

        // The ready-stock flag shows the menu_Joint_Work label. The click listener sends that
        // label through the invoice and transaction sync path to van sales.
        if (designationPermission.isReadyStock() && channelPermission.isReadyStock()) {
            menus.add(new MenuItem(this.getString(R.string.menu_Joint_Work), R.drawable.jointwork));
        }

        // The promoter flag shows the menu_Joint_Working label, which the click listener routes
        // through the promoter data download.
        if (designationPermission.isPromoter() && channelPermission.isPromoter()) {
            menus.add(new MenuItem(this.getString(R.string.menu_Joint_Working), R.drawable.ic_menu_promoter_activity));
        }

        // Customer activity grants two entries: this one, and Team_Management further down.
        if (designationPermission.isCustomerActivity() && channelPermission.isCustomerActivity()) {
            menus.add(new MenuItem(this.getString(R.string.menu_dealer_visits), R.drawable.ic_menu_channel_activity));
        }
        // Route Plan
        if (designationPermission.isRouteManagement() && channelPermission.isRouteManagement()) {
            menus.add(new MenuItem(this.getString(R.string.menu_route_plan), R.drawable.ic_menu_list2));
        }
        if (designationPermission.isManageCustomer() && channelPermission.isManageCustomer()) {
            menus.add(new MenuItem(this.getString(R.string.Manage_Dealer), R.drawable.ic_menu_channels));
        }

        if (designationPermission.isInventoryManagement() && channelPermission.isInventoryManagement()) {
            menus.add(new MenuItem(this.getString(R.string.Customer_Inventory), R.drawable.ic_menu_inventory_management));
        }
        // Regular sale return needs the sales-return flag at both levels, computed above as
        // saleReturns.
        if (saleReturns != 0) {
            menus.add(new MenuItem(this.getString(R.string.Regular_Sale_Return), R.drawable.ic_menu_sale_return));
        }

        if (designationPermission.isCustomerActivity() && channelPermission.isCustomerActivity()) {
            menus.add(new MenuItem(this.getString(R.string.Team_Management), R.drawable.ic_menu_group));
        }

        if (designationPermission.isDashboard() && channelPermission.isDashboard()) {
            menus.add(new MenuItem(this.getString(R.string.menu_dashboard), R.drawable.ic_menu_dashboard));
        }

        if (designationPermission.isCustomerMap() && channelPermission.isCustomerMap()) {
            menus.add(new MenuItem(this.getString(R.string.menu_outlet_map), R.drawable.ic_menu_vector));
        }

        if (designationPermission.isLocationTracking() && channelPermission.isLocationTracking()) {
            menus.add(new MenuItem(this.getString(R.string.menu_user_tracking), R.drawable.ic_menu_tracking));
        }
        if (designationPermission.isDesignationActivity() && channelPermission.isDesignationActivity()) {
            menus.add(new MenuItem(this.getString(R.string.menu_designation_activity), R.drawable.ic_menu_designation_activity));
        }

        if (designationPermission.isLeave() && channelPermission.isLeave()) {
            menus.add(new MenuItem(this.getString(R.string.menu_leave_tour_management), R.drawable.ic_menu_leaves));
        }
        if (designationPermission.isAttendance() && channelPermission.isAttendance()) {
            menus.add(new MenuItem(this.getString(R.string.menu_attendance), R.drawable.ic_menu_attendance));
        }

        if (designationPermission.isTicket() && channelPermission.isTicket()) {
            menus.add(new MenuItem(this.getString(R.string.menu_ticket_management), R.drawable.ic_menu_ticket));
        }
        if (designationPermission.isExpenseManagement() && channelPermission.isExpenseManagement()) {
            menus.add(new MenuItem(this.getString(R.string.menu_Expense_Management), R.drawable.ic_menu_task));
        }
        if (designationPermission.isCatalogue() && channelPermission.isCatalogue()) {
            menus.add(new MenuItem(this.getString(R.string.Catalog), R.drawable.ic_menu_catalog));
        }
        // The label depends on DEMO_USER, but both labels open the same support dialog in the
        // click listener.
        menus.add(new MenuItem(this.getString(PrefsManager.getInstance().getBoolean("DEMO_USER") ? R.string.menu_get_started : R.string.menu_support), R.drawable.ic_menu_support));
        // Call support and the support entry are the only items added without any permission
        // check.
        menus.add(new MenuItem(this.getString(R.string.menu_call_support), R.drawable.ic_menu_video));

        // The chat-bot flag is set in applyChatBotSetting before this builder runs, so the entry
        // reflects the latest RECIBOT_VISIBILITY value.
        if (this.viewModel.isChatBot()) {
            menus.add(new MenuItem(this.getString(R.string.recibot), R.drawable.ic_menu_chatbot));
        }

        if (designationPermission.isTask() && channelPermission.isTask()) {
            menus.add(new MenuItem(this.getString(R.string.menu_my_work), R.drawable.ic_menu_work));
        }
        return menus;
    }

    /**
     * Fetches RECIBOT_VISIBILITY before any menu is built, so that the chat-bot flag is settled
     * when buildMenuItems reads it.
     */
    private void loadConfigAndApplyStaff(Staff staff) {
        this.viewModel.getConfiguration("RECIBOT_VISIBILITY", (value) -> {
            this.applyChatBotSetting(staff, value);
        });
    }

    /**
     * Below Android 10 (Q) the migration needs WRITE_EXTERNAL_STORAGE. From Q on it runs directly
     * in the app-specific external directory. When a rationale should be shown, the user is sent
     * to the app settings instead of being asked again.
     */
    private void requestStoragePermission() {
        if (this.getActivity() != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(this.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        IntentHelper.openAppSettings(this.getActivity());
                    } else {
                        this.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1118);
                    }
                } else {
                    // Files end up under the app's external files directory plus "/Recibo/", and
                    // migrateStorageFiles adds a per-type subfolder beneath it.
                    this.migrateUnsyncedFiles(this.getActivity().getExternalFilesDir(null) + "/Recibo/");
                }
            } else {
                this.migrateUnsyncedFiles(this.getActivity().getExternalFilesDir(null) + "/Recibo/");
            }

        }
    }

    /**
     * Applies the loaded tracking settings to the updater. It detaches the permission callback so
     * a later flip of loadingState does not start observation a second time, and then checks
     * device location settings before starting the configuration service.
     */
    private void observeConfiguration(LocationUpdater updater, FFT fftContext, TrackingSettings settings) {
        updater.setTrackingSettings(settings);
        this.loadingState.removeOnPropertyChangedCallback(this.locationPermissionChangeListener);
        updater.checkLocationSettings((result) -> {
            this.startConfigurationService(fftContext, settings, result);
        });
    }

    private void openLogoutScreen() {
        this.navigateTo(R.id.logoutFragment);
    }

    /**
     * Invalidating the options menu makes onCreateOptionsMenu run again, which redraws the alert
     * badge from the new unread count.
     */
    private Observable.OnPropertyChangedCallback createUnreadCountCallback() {
        return new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                if (UserAttendanceFragment.this.getActivity() != null) {
                    UserAttendanceFragment.this.getActivity().invalidateOptionsMenu();
                }

            }
        };
    }

    /**
     * First link of the staff chain: getUser, then loadConfigAndApplyStaff, then
     * applyChatBotSetting, then applyStaffSettings on the main thread.
     */
    private void loadUser() {
        this.viewModel.getUser((staff) -> {
            this.loadConfigAndApplyStaff(staff);
        });
    }

    /**
     * Passes no cancel label, so the dialog gets only the positive button, because
     * TextUtils.isEmpty treats null as empty. It cannot be dismissed, and tapping the button
     * finishes the activity.
     */
    private void showSessionEndedDialog() {
        this.showConfirmDialog2(this.getString(R.string.session_expired), this.getString(R.string.session_expired_message), this.getString(R.string.login), null, new ResultHandler<Boolean>() {
            @Override
            public void setResult(Boolean result) {
                UserAttendanceFragment.this.getActivity().finish();
            }
        });
    }

    private void handleDistanceConfig(Boolean enabled) {
        this.viewModel.getDistanceEnable().set(enabled);
    }

    /**
     * The selection string tells the firm list which mode to open in. The same action type carries
     * other selections elsewhere in this class, such as "Sale Return", "Book Order", "Promoter",
     * "CUSTOMERS", "INVENTORY_MANAGEMENT" and "CUSTOMER ACTIVITY".
     */
    private void openVanSalesScreen() {
        UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action = UserAttendanceFragmentDirections.actionToUserFirmFragment();
        action.setSelection("VAN_SALES");
        this.navigate(action);
    }

    private void openSettingsScreen() {
        this.navigateTo(R.id.settingsActivity);
    }

    /**
     * Registered in onCreate as the cloud client's firm navigation listener. The activity check
     * stops navigation when the callback arrives after the fragment has lost its host.
     */
    private void navigateToFirm(UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToFirmFragment action) {
        if (this.getActivity() != null) {
            this.navigate(action);
        }

    }

    private void navigateToPromoter(UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action) {
        this.navigate(action);
    }

    /**
     * Reuses the cached locality when the stored "lat,lng" lies within 5000 m of the current fix.
     * For example, a fix 2 km from the cached point shows the cached name, while one 6 km away
     * falls through to geocoding. Geocoding needs attendance and a configured ADDRESS_API_KEY.
     */
    private void resolveLocality() {
        LocationFix location = this.viewModel.getAppLocation();
        String localityLatLng = PrefsManager.getInstance().getString("LOCALITY_LATLNG");
        if (!TextUtils.isEmpty(localityLatLng)) {
            String[] parts = localityLatLng.split(",");
            // parts[0] is latitude and parts[1] longitude, in the order updateLocality writes
            // them. The "m" unit makes the 5000 threshold mean metres.
            double distance = DistanceUtils.distanceBetween(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), location.getLatitude(), location.getLongitude(), "m");
            if (distance < 5000.0D) {
                String locality = PrefsManager.getInstance().getString("LOCALITY");
                this.viewModel.getLastLocation().set(locality);
                return;
            }
        }

        // Without an attendance record for the day no lookup is made, and the label stays as it
        // was.
        StaffAttendance attendance = this.viewModel.getUserAttendance().get();
        if (attendance != null) {
            this.viewModel.getConfiguration("ADDRESS_API_KEY", (address) -> {
                this.fetchLocalityAddress(location, address);
            });
        }

    }

    /**
     * Only the attach check matters here; the settings response itself is not read. The service
     * decides what to start from the tracking settings.
     */
    private void startConfigurationService(FFT fftContext, TrackingSettings settings, LocationSettingsResponse result) {
        if (this.getActivity() != null) {
            ConfigurationObserverService.startServiceBasedOnConfig(fftContext, fftContext.getLocationManager(), settings);
        }

    }

    /**
     * Posts the login report dialog to the main thread, because sync events may be delivered off
     * it.
     */
    private void loadDataOnLogin() {
        if (this.getActivity() != null && this.isAdded()) {
            this.getMainThreadExecutor().execute(() -> {
                this.showGamificationAfterDelay();
            });
        }

    }

    private void openSaleReturnScreen() {
        UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action = UserAttendanceFragmentDirections.actionToUserFirmFragment();
        action.setSelection("Sale Return");
        this.navigate(action);
    }

    private void openQuizQnaFragment(UserQuiz quiz) {
        UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToQuizQnaFragment action = UserAttendanceFragmentDirections.actionToQuizQnaFragment();
        action.setQuizUid(quiz.getQuizUid());
        this.navigate(action);
    }

    /**
     * Runs on the background executor. Only the first geocoding result is searched, and the first
     * component typed LOCALITY wins. Its name is shown and cached together with the time and
     * coordinates. Any exception is swallowed and leaves the label unchanged.
     */
    private void updateLocality(FFT fftContext, String key, LocationFix location) {
        try {
            GeocodingResult[] results = ServerDataUpdate.getLocationAddress(fftContext, key, new LatLng(location.getLatitude(), location.getLongitude()), true);
            if (results != null && results.length > 0) {
                AddressComponent[] components = results[0].addressComponents;
                if (components != null) {
                    for (AddressComponent component : components) {
                        AddressComponentType[] types = component.types;
                        if (types != null) {
                            for (AddressComponentType type : types) {
                                if (type == AddressComponentType.LOCALITY) {
                                    String locality = component.longName;
                                    this.viewModel.getLastLocation().set(locality);
                                    PrefsManager.getInstance().putString("LOCALITY", locality);
                                    PrefsManager.getInstance().putLong("LOCALITY_TIME", System.currentTimeMillis());
                                    // Written as "lat,lng" so that resolveLocality can split it on
                                    // the comma and compare distances on later fixes.
                                    PrefsManager.getInstance().putString("LOCALITY_LATLNG", location.getLatitude() + "," + location.getLongitude());
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * An empty or missing API key skips geocoding entirely. The network lookup is moved to the
     * background executor because updateLocality calls the geocoder synchronously.
     */
    private void fetchLocalityAddress(LocationFix location, String key) {
        if (!TextUtils.isEmpty(key)) {
            if (this.getActivity() != null) {
                FFT fftContext = (FFT)this.getActivity().getApplicationContext();
                fftContext.getExecutors().background().execute(() -> {
                    this.updateLocality(fftContext, key, location);
                });
            }
        }

    }

    private void handleServerSync(String event) {
        this.handleSyncEvent(event);
    }

    /**
     * Runs on the main thread and always refreshes the menu. The first automatic landing needs the
     * dashboard-page flag on the designation only, plus network. Without both, the gamification
     * check runs instead, and it can repeat on later reloads because dashboardShown stays false.
     */
    private void applyStaffSettings(Staff staff) {
        if (this.getContext() != null) {
            ArrayList<MenuItem> menus = this.buildMenuItems(staff);
            this.menuAdapter.submitList(menus);
            if (!this.dashboardShown) {
                FootprintsPermission designationPermission = staff.getDesignation().getFootprintsPermission();
                if (designationPermission == null) {
                    designationPermission = new FootprintsPermission();
                }

                if (designationPermission.isDashboardPage() && SyncManager.isNetworkAvailable(this.getActivity())) {
                    this.navigateTo(R.id.dashboardFragment);
                    this.dashboardShown = true;
                } else {
                    this.showGamificationIfNeeded();
                }
            }

            AppTheme theme = staff.getAppTheme();
            if (theme == null) {
                theme = new AppTheme();
            }

            // A theme without a logo gets a fixed default logo URL, so the header image always has
            // a source.
            if (FormatUtils.isNullOrEmpty(theme.getLogoUrl())) {
                theme.setLogoUrl("https://assets.example/images/logo.png");
            }

            this.viewModel.getAppTheme().set(theme);
            // The primary color is applied only when present. Any exception thrown while applying
            // it is ignored and the current colors stay.
            if (!FormatUtils.isNullOrEmpty(theme.getPrimaryColor())) {
                try {
                    ThemeHelper.applyThemeColor(this.getActivity(), theme.getPrimaryColor());
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * The chat-bot flag is reset to false first, so a missing or empty config value hides the
     * entry. Boolean.parseBoolean is true only for "true", ignoring case.
     */
    private void applyChatBotSetting(Staff staff, String value) {
        this.viewModel.setChatBot(false);
        if (!TextUtils.isEmpty(value)) {
            this.viewModel.setChatBot(Boolean.parseBoolean(value));
        }

        // Menu and theme work touches views, so it is posted to the main thread. The config
        // callback may arrive on another thread.
        if (this.getActivity() != null) {
            this.getMainThreadExecutor().execute(() -> {
                this.applyStaffSettings(staff);
            });
        }

    }

    private void openGamificationDialog(int dialogType) {
        UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToGamificationDialog action = UserAttendanceFragmentDirections.actionToGamificationDialog();
        action.setType(dialogType);
        this.navigate(action);
    }

    /**
     * Stores every non-null fix in the view model. The locality is looked up only when the label
     * is empty or reads "Location Not Captured" and the fix was taken today. A null fix clears the
     * label.
     */
    private void handleAppLocation(LocationFix location) {
        if (location != null) {
            this.viewModel.setAppLocation(location);
            if ((TextUtils.isEmpty(this.viewModel.getLastLocation().get()) || this.viewModel.getLastLocation().get().equals("Location Not Captured")) && DateUtils.toDayStart(location.getTimestamp()) == DateUtils.getDayStart(new Date())) {
                this.resolveLocality();
            }
        } else {
            this.viewModel.getLastLocation().set("");
        }

    }

    /**
     * Records the attendance in the view model. Once the user has logged in and an AUTO_CLEAN_DATE
     * is stored, the clean-up prompt appears whenever the current time is after that date. A
     * stored value of 0 means no date and no prompt.
     */
    private void handleUserAttendance(StaffAttendance attendance) {
        this.viewModel.getUserAttendance().set(attendance);
        if (attendance != null && attendance.getLoginTime() != null && attendance.getLoginTime() != null) {
            Date currentDate = Calendar.getInstance().getTime();
            long timeStamp = PrefsManager.getInstance().getLong(AutoCleanUp.AUTO_CLEAN_DATE);
            if (timeStamp != 0L && currentDate.after(new Date(timeStamp))) {
            showAutoCleanDialog();
            }
        }

    }

    /**
     * A null user quiz means the stored uid matched nothing, and the flow stops there.
     */
    private void loadExistingQuiz(UserQuiz userQuiz) {
        if (userQuiz != null) {
            this.viewModel.getExistingQuiz(userQuiz.getQuizUid(), (quiz) -> {
                this.startQuizIfDue(userQuiz, quiz);
            });
        }

    }

    /**
     * The quiz is due when now reaches start plus duration. For example, a quiz started at 10:00
     * with a 30-minute duration is submitted when the screen resumes at 10:30 or later; before
     * that it reopens at the question screen.
     */
    private void startQuizIfDue(UserQuiz userQuiz, Quiz quiz) {
        long endTime = (new Date()).getTime();
        long startTime = userQuiz.getStartTime().getTime();
        long duration = TimeUnit.MINUTES.toMillis(quiz.getDurationInMin());
        if (endTime >= startTime + duration) {
            this.viewModel.submitQuiz(userQuiz);
        } else if (this.getActivity() != null && this.isAdded()) {
            this.getMainThreadExecutor().execute(() -> {
                this.openQuizQnaFragment(userQuiz);
            });
        }

    }

    /**
     * Moves each unsynced file into a subfolder chosen by profile type: 0 Attendance, 1 Firm, 6
     * TicketTask, 7 PROMOTER_IMAGE, and any other type ChannelActivity. The path changes only when
     * the rename succeeds. All profiles are written back, and the migration flag is set only after
     * that write reports back.
     */
    private void migrateStorageFiles(String basePath, List<Profile> unsyncedFiles) {
        if (unsyncedFiles.size() > 0) {
            Iterator<Profile> iterator = unsyncedFiles.iterator();

            while(iterator.hasNext()) {
                Profile profile = iterator.next();

                try {
                    String currentPath = profile.getLocalPath();
                    // Keeps only the last path segment, so ".../Pictures/a.jpg" becomes "a.jpg",
                    // and the file keeps its name in the new folder.
                    String fileName = currentPath.substring(currentPath.lastIndexOf("/") + 1);
                    String folderPath;
                    if (profile.getType() == 0) {
                        folderPath = basePath + "Attendance/";
                    } else if (profile.getType() == 1) {
                        folderPath = basePath + "Firm/";
                    } else if (profile.getType() == 6) {
                        folderPath = basePath + "TicketTask/";
                    } else if (profile.getType() == 7) {
                        folderPath = basePath + "PROMOTER_IMAGE/";
                    } else {
                        folderPath = basePath + "ChannelActivity/";
                    }

                    File folder = new File(folderPath);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }

                    String newPath = folderPath + fileName;
                    File currentFile = new File(currentPath);
                    File newFile = new File(newPath);
                    // A missing source file, or a failed rename, leaves the profile pointing at
                    // its old path, so no record points to a file that was not moved.
                    if (currentFile.exists() && currentFile.renameTo(newFile)) {
                        profile.setLocalPath(newPath);
                    }
                } catch (Exception e) {
                }
            }

            this.viewModel.updateStorageFilePaths(unsyncedFiles, (res) -> {
                PrefsManager.getInstance().putBoolean("SCOPE_STORAGE_MIGRATION", true);
            });
        } else {
            PrefsManager.getInstance().putBoolean("SCOPE_STORAGE_MIGRATION", true);
        }

    }

    /**
     * Runs on every resume. Only a stored ACTIVE_QUIZ_UID continues the chain to loadExistingQuiz
     * and startQuizIfDue.
     */
    private void loadActiveQuiz() {
        String quizUid = PrefsManager.getInstance().getString("ACTIVE_QUIZ_UID", null);
        if (quizUid != null) {
            this.viewModel.getExistingUserQuiz(quizUid, (userQuiz) -> {
                this.loadExistingQuiz(userQuiz);
            });
        }

    }

    /**
     * Asked only on Android 11 (R) and later, and through the activity rather than the fragment,
     * so the result arrives at the activity's callback.
     */
    private void requestPhoneStatePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(this.requireActivity(), "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                this.requireActivity().requestPermissions(new String[]{"android.permission.READ_PHONE_STATE"}, 1119);
            }
        }

    }

    /**
     * The view model reports whether selfie attendance is disabled, and saveSelfieAttendance picks
     * either the stored photo or the camera from that.
     */
    private void checkSelfieAttendance() {
        this.viewModel.isSelfieAttendanceEnabled((disableSelfie) -> {
            this.saveSelfieAttendance(disableSelfie);
        });
    }

    /**
     * Reached from onCreate when permission is already held, or from the permission callback after
     * a grant. Settings are loaded before observeConfiguration applies them to the updater.
     */
    private void observeLocationUpdates() {
        if (this.getActivity() == null) {
            return;
        }
        FFT applicationContext = (FFT)this.getActivity().getApplicationContext();
        LocationUpdater tracker = applicationContext.getLocationManager().getLocationUpdater();
        applicationContext.getLocationRepository().loadTrackingSettings((settings) -> {
            this.observeConfiguration(tracker, applicationContext, settings);
        });
    }

    /**
     * Posts the session-ended dialog to the main thread while the fragment is attached. Session
     * callbacks come from the cloud client and may be delivered on another thread.
     */
    private void onSessionValidated(Boolean active) {

        if (this.getActivity() != null && this.isAdded()) {
            this.getMainThreadExecutor().execute(() -> {
                this.onSessionCheckDone();
            });
        }

    }

    private void onSessionCheckDone() {
        this.showSessionEndedDialog();
    }

    /**
     * The alert item uses a custom action view, which does not dispatch to onOptionsItemSelected
     * by itself, so its click is forwarded by hand.
     */
    private void onActionItemClick(android.view.MenuItem item, View view) {
        this.onOptionsItemSelected(item);
    }

    private void migrateUnsyncedFiles(String basePath) {
        this.viewModel.getAllUnSyncedFiles((unsyncedFiles) -> {
            this.migrateStorageFiles(basePath, unsyncedFiles);
        });
    }

    /**
     * Every event re-initialises the sync event and restarts the update service. After that,
     * LOGOUT opens the logout screen, LOGIN shows the report dialog, and any other event runs the
     * normal gamification check.
     */
    private void handleSyncEvent(String syncEvent) {
        if (this.getActivity() != null) {
            ServerSyncEvent.getEvent().initializeEvent(this.getActivity(), syncEvent);
            ServerDataUpdate.restartService(this.getActivity());
            if ("LOGOUT".equals(syncEvent)) {
                this.getMainThreadExecutor().execute(() -> {
                    this.openLogoutScreen();
                });
            } else if ("LOGIN".equals(syncEvent)) {
                this.loadDataOnLogin();
            } else {
                this.showGamificationIfNeeded();
            }

        }
    }

    private void onAutoCleanConfirmed(DialogInterface dialogInterface, int which) {
        if (!this.dataCleanFragment.isAdded()) {
            this.dataCleanFragment.show(this.getChildFragmentManager(), null);
        }

    }

    /**
     * A RETURN_SALE_SYNC of 0 means sales returns have not been downloaded yet. The loader is
     * shown and the view model updates those transactions, reporting to the handler. Otherwise the
     * handler gets true at once. The caller hides the loader.
     */
    public void syncReturnSalesIfNeeded(ResultHandler<Boolean> handler) {
        if (PrefsManager.getInstance().getLong("RETURN_SALE_SYNC") == 0L) {
            this.viewModel.getLoaderMessage().setText(this.getString(R.string.store_invoice));
            this.viewModel.getLoaderMessage().setFlag(true);
            this.viewModel.updateTransactions(Voucher.TYPE_SALES_RETURN, Voucher.TYPE_SALE, handler);
        } else {
            handler.setResult(true);
        }
    }

    private void openStockScreen() {
        this.navigateTo(R.id.fragment_user_stock);
    }

    private void openReportsScreen() {
        this.navigateTo(R.id.reportFragment);
    }

    /**
     * Opens the firm list in "Book Order" mode. It is reached from each of the four
     * order-management titles after the attendance check passes.
     */
    private void openBookOrder() {
        UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action = UserAttendanceFragmentDirections.actionToUserFirmFragment();
        action.setSelection("Book Order");
        this.navigate(action);
    }

    private void updateAttendanceRecord(Profile profile) {
        this.viewModel.updateAttendance(this.currentLocation, profile);
    }

    /**
     * The compressed path is not used; the file given to the camera is the one uploaded.
     */
    private void uploadCapturedImage(String filePath, String compressedPath) {
        this.uploadImageFile(filePath);
    }

    /**
     * The remote path is "FootPrints/" plus the user uid plus "/Uploads/Images/" plus the current
     * millis plus ".jpg", so uid "u1" at millis 123 gives "FootPrints/u1/Uploads/Images/123.jpg".
     * It needs the user to be loaded. Type 0 matches the Attendance folder used by the migration.
     */
    private void uploadImageFile(String filePath) {
        if (this.getActivity() != null) {
            String filePathInServer = "FootPrints/" + this.viewModel.getUser().get().getUid() + "/Uploads/Images/" + (new Date()).getTime() + ".jpg";
            Profile profile = new Profile();
            // The upload reads the remote path from email and the local file from label.
            profile.setEmail(filePathInServer);
            profile.setType(0);
            profile.setLabel(filePath);
            // When the sync finishes, the returned profile is passed to updateAttendance together
            // with the latest fix.
            SyncHelper.syncEntry((FFT)this.getActivity().getApplicationContext(), this, profile, false, (file) -> {
                this.updateAttendanceRecord(file);
            });
        }
    }

    /**
     * Needs a saved attendance record, meaning an id above 0. The dialog type is SCHEDULE_TYPE
     * only while the user has not logged out and GAMIFICATION is -1; otherwise it is TARGET_TYPE.
     * It shows when GAMIFICATION is -1, or in the evening unless the target dialog was the last
     * one.
     */
    private void showGamificationIfNeeded() {
        StaffAttendance attendance = this.viewModel.getUserAttendance().get();
        if (attendance != null && attendance.getId() > 0L) {
            int gamificationType = PrefsManager.getInstance().getInt("GAMIFICATION");
            int dialogType = GamificationDialog.TARGET_TYPE;
            if (attendance.getLogoutTime() == null && gamificationType == -1) {
                dialogType = GamificationDialog.SCHEDULE_TYPE;
            }

            // Field 11 is Calendar.HOUR_OF_DAY, so this is 19:00 or later. For example, at 20:00
            // with GAMIFICATION set to the schedule type the target dialog is offered, but not if
            // it is already the target type.
            boolean eveningTime = Calendar.getInstance().get(11) >= 19 && gamificationType != GamificationDialog.TARGET_TYPE;
            if (gamificationType == -1 || eveningTime) {
                // The lambda needs an effectively final value, and dialogType is assigned twice,
                // so it is copied first.
                int type = dialogType;
                this.viewModel.hasTarget((hasTargets) -> {
                    this.showGamificationForTarget(type, hasTargets);
                });
            }

        }
    }

    /**
     * The dialog opens only when the view model reports targets and the fragment is still
     * attached. Navigation is posted to the main thread.
     */
    private void showGamificationForTarget(int dialogType, Boolean hasTargets) {
        if (hasTargets && this.getActivity() != null && this.isAdded()) {
            this.getMainThreadExecutor().execute(() -> {
                this.openGamificationDialog(dialogType);
            });
        }

    }

    /**
     * Shows the report-type dialog straight away. The Handler is created on the calling main
     * thread, so the delayed step also runs there.
     */
    private void showGamificationAfterDelay() {
        UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToGamificationDialog action = UserAttendanceFragmentDirections.actionToGamificationDialog();
        action.setType(GamificationDialog.REPORT_TYPE);
        this.navigate(action);
        // Two seconds after the login dialog, go back and check the regular gamification prompt.
        new Handler().postDelayed(new Runnable() {
            private void navigateBackAndContinue() {
                // Only the dialog it opened is closed, not a screen the user opened since.
                UserAttendanceFragment.this.popBackStack(R.id.gamificationDialog, true);
                UserAttendanceFragment.this.showGamificationIfNeeded();
            }

            @Override
            public void run() {
                // The fragment may have been detached during the two-second wait, so nothing is
                // popped or shown in that case.
                if (UserAttendanceFragment.this.getActivity() != null && UserAttendanceFragment.this.isAdded()) {
                    UserAttendanceFragment.this.getMainThreadExecutor().execute(() -> {
                        this.navigateBackAndContinue();
                    });
                }
            }
        }, 2000L);
    }

    /**
     * Toolbar shortcut that always opens the schedule type, whatever the GAMIFICATION preference
     * holds.
     */
    private void openGamificationScreen() {
        UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToGamificationDialog action = UserAttendanceFragmentDirections.actionToGamificationDialog();
        action.setType(GamificationDialog.SCHEDULE_TYPE);
        this.navigate(action);
    }

    private void validateCurrentTime() {
        this.viewModel.validateCurrentTime();
    }

    /**
     * The dialog cannot be dismissed without a choice. "Clean later" stores the end of today as
     * AUTO_CLEAN_DATE, so the prompt returns only after today is over.
     */
    private void showAutoCleanDialog() {
        if (this.getActivity() != null && this.isAdded()) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.getActivity(), R.style.Theme_MaterialComponents_Dialog_Alert_FFT);
            builder.setTitle(R.string.data_clean);
            builder.setIcon(R.drawable.ic_menu_phone_clean);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.clean_now, (dialog, which) -> {
                this.onAutoCleanConfirmed(dialog, which);
            });
            builder.setNegativeButton(R.string.clean_later, (dialog, which) -> {
                PrefsManager.getInstance().putLong(AutoCleanUp.AUTO_CLEAN_DATE, com.ixvilio.fft.util.DateUtils.getEndOfDay(new Date()));
            });
            builder.create().show();
        }

    }

    /**
     * Once FIRM_PROMOTER_SYNC is set, later taps navigate directly. Otherwise the loader is shown,
     * and the chain runs current staff, then PROMOTER_MODULE config, then the downloads, then
     * storage, before the flag is set and the screen opens.
     */
    private void onPromoterAttendanceChecked(Boolean isAuthorized) {
        if (!this.isAdded()) {
        } else {
            if (isAuthorized) {
                UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action = UserAttendanceFragmentDirections.actionToUserFirmFragment();
                action.setSelection("Promoter");
                if (PrefsManager.getInstance().getBoolean("FIRM_PROMOTER_SYNC")) {
                    if (this.getActivity() == null || !this.isAdded()) {
                        return;
                    }

                    this.getMainThreadExecutor().execute(() -> {
                        this.navigateToPromoter(action);
                    });
                } else {
                    this.viewModel.getLoaderMessage().setText(this.getString(R.string.store_invoice));
                    this.viewModel.getLoaderMessage().setFlag(true);
                    FFT applicationContext = (FFT)this.getActivity().getApplicationContext();
                    applicationContext.getComponent().getMasterRepository().getCurrentStaff((staff) -> {
                        this.fetchPromoterModule(applicationContext, action, staff);
                    });
                }
            }

        }
    }

    private void fetchPromoterModule(FFT applicationContext, UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action, Staff staff) {
        applicationContext.getComponent().getMasterRepository().getConfiguration("PROMOTER_MODULE", (moduleName) -> {
            this.fetchPromoterData(applicationContext, staff, action, moduleName);
        });
    }

    /**
     * With "DMS_BASED", closing stocks are fetched with the end of today as both bounds. For any
     * other value, summaries are fetched for the range from the start of the day one week ago to
     * the end of today; for example, a Wednesday tap covers the previous Wednesday through today.
     * Dates go in SERVER_DATE_FORMAT.
     */
    private void fetchPromoterData(FFT applicationContext, Staff staff, UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action, String moduleName) {
        CloudRepository repository;
        Date startDate;
        long ts;
        if ("DMS_BASED".equals(moduleName)) {
            repository = applicationContext.getCloudClient();
            ts = DateUtils.getDayEnd(new Date());
            startDate = new Date(ts);
            repository.fetchClosingStocks(staff.getUid(), startDate, startDate, (apiResponse) -> {
                this.onClosingStocksFetched(applicationContext, action, apiResponse);
            });
        } else {
            FirmPromoterWhereCondition condition = new FirmPromoterWhereCondition();
            Calendar today = Calendar.getInstance();
            today.add(Calendar.WEEK_OF_YEAR, -1);
            ts = DateUtils.getDayStart(today.getTime());
            startDate = new Date(ts);
            ts = DateUtils.getDayEnd(new Date());
            Date endDate = new Date(ts);
            condition.setStaffUid(staff.getUid());
            condition.setBetween(new Between(Arrays.asList(DateFormats.SERVER_DATE_FORMAT.format(startDate), DateFormats.SERVER_DATE_FORMAT.format(endDate))));
            repository = applicationContext.getCloudClient();
            repository.fetchFirmPromoterSummaries(condition, (apiResponse) -> {
                this.onPromoterSummariesFetched(applicationContext, condition, staff, repository, action, apiResponse);
            });
        }

    }

    /**
     * Non-empty summaries are saved. The same condition is then reused, with the staff filter
     * swapped for the promoter filter, to fetch sales and purchases. A failed or empty response
     * hides the loader.
     */
    private void onPromoterSummariesFetched(FFT applicationContext, FirmPromoterWhereCondition condition, Staff staff, CloudRepository repository, UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action, ApiResponse apiResponse) {
        if (apiResponse != null && apiResponse.getData() != null) {
            FirmPromoterSummaries response = (FirmPromoterSummaries)apiResponse.getData();
            List<FirmPromoterSummary> summaries = response.getFirmPromoterSummaries();
            if (summaries != null) {
                if (summaries.size() > 0) {
                    applicationContext.getComponent().getFftRepository().saveFirmPromoterSummaries(summaries);
                }

                // The staff uid is cleared first so the second query filters by promoter alone.
                condition.setStaffUid(null);
                condition.setPromoterUid(staff.getUid());
                repository.fetchFirmPromoterSalesPurchases(condition, (salesPurchases) -> {
                    this.onSalesPurchasesFetched(applicationContext, action, salesPurchases);
                });
            }
        } else {
            this.viewModel.getLoaderMessage().setFlag(false);
        }

    }

    private void onSalesPurchasesFetched(FFT applicationContext, UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action, ApiResponse salesPurchases) {
        if (salesPurchases != null && salesPurchases.getData() != null) {
            FirmPromoterSalesPurchases response = (FirmPromoterSalesPurchases)salesPurchases.getData();
            List purchases = response.getFirmPromoterSalesPurchases();
            applicationContext.getComponent().getFftRepository().saveSalesPurchases(purchases, (storeResponse) -> {
                this.onSalesPurchasesSynced(action, storeResponse);
            });
        }

    }

    /**
     * The sync flag is set whatever the stored result was, so a tap after this navigates without
     * downloading again.
     */
    private void onSalesPurchasesSynced(UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action, Boolean stored) {
        PrefsManager.getInstance().putBoolean("FIRM_PROMOTER_SYNC", true);
        this.viewModel.getLoaderMessage().setFlag(false);
        if (this.isAdded() && this.getActivity() != null) {
            this.getMainThreadExecutor().execute(() -> {
                this.navigateAfterSales(action);
            });
        }

    }

    /**
     * A response with a null stock list still counts as synced and navigates. A missing response
     * only hides the loader, and the flag stays unset so the next tap retries.
     */
    private void onClosingStocksFetched(FFT applicationContext, UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action, ApiResponse closingStocks) {
        if (closingStocks != null && closingStocks.getData() != null) {
            FirmPromoterClosingStock response = (FirmPromoterClosingStock)closingStocks.getData();
            List stocks = response.getClosingStocks();
            if (stocks != null) {
                applicationContext.getComponent().getFftRepository().saveClosingStocks(stocks, (storeResponse) -> {
                    this.onPromoterSyncStored(action, storeResponse);
                });
            } else {
                PrefsManager.getInstance().putBoolean("FIRM_PROMOTER_SYNC", true);
                this.viewModel.getLoaderMessage().setFlag(false);
                if (this.isAdded() && this.getActivity() != null) {
                    this.getMainThreadExecutor().execute(() -> {
                        this.navigateAfterSummary(action);
                    });
                }
            }
        } else {
            this.viewModel.getLoaderMessage().setFlag(false);
        }

    }

    private void onPromoterSyncStored(UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action, Boolean stored) {
        PrefsManager.getInstance().putBoolean("FIRM_PROMOTER_SYNC", true);
        this.viewModel.getLoaderMessage().setFlag(false);
        if (this.isAdded() && this.getActivity() != null) {
            this.getMainThreadExecutor().execute(() -> {
                this.navigateAfterPromoterSync(action);
            });
        }

    }

    private void navigateAfterPromoterSync(UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action) {
        this.navigate(action);
    }

    private void navigateAfterSales(UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action) {
        this.navigate(action);
    }

    private void navigateAfterSummary(UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action) {
        this.navigate(action);
    }

    private void navigateAfterChannelActivity(UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action, Boolean isAuthorized) {
        this.navigate(action);
    }

    /**
     * Van sales path, reached from the menu_Joint_Work entry. The staff is reloaded by uid so that
     * the invoice prefix is current before the sync checks.
     */
    private void onUserAttendanceChecked(Boolean isAuthorized) {
        if (isAuthorized) {
            this.viewModel.getUser(this.viewModel.getUser().get().getUid(), (staff)-> {
                this.checkTransactionSync(staff);
            });

        }

    }

    /**
     * An invoice prefix is required, or a no_invoice_no message is shown. A TRANSACTION_SYNC of 0
     * triggers a full transaction download first. After that, or when it is already done, sales
     * returns sync only if both permission levels allow them, and then van sales opens.
     */
    private void checkTransactionSync(Staff staff) {
        if (staff.getInvoicePrefix() != null && !TextUtils.isEmpty(staff.getInvoicePrefix())) {
            long transactionSync =PrefsManager.getInstance().getLong("TRANSACTION_SYNC");
            if (transactionSync == 0L) {
                this.viewModel.getLoaderMessage().setText(this.getString(R.string.store_invoice));
                this.viewModel.getLoaderMessage().setFlag(true);
                this.viewModel.updateTransactions(0, 0, (response) -> {
                    this.onTransactionSynced(response);
                });
            } else {
                Staff session = this.viewModel.getUser().get();
                // Reads the session user from the view model, not the freshly loaded staff, and
                // applies the same both-levels sales-return rule as buildMenuItems.
                boolean sales = session != null ? session.getDesignation().getFootprintsPermission().isSalesReturn() && session.getFirm().getChannel().getFootprintsPermission().isSalesReturn() : false;
                if (sales) {
                    this.syncReturnSalesIfNeeded((response) -> {
                        this.onReturnSalesSyncedForInvoice(response);
                    });
                } else {
                    this.openVanSalesIfAllowed();
                }
            }
        } else {
            this.setProgress(R.string.no_invoice_no);
        }

    }

    /**
     * Hides the loader, then either opens van sales or shows data_not_synced directly, without
     * posting to the main thread.
     */
    private void onReturnSalesSyncedForInvoice(Boolean isAuthorized) {
        this.viewModel.getLoaderMessage().setFlag(false);
        if (isAuthorized) {
            this.openVanSalesIfAllowed();
        } else if (this.getActivity() != null && this.isAdded()) {
            this.showMessage(R.string.data_not_synced);
        }

    }

    /**
     * Same outcome as onReturnSalesSyncedForInvoice, but the failure message is posted to the main
     * thread.
     */
    private void onReturnSalesSynced(Boolean isAuthorized) {
        this.viewModel.getLoaderMessage().setFlag(false);
        if (isAuthorized) {
            this.openVanSalesIfAllowed();
        } else if (this.getActivity() != null && this.isAdded()) {
            this.getMainThreadExecutor().execute(() -> {
                this.showAttendanceErrorAfterCheck();
            });
        }

    }

    private void showAttendanceErrorAfterCheck() {
        this.showMessage(R.string.data_not_synced);
    }

    /**
     * After a successful full download, sales returns are synced only when both permission levels
     * allow them; otherwise van sales opens at once. A failure shows data_not_synced on the main
     * thread.
     */
    private void onTransactionSynced(Boolean isAuthorized) {
        this.viewModel.getLoaderMessage().setFlag(false);
        if (isAuthorized) {
            Staff staff = this.viewModel.getUser().get();
            boolean sales = staff != null ? staff.getDesignation().getFootprintsPermission().isSalesReturn() && staff.getFirm().getChannel().getFootprintsPermission().isSalesReturn() : false;
            if (sales) {
                this.syncReturnSalesIfNeeded((response) -> {
                    this.onReturnSalesSynced(response);
                });
            } else {
                this.openVanSalesIfAllowed();
            }
        } else if (this.getActivity() != null && this.isAdded()) {
            this.getMainThreadExecutor().execute(() -> {
                this.showAttendanceError();
            });
        }

    }

    private void showAttendanceError() {
        this.showMessage(R.string.data_not_synced);
    }

    /**
     * End of the sale-return chain. Success opens the firm list in "Sale Return" mode.
     */
    private void onInvoiceSyncResult(Boolean isAuthorized) {
        this.viewModel.getLoaderMessage().setFlag(false);
        if (isAuthorized) {
            this.openSaleReturnIfAllowed();
        } else {
            this.showMessage(R.string.data_not_synced);
        }

    }

    /**
     * Unlike the van sales path, only the sales-return download is checked here, not the full
     * transaction sync.
     */
    private void checkSaleReturnInvoice(Staff staff) {
        if (staff.getInvoicePrefix() != null && !TextUtils.isEmpty(staff.getInvoicePrefix())) {
            this.syncReturnSalesIfNeeded((response) -> {
                this.onInvoiceSyncResult(response);
            });
        } else {
            this.setProgress(R.string.no_invoice_no);
        }
    }

    /**
     * Entry for the Regular_Sale_Return tap once attendance is checked. The staff is reloaded so
     * that the invoice prefix is current.
     */
    private void onInvoiceCheckAttendance(Boolean isAuthorized) {
        if (isAuthorized) {
            this.viewModel.getUser(this.viewModel.getUser().get().getUid(), (staff) -> {
                this.checkSaleReturnInvoice(staff);
            });
        }
    }

    /**
     * Posted to the main thread, and skipped if the fragment was detached while the sync ran.
     */
    private void openSaleReturnIfAllowed() {
        if (this.getActivity() != null && this.isAdded()) {
            this.getMainThreadExecutor().execute(() -> {
                this.openSaleReturnScreen();
            });
        }

    }

    private void openVanSalesIfAllowed() {
        if (this.getActivity() != null && this.isAdded()) {
            this.getMainThreadExecutor().execute(() -> {
                this.openVanSalesScreen();
            });
        }

    }

    /**
     * The view model decides whether channel activity may open. The action is prepared up front in
     * "CUSTOMER ACTIVITY" mode.
     */
    private void onChannelActivityAction() {
        UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action = UserAttendanceFragmentDirections.actionToUserFirmFragment();
        action.setSelection("CUSTOMER ACTIVITY");
        this.viewModel.onChannelActivityAction((isAuthorized) -> {
            this.navigateAfterChannelActivity(action, isAuthorized);
        });
    }

    /**
     * Reached from the four order-management titles. An attendance check that fails leaves the
     * user on this screen.
     */
    private void onSelfieAttendanceChecked(Boolean isAuthorized) {
        if (isAuthorized && this.getActivity() != null && this.isAdded()) {
            this.getMainThreadExecutor().execute(() -> {
                this.openBookOrder();
            });
        }

    }

    /**
     * Reached from the menu_my_work entry and opens the user stock screen once attendance is
     * confirmed.
     */
    private void onStockAttendanceChecked(Boolean isAuthorized) {
        if (isAuthorized && this.getActivity() != null && this.isAdded()) {
            this.getMainThreadExecutor().execute(() -> {
                this.openStockScreen();
            });
        }

    }


    @Override
    public Class<UserAttendanceViewModel> getViewModelClass() {
        return UserAttendanceViewModel.class;
    }

    /**
     * Runs after onCreateView, so binding is set. It wires the view model, grid adapter and
     * live-data observers, then starts loading the user, which eventually fills the menu. The
     * title is set only if the user is already loaded at this point.
     */
    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
        this.binding.cardView.setCardBackgroundColor(Color.TRANSPARENT);
        this.viewModel.refreshCurrentStaffActivity();
        this.viewModel.setCaptureImageListener(this.loginClickListener);
        this.binding.setViewModel(this.viewModel);
        this.viewModel.setServerUpdateListener((syncEvent) -> {
            this.handleServerSync(syncEvent);
        });
        this.menuAdapter = new MenuItemAdapter(new ImageLoaderHolder(this));
        this.binding.itemGrid.setAdapter(this.menuAdapter);
        this.menuAdapter.setItemListener(this.menuItemClickListener);
        // The logout shortcut button is visible only for demo users.
        this.binding.tertiaryButton.setVisibility(PrefsManager.getInstance().getBoolean("DEMO_USER") ? View.VISIBLE : View.GONE);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and a
        // recreated view registers fresh ones.
        this.viewModel.getLastLocationLiveData().observe(this.getViewLifecycleOwner(), (location) -> {
            this.handleAppLocation(location);
        });
        this.viewModel.getAttendanceLiveData().observe(this.getViewLifecycleOwner(), (attendance) -> {
            this.handleUserAttendance(attendance);
        });
        this.loadUser();
        this.viewModel.getDistanceConfig((enabled) -> {
            this.handleDistanceConfig(enabled);
        });
        if (this.getActivity() != null && this.viewModel.getUser().get() != null) {
            ((AppCompatActivity)this.getActivity()).getSupportActionBar().setTitle(this.viewModel.getUser().get().getFullName());
        }
        // Whenever the unread count changes, the options menu is rebuilt so the badge is redrawn.
        this.viewModel.getUnreadCount().addOnPropertyChangedCallback(this.createUnreadCountCallback());

    }

    /**
     * Only a successful image capture is handled. The loader is shown before the upload. From
     * Android 10 (Q) on the file is uploaded as is; earlier versions run the compress task first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.getActivity() == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == IntentHelper.REQUEST_IMAGE) {
            // Code 1111 is the attendance photo result.
            if (this.getActivity() == null) {
                return;
            }
            this.viewModel.getLoaderMessage().setText(this.getString(R.string.uploading_image));
            this.viewModel.getLoaderMessage().setFlag(true);
            // The captured file is the path handed to the camera, which it gives back.
            String filePath = data.getStringExtra("android.intent.extras.FILE_PATH");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.uploadImageFile(filePath);
            } else {
                ImageCompressTask compressTask = new ImageCompressTask(this.getActivity().getPackageName());
                compressTask.setCallback((compressedPath) -> {
                    this.uploadCapturedImage(filePath, compressedPath);
                });
                compressTask.execute(new String[]{filePath});
            }
        }
    }

    /**
     * Inflates the layout and makes its toolbar the action bar. The footer gradient runs from
     * white to the theme color. Any failure while tinting, such as a missing drawable or theme
     * color, leaves the layout's default colors.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (UserAttendanceFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.user_attendance_fragment, container, false);
        ((AppCompatActivity)this.getActivity()).setSupportActionBar(this.binding.toolbar);
        try {
            int themeColor = ThemeHelper.getThemeColor();
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#ffffff"), themeColor});
            gd.setCornerRadius(0.0F);
            this.binding.footerLayout.setBackground(gd);
            this.binding.toggleButton.setTextColor(themeColor);
            this.binding.subtitleText.setTextColor(Color.parseColor("#448AFF"));

            Drawable drawable = this.getContext().getDrawable(R.drawable.ic_refresh);
            DrawableCompat.setTint(drawable, themeColor);

            this.binding.toggleButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            this.binding.footerText.setTextColor(themeColor);
            this.binding.titleText.setTextColor(themeColor);
        } catch (Exception e) {
        }

        return this.binding.getRoot();
    }

    /**
     * Removes this fragment's fix listener from the shared updater, so the application-wide
     * updater stops calling into a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        if (this.getActivity() != null) {
            ((FFT)this.getActivity().getApplicationContext()).getLocationManager().getLocationUpdater().removeLocationListener(this.currentLocationListener);
        }

        super.onDestroy();
    }

    /**
     * Detaches the permission callback and the broadcast receiver together with the view, so
     * neither fires into a fragment without a view.
     */
    @Override
    public void onDestroyView() {
        this.loadingState.removeOnPropertyChangedCallback(this.locationPermissionChangeListener);
        this.unregisterNotificationReceiver();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Uses viewModel right after super.onCreate, so it must be ready by then. It starts storage
     * migration if not done, forces a master sync when it is stale, registers cloud listeners and
     * requests or starts location. Last, it registers for notifications and replays any
     * notification carried in the launch intent.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        FFT application = (FFT) getActivity().getApplication();

        fftContext = (FFT) getActivity().getApplicationContext();
        application.getCloudClient().registerFragment(this);
        this.setHasOptionsMenu(true);
        // Runs on every create until migrateStorageFiles sets SCOPE_STORAGE_MIGRATION.
        if (!PrefsManager.getInstance().getBoolean("SCOPE_STORAGE_MIGRATION")) {
            this.requestStoragePermission();
        }

        if (this.getActivity() != null) {
            application = (FFT) getActivity().getApplication();
            this.viewModel.setUpdating(false);
            long timeStamp = PrefsManager.getInstance().getLong("MASTER_SYNC");
            // Master data older than twelve hours.
            if (timeStamp + 43200000L < System.currentTimeMillis()) {
                // Checks the device clock in the background and opens the settings screen at the
                // same time when master data is stale.
                application.getExecutors().background().execute(() -> {
                    this.validateCurrentTime();
                });
                this.navigateTo(R.id.settingsActivity);

            }

            fftContext.getCloudClient().setFirmNavigationListener((action) -> {
                this.navigateToFirm((UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToFirmFragment) action);
            });
            // Without permission, the permission callback is attached and the host activity is
            // asked to request it. The host must be a LocationTrackingActivity or the cast fails.
            // Granting request 1001 sets loadingState, which leads back to observeLocationUpdates.
            if (!fftContext.getLocationManager().getLocationUpdater().hasLocationPermission()) {
                this.loadingState.addOnPropertyChangedCallback(this.locationPermissionChangeListener);
                ((LocationTrackingActivity) this.getActivity()).requestLocationPermission();
            } else {

                this.observeLocationUpdates();
            }


            this.requestPhoneStatePermission();
            this.registerNotificationReceiver();
            // Shows a notification carried by the intent that launched the activity, such as a
            // tapped push notification.
            this.handleIncomingIntent(this.getActivity().getIntent());
        }

    }

    /**
     * Fills the language spinner from the staff's country, sorted, and preselects the current
     * locale; for example, with languages sorted as [en, hi] and current "hi" the index is 1. It
     * also draws the unread badge. Without a staff with state and country, the spinner gets no
     * adapter and the badge is not drawn.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_attendance, menu);
        android.view.MenuItem spinnerItem = menu.findItem(R.id.app_selector);
        Spinner spinner = (Spinner)spinnerItem.getActionView();
        Staff staff = this.viewModel.getUser().get();
        if (staff != null && staff.getState() != null && staff.getState().getCountry() != null) {
            Country country = staff.getState().getCountry();
            String code = LocaleHelper.getLanguage();
            List<Language> languages = country.getLanguages();
            int selectedLang = 0;
            if (languages != null) {
                Collections.sort(languages);
                spinnerItem.setVisible(languages.size() > 0);
                this.viewModel.setAppLanguages(languages);
                Iterator<Language> iterator = languages.iterator();

                while(iterator.hasNext()) {
                    Language language = iterator.next();
                    // Each language is named in its own tongue, so "fr" shows as "français"
                    // whatever the current locale is.
                    Locale locale = new Locale(language.getLocaleCode());
                    language.setDisplayLanguage(locale.getDisplayLanguage(locale));
                    if (language.getLocaleCode().equalsIgnoreCase(code)) {
                        selectedLang = country.getLanguages().indexOf(language);
                    }
                }
            }

            ArrayAdapter<Language> adapter = new ArrayAdapter(this.getActivity(), R.layout.menu_spinner_item, this.viewModel.getAppLanguages());
            adapter.setDropDownViewResource(R.layout.menu_spinner_item);
            spinner.setAdapter(adapter);
            spinner.setSelection(selectedLang);
            // Choosing a language saves it and restarts the activity through changeLanguage.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Language item = (Language)parent.getAdapter().getItem(position);
                    if (item != null) {
                        UserAttendanceFragment.this.changeLanguage(item.getLocaleCode());
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            android.view.MenuItem alertItem = menu.findItem(R.id.alert);
            View actionView = alertItem.getActionView();
            if (actionView != null) {
                TextView textView = (TextView)actionView.findViewById(R.id.alert_label);
                actionView.setOnClickListener((view) -> {
                    this.onActionItemClick(alertItem, view);
                });
                if (textView != null) {
                    // The badge is hidden at zero.
                    if (this.viewModel.getUnreadCount().get() > 0) {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(String.valueOf(this.viewModel.getUnreadCount().get()));
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                }
            }
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Gamification opens the schedule dialog. Notification refreshes the unread count and opens
     * the settings screen. Alert opens reports. Navigation is posted to the main thread, and the
     * first two of these return true even when detached.
     */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.gamification) {
            this.getMainThreadExecutor().execute(() -> {
                this.openGamificationScreen();
            });
            return true;
        }
        if (itemId == R.id.notification) {
            if (this.getActivity() == null) {
                return true;
            }
            this.viewModel.getUnreadNotificationCount();
            this.getMainThreadExecutor().execute(() -> {
                this.openSettingsScreen();
            });
            return true;
        }
        if (itemId == R.id.alert) {
            if (this.getActivity() == null) {
                return true;
            }
            this.getMainThreadExecutor().execute(() -> {
                this.openReportsScreen();
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A notification that arrived while detached was stashed in the activity intent together with
     * HAS_NEW_NOTIFICATION. The flag is cleared before replaying so the notification shows only
     * once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (PrefsManager.getInstance().getBoolean("HAS_NEW_NOTIFICATION", false)) {
            PrefsManager.getInstance().putBoolean("HAS_NEW_NOTIFICATION", false);
            this.handleIncomingIntent(this.getActivity().getIntent());
        }

        this.loadActiveQuiz();
        this.viewModel.getUnreadNotificationCount();
        this.closeCompletedTasks();
    }

    /**
     * A deactivated account gets a dialog that finishes the activity. A missing session shows the
     * session-ended dialog. Only an active user has a session listener registered with the cloud
     * client.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        if (PrefsManager.getInstance().getBoolean("USER_DEACTIVATED")) {
            this.showConfirmDialog(this.getString(R.string.account_inactive), this.getString(R.string.message_inactive_user), this.getString(R.string.login), this.getString(R.string.cancel), new ResultHandler<Boolean>() {
                @Override
                public void setResult(Boolean result) {
                    UserAttendanceFragment.this.getActivity().finish();
                }
            });
        } else if (PrefsManager.getInstance().getBoolean("NO_ACTIVE_SESSION")) {
            this.showSessionEndedDialog();
        } else {
            ((FFT)this.getActivity().getApplicationContext()).getCloudClient().setSessionListener((active) -> {
                this.onSessionValidated(active);
            });

        }

    }

    /**
     * Code 1001 flips loadingState. Codes 1112 and
     * 1117 continue the selfie attendance. Code 1118 re-runs the storage step, which now migrates.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch(requestCode) {
            case 1001:
                // Every case reads only the first grant result, and an empty result array, as from
                // a cancelled request, counts as not granted. A 1001 denial does nothing.
                if (permissions.length > 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.loadingState.set(true);
                }
                break;
            case 1112:
            case 1117:
                if (permissions.length > 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.checkSelfieAttendance();
                } else {
                    this.showMessage(R.string.permission_required);
                }
                break;
            case 1118:
                if (permissions.length > 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.requestStoragePermission();
                } else {
                    this.showMessage(R.string.permission_required);
                }
                break;
        }

    }

    /**
     * Accepts two extras shapes: a push message parcel under "message", or plain "title" and
     * "body" strings with an optional "image". Either opens the notification dialog, which also
     * raises the unread count.
     */
    public void handleIncomingIntent(Intent intent) {
        if (intent != null) {
            if (intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                if (bundle.get("message") != null) {
                    RemoteMessage message = (RemoteMessage)bundle.get("message");
                    Map<String, String> data = message.getData();
                    this.showNotificationDialog(data.get("title"), data.get("body"), data.get("image"));
                } else if (bundle.getString("title") != null && bundle.getString("body") != null) {
                    this.showNotificationDialog(bundle.getString("title"), bundle.getString("body"), bundle.getString("image") != null ? bundle.getString("image") : null);
                }
            }

        }
    }

    /**
     * Dispatches by comparing the tapped label with string resources, so labels must stay
     * distinct. The first branch that matches wins, and an unmatched label does nothing.
     */
    private class MenuItemClickListener implements ResultHandler<MenuItem> {
        private MenuItemClickListener() {
        }

        @Override
        public void setResult(MenuItem menu) {
            String menuName = menu.getMenu();
            if (menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_dashboard))) {
                UserAttendanceFragment.this.navigateTo(R.id.dashboardFragment);
            } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.Team_Management))) {
                UserAttendanceFragment.this.navigateTo(R.id.channelActivityViewFragment);
            } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_leave_tour_management))) {
                UserAttendanceFragment.this.navigateTo(R.id.leaveManagementFragment);
            } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_attendance))) {
                UserAttendanceFragment.this.navigateTo(R.id.attendanceFragment);
            } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_designation_activity))) {
                if (UserAttendanceFragment.this.viewModel.onDesignationActivityAction()) {
                    UserAttendanceFragment.this.navigateTo(R.id.designationActivityFragment);
                }
            } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_dealer_visits))) {
                // The channel-activity call is made only while the fragment is attached, and it is
                // posted to the main thread.
                if (UserAttendanceFragment.this.getActivity() == null || !UserAttendanceFragment.this.isAdded()) {
                    return;
                }

                UserAttendanceFragment.this.getMainThreadExecutor().execute(() -> {
                    UserAttendanceFragment.this.onChannelActivityAction();
                });
            } else if (!menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_support))
                    && !menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_get_started))) {
                // The four order-management titles fail this test and go to the attendance check
                // that opens order booking.
                if (!menuName.equals(UserAttendanceFragment.this.getString(R.string.Order_Management))
                        && !menuName.equals(UserAttendanceFragment.this.getString(R.string.user_Stock))
                        && !menuName.equals(UserAttendanceFragment.this.getString(R.string.Collections))
                        && !menuName.equals(UserAttendanceFragment.this.getString(R.string.Delivery))) {
                    if (menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_Joint_Work))) {
                        // Van sales path: attendance check, then staff reload, invoice prefix
                        // check, transaction sync, optional return-sales sync, then navigation.
                        UserAttendanceFragment.this.viewModel.checkAttendance((result) -> {
                            UserAttendanceFragment.this.onUserAttendanceChecked(result);
                        });
                    } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.Manage_Dealer))) {
                        UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action = UserAttendanceFragmentDirections.actionToUserFirmFragment();
                        action.setSelection("CUSTOMERS");
                        UserAttendanceFragment.this.navigate(action);
                    } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_user_tracking))) {
                        UserAttendanceFragment.this.navigateTo(R.id.locationTrackingFragment);
                    } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_outlet_map))) {
                        UserAttendanceFragment.this.navigateTo(R.id.customerMapFragment);
                    } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_video))) {
                        IntentHelper.openYouTube(UserAttendanceFragment.this.getActivity(), "https://www.youtube.com/watch?v=1Mk_jCz3Q0c&list=PLRT0J2G0IFoG_tKCz3iZ3uvRZ4Ne4Zb9v");
                    } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_ticket_management))) {
                        UserAttendanceFragment.this.navigateTo(R.id.fragment_ticket_list);
                    } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_Joint_Working))) {
                        // Promoter path: attendance check, then the one-time promoter data
                        // download, then the firm list in "Promoter" mode.
                        UserAttendanceFragment.this.viewModel.checkAttendance((result) -> {
                            UserAttendanceFragment.this.onPromoterAttendanceChecked(result);
                        });
                    } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_Expense_Management))) {
                        UserAttendanceFragment.this.navigateTo(R.id.expenseFragment);
                    } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_route_plan))) {
                        UserAttendanceFragment.this.navigateTo(R.id.planningFragment);
                    } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.Catalog))) {
                        UserAttendanceFragment.this.navigateTo(R.id.fragment_cdms);
                    } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.Customer_Inventory))) {
                        UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToUserFirmFragment action = UserAttendanceFragmentDirections.actionToUserFirmFragment();
                        action.setSelection("INVENTORY_MANAGEMENT");
                        UserAttendanceFragment.this.navigate(action);
                    } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.Regular_Sale_Return))) {
                        UserAttendanceFragment.this.viewModel.checkAttendance((result) -> {
                            UserAttendanceFragment.this.onInvoiceCheckAttendance(result);
                        });
                    } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_call_support))) {
                        UserAttendanceFragment.this.navigateTo(R.id.supportFragment);
                    } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.recibot))) {
                        // The web view needs the network; offline, a data_not_synced progress
                        // message is shown instead.
                        if (SyncManager.isNetworkAvailable(UserAttendanceFragment.this.getActivity())) {
                            UserAttendanceFragment.this.navigateTo(R.id.webviewFragment);
                        } else {
                            UserAttendanceFragment.this.setProgress(R.string.data_not_synced);
                        }
                    } else if (menuName.equals(UserAttendanceFragment.this.getString(R.string.menu_my_work))) {
                        UserAttendanceFragment.this.viewModel.checkAttendance((isAuthorized) -> {
                            UserAttendanceFragment.this.onStockAttendanceChecked(isAuthorized);
                        });
                    }
                } else {
                    UserAttendanceFragment.this.viewModel.checkAttendance((result) -> {
                        UserAttendanceFragment.this.onSelfieAttendanceChecked(result);
                    });
                }
            } else if (!UserAttendanceFragment.this.supportDialog.isAdded()) {
                UserAttendanceFragment.this.supportDialog.show(UserAttendanceFragment.this.getChildFragmentManager(), null);
            }

        }
    }

    /**
     * Fires when loadingState changes after a location permission grant, and starts location
     * observation.
     */
    private class LocationPermissionChangeListener extends Observable.OnPropertyChangedCallback {
        private LocationPermissionChangeListener() {
        }

        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            UserAttendanceFragment.this.observeLocationUpdates();
        }
    }

    /**
     * Keeps the latest fix from the shared updater so that attendance updates carry a location.
     */
    private class CurrentLocationListener implements AppLocationManager.TrackerListener {
        private CurrentLocationListener() {
        }

        @Override
        public boolean isTrackerListener() {
            return false;
        }

        @Override
        public void onLocation(Location location) {
            UserAttendanceFragment.this.currentLocation = location;
        }
    }

    /**
     * Called by the view model when the login control is used. It stores the fix, loads tracking
     * settings, checks permission and then device location settings. A day without a login time
     * starts the selfie flow; otherwise attendance is updated with the fix and no photo.
     */
    private class LoginClickListener implements ResultHandler<Location> {
        private LoginClickListener() {
        }

        @Override
        public void setResult(Location location) {
            UserAttendanceFragment.this.currentLocation = location;
            if (UserAttendanceFragment.this.getActivity() != null) {
                FFT fftContext = (FFT)UserAttendanceFragment.this.getActivity().getApplicationContext();
                LocationUpdater tracker = fftContext.getLocationManager().getLocationUpdater();
                LocationRepository configurationRepository = fftContext.getLocationRepository();
                configurationRepository.loadTrackingSettings((settings) -> {
                    this.initializeLocationAttendance(tracker, configurationRepository, settings);
                });
            }
        }

        private void initializeLocationAttendance(LocationUpdater tracker, LocationRepository configurationRepository, TrackingSettings settings) {
            tracker.setTrackingSettings(settings);
            if (!tracker.hasLocationPermission()) {
                // Without permission, the same callback path as onCreate is used, and the login
                // tap must be repeated after the grant.
                UserAttendanceFragment.this.loadingState.addOnPropertyChangedCallback(UserAttendanceFragment.this.locationPermissionChangeListener);
                ((LocationTrackingActivity) UserAttendanceFragment.this.getActivity()).requestLocationPermission();
            } else {
                tracker.checkLocationSettings((result) -> {
                    this.handleLoginAttendance(configurationRepository, result);
                });
            }
        }

        private void handleLoginAttendance(LocationRepository configurationRepository, LocationSettingsResponse result) {
            StaffAttendance attendance = UserAttendanceFragment.this.viewModel.getUserAttendance().get();
            if (attendance == null || attendance.getLoginTime() == null) {
                // Before the first login of the day the location configuration is updated and then
                // the selfie step runs.
                configurationRepository.updateConfiguration(0);
                UserAttendanceFragment.this.checkSelfieAttendance();
            } else {
                UserAttendanceFragment.this.viewModel.updateAttendance(UserAttendanceFragment.this.currentLocation, null);
            }

        }
    }

    /**
     * While the fragment is attached, the notification is shown at once. When it is detached but
     * the activity exists, the intent is stashed on the activity and flagged, so onResume replays
     * it.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (UserAttendanceFragment.this.getActivity() != null && UserAttendanceFragment.this.isAdded()) {
                UserAttendanceFragment.this.handleIncomingIntent(intent);
            } else if (UserAttendanceFragment.this.getActivity() != null) {
                UserAttendanceFragment.this.getActivity().setIntent(intent);
                PrefsManager.getInstance().putBoolean("HAS_NEW_NOTIFICATION", true);
            }

        }
    }

    /**
     * From Android 13 (TIRAMISU) dynamic receivers must state whether they are exported.
     * RECEIVER_NOT_EXPORTED restricts delivery to broadcasts sent from this app.
     */
    private void registerNotificationReceiver() {
        if (this.getActivity() != null && this.isAdded()) {
            IntentFilter filter = new IntentFilter("com.ixvilio.firebase.AppFirebaseMessagingService");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this.getActivity().registerReceiver(this.myReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            else this.getActivity().registerReceiver(this.myReceiver, filter);
        }

    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
     * swallowed here.
     */
    private void unregisterNotificationReceiver() {
        try {
            if (this.myReceiver != null && this.getActivity() != null && this.isAdded()) {
                this.getActivity().unregisterReceiver(this.myReceiver);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Hides any loader first so it does not cover the dialog. The dialog can only be closed from
     * inside.
     */
    private void showLocationPickDialog() {
        this.viewModel.getLoaderMessage().setFlag(false);
        LocationPickAttendanceDialog dialog = new LocationPickAttendanceDialog();
        dialog.setCancelable(false);
        dialog.show(this.getParentFragmentManager(), "");
    }

    /**
     * The choice is saved before the activity's own intent is relaunched with NEW_TASK and
     * CLEAR_TASK. This clears the task so every screen is rebuilt in the new locale.
     */
    private void changeLanguage(String code) {
        LocaleHelper.setLanguage(this.getActivity().getApplicationContext(), code);
        this.startActivity(this.getActivity().getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * The tertiary button, shown only for demo users, logs out. The text view opens a fixed web
     * page, and the toggle button opens the location pick dialog.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tertiary_button) {
            this.navigateTo(R.id.logoutFragment);
        } else if (view.getId() == R.id.text_view) {
            IntentHelper.openUrl(this.getActivity(), "https://app.example");
        } else if (view.getId() == R.id.toggle_button) {
            this.showLocationPickDialog();
        }

    }

    /**
     * Title and message are optional, and the dialog cannot be dismissed without a button. The
     * positive button reports true if a handler is given. A negative button, reporting false, is
     * added only for a non-empty cancel label. Any exception from showing the dialog is ignored.
     */
    public void showConfirmDialog2(String title, String message, String okLabel, String cancelLabel, ResultHandler<Boolean> resultHandler) {
        if (this.getActivity() != null) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.getActivity(), R.style.Theme_MaterialComponents_Dialog_Alert_FFT);
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }

            if (!TextUtils.isEmpty(message)) {
                builder.setMessage(message);
            }

            builder.setPositiveButton(okLabel, (dialog, which) -> {
                if (resultHandler != null) {
                    resultHandler.setResult(true);
                }

            });
            builder.setCancelable(false);
            if (!TextUtils.isEmpty(cancelLabel)) {
                builder.setNegativeButton(cancelLabel, (dialog, which) -> {
                    resultHandler.setResult(false);
                });
            }

            // Posted to the main thread because callers such as the session listener may run
            // elsewhere.
            this.getMainThreadExecutor().execute(() -> {
                try {
                    builder.create().show();
                } catch (Exception e) {
                }

            });
        }

    }


    /**
     * Raises the unread count before navigating. The property callback then rebuilds the options
     * menu so the badge shows the new number. The image may be null.
     */
    public void showNotificationDialog(String title, String message, String imageUrl) {
        if (this.viewModel.getUnreadCount() != null) {
            this.viewModel.getUnreadCount().set(this.viewModel.getUnreadCount().get() + 1);
        }

        UserAttendanceFragmentDirections.ActionUserAttendanceFragmentToNotificaitonDialog action = UserAttendanceFragmentDirections.actionToNotificationDialog();
        action.setBody(message);
        action.setTitle(title);
        action.setImage(imageUrl);
        this.navigate(action);
    }

}
