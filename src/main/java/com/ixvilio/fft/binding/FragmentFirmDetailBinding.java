/*
 * Base binding for a firm detail layout with back and next buttons, a title and subtitle header, a
 * pager, a footer and a card. It also holds the displayed Firm and four separate ResultHandler
 * slots. All four handlers share one type, so only the field each is stored in tells them apart
 * when a subclass binds them to views. No setters are declared here, so these values are reached
 * only through subclasses.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.widget.AppHeightViewPager;

public abstract class FragmentFirmDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton nextButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppHeightViewPager pager;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final CardView cardView;

  @Bindable
  protected ResultHandler itemHandler;

  @Bindable
  protected ResultHandler nextHandler;

  @Bindable
  protected ResultHandler backHandler;

  @Bindable
  protected ResultHandler mapHandler;

  @Bindable
  protected Firm firm;

  /**
   * Stores the eight views by parameter position. The two image buttons, two text views and two
   * relative layouts share types, so swapped arguments compile silently.
   */
  protected FragmentFirmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageButton nextButton, AppCompatTextView titleText,
      AppCompatTextView subtitleText, RelativeLayout headerLayout,
      AppHeightViewPager pager, RelativeLayout footerLayout, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.pager = pager;
    this.footerLayout = footerLayout;
    this.cardView = cardView;
  }
}
