package com.ixvilio.fft.db.model.billing;

import com.ixvilio.fft.db.model.master.Staff;

/**
 * The staff member in charge of an order's step, as the server sends it with the step.
 */
public class StaffIncharge extends Staff {
}
