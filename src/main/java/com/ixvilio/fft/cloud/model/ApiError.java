/*
 * Gson model of one error entry in an ApiResponse: a numeric code, a message, a description and
 * free-form data. description and data have no setters, so only Gson fills them.
 */
package com.ixvilio.fft.cloud.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiError {
    @Expose
    @SerializedName("code")
    private int code;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("description")
    private String description;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Declared as Object, so Gson fills it with maps, lists, strings, Double numbers or booleans,
     * following the JSON.
     */
    @Expose
    @SerializedName("data")
    private Object data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
