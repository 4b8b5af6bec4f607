package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

/**
 * Task screen with two RecyclerViews, seven labels, two image buttons, a plain TextView and a
 * toolbar, bound to a TaskManagementViewModel.
 */
public abstract class TaskCalendarViewFragmentBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ImageButton imageButton;

  public final AppCompatImageButton actionButton;

  public final LinearLayout container;

  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelSeven;

  public final AppCompatTextView labelSix;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelTwo;

  public final RecyclerView recyclerViewOne;

  public final RecyclerView recyclerViewTwo;

  public final TextView textView;

  public final Toolbar toolbar;

  protected TaskManagementViewModel taskViewModel;

  /**
   * recyclerViewOne precedes recyclerViewTwo. labelOne to labelThree come before the two buttons,
   * labelFour to labelSix after them, and labelSeven after the toolbar. AppCompatImageButton
   * extends ImageButton, so the ImageButton parameter also accepts the AppCompat button without a
   * compile error.
   */
  protected TaskCalendarViewFragmentBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, AppBarLayout paramAppBarLayout, RecyclerView paramRecyclerView1, RecyclerView paramRecyclerView2, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, ImageButton paramImageButton, AppCompatImageButton paramAppCompatImageButton, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6, Toolbar paramToolbar, AppCompatTextView paramAppCompatTextView7, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.container = paramLinearLayout;
    this.appBar = paramAppBarLayout;
    this.recyclerViewOne = paramRecyclerView1;
    this.recyclerViewTwo = paramRecyclerView2;
    this.labelOne = paramAppCompatTextView1;
    this.labelTwo = paramAppCompatTextView2;
    this.labelThree = paramAppCompatTextView3;
    this.imageButton = paramImageButton;
    this.actionButton = paramAppCompatImageButton;
    this.labelFour = paramAppCompatTextView4;
    this.labelFive = paramAppCompatTextView5;
    this.labelSix = paramAppCompatTextView6;
    this.toolbar = paramToolbar;
    this.labelSeven = paramAppCompatTextView7;
    this.textView = paramTextView;
  }

  public abstract void setTaskViewModel(TaskManagementViewModel paramTaskManagementViewModel);
}
