package com.ixvilio.fft.db.model.master;

/**
 * Today's share of the staff's sales target, with what has been achieved so far.
 */
public class DailyTarget extends EmployeeTarget {
}
