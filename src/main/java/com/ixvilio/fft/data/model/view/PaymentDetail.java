package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.firm.view.PaymentTransfer;

/**
 * A payment with its firms, which holds the fields of PaymentTransfer.
 */
public class PaymentDetail extends PaymentTransfer {
}
