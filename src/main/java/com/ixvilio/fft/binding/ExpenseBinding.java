/*
 * Holds the views of an expense layout, from its toolbar and tabs to its form inputs, list, pager
 * and footer buttons, together with an ExpenseViewModel and a DialogCallback. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and then stores each
 * view handed to it. Concrete subclasses implement setViewModel and setDataModel to keep the two
 * values in the protected fields.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.widget.AppHeightViewPager;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;

// Binding class
public abstract class ExpenseBinding extends ViewDataBinding {

  /**
   * The view fields are final and assigned once in the constructor, so the set of views cannot
   * change after construction.
   */
  public final RecyclerView recyclerView;
  public final TextInputLayout keywordLayout;
  public final AppBarLayout appBar;
  public final AppCompatTextView titleView;
  public final TextInputLayout amountLayout;
  protected ExpenseViewModel viewModel;
  /**
   * Typed as ButtonBarBinding rather than as a view class, so its contents are reached through
   * that object.
   */
  public final ButtonBarBinding loadingState;
  public final AppCompatSpinner statusSpinner;
  public final ScrollView scrollView;
  public final TabLayout tabLayout;
  public final MaterialCardView cardView;
  public final Toolbar toolbar;
  public final MaterialButton saveButton;
  public final MaterialButton cancelButton;
  public final LinearLayout footerLayout;
  public final MaterialButton addButton;
  public final AppHeightViewPager pager;

  /**
   * The constructor sets neither this field nor viewModel, so both protected fields start null
   * until their setters run.
   */
  protected DialogCallback dataModel;

  protected ExpenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView,
      TextInputLayout keywordLayout, AppBarLayout appBar,
      AppCompatTextView titleView, TextInputLayout amountLayout,
      ButtonBarBinding loadingState, AppCompatSpinner statusSpinner,
      ScrollView scrollView, TabLayout tabLayout, MaterialCardView cardView,
      Toolbar toolbar, MaterialButton saveButton, MaterialButton cancelButton,
      LinearLayout footerLayout, MaterialButton addButton,
      AppHeightViewPager pager) {
    // Java requires the super call first, and the view fields are assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.keywordLayout = keywordLayout;
    this.appBar = appBar;
    this.titleView = titleView;
    this.amountLayout = amountLayout;
    this.loadingState = loadingState;
    this.statusSpinner = statusSpinner;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.cardView = cardView;
    this.toolbar = toolbar;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.footerLayout = footerLayout;
    this.addButton = addButton;
    this.pager = pager;
  }

  public abstract void setViewModel(ExpenseViewModel viewModel);

  public abstract void setDataModel(DialogCallback dataModel);
}
