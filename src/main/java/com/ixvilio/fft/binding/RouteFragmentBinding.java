/*
 * Holds a staff route screen: a toolbar and app bar with a header, firm and master spinners, a
 * staff selector with search input, a beat RecyclerView and a customer list, plus empty, no-data,
 * footer and loading views. The route list arrives as LiveData wrapping a Resource of
 * StaffAssignment items, next to a RouteViewModel and a retry ResultHandler. Each of the three
 * variables has an abstract setter, and two setter names differ from their fields:
 * setStaffRouteResource sets routeList and setRetryCallBack sets callback.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;

import java.util.List;

public abstract class RouteFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView addRouteView;

  public final AppBarLayout appBar;

  public final MaterialButton addButton;

  public final RecyclerView customerList;

  public final AppCompatTextView footerText;

  public final AppCompatTextView emptyText;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final AppCompatImageButton imageButton;

  public final RecyclerView beatRecycler;

  public final AppCompatAutoCompleteTextView staffSelector;

  public final AppCompatSpinner masterSpinner;

  public final AppCompatSpinner firmSpinner;

  public final AppCompatTextView noDataText;

  public final RelativeLayout loadingContainer;

  /**
   * A nested binding for the loading state rather than a plain view, so its own views are reached
   * through this field; loadingContainer is a separate RelativeLayout.
   */
  public final LoadingStateBinding loadingState;

  public final TextInputLayout searchLayout;

  public final AppCompatEditText searchInput;

  public final RelativeLayout contentLayout;

  public final Toolbar toolbar;

  public final AppCompatTextView headerText;

  protected RouteViewModel viewModel;

  /**
   * The LiveData variable itself starts null, and data binding follows its changes only after a
   * lifecycle owner is set on the binding.
   */
  protected LiveData<Resource<List<StaffAssignment>>> routeList;

  protected ResultHandler callback;

  /**
   * Twenty-one references, twenty views and the nested loadingState binding, come after the three
   * base values, and each lands in the final field of the same name. A subclass must keep this
   * order, because neighbouring parameters often share a type and a swap would still compile.
   */
  protected RouteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addRouteView, AppBarLayout appBar, MaterialButton addButton,
      RecyclerView customerList, AppCompatTextView footerText, AppCompatTextView emptyText,
      LinearLayout firstRow, LinearLayout secondRow, AppCompatImageButton imageButton,
      RecyclerView beatRecycler, AppCompatAutoCompleteTextView staffSelector,
      AppCompatSpinner masterSpinner, AppCompatSpinner firmSpinner, AppCompatTextView noDataText,
      RelativeLayout loadingContainer, LoadingStateBinding loadingState,
      TextInputLayout searchLayout, AppCompatEditText searchInput,
      RelativeLayout contentLayout, Toolbar toolbar, AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRouteView = addRouteView;
    this.appBar = appBar;
    this.addButton = addButton;
    this.customerList = customerList;
    this.footerText = footerText;
    this.emptyText = emptyText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.imageButton = imageButton;
    this.beatRecycler = beatRecycler;
    this.staffSelector = staffSelector;
    this.masterSpinner = masterSpinner;
    this.firmSpinner = firmSpinner;
    this.noDataText = noDataText;
    this.loadingContainer = loadingContainer;
    this.loadingState = loadingState;
    this.searchLayout = searchLayout;
    this.searchInput = searchInput;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.headerText = headerText;
  }

  public abstract void setViewModel(RouteViewModel viewModel);

  /**
   * Its parameter has the same type and name as the routeList field, though the setter is named
   * differently.
   */
  public abstract void setStaffRouteResource(
      LiveData<Resource<List<StaffAssignment>>> routeList);

  public abstract void setRetryCallBack(ResultHandler callback);
}
