/*
 * Pulls product rates from the server page by page and stores them locally. Nothing is uploaded,
 * so getUnSyncDb returns an empty list and syncDataToServer ignores its input list. The request is
 * filtered by a value the product repository supplies. Each saved page either ends the task or,
 * when it is full, calls uploadDataList() again.
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.graphql.dms.ProductsRates;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.List;

public class ProductRatesSyncTask extends ServerSyncHandler<ProductsRates, ProductsRates> {

    public ProductRatesSyncTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.SYNC_PRODUCTS_RATES;
    }

    @Override
    public List<ProductsRates> getUnSyncDb() {
        return new ArrayList<>();
    }

    @Override
    public void syncDataToServer(List<ProductsRates> input, ResultHandler<ApiResponse<ProductsRates>> resultHandler) {
        getRepository().getProductRepository().getLastUpdatedWhere(where -> restClient.fetchProductRates(where, resultHandler));
    }

    @Override
    public void onSuccessUpdate(ProductsRates data) {
        getRepository().getProductRepository().saveProductRates(data, success -> {
            // a full page means more rates may be pending on the server
            if (data.getSchemes().size() < 200) {
                // A page of 150 schemes ends the task here, while a page of exactly 200 fails the
                // check and takes the else branch.
                completed();
            } else {
                uploadDataList();
            }
        });

    }

    @Override
    protected String getSyncName() {
        return "Product Rates sync";
    }
}
