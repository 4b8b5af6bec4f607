/*
 * Holds the views of one sales invoice card: the CardView, name, date, quantity and cost text
 * views, and three guidelines. It also keeps protected SalesInvoice and ResultHandler slots, which
 * a concrete subclass sets through setItem and setCallback and then maps onto those views.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.Guideline guidelineStart;
  public final androidx.appcompat.widget.AppCompatTextView nameText;
  public final androidx.constraintlayout.widget.Guideline guidelineMiddle;
  public final androidx.appcompat.widget.AppCompatTextView dateView;
  public final androidx.appcompat.widget.AppCompatTextView quantityView;
  public final androidx.constraintlayout.widget.Guideline guidelineEnd;
  public final androidx.cardview.widget.CardView cardView;
  public final androidx.appcompat.widget.AppCompatTextView costView;
  protected com.ixvilio.fft.data.report.SalesInvoice mItem;
  protected com.ixvilio.core.ResultHandler mCallback;

  /**
   * Arguments are stored into the fields of the same name, in the order listed, which matches the
   * field order. Two guideline or two text view arguments can be swapped without a compile error,
   * but each would then bind the wrong view.
   */
  protected CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.constraintlayout.widget.Guideline guidelineMiddle
        , androidx.appcompat.widget.AppCompatTextView dateView
        , androidx.appcompat.widget.AppCompatTextView quantityView
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatTextView costView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.nameText = nameText;
    this.guidelineMiddle = guidelineMiddle;
    this.dateView = dateView;
    this.quantityView = quantityView;
    this.guidelineEnd = guidelineEnd;
    this.cardView = cardView;
    this.costView = costView;
  }
  public abstract void setItem(com.ixvilio.fft.data.report.SalesInvoice item);
  public abstract void setCallback(com.ixvilio.core.ResultHandler callback);
}
