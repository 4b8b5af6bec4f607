/*
 * Carries two Voucher lists under separate JSON keys, updatePromoterTransactionList and
 * updateTransactionList, with a getter and setter for each.
 */
package com.ixvilio.fft.graphql.dms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.sales.voucher.Voucher;

import java.util.List;

public class TransactionUpdate {

    /**
     * Both fields hold the same Voucher type, so the list an entry lands in depends only on the
     * JSON key it appeared under.
     */
    @SerializedName("updatePromoterTransactionList")
    @Expose
    private List<Voucher> promoterTransactionList;

    @SerializedName("updateTransactionList")
    @Expose
    private List<Voucher> transactionList;

    public List<Voucher> getPromoterTransactionList() {
        return promoterTransactionList;
    }

    public List<Voucher> getTransactionList() {
        return transactionList;
    }

    public void setPromoterTransactionList(List<Voucher> promoterTransactionList) {
        this.promoterTransactionList = promoterTransactionList;
    }

    public void setTransactionList(List<Voucher> transactionList) {
        this.transactionList = transactionList;
    }
}
