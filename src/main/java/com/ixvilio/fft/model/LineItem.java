package com.ixvilio.fft.model;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.master.Product;

/**
 * One product line. Mode, pack size, quantity and discount all default to zero until set.
 */
public class LineItem {

    private int mode;
    private int packSize;
    private int quantity;
    private int discount;
    private Product product;
    private String result;

    public int getDiscount() {
        return this.discount;
    }

    public Product getProduct() {
        return this.product;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public String calculateTotal() {
        // The result field is overwritten on every call, so it holds only the last computed total.
        result = "0";
        if (quantity == 0)
            return result;

        // Quantity (per pack when packs are used) plus a 10% margin, rounded up
        if (mode == 0) {
            // e.g. quantity 25 gives ceil(25 + 2.5) = 28.
            result = String.valueOf((int) Math.ceil(quantity + quantity * 0.1));
        } else {
            float val = quantity;
            // Pack sizes of 0 or 1 skip the division. Partial packs are kept, so 25 with pack 10
            // gives 2.5.
            if (packSize > 1)
                val = ((float) quantity / packSize);

            double extra = val * 0.1;
            // A discount below val makes the margin negative, so the total can fall below val.
            // e.g. discount 12, val 2: (12 - 2) * 0.1 = 1 before rounding.
            if (discount > 0) {
                // With a discount set, the margin is taken from (discount - quantity)
                extra = DecimalUtils.roundToTwoDecimals((discount - val) * 0.1);
            }
            result = String.valueOf((int) Math.ceil(val + extra));
        }
        return result;
    }

    public String formatQuantity() {
        String result = String.valueOf(quantity);
        if (mode == 0)
            return result;

        if (packSize > 1) {
            // Partial packs round up, so 25 with pack 10 gives "3".
            double r = ((double) quantity / packSize);
            result = String.valueOf((int) Math.ceil(r));
        }
        return result;
    }

    public void setMode(int val) {
        this.mode = val;
    }

    public void setPackSize(int size) {
        this.packSize = size;
    }

    public void setQuantity(int val) {
        this.quantity = val;
    }

    public void setDiscount(int val) {
        this.discount = val;
    }

    public void setProduct(Product val) {
        this.product = val;
    }

}
