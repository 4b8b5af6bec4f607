/*
 * Keeps the app's accent color as a "#rrggbb" string in preferences under "color" and turns it
 * into a theme. The constructor applies the stored color's style resource to a context, and
 * getThemeColor parses the stored color for code. applyThemeColor snaps a new color to a coarse
 * grid, stores it, and recreates the activity.
 */
package com.ixvilio.fft.ui.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.ixvilio.core.PrefsManager;

public class ThemeHelper {

    /**
     * Looks up a style named "T_" plus the hex digits; for example "#03A9F4" gives "T_03A9F4". A
     * stored value that fails to parse throws before any theme is set, and the exception is
     * ignored.
     */
    public ThemeHelper(Context context) {
        try {
            String color = PrefsManager.getInstance().getString("color", "#03A9F4");
            int colorVal = Color.parseColor(color);
            boolean light = isLightColor(colorVal);
            if(light) context.setTheme(2131951624);
            context.setTheme(context.getResources().getIdentifier("T_" + color.replace("#", ""),
                    "style", context.getPackageName()));
        }catch (Exception ignored) { }
    }

    /**
     * Throws IllegalArgumentException if the stored string is not a color that parseColor accepts.
     */
    public static int getThemeColor() {
        String color = PrefsManager.getInstance().getString("color", "#03A9F4");
        return Color.parseColor(color);
    }

    private boolean isLightColor(int color) {
        // Takes the mean of the three 0-255 channels, and a mean above 210 counts as light. White
        // gives 255; the default #03A9F4 gives (3+169+244)/3 = 138, which is not light.
        int fraction = (Color.red(color) + Color.green(color) + Color.blue(color)) / 3;
        return fraction > 210;
    }

    public static void applyThemeColor(Activity activity, String newColor) {
        if(TextUtils.isEmpty(newColor)) return;
        else if(newColor.length() > 6) {
            int red = Integer.valueOf(newColor.substring(1, 3), 0x10);
            int green = Integer.valueOf(newColor.substring(3, 5), 0x10);
            int blue = Integer.parseInt(newColor.substring(5, 7), 0x10);
            // each channel is snapped to a multiple of 15
            int step = 255 / 17;
            // red / step is integer division, so the value is rounded down before Math.round sees
            // it: 29 gives 15, and 255 stays 255.
            int r = Math.round(red / step) * step;
            int g = Math.round(green / step) * step;
            int b = Math.round(blue / step) * step;
            int x = Color.rgb(r, g, b);
            // toHexString of the opaque color gives eight lowercase digits starting with "ff";
            // dropping the first two leaves "rrggbb". The default #03A9F4 ends up as "#00a5f0".
            String hex = Integer.toHexString(x);
            String col = "#" + hex.substring(2);
            String old = PrefsManager.getInstance().getString("color", "#03A9F4");
            // The check is a plain string comparison. When the snapped value is already stored,
            // nothing is written and the activity is not recreated.
            if(old.equals(col)) return;
            PrefsManager.getInstance().putString("color", col);
            activity.recreate();
        }
    }
}
