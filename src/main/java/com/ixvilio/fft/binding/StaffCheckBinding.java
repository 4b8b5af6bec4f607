/*
 * Pairs one AppCompatCheckBox with a Staff record, which is set through setStaff and implemented
 * by a subclass.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.master.Staff;

public abstract class StaffCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @Bindable
  protected Staff staff;

  protected StaffCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * Null is accepted, so anything that reads this record has to handle it being unset.
   */
  public abstract void setStaff(@Nullable Staff staff);
}
