/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * only the members the app calls; charts draw their data as plain shapes (no text, no animation).
 */
package com.github.mikephil.charting.data;

/** One value of a chart, with the object the app attached to it. */
public class Entry {

    private final float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
