/*
 * Payment whose from and to FirmProfile values are kept in transient fields and passed to
 * setFromFirm and setToFirm.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.collection.Payment;

public class PaymentTransfer extends Payment {

    private transient FirmProfile toFirm;
    private transient FirmProfile fromFirm;

    public void setFromFirmRef(FirmProfile fromFirm) {
        this.fromFirm = fromFirm;
        setFromFirm(fromFirm);
    }

    public void setToFirmRef(FirmProfile toFirm) {
        this.toFirm = toFirm;
        setToFirm(toFirm);
    }
}
