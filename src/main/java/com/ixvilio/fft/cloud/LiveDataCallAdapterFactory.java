package com.ixvilio.fft.cloud;

import androidx.lifecycle.LiveData;

import com.ixvilio.fft.cloud.model.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets a service method return {@code LiveData<ApiResponse<T>>}: the call starts when the LiveData
 * gets its first observer and posts one ApiResponse, an error one when the call fails.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    private final CloudRepository repository;

    public LiveDataCallAdapterFactory(CloudRepository repository) {
        this.repository = repository;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<ApiResponse<Object>, LiveData<ApiResponse<Object>>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public LiveData<ApiResponse<Object>> adapt(Call<ApiResponse<Object>> call) {
                return new LiveData<ApiResponse<Object>>() {
                    private final AtomicBoolean started = new AtomicBoolean(false);

                    @Override
                    protected void onActive() {
                        if (started.compareAndSet(false, true)) {
                            call.enqueue(new Callback<ApiResponse<Object>>() {
                                @Override
                                public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                                    postValue(repository.toApiResponse(response));
                                }

                                @Override
                                public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                                    postValue(CloudRepository.errorResponse(0, t.getMessage()));
                                }
                            });
                        }
                    }
                };
            }
        };
    }
}
