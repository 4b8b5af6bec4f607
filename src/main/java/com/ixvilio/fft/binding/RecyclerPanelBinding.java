/*
 * Base binding for a panel that shows a list with title and count text inside a RelativeLayout
 * root, and carries a bindable QuizQuestion as reportFilter.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.quiz.model.QuizQuestion;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * The field is protected and bindable, so outside code changes it only through setReportFilter,
   * which accepts null.
   */
  @Bindable
  protected QuizQuestion reportFilter;

  protected RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rootLayout, AppCompatTextView titleText,
      AppCompatTextView countText) {
    // As Java requires, the root view and the observed-field count go to ViewDataBinding first,
    // and the four view references are kept afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.countText = countText;
  }

  public abstract void setReportFilter(@Nullable QuizQuestion reportFilter);
}
