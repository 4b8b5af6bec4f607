/*
 * Wraps a list of Product records that Gson maps to the JSON key products.
 */
package com.ixvilio.fft.graphql.dms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Product;

import java.util.List;

public class Products {

    /**
     * The list is null, not empty, when the products key is absent from the JSON.
     */
    @SerializedName("products")
    @Expose
    private List<Product> productList;

    public List<Product> getProductList() {
        return productList;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }
}
