/*
 * Binds one StaffLeaveSummary to five text views through the ViewDataBinding base. A concrete
 * subclass supplies the views to the constructor and implements setLeaveSummary.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.graphql.StaffLeaveSummary;

public abstract class LeaveSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView daysText;

  @NonNull
  public final AppCompatTextView usedText;

  @NonNull
  public final AppCompatTextView remainingText;

  @NonNull
  public final AppCompatTextView typeText;

  @NonNull
  public final AppCompatTextView balanceText;

  /**
   * leaveSummary is the only bindable variable, so it is the single data input the layout can
   * read.
   */
  @Bindable
  protected StaffLeaveSummary leaveSummary;

  protected LeaveSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView daysText, AppCompatTextView usedText, AppCompatTextView remainingText,
      AppCompatTextView typeText, AppCompatTextView balanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysText = daysText;
    this.usedText = usedText;
    this.remainingText = remainingText;
    this.typeText = typeText;
    this.balanceText = balanceText;
  }

  /**
   * Accepts null. The five view fields are final and stay set whatever value is passed.
   */
  public abstract void setLeaveSummary(@Nullable StaffLeaveSummary leaveSummary);
}
