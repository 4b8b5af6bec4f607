/*
 * Binds an editable description field to a TaskInput and a ResultHandler action listener. Both are
 * set through abstract setters and kept in protected bindable fields that layout expressions can
 * reference.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.ticket.TaskInput;

public abstract class TaskInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText descriptionInput;

  @Bindable
  protected ResultHandler actionListener;

  @Bindable
  protected TaskInput task;

  /**
   * Only one view is captured here; the three leading arguments go unchanged to ViewDataBinding.
   */
  protected TaskInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText descriptionInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionInput = descriptionInput;
  }

  public abstract void setActionListener(@Nullable ResultHandler actionListener);

  /**
   * Accepts null, leaving the task field empty until a TaskInput is supplied.
   */
  public abstract void setTask(@Nullable TaskInput task);
}
