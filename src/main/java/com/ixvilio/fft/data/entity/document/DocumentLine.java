package com.ixvilio.fft.data.entity.document;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A line of a document with its status; status 1 means it is already on the server: one
 * DOCUMENT_LINE row.
 */
public class DocumentLine {
    private long id;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("documentUid")
    private String documentUid;
    @Expose
    @SerializedName("parentUid")
    private String parentUid;
    @Expose
    @SerializedName("status")
    private int status;
    private int synced;
    @Expose
    @SerializedName("createdAt")
    private Date createdAt;
    @Expose
    @SerializedName("updatedAt")
    private Date updatedAt;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDocumentUid() {
        return documentUid;
    }

    public void setDocumentUid(String documentUid) {
        this.documentUid = documentUid;
    }

    public String getParentUid() {
        return parentUid;
    }

    public void setParentUid(String parentUid) {
        this.parentUid = parentUid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
