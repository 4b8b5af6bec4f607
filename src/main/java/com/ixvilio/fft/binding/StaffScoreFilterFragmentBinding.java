package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.ui.viewmodel.StaffScoreBoarViewModel;

/**
 * Binding for the score board: a pager with its tabs, between previous and next buttons.
 */
public abstract class StaffScoreFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton prevButton;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * The tabs do not track the pager on their own; a TabLayoutMediator or paired listeners must
   * link them. The buttons move the pager only through code.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton nextButton;

  @Bindable
  protected StaffScoreBoarViewModel staffScoreBoardViewModel;

  protected StaffScoreFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton prevButton, RelativeLayout headerLayout, TabLayout tabs, ViewPager2 pager,
      MaterialButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevButton = prevButton;
    this.headerLayout = headerLayout;
    this.tabs = tabs;
    this.pager = pager;
    this.nextButton = nextButton;
  }

  public abstract void setStaffScoreBoardViewModel(
      @Nullable StaffScoreBoarViewModel staffScoreBoardViewModel);
}
