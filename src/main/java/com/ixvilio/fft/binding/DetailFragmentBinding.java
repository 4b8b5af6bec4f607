package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.fft.StaffLocation;

/**
 * Nine views set once in the constructor. item starts null until setItem runs.
 */
public abstract class DetailFragmentBinding extends ViewDataBinding {
  public final AppCompatImageButton backButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView dateText;

  public final CardView cardView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView timeText;

  public final AppCompatTextView addressText;

  public final AppCompatTextView detailText;

  protected StaffLocation item;

  /**
   * callback and secondaryCallback share the ResultHandler type, so the compiler cannot catch them
   * being swapped.
   */
  protected ResultHandler callback;

  protected ResultHandler secondaryCallback;

  protected DetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView dateText, CardView cardView, AppCompatImageView iconView,
      AppCompatTextView timeText, AppCompatTextView addressText, AppCompatTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.cardView = cardView;
    this.iconView = iconView;
    this.timeText = timeText;
    this.addressText = addressText;
    this.detailText = detailText;
  }

  public abstract void setCallback(ResultHandler callback);

  public abstract void setSecondaryCallback(ResultHandler secondaryCallback);

  public abstract void setItem(StaffLocation item);
}
