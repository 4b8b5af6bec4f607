package com.ixvilio.fft.db.model.delivery;


/**
 * A product line of a delivery with its stock, which holds the fields of DeliveryItem.
 */
public class DeliveryStock extends DeliveryItem {
}
