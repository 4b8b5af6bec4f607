/*
 * Shows a CameraX preview and saves a photo to the file path from the host activity's intent, then
 * moves to the preview screen. The provider future is requested in onCreateView and resolved on
 * the main executor once the view exists. Binding is posted to the preview view so its display is
 * attached before its rotation is read. Preview, capture and analysis are bound together to this
 * fragment's lifecycle. flashButton switches the lens and rebinds. backButton takes the picture on
 * a background executor; its callback navigates on the UI thread, or cancels and finishes the
 * activity on failure.
 */
package com.ixvilio.camera.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.common.util.concurrent.ListenableFuture;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CameraBinding;
import com.ixvilio.fft.cloud.model.ObservableState;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraFragment extends Fragment implements View.OnClickListener {

    private CameraBinding binding;

    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    /**
     * Replaced each time bindUseCases runs, so a capture always uses the most recently bound
     * instance.
     */
    private ImageCapture imageCapture;

    private final ImageCallback imageCaptureCallback = new ImageCallback();

    /**
     * One background thread delivers capture callbacks. It is shut down in onDestroy rather than
     * onDestroyView because the fragment can outlive its view.
     */
    private final ExecutorService captureExecutor = Executors.newSingleThreadExecutor();

    private ProcessCameraProvider cameraProvider;

    private int lensFacing = CameraSelector.LENS_FACING_FRONT;

    /**
     * Drives the progress shown in the button bar: its flag is set in onCreateView and cleared
     * only after the use cases bind.
     */
    ObservableState loadingState = new ObservableState();

    private String filePath;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null && getActivity().getIntent() != null) {
            filePath = getActivity().getIntent().getStringExtra("android.intent.extras.FILE_PATH");
            // A missing CAMERA_FACING extra defaults to 1, which maps to the front lens; any other
            // value, such as 0, selects the back lens.
            int facing = getActivity().getIntent().getIntExtra("android.intent.extras.CAMERA_FACING", 1);
            lensFacing = facing == 1 ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.camera_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setClickListener(this);
        binding.buttonBar.setProgressModel(loadingState);
        loadingState.setText("Initializing Camera");
        loadingState.setFlag(true);
        // The future is created here, but its listener is added in onViewCreated, once the view exists.
        cameraProviderFuture = ProcessCameraProvider.getInstance(getActivity());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // Unbinding when the view goes releases the camera; an exception is only logged, so
            // the view teardown still completes.
            if (cameraProvider != null)
                cameraProvider.unbindAll();
        } catch (Exception e) {
            Log.d("camera_fragment", "Unbind All Exception: " + e.toString());
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        captureExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener runs initCameraProvider on the main thread once the future completes, or
        // straight away if it already has.
        cameraProviderFuture.addListener(() -> initCameraProvider(), ContextCompat.getMainExecutor(getActivity()));
    }

    private void initCameraProvider() {
        try {
            Log.i("camera_fragment", "   cameraProvider = cameraProviderFuture.get();");
            // get() does not block here, because the listener only runs after the future is done.
            cameraProvider = cameraProviderFuture.get();
            // Posting defers the camera start until the preview view has been laid out and has a
            // display.
            binding.previewView.post(this::startCamera);
        } catch (ExecutionException | InterruptedException e) {
            Log.d("camera_fragment", "CameraProvider Exception: " + e.toString());
        }
    }

    private void startCamera() {
        Log.i("camera_fragment", "  startCamera");

        // A second post pushes binding one more turn of the message queue later.
        binding.previewView.post(this::bindUseCases);

    }

    private void bindUseCases() {

        // If the device has no camera for the required lens, bindToLifecycle throws below; the
        // exception is logged and the loading flag stays set.
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build();
        // All three use cases take the display's current rotation, so the preview, saved photo and
        // analysis frames share one orientation.
        Preview preview = new Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setTargetRotation(binding.previewView.getDisplay().getRotation())
                .build();

        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetRotation(binding.previewView.getDisplay().getRotation())
                .build();

        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setTargetRotation(binding.previewView.getDisplay().getRotation())
                .build();
        // Unbinding first lets the same method rebind after a lens switch without the old use
        // cases staying attached.
        if (cameraProvider != null) {
            Log.i("camera_fragment", "cameraProvider.unbindAll()");
            cameraProvider.unbindAll();
        }
        try {
            Log.i("camera_fragment", "cameraProvider.bindtoLifeCycle");
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalysis);
            // The loading indicator is cleared only after binding succeeds, and the surface
            // provider is attached only after that.
            loadingState.setFlag(false);
            preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        } catch (Exception exc) {
            Log.e("camera_fragment", "Use case binding failed", exc);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.flashButton) {
            // Toggles the lens: FRONT becomes BACK, and BACK becomes FRONT.
            lensFacing = lensFacing == CameraSelector.LENS_FACING_FRONT ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT;
            try {
                if (cameraProvider != null)
                    cameraProvider.unbindAll();
                // bindUseCases unbinds again itself and builds a new ImageCapture for the new
                // lens.
                bindUseCases();
            } catch (Exception ex) {
                Log.d("camera_fragment", "Camera Switch Exception: " + ex.toString());
            }
        } else if (view == binding.backButton) {
            // The capture writes the photo to the file at the path taken from the intent in
            // onCreate.
            File photoFile = new File(filePath);
            ImageCapture.OutputFileOptions outputFileOptions =
                    new ImageCapture.OutputFileOptions.Builder(photoFile).build();
            // The callback runs on a background thread, not the UI thread.
            imageCapture.takePicture(outputFileOptions,
                    captureExecutor,
                    imageCaptureCallback);
        }
    }

    /**
     * Its callbacks arrive on captureExecutor, so each one reaches the activity only through
     * getActivity and checks it for null.
     */
    private class ImageCallback implements ImageCapture.OnImageSavedCallback {

        private void showSavedMessage(){
            try {
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                        .navigate(R.id.nav_preview_fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
            // If the fragment has detached before the background save finishes, nothing happens.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    showSavedMessage();
                });
            }
        }

        @Override
        public void onError(ImageCaptureException error) {
            // On a failed capture the caller gets RESULT_CANCELED with an empty intent, and the
            // activity closes.
            Intent resultIntent = new Intent();
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_CANCELED, resultIntent);
                getActivity().finish();
            }
        }
    }
}
