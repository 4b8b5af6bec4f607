package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.BaseFirmImage;

/**
 * Abstract base for a card with a title and an icon, bound from an BaseFirmImage record and a
 * ResultHandler. The subclass implements both setters, and each accepts null.
 */
public abstract class MasterItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CardView cardView;

  @Bindable
  protected ResultHandler userData;

  @Bindable
  protected BaseFirmImage masterRecord;

  protected MasterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatImageView iconView, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.cardView = cardView;
  }

  public abstract void setUserData(@Nullable ResultHandler userData);

  public abstract void setMasterRecord(@Nullable BaseFirmImage masterRecord);
}
