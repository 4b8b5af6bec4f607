package com.ixvilio.fft.util;

import android.content.Context;

import com.ixvilio.core.ResultHandler;

import java.io.File;

/**
 * Finds the photo that the camera saved last: the newest file under the app's image folder
 * ({@link IntentHelper#getImageFolder}), so that a screen uploads the file that is there.
 */
public class FilePathResolver {

    private final Context context;

    public FilePathResolver(Context context) {
        this.context = context;
    }

    /** Gives the newest file's path; nothing when the folder holds no file. */
    public void resolve(ResultHandler<String> handler) {
        File newest = newest(new File(context.getFilesDir(), IntentHelper.APP_FOLDER), null);
        if (newest != null) {
            handler.setResult(newest.getAbsolutePath());
        }
    }

    private static File newest(File folder, File best) {
        File[] files = folder.listFiles();
        if (files == null) {
            return best;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                best = newest(file, best);
            } else if (best == null || file.lastModified() > best.lastModified()) {
                best = file;
            }
        }
        return best;
    }
}
