package com.ixvilio.fft.repository.data.voucher;

/**
 * A voucher line (TRANSACTION_ITEM) under the name the ticket screens use.
 */
public class VoucherItem extends com.ixvilio.fft.sales.voucher.TransactionItem {
}
