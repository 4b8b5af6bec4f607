/*
 * Generic envelope for server replies: a code, data of the caller's type T, and a list of errors.
 */
package com.ixvilio.fft.cloud.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponse<T> {

    @Expose
    @SerializedName("code")
    private int code;

    @Expose
    @SerializedName("data")
    private T data;

    @Expose
    @SerializedName("errors")
    private List<ApiError> errors;

    public T getData() {
        return data;
    }

    public List<ApiError> getErrors() {
        return errors;
    }

    /**
     * Checks the code in the body, not the HTTP status: 200 and 299 pass, 300 fails, and a reply
     * without a code reads as 0 and fails.
     */
    public boolean isSuccess() {
        return code >= 200 && code < 300;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrors(List<ApiError> errors) {
        this.errors = errors;
    }
}
