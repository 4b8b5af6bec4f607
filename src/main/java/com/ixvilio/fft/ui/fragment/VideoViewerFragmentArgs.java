/*
 * Carries the one optional filePath string passed to the video viewer. fromBundle copies it from a
 * Bundle into a private map and stores null when the key is absent. getFilePath reads it back, and
 * equals, hashCode and toString are all derived from that single value.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class VideoViewerFragmentArgs {
    private final HashMap values = new HashMap();

    private VideoViewerFragmentArgs() {

    }

    public static VideoViewerFragmentArgs fromBundle(Bundle bundle) {
        VideoViewerFragmentArgs __result = new VideoViewerFragmentArgs();
        // The bundle's class loader is set so that its contents unmarshal with this app's classes.
        bundle.setClassLoader(VideoViewerFragmentArgs.class.getClassLoader());

        if (bundle.containsKey("filePath")) {
            String filePath;
            filePath = bundle.getString("filePath");
            __result.values.put("filePath", filePath);
        } else {
            // The key is stored even when it is absent, so every instance built by fromBundle
            // contains it and getFilePath returns null.
            __result.values.put("filePath", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getFilePath() {
        return (String) values.get("filePath");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VideoViewerFragmentArgs that = (VideoViewerFragmentArgs) object;
        // Both maps must agree on whether the key exists before their values are compared.
        if (values.containsKey("filePath") != that.values.containsKey("filePath")) {
            return false;
        }
        if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, a null path gives 31 * 1 + 0 = 31.
        result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VideoViewerFragmentArgs{"
                + "filePath=" + getFilePath()
                + "}";
    }
}
