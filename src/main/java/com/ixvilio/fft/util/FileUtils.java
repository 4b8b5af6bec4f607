package com.ixvilio.fft.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class FileUtils {

    /**
     * A path on this device with the content of the uri, which may be a content:// uri of another
     * app: a file uri gives its own path, any other uri is copied into the cache folder. Null when
     * the content cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(context.getCacheDir(), "picked_image_" + UUID.randomUUID());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
