package com.ixvilio.fft.data.model.order;

import com.ixvilio.fft.db.model.billing.OrderCart;

/**
 * The cart of a firm's order in progress, which holds the fields of OrderCart.
 */
public class FirmCart extends OrderCart {
}
