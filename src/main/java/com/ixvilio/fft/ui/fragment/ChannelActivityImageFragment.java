/*
 * Lets the user photograph images for the current field activity and shows them in a grid. A click
 * on the add button, or a granted permission result, names the image as the activity uid plus a
 * generated id, stores that name as the activity title and launches the camera. When the camera
 * returns, onActivityResult rebuilds the local and remote paths from that title, syncs a Profile
 * entry describing the file, and onImageUploaded records the image on the activity and refreshes
 * the grid. The layout binding and the adapter live in fragment-scoped holders that onCreateView
 * creates and onActivityCreated wires together.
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
import com.ixvilio.fft.binding.ImageGridFragmentBinding;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.ChannelActivityViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.util.SyncHelper;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ItemSelectAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class ChannelActivityImageFragment extends BaseFragment<ChannelActivityViewModel> {
    /**
     * Passed to the adapter so its item layouts can load images through ImageLoaderHolder.
     */
    private DataBindingComponent dataBindingCallback = new ImageLoaderHolder(this);
    private FragmentScopedHolder<ItemSelectAdapter> listBinding;
    private FragmentScopedHolder<ImageGridFragmentBinding> layoutBinding;
    /**
     * Only onActivityCreated hands this to the adapter, so a value set after that point is never
     * passed on.
     */
    private ResultHandler<String> imageNameCallback;

    public ChannelActivityImageFragment() {
        // Required empty public constructor
    }

    /**
     * Resubmits the whole list and then signals an insert at the last index, on the assumption
     * that the list has just grown by one image.
     */
    private void updateImageList(List imageNames) {
        if(listBinding.getValue() == null)
            return;
        listBinding.getValue().submitList(imageNames);
        listBinding.getValue().notifyItemInserted(imageNames.size() - 1);
    }

    /**
     * SyncHelper calls this after the entry has synced. It hides the loader and adds the image
     * with the description returned by the camera intent, or null when there is no intent. It then
     * reloads the grid from the activity's image list.
     */
    private void onImageUploaded(Intent intent, FieldActivity activity, Profile entry) {
        viewModel.getLoaderMessage().setFlag(false);
        String imageDescription = null;
        if(intent != null)
            imageDescription = intent.getStringExtra("IMAGE_DESCRIPTION");
        viewModel.addChannelActivityImage(activity,entry,imageDescription);
        List imageNames = activity.getStaffChannelActivityImages();
        // The list refresh is skipped unless isAdded(), getActivity() and the adapter are all present.
        if(isAdded() && getActivity() != null && listBinding.getValue() != null) {
            getBackgroundExecutor().execute(() -> {
                updateImageList(imageNames);
            });
        }
    }

    /**
     * Overwrites the activity title with the new name, e.g. uid A1 and id 42 give A1_42. Each call
     * therefore replaces the name of any photo still waiting for its result.
     */
    private String createImageName() {
        FieldActivity channelActivity = viewModel.getStaffChannelActivity().get();
        String imageName = channelActivity.getUid() + "_" + IdGenerator.nextId();
        channelActivity.setTitle(imageName);
        return imageName;
    }

    //image result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful REQUEST_IMAGE result is handled; a cancelled capture or another
        // request code is ignored and leaves the title from createImageName in place.
        if (resultCode == Activity.RESULT_OK && requestCode == IntentHelper.REQUEST_IMAGE) {
            if(getActivity() == null)
                return;
            // The loader stays visible until onImageUploaded clears it.
            viewModel.getLoaderMessage().setText(getString(R.string.loading_model));
            viewModel.getLoaderMessage().setFlag(true);

            // Both paths share the title, so it must not change between taking the photo and this
            // result. For title A1_42 the local file is files/Recibo/ChannelActivity/A1_42.jpg
            // and the remote path is FootPrints/<user uid>/Uploads/ChannelActivity/<activity
            // uid>/A1_42.jpg.
            String basePath = requireContext().getFilesDir().getAbsolutePath()+"/Recibo/ChannelActivity/";
            FieldActivity channelActivity = viewModel.getStaffChannelActivity().get();
            String title = channelActivity.getTitle();
            String imageUId = channelActivity.getUid();
            final String fileName = basePath + title + ".jpg";
            final String imageUrl = "FootPrints/" + viewModel.getUser().getUid() + "/Uploads/ChannelActivity/" +imageUId+ "/" + title + ".jpg";

            // A Profile serves as the upload descriptor: email holds the remote path, label holds
            // the local file, and rank is set to 2.
            Profile entry = new Profile();
            entry.setEmail(imageUrl);
            entry.setRank(2);
            entry.setLabel(fileName);

            // The callback captures the returned intent and the activity read above, so the image
            // is recorded against the activity that was current when the result arrived.
            SyncHelper.syncEntry((FFT)getActivity().getApplicationContext(), this, entry,false, syncedEntry -> onImageUploaded(data,channelActivity, syncedEntry));
        }
    }

    //permission result
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int grantResult[]) {
        // May be null; the condition below then skips taking a photo.
        FieldActivity channelActivity = viewModel.getStaffChannelActivity().get();
        // Either request code starts a new photo with a freshly generated image name once granted.
        if ((requestCode == 1112 || requestCode == 1117) && channelActivity != null
                && grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
            IntentHelper.takePhoto(this,"ChannelActivity",createImageName(),0,buildImageTitle(channelActivity),true,viewModel.getImageDetailsPermission().getShowImageTime());
        }
    }

    /**
     * Builds the caption from the enabled options, adding DateFormats.SEPARATOR only when both
     * parts appear. Firm F and activity V give F + SEPARATOR + V, only the activity gives V, and
     * neither gives an empty string.
     */
    public String buildImageTitle(FieldActivity channelActivity) {
        String imageName = "";
        if(viewModel.getImageDetailsPermission().getShowFirmName()) {
            imageName = channelActivity.getFirm().getName();
        }
        if(viewModel.getImageDetailsPermission().getShowActivityName()) {
            if(!TextUtils.isEmpty(imageName))
                imageName += DateFormats.SEPARATOR;
            imageName += channelActivity.getChannelActivity().getName();
        }
        return imageName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final ImageGridFragmentBinding binding = DataBindingUtil.inflate(inflater,R.layout.fragment_channel_activity_image,container,false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Both objects are scoped to this fragment; the getValue null checks in other methods
        // guard against reading them when no value is held.
        layoutBinding = new FragmentScopedHolder<>(this,binding);
        listBinding = new FragmentScopedHolder<>(this, new ItemSelectAdapter(dataBindingCallback));
        return layoutBinding.getValue().getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on onCreateView having already created both holders.
        layoutBinding.getValue().setListener(this);
        layoutBinding.getValue().recycler.setAdapter(listBinding.getValue());
        // Passes on whatever callback setImageNameCallback stored before this point, which may be
        // null.
        listBinding.getValue().setCallback(imageNameCallback);
        refreshImages();
    }

    @Override
    public Class<ChannelActivityViewModel> getViewModelClass() {
        return ChannelActivityViewModel.class;
    }

    public void setImageNameCallback(ResultHandler<String> imageNameCallback) {
        this.imageNameCallback = imageNameCallback;
    }

    /**
     * Shows an empty list when no activity is selected, and returns without effect if the view
     * model or adapter is not yet available.
     */
    private void loadImageList() {
        if(viewModel == null || listBinding == null || listBinding.getValue() == null)
            return;
        FieldActivity operation = viewModel.getStaffChannelActivity().get();
        listBinding.getValue().submitList(operation != null ? operation.getStaffChannelActivityImages() : new ArrayList<>());
    }

    /**
     * Runs through the background executor; this guard checks only the view model and the
     * activity, and loadImageList checks the adapter again when it runs.
     */
    public void refreshImages() {
        if(viewModel == null || getActivity() == null)
            return;
        getBackgroundExecutor().execute(() -> {
            loadImageList();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addImageButton:
                FieldActivity channelActivity = viewModel.getStaffChannelActivity().get();
                // An activity without a uid would give the image name no prefix, so a message is
                // shown instead and no photo is taken.
                if(channelActivity == null || TextUtils.isEmpty(channelActivity.getUid())) {
                    setProgress(R.string.operation_not_inprogress);
                    break;
                }
                IntentHelper.takePhoto(this,"ChannelActivity",createImageName(),0,buildImageTitle(channelActivity),true,viewModel.getImageDetailsPermission().getShowImageTime());
                break;
        }
    }
}
