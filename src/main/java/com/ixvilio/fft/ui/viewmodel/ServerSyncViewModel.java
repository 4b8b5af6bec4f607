/*
 * Holds an error message and a sync start time, and turns that wall-clock start time into a value
 * on the elapsedRealtime clock.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.os.SystemClock;

import androidx.databinding.ObservableField;

import com.ixvilio.fft.FFT;

public class ServerSyncViewModel extends AppViewModel {
    private ObservableField<String> errorMessage = new ObservableField<>();
    private long startTime;

    public ServerSyncViewModel(FFT application) {
        super(application);
    }

    /**
     * Returns 0 while startTime is unset. Otherwise it subtracts the wall-clock time since
     * startTime from elapsedRealtime, e.g. 900000 realtime minus 5000 gives 895000.
     */
    public Long getBase() {
        if (startTime == 0) return 0L;
        long elapsedTime = SystemClock.elapsedRealtime() - (System.currentTimeMillis() - startTime);
        return elapsedTime;
    }

    public long getStartTime() {
        return startTime;
    }


    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void refresh() {

    }

    public ObservableField<String> getErrorMessage() {
        return errorMessage;
    }

}
