package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;

/**
 * Abstract base for a card with a title. The subclass implements the three setters.
 */
public abstract class CategoryBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final CardView cardView;

  @Bindable
  protected ResultHandler userData;

  @Bindable
  protected boolean selected;

  @Bindable
  protected String itemTitle;

  protected CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.cardView = cardView;
  }

  public abstract void setUserData(@Nullable ResultHandler userData);

  /**
   * A primitive, so it stays false until set.
   */
  public abstract void setSelected(boolean selected);

  public abstract void setItemTitle(@Nullable String itemTitle);
}
