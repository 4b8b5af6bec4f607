/*
 * Binds a product inventory screen of MasterRecord entries. Its views are fixed at construction
 * and include an app bar area, a plain list and a grid list, a search input, four Guidelines and
 * an included loading-state layout. Four variables feed it: a LiveData of Resource-wrapped
 * MasterRecord lists, the view model, a DialogCallback for selection and a ResultHandler for
 * actions. Every setter is abstract, so the concrete subclass holds the values.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.ui.widget.GridRecyclerView;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.MasterRecord;
import com.ixvilio.fft.ui.viewmodel.ProductInventoryViewModel;

import java.util.List;

public abstract class ProductInventoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * This child binding for an included layout has the same LoadingStateBinding type that
   * FirmsListBinding exposes as footer.
   */
  @NonNull
  public final LoadingStateBinding infoBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This comes from the core widgets package and is held alongside the plain RecyclerView list as
   * a separate view.
   */
  @NonNull
  public final GridRecyclerView grid;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Guideline middleGuide;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * Updates reach layout expressions only after setLifecycleOwner is called on the binding. Before
   * setProducts runs, the field is null.
   */
  @Bindable
  protected LiveData<Resource<List<MasterRecord>>> products;

  @Bindable
  protected ProductInventoryViewModel viewModel;

  /**
   * The two listener variables have different types, so passing one to the other's setter fails to
   * compile.
   */
  @Bindable
  protected DialogCallback selectionListener;

  @Bindable
  protected ResultHandler actionListener;

  /**
   * The four Guideline parameters share a type, as do the several AppCompatTextView ones. A wrong
   * positional order still compiles and only misplaces the field references.
   */
  protected ProductInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, AppCompatTextView subtitle, LoadingStateBinding infoBar,
      RecyclerView list, AppCompatTextView count, AppCompatImageButton backButton,
      AppBarLayout appBar, Guideline startGuide, Guideline endGuide, ConstraintLayout container,
      GridRecyclerView grid, TextInputLayout inputLayout, Guideline middleGuide,
      AppCompatTextView hintText, Guideline bottomGuide, Toolbar toolbar,
      AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.infoBar = infoBar;
    this.list = list;
    this.count = count;
    this.backButton = backButton;
    this.appBar = appBar;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.container = container;
    this.grid = grid;
    this.inputLayout = inputLayout;
    this.middleGuide = middleGuide;
    this.hintText = hintText;
    this.bottomGuide = bottomGuide;
    this.toolbar = toolbar;
    this.searchInput = searchInput;
  }

  public abstract void setProducts(
      @Nullable LiveData<Resource<List<MasterRecord>>> products);

  public abstract void setViewModel(@Nullable ProductInventoryViewModel viewModel);

  public abstract void setSelectionListener(@Nullable DialogCallback selectionListener);

  public abstract void setActionListener(@Nullable ResultHandler actionListener);
}
