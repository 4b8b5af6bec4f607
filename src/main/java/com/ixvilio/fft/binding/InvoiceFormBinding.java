/*
 * Holds direct references to the views of one invoice form layout, plus three bindable variables:
 * a DialogCallback, an InvoiceViewModel and a ResultHandler. It sits on the androidx
 * ViewDataBinding base. A concrete subclass passes every view into the protected constructor,
 * which copies each into a public final field, and implements the three abstract setters. Callers
 * reach views through the fields and supply the model and callbacks through the setters. The base
 * class keeps the root view and the change tracking that ties these variables to the layout.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

public abstract class InvoiceFormBinding extends ViewDataBinding {
  /**
   * The three MaterialButton fields, submitButton, saveButton and deleteButton, share a type, so
   * only their position in the constructor keeps them apart.
   */
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Four fields are AppBarLayout: appBar, toolbarAppBar, tabAppBar and secondaryAppBar. Swapping
   * two of them in the constructor call still compiles but wires the wrong bar to a field.
   */
  @NonNull
  public final AppBarLayout toolbarAppBar;

  @NonNull
  public final AppBarLayout tabAppBar;

  /**
   * Seven AppCompatEditText fields share this type: searchInput, nameInput, noteInput, codeInput,
   * quantityInput, priceInput and discountInput. The same caution about constructor order applies
   * to them.
   */
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final AppCompatEditText noteInput;

  /**
   * Guideline views are ConstraintLayout positioning aids that draw nothing. Moving a guideline
   * through its field moves every view constrained to it.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView photoImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton deleteButton;

  /**
   * itemList and detailList are both RecyclerViews, and each shows no rows until it has an adapter
   * and a layout manager.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextInputLayout startDateLayout;

  @NonNull
  public final TextInputLayout endDateLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * pager is a ViewPager2 and tabs is a TabLayout, and this class does not link the two.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * summaryInclude and emptyStateInclude are nested bindings for included layouts, typed
   * AmountFragmentBinding and ButtonBarBinding. Views inside those includes are reached through
   * the nested object, not through fields here.
   */
  @NonNull
  public final AmountFragmentBinding summaryInclude;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ButtonBarBinding emptyStateInclude;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatEditText quantityInput;

  @NonNull
  public final RecyclerView detailList;

  /**
   * rootLayout and snackbarLayout are both CoordinatorLayouts. A Snackbar anchored to a view
   * searches upward from that view for a CoordinatorLayout parent.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final AppCompatEditText priceInput;

  @NonNull
  public final AppCompatEditText discountInput;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppBarLayout secondaryAppBar;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final CoordinatorLayout snackbarLayout;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final AppCompatSpinner typeSpinner;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatButton closeButton;

  @Bindable
  protected DialogCallback pageState;

  @Bindable
  protected InvoiceViewModel invoiceViewModel;

  @Bindable
  protected ResultHandler clickHandler;

  /**
   * The view arguments are positional and follow the field order. _bindingComponent and _root go
   * to the base class, and _localFieldCount tells it how many observable fields it must track.
   */
  protected InvoiceFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, LinearLayout contentLayout, AppBarLayout appBar,
      AppCompatTextView titleText, AppBarLayout toolbarAppBar, AppBarLayout tabAppBar,
      AppCompatEditText searchInput, AppCompatEditText nameInput, AppCompatButton cancelButton,
      LinearLayout rowLayout, AppCompatEditText noteInput, Guideline startGuideline,
      Guideline endGuideline, LinearLayout headerLayout, AppCompatImageView photoImage,
      LinearLayout bottomLayout, MaterialButton saveButton, MaterialButton deleteButton,
      RecyclerView itemList, TextInputLayout startDateLayout, TextInputLayout endDateLayout,
      TabLayout tabs, ViewPager2 pager, AmountFragmentBinding summaryInclude,
      AppCompatTextView statusText, LinearLayout progressLayout, ButtonBarBinding emptyStateInclude,
      LinearLayout filterLayout, AppCompatTextView countText, AppCompatImageButton backButton,
      AppCompatTextView dateText, AppCompatButton applyButton, AppCompatTextView amountText,
      AppCompatTextView totalText, LinearLayoutCompat actionLayout, AppCompatEditText codeInput,
      AppCompatEditText quantityInput, RecyclerView detailList, CoordinatorLayout rootLayout,
      Guideline centerGuideline, AppCompatEditText priceInput, AppCompatEditText discountInput,
      AppCompatButton confirmButton, AppCompatTextView hintText, AppBarLayout secondaryAppBar,
      AppCompatTextView subtitleText, CoordinatorLayout snackbarLayout, AppCompatTextView errorText,
      Guideline bottomGuideline, AppCompatSpinner typeSpinner, LinearLayout extraLayout,
      Toolbar toolbar, AppCompatTextView labelText, AppCompatTextView valueText,
      AppCompatButton closeButton) {
    // Java requires the base constructor to run first, and it records the root view and binding
    // component before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores its argument exactly as given. The @NonNull promise on the fields
    // therefore depends on the caller passing real views.
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.appBar = appBar;
    this.titleText = titleText;
    this.toolbarAppBar = toolbarAppBar;
    this.tabAppBar = tabAppBar;
    this.searchInput = searchInput;
    this.nameInput = nameInput;
    this.cancelButton = cancelButton;
    this.rowLayout = rowLayout;
    this.noteInput = noteInput;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.headerLayout = headerLayout;
    this.photoImage = photoImage;
    this.bottomLayout = bottomLayout;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
    this.itemList = itemList;
    this.startDateLayout = startDateLayout;
    this.endDateLayout = endDateLayout;
    this.tabs = tabs;
    this.pager = pager;
    this.summaryInclude = summaryInclude;
    this.statusText = statusText;
    this.progressLayout = progressLayout;
    this.emptyStateInclude = emptyStateInclude;
    this.filterLayout = filterLayout;
    this.countText = countText;
    this.backButton = backButton;
    this.dateText = dateText;
    this.applyButton = applyButton;
    this.amountText = amountText;
    this.totalText = totalText;
    this.actionLayout = actionLayout;
    this.codeInput = codeInput;
    this.quantityInput = quantityInput;
    this.detailList = detailList;
    this.rootLayout = rootLayout;
    this.centerGuideline = centerGuideline;
    this.priceInput = priceInput;
    this.discountInput = discountInput;
    this.confirmButton = confirmButton;
    this.hintText = hintText;
    this.secondaryAppBar = secondaryAppBar;
    this.subtitleText = subtitleText;
    this.snackbarLayout = snackbarLayout;
    this.errorText = errorText;
    this.bottomGuideline = bottomGuideline;
    this.typeSpinner = typeSpinner;
    this.extraLayout = extraLayout;
    this.toolbar = toolbar;
    this.labelText = labelText;
    this.valueText = valueText;
    this.closeButton = closeButton;
  }

  /**
   * All three setters are abstract and accept null, so clearing a variable is a valid call. The
   * concrete subclass decides how each new value reaches the layout.
   */
  public abstract void setPageState(@Nullable DialogCallback pageState);

  public abstract void setInvoiceViewModel(@Nullable InvoiceViewModel invoiceViewModel);

  public abstract void setClickHandler(@Nullable ResultHandler clickHandler);
}
