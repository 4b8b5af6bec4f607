package com.ixvilio.sendgrid.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * An address with an optional display name; a null name is omitted from the JSON.
 */
@Keep
public class Email {

    @SerializedName("email")
    private String email;

    @SerializedName("name")
    private String name;

    public Email() {
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

}
