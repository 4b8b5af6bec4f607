/*
 * Binds a calendar screen, exposing its app bar, toolbar, CalendarPickerView and save button, plus
 * a click listener that a subclass receives through setClickListener. Callers create it with
 * inflate: the three-argument form supplies the default DataBindingComponent to the deprecated
 * four-argument form, which inflates a fixed layout and casts the result.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.squareup.timessquare.CalendarPickerView;

public abstract class CalendarBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CalendarPickerView calendarView;

  public final MaterialButton saveButton;

  public final Toolbar toolbar;

  protected View.OnClickListener clickListener;

  protected CalendarBinding(Object paramObject, View paramView, int paramInt, AppBarLayout paramAppBarLayout, CalendarPickerView paramCalendarPickerView, Toolbar paramToolbar, MaterialButton paramMaterialButton) {
    super(paramObject, paramView, paramInt);
    this.appBar = paramAppBarLayout;
    this.calendarView = paramCalendarPickerView;
    this.toolbar = paramToolbar;
    this.saveButton = paramMaterialButton;
  }

  /**
   * The boolean is passed through as the attach-to-parent flag of the inflation.
   */
  public static CalendarBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // The int is a layout resource id; the cast fails if that layout's binding is not a
    // CalendarBinding.
    return (CalendarBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131492964, paramViewGroup, paramBoolean, paramObject);
  }

  public abstract void setClickListener(View.OnClickListener paramOnClickListener);
}
