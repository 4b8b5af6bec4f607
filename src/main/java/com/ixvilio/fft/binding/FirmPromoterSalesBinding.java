package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.data.report.PromoterTransaction;

/**
 * Row bound to one PromoterTransaction and a ResultHandler. Apart from root, every view field is a
 * Guideline used only for positioning.
 */
public abstract class FirmPromoterSalesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final Guideline centerGuide;

  @Bindable
  protected ResultHandler listener;

  @Bindable
  protected PromoterTransaction model;

  /**
   * Five Guideline arguments share one type, so their order alone maps each one to its field.
   */
  protected FirmPromoterSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuide, Guideline endGuide, ConstraintLayout root, Guideline topGuide,
      Guideline bottomGuide, Guideline centerGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.root = root;
    this.topGuide = topGuide;
    this.bottomGuide = bottomGuide;
    this.centerGuide = centerGuide;
  }

  public abstract void setListener(@Nullable ResultHandler listener);

  public abstract void setModel(@Nullable PromoterTransaction model);
}
