/*
 * Serves a notification screen with the signed-in staff's notification list as LiveData. It also
 * keeps a notification for display, both in an observable field and in a plain one. Its calls read
 * one notification, save one, or update staff notifications on the server. The list is wired in
 * the constructor from the current staff's uid, and the remaining methods pass straight to the
 * firm repository or the cloud client.
 */
package com.ixvilio.fft.ui.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.data.notification.Notification;
import com.ixvilio.fft.repository.FirmRepository;

import java.util.ArrayList;
import java.util.List;

public class NotificationViewModel extends AppViewModel {

    private final FirmRepository repository;
    private final CloudRepository cloudService;

    private LiveData<Resource<List<Notification>>> notificationData;
    /**
     * Starts with an empty notification, so targetNotification.get() is non-null until
     * replaced.
     */
    private ObservableField<Notification> targetNotification = new ObservableField<>(new Notification());

    /**
     * Plain field, not observable, so views are not told when setItemNotification changes it.
     */
    private Notification itemNotification;

    public NotificationViewModel(FFT application) {
        super(application);
        repository = application.getComponent().getFirmRepository();
        cloudService = application.getCloudClient();
        // The list is fetched once, for the signed-in staff. refresh does not reload it; only
        // setNotificationData replaces it.
        androidx.lifecycle.MutableLiveData<String> staffUid = new androidx.lifecycle.MutableLiveData<>();
        notificationData = androidx.lifecycle.Transformations.switchMap(staffUid, repository::getNotifications);
        // The uid is posted, so the list source starts only once getCurrentStaff answers and the
        // value reaches the main thread. Repository loading then begins only while
        // notificationData has an active observer.
        repository.getCurrentStaff(staff -> staffUid.postValue(staff.getUid()));
    }

    public void getExistingNotification(String id, ResultHandler<Notification> handler) {
        repository.fetchNotification(id, handler);
    }

    public Notification getItemNotification() {
        return itemNotification;
    }

    public LiveData<Resource<List<Notification>>> getNotificationData() {
        return notificationData;
    }

    public ObservableField<Notification> getTargetNotification() {
        return targetNotification;
    }

    public void setItemNotification(Notification itemNotification) {
        this.itemNotification = itemNotification;
    }

    /**
     * Replaces the LiveData object; observers of the previous one keep receiving from it, not from
     * the new one.
     */
    public void setNotificationData(LiveData<Resource<List<Notification>>> notificationData) {
        this.notificationData = notificationData;
    }

    public void setTargetNotification(ObservableField<Notification> targetNotification) {
        this.targetNotification = targetNotification;
    }

    @Override
    public void refresh() {
    }

    public void updateData(Notification notificationObject) {
        repository.saveActivityRecord(notificationObject);
    }

    /**
     * Forwards both the uid list and the single uid to the cloud client; the reply reaches result.
     */
    public void updateStaffNotification(ArrayList<String> notificationUids, String notificationUid, ResultHandler<ApiResponse<Notification>> result) {
        cloudService.updateStaffNotifications(notificationUids, notificationUid, result);
    }
}
