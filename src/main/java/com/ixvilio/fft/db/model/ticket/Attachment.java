/*
 * Holds one file attached to a ticket: where the file lives (fileUrl), its name, its type string
 * and when it was uploaded, all read and written by Gson under the same JSON names.
 */
package com.ixvilio.fft.db.model.ticket;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@Keep
public class Attachment {

    @SerializedName("fileUrl")
    @Expose
    private String fileUrl;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("uploadTime")
    @Expose
    private Date uploadTime;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Date getUploadTime() {
        return uploadTime;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUploadTime(Date uploadTime) {
        this.uploadTime = uploadTime;
    }
}
