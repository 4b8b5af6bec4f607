package com.ixvilio.fft.ui.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.data.model.notification.StaffNotification;
import com.ixvilio.fft.repository.FirmRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification screen state: the list, an editable target notification, and the item picked from
 * the list.
 */
public class NotificationViewModel extends AppViewModel {

    private final FirmRepository repository;
    private final CloudRepository cloudService;

    private LiveData<Resource<List<StaffNotification>>> notificationData;
    /**
     * Starts with an empty StaffNotification, so targetNotification.get() is non-null until
     * replaced.
     */
    private ObservableField<StaffNotification> targetNotification = new ObservableField<>(new StaffNotification());

    private StaffNotification itemNotification;

    public NotificationViewModel(FFT application) {
        super(application);
        repository = application.getComponent().getFirmRepository();
        cloudService = application.getCloudClient();
        // The list is fetched once, here. refresh does not reload it; only setNotificationData
        // replaces it.
        notificationData = repository.getNotifications("");
    }

    public void getExistingNotification(String id, ResultHandler<StaffNotification> handler) {
        repository.fetchNotification(id, handler);
    }

    public StaffNotification getItemNotification() {
        return itemNotification;
    }

    public LiveData<Resource<List<StaffNotification>>> getNotificationData() {
        return notificationData;
    }

    public ObservableField<StaffNotification> getTargetNotification() {
        return targetNotification;
    }

    public void setItemNotification(StaffNotification itemNotification) {
        this.itemNotification = itemNotification;
    }

    public void setNotificationData(LiveData<Resource<List<StaffNotification>>> notificationData) {
        this.notificationData = notificationData;
    }

    /**
     * Replaces the field itself, so views bound to the old ObservableField keep showing its value.
     */
    public void setTargetNotification(ObservableField<StaffNotification> targetNotification) {
        this.targetNotification = targetNotification;
    }

    @Override
    public void refresh() {
    }

    public void updateData(StaffNotification notificationObject) {
        repository.saveActivityRecord(notificationObject);
    }

    /**
     * Goes straight to the cloud client rather than the firm repository.
     */
    public void updateStaffNotification(ArrayList<String> allStaffIds, String s, ResultHandler<ApiResponse<StaffNotification>> result) {
        cloudService.updateStaffNotifications(allStaffIds, s, result);
    }
}
