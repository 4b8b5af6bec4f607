package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

/**
 * Invoice screen with two nested bindings, emptyView and headerView, alongside plain views. It
 * binds a DialogCallback and an InvoiceViewModel.
 */
public abstract class InvoiceMrpConfirmationFragmentBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final MaterialButton cancelButton;

  /**
   * This field is a binding object, not a View; call getRoot() on it when the view itself is
   * needed.
   */
  public final AmountBinding emptyView;

  public final LinearLayout bottomLayout;

  public final LinearLayout contentLayout;

  public final MaterialButton saveButton;

  public final RelativeLayout rootLayout;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final SummaryBinding headerView;

  public final AppCompatSpinner spinner;

  /**
   * Stays null until setCommonModel runs, because nothing here assigns it.
   */
  protected DialogCallback commonModel;

  protected InvoiceViewModel invoiceViewModel;

  /**
   * The RelativeLayout root comes first and the toolbar last. saveButton precedes cancelButton,
   * and contentLayout precedes bottomLayout. Each pair shares a type, so a swap still compiles.
   */
  protected InvoiceMrpConfirmationFragmentBinding(Object paramObject, View paramView, int paramInt, RelativeLayout paramRelativeLayout, AppBarLayout paramAppBarLayout, LinearLayout paramLinearLayout1, MaterialButton paramMaterialButton1, MaterialButton paramMaterialButton2, RecyclerView paramRecyclerView, AmountBinding paramAmountBinding, SummaryBinding paramSummaryBinding, AppCompatSpinner paramAppCompatSpinner, LinearLayout paramLinearLayout2, Toolbar paramToolbar) {
    super(paramObject, paramView, paramInt);
    this.rootLayout = paramRelativeLayout;
    this.appBar = paramAppBarLayout;
    this.contentLayout = paramLinearLayout1;
    this.saveButton = paramMaterialButton1;
    this.cancelButton = paramMaterialButton2;
    this.recyclerView = paramRecyclerView;
    this.emptyView = paramAmountBinding;
    this.headerView = paramSummaryBinding;
    this.spinner = paramAppCompatSpinner;
    this.bottomLayout = paramLinearLayout2;
    this.toolbar = paramToolbar;
  }

  public abstract void setCommonModel(DialogCallback paramDialogCallback);

  public abstract void setInvoiceViewModel(InvoiceViewModel paramInvoiceViewModel);
}
