/*
 * Binds a layout to three inputs: a ResultHandler, a chosen QuizChoice and a
 * QuizQuestionViewModel. It exposes no child view fields, so callers reach the layout only through
 * getRoot().
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.quiz.model.QuizChoice;
import com.ixvilio.fft.ui.viewmodel.QuizQuestionViewModel;

public abstract class QuizQuestionBinding extends ViewDataBinding {
  @Bindable
  protected ResultHandler coreItem;

  @Bindable
  protected QuizChoice quizAnswer;

  @Bindable
  protected QuizQuestionViewModel viewModel;

  /**
   * With no view fields to store, the constructor only forwards to ViewDataBinding.
   */
  protected QuizQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCoreItem(@Nullable ResultHandler coreItem);

  public abstract void setQuizAnswer(@Nullable QuizChoice quizAnswer);

  public abstract void setViewModel(@Nullable QuizQuestionViewModel viewModel);
}
