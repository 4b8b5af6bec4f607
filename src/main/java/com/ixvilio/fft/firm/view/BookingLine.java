/*
 * Booking order item that keeps its ProductRecord in a field and also passes it to setProduct.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.billing.BookingOrderItem;

public class BookingLine extends BookingOrderItem {

    private ProductRecord product;

    public void setLineProduct(ProductRecord product) {
        this.product = product;
        setProduct(product);
    }
}
