/*
 * Declares the Retrofit calls for sign-in, token fetch, logout, lead creation and reading the
 * current user. Each reply comes in an ApiResponse envelope whose data type is fixed per call, and
 * paths resolve against the client's base URL. logout and getUser send no body.
 */
package com.ixvilio.fft.cloud;

import com.ixvilio.fft.cloud.model.AccessToken;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.AuthRequest;
import com.ixvilio.fft.cloud.model.TimeStampResponse;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.model.Lead;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserCloudService {

    @POST("authenticate")
    Call<ApiResponse<TimeStampResponse>> authenticate(@Body AuthRequest request);

    @POST("getToken")
    Call<ApiResponse<AccessToken>> getToken(@Body AuthRequest request);

    @POST("logout")
    Call<ApiResponse<Object>> logout();

    @POST("createLead")
    Call<ApiResponse<Staff>> createLead(@Body Lead lead);

    @GET("getUser")
    Call<ApiResponse<Staff>> getUser();
}
