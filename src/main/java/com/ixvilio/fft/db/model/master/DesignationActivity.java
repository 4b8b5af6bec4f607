package com.ixvilio.fft.db.model.master;

/**
 * An activity that staff of a designation may log: one DESIGNATION_ACTIVITY row, which holds the
 * fields of BaseDesignationActivity. Its name and status labels are the activity name.
 */
public class DesignationActivity extends BaseDesignationActivity {
    public String getName() {
        return getActivityName();
    }

    public String getStatus() {
        return getActivityName();
    }
}
