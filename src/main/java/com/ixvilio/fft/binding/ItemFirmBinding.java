/*
 * Base binding for one firm row. It shows name, code, phone, email, address and status texts
 * inside a card with a selection check box. The bindable values are the firm, a result handler and
 * a FirmClickListener stored under the name viewModel. A subclass wires them to the views when it
 * implements the setters.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.ui.adapter.FirmAdapter.FirmClickListener;

public abstract class ItemFirmBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootContainer;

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
  public final AppCompatTextView statusText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialCheckBox selectCheckBox;

  @Bindable
  protected Firm firm;

  @Bindable
  protected ResultHandler handler;

  /**
   * Named viewModel but typed as the adapter's FirmClickListener; setViewModel takes that listener
   * type.
   */
  @Bindable
  protected FirmClickListener viewModel;

  /**
   * Six AppCompatTextView parameters in a row mean a misordered call compiles but shows each field
   * in the wrong text view.
   */
  protected ItemFirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootContainer, AppCompatTextView nameText, AppCompatTextView codeText,
      AppCompatTextView phoneText, AppCompatTextView emailText, AppCompatTextView addressText,
      AppCompatTextView statusText, CardView cardView, MaterialCheckBox selectCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.nameText = nameText;
    this.codeText = codeText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.statusText = statusText;
    this.cardView = cardView;
    this.selectCheckBox = selectCheckBox;
  }

  public abstract void setFirm(@Nullable Firm firm);

  public abstract void setHandler(@Nullable ResultHandler handler);

  /**
   * Accepts null, so an implementation has to handle rows with no click listener set.
   */
  public abstract void setViewModel(@Nullable FirmClickListener viewModel);
}
