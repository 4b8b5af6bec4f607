package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product's place in the focus list: one PRODUCT_FOCUS row, ordered by sequence.
 */
public class ProductFocus {
    private long id;
    @Expose
    @SerializedName("productUid")
    private String productUid;
    @Expose
    @SerializedName("sequence")
    private long sequence;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProductUid() {
        return productUid;
    }

    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }
}
