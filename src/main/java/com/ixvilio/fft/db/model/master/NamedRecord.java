/*
 * Pairs a numeric record id with a name; it has no Gson annotations and simply holds both values.
 */
package com.ixvilio.fft.db.model.master;

public class NamedRecord {
    private long recordId;
    private String name;

    public long getRecordId() {
        return recordId;
    }

    public String getName() {
        return name;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
