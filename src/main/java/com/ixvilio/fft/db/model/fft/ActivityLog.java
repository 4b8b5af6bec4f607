package com.ixvilio.fft.db.model.fft;

/**
 * An entry of a staff member's activity log, which holds the fields of StaffActivity.
 */
public class ActivityLog extends StaffActivity {
}
