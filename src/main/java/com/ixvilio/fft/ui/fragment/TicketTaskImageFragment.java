/*
 * Lets the user attach photos to a ticket task and shows them in a grid. A tap on the snap view,
 * or a granted permission request, stores a fresh upload reference on the task and starts the
 * camera intent through IntentHelper. onActivityResult then derives the local and remote paths
 * from that reference and hands them to SyncHelper inside a Profile. When the sync calls back,
 * onImageReady adds the image through the view model and reloads the adapter from the task's image
 * list. The task shared between these steps is the one held by TicketTaskViewModel.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ImageGridFragmentBinding;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.TicketTaskViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.util.SyncHelper;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.TaskImageAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;

public class TicketTaskImageFragment extends BaseFragment<TicketTaskViewModel> {

    /**
     * Both holders are created in onCreateView, so they are null until the view exists, and
     * onActivityCreated and the later callbacks depend on that order.
     */
    private FragmentScopedHolder<ImageGridFragmentBinding> binding;
    private FragmentScopedHolder<TaskImageAdapter> adapterHolder;

    /**
     * Gives the data-bound adapter items their image loading and is created with this fragment.
     */
    private DataBindingComponent bindingComponent = new ImageLoaderHolder(this);

    /**
     * Copied into the adapter once, in onCreateView, so setResultCallback has to be called before
     * the view is created for the adapter to receive it.
     */
    private ResultHandler<String> resultCallback;

    public TicketTaskImageFragment() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().setListener(this);
        binding.getValue().recycler.setAdapter(adapterHolder.getValue());
        // When no task is loaded, the grid gets an empty list rather than null.
        StaffTicketTask staffTicketTask = viewModel.getStaffTicketTask().get();
        adapterHolder.getValue().submitList(staffTicketTask != null ? staffTicketTask.getImages() : new ArrayList<>());
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        // Only a successful result for IntentHelper.REQUEST_IMAGE is handled. Cancelled captures
        // and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == IntentHelper.REQUEST_IMAGE) {
            final Activity activity = getActivity();
            // The activity supplies both the files directory and the application context, so
            // without it nothing starts.
            if (activity == null) return;
            // The loading message is shown before the sync starts, and onImageReady sets the flag
            // again when the upload returns.
            viewModel.getLoaderMessage().setText(getString(R.string.msg_load_please_wait));
            viewModel.getLoaderMessage().setFlag(true);

            String fileLocation = activity.getExternalFilesDir(null) + "/Recibo/TicketTask/";
            final StaffTicketTask staffTicketTask = viewModel.getStaffTicketTask().get();
            // The remarks hold the reference that assignUploadUid passed to the camera intent. For
            // example, task uid "T9" with id 42 gives ".../Recibo/TicketTask/T9_42.jpg" locally and
            // "FootPrints/<user uid>/Uploads/TicketTask/T9/T9_42.jpg" remotely.
            final String fileName = staffTicketTask.getRemarks();
            final String taskUid = staffTicketTask.getUid();
            final String localPath = fileLocation + fileName + ".jpg";
            final String remoteLocation = "FootPrints/" + viewModel.getUser().getUid() + "/Uploads/TicketTask/" + taskUid + "/" + fileName + ".jpg";

            // Profile carries the sync entry: email holds the remote path, label holds the local
            // file path, and rank is 6.
            Profile profile = new Profile();
            profile.setEmail(remoteLocation);
            profile.setRank(6);
            profile.setLabel(localPath);
            // The callback keeps the original Intent, so the caption typed on the camera screen is
            // still available when the sync finishes.
            SyncHelper.syncEntry((FFT) activity.getApplicationContext(), this, profile, false, (result) -> onImageReady(data, staffTicketTask, result));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        ImageGridFragmentBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.image_grid_fragment, parent, false);
        itemBinding.setLifecycleOwner(getViewLifecycleOwner());
        // the image pages share one layout: this page's snap view carries the id onClick reads,
        // and the list stands below it under that id
        itemBinding.titleText.setId(R.id.iv_snap);
        ((android.widget.RelativeLayout.LayoutParams) itemBinding.recycler.getLayoutParams()).addRule(android.widget.RelativeLayout.BELOW, R.id.iv_snap);
        binding = new FragmentScopedHolder<>(this, itemBinding);
        adapterHolder = new FragmentScopedHolder<>(this, new TaskImageAdapter(bindingComponent));
        // The only point where resultCallback is handed to the adapter.
        adapterHolder.getValue().setImageUrlListener(resultCallback);
        return binding.getValue().getRoot();
    }

    public void setResultCallback(ResultHandler<String> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles only request codes 1112 and 1117. An empty result, as from a cancelled request,
        // or any denied permission stops here without opening the camera.
        if (requestCode == 1112 || requestCode == 1117) {
            if (grantResults.length == 0) return;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) return;
            }
            // The title is the ticket name, the date separator and the image caption label.
            String title = viewModel.getTicket().get().getName() + DateFormats.SEPARATOR + getString(R.string.lb_image_caption);
            IntentHelper.takePhotoExternal(this, "ChannelActivity", assignUploadUid(), 0, title, true, true);
        }
    }

    @Override
    public Class<TicketTaskViewModel> getViewModelClass() {
        return TicketTaskViewModel.class;
    }

    @Override
    public void onClick(View view) {
        // Only the snap view starts a capture; its id is assigned in onCreateView.
        if (view.getId() == R.id.iv_snap) {
            final StaffTicketTask staffTicketTask = viewModel.getStaffTicketTask().get();
            // Without a loaded task that has a uid there is nothing to build the upload reference
            // from, so an error message is shown instead.
            if (staffTicketTask == null || TextUtils.isEmpty(staffTicketTask.getUid())) {
                setProgress(R.string.msg_err_load);
            } else {
                String title = viewModel.getTicket().get().getName() + DateFormats.SEPARATOR + getString(R.string.lb_image_caption);
                IntentHelper.takePhotoExternal(this, "TicketTask", assignUploadUid(), 0, title, true, true);
            }
        }
    }

    // Builds a fresh upload reference for the task and stores it on the task before the photo is taken.
    private String assignUploadUid() {
        // Each call overwrites the task's remarks, so the most recent reference is the one
        // onActivityResult uses. IdGenerator.nextId gives repeated captures on the same task
        // different names.
        final StaffTicketTask staffTicketTask = viewModel.getStaffTicketTask().get();
        String uploadRef = staffTicketTask.getUid() + "_" + IdGenerator.nextId();
        staffTicketTask.setRemarks(uploadRef);
        return uploadRef;
    }

    private void onImageReady(@Nullable final Intent data, final StaffTicketTask staffTicketTask, final Profile syncResult) {
        viewModel.getLoaderMessage().setFlag(true);
        // The caption comes from the IMAGE_DESCRIPTION extra and is null when the camera returned
        // no Intent.
        String caption = data != null ? data.getStringExtra("IMAGE_DESCRIPTION") : null;
        viewModel.addStaffTicketTaskImage(syncResult, caption);
        // The list is refreshed only while the fragment is attached and its adapter still exists,
        // because the upload may finish after the user has left.
        if (this.isAdded() && getActivity() != null && adapterHolder.getValue() != null) {
            getBackgroundExecutor().execute(() -> refreshImageList(staffTicketTask));
        }
    }

    private void refreshImageList(final StaffTicketTask staffTicketTask) {
        // Checked again because the holder may have been cleared between scheduling this task and
        // running it.
        if (adapterHolder.getValue() != null) {
            adapterHolder.getValue().submitList(staffTicketTask.getImages());
            adapterHolder.getValue().notifyDataSetChanged();
        }
    }

}
