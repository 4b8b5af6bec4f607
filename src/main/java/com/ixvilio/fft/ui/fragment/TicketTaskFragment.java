/*
 * Shows one staff ticket task in a tabbed pager, keeps a back-press guard in step with the task's
 * state, and validates, submits or shares the task as text or a one-page PDF. onActivityCreated
 * wires the share dialog and pager adapter, makes sure location tracking has a configuration,
 * registers a change listener on the view model's task, and loads either the current staff task or
 * the one named by the navigation arguments. When a load finishes, the refresh listener attaches
 * or refreshes the pager. Submitting first requests a location, then checks attendance, status,
 * mandatory inputs and required photos before calling the view model's task action. PDF sharing
 * downloads the task's images on an executor, lays out text and images, writes the file under
 * app-specific external storage and shares it through a content URI.
 */
package com.ixvilio.fft.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.location.LocationTrackingActivity;
import app.location.LocationUpdater;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.TicketPagerAdapter;
import com.ixvilio.fft.binding.TicketTaskFragmentBinding;
import com.ixvilio.fft.cloud.S3Uploader;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.db.model.ticket.TaskImage;
import com.ixvilio.fft.db.model.ticket.TaskInput;
import com.ixvilio.fft.ui.viewmodel.TicketTaskViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.IntentHelper;
import pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives clicks for the ids handled in onClick; the share dialog forwards its two buttons here
 * through setClickListener.
 */
public class TicketTaskFragment extends BaseFragment<TicketTaskViewModel> implements View.OnClickListener {
    private TicketTaskFragmentBinding binding;
    private TicketPagerAdapter pagerAdapter;
    /**
     * Set to true once the write-storage request issued from onClick is granted; nothing in this
     * class resets it to false.
     */
    private ObservableBoolean storageGranted = new ObservableBoolean();
    private StaffTicketTaskChangeListener taskChangeListener = new StaffTicketTaskChangeListener();
    private ShareDialog shareDialog = new ShareDialog();
    /**
     * Starts disabled. StaffTicketTaskChangeListener enables it only while the loaded task is
     * still open and belongs to the current user, so back presses are intercepted only in that
     * state.
     */
    private BackPressCallback backPressCallback = new BackPressCallback(false);

    /**
     * One completion handler is shared by task loading and by successful task actions; each call
     * re-syncs the form inputs and then attaches or refreshes the pager.
     */
    private TicketTaskRefreshListener refreshListener = new TicketTaskRefreshListener();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Taps on shareIcon and callButton2 inside the dialog come back to onClick, which
        // dismisses the dialog before sharing.
        shareDialog.setClickListener(this, R.id.shareIcon, R.id.callButton2);
        binding.setTicketTaskViewModel(viewModel);

        pagerAdapter = new TicketPagerAdapter(this);
        // Image taps inside the pager pages open the image viewer dialog for that URL.
        pagerAdapter.setImageCallback(url -> openImageViewer(url));
        // Keeps two pages on each side of the current one alive, so form pages keep their views
        // when validateAndSubmit jumps between tabs.
        binding.viewPager.setOffscreenPageLimit(2);

        FFT app = (FFT) getActivity().getApplicationContext();
        LocationUpdater updater = app.getLocationModule().getLocationUpdater();
        // Without a configuration the tracking settings load asynchronously, and only then is the
        // host activity, which must be a LocationTrackingActivity, asked for the location
        // permission. requestLocation below does not wait for that load.
        if (!updater.isConfigured()) {
            app.getSettingsRepository().loadTrackingSettings(trackingSettings -> {
                updater.setConfig(trackingSettings);
                LocationTrackingActivity activity = (LocationTrackingActivity) getActivity();
                activity.requestLocationPermission();
            });
        }
        // Requests a location with no result handler; finishTicket requests again later with a
        // handler that runs validation.
        updater.requestLocation(null);

        // Registered before the load starts, so the first loaded task already updates the
        // back-press guard and syncs inputs; onDestroy removes it.
        viewModel.getStaffTicketTask().addOnPropertyChangedCallback(taskChangeListener);
        if (getArguments() != null) {
            String ticketUid = TicketTaskFragmentArgs.fromBundle(getArguments()).getTicketUid();
            String ticketTaskUid = TicketTaskFragmentArgs.fromBundle(getArguments()).getTicketTaskUid();
            // When both ids are empty there is no specific ticket, so the current staff task is
            // loaded. For example, ticketUid "T1" with an empty task uid still goes to
            // updateTicket.
            if (TextUtils.isEmpty(ticketTaskUid) && TextUtils.isEmpty(ticketUid)) {
                viewModel.refreshCurrentStaffTask(refreshListener);
            } else {
                viewModel.updateTicket(ticketUid, ticketTaskUid, refreshListener);
            }
        } else {
            viewModel.refreshCurrentStaffTask(refreshListener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, and onActivityCreated relies on it, so the view must exist
        // before that callback runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.ticket_task_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.updateShareVisibilityConfiguration();
        View view = binding.getRoot();
        binding.setCoreRecord(this);
        // Tied to the view lifecycle, so the callback is removed with each destroyed view and
        // added again for each new one; its enabled state comes from the task listener.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener added in onActivityCreated, so later task changes no longer reach this
        // fragment.
        viewModel.getStaffTicketTask().removeOnPropertyChangedCallback(taskChangeListener);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // An enabled guard means the task is still open. Leaving the view without finishing puts
        // the task back to IN PROGRESS and saves it with no result handler.
        if (backPressCallback.isEnabled()) {
            StaffTicketTask task = viewModel.getStaffTicketTask().get();
            if (task != null) {
                task.setStatus("IN PROGRESS");
            }
            viewModel.updateStaffTicketTask(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the write-storage request from onClick (code 1112) is handled, and only the first
        // result is read because one permission is requested. The share itself is not retried
        // here, so the user taps share again.
        if (requestCode == 1112
                && permissions.length > 0
                && grantResults.length > 0) {
            boolean granted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                storageGranted.set(true);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Class<TicketTaskViewModel> getViewModelClass() {
        return TicketTaskViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // callButton opens the share dialog, fabSave submits the task, shareIcon shares the PDF
        // and callButton2 shares the plain-text summary.
        switch (v.getId()) {
            case R.id.callButton:
                shareDialog.show(getChildFragmentManager(), null);
                break;
            case R.id.fabSave:
                finishTicket();
                break;
            case R.id.shareIcon:
                if (getActivity() == null) {
                    break;
                }
                // Below Android 10 (Q), writing needs WRITE_EXTERNAL_STORAGE. On newer versions
                // this check is skipped. When a rationale should be shown, the app settings screen
                // opens instead of a new request. Either way the share stops and the dialog stays
                // open.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        IntentHelper.openAppSettings(getActivity());
                    } else {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1112);
                    }
                    break;
                }
                shareDialog.dismiss();
                sharePdf();
                break;
            case R.id.callButton2:
                shareDialog.dismiss();
                shareTicketText();
                break;
        }
    }

    private void finishTicket() {
        if (getActivity() == null) {
            return;
        }
        FFT app = (FFT) getActivity().getApplicationContext();
        LocationUpdater updater = app.getLocationModule().getLocationUpdater();
        // Validation runs only inside the location callback, so a submit always follows a
        // completed location request.
        updater.requestLocation(location -> validateAndSubmit(location));
    }

    /**
     * Assumes a task is loaded. The PDF is built in the download handler, which runs on the
     * executor thread when images exist and runs directly with null when there are none.
     */
    public void sharePdf() {
        StaffTicketTask task = viewModel.getStaffTicketTask().get();
        downloadTaskImages(task, taskImages -> buildActivityPdf(task, taskImages));
    }

    /**
     * Returns without calling the handler if the fragment is detached, so in that case no PDF is
     * built.
     */
    private void downloadTaskImages(StaffTicketTask task, ResultHandler<List<File>> handler) {
        if (getActivity() == null) {
            return;
        }
        List<TaskImage> taskImages = task.getImages();
        // With no images the loader is never shown and the handler gets null rather than an empty
        // list.
        if (taskImages == null || taskImages.size() <= 0) {
            handler.setResult(null);
            return;
        }

        // The loader message stays visible until the download loop finishes on the executor.
        viewModel.getLoaderMessage().setText(getString(R.string.downloading_images));
        viewModel.getLoaderMessage().setFlag(true);

        // Filled on the executor thread and then handed to the handler from that same thread.
        List<File> files = new ArrayList<>();
        FFT app = (FFT) getActivity().getApplicationContext();
        app.getConfig().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                File baseDir = new File(getActivity().getExternalFilesDir(null) + "/Acme//");
                for (TaskImage image : taskImages) {
                    // Each image URL maps to its object key, and the file is stored under the same
                    // relative path, so an image downloaded earlier is reused instead of fetched
                    // again.
                    String key = S3Uploader.objectKey(image.getImageUrl());
                    File file = new File(getActivity().getExternalFilesDir(null) + "/Acme//" + key);
                    // Keys whose canonical path falls outside the base directory (for example,
                    // ones containing ../) are skipped, so every download lands under that
                    // directory.
                    if (!isInsideDirectory(baseDir, file)) {
                        continue;
                    }
                    file.getParentFile().mkdirs();
                    files.add(file);
                    if (!file.exists()) {
                        try {
                            // The empty file is created before the download. On any failure it is
                            // deleted and dropped from the list, so a partial file is not reused
                            // later and the PDF leaves that image out.
                            file.createNewFile();
                            S3Uploader.getInstance(getContext()).downloadFile(key, file);
                        } catch (Exception e) {
                            e.printStackTrace();
                            file.delete();
                            files.remove(file);
                        }
                    }
                }
                // Both the loader reset and the handler call run on the executor thread, not the
                // main thread.
                viewModel.getLoaderMessage().setFlag(false);
                handler.setResult(files);
            }
        });
    }

    private static final String FORM = "Form";
    private static final String CUSTOMER = "Customer";
    private static final String STAFF = "Staff";

    /**
     * Lays out one 612×936-point page from the top down. height_offset is the distance from the
     * top edge, and each y is height - height_offset because PDF y grows upward. Headings use 16pt
     * bold Courier with a 20pt advance, body lines use 12pt Courier with a 14pt advance, and
     * sections add 4pt. For example, the first heading sits at y=922 and the firm name at
     * 936-34=902.
     */
    private void buildActivityPdf(StaffTicketTask task, List<File> taskImages) {
        final int width = 612, height = 936;
        PdfWriter pdfWriter = new PdfWriter(width, height);
        // setFont applies to every addText call after it, which is why the font is switched back
        // and forth around each heading.
        pdfWriter.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");

        // CUSTOMER
        int height_offset = 14;
        pdfWriter.addText(14, height - height_offset, 16, CUSTOMER);
        pdfWriter.setFont("Type1", "Courier", "WinAnsiEncoding");
        height_offset += 20;
        // When the customer is null, the block keeps only its heading and the offset still
        // advances past it.
        Firm firm = task.getTicket().getCustomer();
        if (firm != null) {
            pdfWriter.addText(14, height - height_offset, 12, firm.getName());
            height_offset += 14;

            Channel channel = firm.getChannel();
            if (channel != null) {
                pdfWriter.addText(14, height - height_offset, 12, "Channel : " + channel.getChannel());
                height_offset += 14;
            }

            String address = firm.getAddress();
            if (!TextUtils.isEmpty(address)) {
                pdfWriter.addText(14, height - height_offset, 12, "Address : " + address);
                height_offset += 14;
            }

            State state = firm.getState();
            if (state != null) {
                pdfWriter.addText(14, height - height_offset, 12, state.getState());
                // The state and the pin code share one line, with the pin code starting 100pt to
                // the right of the state.
                pdfWriter.addText(114, height - height_offset, 12, firm.getPinCode());
                height_offset += 14;
            }
        }

        // STAFF
        height_offset += 4;
        pdfWriter.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
        pdfWriter.addText(14, height - height_offset, 16, STAFF);
        height_offset += 20;
        pdfWriter.setFont("Type1", "Courier", "WinAnsiEncoding");
        Staff staff = task.getStaff();
        // Name, phone and email lines are always written; only the designation line is optional.
        pdfWriter.addText(14, height - height_offset, 12, staff.getFullName());

        height_offset += 14;
        pdfWriter.addText(14, height - height_offset, 12, "Phone : " + staff.getPhone());

        height_offset += 14;
        pdfWriter.addText(14, height - height_offset, 12, "Email : " + staff.getEmail());

        height_offset += 14;
        Designation designation = staff.getDesignation();
        if (designation != null) {
            pdfWriter.addText(14, height - height_offset, 12, "Designation : " + designation.getDesignation());
            height_offset += 14;
        }

        SimpleDateFormat dtf = DateFormats.PDF_DATE_TIME;

        // ACTIVITY
        height_offset += 4;
        pdfWriter.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
        pdfWriter.addText(14, height - height_offset, 16, "Activity");
        pdfWriter.setFont("Type1", "Courier", "WinAnsiEncoding");
        height_offset += 20;
        pdfWriter.addText(14, height - height_offset, 12, "Time Spent : " + task.formatDuration());
        height_offset += 14;
        pdfWriter.addText(14, height - height_offset, 12, "Ticket Task : " + task.getTicketTask().getTaskName());
        height_offset += 14;
        // SimpleDateFormat.format needs non-null dates, so the task must already have both a start
        // time and an end time here.
        pdfWriter.addText(14, height - height_offset, 12, "From " + dtf.format(task.getStartTime()) + " To " + dtf.format(task.getEndTime()));
        height_offset += 14;
        pdfWriter.addText(14, height - height_offset, 12, "Time Spent : " + task.formatDuration());
        height_offset += 14;
        pdfWriter.addText(14, height - height_offset, 12, "Status : " + task.getStatus());

        height_offset += 14;
        height_offset += 4;

        // FORM
        List<TaskInput> inputs = task.getInputs();
        // The form section, heading included, appears only when the task has saved inputs.
        if (inputs != null && inputs.size() > 0) {
            pdfWriter.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
            pdfWriter.addText(14, height - height_offset, 16, "Form");
            height_offset += 20;
            pdfWriter.setFont("Type1", "Courier", "WinAnsiEncoding");
            for (TaskInput input : inputs) {
                String value = input.getValue();
                String textValue = input.getInputKey() + " : ";
                if (TextUtils.isEmpty(value)) {
                    value = "";
                }
                textValue += value;
                // Each wrapped piece takes its own 14pt line, so a long value moves everything
                // below it down.
                List<String> output = wrapText(textValue);
                for (String out : output) {
                    pdfWriter.addText(14, height - height_offset, 12, out);
                    height_offset += 14;
                }
            }
        }

        height_offset += 4;

        // images are laid out in rows of 125pt squares
        if (taskImages != null && taskImages.size() > 0) {
            // Images fill each row left to right from x=14, advancing 131pt each. After placing an
            // image, the row wraps if the next one would reach the page width. With width 612, x
            // goes 14, 145, 276, 407, then 538; since 538+125=663≥612 the row wraps, giving four
            // images per row.
            int img_gap = 6, img_line_gap = 6;
            int row_space = 125 + img_line_gap;
            // addImage takes the lower-left corner, so 125 is subtracted to put the image's top
            // edge at the current offset.
            int height_img = height - height_offset - 125;

            int width_img = 14;
            for (File file : taskImages) {
                pdfWriter.addImage(width_img, height_img, 125, 125, BitmapFactory.decodeFile(file.getPath()));
                width_img += 125;
                width_img += img_gap;
                if (width_img + 125 >= width) {
                    height_offset += row_space;
                    height_img = height - height_offset - 125;
                    width_img = 14;
                }
            }
        }

        // Images may have been downloading on the executor, and the fragment can detach meanwhile;
        // without an activity the file is not written.
        if (getActivity() == null) {
            return;
        }
        String fileDirectory = getActivity().getExternalFilesDir(null) + "/Acme//";
        String fileName = "activityPdf" + "/";
        // The file name is built from the staff first name and the task name, so sharing the same
        // task again overwrites the earlier file.
        File file = new File(fileDirectory + fileName + staff.getFirstName()
                + " - " + task.getTicketTask().getTaskName() + ".pdf");
        try {
            // The name comes from data, so a first name or task name containing path separators
            // can resolve outside activityPdf. Such a path throws an IOException, which is caught
            // below, and nothing is shared.
            if (!isInsideDirectory(new File(fileDirectory + fileName), file)) {
                throw new IOException("Invalid file name: " + file.getName());
            }
            if (!new File(fileDirectory + fileName).exists()) {
                new File(fileDirectory + fileName).mkdirs();
            }
            // createNewFile returns false when the file already exists, and the stream below
            // overwrites it either way.
            file.createNewFile();
            try (FileOutputStream os = new FileOutputStream(file)) {
                // The writer produces a string, and ISO-8859-1 encodes each character below 256 as
                // exactly one byte.
                os.write(pdfWriter.asString().getBytes("ISO-8859-1"));
            }
            ArrayList<Uri> fileUris = new ArrayList<>();
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under its configured paths; otherwise getUriForFile throws
            // IllegalArgumentException, which the catch below handles.
            fileUris.add(getFileUri(file));
            IntentHelper.shareToWhatsApp(getActivity(), "Staff Activity", fileUris, null, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Assumes a task is loaded. The summary wraps labels in asterisks as bold markers. Customer
     * and staff blocks are optional, while the task name, status, times and duration are always
     * written.
     */
    private void shareTicketText() {
        StaffTicketTask task = viewModel.getStaffTicketTask().get();
        Firm firm = task.getTicket().getCustomer();
        StringBuilder sb = new StringBuilder();
        if (firm != null) {
            sb.append("*Customer Name :* ").append(firm.getName()).append("\n");
            if (!TextUtils.isEmpty(firm.getPhone())) {
                // Presence is tested on the raw phone, but the national-number form is what gets
                // printed.
                sb.append("Phone : ").append(firm.getNationalNumber()).append(DateFormats.LINE_BREAK);
            }
        }

        Staff staff = task.getStaff();
        if (staff != null) {
            sb.append("*Employee Name :* ").append(staff.getFullName()).append("\n");
            if (!TextUtils.isEmpty(staff.getPhone())) {
                sb.append("Phone : ").append(staff.getNationalNumber()).append(DateFormats.LINE_BREAK);
            }
            if (!TextUtils.isEmpty(staff.getEmail())) {
                sb.append("Email : ").append(staff.getEmail()).append(DateFormats.LINE_BREAK);
            }
            Designation designation = staff.getDesignation();
            if (designation != null) {
                sb.append("Designation : ").append(designation.getDesignation()).append(DateFormats.LINE_BREAK);
            }
            sb.append(DateFormats.LINE_BREAK);
        }

        sb.append("*Ticket Task :* ")
                .append(task.getTicketTask().getTaskName()).append("\n");
        sb.append("*Status :* ")
                .append(task.getStatus()).append("\n");

        SimpleDateFormat dtf = DateFormats.SHARE_DATE_TIME;
        sb.append("*Check In :* ")
                .append(dtf.format(task.getStartTime())).append("\n");
        sb.append("*Check Out :* ")
                .append(dtf.format(task.getEndTime())).append("\n");
        sb.append("*Time Spent :* ")
                .append(task.formatDuration()).append("\n");

        List<TaskInput> inputs = task.getInputs();
        if (inputs != null && inputs.size() > 0) {
            sb.append("\n");
            sb.append("*").append(FORM).append("*").append("\n");
            for (TaskInput input : inputs) {
                String value = input.getValue();
                if (TextUtils.isEmpty(value)) {
                    value = "";
                }
                sb.append("*")
                        .append(input.getInputKey())
                        .append(" :* ")
                        .append(value)
                        .append("\n");
            }
        }
        IntentHelper.shareToWhatsApp(getActivity(), sb.toString(), null, null, false);
    }

    /**
     * Values of up to 80 characters come back whole. Longer ones are split on runs of whitespace,
     * and each word is appended with a trailing space. When a word would push the line past 80,
     * the line is emitted and the word starts the next one after a leading space. For example, 20
     * five-letter words: after 13 words the builder holds 78 characters, and 78+5=83>80, so the
     * first line holds 13 words.
     */
    private List<String> wrapText(String value) {
        List<String> text = new ArrayList<>();
        if (value.length() > 80) {
            StringBuilder builder = new StringBuilder();
            String[] words = value.split("\\s+");
            for (String word : words) {
                if (builder.length() + word.length() > 80) {
                    text.add(builder.toString());
                    builder = new StringBuilder();
                    builder.append(" ").append(word).append(" ");
                } else {
                    builder.append(word).append(" ");
                }
            }
            text.add(builder.toString());
        } else {
            text.add(value);
        }
        return text;
    }

    private Uri getFileUri(File file) {
        return FileProvider.getUriForFile(getActivity(), "com.ixvilio.fft.FFT.fileprovider", file);
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links. The appended
     * separator keeps a sibling such as base-other from matching base. Any IOException counts as
     * outside.
     */
    private static boolean isInsideDirectory(File directory, File file) {
        try {
            String base = directory.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void openImageViewer(String imageUrl) {
        TicketTaskFragmentDirections.ActionTicketTaskFragmentToImageViewDialog dialog
                = TicketTaskFragmentDirections.toImageViewDialog();
        // Image type 1 is passed to the dialog together with the URL that was tapped.
        dialog.setImageType(1);
        dialog.setImageUrl(imageUrl);
        navigateTo(dialog);
    }

    /**
     * Checks run in order: attendance first, then, for a task with a uid, a status that is neither
     * empty nor "Select Choice", then every mandatory input (getMandatory()==1), then at least one
     * image when the task definition has getPhoto()==1. Each failure shows a message, jumps to the
     * relevant tab and stops. A task without a uid skips straight to taskAction.
     */
    private void validateAndSubmit(LocationSettingsResponse result) {
        StaffTicketTask task = viewModel.getStaffTicketTask().get();
        if (viewModel.getUserAttendance().get() == null) {
            setProgress(R.string.mark_checkin);
            return;
        }
        if (task != null && task.getUid() != null) {
            if (!TextUtils.isEmpty(task.getStatus())) {
                if (task.getStatus().equals("Select Choice")) {
                    binding.viewPager.setCurrentItem(0);
                    showToast("Select Choice");
                    return;
                }
            } else {
                binding.viewPager.setCurrentItem(0);
                showToast("Select Choice");
                return;
            }
            // The inputs list must be non-null here. Each non-empty value is cleaned in place,
            // while the emptiness test uses the value read before cleaning.
            List<TaskInput> inputs = task.getInputs();
            for (TaskInput input : inputs) {
                String value = input.getValue();
                if (!TextUtils.isEmpty(value)) {
                    input.setValue(FormatUtils.removeSupplementaryChars(value));
                }
                if (input.getMandatory() == 1 && TextUtils.isEmpty(value)) {
                    showToast("Enter " + input.getInputKey());
                    binding.viewPager.setCurrentItem(0);
                    return;
                }
            }
            boolean imageRequired = task.getTicketTask().getPhoto() == 1;
            if (imageRequired && (task.getImages() == null || task.getImages().size() == 0)) {
                setProgress(R.string.attach_image);
                binding.viewPager.setCurrentItem(2);
                return;
            }
        }
        // Only a successful action reloads the pager through the refresh listener.
        viewModel.taskAction(success -> onTaskActionResult(success));
    }

    /**
     * For an in-progress task with a uid, the saved inputs are replaced by the definition's form
     * inputs when none are saved or the counts differ. For example, 3 saved against 4 defined
     * replaces the saved list, while equal non-zero counts keep it.
     */
    private void syncTaskInputs() {
        if (getContext() == null) {
            return;
        }
        StaffTicketTask task = viewModel.getStaffTicketTask().get();
        if (task != null
                && task.getUid() != null
                && "IN PROGRESS".equals(task.getStatus())) {
            List<TaskInput> formInputs = task.getTicketTask().getTaskInputs();
            List<TaskInput> savedInputs = task.getInputs();
            if (formInputs != null
                    && (savedInputs == null || savedInputs.isEmpty() || savedInputs.size() != formInputs.size())) {
                task.setInputs(formInputs);
            }
        }
    }

    private void onTaskActionResult(Boolean success) {
        if (success) {
            refreshListener.setResult(true);
        }
    }

    /**
     * With a non-empty task comment, back navigates up directly. With no comment, a confirm dialog
     * offers to finish the task or leave it. Navigating up destroys the view, and onDestroyView
     * then resets an open task to IN PROGRESS.
     */
    private class BackPressCallback extends OnBackPressedCallback {
        public BackPressCallback(boolean enabled) {
            super(enabled);
        }

        @Override
        public void handleOnBackPressed() {
            String comment = viewModel.getTaskText().get();
            if (!TextUtils.isEmpty(comment)) {
                navigateUp();
            } else {
                showConfirmDialog(getString(R.string.task_pause),
                        getString(R.string.leave_this_task),
                        getString(R.string.stay),
                        getString(R.string.exit),
                        result -> handleExitChoice(result));
            }
        }

        /**
         * A true result runs finishTicket; false navigates up without submitting.
         */
        private void handleExitChoice(Boolean result) {
            if (result) {
                finishTicket();
            } else {
                navigateUp();
            }
        }
    }

    /**
     * First syncs the inputs, then enables the guard when the task has a uid, is open (no end
     * time, or status IN PROGRESS or Select Choice), and has no staff or belongs to the current
     * user. Every other case disables it.
     */
    private class StaffTicketTaskChangeListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            syncTaskInputs();
            StaffTicketTask task = viewModel.getStaffTicketTask().get();
            if (task != null
                    && !TextUtils.isEmpty(task.getUid())
                    && (task.getEndTime() == null
                    || task.getStatus().equals("IN PROGRESS")
                    || task.getStatus().equals("Select Choice"))
                    && (task.getStaffUid() == null
                    || task.getStaffUid().equals(viewModel.getUser().getUid()))) {
                backPressCallback.setEnabled(true);
            } else {
                backPressCallback.setEnabled(false);
            }
        }
    }

    /**
     * attachPager runs through getBackgroundExecutor only after checking that the fragment is
     * still attached to an activity.
     */
    private class TicketTaskRefreshListener implements ResultHandler<Boolean> {
        @Override
        public void setResult(Boolean result) {
            syncTaskInputs();
            if (getActivity() == null || !isAdded()) {
                return;
            }
            getBackgroundExecutor().execute(() -> attachPager());
        }

        private void attachPager() {
            if (pagerAdapter != null) {
                // The adapter and the tab mediator are attached once. Later results only ask the
                // adapter to refresh its form.
                if (binding.viewPager.getAdapter() == null) {
                    binding.viewPager.setAdapter(pagerAdapter);
                    new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> setTabText(tab, position)).attach();
                } else {
                    pagerAdapter.refreshForm();
                }
            }
        }

        /**
         * Position 0 is labelled as ticket detail and 1 as the task form; any other position gets
         * an empty label.
         */
        private void setTabText(TabLayout.Tab tab, int position) {
            switch (position) {
                case 0:
                    tab.setText(getString(R.string.ticket_detail));
                    break;
                case 1:
                    tab.setText(getString(R.string.task_form));
                    break;
                default:
                    tab.setText("");
            }
        }
    }
}
