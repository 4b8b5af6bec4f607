/*
 * Binds a card's name text view to a single String. setName stores the value, marks bit 0x1 and
 * requests a rebind, and executeBindings copies it into fieldName. The views found by id are only
 * handed to the superclass and are never updated here.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FirmNameBinding extends NameFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps nine view ids to binding slots 2 to 10; slots 0 and 1 are the card and a text view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297521, 2);
        sViewsWithIds.put(2131297522, 3);
        sViewsWithIds.put(2131297523, 4);
        sViewsWithIds.put(2131297524, 5);
        sViewsWithIds.put(2131297076, 6);
        sViewsWithIds.put(2131297716, 7);
        sViewsWithIds.put(2131297977, 8);
        sViewsWithIds.put(2131297092, 9);
        sViewsWithIds.put(2131297018, 10);
    }
    // views
    @NonNull
    private final CardView mCard;
    /**
     * Bit 0x1 marks a new name and 0x2 a full invalidate; -1 keeps bindings pending until
     * invalidateAll resets it.
     */
    private long mDirtyFlags = -1L;

    public FirmNameBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the card, one text view and the nine views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FirmNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in index
        // order.
        super(bindingComponent, root, 0
                , (Guideline) bindings[10]
                , (Guideline) bindings[6]
                , (Guideline) bindings[9]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
        );
        this.mCard = (CardView) bindings[0];
        this.mCard.setTag(null);
        this.fieldName.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first executeBindings writes the name, even a null one.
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
        synchronized (this) {
                    // Assigns rather than ORs, discarding any pending name bit; 0x2 alone still
                    // triggers the text update.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 162 is the same id setVariable routes to setName.
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String name = this.mName;

        // The 0x3 mask covers both a name change and a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.fieldName, name);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a non-String value throws ClassCastException from the cast.
        if (162 == variableId) {
            setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
