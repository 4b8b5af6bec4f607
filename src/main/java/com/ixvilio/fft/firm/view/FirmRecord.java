package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.master.SalesTarget;

/**
 * Adds no members; behaves exactly as SalesTarget.
 */
public class FirmRecord extends SalesTarget {


}
