package com.ixvilio.fft.db.model.master;

import com.ixvilio.fft.db.model.fft.StaffActivity;

/**
 * The staff member's current activity, which holds the fields of StaffActivity.
 */
public class ActivityMaster extends StaffActivity {
}
