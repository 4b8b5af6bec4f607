package com.ixvilio.fft.data.model.order;

import com.ixvilio.fft.sales.voucher.Voucher;

/**
 * A van sale: a voucher for goods sold straight from the van.
 */
public class VanSaleVoucher extends Voucher {
    private String referenceNumber;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
