package com.ixvilio.fft;

/** Data-binding field ids, as a normal build generates them; the bindings use the same numbers. */
public class BR {
    public static final int _all = 0;
    public static final int country = 55;
    public static final int salesContact = 244;
    public static final int selected = 257;
}
