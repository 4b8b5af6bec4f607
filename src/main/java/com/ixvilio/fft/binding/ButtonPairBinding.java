/*
 * Binds one click-listener variable to two material buttons inside a relative layout. The
 * constructor maps the inflated views into a six-slot array and clears their binding tags. It then
 * builds two ViewClickListener wrappers with ids 2 and 1 and calls invalidateAll, so the first
 * executeBindings attaches them. Clicks come back through onItemClick, which reads the
 * clickListener field at that moment. Because of that, setClickListener only records the listener
 * and notifies observers, with no re-attaching.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.listener.ViewClickListener;

public class ButtonPairBinding extends LocationPickMapBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three view ids to slots 3, 4 and 5 of the array that mapBindings fills; slots 0 to
     * 2 hold the root layout and the two buttons, which the constructor reads by index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mRootLayout;

    static {
        sViewsWithIds.put(2131297267, 3);
        sViewsWithIds.put(2131297265, 4);
        sViewsWithIds.put(2131296456, 5);
    }

    private final View.OnClickListener mFirstClickListener;
    private final View.OnClickListener mSecondClickListener;
    /**
     * All bits start set, so hasPendingBindings reports true before the first pass; bit 0x1 marks
     * a new click listener and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ButtonPairBinding(DataBindingComponent bindingComponent, View root2) {
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 6, sIncludes, sViewsWithIds));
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
            // Assigns rather than ORs, leaving just the full-rebind bit that executeBindings
            // tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int _id, View view) {
        boolean currentView = false;
        // CHECKSTYLE:OFF
        switch (_id) {
            case 2:

                View.OnClickListener clicker = clickListener;

                currentView = clicker != null ? true : false;

                if (currentView) {
                    clickListener.onClick(view);
                }
                return;
            case 1:

                View.OnClickListener secondClicker = clickListener;

                currentView = secondClicker != null ? true : false;

                if (currentView) {
                    clickListener.onClick(view);
                }
            default:


                break;


        }
        // CHECKSTYLE:ON
    }

    @Override
    protected void executeBindings() {
        long currentDirtyFlags;
        // CHECKSTYLE:OFF
        synchronized (this) {

            // Copying and zeroing the flags under the lock means a setter running during this pass
            // marks a fresh rebind instead of being lost.
            currentDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation re-attaches the wrappers; a listener change alone (bit 0x1)
        // needs no view work because onItemClick looks the listener up on each click.
        if ((currentDirtyFlags & 0x2L) != 0) {

            this.positiveButton.setOnClickListener(mSecondClickListener);
            this.negativeButton.setOnClickListener(mFirstClickListener);
        }
        // CHECKSTYLE:ON
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 169 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    private ButtonPairBinding(DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        super(bindingComponent, root2, 0
                , (LinearLayoutCompat) bindings[5]
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (FrameLayout) bindings[4]
                , (RelativeLayout) bindings[3]
        );
        // Binding lookup is finished at this point, so the views' tags are reset to null.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root2);
        this.mFirstClickListener = new ViewClickListener(this, 2);
        this.mSecondClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves state untouched and returns false; a value of the wrong type fails
        // the cast with ClassCastException.
        if (169 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
