/*
 * Pairs a product with a delivery item. Only the product decides equality and hash, so two entries
 * for the same product compare equal even when their delivery items differ, and a hashed set keeps
 * just one of them.
 */
package com.ixvilio.fft.model;

import com.ixvilio.fft.db.model.delivery.DeliveryItem;
import com.ixvilio.fft.db.model.master.Product;

import java.util.Objects;

public class DeliveryItemEntry {
    private Product product;
    private DeliveryItem deliveryItem;

    public DeliveryItem getDeliveryItem() {
        return deliveryItem;
    }

    public void setDeliveryItem(DeliveryItem deliveryItem) {
        this.deliveryItem = deliveryItem;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || o.getClass() != DeliveryItemEntry.class) return false;
        DeliveryItemEntry dis = (DeliveryItemEntry) o;
        return Objects.equals(product, dis.product);
    }

    @Override
    public int hashCode() {
        return Objects.hash(product);
    }
}
