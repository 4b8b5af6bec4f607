/*
 * Beat that keeps its SalesCart list here and hands a new ArrayList copy of it to setBeatPlans.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.master.Beat;

import java.util.ArrayList;
import java.util.List;

public class OrderGroup extends Beat {

    private List<SalesCart> orderItems;

    public void setOrderItems(List<SalesCart> orderItems) {
        this.orderItems = orderItems;
        setBeatPlans(new ArrayList<>(orderItems));
    }
}
