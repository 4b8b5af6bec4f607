/*
 * Binds a stock batch form with several rows. It has title, subtitle and label texts, an input
 * with hint and error texts, a nested quantity selector, a spinner and a save button. Its
 * variables are a StockBatch, a BatchTracking and a click listener, each set through an abstract
 * setter. Instances come from inflate, which inflates the layout through ViewDataBinding and
 * returns this typed binding. That binding carries the nested QuantitySelectorBinding given to its
 * constructor.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.db.model.master.BatchTracking;
import com.ixvilio.fft.db.model.master.StockBatch;

public abstract class FormBinding extends ViewDataBinding {
  public final MaterialButton saveButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView labelText;

  public final RelativeLayout firstRow;

  public final AppCompatTextView subtitleText;

  public final RelativeLayout secondRow;

  public final AppCompatEditText inputText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView errorText;

  public final RelativeLayout primaryLayout;

  /**
   * This is the binding of a nested layout. Its own views and variables are reached through this
   * field, not directly on FormBinding.
   */
  public final QuantitySelectorBinding quantitySelector;

  public final RelativeLayout fourthRow;

  public final AppCompatSpinner spinner;

  /**
   * Holds a StockBatch. setProductEntity takes the same type, so go by the type when supplying it.
   */
  protected StockBatch productEntity;

  protected BatchTracking categoryEntity;

  protected View.OnClickListener clickListener;

  /**
   * Thirteen arguments follow the three ViewDataBinding ones: twelve views and one nested binding.
   * They are assigned by position, so reordering them binds views to the wrong fields.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, AppCompatTextView titleText, AppCompatTextView labelText,
      RelativeLayout firstRow, AppCompatTextView subtitleText, RelativeLayout secondRow,
      AppCompatEditText inputText, AppCompatTextView hintText, AppCompatTextView errorText,
      RelativeLayout primaryLayout, QuantitySelectorBinding quantitySelector, RelativeLayout fourthRow,
      AppCompatSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.labelText = labelText;
    this.firstRow = firstRow;
    this.subtitleText = subtitleText;
    this.secondRow = secondRow;
    this.inputText = inputText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.primaryLayout = primaryLayout;
    this.quantitySelector = quantitySelector;
    this.fourthRow = fourthRow;
    this.spinner = spinner;
  }

  /**
   * Forwards to the four-argument overload with the default binding component.
   */
  public static FormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The fixed integer is the layout resource id that inflateInternal expects. The generic return
    // type of inflateInternal yields a FormBinding without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, 2131493190, root, attachToRoot, component);
  }

  public abstract void setProductEntity(StockBatch productEntity);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setCategoryEntity(BatchTracking categoryEntity);
}
