/*
 * Holds a sales report screen: an app bar, a spinner, two labels, an image button, a radio group
 * and a RecyclerView inside a relative layout. The binding variables are a SalesReportViewModel,
 * LiveData of the sales report resource, a DialogCallback and a ResultHandler, each set through an
 * abstract setter.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.SalesReportData;
import com.ixvilio.fft.ui.viewmodel.SalesReportViewModel;

public abstract class SalesReportFragmentBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatImageButton button;

  public final AppCompatTextView label;

  public final AppCompatSpinner spinner;

  public final AppCompatTextView subLabel;

  public final RelativeLayout layout;

  public final RadioGroup radioGroup;

  public final RecyclerView recyclerView;

  /**
   * Typed ResultHandler, although the name reads like a value.
   */
  protected ResultHandler filterValue;

  /**
   * A LiveData variable, observed by data binding only once a lifecycle owner is set on the
   * binding.
   */
  protected LiveData<Resource<SalesReportData>> salesData;

  protected DialogCallback commonModel;

  protected SalesReportViewModel salesViewModel;

  /**
   * The parameters come in a different order from the field declarations: after the three base
   * values they are app bar, RecyclerView, label, spinner, layout, subLabel, button and radio
   * group. The two text views share a type, so swapping them would compile and show each text in
   * the other's place.
   */
  protected SalesReportFragmentBinding(Object paramObject, View paramView, int paramInt, AppBarLayout paramAppBarLayout, RecyclerView paramRecyclerView, AppCompatTextView paramAppCompatTextView1, AppCompatSpinner paramAppCompatSpinner, RelativeLayout paramRelativeLayout, AppCompatTextView paramAppCompatTextView2, AppCompatImageButton paramAppCompatImageButton, RadioGroup paramRadioGroup) {
    super(paramObject, paramView, paramInt);
    this.appBar = paramAppBarLayout;
    this.recyclerView = paramRecyclerView;
    this.label = paramAppCompatTextView1;
    this.spinner = paramAppCompatSpinner;
    this.layout = paramRelativeLayout;
    this.subLabel = paramAppCompatTextView2;
    this.button = paramAppCompatImageButton;
    this.radioGroup = paramRadioGroup;
  }

  public abstract void setCommonModel(DialogCallback paramDialogCallback);

  public abstract void setFilterValue(ResultHandler paramResultHandler);

  public abstract void setSalesData(LiveData<Resource<SalesReportData>> paramLiveData);

  public abstract void setSalesViewModel(SalesReportViewModel paramSalesReportViewModel);
}
