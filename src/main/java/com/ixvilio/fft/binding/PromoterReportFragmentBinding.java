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
 * The three radio buttons are separate fields from radioGroup. The checked id the group reports is
 * a view id, not a 0-based index.
 */
public abstract class PromoterReportFragmentBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatRadioButton radioFirst;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public final RadioGroup radioGroup;

  public final AppCompatRadioButton radioSecond;

  public final AppCompatRadioButton radioThird;

  protected PromoterReportViewModel viewModel;

  protected DialogCallback store;

  protected ResultHandler callback;

  /**
   * LiveData variable: the layout only sees updates after a lifecycle owner is set on the binding.
   */
  protected LiveData<Resource<PromoterReportData>> reportData;

  protected PromoterReportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatRadioButton radioFirst,
      RecyclerView recyclerView, AppCompatTextView titleText, RadioGroup radioGroup,
      AppCompatRadioButton radioSecond, AppCompatRadioButton radioThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.radioFirst = radioFirst;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.radioGroup = radioGroup;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
  }

  public abstract void setViewModel(PromoterReportViewModel viewModel);

  public abstract void setStore(DialogCallback store);

  public abstract void setCallback(ResultHandler callback);

  public abstract void setReportData(
      LiveData<Resource<PromoterReportData>> reportData);

  /**
   * Uses the default component, which is null unless set through
   * DataBindingUtil.setDefaultComponent.
   */
  public static PromoterReportFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. When attachToRoot is false, root only
   * provides layout params.
   */
  @Deprecated
  public static PromoterReportFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The literal is the layout handed to inflateInternal. The unchecked cast fails at the call
    // site if that layout binds another class.
    return ViewDataBinding.inflateInternal(inflater, 2131493184, root, attachToRoot, component);
  }
}
