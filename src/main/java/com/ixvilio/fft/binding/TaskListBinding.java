/*
 * Holds a LinearLayoutCompat and a RecyclerView. It binds two ResultHandler callbacks and one
 * TaskInputField through abstract setters that a subclass implements.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.task.TaskInputField;

public abstract class TaskListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The two handler slots are set independently, and either may be null.
   */
  @Bindable
  protected ResultHandler coreItemPrimary;

  @Bindable
  protected ResultHandler coreItemSecondary;

  /**
   * This is a single TaskInputField. No bindable field here carries a list, so the RecyclerView's
   * items are not supplied through this binding.
   */
  @Bindable
  protected TaskInputField taskItem;

  protected TaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setCoreItemPrimary(@Nullable ResultHandler coreItemPrimary);

  public abstract void setCoreItemSecondary(@Nullable ResultHandler coreItemSecondary);

  public abstract void setTaskItem(@Nullable TaskInputField taskItem);
}
