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

/**
 * Loading and status block driven by three variables: a ResultHandler state, a Resource and a text
 * string.
 */
public abstract class LoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final MaterialButton secondaryButton;

  @Bindable
  protected ResultHandler mState;

  /**
   * Resource is used here without a type argument, so the type of its payload is not checked at
   * compile time.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected String mText;

  protected LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, AppCompatTextView statusText, ProgressBar progressBar,
      AppCompatTextView messageText, MaterialButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setState(@Nullable ResultHandler state);

  public abstract void setResource(@Nullable Resource resource);

  /**
   * Text is nullable. The layout must handle null as well as an empty string.
   */
  public abstract void setText(@Nullable String text);
}
