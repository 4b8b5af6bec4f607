/*
 * Base binding for a list screen. It holds a RecyclerView, three guidelines, a constraint root,
 * and header, count and total text views, and offers static inflate methods. The constructor
 * passes the binding component, root and local field count to ViewDataBinding, then stores the
 * views.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final Guideline centerGuideline;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView headerText;

  public final AppCompatTextView countText;

  public final AppCompatTextView totalText;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText, Guideline startGuideline, ConstraintLayout rootLayout,
      AppCompatTextView countText, RecyclerView recyclerView, Guideline centerGuideline,
      AppCompatTextView totalText, Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.startGuideline = startGuideline;
    this.rootLayout = rootLayout;
    this.countText = countText;
    this.recyclerView = recyclerView;
    this.centerGuideline = centerGuideline;
    this.totalText = totalText;
    this.endGuideline = endGuideline;
  }

  public static RecyclerListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component currently set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object cmp) {
    // inflateInternal inflates the fixed layout resource with root as parent, attaching it only
    // when attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<RecyclerListBinding>inflateInternal(inflater, 2131492920, root, attachToRoot, cmp);
  }
}
