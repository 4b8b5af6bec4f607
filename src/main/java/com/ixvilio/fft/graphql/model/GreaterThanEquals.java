/*
 * Holds one string bound that serialises as an object with a single gte key. The no-argument
 * constructor leaves gte null, to be filled by Gson or by the setter.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GreaterThanEquals {

    @Expose
    @SerializedName("gte")
    private String gte;

    public GreaterThanEquals(){

    }

    public String getGte() {
        return gte;
    }

    public void setGte(String gte) {
        this.gte = gte;
    }

    public GreaterThanEquals(String gte){
        this.gte = gte;
    }
}
