/*
 * Holds one condition from a division's configuration, read from JSON: a condition string, the
 * list of values it applies to and an int priority, with getters only.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DivisionCondition {

    @Expose
    @SerializedName("condition")
    private String condition;

    /**
     * The JSON key is the lowercase conditionfor; changing this SerializedName value would stop
     * the list from being filled.
     */
    @Expose
    @SerializedName("conditionfor")
    private List<String> conditionFor;

    @Expose
    @SerializedName("priority")
    private int priority;

    public String getCondition() {
        return condition;
    }

    public List<String> getConditionFor() {
        return conditionFor;
    }

    public int getPriority() {
        return priority;
    }

}
