/*
 * Binds a single checkbox to a TaskStaff model supplied through the abstract setTaskModel, with
 * taskModel held for the subclass.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.task.TaskStaff;

public abstract class CheckTaskBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  protected TaskStaff taskModel;

  protected CheckTaskBinding(Object paramObject, View paramView, int paramInt, AppCompatCheckBox paramAppCompatCheckBox) {
    super(paramObject, paramView, paramInt);
    this.checkBox = paramAppCompatCheckBox;
  }

  public abstract void setTaskModel(TaskStaff paramTaskStaff);
}
