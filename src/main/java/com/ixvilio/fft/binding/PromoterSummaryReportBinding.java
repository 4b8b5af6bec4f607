package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.PromoterReportData;
import com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel;

/**
 * Report screen with a two-option RadioGroup and a list. It has six bindable variables.
 */
public abstract class PromoterSummaryReportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatRadioButton radioOne;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout count;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton radioTwo;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PromoterReportViewModel mViewModel;

  @Bindable
  protected String mText;

  /**
   * This is a boxed Integer, so null is distinct from zero.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected DialogCallback mSelection;

  /**
   * Data binding observes this LiveData only after a lifecycle owner is set on the binding.
   * Without one, the views get the value only at rebind and see no later updates.
   */
  @Bindable
  protected LiveData<Resource<PromoterReportData>> mReportLiveData;

  @Bindable
  protected ResultHandler mState;

  protected PromoterSummaryReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView, AppCompatRadioButton radioOne,
      AppCompatTextView titleText, LinearLayout count, RadioGroup radioGroup,
      AppCompatRadioButton radioTwo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.radioOne = radioOne;
    this.titleText = titleText;
    this.count = count;
    this.radioGroup = radioGroup;
    this.radioTwo = radioTwo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PromoterSummaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which stays null unless one has been set.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromoterSummaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object component) {
    // The cast is unchecked, so promoter_summary_report must be the layout for this binding. The root is
    // attached only when attachToParent is true and viewGroup is non-null.
    return ViewDataBinding.<PromoterSummaryReportBinding>inflateInternal(inflater, R.layout.promoter_summary_report, viewGroup, attachToParent, component);
  }

  public abstract void setViewModel(@Nullable PromoterReportViewModel viewModel);

  public abstract void setText(@Nullable String text);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setSelection(@Nullable DialogCallback selection);

  /**
   * Pass the LiveData itself, not its current value. Replacing it moves observation to the new
   * instance.
   */
  public abstract void setReportLiveData(
      @Nullable LiveData<Resource<PromoterReportData>> reportLiveData);

  public abstract void setState(@Nullable ResultHandler state);
}
