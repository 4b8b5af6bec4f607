/*
 * Wraps a single image view and a BaseFirmImage variable; setMaster is abstract, so a concrete
 * subclass decides how the image data reaches the view.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.master.BaseFirmImage;

/**
 * One image view. master, typed BaseFirmImage, starts null until setMaster runs.
 */
public abstract class ImageFragmentBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  protected BaseFirmImage master;

  protected ImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setMaster(BaseFirmImage master);
}
