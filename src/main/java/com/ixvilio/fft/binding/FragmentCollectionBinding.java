/*
 * Base binding for a screen that lists stock transfers, judged by its result type. It keeps final
 * references to the app bars, the list, the search and date inputs, the filter spinner, the name
 * and phone fields, the guidelines and the toolbar, and declares three bindable inputs. A concrete
 * subclass passes the views in through the constructor and implements the three setters. Those
 * setters store the live result stream, the result handler and the view model that its binding
 * pass reads.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;

import java.util.List;

public abstract class FragmentCollectionBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested layout's binding rather than a plain view, so the empty-state views are reached
   * through this object's own fields.
   */
  @NonNull
  public final LoadingStateBinding emptyState;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final TextInputLayout phoneInput;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final Guideline guidelineA;

  @NonNull
  public final Guideline guidelineB;

  @NonNull
  public final Guideline guidelineC;

  @NonNull
  public final Guideline guidelineD;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final AppCompatEditText dateEdit;

  @NonNull
  public final Guideline guidelineE;

  @NonNull
  public final AppCompatSpinner filterSpinner;

  @NonNull
  public final Guideline guidelineF;

  @NonNull
  public final Guideline guidelineG;

  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final Guideline guidelineI;

  @NonNull
  public final Guideline guidelineJ;

  @NonNull
  public final Guideline guidelineK;

  @NonNull
  public final Guideline guidelineL;

  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Holds the stream itself, not its current value, so a reader gets a Resource wrapper around the
   * list only after observing it.
   */
  @Bindable
  protected LiveData<Resource<List<StockTransfer>>> resultLiveData;

  @Bindable
  protected ResultHandler handler;

  @Bindable
  protected CollectionViewModel viewModel;

  /**
   * Each view argument goes into the field of the same name. Many parameters share a type:
   * fourteen Guideline, two AppBarLayout, two RelativeLayout, two AppCompatEditText and two
   * TextInputLayout. A subclass that passes them in the wrong order still compiles but wires views
   * to the wrong fields.
   */
  protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView, LoadingStateBinding emptyState,
      AppCompatTextView titleText, TextInputLayout nameInput, TextInputLayout phoneInput,
      Guideline startGuideline, Guideline endGuideline, AppBarLayout toolbarLayout,
      Guideline guidelineA, Guideline guidelineB, Guideline guidelineC, Guideline guidelineD,
      RelativeLayout contentLayout, AppCompatEditText searchEdit, AppCompatEditText dateEdit,
      Guideline guidelineE, AppCompatSpinner filterSpinner, Guideline guidelineF,
      Guideline guidelineG, Guideline guidelineH, Guideline guidelineI, Guideline guidelineJ,
      Guideline guidelineK, Guideline guidelineL, Toolbar actionBar, RelativeLayout footerLayout) {
    // Must come first; the superclass takes the binding component, the root view and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.toolbarLayout = toolbarLayout;
    this.guidelineA = guidelineA;
    this.guidelineB = guidelineB;
    this.guidelineC = guidelineC;
    this.guidelineD = guidelineD;
    this.contentLayout = contentLayout;
    this.searchEdit = searchEdit;
    this.dateEdit = dateEdit;
    this.guidelineE = guidelineE;
    this.filterSpinner = filterSpinner;
    this.guidelineF = guidelineF;
    this.guidelineG = guidelineG;
    this.guidelineH = guidelineH;
    this.guidelineI = guidelineI;
    this.guidelineJ = guidelineJ;
    this.guidelineK = guidelineK;
    this.guidelineL = guidelineL;
    this.actionBar = actionBar;
    this.footerLayout = footerLayout;
  }

  public abstract void setResultLiveData(@Nullable LiveData<Resource<List<StockTransfer>>> resultLiveData);

  /**
   * Also accepts null; the handler is stored for the binding pass rather than called here.
   */
  public abstract void setHandler(@Nullable ResultHandler handler);

  public abstract void setViewModel(@Nullable CollectionViewModel viewModel);
}
