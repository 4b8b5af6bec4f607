/*
 * Runs the screen where the current user carries out a channel activity at a firm. It loads the
 * activity from a beat plan uid, from a staff channel activity uid, or as the user's current
 * activity, and shows it in a tabbed pager. It submits the activity only after a high-accuracy
 * location check and validation of its inputs. Firm photos are captured, handed to SyncHelper and
 * added to the firm's banner. Sharing either sends a text summary or builds a PDF: activity images
 * are fetched on a work executor, form image inputs are resolved to local files, and generatePdf
 * lays everything out. The view model holds the shared state, and property callbacks on it keep
 * the banner, the pager and back-press handling in step.
 */
package com.ixvilio.fft.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.google.android.gms.location.LocationSettingsResponse;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ChannelActivityFragmentBinding;
import com.ixvilio.fft.cloud.S3Uploader;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.BannerPagerAdapter;
import com.ixvilio.fft.ui.adapter.ChannelActivityPagerAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityFeedback;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;
import com.ixvilio.fft.db.model.master.BaseFirmImage;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.ChannelActivityInput;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.ui.viewmodel.ChannelActivityViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.util.SyncHelper;
import com.ixvilio.haddu.model.TrackingSettings;

import app.location.LocationTrackingActivity;
import app.location.LocationUpdater;
import pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Implements View.OnClickListener so that one onClick handles the binding's buttons and both
 * share-dialog options, since this same instance is handed to the binding and to the share dialog.
 */
public class ChannelActivityFragment extends BaseFragment<ChannelActivityViewModel> implements View.OnClickListener {


    private ChannelActivityFragmentBinding binding;
    /**
     * Set to true only when request 1001 is granted in onRequestPermissionsResult; nothing here
     * sets it back to false.
     */
    private ObservableBoolean cameraPermissionGranted = new ObservableBoolean();
    /**
     * One dialog instance is reused for every firm without a phone; FirmCallListener checks
     * isAdded before showing it, so a second tap while it is open does nothing.
     */
    private PhoneNumberUpdateFragment phoneNumberUpdateFragment = new PhoneNumberUpdateFragment();
    /**
     * Holds the firm chosen for the last photo capture. generateImageFileName, onActivityResult
     * and onFirmImageSaved all read that firm, so a capture must start through this listener
     * before a photo result can be handled.
     */
    private FirmPhotoCaptureListener firmPhotoCaptureListener = new FirmPhotoCaptureListener();
    private FirmCallListener firmCallListener = new FirmCallListener();
    private FirmDirectionListener firmDirectionListener = new FirmDirectionListener();
    private BeatPlanChangeListener beatPlanChangeListener = new BeatPlanChangeListener();
    private ChannelActivityPagerAdapter pagerAdapter;
    private StaffActivityChangeListener staffActivityChangeListener = new StaffActivityChangeListener();
    /**
     * Connectivity broadcasts feed the transfer library's network-loss handler, which is
     * registered in onCreate with this filter.
     */
    private IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    private ShareDialog shareDialog = new ShareDialog();
    /**
     * Starts disabled. onActivityCreated enables it for mandatory activities, and
     * StaffActivityChangeListener re-evaluates it on every activity change. Its enabled state also
     * decides whether onDestroyView saves the activity.
     */
    private BackPressCallback backPressCallback = new BackPressCallback(false);
    /**
     * Passed to the view model's load calls and called directly after a submit or a read-only
     * load; each call syncs form values and refreshes the pager.
     */
    private ChannelActivityRefreshListener refreshListener = new ChannelActivityRefreshListener();
    private ChannelActivityImageViewListener imageViewListener = new ChannelActivityImageViewListener();
    private ChannelActivityInputImageViewListener inputImageViewListener = new ChannelActivityInputImageViewListener();


    @Override
    public Class<ChannelActivityViewModel> getViewModelClass() {
        return ChannelActivityViewModel.class;
    }


    /**
     * Wires the share dialog, pager and tabs, then chooses what to load from the navigation
     * arguments. A non-empty beat plan uid wins over a staff channel activity uid. With neither
     * uid, or with no arguments at all, the user's current activity is refreshed.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        shareDialog.setClickListener(this, R.id.share_pdf, R.id.share_image);
        binding.setViewModel(viewModel);
        pagerAdapter = new ChannelActivityPagerAdapter(getChildFragmentManager(), getContext());
        binding.secondPager.setAdapter(pagerAdapter);
        pagerAdapter.setImageCallback(imageViewListener);
        pagerAdapter.setFormCallback(inputImageViewListener);
        // Pages up to two positions away from the current one stay created, so refreshAll can
        // reach the form and image pages without them being rebuilt.
        binding.secondPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.secondPager);
        FFT app = (FFT) getActivity().getApplicationContext();
        LocationUpdater locationUpdater = app.getLocationComponent().getLocationUpdater();
        // Permission is requested only when it is missing, and only after tracking settings
        // arrive, because onLocationReady applies them to the updater before asking the host
        // activity.
        if (!locationUpdater.hasLocationPermission()) {
            app.getSettingsRepository().getTrackingSettings(trackingSettings -> {
                onLocationReady(locationUpdater, trackingSettings);
            });
        }
        // Checked here with no callback; submission repeats the check and passes validateAndSubmit
        // as the callback.
        locationUpdater.checkHighAccuracySettings(null);
        // This listener is removed in onDestroy rather than onDestroyView, so it spans the
        // fragment's whole life, while beatPlanChangeListener follows the view.
        viewModel.getStaffChannelActivity().addOnPropertyChangedCallback(staffActivityChangeListener);
        if (getArguments() != null) {
            String beatPlanUid = ChannelActivityFragmentArgs.fromBundle(getArguments()).getBeatPlanUid();
            String staffChannelActivityUid = ChannelActivityFragmentArgs.fromBundle(getArguments()).getStaffChannelActivityUid();
            boolean mandatoryActivity = ChannelActivityFragmentArgs.fromBundle(getArguments()).getMandatory();
            viewModel.setMandatoryActivity(mandatoryActivity);
            backPressCallback.setEnabled(mandatoryActivity);
            if (!TextUtils.isEmpty(beatPlanUid)) {
                viewModel.updateBeatPlan(beatPlanUid, refreshListener);
            } else if (!TextUtils.isEmpty(staffChannelActivityUid)) {
                // Only this path observes LiveData. The observer is bound to the view lifecycle,
                // and each emitted resource goes through handleChannelActivity.
                viewModel.updateChannelActivity(staffChannelActivityUid).observe(getViewLifecycleOwner(), staffChannelActivity -> handleChannelActivity(staffChannelActivity));
            } else {
                viewModel.refreshCurrentActivity(refreshListener);
            }
        } else {
            viewModel.refreshCurrentActivity(refreshListener);
        }

    }

    /**
     * Handles the photo result started by FirmPhotoCaptureListener or by the storage-permission
     * retry. Other request codes and cancelled captures are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getContext() == null) {
            return;
        }
        if (requestCode == IntentHelper.REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            if (getActivity() == null) {
                return;
            }
            viewModel.getLoaderMessage().setText(getString(2131886967));
            viewModel.getLoaderMessage().setFlag(true);
            // The local path and the upload key are rebuilt from the file name that
            // generateImageFileName stored on the captured firm. Example: user uid u1, firm uid f9
            // and file name f9_42 give the key FootPrints/u1/Uploads/Firm/f9/f9_42.jpg. The file
            // path is the external files dir followed by /Recibo/Firm/f9_42.jpg.
            String capturedImagePath = getActivity().getExternalFilesDir(null) + "/Recibo/Firm/";
            String fileName = firmPhotoCaptureListener.getCapturedFirm().getFileName();
            String firmUid = firmPhotoCaptureListener.getCapturedFirm().getUid();
            String filePath = capturedImagePath + fileName + ".jpg";
            String uploadObjectKey = "FootPrints/" + viewModel.getUser().getUid() + "/Uploads/" + "Firm" + "/" + firmUid + "/" + fileName + ".jpg";
            // A Profile carries the upload details to SyncHelper: email holds the object key,
            // label holds the local path, and rank is 1. The loader shown above stays on until
            // onFirmImageAdded clears it in the sync callback.
            Profile profile = new Profile();
            profile.setEmail(uploadObjectKey);
            profile.setRank(1);
            profile.setLabel(filePath);
            SyncHelper.syncEntry((FFT) getActivity().getApplicationContext(), this, profile, false, syncedProfile -> {
                onFirmImageAdded(data, syncedProfile);
            });
        }
    }


    /**
     * Clearing the activity text means the back handler shows its confirmation dialog until
     * something sets the text again.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.getActivityText().set("");
        viewModel.updateShareVisibilityConfiguration();
        // Registered here and unregistered in onDestroy. The two must stay paired.
        getContext().registerReceiver(TransferNetworkLossHandler.getInstance(getContext()), connectivityFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding's listener slots go to this fragment's handlers: filter to onClick, refresh
        // to photo capture, save to calling the firm, and back to directions.
        binding = DataBindingUtil.inflate(inflater, 2131492936, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        View view = binding.getRoot();
        binding.setOnFilterListener(this);
        // Paired with the removal in onDestroyView, so a recreated view adds the listener once
        // more.
        viewModel.getBeatPlan().addOnPropertyChangedCallback(beatPlanChangeListener);
        binding.setOnRefreshListener(firmPhotoCaptureListener);
        binding.setOnSaveListener(firmCallListener);
        binding.setOnBackListener(firmDirectionListener);
        // Registered against the view lifecycle, so the dispatcher drops the callback when the
        // view is destroyed; its enabled flag decides whether back is intercepted.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
        return view;
    }

    /**
     * When the back callback is enabled, the activity is treated as still open. Input values lose
     * supplementary characters, as they do on submit, and the activity is saved with status IN
     * PROGRESS before the view goes away.
     */
    @Override
    public void onDestroyView() {
        if (backPressCallback.isEnabled()) {
            FieldActivity fieldActivity = viewModel.getStaffChannelActivity().get();
            if (fieldActivity != null && fieldActivity.getUid() != null) {
                for (ChannelActivityEntry activityEntry : fieldActivity.getStaffChannelActivityInputs()) {
                    String inputValue = activityEntry.getValue();
                    if (!TextUtils.isEmpty(inputValue)) {
                        activityEntry.setValue(FormatUtils.removeSupplementaryChars(inputValue));
                    }
                }
            }
            viewModel.updateStaffChannelActivity("IN PROGRESS", null);
        }
        viewModel.getBeatPlan().removeOnPropertyChangedCallback(beatPlanChangeListener);
        super.onDestroyView();
    }

    /**
     * Undoes the listener added in onActivityCreated and the receiver registered in onCreate. Both
     * calls need the context, which is still attached at this point.
     */
    @Override
    public void onDestroy() {
        viewModel.getStaffChannelActivity().removeOnPropertyChangedCallback(staffActivityChangeListener);
        getContext().unregisterReceiver(TransferNetworkLossHandler.getInstance(getContext()));
        super.onDestroy();
    }


    /**
     * Only the first grant result is examined. Code 1001 sets the camera flag. Codes 1112 and 1117
     * resume whatever storage action the view model holds: 1111 exports the PDF and 3 relaunches
     * the firm photo capture. A denial of 1112 or 1117 shows an error, while a denied 1001 changes
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1001) {
            if (permissions.length > 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraPermissionGranted.set(true);
            }
        } else if (requestCode == 1112 || requestCode == 1117) {

            if (permissions.length > 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (viewModel.getStorgeAction() == 1111) {
                    if (shareDialog.isVisible()) {
                        shareDialog.dismiss();
                    }
                    exportActivityPdf();
                } else if (viewModel.getStorgeAction() == 3) {
                    // A fresh file name is generated for the retry, replacing the one stored on
                    // the captured firm.
                    IntentHelper.takePhotoExternal(this, "Firm", generateImageFileName(), 0, viewModel.getBeatPlan().get().getFirm().getName(), true, true);
                }
            } else {
                showErrorById(2131886875);
            }
        }
    }

    private void setFirmImagesAdapter(final BannerPagerAdapter pagerAdapter) {
        binding.pager.setAdapter(pagerAdapter);
    }

    /**
     * Builds a text summary with labels wrapped in asterisks and hands it to IntentHelper's share
     * call with no attachments. The Form and Feedback sections appear only for non-empty lists,
     * and an empty form value prints as nothing after its label. Example first line: *Store Name
     * :* Store A.
     */
    private void shareActivitySummary() {
        FieldActivity fieldActivity = viewModel.getStaffChannelActivity().get();
        Firm firm = fieldActivity.getFirm();
        StringBuilder textBuilder = new StringBuilder();
        textBuilder.append("*Store Name :* ");
        textBuilder.append(firm.getName());
        textBuilder.append("\n");
        textBuilder.append("*Check In :* ");
        textBuilder.append(DateFormats.SUMMARY_DATE_FORMAT.format(fieldActivity.getStartTime()));
        textBuilder.append("\n");
        textBuilder.append("*Check Out :* ");
        textBuilder.append(DateFormats.SUMMARY_DATE_FORMAT.format(fieldActivity.getEndTime()));
        textBuilder.append("\n");
        textBuilder.append("*Time Spent :* ");
        textBuilder.append(fieldActivity.getDurationText());
        textBuilder.append("\n");
        List<ChannelActivityEntry> channelActivityEntries = fieldActivity.getStaffChannelActivityInputs();
        if (channelActivityEntries != null && channelActivityEntries.size() > 0) {
            textBuilder.append("\n");
            textBuilder.append("*Form*");
            textBuilder.append("\n");
            for (ChannelActivityEntry entry : channelActivityEntries) {
                String inputValue = entry.getValue();
                if (TextUtils.isEmpty(inputValue)) {
                    inputValue = "";
                }
                textBuilder.append("*");
                textBuilder.append(entry.getChannelActivity().getInputKey());
                textBuilder.append(" :* ");
                textBuilder.append(inputValue);
                textBuilder.append("\n");
            }
        }
        List<StaffChannelActivityFeedback> activityFeedbacks = fieldActivity.getStaffChannelActivityFeedbacks();
        if (activityFeedbacks != null && activityFeedbacks.size() > 0) {
            textBuilder.append("\n");
            textBuilder.append("*Feedback*");
            textBuilder.append("\n");
            for (StaffChannelActivityFeedback feedback : activityFeedbacks) {
                textBuilder.append("*");
                textBuilder.append(feedback.getStaff().getFullName());
                textBuilder.append(" :* ");
                textBuilder.append(feedback.getMessage());
                textBuilder.append(" (");
                textBuilder.append(feedback.getFeedbackTimeText());
                textBuilder.append(")");
                textBuilder.append("\n");
            }
        }
        IntentHelper.shareToWhatsApp(getActivity(), textBuilder.toString(), null, null, false);
    }

    // Splits long text at whitespace into lines of about 80 characters for the PDF.
    private List<String> wrapText(String text) {
        List<String> lines = new ArrayList<>();
        // Text of 80 characters or fewer comes back unchanged as one line. Longer text is rebuilt
        // word by word with a space after each word, so runs of whitespace collapse and
        // continuation lines start with a space. Example: ten 9-letter words (99 characters) give
        // a first line of eight words, 80 characters, and a second line of two words, 21
        // characters.
        if (text.length() > 80) {

            String[] words = text.split("\\s+");
            StringBuilder textBuilder = new StringBuilder();
            for (String word : words) {
                // The test does not count the space appended after the word, so a line can reach
                // 81 characters.
                if (textBuilder.length() + word.length() > 80) {
                    lines.add(textBuilder.toString());
                    textBuilder = new StringBuilder();
                    textBuilder.append(" ");
                    textBuilder.append(word);
                    textBuilder.append(" ");
                } else {
                    textBuilder.append(word);
                    textBuilder.append(" ");
                }
            }
            lines.add(textBuilder.toString());
        } else {
            lines.add(text);
        }
        return lines;
    }

    /**
     * Rebuilds the firm banner from the beat plan's current image list. It runs after each beat
     * plan change and after a new firm image is saved. Nothing is set once the fragment is
     * detached or has no activity.
     */
    private void loadFirmImages() {
        BannerPagerAdapter adapter = new BannerPagerAdapter(new ImageLoaderHolder(this), viewModel.getBeatPlan().get().getFirm().getFirmImages(), 2131493302);
        if (!isAdded()) return;
        if (getActivity() == null) return;
        getBackgroundExecutor().execute(() -> setFirmImagesAdapter(adapter));
    }

    /**
     * Reads the optional beat staff uid from the arguments, which stays null when there are none.
     * Submission happens only when the high-accuracy check calls back. The copy into a final local
     * is needed because the lambda can capture only effectively final variables.
     */
    private void fetchLocationThenSubmit() {
        if (getActivity() == null) {
            return;
        }
        FFT app = (FFT) getActivity().getApplicationContext();
        String beatStaffUid = null;
        if (getArguments() != null) {
            beatStaffUid = ChannelActivityFragmentArgs.fromBundle(getArguments()).getBeatStaffUid();
        }
        String finalBeatStaffUid = beatStaffUid;
        app.getLocationComponent().getLocationUpdater().checkHighAccuracySettings(locationSettingsResponse -> validateAndSubmit(finalBeatStaffUid, locationSettingsResponse));
    }

    private Uri getFileUri(File file) {
        // The authority string must match the FileProvider declared for the app, or getUriForFile
        // throws IllegalArgumentException.
        return FileProvider.getUriForFile(getActivity(), "com.ixvilio.fft.FFT.fileprovider", file);
    }

    /**
     * Names the next capture as the firm uid, an underscore and a new IdGenerator id. It stores
     * that name on the captured firm, where onActivityResult reads it back, so capturedFirm must
     * be set before this runs.
     */
    private String generateImageFileName(){
        String fileName = firmPhotoCaptureListener.getCapturedFirm().getUid() + "_" + IdGenerator.nextId();
        firmPhotoCaptureListener.getCapturedFirm().setFileName(fileName);
        return fileName;
    }

    /**
     * First export step. When there are images, it shows the loader and downloads them on the
     * app's work executor. When there are none, it calls onComplete(null) at once on the caller's
     * thread, and generatePdf treats null as no thumbnails.
     */
    private void collectActivityFiles(FieldActivity fieldActivity, ResultHandler<List<File>> onComplete) {
        if (getActivity() == null) {
            return;
        }
        List<StaffChannelActivityImage> activityImages = fieldActivity.getStaffChannelActivityImages();
        if (activityImages.size() > 0) {
            viewModel.getLoaderMessage().setText(getString(2131886263));
            viewModel.getLoaderMessage().setFlag(true);
            List<File> activityFiles = new ArrayList<>();
            FFT app = (FFT) getActivity().getApplicationContext();
            Executor executor = app.getConfig().getWorkExecutor();
            executor.execute(() -> downloadFiles(activityImages, activityFiles, onComplete));
        } else {
            onComplete.setResult(null);
        }
    }

    /**
     * Second export step. It always shows the loader, then resolves form image inputs on the work
     * executor, with the same early return when there is no activity.
     */
    private void prepareActivityImages(FieldActivity fieldActivity, ResultHandler<Boolean> onComplete) {
        if (getActivity() == null) {
            return;
        }
        viewModel.getLoaderMessage().setText(getString(2131886263));
        viewModel.getLoaderMessage().setFlag(true);
        FFT app = (FFT) getActivity().getApplicationContext();
        Executor executor = app.getConfig().getWorkExecutor();
        executor.execute(() -> processFormImages(fieldActivity, onComplete));
    }

    /**
     * Export runs in order: collectActivityFiles, then prepareActivityImages, then generatePdf.
     * Activity images are downloaded first, then form image inputs are resolved to local paths. If
     * getActivity() is null at either step, no callback runs and nothing is exported.
     */
    public void exportActivityPdf() {
        FieldActivity fieldActivity = viewModel.getStaffChannelActivity().get();
        collectActivityFiles(fieldActivity, sharedFiles -> {
            createPdfAfterDownload(fieldActivity, sharedFiles);
        });
    }

    /**
     * Makes sure a saved, in-progress activity has an entry for every input its channel activity
     * defines. Each candidate gets a new uid made of the device id and an IdGenerator id. indexOf
     * then compares it with the existing entries through ChannelActivityEntry.equals: an unmatched
     * candidate is appended, and a matched existing entry has its sequence set to 0. Unsaved,
     * finished or missing activities are left untouched.
     */
    private void syncFormValues() {
        if (getContext() == null) {
            return;
        }
        String deviceId = DeviceInfo.getAndroidId(getContext());
        FieldActivity fieldActivity = viewModel.getStaffChannelActivity().get();
        if (fieldActivity != null && fieldActivity.getUid() != null && fieldActivity.getStatus().equals("IN PROGRESS")) {
            List<ChannelActivityEntry> currentValues = fieldActivity.getStaffChannelActivityInputs();
            if (currentValues == null) {
                currentValues = new ArrayList<>();
                fieldActivity.setStaffChannelActivityInputs(currentValues);
            }
            List<ChannelActivityInput> currentInputs = fieldActivity.getChannelActivity().getChannelActivityInputs();
            if (currentInputs != null && currentInputs.size() > 0) {
                for (ChannelActivityInput input : currentInputs) {
                    ChannelActivityEntry entry = new ChannelActivityEntry();
                    entry.setUid(deviceId + IdGenerator.nextId());
                    entry.setChannelActivity(input);
                    entry.setChannelActivityInputUid(input.getUid());
                    entry.setStaffChannelActivityUid(fieldActivity.getUid());
                    int existingIndex = fieldActivity.getStaffChannelActivityInputs().indexOf(entry);
                    if (existingIndex == -1) {
                        currentValues.add(entry);
                    } else {
                        fieldActivity.getStaffChannelActivityInputs().get(existingIndex).setSequence(0);
                    }
                }
            }
        }
    }

    /**
     * Only a true result refreshes; false leaves the screen as it is.
     */
    private void notifyActivityRefresh(Boolean refreshed){
        if(refreshed) refreshListener.setResult(true);
    }

    /**
     * Runs after the location-settings check. When there is no saved activity yet, it calls
     * activityAction straight away. Otherwise it checks a chosen status, then every mandatory
     * input, then images when they are required. It stops at the first failure and moves the pager
     * to the page where the problem can be fixed; only a fully valid activity reaches
     * activityAction.
     */
    private void validateAndSubmit(String beatStaffUid, LocationSettingsResponse locationSettingsResponse) {
        FieldActivity fieldActivity = viewModel.getStaffChannelActivity().get();
        if (fieldActivity == null || fieldActivity.getUid() == null) {
            viewModel.activityAction(getActivity(), refreshSuccess -> notifyActivityRefresh(refreshSuccess));
            return;
        }
        fieldActivity.setBeatStaffUid(beatStaffUid);
        // An empty status or the Select Choice placeholder sends the user to page 0 with a toast.
        if (TextUtils.isEmpty(fieldActivity.getStatus()) || fieldActivity.getStatus().equals("Select Choice")) {
            binding.secondPager.setCurrentItem(0);
            showToast("Select Choice");
            return;
        }
        List<ChannelActivityEntry> currentValues = fieldActivity.getStaffChannelActivityInputs();
        // Values are cleaned of supplementary characters as they are checked. A mandatory entry
        // (flag 1) with an empty value ends the loop. Example: group input Shelf and key Count
        // produce the toast Enter Shelf Count.
        for (ChannelActivityEntry entry : currentValues) {
            String inputValue = entry.getValue();
            if (!TextUtils.isEmpty(inputValue)) {
                entry.setValue(FormatUtils.removeSupplementaryChars(inputValue));
            }
            if (entry.getChannelActivity().getMandatory() == 1 && TextUtils.isEmpty(inputValue)) {
                showToast("Enter " + entry.getGroupInput() + " " + entry.getChannelActivity().getInputKey());
                binding.secondPager.setCurrentItem(0);
                return;
            }
        }
        // When the image flag is 1, a null or empty image list blocks submission and shows page 2
        // instead.
        if (fieldActivity.getChannelActivity().getImageMandatory() == 1 && (fieldActivity.getStaffChannelActivityImages() == null || (fieldActivity.getStaffChannelActivityImages() != null && fieldActivity.getStaffChannelActivityImages().size() == 0))) {
            setProgress(2131886194);
            binding.secondPager.setCurrentItem(2);
            return;
        }
        viewModel.activityAction(getActivity(), refreshSuccess -> notifyActivityRefresh(refreshSuccess));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Dispatches the bound buttons and the share-dialog options. Ids not listed here fall through
     * and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                shareDialog.show(getChildFragmentManager(), null);
                break;
            case R.id.share_pdf:
                if (getActivity() == null) {
                    return;
                }
                // Below Android Q (API 29), writing the PDF needs WRITE_EXTERNAL_STORAGE. If a
                // rationale is due, the user is sent to app settings; otherwise the permission is
                // requested with code 1112. Either way the click ends here, and after a grant
                // onRequestPermissionsResult exports only when the view model's storage action is
                // 1111.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        IntentHelper.openAppSettings(getActivity());
                    } else {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1112);
                    }
                    return;
                }
                shareDialog.dismiss();
                exportActivityPdf();
                break;
            case R.id.share_image:
                shareDialog.dismiss();
                shareActivitySummary();
                break;
            case R.id.start_activity:
                fetchLocationThenSubmit();
                break;
            case R.id.cancel_start_activity:
                // Cancelling restores the beat plan from the current staff activity and shows the
                // activity section again, so a current staff activity must exist.
                viewModel.getBeatPlan().set(viewModel.getStaffChannelActivity().get().getBeatPlan());
                viewModel.getActivityVisibility().set(true);
                break;


        }
    }


    /**
     * Second half of collectActivityFiles, run on the work executor. activityFiles receives one
     * file per image that has a URL, in list order, and images with a null URL are skipped. The
     * loader is cleared and onComplete is called on the same worker thread.
     */
    private void downloadFiles(List<StaffChannelActivityImage> entries, List<File> activityFiles, ResultHandler<List<File>> onComplete) {
        for (StaffChannelActivityImage image : entries) {
            // Each https URL gives its storage key (S3Uploader.objectKey). The same key is used as
            // the local path under AppFiles, e.g. ".../a/b.jpg" becomes key "a/b.jpg" and file
            // AppFiles/a/b.jpg. Any other value is taken as a local path.
            String imagePath = image.getImageUrl();
            if (imagePath != null) {
                if (imagePath.startsWith("https://")) {
                    String key = S3Uploader.objectKey(imagePath);
                    File capturedFile = new File(getActivity().getExternalFilesDir(null) + "/AppFiles/" + key);
                    capturedFile.getParentFile().mkdirs();
                    // The file joins the list before any download, so a file whose download fails
                    // still appears; generatePdf skips files it cannot decode.
                    activityFiles.add(capturedFile);
                    // A non-empty local copy is reused instead of downloading again.
                    if (capturedFile.exists() && Integer.parseInt(String.valueOf(capturedFile.length() / 1024)) != 0) {
                        // The size test counts whole kilobytes. An 800-byte file gives 800 / 1024
                        // = 0 and is downloaded again, while a 2048-byte file gives 2 and is
                        // reused.
                        continue;
                    }
                    try {
                        // createNewFile leaves an existing file in place. An IOException from this
                        // block is printed and the loop moves on to the next image.
                        capturedFile.createNewFile();
                        S3Uploader.getInstance(getContext()).downloadFile(key, capturedFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    activityFiles.add(new File(imagePath));
                }

            }
        }
        viewModel.getLoaderMessage().setFlag(false);
        onComplete.setResult(activityFiles);

    }

    /**
     * For each entry with input type 8 and a value, stores the resolved local path in the notes of
     * a new Profile and sets that Profile as the entry's attendance; generatePdf reads it there to
     * draw the image. Remote URLs map to AppFiles paths by object key, as in downloadFiles, and
     * other values are used as paths directly. When an IOException is caught, the entry keeps
     * whatever attendance it already had.
     */
    private void processFormImages(FieldActivity fieldActivity, ResultHandler<Boolean> onComplete) {
        List<ChannelActivityEntry> entries = fieldActivity.getStaffChannelActivityInputs();
        for (ChannelActivityEntry entry : entries) {
            if (entry.getChannelActivity().getInputType() == 8) {
                String imagePath = entry.getValue();
                if (imagePath != null) {
                    if (imagePath.startsWith("https://")) {
                        String key = S3Uploader.objectKey(imagePath);
                        File capturedFile = new File(getActivity().getExternalFilesDir(null) + "/AppFiles/" + key);
                        capturedFile.getParentFile().mkdirs();
                        if (capturedFile.exists() && Integer.parseInt(String.valueOf(capturedFile.length() / 1024)) != 0) {
                            Profile profile = new Profile();
                            profile.setNotes(capturedFile.getPath());
                            entry.setAttendance(profile);
                            continue;
                        }
                        try {
                            capturedFile.createNewFile();
                            S3Uploader.getInstance(getContext()).downloadFile(key, capturedFile);
                            Profile profile = new Profile();
                            profile.setNotes(capturedFile.getPath());
                            entry.setAttendance(profile);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Profile profile = new Profile();
                        profile.setNotes(imagePath);
                        entry.setAttendance(profile);
                    }
                }
            }
        }
        viewModel.getLoaderMessage().setFlag(false);
        onComplete.setResult(true);
    }

    /**
     * Applies the tracking settings before the permission request. The cast requires the host
     * activity to be a LocationTrackingActivity.
     */
    private void onLocationReady(LocationUpdater locationUpdater, TrackingSettings trackingSettings) {
        locationUpdater.setConfig(trackingSettings);
        ((LocationTrackingActivity) getActivity()).requestLocationPermission();
    }


    /**
     * Handles the activity loaded by uid. If it is in progress and belongs to the current user, it
     * becomes the current activity through refreshCurrentActivity. Anything else is shown
     * read-only as completed, with the channel activity list reduced to its single channel
     * activity. A null resource or null data does nothing.
     */
    private void handleChannelActivity(Resource<? extends FieldActivity> resource) {
        if (resource != null) {
            FieldActivity fieldActivity = resource.data;
            if (fieldActivity == null) {
                return;
            }
            if (fieldActivity.getStatus().equals("IN PROGRESS") &&
                    viewModel.getUser().getUid().equals(fieldActivity.getStaffUid())) {
                viewModel.getBeatPlan().set(fieldActivity.getBeatPlan());
                viewModel.refreshCurrentActivity(refreshListener);
            } else {
                viewModel.getCompletedActivity().set(true);
                viewModel.getChannelActivities().clear();
                viewModel.getChannelActivities().add(fieldActivity.getChannelActivity());
                viewModel.getActivityVisibility().set(true);
                viewModel.getBeatPlan().set(fieldActivity.getBeatPlan());
                // Setting the staff activity fires StaffActivityChangeListener, which re-evaluates
                // back handling before the explicit refresh below.
                viewModel.getStaffChannelActivity().set(fieldActivity);
                refreshListener.setResult(true);

            }
        }
    }

    /**
     * Sync callback for a captured firm photo. The optional IMAGE_DESCRIPTION extra from the
     * result intent goes to the view model along with the synced Profile, and the view model calls
     * back onFirmImageSaved.
     */
    private void onFirmImageAdded(Intent data, Profile imageDetail) {
        viewModel.getLoaderMessage().setFlag(false);
        String imageDescription = null;
        if (data != null) {
            imageDescription = data.getStringExtra("IMAGE_DESCRIPTION");
        }
        viewModel.addFirmImage(firmPhotoCaptureListener.getCapturedFirm(), imageDetail, imageDescription, savedImage -> onFirmImageSaved(savedImage));
    }

    /**
     * Copies the captured firm's image list onto the beat plan's firm, so the banner that
     * loadFirmImages builds includes the new photo.
     */
    private void onFirmImageSaved(BaseFirmImage result) {
        viewModel.getBeatPlan().get().getFirm().setFirmImages(firmPhotoCaptureListener.getCapturedFirm().getFirmImages());
        loadFirmImages();
    }

    /**
     * Lays out the report top-down on a 612 by 936 page. yOffset is the distance from the top
     * edge, and each line is drawn at 936 minus it because PDF y coordinates grow upward. The
     * sections are Customer, Staff and Activity, then Form and Feedback when they are non-empty,
     * then thumbnails. The result is written under AppFiles/activityPdf and shared.
     */
    private void generatePdf(FieldActivity fieldActivity, List<File> files, Boolean hasFiles) {
        PdfWriter pdfWriter = new PdfWriter(612, 936);
        pdfWriter.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
        pdfWriter.addText(14, 922, 16, "Customer");
        pdfWriter.setFont("Type1", "Courier", "WinAnsiEncoding");
        Firm firm = fieldActivity.getFirm();
        pdfWriter.addText(14, 902, 12, firm.getName());
        // yOffset 48 is the phone row. Without a phone, the channel line takes y 888 in its place;
        // with a phone, yOffset becomes 62 and the channel line lands at 874.
        int yOffset = 48;
        String phoneNumber = firm.getPhone();
        if (!TextUtils.isEmpty(phoneNumber)) {
            pdfWriter.addText(14, 888, 12, "Phone : " + phoneNumber);
            yOffset += 14;
        }
        Channel channel = firm.getChannel();
        if (channel != null) {
            pdfWriter.addText(14, 936 - yOffset, 12, "Channel : " + channel.getChannel());
            yOffset += 14;
        }
        String address = firm.getAddress();
        if (!TextUtils.isEmpty(address)) {
            pdfWriter.addText(14, 936 - yOffset, 12, "Address : " + address);
            yOffset += 14;
        }
        State state = firm.getState();
        if (state != null) {
            pdfWriter.addText(14, 936 - yOffset, 12, state.getState());
            // The pin code shares the state's line, 100 points to the right.
            pdfWriter.addText(114, 936 - yOffset, 12, firm.getPinCode());
            yOffset += 14;
        }
        // Each section ends with 4 extra points. Headings are 16-point and take 20 points, except
        // the Form heading, which takes 14.
        yOffset += 4;
        pdfWriter.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
        pdfWriter.addText(14, 936 - yOffset, 16, "Staff");
        yOffset += 20;
        pdfWriter.setFont("Type1", "Courier", "WinAnsiEncoding");
        Staff staff = fieldActivity.getStaff();
        pdfWriter.addText(14, 936 - yOffset, 12, staff.getFullName());
        yOffset += 14;
        pdfWriter.addText(14, 936 - yOffset, 12, "Phone : " + staff.getPhone());
        yOffset += 14;
        pdfWriter.addText(14, 936 - yOffset, 12, "Email : " + staff.getEmail());
        yOffset += 14;
        BaseDesignation designation = staff.getDesignation();
        if (designation != null) {
            pdfWriter.addText(14, 936 - yOffset, 12, "Designation : " + designation.getDesignation());
            yOffset += 14;
        }
        yOffset += 4;
        pdfWriter.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
        pdfWriter.addText(14, 936 - yOffset, 16, "Activity");
        pdfWriter.setFont("Type1", "Courier", "WinAnsiEncoding");
        yOffset += 20;
        pdfWriter.addText(14, 936 - yOffset, 12, "Time Spent : " + fieldActivity.getDurationText());
        yOffset += 14;
        pdfWriter.addText(14, 936 - yOffset, 12, "Activity Type : " + fieldActivity.getChannelActivity().getDescription());
        yOffset += 14;
        pdfWriter.addText(14, 936 - yOffset, 12, "From " + DateFormats.REPORT_DATE_FORMAT.format(fieldActivity.getStartTime()) + " To " + DateFormats.REPORT_DATE_FORMAT.format(fieldActivity.getEndTime()));
        yOffset += 14;
        pdfWriter.addText(14, 936 - yOffset, 12, "Status : " + fieldActivity.getStatus());
        yOffset += 14;
        yOffset += 4;
        List<ChannelActivityEntry> inputValues = fieldActivity.getStaffChannelActivityInputs();
        if (inputValues.size() > 0) {
            pdfWriter.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
            pdfWriter.addText(14, 936 - yOffset, 16, "Form");
            yOffset += 14;
            pdfWriter.setFont("Type1", "Courier", "WinAnsiEncoding");
            for (ChannelActivityEntry entry : inputValues) {
                // Input type 8 prints the key, then the image that processFormImages resolved, at
                // 125 by 125 below it. That uses 6 + 125 + 12 = 143 points in all. An undecodable
                // image uses 12, and an entry without attendance uses only 6.
                if (entry.getChannelActivity().getInputType() == 8) {
                    pdfWriter.addText(14, 936 - yOffset, 12, entry.getChannelActivity().getInputKey());
                    yOffset += 6;
                    Profile profile = entry.getAttendance();
                    if (profile != null) {
                        Bitmap imageBitmap = BitmapFactory.decodeFile(profile.getNotes());
                        if (imageBitmap != null) {
                            pdfWriter.addImage(14, 936 - yOffset - 125, 125, 125, imageBitmap);
                            yOffset += 125;
                            yOffset += 12;
                        } else {
                            yOffset += 6;
                        }
                    }
                } else {
                    String value = entry.getValue();
                    // Other inputs print as key : value, wrapped by wrapText, with 14 points per
                    // line.
                    List<String> textLines = wrapText(entry.getChannelActivity().getInputKey() + " : " + (TextUtils.isEmpty(value) ? "" : value));
                    for (String textLine : textLines) {
                        pdfWriter.addText(14, 936 - yOffset, 12, textLine);
                        yOffset += 14;
                    }
                }
            }
        }
        yOffset += 4;
        List<StaffChannelActivityFeedback> feedbackList = fieldActivity.getStaffChannelActivityFeedbacks();
        if (feedbackList.size() > 0) {
            pdfWriter.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
            pdfWriter.addText(14, 936 - yOffset, 16, "Feedback");
            yOffset += 20;
            pdfWriter.setFont("Type1", "Courier", "WinAnsiEncoding");
            for (StaffChannelActivityFeedback feedback : feedbackList) {
                List<String> textLines = wrapText(feedback.getStaff().getFullName() + " : " + feedback.getMessage());
                for (String textLine : textLines) {
                    pdfWriter.addText(14, 936 - yOffset, 12, textLine);
                    yOffset += 14;
                }
                pdfWriter.addText(14, 936 - yOffset, 12, feedback.getFeedbackTimeText());
                yOffset += 14;
            }
        }
        yOffset += 4;
        // Activity images are laid out as 125pt thumbnails, starting a new row when the page width is reached.
        if (files != null) {
            if (files.size() > 0) {
                int xOffset = 14;
                for (File file : files) {
                    Bitmap imageBitmap = BitmapFactory.decodeFile(file.getPath());
                    if (imageBitmap != null) {
                        pdfWriter.addImage(xOffset, 936 - yOffset - 125, 125, 125, imageBitmap);
                        xOffset += 125;
                        xOffset += 6;
                        // Each thumbnail advances x by 131. Starting from 14, images are placed at
                        // 14, 145, 276 and 407. After the fourth, x is 538 and 538 + 125 >= 612,
                        // so x returns to 14 and y moves down 131; four thumbnails fit per row.
                        if (xOffset + 125 >= 612) {
                            xOffset = 14;
                            yOffset += 125;
                            yOffset += 6;
                        }
                    }
                }
            }
        }
        // The file name comes from the staff first name and the firm name, for example A - Store
        // B.pdf. A later export for the same pair overwrites it, because FileOutputStream
        // truncates an existing file.
        String pdfDirPath = getActivity().getExternalFilesDir(null) + "/AppFiles//activityPdf/";
        File pdfFile = new File(pdfDirPath + staff.getFirstName() + " - " + firm.getName() + ".pdf");
        try {
            File file = new File(pdfDirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            pdfFile.createNewFile();
            try (OutputStream outputStream = new FileOutputStream(pdfFile)) {
                String content = pdfWriter.asString();
                // Each char of the content string becomes one ISO-8859-1 byte, and characters
                // outside that set are replaced during encoding.
                outputStream.write(content.getBytes("ISO-8859-1"));
            }
            ArrayList<Uri> fileList = new ArrayList<>();
            fileList.add(getFileUri(pdfFile));
            // Any exception while writing or sharing is printed and reported with a toast instead
            // of propagating.
            IntentHelper.shareToWhatsApp(getActivity(), "Staff Activity", fileList, null, false);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("Could not share the activity report");
        }
    }

    /**
     * Chains the second export step onto the files from collectActivityFiles. The Boolean from
     * processFormImages is passed through to generatePdf.
     */
    private void createPdfAfterDownload(FieldActivity fieldActivity, List<File> activityFiles) {
        prepareActivityImages(fieldActivity, download -> generatePdf(fieldActivity, activityFiles, download));
    }

    /**
     * Intercepts back only while enabled. A mandatory activity blocks leaving with a toast.
     * Otherwise, an empty activity text asks for confirmation: a true answer submits through
     * fetchLocationThenSubmit and false navigates up. A non-empty text navigates up directly.
     */
    private class BackPressCallback extends OnBackPressedCallback {

        public BackPressCallback(boolean enabled) {
            super(enabled);
        }

        private void handleBackConfirmation(Boolean startedActivity) {
            if (startedActivity) {
                fetchLocationThenSubmit();
            } else {
                navigateUp();
            }
        }

        @Override
        public void handleOnBackPressed() {
            if (viewModel.isMandatoryActivity()) {
                showToast("Mandatory activity must be done");
                return;
            }
            String activityText = viewModel.getActivityText().get();
            if (TextUtils.isEmpty(activityText)) {
                showConfirmDialog(getString(2131886333), getString(2131886334), getString(2131886988), getString(2131886634), this::handleBackConfirmation);
            } else {
                navigateUp();
            }
        }
    }

    /**
     * Any property change on the beat plan reloads the firm banner, as long as the fragment still
     * has an activity.
     */
    private class BeatPlanChangeListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (getActivity() == null) {
                return;
            }
            loadFirmImages();
        }
    }

    /**
     * Call action for a firm. Without a phone it opens the shared phone-update dialog, whose
     * result replaces the beat plan's firm; with a phone it dials the firm's national number.
     */
    private class FirmCallListener implements ResultHandler<Firm> {

        private void setBeatPlanFirm(Firm firm) {
            viewModel.getBeatPlan().get().setFirm(firm);
        }

        @Override
        public void setResult(Firm firm) {
            if (TextUtils.isEmpty(firm.getPhone())) {
                if (!phoneNumberUpdateFragment.isAdded()) {
                    phoneNumberUpdateFragment.setFirm(firm);
                    phoneNumberUpdateFragment.setResultCallback(this::setBeatPlanFirm);
                    phoneNumberUpdateFragment.show(getParentFragmentManager(), null);
                }

            } else {
                IntentHelper.dialPhone(getActivity(), firm.getNationalNumber());
            }

        }
    }

    /**
     * Opens navigation only when both coordinates are non-zero, so a firm at latitude 12.9 and
     * longitude 0 gets no navigation.
     */
    private class FirmDirectionListener implements ResultHandler<Firm> {
        @Override
        public void setResult(Firm firm) {
            if (firm.getLatitude() != 0 && firm.getLongitude() != 0) {
                IntentHelper.navigateToAddress(getActivity(), firm.getName(), firm.getLatitude(), firm.getLongitude());
            }
        }
    }

    /**
     * Photo action for a firm. It records the firm and sets storage action 3 so that a
     * storage-permission grant repeats the capture. It then names the file and starts the capture,
     * and the result returns in onActivityResult.
     */
    private class FirmPhotoCaptureListener implements ResultHandler<Firm> {

        private Firm capturedFirm;
        public Firm getCapturedFirm() {
            return capturedFirm;
        }

        @Override
        public void setResult(Firm firm) {
            capturedFirm = firm;
            viewModel.setStorageAction(3);
            IntentHelper.takePhotoExternal(ChannelActivityFragment.this, "Firm", generateImageFileName(), 0, firm.getName(), true, true);
        }
    }

    /**
     * Runs on every change of the staff channel activity and syncs form values first. The callback
     * stays enabled only for mandatory visits when the activity is missing or unsaved. The same
     * holds when it is finished (end time set, status neither IN PROGRESS nor Select Choice) or
     * owned by another user. An open activity of the current user clears the mandatory flag and
     * enables the callback, so leaving prompts and onDestroyView saves. The pager is then
     * refreshed.
     */
    private class StaffActivityChangeListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            syncFormValues();

            FieldActivity fieldActivity = viewModel.getStaffChannelActivity().get();
            if (fieldActivity == null || TextUtils.isEmpty(fieldActivity.getUid()) ||
                    (fieldActivity.getEndTime() != null && !fieldActivity.getStatus().equals("IN PROGRESS")
                    && !fieldActivity.getStatus().equals("Select Choice")) ||
                    (fieldActivity.getStaffUid()!=null && !fieldActivity.getStaffUid().equals(viewModel.getUser().getUid()))) {
                backPressCallback.setEnabled(viewModel.isMandatoryActivity());
            } else {
                viewModel.setMandatoryActivity(false);
                backPressCallback.setEnabled(true);
            }
            pagerAdapter.refreshAll();
        }
    }

    private class ChannelActivityRefreshListener implements ResultHandler<Boolean> {
        /**
         * Pager callbacks are re-attached only for an unsaved activity that has not started or is
         * IN PROGRESS; all pages are refreshed either way.
         */
        private void refreshChannelActivityView() {
            FieldActivity fieldActivity = viewModel.getStaffChannelActivity().get();
            if (fieldActivity != null && TextUtils.isEmpty(fieldActivity.getUid()) && (fieldActivity.getStartTime() == null || fieldActivity.getStatus().equals("IN PROGRESS"))) {
                pagerAdapter.setImageCallback(imageViewListener);
                pagerAdapter.setFormCallback(inputImageViewListener);
            }
            pagerAdapter.refreshAll();
        }

        /**
         * The result value is not consulted. The view refresh is posted through
         * getBackgroundExecutor() only while the fragment is attached to an activity.
         */
        @Override
        public void setResult(Boolean result) {
            // Form values are synced before the getActivity() check, so they update even when the view is
            // not refreshed.
            syncFormValues();
            if (getActivity() == null) return;
            if (!isAdded()) return;
            getBackgroundExecutor().execute(() -> refreshChannelActivityView());
        }
    }

    /**
     * Opens the slider image view for an activity image by its uid, with image type 4.
     */
    private class ChannelActivityImageViewListener implements ResultHandler<String> {
        @Override
        public void setResult(String uid) {
            ChannelActivityFragmentDirections.ActionChannelActivityFragmentToSliderImageView directions = ChannelActivityFragmentDirections.toSliderImageView();
            directions.setUid(uid);
            directions.setImageType(4);
            navigateTo(directions);
        }
    }

    /**
     * Opens the same slider for a form image, passing the received string as the image URL, with
     * image type 1.
     */
    private class ChannelActivityInputImageViewListener implements ResultHandler<String> {

        @Override
        public void setResult(String uid) {
            ChannelActivityFragmentDirections.ActionChannelActivityFragmentToSliderImageView directions = ChannelActivityFragmentDirections.toSliderImageView();
            directions.setImageUrl(uid);
            directions.setImageType(1);
            navigateTo(directions);
        }
    }
}
