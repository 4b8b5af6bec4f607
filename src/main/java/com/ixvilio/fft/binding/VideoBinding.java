/*
 * Holds a VideoView and its RelativeLayout container. It has no bound variables or setters, so
 * callers control playback on videoView directly.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final VideoView videoView;

  protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.videoView = videoView;
  }
}
