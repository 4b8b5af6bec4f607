/*
 * Lets the user attach photos to the payment held in the shared view model and shows them in a
 * grid. Tapping the attach view offers camera or gallery. launchImagePicker, or
 * onRequestPermissionsResult after a permission prompt, first records a new file name on the
 * payment and then starts the external capture. onActivityResult rebuilds the local and remote
 * paths from that stored name and hands them to SyncHelper.syncEntry, whose callback
 * addCapturedImage appends the image to the payment and refreshes the grid. The file name must be
 * set on the payment before a capture result arrives.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ImageItemAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.ImageGridFragmentBinding;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.util.SyncHelper;

import java.util.ArrayList;
import java.util.Date;

public class PaymentImageFragment extends BaseFragment<CollectionViewModel> {

    private FragmentScopedHolder<ImageGridFragmentBinding> imageBinding;
    private FragmentScopedHolder<ImageItemAdapter> imageAdapterHolder;
    /**
     * Selection callback for the grid; it reaches the adapter only if it is set before the view is
     * created.
     */
    private ResultHandler<String> imageNameCallback;
    private DataBindingComponent imageItemHandler = new ImageLoaderHolder(this);

    /**
     * Each call builds a new name from the payment uid and the next generated id and stores it on
     * the payment, replacing any earlier one. Only the most recent capture's name is therefore
     * left for onActivityResult to use.
     */
    private String buildImageFileName() {
        Payment payment = viewModel.getPayment().get();
        String uid = payment.getUid();
        String fileName = uid + "_" + IdGenerator.nextId();
        payment.setFileName(fileName);
        return fileName;
    }

    private void refreshImages(Payment payment) {
        // The payment's list is appended to in place, so notifyDataSetChanged follows submitList
        // to make the grid rebind.
        if (imageAdapterHolder.getValue() != null) {
            imageAdapterHolder.getValue().submitList(payment.getImages());
            imageAdapterHolder.getValue().notifyDataSetChanged();
        }
    }

    private void addCapturedImage(Payment payment, Intent data, Profile savedProfile) {
        // Runs when the sync step reports back with its profile, and ends the upload loader.
        viewModel.getLoaderMessage().setFlag(false);
        Image image = new Image();
        image.setCaptureTime(DateFormats.CAPTURE_TIME_FORMAT.format(new Date()));
        String imageUrl = savedProfile.getNotes();
        // The image URL is the profile's notes when they are non-empty, otherwise its label.
        image.setImageUrl(TextUtils.isEmpty(imageUrl) ? savedProfile.getLabel() : imageUrl);
        image.setImage(savedProfile);
        // The image list is created on first use, and any description returned by the capture
        // intent is stored on the image.
        if (payment.getImages() == null)
            payment.setImages(new ArrayList<>());
        if (data != null)
            image.setDescription(data.getStringExtra("IMAGE_DESCRIPTION"));
        payment.getImages().add(image);
        // The grid refresh is skipped once the fragment has left, but the image stays on the
        // payment.
        if (isAdded() && getActivity() != null && imageAdapterHolder.getValue() != null)
            getBackgroundExecutor().execute(()-> refreshImages(payment));
    }

    private void launchImagePicker(Boolean takePhoto) {
        // Camera and gallery both use the same folder name and a watermark of the firm name plus a
        // fixed line; a fresh file name is generated as the intent is built.
        String firmName = viewModel.getFirm().get().getName();
        String watermark = firmName + DateFormats.LINE_BREAK + getString(R.string.image_watermark);
        if (takePhoto)
            IntentHelper.takePhotoExternal(this,
                    "ChannelActivity", buildImageFileName(),
                    0, watermark,
                    true, true);
        else
            IntentHelper.pickImageFromGalleryExternal(
                    this, "ChannelActivity",
                    buildImageFileName(), watermark,
                    true, true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        imageBinding.getValue().setListener(this);
        imageBinding.getValue().recycler.setAdapter(imageAdapterHolder.getValue());
        Payment payment = viewModel.getPayment().get();
        // A payment that is not loaded yet shows an empty grid.
        imageAdapterHolder.getValue().submitList(payment != null ? payment.getImages() : new ArrayList<>());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the image request is handled, so a cancelled capture adds
        // no image.
        if (resultCode == Activity.RESULT_OK) {
            Payment payment = viewModel.getPayment().get();
            if (requestCode == IntentHelper.REQUEST_IMAGE) {
                if (getActivity() == null)
                    return;
                viewModel.getLoaderMessage().setText(getString(R.string.msg_uploading_image));
                viewModel.getLoaderMessage().setFlag(true);
                // Uses the file name saved by buildImageFileName. For "P1_42" the local file is
                // <external files>/Recibo/ChannelActivity/P1_42.jpg.
                String baseFolder = getActivity().getExternalFilesDir(null) + "/Recibo/ChannelActivity/";
                String fileName = payment.getFileName();
                String firmUid = payment.getUid();
                String localFilePath = baseFolder + fileName + ".jpg";
                // The remote path nests the file under the user uid and the payment uid: user U9,
                // payment P1 and file P1_42 give
                // FootPrints/U9/Uploads/ChannelActivity/P1/P1_42.jpg.
                String remoteFilePath = "FootPrints/" + viewModel.getUser().getUid() + "/Uploads/ChannelActivity/"
                        + firmUid + "/" + fileName + ".jpg";
                // The profile passes the remote path in email and the local path in label to
                // syncEntry.
                Profile imageProfile = new Profile();
                imageProfile.setEmail(remoteFilePath);
                imageProfile.setRank(4);
                imageProfile.setLabel(localFilePath);
                SyncHelper.syncEntry((FFT) getActivity().getApplicationContext(), this, imageProfile,
                        false, profile-> addCapturedImage(payment, data, profile));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageGridFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.image_grid_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // the image pages share one layout: this page's attach view carries the id onClick reads,
        // and the list stands below it under that id
        binding.titleText.setId(R.id.attach_image);
        ((android.widget.RelativeLayout.LayoutParams) binding.recycler.getLayoutParams()).addRule(android.widget.RelativeLayout.BELOW, R.id.attach_image);
        imageBinding = new FragmentScopedHolder<>(this, binding);
        imageAdapterHolder = new FragmentScopedHolder<>(this, new ImageItemAdapter(imageItemHandler));
        // The callback is read only here, so setImageNameCallback must run before this method for
        // the grid to use it.
        imageAdapterHolder.getValue().setSelectionListener(imageNameCallback);
        return imageBinding.getValue().getRoot();
    }

    public void setImageNameCallback(ResultHandler<String> imageNameCallback) {
        this.imageNameCallback = imageNameCallback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result or any denied permission stops here; otherwise the request code picks
        // gallery or camera, each with a new file name.
        if (grantResults.length == 0)
            return;
        for (int result : grantResults)
            if (result != PackageManager.PERMISSION_GRANTED)
                return;
        String firmName = viewModel.getFirm().get().getName();
        String watermark = firmName + DateFormats.LINE_BREAK + getString(R.string.image_watermark);
        switch (requestCode) {
            case 1118:
                IntentHelper.pickImageFromGalleryExternal(
                        this, "ChannelActivity",
                        buildImageFileName(), watermark,
                        true, true);
                break;
            case 1112:
            case 1117:
                IntentHelper.takePhotoExternal(this, "ChannelActivity",
                        buildImageFileName(), 0, watermark,
                        true, true);
                break;
            default:
                break;
        }
    }

    @Override
    public Class<CollectionViewModel> getViewModelClass() {
        return CollectionViewModel.class;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.attach_image:
                // The chosen answer is passed to launchImagePicker, which uses the camera for true
                // and the gallery for false.
                showConfirmDialog(null, "Get Image from Camera or Gallery?",
                        "Camera", "Gallery",
                        this::launchImagePicker);
                break;
            default:
                break;
        }
    }
}
