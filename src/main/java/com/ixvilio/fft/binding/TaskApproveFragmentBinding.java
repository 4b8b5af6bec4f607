/*
 * Holds the views of a task approval screen: two app bars, a toolbar with a nested button-bar
 * binding, a spinner, a title and a RecyclerView. It also holds bindable view-state and view-model
 * variables, whose setters a concrete subclass supplies.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

public abstract class TaskApproveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final AppBarLayout appBar;

  @Bindable
  protected DialogCallback viewState;

  /**
   * Unlike the other view fields, this is a separate binding object for the button bar, so its own
   * views are reached through it rather than directly from this class.
   */
  @NonNull
  public final ButtonBarBinding toolbarBinding;

  @Bindable
  protected TaskManagementViewModel viewModel;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppBarLayout subAppBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view and the child binding exactly as passed, and gives the local field count to
   * ViewDataBinding.
   */
  protected TaskApproveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner spinner, AppBarLayout appBar, ButtonBarBinding toolbarBinding,
      AppCompatTextView titleText, AppBarLayout subAppBar, RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.appBar = appBar;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.subAppBar = subAppBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Both setters accept null, so the subclass must handle a cleared state or view model.
   */
  public abstract void setViewState(@Nullable DialogCallback viewState);

  public abstract void setViewModel(@Nullable TaskManagementViewModel viewModel);
}
