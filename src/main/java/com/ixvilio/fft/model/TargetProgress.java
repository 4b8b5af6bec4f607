/*
 * Holds two actual/target pairs as doubles and turns each pair into a percentage string, the floor
 * of actual/target × 100.
 */
package com.ixvilio.fft.model;

public class TargetProgress {

    private double actual1;
    private double actual2;
    private double target1;
    private double target2;

    public double getActual1() {
        return actual1;
    }

    public double getActual2() {
        return actual2;
    }

    public double getTarget1() {
        return target1;
    }

    public double getTarget2() {
        return target2;
    }

    public String formatPercent1() {
        String result = "0";
        // If either value is zero, the method skips the division and returns "0". Otherwise
        // Math.floor returns a double, so 45/60 gives "75.0". 150/100 gives "150.0" with no cap,
        // and -10/80 floors -12.5 to "-13.0".
        if (actual1 != 0 && target1 != 0)
            result = "" + Math.floor((actual1 / target1) * 100);
        return result;
    }

    public String formatPercent2() {
        // Uses the same rule as formatPercent1, applied to the second pair.
        String result = "0";
        if (actual2 != 0 && target2 != 0)
            result = "" + Math.floor((actual2 / target2) * 100);
        return result;
    }

    public void setActual1(double val) {
        this.actual1 = val;
    }

    public void setActual2(double val) {
        this.actual2 = val;
    }

    public void setTarget1(double val) {
        this.target1 = val;
    }

    public void setTarget2(double val) {
        this.target2 = val;
    }

}
