/*
 * Concrete binding for a task filter panel. It shows the view model's filter string in a text view
 * and routes taps on the reset and apply buttons to the view model. Dirty flags record what
 * changed: 0x1 is the observed filter string, 0x2 the view model and 0x4 a full rebind.
 * executeBindings reads and clears these flags under a lock, then updates only the views they
 * affect. The filter string is observed through updateRegistration, so a later set() on it marks
 * the binding dirty and triggers a rebind. Button taps arrive through two ViewClickListener
 * instances numbered 1 and 2, which call back into onItemClick.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

public class FragmentTaskManagementBinding extends TaskStaffFilterFragmentBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 6 are filled from these ids; slots 0 to 3 are the tagged views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding indexes
    static {
        sViewsWithIds.put(2131297032, 4);
        sViewsWithIds.put(2131297036, 5);
        sViewsWithIds.put(2131296804, 6);
    }

    /**
     * Created once in the constructor and attached only when the full-rebind bit is set, so the
     * buttons keep the same listener objects across rebinds.
     */
    @Nullable
    private final View.OnClickListener resetClickListener;
    @Nullable
    private final View.OnClickListener applyClickListener;
    @NonNull
    private final RelativeLayout mcontainer;
    @NonNull
    private final AppCompatTextView filterText;
    /**
     * Starts as -1, with all bits set, until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentTaskManagementBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped, matching indexes 0 to 6 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentTaskManagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field: the filter string, registered at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[3]
                , (RelativeLayout) bindings[6]
                , (TabLayout) bindings[4]
                , (ViewPager2) bindings[5]
                , (MaterialButton) bindings[2]
        );
        // Tags used to locate the views are cleared after lookup; setRootTag then ties the root
        // view to this binding.
        this.applyButton.setTag(null);
        this.mcontainer = (RelativeLayout) bindings[0];
        this.mcontainer.setTag(null);
        this.filterText = (AppCompatTextView) bindings[1];
        this.filterText.setTag(null);
        this.resetButton.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 come back as the item argument of onItemClick, which is how the two
        // buttons are told apart.
        resetClickListener = new ViewClickListener(this, 1);
        applyClickListener = new ViewClickListener(this, 2);
        // Schedules the first binding pass, which attaches the listeners and sets the filter text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x4 alone passes both masks tested in executeBindings
            // (0x4 & 0x7 and 0x4 & 0x4 are nonzero), so a full rebind updates everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the filter string, is observed; changes reported for other local ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onFilterStringChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onFilterStringChanged(ObservableField<String> filterString, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // other property ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true lets the superclass schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable TaskManagementViewModel model) {
        // The field is assigned before flagging so that the next executeBindings reads the new
        // model.
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(326);
        // A rebind is requested even when the same model is set again; executeBindings then
        // re-reads its filter string.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive while the views are
            // updating set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelFilterString = null;
        TaskManagementViewModel viewModel = this.viewModel;
        String viewModelFilterStringGet = null;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so the filter
        // is re-read here. Then 0x2 & 0x4 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.filterString
                viewModelFilterString = viewModel.getFilterString();
            }
            // Registering even a null value drops any earlier observation, so a replaced or
            // cleared model's old filter string no longer triggers rebinds.
            updateRegistration(0, viewModelFilterString);

            if (viewModelFilterString != null) {
                // read viewModel.filterString.get()
                viewModelFilterStringGet = viewModelFilterString.get();
            }
        }
        // Listeners are attached only on a full rebind; a view model change alone (0x2) leaves
        // them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.applyButton.setOnClickListener(applyClickListener);
            this.resetButton.setOnClickListener(resetClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no filter field, the text is set to null, which leaves the view
            // blank.
            TextViewBindingAdapter.setText(this.filterText, viewModelFilterStringGet);
        }
    }

    @Override
    public final void onItemClick(int item, View view) {
        // Item 1 comes from the reset listener and item 2 from the apply listener; any other
        // number does nothing.
        switch (item) {
            case 1: {
                TaskManagementViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                // Taps before a view model is set are ignored instead of throwing.
                if (hasViewModel) {
                    viewModel.resetStaffDesAndStateFilter();
                }
                break;
            }
            case 2: {
                TaskManagementViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.applyStaffDesAndStateFilter();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 326 is accepted, and a value of the wrong type throws
        // ClassCastException in the cast. Other ids return false so the caller knows nothing was
        // set.
        if (326 == variableId) {
            setViewModel((TaskManagementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
