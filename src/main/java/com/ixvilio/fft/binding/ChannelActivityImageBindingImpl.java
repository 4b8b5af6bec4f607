package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.binding2.FragmentImageLoader;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;
import com.ixvilio.fft.listener.ViewClickListener;

/**
 * Card for one StaffChannelActivityImage. Bits: 0x1 item, 0x2 navigator, 0x4 full invalidation. A
 * click reports the item's staffChannelActivityUid to navigator.
 */
public class ChannelActivityImageBindingImpl extends ChannelActivityImageBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback1;

    public ChannelActivityImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChannelActivityImageBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (CardView) bindings[0]
        );
        // The image call in executeBindings dereferences the binding component, so construction
        // fails early when none is supplied.
        ensureBindingComponentIsNotNull(FragmentImageLoader.class);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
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
            // Only 0x4 is set, but the 0x5 mask includes it, so the first pass writes text, image
            // and click listener.
            mDirtyFlags = 0x4L;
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
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // item
        StaffChannelActivityImage item = this.mItem;
        // navigator
        ResultHandler navigator = this.mNavigator;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;

        navigatorJavaLangObjectNull = (navigator) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // Both are read at click time. With either one missing, the click does nothing.
        if (itemJavaLangObjectNull && navigatorJavaLangObjectNull) {
            navigator.setResult(item.getStaffChannelActivityUid());
        }
    }

    @Override
    public void setItem(@Nullable StaffChannelActivityImage item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setNavigator(@Nullable ResultHandler navigator) {
        this.mNavigator = navigator;
        synchronized (this) {
            // navigator is read only in onItemClick, so bit 0x2 is outside every mask and updates
            // no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // TextUtils.isEmpty(item.description)
        boolean itemDescriptionUtilsIsEmpty = false;
        // item.imageUrl
        java.lang.String itemImageUrl = null;
        // item
        StaffChannelActivityImage item = this.mItem;
        // isEmpty ? "" : item.description
        String itemDescriptionJavaLangStringEmpty = null;
        // item.description
        java.lang.String itemDescription = null;

        // Bit 0x1 or 0x4 reloads text and image. A null item gives an empty title and a null image
        // URL.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.description
                itemDescription = item.getDescription();
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
            }

            // read TextUtils.isEmpty(item.description)
            itemDescriptionUtilsIsEmpty = TextUtils.isEmpty(itemDescription);
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemDescriptionUtilsIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read isEmpty ? "" : item.description
            itemDescriptionJavaLangStringEmpty = itemDescriptionUtilsIsEmpty ? "" : itemDescription;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemDescriptionJavaLangStringEmpty);
            this.mBindingComponent.getFragmentImageLoader().load(this.imageView, itemImageUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once per full invalidation. The listener reads item and navigator fresh on
            // each click.
            this.cardView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setItem((StaffChannelActivityImage) variable);
        } else if (170 == variableId) {
            setNavigator((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
