package com.ixvilio.fft.data.model.notification;

import com.ixvilio.fft.data.notification.Notification2;

/**
 * A notification the app shows, which holds the fields of Notification2.
 */
public class AppNotification extends Notification2 {
}
