/*
 * Adds HTTP Basic authorization and a JSON content type to every request that passes through the
 * OkHttp client it is installed on.
 */
package com.ixvilio.support;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public class AuthInterceptor implements Interceptor {

    private String credentials;

    public AuthInterceptor(String user, String password) {
        credentials = Credentials.basic(user, password);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any existing value, so these two headers override whatever the request
        // already set.
        return chain.proceed(
                chain.request().newBuilder()
                        .header("Content-Type", "application/json")
                        .header("Authorization", credentials).build());
    }

}
