/*
 * Drives the screen where a staff member starts and ends a visit to a firm on the current beat
 * plan, and exposes observable fields and lists for data binding. refresh loads the staff user,
 * attendance, the running designation activity and an image-details setting. updateBeatPlan then
 * loads the plan and today's visit. A tap goes through activityAction, an optional location fix, a
 * confirm prompt and updateStaffChannelActivity, which either builds and saves a new in-progress
 * visit or stamps the end on the current one. Most steps are repository callbacks chained one into
 * the next, so each step reads state that earlier loads stored in this view model's fields.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.app.Activity;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.vdurmont.emoji.EmojiParser;

import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.converter.ExtraDetailsConverter;
import com.ixvilio.fft.firm.view.OrderDetailSheet;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.repository.ActivityRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityFeedback;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;
import com.ixvilio.fft.db.model.master.BaseFirmImage;
import com.ixvilio.fft.db.model.master.BeatDetails;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.DisplaySettings;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.StaffActivityDetails;
import com.ixvilio.fft.db.model.master.UidWrapper;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.model.ServerSyncEvent;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.LocationUpdater;
import com.ixvilio.fft.ui.fragment.LocationHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ChannelActivityViewModel extends AppViewModel {
    private final LocationHandler locationHandler;
    private final ActivityRepository activityRepository;
    private final FirmRepository staffService;
    private Staff user;
    /**
     * The visit being shown. It is either a saved visit loaded for today or an unsaved placeholder
     * with no uid, and the uid decides whether a tap starts or ends a visit.
     */
    private ObservableField<FieldActivity> staffChannelActivity = new ObservableField<>();
    /**
     * Activities the user can pick for a new visit, or only the running visit's own activity once
     * one exists.
     */
    private ObservableList<ChannelActivity> channelActivities = new ObservableArrayList<>();
    private ObservableField<StaffAttendance> userAttendance = new ObservableField<>();
    /**
     * False when today's running visit belongs to another beat plan; activityText then explains
     * which firm's visit must be ended first.
     */
    private ObservableBoolean activityVisibility = new ObservableBoolean();
    private ObservableField<String> activityText = new ObservableField<>();
    private ObservableBoolean completedActivity = new ObservableBoolean(false);
    /**
     * Set only by updateBeatPlan and dereferenced without null checks by the start, end, list and
     * save paths, so updateBeatPlan must have completed before those run.
     */
    private ObservableField<VisitSchedule> beatPlan = new ObservableField<>();
    /**
     * The running designation activity loaded by refresh. A visit cannot start without it, and
     * buildChannelActivity copies its uid, start time and activity name into the visit.
     */
    private StaffActivity staffProfile;
    /**
     * One listener is reused for every location request and carries the latest screen and result
     * handler from activityAction to the location callback.
     */
    private CurrentLocationListener locationListener = new CurrentLocationListener();
    private ObservableField<String> feedback = new ObservableField<>();
    private int storageAction;
    private boolean mandatoryActivity;
    private ObservableList<String> activityChoices = new ObservableArrayList<>();
    /**
     * Stays true until SHARE_VISIBILITY supplies a non-empty value.
     */
    private ObservableBoolean shareVisibility = new ObservableBoolean(true);
    /**
     * Default settings stay in place until IMAGE_DETAILS_CONFIGURATION returns non-empty JSON.
     */
    private DisplaySettings imageDetailsPermission = new DisplaySettings();

    public ChannelActivityViewModel(FFT app) {
        super(app);
        this.locationHandler = new LocationHandler();
        completedActivity.set(false);
        activityText.set("");
        this.activityRepository = app.getComponent().getLocationManager();
        this.staffService = app.getComponent().getFirmRepository();
    }

    @Override
    public void refresh() {
        // Each load reports through its own callback rather than returning a value, so user,
        // userAttendance and staffProfile are filled only when those callbacks have run; later
        // paths read these fields directly.
        staffService.getCurrentStaff(this::setUser);
        staffService.fetchFirstFft(this::setUserAttendance);
        activityRepository.loadDayPlanAsync(this::setStaffProfile);
        staffService.getMappedValue("IMAGE_DETAILS_CONFIGURATION", this::applyImageDetailsPermission);
    }

    /**
     * Applies today's visit, or null when there is none, and always reports true. With no visit, a
     * blank FieldActivity tied to the current plan is shown with the full list of activities for
     * this user, and the controls are visible. With a visit, only its activity is listed, and the
     * controls are visible only when the visit's plan uid equals the current plan's uid; otherwise
     * activityText names the other firm.
     */
    private void applyCurrentActivity(@NonNull ResultHandler<Boolean> resultHandler, FieldActivity fetchedChannelActivity) {
        // Reset before every reload so a completed state from an earlier visit does not carry
        // over; onChannelActivitySaved sets it again.
        completedActivity.set(false);
        channelActivities.clear();
        if (fetchedChannelActivity == null) {
            fetchedChannelActivity = new FieldActivity();
            fetchedChannelActivity.setBeatPlan(beatPlan.get());
            channelActivities.addAll(buildStaffActivityList(user.getDesignationUid(), user.getUid()));
            activityVisibility.set(true);
        } else {
            channelActivities.add(fetchedChannelActivity.getChannelActivity());
            boolean visible = fetchedChannelActivity.getBeatPlan().getUid().equals(beatPlan.get().getUid());
            activityVisibility.set(visible);
            if (!visible) {
                activityText.set("An activity is already running for \n" + fetchedChannelActivity.getBeatPlan().getFirm().getName() + "\nEnd the previous activity to continue");
            }
        }
        staffChannelActivity.set(fetchedChannelActivity);
        resultHandler.setResult(true);
    }

    /**
     * Hands over the raw setting text; continueAfterActivityChoice treats it as enabled only when
     * it parses as the boolean true.
     */
    public void getMandatoryCustomerActivityConfiguration(@NonNull ResultHandler<String> resultHandler) {
        staffService.getMappedValue("MANDATORY_CUSTOMER_ACTIVITY", resultHandler);
    }

    /**
     * Entry point for the start/end tap. It stops with a message when no activity is chosen, or
     * when a new visit would start without a running designation activity. Otherwise it reads the
     * configured wait time: a positive value shows the loader and requests a location with that
     * wait time, and CurrentLocationListener then shows the confirm prompt; zero or less skips the
     * fix and prompts at once.
     */
    public void activityAction(Activity activity, @NonNull ResultHandler<Boolean> activityResultHandler) {
        FieldActivity fetchedChannelActivity = staffChannelActivity.get();
        // A placeholder without a chosen activity cannot be started or ended, so the user is asked
        // to reload instead of being prompted.
        if (fetchedChannelActivity.getChannelActivity() == null) {
            messageHandler.get().setProgress(R.string.tap_widget_to_reload);
            return;
        }
        // A visit starts under the running designation activity: without one the screen says so.
        if (fetchedChannelActivity.getUid() == null && staffProfile == null) {
            messageHandler.get().setProgress(R.string.no_active_activity);
            return;
        }
        // Stored before the request because the location callback reads them; a later tap replaces
        // both.
        locationListener.setActivityResultHandler(activityResultHandler);
        locationListener.setActivity(activity);
        staffService.loadActivityWaitTime(waitTime -> {
            if (waitTime > 0) {
                getLoaderMessage().setText(getApplication().getString(R.string.fetching_location));
                getLoaderMessage().setFlag(true);
                locationHandler.requestLocation((FFT) getApplication(), waitTime, locationListener);
            } else {
                showActivityCompletionPrompt(activity, fetchedChannelActivity, activityResultHandler);
            }
        });
    }

    /**
     * Runs after an existing visit was ended. When the rule parses as true (ignoring case), it
     * rebuilds the full activity list and counts visits for this firm against it. If fewer visits
     * exist than activities, a dialog with the count is posted to the main thread and today's
     * visit is reloaded when it is dismissed. Otherwise, and whenever the rule is null or not
     * true, the confirm value is passed straight on.
     */
    private void continueAfterActivityChoice(FieldActivity fetchedActivity, Activity activity, @NonNull ResultHandler<Boolean> activityResultHandler, Boolean confirmed, String configurationRule) {
        if(configurationRule!=null && Boolean.parseBoolean(configurationRule)){
            channelActivities.clear();
            channelActivities.addAll(buildStaffActivityList(user.getDesignationUid(), user.getUid()));
            activityRepository.countVisitsAsync(fetchedActivity.getFirm().getUid(), channelActivities, activityCount -> {
                // Example: 3 available activities and a count of 2 shows the dialog; 3 and 3
                // passes the confirm value on.
                if (channelActivities.size() > activityCount) {
                    ((FFT) getApplication()).getConfig().mainThread().execute(() -> showDialogThenRefresh(activity, activityCount, activityResultHandler));
                } else {
                    activityResultHandler.setResult(confirmed);
                }
            });
        } else {
            activityResultHandler.setResult(confirmed);
        }
    }

    /**
     * An empty or null setting keeps the current flag; any non-empty text other than true,
     * ignoring case, turns sharing off.
     */
    private void applyShareVisibility(String shareVisible) {
        if (!TextUtils.isEmpty(shareVisible)) {
            shareVisibility.set(Boolean.parseBoolean(shareVisible));
        }
    }

    /**
     * A placeholder with no uid means the visit was just started, so the result goes straight
     * back. An existing visit that was just ended goes on to the MANDATORY_CUSTOMER_ACTIVITY
     * check.
     */
    private void proceedAfterMandatory(FieldActivity fetchedActivity, @NonNull ResultHandler<Boolean> activityResultHandler, Activity activity, Boolean confirmed) {
        if (TextUtils.isEmpty(fetchedActivity.getUid())) {
            activityResultHandler.setResult(confirmed);
        } else {
            getMandatoryCustomerActivityConfiguration(configurationValue -> continueAfterActivityChoice(fetchedActivity, activity, activityResultHandler, confirmed, configurationValue));
        }
    }

    /**
     * Receives the visit reloaded after a save and makes it the shown visit; it counts as
     * completed only when it has an end time. The caller's handler gets true before any
     * missing-location upload is queued.
     */
    private void onChannelActivitySaved(ResultHandler<Boolean> activityResultHandler, OrderDetailSheet fetchedChannelActivity) {
        this.staffChannelActivity.set(fetchedChannelActivity);
        completedActivity.set(fetchedChannelActivity.getEndTime() != null);
        if (activityResultHandler != null) {
            activityResultHandler.setResult(true);
        }
        syncChannelActivityIfIncomplete(fetchedChannelActivity);
    }

    /**
     * Handles a start from a placeholder. The visit loaded by firm uid serves as the check-in: if
     * it has started and not ended, the channel activity is attached to it directly. If there is
     * none, or it has ended, a new one is started for the plan's firm and then reloaded by firm
     * uid.
     */
    private void createStaffChannelActivity(VisitSchedule currentBeatPlan, FieldActivity fetchedChannelActivity, ResultHandler<Boolean> resultHandler, FieldActivity fetchedActivity) {
        final FieldActivity activity;
        if (fetchedActivity == null) {
            activity = new FieldActivity();
        } else {
            activity = fetchedActivity;
        }
        if (activity.getStartTime() != null && activity.getEndTime() == null) {
            startChannelActivity(fetchedChannelActivity, activity.getUid(), resultHandler);
        } else {
            Firm clonedFirm = currentBeatPlan.getFirm();
            clonedFirm.setBeatPlan(currentBeatPlan);
            // The new check-in's uid joins the Android id and IdGenerator.nextId(), as the other
            // new records in this class do.
            activityRepository.startBeatVisitAsync(activity, clonedFirm, null, DeviceInfo.getAndroidId(getApplication()) + IdGenerator.nextId(), b -> proceedWithBeatPlan(currentBeatPlan, fetchedChannelActivity, resultHandler, b));
        }
    }

    /**
     * The start result is not used; the visit is reloaded by firm uid.
     */
    private void proceedWithBeatPlan(VisitSchedule currentBeatPlan, FieldActivity fetchedChannelActivity, ResultHandler<Boolean> resultHandler, Boolean started) {
        // createdActivity is dereferenced in the next step, so a visit must be found under this
        // firm uid once the start callback has run.
        activityRepository.loadVisitByIdAsync(currentBeatPlan.getFirmUid(), createdActivity -> continueWithExistingActivity(fetchedChannelActivity, resultHandler, createdActivity));
    }

    private void continueWithExistingActivity(FieldActivity fetchedChannelActivity, ResultHandler<Boolean> resultHandler, FieldActivity createdActivity) {
        startChannelActivity(fetchedChannelActivity, createdActivity.getUid(), resultHandler);
    }

    /**
     * Does nothing unless both a visit and attendance are loaded. A visit without a uid is started
     * through createStaffChannelActivity. Otherwise the visit is ended or given a new status,
     * marked unsynced and saved, and the plan's last schedule and completion dates are taken from
     * it.
     */
    public void updateStaffChannelActivity(String status, @NonNull final ResultHandler<Boolean> resultHandler) {
        final FieldActivity fetchedChannelActivity = staffChannelActivity.get();
        if (fetchedChannelActivity != null && userAttendance.get() != null) {
            fetchedChannelActivity.getChannelActivity();
            userAttendance.get().getUid();
            VisitSchedule currentBeatPlan = beatPlan.get();
            if (fetchedChannelActivity.getUid() == null) {
                activityRepository.loadVisitByIdAsync(currentBeatPlan.getFirmUid(), fetchedActivity -> createStaffChannelActivity(currentBeatPlan, fetchedChannelActivity, resultHandler, fetchedActivity));
            } else {
                // Only a blank status becomes COMPLETED; a running visit holds IN PROGRESS from
                // buildChannelActivity, and that value stays unless a status is passed.
                if (TextUtils.isEmpty(fetchedChannelActivity.getStatus())) {
                    fetchedChannelActivity.setStatus("COMPLETED");
                }
                if (status != null) {
                    fetchedChannelActivity.setStatus(status);
                } else {
                    // A null status is the end path: the end time is stamped and the time spent is
                    // computed from it, while the status stays as set above.
                    fetchedChannelActivity.setEndTime(new Date());
                    fetchedChannelActivity.computeTimeSpent();
                }
                // Reset to 0 before saving, as every save path in this class does before
                // triggering a sync.
                fetchedChannelActivity.setSynced(0);
                saveChannelActivity(fetchedChannelActivity, resultHandler);
                // These dates are set on the plan object for every frequency, but the plan is
                // written back only for the two frequencies below, which also replace the
                // completion date with the visit's start time.
                currentBeatPlan.setLastScheduleDate(fetchedChannelActivity.getScheduledTime());
                currentBeatPlan.setLastCompletedDate(fetchedChannelActivity.getEndTime());
                if (currentBeatPlan.getFrequency().equals("ONCE IN A MONTH") || currentBeatPlan.getFrequency().equals("ONCE IN TWO WEEKS")) {
                    currentBeatPlan.setLastCompletedDate(fetchedChannelActivity.getStartTime());
                    currentBeatPlan.setSynced(0);
                    staffService.saveRecord(currentBeatPlan);
                }
            }
        }
    }

    /**
     * The handler given to the dialog reloads today's visit when OK is pressed; the original
     * handler is answered by that reload.
     */
    private void showDialogThenRefresh(Activity activity, Integer count, ResultHandler<Boolean> activityResultHandler) {
        showActivityDialog(activity,count,canceled -> refreshAfterDialog(activityResultHandler,canceled));
    }

    /**
     * The dialog's value is not used; refreshCurrentActivity always reports true once the
     * observables are updated.
     */
    private void refreshAfterDialog(ResultHandler<Boolean> activityResultHandler, Boolean canceled) {
        refreshCurrentActivity(activityResultHandler);
    }

    /**
     * Non-cancelable, so OK is the only way to close it. The title joins the total_visits string,
     * a colon and the count.
     */
    private void showActivityDialog(Activity activity, int activityCount, ResultHandler<Boolean> activityResultHandler) {
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity, R.style.OverlayAlertDialog);
        dialog.setTitle(activity.getString(R.string.total_visits) + " : " + activityCount);
        dialog.setIcon(activity.getDrawable(R.drawable.out_of_activity));
        dialog.setCancelable(false);
        dialog.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
            if (activityResultHandler != null) {
                activityResultHandler.setResult(true);
            }
        });
        dialog.show();
    }

    /**
     * Whether the visit has a uid chooses between the begin and end prompt. A begin prompt shows
     * only the activity name; an end prompt adds the ended_successfully_on string and the visit's
     * duration text. A false answer is dropped in confirmStaffChannelActivity, so the caller's
     * handler then gets no result.
     */
    private void showActivityCompletionPrompt(Activity activity, FieldActivity fetchedActivity, @NonNull ResultHandler<Boolean> activityResultHandler) {
        String activityName = fetchedActivity.getChannelActivity().getActivityName();
        messageHandler.get().showConfirmDialog(fetchedActivity.getUid() == null ? getApplication().getResources().getString(R.string.title_begin_visit) : getApplication().getResources().getString(R.string.title_end_visit),
                fetchedActivity.getUid() != null ? activityName + getApplication().getResources().getString(R.string.ended_successfully_on) + fetchedActivity.getDurationText() : activityName,
                getApplication().getResources().getString(R.string.confirm_label),
                getApplication().getResources().getString(R.string.defaulttxt_cancel), confirmed -> confirmStaffChannelActivity(fetchedActivity, activityResultHandler, activity, confirmed));
    }

    private void confirmStaffChannelActivity(FieldActivity fetchedActivity, @NonNull ResultHandler<Boolean> activityResultHandler, Activity activity, Boolean confirmed) {
        if (confirmed) {
            // A null status sends an existing visit down the end path with an end timestamp rather
            // than a status change.
            updateStaffChannelActivity(null, b -> proceedAfterMandatory(fetchedActivity, activityResultHandler, activity, b));
        }
    }

    /**
     * Only returns the repository's observable visit stream for the given status; no state in this
     * view model changes.
     */
    public LiveData<Resource<OrderDetailSheet>> updateChannelActivity(String status) {
        return activityRepository.observeVisitActivities(status);
    }

    /**
     * The handler gets true once applyCurrentActivity has updated the observables.
     */
    public void refreshCurrentActivity(@NonNull ResultHandler<Boolean> resultHandler) {
        activityRepository.loadVisitsToday(fetchedChannelActivity -> applyCurrentActivity(resultHandler, fetchedChannelActivity));
    }

    // Uploads the location in the background when the start (or end) coordinates are missing.
    private void syncChannelActivityIfIncomplete(FieldActivity savedChannelActivity) {
        boolean incomplete = false;

        // A visit without an end time is checked for start coordinates, an ended visit for end
        // coordinates, and a zero latitude or longitude counts as missing. Example: an ended visit
        // with endLat 12.9 and endLng 0 is uploaded.
        if (savedChannelActivity.getEndTime() == null) {
            if (savedChannelActivity.getStartLat() == 0 || savedChannelActivity.getStartLng() == 0) {
                incomplete = true;
            }
        } else if (savedChannelActivity.getEndLat() == 0 || savedChannelActivity.getEndLng() == 0) {
            incomplete = true;
        }
        if (incomplete) {
            ((FFT) getApplication()).getConfig().mainThread().execute(() -> uploadJob(savedChannelActivity));
        }
    }

    /**
     * Captures the chosen activity, the attendance uid (held in channelUid) and the plan now. It
     * then loads any visit already stored for this plan uid, which buildChannelActivity reuses
     * instead of making a new record.
     */
    private void startChannelActivity(FieldActivity fetchedChannelActivity, String activityUid, @NonNull ResultHandler<Boolean> activityResultHandler) {
        ChannelActivity fetechedChannel = fetchedChannelActivity.getChannelActivity();
        String channelUid = userAttendance.get().getUid();
        VisitSchedule currentBeatPlan = beatPlan.get();
        activityRepository.loadVisitAsync(currentBeatPlan.getUid(), fetchedActivity -> buildChannelActivity(currentBeatPlan, channelUid, activityUid, fetechedChannel, activityResultHandler, fetchedActivity));
    }

    private void uploadJob(final FieldActivity JobActivity) {
        // Each upload uses a new LocationUpdater bound to this visit.
        new LocationUpdater().setJob(JobActivity).start((FFT) getApplication());
    }

    /**
     * The plan is stored before the reload because applyCurrentActivity compares against it and
     * lists activities for its firm.
     */
    private void applyBeatPlan(ResultHandler<Boolean> resultHandler, SalesCart fetchedPlan) {
        beatPlan.set(fetchedPlan);
        refreshCurrentActivity(resultHandler);
    }

    /**
     * Loads the plan and then today's visit; the handler is answered only after both have been
     * applied.
     */
    public void updateBeatPlan(String beatPlanUid, ResultHandler<Boolean> resultHandler) {
        activityRepository.loadBeatPlanAsync(beatPlanUid, fetchedPlan -> applyBeatPlan(resultHandler, fetchedPlan));
    }

    /**
     * Before saving, a running visit whose firm has no coordinates gets a firm location upload
     * posted to the main thread. The visit is then saved and reloaded by uid for
     * onChannelActivitySaved, after which a channelActivity sync event and a sync pass are
     * started.
     */
    private void saveChannelActivity(FieldActivity fetchedChannelActivity, @NonNull ResultHandler<Boolean> activityResultHandler) {
        if (beatPlan.get() != null && fetchedChannelActivity.getStatus().equals("IN PROGRESS")) {
            // Both must be zero here, unlike syncChannelActivityIfIncomplete, which treats either
            // zero as missing.
            if (beatPlan.get().getFirm().getLatitude() == 0 && beatPlan.get().getFirm().getLongitude() == 0) {
                ((FFT) getApplication()).getConfig().mainThread().execute(this::uploadFirm);
            }
        }
        activityRepository.saveVisitAsync(fetchedChannelActivity);
        activityRepository.loadStaffByUid(fetchedChannelActivity.getUid(), fetchedActivity -> onChannelActivitySaved(activityResultHandler, fetchedActivity));
        ServerSyncEvent.getEvent().initializeEvent(getApplication(), "channelActivity");
        SyncManager.syncOnLogin(((FFT) getApplication()), null);
    }

    /**
     * Asks the repository for the activities matching the firm's channel uid, the user's
     * designation and uid, and the firm and user divisions; both beatPlan and user must be set.
     */
    private List<ChannelActivity> buildStaffActivityList(String designationUid, String currentUid) {
        return activityRepository.loadChannels(beatPlan.get().getFirm().getChannelUid(),
                designationUid, currentUid, beatPlan.get().getFirm().getDivision(),
                user.getDivision());
    }

    private void uploadFirm() {
        new LocationUpdater().setFirm(beatPlan.get().getFirm()).start((FFT) getApplication());
    }

    /**
     * Fills a visit record for a start and saves it. A visit already stored for the plan is
     * reused; otherwise a new one gets a fresh uid, now as its scheduled time and the plan's
     * schedule fields. Either way it is stamped with attendance, beat and designation activity
     * details, today's day name, a start time of now, IN PROGRESS status and the chosen activity.
     * staffProfile, user and the plan's beat must not be null.
     */
    private void buildChannelActivity(VisitSchedule currentBeatPlan, String attendanceUid, String activityUid, ChannelActivity fetchedChannel, @NonNull ResultHandler<Boolean> activityResultHandler, FieldActivity fetchedChannelActivity) {
        if (fetchedChannelActivity == null) {
            fetchedChannelActivity = new FieldActivity();
            fetchedChannelActivity.setUid(DeviceInfo.getAndroidId(getApplication()) + IdGenerator.nextId());
            fetchedChannelActivity.setScheduledTime(new Date());
            fetchedChannelActivity.setBpDayOfVisit(currentBeatPlan.getDayOfVisit());
            fetchedChannelActivity.setBpStartTime(currentBeatPlan.getStartTime());
            fetchedChannelActivity.setBpEndTime(currentBeatPlan.getEndTime());
            fetchedChannelActivity.setBpFrequency(currentBeatPlan.getFrequency());
        }
        // Attendance is read directly by user uid rather than through a callback; it is separate
        // from the attendanceUid argument, which came from userAttendance.
        StaffAttendance activityUser = activityRepository.loadStaffAttendance(user.getUid());
        UidWrapper wrapper = new UidWrapper(activityUser.getUid());
        BeatDetails details = new BeatDetails(currentBeatPlan.getBeat().getUid(), currentBeatPlan.getBeat().getName(), currentBeatPlan.getBeat().getDescription());
        StaffActivityDetails staffDetails = new StaffActivityDetails(staffProfile.getUid(), staffProfile.getStartTime(), staffProfile.getDesignationActivity().getActivityName());
        fetchedChannelActivity.setAttendanceDetails(wrapper);
        fetchedChannelActivity.setBeatDetails(details);
        fetchedChannelActivity.setStaffActivityDetails(staffDetails);
        fetchedChannelActivity.setStaffAttendanceUid(attendanceUid);
        fetchedChannelActivity.setFirmUid(currentBeatPlan.getFirmUid());
        // Time spent restarts at zero on every start, including for a reused record.
        fetchedChannelActivity.setTimeSpent(0L);
        fetchedChannelActivity.setDayOfVisit(DateFormats.dayFormat.format(new Date()).toUpperCase());
        fetchedChannelActivity.setStartTime(new Date());
        // A reused visit scheduled before the start of today is moved to now. Example: a visit
        // scheduled at 17:00 yesterday falls below today's start-of-day millis and is replaced,
        // while one scheduled at 08:00 today keeps its time.
        if (fetchedChannelActivity.getScheduledTime().getTime() < DateUtils.startOfDayMillis(new Date())) {
            fetchedChannelActivity.setScheduledTime(new Date());
        }
        fetchedChannelActivity.setCheckinActivityUid(activityUid);
        fetchedChannelActivity.setStatus("IN PROGRESS");
        fetchedChannelActivity.setBeatPlan(currentBeatPlan);
        fetchedChannelActivity.setBeatPlanUid(currentBeatPlan.getUid());
        fetchedChannelActivity.setBpWeekOfVisit(currentBeatPlan.getWeekOfVisit());
        fetchedChannelActivity.setChannelActivity(fetchedChannel);
        fetchedChannelActivity.setChannelActivityUid(fetchedChannel.getUid());
        fetchedChannelActivity.setStaffActivityUid(staffProfile.getUid());
        fetchedChannelActivity.setSynced(0);
        saveChannelActivity(fetchedChannelActivity, activityResultHandler);
    }

    /**
     * Records a captured image against the given visit and then starts a sync of staff channel
     * activities. The uid joins the Android id and the current millis, and the URL is the
     * profile's notes or, when those are empty, its label.
     */
    public void addChannelActivityImage(FieldActivity fetchedChannelActivity, @NonNull Profile profile, String description) {
        final StaffChannelActivityImage channelImage = new StaffChannelActivityImage();
        channelImage.setUid(DeviceInfo.getAndroidId(getApplication()) + System.currentTimeMillis());
        String fileUrl = profile.getNotes();
        channelImage.setImageUrl(TextUtils.isEmpty(fileUrl) ? profile.getLabel() : fileUrl);
        channelImage.setImageMeta(profile);
        channelImage.setStaffUid(user.getUid());
        if (description != null) {
            channelImage.setDescription(description);
        }
        channelImage.setStaffChannelActivityUid(fetchedChannelActivity.getUid());
        channelImage.setCaptureTime(new Date());
        activityRepository.saveVisitExpenseAsync(channelImage);
        List<StaffChannelActivityImage> channelActivityImageList = fetchedChannelActivity.getStaffChannelActivityImages();
        if (channelActivityImageList == null) {
            channelActivityImageList = new ArrayList<>();
        }
        channelActivityImageList.add(channelImage);
        final FFT app = (FFT)getApplication();
        SyncManager.syncStaffChannelActivities(app, app.getCloudClient(), app.getComponent(), null);
    }

    /**
     * Clears the input once the feedback is handed off; the boolean is not inspected.
     */
    private void onFeedbackSaved(Boolean saved) {
        feedback.set("");
    }

    /**
     * Needs a shown visit with a uid. Empty, blank or emoji-only text is rejected. Text with emoji
     * is stripped of supplementary characters and left in the field with a message, so the user
     * can send it again. Otherwise a feedback record is built, passed to deleteStaffLeaveAsync
     * with onFeedbackSaved, appended to the visit's feedback list and synced.
     */
    public void addFeedback() {
        FieldActivity fetchedChannelActivity = staffChannelActivity.get();
        if (fetchedChannelActivity != null && !TextUtils.isEmpty(fetchedChannelActivity.getUid())) {
            // Example: a message made only of an emoji outside the basic plane is non-empty, but
            // it becomes empty once supplementary characters are removed, so it is rejected.
            if (TextUtils.isEmpty(feedback.get()) || FormatUtils.removeSupplementaryChars(feedback.get()).isEmpty() || feedback.get().trim().isEmpty()) {
                messageHandler.get().setProgress(R.string.enter_valid);
            } else {
                if(EmojiParser.extractEmojis(feedback.get()).size()>0){
                    feedback.set(FormatUtils.removeSupplementaryChars(feedback.get()));
                    messageHandler.get().setProgress(2131886327);
                }else{
                    StaffChannelActivityFeedback activityFeedback = new StaffChannelActivityFeedback();
                    activityFeedback.setUid(DeviceInfo.getAndroidId(getApplication()) + IdGenerator.nextId());
                    activityFeedback.setStaffChannelActivityUid(fetchedChannelActivity.getUid());
                    activityFeedback.setFeedbackTime(new Date());
                    activityFeedback.setStaffUid(user.getUid());
                    activityFeedback.setStaff(user);
                    // Stripping here also removes supplementary characters that EmojiParser does
                    // not report as emoji.
                    activityFeedback.setMessage(FormatUtils.removeSupplementaryChars(feedback.get()));
                    activityRepository.deleteStaffLeaveAsync(activityFeedback, this::onFeedbackSaved);
                    fetchedChannelActivity.getStaffChannelActivityFeedbacks().add(activityFeedback);
                    final FFT app = (FFT)getApplication();
                    SyncManager.syncStaffChannelActivities(app, app.getCloudClient(), app.getComponent(), null);
                }
            }
        } else {
            messageHandler.get().setProgress(R.string.no_current_activity);
        }
    }

    /**
     * The save result goes to the caller's handler. A firm with both coordinates zero gets a
     * location upload posted to the main thread, and the image is added to the firm's list before
     * firm images are synced.
     */
    public void addFirmImage(Firm firm, @NonNull Profile profile, String description, ResultHandler<BaseFirmImage> resultHandler) {
        final BaseFirmImage firmImage = new BaseFirmImage();
        firmImage.setUid(DeviceInfo.getAndroidId(getApplication()) + System.currentTimeMillis());
        firmImage.setFirmUid(firm.getUid());
        String fileUrl = profile.getNotes();
        firmImage.setImageUrl(TextUtils.isEmpty(fileUrl) ? profile.getLabel() : fileUrl);
        firmImage.setDetails(profile);
        if (description != null) {
            firmImage.setDescription(description);
        }
        activityRepository.saveMasterRecordAsync(firmImage, resultHandler);
        if (firm.getLatitude() == 0 && firm.getLongitude() == 0) {
            ((FFT) getApplication()).getConfig().mainThread().execute(() -> uploadFirmLocation(firm));
        }

        firm.getFirmImages().add(firmImage);
        final FFT app = (FFT)getApplication();
        SyncManager.syncFirmImages(app, app.getCloudClient(), app.getComponent(), null);
    }

    private void uploadFirmLocation(Firm firm) {
        new LocationUpdater().setFirm(firm).start((FFT) getApplication());
    }

    public ObservableList<ChannelActivity> getChannelActivities() {
        return channelActivities;
    }

    public ObservableBoolean getActivityVisibility() {
        return activityVisibility;
    }

    public ObservableField<String> getActivityText() {
        return activityText;
    }

    public ObservableBoolean getCompletedActivity() {
        return completedActivity;
    }

    public ObservableField<VisitSchedule> getBeatPlan() {
        return beatPlan;
    }

    public Staff getUser() {
        return user;
    }

    private void setUser(Staff user) {
        this.user = user;
    }

    public ObservableField<StaffAttendance> getUserAttendance() {
        return userAttendance;
    }

    private void setUserAttendance(StaffAttendance attendance) {
        userAttendance.set(attendance);
    }

    private void setStaffProfile(StaffActivity activity) {
        this.staffProfile = activity;
    }

    public ObservableField<String> getFeedback() {
        return feedback;
    }

    public void setStorageAction(int storageAction) {
        this.storageAction = storageAction;
    }

    public int getStorgeAction() {
        return storageAction;
    }

    public ObservableField<FieldActivity> getStaffChannelActivity() {
        return staffChannelActivity;
    }

    public boolean isMandatoryActivity() {
        return mandatoryActivity;
    }

    public void setMandatoryActivity(boolean isMandatory) {
        this.mandatoryActivity = isMandatory;
    }

    public ObservableList<String> getActivityChoices() {
        return activityChoices;
    }

    /**
     * Rebuilds the status choices for a saved visit; with no saved visit the list stays empty. An
     * ended visit whose status is not IN PROGRESS offers only that status. Otherwise the
     * activity's comma-separated choices follow a Select Choice prompt, which is also written into
     * the visit's status. With no choices configured, COMPLETED is the only option and is written
     * to the status too.
     */
    public void updateActivityChoices() {
        activityChoices.clear();
        FieldActivity fetchedChannelActivity = staffChannelActivity.get();
        if (fetchedChannelActivity != null && fetchedChannelActivity.getUid() != null) {
            if (fetchedChannelActivity.getEndTime() != null && !fetchedChannelActivity.getStatus().equals("IN PROGRESS")) {
                activityChoices.add(fetchedChannelActivity.getStatus());
            } else {
                String choices = fetchedChannelActivity.getChannelActivity().getActivityChoices();
                if (!TextUtils.isEmpty(choices)) {
                    activityChoices.add("Select Choice");
                    fetchedChannelActivity.setStatus("Select Choice");
                    // Example: choices "Met,Absent" give [Select Choice, Met, Absent]; entries are
                    // not trimmed, so "Met, Absent" gives " Absent".
                    List<String> choiceList = Arrays.asList(choices.split(","));
                    activityChoices.addAll(choiceList);
                } else {
                    fetchedChannelActivity.setStatus("COMPLETED");
                    activityChoices.add("COMPLETED");
                }
            }
        }
    }

    public void removeStaffChannelInputs(List<String> channelInputsUid) {
        activityRepository.saveChannelsAsync(channelInputsUid);
    }

    public void updateShareVisibilityConfiguration() {
        staffService.getMappedValue("SHARE_VISIBILITY", this::applyShareVisibility);
    }

    public ObservableBoolean getShareVisibility() {
        return shareVisibility;
    }

    public DisplaySettings getImageDetailsPermission() {
        return imageDetailsPermission;
    }

    /**
     * Only non-empty JSON replaces the current settings; an empty or null value keeps them.
     */
    private void applyImageDetailsPermission(String permissionSetting) {
        if (!TextUtils.isEmpty(permissionSetting)) {
            setImageDetailsPermission(ExtraDetailsConverter.fromJson(permissionSetting));
        }
    }

    public void setImageDetailsPermission(DisplaySettings imageDetailsPermission) {
        this.imageDetailsPermission = imageDetailsPermission;
    }

    /**
     * Receives the result of the request made in activityAction and then shows the same confirm
     * prompt as the no-wait path. The screen is held through a WeakReference, so the prompt is
     * skipped once that Activity has been collected.
     */
    private class CurrentLocationListener implements LocationHandler.LocationListener {
        private ResultHandler<Boolean> activityResultHandler;
        private WeakReference<Activity> activityRef;

        @Override
        public void onLocation(Location location) {
            FieldActivity fetchedChannelActivity = staffChannelActivity.get();
            // No start time means the visit has not begun, so the fix is stored as the start
            // point; otherwise it is stored as the end point.
            if (fetchedChannelActivity.getStartTime() == null) {
                fetchedChannelActivity.setStartLat(location.getLatitude());
                fetchedChannelActivity.setStartLng(location.getLongitude());
                fetchedChannelActivity.setAccuracyIfUnset(location.getAccuracy());
            } else {
                fetchedChannelActivity.setEndLat(location.getLatitude());
                fetchedChannelActivity.setEndLng(location.getLongitude());
                fetchedChannelActivity.setAccuracyIfUnset(location.getAccuracy());
            }
            // Hides the loader shown in activityAction before prompting.
            getLoaderMessage().setFlag(false);
            if (activityRef != null && activityRef.get() != null) {
                showActivityCompletionPrompt(activityRef.get(), fetchedChannelActivity, activityResultHandler);
            }
        }

        @Override
        public void onLocationTimeout() {
            // On timeout the prompt still appears, with the coordinates left unset. A zero
            // coordinate later makes syncChannelActivityIfIncomplete queue a location upload.
            getLoaderMessage().setFlag(false);
            if (activityRef != null && activityRef.get() != null) {
                showActivityCompletionPrompt(activityRef.get(), staffChannelActivity.get(), activityResultHandler);
            }
        }

        public void setActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public void setActivityResultHandler(ResultHandler<Boolean> activityResultHandler) {
            this.activityResultHandler = activityResultHandler;
        }
    }
}
