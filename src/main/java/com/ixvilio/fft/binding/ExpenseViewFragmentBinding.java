package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.ExpenseReport;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;

import java.util.List;

/**
 * Abstract binding for one layout. The concrete subclass implements the three setters below and
 * stores each value in the matching protected field. Each field stays null until its setter runs.
 */
public abstract class ExpenseViewFragmentBinding extends ViewDataBinding {
  public final MaterialButton addButton;

  public final AppBarLayout appBar;

  /**
   * Binding of an included layout, typed LoadingStateBinding. Views inside it are reached through
   * this object, not through fields of this class.
   */
  public final LoadingStateBinding includedToolbar;

  public final RecyclerView recyclerView;

  public final LinearLayout emptyContainer;

  public final AppCompatTextView titleText;

  public final AppCompatAutoCompleteTextView searchInput;

  public final Toolbar toolbar;

  protected ExpenseViewModel viewModel;

  /**
   * Data binding only pushes LiveData updates into the layout after a lifecycle owner is set on
   * the binding. Without one, expenses is read once and never refreshed.
   */
  protected LiveData<Resource<List<ExpenseReport>>> expenses;

  protected ResultHandler callback;

  protected ExpenseViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addButton, AppBarLayout appBar, LoadingStateBinding includedToolbar,
      RecyclerView recyclerView, LinearLayout emptyContainer, AppCompatTextView titleText,
      AppCompatAutoCompleteTextView searchInput, Toolbar toolbar) {
    // _localFieldCount is how many observable variables ViewDataBinding tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.appBar = appBar;
    this.includedToolbar = includedToolbar;
    this.recyclerView = recyclerView;
    this.emptyContainer = emptyContainer;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ExpenseViewModel viewModel);

  public abstract void setExpenses(
      LiveData<Resource<List<ExpenseReport>>> expenses);

  public abstract void setCallback(ResultHandler callback);
}
