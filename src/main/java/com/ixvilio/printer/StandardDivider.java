/*
 * 42-column divider whose dash pattern is exactly getWidth characters long.
 */
package com.ixvilio.printer;

public class StandardDivider extends Divider {
    @Override
    public int getWidth() {
        return 42;
    }

    @Override
    public String getPattern() {
        return "------------------------------------------";
    }
}
