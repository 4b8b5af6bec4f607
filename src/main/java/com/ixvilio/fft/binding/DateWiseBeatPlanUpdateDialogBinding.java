/*
 * Binds a dialog with an app bar, toolbar, calendar picker and save button, and routes save-button
 * clicks to a listener set later. mapBindings finds the views once and hands them to the
 * CalendarBinding parent. The ViewClickListener made in the constructor sends clicks through
 * onItemClick to whatever clickListener holds at click time. dirtyFlags, guarded by synchronizing
 * on this, records pending work between invalidateAll or setClickListener and executeBindings.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.listener.ViewClickListener;
import com.squareup.timessquare.CalendarPickerView;

public class DateWiseBeatPlanUpdateDialogBinding extends CalendarBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the five-entry bindings array; slots 0 and 1 (container and
     * save button) are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout containerLayout;
    private final View.OnClickListener mCallback;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(2131296617, 2);
        sViewsWithIds.put(2131298007, 3);
        sViewsWithIds.put(2131296859, 4);
    }

    public DateWiseBeatPlanUpdateDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit executeBindings tests, so this is what causes the save button
            // to get mCallback.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        View.OnClickListener clickListener = this.clickListener;
        boolean listenerNotNull = clickListener != null;
        if(listenerNotNull) {
            clickListener.onClick(view);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Read and cleared together under the lock so flags set during this pass are kept for
            // the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 4L) != 0L) {
            this.saveButton.setOnClickListener(this.mCallback);
        }

    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // executeBindings never tests bit 1; the new listener takes effect because onItemClick
            // reads the field on each click.
            this.dirtyFlags |= 1L;
        }

        // Uses 170, the same variable id that setVariable accepts.
        this.notifyPropertyChanged(170);
        super.requestRebind();
    }

    private DateWiseBeatPlanUpdateDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes zero observable fields to the parent and casts views by slot: 2 app bar, 4
        // calendar, 3 toolbar, 1 save button.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[2], (CalendarPickerView) bindings[4], (Toolbar) bindings[3], (MaterialButton) bindings[1]);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.saveButton.setTag(null);
        this.setRootTag(view);
        mCallback = new ViewClickListener(this, 1);
        // Marks all bindings dirty so the first executeBindings attaches mCallback to the save
        // button.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding did not take the variable.
        if (170 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
