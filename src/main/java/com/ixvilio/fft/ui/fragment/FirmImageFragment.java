/*
 * Shows a firm's images in a grid and adds new ones taken with the camera. A tap on the take-photo
 * button, or a granted permission request, creates a file name, stores it on the current firm and
 * starts the capture. onActivityResult rebuilds the local and remote paths from that stored name
 * and hands the image to SyncHelper; the upload callback then records it in the view model and
 * refreshes the grid. The binding and adapter live in fragment-scoped holders created in
 * onCreateView and wired up in onActivityCreated, so the view must exist before either is used.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.FirmImageAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.GridListBinding;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.BaseFirmImage;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.util.SyncHelper;

import java.util.ArrayList;

public class FirmImageFragment extends BaseFragment<FirmViewModel> {
    /**
     * Binding component handed to the adapter so its item layouts load images through this
     * fragment.
     */
    private DataBindingComponent listener = new ImageLoaderHolder(this);
    private FragmentScopedHolder<GridListBinding> binding;
    private FragmentScopedHolder<FirmImageAdapter> imageAdapter;
    /**
     * Selection handler passed to the adapter; it reaches the adapter only if set before
     * onActivityCreated runs.
     */
    private ResultHandler<String> uploadCallback;


    /**
     * Joins the device's Android id and the next IdGenerator value with an underscore. Storing the
     * name on the firm is what lets onActivityResult find the captured file later. A firm must be
     * present in the view model.
     */
    private String generateImageFileName() {
        Firm firm = viewModel.getFirm().get();
        String uid = DeviceInfo.getAndroidId(getActivity()) + "_" + IdGenerator.nextId();
        firm.setFileName(uid);
        return uid;
    }


    /**
     * Does nothing when the adapter holder is empty; after submitList it forces a full redraw with
     * notifyDataSetChanged.
     */
    private void refreshFirmImages(Firm firm) {
        if (imageAdapter.getValue() != null) {
            imageAdapter.getValue().submitList(firm.getFirmImages());
            imageAdapter.getValue().notifyDataSetChanged();
        }
    }

    /**
     * Runs as the sync callback: hides the loader, takes the optional description from the capture
     * result (null if no Intent came back), adds the uploaded image to the firm, and refreshes the
     * grid only while the fragment is still attached.
     */
    private void onImageUploaded(Intent data, Firm firm, Profile image) {
        viewModel.getLoaderMessage().setFlag(false);
        String desc = null;
        if(data!=null){
            desc = data.getStringExtra("IMAGE_DESCRIPTION");
        }
        viewModel.addFirmImage(image,desc);
        if(isAdded() && getActivity()!=null && imageAdapter.getValue()!=null){
            getBackgroundExecutor().execute(() -> refreshFirmImages(firm));
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().setUserSession(this);
        binding.getValue().setLoading(viewModel.getEditNonApproveCustomer().get());
        binding.getValue().gridList.setAdapter(imageAdapter.getValue());
        Firm firm = viewModel.getFirm().get();
        // A missing firm shows an empty grid instead of failing.
        imageAdapter.getValue().submitList(firm != null ? firm.getFirmImages() : new ArrayList<BaseFirmImage>());
        imageAdapter.getValue().setSelectionListener(uploadCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Firm firm = viewModel.getFirm().get();
            // Only successful results with the image request code are handled; all other results
            // are ignored.
            if (requestCode == IntentHelper.REQUEST_IMAGE) {
                if (getActivity() == null) return;
                viewModel.getLoaderMessage().setFlag(true);
                viewModel.getLoaderMessage().setText(getString(2131886967));
                // Paths are built from the name stored before capture: file name "A_5" for a firm
                // without a uid gives local ".../Recibo/Firm/A_5.jpg" and remote "FootPrints/<user
                // uid>/Uploads/Firm/Images/A_5.jpg".
                String filePath = getActivity().getExternalFilesDir(null) + "/Recibo/" + "Firm" + "/";
                String fileName = firm.getFileName();
                String id = firm.getUid();
                String localFile = filePath + fileName + ".jpg";
                String remoteFile = "FootPrints/" + viewModel.getUser().getUid() + "/Uploads/" + "Firm" + "/" + (id == null ? "Images" : id) + "/" + fileName + ".jpg";

                // The Profile record carries the remote path in its email field, the local path in
                // its label and rank 1, and SyncHelper.syncEntry receives it in that form.
                Profile image = new Profile();
                image.setEmail(remoteFile);
                image.setRank(1);
                image.setLabel(localFile);

                FFT app = (FFT) getActivity().getApplicationContext();

                SyncHelper.syncEntry(app, this, image, false, uploaded -> onImageUploaded(data, firm, uploaded));
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridListBinding dataBinding = DataBindingUtil.inflate(
                inflater, 2131493020, container, false);
        // Ties binding updates to the view lifecycle rather than the fragment's.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = new FragmentScopedHolder<>(this, dataBinding);
        imageAdapter = new FragmentScopedHolder<>(this, new FirmImageAdapter(listener));
        return dataBinding.getRoot();
    }

    public void setUploadCallback(ResultHandler<String> uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both request codes start the same camera capture as the take-photo button once every
        // permission is granted, each with a freshly generated file name.
        if (requestCode == 1112 ||
                requestCode == 1117) {
            // An empty result array means the request was interrupted, so no capture starts.
            if (grantResults.length == 0) return;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) return;
            }
            IntentHelper.takePhotoExternal(this, "Firm", generateImageFileName(), 0, viewModel.getFirm().get().getName(),
                    true, true);
        }
    }

    @Override
    public Class<FirmViewModel> getViewModelClass() {
        return FirmViewModel.class;
    }

    @Override
    public void onClick(View view) {
        // Only the take-photo button reacts; other clicks do nothing.
        if (view.getId() == R.id.action_take_photo) {
            IntentHelper.takePhotoExternal(this, "Firm", generateImageFileName(), 0, viewModel.getFirm().get().getName(),
                    true, true);
        }
    }
}
