/*
 * Channel activity whose inputs are sorted by position before being passed on.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.ChannelActivityInput;

import java.util.Collections;
import java.util.List;

public class RouteOrderList extends ChannelActivity {

    private List<ChannelActivityInput> routes;

    public void setSortedRoutes(List<ChannelActivityInput> routes) {
        // The caller's list is sorted in place and passed on uncopied, so it must be mutable and
        // the caller sees the new order.
        this.routes = routes;
        // Order the inputs by their position
        Collections.sort(this.routes, (k1, k2) -> k1.getPosition() - k2.getPosition());
        setChannelActivityInputs(this.routes);
    }
}
