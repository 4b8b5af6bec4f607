/*
 * Declares a data binding for a bill item row. It holds final references to the row's text views
 * and layout guidelines, which are supplied once through the constructor. The setters for the
 * bound item, the enabled flag and the type name are abstract, so a concrete subclass decides how
 * each value reaches the views.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.model.BillItem;

// Binding class
public abstract class ItemTypeBinding extends ViewDataBinding {

  public final AppCompatTextView codeView;
  public final Guideline leftGuideline;
  public final Guideline rightGuideline;
  public final AppCompatTextView nameView;

  protected BillItem typeModel;
  public final AppCompatTextView valueView;
  public final AppCompatTextView dateView;
  public final AppCompatTextView amountView;
  public final Guideline middleGuideline;
  public final AppCompatTextView noteView;
  public final Guideline bottomGuideline;

  protected Boolean enabled;

  protected String typeName;
  public final AppCompatTextView totalView;

  protected ItemTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView codeView, Guideline leftGuideline,
      Guideline rightGuideline, AppCompatTextView nameView,
      AppCompatTextView valueView, AppCompatTextView dateView,
      AppCompatTextView amountView, Guideline middleGuideline,
      AppCompatTextView noteView, Guideline bottomGuideline,
      AppCompatTextView totalView) {
    // The superclass receives the binding component, the root view and the count of locally
    // observed fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.nameView = nameView;
    this.valueView = valueView;
    this.dateView = dateView;
    this.amountView = amountView;
    this.middleGuideline = middleGuideline;
    this.noteView = noteView;
    this.bottomGuideline = bottomGuideline;
    this.totalView = totalView;
  }

  public abstract void setTypeModel(BillItem typeModel);

  /**
   * Takes a boxed Boolean, so callers may pass null as well as true or false.
   */
  public abstract void setEnabled(Boolean enabled);

  public abstract void setType(String typeName);
}
