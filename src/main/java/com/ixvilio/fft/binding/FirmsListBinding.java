/*
 * Backs a list screen built around a RecyclerView, with title, subtitle, empty and summary texts
 * and a LinearLayout. Two included layouts are exposed as their own child bindings. The variables
 * supply a FirmsViewModel, a ResultHandler and a LiveData of Resource-wrapped
 * StaffChannelActivities. Instances come from inflate, which loads
 * R.layout.customer_last_activities_visit through ViewDataBinding.inflateInternal.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.StaffChannelActivities;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;

/**
 * Holds the views of the customer_last_activities_visit layout plus three variables; each setter is abstract, so a
 * concrete subclass stores the value and refreshes the views.
 */
public abstract class FirmsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final LinearLayout container;

  /**
   * This is a child binding for an included layout, not a View. Its own views and variables are
   * reached through it.
   */
  @NonNull
  public final GuidelineTextBinding header;

  /**
   * This is another child binding, of the same LoadingStateBinding type that
   * ProductInventoryBinding exposes as infoBar.
   */
  @NonNull
  public final LoadingStateBinding footer;

  @NonNull
  public final AppCompatTextView summaryText;

  @Bindable
  protected FirmsViewModel viewModel;

  @Bindable
  protected ResultHandler listener;

  /**
   * The data binding library observes a LiveData variable only once a lifecycle owner is set with
   * setLifecycleOwner. Without one, later values do not reach the views.
   */
  @Bindable
  protected LiveData<Resource<StaffChannelActivities>> activities;

  protected FirmsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView emptyText, LinearLayout container, GuidelineTextBinding header,
      LoadingStateBinding footer, AppCompatTextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
    this.container = container;
    this.header = header;
    this.footer = footer;
    this.summaryText = summaryText;
  }

  public abstract void setViewModel(@Nullable FirmsViewModel viewModel);

  public abstract void setListener(@Nullable ResultHandler listener);

  public abstract void setActivities(
      @Nullable LiveData<Resource<StaffChannelActivities>> activities);

  @NonNull
  public static FirmsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so both entry points share one inflation path, using DataBindingUtil's current
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given component is handed on as-is. As with LayoutInflater, attachToRoot matters only
    // when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.customer_last_activities_visit, root, attachToRoot, component);
  }
}
