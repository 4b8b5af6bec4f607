/*
 * Filter object with a single updatedAt condition, held as a GreaterThanEquals, so it serialises
 * as an updatedAt object that contains gte.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastUpdatedWhere {

    @Expose
    @SerializedName("updatedAt")
    private GreaterThanEquals updatedAt;

    public GreaterThanEquals getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(GreaterThanEquals updatedAt) {
        this.updatedAt = updatedAt;
    }
}
