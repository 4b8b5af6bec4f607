/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * only the members the app calls; charts draw their data as plain shapes (no text, no animation).
 */
package com.github.mikephil.charting.components;

/** A part of a chart that the stand-in does not draw (legend, description, axes). */
public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }

    public void setTextSize(float size) {
    }

    public void setYOffset(float offset) {
    }
}
