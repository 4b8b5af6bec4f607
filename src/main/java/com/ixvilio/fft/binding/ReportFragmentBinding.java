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

/**
 * Twelve final view fields, set once in the constructor, plus four variables set through the
 * abstract setters.
 */
public abstract class ReportFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView totalText;

  public final AppCompatTextView countText;

  public final RecyclerView itemRecycler;

  public final LinearLayout summaryLayout;

  public final AppCompatTextView dateText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView storeText;

  public final AppCompatTextView statusText;

  public final RelativeLayout headerLayout;

  public final AppCompatTextView footerText;

  /**
   * report, store and callback are objects and start null until their setters run.
   */
  protected ProductSummary report;

  protected ProductVisibility store;

  protected ResultHandler callback;

  /**
   * Primitive boolean, so it starts false and can never be null, unlike the variables above.
   */
  protected boolean loading;

  protected ReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView totalText,
      AppCompatTextView countText, RecyclerView itemRecycler, LinearLayout summaryLayout,
      AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView storeText,
      AppCompatTextView statusText, RelativeLayout headerLayout, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.totalText = totalText;
    this.countText = countText;
    this.itemRecycler = itemRecycler;
    this.summaryLayout = summaryLayout;
    this.dateText = dateText;
    this.timeText = timeText;
    this.storeText = storeText;
    this.statusText = statusText;
    this.headerLayout = headerLayout;
    this.footerText = footerText;
  }

  public abstract void setReport(ProductSummary report);

  public abstract void setStore(ProductVisibility store);

  public abstract void setCallback(ResultHandler callback);

  public abstract void setLoading(boolean loading);
}
