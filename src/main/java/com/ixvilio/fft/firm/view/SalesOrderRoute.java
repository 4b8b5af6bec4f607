/*
 * Scheme that keeps a Channel as its location and passes the same object to setProductMaster.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.sales.scheme.Scheme;

public class SalesOrderRoute extends Scheme {


    private Channel location;

    public void setLocation(Channel location) {
        this.location = location;
        setProductMaster(location);
    }
}
