/*
 * Gson model for one entry of the errors array in an error response, mapping the field, help and
 * message keys; @Keep keeps the class and its members from being removed or renamed by shrinking
 * tools, since Gson reads them by reflection.
 */
package com.ixvilio.sendgrid.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Error {

    @SerializedName("field")
    private String field;

    @SerializedName("help")
    private String help;

    @SerializedName("message")
    private String message;

    public Error() {
    }

    public String getField() {
        return field;
    }

    public String getHelp() {
        return help;
    }

    public String getMessage() {
        return message;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
