package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;

/**
 * Binds nineteen views, and many share the AppCompatTextView type. Both RecyclerViews show nothing
 * until each has its own adapter and layout manager.
 */
public abstract class GamificationBinding extends ViewDataBinding {
  public final RecyclerView dailyRecycler;

  public final AppCompatTextView billingCountText;

  public final LinearLayout targetLayout;

  public final AppCompatTextView greenCallCountText;

  public final FrameLayout chartContainer;

  public final RecyclerView logRecycler;

  public final AppCompatTextView outletCountText;

  public final AppCompatTextView orderCountText;

  public final HorizontalScrollView scrollView;

  public final AppCompatTextView totalText;

  public final AppCompatTextView distanceText;

  public final AppCompatTextView durationText;

  public final LinearLayout statusLayout;

  public final AppCompatTextView targetTitleText;

  public final LinearLayout detailsLayout;

  public final AppCompatTextView gpsText;

  public final AppCompatTextView targetHitText;

  public final AppCompatTextView batteryText;

  public final AppCompatTextView addressText;

  protected BeatSummary user;

  protected UserAttendanceViewModel viewModel;

  /**
   * Boxed Integer and Boolean, so null is a legal value separate from 0 and false. Both start null
   * until their setters run.
   */
  protected Integer position;

  protected Boolean selected;

  protected GamificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dailyRecycler, AppCompatTextView billingCountText, LinearLayout targetLayout,
      AppCompatTextView greenCallCountText, FrameLayout chartContainer, RecyclerView logRecycler,
      AppCompatTextView outletCountText, AppCompatTextView orderCountText, HorizontalScrollView scrollView,
      AppCompatTextView totalText, AppCompatTextView distanceText, AppCompatTextView durationText,
      LinearLayout statusLayout, AppCompatTextView targetTitleText, LinearLayout detailsLayout,
      AppCompatTextView gpsText, AppCompatTextView targetHitText, AppCompatTextView batteryText,
      AppCompatTextView addressText) {
    // The views are assigned in constructor parameter order. Many neighbours share a type, so a
    // swapped argument still compiles and binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyRecycler = dailyRecycler;
    this.billingCountText = billingCountText;
    this.targetLayout = targetLayout;
    this.greenCallCountText = greenCallCountText;
    this.chartContainer = chartContainer;
    this.logRecycler = logRecycler;
    this.outletCountText = outletCountText;
    this.orderCountText = orderCountText;
    this.scrollView = scrollView;
    this.totalText = totalText;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.statusLayout = statusLayout;
    this.targetTitleText = targetTitleText;
    this.detailsLayout = detailsLayout;
    this.gpsText = gpsText;
    this.targetHitText = targetHitText;
    this.batteryText = batteryText;
    this.addressText = addressText;
  }

  public abstract void setUser(BeatSummary user);

  public abstract void setViewModel(UserAttendanceViewModel viewModel);

  public abstract void setPosition(Integer position);

  public abstract void setSelected(Boolean selected);

  /**
   * Uses the process-wide default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  public static GamificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules. When attachToRoot is false, root only supplies layout params and
   * the inflated view is not added to it.
   */
  @Deprecated
  public static GamificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The literal is passed to inflateInternal as the layout to inflate. The result is cast to
    // this type, so a layout bound to another class throws ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, 2131493034, root, attachToRoot, component);
  }
}
