/*
 * Gives typed access to an invoice screen: a RecyclerView, seven text views, two MaterialButtons
 * and four Guidelines in a ConstraintLayout. It declares two bound values, an InvoiceViewModel and
 * a View.OnClickListener, and each has an abstract setter. It is the only binding here with static
 * inflate methods, which build an instance from a LayoutInflater through
 * ViewDataBinding.inflateInternal.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

abstract public class InvoiceBinding extends ViewDataBinding {

    /**
     * The click handler is a plain View.OnClickListener, and the annotation allows null, so a
     * listener may be absent.
     */
    abstract public void setClickHandler(@Nullable View.OnClickListener clickHandler);

    abstract public void setViewModel(@Nullable InvoiceViewModel viewModel);

    // variables

    @Nullable
    protected InvoiceViewModel viewModel;

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView qtyText;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView valueText;

    // variables
    @Nullable
    protected View.OnClickListener clickHandler;

    /**
     * Seven AppCompatTextView, four Guideline and two MaterialButton arguments share types with
     * others, so swapping two of the same type compiles but stores the wrong view in the field.
     */
    protected InvoiceBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull RecyclerView recyclerView
        , @NonNull Guideline guidelineStart
        , @NonNull Guideline guidelineEnd
        , @NonNull ConstraintLayout rootLayout
        , @NonNull AppCompatTextView totalText
        , @NonNull MaterialButton secondButton
        , @NonNull AppCompatTextView amountText
        , @NonNull AppCompatTextView dateText
        , @NonNull AppCompatTextView qtyText
        , @NonNull MaterialButton firstButton
        , @NonNull Guideline guidelineTop
        , @NonNull AppCompatTextView labelText
        , @NonNull Guideline guidelineBottom
        , @NonNull AppCompatTextView footerText
        , @NonNull AppCompatTextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.rootLayout = rootLayout;
        this.totalText = totalText;
        this.secondButton = secondButton;
        this.amountText = amountText;
        this.dateText = dateText;
        this.qtyText = qtyText;
        this.firstButton = firstButton;
        this.guidelineTop = guidelineTop;
        this.labelText = labelText;
        this.guidelineBottom = guidelineBottom;
        this.footerText = footerText;
        this.valueText = valueText;
    }

    /**
     * This shorter form supplies the default binding component from DataBindingUtil and delegates
     * to the four-argument inflate, so both paths end in the same inflateInternal call.
     */
    @NonNull
    public static InvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The non-deprecated overload delegates here, so a change to this body affects both. The cast
     * assumes the layout resource inflates to an InvoiceBinding; if it does not, the cast throws
     * ClassCastException.
     */
    @Deprecated
    @NonNull
    public static InvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // 2131492929 is the layout resource id of this binding
        return (InvoiceBinding) ViewDataBinding.inflateInternal(inflater, 2131492929, root, attachToRoot, component);
    }

}
