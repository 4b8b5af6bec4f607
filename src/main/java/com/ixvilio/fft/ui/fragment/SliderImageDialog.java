/*
 * Shows images full screen in a dialog with a view pager and tab indicators. The imageType
 * argument picks the source: a single imageUrl, or the product, firm or staff channel images for a
 * uid, requested from the activity-scoped ImageViewModel. Fetched lists are handed to the executor
 * from getExecutor(), where their URLs are appended to one list for the adapter and their count is
 * stored on the view model. onCreate must set up the view model and onCreateView the adapter
 * before onActivityCreated starts loading.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ImageBinding;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;
import com.ixvilio.fft.db.model.master.BaseFirmImage;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.ui.adapter.ImagePagerAdapter;
import com.ixvilio.fft.ui.viewmodel.ImageViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SliderImageDialog extends AppCompatDialogFragment {

    private ImageViewModel imageViewModel;
    private ImageBinding binding;
    /**
     * Created in onCreateView; every load path ends by passing the whole URL list to it.
     */
    private ImagePagerAdapter imageAdapter;

    /**
     * The lookup result is applied through getExecutor(), and only while getActivity() is set and isAdded()
     * holds.
     */
    private void loadProductImages(List<String> imageUrls, List<ProductImage> images) {
        if (getActivity() != null && isAdded()) {
            getExecutor().execute(() -> addProductImages(images, imageUrls));
        }
    }

    private void addProductImages(List<ProductImage> images, List<String> imageUrls) {
        // The count is the number of fetched images: three product images give an image size of 3
        // and three URLs appended to the list.
        imageViewModel.getImageSize().set(images.size());
        for (ProductImage image : images) {
            imageUrls.add(image.getImageUrl());
        }
        // The list passed in is the one created in onActivityCreated, now holding every URL from
        // this lookup.
        imageAdapter.setImageUrls(imageUrls);
    }

    private void loadFirmImages(List<String> imageUrls, List<BaseFirmImage> images) {
        if (getActivity() != null && isAdded()) {
            getExecutor().execute(() -> addFirmImages(images, imageUrls));
        }
    }

    private void addFirmImages(List<BaseFirmImage> activities, List<String> imageUrls) {
        // Same as the product path, for firm images.
        imageViewModel.getImageSize().set(activities.size());
        for (BaseFirmImage activity : activities) {
            imageUrls.add(activity.getImageUrl());
        }
        imageAdapter.setImageUrls(imageUrls);
    }

    private void loadStaffChannelImages(List<String> imageUrls, List<StaffChannelActivityImage> images) {
        if (getActivity() != null && isAdded()) {
            getExecutor().execute(() -> addStaffChannelImages(images, imageUrls));
        }
    }

    private void addStaffChannelImages(List<StaffChannelActivityImage> images, List<String> imageUrls) {
        imageViewModel.getImageSize().set(images.size());
        for (StaffChannelActivityImage image : images) {
            imageUrls.add(image.getImageUrl());
        }
        imageAdapter.setImageUrls(imageUrls);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            SliderImageDialogArgs args = SliderImageDialogArgs.fromBundle(getArguments());
            int imageType = args.getImageType();
            // One list per onActivityCreated call; the loaders append to it and then hand the whole list to the
            // adapter.
            List<String> imageUrls = new ArrayList<>();
            // Types outside 1 to 4, including the default 0 when the argument is absent, match no
            // case and leave the pager empty.
            switch (imageType) {
                case 1:
                    // Type 1 shows only the imageUrl argument and leaves the image size at the 0
                    // set in onCreate.
                    imageUrls.add(args.getImageUrl());
                    imageAdapter.setImageUrls(imageUrls);
                    break;
                case 2:
                    // Types 2 to 4 look up images by the uid argument; the lambda captures
                    // imageUrls so the results land in this call's list.
                    imageViewModel.getProductImages(args.getUid(), list -> loadProductImages(imageUrls, list));
                    break;
                case 3:
                    imageViewModel.getFirmImages(args.getUid(), list -> loadFirmImages(imageUrls, list));
                    break;
                case 4:
                    imageViewModel.getStaffChannelImages(args.getUid(), list -> loadStaffChannelImages(imageUrls, list));
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless dialog using the app's dialog style, set in onCreate before the dialog is
        // built.
        setStyle(AppCompatDialogFragment.STYLE_NO_FRAME, R.style.AppTheme_FFTStyle_Dialog);
        FFT application = (FFT) getActivity().getApplication();
        ViewModelFactory factory = new ViewModelFactory(application);
        imageViewModel = new ViewModelProvider(getActivity(), factory).get(ImageViewModel.class);
        // Reset to 0 because the view model is scoped to getActivity() and may still hold the previous
        // count.
        imageViewModel.getImageSize().set(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ImageBinding.inflate(inflater, container, false);
        binding.setViewModel(imageViewModel);
        // Ties the binding's observation to the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        imageAdapter = new ImagePagerAdapter(this.getChildFragmentManager(), 1);
        binding.viewPager.setAdapter(imageAdapter);
        // With autoRefresh true the tabs are rebuilt when the adapter reports a data change.
        binding.tabLayout.setupWithViewPager(binding.viewPager, true);
        return binding.getRoot();
    }

    public Executor getExecutor() {
        // Requires an attached activity; every caller here checks getActivity() first.
        return ((FFT) getActivity().getApplicationContext()).getConfig().mainThread();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is stretched to full screen every time onStart runs, once the dialog exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // MATCH_PARENT in both directions makes the window fill the screen.
            dialog.getWindow().setLayout(width, height);
        }
    }
}
