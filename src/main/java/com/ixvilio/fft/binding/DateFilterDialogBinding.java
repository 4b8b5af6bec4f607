/*
 * Base binding for a date filter dialog. It stores a title text view, a container, a text input
 * layout and its edit text. It declares six bindable variables, a selected date, four
 * ResultHandler callbacks and a ChannelActivityEntry, whose setters a subclass supplies. Each
 * variable field stays null until its setter runs.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;

import java.util.Date;

public abstract class DateFilterDialogBinding extends ViewDataBinding {
  public final TextInputLayout inputLayout;

  public final AppCompatEditText inputText;

  public final AppCompatTextView titleText;

  protected Date selectedDate;

  protected ResultHandler clickCallback;

  protected ResultHandler doneCallback;

  protected ResultHandler cancelCallback;

  protected ResultHandler resetCallback;

  protected ChannelActivityEntry account;

  public final RelativeLayout container;

  /**
   * The view parameters are taken in a different order from the field declarations, so callers
   * must pass title, container, input layout and edit text in that order.
   */
  protected DateFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, RelativeLayout container, TextInputLayout inputLayout,
      AppCompatEditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
  }

  public abstract void setSelectedDate(Date selectedDate);

  public abstract void setClickCallback(ResultHandler clickCallback);

  public abstract void setDoneCallback(ResultHandler doneCallback);

  public abstract void setCancelCallback(ResultHandler cancelCallback);

  public abstract void setResetCallback(ResultHandler resetCallback);

  public abstract void setAccount(ChannelActivityEntry account);
}
