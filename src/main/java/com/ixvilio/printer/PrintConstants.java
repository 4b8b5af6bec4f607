package com.ixvilio.printer;

/**
 * Binding field ids of the printer's layouts.
 */
public final class PrintConstants {
    /**
     * The id of the clickListener variable of the printing dialog's binding.
     */
    public static final int REQUEST_CODE = 1;
}
