package com.ixvilio.haddu.cloud;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GoogleMapClient {
    private GoogleMapService mapService;

    public GoogleMapClient() {
        OkHttpClient.Builder okHttpBuilder;
        OkHttpClient okHttpClient;

        okHttpBuilder = new OkHttpClient.Builder();
        okHttpClient = okHttpBuilder.build();

        mapService = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://roads.googleapis.com/")
                .client(okHttpClient)
                .build()
                .create(GoogleMapService.class);
    }
}
