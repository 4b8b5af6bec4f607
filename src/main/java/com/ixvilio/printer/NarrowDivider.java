/*
 * 32-column divider; its pattern length equals getWidth, so it fills one line.
 */
package com.ixvilio.printer;

public class NarrowDivider extends Divider {
    @Override
    public int getWidth() {
        return 32;
    }

    @Override
    public String getPattern() {
        return "--------------------------------";
    }
}
