/*
 * Exposes a card layout's root RelativeLayout, its CardView and its title text view, with the
 * title string as the one binding variable, applied through the abstract setTitle.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardFragmentBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final CardView cardView;

  public final AppCompatTextView titleText;

  /**
   * Starts null, and the concrete subclass decides how setTitle stores and shows it.
   */
  protected String title;

  protected CardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, CardView cardView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.titleText = titleText;
  }

  public abstract void setTitle(String title);
}
