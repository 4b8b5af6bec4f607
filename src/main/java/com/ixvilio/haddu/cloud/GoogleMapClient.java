package com.ixvilio.haddu.cloud;

import com.ixvilio.core.PrefsManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GoogleMapClient {
    private GoogleMapService mapService;

    public GoogleMapClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

        mapService = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                // The MAPS_API_URL setting points the client at another host, such as the stand-in
                // on this machine.
                .baseUrl(PrefsManager.getInstance().getString("MAPS_API_URL", "https://roads.googleapis.com/"))
                .client(okHttpClient)
                .build()
                .create(GoogleMapService.class);
    }
}
