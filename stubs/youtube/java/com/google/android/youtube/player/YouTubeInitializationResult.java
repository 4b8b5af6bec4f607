/*
 * Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar), which no registry here
 * serves and whose service is not on this host: only the members the app calls; a thumbnail is a
 * plain coloured placeholder.
 */
package com.google.android.youtube.player;

/** Why a player or thumbnail could not start; the stand-in always starts. */
public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
