/*
 * Shows the captured or imported image, once ImageCompressTask has processed it, as a circular
 * thumbnail beside a description field. It returns the file path and the typed description to the
 * caller. Intent extras set the initial description, whether the description is visible, and the
 * stamp setting passed to the task. Cancel pops back one screen; Accept sets RESULT_OK and
 * finishes the activity.
 */
package com.ixvilio.camera.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.SearchBarBinding;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.ImageCompressTask;

import java.io.File;

public class ImagePreviewFragment extends Fragment implements View.OnClickListener {

    private SearchBarBinding binding;
    private String filePath;

    /**
     * Runs after onCreateView, so binding is already set when it is used here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the intent here, after onCreateView has already set binding.
        filePath = getActivity().getIntent().getStringExtra("android.intent.extras.FILE_PATH");
        String imageDescription = getActivity().getIntent().getStringExtra("IMAGE_DESCRIPTION");
        boolean imageDescriptionVisible = getActivity().getIntent()
                .getBooleanExtra("IMAGE_DESCRIPTION_VISIBILITY", false);
        // Defaults to true when the CAPTURE_TIME extra is absent; the value is passed to
        // setStampDate.
        boolean imageCaptureTime = getActivity().getIntent().getBooleanExtra("CAPTURE_TIME", true);

        binding.setClickListener(this);
        binding.setDescription(imageDescription);
        binding.setVisibleFlag(imageDescriptionVisible);
        // Starts enabled; onDescriptionLoaded sets the flag false once the task reports its result
        // path.
        binding.setEnabledFlag(Boolean.TRUE);

        ImageCompressTask task = new ImageCompressTask(getActivity().getPackageName());
        task.setStampDate(imageCaptureTime);
        String description = getActivity().getIntent().getStringExtra("STORE_DESCRIPTION");
        // The task reports the path of its processed image, which is displayed together with
        // STORE_DESCRIPTION.
        task.setCallback((imagePath) -> onDescriptionLoaded(description, imagePath));
        task.execute(filePath, description);
    }

    /**
     * Either way, the enabled flag ends false and the image at imagePath is loaded into the
     * thumbnail.
     */
    private void onDescriptionLoaded(String description, String imagePath) {
        if (!TextUtils.isEmpty(description)) {
            loadImage(imagePath);
            binding.setEnabledFlag(Boolean.FALSE);
        } else {
            binding.setEnabledFlag(Boolean.FALSE);
        }
        loadImage(imagePath);
    }

    /**
     * Skipped once the fragment is detached. Both caches are bypassed so a file rewritten at the
     * same path is read fresh rather than served from an earlier load.
     */
    private void loadImage(String imagePath) {
        if (isAdded() && getActivity() != null) {
            Glide.with(this)
                    .load(new File(imagePath))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .circleCrop()
                    .into(binding.searchIcon);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.image_preview_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_button:
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).popBackStack();
                break;
            case R.id.accept_button:
                // An empty description adds no IMAGE_DESCRIPTION extra; a non-empty one is passed
                // through FormatUtils.format first.
                String description = binding.searchInput.getText().toString();
                Intent intent = new Intent();
                // Returns the same path the fragment received, which now holds the processed
                // image.
                intent.putExtra("android.intent.extras.FILE_PATH", filePath);
                if (!TextUtils.isEmpty(description)) {
                    intent.putExtra("IMAGE_DESCRIPTION", FormatUtils.format(description));
                }
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
        }
    }


}
