/*
 * Shows a minimum and a maximum Double as text in minText and amountText, each set directly or by
 * variable id through setVariable. Setters store the value, set their bit under the lock and
 * request a rebind; executeBindings takes and clears the bits and rewrites only the text whose own
 * bit, or the full-rebind bit, is set. The begin, end and center views are located by id through
 * viewsWithIds and passed to the superclass without being bound.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.R;

/**
 * Binds the two amounts into minText and amountText. Flag 0x1 marks the minimum, 0x2 the maximum, and
 * 0x4 a full rebind.
 */
public class StatsBindingImpl extends AmountFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * begin, end and center map to slots 3, 4 and 5 of the bindings array.
     */
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.begin, 3);
        viewsWithIds.put(R.id.end, 4);
        viewsWithIds.put(R.id.center, 5);
    }

    public StatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private StatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
                , (Guideline) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (Guideline) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        return z;
    }

    @Override
    public void setMinAmount(Double minAmount) {
        this.minAmount = minAmount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public void setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass instead of losing it.
            this.dirtyFlags = 0;
        }
        Double minAmount = this.minAmount;
        Double maxAmount = this.maxAmount;
        String minAmountJavaLangStringEmpty = null;
        String maxAmountJavaLangStringEmpty = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // String concatenation turns 2.5 into "2.5" and a null Double into "null".
            minAmountJavaLangStringEmpty = "" + minAmount;
        }
        // Example: after setMaxAmount alone the flags are 0x2; 0x2 & 0x5 is zero and 0x2 & 0x6 is
        // not, so only amountText changes.
        if ((dirtyFlags & 0x6L) != 0) {
            maxAmountJavaLangStringEmpty = "" + maxAmount;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.minText, minAmountJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, maxAmountJavaLangStringEmpty);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (214 == variableId) {
            // The Double cast accepts null; a value of another type throws ClassCastException.
            setMinAmount((Double) variable);
        } else if (311 == variableId) {
            setMaxAmount((Double) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
