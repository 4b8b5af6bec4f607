package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.TicketTaskViewModel;

/**
 * Binding for the ticket task screen, which has a timer, two autocomplete fields, tabs with a
 * pager, and an included button bar.
 */
public abstract class TicketTaskFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout linearLayoutPrimary;

  /**
   * This is a Chronometer, so it shows elapsed time from its own base. Code that shows a saved
   * duration must set that base before starting it.
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextSecondary;

  @NonNull
  public final LinearLayout linearLayoutSecondary;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextPrimary;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final TextInputLayout inputLayoutPrimary;

  @NonNull
  public final TextInputLayout inputLayoutSecondary;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a nested binding, so the bar's views and variables are reached through it.
   */
  @NonNull
  public final ButtonBarBinding includedBar;

  /**
   * This is a ViewPager2 and needs a RecyclerView adapter, unlike the older pager used in
   * ImageBinding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatButton buttonSecondary;

  /**
   * The variable is named ticketTaskViewModel, not viewModel. Its setter is
   * setTicketTaskViewModel, and layout expressions must use this name.
   */
  @Bindable
  protected TicketTaskViewModel ticketTaskViewModel;

  @Bindable
  protected DialogCallback coreRecord;

  protected TicketTaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText, AppCompatTextView footerText, AppBarLayout appBar,
      LinearLayout linearLayoutPrimary, Chronometer chronometer,
      AppCompatAutoCompleteTextView autoCompleteTextSecondary, LinearLayout linearLayoutSecondary,
      MaterialCardView cardView, AppCompatAutoCompleteTextView autoCompleteTextPrimary,
      MaterialButton buttonPrimary, TextInputLayout inputLayoutPrimary,
      TextInputLayout inputLayoutSecondary, AppCompatImageView imageView,
      RelativeLayout relativeLayout, TabLayout tabLayout, ButtonBarBinding includedBar,
      ViewPager2 viewPager, AppCompatButton buttonSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.footerText = footerText;
    this.appBar = appBar;
    this.linearLayoutPrimary = linearLayoutPrimary;
    this.chronometer = chronometer;
    this.autoCompleteTextSecondary = autoCompleteTextSecondary;
    this.linearLayoutSecondary = linearLayoutSecondary;
    this.cardView = cardView;
    this.autoCompleteTextPrimary = autoCompleteTextPrimary;
    this.buttonPrimary = buttonPrimary;
    this.inputLayoutPrimary = inputLayoutPrimary;
    this.inputLayoutSecondary = inputLayoutSecondary;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.includedBar = includedBar;
    this.viewPager = viewPager;
    this.buttonSecondary = buttonSecondary;
  }

  /**
   * Both setters accept null, so the layout must handle a missing view model or a missing
   * callback.
   */
  public abstract void setTicketTaskViewModel(@Nullable TicketTaskViewModel ticketTaskViewModel);

  public abstract void setCoreRecord(@Nullable DialogCallback coreRecord);
}
