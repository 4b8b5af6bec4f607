/*
 * Concrete binding for a PhotoView inside a RelativeLayout. Setting the URL or invalidating
 * everything sets a dirty-flag word and requests a rebind. executeBindings then hands the
 * PhotoView and the current URL to the binding component's FragmentImageLoader. The flag word is
 * read and written only inside synchronized (this) blocks.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixvilio.fft.binding2.FragmentImageLoader;

public class ImageViewBinding extends PhotoViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ImageViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps two views from the root; the private constructor casts index 1 to PhotoView and
        // index 0 to RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // initialize
    private ImageViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PhotoView) bindings[1], (RelativeLayout) bindings[0]);
        // executeBindings calls mBindingComponent.getFragmentImageLoader(), so a binding component
        // must be present from the start.
        ensureBindingComponentIsNotNull(FragmentImageLoader.class);
        this.photoView.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending URL bit is replaced; 0x2 alone still makes
            // executeBindings reload.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            // Bit 0x1 is the URL. The constructor's 0x2 is the initial bind; executeBindings checks both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots the flags and clears them under the lock, so a URL set during binding
            // leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the loader runs even while imageUrl is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.getFragmentImageLoader().load(this.photoView, imageUrl);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 127 is the same id that setImageUrl passes to notifyPropertyChanged.
        if (127 == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
