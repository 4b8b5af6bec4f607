/*
 * Holds a user attendance screen. Inside a constraint layout with a scroll view it has a toolbar
 * and app bar, a card with a header panel, title, subtitle and two logos, an item grid, location
 * and status text, a progress bar, and sync, toggle and three material buttons. A
 * UserAttendanceViewModel is its one binding variable, set through an abstract setter that accepts
 * null. Every view field is annotated NonNull, so the annotations promise a reference for each
 * once the binding exists.
 */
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
 * Twenty-two view fields plus a nested ButtonBarBinding.
 */
public abstract class UserAttendanceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Named for a loading state but typed as the nested ButtonBarBinding, so its views are reached
   * through it rather than directly.
   */
  @NonNull
  public final ButtonBarBinding loadingLocalState;

  @NonNull
  public final AppCompatButton syncButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final MaterialButton attendanceButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final GridRecyclerView itemGrid;

  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatImageView brandLogo;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatToggleButton toggleButton;

  @NonNull
  public final AppCompatTextView locationText;

  /**
   * A LinearLayout, not a button class, so button-specific methods are not available on it; clicks
   * can still be set because it is a View.
   */
  @NonNull
  public final LinearLayout tertiaryButton;

  /**
   * Typed MaterialButton, so it carries button behaviour rather than plain text view behaviour.
   */
  @NonNull
  public final MaterialButton footerText;

  @NonNull
  public final AppCompatTextView statusText;

  @Bindable
  protected UserAttendanceViewModel viewModel;

  /**
   * Twenty-three references, twenty-two views and the nested binding, follow the three base
   * values, and each is stored in the final field of the same name in declaration order.
   */
  protected UserAttendanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout rootLayout, ButtonBarBinding loadingLocalState,
      AppCompatButton syncButton, CardView cardView, LinearLayout headerPanel,
      RelativeLayout footerLayout, MaterialButton attendanceButton, AppCompatTextView titleText,
      AppCompatImageView logoImage, AppCompatTextView subtitleText, GridRecyclerView itemGrid,
      Guideline midGuideline, ProgressBar loadingBar, AppCompatImageView brandLogo,
      ScrollView contentScroll, MaterialButton secondaryButton, Toolbar toolbar,
      AppCompatToggleButton toggleButton, AppCompatTextView locationText, LinearLayout tertiaryButton,
      MaterialButton footerText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.loadingLocalState = loadingLocalState;
    this.syncButton = syncButton;
    this.cardView = cardView;
    this.headerPanel = headerPanel;
    this.footerLayout = footerLayout;
    this.attendanceButton = attendanceButton;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.subtitleText = subtitleText;
    this.itemGrid = itemGrid;
    this.midGuideline = midGuideline;
    this.loadingBar = loadingBar;
    this.brandLogo = brandLogo;
    this.contentScroll = contentScroll;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
    this.toggleButton = toggleButton;
    this.locationText = locationText;
    this.tertiaryButton = tertiaryButton;
    this.footerText = footerText;
    this.statusText = statusText;
  }

  /**
   * The parameter is Nullable, so passing null to clear the view model is within the setter's
   * contract.
   */
  public abstract void setViewModel(@Nullable UserAttendanceViewModel viewModel);
}
