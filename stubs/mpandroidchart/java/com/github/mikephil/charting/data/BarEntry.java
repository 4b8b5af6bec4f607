/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * only the members the app calls; charts draw their data as plain shapes (no text, no animation).
 */
package com.github.mikephil.charting.data;

/** A bar; with several values it is one stacked bar whose height is their sum. */
public class BarEntry extends Entry {

    private final float[] yVals;

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
        this.yVals = null;
    }

    public BarEntry(float x, float[] yVals, Object data) {
        super(x, sum(yVals), data);
        this.yVals = yVals;
    }

    private static float sum(float[] values) {
        float sum = 0f;
        for (float value : values) {
            sum += value;
        }
        return sum;
    }

    /** The stacked values, or null for a single bar. */
    public float[] getYVals() {
        return yVals;
    }
}
