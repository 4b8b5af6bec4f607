/*
 * Holds a product report screen: a header with SKU name and code, brand, model name and number and
 * MRP, a summary layout, a RecyclerView and an action text view. A ProductSummary report, a
 * ProductVisibility store, a ResultHandler callback and a loading flag are set through abstract
 * setters that a concrete subclass implements.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.ProductVisibility;
import com.ixvilio.fft.model.ProductSummary;

public abstract class ReportFragmentBinding extends ViewDataBinding {
  /**
   * Held as an AppCompatTextView, not a button type; a click listener can still be set on it
   * because every View accepts one.
   */
  public final AppCompatTextView actionButton;

  public final AppCompatTextView brandText;

  public final AppCompatTextView subtitleText;

  /**
   * Also an AppCompatTextView rather than a layout container, so child views cannot be added
   * through it.
   */
  public final AppCompatTextView itemsLayout;

  public final RecyclerView recyclerView;

  public final LinearLayout summaryLayout;

  public final AppCompatTextView modelNameText;

  public final AppCompatTextView modelNumberText;

  public final AppCompatTextView mrpText;

  public final AppCompatTextView skuCodeText;

  public final RelativeLayout headerLayout;

  public final AppCompatTextView skuNameText;

  protected ProductSummary report;

  protected ProductVisibility store;

  protected ResultHandler callback;

  /**
   * Primitive boolean, so it starts false and can never be null, unlike the object-typed variables
   * above.
   */
  protected boolean loading;

  protected ReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionButton, AppCompatTextView brandText, AppCompatTextView subtitleText,
      AppCompatTextView itemsLayout, RecyclerView recyclerView, LinearLayout summaryLayout,
      AppCompatTextView modelNameText, AppCompatTextView modelNumberText, AppCompatTextView mrpText,
      AppCompatTextView skuCodeText, RelativeLayout headerLayout, AppCompatTextView skuNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.brandText = brandText;
    this.subtitleText = subtitleText;
    this.itemsLayout = itemsLayout;
    this.recyclerView = recyclerView;
    this.summaryLayout = summaryLayout;
    this.modelNameText = modelNameText;
    this.modelNumberText = modelNumberText;
    this.mrpText = mrpText;
    this.skuCodeText = skuCodeText;
    this.headerLayout = headerLayout;
    this.skuNameText = skuNameText;
  }

  public abstract void setReport(ProductSummary report);

  public abstract void setStore(ProductVisibility store);

  public abstract void setCallback(ResultHandler callback);

  public abstract void setLoading(boolean loading);
}
