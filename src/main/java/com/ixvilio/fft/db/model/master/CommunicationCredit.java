/*
 * Records how many credits remain for one communication type, identified by a uid, with a local
 * record id that Gson does not touch.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommunicationCredit {
    /**
     * Not exposed to Gson, so it is set only locally.
     */
    private long recordId;
    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("communicationType")
    private String communicationType;

    /**
     * Whole-number balance that Gson reads and writes under the key creditBalance; it is 0 until
     * set.
     */
    @Expose
    @SerializedName("creditBalance")
    private int creditBalance;

    public String getCommunicationType() {
        return communicationType;
    }

    public int getCreditBalance() {
        return creditBalance;
    }

    public long getRecordId() {
        return recordId;
    }

    public String getUid() {
        return uid;
    }

    public void setCommunicationType(String communicationType) {
        this.communicationType = communicationType;
    }

    public void setCreditBalance(int creditBalance) {
        this.creditBalance = creditBalance;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
