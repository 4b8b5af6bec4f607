package com.ixvilio.fft.binding2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.S3Uploader;
import com.ixvilio.fft.model.SignatureKey;
import com.ixvilio.fft.ui.common.CacheKeyUrl;

import java.io.File;

public class FragmentImageLoader {
    final Fragment fragment;

    public FragmentImageLoader(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the stored path as the signature and the last path segment along with the URL. Any
     * failure leaves the view unchanged.
     */
    private void loadRemoteImage(String url, String fileName, String signature, ImageView view) {
        try {
            RequestBuilder<?> builder = Glide.with(fragment)
                    .load(new CacheKeyUrl(url, fileName))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .fitCenter();

            builder.signature(new SignatureKey(signature)).into(view);
        } catch (Exception e) {/*ignore*/}
    }

    private void downloadAndLoad(ImageView view, String path, FFT app, String fileName) {
        try {
            String url = S3Uploader.getInstance(view.getContext()).getPresignedUrl(path);
            // Glide's into must run on the main thread, so only the URL lookup stays on the
            // background thread.
            app.getConfig().mainThread().execute(() -> loadRemoteImage(url, fileName, path, view));
        } catch (Exception e) {/*ignore*/}
    }

    public void load(ImageView view, String s) {
        if (s != null) {
            if (s.startsWith("https://")) {
                String[] arr = s.split("/");
                String fileName = arr[arr.length - 1];
                // A fragment without a context skips the remote load.
                if (fragment.getContext() != null) {
                    FFT app = (FFT) fragment.getContext().getApplicationContext();
                    app.getConfig().background().execute(() -> downloadAndLoad(view, s, app, fileName));
                }
            } else {
                RequestBuilder<Drawable> builder = Glide.with(fragment)
                        .load(new File(s))
                        .fitCenter();

                builder.into(view);
            }
        } else {
            view.setImageBitmap(null);
        }
    }
}
