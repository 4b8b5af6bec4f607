package com.ixvilio.fft.db.model.fft;

import com.ixvilio.fft.data.notification.Notification;

/**
 * A note sent to the staff member, which holds the fields of Notification.
 */
public class StaffNote extends Notification {
}
