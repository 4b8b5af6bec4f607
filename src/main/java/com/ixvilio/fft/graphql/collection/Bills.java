/*
 * Groups Bill and CreditNote lists for Gson under the keys "bills" and "creditNotes". The two
 * lists are set and read independently, so one can be present while the other is null, and nothing
 * here matches notes to bills.
 */
package com.ixvilio.fft.graphql.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.collection.CreditNote;

import java.util.List;

public class Bills {
    @SerializedName("bills")
    @Expose
    private List<Bill> bills;

    @SerializedName("creditNotes")
    @Expose
    private List<CreditNote> creditNotes;

    public List<Bill> getBills() {
        return bills;
    }

    public List<CreditNote> getCreditNotes() {
        return creditNotes;
    }

    public void setBills(List<Bill> bills) {
        this.bills = bills;
    }

    public void setCreditNotes(List<CreditNote> creditNotes) {
        this.creditNotes = creditNotes;
    }
}
