/*
 * Exposes the views of the promoter_action layout and two bindable variables, a
 * View.OnClickListener and a PromoterViewModel, over the ViewDataBinding base. Unlike the other
 * bindings in this package, it can create itself: its inflate overloads inflate that layout and
 * return the resulting binding. A concrete subclass fills the view fields through the constructor
 * and implements the two setters.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.viewmodel.PromoterViewModel;

/**
 * Binding for the promoter_action layout: eighteen text views, eight RelativeLayout rows and two
 * variables. It also inflates itself from R.layout.promoter_action.
 */
public abstract class PromoterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView cityText;

  @NonNull
  public final AppCompatTextView regionText;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final RelativeLayout fourthRow;

  @NonNull
  public final AppCompatTextView sumText;

  @NonNull
  public final AppCompatTextView averageText;

  @NonNull
  public final AppCompatTextView maxText;

  @NonNull
  public final AppCompatTextView minText;

  @NonNull
  public final AppCompatTextView rateText;

  @NonNull
  public final AppCompatTextView ratioText;

  @NonNull
  public final RelativeLayout fifthRow;

  @NonNull
  public final RelativeLayout sixthRow;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final RelativeLayout seventhRow;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final RelativeLayout eighthRow;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * clickHandler is a plain View.OnClickListener here, not the ResultHandler used by other
   * bindings, so it fits any view's click listener directly.
   */
  @Bindable
  protected View.OnClickListener clickHandler;

  @Bindable
  protected PromoterViewModel promoterViewModel;

  /**
   * All twenty-six view arguments are positional, with text views and RelativeLayout rows
   * interleaved. Swapping two arguments of the same type would compile but bind the wrong view.
   */
  protected PromoterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatTextView codeText, AppCompatTextView phoneText,
      AppCompatTextView emailText, AppCompatTextView addressText, AppCompatTextView cityText,
      AppCompatTextView regionText, RelativeLayout firstRow, AppCompatTextView statusText,
      RelativeLayout secondRow, RelativeLayout thirdRow, AppCompatTextView countText,
      RelativeLayout fourthRow, AppCompatTextView sumText, AppCompatTextView averageText,
      AppCompatTextView maxText, AppCompatTextView minText, AppCompatTextView rateText,
      AppCompatTextView ratioText, RelativeLayout fifthRow, RelativeLayout sixthRow,
      AppCompatTextView dateText, RelativeLayout seventhRow, AppCompatTextView noteText,
      RelativeLayout eighthRow, AppCompatTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.codeText = codeText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.cityText = cityText;
    this.regionText = regionText;
    this.firstRow = firstRow;
    this.statusText = statusText;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.countText = countText;
    this.fourthRow = fourthRow;
    this.sumText = sumText;
    this.averageText = averageText;
    this.maxText = maxText;
    this.minText = minText;
    this.rateText = rateText;
    this.ratioText = ratioText;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.dateText = dateText;
    this.seventhRow = seventhRow;
    this.noteText = noteText;
    this.eighthRow = eighthRow;
    this.totalText = totalText;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  public abstract void setPromoterViewModel(@Nullable PromoterViewModel promoterViewModel);

  /**
   * This convenience overload uses DataBindingUtil.getDefaultComponent(), which returns the
   * component last registered with setDefaultComponent, or null if none was registered.
   */
  @NonNull
  public static PromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet this is the overload that does the work. An explicit component passed
   * here replaces the default one for this inflation only.
   */
  @NonNull
  @Deprecated
  public static PromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.promoter_action, adds it to root only when attachToRoot is
    // true, binds it with the given component and returns it as PromoterBinding. With attachToRoot
    // false and a non-null root, root still supplies the layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.promoter_action, root, attachToRoot, component);
  }
}
