package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.firm.view.BookingLine;

/**
 * A booking order line with its product, which holds the fields of BookingLine.
 */
public class BookingOrderItemDetail extends BookingLine {
}
