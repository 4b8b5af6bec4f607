package com.ixvilio.fft.data.local.relation;

import com.ixvilio.fft.firm.view.SalesCart;

/**
 * A visit plan with its firm, which holds the fields of SalesCart.
 */
public class VisitScheduleDetails extends SalesCart {
}
