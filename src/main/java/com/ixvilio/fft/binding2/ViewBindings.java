package com.ixvilio.fft.binding2;

import android.view.View;

/**
 * Binding adapter that enables or disables a view.
 */
public class ViewBindings {

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
