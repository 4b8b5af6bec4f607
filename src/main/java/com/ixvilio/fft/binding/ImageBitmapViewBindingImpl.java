package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding for a layout with one PhotoView and no variables, so nothing is observed or set.
 */
public class ImageBitmapViewBindingImpl extends PhotoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public ImageBitmapViewBindingImpl(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 1, sIncludes, sViewsWithIds));
    }

    private ImageBitmapViewBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0
                , (PhotoView) bindings[0]
        );
        this.photoView.setTag(null);
        setRootTag(root_);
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
            // One bit is enough, because executeBindings has no view to update and only clears the
            // flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
