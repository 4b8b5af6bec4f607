/*
 * Delivery item that keeps its ProductRecord in a field and also passes it to setProduct.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.delivery.DeliveryItem;

public class DeliveryLine extends DeliveryItem {

    private ProductRecord product;

    public void setLineProduct(ProductRecord product) {
        this.product = product;
        setProduct(product);
    }
}
