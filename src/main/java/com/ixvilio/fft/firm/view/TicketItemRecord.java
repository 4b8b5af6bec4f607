/*
 * Transaction item whose product is a FirmRuleEvaluator, kept in a field and passed to setProduct.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.sales.voucher.TransactionItem;

public class TicketItemRecord extends TransactionItem {

    private FirmRuleEvaluator item;

    public void setTicketItem(FirmRuleEvaluator item) {
        this.item = item;
        setProduct(item);
    }
}
