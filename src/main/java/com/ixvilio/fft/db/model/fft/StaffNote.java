package com.ixvilio.fft.db.model.fft;

import com.ixvilio.fft.data.notification.Notification2;

/**
 * A note sent to the staff member, which holds the fields of Notification2.
 */
public class StaffNote extends Notification2 {
}
