/*
 * Holds the views of a form layout and twenty bindable variables: four ResultHandler callbacks, a
 * ProductVisibility record, a BillItem, four strings, nine boxed flags and a boxed count. A
 * concrete subclass passes the views to the constructor, including three nested
 * QuantitySelectorBinding includes. It also implements one abstract setter per variable, and the
 * ViewDataBinding base links those variables to the layout.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.ProductVisibility;
import com.ixvilio.fft.model.BillItem;

public abstract class SettingsFormBinding extends ViewDataBinding {
  /**
   * onSaveHandler is declared before the view fields, but field order has no effect. It is one of
   * four ResultHandler variables, along with onCancelHandler, onResetHandler and onApplyHandler.
   */
  @Bindable
  protected ResultHandler onSaveHandler;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final AppCompatTextView tertiaryText;

  @NonNull
  public final AppCompatTextView quaternaryText;

  @NonNull
  public final AppCompatTextView quinaryText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageButton menuButton;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView noteText;

  /**
   * leadingInclude, trailingInclude and centerInclude are all QuantitySelectorBinding, and each
   * included selector's own views and variables are reached through its field. Because they share
   * a type, constructor order alone decides which include lands in which field.
   */
  @NonNull
  public final QuantitySelectorBinding leadingInclude;

  @NonNull
  public final QuantitySelectorBinding trailingInclude;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final QuantitySelectorBinding centerInclude;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * enableSwitch is a SwitchCompat. Its checked state belongs to the view and is separate from the
   * checkedFlag and enabledFlag variables unless the layout binds them together.
   */
  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final AppCompatTextView kindText;

  /**
   * typeSpinner lists no choices until an adapter is set on it.
   */
  @NonNull
  public final AppCompatSpinner typeSpinner;

  /**
   * masterRecord carries a ProductVisibility from the master database model, and invoiceItem below
   * carries a BillItem. Both start null.
   */
  @Bindable
  protected ProductVisibility masterRecord;

  @Bindable
  protected String titleValue;

  /**
   * The flags use boxed Boolean, so each can be null as well as true or false. Code reading these
   * fields directly must check for null before unboxing, or it throws NullPointerException.
   */
  @Bindable
  protected Boolean editableFlag;

  @Bindable
  protected Boolean requiredFlag;

  @Bindable
  protected String hintValue;

  @Bindable
  protected Boolean checkedFlag;

  @Bindable
  protected String labelValue;

  @Bindable
  protected Boolean activeFlag;

  /**
   * maxCount is a boxed Integer and may also be null. This class enforces no range on it, so zero
   * and negative values are accepted.
   */
  @Bindable
  protected Integer maxCount;

  @Bindable
  protected Boolean selectedFlag;

  @Bindable
  protected Boolean expandedFlag;

  @Bindable
  protected Boolean dismissibleFlag;

  @Bindable
  protected BillItem invoiceItem;

  @Bindable
  protected String errorValue;

  @Bindable
  protected Boolean visibleFlag;

  @Bindable
  protected ResultHandler onCancelHandler;

  @Bindable
  protected Boolean enabledFlag;

  @Bindable
  protected ResultHandler onResetHandler;

  @Bindable
  protected ResultHandler onApplyHandler;

  /**
   * The thirty arguments after the base ones are positional and follow the field order. Many share
   * AppCompatTextView, so a swapped pair would compile but bind the wrong view.
   */
  protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText,
      AppCompatTextView quaternaryText, AppCompatTextView quinaryText, LinearLayout contentLayout,
      RelativeLayout headerLayout, AppCompatTextView captionText, AppCompatTextView valueText,
      AppCompatTextView subtitleText, AppCompatTextView totalText, RelativeLayout footerLayout,
      AppCompatTextView statusText, AppCompatImageView iconImage, AppCompatTextView dateText,
      AppCompatImageButton menuButton, AppCompatTextView countText, AppCompatTextView noteText,
      QuantitySelectorBinding leadingInclude, QuantitySelectorBinding trailingInclude,
      CardView cardView, LinearLayout actionLayout, TextInputLayout inputLayout,
      AppCompatTextView nameText, RelativeLayout panelLayout, QuantitySelectorBinding centerInclude,
      AppCompatImageButton closeButton, SwitchCompat enableSwitch, AppCompatTextView kindText,
      AppCompatSpinner typeSpinner) {
    // The base constructor runs first and keeps the root view. The bindable variables are not
    // passed in, so they begin null.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
    this.quinaryText = quinaryText;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.captionText = captionText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.totalText = totalText;
    this.footerLayout = footerLayout;
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.dateText = dateText;
    this.menuButton = menuButton;
    this.countText = countText;
    this.noteText = noteText;
    this.leadingInclude = leadingInclude;
    this.trailingInclude = trailingInclude;
    this.cardView = cardView;
    this.actionLayout = actionLayout;
    this.inputLayout = inputLayout;
    this.nameText = nameText;
    this.panelLayout = panelLayout;
    this.centerInclude = centerInclude;
    this.closeButton = closeButton;
    this.enableSwitch = enableSwitch;
    this.kindText = kindText;
    this.typeSpinner = typeSpinner;
  }

  /**
   * Every setter takes a nullable value, so null is a legal value for any variable, the handlers
   * included.
   */
  public abstract void setOnSaveHandler(@Nullable ResultHandler onSaveHandler);

  public abstract void setMasterRecord(@Nullable ProductVisibility masterRecord);

  public abstract void setTitleValue(@Nullable String titleValue);

  public abstract void setEditableFlag(@Nullable Boolean editableFlag);

  public abstract void setRequiredFlag(@Nullable Boolean requiredFlag);

  public abstract void setHintValue(@Nullable String hintValue);

  public abstract void setCheckedFlag(@Nullable Boolean checkedFlag);

  public abstract void setLabelValue(@Nullable String labelValue);

  public abstract void setActiveFlag(@Nullable Boolean activeFlag);

  public abstract void setMaxCount(@Nullable Integer maxCount);

  public abstract void setSelectedFlag(@Nullable Boolean selectedFlag);

  public abstract void setExpandedFlag(@Nullable Boolean expandedFlag);

  public abstract void setDismissibleFlag(@Nullable Boolean dismissibleFlag);

  public abstract void setInvoiceItem(@Nullable BillItem invoiceItem);

  public abstract void setErrorValue(@Nullable String errorValue);

  public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

  public abstract void setOnCancelHandler(@Nullable ResultHandler onCancelHandler);

  public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

  public abstract void setOnResetHandler(@Nullable ResultHandler onResetHandler);

  public abstract void setOnApplyHandler(@Nullable ResultHandler onApplyHandler);
}
