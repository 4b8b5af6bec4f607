/*
 * Voucher from one firm to another. Its target firm, source firm and listing lines are kept here
 * and passed to setToFirm, setFromFirm and setItems.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.sales.voucher.Voucher;

import java.util.ArrayList;
import java.util.List;

public class FirmListing extends Voucher {

    private FirmProfile targetFirm;
    private FirmProfile sourceFirm;
    private List<TicketItemRecord> listings;

    public void setTargetFirm(FirmProfile targetFirm) {
        this.targetFirm = targetFirm;
        setToFirm(targetFirm);
    }

    public void setSourceFirm(FirmProfile sourceFirm) {
        this.sourceFirm = sourceFirm;
        setFromFirm(sourceFirm);
    }

    public void setListings(List<TicketItemRecord> listings) {
        this.listings = listings;
        // The items receive a new ArrayList copy, so a null list throws NullPointerException from
        // that copy.
        setItems(new ArrayList<>(listings));
    }
}
