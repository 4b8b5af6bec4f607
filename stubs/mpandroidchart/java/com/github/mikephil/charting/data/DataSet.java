/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * only the members the app calls; charts draw their data as plain shapes (no text, no animation).
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The entries of one series and the colours they are drawn in, used in turn. */
public abstract class DataSet<E extends Entry> {

    private static final int DEFAULT_COLOR = 0xFF8C8C8C;

    private final List<E> entries;
    private final List<Integer> colors = new ArrayList<>();

    protected DataSet(List<E> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    public List<E> getEntries() {
        return entries;
    }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    public int getColor(int index) {
        return colors.isEmpty() ? DEFAULT_COLOR : colors.get(index % colors.size());
    }
}
