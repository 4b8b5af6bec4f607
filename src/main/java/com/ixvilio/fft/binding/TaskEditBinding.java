/*
 * Base binding for a task edit form: it holds a title, a text input layout and an edit text, and
 * the root layout. It also has three bindable values, an AssignedTaskInput plus primary and
 * secondary ResultHandler callbacks, each set through its own abstract setter.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.task.AssignedTaskInput;

public abstract class TaskEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatEditText inputText;

  @Bindable
  protected AssignedTaskInput taskItem;

  /**
   * Both callbacks start null and their setters accept null, so either one may be absent when the
   * layout is bound.
   */
  @Bindable
  protected ResultHandler secondaryCallback;

  @Bindable
  protected ResultHandler primaryCallback;

  protected TaskEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, RelativeLayout rootLayout, TextInputLayout inputLayout,
      AppCompatEditText inputText) {
    // The views are fixed here once, and the three bindable values are left null for the setters
    // to fill.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
  }

  public abstract void setTaskItem(@Nullable AssignedTaskInput taskItem);

  public abstract void setSecondaryCallback(@Nullable ResultHandler secondaryCallback);

  public abstract void setPrimaryCallback(@Nullable ResultHandler primaryCallback);
}
