package com.ixvilio.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.c_2;
import androidx.core.content.d_2;
import androidx.navigation.s;

import com.ixvilio.fft.R;

public class CameraActivity extends c_2 {

    private boolean hasCameraPermission() {
        return d_2.b(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // Without camera permission no navigation happens here.
        if (this.hasCameraPermission()) {
            try {
                String mode = getIntent().getStringExtra("MODE");
                // A missing MODE extra throws here and is swallowed below, so nothing is navigated
                // to.
                if (mode.equals("GALLERY_MODE")) {
                    s.a(this, R.id.nav_host_fragment).k(R.id.nav_gallery_fragment);
                } else {
                    s.a(this, R.id.nav_host_fragment).k(R.id.nav_camera_fragment);
                }
            } catch (Exception e) {

            }
        }
    }
}
