/*
 * Pushes profile entries to cloud storage. syncEntry fetches a stock record for the profile, then
 * uploads the file named by the fetched profile's label, with its email, through S3Uploader. On a
 * non-empty result it stores that result as the original profile's notes with level 1, saves it,
 * deletes the local file and reports that profile. syncEntries hands a whole list to uploadAll.
 */
package com.ixvilio.fft.util;

import android.text.TextUtils;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.S3Uploader;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.repository.FirmRepository;

import java.util.List;

public class SyncHelper {
    public static void syncEntry(FFT fft, DialogCallback callback, Profile profile, boolean showLoader, ResultHandler<Profile> resultHandler) {
        FirmRepository firmRepository = fft.getComponent().getFirmRepository();
        firmRepository.fetchStockRecord(profile, new ResultHandler<Profile>() {
            @Override
            public void setResult(Profile p) {
                S3Uploader uploader = S3Uploader.getInstance(fft);
                uploader.uploadAsync(fft, callback, p.getLabel(), p.getEmail(), showLoader,
                        new ResultHandler<String>() {
                    @Override
                    public void setResult(String result) {
                        // An empty or null upload result skips saving and deleting, yet
                        // resultHandler still gets the unchanged profile.
                        if(!TextUtils.isEmpty(result)) {
                            profile.setNotes(result);
                            profile.setLevel(1) ;
                            firmRepository.saveStockCheck(profile, saved -> {
                                // The file at the profile's label is removed only after the save
                                // calls back.
                                ImageFileCleaner.deleteFile(profile);
                                resultHandler.setResult(profile);
                            });
                        }else{
                            resultHandler.setResult(profile);
                        }
                    }
                });
            }
        });
    }

    public static void syncEntries(FFT fft, boolean showLoader, List<Profile> list, ResultHandler<List<Profile>> callback) {
        S3Uploader s3Uploader = S3Uploader.getInstance(fft);
        s3Uploader.uploadAll(list, showLoader, callback);
    }
}
