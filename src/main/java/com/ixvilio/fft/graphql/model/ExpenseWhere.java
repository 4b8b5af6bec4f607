/*
 * Filter object that pairs a Between on expenseDate with a staffUid string and a GreaterThanEquals
 * on updatedAt.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpenseWhere {

    @Expose
    @SerializedName("expenseDate")
    private Between expenseDate;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    /**
     * updatedAt keeps its bound as a string inside GreaterThanEquals, so its format is whatever
     * the caller sets; this class neither parses nor checks it.
     */
    @Expose
    @SerializedName("updatedAt")
    private GreaterThanEquals updatedAt;

    public Between getExpenseDate() {
        return expenseDate;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public GreaterThanEquals getUpdatedAt() {
        return updatedAt;
    }

    public void setExpenseDate(Between expenseDate) {
        this.expenseDate = expenseDate;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setUpdatedAt(GreaterThanEquals updatedAt) {
        this.updatedAt = updatedAt;
    }
}
