/*
 * Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar), which no registry here
 * serves and whose service is not on this host: only the members the app calls; a thumbnail is a
 * plain coloured placeholder.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Shows a video's thumbnail: here a solid placeholder once a video is set. */
public class YouTubeThumbnailView extends ImageView {

    private static final int PLACEHOLDER_COLOR = 0xFF424242;

    public interface OnInitializedListener {

        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }

    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Hands the listener a loader for this view; the key is not checked. */
    public void initialize(String developerKey, OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubeThumbnailLoader() {
            private boolean released;

            @Override
            public void setVideo(String videoId) {
                if (!released) {
                    setImageDrawable(videoId == null ? null : new ColorDrawable(PLACEHOLDER_COLOR));
                }
            }

            @Override
            public void release() {
                released = true;
            }
        });
    }
}
