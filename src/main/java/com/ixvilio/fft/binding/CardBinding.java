/*
 * Exposes one CardView and declares a bindable ResultHandler and SupportNumber, both of which can
 * be set to null through abstract setters.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.SupportNumber;

public abstract class CardBinding extends ViewDataBinding {
  @Bindable
  protected ResultHandler mState;

  @Bindable
  protected SupportNumber mCardInfo;

  @NonNull
  public final CardView cardView;

  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setState(@Nullable ResultHandler state);

  public abstract void setCardInfo(@Nullable SupportNumber cardInfo);
}
