/*
 * Declares the views of a row that shows an EmployeeTarget: six LinearLayout sections, five icons
 * and two text labels, with no icon or label field for the sixth section. A concrete subclass
 * passes the views to the constructor and implements setMasterItem to put an item into them.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.master.EmployeeTarget;

/**
 * Row binding for a EmployeeTarget. It declares no inflate method of its own.
 */
public abstract class EmployeTargetAchivementBinding extends ViewDataBinding {
  public final AppCompatTextView firstLabel;

  public final ImageView firstIcon;

  public final LinearLayout firstLayout;

  public final LinearLayout fifthLayout;

  public final ImageView fifthIcon;

  public final LinearLayout fourthLayout;

  public final AppCompatTextView secondLabel;

  public final ImageView fourthIcon;

  public final ImageView secondIcon;

  public final LinearLayout secondLayout;

  public final LinearLayout sixthLayout;

  public final LinearLayout thirdLayout;

  public final ImageView thirdIcon;

  /**
   * Protected so a subclass implementing setMasterItem can keep the item here.
   */
  protected EmployeeTarget masterItem;

  /**
   * Arguments are not in field declaration order. The second label comes after the fourth layout,
   * and the same view types are interleaved, so a swapped argument still compiles. paramInt is the
   * observable field count passed on to ViewDataBinding.
   */
  protected EmployeTargetAchivementBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, LinearLayout paramLinearLayout1, AppCompatTextView paramAppCompatTextView, ImageView paramImageView2, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, ImageView paramImageView3, LinearLayout paramLinearLayout4, AppCompatTextView paramAppCompatTextView2, ImageView paramImageView4, LinearLayout paramLinearLayout5, ImageView paramImageView5, LinearLayout paramLinearLayout6) {
    super(paramObject, paramView, paramInt);
    this.firstIcon = paramImageView1;
    this.firstLayout = paramLinearLayout1;
    this.firstLabel = paramAppCompatTextView;
    this.secondIcon = paramImageView2;
    this.secondLayout = paramLinearLayout2;
    this.thirdLayout = paramLinearLayout3;
    this.thirdIcon = paramImageView3;
    this.fourthLayout = paramLinearLayout4;
    this.secondLabel = paramAppCompatTextView2;
    this.fourthIcon = paramImageView4;
    this.fifthLayout = paramLinearLayout5;
    this.fifthIcon = paramImageView5;
    this.sixthLayout = paramLinearLayout6;
  }

  public abstract void setMasterItem(EmployeeTarget paramSalesTarget3);
}
