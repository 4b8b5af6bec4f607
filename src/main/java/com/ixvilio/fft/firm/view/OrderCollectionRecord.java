/*
 * Promoter transaction that keeps a Product in its own field and passes the same object to
 * setProduct.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.data.report.PromoterTransaction;

public class OrderCollectionRecord extends PromoterTransaction {

    private Product collection;

    public void setCollectionRef(Product collection) {
        this.collection = collection;
        setProduct(collection);
    }
}
