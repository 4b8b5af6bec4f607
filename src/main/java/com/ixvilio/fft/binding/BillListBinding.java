/*
 * Holds the views of a bill list layout for a RecyclerListBinding that has no variables or
 * observed fields. mapBindings fills a 9-slot array in which the view-id map places views in slots
 * 1 to 8 and slot 0 is the root layout, and the superclass receives those views. After that, each
 * rebind pass only clears the dirty bits, since no view takes a bound value.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.R;

public class BillListBinding extends RecyclerListBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The private constructor reads these slots back by the same numbers, so changing one here
        // needs the matching cast changed there.
        viewIdMap.put(R.id.action_filter, 1);
        viewIdMap.put(R.id.date_guideline, 2);
        viewIdMap.put(R.id.guideline_middle, 3);
        viewIdMap.put(R.id.guideline_right, 4);
        viewIdMap.put(R.id.name_text, 5);
        viewIdMap.put(R.id.invoice_text, 6);
        viewIdMap.put(R.id.total_text, 7);
        viewIdMap.put(R.id.list, 8);
    }

    // views
    @Nullable
    private final RelativeLayout rootLayout6;
    // dirty flag
    private long dirtyFlags = -1L;

    public BillListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private BillListBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes 0 as the observed-field count because this binding registers nothing.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (Guideline) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (AppCompatTextView) bindings[6], (RecyclerView) bindings[8], (Guideline) bindings[3], (AppCompatTextView) bindings[7], (Guideline) bindings[4]);
        this.rootLayout6 = (RelativeLayout) bindings[0];
        this.rootLayout6.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; executeBindings clears it without touching any view.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any id and value, stores nothing, and returns true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot-and-clear leaves hasPendingBindings false after each pass; nothing else
            // happens here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        0x1L: all views
    flag mapping end*/
}
