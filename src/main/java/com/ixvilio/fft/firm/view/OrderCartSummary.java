/*
 * Adds nothing to OrderCart; it only gives that type a name in this package.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.billing.OrderCart;

public class OrderCartSummary extends OrderCart {


}
