/*
 * Base binding for an item layout: it keeps the layout's container view and a bindable
 * StaffActivity record, which a concrete subclass applies through setFftRecord.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.fft.StaffActivity;

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @Bindable
  protected StaffActivity fftRecord;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * This setter accepts null, so an item's record can be cleared; because the field is protected,
   * it is the only way for outside code to change the record.
   */
  public abstract void setFftRecord(@Nullable StaffActivity fftRecord);
}
