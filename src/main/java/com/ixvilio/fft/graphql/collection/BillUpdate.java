/*
 * Wraps Bill records under the JSON key "updateBills", while Bills uses "bills" for the same
 * element type.
 */
package com.ixvilio.fft.graphql.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.collection.Bill;

import java.util.List;

public class BillUpdate {
    @SerializedName("updateBills")
    @Expose
    private List<Bill> bills;

    public List<Bill> getBills() {
        return bills;
    }

    public void setBills(List<Bill> bills) {
        this.bills = bills;
    }

}
