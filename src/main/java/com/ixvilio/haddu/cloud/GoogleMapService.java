/*
 * Retrofit call to the snapToRoads endpoint; path, interpolate flag and key are sent as query
 * parameters.
 */
package com.ixvilio.haddu.cloud;

import com.ixvilio.haddu.cloud.model.RoadData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoogleMapService {
    @GET("v1/snapToRoads")
    Call<RoadData> direction(@Query("path") String lonLat, @Query("interpolate") boolean isInterpolate, @Query("key") String key);
}
