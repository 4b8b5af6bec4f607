/*
 * Binds a layout with one PhotoView, which the constructor assigns once to a final field; no data
 * variables are declared.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoBinding extends ViewDataBinding {
  public final PhotoView photoView;

  protected PhotoBinding(Object paramObject, View paramView, int paramInt, PhotoView paramPhotoView) {
    super(paramObject, paramView, paramInt);
    this.photoView = paramPhotoView;
  }
}
