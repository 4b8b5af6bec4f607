package com.ixvilio.fft.data.model.order;

import com.ixvilio.fft.firm.view.SalesCart;

/**
 * A staff member's visit plan for a firm of a beat, with the firm, which holds the fields of
 * SalesCart.
 */
public class BeatPlan extends SalesCart {
}
