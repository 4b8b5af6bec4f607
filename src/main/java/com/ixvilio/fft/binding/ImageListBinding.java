/*
 * Binds a layout holding a root RelativeLayout, an image view, a title text and a recycler view,
 * and exposes no variables of its own. Its only binding work is putting the scanner drawable on
 * the image view through AnimatedDrawableBindings. That happens on the first pass after
 * construction and again only after invalidateAll, because nothing else sets the single dirty bit.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.maps.android.R;
import com.ixvilio.fft.binding2.AnimatedDrawableBindings;

public class ImageListBinding extends SupportNumberSelectionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding tag get these slots in mapBindings' result: title
        // at 2 and recyclerview at 3. The root is at 0 and the tagged image is at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.ixvilio.fft.R.id.recyclerview, 3);
    }
    @NonNull
    private final RelativeLayout mRootLayout;

    private long mDirtyFlags = -1;

    public ImageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root view, and the private constructor
        // casts its entries by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields, so onFieldChange has
        // nothing to dispatch.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (RecyclerView) bindings[3],
                (AppCompatTextView) bindings[2]);
        // Clears the binding tag that mapBindings used to locate this view.
        imageView.setTag(null);
        mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the drawable as pending so the first executeBindings sets it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding tests.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // during the pass schedules a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            AnimatedDrawableBindings.setAnimatedDrawable(imageView,
                    AppCompatResources.getDrawable(imageView.getContext(), com.ixvilio.fft.R.drawable.scanner));
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
