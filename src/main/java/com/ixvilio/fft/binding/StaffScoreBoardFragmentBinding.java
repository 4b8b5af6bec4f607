/*
 * Holds the views of a staff scoreboard screen: a title, a filter button, a three-option radio
 * group, a frame and a RecyclerView. It also holds four bindable variables. The constructor only
 * stores the view references it is given, and the abstract setters are left to a concrete
 * subclass, which decides how each variable reaches the views.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.StaffRank;
import com.ixvilio.fft.ui.viewmodel.StaffScoreBoarViewModel;

public abstract class StaffScoreBoardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton firstRadio;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageButton filterButton;

  @NonNull
  public final AppCompatRadioButton secondRadio;

  @NonNull
  public final AppCompatRadioButton thirdRadio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The bindable variables are protected, so they change only through the abstract setters, whose
   * implementations control how a new value is applied.
   */
  @Bindable
  protected StaffScoreBoarViewModel viewModel;

  @Bindable
  protected DialogCallback viewState;

  @Bindable
  protected ResultHandler callback;

  /**
   * Unlike the other three variables, this one is a LiveData stream that wraps the ranking result
   * in Resource rather than a plain value.
   */
  @Bindable
  protected LiveData<Resource<StaffRank>> staffRanks;

  /**
   * Every view argument is stored as given, and _localFieldCount is handed to ViewDataBinding to
   * size its observable slots.
   */
  protected StaffScoreBoardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton firstRadio, AppCompatTextView titleText, FrameLayout frame,
      AppCompatImageButton filterButton, AppCompatRadioButton secondRadio,
      AppCompatRadioButton thirdRadio, RecyclerView recyclerView, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRadio = firstRadio;
    this.titleText = titleText;
    this.frame = frame;
    this.filterButton = filterButton;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.recyclerView = recyclerView;
    this.radioGroup = radioGroup;
  }

  /**
   * Each setter accepts null, so implementations must cope with a cleared variable.
   */
  public abstract void setViewModel(@Nullable StaffScoreBoarViewModel viewModel);

  public abstract void setViewState(@Nullable DialogCallback viewState);

  public abstract void setCallback(@Nullable ResultHandler callback);

  public abstract void setStaffRanks(@Nullable LiveData<Resource<StaffRank>> staffRanks);
}
