/*
 * Abstract binding base for a detail layout with a title, four labels, a value and a footer placed
 * against guidelines. It is bound from three variables: a ResultHandler, a Boolean expanded flag
 * and a BillItem. The subclass implements the three setters, and the constructor only stores the
 * view references it is given.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.model.BillItem;

public abstract class DetailBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView labelView1;

  @NonNull
  public final AppCompatTextView labelView2;

  @NonNull
  public final AppCompatTextView labelView3;

  @NonNull
  public final AppCompatTextView labelView4;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final AppCompatTextView valueView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final AppCompatTextView footerView;

  @Bindable
  protected ResultHandler userData;

  /**
   * Boxed Boolean, so besides true and false it can be null when it was never set or was cleared
   * through setExpanded.
   */
  @Bindable
  protected Boolean expanded;

  @Bindable
  protected BillItem itemModel;

  /**
   * The superclass must be constructed first; each of the eleven views is then stored once into
   * its final field.
   */
  protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, Guideline startGuideline, Guideline endGuideline,
      AppCompatTextView labelView1, AppCompatTextView labelView2, AppCompatTextView labelView3,
      AppCompatTextView labelView4, Guideline middleGuideline, AppCompatTextView valueView,
      Guideline bottomGuideline, AppCompatTextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.labelView1 = labelView1;
    this.labelView2 = labelView2;
    this.labelView3 = labelView3;
    this.labelView4 = labelView4;
    this.middleGuideline = middleGuideline;
    this.valueView = valueView;
    this.bottomGuideline = bottomGuideline;
    this.footerView = footerView;
  }

  public abstract void setUserData(@Nullable ResultHandler userData);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setItemModel(@Nullable BillItem itemModel);
}
