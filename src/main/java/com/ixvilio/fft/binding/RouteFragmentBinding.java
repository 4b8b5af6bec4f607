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

/**
 * Two RecyclerViews and two spinners each need their own adapter before showing data. loadingState
 * is a nested binding, separate from loadingContainer.
 */
public abstract class RouteFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppBarLayout appBar;

  public final MaterialButton saveButton;

  public final RecyclerView recyclerView;

  public final AppCompatTextView emptyText;

  public final AppCompatTextView footerText;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final AppCompatImageButton searchButton;

  public final RecyclerView beatRecycler;

  public final AppCompatAutoCompleteTextView searchInput;

  /**
   * Both spinners need a SpinnerAdapter. Selections must be handled with
   * setOnItemSelectedListener, because Spinner throws on setOnItemClickListener.
   */
  public final AppCompatSpinner firstSpinner;

  public final AppCompatSpinner secondSpinner;

  public final AppCompatTextView noDataText;

  public final RelativeLayout loadingContainer;

  public final LoadingStateBinding loadingState;

  public final TextInputLayout codeInputLayout;

  public final AppCompatEditText codeEditText;

  public final RelativeLayout contentLayout;

  public final Toolbar toolbar;

  public final AppCompatTextView footerTitle;

  protected RouteViewModel viewModel;

  /**
   * Data binding only observes routeList after a lifecycle owner is set on the binding.
   */
  protected LiveData<Resource<List<StaffAssignment>>> routeList;

  protected ResultHandler callback;

  protected RouteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppBarLayout appBar, MaterialButton saveButton,
      RecyclerView recyclerView, AppCompatTextView emptyText, AppCompatTextView footerText,
      LinearLayout firstRow, LinearLayout secondRow, AppCompatImageButton searchButton,
      RecyclerView beatRecycler, AppCompatAutoCompleteTextView searchInput,
      AppCompatSpinner firstSpinner, AppCompatSpinner secondSpinner, AppCompatTextView noDataText,
      RelativeLayout loadingContainer, LoadingStateBinding loadingState,
      TextInputLayout codeInputLayout, AppCompatEditText codeEditText,
      RelativeLayout contentLayout, Toolbar toolbar, AppCompatTextView footerTitle) {
    // Twenty-one views are assigned in parameter order, with many sharing AppCompatTextView,
    // LinearLayout or RelativeLayout. A swapped argument compiles and binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.appBar = appBar;
    this.saveButton = saveButton;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.searchButton = searchButton;
    this.beatRecycler = beatRecycler;
    this.searchInput = searchInput;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.noDataText = noDataText;
    this.loadingContainer = loadingContainer;
    this.loadingState = loadingState;
    this.codeInputLayout = codeInputLayout;
    this.codeEditText = codeEditText;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.footerTitle = footerTitle;
  }

  public abstract void setViewModel(RouteViewModel viewModel);

  public abstract void setRouteList(
      LiveData<Resource<List<StaffAssignment>>> routeList);

  public abstract void setCallback(ResultHandler callback);
}
