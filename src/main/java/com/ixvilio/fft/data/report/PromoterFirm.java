/*
 * Links a promoter uid to a firm uid and records the active flag and the assigned and unassigned
 * dates. Because there are only getters, values come in through Gson deserialization. The nested
 * firm and the timestamps are read from JSON but never serialized, and id is not exposed at all.
 */
package com.ixvilio.fft.data.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Firm;

import java.util.Date;

public class PromoterFirm {

    private long id;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("promoterUid")
    @Expose
    private String promoterUid;

    @SerializedName("firmUid")
    @Expose
    private String firmUid;

    @SerializedName("active")
    @Expose
    private int active;

    @SerializedName("assignedDate")
    @Expose
    private Date assignedDate;

    @SerializedName("unassignedDate")
    @Expose
    private Date unassignedDate;

    @SerializedName("createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    /**
     * Marked serialize = false, so the nested firm is read from responses but never sent back;
     * only firmUid goes out.
     */
    @Expose(serialize = false)
    @SerializedName("firm")
    private Firm firm;

    public int getActive() {
        return active;
    }

    public Date getAssignedDate() {
        return assignedDate;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Firm getFirm() {
        return firm;
    }

    public String getFirmUid() {
        return firmUid;
    }

    public long getId() {
        return id;
    }

    public String getPromoterUid() {
        return promoterUid;
    }

    public String getUid() {
        return uid;
    }

    public Date getUnassignedDate() {
        return unassignedDate;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

}
