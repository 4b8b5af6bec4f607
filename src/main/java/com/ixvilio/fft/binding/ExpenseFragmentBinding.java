/*
 * Holds the views of a screen with a RecyclerView list, a search edit text, a RelativeLayout and
 * an add button, all public and final after construction. Two bound variables, an ExpenseViewModel
 * and a DialogCallback session, sit in protected fields that start null here. Nothing in this
 * class makes one depend on the other, and each changes only through its abstract setter.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;

public abstract class ExpenseFragmentBinding extends ViewDataBinding {

    public final RecyclerView expenseList;

    /**
     * The field is public and final, so code holding the binding can attach listeners to the
     * search input directly.
     */
    public final AppCompatEditText searchInput;

    public final RelativeLayout emptyLayout;

    public final AppCompatImageButton addButton;

    protected ExpenseViewModel expenseViewModel;

    protected DialogCallback session;

    protected ExpenseFragmentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RecyclerView expenseList,
        AppCompatEditText searchInput,
        RelativeLayout emptyLayout,
        AppCompatImageButton addButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expenseList = expenseList;
        this.searchInput = searchInput;
        this.emptyLayout = emptyLayout;
        this.addButton = addButton;
    }

    public abstract void setExpenseViewModel(ExpenseViewModel expenseViewModel);

    public abstract void setSession(DialogCallback session);

}
