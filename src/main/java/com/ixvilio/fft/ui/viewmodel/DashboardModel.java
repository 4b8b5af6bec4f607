/*
 * Forwards dashboard entry checks to the firm repository: whether the promoter dashboard is
 * allowed, the PROMOTER_MODULE setting and the current staff, each returned through a callback;
 * refresh does nothing.
 */
package com.ixvilio.fft.ui.viewmodel;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.master.Staff;

public class DashboardModel extends AppViewModel {
    private final FirmRepository dashboardRepo;

    public DashboardModel(FFT app) {
        super(app);
        dashboardRepo = app.getComponent().getFirmRepository();
    }

    public void isPromoterEnabled(ResultHandler<Boolean> ah) {
        dashboardRepo.isPromoterDashboardAllowed(ah);
    }

    public void getPromoterType(ResultHandler<String> ah) {
        dashboardRepo.getMappedValue("PROMOTER_MODULE", ah);
    }

    public void getUser(ResultHandler<Staff> resultHandler) {
        dashboardRepo.getCurrentStaff(resultHandler);
    }

    @Override
    public void refresh() {
    }
}
