package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;

/**
 * Abstract base for the route layout. It exposes the views as fields, and the concrete subclass
 * implements the setters for the four bindable values below.
 */
public abstract class BeatPlanUpdateDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final AppCompatTextView valueView;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final AppCompatTextView labelView1;

  @NonNull
  public final AppCompatTextView labelView2;

  @NonNull
  public final AppCompatTextView labelView3;

  @NonNull
  public final AppCompatTextView labelView4;

  @NonNull
  public final AppCompatSpinner routeSpinner;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final AppCompatTextView amountView;

  @NonNull
  public final RelativeLayout fourthRow;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatSpinner secondSpinner;

  @NonNull
  public final RelativeLayout footerRow;

  @NonNull
  public final AppCompatTextView footerLabel;

  @Bindable
  protected ResultHandler userSession;

  @Bindable
  protected RouteViewModel routeViewModel;

  @Bindable
  protected ResultHandler userData;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Views arrive positionally in the order the subclass reads them from its mapped bindings. Many
   * share a type, so a swapped pair compiles but fills the wrong field. _localFieldCount sets how
   * many observable slots the subclass may register.
   */
  protected BeatPlanUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatTextView titleView, MaterialButton submitButton,
      AppCompatTextView subtitleView, RelativeLayout firstRow, AppCompatTextView valueView,
      RelativeLayout secondRow, AppCompatTextView labelView1, AppCompatTextView labelView2,
      AppCompatTextView labelView3, AppCompatTextView labelView4, AppCompatSpinner routeSpinner,
      RelativeLayout thirdRow, AppCompatTextView amountView, RelativeLayout fourthRow,
      MaterialCheckBox checkBox, AppCompatTextView footerText, Toolbar toolbar,
      MaterialButton actionButton, AppCompatSpinner secondSpinner, RelativeLayout footerRow,
      AppCompatTextView footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.titleView = titleView;
    this.submitButton = submitButton;
    this.subtitleView = subtitleView;
    this.firstRow = firstRow;
    this.valueView = valueView;
    this.secondRow = secondRow;
    this.labelView1 = labelView1;
    this.labelView2 = labelView2;
    this.labelView3 = labelView3;
    this.labelView4 = labelView4;
    this.routeSpinner = routeSpinner;
    this.thirdRow = thirdRow;
    this.amountView = amountView;
    this.fourthRow = fourthRow;
    this.checkBox = checkBox;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.secondSpinner = secondSpinner;
    this.footerRow = footerRow;
    this.footerLabel = footerLabel;
  }

  /**
   * Each setter is implemented by the subclass and accepts null.
   */
  public abstract void setUserSession(@Nullable ResultHandler userSession);

  public abstract void setRouteViewModel(@Nullable RouteViewModel routeViewModel);

  public abstract void setUserData(@Nullable ResultHandler userData);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Inflates with the default binding component. root is required even when attachToRoot is false,
   * since the inflater takes layout parameters from it.
   */
  @NonNull
  public static BeatPlanUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The cast holds only when the layout resource belongs to this
   * binding class.
   */
  @Deprecated
  @NonNull
  public static BeatPlanUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (BeatPlanUpdateDialogBinding)ViewDataBinding.inflateInternal(inflater, 2131492904, root, attachToRoot, component);
  }
}
