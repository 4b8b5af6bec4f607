/*
 * Holds a notification's title, body and image as Gson maps them from the JSON keys of the same
 * names; getImageUrl and getMessage return the same image and body values under the names that
 * callers bind to.
 */
package com.ixvilio.fft.data.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationContent {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("body")
    private String body;
    @Expose
    @SerializedName("image")
    private String image;

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The row's image: the image that the server sends. */
    public String getImageUrl() {
        return image;
    }

    /** The row's text: the body that the server sends. */
    public String getMessage() {
        return body;
    }
}
