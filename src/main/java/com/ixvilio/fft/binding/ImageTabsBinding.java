/*
 * Binds an ImageViewModel to a tab strip and a view pager, and shows the TabLayout only while the
 * model's observable image count is above one. Setters and observable callbacks only set bits in
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and clears
 * those bits, then pushes the derived visibility to the view. Bit 0x1 marks a change to the
 * registered ObservableInt, 0x2 a new view model, and 0x4 a full rebind.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.ui.viewmodel.ImageViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;

public class ImageTabsBinding extends ImageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id goes into slot 2 of the mapped bindings array, which the
        // constructor passes on as the ViewPager.
        sViewsWithIds.put(2131297156, 2);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public ImageTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has three slots: the root layout at 0, the tab layout at 1 and the pager at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view.
        this.tabLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, because 0x4 alone already
                // passes every mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * fieldId 0 is the whole-object notification that ObservableInt.set sends; any other id
     * returns false and causes no rebind.
     */
    private boolean onImageSizeChanged(androidx.databinding.ObservableInt ImageSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImageSizeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false ;
    }

    @Override
    public void setViewModel(ImageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvilio.fft.ui.viewmodel.ImageViewModel viewModel = this.viewModel;
        int sizeValueSize = 0;
        boolean viewTabs = false;
        androidx.databinding.ObservableInt imageSize = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageSize
                    imageSize = viewModel.getImageSize();
                }
                // Registers the current ObservableInt at slot 0, replacing the previous one, so
                // later set calls reach onFieldChange; with no view model this registers null and
                // stops observing.
                updateRegistration(0, imageSize);


                if (imageSize != null) {
                    sizeValueSize = imageSize.get();
                }


                // Example: a size of 2 gives true, while 1, 0 or a missing view model gives false
                // for the tab layout.
                boolean sizeValueSizeGt1 = sizeValueSize > 1;

                // tabs are shown only for more than one image
                viewTabs = sizeValueSizeGt1;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            EditTextBindings.setVisible(this.tabLayout, viewTabs);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (334 == variableId) {
            setViewModel((ImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
