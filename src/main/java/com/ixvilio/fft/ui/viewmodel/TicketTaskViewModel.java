/*
 * Drives the screen where a staff member starts and finishes a task on a ticket, and keeps the
 * task, its ticket and the visibility flags in observable fields for data binding. updateTicket
 * loads either an existing staff task or a blank task plus the ticket type's task list. taskAction
 * asks the repository for a wait time, may take a location fix through CurrentLocationListener,
 * then shows a confirm dialog whose yes answer runs updateStaffTicketTask. That call starts or
 * ends the task, and saveAndSync saves, reloads and syncs it, uploading a location when
 * coordinates are still zero. refresh must have set the user and attendance first; without
 * attendance an update does nothing.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.TicketRepository;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.db.model.ticket.TaskImage;
import com.ixvilio.fft.db.model.ticket.Ticket;
import com.ixvilio.fft.db.model.ticket.TicketTask;
import com.ixvilio.fft.model.ServerSyncEvent;
import com.ixvilio.fft.ui.fragment.LocationHandler;
import com.ixvilio.fft.util.LocationUpdater;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class TicketTaskViewModel extends AppViewModel {

    /**
     * The task being worked on; an instance with a null uid has not been started, and
     * updateStaffTicketTask uses that to choose between starting and finishing it.
     */
    private ObservableField<StaffTicketTask> staffTicketTask = new ObservableField<>();
    private ObservableList<TicketTask> ticketTasks = new ObservableArrayList<>();
    private ObservableField<String> taskText = new ObservableField<>();
    private ObservableField<StaffAttendance> userAttendance = new ObservableField<>();
    private ObservableBoolean taskVisibility = new ObservableBoolean();
    /**
     * Set to true when the loaded task is finished or belongs to another staff member; applyTicket
     * and applyCurrentTask reset it to false, and onTicketTaskLoaded only ever sets it to true.
     */
    private ObservableBoolean completedTask = new ObservableBoolean(false);
    private ObservableField<Ticket> ticket = new ObservableField<>();
    /**
     * One listener is reused by every taskAction call; its result handler is replaced each time
     * before a location request can start.
     */
    private CurrentLocationListener currentLocationListener = new CurrentLocationListener();
    private LocationHandler locationHandler = new LocationHandler();
    private ObservableList<String> taskChoices = new ObservableArrayList<>();
    private ObservableBoolean shareVisibility = new ObservableBoolean(true);
    /**
     * Set asynchronously by refresh and null until the staff lookup returns; applyTicketTask,
     * addStaffTicketTaskImage and updateStaffTicketTask read its uid.
     */
    private Staff user;
    private final TicketRepository ticketRepository;
    private final FirmRepository staffRepository;
    public TicketTaskViewModel(FFT application) {
        super(application);
        completedTask.set(false);
        taskText.set("");
        ticketRepository = application.getComponent().getTicketRepository();
        staffRepository = application.getComponent().getStaffRepository();
    }

    /**
     * Status "IN PROGRESS" on the signed-in user's task gives taskVisibility true and
     * completedTask false; status "COMPLETED", or another staff uid, makes completedTask true.
     */
    private void applyTicketTask(@NonNull ResultHandler<Boolean> activityResultHandler, StaffTicketTask loadedTicketTask){
        staffTicketTask.set(loadedTicketTask);
        ticket.set(loadedTicketTask.getTicket());
        taskVisibility.set(loadedTicketTask.getStatus().equals("IN PROGRESS"));
        completedTask.set(!loadedTicketTask.getStatus().equals("IN PROGRESS") ||
                !loadedTicketTask.getStaffUid().equals(user.getUid()));
        activityResultHandler.setResult(true);
    }

    /**
     * Used when no staff task uid is known: the new StaffTicketTask has a null uid, so a later
     * confirm starts it, and the task list is filled synchronously from the ticket's type.
     */
    private void applyTicket(@NonNull ResultHandler<Boolean> activityResultHandler, Ticket loadedTicket){
        ticket.set(loadedTicket);
        staffTicketTask.set(new StaffTicketTask());
        taskVisibility.set(true);
        ticketTasks.clear();
        ticketTasks.addAll(loadTicketTasks());
        completedTask.set(false);
        activityResultHandler.setResult(true);
    }

    /**
     * With no uid the dialog asks to confirm the start and shows only the task name; with a uid it
     * asks to confirm completion and shows the name, the mark_as text and the category. Only a yes
     * answer goes on to updateStaffTicketTask.
     */
    private void showConfirmDialog(StaffTicketTask staffTicketTask, @NonNull ResultHandler<Boolean> activityResultHandler) {
        String newTaskName = staffTicketTask.getTicketTask().getTaskName();
        messageHandler.get().showDialog(
                staffTicketTask.getUid() == null ? getApplication().getResources().getString(R.string.confirm_start)
                        : getApplication().getResources().getString(R.string.confirm_completion),
                staffTicketTask.getUid() != null ? newTaskName + getApplication().getResources().getString(R.string.mark_as) + staffTicketTask.getCategory()
                        : newTaskName,
                getApplication().getResources().getString(R.string.yes),
                getApplication().getResources().getString(R.string.no),
                (aBoolean -> onConfirmed(activityResultHandler, aBoolean)));
    }

    /**
     * Called from updateStaffTicketTask with the object read from the staffTicketTask field, so
     * the field and the parameter are the same task when it is saved.
     */
    private void saveAndSync(@NonNull StaffTicketTask staffTicketTask, @Nullable ResultHandler<Boolean> activityResultHandler) {
        // A customer without a stored position gets the current location once the task starts
        if((ticket.get() != null && staffTicketTask.getStatus().equals("IN PROGRESS")
                && ticket.get().getCustomer() != null)
                && (ticket.get().getCustomer().getLatitude() == 0.0
                && ticket.get().getCustomer().getLongitude() == 0.0)){
            ((FFT)getApplication()).getConfig().getExecutor().execute(() -> {
                // Runs on the executor so the location lookup for the customer does not block the
                // caller; it is only reached when both customer coordinates are exactly 0.0.
                requestCurrentLocation();
            });

        }
        // Saves whatever the field holds, together with the current ticket, before the reload
        // below reads the task back by uid.
        ticketRepository.saveTicketWithImagesAsync(this.staffTicketTask.get(), ticket.get());
        // The reload replaces the bound task with the stored copy and then checks whether a
        // location still has to be uploaded.
        ticketRepository.loadTicketAsync(staffTicketTask.getUid(), (loadedTask -> onTicketTaskLoaded(activityResultHandler, loadedTask)));
        ServerSyncEvent.getEvent().initializeEvent(getApplication(), "channelActivity");
        SyncManager.syncOnLogin(((FFT)getApplication()), null);
    }

    /**
     * Checks the end coordinates once an end time exists and the start coordinates before that;
     * for example endTime null, startLat 12.9, startLng 0 is not both non-zero, so the upload
     * runs.
     */
    private void fetchLocationIfMissing(StaffTicketTask staffTicketTask) {
        if (staffTicketTask.getEndTime() == null){
            if (staffTicketTask.getStartLat() != 0 && staffTicketTask.getStartLng() != 0){
                return;
            }
        }else {
            if (staffTicketTask.getEndLat() != 0 && staffTicketTask.getEndLng() != 0){
                return;
            }
        }
        ((FFT)getApplication()).getConfig().getExecutor().execute(() -> {
            uploadTicket(staffTicketTask);
        });
    }

    /**
     * Runs on the calling thread and needs the ticket field already set.
     */
    private List<TicketTask> loadTicketTasks(){
        return ticketRepository.findTicketTypes(ticket.get().getTicketTypeUid());
    }

    private void setUser(Staff staff) {
        this.user = staff;

    }

    private void setUserAttendance(StaffAttendance staffAttendance){
        userAttendance.set(staffAttendance);
    }

    /**
     * The task list is narrowed to the one TicketTask of the current staff task; the ticket field
     * is left as it was.
     */
    private void applyCurrentTask(@NonNull ResultHandler<Boolean> activityResultHandler, StaffTicketTask staffTicketTask){
        completedTask.set(false);
        this.staffTicketTask.set(staffTicketTask);
        ticketTasks.clear();
        ticketTasks.add(staffTicketTask.getTicketTask());
        activityResultHandler.setResult(true);
    }

    private void onConfirmed(@NonNull ResultHandler<Boolean> activityResultHandler, Boolean confirmed){
        if(confirmed){
            updateStaffTicketTask(activityResultHandler);
        }
    }

    /**
     * A positive wait time shows the loader and requests a fix; CurrentLocationListener opens the
     * confirm dialog on either a fix or a timeout. Zero or less goes straight to the dialog.
     */
    private void onStatusChecked(StaffTicketTask staffTicketTask, @NonNull ResultHandler<Boolean> activityResultHandler, Integer waitTime){
        // A positive wait time means a location fix is taken before asking for confirmation
        if(waitTime > 0){
            getLoaderMessage().setText(getApplication().getString(R.string.get_current_location));
            getLoaderMessage().setFlag(true);
            locationHandler.requestLocation((FFT) getApplication(), waitTime, currentLocationListener);
        }else {
            showConfirmDialog(staffTicketTask, activityResultHandler);
        }
    }

    /**
     * A null or empty value keeps the current setting, true by default; any text other than "true"
     * (ignoring case) turns sharing off.
     */
    private void applyShareVisibility(String shareEnable){
        if(!TextUtils.isEmpty(shareEnable)){
            shareVisibility.set(Boolean.parseBoolean(shareEnable));
        }
    }

    private void requestCurrentLocation(){
        new LocationUpdater()
                .setFirm(ticket.get().getCustomer()).start((FFT) getApplication());
    }

    /**
     * The handler may be null; completedTask is only raised here when an end time was stored,
     * never cleared.
     */
    private void onTicketTaskLoaded(@Nullable ResultHandler<Boolean> activityResultHandler, StaffTicketTask loadedTicket){
        staffTicketTask.set(loadedTicket);
        if(loadedTicket.getEndTime() != null) getCompletedTask().set(true);
        if(activityResultHandler != null) activityResultHandler.setResult(true);
        fetchLocationIfMissing(loadedTicket);
    }

    private void uploadTicket(StaffTicketTask staffTicketTask){
        new LocationUpdater()
                .setTicket(staffTicketTask)
                .start((FFT) getApplication());
    }

    /**
     * The image URL is the profile's notes, falling back to its label when notes are empty; the
     * image list is created on first use and stored on the task.
     */
    public void addStaffTicketTaskImage(Profile profile, String imageDesc){
        StaffTicketTask task = staffTicketTask.get();
        List<TaskImage> taskImages = task.getImages();
        if(taskImages == null){
            taskImages = new ArrayList<>();
            task.setImages(taskImages);
        }
        TaskImage taskImage = new TaskImage();
        String imageUrl = profile.getNotes();
        taskImage.setImageUrl(TextUtils.isEmpty(imageUrl) ? profile.getLabel() : imageUrl);
        taskImage.setImage(profile);
        taskImage.setStaffUid(user.getUid());
        taskImage.setCaptureTime(new Date());
        if(imageDesc != null)
            taskImage.setDescription(imageDesc);
        taskImages.add(taskImage);
        // The whole task is saved again with its ticket, so the new image is written together with
        // the task, then staff channel activities are synced.
        ticketRepository.saveTicketWithImagesAsync(task, ticket.get());
        FFT application = (FFT) getApplication();
        SyncManager.syncStaffChannelActivities(application, application.getCloudClient(),
                application.getComponent(), null);
    }

    public ObservableBoolean getCompletedTask() {
        return completedTask;
    }

    public ObservableBoolean getShareVisibility(){
        return shareVisibility;
    }

    public ObservableField<StaffTicketTask> getStaffTicketTask() {
        return staffTicketTask;
    }

    public ObservableList<String> getTaskChoices() {
        return taskChoices;
    }

    public ObservableField<String> getTaskText() {
        return taskText;
    }

    public ObservableBoolean getTaskVisibility() {
        return taskVisibility;
    }

    public ObservableField<Ticket> getTicket() {
        return ticket;
    }

    public ObservableList<TicketTask> getTicketTasks() {
        return ticketTasks;
    }

    public Staff getUser() {
        return user;
    }

    public ObservableField<StaffAttendance> getUserAttendance() {
        return userAttendance;
    }

    /**
     * Both lookups return asynchronously, so user and userAttendance are set some time after this
     * returns.
     */
    @Override
    public void refresh() {
        taskText.set("");
        staffRepository.getCurrentStaff((staff -> setUser(staff)));
        staffRepository.fetchFirstFft((staffAttendance -> setUserAttendance(staffAttendance)));
    }

    /**
     * applyCurrentTask runs for each task the repository hands back.
     */
    public void refreshCurrentStaffTask(@NonNull ResultHandler<Boolean> activityResultHandler) {
        ticketRepository.loadTicketsAsync((staffTicketTask -> applyCurrentTask(activityResultHandler, staffTicketTask)));
    }

    /**
     * Without a TicketTask on the current staff task only a message is shown and nothing is saved.
     */
    public void taskAction(@NonNull ResultHandler<Boolean> activityResultHandler) {
        StaffTicketTask staffTicketTask = this.staffTicketTask.get();

        if (staffTicketTask.getTicketTask() == null){
            messageHandler.get().showMessage(R.string.no_assigned_task);
            return;
        }

        // Stored before the wait-time lookup so the location callbacks can pass the same handler
        // on to the confirm dialog.
        currentLocationListener.setActivityResultHandler(activityResultHandler);
        staffRepository.loadActivityWaitTime((integer -> onStatusChecked(staffTicketTask, activityResultHandler, integer)));
    }

    public void updateShareVisibilityConfiguration(){
        staffRepository.getMappedValue("SHARE_VISIBILITY", (shareEnable -> applyShareVisibility(shareEnable)));
    }

    /**
     * Without a uid the task is started: uid is the device id joined to IdGenerator.nextId(), time
     * spent 0, start time now, status "IN PROGRESS". With a uid an empty status becomes
     * "COMPLETED", and any status other than "IN PROGRESS" sets the end time and computes the time
     * spent. A task still "IN PROGRESS" is saved again unchanged apart from its position.
     */
    public void updateStaffTicketTask(@Nullable ResultHandler<Boolean> activityResultHandler) {
        StaffTicketTask staffTicketTask = this.staffTicketTask.get();
        if (staffTicketTask == null || userAttendance.get() == null) {
            return;
        }

        Ticket ticket = this.ticket.get();
        if (staffTicketTask.getUid() == null){
            staffTicketTask.setUid(DeviceInfo.getAndroidId(getApplication()) + IdGenerator.nextId());
            staffTicketTask.setTimeSpent(0L);
            staffTicketTask.setStartTime(new Date());
            staffTicketTask.setStatus("IN PROGRESS");
            staffTicketTask.setTicketUid(ticket.getUid());
            staffTicketTask.setTicketTaskUid(staffTicketTask.getTicketTask().getUid());
            staffTicketTask.setPosition(0);
            staffTicketTask.setStaffUid(user.getUid());
            saveAndSync(staffTicketTask, activityResultHandler);
        } else {
            if(TextUtils.isEmpty(staffTicketTask.getStatus()))
                staffTicketTask.setStatus("COMPLETED");
            if (!staffTicketTask.getStatus().equals("IN PROGRESS")){
                staffTicketTask.setEndTime(new Date());
                staffTicketTask.computeTimeSpent();
            }
            staffTicketTask.setPosition(0);

            saveAndSync(staffTicketTask, activityResultHandler);
        }

    }

    /**
     * A non-empty task uuid takes precedence; only without one is the ticket itself loaded by
     * uuid.
     */
    public void updateTicket(String uuid, String ticketTaskUuid, @NonNull ResultHandler<Boolean> activityResultHandler) {
        if(!TextUtils.isEmpty(ticketTaskUuid))
            ticketRepository.loadTicketAsync(ticketTaskUuid, (loadedTicketTask -> applyTicketTask(activityResultHandler, loadedTicketTask)));
        else
            ticketRepository.loadTicketDetailAsync(uuid, (loadedTicket -> applyTicket(activityResultHandler, loadedTicket)));
    }

    /**
     * An unstarted task leaves the list empty. A finished task offers only its own status.
     * Otherwise choices "Fixed,Pending" give ["Select Choice", "Fixed", "Pending"] and set the
     * task status to "Select Choice"; no choices give just "COMPLETED". Items are split on commas
     * without trimming.
     */
    public void updateTicketChoices(){
        taskChoices.clear();
        StaffTicketTask task = staffTicketTask.get();
        if(task != null && task.getUid() != null) {
            if(task.getEndTime() != null && !task.getStatus().equals("IN PROGRESS"))
                taskChoices.add(task.getStatus());
            else {
                String choices = task.getTicketTask().getTaskChoices();
                if (!TextUtils.isEmpty(choices)) {
                    taskChoices.add("Select Choice");
                    task.setStatus("Select Choice");
                    taskChoices.addAll(Arrays.asList(choices.split(",")));
                } else {
                    task.setStatus("COMPLETED");
                    taskChoices.add("COMPLETED");
                }
            }
        }
    }

    /**
     * Receives the result of the fix requested in onStatusChecked and always ends by hiding the
     * loader and showing the confirm dialog.
     */
    private class CurrentLocationListener implements LocationHandler.LocationListener {

        private ResultHandler<Boolean> activityResultHandler;

        @Override
        public void onLocation(Location location) {
            StaffTicketTask currentStaffTicketTask = staffTicketTask.get();
            // Before the task starts, the fix goes to the start fields, and once started to the
            // end fields. Accuracy is overwritten in both cases.
            if (currentStaffTicketTask.getStartTime() == null){
                currentStaffTicketTask.setStartLat(location.getLatitude());
                currentStaffTicketTask.setStartLng(location.getLongitude());
                currentStaffTicketTask.setAccuracy(location.getAccuracy());
            }else {
                currentStaffTicketTask.setEndLat(location.getLatitude());
                currentStaffTicketTask.setEndLng(location.getLongitude());
                currentStaffTicketTask.setAccuracy(location.getAccuracy());
            }
            getLoaderMessage().setFlag(false);
            showConfirmDialog(currentStaffTicketTask, activityResultHandler);
        }

        @Override
        public void onLocationTimeout() {
            // On timeout no coordinates are written, so fetchLocationIfMissing later sees zeros
            // and uploads a location after saving.
            getLoaderMessage().setFlag(false);
            showConfirmDialog(staffTicketTask.get(), activityResultHandler);
        }

        public void setActivityResultHandler(@NonNull ResultHandler<Boolean> activityResultHandler) {
            this.activityResultHandler = activityResultHandler;
        }
    }
}
