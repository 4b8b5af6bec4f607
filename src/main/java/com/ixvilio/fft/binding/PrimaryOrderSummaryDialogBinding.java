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
public abstract class PrimaryOrderSummaryDialogBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView summaryLabelLabel1;

  @NonNull
  public final AppCompatTextView summaryValueLabel1;

  @NonNull
  public final AppCompatTextView summaryLabelLabel2;

  @NonNull
  public final AppCompatTextView summaryValueLabel2;

  @NonNull
  public final AppCompatTextView summaryLabel3;

  @NonNull
  public final AppCompatTextView valueView3;

  @NonNull
  public final AppCompatTextView summaryLabel4;

  @NonNull
  public final AppCompatTextView summaryLabel6;

  @NonNull
  public final AppCompatTextView summaryLabel8;

  @NonNull
  public final AppCompatTextView summaryValue2;

  @NonNull
  public final AppCompatTextView labelView6;

  @NonNull
  public final AppCompatImageView summaryValue3;

  @NonNull
  public final AppCompatTextView summaryValue4;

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
  protected PrimaryOrderSummaryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, AppCompatTextView summaryLabelLabel1, AppCompatTextView summaryValueLabel1,
      AppCompatTextView summaryLabelLabel2, AppCompatTextView summaryValueLabel2, AppCompatTextView summaryLabel3,
      AppCompatTextView valueView3, AppCompatTextView summaryLabel4, AppCompatTextView summaryLabel6,
      AppCompatTextView summaryLabel8, AppCompatTextView summaryValue2, AppCompatTextView labelView6,
      AppCompatImageView summaryValue3, AppCompatTextView summaryValue4,
      LinearLayoutCompat footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.summaryLabelLabel1 = summaryLabelLabel1;
    this.summaryValueLabel1 = summaryValueLabel1;
    this.summaryLabelLabel2 = summaryLabelLabel2;
    this.summaryValueLabel2 = summaryValueLabel2;
    this.summaryLabel3 = summaryLabel3;
    this.valueView3 = valueView3;
    this.summaryLabel4 = summaryLabel4;
    this.summaryLabel6 = summaryLabel6;
    this.summaryLabel8 = summaryLabel8;
    this.summaryValue2 = summaryValue2;
    this.labelView6 = labelView6;
    this.summaryValue3 = summaryValue3;
    this.summaryValue4 = summaryValue4;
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
  public static PrimaryOrderSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The cast holds only for the layout resource this class belongs
   * to.
   */
  @Deprecated
  @NonNull
  public static PrimaryOrderSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PrimaryOrderSummaryDialogBinding)ViewDataBinding.inflateInternal(inflater, 2131493158, root, attachToRoot, component);
  }
}
