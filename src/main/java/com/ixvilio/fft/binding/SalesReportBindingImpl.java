/*
 * Binds a sales-report filter screen to a SalesReportViewModel. It shows the view model's
 * observable filter string in a text view and sends the apply and reset buttons to the view
 * model's applyFilter and resetFilter. Setters and field callbacks record pending work as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set.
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
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.SalesReportViewModel;

public class SalesReportBindingImpl extends TargetFilterFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppCompatTextView filterText;
    // listeners
    @Nullable
    private final View.OnClickListener applyClickListener;
    @Nullable
    private final View.OnClickListener resetClickListener;

    /**
     * Pending-update bits: 0x1 means the filter string's content changed, 0x2 means the view model
     * was replaced, and 0x4 means full invalidation. The constructor's invalidateAll overwrites
     * this starting value.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Gives the tab layout, pager and filter layout fixed indexes 4, 5 and 6 in the bindings
        // array, which the constructor then casts by those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.filter_layout, 6);
    }

    @SuppressWarnings("ConstantConditions")
    public SalesReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SalesReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding uses; slot 0 holds the view model's
        // filter string.
        super(bindingComponent, root, 1
              , (MaterialButton) bindings[3]
              , (RelativeLayout) bindings[6]
              , (TabLayout) bindings[4]
              , (ViewPager2) bindings[5]
              , (MaterialButton) bindings[2]
        );
        this.applyButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterText = (AppCompatTextView) bindings[1];
        this.filterText.setTag(null);
        this.resetButton.setTag(null);
        setRootTag(root);
        // listeners
        applyClickListener = new ViewClickListener(this, 2);
        resetClickListener = new ViewClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings attaches the click
        // listeners and fills the text.
        invalidateAll();
    }

    private boolean onFilterStringChanged(ObservableField<String> ViewModelFilterString, int fieldId) {
        // Only field id 0, the whole value changing, marks the text dirty; any other id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable SalesReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 324 is also the id that setVariable accepts for the view model.
        notifyPropertyChanged(324);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because every mask tested in executeBindings includes 0x4,
            // so this one bit refreshes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the filter string registered in executeBindings.
                return onFilterStringChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads the field once into a local, so the null check and the call use the same instance;
        // with no view model set, a click does nothing.
        SalesReportViewModel viewModel = this.viewModel;

        switch(sourceId) {
            case 2: {
                if ((viewModel) != (null)) {
                    viewModel.applyFilter();
                }
                break;
            }
            case 1: {
                if ((viewModel) != (null)) {
                    viewModel.resetFilter();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelFilterStringGet = null;
        SalesReportViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelFilterString = (viewModel != null ? viewModel.getFilterString() : null);
            // Re-registers slot 0 on the current field, which drops the listener on a previous
            // view model's field; a null field just empties the slot.
            updateRegistration(0, viewModelFilterString);
            if (viewModelFilterString != null) {
                viewModelFilterStringGet = viewModelFilterString.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on full invalidation, because the listener objects never
            // change.
            this.applyButton.setOnClickListener(applyClickListener);
            this.resetButton.setOnClickListener(resetClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or field leaves the value null, so the text view is cleared.
            TextViewBindingAdapter.setText(this.filterText, viewModelFilterStringGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, telling the caller this binding has no such variable.
        if (324 == variableId) {
            setViewModel((SalesReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
