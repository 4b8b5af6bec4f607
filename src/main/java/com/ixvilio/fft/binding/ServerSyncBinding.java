/*
 * Declares a data binding that shows a status icon, a title and a message, with an abstract setter
 * for the ServerSync object whose state a concrete subclass maps onto those views.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.service.ServerSync;

// Binding class
public abstract class ServerSyncBinding extends ViewDataBinding {

  public final AppCompatImageView statusIcon;
  public final AppCompatTextView titleView;
  public final AppCompatTextView messageView;

  /**
   * Starts as null, since nothing in this class assigns it.
   */
  protected ServerSync serverSync;

  protected ServerSyncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView statusIcon,
      AppCompatTextView titleView, AppCompatTextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public abstract void setServerSync(ServerSync serverSync);
}
