/*
 * Keeps a card's title text in step with a title string, which callers set directly or through
 * setVariable with id 249. setTitle stores the value, sets a change bit under the object lock and
 * asks for a rebind. executeBindings later takes the bits, clears them, and writes the title to
 * titleText only when the title bit or the full-rebind bit is set. The untagged layout view is
 * found through viewsWithIds and handed to the superclass with the card and text views.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.R;

public class CardBindingImpl extends CardFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids of views found by id rather than by binding tag to their slot in the
     * bindings array; R.id.layout goes to slot 2, which the private constructor casts to
     * RelativeLayout.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x1 marks a new title and 0x2 a full rebind; the starting -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout, 2);
    }

    public CardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the root view; slots 0 and 1 come from tagged
        // views and slot 2 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (CardView) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        this.cardView.setTag(null);
        this.titleText.setTag(null);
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
            // 0x2 passes the 0x3 mask in executeBindings, so the title is rewritten even if
            // setTitle was never called.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing can reach here to
        // mark the binding dirty.
        boolean z = false;
        return z;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setTitle racing this pass sets a fresh
            // bit and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;

        // Example: after setTitle alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text
        // is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell this binding has no such variable.
        if (249 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
