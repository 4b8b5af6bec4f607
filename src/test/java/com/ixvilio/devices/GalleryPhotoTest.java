package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.ixvilio.camera.CameraActivity;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ImageGridFragmentBinding;
import com.ixvilio.fft.binding.ImageItemBinding;
import com.ixvilio.fft.binding.PhotoViewBinding;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.ui.SignedInApp;
import com.ixvilio.fft.ui.fragment.ExpenseImageFragment;
import com.ixvilio.fft.ui.fragment.SliderImageDialog;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;
import com.ixvilio.haddu.service.ConfigurationObserverService;
import com.ixvilio.haddu.service.LocationTrackingService;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import geoapi.GeoApiStandIn;
import playservices.PlayServicesStandIn;
import s3.S3StandIn;

/**
 * A photo picked from the gallery on the expense screen's image page, uploaded to the S3 stand-in;
 * its row and the viewer that a tap on the row opens show it, read back from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryPhotoTest {

    private SignedInApp app;
    private GeoApiStandIn geo;
    private S3StandIn s3;

    @Before
    public void setUp() throws Exception {
        app = new SignedInApp();
        app.onDisk(() -> app.app.getAppDatabase().clearAllTables());
        app.server.rows("expenseTypes").add(JsonParser.parseString("{uid:'ET-3',type:'Travel',code:'TR',active:1,repeat:1,photo:1,"
                + "inputDetails:[{uid:'IN-1',inputKey:'Bill Amount',inputType:1,mandatory:1,active:1,position:1}]}").getAsJsonObject());
        app.server.rows("configurations").add(JsonParser.parseString("{uid:'CF-8',configuration:'ADDRESS_API_KEY',value:'AIzaStandIn'}").getAsJsonObject());
        geo = GeoApiStandIn.start();
        PrefsManager.getInstance().putString("MAPS_API_URL", geo.url());
        s3 = S3StandIn.start(Files.createTempDirectory("s3").toFile());
        PrefsManager.getInstance().putString("S3_URL", s3.url());
        java.lang.reflect.Field client = com.ixvilio.fft.cloud.S3Uploader.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(null, null);
    }

    @After
    public void tearDown() {
        app.stop();
        geo.stop();
        s3.stop();
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsUploadedWithTheExpense() throws Exception {
        geo.address(18.5204, 73.8567, "FC Road", "Shivajinagar", "Haveli", "Pune", "Maharashtra", "411005");
        Home.open(app);
        PlayServicesStandIn.deliverLocation(fix());
        Home.checkIn(app);
        runLocationServices();
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_Expense_Management)));
        app.idle();
        app.menu(R.id.action_add);
        ExpenseViewModel model = new ViewModelProvider(app.activity).get(ExpenseViewModel.class);
        app.until("new expense of its type", () -> model.getExpense().get() != null && model.getExpense().get().getExpenseType() != null);
        Expense expense = model.getExpense().get();

        // the image page, by its tab
        SignedInApp.tap((View) SignedInApp.withText(app.screen().requireView(), "Images").getParent());
        app.frames();
        SignedInApp.tap(app.screen().requireView().findViewById(R.id.addImageBtn));
        PlayServicesStandIn.deliverLocation(fix());
        app.until("camera or gallery asked", () -> sourceDialog() != null);
        SignedInApp.tap(sourceDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        app.idle();
        Intent request = null;
        for (ShadowActivity.IntentForResult started; (started = shadowOf(app.activity).getNextStartedActivityForResult()) != null; ) {
            if ("GALLERY_MODE".equals(started.intent.getStringExtra("MODE"))) request = started.intent;
        }
        assertNotNull("gallery opened", request);

        Activity camera = Robolectric.buildActivity(CameraActivity.class, request).setup().get();
        app.idle();
        ShadowActivity.IntentForResult picker = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(camera).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(galleryImage())));
        app.idle();
        SignedInApp.tap(camera.findViewById(R.id.accept_button));
        shadowOf(app.activity).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        app.until("photo uploaded", () -> expense.getImages() != null && !expense.getImages().isEmpty());
        String key = "FootPrints/ST-1/Uploads/ChannelActivity/" + expense.getUid() + "/" + expense.getFileName() + ".jpg";
        assertEquals(s3.url() + "/example-bucket/" + key, expense.getImages().get(0).getImageUrl());
        BitmapFactory.Options stored = new BitmapFactory.Options();
        stored.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(s3.file("example-bucket", key).getPath(), stored);

        // The image row shows the uploaded photo, and a tap on it opens the viewer with the photo
        ExpenseImageFragment page = null;
        for (Fragment child : app.screen().getChildFragmentManager().getFragments()) {
            if (child instanceof ExpenseImageFragment) page = (ExpenseImageFragment) child;
        }
        RecyclerView rows = DataBindingUtil.<ImageGridFragmentBinding>getBinding(page.requireView()).recycler;
        app.until("the row's thumbnail shows the photo", () -> rows.getChildCount() == 1 && showsThePhoto(rowImage(rows), stored));
        SignedInApp.tap(rows.getChildAt(0));
        app.idle();
        NavHostFragment host = (NavHostFragment) app.activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        SliderImageDialog viewer = (SliderImageDialog) host.getChildFragmentManager().getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
        app.until("the viewer shows the photo", () -> {
            for (Fragment shown : viewer.getChildFragmentManager().getFragments()) {
                if (shown.getView() != null && showsThePhoto(DataBindingUtil.<PhotoViewBinding>getBinding(shown.getView()).photoView, stored)) return true;
            }
            return false;
        });
    }

    private static ImageView rowImage(RecyclerView rows) {
        return DataBindingUtil.<ImageItemBinding>getBinding(rows.getChildAt(0)).imageView;
    }

    /** Whether the view shows the gallery's green photo, scaled from the stored one's size. */
    private static boolean showsThePhoto(ImageView view, BitmapFactory.Options stored) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        return Math.abs(shown.getWidth() * stored.outHeight - shown.getHeight() * stored.outWidth) <= Math.max(stored.outWidth, stored.outHeight)
                && Color.green(centre) > 200 && Color.red(centre) < 50 && Color.blue(centre) < 50;
    }

    /** Runs the location services that the app started, as Android runs them, until the fused provider is asked for fixes. */
    private void runLocationServices() throws InterruptedException {
        app.until("location tracked", () -> {
            for (Intent started; (started = shadowOf(app.app).getNextStartedService()) != null; ) {
                String name = started.getComponent().getClassName();
                if (name.equals(ConfigurationObserverService.class.getName())) {
                    Robolectric.buildService(ConfigurationObserverService.class, started).create().startCommand(0, 1);
                } else if (name.equals(LocationTrackingService.class.getName())) {
                    Robolectric.buildService(LocationTrackingService.class, started).create().startCommand(0, 1);
                }
            }
            return PlayServicesStandIn.hasLocationRequest();
        });
    }

    private static AlertDialog sourceDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing() && ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE) != null
                    && "Gallery".contentEquals(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).getText())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private File galleryImage() throws Exception {
        File picked = new File(app.app.getCacheDir(), "gallery.jpg");
        Bitmap image = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picked;
    }

    private static Location fix() {
        Location location = new Location("fused");
        location.setLatitude(18.5205);
        location.setLongitude(73.8566);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
