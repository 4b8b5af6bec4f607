package com.ixvilio.fft.db.model.master;

/**
 * The staff member's sales target with what is achieved, which holds the fields of SalesTarget3.
 */
public class StaffTarget extends DailyTarget {
}
