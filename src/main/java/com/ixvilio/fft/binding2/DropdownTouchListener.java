/*
 * Turns a quick tap on an AutoCompleteTextView into a click plus an open drop-down. ACTION_DOWN
 * stores the current time, and an ACTION_UP within 200 ms of it calls performClick and
 * showDropDown.
 */
package com.ixvilio.fft.binding2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicLong;

/**
 * TouchListener klasa
 *
 */
public class DropdownTouchListener implements View.OnTouchListener {

    private final AutoCompleteTextView anchorView;


    private AtomicLong lastTouchTime = new AtomicLong();

    /**
     * Registers itself as the view's touch listener, so creating an instance is enough to attach
     * it.
     */
    DropdownTouchListener(AutoCompleteTextView anchorView) {
        anchorView.setOnTouchListener(this);
        this.anchorView = anchorView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:

                lastTouchTime.set(Calendar.getInstance().getTimeInMillis());
                break;
            case MotionEvent.ACTION_UP:

                long now = Calendar.getInstance().getTimeInMillis();
                if (now - lastTouchTime.get() < 200) {
                    this.anchorView.performClick();
                    this.anchorView.showDropDown();

                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
