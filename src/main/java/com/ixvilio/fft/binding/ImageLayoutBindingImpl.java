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
 * Loads the entity's image URL into a single image view. Dirty bits: 1 is the entity, 2 is a full
 * rebind.
 */
public class ImageLayoutBindingImpl extends ImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ImageLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public void setEntity(@Nullable BaseFirmImage entity) {
        this.entity = entity;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        String imagePath = null;
        BaseFirmImage entity;
        String imageUrl;

        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        entity = this.entity;
        // A null entity still passes a null URL to load instead of skipping the call.
        if((mDirtyFlags & 3) != 0L) {
            if(entity != null) {
                imageUrl = entity.getImageUrl();
            }
            else {
                imageUrl = imagePath;
            }
        } else {
            imageUrl = imagePath;
        }

        if((mDirtyFlags & 3) != 0L) {
            // Runs on every setEntity, even with the same entity, so each call causes one load.
            this.mBindingComponent.getFragmentImageLoader().load(this.image, imageUrl);
        }
    }

    private ImageLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view, Object[] os) {
        super(bindingComponent, view, 0, ((AppCompatImageView)os[0]));
        // executeBindings dereferences mBindingComponent, so construction fails at once when no
        // component is supplied, rather than at the first bind.
        this.ensureBindingComponentIsNotNull(FragmentImageLoader.class);
        this.image.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to super), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (113 == variableId) {
            setEntity((BaseFirmImage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
