package com.ixvilio.fft.db.model.master;

/**
 * A staff member's target status, which holds the fields of SalesTarget.
 */
public class ActivityStatus extends SalesTarget {
}
