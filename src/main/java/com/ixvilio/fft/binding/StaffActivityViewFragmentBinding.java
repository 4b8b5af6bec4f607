package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.ui.viewmodel.StaffActivityListViewModel;

/**
 * Binding for the staff activity screen: a title, a list and a toolbar, with the view model as its
 * only variable.
 */
public abstract class StaffActivityViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView activityList;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected StaffActivityListViewModel staffActivityListViewModel;

  protected StaffActivityViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, RecyclerView activityList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.activityList = activityList;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted and clears the view model from the bindings.
   */
  public abstract void setStaffActivityListViewModel(
      @Nullable StaffActivityListViewModel staffActivityListViewModel);
}
