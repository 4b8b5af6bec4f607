package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.widget.AppHeightViewPager;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;

/**
 * Binding for the collection screen. It exposes its views as fields and takes a dialog callback
 * and a view model as layout variables.
 */
public abstract class PaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonPrimary;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is a nested binding, not a view. The bar's own views and variables are reached through
   * it.
   */
  @NonNull
  public final ButtonBarBinding loadingState;

  @NonNull
  public final AppCompatTextView textPrimary;

  @NonNull
  public final AppCompatTextView textSecondary;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton materialButton;

  /**
   * This is a custom pager type, so code that assigns this field needs that class and not a plain
   * ViewPager.
   */
  @NonNull
  public final AppHeightViewPager viewPager;

  @NonNull
  public final AppCompatButton buttonSecondary;

  @Bindable
  protected DialogCallback coreRecord;

  @Bindable
  protected CollectionViewModel viewModel;

  protected PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonPrimary, TextInputLayout inputLayout, AppBarLayout appBar,
      ButtonBarBinding loadingState, AppCompatTextView textPrimary, AppCompatTextView textSecondary,
      AppCompatSpinner spinner, TabLayout tabLayout, MaterialCardView cardView, Toolbar toolbar,
      MaterialButton materialButton, AppHeightViewPager viewPager,
      AppCompatButton buttonSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.inputLayout = inputLayout;
    this.appBar = appBar;
    this.loadingState = loadingState;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.spinner = spinner;
    this.tabLayout = tabLayout;
    this.cardView = cardView;
    this.toolbar = toolbar;
    this.materialButton = materialButton;
    this.viewPager = viewPager;
    this.buttonSecondary = buttonSecondary;
  }

  /**
   * Both variables accept null, and the layout must cope with either one being unset.
   */
  public abstract void setCoreRecord(@Nullable DialogCallback coreRecord);

  public abstract void setViewModel(@Nullable CollectionViewModel viewModel);
}
