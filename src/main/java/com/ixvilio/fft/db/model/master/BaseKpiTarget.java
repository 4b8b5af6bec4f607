/*
 * Holds one KPI target read from JSON: the staff member, a goal, an achieved amount, per-entry
 * inputs, and child targets attached in code. formatAchievement turns achieved and goal into a
 * percentage string, and getAchievement returns that same text as a getter. Two targets are equal
 * when their names match, so sets and maps keep one target per name.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.core.util.DecimalUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BaseKpiTarget {
    @Expose
    @SerializedName("staff")
    private Staff staff;

    @Expose
    @SerializedName("targetName")
    private String targetName;

    @Expose
    @SerializedName("targetGoal")
    private double targetGoal;

    @Expose
    @SerializedName("targetAchieved")
    private double targetAchieved;

    @Expose
    @SerializedName("inputs")
    private List<TargetEntry> inputs;

    /**
     * Not exposed to JSON. It starts as an empty list so callers can add children before any
     * setter runs, though setSubTargets may replace it with null.
     */
    private List<BaseKpiTarget> subTargets = new ArrayList<>();
    /**
     * achieved, target, achievedPercent and bigbitName are filled only through their setters;
     * nothing in this class derives them from the goal fields.
     */
    private String achieved;
    private String target;
    private double achievedPercent;
    private String bigbitName;

    public List<BaseKpiTarget> getSubTargets() {
        return subTargets;
    }

    public List<TargetEntry> getInputs() {
        return inputs;
    }

    public Staff getStaff() {
        return staff;
    }

    public double getTargetAchieved() {
        return targetAchieved;
    }


    public String formatAchievement() {
        // A zero goal returns a fixed string instead of dividing, which for doubles would give
        // Infinity or NaN. Otherwise the ratio is scaled to a percentage, e.g. achieved 45 and
        // goal 60 give 75.0 before rounding.
        if (targetGoal == 0)
            return "0.00 %";

        double achievement = targetAchieved / targetGoal * 100;
        return DecimalUtils.roundToTwoDecimals(achievement) + " %";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseKpiTarget that = (BaseKpiTarget) obj;
        // Only targetName counts; staff, goal and achieved are ignored. hashCode hashes the same
        // field, so the two stay consistent.
        return Objects.equals(targetName, that.targetName);
    }

    public double getTargetGoal() {
        return targetGoal;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setSubTargets(List<BaseKpiTarget> subTargets) {
        this.subTargets = subTargets;
    }

    @Override
    public int hashCode() {
        return Objects.hash(targetName);
    }

    public void setTargetAchieved(double targetAchieved) {
        this.targetAchieved = targetAchieved;
    }

    public void setTargetGoal(double targetGoal) {
        this.targetGoal = targetGoal;
    }

    public String getAchieved() {
        return achieved;
    }

    public void setAchieved(String achieved) {
        this.achieved = achieved;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public double getAchievedPercent() {
        return achievedPercent;
    }

    public void setAchievedPercent(double achievedPercent) {
        this.achievedPercent = achievedPercent;
    }

    public String getBigbitName() {
        return bigbitName;
    }

    public void setBigbitName(String bigbitName) {
        this.bigbitName = bigbitName;
    }

    public String getAchievement() {
        return formatAchievement();
    }
}
