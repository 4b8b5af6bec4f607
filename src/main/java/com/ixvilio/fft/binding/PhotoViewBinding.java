/*
 * Declares a data binding that exposes a zoomable PhotoView inside a RelativeLayout, with an
 * abstract setter for the image URL that a concrete subclass applies to the views.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

// Binding class
public abstract class PhotoViewBinding extends ViewDataBinding {

  public final PhotoView photoView;
  public final RelativeLayout containerLayout;

  /**
   * Starts as null, since nothing in this class assigns it.
   */
  protected String imageUrl;

  protected PhotoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView,
      RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.containerLayout = containerLayout;
  }

  public abstract void setImageUrl(String imageUrl);
}
