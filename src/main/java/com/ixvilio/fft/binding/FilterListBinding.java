/*
 * Holds the one RecyclerView of a filter list layout, which a subclass passes in and this class
 * exposes as a final field.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected FilterListBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView) {
    super(paramObject, paramView, paramInt);
    this.recyclerView = paramRecyclerView;
  }
}
