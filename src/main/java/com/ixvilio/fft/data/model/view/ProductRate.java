package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.db.model.master.SkuPrice;

/**
 * A product's rate for a channel: one CHANNEL_RATE row, which holds the fields of SkuPrice.
 */
public class ProductRate extends com.ixvilio.fft.db.model.master.ProductRate {
}
