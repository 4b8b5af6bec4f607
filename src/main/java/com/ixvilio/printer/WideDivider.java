/*
 * 48-column divider whose dash pattern is exactly getWidth characters long, filling one line.
 */
package com.ixvilio.printer;

public class WideDivider extends Divider {
    @Override
    public int getWidth() {
        return 48;
    }

    @Override
    public String getPattern() {
        return "------------------------------------------------";
    }
}
