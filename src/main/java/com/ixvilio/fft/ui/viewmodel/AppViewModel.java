/*
 * Base for screen view models: it holds an observable loader state and a weakly held dialog
 * callback that the screen registers, and it compares the device clock with a time fetched from
 * the API. Subclasses supply refresh. validateCurrentTime executes the fetch and reads its result
 * inline. When the fetch fails or the clocks differ, it reports through the callback, clears the
 * loader flag and returns true.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.ixvilio.api.ApiClient;
import com.ixvilio.api.model.CurrentTime;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.util.DateFormats;

import java.lang.ref.WeakReference;
import java.util.Date;

public abstract class AppViewModel extends AndroidViewModel {
    /**
     * Loader state that validateCurrentTime switches off on its failure paths; setLoaderMessage
     * can replace the instance, so getLoaderMessage returns whichever instance was set last.
     */
    protected ObservableState loaderMessage = new ObservableState();

    public ObservableState getLoaderMessage() {
        return loaderMessage;
    }

    public abstract void refresh();

    /**
     * Held weakly so this view model does not keep the registering screen's callback alive; it
     * stays null until setAppMessageHandler runs, and get() yields null once the callback is
     * collected.
     */
    WeakReference<DialogCallback> messageHandler;

    public DialogCallback getMessageHandler() {
        return messageHandler.get();
    }

    public void setAppMessageHandler(DialogCallback messageHandler) {
        // A new reference is wrapped only on first registration or when a different callback
        // arrives, so registering the same callback again keeps the existing wrapper.
        if(this.messageHandler == null || messageHandler!= this.messageHandler.get()) { // Update only when reference is changed
            this.messageHandler = new WeakReference<>(messageHandler);
        }
    }

    public void setLoaderMessage(ObservableState loaderMessage) {
        this.loaderMessage = loaderMessage;
    }

    /**
     * Validate Server time against current time
     *
     * @return {@link Boolean} True for demo users or if validation fails
     */
    public boolean validateCurrentTime() {
        // Demo users skip the server check entirely and get true straight away.
        PrefsManager prefsManager = PrefsManager.getInstance();
        if (prefsManager.getBoolean("DEMO_USER")) {
            return true;
        }

        CurrentTime currentTime = null;

        try {
            // Any exception in this chain, including a missing body, is swallowed and leaves
            // currentTime null, which the next branch handles.
            currentTime = ApiClient.getInstance().fetchCurrentTime().execute().body().getData();
        } catch (Exception ignored) {
        }

        // A failed fetch is not treated as a clock mismatch: it shows a toast if a callback is
        // still registered, clears the loader and returns true without a dialog.
        if (currentTime == null) {
            DialogCallback handler = messageHandler == null ? null : messageHandler.get();
            if (handler != null) {
                handler.showToast(getApplication().getResources().getString(R.string.s_unable_to_fetch_current_time));
            }
            getLoaderMessage().setFlag(false);
            return true;
        }

        // Absolute gap in milliseconds, so a fast and a slow device clock are treated alike:
        // server 12:00:00 against device 11:54:00 gives -360000, which becomes 360000 and is over
        // the limit.
        long timeDiff = (currentTime.getDate().getTime() - new Date().getTime());
        timeDiff = (timeDiff < 0) ? -timeDiff : timeDiff;

        // Allowed difference: five minutes
        if (timeDiff > 300000L) {
            // Read again from the weak reference because the callback may have been collected
            // since registration; with none left, only the loader flag is cleared.
            DialogCallback messageHandler = this.messageHandler == null ? null : this.messageHandler.get();

            String title = getApplication().getResources().getString(R.string.s_invalid_time_title);
            String subTitle = getApplication().getResources().getString(R.string.s_invalid_time_subtitle) + "\n\n" +
                    getApplication().getResources().getString(R.string.s_server_time) +
                    DateFormats.DATE_TIME_FORMAT.format(currentTime.getDate()) +
                    "\n" +
                    getApplication().getResources().getString(R.string.s_device_time) +
                    DateFormats.DATE_TIME_FORMAT.format(new Date());
            String positive = getApplication().getResources().getString(R.string.s_ok);

            if (messageHandler != null) {
                // Only a positive button is supplied; onConfirmed hides the loading view when the
                // user confirms.
                messageHandler.showConfirmDialog(title, subTitle, positive, null,
                        this::onConfirmed);
            }

            getLoaderMessage().setFlag(false);

            return true;
        }

        // Reached only when the clocks are within 300000 ms, for example a 240000 ms gap, so false
        // is the one result meaning the time check passed.
        return false;
    }

    private void onConfirmed(Boolean isConfirmed) {
        if (isConfirmed) {
            messageHandler.get().hideLoading();
        }
    }

    public AppViewModel(Application application) {
        super(application);
    }
}
