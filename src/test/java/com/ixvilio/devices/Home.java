package com.ixvilio.devices;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.SignedInApp;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The home screen of a signed-in app, and its check-in, for the device jobs' tests. */
public final class Home {

    private Home() {
    }

    /** Signs in, runs the login download and stays on the home screen. */
    public static SignedInApp open(SignedInApp app) throws Exception {
        Shadows.shadowOf(app.app).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        app.start();
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        return app;
    }

    /** Taps the home screen's Login and confirms, the camera answering with a selfie. */
    public static void checkIn(SignedInApp app) throws InterruptedException {
        SignedInApp.tap(SignedInApp.withText(app.screen().requireView(), "Login"));
        UserAttendanceViewModel model = new ViewModelProvider(app.activity).get(UserAttendanceViewModel.class);
        app.until("checked in", () -> {
            confirmDialogs();
            ShadowActivity.IntentForResult camera = Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
            if (camera != null && camera.intent.hasExtra("android.intent.extras.FILE_PATH")) {
                String photo = camera.intent.getStringExtra("android.intent.extras.FILE_PATH");
                try {
                    java.nio.file.Files.write(java.nio.file.Paths.get(photo), new byte[] {1, 2, 3});
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
                Shadows.shadowOf(app.activity).receiveResult(camera.intent, android.app.Activity.RESULT_OK,
                        new android.content.Intent().putExtra("android.intent.extras.FILE_PATH", photo));
            }
            return model.getUserAttendance().get() != null && model.getUserAttendance().get().getLoginTime() != null;
        });
    }

    /** Taps the positive button of each alert that shows, once the alert is laid out with it. */
    public static void confirmDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View positive = dialog instanceof AlertDialog && dialog.isShowing() ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE) : null;
            if (positive != null && positive.getWidth() > 0) SignedInApp.tap(positive);
        }
    }

    /** A view under root whose text starts with this text. */
    public static View startingWith(View root, String text) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().startsWith(text)
                && root.isShown()) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = startingWith(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
