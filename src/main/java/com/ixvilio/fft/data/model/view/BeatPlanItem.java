package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.firm.view.SalesCart;

/**
 * A visit plan of a beat with its firm, which holds the fields of SalesCart.
 */
public class BeatPlanItem extends SalesCart {
}
