/*
 * Plain model with a local row id plus a name, uid and timestamps mapped to JSON keys by Gson
 * annotations; only the id has a setter.
 */
package com.ixvilio.fft.db.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BaseEntity {

    private long id;
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

}
