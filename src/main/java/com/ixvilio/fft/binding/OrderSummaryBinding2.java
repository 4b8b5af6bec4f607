package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.ui.viewmodel.PrimaryOrderSummaryViewModel;

/**
 * Abstract base for an order summary: five label and value pairs, a sixth label with no value
 * view, an icon, a total and a footer. It is bound from the view model and a click listener.
 */
public abstract class OrderSummaryBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView labelView1;

  @NonNull
  public final AppCompatTextView valueView1;

  @NonNull
  public final AppCompatTextView labelView2;

  @NonNull
  public final AppCompatTextView valueView2;

  @NonNull
  public final AppCompatTextView labelView3;

  @NonNull
  public final AppCompatTextView valueView3;

  @NonNull
  public final AppCompatTextView labelView4;

  @NonNull
  public final AppCompatTextView valueView4;

  @NonNull
  public final AppCompatTextView labelView5;

  @NonNull
  public final AppCompatTextView valueView5;

  @NonNull
  public final AppCompatTextView labelView6;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView totalView;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected PrimaryOrderSummaryViewModel primaryOrderSummaryViewModel;

  /**
   * Views arrive positionally and most are AppCompatTextView, so a swapped pair compiles and shows
   * only as text in the wrong place.
   */
  protected OrderSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, AppCompatTextView labelView1, AppCompatTextView valueView1,
      AppCompatTextView labelView2, AppCompatTextView valueView2, AppCompatTextView labelView3,
      AppCompatTextView valueView3, AppCompatTextView labelView4, AppCompatTextView valueView4,
      AppCompatTextView labelView5, AppCompatTextView valueView5, AppCompatTextView labelView6,
      AppCompatImageView iconView, AppCompatTextView totalView,
      LinearLayoutCompat footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelView1 = labelView1;
    this.valueView1 = valueView1;
    this.labelView2 = labelView2;
    this.valueView2 = valueView2;
    this.labelView3 = labelView3;
    this.valueView3 = valueView3;
    this.labelView4 = labelView4;
    this.valueView4 = valueView4;
    this.labelView5 = labelView5;
    this.valueView5 = valueView5;
    this.labelView6 = labelView6;
    this.iconView = iconView;
    this.totalView = totalView;
    this.footerLayout = footerLayout;
  }

  /**
   * Both setters are implemented by the subclass and accept null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setPrimaryOrderSummaryViewModel(
      @Nullable PrimaryOrderSummaryViewModel primaryOrderSummaryViewModel);

  /**
   * Uses the default binding component; root is required even when attachToRoot is false.
   */
  @NonNull
  public static OrderSummaryBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The cast holds only for the layout resource this class belongs
   * to.
   */
  @Deprecated
  @NonNull
  public static OrderSummaryBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderSummaryBinding2)ViewDataBinding.inflateInternal(inflater, 2131493158, root, attachToRoot, component);
  }
}
