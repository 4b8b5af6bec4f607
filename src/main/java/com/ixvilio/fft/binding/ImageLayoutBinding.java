package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.master.BaseFirmImage;

/**
 * Binds one image view. The BaseFirmImage it shows reaches the binding only through setEntity.
 */
public abstract class ImageLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  protected BaseFirmImage entity;

  protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setEntity(BaseFirmImage entity);
}
