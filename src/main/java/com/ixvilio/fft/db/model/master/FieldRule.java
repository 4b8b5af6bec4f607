/*
 * Carries one rule for a custom field: a list of division strings, a condition string and an
 * integer priority. It has no setters and no constructor, so its fields are filled only by
 * reflection, as Gson does when it parses JSON.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldRule {

    @SerializedName("divisions")
    @Expose
    private List<String> divisions;

    @SerializedName("condition")
    @Expose
    private String condition;

    @SerializedName("priority")
    @Expose
    private int priority;

    public String getCondition() {
        return condition;
    }

    public List<String> getDivisions() {
        return divisions;
    }

    public int getPriority() {
        return priority;
    }
}
