package com.ixvilio.camera.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.a_2;
import androidx.core.content.d_2;
import androidx.databinding.f_2;
import androidx.fragment.app.Fragment;
import androidx.navigation.s;

import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ActionButtonBinding;
import com.ixvilio.fft.util.IntentHelper;

public class PermissionFragment extends Fragment implements View.OnClickListener {

    private ActionButtonBinding binding;

    private boolean hasCameraPermission() {
        return d_2.b(x(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCameraPermission() {
        if (!hasCameraPermission()) {
            // When a rationale should be shown, it is shown instead of the permission request.
            if (a_2.r(x(), Manifest.permission.CAMERA)) {
                IntentHelper.showPermissionRationale(x());
            } else {
                // 1121 is the request code checked in b1.
                J1(new String[] {Manifest.permission.CAMERA},1121);
            }
        } else {
            try {
                s.a(x(), R.id.nav_host_fragment).k(R.id.nav_camera_fragment);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void B0(Bundle savedInstanceState) {
        super.B0(savedInstanceState);
        requestCameraPermission();
    }

    @Override
    public void C0(int requestCode, int resultCode, Intent data) {
        super.C0(requestCode, resultCode, data);
        // Permission is read again here rather than trusting resultCode.
        if (requestCode == 1115) {
            if (hasCameraPermission()) {
                try {
                    s.a(x(), R.id.nav_host_fragment).k(R.id.nav_camera_fragment);
                } catch (Exception e) {

                }
            } else {
                Snackbar.c0(binding.V(),
                        "Permissions not granted by the user.", Snackbar.LENGTH_SHORT).P();
            }
        }
    }

    @Override
    public View L0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ActionButtonBinding) f_2.f(inflater, R.layout.fragment_camera_permission, container, false);
        binding.n0(this);
        binding.setClickListener(this);
        return binding.V();
    }

    @Override
    public void onClick(View view) {
        // If permission is already held, requestCameraPermission has navigated before this check
        // runs.
        requestCameraPermission();
        if (hasCameraPermission()) {
            try {
                s.a(x(), R.id.nav_host_fragment).k(R.id.nav_camera_fragment);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void b1(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.b1(requestCode, permissions, grantResults);
        if (requestCode == 1121) {
            // The grant is read with hasCameraPermission rather than from grantResults.
            if (hasCameraPermission()) {
                try {
                    s.a(x(), R.id.nav_host_fragment).k(R.id.nav_camera_fragment);
                } catch (Exception e) {

                }
            } else {
                Snackbar.c0(binding.V(),
                        "Permissions not granted by the user.", Snackbar.LENGTH_SHORT).P();
            }
        }

    }
}
