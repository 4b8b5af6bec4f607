/*
 * Binds one editable form row, made up of a label, an input field and their container. The row is
 * bound to a FormField entity and two ResultHandler models, which the layout reads through setters
 * a subclass implements.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.FormField;

public abstract class EditFormBinding extends ViewDataBinding {
  public final AppCompatTextView labelText;

  public final RelativeLayout container;

  public final AppCompatEditText inputText;

  /**
   * firstModel and secondModel share a type, so passing them the wrong way round still compiles
   * but binds the wrong handler.
   */
  protected ResultHandler firstModel;

  protected ResultHandler secondModel;

  protected FormField entity;

  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText, RelativeLayout container, AppCompatEditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.container = container;
    this.inputText = inputText;
  }

  public abstract void setFirstModel(ResultHandler firstModel);

  public abstract void setSecondModel(ResultHandler secondModel);

  public abstract void setEntity(FormField entity);
}
