/*
 * Holds a promoter report screen: an app bar, a date range label, a radio group that picks the
 * report type, and a RecyclerView for rows. Four variables are set through abstract setters: the
 * view model, a DialogCallback store, a ResultHandler callback and LiveData of the report
 * resource. The two static inflate methods are the entry points. The three-argument one fills in
 * the default binding component and hands off to the four-argument one, which inflates through
 * ViewDataBinding.inflateInternal.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.PromoterReportData;
import com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel;

/**
 * The three radio buttons are separate fields from reportTypeGroup. The checked id the group reports is
 * a view id, not a 0-based index.
 */
public abstract class PromoterReportFragmentBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatRadioButton thirdTypeButton;

  public final RecyclerView recyclerView;

  public final AppCompatTextView dateRangeText;

  public final RadioGroup reportTypeGroup;

  public final AppCompatRadioButton firstTypeButton;

  public final AppCompatRadioButton secondTypeButton;

  protected PromoterReportViewModel viewModel;

  protected DialogCallback store;

  protected ResultHandler callback;

  /**
   * Held as LiveData, so data binding follows its changes only once a lifecycle owner is set on
   * the binding; without one, later report updates are not observed.
   */
  protected LiveData<Resource<PromoterReportData>> reportData;

  protected PromoterReportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatRadioButton thirdTypeButton,
      RecyclerView recyclerView, AppCompatTextView dateRangeText, RadioGroup reportTypeGroup,
      AppCompatRadioButton firstTypeButton, AppCompatRadioButton secondTypeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.thirdTypeButton = thirdTypeButton;
    this.recyclerView = recyclerView;
    this.dateRangeText = dateRangeText;
    this.reportTypeGroup = reportTypeGroup;
    this.firstTypeButton = firstTypeButton;
    this.secondTypeButton = secondTypeButton;
  }

  public abstract void setViewModel(PromoterReportViewModel viewModel);

  public abstract void setStore(DialogCallback store);

  public abstract void setCallback(ResultHandler callback);

  public abstract void setReportData(
      LiveData<Resource<PromoterReportData>> reportData);

  /**
   * Main entry point; getDefaultComponent returns whatever component was set through
   * DataBindingUtil.setDefaultComponent, or null if none was.
   */
  public static PromoterReportFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the only thing it adds over the three-argument overload is passing a binding
   * component of the caller's choosing, and inflateInternal receives the integer literal as its
   * layout argument.
   */
  @Deprecated
  public static PromoterReportFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131493184, root, attachToRoot, component);
  }
}
