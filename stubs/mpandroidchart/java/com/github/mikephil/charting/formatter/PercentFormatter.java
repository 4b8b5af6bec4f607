/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * only the members the app calls; charts draw their data as plain shapes (no text, no animation).
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

/** Formats a pie chart's values as percentages; the stand-in draws no values. */
public class PercentFormatter {

    public PercentFormatter(PieChart chart) {
    }
}
