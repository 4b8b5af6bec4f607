/*
 * Abstract binding base for a row with one checkbox, bound from a SelectableItem that the subclass
 * receives through setItem, which accepts null.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.model.SelectableItem;

public abstract class CheckableItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox checkBox;

  @Bindable
  protected SelectableItem item;

  protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setItem(@Nullable SelectableItem item);
}
