/*
 * Supplies the navigation action to the notification dialog as a NavDirections that carries only
 * the action id and no arguments.
 */
package com.ixvilio.fft.ui.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

public class NotificationDialogDirections {
  public static NavDirections toNotificationDialogAction() {
    return new ActionOnlyNavDirections(R.id.to_notification_dialog_action);
  }
}
