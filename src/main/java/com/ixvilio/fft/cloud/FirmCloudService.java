/*
 * Declares the Retrofit call that posts a FirmValidationRequest as JSON to the firm-input
 * validation path and reads a StatusResponse back.
 */
package com.ixvilio.fft.cloud;

import com.ixvilio.fft.cloud.model.FirmValidationRequest;
import com.ixvilio.fft.cloud.model.StatusResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FirmCloudService {

    @POST("integration/validateFirmInputs")
    Call<StatusResponse> validateFirmField(@Body FirmValidationRequest request);

}
