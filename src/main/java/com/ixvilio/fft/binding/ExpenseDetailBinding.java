/*
 * Holds typed references to the views of an expense detail layout, plus three binding variables:
 * an Expense and two ResultHandler values. The constructor hands the root and the observable-field
 * count to ViewDataBinding and stores each view once in a final field. The setters are abstract,
 * so a concrete subclass decides how each variable is kept and pushed into the views.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.expense.Expense;

public abstract class ExpenseDetailBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView dateText;

    public final Guideline startGuide;

    public final AppCompatTextView valueText;

    public final Guideline endGuide;

    public final CardView cardView;

    public final AppCompatTextView labelText;

    public final AppCompatTextView statusText;

    public final Guideline bottomGuide;

    protected ResultHandler mSecondaryOwner;

    protected ResultHandler mPrimaryOwner;

    protected Expense mExpense;

    /**
     * The parameters after the first three map one to one, in order, onto the final fields.
     * Swapping two of the same type, such as two Guideline values, would still compile but would
     * bind the wrong view.
     */
    protected ExpenseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView dateText,
            Guideline startGuide, AppCompatTextView valueText, Guideline endGuide,
            CardView cardView, AppCompatTextView labelText, AppCompatTextView statusText,
            Guideline bottomGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.startGuide = startGuide;
        this.valueText = valueText;
        this.endGuide = endGuide;
        this.cardView = cardView;
        this.labelText = labelText;
        this.statusText = statusText;
        this.bottomGuide = bottomGuide;
    }

    public abstract void setSecondaryOwner(ResultHandler secondaryOwner);

    public abstract void setPrimaryOwner(ResultHandler primaryOwner);

    public abstract void setExpense(Expense expense);
}
