/*
 * Pairs a source firm with a target firm and gathers the booking orders that belong to that pair.
 * Identity rests on the two firms only, so a transfer can key a map or set while orders are added
 * to its list.
 */
package com.ixvilio.fft.model;

import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.master.Firm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FirmTransfer {

    private Firm sourceFirm;
    private Firm targetFirm;

    /**
     * Created empty and has no setter. Callers add orders through the list that getBookingOrders
     * returns, which is this same list.
     */
    private List<BookingOrder> bookingOrders = new ArrayList<>();

    public Firm getSourceFirm() {
        return sourceFirm;
    }

    public List<BookingOrder> getBookingOrders() {
        return bookingOrders;
    }

    public Firm getTargetFirm() {
        return targetFirm;
    }

    public void setSourceFirm(Firm sourceFirm) {
        this.sourceFirm = sourceFirm;
    }

    public void setTargetFirm(Firm targetFirm) {
        this.targetFirm = targetFirm;
    }


    /**
     * Two transfers with the same source and target are equal whatever their booking orders hold.
     * Either firm may be null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || FirmTransfer.class != obj.getClass()) return false;
        FirmTransfer that = (FirmTransfer) obj;
        return Objects.equals(sourceFirm, that.sourceFirm) && Objects.equals(targetFirm, that.targetFirm);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceFirm, targetFirm);
    }
}
