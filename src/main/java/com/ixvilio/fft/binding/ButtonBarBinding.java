package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.cloud.model.ObservableState;

/**
 * A ProgressBar and a message text, bound to an ObservableState progress model.
 */
public abstract class ButtonBarBinding extends ViewDataBinding {
  public final AppCompatTextView messageText;

  public final ProgressBar progressBar;

  protected ObservableState progressModel;

  /**
   * The ProgressBar comes before the text view, the reverse of field order. Their distinct types
   * stop a swap from compiling.
   */
  protected ButtonBarBinding(Object paramObject, View paramView, int paramInt, ProgressBar paramProgressBar, AppCompatTextView paramAppCompatTextView) {
    super(paramObject, paramView, paramInt);
    this.progressBar = paramProgressBar;
    this.messageText = paramAppCompatTextView;
  }

  public abstract void setProgressModel(ObservableState paramObservableState);
}
