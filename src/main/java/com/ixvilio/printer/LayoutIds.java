package com.ixvilio.printer;

/**
 * Layout resource ids.
 */
public final class LayoutIds {
    public static final int LAYOUT_ITEM = 2130903042;
    public static final int LAYOUT_HEADER = 2130903044;
}
