/*
 * Retrofit interface that POSTs a Mail as the JSON body to v3/mail/send, relative to the base URL.
 */
package com.ixvilio.sendgrid;

import com.ixvilio.sendgrid.model.Mail;
import com.ixvilio.sendgrid.model.ResponseData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SendGridService {

    @POST("v3/mail/send")
    Call<ResponseData> sendMail(@Body Mail mail);

}
