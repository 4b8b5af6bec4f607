package com.ixvilio.fft.data.entity.document;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A document the server sends with its sections, entries and lines: one DOCUMENT row.
 */
public class Document {
    private long id;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("sections")
    private List<DocumentSection> sections;
    @Expose
    @SerializedName("entries")
    private List<DocumentEntry> entries;
    @Expose
    @SerializedName("lines")
    private List<DocumentLine> lines;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DocumentSection> getSections() {
        return sections;
    }

    public void setSections(List<DocumentSection> sections) {
        this.sections = sections;
    }

    public List<DocumentEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<DocumentEntry> entries) {
        this.entries = entries;
    }

    public List<DocumentLine> getLines() {
        return lines;
    }

    public void setLines(List<DocumentLine> lines) {
        this.lines = lines;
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
