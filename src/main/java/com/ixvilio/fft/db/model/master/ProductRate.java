package com.ixvilio.fft.db.model.master;

/**
 * A product's rate for a channel: one CHANNEL_RATE row, which holds the fields of SkuPrice.
 */
public class ProductRate extends SkuPrice {
}
