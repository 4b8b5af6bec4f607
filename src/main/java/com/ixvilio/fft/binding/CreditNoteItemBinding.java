/*
 * Abstract binding base for a credit note layout: a card, a checkbox, one text view and four
 * guidelines, with a CreditNote as its only bound variable. A subclass passes every view to the
 * constructor and implements setCreditNote, which may be given null.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.collection.CreditNote;

public abstract class CreditNoteItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView selectionText1;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Held for the subclass's binding code; no getter is declared here, so outside code changes it
   * only through setCreditNote.
   */
  @Bindable
  protected CreditNote creditNote;

  /**
   * Parameters arrive in the subclass's own order, not the order the fields are declared in; each
   * is stored into the field of the same name.
   */
  protected CreditNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView selectionText1, Guideline startGuideline, Guideline endGuideline,
      CardView cardView, Guideline bottomGuideline, AppCompatCheckBox selectCheckBox,
      Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionText1 = selectionText1;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.cardView = cardView;
    this.bottomGuideline = bottomGuideline;
    this.selectCheckBox = selectCheckBox;
    this.topGuideline = topGuideline;
  }

  public abstract void setCreditNote(@Nullable CreditNote creditNote);
}
