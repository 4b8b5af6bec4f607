/*
 * Binds a search bar made of a two-way text field, a progress bar, two relative layouts and two
 * image buttons that forward clicks to one listener. Each setter stores its value, sets its own
 * dirty bit under the lock, notifies its property id and requests a rebind. executeBindings then
 * takes and clears the bits and updates only the views each bit touches. The visibleFlag field,
 * written by setEnabledFlag, shows either the progress bar or the two layouts. The enabledFlag
 * field, written by setVisibleFlag, drives the text field's visibility, and edits in the field
 * flow back into description.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;

public class DescriptionEditBinding extends SearchBarBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three ids take slots 7, 8 and 9 of the ten-slot bindings array.
        sViewsWithIds.put(R.id.algoliaBarTop, 7);
        sViewsWithIds.put(R.id.input_border, 8);
        sViewsWithIds.put(R.id.magnify, 9);
    }

    private final RelativeLayout mFirstContainer;
    private final ProgressBar mProgressBar;
    private final RelativeLayout mSecondContainer;
    /**
     * Copies the current text of searchInput into description through setDescription, which sets
     * bit 0x8 and notifies property 77; it is attached to the field only in a full rebind.
     */
    private InverseBindingListener mDescriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String descriptionGet = TextViewBindingAdapter.getTextString(searchInput);
            DescriptionEditBinding binding = DescriptionEditBinding.this;
            String oldDescription = binding.description;
            boolean descriptionSet = false;
            if (binding != null) {
                descriptionSet = true;
            }
            if (descriptionSet) {
                binding.setDescription(descriptionGet);
            }
        }
    };
    private final View.OnClickListener mClickListenerTwo;
    private final View.OnClickListener mClickListenerOne;
    /**
     * Starts with every bit set; bit 0x1 is the visibleFlag field, 0x2 clickListener, 0x4 the
     * enabledFlag field, 0x8 description and 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public DescriptionEditBinding(DataBindingComponent bindingComponent, View root2) {
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 10, sIncludes, sViewsWithIds));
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
            // Only 0x10 remains, and every mask tested in executeBindings includes it, so each
            // view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int numTreatment, View view) {
        boolean currentView = false;
        // CHECKSTYLE:OFF
        switch (numTreatment) {
            case 2:

                View.OnClickListener clickerListener = clickListener;

                currentView = clickerListener != null ? true : false;

                if (currentView) {
                    clickListener.onClick(view);
                }
                return;
            case 1:

                View.OnClickListener clickerListener1 = clickListener;

                currentView = clickerListener1 != null ? true : false;

                if (currentView) {
                    clickListener.onClick(view);
                }
            default:


                break;


        }
        // CHECKSTYLE:ON
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setVisibleFlag(Boolean visibleFlag) {
        // Writes the enabledFlag field under bit 0x4, which executeBindings uses for searchInput
        // visibility.
        this.enabledFlag = visibleFlag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Boolean visibleFlag = null;
        boolean visibleFlagGet = false;
        boolean visibleFlagJavaLangBooleanFalse = false;
        String description = null;
        Boolean enabledFlag = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing under the lock keeps changes made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        visibleFlag = this.visibleFlag;
        enabledFlag = this.enabledFlag;
        description = this.description;

        // CHECKSTYLE:OFF
        visibleFlagJavaLangBooleanFalse = false;
        // safeUnbox turns a null flag into false. Example: after setEnabledFlag(true) the bits are
        // 0x1, and 0x1 & 0x11 is nonzero, so visibleFlagGet is true and both layouts get false; a
        // null or false flag gives the reverse.
        if ((dirtyFlags & 0x11L) != 0) {
            visibleFlagGet = ViewDataBinding.safeUnbox(visibleFlag);

            visibleFlagJavaLangBooleanFalse = ViewDataBinding.safeUnbox(!visibleFlagGet);
        }
        // CHECKSTYLE:ON

        boolean enabledFlagJavaLangBooleanFalse = false;
        if ((dirtyFlags & 0x14L) != 0) {
            enabledFlagJavaLangBooleanFalse = ViewDataBinding.safeUnbox(enabledFlag);
        }
        // After only setDescription the bits are 0x8, so 0x8 & 0x18 updates the text while the
        // 0x11 and 0x14 checks skip every visibility call.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(searchInput, description);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            EditTextBindings.setVisible(searchInput, enabledFlagJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher and both wrappers are fixed objects, so they are attached only on full
            // invalidation; a new clickListener (bit 0x2) needs no step here.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, mDescriptionListener);
            clearButton.setOnClickListener(mClickListenerTwo);
            filterButton.setOnClickListener(mClickListenerOne);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The progress bar follows the flag, both containers its inverse
            EditTextBindings.setVisible(mProgressBar, visibleFlagGet);
            EditTextBindings.setVisible(mFirstContainer, visibleFlagJavaLangBooleanFalse);
            EditTextBindings.setVisible(mSecondContainer, visibleFlagJavaLangBooleanFalse);
        }
    }

    @Override
    public void setEnabledFlag(Boolean enabledFlag) {
        // Stores into the visibleFlag field under bit 0x1, which executeBindings reads for the
        // progress bar and both layouts.
        this.visibleFlag = enabledFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DescriptionEditBinding(DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // Slots 7 to 9 are the id-mapped views; slots 1, 2 and 4 go into this class's own fields
        // below.
        super(bindingComponent, root2, 0
                , (RelativeLayout) bindings[7]
                , (View) bindings[8]
                , (AppCompatEditText) bindings[6]
                , (AppCompatImageView) bindings[9]
                , (RelativeLayout) bindings[0]
                , (AppCompatImageButton) bindings[5]
                , (AppCompatImageButton) bindings[3]
        );
        this.searchInput.setTag(null);
        this.clearContainer.setTag(null);
        this.mProgressBar = (ProgressBar) bindings[1];
        this.mProgressBar.setTag(null);
        this.mFirstContainer = (RelativeLayout) bindings[2];
        this.mFirstContainer.setTag(null);
        this.mSecondContainer = (RelativeLayout) bindings[4];
        this.mSecondContainer.setTag(null);
        this.clearButton.setTag(null);
        this.filterButton.setTag(null);
        setRootTag(root2);
        this.mClickListenerTwo = new ViewClickListener(this, 2);
        this.mClickListenerOne = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 77, 78, 170 and 206 match the ids each setter notifies; any other id returns false
        // and changes nothing.
        if (77 == variableId) {
            setDescription((String) variable);
        } else if (78 == variableId) {
            setVisibleFlag((Boolean) variable);
        } else if (170 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (206 == variableId) {
            setEnabledFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
