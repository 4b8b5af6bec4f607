/*
 * Carries two independent Voucher lists for Gson, one under "transactions" and one under
 * "promoterTransaction". Each list has its own setter and nothing links them, so either may be
 * null while the other is set.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.sales.voucher.Voucher;

import java.util.List;

public class Transactions{

    @Expose
    @SerializedName("transactions")
    private List<Voucher> transactions;

    /**
     * This key is singular, unlike the plural "transactions".
     */
    @Expose
    @SerializedName("promoterTransaction")
    private List<Voucher> promoterTransaction;

    public List<Voucher> getPromoterTransaction() {
        return promoterTransaction;
    }

    public List<Voucher> getTransactions() {
        return transactions;
    }

    public void setPromoterTransaction(List<Voucher> promoterTransaction) {
        this.promoterTransaction = promoterTransaction;
    }

    public void setTransactions(List<Voucher> transactions) {
        this.transactions = transactions;
    }
}
