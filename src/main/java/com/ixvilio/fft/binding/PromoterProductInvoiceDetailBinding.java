/*
 * Holds the views of an invoice detail form. These are two app bars, a toolbar, four guidelines, a
 * recycler view, an invoice-number TextInputLayout and edit text, action and submit buttons, and
 * text views for total, stock and other values. A nested ButtonBarBinding gives typed access to an
 * included layout. A PromoterProductInvoiceViewModel and a DialogCallback are bound through
 * abstract setters that a subclass implements.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;

public abstract class PromoterProductInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarPrimary;

  @NonNull
  public final AppBarLayout appBarSecondary;

  @NonNull
  public final Guideline guidelinePrimary;

  @NonNull
  public final Guideline guidelineSecondary;

  @NonNull
  public final LinearLayout linearLayoutPrimary;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout linearLayoutSecondary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout invoiceNumberLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatTextView totalTextView;

  /**
   * This included layout appears as its own binding rather than as a View. Its child views are
   * reached through loadingState's own fields, not through this class.
   */
  @NonNull
  public final ButtonBarBinding loadingState;

  @NonNull
  public final AppCompatTextView textSecondary;

  @NonNull
  public final AppCompatTextView textTertiary;

  @NonNull
  public final AppCompatTextView textQuaternary;

  @NonNull
  public final Guideline guidelineTertiary;

  @NonNull
  public final AppCompatTextView stockTextView;

  @NonNull
  public final Guideline guidelineQuaternary;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView textSenary;

  @NonNull
  public final AppCompatEditText invoiceNumberEditText;

  /**
   * PromoterProductInvoiceTabBinding binds the same view model type, so both layouts can be given
   * one shared instance.
   */
  @Bindable
  protected PromoterProductInvoiceViewModel viewModel;

  /**
   * Kept apart from the view model, so the callback can be replaced without rebinding the model.
   * Either may be null.
   */
  @Bindable
  protected DialogCallback coreRecord;

  /**
   * Parameters are matched by position. Several share a type: four Guideline, two AppBarLayout,
   * two MaterialButton, three LinearLayout, and six text views counting totalTextView and
   * stockTextView. A reordering compiles but wires the wrong view.
   */
  protected PromoterProductInvoiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarPrimary, AppBarLayout appBarSecondary,
      Guideline guidelinePrimary, Guideline guidelineSecondary, LinearLayout linearLayoutPrimary,
      ConstraintLayout constraintLayout, MaterialButton actionButton,
      LinearLayout linearLayoutSecondary, RecyclerView recyclerView, TextInputLayout invoiceNumberLayout,
      MaterialButton submitButton, AppCompatTextView totalTextView, ButtonBarBinding loadingState,
      AppCompatTextView textSecondary, AppCompatTextView textTertiary,
      AppCompatTextView textQuaternary, Guideline guidelineTertiary, AppCompatTextView stockTextView,
      Guideline guidelineQuaternary, LinearLayout detailsLayout, Toolbar toolbar,
      AppCompatTextView textSenary, AppCompatEditText invoiceNumberEditText) {
    // The superclass records the binding component, the root view and the number of observable
    // local fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarPrimary = appBarPrimary;
    this.appBarSecondary = appBarSecondary;
    this.guidelinePrimary = guidelinePrimary;
    this.guidelineSecondary = guidelineSecondary;
    this.linearLayoutPrimary = linearLayoutPrimary;
    this.constraintLayout = constraintLayout;
    this.actionButton = actionButton;
    this.linearLayoutSecondary = linearLayoutSecondary;
    this.recyclerView = recyclerView;
    this.invoiceNumberLayout = invoiceNumberLayout;
    this.submitButton = submitButton;
    this.totalTextView = totalTextView;
    this.loadingState = loadingState;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
    this.textQuaternary = textQuaternary;
    this.guidelineTertiary = guidelineTertiary;
    this.stockTextView = stockTextView;
    this.guidelineQuaternary = guidelineQuaternary;
    this.detailsLayout = detailsLayout;
    this.toolbar = toolbar;
    this.textSenary = textSenary;
    this.invoiceNumberEditText = invoiceNumberEditText;
  }

  public abstract void setViewModel(@Nullable PromoterProductInvoiceViewModel viewModel);

  public abstract void setCoreRecord(@Nullable DialogCallback coreRecord);
}
