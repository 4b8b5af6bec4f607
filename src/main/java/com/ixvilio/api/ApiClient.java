package com.ixvilio.api;

import com.ixvilio.api.model.CurrentTime;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.ServerConfig;
import com.ixvilio.fft.cloud.model.ApiResponse;

import f.b0;

import java.util.concurrent.TimeUnit;

import retrofit2.d_2;
import retrofit2.t;

public class ApiClient {

    private ApiCloudService service;
    private static ApiClient instance;

    /**
     * Evaluated once, when this class is loaded; later server URL changes are not picked up.
     */
    private static final String baseUrl = ServerConfig.getInstance().getServerUrl() + "api/";

    public ApiClient() {
        b0.a_2 builder = new b0.a_2();

        // Every request passes through this interceptor, so it gets the extra headers and a
        // gzip-compressed body.
        builder.a(new GzipRequestInterceptor());

        // Three ten-second limits on the client.
        b0 client = builder.N(10, TimeUnit.SECONDS)
                .L(10, TimeUnit.SECONDS)
                .c(10, TimeUnit.SECONDS)
                .b();
        service = new t.b_2()
                .c(baseUrl)
                .g(client)
                .b(retrofit2.y.a.a_2.a())
                .e()
                .b(ApiCloudService.class);
    }


    /**
     * Lazily creates the shared client on first use; later calls return the same instance.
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

    public d_2<ApiResponse<CurrentTime>> fetchCurrentTime() {
        return service.getTime();
    }

}
