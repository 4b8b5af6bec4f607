/*
 * Holds one pair of achieved amount and goal read from JSON; BaseKpiTarget keeps a list of these
 * as its inputs, and the class has no setters.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TargetEntry {

    @Expose
    @SerializedName("targetAchieved")
    private double targetAchieved;

    @Expose
    @SerializedName("targetGoal")
    private double targetGoal;


    public double getTargetAchieved() {
        return targetAchieved;
    }

    public double getTargetGoal() {
        return targetGoal;
    }
}
