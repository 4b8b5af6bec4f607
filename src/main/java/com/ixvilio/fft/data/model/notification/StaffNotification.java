package com.ixvilio.fft.data.model.notification;

import com.ixvilio.fft.data.notification.Notification;

/**
 * A notification sent to the staff member, which holds the fields of Notification.
 */
public class StaffNotification extends Notification {
}
