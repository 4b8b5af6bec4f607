package com.ixvilio.printer;

/**
 * View ids of the printer's layouts.
 */
public final class ViewIds {
    public static final int app_bar = R.id.app_bar;
    public static final int toolbar = R.id.toolbar;
    public static final int dialog_text = R.id.dialog_text;
    public static final int device_name = R.id.device_name;
    public static final int device_status = R.id.device_status;
}
