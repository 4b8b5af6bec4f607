/*
 * Holds eight views fixed at construction, four Guidelines and four text views. It declares no
 * bindable variables or setters, so it carries no data of its own. Any content comes from the
 * layout itself or from code writing to the exposed views.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineTextBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineA;

  @NonNull
  public final Guideline guidelineB;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final Guideline guidelineC;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final Guideline guidelineD;

  protected GuidelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineA, Guideline guidelineB, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView valueText, Guideline guidelineC,
      AppCompatTextView footerText, Guideline guidelineD) {
    // The arguments run guidelineA, guidelineB, three text views, guidelineC, footerText,
    // guidelineD. Views of the same type are told apart only by their position, so callers must
    // keep this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineA = guidelineA;
    this.guidelineB = guidelineB;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.guidelineC = guidelineC;
    this.footerText = footerText;
    this.guidelineD = guidelineD;
  }
}
