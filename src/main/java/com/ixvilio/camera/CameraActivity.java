/*
 * Hosts the camera screens in a navigation host. On a first launch with camera permission already
 * granted, it goes to the gallery screen when the MODE extra is GALLERY_MODE and to the camera
 * screen for any other value.
 */
package com.ixvilio.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.PermissionChecker;
import androidx.navigation.Navigation;

import com.ixvilio.fft.R;

public class CameraActivity extends AppCompatActivity {

    private boolean hasCameraPermission() {
        return PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // Without camera permission no navigation happens here; a recreated activity keeps its
        // restored screen.
        if (savedInstanceState == null && this.hasCameraPermission()) {
            // Any exception while choosing, including one from a missing MODE extra, is caught,
            // and the host's start destination stays on screen.
            try {
                String mode = getIntent().getStringExtra("MODE");
                if (mode.equals("GALLERY_MODE")) {
                    Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.nav_gallery_fragment);
                } else {
                    Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.nav_camera_fragment);
                }
            } catch (Exception e) {

            }
        }
    }
}
