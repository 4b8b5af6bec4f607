/*
 * Binds a card layout whose only dynamic content is the app logo shown on its icon view. The
 * constructor maps the inflated views into a three-slot array, and invalidateAll then marks the
 * layout dirty and requests a rebind. executeBindings later consumes that flag and hands the logo
 * drawable to AnimatedDrawableBindings. No variables or observed fields feed this binding, so the
 * logo is set again only when invalidateAll runs.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding2.AnimatedDrawableBindings;

public class CardImageBinding extends ItemCardImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the card view is listed by resource id, and it lands in slot 2; slot 0 holds the root
     * container and slot 1 the icon view, both located by mapBindings through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mContainer;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.cardView, 2);
    }

    public CardImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[2], (AppCompatImageView) bindings[1]);
        // Clears the binding tags that mapBindings used to locate these views.
        iconView.setTag(null);
        mContainer = (RelativeLayout) bindings[0];
        mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags under the lock means an invalidateAll that runs
            // during this pass sets the flag again for the next pass, so its request is not lost.
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((j & 1) != 0) {
            AppCompatImageView view = iconView;
            AnimatedDrawableBindings.setAnimatedDrawable(view, AppCompatResources.getDrawable(view.getContext(), R.drawable.app_logo));
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
