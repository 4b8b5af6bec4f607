/*
 * Binding with no views or variables of its own; it only passes the component, the root view and
 * the local field count on to ViewDataBinding.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyFragmentBinding extends ViewDataBinding {
  protected EmptyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
