package com.ixvilio.core;

/**
 * Receives the outcome of an asynchronous call.
 */
public interface ResultHandler<T> extends BaseRowHandler<T> {
	@Override
	void setResult(T result);
}
