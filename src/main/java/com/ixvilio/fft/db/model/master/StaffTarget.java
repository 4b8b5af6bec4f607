package com.ixvilio.fft.db.model.master;

/**
 * The staff member's sales target with what is achieved, which holds the fields of EmployeeTarget.
 */
public class StaffTarget extends DailyTarget {
}
