/*
 * Holds the views for one staff location entry: a call button, name, code, selfie image, login and
 * logout times and a time-ago label inside a card. A StaffLocation item supplies the data and two
 * ResultHandler variables carry the handlers, all set through abstract setters that a concrete
 * subclass implements.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.fft.StaffLocation;

public abstract class DetailFragmentBinding extends ViewDataBinding {
  public final AppCompatImageButton callButton;

  public final AppCompatTextView timeText;

  public final AppCompatTextView loginText;

  public final AppCompatTextView logoutText;

  public final CardView cardView;

  public final AppCompatImageView selfieImage;

  public final AppCompatTextView codeText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView timeAgoText;

  protected StaffLocation item;

  /**
   * The primary and secondary handlers are separate variables, so each can be set, replaced or
   * left null on its own.
   */
  protected ResultHandler callback;

  protected ResultHandler secondaryCallback;

  /**
   * The nine views come after the three values the ViewDataBinding base needs, and each is kept in
   * the final field of the same name.
   */
  protected DetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton callButton, AppCompatTextView timeText, AppCompatTextView loginText,
      AppCompatTextView logoutText, CardView cardView, AppCompatImageView selfieImage,
      AppCompatTextView codeText, AppCompatTextView nameText, AppCompatTextView timeAgoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.timeText = timeText;
    this.loginText = loginText;
    this.logoutText = logoutText;
    this.cardView = cardView;
    this.selfieImage = selfieImage;
    this.codeText = codeText;
    this.nameText = nameText;
    this.timeAgoText = timeAgoText;
  }

  public abstract void setCallback(ResultHandler callback);

  public abstract void setSecondaryCallback(ResultHandler secondaryCallback);

  public abstract void setItem(StaffLocation item);
}
