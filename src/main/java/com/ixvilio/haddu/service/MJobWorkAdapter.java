/*
 * Adapts MJobService to CallbackToFutureAdapter. attachCompleter passes the completer to
 * executeStartWork, whose returned value becomes the future's debug label.
 */
package com.ixvilio.haddu.service;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class MJobWorkAdapter implements CallbackToFutureAdapter.Resolver {
    public final MJobService service;

    public MJobWorkAdapter(MJobService service) {
        this.service = service;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return service.executeStartWork(completer);
    }
}
