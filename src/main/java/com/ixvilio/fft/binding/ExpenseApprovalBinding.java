/*
 * Binds an expense approval layout. Its only view fields are four ConstraintLayout Guidelines
 * (start, top, end and bottom), and it has one ExpenseApproval variable. The constructor fixes the
 * guidelines. The approval starts null in this class and changes only through the abstract setter.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.expense.ExpenseApproval;

public abstract class ExpenseApprovalBinding extends ViewDataBinding {

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    public final Guideline guidelineEnd;

    public final Guideline guidelineBottom;

    protected ExpenseApproval approval;

    protected ExpenseApprovalBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guidelineStart,
        Guideline guidelineTop,
        Guideline guidelineEnd,
        Guideline guidelineBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
    }

    public abstract void setApproval(ExpenseApproval approval);

}
