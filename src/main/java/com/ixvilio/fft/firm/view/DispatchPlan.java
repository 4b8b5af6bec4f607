/*
 * Sales invoice that holds a Customer template, a firm that is passed to setFromFirm, and stops
 * that are copied into the inherited items.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.data.report.SalesInvoice;

import java.util.ArrayList;
import java.util.List;

public class DispatchPlan extends SalesInvoice {

    private Customer template;
    private FirmProfile firm;
    private List<DispatchStop> stops;

    /**
     * The template is only stored here; unlike the other setters, it is passed to no inherited
     * setter.
     */
    public void setTemplate(Customer template) {
        this.template = template;
    }

    public void setFirmRef(FirmProfile firm) {
        this.firm = firm;
        setFromFirm(firm);
    }

    public void setStops(List<DispatchStop> stops) {
        this.stops = stops;
        setItems(new ArrayList<>(stops));
    }
}
