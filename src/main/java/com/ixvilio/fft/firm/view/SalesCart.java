/*
 * Visit schedule that keeps a FirmProfile and a Beat in its own fields and passes them to setFirm
 * and setBeat; getFirm2 returns the stored firm.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.VisitSchedule;

public class SalesCart extends VisitSchedule {

    private FirmProfile firm2;
    private Beat bookingOrder;

    public FirmProfile getFirm2() {
        return firm2;
    }

    public void setBookingOrder(Beat beat) {
        bookingOrder = beat;
        setBeat(beat);
    }

    public void setCartFirm(FirmProfile firm) {
        this.firm2 = firm;
        setFirm(firm);
    }

}
