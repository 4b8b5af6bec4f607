/*
 * Scheme item that holds a SalesOrderRoute, passed on as its scheme, and a Product, passed on as
 * its product, each also kept in its own field.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.sales.scheme.SchemeItem;

public class ProductOrderDetail extends SchemeItem {

    private SalesOrderRoute salesOrder;
    private Product productDetail;

    public void setSalesOrder(SalesOrderRoute salesOrder) {
        this.salesOrder = salesOrder;
        setScheme(salesOrder);
    }

    public void setProductDetail(Product product) {
        this.productDetail = product;
        setProduct(product);
    }

}
