/*
 * Binds a schedule list screen, made up of an app bar, a toolbar and a RecyclerView, to three
 * variables. These are a LabelledTags item, a ResultHandler model and a LiveData stream of
 * Resource-wrapped DashboardScheduleData. A subclass implements the setters. Because scheduleData
 * is LiveData, the binding needs a lifecycle owner for later value changes to reach the views.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.DashboardScheduleData;
import com.ixvilio.fft.model.LabelledTags;

public abstract class DashboardScheduleBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  protected LabelledTags item;

  protected ResultHandler model;

  protected LiveData<Resource<DashboardScheduleData>> scheduleData;

  protected DashboardScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setItem(LabelledTags item);

  /**
   * Calling this swaps which LiveData stream the layout observes; it does not just push a new
   * value.
   */
  public abstract void setScheduleData(LiveData<Resource<DashboardScheduleData>> scheduleData);

  public abstract void setModel(ResultHandler model);
}
