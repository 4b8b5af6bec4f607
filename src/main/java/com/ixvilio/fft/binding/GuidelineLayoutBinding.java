/*
 * Binds a ConstraintLayout holding twelve Guidelines, with no variables and no observable
 * expressions. The constructor maps thirteen views and passes them to the superclass as typed
 * fields. A rebind only clears the dirty flag, so this binding's work is limited to view lookup.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GuidelineLayoutBinding extends GuidelineGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each guideline's view id to the slot in the objects array that the private constructor
     * casts to a Guideline; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 2, the only bit
     * this class uses.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297821, 1);
        sViewsWithIds.put(2131296705, 2);
        sViewsWithIds.put(2131296745, 3);
        sViewsWithIds.put(2131297076, 4);
        sViewsWithIds.put(2131297716, 5);
        sViewsWithIds.put(2131297977, 6);
        sViewsWithIds.put(2131297092, 7);
        sViewsWithIds.put(2131297018, 8);
        sViewsWithIds.put(2131297755, 9);
        sViewsWithIds.put(2131297740, 10);
        sViewsWithIds.put(2131296973, 11);
        sViewsWithIds.put(2131296982, 12);
    }

    public GuidelineLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only until the next executeBindings zeroes the flag.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object current, int fieldId) {
        return false;
    }

    // The layout has no bound expressions; only the dirty state is cleared
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private GuidelineLayoutBinding(DataBindingComponent component, View root, Object[] objects) {
        // Slots are passed in the superclass constructor's parameter order, not slot order: slot 2
        // comes first and slot 1 is next to last. Changing the order would bind the wrong
        // guideline to a field.
        super(component, root, 0, (Guideline) objects[2], (Guideline) objects[3], (Guideline) objects[11], (Guideline) objects[12], (Guideline) objects[8], (Guideline) objects[4], (Guideline) objects[7], (ConstraintLayout) objects[0], (Guideline) objects[5], (Guideline) objects[10], (Guideline) objects[9], (Guideline) objects[1], (Guideline) objects[6]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id, even though the layout uses no variable.
        boolean variableSet = true;
        return variableSet;
    }
}
