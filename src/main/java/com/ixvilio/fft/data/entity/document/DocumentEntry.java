package com.ixvilio.fft.data.entity.document;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * An entry of a document, linking two records by their uids: one DOCUMENT_ENTRY row.
 */
public class DocumentEntry {
    private long id;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("documentUid")
    private String documentUid;
    @Expose
    @SerializedName("firstUid")
    private String firstUid;
    @Expose
    @SerializedName("secondUid")
    private String secondUid;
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

    public String getFirstUid() {
        return firstUid;
    }

    public void setFirstUid(String firstUid) {
        this.firstUid = firstUid;
    }

    public String getSecondUid() {
        return secondUid;
    }

    public void setSecondUid(String secondUid) {
        this.secondUid = secondUid;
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
