package com.ixvilio.fft.data.model.transaction;

import com.ixvilio.fft.sales.voucher.ProductStock;

/**
 * A product's stock that can be transferred, which holds the fields of ProductStock.
 */
public class TransferStock extends ProductStock {
}
