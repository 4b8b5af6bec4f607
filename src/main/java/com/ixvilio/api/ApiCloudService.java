package com.ixvilio.api;

import androidx.annotation.Keep;

import com.ixvilio.api.model.CurrentTime;
import com.ixvilio.fft.cloud.model.ApiResponse;

import retrofit2.d_2;
import retrofit2.z.f_2;

@Keep
public interface ApiCloudService {

    /**
     * Relative path, resolved against the base URL set in ApiClient.
     */
    @f_2("getTime")
    d_2<ApiResponse<CurrentTime>> getTime();
}
