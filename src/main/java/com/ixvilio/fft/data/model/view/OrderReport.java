package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.firm.view.BookingOrderDraft;

/**
 * A booking order as the order reports list it, which holds the fields of BookingOrderDraft.
 */
public class OrderReport extends BookingOrderDraft {
}
