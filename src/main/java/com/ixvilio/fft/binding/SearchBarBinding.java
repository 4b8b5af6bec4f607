/*
 * Holds a search bar's views: an input with an icon, a clear button in its own container, a filter
 * button and a divider. It also declares four bindable values: a description string, two boxed
 * Boolean flags and a click listener. Nothing here links a flag or the listener to a particular
 * view. The layout's expressions and the subclass setters decide where each value goes.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  /**
   * This is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final RelativeLayout clearContainer;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final AppCompatImageButton filterButton;

  @Bindable
  protected String description;

  /**
   * This is boxed, so null is distinct from false in the field. A layout expression reading it
   * unboxes null to false.
   */
  @Bindable
  protected Boolean visibleFlag;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * This is a separate boxed flag with the same null-as-false reading in expressions. Setting one
   * flag leaves the other unchanged.
   */
  @Bindable
  protected Boolean enabledFlag;

  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, View divider, AppCompatEditText searchInput,
      AppCompatImageView searchIcon, RelativeLayout clearContainer,
      AppCompatImageButton clearButton, AppCompatImageButton filterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.clearContainer = clearContainer;
    this.clearButton = clearButton;
    this.filterButton = filterButton;
  }

  public abstract void setDescription(@Nullable String description);

  public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);
}
