package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;

/**
 * Route screen with two lists and a toolbar. All content comes from one RouteViewModel, which may
 * be null.
 */
public abstract class RouteCalendarViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout routeContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView stopList;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final AppCompatTextView originText;

  @NonNull
  public final AppCompatTextView destinationText;

  @NonNull
  public final AppCompatTextView distanceText;

  /**
   * backButton is a plain ImageButton, while menuButton is an AppCompatImageButton. A change to
   * either tag in the layout must be matched here.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppCompatImageButton menuButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * emptyText is a TextView, unlike the other text fields, which are AppCompatTextView.
   */
  @NonNull
  public final TextView emptyText;

  @Bindable
  protected RouteViewModel viewModel;

  /**
   * Seven AppCompatTextView and two RecyclerView arguments share types, so their order alone
   * decides which field each lands in.
   */
  protected RouteCalendarViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout routeContainer, AppBarLayout appBar, RecyclerView stopList,
      RecyclerView detailList, AppCompatTextView originText, AppCompatTextView destinationText,
      AppCompatTextView distanceText, ImageButton backButton, AppCompatImageButton menuButton,
      AppCompatTextView subtitleText, AppCompatTextView timeText, AppCompatTextView statusText,
      Toolbar toolbar, AppCompatTextView titleText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeContainer = routeContainer;
    this.appBar = appBar;
    this.stopList = stopList;
    this.detailList = detailList;
    this.originText = originText;
    this.destinationText = destinationText;
    this.distanceText = distanceText;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable RouteViewModel viewModel);
}
