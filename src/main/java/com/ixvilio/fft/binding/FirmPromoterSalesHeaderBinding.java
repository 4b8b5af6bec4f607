/*
 * Abstract data-binding holder for a header layout. It exposes the root ConstraintLayout and five
 * Guideline views as public final fields. The protected constructor sets them once, after the
 * ViewDataBinding base is set up with the binding component, root view and local field count.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

// Binding class
public abstract class FirmPromoterSalesHeaderBinding extends ViewDataBinding {

  public final Guideline startGuideline;
  public final Guideline endGuideline;
  public final ConstraintLayout rootLayout;
  public final Guideline topGuideline;
  public final Guideline bottomGuideline;
  public final Guideline centerGuideline;

  /**
   * Subclasses pass in views they have already located. The fields are final, so these references
   * cannot change after construction.
   */
  protected FirmPromoterSalesHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline startGuideline, Guideline endGuideline,
      ConstraintLayout rootLayout, Guideline topGuideline,
      Guideline bottomGuideline, Guideline centerGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.rootLayout = rootLayout;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.centerGuideline = centerGuideline;
  }
}
