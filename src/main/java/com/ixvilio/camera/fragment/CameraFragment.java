package com.ixvilio.camera.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.g2;
import androidx.camera.core.k2;
import androidx.camera.core.u2;
import androidx.camera.core.y1;
import androidx.camera.lifecycle.c_2;
import androidx.core.content.b_2;
import androidx.databinding.f_2;
import androidx.fragment.app.Fragment;
import androidx.navigation.s;

import c.a.b.a.a.a_2;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CameraBinding;
import com.ixvilio.fft.cloud.model.ObservableState;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

public class CameraFragment extends Fragment implements View.OnClickListener {

    private CameraBinding binding;

    private a_2<c_2> cameraProviderFuture;

    private k2 imageCapture;

    private final ImageCallback imageCaptureCallback = new ImageCallback();

    private c_2 cameraProvider;

    /**
     * Lens id passed to the camera selector; it only ever holds 0 or 1.
     */
    private int lensFacing = 0;

    ObservableState loadingState = new ObservableState();

    private String filePath;


    @Override
    public void H0(Bundle savedInstanceState) {
        super.H0(savedInstanceState);
        if (x() != null && x().getIntent() != null) {
            filePath = x().getIntent().getStringExtra("android.intent.extras.FILE_PATH");
            int facing = x().getIntent().getIntExtra("android.intent.extras.CAMERA_FACING", 1);
            // Extra value 1, also the default, maps to lens 0; any other value maps to lens 1.
            lensFacing = facing == 1 ? 0 : 1;
        }
    }

    @Override
    public View L0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CameraBinding) f_2.f(inflater, R.layout.fragment_camera, container, false);
        binding.n0(this);
        binding.setClickListener(this);
        binding.buttonBar.setState(loadingState);
        loadingState.setText("Initializing Camera");
        loadingState.setFlag(true);
        // The future is created here, but its listener is added in g1, once the view exists.
        cameraProviderFuture = c_2.c(x());
        return binding.V();
    }

    /**
     * Releases the camera when the view goes away; a failure to unbind is only logged.
     */
    @Override
    public void O0() {
        try {
            if (cameraProvider != null)
                cameraProvider.f();
        } catch (Exception e) {
            Log.d("camera_fragment", "Unbind All Exception: " + e.toString());
        }
        super.O0();
    }

    @Override
    public void g1(View view, Bundle savedInstanceState) {
        super.g1(view, savedInstanceState);
        // The listener runs on the activity's main executor, so initCameraProvider runs on the UI
        // thread.
        cameraProviderFuture.f(() -> initCameraProvider(), b_2.i(x()));
    }

    private void initCameraProvider() {
        try {
            Log.i("camera_fragment", "   cameraProvider = cameraProviderFuture.get();");
            // The listener fires only after the future completes, so get() returns without
            // waiting.
            cameraProvider = cameraProviderFuture.get();
            binding.previewView.post(this::startCamera);
        } catch (ExecutionException | InterruptedException e) {
            Log.d("camera_fragment", "CameraProvider Exception: " + e.toString());
        }
    }

    private void startCamera() {
        Log.i("camera_fragment", "  startCamera");

        // Posting to the preview view delays binding until the view is attached, because
        // bindUseCases reads its display rotation.
        binding.previewView.post(this::bindUseCases);

    }

    private void bindUseCases() {

        y1 cameraSelector = new y1.a_2()
                .d(lensFacing)
                .b();
        u2 preview = new u2.b_2()
                .g(0)
                .j(binding.previewView.getDisplay().getRotation())
                .c();

        imageCapture = new k2.j()
                .f(1)
                .k(binding.previewView.getDisplay().getRotation())
                .c();

        g2 imageAnalysis = new g2.c_2()
                .i(0)
                .l(binding.previewView.getDisplay().getRotation())
                .c();
        // Unbinding first lets bindUseCases run again on a lens switch without clashing with the
        // use cases bound earlier.
        if (cameraProvider != null) {
            Log.i("camera_fragment", "cameraProvider.unbindAll()");
            cameraProvider.f();
        }
        try {
            Log.i("camera_fragment", "cameraProvider.bindtoLifeCycle");
            cameraProvider.b(this, cameraSelector, preview, imageCapture, imageAnalysis);
            // The loading indicator is cleared only after binding succeeds; on failure it stays
            // up.
            loadingState.setFlag(false);
            // The surface provider is attached after binding, so frames go to the preview view.
            preview.Q(binding.previewView.getSurfaceProvider());
        } catch (Exception exc) {
            Log.e("camera_fragment", "Use case binding failed", exc);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.flashButton) {
            // flashButton toggles the lens between 0 and 1, then rebinds every use case.
            lensFacing = lensFacing == 0 ? 1 : 0;
            try {
                if (cameraProvider != null)
                    cameraProvider.f();
                bindUseCases();
            } catch (Exception ex) {
                Log.d("camera_fragment", "Camera Switch Exception: " + ex.toString());
            }
        } else if (view == binding.backButton) {
            File photoFile = new File(filePath);
            k2.s outputFileOptions =
                    new k2.s.a_2(photoFile).a();
            // The callback runs on a new background thread, not the UI thread.
            imageCapture.H0(outputFileOptions,
                    Executors.newSingleThreadExecutor(),
                    imageCaptureCallback);
        }
    }

    /**
     * On success, shows the preview screen; on failure, cancels the activity with an empty result.
     */
    private class ImageCallback implements k2.r {

        private void showSavedMessage(){
            try {
                s.a(x(), R.id.nav_host_fragment)
                        .k(R.id.nav_preview_fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void a(k2.t outputFileResults) {
            if (x() != null) {
                // Navigation must happen on the UI thread, but this callback runs on the capture
                // executor.
                x().runOnUiThread(() -> {
                    showSavedMessage();
                });
            }
        }

        @Override
        public void b(ImageCaptureException error) {
            Intent resultIntent = new Intent();
            if (x() != null) {
                x().setResult(Activity.RESULT_CANCELED, resultIntent);
                x().finish();
            }
        }
    }
}
