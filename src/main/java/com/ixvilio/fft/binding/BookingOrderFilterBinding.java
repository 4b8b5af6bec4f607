/*
 * Shows a BookingOrderViewModel's observable filter string in a text view and wires two buttons to
 * the model's resetFilter and applyFilter. Its state is a set of dirty bits guarded by
 * synchronizing on the binding: bit 1 is a change inside the observed filter field, bit 2 a new
 * view model, bit 4 a full invalidation. setViewModel, invalidateAll and field-change callbacks
 * set bits and request a rebind. executeBindings then consumes those bits to choose which views to
 * refresh, and clicks come back through two ViewClickListener instances that pass an operator type
 * to onItemClick.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel;

public class BookingOrderFilterBinding extends BookingOrderTabsBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and put in slots 4 to 6 of
        // the array built by mapBindings; the private constructor reads the root from slot 0 and
        // the bound views from the other low slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.header_view_spacer, 5);
        sViewsWithIds.put(R.id.filter_layout, 6);
    }

    /**
     * Both are created once in the constructor, apply with operator type 2 and reset with 1, and
     * are attached to the buttons only in a pass where bit 4 is set.
     */
    private final View.OnClickListener mCallbackApply;
    private final View.OnClickListener mCallbackReset;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView filterText;
    @NonNull
    private final RelativeLayout mRootView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public BookingOrderFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the view array that the private constructor indexes from 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange when the registered filter field reports a change; only field
     * id 0 sets bit 1 and returns true so a rebind is scheduled, and any other id is reported as
     * unhandled.
     */
    private boolean onChangeFilterString(ObservableField filterString, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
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
            // Assigning 4 alone is enough, since 4 also passes the 7 mask in executeBindings, so
            // the filter text and the listeners are both refreshed.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public final void onItemClick(int operatorType, View view) {
        // Type 1 comes from the reset listener and 2 from the apply listener; with no view model
        // set, a click does nothing.
        switch(operatorType) {
            case 1: {

                if(this.viewModel != null) {
                    this.viewModel.resetFilter();
                }

                break;
            }

            case 2: {
                if (this.viewModel != null) {
                    this.viewModel.applyFilter();
                }
                break;
            }

        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable this binding registers, the filter string field
        // from executeBindings.
        switch(localFieldId) {
            case 0: {
                return this.onChangeFilterString(((ObservableField)object), fieldId);
            }

        }

        return false;
    }

    @Override
    public void setViewModel(@Nullable BookingOrderViewModel viewModel) {
        // The field is written before the bit is set so the pass started by requestRebind reads
        // the new model; notifyPropertyChanged uses the same id that setVariable accepts.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        String filterString = null;
        BookingOrderViewModel viewModel ;
        ObservableField filter;

        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during the pass set fresh
            // bits for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        viewModel = this.viewModel;
        // Any of the three bits re-reads the field. Example: after setViewModel only bit 2 is set,
        // 2 & 7 is nonzero, so the new model's field is observed and its value shown; with a null
        // model the slot 0 registration is dropped and the text becomes null.
        if ((mDirtyFlags & 7) != 0L) {
            if (viewModel != null) {
                filter = viewModel.getFilterString();
            } else {
                filter = null;
            }

            this.updateRegistration(0, filter);
            if (filter != null) {
                filterString = (String) filter.get();
            }
        }


        // Only a full invalidation attaches listeners, so this runs on the first pass after
        // construction and after later invalidateAll calls.
        if ((mDirtyFlags & 4) != 0) {
            this.addButton.setOnClickListener(this.mCallbackApply);
            this.cancelButton.setOnClickListener(mCallbackReset);
        }

        if ((mDirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.filterText, filterString);
        }
    }

    private BookingOrderFilterBinding(@NonNull DataBindingComponent bindingComponent, View view, Object[] os) {
        // The parent receives slots 2 to 6, and 1 is the number of observables this binding may
        // register.
        super(bindingComponent, view, 1, ((MaterialButton)os[3]), ((RelativeLayout)os[6]), ((TabLayout)os[4]), ((ViewPager2)os[5]), ((MaterialButton)os[2]));
        this.addButton.setTag(null);
        this.mRootView = (RelativeLayout)os[0];
        this.mRootView.setTag(null);
        this.filterText = (androidx.appcompat.widget.AppCompatTextView)os[1];
        this.filterText.setTag(null);
        this.cancelButton.setTag(null);
        this.setRootTag(view);
        // The listeners must exist before invalidateAll, because the pass it triggers attaches
        // them.
        this.mCallbackReset = new ViewClickListener(this, 1);
        this.mCallbackApply = new ViewClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout.
        if (189 == variableId) {
            setViewModel((BookingOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
