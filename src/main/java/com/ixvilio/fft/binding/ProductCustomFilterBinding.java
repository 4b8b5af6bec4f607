package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.master.CustomFieldValue;

/**
 * A single check box bound to a CustomFieldValue. itemModel stays null until setItemModel runs.
 */
public abstract class ProductCustomFilterBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  protected CustomFieldValue itemModel;

  protected ProductCustomFilterBinding(Object paramObject, View paramView, int paramInt, AppCompatCheckBox paramAppCompatCheckBox) {
    super(paramObject, paramView, paramInt);
    this.checkBox = paramAppCompatCheckBox;
  }

  public abstract void setItemModel(CustomFieldValue paramCustomField2);
}
