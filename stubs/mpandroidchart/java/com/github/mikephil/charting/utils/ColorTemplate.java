/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * only the members the app calls; charts draw their data as plain shapes (no text, no animation).
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** The opaque colour of a "#rrggbb" string. */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
    }
}
