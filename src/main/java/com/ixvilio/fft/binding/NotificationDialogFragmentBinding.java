package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.data.notification.Notification;

public abstract class NotificationDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @Bindable
  protected ResultHandler clickHandler;

  @Bindable
  protected Notification reportFilter;

  protected NotificationDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemLayout, AppCompatTextView titleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setClickHandler(@Nullable ResultHandler clickHandler);

  public abstract void setReportFilter(@Nullable Notification reportFilter);

  /**
   * Uses the process-wide component from DataBindingUtil.setDefaultComponent, which is null if
   * none was set. Pass attachToRoot false when the parent is a RecyclerView, since it adds item
   * views itself.
   */
  @NonNull
  public static NotificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to binding adapters written as instance methods. Otherwise the
   * three-argument form above covers every case.
   */
  @NonNull
  @Deprecated
  public static NotificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.notification_dialog_fragment, root, attachToRoot, component);
  }
}
