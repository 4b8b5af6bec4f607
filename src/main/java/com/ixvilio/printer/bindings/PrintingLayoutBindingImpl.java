package com.ixvilio.printer.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.printer.BR;
import com.ixvilio.printer.R;
import com.ixvilio.printer.listener.IndexClickListener;

/**
 * Wires image clicks through an index-based listener back to whatever clickListener is current at
 * click time.
 */
public class PrintingLayoutBindingImpl extends PrintingDialogBinding implements IndexClickListener.IndexCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the text view is mapped by id. The image lands in slot 1 and the root in slot 0.
        sViewsWithIds.put(R.id.dialog_text, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener indexClickListener;

    public PrintingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrintingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        indexClickListener = new IndexClickListener(this, 1);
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
        // Mark everything dirty so the next pass rebinds
        synchronized (this) {
            // Bit 0x2 is the one that attaches the image click handler. Bit 0x1 is set by
            // setClickListener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // Forwards clicks on the image to the bound click listener
    @Override
    public final void onIndexClick(int index, View result) {
        // The field is read once into a local, so a listener swapped between the null check and
        // the call cannot cause a null dereference.
        View.OnClickListener callbackArg_0 = clickListener;
        if ((callbackArg_0 != null) ) {
            callbackArg_0.onClick(result);
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during binding are
        // picked up by the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The image handler is attached only when bit 0x2 is set, for example after invalidateAll.
        // Setting only 0x1 does not re-attach it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(indexClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
