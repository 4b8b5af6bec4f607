/*
 * Package-private holder of two boolean flags that Gson reads from the keys dueAge and dueAmount;
 * only classes in this package can use it, as DueNotification does through its check field.
 */
package com.ixvilio.fft.db.model.master;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
class Check {
    @SerializedName("dueAge")
    private boolean dueAge;
    @SerializedName("dueAmount")
    private boolean dueAmount;

    public boolean isDueAge() {
        return dueAge;
    }

    public boolean isDueAmount() {
        return dueAmount;
    }

    public void setDueAge(boolean dueAge) {
        this.dueAge = dueAge;
    }

    public void setDueAmount(boolean dueAmount) {
        this.dueAmount = dueAmount;
    }
}
