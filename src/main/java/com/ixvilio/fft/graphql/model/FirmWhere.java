/*
 * Filter object with one condition, an In object under the JSON key uid.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirmWhere {

    @Expose
    @SerializedName("uid")
    private In uid;

    public In getUid() {
        return uid;
    }

    public void setUid(In uid) {
        this.uid = uid;
    }
}
