package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.BookingOrderReportData;
import com.ixvilio.fft.ui.viewmodel.SalesInvoiceReportViewModel;

/**
 * Sixteen view fields, all final and fixed at construction. The five bindable fields are
 * protected, so only subclasses or this package can write them.
 */
public abstract class SalesInvoiceReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatRadioButton firstRadio;

  @NonNull
  public final AppCompatAutoCompleteTextView searchInput;

  @NonNull
  public final LinearLayout filterPanel;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AppCompatImageButton filterButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatRadioButton secondRadio;

  @NonNull
  public final AppCompatTextView dateRangeText;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final AppCompatSpinner firstSpinner;

  @NonNull
  public final AppCompatRadioButton thirdRadio;

  @NonNull
  public final AppCompatSpinner secondSpinner;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final AppCompatButton submitButton;

  @Bindable
  protected SalesInvoiceReportViewModel viewModel;

  @Bindable
  protected ResultHandler callback;

  @Bindable
  protected DialogCallback viewState;

  /**
   * Holds the LiveData itself, not a snapshot. The current Resource has to be read from it and can
   * change after assignment.
   */
  @Bindable
  protected LiveData<Resource<BookingOrderReportData>> bookingOrders;

  /**
   * Boxed Integer, so it can be null. Unboxing it without a check throws NullPointerException.
   */
  @Bindable
  protected Integer selectedIndex;

  /**
   * Positional arguments with repeated types: three RelativeLayouts, three radio buttons, two
   * spinners and two text views. A reordered call still compiles and wires views to the wrong
   * fields.
   */
  protected SalesInvoiceReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rootLayout, AppCompatRadioButton firstRadio,
      AppCompatAutoCompleteTextView searchInput, LinearLayout filterPanel,
      RelativeLayout footerLayout, AppCompatImageButton filterButton, RelativeLayout headerLayout,
      AppCompatRadioButton secondRadio, AppCompatTextView dateRangeText, RadioGroup sortGroup,
      AppCompatSpinner firstSpinner, AppCompatRadioButton thirdRadio,
      AppCompatSpinner secondSpinner, AppCompatTextView summaryText, AppCompatButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.firstRadio = firstRadio;
    this.searchInput = searchInput;
    this.filterPanel = filterPanel;
    this.footerLayout = footerLayout;
    this.filterButton = filterButton;
    this.headerLayout = headerLayout;
    this.secondRadio = secondRadio;
    this.dateRangeText = dateRangeText;
    this.sortGroup = sortGroup;
    this.firstSpinner = firstSpinner;
    this.thirdRadio = thirdRadio;
    this.secondSpinner = secondSpinner;
    this.summaryText = summaryText;
    this.submitButton = submitButton;
  }
}
