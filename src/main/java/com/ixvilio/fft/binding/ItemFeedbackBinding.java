/*
 * Base binding for a feedback card with a title and a date text. It holds the staff user, the
 * feedback entry and a click handler as bindable values, which a subclass stores through the three
 * setters.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.collection.Feedback;
import com.ixvilio.fft.db.model.master.Staff;

public abstract class ItemFeedbackBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView dateText;

  @Bindable
  protected Staff user;

  @Bindable
  protected Feedback feedback;

  /**
   * Filled through setHandler, whose name differs from this field's.
   */
  @Bindable
  protected ResultHandler clickListenerHandler;

  /**
   * The two text views share a type, so their order in the call decides which one is the title.
   */
  protected ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, CardView cardView, AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardView = cardView;
    this.dateText = dateText;
  }

  public abstract void setUser(@Nullable Staff user);

  public abstract void setFeedback(@Nullable Feedback feedback);

  public abstract void setHandler(@Nullable ResultHandler clickListenerHandler);
}
