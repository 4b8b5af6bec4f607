/*
 * Declares a single ticket-creation call that posts a Support as the request body and reads the
 * reply back into a Support.
 */
package com.ixvilio.support;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FreshDeskService {

    @POST("api/v2/tickets")
    Call<Support> createTicket(@Body Support support);

}
