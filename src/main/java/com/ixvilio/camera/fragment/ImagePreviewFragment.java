package com.ixvilio.camera.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.f_2;
import androidx.fragment.app.Fragment;
import androidx.navigation.s;

import com.bumptech.glide.e_2;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.SearchBarBinding;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.ImageCompressTask;

import java.io.File;

public class ImagePreviewFragment extends Fragment implements View.OnClickListener {

    private SearchBarBinding binding;
    private String filePath;

    /**
     * Runs after L0, so binding is already set when it is used here.
     */
    @Override
    public void B0(Bundle savedInstanceState) {
        super.B0(savedInstanceState);
        filePath = x().getIntent().getStringExtra("android.intent.extras.FILE_PATH");
        String imageDescription = x().getIntent().getStringExtra("IMAGE_DESCRIPTION");
        boolean imageDescriptionVisible = x().getIntent()
                .getBooleanExtra("IMAGE_DESCRIPTION_VISIBILITY", false);
        // Unless CAPTURE_TIME is passed as false, the capture date is stamped.
        boolean imageCaptureTime = x().getIntent().getBooleanExtra("CAPTURE_TIME", true);

        binding.setClickListener(this);
        binding.setDescription(imageDescription);
        binding.setVisibleFlag(imageDescriptionVisible);
        binding.setEnabledFlag(Boolean.TRUE);

        ImageCompressTask task = new ImageCompressTask(x().getPackageName());
        task.setStampDate(imageCaptureTime);
        String description = x().getIntent().getStringExtra("STORE_DESCRIPTION");
        // The task reports a path, which is loaded into the image view.
        task.setCallback((v) -> onDescriptionLoaded(description, v));
        task.execute(filePath, description);
    }

    /**
     * Whatever the description, the enabled flag ends false once the task reports back.
     */
    private void onDescriptionLoaded(String description, String v) {
        if (!TextUtils.isEmpty(description)) {
            loadImage(v);
            binding.setEnabledFlag(Boolean.FALSE);
        } else {
            binding.setEnabledFlag(Boolean.FALSE);
        }
        loadImage(v);
    }

    private void loadImage(String imagePath) {
        if (q0() && x() != null) {
            e_2.v(this)
                    .s(new File(imagePath))
                    .m0(true)
                    .k(com.bumptech.glide.load.engine.j.b)
                    .e()
                    .F0(binding.searchIcon);
        }
    }

    @Override
    public View L0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SearchBarBinding) f_2.f(inflater, R.layout.fragment_image_searchbar, container, false);
        binding.n0(this);
        binding.setClickListener(this);
        return binding.V();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_button:
                // Cancel pops back to the previous destination and leaves the activity running.
                s.a(x(), R.id.nav_host_fragment).r();
                break;
            case R.id.accept_button:
                String description = binding.searchInput.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("android.intent.extras.FILE_PATH", filePath);
                // An empty input adds no IMAGE_DESCRIPTION extra; the caller still gets the file
                // path.
                if (!TextUtils.isEmpty(description)) {
                    intent.putExtra("IMAGE_DESCRIPTION", FormatUtils.format(description));
                }
                x().setResult(Activity.RESULT_OK, intent);
                x().finish();
                break;
        }
    }


}
