/*
 * Downloads the product catalogue from the server in pages, filtered by a value the product
 * repository supplies, and saves each page locally. No local rows are uploaded, so getUnSyncDb is
 * empty and the input of syncDataToServer is unused. After the last, short page, the stored
 * product count is written to preferences under PRODUCT_SIZE and then completed() ends the task.
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.graphql.dms.Products;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.List;

public class ProductSyncTask extends ServerSyncHandler<Products, Products> {

    public ProductSyncTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.SYNC_PRODUCTS;
    }

    @Override
    public List<Products> getUnSyncDb() {
        return new ArrayList<>();
    }

    @Override
    public void syncDataToServer(List<Products> input, ResultHandler<ApiResponse<Products>> resultHandler) {
        getRepository().getProductRepository().getLastUpdatedWhere(where -> restClient.fetchProducts(where, resultHandler));
    }

    @Override
    public void onSuccessUpdate(Products data) {
        getRepository().getProductRepository().saveProducts(data, success -> {
            // a full page means more products may be pending on the server
            if (data.getProductList().size() < 2500) {
                // The count is read from the database after the save, so it covers all pages saved
                // so far and not just this one. A page of 2499 products lands here; a page of 2500
                // runs uploadDataList() instead.
                getRepository().getProductRepository().getProductCount(integer -> {
                    PrefsManager.getInstance().putInt("PRODUCT_SIZE", integer);
                    completed();
                });
            } else {
                uploadDataList();
            }
        });

    }

    @Override
    protected String getSyncName() {
        return "Products sync";
    }
}
