/*
 * Combines a local LiveData source and a network call into one LiveData of Resource values that
 * moves from loading to success or error. Subclasses supply loadFromDb, shouldFetch, createCall
 * and saveCallResult; the constructor reads the local source, and its first value decides whether
 * to fetch. A successful response is saved on the disk IO executor, then the local source is
 * reloaded on the main executor and its values become the success value. A failed response yields
 * an error carrying the cached value, or the first error message when there is no local source.
 */
package com.ixvilio.fft.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.cloud.model.ResourceStatus;

public abstract class NetworkBoundResource<ResultType, RequestType> {

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    private final AppExecutors appExecutors;

    NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        // LiveData.setValue requires the main thread, so the resource must be built there; the
        // subclass's abstract methods are already called from this constructor.
        result.setValue(Resource.loading(null));
        LiveData<ResultType> dbSource = loadFromDb();
        // Without a local source there is no first value to inspect, so shouldFetch(null) decides
        // at once.
        if (dbSource == null) {
            if (shouldFetch(null)) {
                fetchFromNetwork(null);
            }
        }
        else {
            result.addSource(dbSource, data -> {
                onLocalValueChanged(dbSource, data);
            });
        }

    }

    private void onLocalValueChanged(LiveData<ResultType> dbSource, ResultType data) {
        // The source is removed before it is added again with another observer, since
        // MediatorLiveData rejects re-adding the same source with a different observer.
        result.removeSource(dbSource);
        if (shouldFetch(data)) {
            fetchFromNetwork(dbSource);
        }
        else {
            // No fetch: the current local value, re-delivered to the new observer, and every later
            // one are posted as success.
            result.addSource(dbSource, newData -> {
                postFallbackValue(newData);
            });
        }
    }

    private void postFallbackValue(ResultType newData) {
        result.postValue(Resource.success(newData));
    }

    private void  fetchFromNetwork(final LiveData<ResultType> dbSource) {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        if (dbSource != null) {
            // While the request runs, local values are posted as loading with the cached data
            // attached.
            result.addSource(dbSource, data -> postCachedResult(data));
        }
        result.addSource(apiResponse, response -> onRemoteResponse(apiResponse, dbSource, response));
    }

    private void onRemoteResponse(LiveData<ApiResponse<RequestType>> apiResponse, LiveData<ResultType> dbSource, ApiResponse<RequestType> response) {
        // Both sources are dropped first, so this response is handled once and dbSource can be
        // re-added with a new observer.
        result.removeSource(apiResponse);
        if (dbSource != null) {
            result.removeSource(dbSource);
        }
        if (response.isSuccess()) {
            appExecutors.getDiskIoExecutor()
                    .execute(() -> onRequestSuccess(response));
        }
        else {
            // onFetchStarted is invoked only on this failure path.
            onFetchStarted();
            if (dbSource != null) {
                result.addSource(dbSource, cache -> postResultWithCache(response, cache));
            }
            else {
                if (response.getErrors() != null && response.getErrors().size() > 0) {
                    // Only the first error's message is used; any others are dropped.
                    result.postValue(Resource.error(response.getErrors().get(0).getMessage(), null));
                }
                else {
                    result.postValue(Resource.error("Unable to connect to internet, Please check your internet connection.", null));
                }
            }
        }
    }

    private void onRequestSuccess(ApiResponse<RequestType> response) {
        // Runs on the disk IO thread; the reload on the main executor starts only after saving
        // returns, so it reads the saved rows.
        saveCallResult(processResponse(response));
        appExecutors.getMainExecutor()
                .execute(() -> onNetworkSuccess(response));
    }

    protected RequestType processResponse(ApiResponse<RequestType> response) {
        return response.getData();
    }

    protected void onFetchStarted() { }

    private void onNetworkSuccess(ApiResponse<RequestType> response) {
        LiveData<ResultType> dbSource = loadFromDb();
        if (dbSource != null) {
            result.addSource(dbSource, data -> postNetworkResult(data));
        }
        else {
            // With no local source, the response data is cast unchecked to ResultType, which holds
            // only when both type parameters are the same type, as in the network-only report.
            result.postValue(new Resource<>(ResourceStatus.SUCCESS, (ResultType)response.getData(), null));
        }
    }

    private void postNetworkResult(ResultType data) {
        result.postValue(Resource.success(data));
    }

    private void postResultWithCache(ApiResponse<RequestType> response, ResultType cache) {
        if (response.getErrors() != null && response.getErrors().size() > 0) {
            result.postValue(Resource.error(response.getErrors().get(0).getMessage(), cache));
        }
        else {
            result.postValue(Resource.error("Unable to connect to internet, Please check your internet connection.", cache));
        }
    }

    private void postCachedResult(ResultType data) {
        result.postValue(Resource.loading(data));
    }

    // Called to get data from network
    protected abstract LiveData<ApiResponse<RequestType>> createCall();

    // Called with fetched data from network
    protected abstract void saveCallResult(RequestType data);

    //Return True if we should fetch data from network
    protected abstract boolean shouldFetch(ResultType data);

    //Called to get data from local database
    protected abstract LiveData<ResultType> loadFromDb();

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }
}
