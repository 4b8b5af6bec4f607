package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.master.CustomField2;

/**
 * A single check box bound to a CustomField2. itemModel stays null until setItemModel runs.
 */
public abstract class ProductCustomFilterBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  protected CustomField2 itemModel;

  protected ProductCustomFilterBinding(Object paramObject, View paramView, int paramInt, AppCompatCheckBox paramAppCompatCheckBox) {
    super(paramObject, paramView, paramInt);
    this.checkBox = paramAppCompatCheckBox;
  }

  public abstract void setItemModel(CustomField2 paramCustomField2);
}
