/*
 * Declares the two gateway calls. One sends a single message to a single number as a GET, with
 * every field in the query string. The other uploads in bulk as a multipart POST that carries a
 * file plus text fields. Both return the gateway's reply as a raw String, so the Retrofit instance
 * must have a String converter such as PlainTextConverterFactory.
 */
package com.ixvilio.sms;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface SMSService {

    @GET("GatewayAPI/rest")
    Call<String> sendSms(@Query("method") String method,
                         @Query("send_to") String sendTo,
                         @Query("msg") String msg,
                         @Query("msg_type") String msgType,
                         @Query("userid") String userId,
                         @Query("auth_scheme") String authScheme,
                         @Query("password") String password,
                         @Query("v") String version,
                         @Query("format") String format,
                         @Query("mask") String mask);

    @Multipart
    @POST("GatewayAPI/rest")
    Call<String> sendBulkSMS(@Part MultipartBody.Part file,
                             @Part("method") RequestBody method,
                             @Part("filetype") RequestBody filetype,
                             @Part("v") RequestBody v,
                             @Part("userid") RequestBody userid,
                             @Part("password") RequestBody password,
                             @Part("auth_scheme") RequestBody authScheme,
                             @Part("msg_type") RequestBody msgType,
                             @Part("mask") RequestBody mask);


}
