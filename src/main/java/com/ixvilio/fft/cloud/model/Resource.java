/*
 * Observable holder pairing a ResourceStatus with optional data and an optional message, built
 * through the error, loading and success factories. Only status can change after construction, and
 * setStatus tells data-binding listeners so that bound views can react.
 */
package com.ixvilio.fft.cloud.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

public class Resource<T> extends BaseObservable {

    @NonNull
    public ResourceStatus status;

    @Nullable
    public final String message;

    @Nullable
    public final T data;

    /**
     * Status is not checked here; a null status makes hashCode throw NullPointerException.
     */
    public Resource(@NonNull ResourceStatus status, @Nullable T data,
                    @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * The argument order is message then data, the reverse of the constructor's data then message.
     */
    public static <T> Resource<T> error( String msg,  T data) {
        return new Resource<>(ResourceStatus.ERROR, data, msg);
    }

    public static <T> Resource<T> loading( T data) {
        return new Resource<>(ResourceStatus.LOADING, data, null);
    }

    public static <T> Resource<T> success( T data) {
        return new Resource<>(ResourceStatus.SUCCESS, data, null);
    }

    public ResourceStatus getStatus() {
        return status;
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass never equals a plain Resource,
        // even when its fields are equal.
        if (other == null || Resource.class != other.getClass()) {
            return false;
        }
        Resource<?> resource = (Resource<?>) other;
        if (status != resource.status) {
            return false;
        }
        if (message != null ? !message.equals(resource.message)
                : resource.message != null) {
            return false;
        }
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    /**
     * equals and hashCode both read status, so changing it on a Resource held as a hash-set member
     * or map key leaves it in the wrong bucket.
     */
    public void setStatus(ResourceStatus status) {
        this.status = status;
        notifyPropertyChanged(283);
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "Resource{"
                + "status=" + status
                + ", message='" + message + '\''
                + ", data=" + data
                + '}';
    }


}
