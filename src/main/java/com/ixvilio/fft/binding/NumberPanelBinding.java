/*
 * Shows two nullable Double amounts as text in a constraint layout panel. Each setter stores its
 * value, sets its own bit in mDirtyFlags (0x2 for the primary amount, 0x1 for the secondary) and
 * requests a rebind. executeBindings reads and clears the bits, then converts and writes only the
 * amounts whose own bit or the full-rebind bit 0x4 is set. Nothing is observed, so the texts
 * change only through the setters or setVariable.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NumberPanelBinding extends AmountBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3, 4 and 5 hold views that have ids but no expressions; the constructor passes
        // them to the superclass as a text view and two guidelines.
        sViewsWithIds.put(2131298013, 3);
        sViewsWithIds.put(2131297716, 4);
        sViewsWithIds.put(2131297076, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NumberPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The six slots cover the root layout, the two bound text views and the three id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NumberPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textPrimary.setTag(null);
        this.textTertiary.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by the
        // single full-rebind bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable objects are registered here, so no field notification can trigger a
        // rebind.
        return false ;
    }

    @Override
    public void setAmountPrimary(Double AmountPrimary) {
        this.amountPrimary = AmountPrimary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }
    @Override
    public void setAmountSecondary(Double AmountSecondary) {
        this.amountSecondary = AmountSecondary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountPrimaryString = null;
        java.lang.String stringValueOfAmountSecondary = null;
        java.lang.Double amountSecondary = this.amountSecondary;
        java.lang.Double amountPrimary = this.amountPrimary;

        // Mask 0x5 joins the secondary bit with the full-rebind bit, so setting only the primary
        // amount leaves this text untouched.
        if ((dirtyFlags & 0x5L) != 0) {


                // read String.valueOf(amountSecondary)
                stringValueOfAmountSecondary = java.lang.String.valueOf(amountSecondary);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read String.valueOf(amountPrimary)
                amountPrimaryString = java.lang.String.valueOf(amountPrimary);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.textPrimary, stringValueOfAmountSecondary);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textTertiary, amountPrimaryString);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (311 == variableId) {
            setAmountPrimary((Double) variable);
        } else if (214 == variableId) {
            setAmountSecondary((Double) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
