package com.ixvilio.fft.data.model.view;

import com.ixvilio.fft.firm.view.BookingOrderDraft;

/**
 * A booking order with its firms and lines, which holds the fields of BookingOrderDraft.
 */
public class BookingOrderSummary extends BookingOrderDraft {
}
