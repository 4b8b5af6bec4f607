/*
 * Exposes the four Guideline views and five text views of a ConstraintLayout-based layout as
 * public fields. The guidelines fix positions that the texts are constrained against, and they
 * take no data. The subclass implementation of setEntity supplies the bound data. Callers can also
 * set text on the public views directly.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.master.BaseKpiTarget;

/**
 * Text rows laid out against guidelines and filled from one BaseKpiTarget entity.
 */
public abstract class TextGuidelinesBinding extends ViewDataBinding {
  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView detailText;

  public final Guideline guidelineTop;

  public final AppCompatTextView valueText;

  public final Guideline guidelineBottom;

  public final AppCompatTextView footerText;

  protected BaseKpiTarget entity;

  /**
   * Guidelines and text views are interleaved in this parameter list. Positional arguments must
   * follow this exact sequence, or a Guideline lands in a text field's slot and the call fails to
   * compile.
   */
  protected TextGuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView detailText, Guideline guidelineTop,
      AppCompatTextView valueText, Guideline guidelineBottom, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.guidelineTop = guidelineTop;
    this.valueText = valueText;
    this.guidelineBottom = guidelineBottom;
    this.footerText = footerText;
  }

  public abstract void setEntity(BaseKpiTarget entity);
}
