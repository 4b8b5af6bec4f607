package com.ixvilio.fft.data.model.order;

import com.ixvilio.fft.firm.view.DeliveryRoute;

/**
 * A delivery of an order with its firms, which holds the fields of DeliveryRoute.
 */
public class DeliveryDetail extends DeliveryRoute {
}
