/*
 * Binds a promoter dashboard screen. It exposes a toolbar, a RecyclerView, seven text labels,
 * three guidelines and an included LoadingStateBinding. It also declares variables for a
 * ResultHandler callback, a LiveData of a Resource wrapping a list of FirmListing, and a
 * DmsPromoterDashBoardViewModel. Only setViewModel is declared here, so callback and dashboardData
 * have no setter on this type. All views are assigned once in the constructor and are final.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.FirmListing;
import com.ixvilio.fft.ui.viewmodel.DmsPromoterDashBoardViewModel;

import java.util.List;

public abstract class DmsPromoterDashBoardBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  public final Guideline guidelineOne;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView staffLabel;

  public final Guideline guidelineTwo;

  public final Toolbar toolbar;

  public final AppCompatTextView labelSix;

  public final AppCompatTextView labelSeven;

  public final Guideline guidelineThree;

  /**
   * This is a nested binding for an included layout, not a plain view, so its own views are
   * reached through it.
   */
  public final LoadingStateBinding loadingState;

  protected ResultHandler callback;

  protected LiveData<Resource<List<FirmListing>>> dashboardData;

  protected DmsPromoterDashBoardViewModel viewModel;

  /**
   * Parameter numbers do not follow label names. paramAppCompatTextView1 goes to labelOne, 3 to
   * labelFive and 6 to labelSix. Keep this mapping when editing, since seven same-typed labels
   * let a wrong one compile.
   */
  protected DmsPromoterDashBoardBinding(Object paramObject, View paramView, int paramInt, LoadingStateBinding paramLoadingStateBinding, RecyclerView paramRecyclerView, AppCompatTextView paramAppCompatTextView1, Guideline paramGuideline1, AppCompatTextView paramAppCompatTextView2, Guideline paramGuideline2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, Guideline paramGuideline3, AppCompatTextView paramAppCompatTextView5, Toolbar paramToolbar, AppCompatTextView paramAppCompatTextView6, AppCompatTextView paramAppCompatTextView7) {
    super(paramObject, paramView, paramInt);
    this.loadingState = paramLoadingStateBinding;
    this.recyclerView = paramRecyclerView;
    this.labelOne = paramAppCompatTextView1;
    // The other labels also cross: argument 2 goes to labelFour, 4 to labelThree, 5 to staffLabel
    // and 7 to labelSeven.
    this.labelFour = paramAppCompatTextView2;
    this.labelFive = paramAppCompatTextView3;
    // Guidelines are assigned out of argument order, but each has its own argument, so the order
    // of these statements does not matter.
    this.guidelineOne = paramGuideline1;
    this.labelThree = paramAppCompatTextView4;
    this.staffLabel = paramAppCompatTextView5;
    this.guidelineTwo = paramGuideline2;
    this.toolbar = paramToolbar;
    this.labelSix = paramAppCompatTextView6;
    this.labelSeven = paramAppCompatTextView7;
    this.guidelineThree = paramGuideline3;
  }

  public abstract void setViewModel(DmsPromoterDashBoardViewModel paramDmsPromoterDashBoardViewModel);
}
