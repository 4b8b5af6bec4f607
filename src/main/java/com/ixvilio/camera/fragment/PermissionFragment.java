/*
 * Obtains camera permission and moves to the camera screen once it is granted. On activity
 * creation and on every click it checks the permission. When denied, it shows the rationale
 * through IntentHelper or asks the system with request code 1121. When granted, it navigates to
 * the camera, but only while the permission screen is still the current destination. Results come
 * back through onRequestPermissionsResult for 1121 and onActivityResult for 1115; each navigates
 * on grant or shows a Snackbar on refusal.
 */
package com.ixvilio.camera.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ActionButtonBinding;
import com.ixvilio.fft.util.IntentHelper;

public class PermissionFragment extends Fragment implements View.OnClickListener {

    private ActionButtonBinding binding;

    private boolean hasCameraPermission() {
        return PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCameraPermission() {
        if (!hasCameraPermission()) {
            // True after an earlier denial the user did not mark as final, so the rationale is
            // shown instead of a new system request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                IntentHelper.showPermissionRationale(getActivity());
            } else {
                // 1121 is the request code checked in onRequestPermissionsResult.
                requestPermissions(new String[] {Manifest.permission.CAMERA},1121);
            }
        } else {
            // Navigation exceptions are swallowed, leaving the permission screen shown.
            try {
                // CameraActivity has already gone on to the camera or the gallery of its mode.
                if (Navigation.findNavController(getActivity(), R.id.nav_host_fragment).getCurrentDestination().getId() == R.id.nav_permission_fragment) {
                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.nav_camera_fragment);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding exists for any Snackbar shown later.
        requestCameraPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Permission is read again from the system rather than taken from resultCode.
        if (requestCode == 1115) {
            if (hasCameraPermission()) {
                try {
                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.nav_camera_fragment);
                } catch (Exception e) {

                }
            } else {
                Snackbar.make(binding.getRoot(),
                        "Permissions not granted by the user.", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.camera_permission_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        requestCameraPermission();
        // If permission is already granted, requestCameraPermission has just navigated. This
        // second check then finds the camera as the current destination and does nothing.
        if (hasCameraPermission()) {
            try {
                if (Navigation.findNavController(getActivity(), R.id.nav_host_fragment).getCurrentDestination().getId() == R.id.nav_permission_fragment) {
                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.nav_camera_fragment);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The decision rests on the live permission state, not on grantResults; there is no
        // destination check here, unlike the click path.
        if (requestCode == 1121) {
            if (hasCameraPermission()) {
                try {
                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.nav_camera_fragment);
                } catch (Exception e) {

                }
            } else {
                Snackbar.make(binding.getRoot(),
                        "Permissions not granted by the user.", Snackbar.LENGTH_SHORT).show();
            }
        }

    }
}
