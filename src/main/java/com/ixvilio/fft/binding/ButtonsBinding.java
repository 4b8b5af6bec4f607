/*
 * Binds a two-button layout and exposes the click listener its expressions use. The layout has
 * primary and secondary buttons inside a container, plus a frame and a RelativeLayout. Callers get
 * an instance through inflate, which inflates the layout via ViewDataBinding and returns the typed
 * binding. A subclass implements setClickListener.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsBinding extends ViewDataBinding {
  public final LinearLayoutCompat buttonContainer;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final FrameLayout frame;

  /**
   * This field is separate from the _root View handed to ViewDataBinding; the two are passed to
   * the constructor independently.
   */
  public final RelativeLayout root;

  protected View.OnClickListener clickListener;

  protected ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat buttonContainer, MaterialButton primaryButton,
      MaterialButton secondaryButton, FrameLayout frame, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.frame = frame;
    this.root = root;
  }

  /**
   * Convenience entry point that forwards to the four-argument overload with the default binding
   * component, so callers need not supply one.
   */
  public static ButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The fixed integer is the layout resource id that inflateInternal expects. When attachToRoot
    // is true, the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, 2131493071, root, attachToRoot, component);
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
