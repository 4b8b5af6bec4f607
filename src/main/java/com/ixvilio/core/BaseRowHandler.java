package com.ixvilio.core;

public interface BaseRowHandler<T> {
	void setResult(T result);
}
