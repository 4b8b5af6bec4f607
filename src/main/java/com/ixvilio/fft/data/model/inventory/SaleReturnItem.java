package com.ixvilio.fft.data.model.inventory;

import com.ixvilio.fft.sales.voucher.VoucherItem2;

/**
 * A product line of a return, which holds the fields of VoucherItem2.
 */
public class SaleReturnItem extends VoucherItem2 {
}
