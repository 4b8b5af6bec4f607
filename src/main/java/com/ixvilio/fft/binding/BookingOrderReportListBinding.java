package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the booking order report layout: one container view and four bound variables, set
 * through the abstract setters.
 */
public abstract class BookingOrderReportListBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat container2;
  protected com.ixvilio.fft.graphql.BookingOrderReport mReport;
  protected com.ixvilio.core.ResultHandler mResultCallback;
  /**
   * Boxed, so a count may be null, unlike mFlag, which defaults to false.
   */
  protected java.lang.Integer mCount;
  protected boolean mFlag;

  protected BookingOrderReportListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat container2
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container2 = container2;
  }
  public abstract void setReport(com.ixvilio.fft.graphql.BookingOrderReport report);
  public abstract void setResultCallback(com.ixvilio.core.ResultHandler resultCallback);
  public abstract void setCount(java.lang.Integer count);
  public abstract void setFlag(boolean flag);
}
