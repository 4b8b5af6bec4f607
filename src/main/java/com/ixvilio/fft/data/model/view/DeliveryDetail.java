package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.firm.view.DeliveryRoute;

/**
 * A delivery with its firms and lines, which holds the fields of DeliveryRoute.
 */
public class DeliveryDetail extends DeliveryRoute {
}
