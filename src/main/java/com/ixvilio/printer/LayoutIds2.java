package com.ixvilio.printer;

/**
 * Layout resource ids of the device list.
 */
public final class LayoutIds2 {
    public static final int device_list_item = R.layout.device_list_item;
}
