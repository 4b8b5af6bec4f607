package com.ixvilio.fft.binding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.S3Uploader;
import com.ixvilio.fft.model.SignatureKey;
import com.ixvilio.fft.ui.common.CacheKeyUrl;

import java.io.File;

public class ImageViewBindings {
    public static void loadImage(AppCompatImageView view, String urlOrFileName) {
        // An empty or null value shows the white_bg drawable, with white_bg also set as
        // placeholder and error image.
        if (urlOrFileName == null || urlOrFileName.isEmpty()) {
            RequestBuilder<Drawable> builder = Glide.with(view.getContext())
                    .load(R.drawable.white_bg)
                    .fitCenter();
            builder.error(R.drawable.white_bg)
                    .placeholder(R.drawable.white_bg)
                    .apply(RequestOptions.centerCropTransform())
                    .into(view);
        } else {
            if (urlOrFileName.startsWith("https://")) {
                // The last segment after / becomes the file name, so a value ending in
                // /photos/p1.jpg gives p1.jpg.
                String[] arr = urlOrFileName.split("/");
                String fileName = arr[arr.length - 1];
                if (view.getContext() != null) {
                    FFT app = (FFT) view.getContext().getApplicationContext();
                    // The presigned URL is fetched off the main thread, and the Glide request is
                    // made back on it because into must run there. Exceptions in either step are
                    // swallowed and leave the view as it was.
                    app.getConfig().background().execute(() -> {
                        try {
                            String url = S3Uploader.getInstance(view.getContext()).getPresignedUrl(urlOrFileName);
                            app.getConfig().mainThread().execute(() -> {
                                try {
                                    RequestBuilder<?> builder = Glide.with(view.getContext())
                                            .load(new CacheKeyUrl(url, fileName))
                                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                                            .fitCenter();

                                    // The original value, not the presigned URL, is passed as the
                                    // signature.
                                    builder.error(R.drawable.white_bg)
                                            .placeholder(R.drawable.white_bg)
                                            .apply(RequestOptions.centerCropTransform())
                                            .signature(new SignatureKey(urlOrFileName))
                                            .into(view);
                                } catch (Exception e) {/*ignore*/}
                            });

                        } catch (Exception e) {/*ignore*/}
                    });
                }

            } else {
                RequestBuilder<Drawable> builder = Glide.with(view.getContext())
                        .load(new File(urlOrFileName))
                        .fitCenter();
                builder.error(R.drawable.white_bg)
                        .placeholder(R.drawable.white_bg)
                        .apply(RequestOptions.centerCropTransform())
                        .into(view);
            }
        }
    }

    public static void loadImageIfNotEmpty(AppCompatImageView view, String urlOrFileName) {
        if (!TextUtils.isEmpty(urlOrFileName)) {

            String[] arr = urlOrFileName.split("/");
            String fileName = arr[arr.length - 1];

            if (view.getContext() != null) {
                FFT app = (FFT) view.getContext().getApplicationContext();

                app.getConfig().background().execute(() -> {
                    try {
                        String url = S3Uploader.getInstance(view.getContext()).getPresignedUrl(urlOrFileName);
                        app.getConfig().mainThread().execute(() -> {
                            try {
                                RequestBuilder<?> builder = Glide.with(view.getContext())
                                        .load(new CacheKeyUrl(url, fileName))
                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .fitCenter();

                                builder.error(R.drawable.white_bg)
                                        .placeholder(R.drawable.white_bg)
                                        .signature(new SignatureKey(urlOrFileName))
                                        .into(view);

                            } catch (Exception e) {/*ignore*/}
                        });
                    } catch (Exception e) {/*ignore*/}
                });
            }
        }
    }

    public static void loadImageOrPlaceholder(AppCompatImageView view, String urlOrFileName) {

        // An empty value starts a plain Glide request with an empty model into the view, which
        // replaces any request still running for it.
        if (TextUtils.isEmpty(urlOrFileName)) {
            RequestBuilder<Drawable> builder = Glide.with(view.getContext())
                    .load("")
                    .fitCenter();
            builder.into(view);
        } else if (urlOrFileName.startsWith("https://")) {
            // Remote values take the same presigned path as loadImageIfNotEmpty, also without a
            // center crop.
            String[] arr = urlOrFileName.split("/");
            String fileName = arr[arr.length - 1];

            if (view.getContext() != null) {
                FFT app = (FFT) view.getContext().getApplicationContext();
                app.getConfig().background().execute(() -> {
                    try {
                        String url = S3Uploader.getInstance(view.getContext()).getPresignedUrl(urlOrFileName);
                        app.getConfig().mainThread().execute(() -> {
                            try {
                                RequestBuilder<?> builder = Glide.with(view.getContext())
                                        .load(new CacheKeyUrl(url, fileName))
                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .fitCenter();

                                builder.error(R.drawable.white_bg)
                                        .placeholder(R.drawable.white_bg)
                                        .signature(new SignatureKey(urlOrFileName))
                                        .into(view);

                            } catch (Exception e) {/*ignore*/}

                        });
                    } catch (Exception e) {/*ignore*/}
                });
            }
        }
    }
}
