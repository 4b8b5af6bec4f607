/*
 * Binds a card with three text labels that shows a StaffAttendance item, set through the abstract
 * setProductModel. It also holds a ResultHandler statusValue, for which this type declares no
 * setter.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.fft.StaffAttendance;

public abstract class ProductCardBinding extends ViewDataBinding {
  public final CardView card;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelTwo;

  protected StaffAttendance item;

  protected ResultHandler statusValue;

  /**
   * Arguments arrive as labelOne, labelTwo, card, labelThree. The three texts share a type, so a
   * swap compiles but shows text in the wrong label.
   */
  protected ProductCardBinding(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, CardView paramCardView, AppCompatTextView paramAppCompatTextView3) {
    super(paramObject, paramView, paramInt);
    this.labelOne = paramAppCompatTextView1;
    this.labelTwo = paramAppCompatTextView2;
    this.card = paramCardView;
    this.labelThree = paramAppCompatTextView3;
  }

  public abstract void setProductModel(StaffAttendance paramStaffAttendance);
}
