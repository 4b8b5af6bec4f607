/*
 * Binds an expense type list layout made of a title, a RecyclerView and an empty-state text, with
 * a DialogCallback and an ActivityType as variables set through abstract setters.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.db.model.master.ActivityType;

public abstract class ExpenseTypeListBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final RecyclerView listView;

    public final AppCompatTextView emptyText;

    /**
     * Starts null, since this class never assigns it; only an implementation of setSession can
     * supply a value.
     */
    protected DialogCallback mSession;

    protected ActivityType mExpenseType;

    protected ExpenseTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, RecyclerView listView, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.listView = listView;
        this.emptyText = emptyText;
    }

    public abstract void setSession(DialogCallback session);

    public abstract void setExpenseType(ActivityType expenseType);
}
