/*
 * OkHttp interceptor that rebuilds each outgoing request with a JSON content type and a fixed
 * user-agent header, adding a bearer Authorization header only once an API key has been set.
 */
package com.ixvilio.sendgrid;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private String apiKey;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder ongoing = chain.request().newBuilder();

        // While apiKey is null, requests go out with no Authorization header at all.
        if (apiKey != null) {
            ongoing.header("Authorization", "Bearer " + apiKey);
        }

        // header() replaces any existing value of the same name rather than adding a second one.
        return chain.proceed(ongoing.
                header("Content-Type", "application/json").
                header("User-agent", "sendgrid/3.0.0;java").
                build());

    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

}
