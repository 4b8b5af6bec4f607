/*
 * Declares the one Retrofit GET request, getTime, resolved against ApiClient's base URL.
 */
package com.ixvilio.api;

import androidx.annotation.Keep;

import com.ixvilio.api.model.CurrentTime;
import com.ixvilio.fft.cloud.model.ApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;

@Keep
public interface ApiCloudService {

    @GET("getTime")
    Call<ApiResponse<CurrentTime>> getTime();
}
