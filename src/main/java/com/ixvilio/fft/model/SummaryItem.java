package com.ixvilio.fft.model;


/**
 * A line of an invoice summary, which holds the fields of CategoryQuota; its id is its name.
 */
public class SummaryItem extends CategoryQuota {
    public String getId() {
        return getName();
    }
}
