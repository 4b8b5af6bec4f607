package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.collection.Bill;

public class StockTransfer extends Bill {

    private FirmProfile destinationFirm;
    private FirmProfile sourceFirm;

    /**
     * The source becomes the parent's from-firm and the destination its to-firm; each setter
     * updates one side.
     */
    public void setSourceFirm(FirmProfile sourceFirm) {
        this.sourceFirm = sourceFirm;
        setFromFirm(sourceFirm);
    }

    public void setDestinationFirm(FirmProfile destinationFirm) {
        this.destinationFirm = destinationFirm;
        setToFirm(destinationFirm);
    }
}
