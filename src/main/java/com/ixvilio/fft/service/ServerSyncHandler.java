/*
 * Base for one upload step to the server. In SYNC mode, uploadDataList sends an empty request. In
 * UPDATE mode, it reads unsynced rows on the disk IO executor and sends them through the subclass
 * syncDataToServer. A non-null response moves the step to SERVER_CALL, and its data goes to
 * onSuccessUpdate on the disk IO executor; a null response or body marks ERROR and reports false.
 * completed() reports true in SYNC mode; in UPDATE mode it subtracts the sent total and uploads
 * another batch until nothing remains.
 */
package com.ixvilio.fft.service;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.DaoProvider;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.ServerSyncCallBack;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.ApiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class ServerSyncHandler<T, R> {


    /**
     * Mode values compared with getUpdateType().
     */
    public static final int SYNC = 0;
    public static final int UPDATE = 1;
    private final AppExecutors executor;
    private final AppDatabase appDatabase;
    private final ServerSync serverSync;
    protected final FFT fft;
    protected final CloudRepository restClient;
    private final DaoProvider repository;
    /**
     * syncSize accumulates the items sent since the last check, and unSyncSize holds the remaining
     * total; getCurrentUnSynced folds the first into the second.
     */
    private int syncSize;
    private int unSyncSize;
    protected ServerSyncCallBack callBack;
    private ResultHandler<Boolean> resultHandler;

    public ServerSyncHandler(FFT fft) {
        this.fft = fft;
        executor = fft.getConfig();
        appDatabase = fft.getAppDatabase();
        repository = fft.getComponent();
        restClient = fft.getCloudClient();
        serverSync = new ServerSync(getSyncId(), getSyncName());
    }

    protected abstract ServerSyncID getSyncId();

    protected abstract String getSyncName();

    public abstract List<T> getUnSyncDb();

    public abstract void onSuccessUpdate(R response);

    private void processRequest(List<T> list) {
        serverSync.setSyncCount(list.size());
        // The state change runs on whatever thread delivers the result; only processResponse is
        // moved to the disk IO executor.
        syncDataToServer(list, ((response)->{
            if(response != null){
                updateState(ServerState.SERVER_CALL);
                executor.getDiskIoExecutor().execute(()->{
                    processResponse(response.getData());
                });
            }else{
                onErrorHandler();
            }
        }));
    }


    public abstract void syncDataToServer(List<T> list, ResultHandler<ApiResponse<R>> result);

    public void completed(){
        if(getUpdateType() == SYNC){
            updateState(ServerState.COMPLETED);
            if(resultHandler!=null){
                resultHandler.setResult(true);
            }
        }else{
            // For example, unSyncSize 120 after setSyncSize(50) leaves 70, so another batch is
            // uploaded; at 0 the step completes.
            int size = getCurrentUnSynced();
            if(size > 0){
                uploadDataList();
            }else{
                updateState(ServerState.COMPLETED);
                if(resultHandler!=null){
                    resultHandler.setResult(true);
                }
            }
        }
    }

    public int getUpdateType() {
        // Returns SYNC unless a subclass overrides it, so the base behaviour is a single empty
        // request.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServerSyncHandler<?, ?> that = (ServerSyncHandler<?, ?>) o;
        return Objects.equals(serverSync, that.serverSync);
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }

    /**
     * Each call subtracts syncSize and resets it to 0, so calling it twice for one batch would
     * subtract nothing the second time and only re-publish the count.
     */
    public int getCurrentUnSynced(){
        unSyncSize = unSyncSize - syncSize;
        syncSize = 0;
        serverSync.setSyncCount(unSyncSize);
        return unSyncSize;
    }

    public DaoProvider getRepository() {
        return repository;
    }

    public ServerSync getServerSync() {
        return serverSync;
    }

    @Override
    public int hashCode() {
        return Objects.hash(serverSync);
    }

    public void onErrorHandler(){
        updateState(ServerState.ERROR);
        if(resultHandler!=null){
            resultHandler.setResult(false);
        }
    }

    protected void processResponse(R body) {
        // processResponse never calls completed() itself; a non-null body goes only to
        // onSuccessUpdate.
        if(body != null){
            onSuccessUpdate(body);
        }else{
            onErrorHandler();
        }
    }

    public void setCallBack(final ServerSyncCallBack callBack) {
        this.callBack = callBack;
    }

    public void setResultHandler(ResultHandler<Boolean> resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void setSyncSize(int size) {
        syncSize += size;
    }

    public void setUnSyncSize(int size) {
        unSyncSize = size;
        serverSync.setSyncCount(unSyncSize);
    }

    protected void updateState(ServerState state) {
        serverSync.setState(state);
    }

    public void uploadDataList() {
        updateState(ServerState.PENDING);
        if(getUpdateType() == SYNC){
            updateState(ServerState.LOCAL);
            processRequest(new ArrayList<>());
        }else{
            executor.getDiskIoExecutor().execute(
                    () -> {
                        List<T> list = getUnSyncDb();
                        if (list != null && list.size() > 0) {
                            updateState(ServerState.LOCAL);
                            processRequest(list);
                        } else {
                            // Setting syncSize to unSyncSize makes getCurrentUnSynced in
                            // completed() return 0, so an empty table ends the step as COMPLETED.
                            syncSize = unSyncSize;
                            serverSync.setSyncCount(0);
                            completed();
                        }
                    });
        }

    }
}
