/*
 * Base binding for a product inventory form. It shows header texts, a batch number field,
 * quantity, price and unit summary texts, a nested quantity selector, a unit spinner and a save
 * button. A subclass receives the views through the constructor and implements setters for the
 * view model, the product and one click listener. Callers create an instance through the static
 * inflate methods, which inflate a fixed layout and cast the result to this type.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.db.model.master.BatchTracking;
import com.ixvilio.fft.ui.viewmodel.ProductInventoryViewModel;

public abstract class FragmentProductInventoryBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final RelativeLayout batchNumberLayout;

  @NonNull
  public final AppCompatEditText batchNumberEdit;

  @NonNull
  public final AppCompatTextView unitSummaryText;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final AppCompatTextView productText;

  /**
   * A nested layout's binding, not a plain view, so the quantity controls are reached through its
   * own fields.
   */
  @NonNull
  public final QuantitySelectorBinding quantitySelector;

  @NonNull
  public final RelativeLayout quantityLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatSpinner unitSpinner;

  @NonNull
  public final MaterialButton saveButton;

  @Bindable
  protected ProductInventoryViewModel viewModel;

  /**
   * Named product but typed BatchTracking; setProduct takes the same type.
   */
  @Bindable
  protected BatchTracking product;

  /**
   * A single listener for the layout; its onClick receives the tapped View, which is the only way
   * to tell the views it serves apart.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Assigns the seventeen views in parameter order. With seven AppCompatTextView and four
   * RelativeLayout parameters, a misordered call still compiles and binds the wrong views.
   */
  protected FragmentProductInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatTextView titleText,
      AppCompatTextView countText, RelativeLayout headerLayout, AppCompatTextView subtitleText,
      RelativeLayout batchNumberLayout, AppCompatEditText batchNumberEdit, AppCompatTextView unitSummaryText,
      AppCompatTextView quantityText, AppCompatTextView priceText, RelativeLayout actionLayout,
      AppCompatTextView productText, QuantitySelectorBinding quantitySelector,
      RelativeLayout quantityLayout, Toolbar toolbar, AppCompatSpinner unitSpinner,
      MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.countText = countText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.batchNumberLayout = batchNumberLayout;
    this.batchNumberEdit = batchNumberEdit;
    this.unitSummaryText = unitSummaryText;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.actionLayout = actionLayout;
    this.productText = productText;
    this.quantitySelector = quantitySelector;
    this.quantityLayout = quantityLayout;
    this.toolbar = toolbar;
    this.unitSpinner = unitSpinner;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(@Nullable ProductInventoryViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setProduct(@Nullable BatchTracking product);

  /**
   * Convenience entry that supplies the default binding component and delegates to the overload
   * below.
   */
  @NonNull
  public static FragmentProductInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; kept for callers that pass their own component, with the three-argument form as
   * the plain path.
   */
  @NonNull
  @Deprecated
  public static FragmentProductInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the layout behind this fixed number is bound by a subclass of this
    // type; any other binding throws ClassCastException.
    return (FragmentProductInventoryBinding) ViewDataBinding.inflateInternal(inflater, 2131493048, root, attachToRoot, component);
  }
}
