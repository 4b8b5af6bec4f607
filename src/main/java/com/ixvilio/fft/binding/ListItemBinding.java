/*
 * Abstract binding base for a list row with a LinearLayout, bound from a StockSummary. Its static
 * inflate methods create it from a fixed layout resource, with or without an explicit binding
 * component.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.data.report.StockSummary;

public abstract class ListItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected StockSummary userItem;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * The setter is named setItemViewModel, though its value type matches the userItem field.
   */
  public abstract void setItemViewModel(@Nullable StockSummary userItem);

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id into root and attaches the result only when
    // attachToRoot is true; the result is then cast to this class.
    return (ListItemBinding)ViewDataBinding.inflateInternal(inflater, 2131492990, root, attachToRoot, component);
  }
}
