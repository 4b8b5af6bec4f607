/*
 * Drives the start and end of a staff member's field activity and exposes its state as observable
 * fields for the screen. refresh loads the current staff and the attendance record; the attendance
 * callback then reloads the reportee list and the open activity record. activityAction checks
 * high-accuracy location settings and asks the repository for a wait count. When that count is
 * positive a location is requested first, then a confirmation dialog is shown, and a "yes" answer
 * saves the record. A record without a uid is started and one with a uid is ended, after which the
 * screen reloads and server sync is triggered.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.location.Location;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;

import com.google.android.gms.location.LocationSettingsResponse;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.repository.BeatRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffActivityImage;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.DesignationActivity;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.model.ServerSyncEvent;
import com.ixvilio.fft.ui.fragment.LocationHandler;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.LocationUpdater;

import java.util.Date;
import java.util.List;


public class StaffActivityViewModel extends AppViewModel {

    private ObservableField<StaffActivity> staffActivity = new ObservableField<>();
    private ObservableList<DesignationActivity> designationActivities = new ObservableArrayList<>();
    private ObservableField<StaffAttendance> userAttendance = new ObservableField<>();
    /**
     * Receives either a location or a timeout from locationHandler and in both cases continues
     * into submitActivity.
     */
    private CurrentLocationListener locationListener = new CurrentLocationListener();
    private LocationHandler locationHandler = new LocationHandler();
    private ObservableList<Staff> reportees = new ObservableArrayList<>();
    private ObservableField<Staff> selectedStaff = new ObservableField<>();
    private ObservableField<String> taggedStaffText = new ObservableField<>();
    /**
     * Filled by the refresh callback; onActivityLoaded, removeSelfFromReportees and
     * addStaffActivityImage all read it, so it must be set before they run.
     */
    private Staff user;
    private FirmRepository activityRepository;
    private BeatRepository beatRepository;

    public StaffActivityViewModel(FFT context) {
        super(context);
        activityRepository = context.getComponent().firmRepository();
        beatRepository = context.getComponent().beatRepository();
    }

    private List<DesignationActivity> getDesignationsByUid(String designationUid) {
        return activityRepository.getVisitsByUid(designationUid);
    }

    /**
     * Chooses between waiting for coordinates and submitting at once, based on the count returned
     * by loadActivityWaitTime.
     */
    private void handlePendingCount(Integer count) {
        if (count > 0) {
            getLoaderMessage().setText(getApplication().getString(R.string.fetching_coordinates));
            getLoaderMessage().setFlag(true);
            // The count is handed to the location request unchanged; the loader message stays
            // visible until CurrentLocationListener clears it.
            locationHandler.requestLocation((FFT) getApplication(), count, locationListener);
        } else {
            // A count of zero or less skips the location request, e.g. count 0 goes straight to
            // submitActivity(null) and the record is saved without coordinates.
            submitActivity(null);
        }
    }

    /**
     * The settings response is not inspected; reaching this callback is what starts the wait-count
     * lookup.
     */
    private void checkLocationSettings(LocationSettingsResponse response) {
        activityRepository.loadActivityWaitTime(this::handlePendingCount);
    }

    private void setUser(Staff user) {
        this.user = user;
    }

    /**
     * The attendance record must be stored here before any save, because saveActivity copies its
     * uid onto a newly started activity.
     */
    private void handleAttendance(StaffAttendance attendance) {
        userAttendance.set(attendance);
        reloadData();

    }

    /**
     * Rebuilds the activity options from the loaded record: null means no activity is open, so a
     * blank record is offered with every designation activity for the user's designation. An
     * existing record is locked to its own designation activity and its tagged staff.
     */
    private void onActivityLoaded(StaffActivity data) {
        designationActivities.clear();
        selectedStaff.set(null);
        if (data == null) {
            data = new StaffActivity();
            designationActivities.addAll(getDesignationsByUid(user.getDesignationUid()));
        } else {
            Staff staff = data.getTaggedStaff();
            if (staff != null) {
                // The reportee list is narrowed to the already tagged staff, so the selection
                // cannot change while the activity is open.
                reportees.clear();
                reportees.add(staff);
                selectedStaff.set(staff);
            }
            designationActivities.add(data.getDesignationActivity());
        }
        staffActivity.set(data);
    }

    private void syncActivity(StaffActivity data) {
        new LocationUpdater().setCollection(data).start((FFT) getApplication());
    }

    /**
     * Does nothing unless the dialog answer is true; the uid decides whether this call starts or
     * ends the activity.
     */
    private void saveActivity(StaffActivity data, DesignationActivity designationActivity, Location location, Boolean response) {

        if (response) {
            // Remarks are cleaned with FormatUtils.removeSupplementaryChars before storing; empty
            // or null remarks are left as they are.
            if (!TextUtils.isEmpty(data.getStartRemark())) {
                data.setStartRemark(FormatUtils.removeSupplementaryChars(data.getStartRemark()));
            }

            if (!TextUtils.isEmpty(data.getEndRemark())) {
                data.setEndRemark(FormatUtils.removeSupplementaryChars(data.getEndRemark()));
            }
            // No uid means the activity is being started; the uid is assigned here, so the next
            // save of the same record takes the end branch.
            if (data.getUid() == null) {
                data.setDesignationActivityUid(designationActivity.getUid());
                // The uid is the device's Android id followed by the next IdGenerator value.
                data.setUid(DeviceInfo.getAndroidId(getApplication()) + IdGenerator.nextId());
                data.setStartTime(new Date());
                if (location != null) {
                    data.setStartLat(location.getLatitude());
                    data.setStartLng(location.getLongitude());
                }
                // Requires userAttendance to hold a record, which refresh provides through
                // handleAttendance.
                data.setStaffAttendanceUid(userAttendance.get().getUid());
                activityRepository.uploadRecord(data);
            } else {
                data.setEndTime(new Date());
                if (location != null) {
                    data.setEndLat(location.getLatitude());
                    data.setEndLng(location.getLongitude());
                }
                data.setStatus("COMPLETED");
                data.setSynced(0);
                data.computeTimeSpent();
                activityRepository.uploadRecord(data);
            }
            // When no coordinates were obtained, a LocationUpdater for this record is started on
            // the background executor.
            if (location == null) {
                ((FFT) getApplication()).getConfig().backgroundExecutor().execute(() ->
                        syncActivity(data));
            }

            // Reloading replaces staffActivity with a fresh record from the repository. After an
            // end save, a blank record is shown if the repository no longer returns the completed
            // one.
            reloadData();
            ServerSyncEvent.getEvent().initializeEvent(getApplication(), "staffActivity");
            SyncManager.syncOnLogin((FFT)getApplication(), null);
        }

    }

    private void updateReportees() {
        activityRepository.fetchStaffList(this::removeSelfFromReportees);
    }

    /**
     * List.remove drops only the first entry equal to user under Staff.equals; the rest become the
     * reportees.
     */
    private void removeSelfFromReportees(List<Staff> staffs) {
        staffs.remove(user);
        reportees.clear();
        reportees.addAll(staffs);

    }

    private void reloadData() {
        updateReportees();
        activityRepository.getStaffRecord(this::onActivityLoaded);
    }

    /**
     * Works on the record currently in staffActivity. It does nothing when the record is null, and
     * shows a progress message when no designation activity has been chosen.
     */
    private void submitActivity(Location location) {
        StaffActivity data = staffActivity.get();
        if (data != null) {
            DesignationActivity designationActivity = data.getDesignationActivity();
            if (designationActivity != null) {
                String activity = designationActivity.getActivityName();
                Staff staff = selectedStaff.get();
                // Staff are only tagged when a new activity is started with tag text present;
                // otherwise any earlier selection is cleared.
                if (data.getUid() == null && TextUtils.isEmpty(taggedStaffText.get())) {
                    staff = null;
                    selectedStaff.set(null);
                }
                data.setTaggedStaff(staff);
                data.setTaggedStaffUid(staff != null ? staff.getUid() : null);

                // A start uses the are_you_from title with the activity name as the message. An
                // end uses the logout title and appends the activity time text and duration. A
                // tagged staff's full name is added on a new line in both cases.
                messageHandler.get().showConfirmDialog(data.getUid() == null ? getApplication().getResources().getString(R.string.are_you_from)
                                : getApplication().getResources().getString(R.string.logout),
                        (data.getUid() != null ? activity + getApplication().getResources().getString(R.string.activity_time_text) + data.getDurationText() : activity) + (staff != null ? DateFormats.LINE_BREAK + "Tagged Staff : " + staff.getFullName() : ""),
                        getApplication().getResources().getString(R.string.yes), getApplication().getResources().getString(R.string.no),
                        t -> saveActivity(data, designationActivity, location, t));
            } else {
                messageHandler.get().setProgress(R.string.please_check_activity);
            }
        }
    }

    /**
     * Entry point from the UI: settings check, wait count, optional location fetch, confirmation,
     * then save.
     */
    public void activityAction() {
        app.location.LocationUpdater.getInstance().checkHighAccuracySettings(this::checkLocationSettings);
    }


    /**
     * Creates the image row for the given activity, stores it and appends it to the activity's
     * image list. It then starts the channel-activity image sync.
     */
    public void addStaffActivityImage(StaffActivity activity, String imagePath) {
        StaffActivityImage staffActivityImage = new StaffActivityImage();
        // The image uid is the Android id followed by the current time in milliseconds.
        staffActivityImage.setUid(DeviceInfo.getAndroidId(getApplication()) + System.currentTimeMillis());
        staffActivityImage.setImageUrl(imagePath);
        staffActivityImage.setStaffUid(user.getUid());
        staffActivityImage.setDescription("");
        staffActivityImage.setStaffActivityUid(activity.getUid());
        staffActivityImage.setCaptureTime(new Date());
        activityRepository.saveDRecord(staffActivityImage);
        activity.getStaffActivityImages().add(staffActivityImage);
        FFT fft = (FFT) getApplication();
        SyncManager.syncChannelActivityImages(fft, fft.getCloudClient(), fft.getComponent(), null);

    }

    public ObservableList<DesignationActivity> getDesignationActivities() {
        return designationActivities;
    }

    public ObservableList<Staff> getReportees() {
        return reportees;
    }

    public ObservableField<Staff> getSelectedStaff() {
        return selectedStaff;
    }

    public ObservableField<StaffActivity> getStaffActivity() {
        return staffActivity;
    }

    public ObservableField<String> getTaggedStaffText() {
        return taggedStaffText;
    }

    public Staff getUser() {
        return user;
    }

    public ObservableField<StaffAttendance> getUserAttendance() {
        return userAttendance;
    }

    /**
     * selectedStaff must hold a staff when this is called, since its uid is read at once.
     */
    public LiveData<Resource<List<StaffAssignment>>> loadStaffBeatsAndBeatPlan() {

        return beatRepository.getStaffBeats(selectedStaff.get().getUid(),
                activityRepository);


    }

    @Override
    public void refresh() {
        // Starts two repository callbacks: one sets user, and the other sets attendance and
        // reloads the reportees and the activity record.
        activityRepository.getCurrentStaff(this::setUser);
        activityRepository.fetchFirstFft(this::handleAttendance);
    }

    public void updateStaffActivity(StaffActivity data) {
        activityRepository.uploadRecord(data);
    }


    private class CurrentLocationListener implements LocationHandler.LocationListener {

        @Override
        public void onLocation(Location location) {
            // Both outcomes hide the loader before showing the confirmation dialog; on a timeout
            // the save goes ahead without coordinates.
            getLoaderMessage().setFlag(false);
            submitActivity(location);
        }

        @Override
        public void onLocationTimeout() {
            getLoaderMessage().setFlag(false);
            submitActivity(null);
        }
    }
}
