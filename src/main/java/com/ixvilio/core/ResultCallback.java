package com.ixvilio.core;

public interface ResultCallback<T> extends ResultHandler<T> {
}
