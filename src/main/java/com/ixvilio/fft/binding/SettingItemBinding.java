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

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.data.report.FirmPromoterSummary;

/**
 * Setting row bound to a FirmPromoterSummary plus a text and a state. Only the LinearLayout is exposed
 * as a field.
 */
public abstract class SettingItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected FirmPromoterSummary mSettingItem;

  @Bindable
  protected String mText;

  @Bindable
  protected ResultHandler mState;

  protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which stays null unless one has been set.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object component) {
    // The cast is unchecked, so stock_summary must be the layout for this binding. The root is
    // attached only when attachToParent is true and viewGroup is non-null.
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.stock_summary, viewGroup, attachToParent, component);
  }

  public abstract void setSettingItem(@Nullable FirmPromoterSummary settingItem);

  public abstract void setText(@Nullable String text);

  public abstract void setState(@Nullable ResultHandler state);
}
