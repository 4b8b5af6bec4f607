package com.ixvilio.printer;

/**
 * Array resource ids of the bill layout's header and item choices (R.array.LAYOUT_HEADER, LAYOUT_ITEM).
 */
public final class LayoutIds {
    public static final int LAYOUT_ITEM = 2130903042;
    public static final int LAYOUT_HEADER = 2130903044;
}
