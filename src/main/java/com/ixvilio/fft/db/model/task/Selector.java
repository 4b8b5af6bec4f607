/*
 * Callback used by Task.filter: returning 1 keeps the model, and any other value drops it.
 */
package com.ixvilio.fft.db.model.task;

public interface Selector<T> {
    public int select(T model);
}
