package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.Staff;

/**
 * List item showing a staff name. setStaff and setActionListener both accept null.
 */
public abstract class TicketStaffBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @Bindable
  protected Staff staff;

  @Bindable
  protected ResultHandler actionListener;

  protected TicketStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setStaff(@Nullable Staff staff);

  public abstract void setActionListener(@Nullable ResultHandler actionListener);
}
