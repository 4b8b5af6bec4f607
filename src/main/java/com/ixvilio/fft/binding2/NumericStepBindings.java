/*
 * Step buttons for the QuantitySelectorBinding found from the clicked view: alignDown and alignUp
 * move its double value to the previous or next multiple of the step, or by one whole step when it
 * is already on one. The flag value sets the floor: 0 when it is null, -1 otherwise. Without the
 * second flag set, a value above the step (at or above it for alignUp) falls back to a step of 1.
 */
package com.ixvilio.fft.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.binding.QuantitySelectorBinding;

/**
 * DataBinding klasa for handle the step aligning of numeric values.
 *
 */
public class NumericStepBindings {
    public static void alignDown(View view, int step) {
        QuantitySelectorBinding binding = DataBindingUtil.findBinding(view);
        Double value = binding.getDoubleValue();
        boolean integerOnly = binding.getSecondFlagValue() != null && binding.getSecondFlagValue();
        if (step <= 0 || (value > step && !integerOnly)) {
            step = 1;
        }
        int nonZero = 0;
        if (binding.getFlagValue() != null) {
            nonZero = -1;
        }
        double reduced = value > nonZero ? value : step;
        double mod = reduced % step;
        if (mod > 0) {
            // Example: with step 5 and the second flag set, value 12 gives mod 2 and so 10.
            // Without that flag the step becomes 1, and 12 drops to 11.
            binding.setDoubleValue(Math.max(nonZero, value - mod));
        } else {
            binding.setDoubleValue(Math.max(nonZero, value - step));
        }
    }

    public static void alignUp(View view, int step) {
        QuantitySelectorBinding binding = DataBindingUtil.findBinding(view);
        Double value = binding.getDoubleValue();
        int nonZero = 0;
        if (binding.getFlagValue() == null) {
            nonZero = 0;
        } else {
            nonZero = -1;
        }

        boolean integerOnly = binding.getSecondFlagValue() != null && binding.getSecondFlagValue();

        if (step <= 0 || (value >= step && !integerOnly)) {
            step = 1;
        }
        double reduced = value > nonZero ? value : step;
        double mod = reduced % step;
        double inc = step - mod;
        if (mod > 0) {
            binding.setDoubleValue(Math.max(nonZero, value + inc));
        } else {
            binding.setDoubleValue(value + step);
        }
    }
}
