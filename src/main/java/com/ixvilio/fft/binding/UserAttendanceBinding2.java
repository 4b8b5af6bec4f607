package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.ui.widget.GridRecyclerView;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;

/**
 * Twenty-two view fields plus a nested ButtonBarBinding. Go by each field's declared type rather
 * than its name: subtitleText is an image view, loadingBar a Guideline, and toolbar a
 * MaterialButton.
 */
public abstract class UserAttendanceBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ButtonBarBinding toolbarBinding;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView subtitleText;

  @NonNull
  public final AppCompatTextView itemGrid;

  /**
   * The only GridRecyclerView in this binding is held here.
   */
  @NonNull
  public final GridRecyclerView midGuideline;

  @NonNull
  public final Guideline loadingBar;

  /**
   * The only ProgressBar in this binding is held here.
   */
  @NonNull
  public final ProgressBar placeholderImage;

  @NonNull
  public final AppCompatImageView contentScroll;

  @NonNull
  public final ScrollView secondaryButton;

  @NonNull
  public final MaterialButton toolbar;

  /**
   * The Toolbar is held in toggleButton, while the field named toolbar holds a MaterialButton.
   */
  @NonNull
  public final Toolbar toggleButton;

  @NonNull
  public final AppCompatToggleButton statusText;

  @NonNull
  public final AppCompatTextView bottomPanel;

  @NonNull
  public final LinearLayout tertiaryButton;

  @NonNull
  public final MaterialButton footerText;

  @NonNull
  public final AppCompatTextView footerText2;

  @Bindable
  protected UserAttendanceViewModel viewModel;

  /**
   * Twenty-three positional arguments with repeated types: three MaterialButtons, four
   * AppCompatTextViews, two AppCompatImageViews and two LinearLayouts. A reordered call still
   * compiles and assigns those views to the wrong fields.
   */
  protected UserAttendanceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout rootLayout, ButtonBarBinding toolbarBinding,
      AppCompatButton submitButton, CardView cardView, LinearLayout headerPanel,
      RelativeLayout footerLayout, MaterialButton primaryButton, AppCompatTextView titleText,
      AppCompatImageView subtitleText, AppCompatTextView itemGrid, GridRecyclerView midGuideline,
      Guideline loadingBar, ProgressBar placeholderImage, AppCompatImageView contentScroll,
      ScrollView secondaryButton, MaterialButton toolbar, Toolbar toggleButton,
      AppCompatToggleButton statusText, AppCompatTextView bottomPanel, LinearLayout tertiaryButton,
      MaterialButton footerText, AppCompatTextView footerText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.toolbarBinding = toolbarBinding;
    this.submitButton = submitButton;
    this.cardView = cardView;
    this.headerPanel = headerPanel;
    this.footerLayout = footerLayout;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemGrid = itemGrid;
    this.midGuideline = midGuideline;
    this.loadingBar = loadingBar;
    this.placeholderImage = placeholderImage;
    this.contentScroll = contentScroll;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
    this.toggleButton = toggleButton;
    this.statusText = statusText;
    this.bottomPanel = bottomPanel;
    this.tertiaryButton = tertiaryButton;
    this.footerText = footerText;
    this.footerText2 = footerText2;
  }

  /**
   * Accepts null. The view model is the only bindable input here.
   */
  public abstract void setViewModel(@Nullable UserAttendanceViewModel viewModel);
}
