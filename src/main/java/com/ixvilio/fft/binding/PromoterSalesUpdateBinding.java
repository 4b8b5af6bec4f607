package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel;

/**
 * Binding for the promoter report screen: app bar, toolbar, search field, back and export buttons,
 * and one included QuantitySelectorBinding.
 */
public abstract class PromoterSalesUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton backButton;

  /**
   * quantitySelector is a separate nested binding. Its views are reached through it, not through
   * this class.
   */
  @NonNull
  public final QuantitySelectorBinding quantitySelector;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MaterialButton exportButton;

  /**
   * A View.OnClickListener, as in PromoterBinding, so a ResultHandler does not fit here.
   */
  @Bindable
  protected View.OnClickListener clickHandler;

  @Bindable
  protected PromoterReportViewModel promoterReportViewModel;

  protected PromoterSalesUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton backButton, QuantitySelectorBinding quantitySelector,
      TextInputLayout searchLayout, Toolbar toolbar, AppCompatTextView titleText,
      MaterialButton exportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.quantitySelector = quantitySelector;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.exportButton = exportButton;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  public abstract void setPromoterReportViewModel(
      @Nullable PromoterReportViewModel promoterReportViewModel);

  /**
   * root may be null. Then no layout params come from a parent, and attachToRoot has no effect.
   */
  @NonNull
  public static PromoterSalesUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Needed only when a component instance must be supplied.
   */
  @NonNull
  @Deprecated
  public static PromoterSalesUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.promoter_sales_update, root, attachToRoot, component);
  }
}
