package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar, toolbar and RecyclerView with no bound variables, so any setup goes through these
 * fields directly.
 */
public abstract class NotificationFragmentBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  protected NotificationFragmentBinding(Object paramObject, View paramView, int paramInt, AppBarLayout paramAppBarLayout, RecyclerView paramRecyclerView, Toolbar paramToolbar) {
    super(paramObject, paramView, paramInt);
    this.appBar = paramAppBarLayout;
    this.recyclerView = paramRecyclerView;
    this.toolbar = paramToolbar;
  }
}
