package com.ixvilio.fft.data.model.notification;

import com.ixvilio.fft.data.notification.Notification2;

/**
 * A notification sent to the staff member, which holds the fields of Notification2.
 */
public class StaffNotification extends Notification2 {
}
