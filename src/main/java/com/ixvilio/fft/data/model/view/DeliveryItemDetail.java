package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.firm.view.DeliveryLine;

/**
 * A delivery line with its product, which holds the fields of DeliveryLine.
 */
public class DeliveryItemDetail extends DeliveryLine {
}
