/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * only the members the app calls; charts draw their data as plain shapes (no text, no animation).
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/** The series a chart draws. */
public abstract class ChartData<T extends DataSet<?>> {

    private final List<T> dataSets;

    @SafeVarargs
    protected ChartData(T... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    // Values are not drawn by the stand-in.
    public void setValueTextSize(float size) {
    }
}
