package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.util.ImageCompressTask;
import com.ixvilio.fft.util.SyncHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import s3.S3StandIn;

/**
 * A photo is compressed to fit 600 x 600 as the preview screen does, then SyncHelper uploads
 * it to the S3 stand-in, records its URL and removes the local file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUploadTest {

    /** One stand-in for the run: the app keeps one S3 client, made with the first S3_URL it reads. */
    private static S3StandIn s3;
    private static File stored;
    private FFT app;

    @Before
    public void pointTheAppAtS3() throws Exception {
        app = (FFT) RuntimeEnvironment.getApplication();
        if (s3 == null) {
            stored = Files.createTempDirectory("s3").toFile();
            s3 = S3StandIn.start(stored);
        }
        PrefsManager.getInstance().putString("S3_URL", s3.url());
    }

    @Test
    public void aPhotoIsCompressedAndStoredByTheS3StandIn() throws Exception {
        File photo = new File(app.getFilesDir(), "AppFiles/expense/photo.jpg");
        photo.getParentFile().mkdirs();
        Bitmap camera = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        camera.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            camera.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        AtomicReference<String> compressed = new AtomicReference<>();
        ImageCompressTask task = new ImageCompressTask(app.getPackageName());
        task.setCallback(compressed::set);
        task.execute(photo.getPath());
        waitFor(compressed);

        Profile profile = new Profile();
        profile.setLabel(compressed.get());
        profile.setEmail("expense/photo.jpg");
        AtomicReference<Profile> uploaded = new AtomicReference<>();
        SyncHelper.syncEntry(app, null, profile, false, uploaded::set);
        waitFor(uploaded);

        assertEquals(s3.url() + "/example-bucket/expense/photo.jpg", uploaded.get().getNotes());
        File stored = s3.file("example-bucket", "expense/photo.jpg");
        assertNotNull(stored);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(stored.getPath(), size);
        assertEquals(600, size.outWidth);
        assertEquals(450, size.outHeight);
        assertFalse(photo.exists());
    }

    @Test
    public void aFailedUploadKeepsThePhotoForTheNextSync() throws Exception {
        // the stand-in can't store the object: a file stands where its folder would go
        new File(stored, "example-bucket").mkdirs();
        new File(stored, "example-bucket/blocked").createNewFile();
        File photo = new File(app.getFilesDir(), "AppFiles/expense/bill.jpg");
        photo.getParentFile().mkdirs();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(photo));

        Profile profile = new Profile();
        profile.setLabel(photo.getPath());
        profile.setEmail("blocked/bill.jpg");
        AtomicReference<Profile> answered = new AtomicReference<>();
        SyncHelper.syncEntry(app, null, profile, false, answered::set);
        waitFor(answered);

        assertNull(answered.get().getNotes());
        assertEquals(0, answered.get().getLev());
        assertTrue(photo.exists());
    }

    private static void waitFor(AtomicReference<?> result) throws InterruptedException {
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
