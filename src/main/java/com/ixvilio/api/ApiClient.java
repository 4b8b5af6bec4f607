/*
 * Builds one shared Retrofit client for the server's api/ path and exposes a single call that
 * fetches the server time. The constructor sets up OkHttp with the gzip header interceptor and
 * 10-second timeouts, then has Retrofit create the ApiCloudService implementation.
 * fetchCurrentTime returns an unexecuted Call for the caller to run.
 */
package com.ixvilio.api;

import com.ixvilio.api.model.CurrentTime;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.ServerConfig;
import com.ixvilio.fft.cloud.model.ApiResponse;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private ApiCloudService service;
    /**
     * volatile lets double-checked locking in getInstance publish a fully constructed client to
     * other threads.
     */
    private static volatile ApiClient instance;

    /**
     * Evaluated once at class initialization, so the server URL in effect at that moment is used
     * for every request.
     */
    private static final String baseUrl = ServerConfig.getInstance().getServerUrl() + "api/";

    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addInterceptor(new GzipRequestInterceptor());

        OkHttpClient client = builder.readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .build();
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiCloudService.class);
    }


    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a client.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (CloudRepository.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }

        return instance;
    }

    public Call<ApiResponse<CurrentTime>> fetchCurrentTime() {
        return service.getTime();
    }

}
