/*
 * Pairs a Channel master with its TargetProgress detail. Equality and hash use the master only, so
 * records for the same channel collapse into one in a set or map even when their progress differs.
 */
package com.ixvilio.fft.model;

import com.ixvilio.fft.db.model.master.Channel;

import java.util.Objects;

public class MasterRecord {

    private Channel master;

    /**
     * Not part of equals or hashCode, so changing it does not move a record within a hashed
     * collection.
     */
    private TargetProgress detail;


    public Channel getMaster() {
        return master;
    }

    public TargetProgress getDetail() {
        return detail;
    }

    public void setMaster(Channel master) {
        this.master = master;
    }

    public void setDetail(TargetProgress detail) {
        this.detail = detail;
    }

    /**
     * Equality uses only master. It compares with Objects.equals, so a null master is accepted,
     * as in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MasterRecord.class != o.getClass()) return false;
        MasterRecord that = (MasterRecord) o;
        return Objects.equals(master, that.master);
    }

    @Override
    public int hashCode() {
        return Objects.hash(master);
    }
}
