/*
 * Loads and caches the current staff record for the chat bot screen: getAppUser fetches it through
 * the firm repository, stores it for getStaff and hands it to an optional handler, while refresh
 * does nothing.
 */
package com.ixvilio.fft.ui.viewmodel;

import androidx.annotation.Nullable;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.master.Staff;

public class ChatBotViewModel extends AppViewModel {
    private final FirmRepository staffService;
    private Staff staff;

    public ChatBotViewModel(FFT app) {
        super(app);
        this.staffService = app.getComponent().getFirmRepository();
    }

    @Override
    public void refresh() {
    }

    /**
     * The handler may be null, in which case the staff is only cached; getStaff returns null until
     * this has run.
     */
    private void onStaffLoaded(ResultHandler<Staff> returnReference, Staff fetchedStaff) {
        this.staff = fetchedStaff;
        if (returnReference != null) {
            returnReference.setResult(fetchedStaff);
        }
    }

    public void getAppUser(@Nullable ResultHandler<Staff> returnReference) {
        staffService.getCurrentStaff(foundStaff -> onStaffLoaded(returnReference, foundStaff));
    }

    public Staff getStaff() {
        return staff;
    }
}
