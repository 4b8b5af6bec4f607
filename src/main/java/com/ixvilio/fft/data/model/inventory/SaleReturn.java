package com.ixvilio.fft.data.model.inventory;

import com.ixvilio.fft.sales.voucher.Voucher;

/**
 * A return of sold goods, which holds the fields of Voucher.
 */
public class SaleReturn extends Voucher {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
