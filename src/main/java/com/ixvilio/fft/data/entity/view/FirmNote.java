package com.ixvilio.fft.data.entity.view;

import java.util.Date;

/**
 * A note written about a firm.
 */
public class FirmNote {
    private String uid;
    private String firmUid;
    private String note;
    private Date createdAt;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFirmUid() {
        return firmUid;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }
}
