/*
 * Concrete binding that loads one image into an image view from the image URL of the bound
 * BaseFirmImage. Setting the master raises dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears the flags under a lock and, for either bit, passes the URL to the
 * FragmentImageLoader taken from the binding component.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.master.BaseFirmImage;
import com.ixvilio.fft.binding2.FragmentImageLoader;

/**
 * Binds a single image view to the image URL of an BaseFirmImage master.
 */
public class ItemImageBinding extends ImageFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because the only view is found by its tag, with no id lookup.
     */
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;

    public ItemImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, the image view at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed, so only setMaster or invalidateAll trigger a
        // rebind.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[0]
        );
        // Fails at construction if the binding component is null, since executeBindings needs its
        // FragmentImageLoader to load the image.
        ensureBindingComponentIsNotNull(FragmentImageLoader.class);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit, which passes the 0x3 mask, so the image is loaded even
            // when no master has been set.
            dirtyFlags = 0x2L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void setMaster(@Nullable BaseFirmImage master) {
        this.master = master;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable matches.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String masterImageUrl = null;
        BaseFirmImage master = this.master;

        // Example: after setMaster the flags are 0x1, and 0x1 & 0x3 is nonzero, so the URL is
        // read. If master is null, the URL stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (master != null) {
                // read master.imageUrl
                masterImageUrl = master.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Calls the loader even with a null URL, so clearing the master still reaches the
            // loader.
            mBindingComponent.getFragmentImageLoader().load(this.image, masterImageUrl);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 113 sets the master; other ids return false, and a wrong type throws
        // ClassCastException.
        if (113 == variableId) {
            setMaster((BaseFirmImage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
