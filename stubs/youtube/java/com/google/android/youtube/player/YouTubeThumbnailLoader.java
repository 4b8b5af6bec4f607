/*
 * Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar), which no registry here
 * serves and whose service is not on this host: only the members the app calls; a thumbnail is a
 * plain coloured placeholder.
 */
package com.google.android.youtube.player;

/** Loads the thumbnail of a video into its view until released. */
public interface YouTubeThumbnailLoader {

    void setVideo(String videoId);

    void release();
}
