package com.ixvilio.printer;

/**
 * String resource ids of the device list.
 */
public final class StringIds {
    public static final int vendor_not_listed = R.string.vendor_not_listed;
    public static final int bond_none = R.string.bond_none;
    public static final int bond_bonding = R.string.bond_bonding;
    public static final int bond_bonded = R.string.bond_bonded;
}
