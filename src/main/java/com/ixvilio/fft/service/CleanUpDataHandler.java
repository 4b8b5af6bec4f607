/*
 * Base for one cleanup step run by DataDeleteUtility. delete() marks its DataClear PENDING. Then,
 * on the disk IO executor, it marks it PROGRESS and runs the subclass deleteData(). Finally
 * complete() marks it DELETE and reports true to the result handler. Equality and hash use only
 * getDeleteId(), which lets the queue replace an older handler of the same kind.
 */
package com.ixvilio.fft.service;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.FFT;

import java.util.Objects;

public abstract class CleanUpDataHandler {

    private final AppExecutors executor;
    private final AppDatabase appDatabase;
    private final DataClear dataClear;
    protected final FFT fft;
    private ResultHandler<Boolean> resultHandler;

    /**
     * getDeleteId() and getDeleteName() are called here, before subclass constructor bodies run,
     * so subclass instance fields are still unset when these methods read them.
     */
    public CleanUpDataHandler(FFT fft) {
        this.fft = fft;
        executor = fft.getConfig();
        appDatabase = fft.getAppDatabase();
        dataClear = new DataClear(getDeleteId(), getDeleteName());
    }

    /**
     * resultHandler must be set before delete() is called, because it is dereferenced here.
     */
    protected void complete() {
        updateState(DeleteState.DELETE);
        resultHandler.setResult(true);
    }

    protected void delete() {
        updateState(DeleteState.PENDING);
        executor.getDiskIoExecutor().execute(() -> {
            updateState(DeleteState.PROGRESS);
            deleteData();
            complete();
        });

    }

    protected abstract DeleteID getDeleteId();

    protected abstract String getDeleteName();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CleanUpDataHandler that = (CleanUpDataHandler) o;
        return Objects.equals(getDeleteId(), that.getDeleteId());
    }

    protected abstract void deleteData();

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }

    public DataClear getDataClear() {
        return dataClear;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getDeleteId());
    }

    public void setResultHandler(ResultHandler<Boolean> resultHandler) {
        this.resultHandler = resultHandler;
    }

    protected void updateState(DeleteState state) {
        dataClear.setState(state);
    }
}
