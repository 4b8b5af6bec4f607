package com.ixvilio.printer;

/** Data-binding field ids of the printer's layouts, as a normal build generates them. */
public class BR {
    public static final int _all = 0;
    public static final int clickListener = 1;
}
