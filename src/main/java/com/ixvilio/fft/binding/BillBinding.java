/*
 * Holds the views of a bill card layout: the CardView, four text views and six constraint
 * guidelines that position them. It also keeps two protected slots, a Bill and a ResultHandler,
 * which only a concrete subclass fills through the abstract setters. The views are fixed at
 * construction, while the two slots can change afterwards, so any view update for a new bill or
 * handler belongs to the subclass's setBill and setCallback.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BillBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView totalPaidText;
  public final androidx.constraintlayout.widget.Guideline guidelineStart;
  public final androidx.constraintlayout.widget.Guideline guidelineMiddle;
  public final androidx.constraintlayout.widget.Guideline guidelineEnd;
  public final androidx.cardview.widget.CardView billCard;
  public final androidx.constraintlayout.widget.Guideline guidelineTop;
  public final androidx.constraintlayout.widget.Guideline guidelineCenter;
  public final androidx.constraintlayout.widget.Guideline guidelineBottom;
  public final androidx.appcompat.widget.AppCompatTextView firmNameText;
  public final androidx.appcompat.widget.AppCompatTextView currentDueText;
  public final androidx.appcompat.widget.AppCompatTextView receiptCountText;
  /**
   * Written only through setCallback. It is null until then, so a subclass reading it must allow
   * for having no handler.
   */
  protected com.ixvilio.core.ResultHandler mCallback;
  protected com.ixvilio.fft.db.model.collection.Bill mBill;

  /**
   * Each view argument goes into the field of the same name, so callers must pass views in exactly
   * this order. The four text views and the six guidelines are interchangeable to the compiler, so
   * a swapped pair still builds but binds the wrong view.
   */
  protected BillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView totalPaidText
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineMiddle
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.cardview.widget.CardView billCard
        , androidx.constraintlayout.widget.Guideline guidelineTop
        , androidx.constraintlayout.widget.Guideline guidelineCenter
        , androidx.constraintlayout.widget.Guideline guidelineBottom
        , androidx.appcompat.widget.AppCompatTextView firmNameText
        , androidx.appcompat.widget.AppCompatTextView currentDueText
        , androidx.appcompat.widget.AppCompatTextView receiptCountText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalPaidText = totalPaidText;
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.billCard = billCard;
    this.guidelineTop = guidelineTop;
    this.guidelineCenter = guidelineCenter;
    this.guidelineBottom = guidelineBottom;
    this.firmNameText = firmNameText;
    this.currentDueText = currentDueText;
    this.receiptCountText = receiptCountText;
  }
  public abstract void setBill(com.ixvilio.fft.db.model.collection.Bill bill);
  public abstract void setCallback(com.ixvilio.core.ResultHandler callback);
}
