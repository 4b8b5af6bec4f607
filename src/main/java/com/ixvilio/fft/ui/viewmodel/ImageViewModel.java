/*
 * Passes image lookups for firms, products and staff channel activities to the firm repository,
 * and each list comes back through the caller's ResultHandler. imageSize is an observable int for
 * the view; nothing here writes it.
 */
package com.ixvilio.fft.ui.viewmodel;

import androidx.databinding.ObservableInt;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;
import com.ixvilio.fft.db.model.master.BaseFirmImage;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.repository.FirmRepository;

import java.util.List;

public class ImageViewModel extends AppViewModel {

    private final FirmRepository firmRepository;
    private ObservableInt imageSize = new ObservableInt();

    public ImageViewModel(FFT application) {
        super(application);
        firmRepository = application.getComponent().getFirmRepository();
    }

    public void getFirmImages(String activityType, ResultHandler<List<BaseFirmImage>> resultHandler) {
        // activityType is passed to loadCustomerFields, whose handler yields BaseFirmImage items.
        firmRepository.loadCustomerFields(activityType, resultHandler);
    }

    public ObservableInt getImageSize() {
        return imageSize;
    }

    public void getProductImages(String brandId, ResultHandler<List<ProductImage>> resultHandler) {
        // brandId is passed to fetchRoutesByName, whose handler yields ProductImage items.
        firmRepository.fetchRoutesByName(brandId, resultHandler);
    }

    public void getStaffChannelImages(String type, ResultHandler<List<StaffChannelActivityImage>> resultHandler) {
        firmRepository.fetchStaffChannelImages(type, resultHandler);
    }

    @Override
    public void refresh() {

    }
}
