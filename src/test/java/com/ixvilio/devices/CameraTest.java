package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvilio.camera.CameraActivity;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.SignedInApp;
import com.ixvilio.fft.util.IntentHelper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * A screen asks for a photo from the gallery; the camera screen copies the picked image to
 * the screen's file, shows it compressed and hands the file back. The camera itself is a device:
 * the picker's answer stands in for it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {

    /** The screen that asks for the photo. */
    private FragmentActivity host;
    private Fragment screen;

    @Before
    public void openScreen() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(screen, "screen").commitNow();
    }

    @Test
    public void aPickedPhotoIsHandedBackToTheScreenAsItsFile() throws Exception {
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File picked = new File(host.getCacheDir(), "gallery.jpg");
        Bitmap image = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        IntentHelper.pickImageFromGallery(screen, "visit", "shop", "Front", true, false);
        Activity camera = cameraScreen();
        ShadowActivity.IntentForResult picker = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        shadowOf(camera).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The photo is compressed off the main thread before the preview lays out its buttons.
        for (int i = 0; i < 50 && (camera.findViewById(R.id.accept_button) == null
                || camera.findViewById(R.id.accept_button).getWidth() == 0); i++) {
            idle();
        }
        SignedInApp.tap(camera.findViewById(R.id.accept_button));

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        String path = shadowOf(camera).getResultIntent().getStringExtra("android.intent.extras.FILE_PATH");
        assertEquals(IntentHelper.getImageFolder(host, "visit", false) + "shop.jpg", path);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        assertEquals(600, size.outWidth);
        // 450 for the photo, then the band with the store's description stamped under it
        assertTrue(size.outHeight > 450);
    }

    @Test
    public void withoutCameraPermissionTheScreenAsksAndTellsOfARefusal() throws Exception {
        shadowOf(host.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        IntentHelper.takePhoto(screen, "visit", "shop", 1, "Front", true, true);
        CameraActivity camera = (CameraActivity) cameraScreen();

        assertEquals(Manifest.permission.CAMERA, shadowOf(camera).getLastRequestedPermission().requestedPermissions[0]);
        androidx.fragment.app.Fragment permissionScreen = camera.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        permissionScreen.onRequestPermissionsResult(1121, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        idle();
        assertTrue(withText(camera.getWindow().getDecorView(), "Permissions not granted by the user."));
    }

    private Activity cameraScreen() throws Exception {
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity camera = Robolectric.buildActivity(CameraActivity.class, request).setup().get();
        idle();
        return camera;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static boolean withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (withText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
