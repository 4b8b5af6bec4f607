/*
 * Binding helpers that drive a Chronometer from a base time: a non-null, non-zero base sets the
 * base, starts the clock and shows it, while null or zero stops the clock and hides it with GONE.
 */
package com.ixvilio.fft.binding2;

import android.view.View;
import android.widget.Chronometer;

public class ChronometerBindings {

    public static void startClockIn(Chronometer timer, Long elapsedTime) {
        // Null is checked before the unboxing comparison with zero, so a null base takes the stop
        // branch.
        if (elapsedTime != null && elapsedTime != 0) {
            timer.setBase(elapsedTime);
            timer.start();
            timer.setVisibility(View.VISIBLE);
            timer.setOnChronometerTickListener(chronometer -> chronometer.setText("Clock In : " + chronometer.getText()));
        } else {
            timer.stop();
            timer.setVisibility(View.GONE);
        }

    }

    public static void startTimer(Chronometer timer, Long elapsedTime) {
        if (elapsedTime != null && elapsedTime != 0) {
            timer.setBase(elapsedTime);
            timer.start();
            timer.setVisibility(View.VISIBLE);
            timer.setOnChronometerTickListener(chronometer -> chronometer.setText(chronometer.getText()));
        } else {
            timer.stop();
            timer.setVisibility(View.GONE);
        }

    }

}
