/*
 * Binds an invoice filter layout to an InvoiceViewModel: the view model's filterString observable
 * feeds the filterText view, and two buttons forward clicks to resetFilter and applyFilter.
 * Setters and the observable callback only OR bits into dirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits and updates only the views they cover. Bit 0x1
 * marks a filterString change, 0x2 a new view model and 0x4 a full invalidation, the only bit that
 * also attaches the click listeners. Both listeners route through onItemClick with source ids 1
 * and 2.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

public class InvoiceFilterBinding extends InvoiceTabBinding implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to slots in the bindings array, so mapBindings
     * puts the views with ids appBarLayout, container and bottom into slots 4, 5 and 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.bottom, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener applyListener;
    @Nullable
    private final android.view.View.OnClickListener resetListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long dirtyFlags = -1L;

    public InvoiceFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root RelativeLayout, 1 to 3 are views found through their binding
        // expressions, and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InvoiceFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[3]
                , (RelativeLayout) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (TabLayout) bindings[4]
                , (ViewPager2) bindings[5]
                , (MaterialButton) bindings[2]
        );
        // Once the views are captured, the tags that mapBindings used to find them are cleared,
        // and setRootTag then marks the root as belonging to this binding.
        this.applyButton.setTag(null);
        this.filterText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetButton.setTag(null);
        setRootTag(root);
        // listeners
        resetListener = new com.ixvilio.fft.listener.ViewClickListener(this, 1);
        applyListener = new com.ixvilio.fft.listener.ViewClickListener(this, 2);
        // Sets dirtyFlags to 0x4 only, which still passes the 0x7 mask, so the first pass reads
        // the view model and also attaches the listeners.
        invalidateAll();
    }

    private boolean onChangeFilterString(androidx.databinding.ObservableField<String> filterString, int fieldId) {
        // Field id 0 means the whole ObservableField value changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable InvoiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 137 is the same variable id that setVariable routes to setViewModel.
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilterString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updating sets fresh bits and asks for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InvoiceViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetFilterString = null;
        java.lang.String viewModelGetFilterStringGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filterString
                    viewModelGetFilterString = viewModel.getFilterString();
                }
            // Runs even when the view model is null, so slot 0 always follows the current field;
            // its changes return through onFieldChange with local id 0 and set bit 0x1.
            updateRegistration(0, viewModelGetFilterString);


            if (viewModelGetFilterString != null) {
                // read viewModel.filterString.get()
                viewModelGetFilterStringGet = viewModelGetFilterString.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.applyButton.setOnClickListener(applyListener);
            this.resetButton.setOnClickListener(resetListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText, viewModelGetFilterStringGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Read once at click time; with no view model bound, either click does nothing.
        InvoiceViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel != null
        boolean viewModelNotNull1 = false;


        switch (sourceId) {
            case 1: {
                // viewModel != null

                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {

                    viewModel.resetFilter();
                }
                break;
            }
            case 2: {
                // viewModel != null

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.applyFilter();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (137 == variableId) {
            setViewModel((InvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
