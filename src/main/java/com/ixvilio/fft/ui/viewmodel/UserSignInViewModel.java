package com.ixvilio.fft.ui.viewmodel;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.StorageUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.ApiError;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.AuthRequest;
import com.ixvilio.fft.cloud.model.Device;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.PushRegistration;
import com.ixvilio.fft.model.Lead;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.firebase.FcmTokenSync;

import java.util.Arrays;

/**
 * Sign in viewmodel
 */
public class UserSignInViewModel extends AppViewModel {

    private final FFT app;
    private FirmRepository repository;

    private ObservableField<AuthRequest> authRequest = new ObservableField<>();
    private ObservableField<Staff> user = new ObservableField<>();
    private ObservableField<Lead> lead = new ObservableField<>(new Lead());
    private ObservableList<String> states = new ObservableArrayList<>();
    private ResultHandler<Boolean> resultCallback;

    public UserSignInViewModel(FFT application) {
        super(application);
        app = application;
        repository = ((FFT) getApplication()).getComponent().getFirmRepository();
    }

    private void finishSignIn() {
        notifySignInComplete();
    }

    private String totalRamMb(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        long totalMem = mi.totalMem;
        long mb = totalMem / (1024 * 1024L);
        return mb + "";
    }

    public void createLead(final ResultHandler<Staff> callback) {
        lead.get().setDeviceId(DeviceInfo.getAndroidId(app));
        app.getConfig().getExecutor().execute(() -> saveLead(callback));
    }

    private void saveLead(ResultHandler<Staff> callback) {
        repository.fetchStaffForLead(lead.get(), callback);
    }

    public ObservableField<AuthRequest> getAuthRequest() {
        return authRequest;
    }

    public ObservableField<Lead> getLead() {
        return lead;
    }

    public ObservableList<String> getStates() {
        states.clear();
        final String[] stateArray = {"Select State", "Andaman Nicobar", "Andhra Pradesh", "Arunachal Pradesh",
                "Assam", "Bihar", "Chandigarh", "Chhattisgarh", "Dadra Nagar Haveli", "Daman Diu", "Delhi",
                "Goa", "Gujarat", "Haryana", "Himachal Pradesh", "Jammu Kashmir", "Jharkhand", "Karnataka",
                "Kerala", "Lakshadweep", "Ladakh", "Madhya Pradesh", "Maharashtra", "Manipur",
                "Meghalaya", "Mizoram", "Nagaland", "Odisha", "Puducherry", "Punjab", "Rajasthan",
                "Sikkim", "Tamil Nadu", "Telangana", "Tripura", "Uttar Pradesh", "Uttarakhand", "West Bengal"};
        states.addAll(Arrays.asList(stateArray));
        return states;
    }

    public ObservableField<Staff> getUser() {
        return user;
    }

    public void setNextListener(ResultHandler<Boolean> callback) {
        resultCallback = callback;
    }

    public void showAutoStart() {

        if (PrefsManager.getInstance().getBoolean("AUTO_START")) {
            return;
        }

        Intent intent = null;
        final Intent[] PERMISSIONS_STORAGE = DateFormats.AUTO_START_INTENTS;
        for (Intent in : PERMISSIONS_STORAGE) {
            if (getApplication().getPackageManager().queryIntentActivities(in, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                intent = in;
            }
        }
        if (intent == null) {
            return;
        }
        final Intent intent1 = intent;

        messageHandler.get().showConfirmDialog(getApplication().getString(R.string.cnfrm_autostart_title),
                getApplication().getString(R.string.cnfrm_autostart_message),
                getApplication().getString(R.string.allow),
                null,
                new ResultHandler<Boolean>() {
                    @Override
                    public void setResult(Boolean result) {
                        if (result) {
                            try {
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                PrefsManager.getInstance().putBoolean("AUTO_START", true);
                                getApplication().startActivity(intent1);
                            } catch (Exception e) {

                            }
                        }
                    }
                });
    }

    public void updateUser() {
        repository.getCurrentStaff(staff -> sendSignInRequest(staff));
        ((FFT) getApplication()).getComponent().getDeviceRepository().setDeviceId(DeviceInfo.getAndroidId(getApplication()));
    }

    private void sendSignInRequest(Staff staff) {
        user.set(staff);

        AuthRequest authRequest = new AuthRequest();

        if (staff != null) {
            authRequest.setEmail(staff.getEmail());
        }

        final Device device = new Device();
        device.setDeviceId(DeviceInfo.getAndroidId(getApplication()));
        device.setManufacturer(Build.MANUFACTURER);
        device.setBrand(Build.BRAND);
        device.setModel(Build.MODEL);
        device.setProduct(Build.PRODUCT);
        device.setDevice(Build.DEVICE);
        device.setRam(totalRamMb(getApplication()));
        device.setInternalStorage(StorageUtils.getInternalAvailableText() + "/" + StorageUtils.getInternalTotalText());
        device.setExternalStorage(StorageUtils.getExternalAvailableText() + "/" + StorageUtils.getExternalTotalText());
        device.setOsVersion(System.getProperty("os.version") + " (" + Build.VERSION.INCREMENTAL + ")");
        device.setSdk(Build.VERSION.SDK_INT);
        device.setGeoCoder(Geocoder.isPresent());

        authRequest.setDevice(device);
        this.authRequest.set(authRequest);

        if (staff != null) {
            FirebaseCrashlytics.getInstance().setUserId(staff.getUid());

            if (PrefsManager.getInstance().getBoolean("SERVER_SYNCED")) {
                sendFcmToken(staff);
                notifySignInComplete();
                loginInBackground(null, ((FFT) getApplication()), staff);
            } else {
                sendFcmToken(staff);
                finishSignIn();
            }
        }
    }

    private void notifySignInComplete() {
        if (messageHandler != null && messageHandler.get() != null) {
            loaderMessage.setFlag(false);
            resultCallback.setResult(true);
            showAutoStart();
        }
    }

    private void sendFcmToken(Staff staff) {
        try {
            if (staff != null && app != null) {
                CloudRepository cloudRepository = app.getCloudClient();
                if (!PrefsManager.getInstance().getBoolean("FCM_TOKEN_SENT", false)) {
                    String regId = "null";
                    String deviceId = DeviceInfo.getAndroidId(app);
                    PushRegistration pushRegistration = new PushRegistration(staff.getUid(), regId, deviceId, "MOBILE", "ANDROID", "ONFIELDAPP");
                    FcmTokenSync.syncFcmToken(cloudRepository, pushRegistration);
                }
            }
        } catch (Exception ex) {
            messageHandler.get().showError(ex.getMessage());
        }
    }

    private void onStaffCreated(ApiResponse response) {
        if (response != null && response.getData() != null) {
            Staff staff = (Staff) response.getData();
            staff.setId(1L);
            repository.saveStaff(staff);
            FirebaseCrashlytics.getInstance().setUserId(staff.getUid());
            sendFcmToken(staff);
            finishSignIn();
        } else {
            loaderMessage.setFlag(false);
            if (response != null && response.getErrors() != null && !response.getErrors().isEmpty()) {
                messageHandler.get().showError(((ApiError) response.getErrors().get(0)).getMessage());
            }
        }
    }

    private void fetchStaffRemote(CloudRepository cloudRepository, AuthRequest authRequest) {
        if (validateCurrentTime()) return;
        cloudRepository.authenticate(authRequest, response -> onStaffCreated(response));
    }

    private void handleStaffLookup(FFT app, CloudRepository cloudRepository, AuthRequest authRequest, Staff staff) {
        if (staff == null) {
            app.getConfig().getExecutor().execute(() -> fetchStaffRemote(cloudRepository, authRequest));
        } else {
            FirebaseCrashlytics.getInstance().setUserId(staff.getUid());
            loaderMessage.setFlag(false);
            notifySignInComplete();
        }
    }

    private void onPasswordVerified(AuthRequest authRequest, ApiResponse apiResponse) {
        if (apiResponse != null) {
            Staff staff = (Staff) apiResponse.getData();
            staff.setId(1L);
            repository.saveStaff(staff);
            user.set(staff);

            if (authRequest != null) {
                if (staff.getPassword().equals(authRequest.getPassword())) {
                    if (PrefsManager.getInstance().getBoolean("SERVER_SYNCED")) {
                        notifySignInComplete();
                    } else {
                        finishSignIn();
                    }
                } else {
                    loaderMessage.setFlag(false);
                    messageHandler.get().showError("Invalid Password, Please enter valid Password.");
                }
            }
        }
    }

    private void loginWithStaff(FFT app, Staff staff, AuthRequest authRequest) {
        try {
            CloudRepository cloudRepository = app.getCloudClient();
            if (validateCurrentTime()) return;
            // Without a request, the stored password is sent again.
            staff.setPassword(authRequest != null ? authRequest.getPassword() : staff.getPassword());
            cloudRepository.refreshSession(staff, response -> onPasswordVerified(authRequest, response));
        } catch (Exception ex) {
            loaderMessage.setFlag(false);
            messageHandler.get().showError(ex.getMessage());
        }
    }

    private void loginInBackground(final AuthRequest authRequest, final FFT app, final Staff staff) {
        app.getConfig().getExecutor().execute(() -> loginWithStaff(app, staff, authRequest));
    }

    public void validatePassword() {
        if (!messageHandler.get().isActive()) return;

        AuthRequest authRequest = this.authRequest.get();
        if (authRequest != null && !TextUtils.isEmpty(authRequest.getEmail())) {
            if (TextUtils.isEmpty(authRequest.getPassword())) {
                messageHandler.get().setProgress(R.string.invalid_password);
                return;
            }
            if (!authRequest.getEmail().contains("@")) {
                authRequest.setEmail(authRequest.getEmail() + "@gmail.com");
            }

            loaderMessage.setText(getApplication().getString(R.string.sign_in));
            loaderMessage.setFlag(true);
            PrefsManager.getInstance().putBoolean("SCOPE_STORAGE_MIGRATION", true);
            FFT app = ((FFT) getApplication());
            CloudRepository cloudRepository = app.getCloudClient();

            Staff staff = this.user.get();
            if (staff != null) {
                sendFcmToken(staff);
                loginInBackground(authRequest, app, staff);
            } else {
                if (TextUtils.isEmpty(authRequest.getPassword())) {
                    return;
                }
                repository.getCurrentStaff(staff1 -> handleStaffLookup(app, cloudRepository, authRequest, staff1));
            }
        } else {
            messageHandler.get().setProgress(R.string.invalid_email_phone);
        }
    }

    @Override
    public void refresh() {
    }
}
