/*
 * Result of a send call: the errors list parsed from an error body, plus the HTTP status code that
 * SendGridClient sets afterwards.
 */
package com.ixvilio.sendgrid.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ResponseData {

    @SerializedName("errors")
    List<Error> errors;

    private int code;

    public ResponseData() {
    }

    public int getCode() {
        return code;
    }

    public List<Error> getErrors() {
        return errors;
    }

    /**
     * For example, 202 gives true and 400 gives false; 0, the value before setCode, gives false.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

}
