package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.sales.voucher.VoucherItem2;

public class TicketItemRecord extends VoucherItem2 {

    private FirmRuleEvaluator item;

    /**
     * The evaluator is a Product, so it serves as the voucher item's product.
     */
    public void setTicketItem(FirmRuleEvaluator item) {
        this.item = item;
        setProduct(item);
    }
}
