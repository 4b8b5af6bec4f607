package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.QuizUserQuizData;
import com.ixvilio.fft.ui.viewmodel.QuizResultViewModel;

/**
 * Binding for the quiz result screen: a result list, a category spinner and a toolbar, with five
 * bindable variables.
 */
public abstract class QuizResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final AppCompatSpinner categorySpinner;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ResultHandler clickHandler;

  @Bindable
  protected QuizResultViewModel quizResultViewModel;

  @Bindable
  protected DialogCallback pageState;

  @Bindable
  protected Integer selectedPosition;

  /**
   * A bound LiveData only pushes new values to the views after setLifecycleOwner has been called
   * on this binding with a started owner. Without an owner the views do not follow later changes.
   */
  @Bindable
  protected LiveData<Resource<QuizUserQuizData>> quizDataLiveData;

  protected QuizResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RelativeLayout contentLayout, AppCompatImageButton backButton,
      RecyclerView resultList, AppCompatSpinner categorySpinner, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.resultList = resultList;
    this.categorySpinner = categorySpinner;
    this.toolbar = toolbar;
  }

  public abstract void setClickHandler(@Nullable ResultHandler clickHandler);

  public abstract void setQuizResultViewModel(@Nullable QuizResultViewModel quizResultViewModel);

  /**
   * pageState is a DialogCallback here, matching InvoiceFormBinding and not PieChartCardBinding.
   */
  public abstract void setPageState(@Nullable DialogCallback pageState);

  public abstract void setQuizDataLiveData(
      @Nullable LiveData<Resource<QuizUserQuizData>> quizDataLiveData);
}
