/*
 * Delivery whose source and destination FirmProfile values are kept in their own fields and also
 * passed to the inherited setFromFirm and setToFirm.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.delivery.Delivery;

public class DeliveryRoute extends Delivery {

    private FirmProfile source;
    private FirmProfile destination;

    public void setSource(FirmProfile source) {
        this.source = source;
        setFromFirm(source);
    }

    public void setDestination(FirmProfile destination) {
        this.destination = destination;
        setToFirm(destination);
    }
}
