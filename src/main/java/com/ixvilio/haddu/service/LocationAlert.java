/*
 * Background worker that reads the tracking settings and, when the alert value is positive, also
 * loads the latest location fix before reporting success. The result future is resolved only from
 * inside the repository callbacks, so the work stays running until they fire. Both paths report
 * success.
 */
package com.ixvilio.haddu.service;

import android.content.Context;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.location.TrackingComponent;

import com.google.common.util.concurrent.ListenableFuture;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.haddu.database.LocationRepository;
import com.ixvilio.haddu.model.LocationFix;
import com.ixvilio.haddu.model.TrackingSettings;

public class LocationAlert extends ListenableWorker {
    public LocationAlert(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        // ResolvableFuture lets the asynchronous callbacks below finish the work after startWork
        // has already returned.
        final ResolvableFuture<ListenableWorker.Result> completer = ResolvableFuture.create();
        LocationRepository repository = ((TrackingComponent)getApplicationContext()).getDatabase();
        repository.loadConfiguration(new ResultHandler<TrackingSettings>() {
            @Override
            public void setResult(TrackingSettings settings) {
                // An alert value of zero or below skips the location load and finishes
                // immediately.
                if(settings.getAlert() > 0) {
                    repository.loadLatestLocation(new ResultHandler<LocationFix>() {
                        @Override
                        public void setResult(LocationFix locationFix) {
                            completer.set(ListenableWorker.Result.success());
                        }
                    });
                }else {
                    completer.set(ListenableWorker.Result.success());
                }
            }
        });
        return completer;
    }
}
