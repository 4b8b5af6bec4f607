/*
 * A view model with no state of its own and a refresh that does nothing.
 */
package com.ixvilio.fft.ui.viewmodel;

import com.ixvilio.fft.FFT;

public class StaffActivityDashboardViewModel extends AppViewModel {
    public StaffActivityDashboardViewModel(FFT application) {
        super(application);
    }

    @Override
    public void refresh() {

    }

}
