package com.ixvilio.fft.data.model.inventory;

import com.ixvilio.fft.sales.voucher.TransactionItem;

/**
 * A product line of a return, which holds the fields of TransactionItem.
 */
public class SaleReturnItem extends TransactionItem {
}
