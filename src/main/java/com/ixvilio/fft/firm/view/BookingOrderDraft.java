/*
 * Booking order that keeps its source firm, destination firm and lines in its own fields, while
 * passing each to the inherited from-firm, to-firm and items setters.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.billing.BookingOrder;

import java.util.ArrayList;
import java.util.List;

public class BookingOrderDraft extends BookingOrder {

    private FirmProfile sourceFirm;
    private FirmProfile destinationFirm;
    private List<BookingLine> items;

    public FirmProfile getSourceFirm() {
        return sourceFirm;
    }

    public void setLines(List<BookingLine> items) {
        this.items = items;
        // The inherited items get a new ArrayList copy, so later changes to the caller's list
        // reach only the items field.
        setItems(new ArrayList<>(items));
    }

    public void setSourceFirm(FirmProfile sourceFirm) {
        this.sourceFirm = sourceFirm;
        setFromFirm(sourceFirm);
    }

    public void setDestinationFirm(FirmProfile destinationFirm) {
        this.destinationFirm = destinationFirm;
        setToFirm(destinationFirm);
    }
}
