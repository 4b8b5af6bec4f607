/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * only the members the app calls; charts draw their data as plain shapes (no text, no animation).
 */
package com.github.mikephil.charting.data;

/** A slice; the stand-in draws no labels. */
public class PieEntry extends Entry {

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
    }

    public float getValue() {
        return getY();
    }
}
