/*
 * Exposes a loading panel's five views: a progress bar, two text views and two MaterialButtons. It
 * also declares three bindable variables: a ResultHandler, a Resource and a String. All three
 * accept null through abstract setters, and the views are fixed at construction.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;

public abstract class LoadingStateBinding extends ViewDataBinding {
  /**
   * retryButton and dismissButton share the MaterialButton type and are the first and last
   * constructor arguments, so their order there decides which field gets which button.
   */
  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView loadingText;

  @NonNull
  public final MaterialButton dismissButton;

  @Bindable
  protected ResultHandler mState;

  @Bindable
  protected Resource mResource;

  /**
   * The text is a separate nullable String property, held apart from the Resource and the handler.
   */
  @Bindable
  protected String mText;

  protected LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton retryButton, AppCompatTextView statusText, ProgressBar progressBar,
      AppCompatTextView loadingText, MaterialButton dismissButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.loadingText = loadingText;
    this.dismissButton = dismissButton;
  }

  public abstract void setState(@Nullable ResultHandler state);

  public abstract void setResource(@Nullable Resource resource);

  public abstract void setText(@Nullable String text);
}
