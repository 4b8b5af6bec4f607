/*
 * Exposes fourteen views of a permission card: two image buttons, eight text views, three
 * Guidelines and a CardView. It also declares five nullable bindable variables: a
 * FootprintsPermission, three ResultHandlers and a Voucher. The views are fixed by the
 * constructor. The variables change only through the abstract setters.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.db.model.master.FootprintsPermission;

public abstract class FootprintsPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton firstButton;

  @NonNull
  public final AppCompatImageButton secondButton;

  /**
   * Guidelines are positioning helpers with no content of their own. They are kept as fields like
   * the other views.
   */
  @NonNull
  public final Guideline guidelineA;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final Guideline guidelineB;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final Guideline guidelineC;

  @NonNull
  public final AppCompatTextView footerValue;

  @Bindable
  protected FootprintsPermission mPermission;

  /**
   * mFirstState, mSecondState and mState are three distinct handler slots of the same type, so
   * handing a handler to the wrong setter raises no error.
   */
  @Bindable
  protected ResultHandler mFirstState;

  @Bindable
  protected ResultHandler mSecondState;

  @Bindable
  protected ResultHandler mState;

  /**
   * This property's type is Voucher, not ResultHandler, and setFootprintsState takes a Voucher as
   * well.
   */
  @Bindable
  protected Voucher mFootprintsState;

  protected FootprintsPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton firstButton, AppCompatImageButton secondButton, Guideline guidelineA,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText,
      AppCompatTextView detailText, AppCompatTextView statusText, Guideline guidelineB,
      AppCompatTextView quantityText, CardView card, AppCompatTextView footerText,
      Guideline guidelineC, AppCompatTextView footerValue) {
    // Fourteen views are assigned by position. Eight text-view parameters share one type and three
    // Guideline parameters share another, so a misordered argument still compiles and fills the
    // wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.guidelineA = guidelineA;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.guidelineB = guidelineB;
    this.quantityText = quantityText;
    this.card = card;
    this.footerText = footerText;
    this.guidelineC = guidelineC;
    this.footerValue = footerValue;
  }

  /**
   * Each setter is declared to accept null, which leaves the matching variable absent for the
   * layout.
   */
  public abstract void setPermission(@Nullable FootprintsPermission permission);

  public abstract void setFirstState(@Nullable ResultHandler firstState);

  public abstract void setSecondState(@Nullable ResultHandler secondState);

  public abstract void setState(@Nullable ResultHandler state);

  public abstract void setFootprintsState(@Nullable Voucher footprintsState);
}
