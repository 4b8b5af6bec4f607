/*
 * Process-wide singleton that posts a Mail through a Retrofit service and hands a ResponseData, or
 * null, to a ResultHandler. The instance is built eagerly in the static block, so the base URL is
 * read from PrefsManager once, when the class loads, and later changes to that setting have no
 * effect. The AuthInterceptor is shared by every call, so a key given to setApiKey applies to all
 * later requests.
 */
package com.ixvilio.sendgrid;

import com.google.gson.Gson;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.sendgrid.model.Mail;
import com.ixvilio.sendgrid.model.ResponseData;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SendGridClient {

    private static final SendGridClient instance;

    static {

        instance = new SendGridClient();

    }

    private SendGridService api;

    private AuthInterceptor authInterceptor;

    private SendGridClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        authInterceptor = new AuthInterceptor();

        builder.addInterceptor(authInterceptor);

        // Write and read wait up to 30 seconds each, and connecting up to 15 seconds, before the
        // call fails into onFailure.
        OkHttpClient httpClient = builder.writeTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).connectTimeout(15, TimeUnit.SECONDS).build();

        // The SEND_GRID_URL setting points the client at another host, such as the stand-in on this
        // machine (see README).
        api = new Retrofit.Builder().baseUrl(PrefsManager.getInstance().getString("SEND_GRID_URL", "https://api.sendgrid.com/"))
                .client(httpClient)
                .addConverterFactory(new NullBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SendGridService.class);

    }

    /**
     * Reads the whole error body as a string and parses it as JSON; a null body, or any read or
     * parse exception, gives null.
     */
    private ResponseData parseResponse(ResponseBody responseBody) {
        if (responseBody != null) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(responseBody.string(), ResponseData.class);
            } catch (Exception ex) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static SendGridClient getInstance() {
        return instance;
    }

    public void sendMail(Mail mail, final ResultHandler<ResponseData> handler) {
        api.sendMail(mail).enqueue(new Callback<ResponseData>() {

            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                ResponseData data;
                // On failure, the errors come from the error body; on success, an empty
                // ResponseData is made and the success body itself is not read.
                if (!response.isSuccessful()) {
                    data = parseResponse(response.errorBody());
                } else {
                    data = new ResponseData();
                }
                // Stamping the status code lets callers use isSuccessful, for example 202 gives
                // true and 400 gives false; a null data skips this.
                if (data != null) {
                    data.setCode(response.code());
                }
                handler.setResult(data);
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                // Network or conversion failures also give null, the same as an unparseable error
                // body.
                handler.setResult(null);
            }
        });
    }

    public void setApiKey(String apiKey) {
        authInterceptor.setApiKey(apiKey);
    }

}
