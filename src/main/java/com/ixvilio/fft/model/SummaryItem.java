package com.ixvilio.fft.model;


/**
 * A line of an invoice summary, which holds the fields of ModelBItem; its id is its name.
 */
public class SummaryItem extends ModelBItem {
    public String getId() {
        return getName();
    }
}
