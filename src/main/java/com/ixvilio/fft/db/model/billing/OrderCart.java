/*
 * Holds one cart line in memory: a product and firm id, order, return and stock quantities, and an
 * attached FirmRuleEvaluator. It has no Gson annotations. Equality and hashing use productUid
 * alone, so a set or map holds at most one cart line per product, whatever its firm or quantities.
 */
package com.ixvilio.fft.db.model.billing;

import androidx.annotation.Keep;

import com.ixvilio.fft.firm.view.FirmRuleEvaluator;

import java.util.Objects;

@Keep
public class OrderCart {
    /**
     * Not part of equality, so two lines with different ids but the same productUid still compare
     * equal.
     */
    private long id;
    private String productUid;
    private String firmUid;
    private double orderQty;
    private double returnQty;
    private double stockQty;
    private FirmRuleEvaluator productDB;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderCart orderCart = (OrderCart) o;
        // Calls equals on this productUid directly, so it throws NullPointerException when
        // productUid is still unset on this object. A null productUid on the other object simply
        // gives false.
        return productUid.equals(orderCart.productUid);
    }

    public String getFirmUid() {
        return firmUid;
    }

    public long getId() {
        return id;
    }

    public double getOrderQty() {
        return orderQty;
    }

    public FirmRuleEvaluator getProductDB() {
        return productDB;
    }

    public String getProductUid() {
        return productUid;
    }

    public double getReturnQty() {
        return returnQty;
    }

    public double getStockQty() {
        return stockQty;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null productUid, so hashing an unset line works even though
        // equals on it would throw.
        return Objects.hash(productUid);
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderQty(double orderQty) {
        this.orderQty = orderQty;
    }

    public void setProductDB(FirmRuleEvaluator productDB) {
        this.productDB = productDB;
    }

    /**
     * The value decides equality and hash, so changing it while the cart is inside a HashSet or
     * used as a HashMap key leaves it in the wrong bucket.
     */
    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public void setReturnQty(double returnQty) {
        this.returnQty = returnQty;
    }

    public void setStockQty(double stockQty) {
        this.stockQty = stockQty;
    }
}
