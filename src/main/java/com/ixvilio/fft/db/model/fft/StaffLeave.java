package com.ixvilio.fft.db.model.fft;

/**
 * A staff member's leave: one STAFF_LEAVE row, which holds the fields of LeaveRequest.
 */
public class StaffLeave extends LeaveRequest {
}
